/*
 * A slide-up numeric keypad panel that edits the text of one label at a time, the label currently
 * held in _refmapp._tdioptry._lblref. _initialize builds the panel just below the activity and
 * wires each key to a handler by event prefix. _showkeyboard slides the panel up, and a downward
 * swipe on it runs _hidekeyboard, which slides it back down and removes it. Digit, dot, sign,
 * decimal and erase handlers rewrite the target label's text, while next and back move _lblref
 * along a fixed chain of four labels chosen by its tag. Every press also starts a resumable halo
 * animation centred on the pressed key.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A keyboard instance driven by the runtime's event dispatch; all view wrappers are public fields
 * so the owning code and the runtime can reach them.
 */
public class customdiopkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: filled by reflection on first initialisation, then handed to each
     * later BA so the method table is built once.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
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
     * Touch-down coordinates relative to the panel, kept between the DOWN and UP events of one
     * gesture.
     */
    public double _startx = 0;
    public double _starty = 0;
    /**
     * True from _showkeyboard until _hidekeyboard starts; _showkeyboard reads this flag on the
     * keyboard held by _clientrxinfo.
     */
    public boolean _iskeyboardshown = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public boolean _isripple = false;
    /**
     * Supplies _tdioptry, whose _lblref is the label every key edits.
     */
    public com.welsaria.lensify.mainapp _refmapp = null;
    /**
     * Host activity: the panel is added to it and its height sets the panel's size and resting
     * positions.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;

    /**
     * Must run before any field is used: it creates ba and then runs _class_globals, which
     * replaces every wrapper field with a fresh object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.welsaria.lensify.customdiopkeyboard");
            // The first instance loads the method table; later instances reuse the static copy
            // passed into the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is found and called by reflection; otherwise it is raised
        // as an event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.welsaria.lensify.customdiopkeyboard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 /**
  * Moves _lblref one step back along the chain; a label tagged RadAnt is the start and stays put,
  * and an unmatched tag leaves _lblref unchanged.
  */
 public String  _back_click() throws Exception{
// switchObjectToInt gives the index of the matching string: RadAnt 0, RadPost 1, Thick 2,
// GlassIndex 3, or -1 for no match, which falls through every case.
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tdioptry._lblref.getTag()),"RadAnt","RadPost","Thick","GlassIndex")) {
case 0: {
 break; }
case 1: {
_refmapp._tdioptry._lblref = _refmapp._tdioptry._lblradiusantval;
 break; }
case 2: {
_refmapp._tdioptry._lblref = _refmapp._tdioptry._lblradiuspostval;
 break; }
case 3: {
_refmapp._tdioptry._lblref = _refmapp._tdioptry._lblthicknessval;
 break; }
}
;
// Recolours the selection to the new _lblref before the values are checked.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Runs inside innerInitialize; _refmapp and _sactivity are placeholders here that _initialize
 * overwrites right after.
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
_isripple = __c.False;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Returns at the halo's first wait, so click handlers are not held up while the circle animates.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
/**
 * State machine for the halo: state 0 builds the bitmap and starts the helper, state 2 runs after
 * the 500 ms sleep, and -1 ends it.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customdiopkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customdiopkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// An off-screen panel is used only as a drawing surface for the canvas; it is never added to a
// parent.
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// Radius is 50 dip in pixels, e.g. 100 px at a density of 2, giving a 200 x 200 surface.
_radius = parent.__c.DipToCurrent((int) (50));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// filled circle used as the halo bitmap
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,parent.__c.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper receives the bitmap and pixel radius, so the circle size is fixed here and not by the
// helper.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// Sleep registers this sub to be resumed by ba later; state is set to 2 before returning, so that
// resume lands in case 2.
parent.__c.Sleep(ba,this,(int) (500));
this.state = 2;
return;
case 2:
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
/**
 * Shows the halo bitmap in a temporary ImageView that grows and fades over 300 ms and is removed
 * after the same wait.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customdiopkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customdiopkeyboard parent;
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
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// An empty event name means the image view raises no events.
_iv.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The B4XView wrapper shares the same underlying ImageView, giving access to the animated layout
// and visibility calls.
_p.setObject(_iv.getObject());
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Added with zero size at the touch point, so the growth animation starts from a single point.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// grow from the touch point while fading out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,parent.__c.False);
// Sleeping exactly the animation length means the view is removed only once it has fully faded.
parent.__c.Sleep(ba,this,_duration);
this.state = 2;
return;
case 2:
this.state = -1;
;
_p.RemoveViewFromParent();
if (true) break;

            }
        }
    }
}
/**
 * Handles the .00/.25/.50/.75 keys; the tag, not the shown text, supplies the fraction.
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _selectedlbl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _x = 0;
int _y = 0;

_selectedlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that fired Click, as recorded by callSub for this event.
_selectedlbl.setObject((android.widget.TextView)(__c.Sender(ba)));
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
// Key centre in panel coordinates, since the halo is added to the panel: left 250, width 100 gives
// x = 300.
_x = (int) (_selectedlbl.getLeft()+_selectedlbl.getWidth()/(double)2);
_y = (int) (_selectedlbl.getTop()+_selectedlbl.getHeight()/(double)2);
_createhaloeffect(_parent,_x,_y,__c.Colors.White);
// replace any existing decimal part with the pressed one
if (_refmapp._tdioptry._lblref.getText().contains(".")) { 
// Keeps the whole part up to the first dot, e.g. "12.5" with .25 becomes "12" + ".25" = "12.25".
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdioptry._lblref.getText().substring((int) (0),_refmapp._tdioptry._lblref.getText().indexOf(".")).concat(BA.ObjectToString(_selectedlbl.getTag()))));
 }else {
// With no dot the fraction is appended, e.g. "7" becomes "7.50" and an empty label becomes ".00".
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdioptry._lblref.getText()+BA.ObjectToString(_selectedlbl.getTag())));
 };
// Choosing a fraction finishes the value, so the selection advances to the next label right away.
_next_click();
return "";
}
/**
 * Adds at most one dot: "3" becomes "3." and "3." stays the same; an empty label becomes ".".
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _selectedlbl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _x = 0;
int _y = 0;

_selectedlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_selectedlbl.setObject((android.widget.TextView)(__c.Sender(ba)));
if (__c.Not(_refmapp._tdioptry._lblref.getText().contains("."))) { 
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdioptry._lblref.getText()+"."));
 };
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_selectedlbl.getLeft()+_selectedlbl.getWidth()/(double)2);
_y = (int) (_selectedlbl.getTop()+_selectedlbl.getHeight()/(double)2);
_createhaloeffect(_parent,_x,_y,__c.Colors.White);
return "";
}
/**
 * Backspace for the target label; it is an image key, so Sender is cast to ImageView.
 */
