/*
 * Provides an on-screen numeric keypad panel that edits whichever label
 * `_refmapp._clientrxinfo._lblref` currently points at. `_initialize` builds the panel and its
 * keys just below the activity's bottom edge. `_showkeyboard` closes any other open keypad and
 * slides this one up; `_hidekeyboard`, or a downward swipe, slides it back down and removes it.
 * Each key handler gets the pressed view through `Sender`, plays a halo animation at the key's
 * centre and changes the reference label's text. `_next_click` and `_back_click` step the
 * reference around a fixed cycle of eight tags, then recolour the selection and call
 * `_verifyvalues`, which reformats the six numeric labels.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements `SubDelegator` so the runtime can ask this object to run subs by name. The handlers
 * below are reached through the event prefixes given to each view in `_initialize`.
 */
public class customrxkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The reflected sub table is static, so every instance shares it. It is filled only by the
     * first instance whose `innerInitialize` finds it null, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the `BA` context only while `ba` is still null, then runs `_class_globals` to
     * replace every field with a fresh wrapper. `_initialize` calls this before it stores
     * `_refmapp` and `_sactivity`; in the opposite order the globals reset would overwrite both
     * references.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.customrxkeyboard");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection with a null argument; otherwise
        // it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.welsaria.lensify.customrxkeyboard.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The panel that holds every key. Its "KeyboardPnl" event prefix routes its touches to
 * `_keyboardpnl_touch`, and all key positions are fractions of its size.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlkeyboardrx = null;
/**
 * The ten digit labels share the "NumberPress" prefix. Each tag is the digit that
 * `_numberpress_click` appends, so the handler reads the tag, not the displayed text.
 */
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
/**
 * These four share the "Decimals" prefix, and their tags (".00", ".25", ".50", ".75") are the
 * fraction that `_decimals_click` writes.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl00 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl75 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblforward = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackwards = null;
/**
 * The erase key is an image view, not a label, so `_erase_click` casts `Sender` to an `ImageView`.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
/**
 * The plus and minus labels share the "PMPress" prefix, and `_pmpress_click` tells them apart by
 * their tags "+" and "-".
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblminus = null;
/**
 * Set on touch-down by `_keyboardpnl_touch`. Only `_starty` is read later, on touch-up, to measure
 * a vertical swipe.
 */
public double _startx = 0;
public double _starty = 0;
/**
 * `_showkeyboard` sets this true and `ResumableSub_HideKeyboard` sets it false as its first step.
 * `_showkeyboard` reads the same-named flag on the other keypad objects to decide which ones to
 * close.
 */
public boolean _iskeyboardshown = false;
/**
 * A one-line hint placed across the bottom 20 dip of the panel.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblhideinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public boolean _isripple = false;
/**
 * The owning app object. Every key edits labels through its `_clientrxinfo`, and `_next_click` and
 * `_showkeyboard` also reach its other fields (`_tvertex`, `_tcomb`, `_tdioptry`, `_tprism`,
 * `_tprism2`).
 */
public com.welsaria.lensify.mainapp _refmapp = null;
/**
 * The activity that hosts the panel. Its height is both the hidden top position and the base for
 * the shown position.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Moves the reference one step backwards through the cycle SPHOD, CYLOD, AXEOD, ADDOD, SPHOS,
 * CYLOS, AXEOS, ADDOS, wrapping from SPHOD to the ADDOS label. For example, on "AXEOS" the
 * reference becomes `_lblcylos`. A tag outside these eight leaves the reference unchanged, but the
 * recolour and reformat below still run.
 */
