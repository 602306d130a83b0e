package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Builds the paged lens result list inside a scroll view. Paging state is kept in fields, so each
 * call appends the next page below what is already there.
 */
public class assistant
    extends B4AClass.ImplB4AClass 
    implements BA.SubDelegator
{
	
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldis = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _svsearchlist = null;
	public anywheresoftware.b4a.objects.collections.Map _lastcatsearch = null;
	/**
	 * This is the count of lenses already placed, which is also the list index of the next lens to
	 * show.
	 */
	public int _intlenscounter = 0;
	public anywheresoftware.b4a.objects.collections.List _listorderedlenses = null;
	public double _yposorderedlenses = 0;
	public boolean _isabruptexit = false;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmorelenses = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnllesslenses = null;
	/**
	 * This is the number of lenses per page.
	 */
	public int _intbounce = 0;
	public int _startcounter = 0;
	public com.welsaria.lensify.main _main = null;
	/**
	 * Appends up to _intbounce lens rows, plus any banners, starting at list index
	 * _intlenscounter. A "previous" bar is added when this is not the first page, and a "next" bar
	 * when the page fills. Returns an empty string.
	 */
	public String _showmorelenses() throws Exception{
double _ypos = 0;
double _extrampup = 0;
double _rowheight = 0;
double _linethickness = 0;
String _strdis = "";
double _leftp1 = 0;
double _leftp2 = 0;
double _leftp3 = 0;
double _rightp1 = 0;
double _rightp2 = 0;
double _rightp3 = 0;
double _imgheight = 0;
double _srctops = 0;
double _srcmids = 0;
double _srcbots = 0;
double _padding = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblless = null;
anywheresoftware.b4a.objects.collections.List _listtemp = null;
int _x = 0;
int _endcounter = 0;
String _strlensname = "";
String _strlenskey = "";
String _strcounter = "";
anywheresoftware.b4a.objects.collections.Map _mapbanneritem = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbannerclick = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbanner = null;
anywheresoftware.b4a.objects.collections.Map _maplens = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbase = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsupplier = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lblproduct = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldivideline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempup1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempup2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempup3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalup5 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalup4 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalup3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalup2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalup1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempaxial1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempaxial2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempaxial3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalaxial2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasalaxial1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempdown2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempdown3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtempdown4 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown7 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown6 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown5 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown4 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnasaldown1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmask = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltopdiv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbottomdiv = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmore = null;
// Rows continue from where the last call stopped. _yposorderedlenses is moved forward after every
// row or bar, so the next call appends below them.
_ypos = _yposorderedlenses;
// This is 20% of the list panel's height. 1000 px gives 200.
_extrampup = _pnlmainsearchlist.getHeight()*0.2;
 // each lens row is a fifth of the list panel's height, rounded to whole pixels
_rowheight = Double.parseDouble(__c.NumberFormat(_extrampup,(int) (1),(int) (0)));
_startcounter = _intlenscounter;
// The label is translated once and reused for every discontinued row on the page.
_strdis = BA.ObjectToString(__c.CallSubNew2(ba,_main.getObject(),"trans","D I S C O N T I N U E D"));
_listtemp = new anywheresoftware.b4a.objects.collections.List();
_listtemp.Initialize();
if (_intlenscounter<_listorderedlenses.getSize()-1) { 
{
final int step42 = 1;
final int limit42 = (int) ((_intbounce-1));
// This gathers at most _intbounce names, beginning at _intlenscounter. The inner check stops at
// the end of the list, and an _intbounce of 0 or less gathers nothing.
for (_x = (int) (0); (step42 > 0 && _x <= limit42) || (step42 < 0 && _x >= limit42); _x = ((int)(0 + _x + step42))) {
if (((_intlenscounter+_x)<_listorderedlenses.getSize())) { 
_listtemp.Add(_listorderedlenses.Get((int) ((_intlenscounter+_x))));
 };
 }
};
 };
// This is the counter value that fills the page. Starting at 20 with _intbounce 10 gives 30, so
// this call shows lenses #21 to #30.
_endcounter = (int) (_intlenscounter+_intbounce);
// The "previous" bar is shown on every page except the first, above that page's rows. Its height
// is one third of a row.
if (_intlenscounter!=0) { 
_pnllesslenses.Initialize(ba,"LessLessLess");
_pnllesslenses.setColor(__c.Colors.DarkGray);
_lblless = new anywheresoftware.b4a.objects.LabelWrapper();
_lblless.Initialize(ba,"LessLessLess");
_lblless.setTextColor(__c.Colors.White);
_lblless.setText(BA.ObjectToCharSequence("< "+BA.ObjectToString(__c.CallSubNew2(ba,_main.getObject(),"trans","PREVIOUS RESULTS"))));
_lblless.setGravity(__c.Gravity.CENTER);
_lblless.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblless.setTextSize((float) (12));
// This works out to a third of a row, rounded. For a list panel 1000 px high, a row is 200 and the
// bar is 67.
_linethickness = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
_svsearchlist.getPanel().AddView((android.view.View)(_pnllesslenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_linethickness));
// The label is sized from the bar's getWidth and getHeight, so it has to be added after the bar is
// placed in the scroll panel.
_pnllesslenses.AddView((android.view.View)(_lblless.getObject()),(int) (0),(int) (0),_pnllesslenses.getWidth(),_pnllesslenses.getHeight());
// The scroll panel's content height grows by each bar, banner and row added, so everything stays
// reachable by scrolling.
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_linethickness));
_ypos = _ypos+_linethickness;
_yposorderedlenses = _ypos;
 };
{
final int step103 = 1;
final int limit103 = (int) (_listtemp.getSize()-1);
for (_x = (int) (0); (step103 > 0 && _x <= limit103) || (step103 < 0 && _x >= limit103); _x = ((int)(0 + _x + step103))) {
_strlensname = BA.ObjectToString(_listtemp.Get(_x));
// The counter is raised before use, so lens numbers shown to the user start at 1. The first lens
// of a page beginning at 20 is labelled "#21".
_intlenscounter = (int) (_intlenscounter+1);
_strcounter = BA.NumberToString(_intlenscounter);
// Banners are checked only when the user is not privileged, the banner map is initialized and
// non-empty, and it holds a key for this position.
if (__c.Not(_main._isprivilege)) { 
if (_main._mapbanners.IsInitialized()) { 
if (_main._mapbanners.getSize()>0) { 
// Banner keys are the same 1-based counter as text. A banner stored under "3" is drawn as its own
// row just above lens #3, and every later row moves down by one row height.
if (_main._mapbanners.ContainsKey((Object)(_strcounter))) { 
_mapbanneritem = new anywheresoftware.b4a.objects.collections.Map();
_mapbanneritem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_main._mapbanners.Get((Object)(_strcounter))));
_pnlbannerclick = new anywheresoftware.b4a.objects.PanelWrapper();
_imgbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlbannerclick.Initialize(ba,"BannerEvent");
_pnlbannerclick.setColor(__c.Colors.White);
// Both the banner panel and its image carry the link and share the "BannerEvent" prefix, so a
// click on either one has the link available.
_pnlbannerclick.setTag(_mapbanneritem.Get((Object)("hyperlink")));
_imgbanner.Initialize(ba,"BannerEvent");
_imgbanner.setTag(_mapbanneritem.Get((Object)("hyperlink")));
// A banner is 90% of the list width with a 5% margin on each side, and as tall as a lens row.
_svsearchlist.getPanel().AddView((android.view.View)(_pnlbannerclick.getObject()),(int) ((_svsearchlist.getWidth()*0.05)),(int) (_ypos),(int) ((_svsearchlist.getWidth()*0.9)),(int) (_rowheight));
_pnlbannerclick.AddView((android.view.View)(_imgbanner.getObject()),(int) (0),(int) (0),_pnlbannerclick.getWidth(),_pnlbannerclick.getHeight());
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
_ypos = _yposorderedlenses = _ypos+_rowheight;
// The banner logo is stored as a Base64 string. It is decoded to a bitmap and fitted into the
// image view.
_fitimagetoview((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_base64stringtoimage(BA.ObjectToString(_mapbanneritem.Get((Object)("logo")))).getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_imgbanner.getObject()))));
 };
 };
 };
 };
 // the lens is looked up and tagged by the last path segment