public String  _erase_click() throws Exception{
String _text = "";
anywheresoftware.b4a.objects.ImageViewWrapper _selectedimg = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _x = 0;
int _y = 0;
String _newtext = "";

// Text is read before the halo starts; the halo does not touch it.
_text = _refmapp._tdioptry._lblref.getText();
_selectedimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_selectedimg.setObject((android.widget.ImageView)(__c.Sender(ba)));
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_selectedimg.getLeft()+_selectedimg.getWidth()/(double)2);
_y = (int) (_selectedimg.getTop()+_selectedimg.getHeight()/(double)2);
_createhaloeffect(_parent,_x,_y,__c.Colors.White);
_newtext = "";
// Drops the last character, e.g. "-3.5" becomes "-3."; one character leaves "", and an empty label
// stays empty.
if (_text.length()>1) { 
_newtext = _text.substring((int) (0),(int) (_text.length()-1));
 }else if(_text.length()==1) { 
_newtext = "";
 }else {
_newtext = _text;
 };
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_newtext));
return "";
}
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
/**
 * State 0 starts the slide-out and sleeps; state 2 removes the panel after the animation.
 */
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customdiopkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customdiopkeyboard parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Cleared at the start rather than after removal, so a _showkeyboard during the slide already sees
// the keyboard as hidden.
parent._iskeyboardshown = parent.__c.False;
// slide the panel down out of view, then remove it once the animation ends
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// One millisecond past the 300 ms animation so the panel has stopped moving before it is detached.
parent.__c.Sleep(ba,this,(int) (301));
this.state = 2;
return;
case 2:
this.state = -1;
;
// RemoveView detaches the panel from the activity.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
if (true) break;

            }
        }
    }
}
/**
 * Needs the owning component and its activity; _showkeyboard only works after this, because it
 * moves the panel this method adds.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _maincomp,anywheresoftware.b4a.objects.ActivityWrapper _mainact) throws Exception{
// Runs first, because _class_globals inside it resets _refmapp and _sactivity, which the next two
// lines then set.
innerInitialize(_ba);
_refmapp = _maincomp;
_sactivity = _mainact;
// The event prefix KeyboardPnl routes this panel's touches to _keyboardpnl_touch.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
// Opaque fill, so keys over other content stay readable; elevation 10 dip adds a shadow.
_pnlkeyboardrx.setColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (__c.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text is returned by main's trans sub, which is given the English phrase.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,com.welsaria.lensify.main.getObject(),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(__c.Gravity.CENTER);
_lblhideinfo.setTextColor(__c.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblhideinfo.setTextSize((float) (12));
// All ten digit keys share the NumberPress prefix and are told apart only by their tag, which
// _numberpress_click appends.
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
// The Dot, PMPress, Decimals, Next and Back prefixes below route these keys to _dot_click,
// _pmpress_click, _decimals_click, _next_click and _back_click.
_lbldot.Initialize(ba,"Dot");
_lbldot.setTag((Object)("."));
_lbldot.setText(BA.ObjectToCharSequence("."));
_lbldot.setGravity(__c.Gravity.CENTER);
_lbldot.setColor(__c.Colors.Transparent);
_lbldot.setTextColor(__c.Colors.White);
_lbldot.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldot.setTextSize((float) (18));
// The sign keys share one handler that compares the sender's tag with "+" or "-".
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
// Fraction tags include the leading dot because _decimals_click appends the tag as is after
// cutting the text at its dot.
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
// The erase key raises Erase_Click into _erase_click; its icon comes from backspace.png in the
// assets folder.
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.FILL));
_imgerase.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"backspace.png").getObject()));
// the panel starts just below the visible area; showkeyboard slides it up
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Keys are placed by fractions of the panel: signs at 5% width, digits in columns at 25, 37.5 and
// 50%, fractions at 65%, next and back at 80%.
_pnlkeyboardrx.AddView((android.view.View)(_lblplus.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblminus.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// For a 1000 x 600 panel the key 1 sits at (250, 60) with size 100 x 90.
_pnlkeyboardrx.AddView((android.view.View)(_lbl1.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.25),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl2.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.375),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl3.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl4.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.25),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl5.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.375),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl6.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl7.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.25),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl8.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.375),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl9.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl0.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.25),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbldot.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.375),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Width and height both use 15% of the panel height, so the erase icon is square.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint fills a 20 dip strip along the panel's bottom edge.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),__c.DipToCurrent((int) (20)));
return "";
}
/**
 * Touch events from the panel itself; coordinates are relative to the panel, so they do not change
 * while it slides.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
// MOVE gets index 1, which has no case, so only DOWN and UP act.
switch (BA.switchObjectToInt(_action,_pnlkeyboardrx.TOUCH_ACTION_DOWN,_pnlkeyboardrx.TOUCH_ACTION_MOVE,_pnlkeyboardrx.TOUCH_ACTION_UP)) {
case 0: {
_startx = _x;
_starty = _y;
 break; }
case 2: {
// releasing after dragging down more than 10% of the height hides the keyboard
if (_y-_starty>__c.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
// Clearing the selection along with hiding leaves no label marked as the target once the keyboard
// is gone.
_refmapp._tdioptry._deselectall();
 };
 break; }
}
;
return "";
}
/**
 * Passes the current target label to _selectioncolorchange so the highlight follows _lblref.
 */