public String  _back_click() throws Exception{
String _tag = "";
_tag = BA.ObjectToString(_refmapp._clientrxinfo._lblref.getTag());
if ((_tag).equals("SPHOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lbladdos;
 }else if((_tag).equals("CYLOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblsphereod;
 }else if((_tag).equals("AXEOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblcylod;
 }else if((_tag).equals("ADDOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblaxeod;
 }else if((_tag).equals("SPHOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lbladdod;
 }else if((_tag).equals("CYLOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblsphereos;
 }else if((_tag).equals("AXEOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblcylos;
 }else if((_tag).equals("ADDOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblaxeos;
 };
// Highlights the new reference first, then reformats all six numeric labels, including the one
// just left.
_moveselection();
_verifyvalues();
return "";
}
/**
 * Replaces every view field with a new, uninitialised wrapper; they become real views only in
 * `_initialize`. `_refmapp` and `_sactivity` get placeholder objects here that `_initialize` then
 * overwrites.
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
_iskeyboardshown = __c.False;
_lblhideinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_isripple = __c.False;
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Starts the resumable sub and regains control at its first `Sleep`, so the calling click handler
 * carries on while the halo animates.
 */
public void  _createhaloeffect(anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(this,_parent,_x,_y,_clr);
rsub.resume(ba, null);
}
/**
 * A state machine driven by `resume`. State 0 draws a filled circle bitmap, hands it to the helper
 * and sleeps 500 ms. State 1, reached when the sleep ends, only stops the machine.
 */
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(com.welsaria.lensify.customrxkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr) {
this.parent = parent;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._clr = _clr;
}
com.welsaria.lensify.customrxkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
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
// Draws on an off-screen panel that is 2×radius square. With `DipToCurrent(50)` on a screen of
// density 2, the radius is 100 px and the panel 200×200 px, so the circle fills it edge to edge.
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_radius = parent.__c.DipToCurrent((int) (50));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
// filled circle of the halo colour, turned into a bitmap
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,parent.__c.True,(float) (0));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// The helper is itself resumable, so this call returns once the helper begins its own 300 ms
// sleep.
parent._createhaloeffecthelper(_parent,_bmp,_x,_y,_clr,_radius);
parent.__c.Sleep(ba,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
break;

            }
        }
    }
}
public void  _createhaloeffecthelper(anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(this,_parent,_bmp,_x,_y,_clr,_radius);
rsub.resume(ba, null);
}
/**
 * State 0 adds an image view holding the circle bitmap at the touch point with zero size, then
 * animates it outwards and fades it over 300 ms. State 1 runs after the sleep and removes the
 * view, so finished halos do not pile up on the panel.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(com.welsaria.lensify.customrxkeyboard parent,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
com.welsaria.lensify.customrxkeyboard parent;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _duration = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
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
_p.setObject((android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// The view starts at (x, y) with width and height 0, so the animation below appears to grow out of
// the touch point.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (300);
// grow from the touch point while fading out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,parent.__c.False);
// The sleep lasts as long as the animations, so the removal in state 1 happens once both have
// finished.
parent.__c.Sleep(ba,this,_duration);
this.state = 1;
return;
case 1:
this.state = -1;
_p.RemoveViewFromParent();
break;

            }
        }
    }
}
/**
 * Writes the pressed fraction into the reference label and then advances to the next field. If the
 * text already has a dot, everything from the dot onwards is replaced: "+1.5" with ".25" becomes
 * "+1.25". Otherwise the fraction is appended: "2" becomes "2.75".
 */
public String  _decimals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _key = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _eventx = 0;
int _eventy = 0;
int _clr = 0;
;
_key = new anywheresoftware.b4a.objects.LabelWrapper();
_key.setObject((android.widget.TextView)(__c.Sender(ba)));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject())));
_eventx = (int) (_key.getLeft()+_key.getWidth()/(double)2);
_eventy = (int) (_key.getTop()+_key.getHeight()/(double)2);
_clr = __c.Colors.White;
_createhaloeffect(_p,_eventx,_eventy,_clr);
// replace any existing decimal part with the pressed one
if (_refmapp._clientrxinfo._lblref.getText().contains(".")) { 
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblref.getText().substring((int) (0),_refmapp._clientrxinfo._lblref.getText().indexOf("."))+BA.ObjectToString(_key.getTag())));
 }else {
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblref.getText()+BA.ObjectToString(_key.getTag())));
 };
