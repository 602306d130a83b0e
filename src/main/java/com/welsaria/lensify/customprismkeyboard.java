/*
 * Builds a numeric on-screen keypad for entering prism and base values into eight fields. It
 * slides the keypad up from the bottom of an activity and writes each key press into whichever
 * label _refmapp._tprism._lblref points at. _initialize must run before _showkeyboard: it resets
 * every field through class_globals, builds the panel and its keys, and parks the panel just below
 * the visible area. _showkeyboard then animates the panel into view, and _hidekeyboard animates it
 * out and removes it. Key handlers append, trim or replace text in the target label and show a
 * fading white halo at the key's centre. The forward, back and decimal keys move _lblref along a
 * fixed field order and swap between the _prismkey and _basekey keypads held in _tprism.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customprismkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it by reflection in innerInitialize and
     * later instances reuse it, so the class's methods are scanned only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs at the start of every _initialize call, so each re-initialization also resets all
     * fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // A new BA is created only the first time for this instance; later calls keep the existing
        // one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.customprismkeyboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked through reflection, otherwise it is raised as an
        // event. Either way every field gets a fresh wrapper, which drops the views built by an
        // earlier _initialize.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", customprismkeyboard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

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
/**
 * Touch-down position in panel coordinates. It is recorded on action 0 and compared with the
 * release position to detect a downward swipe.
 */
public double _startx = 0;
public double _starty = 0;
/**
 * Set true at the start of the slide-in and false at the start of the slide-out, so it changes
 * before the animation ends. _showkeyboard reads this flag on the _clientrxinfo keypad to close
 * that keypad first.
 */
public boolean _iskeyboardshown = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _isripple = false;
/**
 * Gives access to _tprism, which holds the target label _lblref, the eight field labels and both
 * keypads, and to _clientrxinfo.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
/**
 * Activity the panel is added to; its width and height set the panel's size and position.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Each case moves _lblref one field earlier in the order PRISM1OD, BASE1OD, PRISM2OD, BASE2OD,
 * PRISM1OS, BASE1OS, PRISM2OS, BASE2OS. PRISM1OD (case 0) and any unlisted tag leave it unchanged.
 * Prism and base fields alternate, so every step hides one keypad and shows the other. For
 * example, from BASE2OD it selects PRISM2OD, hides _basekey, then re-initializes and shows
 * _prismkey.
 */
public String  _back_click() throws Exception{
// Move the selection to the previous field and swap to its keyboard
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tprism._lblref.getTag()),(Object)("PRISM1OD"),(Object)("BASE1OD"),(Object)("PRISM2OD"),(Object)("BASE2OD"),(Object)("PRISM1OS"),(Object)("BASE1OS"),(Object)("PRISM2OS"),(Object)("BASE2OS"))) {
case 0:
 break;
case 1:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism1od;
_refmapp._tprism._basekey._hidekeyboard();
// _initialize must come before _showkeyboard because it builds the panel that _showkeyboard slides
// up. A fresh build is needed each time because _hidekeyboard removes the old panel from the
// activity after its slide.
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
case 2:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 break;
case 3:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2od;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
case 4:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase2od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 break;
case 5:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism1os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
case 6:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1os;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 break;
case 7:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
}
;
// Runs after the switch so the highlight follows the new _lblref, including when the tag matched
// no moving case.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Called from innerInitialize. It replaces every view wrapper with an uninitialized one and clears
 * the flags and coordinates. _refmapp and _sactivity only get placeholders here, which _initialize
 * overwrites straight after.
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
 * Starts the halo animation and returns at its first Sleep, so the calling click handler carries
 * on at once while the halo plays.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
