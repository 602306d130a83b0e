package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Screen logic for the main view: sliding between the search and settings pages, posting a lens
 * search or a drawing to the server, and listing details in a scrollable pop-up. Shared state
 * lives in _main.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imglens = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlleftrepereaxial = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscanvas = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlpreviewdrawing = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvspreview = null;
    public anywheresoftware.b4a.objects.collections.Map _maplens = null;
    public String _selectedarea = "";
    public boolean _iscropping = false;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlselectionmenu = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmenusearch = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusearch = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenutools = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmenusettings = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusettings = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmenucredits = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenucredits = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearch = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchone = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmaintools = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainstuff = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsettings = null;
    public com.welsaria.lensify.toolsmenu _tmenu = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlshowmore = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlbackshowmore = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _svshowmore = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcopyl = null;
    public boolean _iscopylshown = false;
    public boolean _islenssearching = false;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlhelper = null;
    public com.welsaria.lensify.main _main = null;
public String  _searchlens_click() throws Exception{
boolean _linemptycount = false;
int _i = 0;
int _x = 0;
String _key = "";
String _key2 = "";
anywheresoftware.b4a.objects.collections.Map _postmap = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.Map _postmap2 = null;
anywheresoftware.b4a.objects.collections.Map _temppostmap = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jparser = null;
com.welsaria.lensify.httpjob _httpjob = null;
// This blocks a second search while one is running. Within this method the flag is cleared only on
// an empty search.
if (__c.Not(_islenssearching)){ 
_islenssearching = __c.True;
 // non-members are shown an ad instead and the search is not started
if (__c.Not(_main._ismember) && _main._canshowiad) { 
// Privileged non-members skip the ad and search normally.
if (__c.Not(_main._isprivilege)) { 
_main._adpos = "SL1";
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
if (true) return "";
 };
 };
// This stays true unless some list-valued entry has at least one item. Non-list values never
// count, so a map holding only scalars or empty lists is treated as an empty search.
_linemptycount = __c.True;
{
final int step8 = 1;
final int limit8 = (int) (_maplens.Keys().getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_key = BA.ObjectToString(_maplens.Keys().Get(_i));
if (_maplens.Get((Object)(_key)) instanceof java.util.List) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_maplens.Get((Object)(_key))));
if (_mylist.getSize()>0) { 
_linemptycount = __c.False;
 };
 };
 }
};
if (__c.Not(_linemptycount)) { 
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Searching our database..."))));
_postmap = new anywheresoftware.b4a.objects.collections.Map();
_postmap.Initialize();
{
final int step23 = 1;
final int limit23 = (int) (_maplens.Keys().getSize()-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_key = BA.ObjectToString(_maplens.Keys().Get(_i));
if (_maplens.Get((Object)(_key)) instanceof java.util.List) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_maplens.Get((Object)(_key))));
if (_mylist.getSize()>0) { 
_postmap2 = new anywheresoftware.b4a.objects.collections.Map();
_postmap2.Initialize();
{
final int step32 = 1;
final int limit32 = (int) (_mylist.getSize()-1);
for (_x = (int) (0) ; (step32 > 0 && _x <= limit32) || (step32 < 0 && _x >= limit32); _x = ((int)(0 + _x + step32)) ) {
_temppostmap = new anywheresoftware.b4a.objects.collections.Map();
// Every list item must be a map, or this cast fails.
_temppostmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_x)));
 // each list item is stored under its index; of several keys the last one wins
{
anywheresoftware.b4a.BA.IterableList group37 = _temppostmap.Keys();
final int groupLen37 = group37.getSize()
;int index37 = 0;
;
for (; index37 < groupLen37;index37++){
_key2 = BA.ObjectToString(group37.Get(index37));
_postmap2.Put((Object)(_x),(Object)(_key2));
 }
};
 }
};
// For example, {"a":[{"x":1},{"y":2,"z":3}], "b":[], "c":5} is posted as {"a":{0:"x",1:"z"},
// "b":"", "c":""}. Only key names are sent, never their values.
_postmap.Put((Object)(_key),(Object)(_postmap2.getObject()));
 }else {
// Empty lists and non-list values still go out as "", so every key of _maplens reaches the server.
_postmap.Put((Object)(_key),(Object)(""));
 };
 }else {
_postmap.Put((Object)(_key),(Object)(""));
 };
 }
};
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jparser.Initialize(_postmap);
// The key passes through Main's B64Encode sub, and the full URL is kept in _main._last_url.
_main._last_url = _main._lensurl+"searchlens3.php?keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(_main._ukey)));
_httpjob = new com.welsaria.lensify.httpjob();
// Replies come back to this object under the job name "searchlens".
_httpjob._initialize(ba,"searchlens",this);
_httpjob._tag = (Object)("searchlens");
_httpjob._poststring(_main._last_url,_jparser.ToString());
 }else {
_islenssearching = __c.False;
__c.ToastMessageShow(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Empty search"))),__c.False);
 };
 }else {
// A click during a running search is only logged.
__c.LogImpl("07143509","Spam!",0);
 };
