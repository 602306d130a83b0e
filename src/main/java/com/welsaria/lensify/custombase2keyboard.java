/*
 * Runs a slide-up on-screen keypad that types into the label the app's prism screen currently
 * points at (_refmapp._tprism2._lblref). Digit keys append a digit, the erase key drops the last
 * character, and direction keys write a three-digit angle and then advance. _initialize must run
 * first: it calls innerInitialize (which resets every field through _class_globals), stores the
 * app and activity, builds the views and parks the panel just below the activity. _showkeyboard
 * slides the panel up; _hidekeyboard, or a downward drag, slides it out, removes it and folds the
 * two base fields into 0..359. Next and Back move _lblref between the prism screen's fields by tag
 * and switch between this keypad and the prism keypad, while key taps draw a fading halo through
 * two resumable subs.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class custombase2keyboard  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: loadHtSubs fills it from this class's methods on the first
     * innerInitialize, and later BA objects are handed the same map, so the reflection scan
     * happens once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA; later calls to _initialize reuse it.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.welsaria.lensify.custombase2keyboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs on every call, even when ba already exists, so each _initialize gets fresh wrappers
        // from _class_globals. In shell mode the method is called by reflection; otherwise it is
        // raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.custombase2keyboard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlkeyboardrx = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblint = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblext = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblup = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldown = null;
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
    public anywheresoftware.b4a.objects.LabelWrapper _lblforward = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackwards = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
    /**
     * Touch-down point on the panel; only _starty is read, by the drag check in
     * _keyboardpnl_touch.
     */
    public double _startx = 0;
    public double _starty = 0;
    /**
     * Set in _showkeyboard and cleared at the start of _hidekeyboard, before the slide-out
     * animation runs rather than after the panel is removed.
     */
    public boolean _iskeyboardshown = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public boolean _isripple = false;
    /**
     * App object whose _tprism2 holds the fields this keypad edits, reached through _lblref;
     * assigned in _initialize.
     */
    public com.welsaria.lensify.mainapp _refmapp = null;
    /**
     * Activity that hosts the panel; its width and height set the panel's size and its resting and
     * hidden positions.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;

/**
 * State machine for _createhaloeffect. State 0 draws the halo bitmap, starts the helper and sleeps
 * 500 ms; the resume lands in state 1, which sets -1 so the next pass of the loop returns.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.custombase2keyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.custombase2keyboard parent;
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

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// This panel is only a drawing surface for the canvas and is never added to any view.
_p = parent._xui.CreatePanel(ba,"");
// The radius is 50 dip; e.g. at a density of 3 it is 150 px, and the panel becomes 300 x 300 px.
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// filled circle that becomes the halo bitmap
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper runs until its own Sleep and then returns, so its animation is already running while
// this sub sleeps.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// Sleep schedules the resume, and the return below hands control back to the caller of
// _createhaloeffect.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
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
 * State machine for the halo view. State 0 adds the bitmap view and starts the grow and fade
 * animations, then sleeps; state 1 removes the view once that time has passed.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.custombase2keyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.custombase2keyboard parent;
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
// The view is added at the touch point with zero size, so the animation grows it outward from
// there; e.g. x 200, y 100 and radius 150 end at left 50, top -50, size 300 x 300.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
// One value drives both animations and the Sleep, so removal waits until both have had their full
// time.
_duration = (int) (300);
// grow the halo around the touch point while fading it out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Each tap adds one halo view, and this removes it, so finished halos do not pile up on the panel.
_p.RemoveViewFromParent();
if (true) break;
}
}
}
}
/**
 * State machine for hiding. State 0 clears the shown flag and slides the panel down by its own
 * height over 300 ms. State 1 runs after a 301 ms sleep; it removes the panel and folds the base
 * fields.
 */
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.custombase2keyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.custombase2keyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._iskeyboardshown = parent.__c.False;
// The new top is the old top plus the height. From the shown position (activity height minus panel
// height), this puts the panel's top at the activity's bottom edge.
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// wait until the slide-out animation is finished
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (301));
this.state = 1;
return;
case 1:
this.state = -1;
// Once removed, the panel only shows again after _initialize re-adds it; Next and Back call
// _initialize before _showkeyboard.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
if (true) break;
}
}
}
}
/**
 * Back key: steps _lblref one field back by its tag and switches keypads to match. BOD goes to
 * lblrezprismod on the prism keypad, POS to lblrezbaseod on this keypad, and BOS to lblrezprismos
 * on the prism keypad; POD changes nothing.
 */
