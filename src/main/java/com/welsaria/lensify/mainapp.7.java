package com.welsaria.lensify;

import android.graphics.Paint;
import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public ActivityWrapper _sactivity = null;
	public PanelWrapper _pnlparent = null;
	public PanelWrapper _pnlmenu = null;
	public PanelWrapper _pnldrawing = null;
	public PanelWrapper _pnldrawingholder = null;
	public CanvasWrapper _cvscanvas = null;
	public PanelWrapper _pnlpreviewdrawing = null;
	public CanvasWrapper _cvspreview = null;
	public int _linecolor = 0;
	public float _linewidth = 0f;
	public float _x1 = 0f;
	public float _y1 = 0f;
	public float _x2 = 0f;
	public float _y2 = 0f;
	public Map _maplens = null;
	public PanelWrapper _pnlmainsearch = null;
	public PanelWrapper _pnlmainsearchlist = null;
	public PanelWrapper _pnlmainsearchone = null;
	public PanelWrapper _pnlmaintools = null;
	public PanelWrapper _pnlmainstuff = null;
	public PanelWrapper _pnlmainsettings = null;
	public Map _lastsearchimgs = null;
	public PanelWrapper _pnlcard = null;
	public B4XCanvas _cvs = null;
	public LabelWrapper _lblcardsizeval = null;
	public double _offsetmm = 0;
	public String _lensname = "";
	public ImageViewWrapper _imgcopyl = null;
	public ImageViewWrapper _imgcopyr = null;
	public boolean _iscopyrshown = false;
	public boolean _iscopylshown = false;
	public PanelWrapper _pnlhelper = null;
	public double _downx = 0;
	public double _downy = 0;
	public main _main = null;
	/**
	 * Draws a calibration card to true millimetre scale for a screen whose diagonal is _desiredcs
	 * inches, and stores that size in the settings.
	 */
	public String  _drawcard(double _desiredcs) throws Exception{
Common.LogImpl("08257540","CardSize:" + BA.NumberToString(_desiredcs),0);
		_lblcardsizeval.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_desiredcs,1,1,1,false)+"''"));
		double _cx = _sactivity.getWidth() / 2.0;
		double _cy = _sactivity.getHeight() / 2.0;
		// The size is saved before drawing, so it is kept even if a later draw step throws.
		main._kvssettings._put("CardSize",_desiredcs);

		// pixels per millimetre, from the screen diagonal in pixels and the diagonal size given in inches
		double _device_pxpermm = __c.Sqrt(__c.Power(__c.GetDeviceLayoutValues(ba).Width,2) + __c.Power(__c.GetDeviceLayoutValues(ba).Height,2)) / _desiredcs / 25.4;

		_cvs.ClearRect(_cvs.getTargetRect());
		_cvs.DrawRect(_cvs.getTargetRect(),__c.Colors.White,__c.True,1);
		_cvs.DrawCircle((float)(_cx),(float)(_cy),__c.DipToCurrent(1),__c.Colors.Black,__c.True,0);
        // Two 6 mm crosses, centred 17 mm above and 17 mm below the screen centre.
        _cvs.DrawLine((float)(_cx - 3 * _device_pxpermm),(float)(_cy - 17 * _device_pxpermm),(float)(_cx + 3 * _device_pxpermm),(float)(_cy - 17 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx),(float)(_cy - 17 * _device_pxpermm - 3 * _device_pxpermm),(float)(_cx),(float)(_cy - 17 * _device_pxpermm + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx - 3 * _device_pxpermm),(float)(_cy + 17 * _device_pxpermm),(float)(_cx + 3 * _device_pxpermm),(float)(_cy + 17 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx),(float)(_cy + 17 * _device_pxpermm - 3 * _device_pxpermm),(float)(_cx),(float)(_cy + 17 * _device_pxpermm + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
		// Vertical scale from 20 to 50 mm above centre, one tick per mm. Every fifth tick is black
		// and wider (33%–66% of width), the others are grey (35%–62%).
		int limitSup =  (int) (30);
		for (int i = 0 ; i <= limitSup ;i++){
			if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.33),(float)(_cy - (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.66),(float)(_cy -(20 + i) * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
			}else{
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.35),(float)(_cy - (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.62),(float)(_cy - (20 + i) * _device_pxpermm),__c.Colors.Gray,__c.DipToCurrent(1));
			}
		}

        // The same scale mirrored below centre, 20 to 50 mm down.
        int limitInf =  (int) (30 );
        for (int i = 0 ; i <= limitInf ;i++){
            if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.33),(float)(_cy  + (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.66),(float)(_cy + (20 + i) * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
            }else{
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.35),(float)(_cy  + (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.62),(float)(_cy + (20 + i) * _device_pxpermm),__c.Colors.Gray,__c.DipToCurrent(1));
            }
        }

        __c.LogImpl("08257597","offset:" + BA.NumberToString(_offsetmm),0);

        // Both values are x positions, 1 mm either side of the offset mark, so the mark's
        // horizontal stroke is 2 mm long.
        float _xi = (float)(_cx + _offsetmm * _device_pxpermm+ 1 * _device_pxpermm);
        float  _yi = (float)(_cx + _offsetmm * _device_pxpermm- 1 * _device_pxpermm);
        _cvs.DrawLine(_yi,(float)(_cy),_xi,(float)(_cy),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx + _offsetmm * _device_pxpermm),(float)(_cy - 3 * _device_pxpermm),(float)(_cx + _offsetmm * _device_pxpermm),(float)(_cy + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));

        int limitRight = (int ) 50;
        int limitLeft = (int ) -2;

        // Tick i sits (10 + i) mm left of the offset mark, so i = -2 lands 8 mm left of it and i =
        // 50 lands 60 mm left. Black ticks span 40%–60% of height, grey ones 42%–57%.
        for (int i = limitLeft ; i <= limitRight ; i++){
			if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 * i * _device_pxpermm),(float)(_sactivity.getHeight()*0.40),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 *i * _device_pxpermm),(float)(_sactivity.getHeight() * 0.60),__c.Colors.Black,__c.DipToCurrent(1));
			}else{
                _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 * i * _device_pxpermm),(float)(_sactivity.getHeight() *0.42),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 *i * _device_pxpermm),(float)(_sactivity.getHeight()  * 0.57),__c.Colors.Gray,__c.DipToCurrent(1));
			}
		}
        _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm+ _offsetmm * _device_pxpermm - limitRight * _device_pxpermm),(float)(_cy - 3 * _device_pxpermm),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitLeft * _device_pxpermm),(float)(_cy -3  * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
       _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitRight * _device_pxpermm),(float)(_cy + 3 * _device_pxpermm),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitLeft * _device_pxpermm ),(float)(_cy + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));


       B4XViewWrapper.B4XFont f = B4XViewWrapper.XUI.CreateDefaultBoldFont(14f);
       // The name is placed relative to the card panel, while the scales above use the activity
       // size.
       _cvs.DrawTextRotated(ba, _lensname, (float)(_pnlcard.getWidth() * 0.90), (float)(_pnlcard.getHeight() * 0.20), f,Colors.DarkGray, BA.getEnumFromString(Paint.Align.class,"LEFT"),90f);
        _cvs.Invalidate();
		return "";
	}
	/**
	 * Draws from the last point to the current one, then moves the start point forward so the next
	 * move continues the stroke.
	 */
	public String  _drawline() throws Exception{
		_cvscanvas.DrawLine(_x1,_y1,_x2,_y2,_linecolor,_linewidth);
        // A dot of half the line width at the joint rounds off the corners between segments.
        _cvscanvas.DrawCircle(_x1,_y1,(float)(_linewidth / 2),_linecolor,true,__c.DipToCurrent(1));
		_x1 = _x2;
		_y1 = _y2;
		_sactivity.Invalidate();
		return "";
	}
	public String  _fitimagetoview(B4XViewWrapper.B4XBitmapWrapper _im,B4XViewWrapper _v) throws Exception{
		int _wexpected = _v.getWidth();
		int _hexpected = _v.getHeight();
		// Resize is told to keep the aspect ratio, so the bitmap may not fill both sides of the
		// view.
		_v.SetBitmap((_im.Resize(_wexpected,_hexpected,__c.True)).getObject());
		return "";
	}
	public String  _fullscreendrawing() throws Exception{
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp = _cvscanvas.getBitmap();

        CanvasWrapper.RectWrapper _rsrc = new CanvasWrapper.RectWrapper();
        _rsrc.Initialize(0,0,_pnldrawing.getWidth(),_pnldrawing.getHeight());
        CanvasWrapper.RectWrapper _rtrgt = new CanvasWrapper.RectWrapper();
        // The thumbnail is a square 10% of the parent's width, so a drawing panel that is not
        // square is stretched to fit it.
        _rtrgt.Initialize(0,0,(int)(_pnlparent.getWidth() * 0.1),(int)(_pnlparent.getWidth() * 0.1));

        // The old preview is detached before the panel is re-initialized, so repeated calls leave
        // one preview, not a stack.
        if (_pnlpreviewdrawing.IsInitialized()== true){
			_pnlpreviewdrawing.RemoveView();
		}
		_pnlpreviewdrawing.Initialize(ba,"");
        _pnlpreviewdrawing.setColor(__c.Colors.White);
		_pnldrawingholder.AddView((View)(_pnlpreviewdrawing.getObject()),(int)(_pnlparent.getWidth() * 0.1 + __c.DipToCurrent(1)),(int)(_pnlparent.getHeight() * 0.1 +  __c.DipToCurrent(25)),(int)(_pnlparent.getWidth() * 0.1),(int)(_pnlparent.getWidth() * 0.1));

		_cvspreview.Initialize(_pnlpreviewdrawing.getObject());
        _cvspreview.DrawBitmap(_bmp.getObject(),
                _rsrc.getObject(),_rtrgt.getObject());

		_pnlpreviewdrawing.Invalidate();

		__c.CallSubNew2(ba,main.getObject(),"DrawPanelBorder",(Object)(_pnlpreviewdrawing));
		__c.ProgressDialogHide();
		return "";
	}
	public CanvasWrapper.BitmapWrapper  _getbitmap(String _name) throws Exception{
		CanvasWrapper.BitmapWrapper _res = new CanvasWrapper.BitmapWrapper();
		_res = _base64stringtoimage(BA.ObjectToString(_lastsearchimgs.Get((Object)(_name))));
		return _res;
	}
	/**
	 * A swipe is counted once the finger has moved more than half the helper's width from where it
	 * went down.
	 */
	public String  _helper_touch(int _action,float _x,float _y) throws Exception{
__c.LogImpl("05505025","Touch Help",0);
if (_action==_pnlhelper.TOUCH_ACTION_DOWN) { 
_downx = _x;
_downy = _y;
 }else if(_action==_pnlhelper.TOUCH_ACTION_MOVE) { 
// _downx is only reset on DOWN, so every further MOVE past the threshold calls the swipe handler
// again.
if ((_x-_downx)>(_pnlhelper.getWidth()*0.5)) { 
__c.LogImpl("05505035","SwipeRight",0);
_swiperighthelper();
 }else if((_x-_downx)<-(_pnlhelper.getWidth()*0.5)) { 
__c.LogImpl("05505042","SwipeLeft",0);
_swipelefthelper();
 };
 };
return "";
}
public String  _hideleftcopy() throws Exception{
_iscopylshown = __c.False;
_imgcopyl.RemoveView();
if (_imgcopyr.IsInitialized()==__c.True) { 
_imgcopyr.RemoveView();};
return "";
}
public String  _hidemenu() throws Exception{
// Slides the menu to just below the parent's bottom edge over 300 ms.
_pnlmenu.SetLayoutAnimated((int) (300),(int) (0),(int) (_pnlparent.getHeight()),_pnlmenu.getWidth(),_pnlmenu.getHeight());
// The helper panel is only moved on a first install.
if (main._firstinstall==__c.True) { 
_pnlhelper.SetLayoutAnimated((int) (300),_pnlhelper.getLeft(),(int) (_pnlparent.getHeight()),_pnlhelper.getWidth(),_pnlhelper.getHeight());
 };
return "";
}
public String  _hiderightcopy() throws Exception{
_iscopyrshown = __c.False;
_imgcopyr.RemoveView();
if (_imgcopyl.IsInitialized()==__c.True) { 
_imgcopyl.RemoveView();};
return "";
}
public String  _initialize(BA ba,PanelWrapper _pnlprnt,ActivityWrapper _frmparent) throws Exception{
// This must come first, because this.ba, used by every Initialize below, is set here.
innerInitialize(ba);
_pnlparent = _pnlprnt;
_sactivity = _frmparent;
_pnlmainstuff.Initialize(this.ba,"");
_pnlmainstuff.setColor(__c.Colors.White);
// Stuff, settings and tools start one parent width to the right, off screen, at 90% of the
// parent's height.
_pnlparent.AddView((View)(_pnlmainstuff.getObject()),_pnlparent.getWidth(),(int) (0),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.10));
_pnlmainsettings.Initialize(this.ba,"");
_pnlmainsettings.setColor(__c.Colors.White);
_pnlparent.AddView((View)(_pnlmainsettings.getObject()),_pnlparent.getWidth(),(int) (0),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.10));
_pnlmaintools.Initialize(this.ba,"");
_pnlmaintools.setColor(__c.Colors.White);
_pnlparent.AddView((View)(_pnlmaintools.getObject()),_pnlparent.getWidth(),(int) (0),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.10));
_pnlmainsearch.Initialize(this.ba,"");
_pnlmainsearch.setColor(__c.Colors.White);
// The search panel alone starts on screen and fills the parent. Its list, single-item and card
// panels start off screen to its right.
_pnlparent.AddView((View)(_pnlmainsearch.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
_pnlmainsearchlist.Initialize(this.ba,"");
_pnlmainsearchlist.setColor(__c.Colors.White);
_pnlmainsearch.AddView((View)(_pnlmainsearchlist.getObject()),_pnlmainsearch.getWidth(),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
_pnlmainsearchone.Initialize(this.ba,"");
_pnlmainsearchone.setColor(__c.Colors.White);
_pnlmainsearch.AddView((View)(_pnlmainsearchone.getObject()),_pnlmainsearch.getWidth(),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
_pnlcard.Initialize(this.ba,"");
_pnlcard.setColor(__c.Colors.White);
_pnlmainsearch.AddView((View)(_pnlcard.getObject()),_pnlmainsearch.getWidth(),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
// These builders run only after all the panels above have been created and added.
_buildmenu();
_showmenu();
_buildlens();
_buildsettings();
_buildassistant();
_maplens.Initialize();
_maplens.Put((Object)("LRA"),(Object)(""));
_maplens.Put((Object)("LSUP"),(Object)(""));
_maplens.Put((Object)("LINF"),(Object)(""));
_maplens.Put((Object)("RRA"),(Object)(""));
_maplens.Put((Object)("RSUP"),(Object)(""));
_maplens.Put((Object)("RINF"),(Object)(""));
_linecolor = __c.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
return "";
}
public boolean  _isverifynotnullval(String _vltocheck) throws Exception{
boolean _r = false;
// A null reference and the literal strings "null" and "<null>" all count as missing. An empty
// string counts as present.
if (_vltocheck!= null && _vltocheck.equals("null") == false && _vltocheck.equals("<null>") == false) { 
_r = __c.True;
 }else {
_r = __c.False;
 };
return _r;
}
}