return "";
}
public String  _searchmenu_click() throws Exception{
_main._cview = "Search";
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenusearch.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
// The selected icon grows to 35dip at 12dip from the top, while the others are 30dip at 15dip.
// Subtracting about half the size centres each one: with a 100dip tab, the left edge is 33 for
// 35dip and 35 for 30dip. All icons use the credits panel width, so the tabs must be equally wide.
_imgmenusearch.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
// The tools menu is closed only if it was ever created.
if (_tmenu.IsInitialized()) { 
_tmenu._hidemenu();
 };
// The other pages slide off to the right (left set to their own width), and search moves to 0.
_pnlmaintools.SetLayoutAnimated((int) (300),_pnlmaintools.getWidth(),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
_pnlmainsettings.SetLayoutAnimated((int) (300),_pnlmainsettings.getWidth(),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),_pnlmainstuff.getWidth(),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
public String  _searchserver_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
byte[] _mybytes = null;
boolean _hasdrawing = false;
com.welsaria.lensify.httpjob _httpjob = null;
_hasdrawing = __c.True;
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Searching our database..."))));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// When cropping, the preview canvas is used only if its panel exists; otherwise the drawing counts
// as empty. The test concerns the source, not whether anything was drawn.
if (_iscropping) { 
if (_pnlpreviewdrawing.IsInitialized()) { 
_bmp = _cvspreview.getBitmap();
 }else {
_hasdrawing = __c.False;
 };
 }else {
_bmp = _cvscanvas.getBitmap();
 };
if (_hasdrawing) { 
_mybytes = _bitmaptobytes(_bmp);
// _selectedarea goes into the query string as it stands.
_main._last_url = _main._lensurl+"compare2.php?area="+_selectedarea+"&keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(_main._ukey)));
_httpjob = new com.welsaria.lensify.httpjob();
_httpjob._initialize(ba,"compare",this);
_httpjob._tag = (Object)("Compare");
_httpjob._postbytes(_main._last_url,_mybytes);
 }else {
// The progress dialog is already showing, so this branch must hide it.
__c.ProgressDialogHide();
__c.ToastMessageShow(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Empty drawing"))),__c.False);
 };
return "";
}
public String  _settingsmenu_click() throws Exception{
_main._cview = "Settings";
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenusettings.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
_imgmenusearch.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
if (_tmenu.IsInitialized()) { 
_tmenu._hidemenu();
 };
// The other pages slide out to the left (negative own width), while settings moves to 0.
_pnlmaintools.SetLayoutAnimated((int) (300),(int) (-_pnlmaintools.getWidth()),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
_pnlmainsettings.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),(int) (-_pnlmainstuff.getWidth()),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearch.getWidth()),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
public String  _showleftcopy() throws Exception{
__c.LogImpl("09109506","Show Left Copy",0);
_iscopylshown = __c.True;
// The image is a square whose side is the height of _pnlleftrepereaxial. Its events use the prefix
// "CopyLeft".
_imgcopyl.Initialize(ba,"CopyLeft");
_imgcopyl.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_CopyL_s.png").getObject());
_imgcopyl.setGravity(__c.Gravity.FILL);
 // centred horizontally on the search panel and vertically on the lens image
_pnlmainsearch.AddView((android.view.View)(_imgcopyl.getObject()),(int) ((_pnlmainsearch.getWidth()/(double)2)-(_pnlleftrepereaxial.getHeight()/(double)2)),(int) ((_imglens.getTop()+(_imglens.getHeight()/(double)2))-(_pnlleftrepereaxial.getHeight()/(double)2)),_pnlleftrepereaxial.getHeight(),_pnlleftrepereaxial.getHeight());
// It is added after the lens image and then raised, so it is drawn above it.
_imgcopyl.BringToFront();
return "";
}
public String  _showmenu() throws Exception{
// The menu moves up by its own height, so it must start one height below its shown place. A second
// call would move it further.
_pnlmenu.SetLayoutAnimated((int) (300),(int) (0),(int) (_pnlmenu.getTop()-_pnlmenu.getHeight()),_pnlmenu.getWidth(),_pnlmenu.getHeight());
if (_main._firstinstall) { 
// Only on first install, the helper rises by 3.5 of its own heights; for example, 40 px moves it
// 140 px.
_pnlhelper.SetLayoutAnimated((int) (300),_pnlhelper.getLeft(),(int) (_pnlhelper.getTop()-_pnlhelper.getHeight()*3.5),_pnlhelper.getWidth(),_pnlhelper.getHeight());
 };
return "";
}
public String  _showmore_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
String _text = "";
String[] _splt = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _txtinfo = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(__c.Sender(ba)));
_text = BA.ObjectToString(_btn.getTag());
_splt = new String[(int) (0)];
java.util.Arrays.fill(_splt,"");
_pnlbackshowmore.Initialize(ba,"BackShowMore");
// Black at alpha 70 of 255 dims the page behind the pop-up and receives the "BackShowMore" events.
_pnlbackshowmore.setColor(__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
_pnlshowmore.Initialize(ba,"");
_pnlshowmore.setColor(__c.Colors.DKGray);
_pnlmainsearchone.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
// The pop-up is 70% of the page in each direction, placed 15% from the left and 10% from the top.
_pnlmainsearchone.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlmainsearchone.getWidth()*0.15),(int) (_pnlmainsearchone.getHeight()*0.1),(int) (_pnlmainsearchone.getWidth()*0.7),(int) (_pnlmainsearchone.getHeight()*0.7));
// The inner panel starts at height 0 and grows by one row per entry.
_svshowmore.Initialize(ba,(int) (0));
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
 // the tag holds several entries: "BC:" prefixed and '&' separated, or ';' or '&' separated
