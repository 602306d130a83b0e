/*
 * A horizontal slider drawn from plain views. A coloured track fills the lower half of a base
 * panel, with fixed min and max labels at its ends, and a ball label shows the current value. Call
 * _initialize first to create the views, then _designercreateview to read the designer properties
 * and lay everything out. Touches on the track reach _panel_touch, which turns the x position into
 * a value and passes it to _setvalue. _setvalue moves the ball and calls Main's RelayCalcMax,
 * while _panel_touch also raises <eventname>_ChangeValue on the callback.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fluidslider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares one sub table, loaded from the class by the first instance
     * to initialize.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA, so calling initialize again does not replace it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.fluidslider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fluidslider.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    public int _colorslide = 0;
    public int _minvalue = 0;
    public int _maxvalue = 0;
    public int _value = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labmin = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labmax = null;
    public anywheresoftware.b4a.objects.LabelWrapper _ball = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;
    /**
     * Runs from innerInitialize, so each initialize call resets these fields to these defaults.
     */
    public String _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_colorslide = 0;
_minvalue = 0;
_maxvalue = 0;
_value = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_labmin = new anywheresoftware.b4a.objects.LabelWrapper();
_labmax = new anywheresoftware.b4a.objects.LabelWrapper();
_ball = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds a white drawable with a border of width _sw, colour _c and corners of 5 dip radius.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _corner(int _c,int _sw) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,_sw,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_c);
return _cd;
}
/**
 * Designer keys that are missing keep the values set by _class_globals, so the range stays 0..0
 * and the colour stays 0.
 */
