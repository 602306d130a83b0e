/*
 * A numeric on-screen keyboard that edits whichever label `_refmapp._tvertex._lblref` points at.
 * `_initialize` builds a panel of digit, dot, fixed-decimal, next/back and erase keys and parks it
 * just below the activity. `_showkeyboard` slides the panel up, and `_hidekeyboard` or a downward
 * swipe slides it away. Each key handler rewrites the referenced label's text, and most also play
 * an expanding, fading circle at the pressed key. The next, back and decimal keys move `_lblref`
 * between `_lblvertexod` and `_lblvertexos`, then re-highlight the selection and reformat both
 * labels to two decimals.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Events from the views created here reach the methods below through the BA runtime. `callSub`
 * only records the sender, so lookup falls back to the reflected method table.
 */
public class customvxkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected method table is built by the first instance and shared by every
     * later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs `class_globals`. That resets
     * every view field to a fresh, uninitialized wrapper and sets `_refmapp` and `_sactivity` to
     * new empty objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.customvxkeyboard");
            // The table is built once per process from this class's methods and then reused
            // through the static field.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode `_class_globals` is invoked by reflection with a null argument; otherwise
        // it is raised as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.welsaria.lensify.customvxkeyboard.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Container for every key. It receives the "KeyboardPnl" touch events, and its view is the parent
 * of each halo animation.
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
 * Touch-down coordinates stored by `_keyboardpnl_touch` action 0 and compared against later move
 * events to detect a downward swipe.
 */
public double _startx = 0.0;
public double _starty = 0.0;
/**
 * True from `_showkeyboard` until `_hidekeyboard` starts. `_showkeyboard` reads this flag on the
 * other keyboard instance reached through `_clientrxinfo._rxkey`.
 */
public boolean _iskeyboardshown = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _isripple = false;
/**
 * Shared application object through which the target label, its siblings and the other keyboard
 * are reached. It must be assigned after `innerInitialize`, which resets it.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Steps the selection backwards. When `_lblref` has tag "VERTEXOS`" it moves `_lblref` to
 * `_lblvertexod`. When the tag is "VERTEXOD" it calls `_clientrxinfo._relayrx` and
 * `_tvertex._deselectall` without changing `_lblref`. Any other tag changes nothing, but the
 * highlight and formatting still run.
 */
public String  _back_click() throws Exception{
// `switchObjectToInt` returns the index of the first matching candidate, so "VERTEXOD" gives 0,
// "VERTEXOS" gives 1, and anything else gives -1, which matches no case.
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tvertex._lblref.getTag()),(Object)("VERTEXOD"),(Object)("VERTEXOS"))) {
case 0:
_refmapp._clientrxinfo._relayrx();
_refmapp._tvertex._deselectall();
 break;
case 1:
_refmapp._tvertex._lblref = _refmapp._tvertex._lblvertexod;
 break;
}
;
// Highlighting runs after `_lblref` may have changed, so the newly selected label is the one
// coloured, and both labels are then normalised.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Gives every field its starting value. Run from `innerInitialize`, so calling it again would
 * discard views already built and added.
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
 * Starts the halo as a resumable sub, which runs synchronously up to its first Sleep and then
 * returns to the caller. `_x` and `_y` are the centre in the parent's coordinates.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
// Draws a filled circle into a bitmap and hands it to the helper that animates it.
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customvxkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customvxkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
int _x;
int _y;
int _clr;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _radius = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;

/**
 * State 0 runs until Sleep, stores state 1 and returns. The runtime later calls resume again,
 * entering state 1, which sets -1 and ends the loop on the next pass.
 */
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
// The halo's final radius is 50 dip in pixels, for example 150 at a density of 3.
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// A square panel twice the radius on each side gives the canvas a target rect whose centre is the
// circle's centre. For example, 300x300 px.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// Filled circle whose radius is half the target width, so it touches all four edges of the bitmap.
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper runs its own resumable sub up to its 300 ms Sleep before this line returns. The 500
// ms sleep that follows outlasts that animation but does nothing after waking.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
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
/**
 * Animates the prepared bitmap. `_radius` must match the one used to draw it so the grown view
 * ends exactly the size of the bitmap.
 */
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
// Grows the circle bitmap from the touch point while fading it out, then removes it.
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customvxkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customvxkeyboard parent;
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

