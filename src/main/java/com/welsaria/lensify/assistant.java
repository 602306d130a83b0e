package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
public Common __c = null;
public PanelWrapper _pnlmainsearchone = null;
public ScrollViewWrapper _svdetails = null;
public main _main = null;

/**
 * Starts the resumable sub and returns as soon as it first waits, so the lenses may not be built
 * yet when this call returns.
 */
public void  _buildlenses(String ltype) throws Exception{
new ResumableSub_BuildLenses(this, ltype).resume(ba, null);
}
// Adds one detail row to svdetails: a title label, the value (or a "See More" button when it holds several entries) and an icon.
public String  _buildlabel(Map details,double top,String ltyp) throws Exception{
// Starts empty because the Design, Coating, Corridor and Tint branches append to it.
String value = "";
CanvasWrapper.BitmapWrapper img = new CanvasWrapper.BitmapWrapper();
String lmess = "";
Map sp = null;
String sk = "";
Map sp1 = null;
LabelWrapper tit = null;
LabelWrapper mor = null;
LabelWrapper toto = null;
LabelWrapper tat = null;
ImageViewWrapper tict = null;
// An unknown ltyp leaves value and lmess empty and img unloaded, but the row is still added.
if ((ltyp).equals("Supplier")) { 
// The caption comes from main's "trans" sub. HMontage and BC pass the keys "Minimum H" and "CB",
// not their own ltyp.
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Supplier"));
value = BA.ObjectToString(details.Get((Object)("supplier")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"supplier.png");
 }else if((ltyp).equals("Category")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Category"));
// The language is matched with contains, in the order en, fr, es. A langue holding none of these
// leaves value empty.
if (_main._langue.contains("en")) { 
value = BA.ObjectToString(details.Get((Object)("category_en")));
 }else if(_main._langue.contains("fr")) { 
value = BA.ObjectToString(details.Get((Object)("category_fr")));
 }else if(_main._langue.contains("es")) { 
value = BA.ObjectToString(details.Get((Object)("category_es")));
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"type.png");
 }else if((ltyp).equals("Design")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Design"));
img = Common.LoadBitmap(Common.File.getDirAssets(),"design2.png");
sp = new Map();
sp.setObject((Map.MyMap)(details.Get((Object)("design"))));
// An empty design map leaves value empty, so only the plain value label is shown.
if (sp.getSize()>0) { 
final BA.IterableList keys = sp.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
sk = BA.ObjectToString(keys.Get(index));
// An "empty" key clears the names gathered so far, so only names after the last such key remain.
if (sk.equals("empty")==anywheresoftware.b4a.keywords.Common.False) { 
sp1 = new Map();
sp1.setObject((Map.MyMap)(sp.Get((Object)(sk))));
if (_main._langue.contains("en")) { 
// Each name is followed by "&". Two or more names keep a "&" after trimming, and that is what
// later turns the row into a See More button.
value = value+BA.ObjectToString(sp1.Get((Object)("name_en")))+"&";
 }else if(_main._langue.contains("fr")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_fr")))+"&";
 }else if(_main._langue.contains("es")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_es")))+"&";
 };
 }else {
value = "";
 };
 }
;
// Drops the trailing separator. For example, "A&B&" becomes "A&B", and "A&" becomes "A", which has
// no "&" and so shows as plain text.
if (value.contains("&")) { 
value = value.substring((int) (0),value.lastIndexOf("&"));
 };
 };
 }else if((ltyp).equals("Material")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Material"));
if (_main._langue.contains("en")) { 
// The name, n_value and supplier_name are joined with single spaces into one line.
value = BA.ObjectToString(details.Get((Object)("material.name_en")))+" "+BA.ObjectToString(details.Get((Object)("material.n_value")))+" "+BA.ObjectToString(details.Get((Object)("material.supplier_name")));
 }else if(_main._langue.contains("fr")) { 
value = BA.ObjectToString(details.Get((Object)("material.name_fr")))+" "+BA.ObjectToString(details.Get((Object)("material.n_value")))+" "+BA.ObjectToString(details.Get((Object)("material.supplier_name")));
 }else if(_main._langue.contains("es")) { 
value = BA.ObjectToString(details.Get((Object)("material.name_es")))+" "+BA.ObjectToString(details.Get((Object)("material.n_value")))+" "+BA.ObjectToString(details.Get((Object)("material.supplier_name")));
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"material.png");
 }else if((ltyp).equals("Constringency")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Constringency"));
value = BA.ObjectToString(details.Get((Object)("material.abbe_value")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"abbe.png");
 }else if((ltyp).equals("Protection")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Protection"));
value = BA.ObjectToString(details.Get((Object)("material.protection")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"UV2.png");
 }else if((ltyp).equals("Filtration")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Filtration"));
value = BA.ObjectToString(details.Get((Object)("material.filtration")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"filtration2.png");
 }else if((ltyp).equals("Coating")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Coating"));
img = Common.LoadBitmap(Common.File.getDirAssets(),"coat3.png");
sp = new Map();
sp.setObject((Map.MyMap)(details.Get((Object)("treatment"))));
if (sp.getSize()>0) { 
final BA.IterableList keys = sp.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
sk = BA.ObjectToString(keys.Get(index));
if (sk.equals("empty")==anywheresoftware.b4a.keywords.Common.False) { 
sp1 = new Map();
sp1.setObject((Map.MyMap)(sp.Get((Object)(sk))));
if (_main._langue.contains("en")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_en")))+"&";
 }else if(_main._langue.contains("fr")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_fr")))+"&";
 }else if(_main._langue.contains("es")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_es")))+"&";
 };
 }else {
value = "";
 };
 }
;
if (value.contains("&")) { 
value = value.substring((int) (0),value.lastIndexOf("&"));
 };
 };
 }else if((ltyp).equals("Corridor")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Corridor"));
sp = new Map();
sp.setObject((Map.MyMap)(details.Get((Object)("corridors"))));
img = Common.LoadBitmap(Common.File.getDirAssets(),"corridor3.png");
if (sp.getSize()>0) { 
final BA.IterableList keys = sp.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
sk = BA.ObjectToString(keys.Get(index));
if (sk.equals("empty")==anywheresoftware.b4a.keywords.Common.False) { 
sp1 = new Map();
sp1.setObject((Map.MyMap)(sp.Get((Object)(sk))));
if (_main._langue.contains("en")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_en")))+"&";
 }else if(_main._langue.contains("fr")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_fr")))+"&";
 }else if(_main._langue.contains("es")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_es")))+"&";
 };
 }else {
value = "";
 };
 }
;
if (value.contains("&")) { 
value = value.substring((int) (0),value.lastIndexOf("&"));
 };
 };
 }else if((ltyp).equals("HMontage")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Minimum H"));
value = BA.ObjectToString(details.Get((Object)("min_h")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"h_min2.png");
 }else if((ltyp).equals("BC")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","CB"));
value = BA.ObjectToString(details.Get((Object)("bc")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"bc.png");
 }else if((ltyp).equals("Tint")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Tint"));
sp = new Map();
sp.setObject((Map.MyMap)(details.Get((Object)("tint_color"))));
if (sp.getSize()>0) { 
final BA.IterableList keys = sp.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
sk = BA.ObjectToString(keys.Get(index));
if (sk.equals("empty")==anywheresoftware.b4a.keywords.Common.False) { 
sp1 = new Map();
sp1.setObject((Map.MyMap)(sp.Get((Object)(sk))));
if (_main._langue.contains("en")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_en")))+"&";
 }else if(_main._langue.contains("fr")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_fr")))+"&";
 }else if(_main._langue.contains("es")) { 
value = value+BA.ObjectToString(sp1.Get((Object)("name_es")))+"&";
 };
 }else {
value = "";
 };
 }
;
if (value.contains("&")) { 
value = value.substring((int) (0),value.lastIndexOf("&"));
 };
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"tint3.png");
 }else if((ltyp).equals("SPH")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","SPH"));
// Only min_SPH is checked with IsNumber, and max_SPH is used as it is. For example, -2 and 4 give
// "-2 <translated to> 4".
if (Common.IsNumber(BA.ObjectToString(details.Get((Object)("min_SPH"))))) { 
value = BA.ObjectToString(details.Get((Object)("min_SPH")))+" "+BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","to"))+" "+BA.ObjectToString(details.Get((Object)("max_SPH")));
 }else {
value = "";
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"rx_s.png");
 }else if((ltyp).equals("CYL")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","CYL"));
if (Common.IsNumber(BA.ObjectToString(details.Get((Object)("min_CYL"))))) { 
value = BA.ObjectToString(details.Get((Object)("min_CYL")))+" "+BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","to"))+" "+BA.ObjectToString(details.Get((Object)("max_CYL")));
 }else {
value = "";
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"rx_s.png");
 }else if((ltyp).equals("ADD")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","ADD"));
if (Common.IsNumber(BA.ObjectToString(details.Get((Object)("min_ADD"))))) { 
value = BA.ObjectToString(details.Get((Object)("min_ADD")))+" "+BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","to"))+" "+BA.ObjectToString(details.Get((Object)("max_ADD")));
 }else {
value = "";
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"rx_s.png");
 }else {
value = "";
lmess = "";
 };
tit = new LabelWrapper();
tit.Initialize(ba,"");
tit.setTypeface(Common.Typeface.CreateNew(Common.Typeface.DEFAULT,Common.Typeface.STYLE_ITALIC));
tit.setTextSize((float) (12));
tit.setText(BA.ObjectToCharSequence(lmess));
tit.setTextColor(Common.Colors.Black);
tit.setSingleLine(Common.True);
// Every position is scaled from pnlmainsearchone. For a 1000 x 2000 panel, the caption sits at x =
// 110 + 65 = 175 and y = 35 + top, with a width of 450 and a height of 65.
_svdetails.getPanel().AddView((android.view.View)(tit.getObject()),(int) (_pnlmainsearchone.getWidth()*0.11+_pnlmainsearchone.getHeight()*0.0325),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
// A value holding "&" has several entries, so a button with event prefix "ShowMore2" is shown
// instead of the text. Its tag carries the whole list.
if (value.contains("&")) { 
mor = new LabelWrapper();
mor.Initialize(ba,"ShowMore2");
mor.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,_main.getObject(),"trans","See More...")));
// When the value equals the "bc" detail, the tag gets a "BC:" prefix.
if (((value.equals(BA.ObjectToString(details.Get((Object)("bc")))))==anywheresoftware.b4a.keywords.Common.False)) { 
mor.setTag((Object)(value));
 }else {
mor.setTag((Object)("BC:"+value));
mor.setSingleLine(Common.True);
 };
if ((ltyp).equals("Tint")) { 
mor.setTextSize((float) (10));
mor.setSingleLine(Common.True);
 };
mor.setColor(Common.Colors.DarkGray);
mor.setTextColor(Common.Colors.White);
mor.setTypeface(Common.Typeface.DEFAULT_BOLD);
mor.setTextSize((float) (12));
// Uppercases the already translated caption, so it runs after setText.
mor.setText(BA.ObjectToCharSequence(mor.getText().toUpperCase()));
mor.setGravity(Common.Gravity.CENTER);
_svdetails.getPanel().AddView((android.view.View)(mor.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
 }else {
// A value with ";" but no "&" also gets a See More button, unless it equals the "bc" detail.
if (value.contains(";")) { 
if (((value.equals(BA.ObjectToString(details.Get((Object)("bc")))))==anywheresoftware.b4a.keywords.Common.False)) { 
mor = new LabelWrapper();
mor.Initialize(ba,"ShowMore2");
mor.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,_main.getObject(),"trans","See More...")));
mor.setColor(Common.Colors.DarkGray);
mor.setTextColor(Common.Colors.White);
mor.setTag((Object)(value));
mor.setTypeface(Common.Typeface.DEFAULT_BOLD);
mor.setTextSize((float) (12));
mor.setText(BA.ObjectToCharSequence(mor.getText().toUpperCase()));
mor.setGravity(Common.Gravity.CENTER);
_svdetails.getPanel().AddView((android.view.View)(mor.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
 }else {
// A value equal to the "bc" detail is shown as plain text tagged "BC" instead of as a button.
toto = new LabelWrapper();
toto.Initialize(ba,"");
toto.setTypeface(Common.Typeface.DEFAULT_BOLD);
toto.setTextSize((float) (12));
toto.setText(BA.ObjectToCharSequence(value));
toto.setTag((Object)("BC"));
toto.setTextColor(Common.Colors.Black);
_svdetails.getPanel().AddView((android.view.View)(toto.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
 };
 }else {
tat = new LabelWrapper();
tat.Initialize(ba,"");
tat.setTypeface(Common.Typeface.DEFAULT_BOLD);
tat.setTextSize((float) (12));
tat.setText(BA.ObjectToCharSequence(value));
tat.setTextColor(Common.Colors.Black);
_svdetails.getPanel().AddView((android.view.View)(tat.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
 };
 };
// The icon uses 5% of the panel width for both sides, so it stays square whatever the panel
// height.
tict = new ImageViewWrapper();
tict.Initialize(ba,"");
tict.setGravity(Common.Gravity.FILL);
tict.setBitmap((android.graphics.Bitmap)(img.getObject()));
// The icon is placed at 2.2% of the height rather than the labels' 1.75%, so it sits slightly
// lower. For a 2000-high panel that is 44 against 35.
_svdetails.getPanel().AddView((android.view.View)(tict.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getHeight()*0.022+top),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05));
// This always returns an empty string, and its only effect is the views added to svdetails.
return "";
}
}