if (_text.contains("BC:")) { 
_text = _text.replace("BC:","");
_splt = __c.Regex.Split("&",_text);
_txtinfo = new anywheresoftware.b4a.objects.LabelWrapper();
double _y = 0;
{
final int step34 = 1;
final int limit34 = (int) (_splt.length-1);
for (_i = (int) (0) ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34)) ) {
// Initialize makes a new label on each pass, so one wrapper serves all rows.
_txtinfo.Initialize(ba,"");
_txtinfo.setGravity(__c.Gravity.CENTER);
_txtinfo.setText(BA.ObjectToCharSequence(_splt[_i]));
_txtinfo.setTypeface(__c.Typeface.DEFAULT_BOLD);
_txtinfo.setTextSize((float) (12));
_txtinfo.setSingleLine(__c.False);
_txtinfo.setTextColor(__c.Colors.White);
// The text is uppercased after it is set, so every row shows in capitals.
_txtinfo.setText(BA.ObjectToCharSequence(_txtinfo.getText().toUpperCase()));
// Each row is a tenth of the pop-up height. For example, a 700 px pop-up with 4 entries gets rows
// at 0, 70, 140 and 210, and an inner panel 280 tall.
_svshowmore.getPanel().AddView((android.view.View)(_txtinfo.getObject()),(int) (0),(int) (_y),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_y = _y+_pnlshowmore.getHeight()*0.1;
 }
};
 }else if(_text.contains(";")) { 
_splt = __c.Regex.Split(";",_text);
_txtinfo = new anywheresoftware.b4a.objects.LabelWrapper();
double _y = 0;
{
final int step47 = 1;
final int limit47 = (int) (_splt.length-1);
for (_i = (int) (0) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47)) ) {
_txtinfo.Initialize(ba,"");
_txtinfo.setGravity(__c.Gravity.CENTER);
_txtinfo.setText(BA.ObjectToCharSequence(_splt[_i]));
_txtinfo.setTypeface(__c.Typeface.DEFAULT_BOLD);
_txtinfo.setTextSize((float) (12));
_txtinfo.setSingleLine(__c.False);
_txtinfo.setTextColor(__c.Colors.White);
_txtinfo.setText(BA.ObjectToCharSequence(_txtinfo.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_txtinfo.getObject()),(int) (0),(int) (_y),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_y = _y+_pnlshowmore.getHeight()*0.1;
 }
};
 }else if(_text.contains("&")) { 
_splt = __c.Regex.Split("&",_text);
_txtinfo = new anywheresoftware.b4a.objects.LabelWrapper();
double _y = 0;
{
final int step60 = 1;
final int limit60 = (int) (_splt.length-1);
for (_i = (int) (0) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
_txtinfo.Initialize(ba,"");
_txtinfo.setGravity(__c.Gravity.CENTER);
_txtinfo.setText(BA.ObjectToCharSequence(_splt[_i]));
_txtinfo.setTypeface(__c.Typeface.DEFAULT_BOLD);
_txtinfo.setTextSize((float) (12));
_txtinfo.setSingleLine(__c.False);
_txtinfo.setTextColor(__c.Colors.White);
_txtinfo.setText(BA.ObjectToCharSequence(_txtinfo.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_txtinfo.getObject()),(int) (0),(int) (_y),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_y = _y+_pnlshowmore.getHeight()*0.1;
 }
};
 };
return "";
}
}
