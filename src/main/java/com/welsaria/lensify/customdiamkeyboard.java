/*
 * Builds and drives an on-screen numeric keypad that slides up from the bottom of an activity and
 * types into whichever label _refmapp._tdiam._lblref currently points at. _initialize creates the
 * panel and all its keys just below the visible area. Each key's click handler edits that label's
 * text and plays a halo animation drawn from a canvas bitmap, while the Next and Back keys move
 * _lblref along a fixed chain of five fields picked by their tags. _showkeyboard slides the panel
 * up, first hiding the keyboard reached through _refmapp._clientrxinfo if that one is shown. A
 * downward drag on the panel calls _hidekeyboard, which slides the panel back down and removes it.
 * _initialize must run before any other call, because the handlers depend on the views, BA and
 * references it sets up.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance gets its own BA in innerInitialize and reaches the field labels only through
 * _refmapp._tdiam, so the keypad keeps no field text of its own.
 */
public class customdiamkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the one reflective map of this class's subs; it stays null
     * until the first instance is initialized.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs once per instance at the start of _initialize; the ba null check keeps a second call
     * from replacing an existing BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.welsaria.lensify.customdiamkeyboard");
            // Only the first instance pays for the reflection scan; later instances already passed
            // the cached map into the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals: directly by reflection in shell mode,
        // otherwise through the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", customdiamkeyboard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Records the sender and reports SubNotFound for every name, so no sub of this class is
     * reached through this method.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
/**
 * Holds the Common keywords object used throughout for Colors, Sleep, DipToCurrent, Sender and the
 * True/False constants.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The sliding keypad container; every key is added to it, and its getLeft/getTop are the
 * coordinate space for the halo position.
 */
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
/**
 * The four decimal keys carry their decimal part as a tag, and _decimals_click puts that tag in
 * place of any existing decimal part.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl75 = null;
/**
 * These two keys move the current field forward or backward through _next_click and _back_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblforward = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackwards = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblminus = null;
/**
 * Touch-down point stored by _keyboardpnl_touch; the later y is compared against _starty to detect
 * a downward drag.
 */
public double _startx = 0d;
public double _starty = 0d;
/**
 * Set true by _showkeyboard and false at the very start of _hidekeyboard, before the slide-out
 * animation ends.
 */
public boolean _iskeyboardshown = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _isripple = false;
/**
 * Owner object giving access to the field labels through _tdiam and to the other keyboard through
 * _clientrxinfo._rxkey.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
/**
 * Activity that hosts the panel; its height fixes both the hidden and the shown vertical position
 * of the keypad.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Moves the current field one step back along the chain PDOS, PDOD, Diag, CoteB, CoteA, picked by
 * the tag of the label that is current now. For example, a current label tagged Diag makes
 * _lblcotebval current. Any tag not listed leaves _lblref unchanged.
 */