public String  _back_click() throws Exception{
// The tag of the field being edited picks the step; any tag outside the four leaves _lblref as it
// is.
String _strreftag = BA.ObjectToString(_refmapp._tprism2._lblref.getTag());
if (_strreftag.equals("POD")) {
 }else if (_strreftag.equals("BOD")) {
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezprismod;
// The hide starts first, so one panel slides out while the other slides in. _initialize rebuilds
// the target keypad's panel below the screen before _showkeyboard raises it.
_refmapp._tprism2._base2key._hidekeyboard();
_refmapp._tprism2._prism2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._prism2key._showkeyboard();
 }else if (_strreftag.equals("POS")) {
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezbaseod;
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._base2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._base2key._showkeyboard();
 }else if (_strreftag.equals("BOS")) {
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezprismos;
_refmapp._tprism2._base2key._hidekeyboard();
_refmapp._tprism2._prism2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._prism2key._showkeyboard();
 };
// Runs for every tag, including those that moved nothing, so the highlight and the base folding
// follow _lblref.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Direction keys write a fixed three-digit angle and then advance as _next_click does. UP writes
 * 090 and DOWN writes 270. INT and EXT depend on the current field's tag. INT gives 000 for
 * the right eye's base (BOD) and 180 otherwise, and EXT gives the opposite.
 */
public String  _basepress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblbasepause = null;
String _strbasetag = "";
String _strref = "";
_lblbasepause = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbasepause.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_strbasetag = BA.ObjectToString(_lblbasepause.getTag());
// Tag of the field being edited. It is read before any change, and INT and EXT compare it with
// BOD.
_strref = BA.ObjectToString(_refmapp._tprism2._lblref.getTag());
if (_strbasetag.equals("UP")) { 
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence("090"));
 }else 
{ if (_strbasetag.equals("DOWN")) { 
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence("270"));
 }else 
{ if (_strbasetag.equals("INT")) { 
if (_strref.equals("BOD")) { 
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence("000"));
 }else {
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence("180"));
 };
 }else 
{ if (_strbasetag.equals("EXT")) { 
if (_strref.equals("BOD")) { 
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence("180"));
 }else {
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence("000"));
 };
 }}}}
;
// After writing, this advances just as the >> key does; e.g. on BOD, UP writes 090 and moves
// _lblref to lblrezprismos.
_next_click();
return "";
}
/**
 * Resets every field to a fresh wrapper or default value. It runs from innerInitialize on each
 * _initialize, so _initialize assigns _refmapp and _sactivity only after that call.
 */
