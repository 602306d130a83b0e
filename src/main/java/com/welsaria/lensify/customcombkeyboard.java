/*
 * Implements a custom on-screen numeric keyboard that slides up from the bottom of an activity and
 * edits the text of whichever label `_refmapp._tcomb._lblref` points to. `_initialize` builds the
 * panel and its key labels, giving each key an event prefix so that taps reach the matching
 * `_click` handler. Each handler reads the pressed key's tag through `Sender` and appends,
 * replaces or trims the selected label's text. Next and back walk a fixed chain of six field tags.
 * `_verifyvalues` rewrites the four sphere and cylinder labels into a signed two-decimal form
 * after each move and after the keyboard hides. Showing and hiding animate only the panel's top
 * edge, and `_iskeyboardshown` records the current state so another instance can check it before
 * one keyboard replaces another.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns one keyboard panel and its keys, but it edits labels owned by
 * `_refmapp._tcomb`, so two instances can change the same fields if both are initialized against
 * the same `mainapp`.
 */
public class customcombkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so the reflection lookup of this class's subs is built by the first instance and reused
 * by every later one.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    // A BA context is created only once per instance, so calling `_initialize` again keeps the
    // existing context.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.customcombkeyboard");
        // Only the very first instance pays for `loadHtSubs`; later instances pass the cached map
        // into the BA constructor.
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // Either branch runs `_class_globals`, which replaces every view field with a fresh wrapper.
    // Anything assigned to those fields before this point is therefore lost.
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", com.welsaria.lensify.customcombkeyboard.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}
public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkeyboardrx = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl00 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl75 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblforward = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackwards = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblminus = null;
/**
 * Touch-down position inside the panel, recorded on action down and compared on release to detect
 * a downward swipe.
 */
public double _startx = 0;
public double _starty = 0;
/**
 * Set in `_showkeyboard` and cleared at the start of the hide animation. `_showkeyboard` reads
 * this flag on the instance held at `_refmapp._clientrxinfo._rxkey`.
 */
public boolean _iskeyboardshown = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _isripple = false;
/**
 * Gives access to `_tcomb`, whose `_lblref` is the label every key press writes into and whose
 * field labels carry the tags used by next, back and the sign keys.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
/**
 * Activity that hosts the panel; its height is used both to park the panel below the screen and to
 * compute the shown position.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
// Moves the selection to the previous field
public String  _back_click() throws Exception{
// The current label's tag selects the step. Any tag outside the six sphere, cylinder and axis tags
// leaves `_lblref` unchanged.
String _tag = BA.ObjectToString(_refmapp._tcomb._lblref.getTag());
// The first field of the chain has no predecessor, so the selection stays where it is but is still
// redrawn and verified below.
if ((_tag).equals("SPHOD")) { 
 }else 
{if ((_tag).equals("CYLOD")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblcsphereod;
 }else if((_tag).equals("AXEOD")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblccylod;
 }else if((_tag).equals("SPHOS")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblcaxeod;
 }else if((_tag).equals("CYLOS")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblcsphereos;
 }else if((_tag).equals("AXEOS")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblccylos;
 };};
// Redraw the selection first, then normalise every value, so the label just left is also
// formatted, e.g. "2" becomes "+2.00".
_moveselection();
_verifyvalues();
return "";
}
/**
 * Resets all view fields to new, uninitialized wrappers and the numeric and flag fields to their
 * defaults. It also replaces `_refmapp` and `_sactivity`, which is why `_initialize` assigns them
 * only after this has run.
 */
