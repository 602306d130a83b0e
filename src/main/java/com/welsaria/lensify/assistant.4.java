package com.welsaria.lensify;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * State and event subs for one screen object. As a SubDelegator, its subs can be reached by name
 * through the B4A runtime.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public PanelWrapper _pnlparent = null;
public PanelWrapper _pnluiborder = null;
public ScrollViewWrapper _svassistant = null;
public PanelWrapper _pnlcatalogassist = null;
public ImageViewWrapper _imgcatalogassist = null;
public ImageViewWrapper _imgcatalogassistshadow = null;
public LabelWrapper _lblcatalogassist = null;
public PanelWrapper _pnlgraffitiassist = null;
public ImageViewWrapper _imggraffitiassistshadow = null;
public ImageViewWrapper _imggraffitiassist = null;
public LabelWrapper _lblgraffitiassist = null;
public PanelWrapper _pnltool3assist = null;
public ImageViewWrapper _imgtool3assistshadow = null;
public ImageViewWrapper _imgtool3assist = null;
public LabelWrapper _lbltool3assist = null;
public PanelWrapper _pnltool4assist = null;
public ImageViewWrapper _imgtool4assistshadow = null;
public ImageViewWrapper _imgtool4assist = null;
public LabelWrapper _lbltool4assist = null;
public PanelWrapper _pnltool5assist = null;
public ImageViewWrapper _imgtool5assistshadow = null;
public ImageViewWrapper _imgtool5assist = null;
public LabelWrapper _lbltool5assist = null;
public PanelWrapper _pnltool6assist = null;
public ImageViewWrapper _imgtool6assistshadow = null;
public ImageViewWrapper _imgtool6assist = null;
public LabelWrapper _lbltool6assist = null;
public PanelWrapper _pnlcatalogsearch = null;
public PanelWrapper _shadow1 = null;
public PanelWrapper _shadow2 = null;
public PanelWrapper _shadow3 = null;
public PanelWrapper _shadow4 = null;
public PanelWrapper _shadow5 = null;
public PanelWrapper _shadow6 = null;
public Map _mapsuppliers = null;
public Map _mapcategory = null;
public LabelWrapper _lblcatalogtitle = null;
public ImageViewWrapper _imgbackcatalog = null;
public LabelWrapper _lblname = null;
public EditTextWrapper _txtname = null;
public LabelWrapper _lblsupplier = null;
public LabelWrapper _lblsupplierval = null;
public LabelWrapper _lblcategory = null;
public LabelWrapper _lblcategoryval = null;
public LabelWrapper _lblsph = null;
public LabelWrapper _lblsphval = null;
public LabelWrapper _lblcyl = null;
public LabelWrapper _lblcylval = null;
public LabelWrapper _lbladd = null;
public LabelWrapper _lbladdval = null;
public ImageViewWrapper _imgsearchcatalog = null;
public double _minsph = 0.0;
public double _maxsph = 0.0;
public double _mincyl = 0.0;
public double _maxcyl = 0.0;
public double _minadd = 0.0;
public double _maxadd = 0.0;
public yslider _yslid = null;
public yslider _ysliddis = null;
public LabelWrapper _lbldis = null;
public LabelWrapper _lblall = null;
public LabelWrapper _lblonly = null;
public LabelWrapper _lblwithout = null;
public String _filterdis = "";
public PanelWrapper _pnlshowmore = null;
public PanelWrapper _pnlbackshowmore = null;
public ScrollViewWrapper _svshowmore = null;
public ImageViewWrapper _imgbackcard = null;
public ImageViewWrapper _imgcardplus = null;
public ImageViewWrapper _imgcardminus = null;
public PanelWrapper _pnlcardtop = null;
public PanelWrapper _pnlcard = null;
public B4XCanvas _cvs = null;
public List _sizelist = null;
public LabelWrapper _lblcardsizeval = null;
public double _offsetmm = 0.0;
public String _lensname = "";
public String _savedsupplier = "";
public String _savedcategory = "";
public PanelWrapper _pnlmainsearchlist = null;
public PanelWrapper _pnlmainsearchone = null;
public ScrollViewWrapper _svsearchlist = null;
public ScrollViewWrapper _svdetails = null;
public ImageViewWrapper _imgbacklist = null;
public LabelWrapper _lblsearchtitle = null;
public LabelWrapper _lblsearchnumber = null;
public PanelWrapper _pnlsearchtop = null;
public ImageViewWrapper _imgbackone = null;
public LabelWrapper _lblsearchtitleone = null;
public PanelWrapper _pnlsearchtopone = null;
public Map _lastcatsearch = null;
public Map _lastcatimgs = null;
public boolean _iscatalogsearching = false;
public PanelWrapper _pnlgraffiti = null;
public LabelWrapper _lblgrafempty = null;
public LabelWrapper _lblgrafframe = null;
public LabelWrapper _lblgraffocal = null;
public LabelWrapper _lblgrafother = null;
public int _chosencolor = 0;

