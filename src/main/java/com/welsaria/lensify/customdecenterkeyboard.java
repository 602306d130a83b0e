/*
 * Builds a slide-up numeric keypad panel that types into the label that the decenter screen,
 * reached through the parent mainapp's _tdecenter, currently holds as _lblref. _initialize resets
 * state, then creates the panel just below the activity and lays out digit, dot, quarter-decimal,
 * next, back and erase keys, binding each group to an event name. Tap handlers edit the selected
 * label's text and start a halo animation at the key's centre, while next and back step _lblref
 * through eight field tags in a fixed order and recolour the selection. _showkeyboard slides the
 * panel up, first hiding the sibling keyboard held under _clientrxinfo, and _hidekeyboard or a
 * downward swipe slides it down and detaches it. _initialize must run before any other method,
 * because the views, _refmapp and _sactivity are set up there.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.HashMap;

/**
 * Events raised by the keys (NumberPress, Dot, Decimals, Next, Back, Erase, KeyboardPnl) reach the
 * matching lower-case _name_click or _name_touch methods through the B4A runtime's sub lookup,
 * which is cached in htSubs.
 */
public class customdecenterkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	 /**
	  * Static, so every instance shares it. The first innerInitialize fills it by reflecting over
	  * this class, and later instances reuse the same map.
	  */
	 private static HashMap<String, java.lang.reflect.Method> htSubs;
	public Common __c = null;
	public PanelWrapper _pnlkeyboardrx = null;
	public LabelWrapper _lbl1 = null;
	public LabelWrapper _lbl2 = null;
	public LabelWrapper _lbl3 = null;
	public LabelWrapper _lbl4 = null;
	public LabelWrapper _lbl5 = null;
	public LabelWrapper _lbl6 = null;
	public LabelWrapper _lbl7 = null;
	public LabelWrapper _lbl8 = null;
	public LabelWrapper _lbl9 = null;
	public LabelWrapper _lbl0 = null;
	public LabelWrapper _lbldot = null;
	public LabelWrapper _lbl00 = null;
	public LabelWrapper _lbl25 = null;
	public LabelWrapper _lbl50 = null;
	public LabelWrapper _lbl75 = null;
	public LabelWrapper _lblforward = null;
	public LabelWrapper _lblbackwards = null;
	public ImageViewWrapper _imgerase = null;
	/**
	 * Touch-down coordinates in panel pixels, recorded on ACTION_DOWN so that ACTION_UP can
	 * measure how far the finger travelled.
	 */
	public double _startx = 0;
	public double _starty = 0;
	/**
	 * True from _showkeyboard until hiding starts. The sibling keyboard reads this same flag on
	 * its counterpart to decide whether it must hide that one first.
	 */
	public boolean _iskeyboardshown = false;
	public LabelWrapper _lblhideinfo = null;
	public B4XViewWrapper.XUI _xui = null;
	public boolean _isripple = false;
	/**
	 * Parent app object, replaced in _initialize. Every edit goes through its _tdecenter, which
	 * owns _lblref and the eight field labels.
	 */
	public mainapp _refmapp = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
	public main _main = null;
	public starter _starter = null;
	public statemanager _statemanager = null;
	public httputils2service _httputils2service = null;
	/**
	 * Moves _lblref one field back. The index of the current tag in the switch list picks the
	 * label that comes before it, so "Hauteur1OD" gives index 2 and selects _lblecart1os. A tag
	 * outside the list gives no match and leaves the selection unchanged.
	 */
	public String  _back_click() throws Exception{
String _currentselection = "";
// The position is taken from the selected label's tag, not from the label object, so each field
// label must carry exactly one of the eight tag strings.
_currentselection = BA.ObjectToString(_refmapp._tdecenter._lblref.getTag());
// select the previous field; the first one stays selected
switch (BA.switchObjectToInt(_currentselection,"Ecart1OD","Ecart1OS","Hauteur1OD","Hauteur1OS","Ecart2OD","Ecart2OS","Hauteur2OD","Hauteur2OS")) {
case 0:
 break;
case 1:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart1od;
 break;
case 2:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart1os;
 break;
case 3:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur1od;
 break;
case 4:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur1os;
 break;
case 5:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart2od;
 break;
case 6:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart2os;
 break;
case 7:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur2od;
 break;
}
;
// Recolours the new selection only after _lblref has been reassigned, so the highlight follows the
// field that was just chosen.
_moveselection();
_verifyvalues();
return "";
}

    /**
     * Creates the BA context only when ba is still null, so a second _initialize reuses it. It
     * then runs class_globals, which resets every field; for this reason _initialize assigns
     * _refmapp and _sactivity only after this call, since any earlier value would be overwritten.
     */
    private void innerInitialize(final anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.welsaria.lensify.customdecenterkeyboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the reset is invoked through reflection; otherwise it is raised as the
        // class_globals event. Either way, the field reset happens before innerInitialize returns.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.welsaria.lensify.customdecenterkeyboard.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
/**
 * Resumable state machine for the halo. State 0 draws a filled circle into a bitmap, hands it to
 * the helper, then sleeps. State 3 ends the sub, and -1 marks it as finished.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customdecenterkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customdecenterkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
/**
 * Kept as fields rather than locals so that they survive across the return and later resume that
 * Sleep causes.
 */
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each resume call runs states until it hits a return. Sleep saves the next state in
    // this.state before returning, so the runtime's later resume continues from that state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// A temporary panel used only as the canvas target and not added to any parent here. It is sized
// to a 2 × radius square so that the circle fills the bitmap.
_p = parent._xui.CreatePanel(ba,"");
// Converts 50 dip to pixels. On a screen with scale 2 this gives 100, so the canvas panel is 200 ×
// 200 and the circle's radius is width / 2 = 100.
_radius = parent.__c.DipToCurrent((int) (50));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// draw the filled circle that is used as the halo bitmap
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// Starts the helper's animation without waiting for it, so several taps can show overlapping
// halos.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// Sleep returns control to the caller at once. After 500 ms the runtime resumes in state 3, which
// only finishes the sub.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 3;
return;
case 3:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Shows the halo bitmap in a new ImageView at the touch point, animates it over 300 ms to a 2 ×
 * radius square centred there while fading it out, waits the same time, then removes the view.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customdecenterkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customdecenterkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
int _clr;
int _radius;
/**
 * Field-held values that must stay reachable after Sleep, so that state 3 can remove the same
 * view.
 */
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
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
_iv.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p.setObject((android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Added with zero size at (x, y), so the animation starts from a point under the finger.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// grow the halo around the touch point while fading it out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
// Sleeping exactly as long as the animation means the removal in state 3 happens only after the
// fade has finished.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_duration);
this.state = 3;
return;
case 3:
this.state = -1;
;
// Without this removal each tap would leave an invisible ImageView in the keyboard panel.
_p.RemoveViewFromParent();
if (true) break;

            }
        }
    }
}
/**
 * Returns as soon as the resumable sub reaches its first Sleep. Callers keep running while the
 * halo animates.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
/**
 * Gives every view field a fresh wrapper that is not yet bound to a view; the wrappers become
 * usable only after their Initialize calls in _initialize. _refmapp and _sactivity receive
 * placeholders here, which _initialize then replaces.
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
_startx = 0;
_starty = 0;
_iskeyboardshown = anywheresoftware.b4a.keywords.Common.False;
_lblhideinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_isripple = anywheresoftware.b4a.keywords.Common.False;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Handles the four quarter keys, whose tags are ".00", ".25", ".50" and ".75". Any existing
 * fractional part is cut off before the tag is appended: "12.5" with ".25" becomes "12" + ".25" =
 * "12.25", and "7" becomes "7.25". It then calls _next_click, so picking a quarter also moves to
 * the next field.
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender(ba) returns the view that raised the current event. Only the four Decimals labels are
// bound to this handler, which is why the cast to TextView holds.
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Wraps the keyboard panel as a B4XView so that the halo is added inside it, in the same
// coordinate space as the keys.
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
// The key's centre in panel pixels, since keys are direct children of the panel. A key with left
// 702 and width 108 gives x = 702 + 54 = 756.
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
// replace an existing decimal part, otherwise append one
if (_refmapp._tdecenter._lblref.getText().contains(".")) { 
_refmapp._tdecenter._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdecenter._lblref.getText().substring((int) (0),_refmapp._tdecenter._lblref.getText().indexOf("."))+BA.ObjectToString(_sender.getTag())));
 }else {
_refmapp._tdecenter._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdecenter._lblref.getText()+BA.ObjectToString(_sender.getTag())));
 };
_next_click();
return "";
}
/**
 * Appends a dot only when the text has none, so a value never gets a second decimal point. "12"
 * becomes "12.", "12." stays as it is, and an empty field becomes ".".
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
if (anywheresoftware.b4a.keywords.Common.Not(_refmapp._tdecenter._lblref.getText().contains("."))) { 
_refmapp._tdecenter._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdecenter._lblref.getText()+"."));
 };
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Removes the last character of the selected field. "12.25" becomes "12.2" and "5" becomes "". An
 * empty text matches neither branch and is written back unchanged.
 */
