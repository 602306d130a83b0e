package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Holds the drawing canvas, the crop preview and the two lens panels, whose lists _maplens keeps
 * under "LRA" (left) and "RRA" (right).
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    public ActivityWrapper _sactivity = null;
    public PanelWrapper _pnlparent = null;
    public PanelWrapper _pnlleftrepereaxial = null;
    public PanelWrapper _pnlrightrepereaxial = null;
    public PanelWrapper _pnldrawingholder = null;
    public CanvasWrapper _cvscanvas = null;
    public PanelWrapper _pnlpreviewdrawing = null;
    public CanvasWrapper _cvspreview = null;
    public float _x1 = 0f;
    public float _y1 = 0f;
    public float _x2 = 0f;
    public float _y2 = 0f;
    public int _ctr = 0;
    public boolean _moved = false;
    public Map _maplens = null;
    public boolean _iscropping = false;

    public main _main = null;

public String _copyleft_click() throws Exception{
List _lt = null;
List _xlst = null;
int _cm = 0;
double _x = 0;
double _imgw = 0;
double _imgh = 0;
double _imgt = 0;
HorizontalScrollViewWrapper _sv = null;
int _ri = 0;
Map _kcpt = null;
CanvasWrapper.BitmapWrapper _yb = null;
ImageViewWrapper _iv = null;
_hideleftcopy();
__c.LogImpl("09175043","Left Copy",0);
_lt = new List();
_lt.Initialize();
// take the right-hand lens list
{
final BA.IterableList group3 = _maplens.Keys();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
String _k = BA.ObjectToString(group3.Get(index3));
// If RRA is absent, _lt stays the empty list made above, so LRA gets an empty list and the left
// panel is cleared below.
if (_k.equals("RRA")) { 
_lt.setObject((java.util.List)(_maplens.Get((Object)(_k))));
 };
 }
};
_maplens.Put((Object)("LRA"),(Object)(_lt.getObject()));
// rebuild the left panel from the copied list
{
final BA.IterableList group8 = _maplens.Keys();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
String _k = BA.ObjectToString(group8.Get(index8));
if (_k.equals("LRA")) { 
// A value under LRA that is not a java.util.List leaves the panel untouched.
if (_maplens.Get((Object)(_k)) instanceof java.util.List) { 
_xlst = new List();
_xlst.setObject((java.util.List)(_maplens.Get((Object)(_k))));
if (_xlst.getSize()>0) { 
if (_k.equals("LRA")) { 
_pnlleftrepereaxial.RemoveAllViews();
 };
_cm = _xlst.getSize();
// Thumbnails are squares 80% of the panel height, with 10% above them, so they sit centred
// vertically. A 100 px panel gives 80 px images at top 10.
_imgw = _pnlleftrepereaxial.getHeight()*0.8;
_imgh = _pnlleftrepereaxial.getHeight()*0.8;
_imgt = _pnlleftrepereaxial.getHeight()*0.1;
_sv = new HorizontalScrollViewWrapper();
_sv.Initialize(ba,(int) (0),"sv");
_pnlleftrepereaxial.AddView((View)(_sv.getObject()),(int) (0),(int) (0),_pnlleftrepereaxial.getWidth(),_pnlleftrepereaxial.getHeight());
// A lone thumbnail starts 17 dip in instead of 10.
if (_cm==1) { 
_x = __c.DipToCurrent((int) (17));
 }else {
_x = __c.DipToCurrent((int) (10));
 };
{
final int step23 = 1;
final int limit23 = (int) (_xlst.getSize()-1);
_ri = (int) (0) ;
for (;_ri <= limit23 ;_ri = _ri + step23 ) {
_kcpt = new Map();
_kcpt.setObject((Map.MyMap)(_xlst.Get(_ri)));
{
final BA.IterableList group31 = _kcpt.Keys();
final int groupLen31 = group31.getSize()
;int index31 = 0;
;
for (; index31 < groupLen31;index31++){
String _kq = BA.ObjectToString(group31.Get(index31));
_yb = new CanvasWrapper.BitmapWrapper();
_yb.setObject((Bitmap)(_kcpt.Get((Object)(_kq))));
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"LensDraw_Indirect");
_iv.setBitmap((Bitmap)(_yb.getObject()));
_iv.setGravity(__c.Gravity.FILL);
// Each bitmap value of each map in the list becomes one thumbnail, placed left to right.
_sv.getPanel().AddView((View)(_iv.getObject()),(int) (_x),(int) (_imgt),(int) (_imgw),(int) (_imgh));
_x = _x+_imgw+__c.DipToCurrent((int) (10));
// The scroll panel starts at width 0 and grows by one image plus a 10 dip gap per thumbnail. The
// extra 10 dip after the loop leaves a right margin. With two 80 px images and 10 dip = 10 px, x
// runs 10 then 100 and the width is 90+90+10 = 190.
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+_imgw+__c.DipToCurrent((int) (10))));
 }
};
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+__c.DipToCurrent((int) (10))));
 }
};
}else if(_xlst.getSize()==0) { 
_pnlleftrepereaxial.RemoveAllViews();
 };
 };
 };
 }
}
;
return "";
}
public String _copyright_click() throws Exception{
List _lt = null;
List _xlst = null;
int _cm = 0;
double _x = 0;
double _imgw = 0;
double _imgh = 0;
double _imgt = 0;
HorizontalScrollViewWrapper _sv = null;
int _ri = 0;
Map _kcpt = null;
CanvasWrapper.BitmapWrapper _yb = null;
ImageViewWrapper _iv = null;
_hiderightcopy();
__c.LogImpl("09240579","Right Copy",0);
_lt = new List();
_lt.Initialize();
// take the left-hand lens list
{
final BA.IterableList group3 = _maplens.Keys();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
String _k = BA.ObjectToString(group3.Get(index3));
// If LRA is absent, RRA gets the empty list made above and the right panel is cleared below.
if (_k.equals("LRA")) { 
_lt.setObject((java.util.List)(_maplens.Get((Object)(_k))));
 };
 }
};
_maplens.Put((Object)("RRA"),(Object)(_lt.getObject()));
// rebuild the right panel from the copied list
{
final BA.IterableList group8 = _maplens.Keys();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
String _k = BA.ObjectToString(group8.Get(index8));
if (_k.equals("RRA")) { 
if (_maplens.Get((Object)(_k)) instanceof java.util.List) { 
_xlst = new List();
_xlst.setObject((java.util.List)(_maplens.Get((Object)(_k))));
if (_xlst.getSize()>0) { 
if (_k.equals("RRA")) { 
_pnlrightrepereaxial.RemoveAllViews();
 };
_cm = _xlst.getSize();
_imgw = _pnlrightrepereaxial.getHeight()*0.8;
_imgh = _pnlrightrepereaxial.getHeight()*0.8;
_imgt = _pnlrightrepereaxial.getHeight()*0.1;
_sv = new HorizontalScrollViewWrapper();
_sv.Initialize(ba,(int) (0),"sv");
_pnlrightrepereaxial.AddView((View)(_sv.getObject()),(int) (0),(int) (0),_pnlrightrepereaxial.getWidth(),_pnlrightrepereaxial.getHeight());
if (_cm==1) { 
_x = __c.DipToCurrent((int) (17));
 }else {
_x = __c.DipToCurrent((int) (10));
 };
{
final int step23 = 1;
final int limit23 = (int) (_xlst.getSize()-1);
_ri = (int) (0) ;
for (;_ri <= limit23 ;_ri = _ri + step23 ) {
_kcpt = new Map();
_kcpt.setObject((Map.MyMap)(_xlst.Get(_ri)));
{
final BA.IterableList group31 = _kcpt.Keys();
final int groupLen31 = group31.getSize()
;int index31 = 0;
;
for (; index31 < groupLen31;index31++){
String _kq = BA.ObjectToString(group31.Get(index31));
_yb = new CanvasWrapper.BitmapWrapper();
_yb.setObject((Bitmap)(_kcpt.Get((Object)(_kq))));
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"LensDraw_Indirect");
_iv.setBitmap((Bitmap)(_yb.getObject()));
_iv.setGravity(__c.Gravity.FILL);
_sv.getPanel().AddView((View)(_iv.getObject()),(int) (_x),(int) (_imgt),(int) (_imgw),(int) (_imgh));
_x = _x+_imgw+__c.DipToCurrent((int) (10));
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+_imgw+__c.DipToCurrent((int) (10))));
 }
};
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+__c.DipToCurrent((int) (10))));
 }
};
}else if(_xlst.getSize()==0) { 
_pnlrightrepereaxial.RemoveAllViews();
 };
 };
 };
 }
}
;
return "";
}
public String _cropdrawing() throws Exception{
CanvasWrapper.BitmapWrapper _bm = null;
double _pixh = 0;
double _pixw = 0;
B4XCanvas.B4XRect _ir = null;
int _r = 0;
int _c = 0;
int _pxl = 0;
int _lenscolor = 0;
double _l = 0;
double _r1 = 0;
double _t = 0;
double _b = 0;
double _w = 0;
double _h = 0;
CanvasWrapper.RectWrapper _crp = null;
CanvasWrapper.RectWrapper _dstrect = null;
_bm = new CanvasWrapper.BitmapWrapper();
_bm = _cvscanvas.getBitmap();
_pixh = _bm.getHeight();
_pixw = _bm.getWidth();
_ir = new B4XCanvas.B4XRect();
_ir.Initialize((float) (0),(float) (0),(float) (_pixw),(float) (_pixh));
_l = _pixw-1;
_r1 = (double) (0);
_t = _pixh-1;
_b = (double) (0);
// colour of the lens pen
_lenscolor = Colors.RGB((int) (37),(int) (37),(int) (37));
// left edge: scan each row from the left
{
final int limit23 = (int) (_pixh-1);
for (_r = 0;_r <= limit23 ;_r++) {
{
final int limit24 = (int) (_pixw-1);
for (_c = 0;_c <= limit24 ;_c++) {
_pxl = _bm.GetPixel(_c,_r);
// Only pixels exactly equal to the lens colour count; white, transparent and every other colour
// are passed over.
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_l>_c) { 
_l = _c;
_r1 = _c;
// Setting _c past the fixed limit ends this row early. A row stops only when it lowers the left
// edge. _r1 gets the same column, so the right-edge scan never starts below _l.
_c = (int) (1+_pixw);
 };
 };
 };
 }
};
 }
};
// right edge: scan each row from the right down to the left edge
{
final int limit38 = (int) (_pixh-1);
for (_r = 0;_r <= limit38 ;_r++) {
{
final int step39 = -1;
final int limit39 = (int) (_l);
_c = (int) (_pixw-1) ;
for (;(step39 > 0 && _c <= limit39) || (step39 < 0 && _c >= limit39) ;_c += step39) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_r1<_c) { 
_r1 = _c;
// Setting _c to _l+1 ends the row after one more read at column _l. That read cannot change _r1,
// which is already at least _l.
_c = (int) (1+_l);
 };
 };
 };
 }
};
 }
};
// top edge: scan each column between left and right from the top
{
final int limit54 = (int) (_r1);
for (_c = (int) (_l);_c <= limit54 ;_c++) {
{
final int limit55 = (int) (_pixh-1);
for (_r = 0;_r <= limit55 ;_r++) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_t>_r) { 
_t = _r;
_b = _r;
_r = (int) (1+_pixh);
 };
 };
 };
 }
};
 }
};
// bottom edge: scan each column from the bottom up to the top edge
{
final int limit70 = (int) (_r1);
for (_c = (int) (_l);_c <= limit70 ;_c++) {
{
final int step71 = -1;
final int limit71 = (int) (_t);
_r = (int) ((_pixh-1)) ;
for (;(step71 > 0 && _r <= limit71) || (step71 < 0 && _r >= limit71) ;_r += step71) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_b<_r) { 
_b = _r;
// This exits after one more read at row _t. That read cannot change _b, which is already at least
// _t.
_r = (int) (1+_t);
 };
 };
 };
 }
};
 }
};
// If no pixel has the lens colour, _l stays width-1, _r1 0, _t height-1 and _b 0, so _w and _h are
// both negative.
_w = _r1-_l;
_h = _b-_t;
// square crop rectangle around the drawing
_crp = new CanvasWrapper.RectWrapper();
// The shorter side grows from the top-left corner to match the longer one. For example, l=10,
// t=20, r1=50, b=100 gives w=40 and h=80, so the rectangle is 10,20 to 90,100. The grown side can
// reach past the bitmap edge.
if (_w==_h) { 
_crp.Initialize((int) (_l),(int) (_t),(int) (_r1),(int) (_b));
 }else if(_w<_h) { 
_crp.Initialize((int) (_l),(int) (_t),(int) (_r1+(_h-_w)),(int) (_b));
 }else if(_w>_h) { 
_crp.Initialize((int) (_l),(int) (_t),(int) (_r1),(int) (_b+(_w-_h)));
 };