/**
 * Resets every global to its starting value. The view wrappers created here hold no view yet and
 * must be bound before their properties are used.
 */
public String  _class_globals() throws Exception{
_pnlparent = new PanelWrapper();
_pnluiborder = new PanelWrapper();
_svassistant = new ScrollViewWrapper();
_pnlcatalogassist = new PanelWrapper();
_imgcatalogassist = new ImageViewWrapper();
_imgcatalogassistshadow = new ImageViewWrapper();
_lblcatalogassist = new LabelWrapper();
_pnlgraffitiassist = new PanelWrapper();
_imggraffitiassistshadow = new ImageViewWrapper();
_imggraffitiassist = new ImageViewWrapper();
_lblgraffitiassist = new LabelWrapper();
_pnltool3assist = new PanelWrapper();
_imgtool3assistshadow = new ImageViewWrapper();
_imgtool3assist = new ImageViewWrapper();
_lbltool3assist = new LabelWrapper();
_pnltool4assist = new PanelWrapper();
_imgtool4assistshadow = new ImageViewWrapper();
_imgtool4assist = new ImageViewWrapper();
_lbltool4assist = new LabelWrapper();
_pnltool5assist = new PanelWrapper();
_imgtool5assistshadow = new ImageViewWrapper();
_imgtool5assist = new ImageViewWrapper();
_lbltool5assist = new LabelWrapper();
_pnltool6assist = new PanelWrapper();
_imgtool6assistshadow = new ImageViewWrapper();
_imgtool6assist = new ImageViewWrapper();
_lbltool6assist = new LabelWrapper();
_pnlcatalogsearch = new PanelWrapper();
_shadow1 = new PanelWrapper();
_shadow2 = new PanelWrapper();
_shadow3 = new PanelWrapper();
_shadow4 = new PanelWrapper();
_shadow5 = new PanelWrapper();
_shadow6 = new PanelWrapper();
_mapsuppliers = new Map();
_mapcategory = new Map();
_pnlcatalogsearch = new PanelWrapper();
_lblcatalogtitle = new LabelWrapper();
_imgbackcatalog = new ImageViewWrapper();
_lblname = new LabelWrapper();
_txtname = new EditTextWrapper();
_lblsupplier = new LabelWrapper();
_lblsupplierval = new LabelWrapper();
_lblcategory = new LabelWrapper();
_lblcategoryval = new LabelWrapper();
_lblsph = new LabelWrapper();
_lblsphval = new LabelWrapper();
_lblcyl = new LabelWrapper();
_lblcylval = new LabelWrapper();
_lbladd = new LabelWrapper();
_lbladdval = new LabelWrapper();
_imgsearchcatalog = new ImageViewWrapper();
_minsph = 0.0;
_maxsph = 0.0;
_mincyl = 0.0;
_maxcyl = 0.0;
_minadd = 0.0;
_maxadd = 0.0;
_yslid = new yslider();
_ysliddis = new yslider();
_lbldis = new LabelWrapper();
_lblall = new LabelWrapper();
_lblonly = new LabelWrapper();
_lblwithout = new LabelWrapper();
_filterdis = "ALL";
_pnlshowmore = new PanelWrapper();
_pnlbackshowmore = new PanelWrapper();
_svshowmore = new ScrollViewWrapper();
_imgbackcard = new ImageViewWrapper();
_imgcardplus = new ImageViewWrapper();
_imgcardminus = new ImageViewWrapper();
_pnlcardtop = new PanelWrapper();
_pnlcard = new PanelWrapper();
_cvs = new B4XCanvas();
_sizelist = new List();
_lblcardsizeval = new LabelWrapper();
_offsetmm = 0.0;
_lensname = "";
_savedsupplier = "";
_savedcategory = "";
_pnlmainsearchlist = new PanelWrapper();
_pnlmainsearchone = new PanelWrapper();
_svsearchlist = new ScrollViewWrapper();
_svdetails = new ScrollViewWrapper();
_pnlcard = new PanelWrapper();
_imgbacklist = new ImageViewWrapper();
_lblsearchtitle = new LabelWrapper();
_lblsearchnumber = new LabelWrapper();
_pnlsearchtop = new PanelWrapper();
_imgbackone = new ImageViewWrapper();
_lblsearchtitleone = new LabelWrapper();
_pnlsearchtopone = new PanelWrapper();
_imgbackone = new ImageViewWrapper();
_lastcatsearch = new Map();
_lastcatimgs = new Map();
_iscatalogsearching = false;
_pnlgraffiti = new PanelWrapper();
_lblgrafempty = new LabelWrapper();
_lblgrafframe = new LabelWrapper();
_lblgraffocal = new LabelWrapper();
_lblgrafother = new LabelWrapper();
_imgtrash = new ImageViewWrapper();
_pnlcolor0 = new PanelWrapper();
_pnlcolor1 = new PanelWrapper();
_pnlcolor2 = new PanelWrapper();
_pnlcolor3 = new PanelWrapper();
_pnlcolor4 = new PanelWrapper();
_pnlcolor5 = new PanelWrapper();
_pnlbackcolor5 = new PanelWrapper();
_pnltrash = new PanelWrapper();
_imgbackground = new ImageViewWrapper();
_cvsdrawing = new B4XCanvas();
_pnldrawing = new PanelWrapper();
_imgbackground2 = new ImageViewWrapper();
_cvsdrawing2 = new B4XCanvas();
_pnldrawing2 = new PanelWrapper();
_imgbackground3 = new ImageViewWrapper();
_cvsdrawing3 = new B4XCanvas();
_pnldrawing3 = new PanelWrapper();
_imgbackground4 = new ImageViewWrapper();
_cvsdrawing4 = new B4XCanvas();
_pnldrawing4 = new PanelWrapper();
_imgbackgalbe = new ImageViewWrapper();
_imgbackgraffiti = new ImageViewWrapper();
// All four canvases use this single color and _chosenwidth, so changing either affects the next
// segment on every panel.
_chosencolor = Common.Colors.Black;
_chosendraw = 1;
// DipToCurrent converts to pixels. For example, 4 dip at a display scale of 2.0 gives 8 px, so
// strokes keep the same physical width on every screen.
_chosenwidth = Common.DipToCurrent(4);
_drawx = 0.0;
_drawy = 0.0;
_diopval = -1.0;
_sactivity = new ActivityWrapper();
_spamblocker = false;
_intlenscounter = 0;
_listorderedlenses = new List();
_yposorderedlenses = 0.0;
_isabruptexit = false;
_pnlgalbe = new PanelWrapper();
_cvsgalbe = new CanvasWrapper();
_pnlgalbedraw = new PanelWrapper();
_cvsgalbedraw = new CanvasWrapper();
_imgmoveup = new ImageViewWrapper();
_imgmovedown = new ImageViewWrapper();
_circularprogressbar1 = new circularprogressbar();
_pnlmorelenses = new PanelWrapper();
_pnllesslenses = new PanelWrapper();
_intbounce = 50;
_startcounter = 0;
_startlinedegree = 6;
_lbltempcirc = new LabelWrapper();
return "";
}
/**
 * Opens the cylinder slider over _mincyl.._maxcyl, with quarter steps, for the view that was
 * clicked.
 */