public String  _class_globals() throws Exception{
_pnlkeyboardrx = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl6 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl8 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl9 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl0 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldot = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl00 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl25 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl50 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl75 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblforward = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbackwards = new anywheresoftware.b4a.objects.LabelWrapper();
_imgerase = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblplus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminus = new anywheresoftware.b4a.objects.LabelWrapper();
_startx = 0;
_starty = 0;
_iskeyboardshown = false;
_lblhideinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_isripple = false;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Starts the halo as a resumable sub. The call returns at the sub's first Sleep, so the key
 * handler continues without waiting for the animation.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
// Draws a filled circle into a bitmap and lets the helper animate it
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customcombkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customcombkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Resumable-sub state machine: state 0 runs up to `Sleep` and returns; the platform later
    // calls `resume` again, which enters state 2, then 1, then -1 to finish.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// Halo radius is 50 dip converted to pixels, e.g. 100 px on a density-2 screen, making a 200 by
// 200 px drawing panel.
_radius = parent.__c.DipToCurrent((int) (50));
// The off-screen panel is never added to a parent; it only serves as a canvas target of the
// required size.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// Filled circle centred in the target rect with radius half its width, so it touches all four
// edges of the square bitmap.
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,parent.__c.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper receives the finished bitmap and does the visible work; it returns at its own first
// Sleep, before this sub sleeps.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// After this 500 ms pause the sub moves through states 2 and 1 and ends without further work.
parent.__c.Sleep(ba,this,500);
this.state = 2;
return;
case 2:
this.state = 1;
;
if (true) break;

case 1:
this.state = -1;
;
if (true) break;
}
}
}
}
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
// Grows the halo bitmap from the touch point while fading it out, then removes it
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customcombkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customcombkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
int _clr;
int _radius;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _duration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p.setObject((android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Added at the touch point with zero size, so the animation below starts from a single point.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// Grows to a square of twice the radius centred on the touch point. For x=324, y=150 and radius
// 100 it ends at left 224, top 50, 200 by 200, over 300 ms.
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
// The fade runs for the same duration as the growth, so the halo reaches full size just as it
// becomes invisible.
_p.SetVisibleAnimated(_duration,parent.__c.False);
parent.__c.Sleep(ba,this,_duration);
this.state = 2;
return;
case 2:
this.state = 1;
// Runs once the 300 ms sleep has resumed the sub, so each halo view is removed after its animation
// and views do not pile up on the panel.
_p.RemoveViewFromParent();
if (true) break;

case 1:
this.state = -1;
;
if (true) break;
}
}
}
}
// Replaces the decimal part of the current value with the pressed one and moves on
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmplabel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _hfirstx = 0;
int _hfirsty = 0;

// `Sender` is the label that raised the Decimals event, and its tag holds the decimal suffix, such
// as ".25".
_tmplabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tmplabel.setObject((android.widget.TextView)(__c.Sender(ba)));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
// Centre of the pressed key in panel coordinates, since keys are direct children of the panel. For
// left 270 and width 108 this gives x=324.
_hfirstx = (int) (_tmplabel.getLeft()+_tmplabel.getWidth()/(double)2);
_hfirsty = (int) (_tmplabel.getTop()+_tmplabel.getHeight()/(double)2);
_createhaloeffect(_p,_hfirstx,_hfirsty,__c.Colors.White);
// Any existing decimal part is dropped before the new one is appended, e.g. "-1.2" with ".25"
// becomes "-1.25" and "1." with ".75" becomes "1.75". Text without a dot just gets the suffix,
// e.g. "3" becomes "3.50".
if (_refmapp._tcomb._lblref.getText().contains(".")) { 
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblref.getText().substring((int) (0),_refmapp._tcomb._lblref.getText().indexOf("."))+BA.ObjectToString(_tmplabel.getTag())));
 }else {
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblref.getText()+BA.ObjectToString(_tmplabel.getTag())));
 };
// Choosing a decimal part completes the value, so the selection advances as if the forward key had
// been pressed, and that also runs `_verifyvalues`.
_next_click();
return "";
}
/**
 * Appends a decimal point to the selected label. A second press is ignored, so a value holds at
 * most one dot, e.g. "2" becomes "2." and "" becomes ".".
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmplabel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _hfirstx = 0;
int _hfirsty = 0;

_tmplabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tmplabel.setObject((android.widget.TextView)(__c.Sender(ba)));
if (__c.Not(_refmapp._tcomb._lblref.getText().contains("."))) { 
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblref.getText()+"."));
 };
// The halo is started after the text update, unlike the digit key, but both still play it on every
// press.
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_hfirstx = (int) (_tmplabel.getLeft()+_tmplabel.getWidth()/(double)2);
_hfirsty = (int) (_tmplabel.getTop()+_tmplabel.getHeight()/(double)2);
_createhaloeffect(_p,_hfirstx,_hfirsty,__c.Colors.White);
return "";
}
/**
 * Removes the last character of the selected label, e.g. "+1.25" becomes "+1.2". Unlike the other
 * keys, it reads the text before playing the halo.
 */
