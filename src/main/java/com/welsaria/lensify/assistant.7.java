package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * This class builds the "show more" popups. Each is a dimmed backdrop with a centred panel that is
 * 70% of the host's width and height, placed 15% from the left and 10% from the top. Inside is a
 * scroll view with one label row per entry.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalogsearch = null;
public anywheresoftware.b4a.objects.collections.Map _mapsuppliers = null;
public anywheresoftware.b4a.objects.collections.Map _mapcategory = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowmore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackshowmore = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svshowmore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchone = null;
public com.welsaria.lensify.main _main = null;
/**
 * The sender's tag selects the list to show: "supplier" or "category". Any other tag leaves the
 * empty backdrop and popup on screen.
 */
public String  _showmore_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
String _grundsolution = "";
anywheresoftware.b4a.objects.LabelWrapper _lblsm = null;
anywheresoftware.b4a.objects.collections.Map _matei = null;
String _v = "";
double _yy = 0;
anywheresoftware.b4a.BA.IterableList group38;
int index38;
int groupLen38;
anywheresoftware.b4a.objects.collections.List _newl = null;
int _iii = 0;
String _dd = "";
String _ee = "";
String _ff = "";
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view.setObject((android.view.View)(__c.Sender(ba)));
// The tag of the clicked view tells which list to show
_grundsolution = BA.ObjectToString(_view.getTag());
// Half-transparent backdrop behind the popup
_pnlbackshowmore.Initialize(ba,"BackShowMore");
_pnlbackshowmore.setColor(__c.Colors.ARGB(70,(int) (0),(int) (0),(int) (0)));
_pnlbackshowmore.setElevation((float) (__c.DipToCurrent((int) (5))));
_pnlshowmore.Initialize(ba,"");
_pnlshowmore.setColor(__c.Colors.DarkGray);
// Elevation 6 is one above the backdrop's 5, which keeps the popup on top.
_pnlshowmore.setElevation((float) (__c.DipToCurrent((int) (6))));
// The backdrop is added first and covers the whole search panel, so taps outside the popup reach
// its BackShowMore event. The popup, added next, draws above it.
_pnlcatalogsearch.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlcatalogsearch.getWidth(),_pnlcatalogsearch.getHeight());
_pnlcatalogsearch.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlcatalogsearch.getWidth()*0.15),(int) (_pnlcatalogsearch.getHeight()*0.1),(int) (_pnlcatalogsearch.getWidth()*0.7),(int) (_pnlcatalogsearch.getHeight()*0.7));
_svshowmore.Initialize2(ba,(int) (0),"svSM");
// The scroll view takes the popup's width and height, so it must be added only after the popup has
// been placed in its parent with an explicit size.
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
new anywheresoftware.b4a.objects.collections.List().Initialize();
if ((_grundsolution).equals("supplier")) { 
// First row: the "erase" choice
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"SupChosen");
_lblsm.setGravity(__c.Gravity.CENTER);
// The label text comes from main's "trans" sub and is then uppercased, together with the supplier
// and category names.
_lblsm.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,main.getObject(),"trans",(Object)("Erase"))));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
// The "erase" tag lets the chosen handler tell this row apart from a real supplier key.
_lblsm.setTag((Object)("erase"));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (0),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
// Each row is 10% of the popup height and grows the scroll panel by the same amount, so the scroll
// range matches the rows. With a 700 px popup, one erase row and 12 suppliers give 13 × 70 = 910
// px, which scrolls past the 700 px visible area.
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = 0;
_yy = 0;
// The erase row takes the first slot, so supplier rows start one row height down.
_yy = _yy+_pnlshowmore.getHeight()*0.1;
// One row per supplier, tagged with its key
group38 = _mapsuppliers.Keys();
index38 = 0;
groupLen38 = group38.getSize();
while (index38 < groupLen38) {
_v = BA.ObjectToString(group38.Get(index38));
index38 = index38 + 1;
_matei = new anywheresoftware.b4a.objects.collections.Map();
// Each supplier value must itself be a map holding a "name" entry.
_matei.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mapsuppliers.Get((Object)(_v))));
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"SupChosen");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_matei.Get((Object)("name"))));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_lblsm.setTag((Object)(_v));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
;
 }else 
{ if ((_grundsolution).equals("category")) { 
// First row: the "erase" choice
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"CatChosen");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,main.getObject(),"trans",(Object)("Erase"))));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_lblsm.setTag((Object)("erase"));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (0),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = 0;
_yy = 0;
_yy = _yy+_pnlshowmore.getHeight()*0.1;
// Entries are "localized name/key", so sorting orders them by name
_newl = new anywheresoftware.b4a.objects.collections.List();
_newl.Initialize();
group38 = _mapcategory.Keys();
index38 = 0;
groupLen38 = group38.getSize();
while (index38 < groupLen38) {
_v = BA.ObjectToString(group38.Get(index38));
index38 = index38 + 1;
_matei = new anywheresoftware.b4a.objects.collections.Map();
_matei.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mapcategory.Get((Object)(_v))));
_dd = "";
// The language is matched by substring, in the order en, fr, es. If none matches, the name stays
// empty, so the row shows no text and sorts ahead of the named rows.
if (_main._langue.contains("en")) { 
_dd = BA.ObjectToString(_matei.Get((Object)("name_en")));}
else {
if (_main._langue.contains("fr")) { 
_dd = BA.ObjectToString(_matei.Get((Object)("name_fr")));}
else {
if (_main._langue.contains("es")) { 
_dd = BA.ObjectToString(_matei.Get((Object)("name_es")));};};};
// Entries are joined as "name/key". The name comes first so the sort orders by the shown text, and
// the key is split off again for the tag.
_newl.Add((Object)(_dd+"/"+_v));
 }
