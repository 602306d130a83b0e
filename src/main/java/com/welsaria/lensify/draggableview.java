/*
 * Makes a view draggable sideways inside its parent panel by laying a transparent touch panel over
 * it. _initialize must run first: it sets up the class runtime, adds the overlay with the inner
 * view's bounds and tags the inner view with this object. A touch-down on the overlay records the
 * touch point; every other action moves the inner view and the overlay by the finger's offset and
 * passes the new left edge to a Main sub chosen by the slider type. _fakemove either reports the
 * current left edge the same way or places both views directly.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class draggableview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only once per instance; the sub table is static, so it is loaded by the first
     * instance and shared by later ones. class_globals then resets every field, so this call must
     * come before _initialize assigns them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.draggableview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.welsaria.lensify.draggableview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public ConcreteViewWrapper _innerview = null;
public PanelWrapper _panel1 = null;
public int _downx = 0;
public int _downy = 0;
public PanelWrapper _pnlparent = null;
public String _sldtype = "";
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_innerview = new ConcreteViewWrapper();
_panel1 = new PanelWrapper();
_downx = 0;
_downy = 0;
_pnlparent = new PanelWrapper();
_sldtype = "";
return "";
}
public String  _deleteobject() throws Exception{
_panel1.RemoveView();
return "";
}
public String  _fakemove(double _lft) throws Exception{
// A zero offset only reports the current position to Main
if (_lft==0) { 
_lft = _panel1.getLeft();
// Slider types other than these three report nothing.
if ((_sldtype).equals("Decimal")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Main","RelayCalcDecimal",(Object)(_lft));
 }else if((_sldtype).equals("IntegerMin")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Main","RelayCalcMin",(Object)(_lft));
 }else if((_sldtype).equals("IntegerMax")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Main","RelayCalcMax",(Object)(_lft));
 };
 }else {
// Both views get the offset plus half the inner view's width; for example, offset 100 with width
// 40 puts both at 120.
_panel1.setLeft((int) ((_lft+_innerview.getWidth()/(double)2)));
_innerview.setLeft((int) ((_lft+_innerview.getWidth()/(double)2)));
 };
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mparent,anywheresoftware.b4a.objects.ConcreteViewWrapper _innerview1,String _st) throws Exception{
innerInitialize(_ba);
_innerview = _innerview1;
_panel1.Initialize(ba,"panel1");
_panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pnlparent = _mparent;
// Transparent touch panel laid over the inner view
_mparent.AddView((android.view.View)(_panel1.getObject()),_innerview1.getLeft(),_innerview1.getTop(),_innerview1.getWidth(),_innerview1.getHeight());
// Lets code that only holds the inner view reach this object through its tag.
_innerview.setTag(this);
_sldtype = _st;
return "";
}
public String  _panel1_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0: {
_downx = (int) (_x);
_downy = (int) (_y);
 break; }
default: {
// Drag horizontally while the view stays inside the parent
if (_innerview.getLeft()+_x-_downx>0 && _innerview.getWidth()+_innerview.getLeft()+_x-_downx<_pnlparent.getWidth()) { 
_innerview.setLeft((int) (_innerview.getLeft()+_x-_downx));
// The overlay follows the view, so the next touch's x stays measured against the same down point.
_panel1.setLeft(_innerview.getLeft());
double _lft = _panel1.getLeft();
if ((_sldtype).equals("Decimal")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Main","RelayCalcDecimal",(Object)(_lft));
 }else if((_sldtype).equals("IntegerMin")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Main","RelayCalcMin",(Object)(_lft));
 }else if((_sldtype).equals("IntegerMax")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Main","RelayCalcMax",(Object)(_lft));
 };
 };
 break; }
}
;
return "";
}
public String  _setslidertype(String _st) throws Exception{
_sldtype = _st;
return "";
}

/**
 * Stores the sender and returns SubNotFound for every name.
 */
public Object callSub(String subName, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

   
}