public String  _class_globals() throws Exception{
_pnlkeyboardrx = new anywheresoftware.b4a.objects.PanelWrapper();
_lblint = new anywheresoftware.b4a.objects.LabelWrapper();
_lblext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblup = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldown = new anywheresoftware.b4a.objects.LabelWrapper();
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
_lblforward = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbackwards = new anywheresoftware.b4a.objects.LabelWrapper();
_imgerase = new anywheresoftware.b4a.objects.ImageViewWrapper();
_startx = 0;
_starty = 0;
_iskeyboardshown = __c.False;
_lblhideinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_isripple = false;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Starts the halo and returns as soon as the first state reaches Sleep; callers do not wait for
 * the animation.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
public String  _decimals_click() throws Exception{
return "";
}
/**
 * Erase key: draws a halo and drops the last character of _lblref; e.g. 090 becomes 09, 9 becomes
 * empty, and an empty field stays empty.
 */
public String  _erase_click() throws Exception{
String _strerasetxt = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iverase = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _x = 0;
int _y = 0;
_strerasetxt = _refmapp._tprism2._lblref.getText();
_iverase = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iverase.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_v, (android.view.View)(_pnlkeyboardrx.getObject()));
// Centre of the erase image in panel coordinates, used as the halo's touch point; e.g. left 540
// and width 96 give x 588.
_x = (int) (_iverase.getLeft()+_iverase.getWidth()/(double)2);
_y = (int) (_iverase.getTop()+_iverase.getHeight()/(double)2);
_createhaloeffect(_v,_x,_y,_xui.Color_White);
if (_strerasetxt.length()>1) { 
_strerasetxt = _strerasetxt.substring((int) (0),(int) (_strerasetxt.length()-1));
 }else if(_strerasetxt.length()==1) { 
_strerasetxt = "";
 };
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_strerasetxt));
return "";
}
/**
 * Starts the slide-out and returns at its Sleep; removal and _verifyvalues run about 301 ms later.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
/**
 * Must run before _showkeyboard, and again after each hide, because hiding removes the panel.
 * innerInitialize has to come first, because its _class_globals step would otherwise replace
 * _refmapp and _sactivity with new, empty objects.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _innerref,anywheresoftware.b4a.objects.ActivityWrapper _ma) throws Exception{
innerInitialize(_ba);
_refmapp = _innerref;
_sactivity = _ma;
// The KeyboardPnl event prefix routes this panel's touches to _keyboardpnl_touch.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text goes through main's trans sub, so the label shows whatever string that sub
// returns.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","Swipe down to hide keyboard")));
_lblhideinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhideinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.DEFAULT);
_lblhideinfo.setTextSize((float) (12));
// The NumberPress prefix routes clicks to _numberpress_click, which appends the tag rather than
// the displayed text.
_lbl1.Initialize(ba,"NumberPress");
_lbl1.setTag((Object)("1"));
_lbl1.setText(BA.ObjectToCharSequence("1"));
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl1.setTextSize((float) (18));
_lbl2.Initialize(ba,"NumberPress");
_lbl2.setTag((Object)("2"));
_lbl2.setText(BA.ObjectToCharSequence("2"));
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl2.setTextSize((float) (18));
_lbl3.Initialize(ba,"NumberPress");
_lbl3.setTag((Object)("3"));
_lbl3.setText(BA.ObjectToCharSequence("3"));
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl3.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl3.setTextSize((float) (18));
_lbl4.Initialize(ba,"NumberPress");
_lbl4.setTag((Object)("4"));
_lbl4.setText(BA.ObjectToCharSequence("4"));
_lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl4.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl4.setTextSize((float) (18));
_lbl5.Initialize(ba,"NumberPress");
_lbl5.setTag((Object)("5"));
_lbl5.setText(BA.ObjectToCharSequence("5"));
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl5.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl5.setTextSize((float) (18));
_lbl6.Initialize(ba,"NumberPress");
_lbl6.setTag((Object)("6"));
_lbl6.setText(BA.ObjectToCharSequence("6"));
_lbl6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl6.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl6.setTextSize((float) (18));
_lbl7.Initialize(ba,"NumberPress");
_lbl7.setTag((Object)("7"));
_lbl7.setText(BA.ObjectToCharSequence("7"));
_lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl7.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl7.setTextSize((float) (18));
_lbl8.Initialize(ba,"NumberPress");
_lbl8.setTag((Object)("8"));
_lbl8.setText(BA.ObjectToCharSequence("8"));
_lbl8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl8.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl8.setTextSize((float) (18));
_lbl9.Initialize(ba,"NumberPress");
_lbl9.setTag((Object)("9"));
_lbl9.setText(BA.ObjectToCharSequence("9"));
_lbl9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl9.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl9.setTextSize((float) (18));
_lbl0.Initialize(ba,"NumberPress");
_lbl0.setTag((Object)("0"));
_lbl0.setText(BA.ObjectToCharSequence("0"));
_lbl0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl0.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl0.setTextSize((float) (18));
// The Next and Back prefixes route these two keys to _next_click and _back_click.
_lblforward.Initialize(ba,"Next");
_lblforward.setText(BA.ObjectToCharSequence(">>"));
_lblforward.setTag((Object)(">>"));
_lblforward.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblforward.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblforward.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblforward.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblforward.setTextSize((float) (18));
_lblbackwards.Initialize(ba,"Back");
_lblbackwards.setText(BA.ObjectToCharSequence("<<"));
_lblbackwards.setTag((Object)("<<"));
_lblbackwards.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbackwards.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblbackwards.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblbackwards.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblbackwards.setTextSize((float) (18));
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgerase.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(__c.File.getDirAssets(),"backspace.png").getObject()));
// The four BasePress keys are told apart by tag, because their visible text comes from the trans
// sub and can differ from it.
_lblint.Initialize(ba,"BasePress");
_lblint.setTag((Object)("INT"));
_lblint.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","INT")));
_lblint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblint.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblint.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblint.setTextSize((float) (18));
_lblext.Initialize(ba,"BasePress");
_lblext.setTag((Object)("EXT"));
_lblext.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","EXT")));
_lblext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblext.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblext.setTextSize((float) (18));
_lblup.Initialize(ba,"BasePress");
_lblup.setTag((Object)("UP"));
_lblup.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","UP")));
_lblup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblup.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblup.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblup.setTextSize((float) (18));
_lbldown.Initialize(ba,"BasePress");
_lbldown.setTag((Object)("DOWN"));
_lbldown.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","DOWN")));
_lbldown.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldown.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbldown.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldown.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldown.setTextSize((float) (18));
// the panel starts just below the visible area and slides in on showkeyboard
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Layout uses fractions of the panel size. The direction keys form a column at 5% of the width,
// each 15% wide and 20% high, with rows at 10, 30, 50 and 70% of the height; e.g. on a 1080 x 639
// panel INT sits at 54, 63 with size 162 x 127.
_pnlkeyboardrx.AddView((android.view.View)(_lblint.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblup.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblext.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lbldown.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The digits fill a three-column grid at 25, 37.5 and 50% of the width, each 10% wide and 15%
// high, on the same rows as the direction keys; 0 takes the left cell of the last row.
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
// Both the width and height come from the panel height, so the erase image stays square.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
// >> and << share a column at 80% of the width, placed at 10% and 40% of the height.
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint strip spans the full width and the bottom 20 dip of the panel.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),__c.DipToCurrent((int) (20)));
return "";
}
/**
 * Hides the keypad on a downward drag. switchObjectToInt returns the action's index in {0,2,1}, so
 * case 0 is down and case 1 is move (action 2); up matches index 2, which has no case.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
double _delta = 0;
// touch actions in order: down (0), move (2), up (1)
switch (BA.switchObjectToInt(_action,new Object[] {0,2,1})) {
case 0: {
_startx = _x;
_starty = _y;
 break; }
case 1: {
// The drag is measured from the down point on each move event, so the keypad hides once the drag
// passes 10% of the activity height (e.g. 192 px of 1920), before the finger lifts.
_delta = (_y-_starty);
// a downward swipe hides the keyboard
if (_delta>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
// Also clears the prism screen's selection.
_refmapp._tprism2._deselectall();
 };
 break; }
}
;
return "";
}
/**
 * Highlights, through the prism screen, whichever field _lblref now points at.
 */
