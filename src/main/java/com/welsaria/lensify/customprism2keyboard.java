/*
 * Builds an on-screen numeric keypad as a panel inside a host activity and writes what is typed
 * into the label held in _refmapp._tprism2._lblref, which is one of four fields tagged POD, BOD,
 * POS and BOS. _initialize must run before anything else: it sets up the BA context, creates the
 * keys, lays them out below the visible area and routes their events to the click handlers by
 * prefix. _showkeyboard slides the panel up after hiding the _clientrxinfo keyboard if that one is
 * up. _hidekeyboard, or a downward swipe, slides the panel away and detaches it. Digit, dot,
 * decimal and erase keys edit the label text, while Next and Back move _lblref along the four
 * fields and swap between the _prism2key and _base2key keyboards. Digit, dot and erase presses
 * also draw a fading white halo through two resumable subs that wait on Sleep.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so the framework can ask callSub for a sub by name. Views and flags
 * are instance fields, so each keyboard object owns its own panel and keys.
 */
public class customprism2keyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map from sub names to methods. Every instance shares it, and loadHtSubs fills it the
     * first time an instance initialises; later instances pass the already filled map to their new
     * BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, but runs class_globals on every call. A
     * repeated _initialize therefore replaces every view field with a new wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.customprism2keyboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked through reflection; otherwise it is raised by
        // name through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.customprism2keyboard.class).invoke(this, new Object[] {null});
		} else {
            
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Host panel for all keys. It is the touch target (prefix KeyboardPnl) and the parent that the
     * halo views are added to.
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
    public anywheresoftware.b4a.objects.LabelWrapper _lbl25 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl50 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl75 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblforward = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbackwards = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
    /**
     * Touch-down position stored by _keyboardpnl_touch; on release the vertical value is compared
     * with the release point to detect a swipe.
     */
    public double _startx = 0;
    public double _starty = 0;
    /**
     * Set by _showkeyboard and cleared at the start of _hidekeyboard. _showkeyboard reads a field
     * of the same name on _clientrxinfo's keyboard to decide whether to hide that keyboard first.
     */
    public boolean _iskeyboardshown = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public boolean _isripple = false;
    /**
     * Application object set by _initialize. Through it the keyboard reaches the prism screen
     * (_tprism2), its target label and the sibling keyboards.
     */
    public com.welsaria.lensify.mainapp _refmapp = null;
    /**
     * Activity that hosts the panel; its height fixes both the panel size and the two slide
     * positions.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;
    /**
     * The target label's tag selects the case. POD is the first field, so nothing changes. From
     * BOD, POS or BOS the focus steps back one field: the old field's keyboard is hidden and the
     * new one is re-initialised and shown. For example, from POS _lblref becomes _lblrezbaseod and
     * _base2key takes over from _prism2key.
     */
    public String _back_click() throws Exception{
// Move the input focus to the previous field and switch to its keyboard
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tprism2._lblref.getTag()),(Object)("POD"),(Object)("BOD"),(Object)("POS"),(Object)("BOS"))) {
case 0:
 break;
case 1:
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezprismod;
_refmapp._tprism2._base2key._hidekeyboard();
_refmapp._tprism2._prism2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._prism2key._showkeyboard();
 break;
case 2:
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezbaseod;
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._base2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._base2key._showkeyboard();
 break;
case 3:
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezprismos;
_refmapp._tprism2._base2key._hidekeyboard();
_refmapp._tprism2._prism2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._prism2key._showkeyboard();
 break;
}
;
// Runs after the switch even when the focus did not move (POD or an unknown tag), so the highlight
// always follows _lblref.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Gives each view field a new, uninitialised wrapper and resets the touch and visibility state.
 * These wrappers are unusable until _initialize initialises them and adds them to the panel.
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
_iskeyboardshown = false;
_lblhideinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_isripple = false;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Starts the halo as a resumable sub. Control returns to the click handler once the sub reaches
 * its first Sleep, so the animation does not block the press.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
/**
 * Holds the sub's arguments and locals as fields so they survive across Sleep. The state field
 * selects where resume continues, and -1 means finished.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customprism2keyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customprism2keyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

default:
            // First pass. State is set to -1 up front, so a resume without a new state simply ends
            // the sub.
            this.state = -1;
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// The halo radius is 50 dip, for example 100 px on a density-2 screen, which makes the drawing
// panel 200 x 200 px.
_radius = parent.__c.DipToCurrent((int)(50));
_p.SetLayoutAnimated((int)(0),(int)(0),(int)(0),(int)(_radius*2),(int)(_radius*2));
// Draw a filled circle and hand its bitmap to the animation helper
_cvs.Initialize(_p);
// The filled circle covers the panel: it is centred on the panel centre with half the width as
// radius, which equals _radius.
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,parent.__c.True,(float) (0));
_bmp = _cvs.CreateBitmap();
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// Sleep registers this object for a resume after 500 ms. Setting state to 1 and returning hands
// control back, and the later resume ends the sub.
parent.__c.Sleep(ba,this,(int)(500));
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
 * Animates the prepared circle bitmap on _parent, centred on (_x, _y); it runs as its own
 * resumable sub.
 */
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customprism2keyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customprism2keyboard parent;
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