public String  _erase_click() throws Exception{
String _text = "";
anywheresoftware.b4a.objects.ImageViewWrapper _tmplabel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _hfirstx = 0;
int _hfirsty = 0;

_text = _refmapp._tcomb._lblref.getText();
_tmplabel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tmplabel.setObject((android.widget.ImageView)(__c.Sender(ba)));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_hfirstx = (int) (_tmplabel.getLeft()+_tmplabel.getWidth()/(double)2);
_hfirsty = (int) (_tmplabel.getTop()+_tmplabel.getHeight()/(double)2);
_createhaloeffect(_p,_hfirstx,_hfirsty,__c.Colors.White);
// Empty text matches neither branch and is written back as empty, so erasing never fails on an
// empty field.
if (_text.length()>1) { 
_text = _text.substring((int) (0),(int) (_text.length()-1));
 }else if(_text.length()==1) { 
_text = "";
 };
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Starts the hide animation as a resumable sub; the caller continues at once while the panel
 * slides away.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
// Slides the keyboard out of view, removes it and normalizes the values
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customcombkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customcombkeyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._iskeyboardshown = parent.__c.False;
// Moves the panel down by its own height over 300 ms, which places its top at its bottom edge and
// just off the screen.
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Sleeps one millisecond longer than the animation so the slide has finished before the panel is
// removed.
parent.__c.Sleep(ba,this,301);
this.state = 2;
return;
case 2:
this.state = 1;
;
// The panel is detached from the activity only after it is out of sight, so the removal is not
// visible.
parent._pnlkeyboardrx.RemoveView();
// Values are normalised once more after hiding, so text left in the last selected field is
// formatted even without a next or back press.
parent._verifyvalues();
if (true) break;

case 1:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Must be called before any other method. It builds the context and globals, stores the owning
 * `mainapp` and activity, creates every key and lays them out on a panel parked below the visible
 * area.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _mainapp,anywheresoftware.b4a.objects.ActivityWrapper _sactivityx) throws Exception{
// Runs first because it resets all fields through `_class_globals`; assigning `_refmapp` or
// `_sactivity` earlier would be overwritten.
innerInitialize(_ba);
_refmapp = _mainapp;
_sactivity = _sactivityx;
// The "KeyboardPnl" prefix routes this panel's touch events to `_keyboardpnl_touch`.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (__c.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text is obtained by calling the "trans" sub on `_main` with the English sentence as its
// argument.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(__c.Gravity.CENTER);
_lblhideinfo.setTextColor(__c.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.DEFAULT);
_lblhideinfo.setTextSize((float) (12));
// All ten digit keys share the "NumberPress" prefix. The handler tells them apart by tag only, so
// each tag must equal the digit to append.
_lbl1.Initialize(ba,"NumberPress");
_lbl1.setTag((Object)("1"));
_lbl1.setText(BA.ObjectToCharSequence("1"));
_lbl1.setGravity(__c.Gravity.CENTER);
_lbl1.setColor(__c.Colors.Transparent);
_lbl1.setTextColor(__c.Colors.White);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl1.setTextSize((float) (18));
_lbl2.Initialize(ba,"NumberPress");
_lbl2.setTag((Object)("2"));
_lbl2.setText(BA.ObjectToCharSequence("2"));
_lbl2.setGravity(__c.Gravity.CENTER);
_lbl2.setColor(__c.Colors.Transparent);
_lbl2.setTextColor(__c.Colors.White);
_lbl2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl2.setTextSize((float) (18));
_lbl3.Initialize(ba,"NumberPress");
_lbl3.setTag((Object)("3"));
_lbl3.setText(BA.ObjectToCharSequence("3"));
_lbl3.setGravity(__c.Gravity.CENTER);
_lbl3.setColor(__c.Colors.Transparent);
_lbl3.setTextColor(__c.Colors.White);
_lbl3.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl3.setTextSize((float) (18));
_lbl4.Initialize(ba,"NumberPress");
_lbl4.setTag((Object)("4"));
_lbl4.setText(BA.ObjectToCharSequence("4"));
_lbl4.setGravity(__c.Gravity.CENTER);
_lbl4.setColor(__c.Colors.Transparent);
_lbl4.setTextColor(__c.Colors.White);
_lbl4.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl4.setTextSize((float) (18));
_lbl5.Initialize(ba,"NumberPress");
_lbl5.setTag((Object)("5"));
_lbl5.setText(BA.ObjectToCharSequence("5"));
_lbl5.setGravity(__c.Gravity.CENTER);
_lbl5.setColor(__c.Colors.Transparent);
_lbl5.setTextColor(__c.Colors.White);
_lbl5.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl5.setTextSize((float) (18));
_lbl6.Initialize(ba,"NumberPress");
_lbl6.setTag((Object)("6"));
_lbl6.setText(BA.ObjectToCharSequence("6"));
_lbl6.setGravity(__c.Gravity.CENTER);
_lbl6.setColor(__c.Colors.Transparent);
_lbl6.setTextColor(__c.Colors.White);
_lbl6.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl6.setTextSize((float) (18));
_lbl7.Initialize(ba,"NumberPress");
_lbl7.setTag((Object)("7"));
_lbl7.setText(BA.ObjectToCharSequence("7"));
_lbl7.setGravity(__c.Gravity.CENTER);
_lbl7.setColor(__c.Colors.Transparent);
_lbl7.setTextColor(__c.Colors.White);
_lbl7.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl7.setTextSize((float) (18));
_lbl8.Initialize(ba,"NumberPress");
_lbl8.setTag((Object)("8"));
_lbl8.setText(BA.ObjectToCharSequence("8"));
_lbl8.setGravity(__c.Gravity.CENTER);
_lbl8.setColor(__c.Colors.Transparent);
_lbl8.setTextColor(__c.Colors.White);
_lbl8.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl8.setTextSize((float) (18));
_lbl9.Initialize(ba,"NumberPress");
_lbl9.setTag((Object)("9"));
_lbl9.setText(BA.ObjectToCharSequence("9"));
_lbl9.setGravity(__c.Gravity.CENTER);
_lbl9.setColor(__c.Colors.Transparent);
_lbl9.setTextColor(__c.Colors.White);
_lbl9.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl9.setTextSize((float) (18));
_lbl0.Initialize(ba,"NumberPress");
_lbl0.setTag((Object)("0"));
_lbl0.setText(BA.ObjectToCharSequence("0"));
_lbl0.setGravity(__c.Gravity.CENTER);
_lbl0.setColor(__c.Colors.Transparent);
_lbl0.setTextColor(__c.Colors.White);
_lbl0.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl0.setTextSize((float) (18));
_lbldot.Initialize(ba,"Dot");
_lbldot.setTag((Object)("."));
_lbldot.setText(BA.ObjectToCharSequence("."));
_lbldot.setGravity(__c.Gravity.CENTER);
_lbldot.setColor(__c.Colors.Transparent);
_lbldot.setTextColor(__c.Colors.White);
_lbldot.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldot.setTextSize((float) (18));
// Both sign keys share "PMPress". `_pmpress_click` compares the tag with "+" and "-", so changing
// these tags changes which branch runs.
_lblplus.Initialize(ba,"PMPress");
_lblplus.setTag((Object)("+"));
_lblplus.setText(BA.ObjectToCharSequence("+"));
_lblplus.setGravity(__c.Gravity.CENTER);
_lblplus.setColor(__c.Colors.Transparent);
_lblplus.setTextColor(__c.Colors.White);
_lblplus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblplus.setTextSize((float) (18));
_lblminus.Initialize(ba,"PMPress");
_lblminus.setTag((Object)("-"));
_lblminus.setText(BA.ObjectToCharSequence("-"));
_lblminus.setGravity(__c.Gravity.CENTER);
_lblminus.setColor(__c.Colors.Transparent);
_lblminus.setTextColor(__c.Colors.White);
_lblminus.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblminus.setTextSize((float) (18));
// The four decimal keys share "Decimals". Their tags begin with a dot because `_decimals_click`
// appends the tag after cutting the text at its dot.
_lbl00.Initialize(ba,"Decimals");
_lbl00.setTag((Object)(".00"));
_lbl00.setText(BA.ObjectToCharSequence(".00"));
_lbl00.setGravity(__c.Gravity.CENTER);
_lbl00.setColor(__c.Colors.Transparent);
_lbl00.setTextColor(__c.Colors.White);
_lbl00.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl00.setTextSize((float) (18));
_lbl25.Initialize(ba,"Decimals");
_lbl25.setTag((Object)(".25"));
_lbl25.setText(BA.ObjectToCharSequence(".25"));
_lbl25.setGravity(__c.Gravity.CENTER);
_lbl25.setColor(__c.Colors.Transparent);
_lbl25.setTextColor(__c.Colors.White);
_lbl25.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl25.setTextSize((float) (18));
_lbl50.Initialize(ba,"Decimals");
_lbl50.setTag((Object)(".50"));
_lbl50.setText(BA.ObjectToCharSequence(".50"));
_lbl50.setGravity(__c.Gravity.CENTER);
_lbl50.setColor(__c.Colors.Transparent);
_lbl50.setTextColor(__c.Colors.White);
_lbl50.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl50.setTextSize((float) (18));
_lbl75.Initialize(ba,"Decimals");
_lbl75.setTag((Object)(".75"));
_lbl75.setText(BA.ObjectToCharSequence(".75"));
_lbl75.setGravity(__c.Gravity.CENTER);
_lbl75.setColor(__c.Colors.Transparent);
_lbl75.setTextColor(__c.Colors.White);
_lbl75.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl75.setTextSize((float) (18));
// The forward and back keys have no halo and do not edit text; their taps go straight to
// `_next_click` and `_back_click`.
_lblforward.Initialize(ba,"Next");
_lblforward.setText(BA.ObjectToCharSequence(">>"));
_lblforward.setTag((Object)(">>"));
_lblforward.setGravity(__c.Gravity.CENTER);
_lblforward.setColor(__c.Colors.Transparent);
_lblforward.setTextColor(__c.Colors.White);
_lblforward.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblforward.setTextSize((float) (18));
_lblbackwards.Initialize(ba,"Back");
_lblbackwards.setText(BA.ObjectToCharSequence("<<"));
_lblbackwards.setTag((Object)("<<"));
_lblbackwards.setGravity(__c.Gravity.CENTER);
_lblbackwards.setColor(__c.Colors.Transparent);
_lblbackwards.setTextColor(__c.Colors.White);
_lblbackwards.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblbackwards.setTextSize((float) (18));
// The erase key is an image view, so `_erase_click` casts `Sender` to `ImageView` rather than
// `TextView`.
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(__c.Gravity.FILL);
_imgerase.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"backspace.png").getObject()));
// The panel starts just below the visible area and slides in when shown
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Keys are placed by fractions of the panel size: sign keys at 5% width, digits at 25%, 37.5% and
// 50%, decimals at 65% and navigation at 80%, with rows at 10%, 30%, 50% and 70% of height. For a
// 1080 by 600 panel the "1" key sits at 270, 60 with size 108 by 90.
_pnlkeyboardrx.AddView((android.view.View)(_lblplus.getObject()),(int) (_pnlkeyboardrx.getWidth()*.05),(int) (_pnlkeyboardrx.getHeight()*.1),(int) (_pnlkeyboardrx.getWidth()*.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblminus.getObject()),(int) (_pnlkeyboardrx.getWidth()*.05),(int) (_pnlkeyboardrx.getHeight()*.4),(int) (_pnlkeyboardrx.getWidth()*.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lbl1.getObject()),(int) (_pnlkeyboardrx.getWidth()*.25),(int) (_pnlkeyboardrx.getHeight()*.1),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl2.getObject()),(int) (_pnlkeyboardrx.getWidth()*.375),(int) (_pnlkeyboardrx.getHeight()*.1),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl3.getObject()),(int) (_pnlkeyboardrx.getWidth()*.5),(int) (_pnlkeyboardrx.getHeight()*.1),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl4.getObject()),(int) (_pnlkeyboardrx.getWidth()*.25),(int) (_pnlkeyboardrx.getHeight()*.3),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl5.getObject()),(int) (_pnlkeyboardrx.getWidth()*.375),(int) (_pnlkeyboardrx.getHeight()*.3),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl6.getObject()),(int) (_pnlkeyboardrx.getWidth()*.5),(int) (_pnlkeyboardrx.getHeight()*.3),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl7.getObject()),(int) (_pnlkeyboardrx.getWidth()*.25),(int) (_pnlkeyboardrx.getHeight()*.5),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl8.getObject()),(int) (_pnlkeyboardrx.getWidth()*.375),(int) (_pnlkeyboardrx.getHeight()*.5),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl9.getObject()),(int) (_pnlkeyboardrx.getWidth()*.5),(int) (_pnlkeyboardrx.getHeight()*.5),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl0.getObject()),(int) (_pnlkeyboardrx.getWidth()*.25),(int) (_pnlkeyboardrx.getHeight()*.7),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbldot.getObject()),(int) (_pnlkeyboardrx.getWidth()*.375),(int) (_pnlkeyboardrx.getHeight()*.7),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Width and height both use 15% of the panel height, so the backspace image stays square, e.g. 90
// by 90 for a 600 px panel.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*.5),(int) (_pnlkeyboardrx.getHeight()*.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*.65),(int) (_pnlkeyboardrx.getHeight()*.1),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*.65),(int) (_pnlkeyboardrx.getHeight()*.3),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*.65),(int) (_pnlkeyboardrx.getHeight()*.5),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*.65),(int) (_pnlkeyboardrx.getHeight()*.7),(int) (_pnlkeyboardrx.getWidth()*.1),(int) (_pnlkeyboardrx.getHeight()*.15));
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*.8),(int) (_pnlkeyboardrx.getHeight()*.1),(int) (_pnlkeyboardrx.getWidth()*.15),(int) (_pnlkeyboardrx.getHeight()*.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*.8),(int) (_pnlkeyboardrx.getHeight()*.4),(int) (_pnlkeyboardrx.getWidth()*.15),(int) (_pnlkeyboardrx.getHeight()*.2));
// The hint label fills the bottom 20 dip of the panel across its full width.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),__c.DipToCurrent((int) (20)));
return "";
}
/**
 * Detects a downward swipe on the panel by comparing the release position with the touch-down
 * position.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
// Touch actions: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,0,2,1)) {
// The case numbers are positions in the value list 0, 2, 1, not action codes. This case handles
// action 0, the next handles action 2, and the last handles action 1, so the swipe test runs on
// release.
case 0: {
// Only the down position is stored; moves in between are ignored, so only the total distance from
// press to release counts.
_startx = _x;
_starty = _y;
 break; }
case 1: {
 break; }
case 2: {
// A swipe down of more than 10% of the screen height hides the keyboard
if (_y-_starty>__c.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
// Besides hiding, every selection on `_tcomb` is cleared, so no field stays highlighted while the
// keyboard is gone.
_refmapp._tcomb._deselectall();
 };
 break; }
}
;
return "";
}
/**
 * Hands the current `_lblref` to `_tcomb._selectioncolorchange`; it must run after `_lblref` has
 * been reassigned so the new field is the one passed.
 */