public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
if (_props.ContainsKey((Object)("Color"))) { 
_colorslide = (int)(BA.ObjectToNumber(_props.Get((Object)("Color"))));};
if (_props.ContainsKey((Object)("MinValue"))) { 
_minvalue = (int)(BA.ObjectToNumber(_props.Get((Object)("MinValue"))));};
if (_props.ContainsKey((Object)("MaxValue"))) { 
_maxvalue = (int)(BA.ObjectToNumber(_props.Get((Object)("MaxValue"))));};
if (_props.ContainsKey((Object)("Value"))) { 
_value = (int)(BA.ObjectToNumber(_props.Get((Object)("Value"))));};
_mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pan.setColor(_colorslide);
_labmin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labmin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labmin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labmin.setText(BA.ObjectToCharSequence(_minvalue));
_labmax.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labmax.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labmax.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labmax.setText(BA.ObjectToCharSequence(_maxvalue));
_ball.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The ball bitmap is sized from the base height, so the base must already have its final size.
_ball.SetBackgroundImageNew(_mycorner(_colorslide,(int) (_mbase.getHeight()/(double)2)).getObject());
_ball.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ball.setText(BA.ObjectToCharSequence(_value));
// The track fills the lower half of the base; the ball sits on it
_mbase.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (_mbase.getHeight()/(double)2),_mbase.getWidth(),(int) (_mbase.getHeight()/(double)2));
// Each label is 60 dip wide and pinned to one end of the track, using the height the track was
// just given.
_pan.AddView((android.view.View)(_labmin.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_pan.getHeight());
_pan.AddView((android.view.View)(_labmax.getObject()),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_pan.getHeight());
// The ball is a square half the base height, sitting on the track. _setvalue then moves it to the
// current value without animation.
_base.AddView((android.view.View)(_ball.getObject()),(int) (0),(int) (_mbase.getHeight()/(double)2),(int) (_mbase.getHeight()/(double)2),(int) (_mbase.getHeight()/(double)2));
_setvalue(_value,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getvalue() throws Exception{
return _value;
}
/**
 * The prefix "Panel" routes the track's touch events to _panel_touch. Only the track gets an event
 * prefix.
 */
public String _initialize(BA _ba,Object _callback,String _eventname,double _mn,double _mx,String _def) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_pan.Initialize(ba,"Panel");
_labmin.Initialize(ba,"");
_labmax.Initialize(ba,"");
_ball.Initialize(ba,"");
return "";
}
/**
 * Draws a square bitmap as tall as the base. With a height of 100: _lm is 50, and the stem covers
 * x 12..87 and y 50..100. The two cut-out circles have radius 12.5 and sit at x 6.25 and 93.75, y
 * 90. The ball is centred at (50,50) with radius 50.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _mycorner(int _c,int _sw) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
int _lm = 0;
int _mx = 0;
int _bor = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_lm = (int) (_mbase.getHeight()/(double)2);
_mx = _mbase.getHeight();
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bor = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_b.InitializeMutable(_mx,_mx);
_cv.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Stem below the ball, with transparent cut-outs at its lower corners
_rc.Initialize((int) (_lm/4.0),_lm,(int) (_mx-_lm/4.0),_mx);
_cv.DrawRect(_rc.getObject(),_c,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_cv.DrawCircle((float) (_lm/8.0),(float) (_mx-_lm/5.0),(float) (_lm/4.0),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_cv.DrawCircle((float) (_mx-_lm/8.0),(float) (_mx-_lm/5.0),(float) (_lm/4.0),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
// White ball with a coloured ring
_cv.DrawCircle((float) (_lm),(float) (_lm),(float) (_lm),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (_bor));
// The stroke is centred on the radius, so pulling it in by half the border keeps the ring inside
// the bitmap.
_cv.DrawCircle((float) (_lm),(float) (_lm),(float) (_lm-_bor/(double)2),_colorslide,anywheresoftware.b4a.keywords.Common.False,(float) (_bor));
return _cv.getBitmap();
}
/**
 * Action 0 is down, 1 is up and 2 is move. x is relative to the track, which is as wide as the
 * base. With width 300 and range 0..100, x 150 gives 50. The event passes _nv even when _setvalue
 * rejects it as out of range.
 */
public String _panel_touch(int _action,float _x,float _y) throws Exception{
int _nv = 0;
switch (_action) {
case 0: {
_nv = (int) (((_x/(double)_mbase.getWidth())*(_maxvalue-_minvalue)+_minvalue));
_setvalue(_nv,anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ChangeValue")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ChangeValue",(Object)(_nv));
 };
 break; }
case 1: {
// On release the ball slides back down onto the track over 200 ms, keeping its left position.
_ball.SetLayoutAnimated((int) (200),_ball.getLeft(),(int) (_mbase.getHeight()/(double)2),(int) (_mbase.getHeight()/(double)2),(int) (_mbase.getHeight()/(double)2));
 break; }
case 2: {
_nv = (int) (((_x/(double)_mbase.getWidth())*(_maxvalue-_minvalue)+_minvalue));
_setvalue(_nv,anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ChangeValue")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ChangeValue",(Object)(_nv));
 };
 break; }
}
;
return "";
}
/**
 * Values outside the inclusive range are ignored, so the value, the text and the ball do not
 * change.
 */
public String _setvalue(int _v,boolean _a) throws Exception{
if (_v>=_minvalue && _v<=_maxvalue) { 
_value = _v;
// The ball travels over the width minus its own size. With width 300, height 100 and range 0..100,
// a value of 50 gives 0.5*250 = 125.
_ball.setLeft((int) (((_value-_minvalue)/(double)(_maxvalue-_minvalue))*(_mbase.getWidth()-_mbase.getHeight()/(double)2)));
_ball.setText(BA.ObjectToCharSequence(_v));
if (_a) { 
// When _a is true the ball rises to the top of the base over 200 ms, so it lifts while being
// dragged.
_ball.SetLayoutAnimated((int) (200),_ball.getLeft(),(int) (0),(int) (_mbase.getHeight()/(double)2),(int) (_mbase.getHeight()/(double)2));};
// Runs on every accepted value, including the one set during layout.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Main"),"RelayCalcMax",(Object)(_value));
 };
return "";
}
/**
 * Stores the sender and returns SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