// `_next_click` moves the reference and runs `_verifyvalues`, so the written value is reformatted
// immediately.
_next_click();
return "";
}
/**
 * Appends a single dot, and a second dot is ignored. Unlike the decimals keys, it neither advances
 * nor reformats, so more digits can follow.
 */
public String  _dot_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _key = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _eventx = 0;
int _eventy = 0;
int _clr = 0;
;
_key = new anywheresoftware.b4a.objects.LabelWrapper();
_key.setObject((android.widget.TextView)(__c.Sender(ba)));
if (__c.Not(_refmapp._clientrxinfo._lblref.getText().contains("."))) { 
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblref.getText()+"."));
 };
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject())));
_eventx = (int) (_key.getLeft()+_key.getWidth()/(double)2);
_eventy = (int) (_key.getTop()+_key.getHeight()/(double)2);
_clr = __c.Colors.White;
_createhaloeffect(_p,_eventx,_eventy,_clr);
return "";
}
/**
 * Deletes the last character of the reference label, for example "+1.25" becomes "+1.2". The text
 * is read before the halo starts. No reformat runs, so the shortened text stays as typed until the
 * next `_verifyvalues`.
 */
public String  _erase_click() throws Exception{
String _actualtext = "";
anywheresoftware.b4a.objects.ImageViewWrapper _key = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _eventx = 0;
int _eventy = 0;
int _clr = 0;
;
_actualtext = _refmapp._clientrxinfo._lblref.getText();
_key = new anywheresoftware.b4a.objects.ImageViewWrapper();
_key.setObject((android.widget.ImageView)(__c.Sender(ba)));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject())));
_eventx = (int) (_key.getLeft()+_key.getWidth()/(double)2);
_eventy = (int) (_key.getTop()+_key.getHeight()/(double)2);
_clr = __c.Colors.White;
_createhaloeffect(_p,_eventx,_eventy,_clr);
// Text longer than one character loses its last character, and a single character becomes empty.
// Empty text matches neither branch and is written back unchanged.
if (_actualtext.length()>1) { 
_actualtext = _actualtext.substring((int) (0),(int) (_actualtext.length()-1));
 }else if(_actualtext.length()==1) { 
_actualtext = "";
 };
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_actualtext));
return "";
}
/**
 * Starts the hide sequence. The caller regains control as soon as the slide animation begins,
 * before the panel is removed.
 */
public void  _hidekeyboard() throws Exception{
ResumableSub_HideKeyboard rsub = new ResumableSub_HideKeyboard(this);
rsub.resume(ba, null);
}
/**
 * State 0 clears the shown flag at once, slides the panel down by its own height over 300 ms and
 * sleeps. State 1 removes the panel from its parent and reformats the values.
 */