_strlenskey = _strlensname.substring(_strlensname.lastIndexOf("/")+1);
 // icon cursors: the left ones grow to the right, the right ones grow to the left
_leftp1 = _pnlmainsearchlist.getWidth()*0.1;
_leftp2 = _pnlmainsearchlist.getWidth()*0.1;
_leftp3 = _pnlmainsearchlist.getWidth()*0.1;
_rightp1 = _pnlmainsearchlist.getWidth()*0.9;
_rightp2 = _pnlmainsearchlist.getWidth()*0.9;
_rightp3 = _pnlmainsearchlist.getWidth()*0.9;
// Icons are squares 1.75% of the list panel's height. The three icon rows start at 6.75%, 9.5% and
// 12.25%, a step of one icon plus 1%. For a panel 1000 px high, the icons are 17.5 px, the rows
// start at 67.5, 95 and 122.5 within the 200 px lens row, and the padding is 8.75.
_imgheight = _pnlmainsearchlist.getHeight()*0.0175;
_srctops = _pnlmainsearchlist.getHeight()*0.0675;
_srcmids = _pnlmainsearchlist.getHeight()*0.095;
_srcbots = _pnlmainsearchlist.getHeight()*0.1225;
_padding = _imgheight/(double)2;
_maplens = new anywheresoftware.b4a.objects.collections.Map();
// Details come from _lastcatsearch under the last path segment of the name. A name with no "/" is
// used whole, because lastIndexOf returns -1.
_maplens.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lastcatsearch.Get((Object)(_strlenskey))));
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbase.Initialize(ba,"lensfind");
_pnlbase.setTag((Object)(_strlenskey));
_lblsupplier = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsupplier.Initialize(ba,"");
_lblsupplier.setText(BA.ObjectToCharSequence(_maplens.Get((Object)("supplier"))));
// Semicolons in the supplier text become line breaks, so the label is multi-line.
_lblsupplier.setText(BA.ObjectToCharSequence(_lblsupplier.getText().replace(";","\n")));
_lblsupplier.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsupplier.setTextSize((float) (12));
_lblsupplier.setGravity(__c.Gravity.CENTER);
_lblsupplier.setSingleLine(__c.False);
_lblsupplier.setTextColor(__c.Colors.Black);
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue.Initialize(ba,"");
_lblvalue.setText(BA.ObjectToCharSequence(_maplens.Get((Object)("material.n_value"))));
_lblvalue.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblvalue.setTextSize((float) (10));
_lblvalue.setGravity(__c.Gravity.CENTER);
// An alpha of 70 on black gives a translucent dark backing for the white value text.
_lblvalue.setColor(__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
_lblvalue.setTextColor(__c.Colors.White);
_lblproduct = new anywheresoftware.b4a.objects.LabelWrapper();
_lblproduct.Initialize(ba,"");
_lblproduct.setText(BA.ObjectToCharSequence(_maplens.Get((Object)("product"))));
_lblproduct.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblproduct.setTextSize((float) (12));
_lblproduct.setGravity(__c.Gravity.CENTER);
_lblproduct.setSingleLine(__c.False);
_lblproduct.setTextColor(__c.Colors.Black);
_pnldivideline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldivideline.Initialize(ba,"");
_pnldivideline.setColor(__c.Colors.DarkGray);
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumber.Initialize(ba,"");
_lblnumber.setTextColor(__c.Colors.White);
_lblnumber.setColor(__c.Colors.DarkGray);
_lblnumber.setText(BA.ObjectToCharSequence("#"+_strcounter));
_lblnumber.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblnumber.setTextSize((float) (12));
_lblnumber.setGravity(__c.Gravity.CENTER);
// An icon is added only when its value passes the check. A skipped key leaves its cursor
// unchanged, so the following icons close the gap.
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_up1"))))) { 
_imgtempup1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempup1.Initialize(ba,"");
_imgtempup1.setGravity(__c.Gravity.FILL);
_imgtempup1.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_up1")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempup1.getObject()),(int) (_leftp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
// Each left-side icon moves its row's cursor right by one and a half icon heights.
_leftp1 = (double) (_leftp1+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_up2"))))) { 
_imgtempup2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempup2.Initialize(ba,"");
_imgtempup2.setGravity(__c.Gravity.FILL);
_imgtempup2.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_up2")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempup2.getObject()),(int) (_leftp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_leftp1 = (double) (_leftp1+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_up3"))))) { 
_imgtempup3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempup3.Initialize(ba,"");
_imgtempup3.setGravity(__c.Gravity.FILL);
_imgtempup3.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_up3")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempup3.getObject()),(int) (_leftp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_leftp1 = (double) (_leftp1+_imgheight+_padding);
 };