public String  _moveselection() throws Exception{
_refmapp._tcomb._selectioncolorchange(_refmapp._tcomb._lblref);
return "";
}
// Moves the selection to the next field
public String  _next_click() throws Exception{
// Order of the chain is SPHOD, CYLOD, AXEOD, SPHOS, CYLOS, AXEOS. Tags outside it, such as the
// addition fields, leave the selection unchanged.
String _tag = BA.ObjectToString(_refmapp._tcomb._lblref.getTag());
if ((_tag).equals("SPHOD")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblccylod;
 }else 
{if ((_tag).equals("CYLOD")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblcaxeod;
 }else if((_tag).equals("AXEOD")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblcsphereos;
 }else if((_tag).equals("SPHOS")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblccylos;
 }else if((_tag).equals("CYLOS")) { 
_refmapp._tcomb._lblref = _refmapp._tcomb._lblcaxeos;
 }else if((_tag).equals("AXEOS")) { 
 };};
// At the last field the selection stays put, but it is still redrawn and all values are verified.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed digit's tag to the selected label with no limit on length, e.g. "-1" with
 * "2" becomes "-12". Validation is left to `_verifyvalues`.
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmplabel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _hfirstx = 0;
int _hfirsty = 0;

_tmplabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tmplabel.setObject((android.widget.TextView)(__c.Sender(ba)));
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblref.getText()+BA.ObjectToString(_tmplabel.getTag())));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_hfirstx = (int) (_tmplabel.getLeft()+_tmplabel.getWidth()/(double)2);
_hfirsty = (int) (_tmplabel.getTop()+_tmplabel.getHeight()/(double)2);
_createhaloeffect(_p,_hfirstx,_hfirsty,__c.Colors.White);
return "";
}
public String  _pmpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmplabel = null;
String _thestring = "";
String _tmptag = "";
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _hfirstx = 0;
int _hfirsty = 0;