public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
public ResumableSub_HideKeyboard(com.welsaria.lensify.customrxkeyboard parent) {
this.parent = parent;
}
com.welsaria.lensify.customrxkeyboard parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._iskeyboardshown = parent.__c.False;
// slide the panel down below its current position
parent._pnlkeyboardrx.SetLayoutAnimated((int) (300),parent._pnlkeyboardrx.getLeft(),(int) (parent._pnlkeyboardrx.getTop()+parent._pnlkeyboardrx.getHeight()),parent._pnlkeyboardrx.getWidth(),parent._pnlkeyboardrx.getHeight());
// The 301 ms wait outlasts the 300 ms slide, so the view is removed only after the slide has
// finished.
parent.__c.Sleep(ba,this,(int) (301));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlkeyboardrx.RemoveView();
parent._verifyvalues();
break;

            }
        }
    }
}
/**
 * `innerInitialize` must run first because its globals reset would otherwise discard the
 * references stored just after it. The panel is then styled, each key is created with its event
 * prefix and tag, the panel is added to the activity, and the keys are placed inside it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.welsaria.lensify.mainapp _r,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
innerInitialize(_ba);
_refmapp = _r;
_sactivity = _a;
_pnlkeyboardrx.Initialize(ba,"KeyboardPnl");
_pnlkeyboardrx.setColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlkeyboardrx.setElevation((float) (__c.DipToCurrent((int) (10))));
_lblhideinfo.Initialize(ba,"");
// The hint text is whatever main's "trans" sub returns for the given English phrase.
_lblhideinfo.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,com.welsaria.lensify.main.getObject(),"trans",(Object)("Swipe down to hide keyboard"))));
_lblhideinfo.setGravity(__c.Gravity.CENTER);
_lblhideinfo.setTextColor(__c.Colors.Black);
_lblhideinfo.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblhideinfo.setTextSize((float) (12));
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
// Forward and back keys use the "Next" and "Back" prefixes, so they route to `_next_click` and
// `_back_click`; their tags are not read by those handlers.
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
// the panel starts below the visible area and slides in on showkeyboard
_sactivity.AddView((android.view.View)(_pnlkeyboardrx.getObject()),(int) (0),_sactivity.getHeight(),_sactivity.getWidth(),(int) (_sactivity.getHeight()*0.3333));
// Columns sit at 5% (sign keys), 25/37.5/50% (digits, dot, erase), 65% (decimals) and 80%
// (navigation) of the width. With the 1200×599 panel, `_lbl1` lands at (300, 59) with size 120×89.
_pnlkeyboardrx.AddView((android.view.View)(_lblplus.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblminus.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.05),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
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
// The erase key uses the height fraction for both sides, so it is square: 89×89 in the example
// panel.
_pnlkeyboardrx.AddView((android.view.View)(_imgerase.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.5),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getHeight()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl00.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl25.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.3),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl50.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.5),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lbl75.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.65),(int) (_pnlkeyboardrx.getHeight()*0.7),(int) (_pnlkeyboardrx.getWidth()*0.1),(int) (_pnlkeyboardrx.getHeight()*0.15));
_pnlkeyboardrx.AddView((android.view.View)(_lblforward.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.1),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
_pnlkeyboardrx.AddView((android.view.View)(_lblbackwards.getObject()),(int) (_pnlkeyboardrx.getWidth()*0.8),(int) (_pnlkeyboardrx.getHeight()*0.4),(int) (_pnlkeyboardrx.getWidth()*0.15),(int) (_pnlkeyboardrx.getHeight()*0.2));
// The hint takes the full width and the bottom 20 dip of the panel.
_pnlkeyboardrx.AddView((android.view.View)(_lblhideinfo.getObject()),(int) (0),(int) (_pnlkeyboardrx.getHeight()-__c.DipToCurrent((int) (20))),_pnlkeyboardrx.getWidth(),__c.DipToCurrent((int) (20)));
return "";
}
/**
 * `switchObjectToInt` maps down, move and up to cases 0, 1 and 2. Only the vertical distance from
 * the down point to the up point matters; horizontal movement and intermediate moves are ignored.
 */
public String  _keyboardpnl_touch(int _action,float _x,float _y) throws Exception{
;
switch (BA.switchObjectToInt(_action,_pnlkeyboardrx.TOUCH_ACTION_DOWN,_pnlkeyboardrx.TOUCH_ACTION_MOVE,_pnlkeyboardrx.TOUCH_ACTION_UP)) {
case 0:
_startx = _x;
_starty = _y;
 break;
case 1:
 break;
case 2:
// a downward swipe of more than 10% of the screen height hides the keyboard
if (_y-_starty>__c.PerYToCurrent((float) (10),ba)) { 
_hidekeyboard();
// `_hidekeyboard` returns before its animation ends, so the deselection happens while the panel is
// still sliding.
_refmapp._clientrxinfo._deselectall();
 };
 break;
}
;
return "";
}
/**
 * Hands the current reference label to `_clientrxinfo._selectioncolorchange`, which applies the
 * selection colour.
 */