_dstrect = new CanvasWrapper.RectWrapper();
// The preview is a square one tenth of the parent width, e.g. 108 px for a 1080 px wide parent.
_dstrect.Initialize((int) (0),(int) (0),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getWidth()*0.1));
// Removing the old preview before Initialize keeps at most one preview panel in the holder.
if (_pnlpreviewdrawing.IsInitialized()) { 
_pnlpreviewdrawing.RemoveView();
 };
_pnlpreviewdrawing.Initialize(ba,"");
_pnlpreviewdrawing.setColor(__c.Colors.Red);
_pnldrawingholder.AddView((View)(_pnlpreviewdrawing.getObject()),(int) (_pnlparent.getWidth()*0.1+__c.DipToCurrent((int) (1))),(int) (_pnlparent.getHeight()*0.1+__c.DipToCurrent((int) (25))),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getWidth()*0.1));
_pnlpreviewdrawing.BringToFront();
_cvspreview.Initialize((View)(_pnlpreviewdrawing.getObject()));
_cvspreview.DrawBitmap((Bitmap)(_bm.getObject()),(android.graphics.Rect)(_crp.getObject()),(android.graphics.Rect)(_dstrect.getObject()));
_pnlpreviewdrawing.Invalidate();
__c.CallSubNew2(ba,(Object)(main.getObject()),"DrawPanelBorder",(Object)(_pnlpreviewdrawing));
// The progress dialog is hidden only after the preview has been drawn.
__c.ProgressDialogHide();
return "";
}
public String _deletedrawing_click() throws Exception{
// The crop scan treats white as background, so a canvas cleared to white gives it no lens edges.
_cvscanvas.DrawColor(__c.Colors.White);
_sactivity.Invalidate();
if (_pnlpreviewdrawing.IsInitialized()) { 
_pnlpreviewdrawing.RemoveView();
 };
return "";
}
public void  _deletelens_click() throws Exception{
// DeleteLens_Click runs as a resumable sub, started here with no value.
ResumableSub_DeleteLens_Click rsub = new ResumableSub_DeleteLens_Click(this);
rsub.resume(ba, null);
}
public void  _msgbox_result(int _result) throws Exception{
}
public String  _draw_touch(int _action,float _x,float _y) throws Exception{
// Down sets both ends to the touch point, so the first segment has zero length; Move advances only
// the end point.
if (_action==_sactivity.TOUCH_ACTION_DOWN) { 
_x1 = _x;
_y1 = _y;
_x2 = _x;
_y2 = _y;
_drawline();
 }else if(_action==_sactivity.TOUCH_ACTION_MOVE) { 
_x2 = _x;
_y2 = _y;
_drawline();
 }else if(_action==_sactivity.TOUCH_ACTION_UP) { 
_drawline();
if (_moved) { 
_sactivity.Invalidate();
 }else {
_sactivity.Invalidate();
 };
_moved = __c.False;
_ctr = (int) (0);
// On lift, _iscropping chooses between cropping into the preview and showing the drawing full
// screen.
if (_iscropping) { 
_cropdrawing();
 }else {
_fullscreendrawing();
 };
 };
return "";
}
public String  _drawbitmap(CanvasWrapper _pcvs,CanvasWrapper.BitmapWrapper _bfill,CanvasWrapper.RectWrapper _psrc,CanvasWrapper.RectWrapper _pdst) throws Exception{
CanvasWrapper.PathWrapper _pth = null;
float _rscalewidth = 0f;
float _rscaleheight = 0f;
int _nleft = 0;
int _ntop = 0;
int _scaledwidth = 0;
int _scaledheight = 0;
CanvasWrapper.RectWrapper _dest = null;
// no source rectangle: use the whole bitmap
if (_psrc== null) { 
_psrc = new CanvasWrapper.RectWrapper();
_psrc.Initialize((int) (0),(int) (0),_bfill.getWidth(),_bfill.getHeight());
 };
_pth = new CanvasWrapper.PathWrapper();
_pth.Initialize((float) (_pdst.getLeft()),(float) (_pdst.getTop()));
_pcvs.ClipPath((android.graphics.Path)(_pth.getObject()));
// Each scale is destination size over source size. A source of 10,10 to 60,60 into 0,0 to 100,100
// gives 2, putting the bitmap origin at -20,-20 at twice its size.
_rscalewidth = (float) ((double)(_pdst.getRight()-_pdst.getLeft())/(_psrc.getRight()-_psrc.getLeft()));
_rscaleheight = (float) ((double)(_pdst.getBottom()-_pdst.getTop())/(_psrc.getBottom()-_psrc.getTop()));
_nleft = (int) (_pdst.getLeft()-_psrc.getLeft()*_rscalewidth);
_ntop = (int) (_pdst.getTop()-_psrc.getTop()*_rscaleheight);
_scaledwidth = (int) (_rscalewidth*_bfill.getWidth());
_scaledheight = (int) (_rscaleheight*_bfill.getHeight());
_dest = new CanvasWrapper.RectWrapper();
_dest.Initialize(_nleft,_ntop,(int) (_scaledwidth+_nleft),(int) (_scaledheight+_ntop));
_pcvs.DrawBitmap((Bitmap)(_bfill.getObject()),(android.graphics.Rect)(_dest.getObject()),(android.graphics.Rect)(_dest.getObject()));
_pcvs.RemoveClip();
return "";
}
}