/**
 * Resumable sub. State 0 runs on the first resume; Sleep schedules another resume, and the code
 * sets state 1 and returns. The later resume reaches case 1, sets state -1, and the loop then
 * returns.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customprismkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customprismkeyboard parent;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;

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
// 50 dip converted to pixels, e.g. 150 px on a 3x screen, which makes a 300 x 300 px scratch
// panel.
_radius = parent.__c.DipToCurrent((int) (50));
// The scratch panel is never added to any view; it only gives the canvas its size.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// Draw a filled circle and use it as the halo bitmap
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,parent.__c.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper is also resumable and returns at its own Sleep, so this call does not wait for the
// animation to finish.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
// This 500 ms wait outlasts the helper's 300 ms animation; nothing runs after it.
parent.__c.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
break;
default:
break;
}
}
}
}
/**
 * Handles the .00, .25, .50 and .75 keys. The text to insert comes from the pressed key's tag.
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
// The halo is centred on the key in panel coordinates. For example, left 702 and width 108 give x
// 756; the int cast drops any half pixel.
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
// Replace any existing decimal part with the pressed one
if (_refmapp._tprism._lblref.getText().contains(".")) { 
// Keeps everything before the first dot and adds the tag: "1.5" with .25 gives "1" + ".25" =
// "1.25". Text without a dot takes the else branch: "2" gives "2.25" and "" gives ".25".
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism._lblref.getText().substring((int) (0),_refmapp._tprism._lblref.getText().indexOf("."))+BA.ObjectToString(_sender.getTag())));
 }else {
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism._lblref.getText()+BA.ObjectToString(_sender.getTag())));
 };
// A decimal press completes the value, so selection advances exactly as the >> key does, including
// the keypad swap.
_next_click();
return "";
}
/**
 * Appends a dot to the target label.
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Allows at most one dot: "3" becomes "3.", while "3." stays unchanged.
if (__c.Not(_refmapp._tprism._lblref.getText().contains("."))) { 
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism._lblref.getText()+"."));
 };
_p = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Removes the last character of the target label.
 */
public String  _erase_click() throws Exception{
String _curval = "";
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_curval = _refmapp._tprism._lblref.getText();
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
// Drops the last character: "1.25" becomes "1.2" and "7" becomes "". Empty text stays empty, and
// the label is set to its own value.
if (_curval.length()>1) { 
_curval = _curval.substring((int) (0),(int) (_curval.length() -1));
 }else if(_curval.length()==1) { 
_curval = "";
 };
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_curval));
return "";
}
/**
 * Slides the panel out of view, then removes it.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customprismkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customprismkeyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Cleared before the animation, so any check made during the 300 ms slide already sees the keypad
// as hidden.
parent._iskeyboardshown = parent.__c.False;
// Slide the panel down out of view
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Sleeps 1 ms longer than the 300 ms slide, so the view is removed only after the animation has
// finished.
parent.__c.Sleep(ba,this,(int) (301));
this.state = 1;
return;
case 1:
this.state = -1;
// Once the panel is removed, a later _showkeyboard needs a fresh _initialize first, as the next
// and back handlers do.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
break;
default:
break;
}
}
}
}
/**
 * Must be called before the other methods. It stores the app and activity references, builds all
 * keys, and adds the panel below the visible area. The layout reads _a's size, so the activity
 * must already be sized.
 */
public String  _initialize(BA _ba,com.welsaria.lensify.mainapp _ref,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
innerInitialize(_ba);
_refmapp = _ref;
_sactivity = _a;
// "KeyboardPnl" routes the panel's touch events to _keyboardpnl_touch. The event names given to
// the keys below likewise select _numberpress_click, _dot_click, _decimals_click, _next_click,
// _back_click and _erase_click.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (__c.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text is passed through the "trans" sub of _main, and the returned text is shown along
// the panel's bottom edge.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(__c.Gravity.CENTER);
_lblhideinfo.setTextColor(__c.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.DEFAULT);
_lblhideinfo.setTextSize((float) (12));
_lbl1.Initialize(ba,"NumberPress");
// Click handlers append the tag, not the label's text, so each key's tag and text must be kept in
// step.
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
_lbl00.Initialize(ba,"Decimals");
// For decimal keys the tag holds the whole decimal part, dot included, which _decimals_click swaps
// in.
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
// Loads backspace.png from the assets folder; Gravity.FILL stretches it over the square view added
// below.
_imgerase.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"backspace.png").getObject()));
// The panel starts just below the visible area and is slid up by ShowKeyboard
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Digits form a three-column grid at 25%, 37.5% and 50% of the width, with rows at 10%, 30%, 50%
// and 70% of the height. Each key is 10% wide and 15% tall, so on a 1080 x 599 panel the 1 key is
// 108 x 89 at (270, 59).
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
// The erase view is square: its width and its height are both 15% of the panel height, e.g. 89 x
// 89.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Decimal keys form a fourth column at 65% of the width (702 px on a 1080 panel), using the same
// rows as the digits.
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
// The forward and back keys are larger, 15% wide and 20% tall, at 80% of the width, stacked at 10%
// and 40% of the height.
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// A 20 dip strip across the full width along the panel's bottom edge.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),__c.DipToCurrent((int) (20)));
return "";
}
/**
 * Detects a downward swipe on the panel and closes the keypad.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
// Touch actions: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,(Object)(0),(Object)(2),(Object)(1))) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 2:
// Hide the keyboard when released after a downward swipe
if (_y-_starty>__c.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
_refmapp._tprism._deselectall();
 };
 break;
}
;
return "";
}
/**
 * Passes the current _lblref to _tprism's _selectioncolorchange. Callers run it after reassigning
 * _lblref.
 */