public String  _erase_click() throws Exception{
String _currentvalue = "";
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_currentvalue = "";
_currentvalue = _refmapp._tdecenter._lblref.getText();
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The only view bound to Erase is the ImageView _imgerase, so the sender is cast to ImageView here
// rather than to TextView.
_sender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
// remove the last character
if (_currentvalue.length()>1) { 
_currentvalue = _currentvalue.substring((int) (0),(int) (_currentvalue.length()-1));
 }else if(_currentvalue.length()==1) { 
_currentvalue = "";
 };
_refmapp._tdecenter._lblref.setText(BA.ObjectToCharSequence(_currentvalue));
return "";
}
/**
 * Starts the slide-down and returns at the first Sleep. The panel is detached about 301 ms later.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
/**
 * State 0 clears the shown flag and starts a 300 ms slide down by one panel height. State 2
 * detaches the panel and calls _verifyvalues. State 1 then finishes the sub.
 */
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customdecenterkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customdecenterkeyboard parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Cleared before the animation starts, so the sibling keyboard's _showkeyboard treats this one as
// hidden right away, not only after 301 ms.
parent._iskeyboardshown = anywheresoftware.b4a.keywords.Common.False;
// slide the panel down out of the activity
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Waits one millisecond longer than the 300 ms animation, so the panel is removed only after it
// has fully left the screen.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (301));
this.state = 2;
return;
case 2:
this.state = 1;
;
// Detaches the panel from the activity after it has slid out of view.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
 if (true) break;