default:
            this.state = -1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p.setObject((android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Grow the halo from the touch point while fading it out, then remove it
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int)(0),(int)(0));
_duration = (int)(300);
// Over 300 ms the view grows to a 2*_radius square centred on the touch point while fading out.
// For example, a tap at (200, 80) with _radius 100 ends at left 100, top -20, size 200 x 200.
_p.SetLayoutAnimated(_duration,(int)(_x-_radius),(int)(_y-_radius),(int)(_radius*2),(int)(_radius*2));
_p.SetVisibleAnimated(_duration,parent.__c.False);
// Waits exactly the animation length, so the view is removed only after it has fully faded.
parent.__c.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Detaching the spent view stops repeated presses from piling invisible image views onto the
// panel.
_p.RemoveViewFromParent();
if (true) break;

            }
        }
    }
}
/**
 * The sender is the pressed decimal key, and its tag (.00, .25, .50 or .75) is the fraction
 * written into the label.
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Replace any existing decimal part with the pressed one
if (_refmapp._tprism2._lblref.getText().contains(".")) { 
// Keeps the integer part and swaps the fraction, e.g. "2.5" with .75 pressed becomes "2" + ".75" =
// "2.75".
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism2._lblref.getText().substring((int) (0),_refmapp._tprism2._lblref.getText().indexOf("."))+BA.ObjectToString(_sender.getTag())));
 }else {
// With no point present the fraction is appended: "3" becomes "3.25", and an empty label becomes
// ".25".
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism2._lblref.getText()+BA.ObjectToString(_sender.getTag())));
 };
// Then moves on as if Next were pressed. On BOS, the last field, the focus stays where it is.
_next_click();
return "";
}
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Adds a point only when the text has none, so "1.5" stays "1.5"; the halo below is drawn either
// way.
if (__c.Not(_refmapp._tprism2._lblref.getText().contains("."))) { 
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism2._lblref.getText()+"."));
 };
// Wraps the keyboard panel as a B4XView to host the halo. Halo coordinates are relative to this
// panel, which matches the key's own left and top.
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),_pnlkeyboardrx.getObject()));
// Centre of the pressed key. For example, left 405 and width 108 give x = 405 + 54 = 459.
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,__c.Colors.White);
return "";
}
public String  _erase_click() throws Exception{
String _s = "";
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
// The text is read once, trimmed locally and written back with a single setText.
_s = _refmapp._tprism2._lblref.getText();
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),_pnlkeyboardrx.getObject()));
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,__c.Colors.White);
// Drop the last character
if (_s.length()>1) { 
// Removes one character, e.g. "12.5" becomes "12.".
_s = _s.substring((int) (0),(int) (_s.length()-1));}
else if (_s.length()==1) { 
// A single character leaves an empty label.
_s = "";};
// An empty label falls through both branches and is written back as it was.
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Starts the hide sequence as a resumable sub; the panel is detached only after the slide has
 * finished.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customprism2keyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customprism2keyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

default:
            this.state = -1;
// The flag is cleared before the slide starts, so any check made during the animation already sees
// the keyboard as hidden.
parent._iskeyboardshown = parent.__c.False;
// Slide the panel down out of view, then detach it once the animation has finished
parent._pnlkeyboardrx.SetLayoutAnimated((int)(300),parent._pnlkeyboardrx.getLeft(),(int)(parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Waits 301 ms, one more than the 300 ms slide, so RemoveView runs after the panel has left the
// screen and not mid-slide.
parent.__c.Sleep(ba,this,(int)(301));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlkeyboardrx.RemoveView();
// _verifyvalues runs only once the panel has been removed.
parent._verifyvalues();
if (true) break;

            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _mapp,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
// Must come first: it sets ba, which every Initialize call below needs, and replaces the view
// fields with fresh wrappers. Each call to this method adds the panel to the activity again.
innerInitialize(_ba);
_refmapp = _mapp;
_sactivity = _activity;
// The KeyboardPnl prefix routes this panel's touches to _keyboardpnl_touch.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (__c.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text is passed through the trans sub of _main before it is shown.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(__c.Gravity.CENTER);
_lblhideinfo.setTextColor(__c.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblhideinfo.setTextSize((float) (12));
// Digit keys share the NumberPress prefix. _numberpress_click appends the key's tag, not its
// caption.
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
// The Dot, Decimals, Next, Back and Erase prefixes route presses to _dot_click, _decimals_click,
// _next_click, _back_click and _erase_click.
_lbldot.Initialize(ba,"Dot");
_lbldot.setTag((Object)("."));
_lbldot.setText(BA.ObjectToCharSequence("."));
_lbldot.setGravity(__c.Gravity.CENTER);
_lbldot.setColor(__c.Colors.Transparent);
_lbldot.setTextColor(__c.Colors.White);
_lbldot.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldot.setTextSize((float) (18));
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
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(__c.Gravity.FILL);
_imgerase.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"backspace.png").getObject()));
// The panel starts just below the visible area and slides in when shown
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Digit keys form a grid with columns at 25%, 37.5% and 50% of the width and rows at 10%, 30%, 50%
// and 70% of the height. Each key is 10% wide and 15% high, so on 1080 x 639 the 1 key sits at
// (270, 63) with size 108 x 95.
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
// The erase icon is square, using 15% of the panel height for both sides.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Decimal keys form a column at 65% of the width, on the same four rows as the digits.
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Next and Back are larger (15% wide, 20% high) and sit in a column at 80% of the width.
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint strip fills the bottom 20 dip across the full width.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),__c.DipToCurrent((int) (20)));
return "";
}
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,(Object)(_pnlkeyboardrx.ACTION_DOWN),(Object)(_pnlkeyboardrx.ACTION_MOVE),(Object)(_pnlkeyboardrx.ACTION_UP))) {
case 0:
// Remembers where the finger went down.
_startx = _x;
_starty = _y;
 break;
case 1:
 // Movement is ignored; whether it was a swipe is decided on release.
 break;
case 2:
// A downward swipe of more than 10% of the screen height hides the keyboard
if ((_y-_starty)>__c.PerYToCurrent((float) (10),ba)) { 
// On a 1920 px tall screen the threshold is 192 px. A swipe from y 50 to y 300 (difference 250)
// hides the panel; an upward swipe gives a negative difference and does not.
_hidekeyboard();
// Deselecting after hiding leaves no field highlighted once the keyboard is gone.
_refmapp._tprism2._deselectall();
 };
 break;
}
;
return "";
}
public String  _moveselection() throws Exception{
// Highlights the current _lblref through the prism screen. Callers invoke it after changing
// _lblref.
_refmapp._tprism2._selectioncolorchange(_refmapp._tprism2._lblref);
return "";
}
/**
 * Mirrors _back_click in the other direction: POD goes to BOD, BOD to POS and POS to BOS. Each
 * step hides the old field's keyboard and re-initialises and shows the new one. BOS is the last
 * field and leaves the focus unchanged.
 */
