package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * B4A class behind the lens search results screen. Its fields hold the views and state that
 * BuildLenses fills in and that other subs of this class read afterwards.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsearchlist = null;
public anywheresoftware.b4a.objects.collections.Map _lastsearch = null;
public anywheresoftware.b4a.objects.collections.Map _lastsearchimgs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbacklist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsearchtop = null;
/**
 * Compared against each lens's min_ADD/max_ADD range. The value -1 makes BuildLenses skip the Rx
 * indicator on every row.
 */
public double _diopval = 0;
/**
 * BuildLenses sets this to False only as its very last step, after the slide-in wait.
 */
public boolean _islenssearching = false;
public int _intlenscounter = 0;
public anywheresoftware.b4a.objects.collections.List _listorderedlenses = null;
/**
 * Holds the top of the next free slot in the scroll panel after BuildLenses has added its rows.
 */
public double _yposorderedlenses = 0;
/**
 * True only when BuildLenses stopped at intBounce rows. That happens when the NEXT RESULTS bar was
 * added.
 */
public boolean _isabruptexit = false;
public com.welsaria.lensify.circularprogressbar _circularprogressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltempcirc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmorelenses = null;
/**
 * Row number at which BuildLenses stops. Rows are numbered from 1, so 0 or a value above the lens
 * count never matches, and every lens is shown.
 */
public int _intbounce = 0;
public com.welsaria.lensify.main _main = null;
/**
 * Resumable form of BuildLenses. Locals live as fields so they survive each Sleep. group46/index46
 * walk lastsearch's keys, and group69/index69 walk the sorted list.
 */