// Reached only after state 2 has set state to 1. It marks the sub as finished.
case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Order matters here. innerInitialize resets every field, so the parent and activity are stored
 * after it. The panel is then added to the activity before any key is placed, because the key
 * positions use the panel's width and height. The activity must therefore already have its final
 * size.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _parent,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_refmapp = _parent;
_sactivity = _activity;
// The event name KeyboardPnl routes touches on the panel to _keyboardpnl_touch, which detects the
// swipe down.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,247,174,(int) (9)));
_pnlkeyboardrx.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lblhideinfo.Initialize(ba,"");
// Gets the hint text from main's trans sub, passing it the English phrase.
_lblhideinfo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhideinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblhideinfo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblhideinfo.setTextSize((float) (12));
// All ten digit labels share the NumberPress event, and each tag holds the digit that
// _numberpress_click appends.
_lbl1.Initialize(ba,"NumberPress");
_lbl1.setTag((Object)("1"));
_lbl1.setText(BA.ObjectToCharSequence("1"));
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setTextSize((float) (18));
_lbl2.Initialize(ba,"NumberPress");
_lbl2.setTag((Object)("2"));
_lbl2.setText(BA.ObjectToCharSequence("2"));
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl2.setTextSize((float) (18));
_lbl3.Initialize(ba,"NumberPress");
_lbl3.setTag((Object)("3"));
_lbl3.setText(BA.ObjectToCharSequence("3"));
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl3.setTextSize((float) (18));
_lbl4.Initialize(ba,"NumberPress");
_lbl4.setTag((Object)("4"));
_lbl4.setText(BA.ObjectToCharSequence("4"));
_lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl4.setTextSize((float) (18));
_lbl5.Initialize(ba,"NumberPress");
_lbl5.setTag((Object)("5"));
_lbl5.setText(BA.ObjectToCharSequence("5"));
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl5.setTextSize((float) (18));
_lbl6.Initialize(ba,"NumberPress");
_lbl6.setTag((Object)("6"));
_lbl6.setText(BA.ObjectToCharSequence("6"));
_lbl6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl6.setTextSize((float) (18));
_lbl7.Initialize(ba,"NumberPress");
_lbl7.setTag((Object)("7"));
_lbl7.setText(BA.ObjectToCharSequence("7"));
_lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl7.setTextSize((float) (18));
_lbl8.Initialize(ba,"NumberPress");
_lbl8.setTag((Object)("8"));
_lbl8.setText(BA.ObjectToCharSequence("8"));
_lbl8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl8.setTextSize((float) (18));
_lbl9.Initialize(ba,"NumberPress");
_lbl9.setTag((Object)("9"));
_lbl9.setText(BA.ObjectToCharSequence("9"));
_lbl9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl9.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl9.setTextSize((float) (18));
_lbl0.Initialize(ba,"NumberPress");
_lbl0.setTag((Object)("0"));
_lbl0.setText(BA.ObjectToCharSequence("0"));
_lbl0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl0.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl0.setTextSize((float) (18));
// Bound to Dot. The tag matches the text, but _dot_click appends a literal "." and does not read
// the tag.
_lbldot.Initialize(ba,"Dot");
_lbldot.setTag((Object)("."));
_lbldot.setText(BA.ObjectToCharSequence("."));
_lbldot.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldot.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbldot.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldot.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldot.setTextSize((float) (18));
// The four Decimals labels carry their suffix in the tag, which _decimals_click appends after
// cutting off any existing fraction.
_lbl00.Initialize(ba,"Decimals");
_lbl00.setTag((Object)(".00"));
_lbl00.setText(BA.ObjectToCharSequence(".00"));
_lbl00.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl00.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl00.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl00.setTextSize((float) (18));
_lbl25.Initialize(ba,"Decimals");
_lbl25.setTag((Object)(".25"));
_lbl25.setText(BA.ObjectToCharSequence(".25"));
_lbl25.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl25.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl25.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl25.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl25.setTextSize((float) (18));
_lbl50.Initialize(ba,"Decimals");
_lbl50.setTag((Object)(".50"));
_lbl50.setText(BA.ObjectToCharSequence(".50"));
_lbl50.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl50.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl50.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl50.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl50.setTextSize((float) (18));
_lbl75.Initialize(ba,"Decimals");
_lbl75.setTag((Object)(".75"));
_lbl75.setText(BA.ObjectToCharSequence(".75"));
_lbl75.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl75.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl75.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl75.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl75.setTextSize((float) (18));
// Next and Back are bound to _next_click and _back_click. Their tags do not affect navigation.
_lblforward.Initialize(ba,"Next");
_lblforward.setText(BA.ObjectToCharSequence(">>"));
_lblforward.setTag((Object)(">>"));
_lblforward.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblforward.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblforward.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblforward.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblforward.setTextSize((float) (18));
_lblbackwards.Initialize(ba,"Back");
_lblbackwards.setText(BA.ObjectToCharSequence("<<"));
_lblbackwards.setTag((Object)("<<"));
_lblbackwards.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbackwards.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblbackwards.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblbackwards.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbackwards.setTextSize((float) (18));
// Bound to Erase. Its icon is backspace.png, loaded from the assets folder.
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgerase.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backspace.png").getObject());
// the panel starts below the visible area and takes a third of the height
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Digits form a grid with columns at 25%, 37.5% and 50% of the panel width and rows at 10%, 30%,
// 50% and 70% of its height, each key 10% wide and 15% tall. For a 1080 × 639 panel, key 2 sits at
// left 405 and top 63, with size 108 × 95.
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
// Both sides of the erase key use 15% of the panel height, so it stays square; for a height of 639
// it is 95 × 95.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
// The quarter keys form a fourth column at 65% of the width, using the same four rows as the
// digits.
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Next and back are larger targets, 15% × 20%, in a column at 80% of the width.
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint is pinned to the panel's bottom 20 dip and spans its full width.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
return "";
}
/**
 * On ACTION_DOWN the start point is stored; moves are ignored; on ACTION_UP the vertical distance
 * decides whether to hide. Any other action matches no case and does nothing. For example, on a
 * 1920-pixel-tall screen the threshold is 192 px, so a drag from y = 40 to y = 300 (260 px) hides
 * the keyboard.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,_pnlkeyboardrx.ACTION_DOWN,_pnlkeyboardrx.ACTION_MOVE,_pnlkeyboardrx.ACTION_UP)) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 1:
 break;
case 2:
// a swipe down of more than 10% of the height hides the keyboard
if ((_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
// Clears the highlight on all decenter fields, since no field is being edited once the keypad is
// gone.
_refmapp._tdecenter._deselectall();
 };
 break;
}
;
return "";
}
/**
 * Passes the current _lblref to the decenter screen so that it highlights the selected field. Next
 * and back call this after reassigning _lblref.
 */