public String  _next_click() throws Exception{
// Move the input focus to the next field and switch to its keyboard
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tprism2._lblref.getTag()),(Object)("POD"),(Object)("BOD"),(Object)("POS"),(Object)("BOS"))) {
case 0:
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezbaseod;
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._base2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._base2key._showkeyboard();
 break;
case 1:
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezprismos;
_refmapp._tprism2._base2key._hidekeyboard();
_refmapp._tprism2._prism2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._prism2key._showkeyboard();
 break;
case 2:
_refmapp._tprism2._lblref = _refmapp._tprism2._lblrezbaseos;
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._base2key._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism2._base2key._showkeyboard();
 break;
case 3:
 // Nothing moves from BOS, but the highlight and verification below still run.
 break;
}
;
_moveselection();
_verifyvalues();
return "";
}
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Appends the key's tag with no length or format check, e.g. "1.2" plus the 5 key gives "1.25".
_refmapp._tprism2._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism2._lblref.getText()+BA.ObjectToString(_sender.getTag())));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),_pnlkeyboardrx.getObject()));
_x = (int) (_sender.getLeft()+_sender.getWidth()/(double)2);
_y = (int) (_sender.getTop()+_sender.getHeight()/(double)2);
_createhaloeffect(_p,_x,_y,__c.Colors.White);
return "";
}
public String  _showkeyboard() throws Exception{
// Only one keyboard may be visible at a time
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown) { 
// The other keyboard's fields are deselected before that keyboard slides away.
_refmapp._clientrxinfo._deselectall();
_refmapp._clientrxinfo._rxkey._hidekeyboard();
 };
_iskeyboardshown = __c.True;
// Brought to the front so the panel slides over views added to the activity after it.
_pnlkeyboardrx.BringToFront();
// Slides up over 300 ms until its bottom meets the activity's bottom, e.g. top = 1920 - 639 =
// 1281.
_pnlkeyboardrx.SetLayoutAnimated((int)(300),_pnlkeyboardrx.getLeft(),(int)(_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Does no work and returns an empty string. It is called after Next/Back navigation and after the
 * panel has been hidden.
 */
public String  _verifyvalues() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