// The right side is filled from its highest-numbered key down. Each icon's left edge sits at the
// cursor and the cursor moves left, so the numbers rise toward the right edge.
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_up5"))))) { 
_imgnasalup5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalup5.Initialize(ba,"");
_imgnasalup5.setGravity(__c.Gravity.FILL);
_imgnasalup5.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_up5")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalup5.getObject()),(int) (_rightp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_rightp1 = (double) (_rightp1-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_up4"))))) { 
_imgnasalup4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalup4.Initialize(ba,"");
_imgnasalup4.setGravity(__c.Gravity.FILL);
_imgnasalup4.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_up4")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalup4.getObject()),(int) (_rightp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_rightp1 = (double) (_rightp1-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_up3"))))) { 
_imgnasalup3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalup3.Initialize(ba,"");
_imgnasalup3.setGravity(__c.Gravity.FILL);
_imgnasalup3.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_up3")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalup3.getObject()),(int) (_rightp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_rightp1 = (double) (_rightp1-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_up2"))))) { 
_imgnasalup2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalup2.Initialize(ba,"");
_imgnasalup2.setGravity(__c.Gravity.FILL);
_imgnasalup2.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_up2")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalup2.getObject()),(int) (_rightp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_rightp1 = (double) (_rightp1-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_up1"))))) { 
_imgnasalup1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalup1.Initialize(ba,"");
_imgnasalup1.setGravity(__c.Gravity.FILL);
_imgnasalup1.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_up1")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalup1.getObject()),(int) (_rightp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
_rightp1 = (double) (_rightp1-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_axial1"))))) { 
_imgtempaxial1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempaxial1.Initialize(ba,"");
_imgtempaxial1.setGravity(__c.Gravity.FILL);
_imgtempaxial1.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_axial1")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempaxial1.getObject()),(int) (_leftp2),(int) (_srcmids),(int) (_imgheight),(int) (_imgheight));
_leftp2 = (double) (_leftp2+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_axial2"))))) { 
_imgtempaxial2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempaxial2.Initialize(ba,"");
_imgtempaxial2.setGravity(__c.Gravity.FILL);
_imgtempaxial2.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_axial2")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempaxial2.getObject()),(int) (_leftp2),(int) (_srcmids),(int) (_imgheight),(int) (_imgheight));
_leftp2 = (double) (_leftp2+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_axial3"))))) { 
_imgtempaxial3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempaxial3.Initialize(ba,"");
_imgtempaxial3.setGravity(__c.Gravity.FILL);
_imgtempaxial3.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_axial3")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempaxial3.getObject()),(int) (_leftp2),(int) (_srcmids),(int) (_imgheight),(int) (_imgheight));
_leftp2 = (double) (_leftp2+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_axial2"))))) { 
_imgnasalaxial2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalaxial2.Initialize(ba,"");
_imgnasalaxial2.setGravity(__c.Gravity.FILL);
_imgnasalaxial2.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_axial2")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalaxial2.getObject()),(int) (_rightp2),(int) (_srcmids),(int) (_imgheight),(int) (_imgheight));
_rightp2 = (double) (_rightp2-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_axial1"))))) { 
_imgnasalaxial1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasalaxial1.Initialize(ba,"");
_imgnasalaxial1.setGravity(__c.Gravity.FILL);
_imgnasalaxial1.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_axial1")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasalaxial1.getObject()),(int) (_rightp2),(int) (_srcmids),(int) (_imgheight),(int) (_imgheight));
_rightp2 = (double) (_rightp2-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_down2"))))) { 
_imgtempdown2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempdown2.Initialize(ba,"");
_imgtempdown2.setGravity(__c.Gravity.FILL);
_imgtempdown2.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_down2")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempdown2.getObject()),(int) (_leftp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_leftp3 = (double) (_leftp3+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_down3"))))) { 
_imgtempdown3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempdown3.Initialize(ba,"");
_imgtempdown3.setGravity(__c.Gravity.FILL);
_imgtempdown3.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_down3")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempdown3.getObject()),(int) (_leftp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_leftp3 = (double) (_leftp3+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_down4"))))) { 
_imgtempdown4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempdown4.Initialize(ba,"");
_imgtempdown4.setGravity(__c.Gravity.FILL);
_imgtempdown4.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_down4")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempdown4.getObject()),(int) (_leftp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_leftp3 = (double) (_leftp3+_imgheight+_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down7"))))) { 
_imgnasaldown7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown7.Initialize(ba,"");
_imgnasaldown7.setGravity(__c.Gravity.FILL);
_imgnasaldown7.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down7")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown7.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down6"))))) { 
_imgnasaldown6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown6.Initialize(ba,"");
_imgnasaldown6.setGravity(__c.Gravity.FILL);
_imgnasaldown6.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down6")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown6.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down5"))))) { 
_imgnasaldown5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown5.Initialize(ba,"");
_imgnasaldown5.setGravity(__c.Gravity.FILL);
_imgnasaldown5.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down5")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown5.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down4"))))) { 
_imgnasaldown4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown4.Initialize(ba,"");
_imgnasaldown4.setGravity(__c.Gravity.FILL);
_imgnasaldown4.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down4")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown4.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down3"))))) { 
_imgnasaldown3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown3.Initialize(ba,"");
_imgnasaldown3.setGravity(__c.Gravity.FILL);
_imgnasaldown3.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down3")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown3.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down2"))))) { 
_imgnasaldown2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown2.Initialize(ba,"");
_imgnasaldown2.setGravity(__c.Gravity.FILL);
_imgnasaldown2.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down2")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown2.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("nasal_down1"))))) { 
_imgnasaldown1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnasaldown1.Initialize(ba,"");
_imgnasaldown1.setGravity(__c.Gravity.FILL);
_imgnasaldown1.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("nasal_down1")))).getObject());
_pnlbase.AddView((android.view.View)(_imgnasaldown1.getObject()),(int) (_rightp3),(int) (_srcbots),(int) (_imgheight),(int) (_imgheight));
_rightp3 = (double) (_rightp3-_imgheight-_padding);
 };