public String  _moveselection() throws Exception{
_refmapp._clientrxinfo._selectioncolorchange(_refmapp._clientrxinfo._lblref);
return "";
}
/**
 * Moves the reference one step forward through SPHOD, CYLOD, AXEOD, ADDOD, SPHOS, CYLOS, AXEOS,
 * ADDOS. On ADDOS, if `_tvertex._isvisible` is true, it calls `_relayrx` and deselects all, and
 * the reference stays on the ADDOS label. Otherwise it wraps to `_lblsphereod`. An unknown tag
 * leaves the reference in place, but the recolour and reformat below still run.
 */
public String  _next_click() throws Exception{
String _tag = "";
;
_tag = BA.ObjectToString(_refmapp._clientrxinfo._lblref.getTag());
if ((_tag).equals("SPHOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblcylod;
 }else if((_tag).equals("CYLOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblaxeod;
 }else if((_tag).equals("AXEOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lbladdod;
 }else if((_tag).equals("ADDOD")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblsphereos;
 }else if((_tag).equals("SPHOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblcylos;
 }else if((_tag).equals("CYLOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblaxeos;
 }else if((_tag).equals("AXEOS")) { 
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lbladdos;
 }else if((_tag).equals("ADDOS")) { 
if (_refmapp._tvertex._isvisible==__c.True) { 
_refmapp._tvertex._relayrx();
_refmapp._clientrxinfo._deselectall();
 }else {
_refmapp._clientrxinfo._lblref = _refmapp._clientrxinfo._lblsphereod;
 };
 };
_moveselection();
_verifyvalues();
return "";
}
/**
 * Appends the pressed digit, plays the halo and, when the reference is one of the two axis labels,
 * may advance automatically. Other labels never advance from a digit press.
 */
public String  _numberpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _key = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _eventx = 0;
int _eventy = 0;
int _clr = 0;
int _axis = 0;
;
_key = new anywheresoftware.b4a.objects.LabelWrapper();
_key.setObject((android.widget.TextView)(__c.Sender(ba)));
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblref.getText()+BA.ObjectToString(_key.getTag())));
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject())));
_eventx = (int) (_key.getLeft()+_key.getWidth()/(double)2);
_eventy = (int) (_key.getTop()+_key.getHeight()/(double)2);
_clr = __c.Colors.White;
_createhaloeffect(_p,_eventx,_eventy,_clr);
// axis fields: pad two-digit values above 18 to three digits and move on
if (_refmapp._clientrxinfo._lblref.equals(_refmapp._clientrxinfo._lblaxeod)) { 
// At two characters a value from 19 to 99 is padded to three digits and the reference advances:
// "45" becomes "045". Values of 18 or less stay, waiting for a third digit: "12" then "5" gives
// "125", which advances through the length-3 branch.
if (_refmapp._clientrxinfo._lblaxeod.getText().length()==2) { 
_axis = (int) (Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText()));
if ((_axis>18) && (_axis<100)) { 
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence("0"+BA.NumberToString(_axis)));
_next_click();
 }else if(_axis>180) { 
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence("180"));
_next_click();
 };
 }else if(_refmapp._clientrxinfo._lblaxeod.getText().length()==3) { 
_next_click();
 };
 }else if(_refmapp._clientrxinfo._lblref.equals(_refmapp._clientrxinfo._lblaxeos)) { 
if (_refmapp._clientrxinfo._lblaxeos.getText().length()==2) { 
_axis = (int) (Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText()));
if ((_axis>18) && (_axis<100)) { 
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence("0"+BA.NumberToString(_axis)));
_next_click();
 }else if(_axis>180) { 
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence("180"));
_next_click();
 };
 }else if(_refmapp._clientrxinfo._lblaxeos.getText().length()==3) { 
_next_click();
 };
 };
return "";
}
/**
 * Sets the sign of the reference label's text. The tags of both the pressed key and the reference
 * label decide the case. It neither advances nor reformats.
 */