public String  _moveselection() throws Exception{
_refmapp._tprism._selectioncolorchange(_refmapp._tprism._lblref);
return "";
}
/**
 * Mirror of _back_click: moves one field later in the same order. BASE2OS (case 7) is the last
 * field and leaves the selection where it is. For example, from PRISM1OS it selects BASE1OS, hides
 * _prismkey, and shows a freshly initialized _basekey.
 */
public String  _next_click() throws Exception{
// Move the selection to the next field and swap to its keyboard
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tprism._lblref.getTag()),(Object)("PRISM1OD"),(Object)("BASE1OD"),(Object)("PRISM2OD"),(Object)("BASE2OD"),(Object)("PRISM1OS"),(Object)("BASE1OS"),(Object)("PRISM2OS"),(Object)("BASE2OS"))) {
case 0:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 break;
case 1:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2od;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
case 2:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase2od;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 break;
case 3:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism1os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
case 4:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase1os;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
 break;
case 5:
_refmapp._tprism._lblref = _refmapp._tprism._lblprism2os;
_refmapp._tprism._basekey._hidekeyboard();
_refmapp._tprism._prismkey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._prismkey._showkeyboard();
 break;
case 6:
_refmapp._tprism._lblref = _refmapp._tprism._lblbase2os;
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._basekey._initialize(ba,_refmapp,_sactivity);
_refmapp._tprism._basekey._showkeyboard();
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
 * Appends the pressed key's tag with no length or format limit: "1." plus "5" gives "1.5", and "0"
 * plus "0" gives "00".
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The text is updated before the halo starts, so the animation does not delay the input.
_refmapp._tprism._lblref.setText(BA.ObjectToCharSequence(_refmapp._tprism._lblref.getText()+BA.ObjectToString(_sender.getTag())));
_p = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnlkeyboardrx.getObject());
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public String  _showkeyboard() throws Exception{
// Only one keypad group is shown at a time: if _clientrxinfo's keypad is up, its fields are
// deselected and it is hidden first.
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown) { 
_refmapp._clientrxinfo._deselectall();
_refmapp._clientrxinfo._rxkey._hidekeyboard();
 };
_iskeyboardshown = __c.True;
// Brought to the front so it draws over views added to the activity after it.
_pnlkeyboardrx.BringToFront();
// Animates only the top, to the activity height minus the panel height, e.g. 1800 - 599 = 1201.
// After 300 ms the panel rests on the bottom edge.
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
public String  _verifyvalues() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Adds a temporary ImageView showing the circle bitmap to _parent and animates it, returning at
 * its Sleep.
 */
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customprismkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customprismkeyboard parent;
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
_p.setObject((android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Starts at zero size on the touch point, so the grow animation expands outward from there.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// Grow the halo from the touch point while fading it out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,parent.__c.False);
// Waits for the same duration as both animations, so removal happens once they have finished.
parent.__c.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Removes the now invisible view, so repeated presses do not pile up image views in the panel.
_p.RemoveViewFromParent();
break;
default:
break;
}
}
}
}
}