_tmplabel = new anywheresoftware.b4a.objects.LabelWrapper();
_tmplabel.setObject((android.widget.TextView)(__c.Sender(ba)));
// Text of the field being edited; the sign is changed on this text, not on a parsed number.
_thestring = _refmapp._tcomb._lblref.getText();
// Tag of the field being edited decides which signs are allowed, while the pressed key's own tag
// decides which sign is wanted.
_tmptag = BA.ObjectToString(_refmapp._tcomb._lblref.getTag());
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_hfirstx = (int) (_tmplabel.getLeft()+_tmplabel.getWidth()/(double)2);
_hfirsty = (int) (_tmplabel.getTop()+_tmplabel.getHeight()/(double)2);
_createhaloeffect(_p,_hfirstx,_hfirsty,__c.Colors.White);
// Axis values get no sign
if ((_tmptag).equals("AXEOD") || (_tmptag).equals("AXEOS")) { 
}else if((_tmplabel.getTag()).equals((Object)("+"))) { 
// Every "-" in the text is swapped for "+", e.g. "-1.25" becomes "+1.25". Text that already starts
// with "+" is left unchanged.
if (_thestring.contains("-")) { 
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_thestring.replace("-","+")));
 }else 
{if (__c.Not(_thestring.contains("+"))) { 
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence("+"+_thestring));
 }}