;
// The sort is ascending on the whole "name/key" string, so two equal names are ordered by their
// key.
_newl.Sort(__c.True);
{
final int step49 = 1;
final int limit49 = (int) (_newl.getSize()-1);
// With no categories the limit is -1, so the loop does not run and only the erase row is shown.
for (_iii = (int) (0) ; (step49 > 0 && _iii <= limit49) || (step49 < 0 && _iii >= limit49); _iii = ((int)(0 + _iii + step49)) ) {
_dd = BA.ObjectToString(_newl.Get(_iii));
_ee = "";
_ff = "";
// The split is at the first slash, so the key keeps any later slashes and the name is everything
// before it.
_ee = _dd.substring((int) (0),_dd.indexOf("/"));
_ff = _dd.substring((int) (_dd.indexOf("/")+1));
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"CatChosen");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_ee));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_lblsm.setTag((Object)(_ff));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 };
 };
return "";
}
/**
 * The sender's tag holds the values themselves, separated by "&" or ";", and each value becomes
 * one uppercased row.
 */
public String  _showmore2_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
String _grundsolution = "";
double _yy = 0;
String[] _sri = null;
int _iii = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblsm = null;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view.setObject((android.view.View)(__c.Sender(ba)));
_grundsolution = BA.ObjectToString(_view.getTag());
// The array starts empty, so a tag with none of the separators leaves the popup with no rows.
_sri = new String[(int) (0)];
java.util.Arrays.fill(_sri,"");
_pnlbackshowmore.Initialize(ba,"BackShowMore");
_pnlbackshowmore.setColor(__c.Colors.ARGB(70,(int) (0),(int) (0),(int) (0)));
_pnlshowmore.Initialize(ba,"");
_pnlshowmore.setColor(__c.Colors.DarkGray);
// This popup sits on the main search panel instead of the catalog search panel and sets no
// elevation, so only the order of the two AddView calls keeps it above the backdrop.
_pnlmainsearchone.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
_pnlmainsearchone.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlmainsearchone.getWidth()*0.15),(int) (_pnlmainsearchone.getHeight()*0.1),(int) (_pnlmainsearchone.getWidth()*0.7),(int) (_pnlmainsearchone.getHeight()*0.7));
// This scroll view gets no event name, unlike the one in the info popup, which raises svSM events.
_svshowmore.Initialize(ba,(int) (0));
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
// The tag holds several values; show one row per value
if (_grundsolution.contains("BC:")) { 
_grundsolution = _grundsolution.replace("BC:","");
_sri = __c.Regex.Split("&",_grundsolution);
_yy = 0;
{
final int step4 = 1;
final int limit4 = (int) (_sri.length -1);
for (_iii = (int) (0) ; (step4 > 0 && _iii <= limit4) || (step4 < 0 && _iii >= limit4); _iii = ((int)(0 + _iii + step4)) ) {
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
// Labels get no event name, so these rows are display only.
_lblsm.Initialize(ba,"");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_sri[_iii]));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 }else 
{ if (_grundsolution.contains(";")) { 
_sri = __c.Regex.Split(";",_grundsolution);
_yy = 0;
{
final int step24 = 1;
final int limit24 = (int) (_sri.length -1);
for (_iii = (int) (0) ; (step24 > 0 && _iii <= limit24) || (step24 < 0 && _iii >= limit24); _iii = ((int)(0 + _iii + step24)) ) {
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_sri[_iii]));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 }else 
{ if (_grundsolution.contains("&")) { 
_sri = __c.Regex.Split("&",_grundsolution);
_yy = 0;
{
final int step42 = 1;
final int limit42 = (int) (_sri.length -1);
for (_iii = (int) (0) ; (step42 > 0 && _iii <= limit42) || (step42 < 0 && _iii >= limit42); _iii = ((int)(0 + _iii + step42)) ) {
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_sri[_iii]));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 };
 };
 };
