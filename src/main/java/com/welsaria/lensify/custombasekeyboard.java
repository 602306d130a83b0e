/*
 * Builds an on-screen numeric keypad panel that slides up from the bottom of the activity and
 * edits the text of whichever label _refmapp._tprism._lblref points to. _initialize creates and
 * lays out the digit, direction, navigation and erase views, giving each an event name so taps
 * reach the matching _click method; _showkeyboard and _hidekeyboard animate the panel in and out.
 * Digit and erase taps change the label text in place and show a fading halo. Direction taps write
 * a preset angle and then call _next_click, which, like _back_click, moves _lblref along a fixed
 * order of eight tagged fields and swaps between the keyboards held in _tprism._prismkey and
 * _tprism._basekey. After each move and after each hide, _verifyvalues folds the four base fields
 * back below 360. _initialize must run before any other method, since it sets up the framework
 * object and assigns the _refmapp and _sactivity that every handler reads.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Handlers are found by name through the shared htSubs table; callSub does not run any sub itself.
 */
public class custombasekeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances: it is filled once from the class by loadHtSubs, then
     * handed to each later BA so the lookup is not repeated.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only if none exists yet, but always reruns _class_globals, so
     * each call to _initialize replaces every view wrapper with a fresh one and resets _startx,
     * _starty and the flags.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.custombasekeyboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals reset is invoked by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.welsaria.lensify.custombasekeyboard.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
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
     * Touch-down position on the panel, saved by _keyboardpnl_touch so later move events can
     * measure how far the finger has travelled downward.
     */
    public double _startx = 0;
    public double _starty = 0;
    /**
     * True from _showkeyboard until _hidekeyboard starts; _showkeyboard reads the same flag on the
     * keyboard in _clientrxinfo._rxkey to decide whether that one must be closed first.
     */
    public boolean _iskeyboardshown = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public boolean _isripple = false;
    /**
     * Context through which every handler reaches the prism screen: its _tprism holds the labels
     * being edited, the current target _lblref and both keyboards.
     */
    public com.welsaria.lensify.mainapp _refmapp = null;
    /**
     * Activity the panel is added to; its height sets both the hidden and the shown position of
     * the panel.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;
    /**
     * Moves the edit target one field back in the order PRISM1OD, BASE1OD, PRISM2OD, BASE2OD,
     * PRISM1OS, BASE1OS, PRISM2OS, BASE2OS, choosing the branch by the tag of the current _lblref.
     * Each branch hides the keyboard of the field type being left and initializes and shows the
     * other one; for example, with BASE2OD current, _lblref becomes _lblprism2od, _basekey slides
     * away and _prismkey appears.
     */
    public String  _back_click() throws Exception{
String _tempstring = "";
_tempstring = BA.ObjectToString(_refmapp._tprism._lblref.getTag());
// the first field has no predecessor
if ((_tempstring).equals("PRISM1OD")) { 
 }else if((_tempstring).equals("BASE1OD")) { 
// The target is changed first so that _moveselection and any later key press act on the new label.
_refmapp._tprism._lblref = _refmapp._tprism._lblprism1od;
_refmapp._tprism._basekey._hidekeyboard();
// _initialize comes before _showkeyboard because it rebuilds the panel and adds it just below the
// activity, and the show animation moves that panel.
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 }else if((_tempstring).equals("PRISM2OD")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE2OD")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2od;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 }else if((_tempstring).equals("PRISM1OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase2od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE1OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblprism1os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 }else if((_tempstring).equals("PRISM2OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1os;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE2OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 };
// These run straight away, while the hidden keyboard is still sliding out, since _hidekeyboard
// returns at its first Sleep; _verifyvalues runs again once that slide ends.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Writes a fixed three-digit angle into the current field from the direction key's tag, replacing
 * any digits typed so far, then advances to the next field. UP gives 090 and DOWN 270 for any
 * field; INT gives 000 on BASE1OD and BASE2OD and 180 on any other tag, and EXT the reverse, so
 * EXT on BASE1OS writes 000.
 */
public String  _basepress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _temppress = null;
String _selection = "";
String _tempstring = "";
_temppress = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender returns the label that raised the event; wrapping it lets the code read the tag set in
// _initialize (INT, EXT, UP or DOWN).
_temppress.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selection = BA.ObjectToString(_temppress.getTag());
_tempstring = BA.ObjectToString(_refmapp._tprism._lblref.getTag());
if ((_selection).equals("UP")) { 
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence("090"));
 }else if((_selection).equals("DOWN")) { 
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence("270"));
 }else if((_selection).equals("INT")) { 
if ((_tempstring).equals("BASE1OD") || (_tempstring).equals("BASE2OD")) { 
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence("000"));
 }else {
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence("180"));
 };
 }else if((_selection).equals("EXT")) { 
if ((_tempstring).equals("BASE1OD") || (_tempstring).equals("BASE2OD")) { 
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence("180"));
 }else {
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence("000"));
 };
 };