public String  _moveselection() throws Exception{
_refmapp._tprism2._selectioncolorchange(_refmapp._tprism2._lblref);
return "";
}
/**
 * >> key: moves _lblref forward by tag and switches to the keypad for the new field. POD goes to
 * lblrezbaseod and POS to lblrezbaseos, both on this keypad, and BOD goes to lblrezprismos on the
 * prism keypad; BOS moves nothing.
 */
public String  _next_click() throws Exception{
String _strreftag = BA.ObjectToString(_refmapp._tprism2._lblref.getTag());
if (_strreftag.equals("POD")) {
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezbaseod;
// Hide, re-initialize, then show: the re-initialize re-adds a panel below the screen, and
// _showkeyboard then slides it up.
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._base2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._base2key._showkeyboard();
 }else if (_strreftag.equals("BOD")) {
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezprismos;
_refmapp._tprism2._base2key._hidekeyboard();
_refmapp._tprism2._prism2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._prism2key._showkeyboard();
 }else if (_strreftag.equals("POS")) {
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezbaseos;
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._base2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._base2key._showkeyboard();
 }else if (_strreftag.equals("BOS")) {
 };
_moveselection();
_verifyvalues();
return "";
}
/**
 * Digit key: appends the sender's tag to _lblref with no length or range limit (e.g. 09 plus key 5
 * gives 095), then draws a halo at the key's centre.
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblpress = null;
String _strcurrenttxt = "";
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _x = 0;
int _y = 0;
_lblpress = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpress.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_strcurrenttxt = _refmapp._tprism2._lblref.getText();
_strcurrenttxt = _strcurrenttxt+BA.ObjectToString(_lblpress.getTag());
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_strcurrenttxt));
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_v, (android.view.View)(_pnlkeyboardrx.getObject()));
_x = (int) (_lblpress.getLeft()+_lblpress.getWidth()/(double)2);
_y = (int) (_lblpress.getTop()+_lblpress.getHeight()/(double)2);
_createhaloeffect(_v,_x,_y,_xui.Color_White);
return "";
}
/**
 * Slides the panel up over 300 ms until its bottom meets the activity's bottom; e.g. an activity
 * height of 1920 and panel height of 639 give a top of 1281. If the client Rx keypad is shown, it
 * is hidden and deselected first.
 */