public String  _moveselection() throws Exception{
_refmapp._tdecenter._selectioncolorchange(_refmapp._tdecenter._lblref);
return "";
}
/**
 * Moves _lblref one field forward using the same tag order as _back_click. "Ecart2OD" has index 4
 * and selects _lblecart2os, and a tag outside the list leaves the selection unchanged.
 * _decimals_click also ends by calling this.
 */
public String  _next_click() throws Exception{
String _currentselection = "";
_currentselection = BA.ObjectToString(_refmapp._tdecenter._lblref.getTag());
// select the next field; the last one stays selected
switch (BA.switchObjectToInt(_currentselection,"Ecart1OD","Ecart1OS","Hauteur1OD","Hauteur1OS","Ecart2OD","Ecart2OS","Hauteur2OD","Hauteur2OS")) {
case 0:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart1os;
 break;
case 1:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur1od;
 break;
case 2:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur1os;
 break;
case 3:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart2od;
 break;
case 4:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblecart2os;
 break;
case 5:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur2od;
 break;
case 6:
_refmapp._tdecenter._lblref = _refmapp._tdecenter._lblhauteur2os;
 break;
case 7:
 break;
}
;
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed key's tag to the selected field, so each tap adds one character: "12" with
 * tag "3" becomes "123". The text is updated before the halo starts.
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_refmapp._tdecenter._lblref.setText(BA.ObjectToCharSequence(_refmapp._tdecenter._lblref.getText()+BA.ObjectToString(_sender.getTag())));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Keeps only one keypad on screen. If the one under _clientrxinfo is shown, it is hidden and its
 * fields are deselected first. The panel is then raised and its top animated over 300 ms to the
 * activity height minus the panel height; for 1920 and 639 that is 1281.
 */
public String  _showkeyboard() throws Exception{
// hide the other keyboard first if it is shown
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown) { 
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
_iskeyboardshown = anywheresoftware.b4a.keywords.Common.True;
// Raises the panel above any views added to the activity after it, so it is not covered while
// shown.
_pnlkeyboardrx.BringToFront();
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Does nothing and returns an empty string. Next, back and the end of hiding all call it.
 */
public String  _verifyvalues() throws Exception{
return "";
}
/**
 * Stores the sender in BA.senderHolder so that Sender(ba) can read it inside handlers, then
 * returns SubNotFound, so this method dispatches no sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