_svsearchlist.getPanel().AddView((android.view.View)(_pnlbase.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_rowheight));
// The row's child views are added only after the row itself was added at its full size, since
// their positions come from the row's getWidth and getHeight.
_pnlbase.AddView((android.view.View)(_lblnumber.getObject()),(int) (0),(int) (0),(int) (_pnlbase.getWidth()*0.15),(int) (_pnlbase.getHeight()*0.15));
// The value label is 20% of the row wide and centred. In a 1000 px row it spans 400 to 600.
_pnlbase.AddView((android.view.View)(_lblvalue.getObject()),(int) ((_pnlbase.getWidth()/(double)2)-(_pnlbase.getWidth()*0.1)),(int) (0),(int) (_pnlbase.getWidth()*0.2),(int) (_pnlbase.getHeight()*0.15));
// Supplier text fills the middle half of the row's top 60%. Product text fills the middle half of
// the bottom 30%, leaving the left and right edges for the number and icons.
_pnlbase.AddView((android.view.View)(_lblsupplier.getObject()),(int) (_pnlbase.getWidth()*0.25),(int) (0),(int) (_pnlbase.getWidth()/(double)2),(int) (0.6*_rowheight));
_pnlbase.AddView((android.view.View)(_lblproduct.getObject()),(int) (_pnlbase.getWidth()*0.25),(int) (0.7*_rowheight),(int) (_pnlbase.getWidth()/(double)2),(int) (0.3*_rowheight));
// This is a 1 dip dark divider along the bottom edge of the row.
_pnlbase.AddView((android.view.View)(_pnldivideline.getObject()),(int) (0),(int) (_pnlbase.getHeight()-__c.DipToCurrent((int) (1))),_pnlbase.getWidth(),__c.DipToCurrent((int) (1)));
// Only the exact value "Y" marks a lens as discontinued.
if (_maplens.Get((Object)("discontinued")).equals((Object)("Y"))) { 
_pnlmask = new anywheresoftware.b4a.objects.PanelWrapper();
// The mask gets the same "lensfind" event and lens key as the row beneath it, so a tap on a
// discontinued row still reaches the lens handler with that lens's key.
_pnlmask.Initialize(ba,"lensfind");
_pnlmask.setTag((Object)(_strlenskey));
_pnlmask.setColor(__c.Colors.DarkGray);
// An alpha of 175 out of 255 dims the row while leaving it visible through the mask.
_pnlmask.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
_pnltopdiv = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltopdiv.Initialize(ba,"");
_pnltopdiv.setColor(__c.Colors.White);
_pnltopdiv.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
_pnlbottomdiv = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbottomdiv.Initialize(ba,"");
_pnlbottomdiv.setColor(__c.Colors.White);
_pnlbottomdiv.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
_lbldis = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldis.Initialize(ba,"");
_lbldis.setText(BA.ObjectToCharSequence(_strdis));
_lbldis.setGravity(__c.Gravity.CENTER);
_lbldis.setTextColor(__c.Colors.White);
_lbldis.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldis.setTextSize((float) (25));
// A duration of 0 makes the label visible at once.
_lbldis.SetVisibleAnimated((int) (0),__c.True);
// The mask is added after all icons and labels, so it covers them. It spans the whole row.
_pnlbase.AddView((android.view.View)(_pnlmask.getObject()),(int) (0),(int) (0),_pnlbase.getWidth(),_pnlbase.getHeight());
_pnlmask.AddView((android.view.View)(_lbldis.getObject()),(int) (0),(int) (0),_pnlmask.getWidth(),_pnlmask.getHeight());
// The two bars are 40% of the mask wide and centred, set 25 dip above and below the middle. They
// frame the centred label text.
_pnlmask.AddView((android.view.View)(_pnltopdiv.getObject()),(int) (_pnlmask.getWidth()*0.3),(int) ((_pnlmask.getHeight()/(double)2)-__c.DipToCurrent((int) (25))),(int) (_pnlmask.getWidth()*0.4),(int) (_pnlmask.getHeight()*0.03));
_pnlmask.AddView((android.view.View)(_pnlbottomdiv.getObject()),(int) (_pnlmask.getWidth()*0.3),(int) ((_pnlmask.getHeight()/(double)2)+__c.DipToCurrent((int) (25))),(int) (_pnlmask.getWidth()*0.4),(int) (_pnlmask.getHeight()*0.03));
 };
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
_ypos = _ypos+_rowheight;
_yposorderedlenses = _ypos;
// Reaching _endcounter means the page is full. The loop stops and the flag asks for a "next" bar.
if (_intlenscounter==_endcounter) { 
_isabruptexit = __c.True;
if (true) break;
 };