public String  _pmpress_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _key = null;
String _s = "";
String _tag = "";
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _eventx = 0;
int _eventy = 0;
int _clr = 0;
;
_key = new anywheresoftware.b4a.objects.LabelWrapper();
_key.setObject((android.widget.TextView)(__c.Sender(ba)));
_s = _refmapp._clientrxinfo._lblref.getText();
_tag = BA.ObjectToString(_refmapp._clientrxinfo._lblref.getTag());
_p = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlkeyboardrx.getObject())));
_eventx = (int) (_key.getLeft()+_key.getWidth()/(double)2);
_eventy = (int) (_key.getTop()+_key.getHeight()/(double)2);
_clr = __c.Colors.White;
_createhaloeffect(_p,_eventx,_eventy,_clr);
// axis values take no sign, add values no minus
if ((_tag.equals("AXEOD")) || (_tag.equals("AXEOS"))) { 
 }else {
// "+" turns every "-" into "+", so "-1.25" becomes "+1.25". Text with no sign gets a leading "+",
// and text that already has a "+" is left unchanged.
if ((_key.getTag()).equals((Object)("+"))) { 
if (_s.contains("-")) { 
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_s.replace("-","+")));
 }else {
if (__c.Not(_s.contains("+"))) { 
_s = "+"+_s;
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_s));
 };
 };
 }else if((_key.getTag()).equals((Object)("-"))) { 
// "-" follows the same rules in reverse, but is ignored while the reference is ADDOD or ADDOS: "2"
// becomes "-2", while an ADDOD value keeps its sign.
if (((_tag).equals("ADDOD") == false) && ((_tag).equals("ADDOS") == false)) { 
if (_s.contains("+")) { 
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_s.replace("+","-")));
 }else {
if (__c.Not(_s.contains("-"))) { 
_s = "-"+_s;
_refmapp._clientrxinfo._lblref.setText(BA.ObjectToCharSequence(_s));
 };
 };
 };
 };
 };
return "";
}
/**
 * Closes each of the five other keypads whose flag is set and deselects the fields of the object
 * that owns it. Then it marks this keypad as shown and slides it up so its bottom edge meets the
 * activity's bottom edge.
 */
public String  _showkeyboard() throws Exception{
// close any other keyboard that is open
if (_refmapp._tvertex._vxkey._iskeyboardshown==__c.True) { 
_refmapp._tvertex._vxkey._hidekeyboard();
_refmapp._tvertex._deselectall();
 };
if (_refmapp._tcomb._combkey._iskeyboardshown==__c.True) { 
_refmapp._tcomb._combkey._hidekeyboard();
_refmapp._tcomb._deselectall();
 };
if (_refmapp._tdioptry._diopkey._iskeyboardshown==__c.True) { 
_refmapp._tdioptry._diopkey._hidekeyboard();
_refmapp._tdioptry._deselectall();
 };
if (_refmapp._tprism._prismkey._iskeyboardshown==__c.True) { 
_refmapp._tprism._prismkey._hidekeyboard();
_refmapp._tprism._deselectall();
 };
if (_refmapp._tprism2._prism2key._iskeyboardshown==__c.True) { 
_refmapp._tprism2._prism2key._hidekeyboard();
_refmapp._tprism2._deselectall();
 };
_iskeyboardshown = __c.True;
// The target top is activity height minus panel height: 1800 − 599 = 1201 in the example. The
// left, width and height are unchanged.
_pnlkeyboardrx.SetLayoutAnimated((int) (300),_pnlkeyboardrx.getLeft(),(int) (_sactivity.getHeight()-_pnlkeyboardrx.getHeight()),_pnlkeyboardrx.getWidth(),_pnlkeyboardrx.getHeight());
return "";
}
/**
 * Reformats the sphere, cylinder and add labels of both sides in place with six identical blocks;
 * the axis labels are not touched. Numeric text becomes two decimals with an explicit "+" for
 * positive values. Text that fails `IsNumber`, including empty text, is set to "".
 */