;
 }else 
{if (_tmplabel.getTag().equals((Object)("-"))) { 
// Addition values cannot be negative
if ((_tmptag).equals("ADDOD") || (_tmptag).equals("ADDOS")) { 
 }else {
// Mirror of the plus branch, e.g. "+2.00" becomes "-2.00" and "2" becomes "-2". Addition fields
// skip this branch, but the plus key still applies to them.
if (_thestring.contains("+")) { 
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence(_thestring.replace("+","-")));
 }else 
{if (__c.Not(_thestring.contains("-"))) { 
_refmapp._tcomb._lblref.setText(BA.ObjectToCharSequence("-"+_thestring));
 }}
;
 }}};
return "";
}
public String  _showkeyboard() throws Exception{
// Only one keyboard is shown at a time
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown) { 
// The instance held at `_clientrxinfo._rxkey` is hidden and its selections cleared before this
// keyboard appears.
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
// Set before the animation starts, so a check made during the slide already sees the keyboard as
// shown.
_iskeyboardshown = __c.True;
// Slides the panel's top to the activity height minus the panel height over 300 ms. For an
// activity 1800 px tall and a 600 px panel, the top moves to 1200.
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
// Normalizes sphere and cylinder values to two decimals with an explicit sign
public String  _verifyvalues() throws Exception{
// Reused for each of the four fields in turn; it only decides whether a formatted value gets a
// leading "+".
double _value = 0;
// Text that is not a number, including empty text, makes the field empty in the else branch, so
// invalid input is discarded rather than kept.
if (__c.IsNumber(_refmapp._tcomb._lblcsphereod.getText())) { 
// Negative forms of zero are turned into unsigned ones before parsing, e.g. "-0" becomes "0", so
// zero never keeps a minus sign.
if (_refmapp._tcomb._lblcsphereod.getText().equals("-0.")) { 
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereod.getText().replace("-","")));
 }else if(_refmapp._tcomb._lblcsphereod.getText().equals("-.")) { 
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereod.getText().replace("-.","0.")));
 }else if(_refmapp._tcomb._lblcsphereod.getText().equals("-0")) { 
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereod.getText().replace("-0","0")));
 };