// State 0 adds and animates the view, and state 1, resumed after the sleep, removes it from the
// parent.
case 0:
this.state = -1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The ImageView is wrapped as a B4XView so `SetBitmap`, `SetLayoutAnimated` and
// `SetVisibleAnimated` can be used on it.
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Starts at zero size exactly at the touch point, so the halo appears to grow outwards from the
// press.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// Grows to a square centred on (x, y). For x=200, y=100 and radius 150, it ends at left 50, top
// -50, size 300x300, partly outside the panel.
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
// Fades out over the same 300 ms as the growth, so the circle vanishes as it reaches full size.
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
// Removes the faded view after the sleep, so repeated presses do not leave invisible ImageViews in
// the panel.
_p.RemoveViewFromParent();
break;

            }
        }
    }
}
/**
 * Sets the fractional part to the key's tag: ".00", ".25", ".50" or ".75". It then advances the
 * selection as the next key does.
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
// `Sender(ba)` returns the view that raised the current event, set in `callSub`, and every
// "Decimals" key is a label, so the cast holds.
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
// The halo is centred on the key: its left plus half its width, and its top plus half its height,
// in panel coordinates.
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
// Replace any existing decimal part with the pressed one.
if (_refmapp._tvertex._lblref.getText().contains(".")) { 
// Keeps the text up to the first dot and appends the tag. For example, "2.5" with ".75" becomes
// "2.75", and "2." with ".00" becomes "2.00".
_refmapp._tvertex._lblref.setText(BA.ObjectToCharSequence(_refmapp._tvertex._lblref.getText().substring((int) (0),_refmapp._tvertex._lblref.getText().indexOf("."))+BA.ObjectToString(_sender.getTag())));
 }else {
// Without a dot the tag is simply appended. For example, "3" becomes "3.25", and empty text
// becomes ".25".
_refmapp._tvertex._lblref.setText(BA.ObjectToCharSequence(_refmapp._tvertex._lblref.getText()+BA.ObjectToString(_sender.getTag())));
 };
// Called after the text change, so verification also runs on the new value. "2.75" stays "2.75",
// and the selection then moves to the OS label if it was on OD.
_next_click();
return "";
}
/**
 * Appends a single decimal point. A second dot in the same text is refused, so "12" becomes "12."
 * and "12.5" stays unchanged.
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
if (anywheresoftware.b4a.keywords.Common.Not(_refmapp._tvertex._lblref.getText().contains("."))) { 
_refmapp._tvertex._lblref.setText(BA.ObjectToCharSequence(_refmapp._tvertex._lblref.getText()+"."));
 };
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Deletes the last character of the target text. Empty text stays empty, and no reformatting or
 * selection change follows.
 */
public String  _erase_click() throws Exception{
String _ref = "";
anywheresoftware.b4a.objects.ImageViewWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_ref = "";
_ref = _refmapp._tvertex._lblref.getText();
_sender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
// Longer text loses its final character, for example "1.25" becomes "1.2". A single character
// becomes "", and length 0 skips both branches.
if (_ref.length()>1) { 
_ref = _ref.substring((int) (0),(int) (_ref.length()-1));
 }else if(_ref.length()==1) { 
_ref = "";
 };
// The text is written back even when it was already empty.
_refmapp._tvertex._lblref.setText(BA.ObjectToCharSequence(_ref));
return "";
}
/**
 * Runs the slide-out as a resumable sub. The caller returns as soon as the animation starts,
 * before the panel is removed.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customvxkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customvxkeyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Cleared before the animation, so a `_showkeyboard` on another instance during the 300 ms no
// longer sees this one as shown.
parent._iskeyboardshown = anywheresoftware.b4a.keywords.Common.False;
// Moves the panel down by its own height, keeping left, width and height. From a top at activity
// height minus panel height, this lands it back at the activity's bottom edge.
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// Wait until the slide-out animation has finished.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300+1));
this.state = 1;
return;
case 1:
this.state = -1;
// Detaches the panel from the activity after it is off-screen, then normalises both value labels.
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
break;

            }
        }
    }
}
/**
 * Must be called before any other method. `innerInitialize` creates `ba` and resets fields, so the
 * references assigned after it survive.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _app,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_refmapp = _app;
_sactivity = _activity;
// The event prefix "KeyboardPnl" routes the panel's touch events to `_keyboardpnl_touch`. The
// other keys likewise use "NumberPress", "Dot", "Decimals", "Next", "Back" and "Erase" to reach
// their `_click` methods.
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lblhideinfo.Initialize(ba,"");
// The hint's text is the string returned by `main`'s "trans" sub when given the English phrase.
_lblhideinfo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhideinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblhideinfo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblhideinfo.setTextSize((float) (12));
// The tag, not the text, is what `_numberpress_click` appends, so each digit key's tag must hold
// its digit.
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
// "Dot" routes to `_dot_click`, which checks for an existing dot rather than reading this tag.
_lbldot.Initialize(ba,"Dot");
_lbldot.setTag((Object)("."));
_lbldot.setText(BA.ObjectToCharSequence("."));
_lbldot.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldot.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbldot.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldot.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldot.setTextSize((float) (18));
// The four "Decimals" keys share one handler, which reads the fraction from each key's tag.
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
// "Next" routes to `_next_click`, which reads the target label's tag, not this key's tag.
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
// "Erase" routes to `_erase_click`, which casts its sender to an ImageView, so this key must stay
// an ImageView.
_imgerase.Initialize(ba,"Erase");
// 119 = fill
_imgerase.setGravity((int) (119));
// The icon is loaded from the assets folder, and a missing file makes `LoadBitmap` throw during
// `_initialize`.
_imgerase.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backspace.png").getObject()));
// The panel starts just below the visible area and slides up in ShowKeyboard.
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Child positions are fractions of the panel size. With a 1080x1800 activity the panel is
// 1080x599, so this key sits at 270,59 with size 108x89.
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
// Both sides use 15% of the panel height, keeping the erase icon square whatever the panel's
// aspect ratio.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
// A fourth column at 65% of the width holds the fixed decimals, on the same four row tops as the
// digits: 10%, 30%, 50% and 70%.
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
// Next and back are larger, at 15% of the width and 20% of the height, in a column at 80% of the
// width.
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint fills the bottom 20 dip strip across the full width.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
return "";
}
/**
 * Only a downward move is acted on. Down records the start point, and up does nothing.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
// Touch actions: 0 = down, 2 = move, 1 = up. Swiping down far enough hides the keyboard on release.
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 1:
 break;
case 2:
// The hide fires during the move branch once the finger is more than 10% of the activity height
// below the down point. For example, with an 1800 px activity, any move more than 180 px below the
// start hides the keyboard and deselects all in `_tvertex`.
if (_y-_starty>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.0),ba)) { 
_hidekeyboard();
_refmapp._tvertex._deselectall();
 };
 break;
}
;
return "";
}
/**
 * Asks `_tvertex` to recolour its selection for the current `_lblref`. The callers run this after
 * any change to `_lblref`.
 */