public String  _verifyvalues() throws Exception{
// normalise each value: two decimals, explicit "+" for positive values, empty if not a number
if (__c.IsNumber(_refmapp._clientrxinfo._lblsphereod.getText())) { 
// Three sign-only leftovers are rewritten before parsing: "-0." and "-." become "0.", and "-0"
// becomes "0".
if (_refmapp._clientrxinfo._lblsphereod.getText().equals("-0.")) { 
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereod.getText().replace("-","")));
 }else if(_refmapp._clientrxinfo._lblsphereod.getText().equals("-.")) { 
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereod.getText().replace("-.","0.")));
 }else if(_refmapp._clientrxinfo._lblsphereod.getText().equals("-0")) { 
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereod.getText().replace("-0","0")));
 };
// The "+" is stripped before `Double.parseDouble`, and a "+" is added again below only for nonzero
// values.
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereod.getText().replace("+","")));
// `NumberFormat2` is called with at least 1 integer digit, exactly 2 fraction digits and no
// grouping. For example, "1.5" becomes "1.50" and "-2" becomes "-2.00".
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText()),(int) (1),(int) (2),(int) (2),__c.False)));
// Only unsigned, non-empty results reach the zero test. A formatted negative already contains "-",
// and "0.00" fails both comparisons, so zero stays unsigned while "1.50" becomes "+1.50".
if (__c.Not(_refmapp._clientrxinfo._lblsphereod.getText().contains("+")) && __c.Not(_refmapp._clientrxinfo._lblsphereod.getText().contains("-")) && !(_refmapp._clientrxinfo._lblsphereod.getText()).equals("")) { 
if ((Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText())<0) || (Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText())>0)) { 
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence("+"+_refmapp._clientrxinfo._lblsphereod.getText()));
 };
 };
 }else {
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(""));
 };
// Same normalisation for `_lblsphereos`.
if (__c.IsNumber(_refmapp._clientrxinfo._lblsphereos.getText())) { 
if (_refmapp._clientrxinfo._lblsphereos.getText().equals("-0.")) { 
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereos.getText().replace("-","")));
 }else if(_refmapp._clientrxinfo._lblsphereos.getText().equals("-.")) { 
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereos.getText().replace("-.","0.")));
 }else if(_refmapp._clientrxinfo._lblsphereos.getText().equals("-0")) { 
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereos.getText().replace("-0","0")));
 };
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblsphereos.getText().replace("+","")));
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText()),(int) (1),(int) (2),(int) (2),__c.False)));
if (__c.Not(_refmapp._clientrxinfo._lblsphereos.getText().contains("+")) && __c.Not(_refmapp._clientrxinfo._lblsphereos.getText().contains("-")) && !(_refmapp._clientrxinfo._lblsphereos.getText()).equals("")) { 
if ((Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText())<0) || (Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText())>0)) { 
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence("+"+_refmapp._clientrxinfo._lblsphereos.getText()));
 };
 };
 }else {
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(""));
 };
// Same normalisation for `_lblcylod`; for example, "-.75" becomes "-0.75" and keeps its minus.
if (__c.IsNumber(_refmapp._clientrxinfo._lblcylod.getText())) { 
if (_refmapp._clientrxinfo._lblcylod.getText().equals("-0.")) { 
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylod.getText().replace("-","")));
 }else if(_refmapp._clientrxinfo._lblcylod.getText().equals("-.")) { 
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylod.getText().replace("-.","0.")));
 }else if(_refmapp._clientrxinfo._lblcylod.getText().equals("-0")) { 
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylod.getText().replace("-0","0")));
 };
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylod.getText().replace("+","")));
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText()),(int) (1),(int) (2),(int) (2),__c.False)));
if (__c.Not(_refmapp._clientrxinfo._lblcylod.getText().contains("+")) && __c.Not(_refmapp._clientrxinfo._lblcylod.getText().contains("-")) && !(_refmapp._clientrxinfo._lblcylod.getText()).equals("")) { 
if ((Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText())<0) || (Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText())>0)) { 
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence("+"+_refmapp._clientrxinfo._lblcylod.getText()));
 };
 };
 }else {
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(""));
 };