// One tap thus both sets the value and moves the selection, including the keyboard swap done by
// _next_click.
_next_click();
return "";
}
/**
 * Replaces every view wrapper with a new, uninitialized one and clears the numeric and flag
 * fields; _refmapp and _sactivity get placeholders that _initialize overwrites right after, which
 * is why those assignments must follow innerInitialize.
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
_iskeyboardshown = anywheresoftware.b4a.keywords.Common.False;
_lblhideinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_isripple = anywheresoftware.b4a.keywords.Common.False;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Starts the halo for point (x, y) in parent's coordinates and returns once the helper has started
 * its animation, because the resumable sub returns at its Sleep.
 */
public void  _createhaloeffect(final anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
/**
 * State machine behind _createhaloeffect: state 0 builds the bitmap and starts the helper, Sleep
 * parks the sub for 500 ms and returns, and state 1 only ends it; state -1 means finished.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.custombasekeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.custombasekeyboard parent;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
int _x;
int _y;
int _clr;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// Radius is 50 dip in pixels, e.g. 100 px on a 2x density screen, giving a 200 by 200 px drawing
// panel.
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// The panel gets its size before the canvas is initialized on it, because the canvas takes its
// target rectangle from the panel.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// draw a filled circle to use as the halo bitmap
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The bitmap holds a circle of colour clr touching all four edges, since the radius drawn is half
// the panel width.
_bmp = _cvs.CreateBitmap();
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// Nothing follows this wait, so it only keeps the sub alive for 500 ms after the helper starts.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
break;

            }
        }
    }
}
public void  _createhaloeffecthelper(final anywheresoftware.b4a.objects.B4XViewWrapper _parent,final anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
/**
 * State machine for the helper: state 0 adds the halo image, starts the grow and fade animations
 * and sleeps for their duration; state 1 removes the image from the parent.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.custombasekeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.custombasekeyboard parent;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _duration = 0;
int _clr;
int _radius;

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
_p.setObject(_iv.getObject());
_p.SetBitmap(_bmp.getObject());
// Added with zero size at the touch point so the layout animation grows it outward from there.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
// Both animations and the Sleep below share this 300 ms, so the view is removed just as the fade
// ends. Example: radius 100 px at (200, 150) ends as a 200 by 200 square with top-left (100, 50),
// centred on the touch.
_duration = (int) (300);
// grow the halo around the touch point while fading it out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Removing the image keeps the keyboard panel from collecting invisible views after many taps.
_p.RemoveViewFromParent();
break;

            }
        }
    }
}
public String  _decimals_click() throws Exception{
return "";
}
/**
 * Removes the last character of the current field's text and shows a white halo centred on the
 * erase icon; e.g. 125 becomes 12 and a lone 5 becomes empty.
 */
public String  _erase_click() throws Exception{
String _temptext = "";
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_temptext = _refmapp._tprism._lblref.getText();
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p.setObject(_pnlkeyboardrx.getObject());
// Centre of the sender in panel coordinates: left plus half the width, truncated to int, so left
// 360 and width 59 give 389.
_x = (int) ((_sender.getLeft()+_sender.getWidth()/(double)2));
_y = (int) ((_sender.getTop()+_sender.getHeight()/(double)2));
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
// drop the last character
if (_temptext.length()>1) { 
_temptext = _temptext.substring((int) (0),(int) (_temptext.length()-1));
 }else if(_temptext.length()==1) { 
_temptext = "";
 };
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_temptext));
return "";
}
/**
 * Returns at the Sleep inside the resumable sub, so the panel is still on screen, sliding away,
 * when the caller continues.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
/**
 * State 0 clears the shown flag and starts the slide; state 1, reached after the wait, removes the
 * panel and checks the base values.
 */
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.custombasekeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.custombasekeyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Cleared before the animation rather than after, so a keyboard that checks this flag during the
// slide already treats this one as hidden.
parent._iskeyboardshown = anywheresoftware.b4a.keywords.Common.False;
// slide the panel down out of view, then remove it once the animation is done
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Waits one millisecond longer than the 300 ms slide so the panel is removed only after the
// animation has finished.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (301));
this.state = 1;
return;
case 1:
this.state = -1;
// This reads _pnlkeyboardrx when the wait ends, so it removes whichever panel the field holds at
// that moment.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
break;

            }
        }
    }
}
/**
 * Sets up the framework object, resets all globals, stores the context and activity, then builds
 * every key and adds the panel with its children to the activity. Each call builds a new panel and
 * adds it again, which is how _next_click and _back_click bring a keyboard back after it was
 * removed.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _ref,anywheresoftware.b4a.objects.ActivityWrapper _mactivity) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize, whose globals reset would otherwise replace these with empty
// placeholders.
_refmapp = _ref;
_sactivity = _mactivity;
// The event name KeyboardPnl routes the panel's touches to _keyboardpnl_touch.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text comes from main's trans sub given the English text, as do the captions of the four
// direction keys below.
_lblhideinfo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhideinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblhideinfo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblhideinfo.setTextSize((float) (12));
// Digit keys share the NumberPress event and differ only in tag; _numberpress_click appends the
// tag, not the displayed text.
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
// Next and Back events reach _next_click and _back_click; those handlers read the tag of _lblref,
// not of these labels.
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
// Erase taps go to _erase_click; the icon is loaded from backspace.png in the assets folder.
_imgerase.Initialize(ba,"Erase");
_imgerase.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgerase.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backspace.png").getObject()));
// All four direction keys share the BasePress event, and _basepress_click picks the preset by tag.
_lblint.Initialize(ba,"BasePress");
_lblint.setTag((Object)("INT"));
_lblint.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("INT"))));
_lblint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblint.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblint.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblint.setTextSize((float) (18));
_lblext.Initialize(ba,"BasePress");
_lblext.setTag((Object)("EXT"));
_lblext.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("EXT"))));
_lblext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblext.setTextSize((float) (18));
_lblup.Initialize(ba,"BasePress");
_lblup.setTag((Object)("UP"));
_lblup.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("UP"))));
_lblup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblup.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblup.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblup.setTextSize((float) (18));
_lbldown.Initialize(ba,"BasePress");
_lbldown.setTag((Object)("DOWN"));
_lbldown.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("DOWN"))));
_lbldown.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldown.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbldown.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldown.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldown.setTextSize((float) (18));
// the panel starts just below the visible area; showkeyboard slides it up
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) ((_sactivity.getHeight()*0.3333)));
// Children are placed by fractions of the panel size read right after it was added. Example: a 720
// by 1200 activity gives a 720 by 399 panel (1200 times 0.3333, truncated); this column at 5% of
// the width holds INT, UP, EXT and DOWN at 10, 30, 50 and 70% of the height, each 108 by 79.
_pnlkeyboardrx.AddView((android.view.View)(_lblint.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.05)),(int) ((_pnlkeyboardrx.getHeight()*0.1)),(int) ((_pnlkeyboardrx.getWidth()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.2)));
_pnlkeyboardrx.AddView((android.view.View)(_lblup.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.05)),(int) ((_pnlkeyboardrx.getHeight()*0.3)),(int) ((_pnlkeyboardrx.getWidth()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.2)));
_pnlkeyboardrx.AddView((android.view.View)(_lblext.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.05)),(int) ((_pnlkeyboardrx.getHeight()*0.5)),(int) ((_pnlkeyboardrx.getWidth()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.2)));
_pnlkeyboardrx.AddView((android.view.View)(_lbldown.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.05)),(int) ((_pnlkeyboardrx.getHeight()*0.7)),(int) ((_pnlkeyboardrx.getWidth()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.2)));
// Digits form a grid with columns at 25, 37.5 and 50% of the width and rows at 10, 30, 50 and 70%
// of the height, each key 10% wide and 15% high; with the panel above, 1 sits at (180, 39) and
// measures 72 by 59.
_pnlkeyboardrx.AddView((android.view.View)(_lbl1.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.25)),(int) ((_pnlkeyboardrx.getHeight()*0.1)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl2.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.375)),(int) ((_pnlkeyboardrx.getHeight()*0.1)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl3.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.5)),(int) ((_pnlkeyboardrx.getHeight()*0.1)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl4.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.25)),(int) ((_pnlkeyboardrx.getHeight()*0.3)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl5.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.375)),(int) ((_pnlkeyboardrx.getHeight()*0.3)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl6.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.5)),(int) ((_pnlkeyboardrx.getHeight()*0.3)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl7.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.25)),(int) ((_pnlkeyboardrx.getHeight()*0.5)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl8.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.375)),(int) ((_pnlkeyboardrx.getHeight()*0.5)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl9.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.5)),(int) ((_pnlkeyboardrx.getHeight()*0.5)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
_pnlkeyboardrx.AddView((android.view.View)(_lbl0.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.25)),(int) ((_pnlkeyboardrx.getHeight()*0.7)),(int) ((_pnlkeyboardrx.getWidth()*0.1)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
// The erase icon sits in the third column of the last row, beside 0, and is square with both sides
// 15% of the panel height, so it does not stretch with the screen width.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.5)),(int) ((_pnlkeyboardrx.getHeight()*0.7)),(int) ((_pnlkeyboardrx.getHeight()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.15)));
// Forward and back keys share a right-hand column at 80% of the width, at 10% and 40% of the
// height.
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.8)),(int) ((_pnlkeyboardrx.getHeight()*0.1)),(int) ((_pnlkeyboardrx.getWidth()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.2)));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) ((_pnlkeyboardrx.getWidth()*0.8)),(int) ((_pnlkeyboardrx.getHeight()*0.4)),(int) ((_pnlkeyboardrx.getWidth()*0.15)),(int) ((_pnlkeyboardrx.getHeight()*0.2)));
// The hint strip spans the full width along the bottom 20 dip of the panel.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) ((_pnlkeyboardrx.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),_pnlkeyboardrx.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
return "";
}
/**
 * Tracks a swipe on the panel: the down action stores the start point, and a later move more than
 * 10% of the screen height downward hides this keyboard and clears the selection on the prism
 * screen.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
// actions: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0:
_startx = _x;
_starty = _y;
 break;
// switchObjectToInt returns the position of action in the list 0, 2, 1, so case 1 matches action
// 2, the move action, and the up action at position 2 has no case here.
case 1:
// hide the keyboard after a downward swipe
if (_y-_starty>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
_refmapp._tprism._deselectall();
 };
 break;
}
;
return "";
}
/**
 * Passes the new _lblref to _tprism._selectioncolorchange so the selection highlight can follow
 * the field now being edited.
 */