public String  _cyladjust_click() throws Exception{
// Cylinder slider steps: quarter values, sorted, followed by a trailing 0
List _steps = new List();
_steps.Initialize();
_steps.Add(0.0);
_steps.Add(0.25);
_steps.Add(0.5);
_steps.Add(0.75);
// Sorting ascending leaves these already ordered values in place.
_steps.Sort(true);
// This 0.0 is added after Sort so it stays last. Adding it before sorting would move it to the
// front, next to the first 0.0.
_steps.Add(0.0);
// Common.Sender returns the clicked view only while an event is being handled, so calling this sub
// directly would give the slider no valid view. The same _yslid instance is initialized again on
// every click.
_yslid._initialize(ba,_pnlparent,_mincyl,_maxcyl,0.0,true,_steps,
(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(ba)));
return "";
}
/**
 * Freehand drawing on _cvsdrawing. A touch-down sets the anchor, and each move draws one segment
 * from the anchor and then moves the anchor.
 */
public String  _draw1_touch(int _action,float _x,float _y) throws Exception{
// Action 0 = down, 2 = move
if (_action==0) { 
_drawx = _x;
_drawy = _y;
 }else if(_action==2) { 
// All four draw handlers share _drawx and _drawy, so each segment starts at the last point any of
// them stored. Android sends a down before any move on the same panel, which re-anchors the
// stroke.
_cvsdrawing.DrawLine((float) (_drawx),(float) (_drawy),_x,_y,_chosencolor,(float) (_chosenwidth));
// Storing the end point makes the next move continue the stroke. Without it, every segment would
// fan out from the touch-down point.
_drawx = _x;
_drawy = _y;
// Without Invalidate, the segment is drawn into the canvas but does not appear until something
// else redraws the panel.
_cvsdrawing.Invalidate();
 };
return "";
}
/**
 * Same stroke logic as _draw1_touch, drawing on _cvsdrawing2.
 */