public String  _moveselection() throws Exception{
_refmapp._tdioptry._selectioncolorchange(_refmapp._tdioptry._lblref);
return "";
}
/**
 * Moves _lblref one step forward along RadAnt, RadPost, Thick, GlassIndex; GlassIndex is the end
 * and stays put.
 */
public String  _next_click() throws Exception{
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tdioptry._lblref.getTag()),"RadAnt","RadPost","Thick","GlassIndex")) {
case 0: {
_refmapp._tdioptry._lblref = _refmapp._tdioptry._lblradiuspostval;
 break; }
case 1: {
_refmapp._tdioptry._lblref = _refmapp._tdioptry._lblthicknessval;
 break; }
case 2: {
_refmapp._tdioptry._lblref = _refmapp._tdioptry._lblglassindexval;
 break; }
case 3: {
 break; }
}
;
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed digit's tag to the target text, e.g. "1.2" plus 5 gives "1.25".
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _selectedlbl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _x = 0;
int _y = 0;

_selectedlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_selectedlbl.setObject((android.widget.TextView)(__c.Sender(ba)));
// Digits are added even after a fraction key, so "2.50" plus 1 gives "2.501".
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdioptry._lblref.getText()+BA.ObjectToString(_selectedlbl.getTag())));
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_selectedlbl.getLeft()+_selectedlbl.getWidth()/(double)2);
_y = (int) (_selectedlbl.getTop()+_selectedlbl.getHeight()/(double)2);
_createhaloeffect(_parent,_x,_y,__c.Colors.White);
return "";
}
public String  _pmpress_click() throws Exception{
// This local holds the pressed sign key, not the target; the target is still
// _refmapp._tdioptry._lblref.
anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
String _text = "";
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _x = 0;
int _y = 0;
String _newtext = "";

_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_lblref.setObject((android.widget.TextView)(__c.Sender(ba)));
_text = _refmapp._tdioptry._lblref.getText();
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_lblref.getLeft()+_lblref.getWidth()/(double)2);
_y = (int) (_lblref.getTop()+_lblref.getHeight()/(double)2);
_createhaloeffect(_parent,_x,_y,__c.Colors.White);
// "+" removes every minus ("-2.5" becomes "2.5") and never adds a plus sign; text without a minus
// stays the same.
if ((_lblref.getTag()).equals((Object)("+"))) { 
if (_text.contains("-")) { 
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_text.replace("-","")));
 };
 }else if((_lblref.getTag()).equals((Object)("-"))) { 
// "-" turns any plus into a minus ("+2" becomes "-2"), prefixes one when no sign is there ("2"
// becomes "-2", empty becomes "-"), and leaves an existing minus alone.
if (_text.contains("+")) { 
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_text.replace("+","-")));
 }else if(__c.Not(_text.contains("-"))) { 
_newtext = "-"+_text;
_refmapp._tdioptry._lblref.setText(BA.ObjectToCharSequence(_newtext));
 };
 };
return "";
}
/**
 * Slides the panel up from wherever it sits; _initialize must have added it to _sactivity first.
 */
public String  _showkeyboard() throws Exception{
// Before sliding in, the keyboard held by _clientrxinfo is hidden and its selection cleared if its
// flag says it is up.
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown==__c.True) { 
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
_iskeyboardshown = __c.True;
// Puts the bottom edge on the activity's bottom: a 599 px panel in an 1800 px activity gets top
// 1201 after 300 ms.
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
public String  _verifyvalues() throws Exception{
return "";
}
/**
 * Called by the runtime before dispatching an event to this class.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender so __c.Sender(ba) in the click handlers can return the view that fired;
// SubNotFound is returned for every name, leaving dispatch to the htSubs table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