public static class ResumableSub_BuildLenses extends BA.ResumableSub {
com.welsaria.lensify.mainapp parent;
BA.IterableList group46;
BA.IterableList group69;
int groupLen46;
int groupLen69;
int index46;
int index69;
double _ypos = 0;
double _oneheight = 0;
String _disstr = "";
anywheresoftware.b4a.objects.PanelWrapper _pnlsep = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
int _counterorder = 0;
String _totallenses = "";
String _wording = "";
String _k = "";
anywheresoftware.b4a.objects.collections.Map _mtemp = null;
double _perctemp = 0;
String _strtemp = "";
String _s = "";
String _counter = "";
anywheresoftware.b4a.objects.collections.Map _mban = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbanner = null;
String _newkey = "";
double _line1left = 0;
double _line2left = 0;
double _line3left = 0;
double _line1right = 0;
double _line2right = 0;
double _line3right = 0;
double _imgwidthheight = 0;
double _line1top = 0;
double _line2top = 0;
double _line3top = 0;
double _offsetx = 0;
anywheresoftware.b4a.objects.collections.Map _mone = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfournisseur = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaterialnvalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lblproduct = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumbering = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
double _perc = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblperc = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlperc = null;
double _minadd = 0;
double _maxadd = 0;
boolean _isempty = false;
anywheresoftware.b4a.objects.ImageViewWrapper _imgrx = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldis = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbutt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldis = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmorelenses = null;
double _moreheight = 0;

/**
 * Each call runs states until a Sleep returns. The next call resumes at the state stored just
 * before that return. State -1 ends the sub.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ypos = 0;
// Every lens row and every banner row gets this height. For example, a 1000 px list panel gives
// 200 px rows.
_oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
_disstr = BA.ObjectToString(parent.__c.CallSubNew2(ba,main.getObject(),"trans","D I S C O N T I N U E D"));
parent._imgbacklist.Initialize(ba,"BackList");
parent._imgbacklist.setGravity(parent.__c.Gravity.FILL);
parent._imgbacklist.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png").getObject());
parent._lblsearchtitle.Initialize(ba,"");
parent._lblsearchtitle.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Search results")));
parent._lblsearchtitle.setGravity(parent.__c.Gravity.CENTER);
parent._lblsearchtitle.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.DEFAULT,parent.__c.Typeface.STYLE_ITALIC));
parent._lblsearchtitle.setTextSize((float) (14));
parent._lblsearchtitle.setTextColor(parent.__c.Colors.Black);
parent._lblsearchnumber.Initialize(ba,"");
parent._lblsearchnumber.setText(BA.ObjectToCharSequence(parent._lastsearch.Get((Object)("count"))));
parent._lblsearchnumber.setGravity(parent.__c.Gravity.CENTER);
parent._lblsearchnumber.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsearchnumber.setTextSize((float) (20));
parent._lblsearchnumber.setTextColor(parent.__c.Colors.Black);
parent._pnlsearchtop.Initialize(ba,"");
parent._pnlsearchtop.setColor(parent.__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_pnlsep = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsep.Initialize(ba,"");
_pnlsep.setColor(parent.__c.Colors.Black);
// Header layout, from top to bottom: a 20 dip coloured strip, then the title down to 12% of the
// height, then a 2 dip separator ending at 15%.
parent._pnlmainsearchlist.AddView((android.view.View)(parent._pnlsearchtop.getObject()),(int) (0),(int) (0),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (20)));
parent._pnlmainsearchlist.AddView((android.view.View)(parent._lblsearchtitle.getObject()),(int) (0),parent.__c.DipToCurrent((int) (20)),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.12));
// The count label and the back image are both square, sized from pnlMainSearch's width, not the
// list's. One is placed at the right 15% and the other 5% in from the left.
parent._pnlmainsearchlist.AddView((android.view.View)(parent._lblsearchnumber.getObject()),(int) (parent._pnlmainsearchlist.getWidth()-parent._pnlmainsearchlist.getWidth()*0.15),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlmainsearch.getWidth()*0.1),(int) (parent._pnlmainsearch.getWidth()*0.1));
parent._pnlmainsearchlist.AddView((android.view.View)(parent._imgbacklist.getObject()),(int) (parent._pnlmainsearchlist.getWidth()*0.05),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlmainsearch.getWidth()*0.1),(int) (parent._pnlmainsearch.getWidth()*0.1));
parent._pnlmainsearchlist.AddView((android.view.View)(_pnlsep.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.15-parent.__c.DipToCurrent((int) (2))),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (2)));
// The scroll view's inner panel starts at height 0. Every row added below grows it by exactly the
// row's height, so content height equals the sum of the rows.
parent._svsearchlist.Initialize(ba,(int) (0));
parent._svsearchlist.Initialize2(ba,(int) (0),"svSL");
// Rows live in the band from 15% to 90% of the list panel's height. With a height of 1000 that is
// 150 to 900.
parent._pnlmainsearchlist.AddView((android.view.View)(parent._svsearchlist.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.15),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.75));
// Wraps the map stored under "imgs" in lastSearch, so this field and that entry refer to the same
// map.
parent._lastsearchimgs.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lastsearch.Get((Object)("imgs"))));
_pnltemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltemp.Initialize(ba,"");
// The 12 dip elevation keeps the dimming overlay drawn above views with lower elevation in
// pnlMainSearch.
_pnltemp.setElevation(parent.__c.DipToCurrent((int) (12)));
parent.__c.Sleep(ba,this,200);
this.state = 144;
return;
case 144:
this.state = 1;
parent._pnlmainsearch.AddView((android.view.View)(_pnltemp.getObject()),(int) (0),(int) (0),parent._pnlmainsearch.getWidth(),parent._pnlmainsearch.getHeight());
// This layout shows circularprogressbar1 and lblTempCirc, which the loading loop below updates.
_pnltemp.LoadLayout("circprogress",ba);
// Alpha 150 of 255 dims the screen behind the progress layout without hiding it.
_pnltemp.setColor(parent.__c.Colors.ARGB(150,(int) (0),(int) (0),(int) (0)));
parent.__c.Sleep(ba,this,200);
this.state = 145;
return;
case 145:
this.state = 1;
parent.__c.Sleep(ba,this,500);
this.state = 146;
return;
case 146:
this.state = 1;
parent._listorderedlenses.Initialize();
_counterorder = (int) (1);
// the map holds "imgs" and "count" besides the lenses
_totallenses = BA.NumberToString(parent._lastsearch.getSize()-2);
_wording = BA.ObjectToString(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Loading lenses found"));
if (true) break;

case 1:
this.state = 16;
// Key order here does not matter, because the collected entries are sorted before any row is
// built.
group46 = parent._lastsearch.Keys();
index46 = 0;
groupLen46 = group46.getSize();
this.state = 147;
if (true) break;

case 147:
this.state = 16;
if (index46 < groupLen46) {
this.state = 3;
_k = BA.ObjectToString(group46.Get(index46));}
if (true) break;

case 148:
this.state = 147;
index46++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
// These keys hold search metadata. Every other key must map to a lens Map that has perc, supplier,
// product and material.n_value.
if (!_k.equals("imgs") && !_k.equals("count") && !_k.equals("time")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_mtemp = new anywheresoftware.b4a.objects.collections.Map();
_mtemp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lastsearch.Get((Object)(_k))));
_perctemp = BA.ObjectToNumber(_mtemp.Get((Object)("perc")));
// Rounds to two decimals with no grouping, so the text parses back to a double. For example,
// 87.456 becomes "87.46" and then 87.46.
_perctemp = (double)(Double.parseDouble(parent.__c.NumberFormat2(_perctemp,(int) (1),(int) (2),(int) (2),parent.__c.False)));
if (true) break;

case 7:
this.state = 10;
if (_perctemp==100) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// keeps a two-digit percentage so the descending text sort stays correct
_perctemp = 99.99;
 if (true) break;

case 10:
this.state = 11;
// Sort entry format: perc/supplier/product/n_value/key. The lens key goes last because row
// building takes everything after the last "/". A key must therefore contain no "/", while
// supplier and product may.
parent._listorderedlenses.Add((Object)(BA.NumberToString(_perctemp)+"/"+BA.ObjectToString(_mtemp.Get((Object)("supplier")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("product")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("material.n_value")))+"/"+_k));
_strtemp = BA.NumberToString(_counterorder);
// Shown text looks like "Loading lenses found : 3 / 42".
parent._lbltempcirc.setText(BA.ObjectToCharSequence(_wording+" : "+_strtemp+" / "+_totallenses));
_counterorder = (int) (_counterorder+1);
if (true) break;

case 11:
this.state = 14;
// The counter was already incremented, so this fires after lenses 9, 19, 29 and so on. The 10 ms
// Sleep lets the progress bar repaint during long lists.
if (_counterorder%10==0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Example: counterOrder 10 of 42 lenses sets the bar to about 23.8.
parent._circularprogressbar1._setvalue((float) (((double)_counterorder/(double)(parent._lastsearch.getSize()-2))*100));
parent.__c.Sleep(ba,this,(int) (10));
this.state = 149;
return;
case 149:
this.state = 14;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 148;
 if (true) break;

case 16:
this.state = 17;
// The bar always finishes at 100, even when fewer than 10 lenses were read and it was never
// updated inside the loop.
parent._circularprogressbar1._setvalue((float) (100));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 150;
return;
case 150:
this.state = 17;
_pnltemp.RemoveView();
// False sorts descending as text, so the entries with the highest percentage text come first.
parent._listorderedlenses.Sort(parent.__c.False);
// Numbers the rows shown, starting at 1. It also feeds the banner lookup and the intBounce stop.
parent._intlenscounter = (int) (0);
if (true) break;

case 17:
this.state = 140;
group69 = parent._listorderedlenses;
index69 = 0;
groupLen69 = group69.getSize();
this.state = 151;
if (true) break;

case 151:
this.state = 140;
if (index69 < groupLen69) {
this.state = 19;
_s = BA.ObjectToString(group69.Get(index69));}
if (true) break;

case 152:
this.state = 151;
index69++;
if (true) break;

case 19:
this.state = 20;
// Incremented before the banner check, so the banner stored under key "N" appears directly above
// lens row N.
parent._intlenscounter = (int) (parent._intlenscounter+1);
_counter = BA.NumberToString(parent._intlenscounter);
if (true) break;

case 20:
this.state = 35;
// Banners are shown only when main's isPrivilege is False, and only when mapBanners is
// initialized, non-empty and has the current row number as a string key.
if (parent.__c.Not(parent._main._isprivilege)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 34;
if (parent._main._mapbanners.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 33;
if (parent._main._mapbanners.getSize()>0) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
if (parent._main._mapbanners.ContainsKey((Object)(_counter))) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_mban = new anywheresoftware.b4a.objects.collections.Map();
_mban.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._main._mapbanners.Get((Object)(_counter))));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"BannerEvent");
_pnl.setColor(parent.__c.Colors.White);
// Both the panel and the image raise BannerEvent and carry the same hyperlink tag, so a tap on
// either reaches the same handler with the link.
_pnl.setTag(_mban.Get((Object)("hyperlink")));
_imgbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbanner.Initialize(ba,"BannerEvent");
_imgbanner.setTag(_mban.Get((Object)("hyperlink")));
// A banner row is 90% of the scroll width with a 5% margin on each side. Lens rows use the full
// width.
parent._svsearchlist.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (parent._svsearchlist.getWidth()*0.05),(int) (_ypos),(int) (parent._svsearchlist.getWidth()*0.9),(int) (_oneheight));
_pnl.AddView((android.view.View)(_imgbanner.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
_ypos = _ypos+_oneheight;
parent._yposorderedlenses = _ypos;
// The banner's "logo" value is a Base64 image string. It is decoded and fitted into the banner
// image view.
parent._fitimagetoview((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent._base64stringtoimage(BA.ObjectToString(_mban.Get((Object)("logo")))).getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_imgbanner.getObject()))));
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 36;
// Recovers the lens key from the end of the sort entry built in the first loop.
_newkey = _s.substring(_s.lastIndexOf("/")+1);
// Icons sit in three lines. Left icons fill rightwards from 10% of the width, and right icons fill
// leftwards from a left edge at 90%.
_line1left = parent._pnlmainsearchlist.getWidth()*0.1;
_line2left = parent._pnlmainsearchlist.getWidth()*0.1;
_line3left = parent._pnlmainsearchlist.getWidth()*0.1;
_line1right = parent._pnlmainsearchlist.getWidth()*0.9;
_line2right = parent._pnlmainsearchlist.getWidth()*0.9;
_line3right = parent._pnlmainsearchlist.getWidth()*0.9;
// Icon size and line tops come from the list panel's height, not from the row's. With a height of
// 1000, the rows are 200 px and the icons are 17.5 px. The lines sit at 67.5, 95 and 122.5, and
// consecutive icons are 26.25 px apart.
_imgwidthheight = parent._pnlmainsearchlist.getHeight()*0.0175;
_line1top = parent._pnlmainsearchlist.getHeight()*0.0675;
_line2top = parent._pnlmainsearchlist.getHeight()*0.095;
_line3top = parent._pnlmainsearchlist.getHeight()*0.1225;
// The gap between icons is half an icon.
_offsetx = _imgwidthheight/(double)2;
_mone = new anywheresoftware.b4a.objects.collections.Map();
_mone.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lastsearch.Get((Object)(_newkey))));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// A tap on the row raises lensfind, and the tag carries the lens key to identify the chosen lens.
_pnl.Initialize(ba,"lensfind");
_pnl.setTag(_newkey);
_lblfournisseur = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfournisseur.Initialize(ba,"");
_lblfournisseur.setText(BA.ObjectToCharSequence(_mone.Get((Object)("supplier"))));
// Each ";" in the supplier text starts a new line. Single-line is turned off so those lines show.
_lblfournisseur.setText(BA.ObjectToCharSequence(_lblfournisseur.getText().replace(";","\n")));
_lblfournisseur.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblfournisseur.setTextSize((float) (12));
_lblfournisseur.setGravity(parent.__c.Gravity.CENTER);
_lblfournisseur.setSingleLine(parent.__c.False);
_lblfournisseur.setTextColor(parent.__c.Colors.Black);
_lblmaterialnvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaterialnvalue.Initialize(ba,"");
_lblmaterialnvalue.setText(BA.ObjectToCharSequence(_mone.Get((Object)("material.n_value"))));
_lblmaterialnvalue.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblmaterialnvalue.setTextSize((float) (10));
_lblmaterialnvalue.setGravity(parent.__c.Gravity.CENTER);
_lblmaterialnvalue.setColor(parent.__c.Colors.ARGB(70,(int) (0),(int) (0),(int) (0)));
_lblmaterialnvalue.setTextColor(parent.__c.Colors.White);
_lblproduct = new anywheresoftware.b4a.objects.LabelWrapper();
_lblproduct.Initialize(ba,"");
_lblproduct.setText(BA.ObjectToCharSequence(_mone.Get((Object)("product"))));
_lblproduct.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblproduct.setTextSize((float) (12));
_lblproduct.setGravity(parent.__c.Gravity.CENTER);
_lblproduct.setSingleLine(parent.__c.False);
_lblproduct.setTextColor(parent.__c.Colors.Black);
_pnlsep = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsep.Initialize(ba,"");
_pnlsep.setColor(parent.__c.Colors.DarkGray);
_lblnumbering = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumbering.Initialize(ba,"");
_lblnumbering.setTextColor(parent.__c.Colors.White);
_lblnumbering.setColor(parent.__c.Colors.DarkGray);
_lblnumbering.setText(BA.ObjectToCharSequence("#"+_counter));
_lblnumbering.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblnumbering.setTextSize((float) (12));
_lblnumbering.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 36:
this.state = 39;
// Each position gets an icon only when its value passes isVerifyNotNullVal. The position advances
// only when an icon was placed, so present icons pack together with no holes.
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up1"))))) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1left = _line1left+_imgwidthheight+_offsetx;
if (true) break;

case 39:
this.state = 42;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up2"))))) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1left = _line1left+_imgwidthheight+_offsetx;
if (true) break;

case 42:
this.state = 45;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up3"))))) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1left = _line1left+_imgwidthheight+_offsetx;
if (true) break;

case 45:
this.state = 48;
// Right-side icons go from the highest number down, so nasal_up5 sits outermost and nasal_up1
// innermost.
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up5"))))) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up5")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 48:
this.state = 51;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up4"))))) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up4")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 51:
this.state = 54;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up3"))))) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 54:
this.state = 57;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up2"))))) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 57:
this.state = 60;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up1"))))) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 60:
this.state = 63;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial1"))))) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2left = _line2left+_imgwidthheight+_offsetx;
if (true) break;

case 63:
this.state = 66;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial2"))))) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2left = _line2left+_imgwidthheight+_offsetx;
if (true) break;

case 66:
this.state = 69;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial3"))))) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2left = _line2left+_imgwidthheight+_offsetx;
if (true) break;

case 69:
this.state = 72;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial2"))))) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2right = _line2right-_imgwidthheight-_offsetx;
if (true) break;

case 72:
this.state = 75;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial1"))))) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2right = _line2right-_imgwidthheight-_offsetx;
if (true) break;

case 75:
this.state = 78;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down2"))))) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3left = _line3left+_imgwidthheight+_offsetx;
if (true) break;

case 78:
this.state = 81;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down3"))))) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3left = _line3left+_imgwidthheight+_offsetx;
if (true) break;

case 81:
this.state = 84;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down4"))))) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down4")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3left = _line3left+_imgwidthheight+_offsetx;
if (true) break;

case 84:
this.state = 87;
// nasal_down7 is placed first, so it sits outermost on the right.
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down7"))))) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down7")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 87:
this.state = 90;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down6"))))) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down6")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 90:
this.state = 93;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down5"))))) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down5")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 93:
this.state = 96;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down4"))))) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down4")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 96:
this.state = 99;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down3"))))) { 
this.state = 98;
}if (true) break;

case 98:
this.state = 99;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 99:
this.state = 102;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down2"))))) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 102:
this.state = 105;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down1"))))) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 105;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 105:
this.state = 106;
_perc = BA.ObjectToNumber(_mone.Get((Object)("perc")));
_lblperc = new anywheresoftware.b4a.objects.LabelWrapper();
_lblperc.Initialize(ba,"");
_lblperc.setGravity(parent.__c.Gravity.CENTER);
_lblperc.setText(BA.ObjectToCharSequence(_mone.Get((Object)("perc"))));
// The label shows the lens's own perc with two decimals. A 100 shows as "100.00 %", because the
// 99.99 substitution only affects the sort text.
_lblperc.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(_perc,(int) (1),(int) (2),(int) (2),parent.__c.False)+" %"));
_lblperc.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblperc.setTextSize((float) (10));
_lblperc.setTextColor(parent.__c.Colors.Black);
_pnlperc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlperc.Initialize(ba,"");
_pnlperc.setColor(parent.__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
// The row is added to the scroll panel before its children, because the children are sized from
// _pnl's width and height.
parent._svsearchlist.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_ypos),parent._svsearchlist.getWidth(),(int) (_oneheight));
_pnl.AddView((android.view.View)(_lblnumbering.getObject()),(int) (0),(int) (0),(int) (_pnl.getWidth()*0.15),(int) (_pnl.getHeight()*0.15));
// The percentage badge spans 30% to 50% of the row width. For example, in a 1000 px row it covers
// 300 to 500. The material label follows it 2 dip to the right, with the same size.
_pnl.AddView((android.view.View)(_pnlperc.getObject()),(int) (_pnl.getWidth()/(double)2-_pnl.getWidth()*0.2),(int) (0),(int) (_pnl.getWidth()*0.2),(int) (_pnl.getHeight()*0.15));
_pnl.AddView((android.view.View)(_lblperc.getObject()),_pnlperc.getLeft(),(int) (0),_pnlperc.getWidth(),parent.__c.DipToCurrent((int) (20)));
_pnl.AddView((android.view.View)(_lblmaterialnvalue.getObject()),_pnlperc.getLeft()+_pnlperc.getWidth()+parent.__c.DipToCurrent((int) (2)),(int) (0),_pnlperc.getWidth(),_pnlperc.getHeight());
// Supplier text takes the middle half of the row and the top 60% of its height. Product takes the
// band from 70% to 100%.
_pnl.AddView((android.view.View)(_lblfournisseur.getObject()),(int) (_pnl.getWidth()*0.25),(int) (0),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.6));
_pnl.AddView((android.view.View)(_lblproduct.getObject()),(int) (_pnl.getWidth()*0.25),(int) (_oneheight*0.7),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.3));
_pnl.AddView((android.view.View)(_pnlsep.getObject()),(int) (0),(int) (_pnl.getHeight()-parent.__c.DipToCurrent((int) (1))),_pnl.getWidth(),parent.__c.DipToCurrent((int) (1)));
_minadd = 0;
_maxadd = 0;
_isempty = parent.__c.False;
if (true) break;

case 106:
this.state = 111;
// Both limits must be numeric to be used. Otherwise the row is flagged empty and the limits stay
// 0.
if (parent.__c.IsNumber(BA.ObjectToString(_mone.Get((Object)("min_ADD")))) && parent.__c.IsNumber(BA.ObjectToString(_mone.Get((Object)("max_ADD"))))) { 
this.state = 108;
}else {
this.state = 110;
}if (true) break;

case 108:
this.state = 111;
_minadd = BA.ObjectToNumber(_mone.Get((Object)("min_ADD")));
_maxadd = BA.ObjectToNumber(_mone.Get((Object)("max_ADD")));
 if (true) break;

case 110:
this.state = 111;
_isempty = parent.__c.True;
 if (true) break;

case 111:
this.state = 130;
if (parent._diopval!=-1) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
this.state = 129;
if (parent.__c.IsNumber(BA.NumberToString(_minadd))) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
_imgrx = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgrx.Initialize(ba,"");
_imgrx.setGravity(parent.__c.Gravity.FILL);
 if (true) break;

case 117:
this.state = 128;
// The range check includes both ends: green inside the range, otherwise neutral when the limits
// were missing, and red when they were present.
if (parent._diopval>=_minadd && parent._diopval<=_maxadd) { 
this.state = 119;
}else {
this.state = 121;
}if (true) break;

case 119:
this.state = 128;
_imgrx.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"rx_green_s.png").getObject());
 if (true) break;

case 121:
this.state = 122;
if (true) break;

case 122:
this.state = 127;
if (_isempty) { 
this.state = 124;
}else {
this.state = 126;
}if (true) break;

case 124:
this.state = 127;
_imgrx.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"rx_s.png").getObject());
 if (true) break;

case 126:
this.state = 127;
_imgrx.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"rx_red_s.png").getObject());
 if (true) break;

case 127:
this.state = 128;
 if (true) break;

case 128:
this.state = 129;
// The Rx icon sits near the row's bottom-left corner, with its size at 2.5% of the list panel's
// height.
_pnl.AddView((android.view.View)(_imgrx.getObject()),(int) (_pnl.getHeight()*0.015),(int) (_pnl.getHeight()*0.85),(int) (parent._pnlmainsearchlist.getHeight()*0.025),(int) (parent._pnlmainsearchlist.getHeight()*0.025));
 if (true) break;

case 129:
this.state = 130;
 if (true) break;

case 130:
this.state = 133;
if ((_mone.Get((Object)("discontinued"))).equals((Object)("Y"))) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 133;
_pnldis = new anywheresoftware.b4a.objects.PanelWrapper();
// The overlay raises the same lensfind event with the same key, so a discontinued row still
// responds to taps as the row beneath it would.
_pnldis.Initialize(ba,"lensfind");
_pnldis.setTag(_newkey);
_pnldis.setColor(parent.__c.Colors.DarkGray);
_pnldis.setColor(parent.__c.Colors.ARGB(175,(int) (68),(int) (68),(int) (68)));
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltop.Initialize(ba,"");
_pnltop.setColor(parent.__c.Colors.White);
_pnltop.setColor(parent.__c.Colors.ARGB(175,(int) (68),(int) (68),(int) (68)));
_pnlbutt = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbutt.Initialize(ba,"");
_pnlbutt.setColor(parent.__c.Colors.White);
_pnlbutt.setColor(parent.__c.Colors.ARGB(175,(int) (68),(int) (68),(int) (68)));
_lbldis = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldis.Initialize(ba,"");
_lbldis.setText(BA.ObjectToCharSequence(_disstr));
_lbldis.setGravity(parent.__c.Gravity.CENTER);
_lbldis.setTextColor(parent.__c.Colors.White);
_lbldis.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lbldis.setTextSize((float) (25));
// Zero duration makes the label visible at once.
_lbldis.SetVisibleAnimated((int) (0),parent.__c.True);
_pnl.AddView((android.view.View)(_pnldis.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
_pnldis.AddView((android.view.View)(_lbldis.getObject()),(int) (0),(int) (0),_pnldis.getWidth(),_pnldis.getHeight());
// The two bars are 40% wide and centred horizontally, one 25 dip above the middle and one 25 dip
// below it, framing the label text.
_pnldis.AddView((android.view.View)(_pnltop.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2-parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
_pnldis.AddView((android.view.View)(_pnlbutt.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2+parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
 if (true) break;

case 133:
this.state = 134;
// Every lens row, banner or not, adds one row height. This keeps yPos equal to the bottom of the
// content.
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
_ypos = _ypos+_oneheight;
parent._yposorderedlenses = _ypos;
if (true) break;

case 134:
this.state = 139;
if (parent._intlenscounter==parent._intbounce) { 
this.state = 136;
}else {
this.state = 138;
}if (true) break;

case 136:
this.state = 139;
// stop after intBounce lenses; a "next results" bar is added below
parent._isabruptexit = parent.__c.True;
// Jumps straight to the post-loop state, so no further entries are built.
this.state = 140;
 if (true) break;

case 138:
this.state = 139;
// Cleared on every other row, so a loop that runs to the end adds no NEXT RESULTS bar.
parent._isabruptexit = parent.__c.False;
 if (true) break;

case 139:
this.state = 152;
 if (true) break;

case 140:
this.state = 143;
if (parent._isabruptexit) { 
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
parent._pnlmorelenses.Initialize(ba,"");
parent._pnlmorelenses.setColor(parent.__c.Colors.DarkGray);
_lblmorelenses = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmorelenses.Initialize(ba,"MowMowMow");
_lblmorelenses.setTextColor(parent.__c.Colors.White);
_lblmorelenses.setText(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CallSubNew2(ba,main.getObject(),"trans","NEXT RESULTS"))+" >"));
_lblmorelenses.setGravity(parent.__c.Gravity.CENTER);
_lblmorelenses.setTextSize((float) (12));
_lblmorelenses.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_moreheight = _oneheight/(double)3;
// A third of a row, rounded to a whole number. For example, 200 / 3 = 66.67 gives "67" and then
// 67.
_moreheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0))));
// The bar is added at the current yPos, below the last lens row, and the content grows by the
// bar's height.
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_moreheight));
parent._svsearchlist.getPanel().AddView((android.view.View)(parent._pnlmorelenses.getObject()),(int) (0),(int) (_ypos),parent._svsearchlist.getWidth(),(int) (_moreheight));
parent._pnlmorelenses.AddView((android.view.View)(_lblmorelenses.getObject()),(int) (0),(int) (0),parent._pnlmorelenses.getWidth(),parent._pnlmorelenses.getHeight());
 if (true) break;

case 143:
this.state = -1;
parent._pnlmainsearchlist.BringToFront();
// Slides the list to x = 0 over 300 ms, keeping its top and size.
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent.__c.ProgressDialogHide();
// The wait matches the 300 ms animation, so isLensSearching stays True until the slide has
// finished.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 153;
return;
case 153:
this.state = -1;
parent._islenssearching = parent.__c.False;
if (true) break;
            }
        }
    }
}
}