// The "+" is removed before parsing and formatting, then added back below only when the value is
// not zero.
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereod.getText().replace("+","")));
// Formats with at least one integer digit, exactly two decimals and no grouping, e.g. "1.5"
// becomes "1.50", ".75" becomes "0.75", "1.234" becomes "1.23" and "-3" becomes "-3.00".
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence((__c.NumberFormat2(Double.parseDouble(_refmapp._tcomb._lblcsphereod.getText()),(int) (1),(int) (2),(int) (2),__c.False))));
// Negative results already carry "-", so only unsigned text reaches the sign check.
if (__c.Not(_refmapp._tcomb._lblcsphereod.getText().contains("+")) && __c.Not(_refmapp._tcomb._lblcsphereod.getText().contains("-")) && _refmapp._tcomb._lblcsphereod.getText().equals("")==__c.False) { 
_value = Double.parseDouble(_refmapp._tcomb._lblcsphereod.getText());
// Nonzero positive values gain a leading "+", e.g. "2.00" becomes "+2.00", while "0.00" stays
// unsigned.
if (_value<0 || _value>0) { 
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence("+"+_refmapp._tcomb._lblcsphereod.getText()));
 };
 };
 }else {
_refmapp._tcomb._lblcsphereod.setText(BA.ObjectToCharSequence(""));
 };