public String  _draw2_touch(int _action,float _x,float _y) throws Exception{
// Action 0 = down, 2 = move
if (_action==0) { 
_drawx = _x;
_drawy = _y;
 }else if(_action==2) { 
_cvsdrawing2.DrawLine((float) (_drawx),(float) (_drawy),_x,_y,_chosencolor,(float) (_chosenwidth));
_drawx = _x;
_drawy = _y;
_cvsdrawing2.Invalidate();
 };
return "";
}
/**
 * Same stroke logic as _draw1_touch, drawing on _cvsdrawing3.
 */
public String  _draw3_touch(int _action,float _x,float _y) throws Exception{
// Action 0 = down, 2 = move
if (_action==0) { 
_drawx = _x;
_drawy = _y;
 }else if(_action==2) { 
_cvsdrawing3.DrawLine((float) (_drawx),(float) (_drawy),_x,_y,_chosencolor,(float) (_chosenwidth));
_drawx = _x;
_drawy = _y;
_cvsdrawing3.Invalidate();
 };
return "";
}
/**
 * Same stroke logic as _draw1_touch, drawing on _cvsdrawing4.
 */
public String  _draw4_touch(int _action,float _x,float _y) throws Exception{
// Action 0 = down, 2 = move
if (_action==0) { 
_drawx = _x;
_drawy = _y;
 }else if(_action==2) { 
_cvsdrawing4.DrawLine((float) (_drawx),(float) (_drawy),_x,_y,_chosencolor,(float) (_chosenwidth));
_drawx = _x;
_drawy = _y;
_cvsdrawing4.Invalidate();
 };
return "";
}
}