public String  _moveselection() throws Exception{
_refmapp._tprism._selectioncolorchange(_refmapp._tprism._lblref);
return "";
}
/**
 * Moves the edit target one field forward in the same eight-field order that _back_click walks
 * backward, swapping keyboards the same way; from PRISM1OD, for example, the target becomes
 * _lblbase1od, _prismkey hides and _basekey is rebuilt and shown.
 */
public String  _next_click() throws Exception{
String _tempstring = "";
_tempstring = BA.ObjectToString(_refmapp._tprism._lblref.getTag());
if ((_tempstring).equals("PRISM1OD")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE1OD")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2od;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 }else if((_tempstring).equals("PRISM2OD")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase2od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE2OD")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblprism1os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 }else if((_tempstring).equals("PRISM1OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1os;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE1OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 }else if((_tempstring).equals("PRISM2OS")) { 
_refmapp._tprism._lblref = _refmapp._tprism._lblbase2os;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 }else if((_tempstring).equals("BASE2OS")) { 
 };
// An unmatched tag, including the last field BASE2OS, leaves the target and keyboards as they are
// but still refreshes the highlight and checks the values.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed key's tag to the current field's text, e.g. 09 followed by 5 becomes 095,
 * with no limit on length, then shows a white halo centred on the key.
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tempnumber = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _x = 0;
int _y = 0;
_tempnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_tempnumber.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism._lblref.getText()+BA.ObjectToString(_tempnumber.getTag())));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p.setObject(_pnlkeyboardrx.getObject());
// Key centre in panel coordinates, used as the halo's origin.
_x = (int) ((_tempnumber.getLeft()+_tempnumber.getWidth()/(double)2));
_y = (int) ((_tempnumber.getTop()+_tempnumber.getHeight()/(double)2));
_createhaloeffect(_p,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Slides the panel up over 300 ms until its bottom meets the activity's bottom; with the example
 * 1200 px activity and 399 px panel, its top moves from 1200 to 801.
 */
public String  _showkeyboard() throws Exception{
// The keyboard in _clientrxinfo._rxkey is closed and its screen's selection cleared before this
// one rises, so the two are not shown together.
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown==anywheresoftware.b4a.keywords.Common.True) { 
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
_iskeyboardshown = anywheresoftware.b4a.keywords.Common.True;
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) ((_sactivity.getHeight()-_pnlkeyboardrx.getHeight())),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Brings each of the four base fields into the range 0 up to but not including 360 by subtracting
 * 360 until the value would go negative, then writing back the last non-negative value. Example:
 * 725 steps to 365, 5, then -355, so 5 is written; 360 becomes 0. Values below 360, negatives, and
 * text that IsNumber rejects are left alone; the IsNumber check keeps parseDouble away from empty
 * or partial text.
 */
public String  _verifyvalues() throws Exception{
double _tempnumber = 0;
boolean _done = false;
// bring base angles of 360 or more back into the 0-360 range
if (anywheresoftware.b4a.keywords.Common.IsNumber(_refmapp._tprism._lblbase1od.getText())) { 
_tempnumber = (double)(Double.parseDouble(_refmapp._tprism._lblbase1od.getText()));
// Dividing by 360 and comparing with 1 is the same test as a value of at least 360; smaller values
// skip the loop and keep their original text, so 090 keeps its leading zero.
if (_tempnumber/(double)360>=1) { 
_done = false;
while (anywheresoftware.b4a.keywords.Common.Not(_done)) {
_tempnumber = _tempnumber-360;
if (_tempnumber<0) { 
// The value is written only once the subtraction overshoots, adding 360 back to undo that last
// step.
_refmapp._tprism._lblbase1od.setText(BA.ObjectToCharSequence(_tempnumber+360));
_done = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 };
 };
// Same reduction for the second OD base field.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_refmapp._tprism._lblbase2od.getText())) { 
_tempnumber = (double)(Double.parseDouble(_refmapp._tprism._lblbase2od.getText()));
if (_tempnumber/(double)360>=1) { 
_done = false;
while (anywheresoftware.b4a.keywords.Common.Not(_done)) {
_tempnumber = _tempnumber-360;
if (_tempnumber<0) { 
_refmapp._tprism._lblbase2od.setText(BA.ObjectToCharSequence(_tempnumber+360));
_done = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 };
 };
// Same reduction for the first OS base field.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_refmapp._tprism._lblbase1os.getText())) { 
_tempnumber = (double)(Double.parseDouble(_refmapp._tprism._lblbase1os.getText()));
if (_tempnumber/(double)360>=1) { 
_done = false;
while (anywheresoftware.b4a.keywords.Common.Not(_done)) {
_tempnumber = _tempnumber-360;
if (_tempnumber<0) { 
_refmapp._tprism._lblbase1os.setText(BA.ObjectToCharSequence(_tempnumber+360));
_done = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 };
 };
// Same reduction for the second OS base field.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_refmapp._tprism._lblbase2os.getText())) { 
_tempnumber = (double)(Double.parseDouble(_refmapp._tprism._lblbase2os.getText()));
if (_tempnumber/(double)360>=1) { 
_done = false;
while (anywheresoftware.b4a.keywords.Common.Not(_done)) {
_tempnumber = _tempnumber-360;
if (_tempnumber<0) { 
_refmapp._tprism._lblbase2os.setText(BA.ObjectToCharSequence(_tempnumber+360));
_done = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 };
 };
return "";
}
/**
 * No sub is handled here; the sender is stored for Sender to read and SubNotFound is returned.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