// The same steps as for the first sphere field, applied to the other sphere label; the axis and
// addition labels are never formatted here.
if (__c.IsNumber(_refmapp._tcomb._lblcsphereos.getText())) { 
if (_refmapp._tcomb._lblcsphereos.getText().equals("-0.")) { 
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereos.getText().replace("-","")));
 }else if(_refmapp._tcomb._lblcsphereos.getText().equals("-.")) { 
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereos.getText().replace("-.","0.")));
 }else if(_refmapp._tcomb._lblcsphereos.getText().equals("-0")) { 
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereos.getText().replace("-0","0")));
 };
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblcsphereos.getText().replace("+","")));
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence((__c.NumberFormat2(Double.parseDouble(_refmapp._tcomb._lblcsphereos.getText()),(int) (1),(int) (2),(int) (2),__c.False))));
if (__c.Not(_refmapp._tcomb._lblcsphereos.getText().contains("+")) && __c.Not(_refmapp._tcomb._lblcsphereos.getText().contains("-")) && _refmapp._tcomb._lblcsphereos.getText().equals("")==__c.False) { 
_value = Double.parseDouble(_refmapp._tcomb._lblcsphereos.getText());
if (_value<0 || _value>0) { 
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence("+"+_refmapp._tcomb._lblcsphereos.getText()));
 };
 };
 }else {
_refmapp._tcomb._lblcsphereos.setText(BA.ObjectToCharSequence(""));
 };
// The same normalisation again for the two cylinder labels, so after each call all four hold
// either empty text or a two-decimal number.
if (__c.IsNumber(_refmapp._tcomb._lblccylod.getText())) { 
if (_refmapp._tcomb._lblccylod.getText().equals("-0.")) { 
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylod.getText().replace("-","")));
 }else if(_refmapp._tcomb._lblccylod.getText().equals("-.")) { 
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylod.getText().replace("-.","0.")));
 }else if(_refmapp._tcomb._lblccylod.getText().equals("-0")) { 
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylod.getText().replace("-0","0")));
 };
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylod.getText().replace("+","")));
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence((__c.NumberFormat2(Double.parseDouble(_refmapp._tcomb._lblccylod.getText()),(int) (1),(int) (2),(int) (2),__c.False))));
if (__c.Not(_refmapp._tcomb._lblccylod.getText().contains("+")) && __c.Not(_refmapp._tcomb._lblccylod.getText().contains("-")) && _refmapp._tcomb._lblccylod.getText().equals("")==__c.False) { 
_value = Double.parseDouble(_refmapp._tcomb._lblccylod.getText());
if (_value<0 || _value>0) { 
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence("+"+_refmapp._tcomb._lblccylod.getText()));
 };
 };
 }else {
_refmapp._tcomb._lblccylod.setText(BA.ObjectToCharSequence(""));
 };
if (__c.IsNumber(_refmapp._tcomb._lblccylos.getText())) { 
if (_refmapp._tcomb._lblccylos.getText().equals("-0.")) { 
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylos.getText().replace("-","")));
 }else if(_refmapp._tcomb._lblccylos.getText().equals("-.")) { 
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylos.getText().replace("-.","0.")));
 }else if(_refmapp._tcomb._lblccylos.getText().equals("-0")) { 
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylos.getText().replace("-0","0")));
 };
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence(_refmapp._tcomb._lblccylos.getText().replace("+","")));
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence((__c.NumberFormat2(Double.parseDouble(_refmapp._tcomb._lblccylos.getText()),(int) (1),(int) (2),(int) (2),__c.False))));
if (__c.Not(_refmapp._tcomb._lblccylos.getText().contains("+")) && __c.Not(_refmapp._tcomb._lblccylos.getText().contains("-")) && _refmapp._tcomb._lblccylos.getText().equals("")==__c.False) { 
_value = Double.parseDouble(_refmapp._tcomb._lblccylos.getText());
if (_value<0 || _value>0) { 
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence("+"+_refmapp._tcomb._lblccylos.getText()));
 };
 };
 }else {
_refmapp._tcomb._lblccylos.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Delegation hook used by the platform's event dispatch.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
            // Stores the event's source so `Sender` inside the click handlers returns the key that
            // was pressed.
            BA.senderHolder.set(sender);
            // Returns `SubNotFound` for every name, so no sub is dispatched from this method.
            return BA.SubDelegator.SubNotFound;
	}
}