// The flag is cleared on every row that does not end the page. When the collected names run out
// before _endcounter, the loop ends with the flag false and no "next" bar is added.
_isabruptexit = __c.False;
 }
};
if (_isabruptexit) { 
// This panel has no event prefix, so taps on the "next" bar are handled through its label's
// events.
_pnlmorelenses.Initialize(ba,"");
_pnlmorelenses.setColor(__c.Colors.DarkGray);
_lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmore.Initialize(ba,"MowMowMow");
_lblmore.setTextColor(__c.Colors.White);
_lblmore.setText(BA.ObjectToCharSequence(BA.ObjectToString(__c.CallSubNew2(ba,_main.getObject(),"trans","NEXT RESULTS"))+" >"));
_lblmore.setGravity(__c.Gravity.CENTER);
_lblmore.setTextSize((float) (12));
_lblmore.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The "next" bar is one third of a row high, the same as the "previous" bar.
_linethickness = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_linethickness));
_svsearchlist.getPanel().AddView((android.view.View)(_pnlmorelenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_linethickness));
_pnlmorelenses.AddView((android.view.View)(_lblmore.getObject()),(int) (0),(int) (0),_pnlmorelenses.getWidth(),_pnlmorelenses.getHeight());
 };
_pnlmainsearchlist.BringToFront();
// This slides the list panel to the left edge over 300 ms, keeping its top and size.
_pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
// The scroll view jumps to the top without animation.
_svsearchlist.ScrollToNow((int) (0));
return "";
}
}