public String  _moveselection() throws Exception{
_refmapp._tvertex._selectioncolorchange(_refmapp._tvertex._lblref);
return "";
}
/**
 * Steps the selection forwards. On "VERTEXOD" `_lblref` becomes `_lblvertexos`, while "VERTEXOS"
 * or an unknown tag stays where it is.
 */
public String  _next_click() throws Exception{
switch (BA.switchObjectToInt(BA.ObjectToString(_refmapp._tvertex._lblref.getTag()),(Object)("VERTEXOD"),(Object)("VERTEXOS"))) {
case 0:
_refmapp._tvertex._lblref = _refmapp._tvertex._lblvertexos;
 break;
case 1:
 break;
}
;
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed key's tag, one digit, to the target text with no length or format limit. For
 * example, "1.2" becomes "1.25".
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Text is updated before the halo starts, so the new digit shows even while the animation is still
// running.
_refmapp._tvertex._lblref.setText(BA.ObjectToCharSequence(_refmapp._tvertex._lblref.getText()+BA.ObjectToString(_sender.getTag())));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject()));
_createhaloeffect(_p,(int) (_sender.getLeft()+_sender.getWidth()/(double)2),(int) (_sender.getTop()+_sender.getHeight()/(double)2),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Slides this keyboard up into view, first hiding the other keyboard reached through
 * `_clientrxinfo._rxkey` if its flag is set.
 */
public String  _showkeyboard() throws Exception{
// Only one keyboard is shown at a time: close the other one first.
if (_refmapp._clientrxinfo._rxkey._iskeyboardshown == anywheresoftware.b4a.keywords.Common.True) { 
_refmapp._clientrxinfo._rxkey._hidekeyboard();
_refmapp._clientrxinfo._deselectall();
 };
// Set before the animation so the other keyboard's `_showkeyboard` sees this one as open straight
// away.
_iskeyboardshown = anywheresoftware.b4a.keywords.Common.True;
// The top becomes activity height minus panel height, so the panel's bottom lines up with the
// activity's bottom after 300 ms.
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Rewrites each of the two value labels as a number with at least one integer digit and exactly
 * two decimals, without grouping. For example, "3" becomes "3.00" and "0.5" becomes "0.50".
 */
public String  _verifyvalues() throws Exception{
// Text that is not a number, such as an empty label or a lone ".", is left as typed.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_refmapp._tvertex._lblvertexod.getText())) { 
_refmapp._tvertex._lblvertexod.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_refmapp._tvertex._lblvertexod.getText()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_refmapp._tvertex._lblvertexos.getText())) { 
_refmapp._tvertex._lblvertexos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_refmapp._tvertex._lblvertexos.getText()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 };
return "";
}
/**
 * Stores the sender so `Sender(ba)` in the click handlers can return it. Returning `SubNotFound`
 * makes the runtime find the handler through the reflected table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