// Same normalisation for `_lblcylos`.
if (__c.IsNumber(_refmapp._clientrxinfo._lblcylos.getText())) { 
if (_refmapp._clientrxinfo._lblcylos.getText().equals("-0.")) { 
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylos.getText().replace("-","")));
 }else if(_refmapp._clientrxinfo._lblcylos.getText().equals("-.")) { 
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylos.getText().replace("-.","0.")));
 }else if(_refmapp._clientrxinfo._lblcylos.getText().equals("-0")) { 
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylos.getText().replace("-0","0")));
 };
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lblcylos.getText().replace("+","")));
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText()),(int) (1),(int) (2),(int) (2),__c.False)));
if (__c.Not(_refmapp._clientrxinfo._lblcylos.getText().contains("+")) && __c.Not(_refmapp._clientrxinfo._lblcylos.getText().contains("-")) && !(_refmapp._clientrxinfo._lblcylos.getText()).equals("")) { 
if ((Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText())<0) || (Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText())>0)) { 
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence("+"+_refmapp._clientrxinfo._lblcylos.getText()));
 };
 };
 }else {
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(""));
 };
// Same normalisation for `_lbladdod`; an entry of "2.5" becomes "+2.50".
if (__c.IsNumber(_refmapp._clientrxinfo._lbladdod.getText())) { 
if (_refmapp._clientrxinfo._lbladdod.getText().equals("-0.")) { 
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdod.getText().replace("-","")));
 }else if(_refmapp._clientrxinfo._lbladdod.getText().equals("-.")) { 
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdod.getText().replace("-.","0.")));
 }else if(_refmapp._clientrxinfo._lbladdod.getText().equals("-0")) { 
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdod.getText().replace("-0","0")));
 };
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdod.getText().replace("+","")));
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText()),(int) (1),(int) (2),(int) (2),__c.False)));
if (__c.Not(_refmapp._clientrxinfo._lbladdod.getText().contains("+")) && __c.Not(_refmapp._clientrxinfo._lbladdod.getText().contains("-")) && !(_refmapp._clientrxinfo._lbladdod.getText()).equals("")) { 
if ((Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText())<0) || (Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText())>0)) { 
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence("+"+_refmapp._clientrxinfo._lbladdod.getText()));
 };
 };
 }else {
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(""));
 };
// Same normalisation for `_lbladdos`, the last of the six labels.
if (__c.IsNumber(_refmapp._clientrxinfo._lbladdos.getText())) { 
if (_refmapp._clientrxinfo._lbladdos.getText().equals("-0.")) { 
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdos.getText().replace("-","")));
 }else if(_refmapp._clientrxinfo._lbladdos.getText().equals("-.")) { 
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdos.getText().replace("-.","0.")));
 }else if(_refmapp._clientrxinfo._lbladdos.getText().equals("-0")) { 
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdos.getText().replace("-0","0")));
 };
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_refmapp._clientrxinfo._lbladdos.getText().replace("+","")));
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText()),(int) (1),(int) (2),(int) (2),__c.False)));
if (__c.Not(_refmapp._clientrxinfo._lbladdos.getText().contains("+")) && __c.Not(_refmapp._clientrxinfo._lbladdos.getText().contains("-")) && !(_refmapp._clientrxinfo._lbladdos.getText()).equals("")) { 
if ((Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText())<0) || (Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText())>0)) { 
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence("+"+_refmapp._clientrxinfo._lbladdos.getText()));
 };
 };
 }else {
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Stores the sender in `BA.senderHolder` and then returns `SubNotFound` for every sub name, so
 * this method runs none of the subs itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
