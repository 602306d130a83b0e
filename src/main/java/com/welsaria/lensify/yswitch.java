/*
 * Draws a two-state toggle as an image on a parent panel and flips it on tap with a
 * squeeze-and-expand animation. _initialize places the image and picks its bitmap from the start
 * state. Each ChangeImage click runs a resumable sub: it shrinks the image to zero width about its
 * centre, flips _isactive and reports it to main through the sub named by _ret, waits for the
 * shrink, then swaps the bitmap and widens the image again. _wdth must hold the full width,
 * because both animation steps compute positions from it.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class yswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.yswitch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.yswitch.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
public boolean _isactive = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public String _ret = "";
public double _wdth = 0;
public Object _objref = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Handler for the ChangeImage event prefix; it only starts the resumable sub.
 */
public void  _changeimage_click() throws Exception{
ResumableSub_ChangeImage_Click rsub = new ResumableSub_ChangeImage_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine driven by resume: state 0 runs the first half, state 1 runs after the Sleep
 * returns, and -1 ends it.
 */
public static class ResumableSub_ChangeImage_Click extends BA.ResumableSub {
public ResumableSub_ChangeImage_Click(com.welsaria.lensify.yswitch parent) {
this.parent = parent;
}
com.welsaria.lensify.yswitch parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// collapse the image to its centre, toggle the value, then wait for the animation
this.state = -1;
// With _wdth 80 and left 100, the image animates over 100 ms to left 140 and width 0.
parent._imgv.SetLayoutAnimated((int) (100),(int) (parent._imgv.getLeft()+parent._wdth/(double)2),parent._imgv.getTop(),(int) (0),parent._imgv.getHeight());
// The value flips before the wait, so _changeimagebmp in state 1 already sees the new state.
parent._changevalue();
// 101 ms outlasts the 100 ms animation, and returning with state 1 makes the resumed call continue
// at case 1.
parent.__c.Sleep(ba,this,(int) (101));
this.state = 1;
return;
case 1:
// swap the bitmap and expand back to full width
this.state = -1;
parent._changeimagebmp();
// getLeft is now 140, so left 140-40 = 100 and width 80 restore the starting frame.
parent._imgv.SetLayoutAnimated((int) (100),(int) (parent._imgv.getLeft()-parent._wdth/(double)2),parent._imgv.getTop(),(int) (parent._wdth),parent._imgv.getHeight());
 // Leaves the switch with state -1, so the next loop pass returns.
 if (true) break;

            }
        }
    }
}
public String  _changeimagebmp() throws Exception{
// Active shows btn_confirm3 and inactive shows btn_close3, the same choice _initialize makes.
if (_isactive) { 
_imgv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm3.png").getObject()));
 }else {
_imgv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_close3.png").getObject()));
 };
return "";
}
public String  _changevalue() throws Exception{
if (_isactive) { 
_isactive = __c.False;
// Calls the sub named by _ret on main, passing the new value as its one argument.
__c.CallSubNew2(ba,(Object)(_main.getObject()),_ret,(Object)(_isactive));
 }else {
_isactive = __c.True;
__c.CallSubNew2(ba,(Object)(_main.getObject()),_ret,(Object)(_isactive));
 };
return "";
}
public String  _class_globals() throws Exception{
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isactive = false;
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_ret = "";
_wdth = 0;
_objref = new Object();
return "";
}
/**
 * _lft, _top, _wd and _hgt are truncated to int for the view; _wd is also kept in _wdth for the
 * animation.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _adjpnl,boolean _actv,String _retrn,double _lft,double _top,double _wd,double _hgt,Object _obj) throws Exception{
innerInitialize(_ba);
_pnlparent = _adjpnl;
_ret = _retrn;
_wdth = _wd;
_objref = _obj;
_imgv.Initialize(ba,"ChangeImage");
_imgv.setGravity(__c.Gravity.FILL);
_isactive = _actv;
if (_actv) { 
_imgv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm3.png").getObject()));
 }else {
_imgv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_close3.png").getObject()));
 };
_pnlparent.AddView((android.view.View)(_imgv.getObject()),(int) (_lft),(int) (_top),(int) (_wd),(int) (_hgt));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub of this class can be reached by name through callSub.
return BA.SubDelegator.SubNotFound;
}
}