public String  _showkeyboard() throws Exception{
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown) { 
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
_iskeyboardshown = __c.True;
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Folds both base fields into 0..359. It subtracts 360 until the value goes negative, then adds
 * 360 back. E.g. 725 goes to 365, then 5, then -355, so the field becomes 5; 360 goes to 0 and
 * then -360, so it becomes 0.
 */
public String  _verifyvalues() throws Exception{
double _value = 0;
boolean _already_clamped = false;
// bring base angles of 360 and above back into the 0..359 range
if (__c.IsNumber(_refmapp._tprism2._lblrezbaseod.getText())) { 
_value = (double)(Double.parseDouble(_refmapp._tprism2._lblrezbaseod.getText()));
// Only values of 360 or more enter the loop, and only then is the text rewritten; smaller values
// and non-numeric text are left as they are.
if ((_value/(double)360)>=1) { 
_already_clamped = __c.False;
while (!(_already_clamped)) {
_value = _value-360;
if (_value<0) { 
_refmapp._tprism2._lblrezbaseod.setText(BA.ObjectToCharSequence(360+_value));
_already_clamped = __c.True;
 };
 }
;
 };
 };
// The same folding, applied to the second base field.
if (__c.IsNumber(_refmapp._tprism2._lblrezbaseos.getText())) { 
_value = (double)(Double.parseDouble(_refmapp._tprism2._lblrezbaseos.getText()));
if ((_value/(double)360)>=1) { 
_already_clamped = __c.False;
while (!(_already_clamped)) {
_value = _value-360;
if (_value<0) { 
_refmapp._tprism2._lblrezbaseos.setText(BA.ObjectToCharSequence(360+_value));
_already_clamped = __c.True;
 };
 }
;
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender in BA.senderHolder and reports SubNotFound, so no sub is dispatched from this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