public String  _back_click() throws Exception{
String _tag = BA.ObjectToString(_refmapp._tdiam._lblref.getTag());
if (_tag.equals("PDOS")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lblpdodval;
 }else if(_tag.equals("PDOD")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lbldiagval;
 }else if(_tag.equals("Diag")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lblcotebval;
 }else if(_tag.equals("CoteB")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lblcoteaval;
 }else if(_tag.equals("CoteA")) { 
 // first field: nothing before it
 };
// Recolors the selection only after _lblref has changed, so the highlight lands on the new field;
// both calls still run when no move happened.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Replaces every view wrapper with a fresh, uninitialized one and resets the flags; _initialize
 * initializes them afterwards.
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
// _refmapp and _sactivity are reset to new empty objects here, so _initialize has to assign the
// real ones after innerInitialize has run, or they would be overwritten.
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Starts the halo coroutine; control comes back here once that coroutine reaches its first Sleep,
 * so the key handlers are not held up by the animation.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
/**
 * Coroutine that renders a filled circle in the given color into a bitmap and passes it to
 * _createhaloeffecthelper to animate around the point (_x, _y).
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customdiamkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customdiamkeyboard parent;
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

    // State 0 is the first run; Sleep schedules a later resume with state 1, and the return hands
    // control back to the caller in the meantime.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// draw a filled circle on an off-screen panel and hand its bitmap to the animation helper
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// Radius is 50 dip in pixels; at a density of 2 that is 100 px, so the off-screen panel becomes
// 200 by 200 px.
_radius = (int) (parent.__c.DipToCurrent((int) (50)));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_radius*2,_radius*2);
_cvs.Initialize(_p);
// Center and radius come from the canvas target rect, so the circle exactly fills the square
// panel: with a 200 px side it is centered at (100, 100) with radius 100, and the True argument
// makes it filled.
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,parent.__c.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper runs until its own Sleep and then returns, so the helper's grow-and-fade has already
// started when this coroutine goes on to sleep.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
parent.__c.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the coroutine that shows the bitmap in an ImageView, animates it and removes it again.
 */
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
/**
 * Owns the temporary ImageView for a single halo, from being added to _parent until it is removed
 * when the animation ends.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customdiamkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customdiamkeyboard parent;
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
this.state = -1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The same ImageView is wrapped as a B4XView so that SetBitmap and the animated layout and
// visibility calls can be used on it.
_p.setObject((android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Added with zero size exactly at the touch point, so the growth below starts from a dot.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// grow the circle around the touch point while fading it out
_p.SetLayoutAnimated(_duration,_x-_radius,_y-_radius,_radius*2,_radius*2);
_p.SetVisibleAnimated(_duration,parent.__c.False);
// Sleeping exactly the animation duration before state 1 removes the view only after the grow and
// fade have finished.
parent.__c.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
_p.RemoveViewFromParent();
if (true) break;

            }
        }
    }
}
/**
 * Handles the .00, .25, .50 and .75 keys: text 12.5 with key .25 becomes 12 plus .25, giving
 * 12.25; text 12 becomes 12.25; empty text becomes .25. It then moves on to the next field.
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _tox = 0;
int _toy = 0;

_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(__c.Sender(ba)));
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
// Center of the pressed key in panel coordinates: a key at left 270 with width 108 gives 270 + 54
// = 324, and the int cast drops any half pixel.
_tox = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_toy = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_parent,_tox,_toy,__c.Colors.White);
// replace any existing decimal part with the pressed one
if (_refmapp._tdiam._lblref.getText().contains(".")) { 
_refmapp._tdiam._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdiam._lblref.getText().substring((int) (0),_refmapp._tdiam._lblref.getText().indexOf("."))+BA.ObjectToString(_sender.getTag())));
 }else {
_refmapp._tdiam._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdiam._lblref.getText()+BA.ObjectToString(_sender.getTag())));
 };
// Entering a decimal part finishes a value, so focus jumps to the next field, which also runs
// _moveselection and _verifyvalues.
_next_click();
return "";
}
/**
 * Adds at most one dot to the current field: 3 becomes 3., while 3.5 is left unchanged, and the
 * halo plays in both cases.
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _tox = 0;
int _toy = 0;

_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(__c.Sender(ba)));
if (__c.Not(_refmapp._tdiam._lblref.getText().contains("."))) { 
_refmapp._tdiam._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdiam._lblref.getText()+"."));
 };
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_tox = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_toy = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_parent,_tox,_toy,__c.Colors.White);
return "";
}
/**
 * Deletes the last character of the current field, like backspace: 12.5 becomes 12., a single
 * character becomes empty, and an empty text stays empty.
 */
public String  _erase_click() throws Exception{
String _text = "";
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _tox = 0;
int _toy = 0;

// The text is read before the halo starts, and the shortened result is always written back, even
// when nothing was removed.
_text = _refmapp._tdiam._lblref.getText();
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender.setObject((android.widget.ImageView)(__c.Sender(ba)));
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_tox = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_toy = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_parent,_tox,_toy,__c.Colors.White);
if (_text.length()>1) { 
_text = _text.substring((int) (0),(int) (_text.length()-1));
}else if(_text.length()==1) { 
_text = "";
 };
_refmapp._tdiam._lblref.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Starts the coroutine that slides the keypad out of view and then detaches it from the activity.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customdiamkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customdiamkeyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The flag drops at once, so a _showkeyboard call made during the slide-out already sees the
// keyboard as hidden.
parent._iskeyboardshown = parent.__c.False;
// slide the panel down below its current position, then remove it
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight(),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Sleeps 301 ms, one longer than the 300 ms animation, so RemoveView runs after the slide has
// completed.
parent.__c.Sleep(ba,this,(int) (301));
this.state = 1;
return;
case 1:
this.state = -1;
// Detaches the panel from its parent; _verifyvalues then runs with the keyboard gone.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
if (true) break;

            }
        }
    }
}
/**
 * Must be called first: it sets up ba, stores the owner and activity, builds every key, and places
 * the panel just below the activity.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _mainapp,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_refmapp = _mainapp;
_sactivity = _activity;
// The event prefix KeyboardPnl routes this panel's touch events to _keyboardpnl_touch.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation(__c.DipToCurrent((int) (10)));
_lblhideinfo.Initialize(ba,"");
// The hint text is what the sub trans in _main returns for the English sentence passed to it.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(__c.Gravity.CENTER);
_lblhideinfo.setTextColor(__c.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblhideinfo.setTextSize((float) (12));
// All ten digit keys share the NumberPress prefix and are handled by _numberpress_click, which
// appends the pressed key's tag, so each tag must be exactly the text to append.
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
// Both keys use the PMPress prefix; they are given their plus or minus tags here.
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
// The decimal keys share the Decimals prefix and so are handled by _decimals_click.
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
// The Next and Back prefixes connect these keys to _next_click and _back_click; their tags are
// never read.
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
// The only image key; the Erase prefix connects it to _erase_click, which reads the ImageView as
// its sender.
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(__c.Gravity.FILL);
_imgerase.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"backspace.png").getObject());
// the panel starts just below the visible area; ShowKeyboard slides it up
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Every key is placed as a fraction of the panel's own size, read back after the panel was added.
// With an 1800 by 1080 px activity the panel is 1080 by 599 px, so the plus key sits at (54, 59)
// with a size of 162 by 119 px.
_pnlkeyboardrx.AddView((android.view.View)(_lblplus.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblminus.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// Digit grid: columns at 25, 37.5 and 50 percent of the width and rows at 10, 30, 50 and 70
// percent of the height. With the sizes above, key 1 lands at (270, 59) with a size of 108 by 89
// px.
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
// The erase key uses 15 percent of the panel height for both sides, so it stays square whatever
// the width is.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint strip is 20 dip high, spans the full width and sits on the bottom edge of the panel.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),(int) (_pnlkeyboardrx.getWidth()),(int) (__c.DipToCurrent((int) (20))));
return "";
}
/**
 * Swipe detection on the keypad panel: touch-down stores the start point, and the release is
 * checked against it.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
// touch actions: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt((Object)(_action),(Object)(0),(Object)(2),(Object)(1))) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 2:
 // a downward swipe of more than 10% of the screen height hides the keyboard
if (((_y-_starty)>__c.PerYToCurrent((float) (10),ba))) { 
_hidekeyboard();
// Clears the field selection as well, so no field stays highlighted once the keyboard is gone.
_refmapp._tdiam._deselectall();
 };
 break;
}
;
return "";
}
/**
 * Passes the label that is now current to _selectioncolorchange, which does the actual recoloring.
 */