return "";
}
/**
 * This method builds the same popup as the showmore2 handler, but with its own backdrop event and
 * a scroll view that raises svSM events.
 */
public String  _showmoreinfo_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
String _grundsolution = "";
double _yy = 0;
String[] _sri = null;
int _iii = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblsm = null;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view.setObject((android.view.View)(__c.Sender(ba)));
_grundsolution = BA.ObjectToString(_view.getTag());
_sri = new String[(int) (0)];
java.util.Arrays.fill(_sri,"");
// The backdrop raises BackShowMoreInfo instead of BackShowMore, so closing this popup goes through
// its own handler.
_pnlbackshowmore.Initialize(ba,"BackShowMoreInfo");
_pnlbackshowmore.setColor(__c.Colors.ARGB(70,(int) (0),(int) (0),(int) (0)));
_pnlshowmore.Initialize(ba,"");
_pnlshowmore.setColor(__c.Colors.DarkGray);
_pnlmainsearchone.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
_pnlmainsearchone.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlmainsearchone.getWidth()*0.15),(int) (_pnlmainsearchone.getHeight()*0.1),(int) (_pnlmainsearchone.getWidth()*0.7),(int) (_pnlmainsearchone.getHeight()*0.7));
_svshowmore.Initialize2(ba,(int) (0),"svSM");
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
// The tag holds several values; show one row per value
if (_grundsolution.contains("BC:")) { 
_grundsolution = _grundsolution.replace("BC:","");
_sri = __c.Regex.Split("&",_grundsolution);
_yy = 0;
{
final int step4 = 1;
final int limit4 = (int) (_sri.length -1);
for (_iii = (int) (0) ; (step4 > 0 && _iii <= limit4) || (step4 < 0 && _iii >= limit4); _iii = ((int)(0 + _iii + step4)) ) {
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_sri[_iii]));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 }else 
{ if (_grundsolution.contains(";")) { 
_sri = __c.Regex.Split(";",_grundsolution);
_yy = 0;
{
final int step24 = 1;
final int limit24 = (int) (_sri.length -1);
for (_iii = (int) (0) ; (step24 > 0 && _iii <= limit24) || (step24 < 0 && _iii >= limit24); _iii = ((int)(0 + _iii + step24)) ) {
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_sri[_iii]));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 }else 
{ if (_grundsolution.contains("&")) { 
_sri = __c.Regex.Split("&",_grundsolution);
_yy = 0;
{
final int step42 = 1;
final int limit42 = (int) (_sri.length -1);
for (_iii = (int) (0) ; (step42 > 0 && _iii <= limit42) || (step42 < 0 && _iii >= limit42); _iii = ((int)(0 + _iii + step42)) ) {
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(_sri[_iii]));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.White);
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (_yy),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = _yy+_pnlshowmore.getHeight()*0.1;
 }
};
 };
 };
 };
return "";
}
}