public String  _moveselection() throws Exception{
_refmapp._tdiam._selectioncolorchange(_refmapp._tdiam._lblref);
return "";
}
/**
 * Moves forward along the chain CoteA, CoteB, Diag, PDOD, PDOS, the reverse of _back_click. For
 * example, a current label tagged CoteB makes _lbldiagval current. An unlisted tag leaves _lblref
 * as it is.
 */
public String  _next_click() throws Exception{
String _tag = BA.ObjectToString(_refmapp._tdiam._lblref.getTag());
if (_tag.equals("CoteA")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lblcotebval;
 }else if(_tag.equals("CoteB")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lbldiagval;
 }else if(_tag.equals("Diag")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lblpdodval;
 }else if(_tag.equals("PDOD")) { 
_refmapp._tdiam._lblref = _refmapp._tdiam._lblpdosval;
 }else if(_tag.equals("PDOS")) { 
 // last field: nothing after it
 };
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed digit's tag to the current field, so 1 followed by 2 gives 12 and 0 followed
 * by 5 gives 05. The halo is then drawn at the center of the key.
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _tox = 0;
int _toy = 0;

_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(__c.Sender(ba)));
_refmapp._tdiam._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdiam._lblref.getText()+BA.ObjectToString(_sender.getTag())));
_parent = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_tox = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_toy = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_parent,_tox,_toy,__c.Colors.White);
return "";
}
/**
 * Slides the keypad into view so that its bottom edge meets the bottom of the activity.
 */
public String  _showkeyboard() throws Exception{
// Only one keyboard is meant to be up at a time, so the other keyboard reached through
// _clientrxinfo is hidden and its fields deselected before this one appears.
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown==__c.True) { 
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
_iskeyboardshown = __c.True;
// Keeps the panel above views added after it, so the keys are not covered while it is shown.
_pnlkeyboardrx.BringToFront();
// The new top is the activity height minus the panel height: 1800 - 599 = 1201 px, so the panel
// moves up from 1800 to 1201 over 300 ms.
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),_sactivity.getHeight()-_pnlkeyboardrx.getHeight(),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Called after every Next or Back move and once the panel has been removed; its body only returns
 * an empty string.
 */
public String  _verifyvalues() throws Exception{
return "";
}
}
