/*
 * Builds an assistant screen in a host panel: six tiles, three of which open a catalog search, a
 * four-frame drawing pad and a wrap angle gauge that slide in over them. _initialize must run
 * first; it stores the host panel and activity and lays out the tiles. The catalog, graffiti and
 * wrap angle clicks start resumable subs that animate, Sleep and resume later, and _spamblocker
 * blocks a second screen meanwhile. The catalog path runs CatalogAssist, the "catinfo" job,
 * JobDone, LoadCatInfo and BuildCatalog, then SearchCatalog, "catsearch" and BuildLenses, which
 * pages results 50 at a time; a result opens a detail panel, and from there a fitting card drawn
 * in millimetres.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import android.graphics.Paint;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.collections.JSONParser;

/**
 * Implements SubDelegator so that callSub can route the JOBDONE event of its http jobs to
 * _jobdone. The other handlers below are plain methods whose names follow the event name plus
 * "_click" or "_touch", and they are looked up by name through htSubs.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Static, so it is shared by every instance: the map of this class's sub methods is filled
     * once, on the first innerInitialize, and every later BA reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this object's BA only on the first call, so later calls keep the same context. Every
     * call then reruns class_globals, which replaces every view wrapper with a new, uninitialized
     * one and resets the defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only before the first call; after that the existing BA and its event context
        // are kept.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.assistant");
            // The method map is loaded only once per process and then kept in the static field for
            // every later instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way it must finish before BuildUI, because BuildUI calls Initialize on the
        // wrappers that class_globals creates, and those fields are null until then.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.welsaria.lensify.assistant.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public Common __c = null;
/**
 * Detail panel of one lens. It also hosts the ShowMore2 and ShowMoreInfo popups, and its width and
 * height set the positions of the detail rows and of the card's top bar.
 */
public PanelWrapper _pnlmainsearchone = null;
/**
 * Scrolling list of detail rows: LensFind creates it for each opened lens and BuildLabel adds one
 * row per call to its inner panel.
 */
public ScrollViewWrapper _svdetails = null;
    /**
     * Used to reach main's "trans" translation sub, the language, the server URL, the banner map
     * and the member flags.
     */
    public main _main = null;

/**
 * Opens the ADD slider over _minadd.._maxadd, with quarter steps, for the view that was clicked.
 */
public String  _addadjust_click() throws Exception{
// The step list is built fresh on every tap, so nothing is carried over from an earlier slider.
anywheresoftware.b4a.objects.collections.List _addsteps = null;
_addsteps = new anywheresoftware.b4a.objects.collections.List();
_addsteps.Initialize();
// The step list starts as the quarter values 0, 0.25, 0.5 and 0.75.
_addsteps.Add((Object)(0.0));
_addsteps.Add((Object)(0.25));
_addsteps.Add((Object)(0.5));
_addsteps.Add((Object)(0.75));
// Sort(True) orders ascending; the values are already in that order, so the list keeps its order.
_addsteps.Sort(anywheresoftware.b4a.keywords.Common.True);
// 0.0 is appended after the sort, so the list handed on reads 0, 0.25, 0.5, 0.75, 0.
_addsteps.Add((Object)(0.0));
// The slider receives the host panel, the ADD bounds read by LoadCatInfo, a start value of 0,
// True, the step list and the tapped ADD value label wrapped as a view. The bounds stay 0 until
// LoadCatInfo has parsed a catinfo response.
_yslid._initialize(ba,_pnlparent,_minadd,_maxadd,0,anywheresoftware.b4a.keywords.Common.True,_addsteps,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
return "";
}
/**
 * Starts ResumableSub_BackCard_Click. resume runs its first state now and returns at the Sleep, so
 * this method returns while the card is still sliding away; the card's views are removed 300 ms
 * later.
 */
public String  _backcard_click() throws Exception{
ResumableSub_BackCard_Click rsub = new ResumableSub_BackCard_Click(this);
rsub.resume(ba, null);
return "";
}
/**
 * Starts ResumableSub_BackCatalog_Click; the catalog form is removed from the host only after its
 * 300 ms slide, and the tiles fade back in after that.
 */
public String  _backcatalog_click() throws Exception{
ResumableSub_BackCatalog_Click rsub = new ResumableSub_BackCatalog_Click(this);
rsub.resume(ba, null);
return "";
}
/**
 * Starts ResumableSub_BackGalbe_Click, which slides the wrap angle screen away and, once it is
 * removed, clears _spamblocker so tiles can be tapped again.
 */
public String  _backgalbe_click() throws Exception{
ResumableSub_BackGalbe_Click rsub = new ResumableSub_BackGalbe_Click(this);
rsub.resume(ba, null);
return "";
}
/**
 * Starts ResumableSub_BackGraffiti_Click; the drawing screen slides right, is removed after 300
 * ms, and the tiles fade back in.
 */
public String  _backgraffiti_click() throws Exception{
ResumableSub_BackGraffiti_Click rsub = new ResumableSub_BackGraffiti_Click(this);
rsub.resume(ba, null);
return "";
}
/**
 * Starts ResumableSub_BackList_Click, which slides the result list off to the right and empties it
 * after the animation.
 */
public String  _backlist_click() throws Exception{
ResumableSub_BackList_Click rsub = new ResumableSub_BackList_Click(this);
rsub.resume(ba, null);
return "";
}
/**
 * Starts ResumableSub_BackOne_Click, which brings the result list back and empties the detail
 * panel after the animation.
 */
public String  _backone_click() throws Exception{
ResumableSub_BackOne_Click rsub = new ResumableSub_BackOne_Click(this);
rsub.resume(ba, null);
return "";
}
/**
 * Removes both popup views from whichever panel holds them: ShowMore adds them to the catalog
 * form, ShowMore2 to the detail panel. Tapping the dim backdrop, whose event is BackShowMore, ends
 * here, and so do SupChosen and CatChosen after storing a choice.
 */
public String  _backshowmore_click() throws Exception{
_pnlshowmore.RemoveView();
_pnlbackshowmore.RemoveView();
return "";
}
/**
 * Closes the popup of ShowMoreInfo, which uses the same two panels as the other popups.
 */
public String  _backshowmoreinfo_click() throws Exception{
_pnlshowmore.RemoveView();
_pnlbackshowmore.RemoveView();
return "";
}
/**
 * Reached from both the banner panel and its image, which carry the same hyperlink tag, so a tap
 * on either logs the click and opens the same link.
 */
public String  _bannerevent_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _s = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
com.welsaria.lensify.httpjob _logjob = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender holds the tapped view and is only meaningful while this event is being handled.
_v.setObject((android.view.View)(__c.Sender(ba)));
 // the banner's tag holds the link to open
_s = BA.ObjectToString(_v.getTag());
_su = new anywheresoftware.b4a.objects.StringUtils();
 // log the click on the server, then open the link
_main._last_url = _main._lensurl+"logclick.php?keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(_main._ukey)))+"&ip="+_su.EncodeUrl(_main._myglobalip,"UTF-8")+"&country="+_main._myglobalcountrycode+"&url="+_su.EncodeUrl(_s,"UTF-8")+"&source=100";
// The job is named "LogClick" and targets this object, so its completion reaches JobDone, where
// neither branch matches: the job only hides the progress dialog and is released.
_logjob = new com.welsaria.lensify.httpjob();
_logjob._initialize(ba,"LogClick",this);
_logjob._download(_main._last_url);
// The browser is opened at once, without waiting for the log request to finish.
__c.StartActivity(ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_s)));
return "";
}
/**
 * Turns a Base64 string into a bitmap: decode to bytes, wrap them in an input stream, load the
 * bitmap from it and close the stream. It serves catalog icons through GetBitmap and banner logos.
 * A string that is not valid Base64, or bytes that are not an image, make this call fail.
 */
public CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _s) throws Exception{
byte[] _bytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_bytes = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_s);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_bytes,(int) (0),_bytes.length);
_bmp = new CanvasWrapper.BitmapWrapper();
// The bitmap is decoded fully here, so closing the stream right after does not affect the result.
_bmp.Initialize2(_in.getObject());
_in.Close();
return _bmp;
}
/**
 * Starts ResumableSub_BuildCatalog; LoadCatInfo calls it once the catinfo response has been parsed
 * and the bounds and maps are set.
 */
public String  _buildcatalog() throws Exception{
ResumableSub_BuildCatalog rsub = new ResumableSub_BuildCatalog(this);
rsub.resume(ba, null);
return "";
}
/**
 * Starts ResumableSub_BuildGraffiti; the graffiti tile's resumable calls it after the other tiles
 * are hidden.
 */
public String  _buildgraffiti() throws Exception{
ResumableSub_BuildGraffiti rsub = new ResumableSub_BuildGraffiti(this);
rsub.resume(ba, null);
return "";
}

/**
 * Receives the body of the "catsearch" response from JobDone. Everything up to BuildLenses' first
 * Sleep, the JSON parse included, runs inside this call, so a malformed body throws back into the
 * catch in JobDone, which clears _iscatalogsearching.
 */
public void  _buildlenses(String ltype) throws Exception{
new ResumableSub_BuildLenses(this, ltype).resume(ba, null);
}
// Adds one detail row to svdetails: a title label, the value (or a "See More" button when it holds several entries) and an icon.
public String  _buildlabel(Map details,double top,String ltyp) throws Exception{
// value collects the text shown on the right, img the icon loaded from the assets folder and lmess
// the translated title. Each known ltyp branch fills all three; the row is then laid out at the
// given top inside _svdetails.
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
// Branches on the row kind passed by LensFind; every key read in the branches comes from the map
// of the tapped lens in the last search.
if ((ltyp).equals("Supplier")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Supplier"));
value = BA.ObjectToString(details.Get((Object)("supplier")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"supplier.png");
 }else if((ltyp).equals("Category")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Category"));
// The language is picked by testing _langue with contains, in the order en, fr, es; for any other
// language value stays empty and the row shows only its title and icon.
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
// "design" holds a map of entries, each itself a map with name_en, name_fr and name_es.
sp = new Map();
sp.setObject((Map.MyMap)(details.Get((Object)("design"))));
if (sp.getSize()>0) { 
final BA.IterableList keys = sp.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
sk = BA.ObjectToString(keys.Get(index));
// An entry keyed "empty" wipes everything collected so far, and entries after it are appended
// again. Each name is followed by "&", so two entries named Progressive and Office give
// "Progressive&Office&".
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
// Only the last "&" is cut, leaving "Progressive&Office"; a single name ends up with no "&" at all
// and is later shown as plain text instead of a See More button.
if (value.contains("&")) { 
value = value.substring((int) (0),value.lastIndexOf("&"));
 };
 };
 }else if((ltyp).equals("Material")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Material"));
if (_main._langue.contains("en")) { 
// Material joins the localized name, the n_value and the supplier name with single spaces, so a
// name, 1.59 and a supplier give "<name> 1.59 <supplier>".
value = BA.ObjectToString(details.Get((Object)("material.name_en")))+" "+BA.ObjectToString(details.Get((Object)("material.n_value")))+" "+BA.ObjectToString(details.Get((Object)("material.supplier_name")));
 }else if(_main._langue.contains("fr")) { 
value = BA.ObjectToString(details.Get((Object)("material.name_fr")))+" "+BA.ObjectToString(details.Get((Object)("material.n_value")))+" "+BA.ObjectToString(details.Get((Object)("material.supplier_name")));
 }else if(_main._langue.contains("es")) { 
value = BA.ObjectToString(details.Get((Object)("material.name_es")))+" "+BA.ObjectToString(details.Get((Object)("material.n_value")))+" "+BA.ObjectToString(details.Get((Object)("material.supplier_name")));
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"material.png");
 }else if((ltyp).equals("Constringency")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Constringency"));
// Constringency shows the material's abbe_value as it is stored.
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
// Coating reads the "treatment" map and joins its localized names with "&" exactly as the Design
// branch does, including the reset on an "empty" key.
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
// The same trim as for Design: only the final "&" is removed, the separators between names stay
// for ShowMore2 to split on.
if (value.contains("&")) { 
value = value.substring((int) (0),value.lastIndexOf("&"));
 };
 };
 }else if((ltyp).equals("Corridor")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Corridor"));
sp = new Map();
// Corridor joins the localized names of the "corridors" map the same way as Design and Coating.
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
// HMontage shows the lens's min_h value under the translated title "Minimum H".
value = BA.ObjectToString(details.Get((Object)("min_h")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"h_min2.png");
 }else if((ltyp).equals("BC")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","CB"));
// BC takes the raw "bc" entry; the See More handling below recognises this row by comparing value
// with this same entry.
value = BA.ObjectToString(details.Get((Object)("bc")));
img = Common.LoadBitmap(Common.File.getDirAssets(),"bc.png");
 }else if((ltyp).equals("Tint")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","Tint"));
sp = new Map();
// Tint joins the localized names of the "tint_color" map with "&" like Design.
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
// The range is shown only when min_SPH reads as a number; max_SPH is then used without a check.
// With min -10 and max 6 the value reads "-10 to 6", the word "to" being translated through main.
if (Common.IsNumber(BA.ObjectToString(details.Get((Object)("min_SPH"))))) { 
value = BA.ObjectToString(details.Get((Object)("min_SPH")))+" "+BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","to"))+" "+BA.ObjectToString(details.Get((Object)("max_SPH")));
 }else {
value = "";
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"rx_s.png");
 }else if((ltyp).equals("CYL")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","CYL"));
// Same rule as for SPH, applied to min_CYL and max_CYL.
if (Common.IsNumber(BA.ObjectToString(details.Get((Object)("min_CYL"))))) { 
value = BA.ObjectToString(details.Get((Object)("min_CYL")))+" "+BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","to"))+" "+BA.ObjectToString(details.Get((Object)("max_CYL")));
 }else {
value = "";
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"rx_s.png");
 }else if((ltyp).equals("ADD")) { 
lmess = BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","ADD"));
// Same rule again, on min_ADD and max_ADD.
if (Common.IsNumber(BA.ObjectToString(details.Get((Object)("min_ADD"))))) { 
value = BA.ObjectToString(details.Get((Object)("min_ADD")))+" "+BA.ObjectToString(Common.CallSubNew2(ba,_main.getObject(),"trans","to"))+" "+BA.ObjectToString(details.Get((Object)("max_ADD")));
 }else {
value = "";
 };
img = Common.LoadBitmap(Common.File.getDirAssets(),"rx_s.png");
 }else {
// A row kind not listed above gets an empty title and an empty value.
value = "";
lmess = "";
 };
// The title sits right of the icon: x is 11% of the panel width plus 3.25% of its height and y is
// top plus 1.75% of the height. For a 1080 by 1800 panel and top 45 that is x = 177.3 and y =
// 76.5, cast to 177 and 76.
tit = new LabelWrapper();
tit.Initialize(ba,"");
tit.setTypeface(Common.Typeface.CreateNew(Common.Typeface.DEFAULT,Common.Typeface.STYLE_ITALIC));
tit.setTextSize((float) (12));
tit.setText(BA.ObjectToCharSequence(lmess));
tit.setTextColor(Common.Colors.Black);
tit.setSingleLine(Common.True);
_svdetails.getPanel().AddView((android.view.View)(tit.getObject()),(int) (_pnlmainsearchone.getWidth()*0.11+_pnlmainsearchone.getHeight()*0.0325),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
// Values joined with "&" get a See More button in place of the text; the button's tag carries the
// whole joined value for ShowMore2 to split.
if (value.contains("&")) { 
mor = new LabelWrapper();
mor.Initialize(ba,"ShowMore2");
mor.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,_main.getObject(),"trans","See More...")));
// The BC case is recognised by the value being equal to the lens's "bc" entry, not by ltyp. It
// then gets the prefix "BC:", which ShowMore2 removes before splitting on "&"; any other value is
// tagged as it is.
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
// Upper-casing reads back the translated "See More..." text set at the start of this branch.
mor.setText(BA.ObjectToCharSequence(mor.getText().toUpperCase()));
mor.setGravity(Common.Gravity.CENTER);
_svdetails.getPanel().AddView((android.view.View)(mor.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
 }else {
// Without "&", a ";" also means several entries: a See More button splitting on ";" is added,
// unless the value equals the BC entry, in which case it is shown as plain bold text tagged "BC".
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
// A single value is shown as bold black text in the right half of the row, from 50% of the width
// over 45% of it.
tat = new LabelWrapper();
tat.Initialize(ba,"");
tat.setTypeface(Common.Typeface.DEFAULT_BOLD);
tat.setTextSize((float) (12));
tat.setText(BA.ObjectToCharSequence(value));
tat.setTextColor(Common.Colors.Black);
_svdetails.getPanel().AddView((android.view.View)(tat.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+top),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
 };
 };
// The icon is a square 5% of the panel width on each side, placed 5% of the width from the left
// and 2.2% of the height below top, so it lines up with the title.
tict = new ImageViewWrapper();
tict.Initialize(ba,"");
tict.setGravity(Common.Gravity.FILL);
tict.setBitmap((android.graphics.Bitmap)(img.getObject()));
_svdetails.getPanel().AddView((android.view.View)(tict.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getHeight()*0.022+top),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05));
return "";
}
    /**
     * Host panel given to _initialize; every screen built here is added to it and positioned from
     * its width and height.
     */
    public PanelWrapper _pnlparent = null;
    /**
     * Orange strip across the top 20 dip of the host panel.
     */
    public PanelWrapper _pnluiborder = null;
    /**
     * Scroll view holding the six tiles and their frames, below the strip.
     */
    public ScrollViewWrapper _svassistant = null;
    /**
     * Catalog tile: panel, icon, second image and label, all initialized with the event
     * CatalogAssist so a tap anywhere on the tile opens the catalog.
     */
    public PanelWrapper _pnlcatalogassist = null;
    public ImageViewWrapper _imgcatalogassist = null;
    public ImageViewWrapper _imgcatalogassistshadow = null;
    public LabelWrapper _lblcatalogassist = null;
    /**
     * Graffiti tile, whose views all raise GraffitiAssist.
     */
    public PanelWrapper _pnlgraffitiassist = null;
    public ImageViewWrapper _imggraffitiassistshadow = null;
    public ImageViewWrapper _imggraffitiassist = null;
    public LabelWrapper _lblgraffitiassist = null;
    /**
     * Third tile, whose views all raise GalbeAssist and open the wrap angle screen.
     */
    public PanelWrapper _pnltool3assist = null;
    public ImageViewWrapper _imgtool3assistshadow = null;
    public ImageViewWrapper _imgtool3assist = null;
    public LabelWrapper _lbltool3assist = null;
    /**
     * Fourth to sixth tiles, which show a placeholder text and raise no event.
     */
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
    /**
     * Translucent frames placed 1 dip outside each tile: shadow1 to shadow3 sit behind the left
     * column (catalog, tool3, tool5) and shadow4 to shadow6 behind the right (graffiti, tool4,
     * tool6). The open and back handlers hide and show them together with their tiles.
     */
    public PanelWrapper _shadow1 = null;
    public PanelWrapper _shadow2 = null;
    public PanelWrapper _shadow3 = null;
    public PanelWrapper _shadow4 = null;
    public PanelWrapper _shadow5 = null;
    public PanelWrapper _shadow6 = null;

/**
 * Lays out the home grid. It needs class_globals to have created the wrappers and _pnlparent to be
 * set and sized, since every position is a fraction of its width and height. Tiles are 40% wide
 * and 20% tall, in two columns at 5% and 55% of the width and three rows at 10%, 40% and 70% of
 * the height.
 */
public String _buildui() throws Exception{
// border strip at the top of the parent panel
_pnluiborder.Initialize(ba,"");
_pnluiborder.setColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_pnlparent.AddView((android.view.View)(_pnluiborder.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),__c.DipToCurrent((int) (20)));
// scroll view filling the rest of the parent panel
_svassistant.Initialize2(ba,(int) (_pnlparent.getHeight()-__c.DipToCurrent((int) (20))),"svAss");
// Initialize2 gave the scroll view a content height of host height minus 20 dip, and the view
// itself starts at 20 dip with that height, right under the strip.
_pnlparent.AddView((android.view.View)(_svassistant.getObject()),(int) (0),__c.DipToCurrent((int) (20)),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-__c.DipToCurrent((int) (20))));
// translucent frames drawn behind the tiles
_shadow1.Initialize(ba,"");
// Alpha 50 of 255 on black is about a fifth opaque, a soft frame behind each tile.
_shadow1.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow2.Initialize(ba,"");
_shadow2.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow3.Initialize(ba,"");
_shadow3.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow4.Initialize(ba,"");
_shadow4.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow5.Initialize(ba,"");
_shadow5.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow6.Initialize(ba,"");
_shadow6.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
// catalog tile
_pnlcatalogassist.Initialize(ba,"CatalogAssist");
// The three active tiles share this orange; the placeholder tiles are light gray, which marks them
// as not yet usable.
_pnlcatalogassist.setColor(__c.Colors.ARGB(255,(int) (251),(int) (192),(int) (45)));
// Elevation of 5 dip lifts the tile above the frames added to the same scroll panel.
_pnlcatalogassist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgcatalogassist.Initialize(ba,"CatalogAssist");
_imgcatalogassist.setGravity(__c.Gravity.FILL);
_imgcatalogassist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"catalog.png").getObject()));
_imgcatalogassistshadow.Initialize(ba,"CatalogAssist");
_imgcatalogassistshadow.setGravity(__c.Gravity.FILL);
_imgcatalogassistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"catalog2.png").getObject()));
_lblcatalogassist.Initialize(ba,"CatalogAssist");
// Tile texts come from main's "trans" sub and are then upper-cased here, so the translations need
// not be capitalised.
_lblcatalogassist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Ophtalmic Catalog")));
_lblcatalogassist.setText(BA.ObjectToCharSequence(_lblcatalogassist.getText().toUpperCase()));
_lblcatalogassist.setGravity(__c.Gravity.CENTER);
_lblcatalogassist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblcatalogassist.setTextSize((float) (10));
_lblcatalogassist.setSingleLine(__c.False);
_lblcatalogassist.setTextColor(__c.Colors.Black);
// graffiti tile
_pnlgraffitiassist.Initialize(ba,"GraffitiAssist");
_pnlgraffitiassist.setColor(__c.Colors.ARGB(255,(int) (251),(int) (192),(int) (45)));
_pnlgraffitiassist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imggraffitiassist.Initialize(ba,"GraffitiAssist");
_imggraffitiassist.setGravity(__c.Gravity.FILL);
_imggraffitiassist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"brush.png").getObject()));
_imggraffitiassistshadow.Initialize(ba,"GraffitiAssist");
_imggraffitiassistshadow.setGravity(__c.Gravity.FILL);
_imggraffitiassistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"brush2.png").getObject()));
_lblgraffitiassist.Initialize(ba,"GraffitiAssist");
_lblgraffitiassist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Graffiti Zone")));
_lblgraffitiassist.setText(BA.ObjectToCharSequence(_lblgraffitiassist.getText().toUpperCase()));
_lblgraffitiassist.setGravity(__c.Gravity.CENTER);
_lblgraffitiassist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblgraffitiassist.setTextSize((float) (10));
_lblgraffitiassist.setSingleLine(__c.False);
_lblgraffitiassist.setTextColor(__c.Colors.Black);
// wrap angle tile
_pnltool3assist.Initialize(ba,"GalbeAssist");
_pnltool3assist.setColor(__c.Colors.ARGB(255,(int) (251),(int) (192),(int) (45)));
_pnltool3assist.setElevation((float) (__c.DipToCurrent((int) (5))));
// Every view of the wrap angle tile raises GalbeAssist, so tapping the icon, the second image or
// the label works the same as tapping the panel.
_imgtool3assist.Initialize(ba,"GalbeAssist");
_imgtool3assist.setGravity(__c.Gravity.FILL);
_imgtool3assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"angle.png").getObject()));
_imgtool3assistshadow.Initialize(ba,"GalbeAssist");
_imgtool3assistshadow.setGravity(__c.Gravity.FILL);
_imgtool3assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"angle2.png").getObject()));
_lbltool3assist.Initialize(ba,"GalbeAssist");
_lbltool3assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Wrap angle")));
_lbltool3assist.setTextColor(__c.Colors.Black);
_lbltool3assist.setText(BA.ObjectToCharSequence(_lbltool3assist.getText().toUpperCase()));
_lbltool3assist.setGravity(__c.Gravity.CENTER);
_lbltool3assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool3assist.setTextSize((float) (10));
_lbltool3assist.setSingleLine(__c.False);
// placeholder tiles without events
_pnltool4assist.Initialize(ba,"");
// Placeholder tiles and their views are initialized with an empty event name, so taps on them
// raise nothing.
_pnltool4assist.setColor(__c.Colors.LightGray);
_pnltool4assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool4assist.Initialize(ba,"");
_imgtool4assist.setGravity(__c.Gravity.FILL);
_imgtool4assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"white_box.png").getObject()));
_imgtool4assistshadow.Initialize(ba,"");
_imgtool4assistshadow.setGravity(__c.Gravity.FILL);
_imgtool4assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_box2.png").getObject()));
_lbltool4assist.Initialize(ba,"");
_lbltool4assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Tools available soon !")));
_lbltool4assist.setText(BA.ObjectToCharSequence(_lbltool4assist.getText().toUpperCase()));
_lbltool4assist.setGravity(__c.Gravity.CENTER);
_lbltool4assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool4assist.setTextSize((float) (10));
_lbltool4assist.setSingleLine(__c.False);
_lbltool4assist.setTextColor(__c.Colors.Black);
_pnltool5assist.Initialize(ba,"");
_pnltool5assist.setColor(__c.Colors.LightGray);
_pnltool5assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool5assist.Initialize(ba,"");
_imgtool5assist.setGravity(__c.Gravity.FILL);
_imgtool5assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"white_box.png").getObject()));
_imgtool5assistshadow.Initialize(ba,"");
_imgtool5assistshadow.setGravity(__c.Gravity.FILL);
_imgtool5assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_box2.png").getObject()));
_lbltool5assist.Initialize(ba,"");
_lbltool5assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Tools available soon !")));
_lbltool5assist.setText(BA.ObjectToCharSequence(_lbltool5assist.getText().toUpperCase()));
_lbltool5assist.setGravity(__c.Gravity.CENTER);
_lbltool5assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool5assist.setTextSize((float) (10));
_lbltool5assist.setSingleLine(__c.False);
_lbltool5assist.setTextColor(__c.Colors.Black);
_pnltool6assist.Initialize(ba,"");
_pnltool6assist.setColor(__c.Colors.LightGray);
_pnltool6assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool6assist.Initialize(ba,"");
_imgtool6assist.setGravity(__c.Gravity.FILL);
_imgtool6assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"white_box.png").getObject()));
_imgtool6assistshadow.Initialize(ba,"");
_imgtool6assistshadow.setGravity(__c.Gravity.FILL);
_imgtool6assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_box2.png").getObject()));
_lbltool6assist.Initialize(ba,"");
_lbltool6assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Tools available soon !")));
_lbltool6assist.setText(BA.ObjectToCharSequence(_lbltool6assist.getText().toUpperCase()));
_lbltool6assist.setGravity(__c.Gravity.CENTER);
_lbltool6assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool6assist.setTextSize((float) (10));
_lbltool6assist.setSingleLine(__c.False);
_lbltool6assist.setTextColor(__c.Colors.Black);
// frames 1dip larger on each side than the tile they sit behind
_svassistant.getPanel().AddView((android.view.View)(_shadow1.getObject()),(int) ((_pnlparent.getWidth()*0.05)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.1)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
// Worked example for a 1080 by 1920 host with 1 dip = 2 px: tile 2 spans x 54 to 486 and y 768 to
// 1152, and shadow2 spans x 52 to 488 and y 766 to 1154, 2 px beyond the tile on each side.
_svassistant.getPanel().AddView((android.view.View)(_shadow2.getObject()),(int) ((_pnlparent.getWidth()*0.05)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.4)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow3.getObject()),(int) ((_pnlparent.getWidth()*0.05)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.7)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow4.getObject()),(int) ((_pnlparent.getWidth()*0.55)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.1)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow5.getObject()),(int) ((_pnlparent.getWidth()*0.55)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.4)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow6.getObject()),(int) ((_pnlparent.getWidth()*0.55)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.7)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
// left column: catalog, wrap angle, placeholder
_svassistant.getPanel().AddView((android.view.View)(_pnlcatalogassist.getObject()),(int) ((_pnlparent.getWidth()*0.05)),(int) ((_pnlparent.getHeight()*0.1)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
// Inside a tile the second image sits at 5% of the tile width and is a square as tall as the tile;
// it is added first so the icon and label draw over it.
_pnlcatalogassist.AddView((android.view.View)(_imgcatalogassistshadow.getObject()),(int) ((_pnlcatalogassist.getWidth()*0.05)),(int) (0),_pnlcatalogassist.getHeight(),_pnlcatalogassist.getHeight());
// The icon is centred: x is half the width minus 10% of it, the side 20% of the width, 10% of the
// width from the top. For a 432 by 384 tile that is x 172, y 43, side 86, and the label covers y
// 230 to 384.
_pnlcatalogassist.AddView((android.view.View)(_imgcatalogassist.getObject()),(int) ((_pnlcatalogassist.getWidth()/(double)2)-(_pnlcatalogassist.getWidth()*0.1)),(int) ((_pnlcatalogassist.getWidth()*0.1)),(int) ((_pnlcatalogassist.getWidth()*0.2)),(int) ((_pnlcatalogassist.getWidth()*0.2)));
_pnlcatalogassist.AddView((android.view.View)(_lblcatalogassist.getObject()),(int) (0),(int) ((_pnlcatalogassist.getHeight()*0.6)),_pnlcatalogassist.getWidth(),(int) ((_pnlcatalogassist.getHeight()*0.4)));
// All frames were added before any tile, and the tiles carry elevation, so each tile is drawn
// above its frame.
_svassistant.getPanel().AddView((android.view.View)(_pnltool3assist.getObject()),(int) ((_pnlparent.getWidth()*0.05)),(int) ((_pnlparent.getHeight()*0.4)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool3assist.AddView((android.view.View)(_imgtool3assistshadow.getObject()),(int) ((_pnltool3assist.getWidth()*0.05)),(int) (0),_pnltool3assist.getHeight(),_pnltool3assist.getHeight());
_pnltool3assist.AddView((android.view.View)(_imgtool3assist.getObject()),(int) ((_pnltool3assist.getWidth()/(double)2)-(_pnltool3assist.getWidth()*0.1)),(int) ((_pnltool3assist.getWidth()*0.1)),(int) ((_pnltool3assist.getWidth()*0.2)),(int) ((_pnltool3assist.getWidth()*0.2)));
_pnltool3assist.AddView((android.view.View)(_lbltool3assist.getObject()),(int) (0),(int) ((_pnltool3assist.getHeight()*0.6)),_pnltool3assist.getWidth(),(int) ((_pnltool3assist.getHeight()*0.4)));
_svassistant.getPanel().AddView((android.view.View)(_pnltool5assist.getObject()),(int) ((_pnlparent.getWidth()*0.05)),(int) ((_pnlparent.getHeight()*0.7)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool5assist.AddView((android.view.View)(_imgtool5assistshadow.getObject()),(int) ((_pnltool5assist.getWidth()*0.05)),(int) (0),_pnltool5assist.getHeight(),_pnltool5assist.getHeight());
_pnltool5assist.AddView((android.view.View)(_imgtool5assist.getObject()),(int) ((_pnltool5assist.getWidth()/(double)2)-(_pnltool5assist.getWidth()*0.1)),(int) ((_pnltool5assist.getWidth()*0.1)),(int) ((_pnltool5assist.getWidth()*0.2)),(int) ((_pnltool5assist.getWidth()*0.2)));
_pnltool5assist.AddView((android.view.View)(_lbltool5assist.getObject()),(int) (0),(int) ((_pnltool5assist.getHeight()*0.6)),_pnltool5assist.getWidth(),(int) ((_pnltool5assist.getHeight()*0.4)));
// right column: graffiti, two placeholders
_svassistant.getPanel().AddView((android.view.View)(_pnlgraffitiassist.getObject()),(int) ((_pnlparent.getWidth()*0.55)),(int) ((_pnlparent.getHeight()*0.1)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnlgraffitiassist.AddView((android.view.View)(_imggraffitiassistshadow.getObject()),(int) ((_pnlgraffitiassist.getWidth()*0.05)),(int) (0),_pnlgraffitiassist.getHeight(),_pnlgraffitiassist.getHeight());
_pnlgraffitiassist.AddView((android.view.View)(_imggraffitiassist.getObject()),(int) ((_pnlgraffitiassist.getWidth()/(double)2)-(_pnlgraffitiassist.getWidth()*0.1)),(int) ((_pnlgraffitiassist.getWidth()*0.1)),(int) ((_pnlgraffitiassist.getWidth()*0.2)),(int) ((_pnlgraffitiassist.getWidth()*0.2)));
_pnlgraffitiassist.AddView((android.view.View)(_lblgraffitiassist.getObject()),(int) (0),(int) ((_pnlgraffitiassist.getHeight()*0.6)),_pnlgraffitiassist.getWidth(),(int) ((_pnlgraffitiassist.getHeight()*0.4)));
// The right column holds graffiti on top, then the placeholders tool4 and tool6, mirroring the
// left column's catalog, tool3 and tool5.
_svassistant.getPanel().AddView((android.view.View)(_pnltool4assist.getObject()),(int) ((_pnlparent.getWidth()*0.55)),(int) ((_pnlparent.getHeight()*0.4)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool4assist.AddView((android.view.View)(_imgtool4assistshadow.getObject()),(int) ((_pnltool4assist.getWidth()*0.05)),(int) (0),_pnltool4assist.getHeight(),_pnltool4assist.getHeight());
_pnltool4assist.AddView((android.view.View)(_imgtool4assist.getObject()),(int) ((_pnltool4assist.getWidth()/(double)2)-(_pnltool4assist.getWidth()*0.1)),(int) ((_pnltool4assist.getWidth()*0.1)),(int) ((_pnltool4assist.getWidth()*0.2)),(int) ((_pnltool4assist.getWidth()*0.2)));
_pnltool4assist.AddView((android.view.View)(_lbltool4assist.getObject()),(int) (0),(int) ((_pnltool4assist.getHeight()*0.6)),_pnltool4assist.getWidth(),(int) ((_pnltool4assist.getHeight()*0.4)));
_svassistant.getPanel().AddView((android.view.View)(_pnltool6assist.getObject()),(int) ((_pnlparent.getWidth()*0.55)),(int) ((_pnlparent.getHeight()*0.7)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool6assist.AddView((android.view.View)(_imgtool6assistshadow.getObject()),(int) ((_pnltool6assist.getWidth()*0.05)),(int) (0),_pnltool6assist.getHeight(),_pnltool6assist.getHeight());
_pnltool6assist.AddView((android.view.View)(_imgtool6assist.getObject()),(int) ((_pnltool6assist.getWidth()/(double)2)-(_pnltool6assist.getWidth()*0.1)),(int) ((_pnltool6assist.getWidth()*0.1)),(int) ((_pnltool6assist.getWidth()*0.2)),(int) ((_pnltool6assist.getWidth()*0.2)));
_pnltool6assist.AddView((android.view.View)(_lbltool6assist.getObject()),(int) (0),(int) ((_pnltool6assist.getHeight()*0.6)),_pnltool6assist.getWidth(),(int) ((_pnltool6assist.getHeight()*0.4)));
return "";
}
    /**
     * Shows the chosen category's name; CatChosen fills or clears it, and VerifyFields reads its
     * text.
     */
    public LabelWrapper _lblcategoryval = null;
    /**
     * Card screen controls, initialized again on every CentralCard call and cleared by BackCard.
     */
    public ImageViewWrapper _imgbackcard = null;
    public ImageViewWrapper _imgcardplus = null;
    public ImageViewWrapper _imgcardminus = null;
    public PanelWrapper _pnlcardtop = null;
    /**
     * Full-screen card panel, added off-screen right by BuildCatalog; _cvs draws the card on it.
     */
    public PanelWrapper _pnlcard = null;
    /**
     * Canvas targeting _pnlcard, set up in CentralCard and drawn by DrawCard.
     */
    public B4XCanvas _cvs = null;
    /**
     * Screen diagonals in inches offered by the plus and minus buttons, refilled in ascending
     * order on each CentralCard.
     */
    public List _sizelist = null;
    public LabelWrapper _lblcardsizeval = null;
    /**
     * Fitting offset in millimetres, the part of the card button's tag before the first "/";
     * DrawCard shifts the fitting mark and tick scale by it.
     */
    public double _offsetmm = 0.0;
    /**
     * Lens name drawn rotated 90 degrees near the card's right edge.
     */
    public String _lensname = "";
    /**
     * Category key sent as category_id in the search URL; empty when no category is chosen or the
     * choice was erased.
     */
    public String _savedcategory = "";
    /**
     * Stroke colour of the four drawing frames, set by ChangeColor; black by default.
     */
    public int _chosencolor = 0;
    /**
     * Stroke width in pixels from DipToCurrent: 4 dip by default and for the coloured choices, 8
     * dip for the white one.
     */
    public double _chosenwidth = 0.0;

    /**
     * Steps the card size down to the next smaller entry of _sizelist and redraws. From 7.9 the
     * scan from the end skips 12.9, 9.7 and 7.9 and takes 5.8; found then stops any later change.
     * At 4.7 nothing is smaller, so the size is kept and the card is redrawn unchanged.
     */
    public String _cardminus_click() throws Exception {
        // Pick the largest size in the list that is smaller than the current one.
        int last = _sizelist.getSize() - 1;
        boolean found = false;
        for (int index = last; index >= 0; index--) {
            double size = BA.ObjectToNumber(_sizelist.Get(index));
            if (Common.Not(found)) {
                if (size < main._cardsize) {
                    main._cardsize = size;
                    found = true;
                }
            }
        }
        _drawcard(main._cardsize);
        return "";
    }

    /**
     * Steps up to the next larger entry: from 5.8 the forward scan skips 4.7, 5.5 and 5.8 and
     * takes 7.9. At 12.9 nothing is larger and the size stays; the card is redrawn either way.
     */
    public String _cardplus_click() throws Exception {
        // Pick the smallest size in the list that is larger than the current one.
        boolean found = false;
        int last = _sizelist.getSize() - 1;
        for (int index = 0; index <= last; index++) {
            double size = BA.ObjectToNumber(_sizelist.Get(index));
            if (Common.Not(found)) {
                if (size > main._cardsize) {
                    main._cardsize = size;
                    found = true;
                }
            }
        }
        _drawcard(main._cardsize);
        return "";
    }

    /**
     * Starts the catalog resumable, which asks the server for the catinfo data; the form is built
     * only when that answer arrives.
     */
    public void _catalogassist_click() throws Exception {
        new ResumableSub_CatalogAssist_Click(this).resume(ba, null);
    }

    /**
     * Handles a tap on a row of the category popup built by ShowMore. The erase row clears the
     * shown name and _savedcategory; any other row shows its name and stores its tag, the category
     * key, in _savedcategory. Both paths close the popup.
     */
    public String _catchosen_click() throws Exception {
        ConcreteViewWrapper senderView = new ConcreteViewWrapper();
        senderView.setObject((View) Common.Sender(ba));
        LabelWrapper label = new LabelWrapper();
        // The sender is a label, so its text and tag can be read through a LabelWrapper.
        label.setObject((TextView) senderView.getObject());
        if (label.getTag().equals("erase")) {
            _lblcategoryval.setText(BA.ObjectToCharSequence(""));
            _savedcategory = "";
            _backshowmore_click();
        } else {
            _lblcategoryval.setText(BA.ObjectToCharSequence(label.getText()));
            _savedcategory = BA.ObjectToString(label.getTag());
            _backshowmore_click();
        }
        return "";
    }

    /**
     * Opens the fitting card for the lens shown in the detail panel: parses the button's tag,
     * refills the size list, builds the top bar, the back, plus and minus buttons and the size
     * label, draws the card, then slides the detail panel out to the left while the card slides
     * in.
     */
    public String _centralcard_click() throws Exception {
        ConcreteViewWrapper senderView = new ConcreteViewWrapper();
        senderView.setObject((View) Common.Sender(ba));
        // The tag holds "<offset in mm>/<lens name>".
        String tag = BA.ObjectToString(senderView.getTag());
        // parseDouble throws when the part before "/" is not a number; an empty fitting_cross
        // gives the tag "/name" and fails here, and a tag with no "/" fails at substring.
        _offsetmm = Double.parseDouble(tag.substring(0, tag.indexOf("/")));
        // The name is everything after the first "/", so a product name that itself contains "/"
        // is kept whole.
        _lensname = tag.substring(tag.indexOf("/") + 1);
        // Screen diagonals in inches.
        _sizelist.Initialize();
        _sizelist.Add(4.7);
        _sizelist.Add(5.5);
        _sizelist.Add(5.8);
        _sizelist.Add(7.9);
        _sizelist.Add(9.7);
        _sizelist.Add(12.9);
        _imgbackcard.Initialize(ba, "BackCard");
        _imgbackcard.setGravity(Gravity.FILL);
        _imgbackcard.setBitmap(Common.LoadBitmap(File.getDirAssets(), "back_s.png").getObject());
        _imgcardplus.Initialize(ba, "CardPlus");
        _imgcardplus.setGravity(Gravity.FILL);
        _imgcardplus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_plus.png").getObject());
        _imgcardminus.Initialize(ba, "CardMinus");
        _imgcardminus.setGravity(Gravity.FILL);
        _imgcardminus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_minus.png").getObject());
        _pnlcardtop.Initialize(ba, "");
        _pnlcardtop.setColor(Colors.ARGB(255, 247, 174, 9));
        _lblcardsizeval.Initialize(ba, "");
        double cardSize = main._cardsize;
        // This two-decimal text is replaced within the same call by DrawCard, which writes one
        // decimal: 5.5 reads "5.50''" here and "5.5''" once drawn.
        _lblcardsizeval.setText(BA.ObjectToCharSequence(Common.NumberFormat2(cardSize, 1, 2, 2, false) + "''"));
        _lblcardsizeval.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblcardsizeval.setTextSize(40.0F);
        _lblcardsizeval.setGravity(Gravity.RIGHT);
        // The canvas targets _pnlcard, so everything DrawCard paints lands on that panel.
        _cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlcard.getObject()));
        // The top bar takes the detail panel's width, the same full host width BuildCatalog gives
        // the card panel.
        _pnlcard.AddView(_pnlcardtop.getObject(), 0, 0, _pnlmainsearchone.getWidth(), Common.DipToCurrent(20));
        _pnlcard.AddView(_imgbackcard.getObject(), (int) (_pnlcard.getWidth() * 0.05),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(25)), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        // Plus sits at 80% and minus at 10% of the width, both at 75% of the card's height, as
        // squares 10% of the width.
        _pnlcard.AddView(_imgcardplus.getObject(), (int) (_pnlcard.getWidth() * 0.8),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_imgcardminus.getObject(), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_lblcardsizeval.getObject(), (int) (_pnlcard.getWidth() * 0.5),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(15)), (int) (_pnlcard.getWidth() * 0.45),
                (int) (_pnlcard.getWidth() * 0.1));
        // main._showplusandminus decides whether the size can be changed here; when false the
        // plus, minus and size label are hidden and the stored size is used as it is.
        if (main._showplusandminus) {
            _imgcardplus.setVisible(true);
            _imgcardminus.setVisible(true);
            _lblcardsizeval.setVisible(true);
        } else {
            _imgcardplus.setVisible(false);
            _imgcardminus.setVisible(false);
            _lblcardsizeval.setVisible(false);
        }
        // A stored size of 0 is treated as no size chosen yet.
        if (main._cardsize == 0.0) {
            // No size chosen yet: take the smallest listed size above the device's screen size.
            double approximateScreenSize = Common.GetDeviceLayoutValues(ba).getApproximateScreenSize();
            int last = _sizelist.getSize() - 1;
            boolean found = false;
            // With an approximate screen size of 6.1 inches the scan skips 4.7, 5.5 and 5.8 and
            // takes 7.9; found keeps the later, larger entries from replacing it.
            for (int index = 0; index <= last; index++) {
                double size = BA.ObjectToNumber(_sizelist.Get(index));
                if (Common.Not(found) && size > approximateScreenSize) {
                    main._cardsize = size;
                    found = true;
                }
            }
            _drawcard(main._cardsize);
        } else {
            _drawcard(main._cardsize);
        }
        // The card is brought in front of the list and detail panels, which share the host panel,
        // before the slide starts.
        _pnlcard.BringToFront();
        // Both animations take 300 ms; BackCard reverses them and then empties the card.
        _pnlmainsearchone.SetLayoutAnimated(300, -_pnlmainsearchone.getWidth(), _pnlmainsearchone.getTop(),
                _pnlmainsearchone.getWidth(), _pnlmainsearchone.getHeight());
        _pnlcard.SetLayoutAnimated(300, 0, _pnlcard.getTop(), _pnlcard.getWidth(), _pnlcard.getHeight());
        return "";
    }

    /**
     * Sets the stroke from the tapped swatch's tag; BuildGraffiti creates the six swatches with
     * these tags. A tag matching none of the names leaves the previous colour and width.
     */
    public String _changecolor_click() throws Exception {
        PanelWrapper senderPanel = new PanelWrapper();
        senderPanel.setObject((ViewGroup) Common.Sender(ba));
        if (senderPanel.getTag().equals("white")) {
            // White draws with the Transparent colour at twice the normal width.
            _chosencolor = Colors.Transparent;
            _chosenwidth = Common.DipToCurrent(8);
        } else if (senderPanel.getTag().equals("blue")) {
            _chosencolor = Colors.ARGB(255, 41, 182, 246);
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("red")) {
            _chosencolor = Colors.ARGB(255, 211, 47, 47);
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("green")) {
            _chosencolor = Colors.ARGB(255, 67, 160, 71);
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("black")) {
            _chosencolor = Colors.Black;
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("yellow")) {
            _chosencolor = Colors.ARGB(255, 253, 216, 53);
            _chosenwidth = Common.DipToCurrent(4);
        }
        return "";
    }
/**
 * Catalog search form, built by BuildCatalog; ShowMore adds its popup to it and BuildLenses its
 * progress overlay.
 */
public PanelWrapper _pnlcatalogsearch = null;
/**
 * Supplier entries from catinfo, keyed by the id sent as supplier_id, each a map with a "name".
 */
public Map _mapsuppliers = null;
/**
 * Category entries from catinfo, keyed by the id sent as category_id, each a map with name_en,
 * name_fr and name_es.
 */
public Map _mapcategory = null;
public LabelWrapper _lblcatalogtitle = null;
public ImageViewWrapper _imgbackcatalog = null;
public LabelWrapper _lblname = null;
public EditTextWrapper _txtname = null;
public LabelWrapper _lblsupplier = null;
public LabelWrapper _lblsupplierval = null;
public LabelWrapper _lblcategory = null;
public LabelWrapper _lblsph = null;
public LabelWrapper _lblsphval = null;
public LabelWrapper _lblcyl = null;
public LabelWrapper _lblcylval = null;
public LabelWrapper _lbladd = null;
public LabelWrapper _lbladdval = null;
public ImageViewWrapper _imgsearchcatalog = null;
/**
 * SPH, CYL and ADD bounds from catinfo, handed to the slider; they stay 0 until LoadCatInfo has
 * parsed them.
 */
public double _minsph = 0.0;
public double _maxsph = 0.0;
public double _mincyl = 0.0;
public double _maxcyl = 0.0;
public double _minadd = 0.0;
public double _maxadd = 0.0;
/**
 * Slider shared by the SPH, CYL and ADD value labels, initialized again on each tap.
 */
public yslider _yslid = null;
public yslider _ysliddis = null;
public LabelWrapper _lbldis = null;
public LabelWrapper _lblall = null;
public LabelWrapper _lblonly = null;
public LabelWrapper _lblwithout = null;
/**
 * Discontinued filter sent as disfilter: "ALL", "ONLY" or "WITHOUT", set by ManageDis.
 */
public String _filterdis = "";
/**
 * Popup panel and its dim backdrop, shared by ShowMore, ShowMore2 and ShowMoreInfo, which
 * initialize them again each time a popup opens.
 */
public PanelWrapper _pnlshowmore = null;
public PanelWrapper _pnlbackshowmore = null;
public ScrollViewWrapper _svshowmore = null;
/**
 * Supplier id sent as supplier_id; empty when none is chosen or the choice was erased.
 */
public String _savedsupplier = "";
/**
 * Result list panel, added off-screen right by BuildCatalog and filled by BuildLenses and
 * ShowMoreLenses.
 */
public PanelWrapper _pnlmainsearchlist = null;
public ScrollViewWrapper _svsearchlist = null;
public ImageViewWrapper _imgbacklist = null;
public LabelWrapper _lblsearchtitle = null;
public LabelWrapper _lblsearchnumber = null;
public PanelWrapper _pnlsearchtop = null;
public ImageViewWrapper _imgbackone = null;
public LabelWrapper _lblsearchtitleone = null;
public PanelWrapper _pnlsearchtopone = null;
    /**
     * Map parsed from the last catsearch response: one entry per lens key plus the "count", "imgs"
     * and "time" entries.
     */
    public Map _lastcatsearch = null;
/**
 * Icons of the last search as Base64 strings keyed by name, read by GetBitmap.
 */
public Map _lastcatimgs = null;
/**
 * True from the moment a search reads the form until BuildLenses finishes or fails, or the name
 * check rejects it; SearchCatalog ignores taps while it is set.
 */
public boolean _iscatalogsearching = false;
/**
 * Drawing screen panel built by BuildGraffiti and removed by BackGraffiti.
 */
public PanelWrapper _pnlgraffiti = null;
/**
 * Frame selectors showing the texts "1" to "4"; the selected one is orange, the others dark gray.
 */
public LabelWrapper _lblgrafempty = null;
public LabelWrapper _lblgrafframe = null;
public LabelWrapper _lblgraffocal = null;
public LabelWrapper _lblgrafother = null;
public PanelWrapper _pnltrash = null;
public ImageViewWrapper _imgbackgalbe = null;
/**
 * Last touch point, shared by the four Draw handlers so that each move event draws from the
 * previous point.
 */
public double _drawx = 0;
public double _drawy = 0;
public double _diopval = 0;
/**
 * Activity given to _initialize; DrawCard centres the card on its width and height.
 */
public ActivityWrapper _sactivity = null;
/**
 * Canvas on the wrap angle panel holding the fixed 0 degree reference line.
 */
public CanvasWrapper _cvsgalbe = null;
/**
 * MoveUp and MoveDown buttons of the wrap angle screen.
 */
public ImageViewWrapper _imgmoveup = null;
public ImageViewWrapper _imgmovedown = null;

/**
 * Creates a fresh wrapper for every view field and resets the defaults; innerInitialize runs it on
 * every _initialize. Notable defaults: filter "ALL", a black 4 dip stroke, frame 1, pages of 50
 * lenses in _intbounce and a 6 degree start angle.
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
// Empty wrappers here; LoadCatInfo later points them at the maps parsed from catinfo.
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
// Matches the ALL label that BuildCatalog highlights on a new form.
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
// Both are replaced when results arrive: _lastcatsearch by the map BuildLenses parses,
// _lastcatimgs by pointing it at that map's "imgs" entry.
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
_chosencolor = Common.Colors.Black;
_chosendraw = 1;
// Matches the width ChangeColor gives the coloured choices.
_chosenwidth = Common.DipToCurrent(4);
_drawx = 0.0;
_drawy = 0.0;
_diopval = -1.0;
_sactivity = new ActivityWrapper();
// No screen is being opened at start, so the first tile tap is accepted.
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
// Page size of the result list: at most 50 lenses per page, used by BuildLenses and
// ShowMoreLenses.
_intbounce = 50;
_startcounter = 0;
// Initial wrap angle in degrees; MoveUp and MoveDown keep it between 0 and 40.
_startlinedegree = 6;
_lbltempcirc = new LabelWrapper();
return "";
}
public String  _cyladjust_click() throws Exception{
// Cylinder slider steps: quarter values, sorted, followed by a trailing 0
List _steps = new List();
_steps.Initialize();
_steps.Add(0.0);
_steps.Add(0.25);
_steps.Add(0.5);
_steps.Add(0.75);
_steps.Sort(true);
_steps.Add(0.0);
// Same call as for ADD, with the CYL bounds from LoadCatInfo and the tapped CYL label as the view.
_yslid._initialize(ba,_pnlparent,_mincyl,_maxcyl,0.0,true,_steps,
(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(ba)));
return "";
}
/**
 * Freehand drawing on frame 1: a down event stores the start point; each move draws a segment from
 * the stored point to the new one in the chosen colour and width and stores the new point. Other
 * actions, lifting the finger included, change nothing.
 */
public String  _draw1_touch(int _action,float _x,float _y) throws Exception{
// Action 0 = down, 2 = move
if (_action==0) { 
_drawx = _x;
_drawy = _y;
 }else if(_action==2) { 
// A down at (100, 200) and a move to (110, 205) draw one segment between them; the next move
// continues from (110, 205).
_cvsdrawing.DrawLine((float) (_drawx),(float) (_drawy),_x,_y,_chosencolor,(float) (_chosenwidth));
_drawx = _x;
_drawy = _y;
// Invalidate makes the panel redraw so the new segment appears.
_cvsdrawing.Invalidate();
 };
return "";
}
/**
 * Same as Draw1_Touch, on frame 2's canvas.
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
 * Frame 3's handler. The stored point is shared by all four frames, but every stroke starts with a
 * down event that resets it, so strokes do not join across frames.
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
 * Frame 4's handler, the same steps on _cvsdrawing4.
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
	/**
	 * Draws the fitting card at true scale for a screen diagonal given in inches: a centre dot,
	 * crosses 17 mm above and below, scales from 20 to 50 mm above and below, a tick scale along
	 * the centre line shifted by the fitting offset, and the lens name. It also stores the size in
	 * main's settings and writes it to the size label.
	 */
	public String  _drawcard(double _desiredcs) throws Exception{
Common.LogImpl("08257540","CardSize:" + BA.NumberToString(_desiredcs),0);
		// One decimal: 5.5 gives "5.5''".
		_lblcardsizeval.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_desiredcs,1,1,1,false)+"''"));
		// The card is centred on the activity, not on _pnlcard.
		double _cx = _sactivity.getWidth() / 2.0;
		double _cy = _sactivity.getHeight() / 2.0;
		// The chosen size is stored under "CardSize" in main's key-value settings.
		main._kvssettings._put("CardSize",_desiredcs);

		// pixels per millimetre, from the screen diagonal in pixels and the diagonal size given in inches
		double _device_pxpermm = __c.Sqrt(__c.Power(__c.GetDeviceLayoutValues(ba).Width,2) + __c.Power(__c.GetDeviceLayoutValues(ba).Height,2)) / _desiredcs / 25.4;

		// Worked example for the pixels per mm: a 1080 by 1920 screen has a diagonal of about
		// 2202.9 px; at 5.5 inches that is 400.5 px per inch or 15.77 px per mm, so 17 mm is about
		// 268 px. A larger stated size means fewer pixels per mm and smaller marks.
		_cvs.ClearRect(_cvs.getTargetRect());
		_cvs.DrawRect(_cvs.getTargetRect(),__c.Colors.White,__c.True,1);
		// Centre dot with a radius of 1 dip.
		_cvs.DrawCircle((float)(_cx),(float)(_cy),__c.DipToCurrent(1),__c.Colors.Black,__c.True,0);
        // Upper cross: a 6 mm horizontal bar 17 mm above the centre.
        _cvs.DrawLine((float)(_cx - 3 * _device_pxpermm),(float)(_cy - 17 * _device_pxpermm),(float)(_cx + 3 * _device_pxpermm),(float)(_cy - 17 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        // And a 6 mm vertical bar through the same point, from 20 to 14 mm above the centre.
        _cvs.DrawLine((float)(_cx),(float)(_cy - 17 * _device_pxpermm - 3 * _device_pxpermm),(float)(_cx),(float)(_cy - 17 * _device_pxpermm + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        // Lower cross, the same two bars 17 mm below the centre.
        _cvs.DrawLine((float)(_cx - 3 * _device_pxpermm),(float)(_cy + 17 * _device_pxpermm),(float)(_cx + 3 * _device_pxpermm),(float)(_cy + 17 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx),(float)(_cy + 17 * _device_pxpermm - 3 * _device_pxpermm),(float)(_cx),(float)(_cy + 17 * _device_pxpermm + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
		// Upper scale: 31 lines, one per mm, from 20 to 50 mm above the centre. Every fifth (20,
		// 25 and so on up to 50 mm) is long and black, spanning 33% to 66% of the width; the rest
		// are short and gray, 35% to 62%.
		int limitSup =  (int) (30);
		for (int i = 0 ; i <= limitSup ;i++){
			if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.33),(float)(_cy - (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.66),(float)(_cy -(20 + i) * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
			}else{
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.35),(float)(_cy - (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.62),(float)(_cy - (20 + i) * _device_pxpermm),__c.Colors.Gray,__c.DipToCurrent(1));
			}
		}

        // Lower scale, the same 31 lines mirrored below the centre.
        int limitInf =  (int) (30 );
        for (int i = 0 ; i <= limitInf ;i++){
            if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.33),(float)(_cy  + (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.66),(float)(_cy + (20 + i) * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
            }else{
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.35),(float)(_cy  + (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.62),(float)(_cy + (20 + i) * _device_pxpermm),__c.Colors.Gray,__c.DipToCurrent(1));
            }
        }

        __c.LogImpl("08257597","offset:" + BA.NumberToString(_offsetmm),0);

        // Fitting mark: a 2 mm horizontal segment centred offset mm right of the centre, or left
        // when the offset is negative, on the centre line.
        float _xi = (float)(_cx + _offsetmm * _device_pxpermm+ 1 * _device_pxpermm);
        float  _yi = (float)(_cx + _offsetmm * _device_pxpermm- 1 * _device_pxpermm);
        _cvs.DrawLine(_yi,(float)(_cy),_xi,(float)(_cy),__c.Colors.Black,__c.DipToCurrent(1));
        // And a 6 mm vertical bar through the same point.
        _cvs.DrawLine((float)(_cx + _offsetmm * _device_pxpermm),(float)(_cy - 3 * _device_pxpermm),(float)(_cx + _offsetmm * _device_pxpermm),(float)(_cy + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));

        // Ticks run from i = -2 to 50 at centre + offset - 10 mm - i mm, so from 8 mm right of the
        // fitting mark to 60 mm left of it. With an offset of 4 mm at 15.77 px per mm, tick 0 sits
        // 6 mm, about 94.6 px, left of the centre.
        int limitRight = (int ) 50;
        int limitLeft = (int ) -2;

        for (int i = limitLeft ; i <= limitRight ; i++){
			// Tick 0 and every multiple of 5 are long and black, from 40% to 60% of the height;
			// the rest are gray, from 42% to 57%. The negative ticks -2 and -1 are both short.
			if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 * i * _device_pxpermm),(float)(_sactivity.getHeight()*0.40),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 *i * _device_pxpermm),(float)(_sactivity.getHeight() * 0.60),__c.Colors.Black,__c.DipToCurrent(1));
			}else{
                _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 * i * _device_pxpermm),(float)(_sactivity.getHeight() *0.42),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 *i * _device_pxpermm),(float)(_sactivity.getHeight()  * 0.57),__c.Colors.Gray,__c.DipToCurrent(1));
			}
		}
        // Two rails 3 mm above and below the centre line, spanning the whole tick range from i =
        // 50 to i = -2.
        _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm+ _offsetmm * _device_pxpermm - limitRight * _device_pxpermm),(float)(_cy - 3 * _device_pxpermm),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitLeft * _device_pxpermm),(float)(_cy -3  * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
       _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitRight * _device_pxpermm),(float)(_cy + 3 * _device_pxpermm),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitLeft * _device_pxpermm ),(float)(_cy + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));


       // Bold 14 font for the lens name, drawn in dark gray, left-aligned and rotated 90 degrees,
       // at 90% of the card width and 20% of its height.
       B4XViewWrapper.B4XFont f = B4XViewWrapper.XUI.CreateDefaultBoldFont(14f);
       _cvs.DrawTextRotated(ba, _lensname, (float)(_pnlcard.getWidth() * 0.90), (float)(_pnlcard.getHeight() * 0.20), f,Colors.DarkGray, BA.getEnumFromString(Paint.Align.class,"LEFT"),90f);
        // Invalidate makes _pnlcard show the new drawing.
        _cvs.Invalidate();
		return "";
	}
/**
 * Clears the four graffiti drawings back to their empty, transparent state over their frames.
 */
public String  _erasealldraw_click() throws Exception{
_cvsdrawing.ClearRect(_cvsdrawing.getTargetRect());
_cvsdrawing.Invalidate();
_cvsdrawing2.ClearRect(_cvsdrawing2.getTargetRect());
_cvsdrawing2.Invalidate();
_cvsdrawing3.ClearRect(_cvsdrawing3.getTargetRect());
_cvsdrawing3.Invalidate();
_cvsdrawing4.ClearRect(_cvsdrawing4.getTargetRect());
_cvsdrawing4.Invalidate();
return "";
}
	/**
	 * Resizes the image to the view's current width and height, keeping its aspect ratio, and sets
	 * it as the view's bitmap. The view must already be added and sized, because the size is read
	 * here; both banner callers add the image view before calling this.
	 */
	public String  _fitimagetoview(B4XViewWrapper.B4XBitmapWrapper _im,B4XViewWrapper _v) throws Exception{
		int _wexpected = _v.getWidth();
		int _hexpected = _v.getHeight();
		_v.SetBitmap((_im.Resize(_wexpected,_hexpected,__c.True)).getObject());
		return "";
	}
/**
 * Slides in the wrap angle screen: a white panel with the 0 degree reference on _cvsgalbe, the
 * angle line layer that ShowLine draws on, and the back, MoveUp and MoveDown buttons.
 */
public String  _galbeassist_click() throws Exception{
double _x1 = 0;
double _y1 = 0;
double _y2 = 0;
// ignore the click while another screen is being built
if (__c.Not(_spamblocker)) { 
_spamblocker = __c.True;
// the tiles that BackGalbe fades back in
_pnltool6assist.SetVisibleAnimated((int) (500),__c.False);
_pnltool5assist.SetVisibleAnimated((int) (500),__c.False);
_pnltool4assist.SetVisibleAnimated((int) (500),__c.False);
_pnlcatalogassist.SetVisibleAnimated((int) (500),__c.False);
_pnlgraffitiassist.SetVisibleAnimated((int) (500),__c.False);
// The wrap angle panel and its line layer are initialized again on each opening, so nothing from a
// previous visit remains.
_pnlgalbe.Initialize(ba,"");
_pnlgalbe.setColor(__c.Colors.White);
_pnlgalbedraw.Initialize(ba,"");
_imgbackgalbe.Initialize(ba,"BackGalbe");
_imgbackgalbe.setGravity(__c.Gravity.FILL);
_imgbackgalbe.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"back_s.png").getObject()));
// MoveUp lowers the angle and MoveDown raises it.
_imgmoveup.Initialize(ba,"MoveUp");
_imgmoveup.setGravity(__c.Gravity.FILL);
_imgmoveup.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_minus.png").getObject()));
_imgmovedown.Initialize(ba,"MoveDown");
_imgmovedown.setGravity(__c.Gravity.FILL);
_imgmovedown.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_plus.png").getObject()));
// The panel starts off-screen to the right, 25 dip below the top, and slides in below, like the
// catalog and graffiti panels.
_pnlparent.AddView((android.view.View)(_pnlgalbe.getObject()),_pnlparent.getWidth(),__c.DipToCurrent((int) (25)),_pnlparent.getWidth(),_pnlparent.getHeight());
// The line layer covers the whole panel, so ShowLine's coordinates, taken from _pnlgalbe, fit it.
_pnlgalbe.AddView((android.view.View)(_pnlgalbedraw.getObject()),(int) (0),(int) (0),_pnlgalbe.getWidth(),_pnlgalbe.getHeight());
// The canvases are created after their panels are sized, so each one matches its panel.
_cvsgalbe.Initialize((android.view.View)(_pnlgalbe.getObject()));
_cvsgalbedraw.Initialize((android.view.View)(_pnlgalbedraw.getObject()));
// 0 degree reference: the vertical that ShowLine's line starts from
_x1 = 0.9*_pnlgalbe.getWidth();
_y1 = 0.9*_pnlgalbe.getHeight();
_y2 = _pnlgalbe.getHeight()*0.2;
_cvsgalbe.DrawLine((float) (_x1),(float) (_y1),(float) (_x1),(float) (_y2),__c.Colors.LightGray,(float) (__c.DipToCurrent((int) (1))));
_pnlgalbe.AddView((android.view.View)(_imgbackgalbe.getObject()),(int) (_pnlgalbe.getWidth()*0.05),(int) (_pnlgalbe.getWidth()*0.05+__c.DipToCurrent((int) (25))),(int) (_pnlgalbe.getWidth()*0.1),(int) (_pnlgalbe.getWidth()*0.1));
// MoveUp sits at 60% of the panel height and MoveDown 15% of the width lower, both squares 10% of
// the width at 5% from the left.
_pnlgalbe.AddView((android.view.View)(_imgmoveup.getObject()),(int) (_pnlgalbe.getWidth()*0.05),(int) (_pnlgalbe.getHeight()*0.6),(int) (_pnlgalbe.getWidth()*0.1),(int) (_pnlgalbe.getWidth()*0.1));
_pnlgalbe.AddView((android.view.View)(_imgmovedown.getObject()),(int) (_pnlgalbe.getWidth()*0.05),(int) (_pnlgalbe.getHeight()*0.6+_pnlgalbe.getWidth()*0.15),(int) (_pnlgalbe.getWidth()*0.1),(int) (_pnlgalbe.getWidth()*0.1));
// ShowLine draws the current angle before the slide, so the panel arrives complete.
_showline();
// Only x changes, from the host's width to 0, over 300 ms; BackGalbe slides it back and clears
// _spamblocker, which stays set while this screen is open.
_pnlgalbe.SetLayoutAnimated((int) (300),(int) (0),_pnlgalbe.getTop(),_pnlgalbe.getWidth(),_pnlgalbe.getHeight());
 };
return "";
}
	/**
	 * Returns the icon named _name from the last search's images, decoded from Base64; every icon
	 * in a result row comes through here.
	 */
	public CanvasWrapper.BitmapWrapper  _getbitmap(String _name) throws Exception{
		CanvasWrapper.BitmapWrapper _res = new CanvasWrapper.BitmapWrapper();
		_res = _base64stringtoimage(BA.ObjectToString(_lastcatimgs.Get((Object)(_name))));
		return _res;
	}
/**
 * Starts the graffiti resumable, which fades out the other tiles before building the drawing
 * screen.
 */
public String  _graffitiassist_click() throws Exception{
ResumableSub_GraffitiAssist_Click rsub = new ResumableSub_GraffitiAssist_Click(this);
rsub.resume(ba, null);
return "";
}
public String  _initialize(BA ba,PanelWrapper _pnlprnt,ActivityWrapper _frmparent) throws Exception{
// This must come first, because this.ba, used by every Initialize in BuildUI, is set here.
innerInitialize(ba);
// The host panel must already be added and sized, since BuildUI places everything by its width and
// height.
_pnlparent = _pnlprnt;
// The activity is read later by DrawCard for the card's centre.
_sactivity = _frmparent;
_buildui();
return "";
}
/**
 * True when the product name holds nothing that could break the catalog query: no quotes or
 * backticks, no semicolon, no backslash, no SQL comment marks ("--" and the slash-star pairs) and
 * no "<" or ">". The caller shows "Name Invalid!" otherwise.
 */
public boolean  _injectionsafe(String _name) throws Exception{
boolean _safe = false;
_safe = __c.True;
// A name such as "Lens 1.6" passes, while one with an apostrophe or a double dash fails.
if (_name.contains("'") || _name.contains("\"") || _name.contains("`") || _name.contains(";") || _name.contains("\\") || _name.contains("--") || _name.contains("/*") || _name.contains("*/") || _name.contains("<") || _name.contains(">")) { 
_safe = __c.False;
 };
return _safe;
}
/**
 * True only for a real value: a Java null and the strings "null" and "<null>" count as missing,
 * while an empty string counts as present. Every icon in a result row is checked with it before
 * its bitmap is loaded.
 */
public boolean  _isverifynotnullval(String _vltocheck) throws Exception{
boolean _r = false;
if (_vltocheck!= null && _vltocheck.equals("null") == false && _vltocheck.equals("<null>") == false) { 
_r = __c.True;
 }else {
_r = __c.False;
 };
return _r;
}
/**
 * "catsearch" builds the result list, "catinfo" loads the catalog info and builds the form (or
 * shows "Server Error"). Every job, LogClick included, ends with the progress dialog hidden.
 */
public String  _jobdone(com.welsaria.lensify.httpjob _job) throws Exception{
__c.LogImpl("017039361","JOB:"+_job._jobname,0);
if ((_job._jobname).equals("catsearch")) { 
// The try covers the synchronous start of BuildLenses, which includes the JSON parse and the
// checks before its first Sleep.
try {
_buildlenses(_job._getstring());
 } 
       catch (Exception e) {
			// An empty or broken answer ends here; the flag is cleared so the next search can run.
			ba.setLastException(e);
__c.LogImpl("017039367",BA.ObjectToString(__c.LastException(ba)),0);
_iscatalogsearching = __c.False;
		};
 }else if((_job._jobname).equals("catinfo")) { 
_loadcatinfo(_job._getstring());
 };
__c.ProgressDialogHide();
// Release comes last, after either branch has read the body.
_job._release();
return "";
}
     
/**
 * Opens the detail panel of a tapped result: a title bar, the product name, a back button, a
 * Fitting card button and, for discontinued lenses, a notice, then a scrolling list of 15 rows
 * built by BuildLabel. The panel slides in while the list slides out to the left.
 */
public String  _lensfind_click() throws Exception{
ConcreteViewWrapper _lb = null;
String _id = "";
anywheresoftware.b4a.objects.collections.Map _thelens = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.collections.List _mylb = null;
double _top = 0;
double _step = 0;
String _strtitle = "";
// the tapped view's tag is the key of the lens in the last category search
_lb = new ConcreteViewWrapper();
_lb.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_id = BA.ObjectToString(_lb.getTag());
_thelens = new anywheresoftware.b4a.objects.collections.Map();
_thelens.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lastcatsearch.Get((Object)(_id))));
_imgbackone.Initialize(ba,"BackOne");
_imgbackone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgbackone.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_s.png").getObject()));
_lblsearchtitleone.Initialize(ba,"");
_lblsearchtitleone.setText(BA.ObjectToCharSequence(_thelens.Get((Object)("product"))));
_lblsearchtitleone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsearchtitleone.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblsearchtitleone.setTextSize((float) (16));
_lblsearchtitleone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_pnlsearchtopone.Initialize(ba,"");
_pnlsearchtopone.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlmainsearchone.AddView((android.view.View)(_pnlsearchtopone.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The product name takes 12% of the panel height under the 20 dip bar.
_pnlmainsearchone.AddView((android.view.View)(_lblsearchtitleone.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.12));
// The back button's size uses the host width, the same full width as the detail panel.
_pnlmainsearchone.AddView((android.view.View)(_imgbackone.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getWidth()*0.1));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(ba,"CentralCard");
_lb2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Fitting card"))));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb2.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lb2.setTextSize((float) (12));
_lb2.setText(BA.ObjectToCharSequence(_lb2.getText().toUpperCase()));
// The card button's tag is "fitting_cross/product", which CentralCard splits at the first "/";
// "4/Lens A" gives an offset of 4 mm and the name "Lens A".
_lb2.setTag(BA.ObjectToString(_thelens.Get((Object)("fitting_cross")))+"/"+BA.ObjectToString(_thelens.Get((Object)("product"))));
// Centred: 20% from the left and 60% wide, 20% of the width from the top, 5% of the height tall.
_pnlmainsearchone.AddView((android.view.View)(_lb2.getObject()),(int) (_pnlmainsearchone.getWidth()*0.20),(int) (_pnlmainsearchone.getWidth()*0.20),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
// Only the exact string "Y" marks a lens as discontinued; the notice goes 8% of the width below
// the card button.
if ((_thelens.Get((Object)("discontinued"))).equals((Object)("Y"))) { 
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3.Initialize(ba,"");
_lb3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("D I S C O N T I N U E D"))));
_lb3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlmainsearchone.AddView((android.view.View)(_lb3.getObject()),(int) (_pnlmainsearchone.getWidth()*0.20),(int) (_pnlmainsearchone.getWidth()*0.28),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
 };
_pnlmainsearchone.BringToFront();
// slide the result list out to the left and the detail panel in
_pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearchlist.getWidth()),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
_pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchone.getTop(),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
// The rows appear in this order; each name selects a branch of BuildLabel.
_mylb = new anywheresoftware.b4a.objects.collections.List();
_mylb.Initialize();
_mylb.Add((Object)("Supplier"));
_mylb.Add((Object)("Category"));
_mylb.Add((Object)("Design"));
_mylb.Add((Object)("Material"));
_mylb.Add((Object)("Constringency"));
_mylb.Add((Object)("Protection"));
_mylb.Add((Object)("Filtration"));
_mylb.Add((Object)("Corridor"));
_mylb.Add((Object)("BC"));
_mylb.Add((Object)("HMontage"));
_mylb.Add((Object)("Tint"));
_mylb.Add((Object)("Coating"));
_mylb.Add((Object)("SPH"));
_mylb.Add((Object)("CYL"));
_mylb.Add((Object)("ADD"));
// Content height starts at 0 and grows by one step per row.
_svdetails.Initialize2(ba,(int) (0),"");
// The rows scroll in the lower 70% of the panel, under the header.
_pnlmainsearchone.AddView((android.view.View)(_svdetails.getObject()),(int) (0),(int) (_pnlmainsearchone.getHeight()*0.30),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.7));
// An 1800 px tall panel gives a first top of 45 and a step of 90, so the 15th row starts at 1305.
_top = _pnlmainsearchone.getHeight()*0.025;
_step = _pnlmainsearchone.getHeight()*0.05;
// one detail row per title, growing the scroll panel as rows are added
{
final int count = _mylb.getSize();
for (int i = 0; i < count; i++){
_strtitle = BA.ObjectToString(_mylb.Get(i));
_buildlabel(_thelens,_top,_strtitle);
_top = _top + _step;
// After 15 rows the content is 15 steps tall, 1350 px in the example; the extra step added after
// the loop leaves 90 px of space under the last row.
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
 }
};
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
return "";
}
/**
 * Starts the resumable that returns to the previous page of results.
 */
public void  _lesslessless_click() throws Exception{
new ResumableSub_LessLessLess_Click(this).resume(ba, null);
}
/**
 * Parses the catinfo response: category and supplier maps for the popups and the SPH, CYL and ADD
 * bounds for the slider, then builds the search form. Any parse or cast failure lands in the catch
 * instead.
 */
public String  _loadcatinfo(String _jsonresponse) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _myjson = null;
anywheresoftware.b4a.objects.collections.Map _mymap = null;
try {
_myjson = new anywheresoftware.b4a.objects.collections.JSONParser();
_myjson.Initialize(_jsonresponse);
_mymap = new anywheresoftware.b4a.objects.collections.Map();
_mymap = _myjson.NextObject();
// setObject points the existing wrappers at the parsed maps, which ShowMore then reads directly.
_mapcategory.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mymap.Get((Object)("categories"))));
_mapsuppliers.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mymap.Get((Object)("suppliers"))));
_minsph = BA.ObjectToNumber(_mymap.Get((Object)("minSPH")));
_maxsph = BA.ObjectToNumber(_mymap.Get((Object)("maxSPH")));
_mincyl = BA.ObjectToNumber(_mymap.Get((Object)("minCYL")));
_maxcyl = BA.ObjectToNumber(_mymap.Get((Object)("maxCYL")));
_maxadd = BA.ObjectToNumber(_mymap.Get((Object)("maxADD")));
_minadd = BA.ObjectToNumber(_mymap.Get((Object)("minADD")));
// Reached only when every field above was read without error.
_buildcatalog();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("Server Error"),anywheresoftware.b4a.keywords.Common.False);
			// Clearing _spamblocker lets the catalog tile be tapped again, since no form was
			// built.
			_spamblocker = Common.False;
		};
return "";
}
/**
 * Background images of the four drawing frames: frame 1 has none, frames 2 to 4 show Lens0, Lens1
 * and Lens2.
 */
public ImageViewWrapper _imgbackground = null;
/**
 * Touch panels over the frames, raising Draw1 to Draw4; their canvases are _cvsdrawing to
 * _cvsdrawing4.
 */
public PanelWrapper _pnldrawing = null;
public ImageViewWrapper _imgbackground2 = null;
public PanelWrapper _pnldrawing2 = null;
public ImageViewWrapper _imgbackground3 = null;
public PanelWrapper _pnldrawing3 = null;
public ImageViewWrapper _imgbackground4 = null;
public PanelWrapper _pnldrawing4 = null;
/**
 * Number of the frame shown, 1 to 4, parsed from the selector label's text.
 */
public int _chosendraw = 0;
/**
 * Wrap angle panel and its line layer, drawn on by _cvsgalbe and _cvsgalbedraw.
 */
public PanelWrapper _pnlgalbe = null;
public PanelWrapper _pnlgalbedraw = null;
public CanvasWrapper _cvsgalbedraw = null;
/**
 * Angle of the wrap angle line in degrees, kept between 0 and 40.
 */
public int _startlinedegree = 0;
/**
 * Shows the frame whose selector was tapped: that selector turns orange and the others dark gray,
 * the frame's image is centred and its drawing panel fills the width, and the other frames slide
 * off-screen. Drawings stay on their canvases while hidden.
 */
public String  _loadnewdrawing_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
double _targetwidth = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Frame width for a 16:9 image: (panel height - 30% of width + 25 dip) / 1.7777777. For 1080 by
// 1920 with 25 dip = 50 px: (1920 - 324 + 50) / 1.7777777 = 925.9 px, centred at (1080 - 925.9) /
// 2 = 77 px.
_targetwidth = (((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))/(double)1.7777777);
// Frame 1: all other frames move to the right edge.
if ((_lbl.getText().equals("1"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The selector texts are "1" to "4", so parsing gives the frame number.
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
// The frame's height is panel height - 30% of width - 25 dip, 1546 px in the example, starting 15%
// of the width plus 25 dip from the top, 212 px.
_imgbackground.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 }else if((_lbl.getText().equals("2"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
_imgbackground2.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing2.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 }else if((_lbl.getText().equals("3"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
_imgbackground3.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing3.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground2.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing2.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 }else if((_lbl.getText().equals("4"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
_imgbackground4.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing4.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground3.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing3.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 };
return "";
}
/**
 * Sets the discontinued filter from the tapped label's tag and highlights that label in orange,
 * the other two in dark gray. The value is read when the next search builds its URL; an unknown
 * tag changes nothing.
 */
public String  _managedis_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if ((_b.getTag()).equals((Object)("ALL"))) { 
_lblall.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblonly.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblwithout.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_filterdis = "ALL";
 }else if((_b.getTag()).equals((Object)("ONLY"))) { 
_lblall.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblonly.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblwithout.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_filterdis = "ONLY";
 }else if((_b.getTag()).equals((Object)("WITHOUT"))) { 
_lblall.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblonly.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblwithout.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_filterdis = "WITHOUT";
 };
return "";
}
/**
 * Raises the angle by one degree up to 40 and redraws; at 40 it only redraws.
 */
public String  _movedown_click() throws Exception{
if ((_startlinedegree<40)) { 
_startlinedegree = (int) (_startlinedegree+1);
 };
_showline();
return "";
}
/**
 * Lowers the angle by one degree down to 0 and redraws; at 0 it only redraws.
 */
public String  _moveup_click() throws Exception{
if ((_startlinedegree>0)) { 
_startlinedegree = (int) (_startlinedegree-1);
 };
_showline();
return "";
}
/**
 * Starts the resumable that shows the next page of results.
 */
public void  _mowmowmow_click() throws Exception{
new ResumableSub_MowMowMow_Click(this).resume(ba, null);
}
/**
 * Starts a search with the current form values, without the running-search check and the ad branch
 * of SearchCatalog.
 */
public void  _recallsearch() throws Exception{
new ResumableSub_RecallSearch(this).resume(ba, null);
}
/**
 * Starts the search resumable for the form's search button.
 */
public void  _searchcatalog_click() throws Exception{
new ResumableSub_SearchCatalog_Click(this).resume(ba, null);
}
/**
 * Calls setElevation through JavaObject; BuildCatalog uses it with 3 on the form labels and
 * fields.
 */
public String  _setelevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevation) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// View.setElevation exists from API 21 on
if (Phone.getSdkVersion()>=21) { 
_jo.setObject(_v.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevation)});
 };
return "";
}
/**
 * Draws the red wrap angle line on the line layer: from 90% of the panel width and height up to
 * 20% of the height, leaning left of the gray vertical reference by _startlinedegree.
 */
public String  _showline() throws Exception{
double _x1 = 0;
double _y1 = 0;
double _thickness = 0;
double _y2 = 0;
double _x2 = 0;
// the line starts near the lower right corner and leans left by startlinedegree
_x1 = 0.9*_pnlgalbe.getWidth();
_y1 = 0.9*_pnlgalbe.getHeight();
_thickness = _pnlgalbe.getWidth()*0.005;
_y2 = _pnlgalbe.getHeight()*0.2;
// The horizontal shift is the height span times tan(angle). A 1080 by 1800 panel gives x1 = 972,
// y1 = 1620, y2 = 360; at 6 degrees 1260 × 0.1051 = 132.4, so the line ends at x = 839.6, and at 0
// degrees it is vertical.
_x2 = _x1-(_y1-_y2)*anywheresoftware.b4a.keywords.Common.TanD(_startlinedegree);
_cvsgalbedraw.DrawColor(Colors.Transparent);
_cvsgalbedraw.DrawLine((float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),Colors.Red,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// label the angle on every second degree
if (_startlinedegree%2==0) { 
// The angle label sits 5 dip left of and 10 dip above the line's top end, rotated 90 degrees, in
// bold red at size 10; odd angles get no label.
_cvsgalbedraw.DrawTextRotated(ba,BA.NumberToString(_startlinedegree)+"\u00ba",(float) (_x2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (_y2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),TypefaceWrapper.DEFAULT_BOLD,(float) (10),Colors.Red,BA.getEnumFromString(Paint.Align.class,"CENTER"),(float) (90));
 };
// Invalidate redraws the layer so the new line shows.
_pnlgalbedraw.Invalidate();
return "";
}
/**
 * Opens the supplier or category popup over the catalog form: a dim backdrop and a dark panel 70%
 * wide and tall holding a scroll list. The first row, "Erase", is tagged "erase"; every other row
 * is tagged with its key and raises SupChosen or CatChosen.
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
_pnlshowmore.setElevation((float) (__c.DipToCurrent((int) (6))));
_pnlcatalogsearch.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlcatalogsearch.getWidth(),_pnlcatalogsearch.getHeight());
// The popup sits 15% from the left and 10% from the top of the form.
_pnlcatalogsearch.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlcatalogsearch.getWidth()*0.15),(int) (_pnlcatalogsearch.getHeight()*0.1),(int) (_pnlcatalogsearch.getWidth()*0.7),(int) (_pnlcatalogsearch.getHeight()*0.7));
// Content height starts at 0 and grows by one row, 10% of the popup height, for each label added.
_svshowmore.Initialize2(ba,(int) (0),"svSM");
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
new anywheresoftware.b4a.objects.collections.List().Initialize();
if ((_grundsolution).equals("supplier")) { 
// First row: the "erase" choice
_lblsm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsm.Initialize(ba,"SupChosen");
_lblsm.setGravity(__c.Gravity.CENTER);
_lblsm.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,main.getObject(),"trans",(Object)("Erase"))));
_lblsm.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsm.setTextSize((float) (12));
_lblsm.setSingleLine(__c.False);
_lblsm.setTextColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_lblsm.setText(BA.ObjectToCharSequence(_lblsm.getText().toUpperCase()));
_lblsm.setTag((Object)("erase"));
// Rows are 10% of the popup height tall; a 1000 px popup puts them at 0, 100, 200 and so on.
_svshowmore.getPanel().AddView((android.view.View)(_lblsm.getObject()),(int) (0),(int) (0),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_yy = 0;
_yy = 0;
_yy = _yy+_pnlshowmore.getHeight()*0.1;
// One row per supplier, tagged with its key
group38 = _mapsuppliers.Keys();
index38 = 0;
groupLen38 = group38.getSize();
// Suppliers are listed in the map's key order, not sorted by name.
while (index38 < groupLen38) {
_v = BA.ObjectToString(group38.Get(index38));
index38 = index38 + 1;
_matei = new anywheresoftware.b4a.objects.collections.Map();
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
// The name follows the language in the order en, fr, es; other languages give an empty name, and
// the entry is still listed.
if (_main._langue.contains("en")) { 
_dd = BA.ObjectToString(_matei.Get((Object)("name_en")));}
else {
if (_main._langue.contains("fr")) { 
_dd = BA.ObjectToString(_matei.Get((Object)("name_fr")));}
else {
if (_main._langue.contains("es")) { 
_dd = BA.ObjectToString(_matei.Get((Object)("name_es")));};};};
_newl.Add((Object)(_dd+"/"+_v));
 }
;
// Sort(True) is ascending, so "Bifocal/7" comes before "Progressive/3".
_newl.Sort(__c.True);
{
final int step49 = 1;
final int limit49 = (int) (_newl.getSize()-1);
for (_iii = (int) (0) ; (step49 > 0 && _iii <= limit49) || (step49 < 0 && _iii >= limit49); _iii = ((int)(0 + _iii + step49)) ) {
_dd = BA.ObjectToString(_newl.Get(_iii));
_ee = "";
_ff = "";
// The text before the first "/" is shown and the rest becomes the tag, the key CatChosen stores.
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
 * Opens a read-only popup over the detail panel listing the entries packed into a See More
 * button's tag, one row per entry. The order of checks picks the separator: "BC:" means "&" after
 * the prefix is removed; otherwise ";" wins over "&". A tag with neither gives an empty popup.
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
// A zero-length array that the split below replaces.
_sri = new String[(int) (0)];
java.util.Arrays.fill(_sri,"");
_pnlbackshowmore.Initialize(ba,"BackShowMore");
_pnlbackshowmore.setColor(__c.Colors.ARGB(70,(int) (0),(int) (0),(int) (0)));
_pnlshowmore.Initialize(ba,"");
_pnlshowmore.setColor(__c.Colors.DarkGray);
_pnlmainsearchone.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
_pnlmainsearchone.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlmainsearchone.getWidth()*0.15),(int) (_pnlmainsearchone.getHeight()*0.1),(int) (_pnlmainsearchone.getWidth()*0.7),(int) (_pnlmainsearchone.getHeight()*0.7));
// This scroll view is initialized without an event name, unlike the ones in ShowMore and
// ShowMoreInfo.
_svshowmore.Initialize(ba,(int) (0));
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
// The tag holds several values; show one row per value
if (_grundsolution.contains("BC:")) { 
// "BC:6.00&8.00" becomes "6.00&8.00" and then the rows 6.00 and 8.00.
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
// Regex.Split takes a pattern; ";" and "&" have no special meaning in one, so they split
// literally.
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
// "Progressive&Office" gives the two rows PROGRESSIVE and OFFICE after upper-casing.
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
 * Same popup as ShowMore2, but its backdrop raises BackShowMoreInfo and its scroll view uses the
 * event name "svSM".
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
// A tag with both separators and no "BC:" is split only on ";".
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
	 * Number of lenses placed so far from the ordered list; after a page it equals the number of
	 * the last lens shown, and the next page starts from it.
	 */
	public int _intlenscounter = 0;
	/**
	 * Every lens of the last search as "supplier/product/n_value/key", sorted by BuildLenses.
	 */
	public anywheresoftware.b4a.objects.collections.List _listorderedlenses = null;
    /**
     * Y position in the result scroll panel where the next row goes.
     */
    public double _yposorderedlenses = 0;
	/**
	 * True when the last page stopped at its limit; then a NEXT RESULTS bar is added.
	 */
	public boolean _isabruptexit = false;
	/**
	 * NEXT RESULTS and PREVIOUS RESULTS bars, whose labels raise MowMowMow and LessLessLess.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmorelenses = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnllesslenses = null;
    /**
     * Page size, 50 from class_globals.
     */
    public int _intbounce = 0;
	/**
	 * Value of _intlenscounter when the current page began; LessLessLess steps back from it.
	 */
	public int _startcounter = 0;
	/**
	 * Builds one page of the result list from _intlenscounter on: an optional PREVIOUS RESULTS
	 * bar, up to _intbounce lens rows with banners between them, and a NEXT RESULTS bar when the
	 * page hit its limit; then slides the list in and scrolls to the top. The callers empty the
	 * scroll panel and reset _yposorderedlenses first.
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
// Starts below whatever the caller left, 0 after MowMowMow and LessLessLess.
_ypos = _yposorderedlenses;
_extrampup = _pnlmainsearchlist.getHeight()*0.2;
 // each lens row is a fifth of the list panel's height, rounded to whole pixels
_rowheight = Double.parseDouble(__c.NumberFormat(_extrampup,(int) (1),(int) (0)));
// Kept so LessLessLess can find the previous page. With 120 lenses the second page starts at 50
// and shows lenses 51 to 100; LessLessLess then sets the counter to 50 - 50 = 0 and rebuilds
// lenses 1 to 50.
_startcounter = _intlenscounter;
_strdis = BA.ObjectToString(__c.CallSubNew2(ba,_main.getObject(),"trans","D I S C O N T I N U E D"));
_listtemp = new anywheresoftware.b4a.objects.collections.List();
_listtemp.Initialize();
// Takes up to 50 entries from the counter on; on the last page fewer remain, 20 from 100 when
// there are 120 lenses.
if (_intlenscounter<_listorderedlenses.getSize()) { 
{
final int step42 = 1;
final int limit42 = (int) ((_intbounce-1));
for (_x = (int) (0); (step42 > 0 && _x <= limit42) || (step42 < 0 && _x >= limit42); _x = ((int)(0 + _x + step42))) {
if (((_intlenscounter+_x)<_listorderedlenses.getSize())) { 
_listtemp.Add(_listorderedlenses.Get((int) ((_intlenscounter+_x))));
 };
 }
};
 };
// The page ends when the counter reaches start + 50, 100 for the page that starts at 50.
_endcounter = (int) (_intlenscounter+_intbounce);
// Every page after the first gets a PREVIOUS RESULTS bar a third of a row tall, 120 px for a 360
// px row.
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
_linethickness = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
_svsearchlist.getPanel().AddView((android.view.View)(_pnllesslenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_linethickness));
_pnllesslenses.AddView((android.view.View)(_lblless.getObject()),(int) (0),(int) (0),_pnllesslenses.getWidth(),_pnllesslenses.getHeight());
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_linethickness));
_ypos = _ypos+_linethickness;
_yposorderedlenses = _ypos;
 };
{
final int step103 = 1;
final int limit103 = (int) (_listtemp.getSize()-1);
for (_x = (int) (0); (step103 > 0 && _x <= limit103) || (step103 < 0 && _x >= limit103); _x = ((int)(0 + _x + step103))) {
_strlensname = BA.ObjectToString(_listtemp.Get(_x));
// The counter is the lens's number in the whole list, shown as "#n" and used as the banner key.
_intlenscounter = (int) (_intlenscounter+1);
_strcounter = BA.NumberToString(_intlenscounter);
// Banners are skipped for privileged users and when main has none; a banner keyed "n" goes right
// above lens number n.
if (__c.Not(_main._isprivilege)) { 
if (_main._mapbanners.IsInitialized()) { 
if (_main._mapbanners.getSize()>0) { 
if (_main._mapbanners.ContainsKey((Object)(_strcounter))) { 
_mapbanneritem = new anywheresoftware.b4a.objects.collections.Map();
_mapbanneritem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_main._mapbanners.Get((Object)(_strcounter))));
_pnlbannerclick = new anywheresoftware.b4a.objects.PanelWrapper();
_imgbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlbannerclick.Initialize(ba,"BannerEvent");
_pnlbannerclick.setColor(__c.Colors.White);
_pnlbannerclick.setTag(_mapbanneritem.Get((Object)("hyperlink")));
_imgbanner.Initialize(ba,"BannerEvent");
_imgbanner.setTag(_mapbanneritem.Get((Object)("hyperlink")));
_svsearchlist.getPanel().AddView((android.view.View)(_pnlbannerclick.getObject()),(int) ((_svsearchlist.getWidth()*0.05)),(int) (_ypos),(int) ((_svsearchlist.getWidth()*0.9)),(int) (_rowheight));
_pnlbannerclick.AddView((android.view.View)(_imgbanner.getObject()),(int) (0),(int) (0),_pnlbannerclick.getWidth(),_pnlbannerclick.getHeight());
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
// The banner takes a full row height and the next row starts under it.
_ypos = _yposorderedlenses = _ypos+_rowheight;
// Fitted after the image view was added and sized, since FitImageToView reads that size.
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
// Icons are squares 1.75% of the list height with half that as gap, on three lines at 6.75%, 9.5%
// and 12.25%. A 1080 by 1800 list gives 31.5 px icons, 47.25 px per step and lines at 121.5, 171
// and 220.5; left icons start at 108 px, right ones at 972 px.
_imgheight = _pnlmainsearchlist.getHeight()*0.0175;
_srctops = _pnlmainsearchlist.getHeight()*0.0675;
_srcmids = _pnlmainsearchlist.getHeight()*0.095;
_srcbots = _pnlmainsearchlist.getHeight()*0.1225;
_padding = _imgheight/(double)2;
_maplens = new anywheresoftware.b4a.objects.collections.Map();
// The key is the last "/" segment of the ordered entry, so a "/" in the supplier or product name
// does not affect it.
_maplens.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lastcatsearch.Get((Object)(_strlenskey))));
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
// The row raises lensfind with the key as its tag, which LensFind uses to open the detail.
_pnlbase.Initialize(ba,"lensfind");
_pnlbase.setTag((Object)(_strlenskey));
_lblsupplier = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsupplier.Initialize(ba,"");
_lblsupplier.setText(BA.ObjectToCharSequence(_maplens.Get((Object)("supplier"))));
// Several suppliers separated by ";" are shown on separate lines.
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
// Each icon is shown only when its field holds a real value; temp_ fields fill a line from the
// left, nasal_ fields from the right.
if (_isverifynotnullval(BA.ObjectToString(_maplens.Get((Object)("temp_up1"))))) { 
_imgtempup1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtempup1.Initialize(ba,"");
_imgtempup1.setGravity(__c.Gravity.FILL);
_imgtempup1.setBitmap(_getbitmap(BA.ObjectToString(_maplens.Get((Object)("temp_up1")))).getObject());
_pnlbase.AddView((android.view.View)(_imgtempup1.getObject()),(int) (_leftp1),(int) (_srctops),(int) (_imgheight),(int) (_imgheight));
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
// Right-side icons are placed in the order 5 down to 1, so nasal_up5 is outermost at 90% of the
// width.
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
// Second line: temp_axial icons from the left, nasal_axial icons from the right.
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
// Third line: temp_down 2 to 4 from the left, nasal_down 7 down to 1 from the right.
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
// The row is added before its labels, since their sizes are fractions of the row's width and
// height.
_svsearchlist.getPanel().AddView((android.view.View)(_pnlbase.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_rowheight));
// Number at the top left, 15% by 15%; n_value centred at the top; supplier across the middle half
// over 60% of the row; product from 70% down; a 1 dip divider at the bottom.
_pnlbase.AddView((android.view.View)(_lblnumber.getObject()),(int) (0),(int) (0),(int) (_pnlbase.getWidth()*0.15),(int) (_pnlbase.getHeight()*0.15));
_pnlbase.AddView((android.view.View)(_lblvalue.getObject()),(int) ((_pnlbase.getWidth()/(double)2)-(_pnlbase.getWidth()*0.1)),(int) (0),(int) (_pnlbase.getWidth()*0.2),(int) (_pnlbase.getHeight()*0.15));
_pnlbase.AddView((android.view.View)(_lblsupplier.getObject()),(int) (_pnlbase.getWidth()*0.25),(int) (0),(int) (_pnlbase.getWidth()/(double)2),(int) (0.6*_rowheight));
_pnlbase.AddView((android.view.View)(_lblproduct.getObject()),(int) (_pnlbase.getWidth()*0.25),(int) (0.7*_rowheight),(int) (_pnlbase.getWidth()/(double)2),(int) (0.3*_rowheight));
_pnlbase.AddView((android.view.View)(_pnldivideline.getObject()),(int) (0),(int) (_pnlbase.getHeight()-__c.DipToCurrent((int) (1))),_pnlbase.getWidth(),__c.DipToCurrent((int) (1)));
// A discontinued row gets a translucent gray mask with the notice and two bars 25 dip above and
// below its middle; the mask raises lensfind with the same key, so the row still opens its detail.
if (_maplens.Get((Object)("discontinued")).equals((Object)("Y"))) { 
_pnlmask = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmask.Initialize(ba,"lensfind");
_pnlmask.setTag((Object)(_strlenskey));
_pnlmask.setColor(__c.Colors.DarkGray);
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
_lbldis.SetVisibleAnimated((int) (0),__c.True);
_pnlbase.AddView((android.view.View)(_pnlmask.getObject()),(int) (0),(int) (0),_pnlbase.getWidth(),_pnlbase.getHeight());
_pnlmask.AddView((android.view.View)(_lbldis.getObject()),(int) (0),(int) (0),_pnlmask.getWidth(),_pnlmask.getHeight());
_pnlmask.AddView((android.view.View)(_pnltopdiv.getObject()),(int) (_pnlmask.getWidth()*0.3),(int) ((_pnlmask.getHeight()/(double)2)-__c.DipToCurrent((int) (25))),(int) (_pnlmask.getWidth()*0.4),(int) (_pnlmask.getHeight()*0.03));
_pnlmask.AddView((android.view.View)(_pnlbottomdiv.getObject()),(int) (_pnlmask.getWidth()*0.3),(int) ((_pnlmask.getHeight()/(double)2)+__c.DipToCurrent((int) (25))),(int) (_pnlmask.getWidth()*0.4),(int) (_pnlmask.getHeight()*0.03));
 };
// Each row grows the scroll content by one row height and moves the next position down by the same
// amount.
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
_ypos = _ypos+_rowheight;
_yposorderedlenses = _ypos;
// Reaching start + 50 ends the page; the flag is reset after every other row, so it only stays
// true when the limit was hit.
if (_intlenscounter==_endcounter) { 
_isabruptexit = __c.True;
if (true) break;
 };
_isabruptexit = __c.False;
 }
};
// With 120 lenses the page from 100 shows 101 to 120, never reaches 150 and so gets no NEXT
// RESULTS bar.
if (_isabruptexit) { 
_pnlmorelenses.Initialize(ba,"");
_pnlmorelenses.setColor(__c.Colors.DarkGray);
_lblmore = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmore.Initialize(ba,"MowMowMow");
_lblmore.setTextColor(__c.Colors.White);
_lblmore.setText(BA.ObjectToCharSequence(BA.ObjectToString(__c.CallSubNew2(ba,_main.getObject(),"trans","NEXT RESULTS"))+" >"));
_lblmore.setGravity(__c.Gravity.CENTER);
_lblmore.setTextSize((float) (12));
_lblmore.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The same third-of-a-row height that MowMowMow subtracts when it removes this bar.
_linethickness = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
_svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_linethickness));
_svsearchlist.getPanel().AddView((android.view.View)(_pnlmorelenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_linethickness));
_pnlmorelenses.AddView((android.view.View)(_lblmore.getObject()),(int) (0),(int) (0),_pnlmorelenses.getWidth(),_pnlmorelenses.getHeight());
 };
_pnlmainsearchlist.BringToFront();
_pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
// Each new page opens at the top of the list.
_svsearchlist.ScrollToNow((int) (0));
return "";
}
/**
 * True while a tile's screen is being opened or, for the wrap angle, while it is open; the tile
 * clicks are ignored while it is set.
 */
public boolean _spamblocker = false;
/**
 * Same slider call as for ADD and CYL, with the SPH bounds and the tapped SPH label.
 */
public String _sphadjust_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sphsteps = null;
_sphsteps = new anywheresoftware.b4a.objects.collections.List();
_sphsteps.Initialize();
_sphsteps.Add((Object)(0.0));
_sphsteps.Add((Object)(0.25));
_sphsteps.Add((Object)(0.5));
_sphsteps.Add((Object)(0.75));
_sphsteps.Sort(anywheresoftware.b4a.keywords.Common.True);
// As for ADD, 0.0 follows the sorted quarter steps.
_sphsteps.Add((Object)(0.0));
// the clicked view is handed to the slider
_yslid._initialize(ba,_pnlparent,_minsph,_maxsph,0,anywheresoftware.b4a.keywords.Common.True,_sphsteps,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
return "";
}
/**
 * Handles a tap on a supplier popup row, the supplier counterpart of CatChosen.
 */
public String _supchosen_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _page = null;
anywheresoftware.b4a.objects.LabelWrapper _supname = null;
_page = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_page.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_supname = new anywheresoftware.b4a.objects.LabelWrapper();
_supname.setObject((android.widget.TextView)(_page.getObject()));
// a label tagged "erase" clears the chosen supplier
if ((_supname.getTag()).equals((Object)("erase"))) { 
_lblsupplierval.setText(BA.ObjectToCharSequence(""));
_savedsupplier = "";
_backshowmore_click();
 }else {
_lblsupplierval.setText(BA.ObjectToCharSequence(_supname.getText()));
// The tag is the supplier id from _mapsuppliers, sent as supplier_id by the next search.
_savedsupplier = BA.ObjectToString(_supname.getTag());
_backshowmore_click();
 };
return "";
}
/**
 * Guards both search paths; SPH, CYL, ADD and the filter on their own do not count.
 */
public boolean  _verifyfields() throws Exception{
boolean _vresult = false;
// at least one of supplier, category or name must be filled in
if (_lblsupplierval.getText().equals("") && _lblcategoryval.getText().equals("") && _txtname.getText().equals("")) { 
_vresult = anywheresoftware.b4a.keywords.Common.False;
 }else {
_vresult = anywheresoftware.b4a.keywords.Common.True;
 };
return _vresult;
}
/**
 * Called for subs raised by name; only JOBDONE is handled here, and any other name gets
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Storing the sender lets Sender(ba) return it inside JobDone.
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "JOBDONE") ? _jobdone((com.welsaria.lensify.httpjob) args[0]) : BA.SubDelegator.SubNotFound;
}
/**
 * Search button handler as a state machine: each case is one step, state says which runs next and
 * -1 ends it. Sleep schedules resume to run again later, and the return after it leaves the loop
 * until then.
 */
public static class ResumableSub_SearchCatalog_Click extends BA.ResumableSub {
public ResumableSub_SearchCatalog_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
/**
 * Form values read after the sleep and kept for building the URL.
 */
String _product_name = "";
String _sph = "";
String _cyl = "";
String _add = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
com.welsaria.lensify.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
// A tap while a search is running falls straight through to the end.
if (anywheresoftware.b4a.keywords.Common.Not(parent._iscatalogsearching)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 21;
// At least one of name, supplier and category must be set; otherwise state 20 shows the hint.
if (parent._verifyfields()) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
// non-members may get an interstitial ad instead of the search
this.state = 18;
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._ismember) && parent._main._canshowiad && anywheresoftware.b4a.keywords.Common.Not(parent._main._isprivilege)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
// Setting the ad position and calling Main's ShowIAD is all this branch does; no search is sent
// and the flag stays clear.
parent._main._adpos = "SL2";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("016908301","Searching Catalog...",0);
// The progress dialog stays up until JobDone hides it, or until a check below fails.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Searching catalog..."))));
// Sleep(100) lets the dialog appear; resume then continues at state 23.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 23;
return;

case 12:
this.state = 17;
// The name is checked after the sleep, once the fields have been read.
if (parent._injectionsafe(_product_name)) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
// supplier_id and category_id carry the keys chosen in the popups, empty when none; sph, cyl and
// add carry the value labels' texts, and only the product name is URL-encoded.
parent._main._last_url = parent._main._lensurl+"searchcatalog2.php?keyid="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"B64Encode",(Object)(parent._main._ukey)))+"&product_name="+_su.EncodeUrl(parent._txtname.getText(),"UTF-8")+"&supplier_id="+parent._savedsupplier+"&category_id="+parent._savedcategory+"&sph="+_sph+"&cyl="+_cyl+"&add="+_add+"&disfilter="+parent._filterdis;
_j = new com.welsaria.lensify.httpjob();
// The job name "catsearch" is what JobDone tests before calling BuildLenses.
_j._initialize(ba,"catsearch",parent);
_j._tag = "catsearch";
_j._download(parent._main._last_url);
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Name Invalid!"),anywheresoftware.b4a.keywords.Common.False);
// Clearing the flag lets the next tap search again.
parent._iscatalogsearching = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Main"),"trans",(Object)("Name/Supplier/Category is needed (1)"))),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
 if (true) break;

case 23:
// resumed after the sleep: mark the search as running and read the fields
this.state = 12;
parent._iscatalogsearching = anywheresoftware.b4a.keywords.Common.True;
_product_name = parent._txtname.getText();
_sph = parent._lblsphval.getText();
_cyl = parent._lblcylval.getText();
_add = parent._lbladdval.getText();
_su = new anywheresoftware.b4a.objects.StringUtils();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * The same search as SearchCatalog without the running-search check and the ad branch; it sends
 * the form as it stands.
 */
public static class ResumableSub_RecallSearch extends BA.ResumableSub {
public ResumableSub_RecallSearch(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
String _product_name = "";
String _sph = "";
String _cyl = "";
String _add = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
com.welsaria.lensify.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
if (parent._verifyfields()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("016973828","Searching Catalog...",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Searching catalog..."))));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 13;
return;

case 4:
this.state = 9;
if (parent._injectionsafe(_product_name)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._main._last_url = parent._main._lensurl+"searchcatalog2.php?keyid="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"B64Encode",(Object)(parent._main._ukey)))+"&product_name="+_su.EncodeUrl(parent._txtname.getText(),"UTF-8")+"&supplier_id="+parent._savedsupplier+"&category_id="+parent._savedcategory+"&sph="+_sph+"&cyl="+_cyl+"&add="+_add+"&disfilter="+parent._filterdis;
_j = new com.welsaria.lensify.httpjob();
_j._initialize(ba,"catsearch",parent);
_j._tag = "catsearch";
_j._download(parent._main._last_url);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Name Invalid!"),anywheresoftware.b4a.keywords.Common.False);
// Clears the flag that state 13 set after the sleep.
parent._iscatalogsearching = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Main"),"trans",(Object)("Name/Supplier/Category is needed (1)"))),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = -1;
 if (true) break;

case 13:
// resumed after the sleep: mark the search as running and read the fields
this.state = 4;
parent._iscatalogsearching = anywheresoftware.b4a.keywords.Common.True;
_product_name = parent._txtname.getText();
_sph = parent._lblsphval.getText();
_cyl = parent._lblcylval.getText();
_add = parent._lbladdval.getText();
_su = new anywheresoftware.b4a.objects.StringUtils();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Moves to the next page: fades out the NEXT RESULTS bar, removes it and shrinks the content by
 * its height, then empties the list and calls ShowMoreLenses. The counter is left where the last
 * page ended, so the new page continues from there.
 */
public static class ResumableSub_MowMowMow_Click extends BA.ResumableSub {
public ResumableSub_MowMowMow_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
double _oneheight = 0;
double _moreheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._pnlmorelenses.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,300);
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlmorelenses.RemoveView();
// the removed button took a third of a fifth of the list height
_oneheight = parent._pnlmainsearchlist.getHeight()*0.20;
// An 1800 px list gives a 360 px row and a 120 px bar.
_oneheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_oneheight,1,0));
_moreheight = (_oneheight/(double)3);
_moreheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_moreheight,1,0));
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 2;
return;
case 2:
this.state = -1;
// Rows, banners and bars are all removed and the height reset, so ShowMoreLenses builds on an
// empty panel from y = 0.
parent._svsearchlist.getPanel().RemoveAllViews();
parent._svsearchlist.getPanel().setHeight((int) (0));
parent._yposorderedlenses = 0;
parent._showmorelenses();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Moves to the previous page, the mirror of MowMowMow for the PREVIOUS RESULTS bar.
 */
public static class ResumableSub_LessLessLess_Click extends BA.ResumableSub {
public ResumableSub_LessLessLess_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
double _oneheight = 0;
double _moreheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// This call fades the panel out. The panel is then removed after the 300 ms wait.
parent._pnllesslenses.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,300);
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnllesslenses.RemoveView();
_oneheight = parent._pnlmainsearchlist.getHeight()*0.20;
_oneheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_oneheight,1,0));
_moreheight = (_oneheight/(double)3);
_moreheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_moreheight,1,0));
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 2;
return;
case 2:
this.state = -1;
parent._svsearchlist.getPanel().RemoveAllViews();
parent._svsearchlist.getPanel().setHeight((int) (0));
parent._yposorderedlenses = 0;
// step the counter back to the previous page of lenses
parent._intlenscounter = (int) (parent._startcounter-parent._intbounce);
// A page that began at 100 restarts from 50 and shows lenses 51 to 100.
parent._showmorelenses();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Asks the server for the catalog info (categories, suppliers and the SPH/CYL/ADD bounds). The
 * answer comes back through JobDone "catinfo", which hands it to LoadCatInfo; that builds the form
 * or shows "Server Error".
 */
public static class ResumableSub_CatalogAssist_Click extends BA.ResumableSub {
public ResumableSub_CatalogAssist_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
com.welsaria.lensify.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// ignore the click while another screen is being built
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent._spamblocker)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._spamblocker = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Ophtalmic Catalog")))+"..."));
// Sleep lets the progress dialog appear before the request is sent.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 5;
return;

case 4:
this.state = -1;
 if (true) break;

case 5:
this.state = 4;
// keyid is main's B64Encode of _ukey, and the URL is also kept in main's _last_url.
parent._main._last_url = parent._main._lensurl+"catinfo.php?keyid="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"B64Encode",(Object)(parent._main._ukey)));
_j = new com.welsaria.lensify.httpjob();
// The job targets this assistant, so its completion comes back through callSub as JOBDONE.
_j._initialize(ba,"catinfo",parent);
_j._tag = "catinfo";
_j._download(parent._main._last_url);
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Opens the drawing screen: fades out every tile and frame except the graffiti tile and shadow4,
 * waits 500 ms, hides them outright and calls BuildGraffiti, which hides the graffiti tile after
 * its own slide.
 */
public static class ResumableSub_GraffitiAssist_Click extends BA.ResumableSub {
public ResumableSub_GraffitiAssist_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// ignore repeated clicks while the panels fade out
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent._spamblocker)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._spamblocker = anywheresoftware.b4a.keywords.Common.True;
parent._pnltool6assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnltool5assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnltool4assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnltool3assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnlcatalogassist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow5.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow6.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,500);
this.state = 5;
return;

case 4:
this.state = -1;
 if (true) break;

case 5:
this.state = 4;
// setVisible after the fade makes the hidden state final, which BackGraffiti later reverses.
parent._pnltool6assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnltool5assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnltool4assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnltool3assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnlcatalogassist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow3.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow5.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow6.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._buildgraffiti();
if (true) break;

default:
 if (true) break;
            }
        }
    }
}
    /**
     * Progress bar and text whose value and text BuildLenses updates while it lists a response.
     */
    public circularprogressbar _circularprogressbar1 = null;
    public LabelWrapper _lbltempcirc = null;

    /**
     * Turns the catsearch response into the first page of results. It parses the JSON into
     * _lastcatsearch, shows a dim progress overlay, lists every lens as
     * "supplier/product/n_value/key", sorts the list, removes the overlay and builds up to
     * _intbounce rows with banners before sliding the list in. A response with one entry or none
     * shows "No result".
     */
    public static class ResumableSub_BuildLenses extends BA.ResumableSub {
        public ResumableSub_BuildLenses(com.welsaria.lensify.assistant parent,String _result) {
            this.parent = parent;
            this._result = _result;
        }
        com.welsaria.lensify.assistant parent;
        String _result;
        JSONParser _json = null;
        double _ypos = 0;
        double _oneheight = 0;
        String _disstr = "";
        PanelWrapper _pnlsep = null;
        PanelWrapper _pnltemp = null;
        int _counterorder = 0;
        String _totallenses = "";
        String _wording = "";
        BA.IterableList group50;
        int index50;
        int groupLen50;
        String _k = "";
        Map _mtemp = null;
        String _strtemp = "";
        String _s = "";
        String _counter = "";
        Map _mban = null;
        PanelWrapper _pnl = null;
        ImageViewWrapper _imgbanner = null;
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
        Map _mone = null;
        LabelWrapper _lblfournisseur = null;
        LabelWrapper _lblmaterialnvalue = null;
        LabelWrapper _lblproduct = null;
        LabelWrapper _lblnumbering = null;
        ImageViewWrapper _imgv = null;
        PanelWrapper _pnldis = null;
        PanelWrapper _pnltop = null;
        PanelWrapper _pnlbutt = null;
        LabelWrapper _lbldis2 = null;
        BA.IterableList group66;
        int index66;
        int groupLen66;
        LabelWrapper _lblmorelenses = null;
        double _moreheight = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        //C
                        this.state = 1;
                        _json = new JSONParser();
                        _json.Initialize(_result);
                        // The old map is emptied and then replaced by the parsed one, so nothing
                        // from the previous search remains.
                        parent._lastcatsearch.Initialize();
                        parent._lastcatsearch.Clear();
                        parent._lastcatsearch = _json.NextObject();
                        if (true) break;

                    case 1:
                        //if
                        this.state = 121;
                        // A size of 1 or less counts as no result, such as a map holding only
                        // "count".
                        if (parent._lastcatsearch.getSize()>1) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 120;
                        }
                        if (true) break;

                    case 3:
                        //C
                        this.state = 4;
                        parent.__c.LogImpl("017498123","SIZE:"+BA.NumberToString(parent._lastcatsearch.getSize()),0);
                        _ypos = 0;
                        // Rows are a fifth of the list panel's height, rounded to whole pixels.
                        _oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
                        _oneheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_oneheight,1,0));
                        _disstr = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","D I S C O N T I N U E D"));
                        parent._imgbacklist.Initialize(ba,"BackList");
                        parent._imgbacklist.setGravity(parent.__c.Gravity.FILL);
                        parent._imgbacklist.setBitmap((parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png")).getObject());
                        parent._lblsearchtitle.Initialize(ba,"");
                        parent._lblsearchtitle.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","Search results")));
                        parent._lblsearchtitle.setGravity(parent.__c.Gravity.CENTER);
                        parent._lblsearchtitle.setTypeface(parent.__c.Typeface.DEFAULT);
                        parent._lblsearchtitle.setTextSize(14);
                        parent._lblsearchtitle.setTextColor(parent.__c.Colors.Black);
                        parent._lblsearchnumber.Initialize(ba,"");
                        parent._lblsearchnumber.setText(BA.ObjectToCharSequence(parent._lastcatsearch.Get((Object)("count"))));
                        parent._lblsearchnumber.setGravity(parent.__c.Gravity.CENTER);
                        parent._lblsearchnumber.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        parent._lblsearchnumber.setTextSize(20);
                        parent._lblsearchnumber.setTextColor(parent.__c.Colors.Black);
                        parent._pnlsearchtop.Initialize(ba,"");
                        parent._pnlsearchtop.setColor(parent.__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
                        _pnlsep = new PanelWrapper();
                        _pnlsep.Initialize(ba,"");
                        _pnlsep.setColor(parent.__c.Colors.Black);
                        // Header: a 20 dip orange bar, the title over 12% of the height, the count
                        // at the top right, the back button at the top left and a 2 dip black line
                        // ending at 20%; the results scroll below it.
                        parent._pnlmainsearchlist.AddView((View)(parent._pnlsearchtop.getObject()),(int) (0),(int) (0),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (20)));
                        parent._pnlmainsearchlist.AddView((View)(parent._lblsearchtitle.getObject()),(int) (0),parent.__c.DipToCurrent((int) (20)),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.12));
                        // The count and back button are sized from the catalog form's width, the
                        // same full host width.
                        parent._pnlmainsearchlist.AddView((View)(parent._lblsearchnumber.getObject()),(int) (parent._pnlmainsearchlist.getWidth()-parent._pnlmainsearchlist.getWidth()*0.15),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlcatalogsearch.getWidth()*0.1),(int) (parent._pnlcatalogsearch.getWidth()*0.1));
                        parent._pnlmainsearchlist.AddView((View)(parent._imgbacklist.getObject()),(int) (parent._pnlmainsearchlist.getWidth()*0.05),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlcatalogsearch.getWidth()*0.1),(int) (parent._pnlcatalogsearch.getWidth()*0.1));
                        parent._pnlmainsearchlist.AddView((View)(_pnlsep.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.2-parent.__c.DipToCurrent((int) (2))),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (2)));
                        parent._svsearchlist.Initialize2(ba,(int) (0),"");
                        parent._pnlmainsearchlist.AddView((View)(parent._svsearchlist.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.2),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.8));
                        // GetBitmap reads the icon strings from the response's "imgs" entry.
                        parent._lastcatimgs.setObject((Map.MyMap)(parent._lastcatsearch.Get((Object)("imgs"))));
                        _pnltemp = new PanelWrapper();
                        _pnltemp.Initialize(ba,"");
                        // Elevation of 12 dip puts the overlay above the form's elevated fields.
                        _pnltemp.setElevation((float) (parent.__c.DipToCurrent((int) (12))));
                        parent._pnlcatalogsearch.AddView((View)(_pnltemp.getObject()),(int) (0),(int) (0),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getHeight());
                        // The overlay loads the "circprogress2" layout and is tinted black at
                        // alpha 150.
                        _pnltemp.LoadLayout("circprogress2",ba);
                        _pnltemp.setColor(parent.__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
                        // The 500 ms pause lets the overlay appear before the loop starts; resume
                        // continues at state 122.
                        parent.__c.Sleep(ba,this,500);
                        this.state = 122;
                        return;
                    case 122:
                        //C
                        this.state = 4;
                        parent._listorderedlenses.Initialize();
                        _counterorder = (int) (1);
                        // The total shown is the size minus 2, so 102 entries give 100.
                        _totallenses = BA.NumberToString(parent._lastcatsearch.getSize()-1-1);
                        _wording = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","Loading lenses found"));
                        if (true) break;

                    case 4:
                        //for
                        this.state = 15;
                        group50 = parent._lastcatsearch.Keys();
                        index50 = 0;
                        groupLen50 = group50.getSize();
                        this.state = 123;
                        if (true) break;

                    case 6:
                        //C
                        this.state = 7;
                        if (true) break;

                    case 7:
                        //if
                        this.state = 14;
                        // The three non-lens keys are skipped; every other key is a lens.
                        if (!_k.equals("imgs") && !_k.equals("count") && !_k.equals("time")) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        //C
                        this.state = 10;
                        _mtemp = new Map();
                        _mtemp.setObject((Map.MyMap)(parent._lastcatsearch.Get((Object)(_k))));
                        // The key goes last so it can be taken back as the final "/" segment:
                        // "S/P/1.6/123" gives "123".
                        parent._listorderedlenses.Add((Object)(BA.ObjectToString(_mtemp.Get((Object)("supplier")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("product")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("material.n_value")))+"/"+_k));
                        _strtemp = BA.NumberToString(_counterorder);
                        parent._lbltempcirc.setText(BA.ObjectToCharSequence(_wording+" : "+_strtemp+" / "+_totallenses));
                        _counterorder = (int) (_counterorder+1);
                        if (true) break;

                    case 10:
                        //if
                        this.state = 13;
                        // Every tenth step the bar is updated and a 10 ms Sleep lets the screen
                        // redraw; with 102 entries, after the 9th lens the counter is 10 and the
                        // bar shows 10 percent.
                        if (_counterorder%10==0) { 
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        //C
                        this.state = 13;
                        parent._circularprogressbar1._setvalue((float) ((_counterorder*1.0/(parent._lastcatsearch.getSize()-2)*100)));
                        parent.__c.Sleep(ba,this,10);
                        this.state = 125;
                        return;
                    case 125:
                        //C
                        this.state = 13;
                        if (true) break;

                    case 13:
                        //C
                        this.state = 14;
                        if (true) break;

                    case 14:
                        //C
                        this.state = 124;
                        if (true) break;

                    case 124:
                        //C
                        this.state = 123;
                        // Next key; state 123 tests for the end of the keys.
                        index50++;
                        if (true) break;

                    case 15:
                        //C
                        this.state = 16;
                        // The overlay is removed once every lens is listed.
                        _pnltemp.RemoveView();
                        // Sort(False) is descending, so the list runs from the highest
                        // "supplier/..." text down, with each supplier's lenses kept together.
                        parent._listorderedlenses.Sort(parent.__c.False);
                        // The first page starts from lens 0.
                        parent._intlenscounter = (int) (0);
                        if (true) break;

                    case 16:
                        //for
                        this.state = 115;
                        group66 = parent._listorderedlenses;
                        index66 = 0;
                        groupLen66 = group66.getSize();
                        this.state = 126;
                        if (true) break;

                    case 18:
                        //C
                        this.state = 19;
                        parent._intlenscounter = (int) (parent._intlenscounter+1);
                        _counter = BA.NumberToString(parent._intlenscounter);
                        if (true) break;

                    case 19:
                        //if
                        this.state = 34;
                        // Banners are inserted under the same rules as in ShowMoreLenses.
                        if (parent.__c.Not(parent._main._isprivilege)) { 
                            this.state = 21;
                        }
                        if (true) break;

                    case 21:
                        //C
                        this.state = 22;
                        if (true) break;

                    case 22:
                        //if
                        this.state = 33;
                        if (parent._main._mapbanners.IsInitialized()) { 
                            this.state = 24;
                        }
                        if (true) break;

                    case 24:
                        //C
                        this.state = 25;
                        if (true) break;

                    case 25:
                        //if
                        this.state = 32;
                        if (parent._main._mapbanners.getSize()>0) { 
                            this.state = 27;
                        }
                        if (true) break;

                    case 27:
                        //C
                        this.state = 28;
                        if (true) break;

                    case 28:
                        //if
                        this.state = 31;
                        if (parent._main._mapbanners.ContainsKey((Object)(_counter))) { 
                            this.state = 30;
                        }
                        if (true) break;

                    case 30:
                        //C
                        this.state = 31;
                        _mban = new Map();
                        _mban.setObject((Map.MyMap)(parent._main._mapbanners.Get((Object)(_counter))));
                        _pnl = new PanelWrapper();
                        _pnl.Initialize(ba,"BannerEvent");
                        _pnl.setColor(parent.__c.Colors.White);
                        _pnl.setTag((Object)(_mban.Get((Object)("hyperlink"))));
                        _imgbanner = new ImageViewWrapper();
                        _imgbanner.Initialize(ba,"BannerEvent");
                        _imgbanner.setTag((Object)(_mban.Get((Object)("hyperlink"))));
                        parent._svsearchlist.getPanel().AddView((View)(_pnl.getObject()),(int) (parent._svsearchlist.getWidth()*0.05),(int) (_ypos),(int) (parent._svsearchlist.getWidth()*0.9),(int) (_oneheight));
                        _pnl.AddView((View)(_imgbanner.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
                        parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
                        _ypos = _ypos+_oneheight;
                        parent._yposorderedlenses = _ypos;
                        parent._fitimagetoview((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),(Bitmap)(parent._base64stringtoimage(BA.ObjectToString(_mban.Get((Object)("logo")))).getObject())),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_imgbanner.getObject()));
                        if (true) break;

                    case 31:
                        //C
                        this.state = 32;
                        if (true) break;

                    case 32:
                        //C
                        this.state = 33;
                        if (true) break;

                    case 33:
                        //C
                        this.state = 34;
                        if (true) break;

                    case 34:
                        //C
                        this.state = 35;
                        // The lens key is the last "/" segment of the ordered entry.
                        _newkey = _s.substring((int) (_s.lastIndexOf("/")+1));
                        _line1left = parent._pnlmainsearchlist.getWidth()*0.1;
                        _line2left = parent._pnlmainsearchlist.getWidth()*0.1;
                        _line3left = parent._pnlmainsearchlist.getWidth()*0.1;
                        _line1right = parent._pnlmainsearchlist.getWidth()*0.9;
                        _line2right = parent._pnlmainsearchlist.getWidth()*0.9;
                        _line3right = parent._pnlmainsearchlist.getWidth()*0.9;
                        _imgwidthheight = parent._pnlmainsearchlist.getHeight()*0.0175;
                        _line1top = parent._pnlmainsearchlist.getHeight()*0.0675;
                        _line2top = parent._pnlmainsearchlist.getHeight()*0.095;
                        _line3top = parent._pnlmainsearchlist.getHeight()*0.1225;
                        _offsetx = _imgwidthheight/(double)2;
                        _mone = new Map();
                        _mone.setObject((Map.MyMap)(parent._lastcatsearch.Get((Object)(_newkey))));
                        _pnl = new PanelWrapper();
                        _pnl.Initialize(ba,"lensfind");
                        _pnl.setTag((Object)(_newkey));
                        _lblfournisseur = new LabelWrapper();
                        _lblfournisseur.Initialize(ba,"");
                        _lblfournisseur.setText(BA.ObjectToCharSequence(_mone.Get((Object)("supplier"))));
                        // Chr(13), a carriage return, separates several suppliers here, where
                        // ShowMoreLenses uses a newline.
                        _lblfournisseur.setText(BA.ObjectToCharSequence(_lblfournisseur.getText().replace(";",BA.ObjectToString(parent.__c.Chr((int) (13))))));
                        _lblfournisseur.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblfournisseur.setTextSize((float) (12));
                        _lblfournisseur.setGravity(parent.__c.Gravity.CENTER);
                        _lblfournisseur.setSingleLine(parent.__c.False);
                        _lblfournisseur.setTextColor(parent.__c.Colors.Black);
                        _lblmaterialnvalue = new LabelWrapper();
                        _lblmaterialnvalue.Initialize(ba,"");
                        _lblmaterialnvalue.setText(BA.ObjectToCharSequence(_mone.Get((Object)("material.n_value"))));
                        _lblmaterialnvalue.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblmaterialnvalue.setTextSize((float) (12));
                        _lblmaterialnvalue.setGravity(parent.__c.Gravity.CENTER);
                        _lblmaterialnvalue.setColor(parent.__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
                        _lblmaterialnvalue.setTextColor(parent.__c.Colors.White);
                        _lblproduct = new LabelWrapper();
                        _lblproduct.Initialize(ba,"");
                        _lblproduct.setText(BA.ObjectToCharSequence(_mone.Get((Object)("product"))));
                        _lblproduct.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblproduct.setTextSize((float) (12));
                        _lblproduct.setGravity(parent.__c.Gravity.CENTER);
                        _lblproduct.setSingleLine(parent.__c.False);
                        _lblproduct.setTextColor(parent.__c.Colors.Black);
                        _pnlsep = new PanelWrapper();
                        _pnlsep.Initialize(ba,"");
                        _pnlsep.setColor(parent.__c.Colors.DarkGray);
                        _lblnumbering = new LabelWrapper();
                        _lblnumbering.Initialize(ba,"");
                        _lblnumbering.setTextColor(parent.__c.Colors.White);
                        _lblnumbering.setColor(parent.__c.Colors.DarkGray);
                        _lblnumbering.setText(BA.ObjectToCharSequence("#"+_counter));
                        _lblnumbering.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblnumbering.setTextSize((float) (12));
                        _lblnumbering.setGravity(parent.__c.Gravity.CENTER);
                        if (true) break;

                    case 35:
                        //if
                        this.state = 38;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up1"))))) { 
                            this.state = 37;
                        }
                        if (true) break;

                    case 37:
                        //C
                        this.state = 38;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1left = _line1left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 38:
                        //if
                        this.state = 41;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up2"))))) { 
                            this.state = 40;
                        }
                        if (true) break;

                    case 40:
                        //C
                        this.state = 41;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1left = _line1left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 41:
                        //if
                        this.state = 44;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up3"))))) { 
                            this.state = 43;
                        }
                        if (true) break;

                    case 43:
                        //C
                        this.state = 44;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1left = _line1left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 44:
                        //if
                        this.state = 47;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up5"))))) { 
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        //C
                        this.state = 47;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up5"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 47:
                        //if
                        this.state = 50;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up4"))))) { 
                            this.state = 49;
                        }
                        if (true) break;

                    case 49:
                        //C
                        this.state = 50;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up4"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 50:
                        //if
                        this.state = 53;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up3"))))) { 
                            this.state = 52;
                        }
                        if (true) break;

                    case 52:
                        //C
                        this.state = 53;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 53:
                        //if
                        this.state = 56;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up2"))))) { 
                            this.state = 55;
                        }
                        if (true) break;

                    case 55:
                        //C
                        this.state = 56;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 56:
                        //if
                        this.state = 59;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up1"))))) { 
                            this.state = 58;
                        }
                        if (true) break;

                    case 58:
                        //C
                        this.state = 59;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 59:
                        //if
                        this.state = 62;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial1"))))) { 
                            this.state = 61;
                        }
                        if (true) break;

                    case 61:
                        //C
                        this.state = 62;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2left = _line2left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 62:
                        //if
                        this.state = 65;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial2"))))) { 
                            this.state = 64;
                        }
                        if (true) break;

                    case 64:
                        //C
                        this.state = 65;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2left = _line2left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 65:
                        //if
                        this.state = 68;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial3"))))) { 
                            this.state = 67;
                        }
                        if (true) break;

                    case 67:
                        //C
                        this.state = 68;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2left = _line2left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 68:
                        //if
                        this.state = 71;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial2"))))) { 
                            this.state = 70;
                        }
                        if (true) break;

                    case 70:
                        //C
                        this.state = 71;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2right = _line2right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 71:
                        //if
                        this.state = 74;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial1"))))) { 
                            this.state = 73;
                        }
                        if (true) break;

                    case 73:
                        //C
                        this.state = 74;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2right = _line2right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 74:
                        //if
                        this.state = 77;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down2"))))) { 
                            this.state = 76;
                        }
                        if (true) break;

                    case 76:
                        //C
                        this.state = 77;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3left = _line3left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 77:
                        //if
                        this.state = 80;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down3"))))) { 
                            this.state = 79;
                        }
                        if (true) break;

                    case 79:
                        //C
                        this.state = 80;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3left = _line3left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 80:
                        //if
                        this.state = 83;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down4"))))) { 
                            this.state = 82;
                        }
                        if (true) break;

                    case 82:
                        //C
                        this.state = 83;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down4"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3left = _line3left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 83:
                        //if
                        this.state = 86;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down7"))))) { 
                            this.state = 85;
                        }
                        if (true) break;

                    case 85:
                        //C
                        this.state = 86;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down7"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 86:
                        //if
                        this.state = 89;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down6"))))) { 
                            this.state = 88;
                        }
                        if (true) break;

                    case 88:
                        //C
                        this.state = 89;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down6"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 89:
                        //if
                        this.state = 92;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down5"))))) { 
                            this.state = 91;
                        }
                        if (true) break;

                    case 91:
                        //C
                        this.state = 92;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down5"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 92:
                        //if
                        this.state = 95;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down4"))))) { 
                            this.state = 94;
                        }
                        if (true) break;

                    case 94:
                        //C
                        this.state = 95;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down4"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 95:
                        //if
                        this.state = 98;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down3"))))) { 
                            this.state = 97;
                        }
                        if (true) break;

                    case 97:
                        //C
                        this.state = 98;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 98:
                        //if
                        this.state = 101;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down2"))))) { 
                            this.state = 100;
                        }
                        if (true) break;

                    case 100:
                        //C
                        this.state = 101;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 101:
                        //if
                        this.state = 104;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down1"))))) { 
                            this.state = 103;
                        }
                        if (true) break;

                    case 103:
                        //C
                        this.state = 104;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 104:
                        //C
                        this.state = 105;
                        // Same row layout as in ShowMoreLenses.
                        parent._svsearchlist.getPanel().AddView((View)(_pnl.getObject()),(int) (0),(int) (_ypos),(int) (parent._svsearchlist.getWidth()),(int) (_oneheight));
                        _pnl.AddView((View)(_lblnumbering.getObject()),(int) (0),(int) (0),(int) (_pnl.getWidth()*0.15),(int) (_pnl.getHeight()*0.15));
                        _pnl.AddView((View)(_lblmaterialnvalue.getObject()),(int) (_pnl.getWidth()/(double)2-_pnl.getWidth()*0.1),(int) (0),(int) (_pnl.getWidth()*0.2),(int) (_pnl.getHeight()*0.15));
                        _pnl.AddView((View)(_lblfournisseur.getObject()),(int) (_pnl.getWidth()*0.25),(int) (0),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.6));
                        _pnl.AddView((View)(_lblproduct.getObject()),(int) (_pnl.getWidth()*0.25),(int) (_oneheight*0.7),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.3));
                        _pnl.AddView((View)(_pnlsep.getObject()),(int) (0),(int) (_pnl.getHeight()-parent.__c.DipToCurrent((int) (1))),_pnl.getWidth(),parent.__c.DipToCurrent((int) (1)));
                        if (true) break;

                    case 105:
                        //if
                        this.state = 108;
                        if (_mone.Get((Object)("discontinued")).equals((Object)("Y"))) { 
                            this.state = 107;
                        }
                        if (true) break;

                    case 107:
                        //C
                        this.state = 108;
                        _pnldis = new PanelWrapper();
                        _pnldis.Initialize(ba,"lensfind");
                        _pnldis.setTag((Object)(_newkey));
                        _pnldis.setColor(parent.__c.Colors.DarkGray);
                        _pnldis.setColor(parent.__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                        _pnltop = new PanelWrapper();
                        _pnltop.Initialize(ba,"");
                        _pnltop.setColor(parent.__c.Colors.White);
                        _pnltop.setColor(parent.__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                        _pnlbutt = new PanelWrapper();
                        _pnlbutt.Initialize(ba,"");
                        _pnlbutt.setColor(parent.__c.Colors.White);
                        _pnlbutt.setColor(parent.__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                        _lbldis2 = new LabelWrapper();
                        _lbldis2.Initialize(ba,"");
                        _lbldis2.setText(BA.ObjectToCharSequence(_disstr));
                        _lbldis2.setGravity(parent.__c.Gravity.CENTER);
                        _lbldis2.setTextColor(parent.__c.Colors.White);
                        _lbldis2.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lbldis2.setTextSize((float) (25));
                        _lbldis2.SetVisibleAnimated((int) (0),parent.__c.True);
                        _pnl.AddView((View)(_pnldis.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
                        _pnldis.AddView((View)(_lbldis2.getObject()),(int) (0),(int) (0),_pnldis.getWidth(),_pnldis.getHeight());
                        _pnldis.AddView((View)(_pnltop.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2-parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
                        _pnldis.AddView((View)(_pnlbutt.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2+parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
                        if (true) break;

                    case 108:
                        //C
                        this.state = 109;
                        parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
                        _ypos = _ypos+_oneheight;
                        parent._yposorderedlenses = _ypos;
                        if (true) break;

                    case 109:
                        //if
                        this.state = 114;
                        // The first page ends at exactly _intbounce lenses, 50 by default.
                        if (parent._intlenscounter==parent._intbounce) { 
                            this.state = 111;
                        }
                        else {
                            this.state = 113;
                        }
                        if (true) break;

                    case 111:
                        //C
                        this.state = 114;
                        parent._isabruptexit = parent.__c.True;
                        // leave the loop early
                        this.state = 115;
                        if (true) break;

                    case 113:
                        //C
                        this.state = 114;
                        parent._isabruptexit = parent.__c.False;
                        if (true) break;

                    case 114:
                        //C
                        this.state = 127;
                        parent._iscatalogsearching = parent.__c.False;
                        if (true) break;

                    case 115:
                        //if
                        this.state = 118;
                        // A page cut at the limit gets the NEXT RESULTS bar, a third of a row
                        // tall.
                        if (parent._isabruptexit) { 
                            this.state = 117;
                        }
                        if (true) break;

                    case 117:
                        //C
                        this.state = 118;
                        parent._pnlmorelenses.Initialize(ba,"");
                        parent._pnlmorelenses.setColor(parent.__c.Colors.DarkGray);
                        _lblmorelenses = new LabelWrapper();
                        _lblmorelenses.Initialize(ba,"MowMowMow");
                        _lblmorelenses.setTextColor(parent.__c.Colors.White);
                        _lblmorelenses.setText(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","NEXT RESULTS"))+" >"));
                        _lblmorelenses.setGravity(parent.__c.Gravity.CENTER);
                        _lblmorelenses.setTextSize((float) (12));
                        _lblmorelenses.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _moreheight = _oneheight/(double)3;
                        _moreheight = Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0)));
                        parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_moreheight));
                        parent._svsearchlist.getPanel().AddView((View)(parent._pnlmorelenses.getObject()),(int) (0),(int) (_ypos),(int) (parent._svsearchlist.getWidth()),(int) (_moreheight));
                        parent._pnlmorelenses.AddView((View)(_lblmorelenses.getObject()),(int) (0),(int) (0),parent._pnlmorelenses.getWidth(),parent._pnlmorelenses.getHeight());
                        if (true) break;

                    case 118:
                        //C
                        this.state = 121;
                        parent._iscatalogsearching = parent.__c.False;
                        // Brought to the front and slid to x = 0 over 300 ms.
                        parent._pnlmainsearchlist.BringToFront();
                        parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
                        if (true) break;

                    case 120:
                        //C
                        this.state = 121;
                        parent.__c.ProgressDialogHide();
                        // The toast text is translated through main.
                        parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","No result")),parent.__c.False);
                        parent._iscatalogsearching = parent.__c.False;
                        if (true) break;

                    case 121:
                        //C
                        this.state = -1;
                        // Both paths end here; the dialog shown by SearchCatalog is hidden too.
                        parent.__c.ProgressDialogHide();
                        if (true) break;

                    case 123:
                        //C
                        this.state = 15;
                        // Loop test for the key scan: while keys remain, state 6 handles _k.
                        if (index50 < groupLen50) {
                            this.state = 6;
                            _k = BA.ObjectToString(group50.Get(index50));
                        }
                        if (true) break;
                    case 126:
                        //C
                        this.state = 115;
                        // Loop test for the page: while entries remain, state 18 places _s.
                        if (index66 < groupLen66) {
                            this.state = 18;
                            _s = BA.ObjectToString(group66.Get(index66));
                        }
                        if (true) break;
                    case 127:
                        //C
                        this.state = 126;
                        index66++;
                        if (true) break;
                }
            }
        }
    }
    /**
     * Builds the drawing screen: four frames with their touch panels and canvases, a selector row,
     * a trash button, six colour swatches and a back button; slides it in, then selects frame 2
     * and hides the graffiti tile.
     */
    public static class ResumableSub_BuildGraffiti extends BA.ResumableSub {
        public ResumableSub_BuildGraffiti(com.welsaria.lensify.assistant parent) {
            this.parent = parent;
        }
        com.welsaria.lensify.assistant parent;
        double _correctheight = 0;
        double _correctwidth = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._pnlgraffiti.Initialize(ba,"");
parent._pnlgraffiti.setColor(parent.__c.Colors.White);
parent._lblgrafempty.Initialize(ba,"LoadNewDrawing");
// Selector texts double as frame numbers for LoadNewDrawing.
parent._lblgrafempty.setText(BA.ObjectToCharSequence("1"));
parent._lblgrafempty.setGravity(parent.__c.Gravity.CENTER);
parent._lblgrafempty.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafempty.setTextColor(parent.__c.Colors.White);
parent._lblgrafframe.Initialize(ba,"LoadNewDrawing");
parent._lblgrafframe.setText(BA.ObjectToCharSequence("2"));
parent._lblgrafframe.setGravity(parent.__c.Gravity.CENTER);
parent._lblgrafframe.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafframe.setTextColor(parent.__c.Colors.White);
parent._lblgraffocal.Initialize(ba,"LoadNewDrawing");
parent._lblgraffocal.setText(BA.ObjectToCharSequence("3"));
parent._lblgraffocal.setGravity(parent.__c.Gravity.CENTER);
parent._lblgraffocal.setColor(parent.__c.Colors.DarkGray);
parent._lblgraffocal.setTextColor(parent.__c.Colors.White);
parent._lblgrafother.Initialize(ba,"LoadNewDrawing");
parent._lblgrafother.setText(BA.ObjectToCharSequence("4"));
parent._lblgrafother.setGravity(parent.__c.Gravity.CENTER);
parent._lblgrafother.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafother.setTextColor(parent.__c.Colors.White);
// Frame 1 gets no bitmap; it is the empty frame.
parent._imgbackground.Initialize(ba,"");
parent._imgbackground.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground2.Initialize(ba,"");
parent._imgbackground2.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground2.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"Lens0.png").getObject()));
parent._imgbackground3.Initialize(ba,"");
parent._imgbackground3.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground3.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"Lens1.png").getObject()));
parent._imgbackground4.Initialize(ba,"");
parent._imgbackground4.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground4.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"Lens2.png").getObject()));
// Trash raises EraseAllDraw, which clears all four canvases.
parent._imgtrash.Initialize(ba,"EraseAllDraw");
parent._imgtrash.setGravity(parent.__c.Gravity.FILL);
parent._imgtrash.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"btn_trash2.png").getObject()));
parent._pnlcolor0.Initialize(ba,"ChangeColor");
parent._pnlcolor0.setColor(parent.__c.Colors.Black);
// These tags are what ChangeColor compares.
parent._pnlcolor0.setTag((Object)("black"));
parent._pnlcolor1.Initialize(ba,"ChangeColor");
parent._pnlcolor1.setColor(parent.__c.Colors.ARGB((int) (255),(int) (211),(int) (47),(int) (47)));
parent._pnlcolor1.setTag((Object)("red"));
parent._pnlcolor2.Initialize(ba,"ChangeColor");
parent._pnlcolor2.setColor(parent.__c.Colors.ARGB((int) (255),(int) (67),(int) (160),(int) (71)));
parent._pnlcolor2.setTag((Object)("green"));
parent._pnlcolor3.Initialize(ba,"ChangeColor");
parent._pnlcolor3.setColor(parent.__c.Colors.ARGB((int) (255),(int) (41),(int) (182),(int) (246)));
parent._pnlcolor3.setTag((Object)("blue"));
parent._pnlcolor4.Initialize(ba,"ChangeColor");
parent._pnlcolor4.setColor(parent.__c.Colors.ARGB((int) (255),(int) (253),(int) (216),(int) (53)));
parent._pnlcolor4.setTag((Object)("yellow"));
parent._pnlcolor5.Initialize(ba,"ChangeColor");
parent._pnlcolor5.setColor(parent.__c.Colors.White);
parent._pnlcolor5.setTag((Object)("white"));
parent._pnlbackcolor5.Initialize(ba,"");
parent._pnlbackcolor5.setColor(parent.__c.Colors.Black);
// The drawing panels raise the Draw1 to Draw4 touch events.
parent._pnldrawing.Initialize(ba,"Draw1");
parent._pnldrawing2.Initialize(ba,"Draw2");
parent._pnldrawing3.Initialize(ba,"Draw3");
parent._pnldrawing4.Initialize(ba,"Draw4");
parent._imgbackgraffiti.Initialize(ba,"BackGraffiti");
parent._imgbackgraffiti.setGravity(parent.__c.Gravity.FILL);
parent._imgbackgraffiti.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png").getObject()));
// The graffiti panel starts off-screen to the right and slides in below
parent._pnlparent.AddView((View)(parent._pnlgraffiti.getObject()),parent._pnlparent.getWidth(),parent.__c.DipToCurrent((int) (25)),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
_correctheight = parent._pnlgraffiti.getHeight()-parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25));
// 16:9 frame
_correctwidth = _correctheight/1.7777777;
// With the 1080 by 1920 example frame 1 is 925 px wide and 1546 px tall at x = 77, y = 212; frames
// 2 to 4 wait at x = 1080.
parent._pnlgraffiti.AddView((View)(parent._imgbackground.getObject()),(int) ((parent._pnlparent.getWidth()-_correctwidth)/2.0),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnlgraffiti.AddView((View)(parent._imgbackground2.getObject()),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnlgraffiti.AddView((View)(parent._imgbackground3.getObject()),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnlgraffiti.AddView((View)(parent._imgbackground4.getObject()),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
// Drawing panels are as wide as the host and share their frame's top and height; panel 2 starts at
// x = 0, the others off-screen right.
parent._pnlgraffiti.AddView((View)(parent._pnldrawing.getObject()),parent._pnlgraffiti.getWidth(),parent._imgbackground.getTop(),parent._pnlparent.getWidth(),parent._imgbackground.getHeight());
parent._pnlgraffiti.AddView((View)(parent._pnldrawing2.getObject()),(int) (0),parent._imgbackground2.getTop(),parent._pnlparent.getWidth(),parent._imgbackground2.getHeight());
parent._pnlgraffiti.AddView((View)(parent._pnldrawing3.getObject()),parent._pnlgraffiti.getWidth(),parent._imgbackground3.getTop(),parent._pnlparent.getWidth(),parent._imgbackground3.getHeight());
parent._pnlgraffiti.AddView((View)(parent._pnldrawing4.getObject()),parent._pnlgraffiti.getWidth(),parent._imgbackground4.getTop(),parent._pnlparent.getWidth(),parent._imgbackground4.getHeight());
// The canvases are made after the panels are sized, so each covers its whole panel.
parent._cvsdrawing.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing.getObject()))));
parent._cvsdrawing2.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing2.getObject()))));
parent._cvsdrawing3.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing3.getObject()))));
parent._cvsdrawing4.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing4.getObject()))));
// Top row: back button, frame selectors and trash
parent._pnlgraffiti.AddView((View)(parent._imgbackgraffiti.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.05),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgrafempty.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.25),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgrafframe.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.4),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgraffocal.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.55),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgrafother.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.7),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._imgtrash.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
// Bottom row: color pickers
parent._pnlgraffiti.AddView((View)(parent._pnlcolor0.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.057),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor1.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.214),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor2.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.361),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor3.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.518),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor4.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.675),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
// Black border behind the white color picker
parent._pnlgraffiti.AddView((View)(parent._pnlbackcolor5.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.832-parent.__c.DipToCurrent((int) (1))),(int) (parent._pnlgraffiti.getHeight()*0.85-parent.__c.DipToCurrent((int) (1))),(int) (parent._pnlgraffiti.getWidth()*0.1+parent.__c.DipToCurrent((int) (2))),(int) (parent._pnlgraffiti.getWidth()*0.1+parent.__c.DipToCurrent((int) (2))));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor5.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.832),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
// Slides in from the right over 300 ms, then state 1 selects frame 2.
parent._pnlgraffiti.SetLayoutAnimated((int) (300),(int) (0),parent._pnlgraffiti.getTop(),parent._pnlgraffiti.getWidth(),parent._pnlgraffiti.getHeight());
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._lblgrafempty.setColor(parent.__c.Colors.DarkGray);
parent._lblgraffocal.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafframe.setColor(parent.__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
parent._lblgrafother.setColor(parent.__c.Colors.DarkGray);
// The same result as tapping selector "2".
parent._chosendraw = (int) (Double.parseDouble("2"));
// Slide the second frame into view and move the others aside
parent._imgbackground2.SetLayoutAnimated((int) (300),(int) ((parent._pnlparent.getWidth()-_correctwidth)/(double)2),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnldrawing2.SetLayoutAnimated((int) (300),(int) (0),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._imgbackground.SetLayoutAnimated((int) (300),(int) (-parent._pnlgraffiti.getWidth()),parent._imgbackground2.getTop(),parent._imgbackground2.getWidth(),parent._imgbackground2.getHeight());
parent._pnldrawing.SetLayoutAnimated((int) (300),(int) (-parent._pnlgraffiti.getWidth()),parent._pnldrawing2.getTop(),parent._pnldrawing2.getWidth(),parent._pnldrawing2.getHeight());
parent._imgbackground3.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._imgbackground3.getTop(),parent._imgbackground3.getWidth(),parent._imgbackground3.getHeight());
parent._pnldrawing3.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._pnldrawing3.getTop(),parent._pnldrawing3.getWidth(),parent._pnldrawing3.getHeight());
parent._imgbackground4.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._imgbackground4.getTop(),parent._imgbackground4.getWidth(),parent._imgbackground4.getHeight());
parent._pnldrawing4.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._pnldrawing4.getTop(),parent._pnldrawing4.getWidth(),parent._pnldrawing4.getHeight());
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = -1;
parent._pnlgraffitiassist.setVisible(parent.__c.False);
parent._shadow4.setVisible(parent.__c.False);
// With the drawing screen open, tile taps are accepted again; BackGraffiti restores the tiles.
parent._spamblocker = parent.__c.False;
if (true) break;

            }
        }
    }
    }
/**
 * Trash button raising EraseAllDraw.
 */
public ImageViewWrapper _imgtrash = null;
public PanelWrapper _pnlcolor0 = null;
public PanelWrapper _pnlcolor1 = null;
public PanelWrapper _pnlcolor2 = null;
public PanelWrapper _pnlcolor3 = null;
public PanelWrapper _pnlcolor4 = null;
/**
 * White swatch, with a black panel 1 dip larger behind it as an outline.
 */
public PanelWrapper _pnlcolor5 = null;
public PanelWrapper _pnlbackcolor5 = null;
/**
 * Canvases of the four drawing panels, cleared by EraseAllDraw.
 */
public B4XCanvas _cvsdrawing = null;
public B4XCanvas _cvsdrawing2 = null;
public B4XCanvas _cvsdrawing3 = null;
public B4XCanvas _cvsdrawing4 = null;
/**
 * Back button of the drawing screen.
 */
public ImageViewWrapper _imgbackgraffiti = null;
/**
 * Builds the catalog search form and the hidden list, detail and card panels, slides the form in
 * from the right, then hides the catalog tile and clears _spamblocker.
 */
public static class ResumableSub_BuildCatalog extends BA.ResumableSub {
public ResumableSub_BuildCatalog(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
/**
 * Background bands: pnlback1 is light gray behind name, supplier and category, pnlback2
 * translucent orange behind the SPH, CYL and ADD block.
 */
PanelWrapper _pnlback2 = null;
PanelWrapper _pnlback1 = null;
PanelWrapper _pnlback3 = null;
com.welsaria.lensify.assistant parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._pnlcatalogsearch.Initialize(ba,"");
parent._pnlcatalogsearch.setColor(parent.__c.Colors.White);
_pnlback2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback2.Initialize(ba,"");
_pnlback2.setColor(parent.__c.Colors.ARGB(100,247,174,9));
_pnlback1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback1.Initialize(ba,"");
_pnlback1.setColor(parent.__c.Colors.LightGray);
_pnlback3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback3.Initialize(ba,"");
_pnlback3.setColor(parent.__c.Colors.ARGB(100,247,174,9));
parent._lblcatalogtitle.Initialize(ba,"");
parent._lblcatalogtitle.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Ophtalmic Catalog")));
parent._lblcatalogtitle.setText(BA.ObjectToCharSequence(parent._lblcatalogtitle.getText().toUpperCase()));
parent._lblcatalogtitle.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcatalogtitle.setTextSize((float) (14));
parent._lblcatalogtitle.setGravity(parent.__c.Gravity.CENTER);
parent._lblcatalogtitle.setTextColor(parent.__c.Colors.Black);
parent._imgbackcatalog.Initialize(ba,"BackCatalog");
parent._imgbackcatalog.setGravity(parent.__c.Gravity.FILL);
parent._imgbackcatalog.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png").getObject()));
parent._lblname.Initialize(ba,"");
parent._lblname.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Product name")));
parent._lblname.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblname.setTextSize((float) (12));
parent._lblname.setGravity(parent.__c.Gravity.CENTER);
parent._lblname.setText(BA.ObjectToCharSequence(parent._lblname.getText().toUpperCase()));
parent._lblname.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblname.getObject())),(float) (3));
// The name field raises productname events, and setForceDoneButton makes its keyboard show a Done
// action.
parent._txtname.Initialize(ba,"productname");
parent._txtname.setGravity(parent.__c.Gravity.CENTER);
parent._txtname.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._txtname.setTextSize((float) (12));
parent._txtname.setColor(parent.__c.Colors.White);
parent._txtname.setTextColor(parent.__c.Colors.Black);
parent._txtname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent._txtname.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._txtname.getObject())),(float) (3));
parent._lblsupplier.Initialize(ba,"");
parent._lblsupplier.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Supplier")));
parent._lblsupplier.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsupplier.setTextSize((float) (12));
parent._lblsupplier.setGravity(parent.__c.Gravity.CENTER);
parent._lblsupplier.setText(BA.ObjectToCharSequence(parent._lblsupplier.getText().toUpperCase()));
parent._lblsupplier.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblsupplier.getObject())),(float) (3));
// Tapping the supplier value opens ShowMore, which reads the tag "supplier" to pick its list.
parent._lblsupplierval.Initialize(ba,"ShowMore");
parent._lblsupplierval.setGravity(parent.__c.Gravity.CENTER);
parent._lblsupplierval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsupplierval.setTextSize((float) (12));
parent._lblsupplierval.setColor(parent.__c.Colors.White);
parent._lblsupplierval.setTag((Object)("supplier"));
parent._lblsupplierval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblsupplierval.getObject())),(float) (3));
parent._lblcategory.Initialize(ba,"");
parent._lblcategory.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Category")));
parent._lblcategory.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcategory.setTextSize((float) (12));
parent._lblcategory.setGravity(parent.__c.Gravity.CENTER);
parent._lblcategory.setText(BA.ObjectToCharSequence(parent._lblcategory.getText().toUpperCase()));
parent._lblcategory.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcategory.getObject())),(float) (3));
// The tag "category" selects the category list in ShowMore.
parent._lblcategoryval.Initialize(ba,"ShowMore");
parent._lblcategoryval.setGravity(parent.__c.Gravity.CENTER);
parent._lblcategoryval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcategoryval.setTextSize((float) (14));
parent._lblcategoryval.setColor(parent.__c.Colors.White);
parent._lblcategoryval.setTag((Object)("category"));
parent._lblcategoryval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcategoryval.getObject())),(float) (3));
parent._lblsph.Initialize(ba,"");
parent._lblsph.setText(BA.ObjectToCharSequence("SPH"));
parent._lblsph.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsph.setTextSize((float) (12));
parent._lblsph.setGravity(parent.__c.Gravity.CENTER);
parent._lblsph.setTextColor(parent.__c.Colors.Black);
// The value labels raise SPHAdjust, CYLAdjust and ADDAdjust and start empty.
parent._lblsphval.Initialize(ba,"SPHAdjust");
parent._lblsphval.setGravity(parent.__c.Gravity.CENTER);
parent._lblsphval.setColor(parent.__c.Colors.White);
parent._lblsphval.setTag((Object)("SPH"));
parent._lblsphval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsphval.setTextSize((float) (12));
parent._lblsphval.setText(BA.ObjectToCharSequence(""));
parent._lblsphval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblsphval.getObject())),(float) (3));
// A new form forgets the previous supplier choice.
parent._savedsupplier = "";
parent._lblcyl.Initialize(ba,"");
parent._lblcyl.setText(BA.ObjectToCharSequence("CYL"));
parent._lblcyl.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcyl.setTextSize((float) (12));
parent._lblcyl.setGravity(parent.__c.Gravity.CENTER);
parent._lblcyl.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcyl.getObject())),(float) (3));
parent._lblcylval.Initialize(ba,"CYLAdjust");
parent._lblcylval.setGravity(parent.__c.Gravity.CENTER);
parent._lblcylval.setColor(parent.__c.Colors.White);
parent._lblcylval.setTag((Object)("CYL"));
parent._lblcylval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcylval.setTextSize((float) (12));
parent._lblcylval.setText(BA.ObjectToCharSequence(""));
parent._lblcylval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcylval.getObject())),(float) (3));
parent._lbladd.Initialize(ba,"");
parent._lbladd.setText(BA.ObjectToCharSequence("ADD"));
parent._lbladd.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lbladd.setTextSize((float) (12));
parent._lbladd.setGravity(parent.__c.Gravity.CENTER);
parent._lbladd.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbladd.getObject())),(float) (3));
parent._lbladdval.Initialize(ba,"ADDAdjust");
parent._lbladdval.setGravity(parent.__c.Gravity.CENTER);
parent._lbladdval.setColor(parent.__c.Colors.White);
parent._lbladdval.setTag((Object)("ADD"));
parent._lbladdval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lbladdval.setTextSize((float) (12));
parent._lbladdval.setText(BA.ObjectToCharSequence(""));
parent._lbladdval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbladdval.getObject())),(float) (3));
parent._lbldis.Initialize(ba,"");
parent._lbldis.setGravity(parent.__c.Gravity.CENTER);
parent._lbldis.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Display Discontinued")));
parent._lbldis.setText(BA.ObjectToCharSequence(parent._lbldis.getText().toUpperCase()));
parent._lbldis.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lbldis.setTextSize((float) (12));
parent._lbldis.setTextColor(parent.__c.Colors.Black);
parent._lblall.Initialize(ba,"ManageDis");
parent._lblall.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","All")));
parent._lblall.setText(BA.ObjectToCharSequence(parent._lblall.getText().toUpperCase()));
parent._lblall.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblall.setTextSize((float) (10));
parent._lblall.setGravity(parent.__c.Gravity.CENTER);
parent._lblall.setTextColor(parent.__c.Colors.White);
// ALL starts highlighted.
parent._lblall.setColor(parent.__c.Colors.ARGB(255,247,174,9));
parent._lblall.setTag((Object)("ALL"));
parent._lblonly.Initialize(ba,"ManageDis");
parent._lblonly.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Only")));
parent._lblonly.setText(BA.ObjectToCharSequence(parent._lblonly.getText().toUpperCase()));
parent._lblonly.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblonly.setTextSize((float) (10));
parent._lblonly.setGravity(parent.__c.Gravity.CENTER);
parent._lblonly.setColor(parent.__c.Colors.DarkGray);
parent._lblonly.setTextColor(parent.__c.Colors.White);
parent._lblonly.setTag((Object)("ONLY"));
parent._lblwithout.Initialize(ba,"ManageDis");
parent._lblwithout.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Without")));
parent._lblwithout.setText(BA.ObjectToCharSequence(parent._lblwithout.getText().toUpperCase()));
parent._lblwithout.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblwithout.setTextSize((float) (10));
parent._lblwithout.setGravity(parent.__c.Gravity.CENTER);
parent._lblwithout.setColor(parent.__c.Colors.DarkGray);
parent._lblwithout.setTextColor(parent.__c.Colors.White);
parent._lblwithout.setTag((Object)("WITHOUT"));
// The search button raises SearchCatalog.
parent._imgsearchcatalog.Initialize(ba,"SearchCatalog");
parent._imgsearchcatalog.setGravity(parent.__c.Gravity.FILL);
parent._imgsearchcatalog.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"search4.png").getObject()));
// The form sits at x = host width, 25 dip down, off-screen until state 1 slides it to 0.
parent._pnlparent.AddView((android.view.View)(parent._pnlcatalogsearch.getObject()),parent._pnlparent.getWidth(),parent.__c.DipToCurrent((int) (25)),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
// Rows by height fraction: name at 22%, supplier 33%, category 40%, SPH/CYL/ADD titles 52% and
// values 57%, filter title 66%, filter choices 75%, search button 85%.
parent._pnlcatalogsearch.AddView((android.view.View)(_pnlback1.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.05)),(int) ((parent._pnlcatalogsearch.getHeight()*0.19)),(int) ((parent._pnlcatalogsearch.getWidth()*0.9)),(int) ((parent._pnlcatalogsearch.getHeight()*0.29)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcatalogtitle.getObject()),(int) (0),parent.__c.DipToCurrent((int) (20)),parent._pnlcatalogsearch.getWidth(),(int) ((parent._pnlcatalogsearch.getHeight()*0.12)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._imgbackcatalog.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.05)),(int) ((parent._pnlcatalogsearch.getWidth()*0.05+parent.__c.DipToCurrent((int) (25)))),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblname.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.22)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.08)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._txtname.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.5)),(int) ((parent._pnlcatalogsearch.getHeight()*0.22)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.08)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsupplier.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.33)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsupplierval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.5)),(int) ((parent._pnlcatalogsearch.getHeight()*0.33)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcategory.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.4)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcategoryval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.5)),(int) ((parent._pnlcatalogsearch.getHeight()*0.4)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(_pnlback2.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.05)),(int) ((parent._pnlcatalogsearch.getHeight()*0.51)),(int) ((parent._pnlcatalogsearch.getWidth()*0.9)),(int) ((parent._pnlcatalogsearch.getHeight()*0.13)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsph.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.0625)),(int) ((parent._pnlcatalogsearch.getHeight()*0.52)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcyl.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.375)),(int) ((parent._pnlcatalogsearch.getHeight()*0.52)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lbladd.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.6875)),(int) ((parent._pnlcatalogsearch.getHeight()*0.52)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsphval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.0625)),(int) ((parent._pnlcatalogsearch.getHeight()*0.57)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcylval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.375)),(int) ((parent._pnlcatalogsearch.getHeight()*0.57)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lbladdval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.6875)),(int) ((parent._pnlcatalogsearch.getHeight()*0.57)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lbldis.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.66)),(int) ((parent._pnlcatalogsearch.getWidth()*0.8)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblall.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.75)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblonly.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.375)),(int) ((parent._pnlcatalogsearch.getHeight()*0.75)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblwithout.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.65)),(int) ((parent._pnlcatalogsearch.getHeight()*0.75)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._imgsearchcatalog.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()/2.0) -parent.__c.DipToCurrent((int) (20))),(int) ((parent._pnlcatalogsearch.getHeight()*0.85)),parent.__c.DipToCurrent((int) (40)),parent.__c.DipToCurrent((int) (40)));
// List, detail and card panels are created here, off-screen right at full host size, and filled
// later.
parent._pnlmainsearchlist.Initialize(ba,"");
parent._pnlmainsearchlist.setColor(parent.__c.Colors.White);
parent._pnlparent.AddView((android.view.View)(parent._pnlmainsearchlist.getObject()),parent._pnlparent.getWidth(),(int) (0),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
parent._pnlmainsearchone.Initialize(ba,"");
parent._pnlmainsearchone.setColor(parent.__c.Colors.White);
parent._pnlparent.AddView((android.view.View)(parent._pnlmainsearchone.getObject()),parent._pnlparent.getWidth(),(int) (0),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
parent._pnlcard.Initialize(ba,"");
parent._pnlcard.setColor(parent.__c.Colors.White);
parent._pnlparent.AddView((android.view.View)(parent._pnlcard.getObject()),parent._pnlparent.getWidth(),(int) (0),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
// After the 300 ms pause the form slides to x = 0 over 300 ms.
parent._pnlcatalogsearch.SetLayoutAnimated((int) (300),(int) (0),parent._pnlcatalogsearch.getTop(),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getHeight());
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = -1;
// Only the catalog tile and its frame are hidden; the other tiles stay under the form.
parent._pnlcatalogassist.setVisible(parent.__c.False);
parent._shadow1.setVisible(parent.__c.False);
parent._spamblocker = parent.__c.False;
if (true) break;

            }
        }
    }
}

/**
 * Returns from the detail panel to the result list: both slide over 300 ms, then the detail panel
 * is emptied so LensFind can rebuild it.
 */
public static class ResumableSub_BackOne_Click extends BA.ResumableSub {
public ResumableSub_BackOne_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
// The list returns to x = 0 and the detail panel moves right by the list's width.
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (parent._pnlmainsearchlist.getWidth()),parent._pnlmainsearchone.getTop(),parent._pnlmainsearchone.getWidth(),parent._pnlmainsearchone.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlmainsearchone.RemoveAllViews();
if (true) break;

            }
        }
    }
}
/**
 * Leaves the result list: it slides right off-screen and is then emptied, uncovering the form.
 */
public static class ResumableSub_BackList_Click extends BA.ResumableSub {
public ResumableSub_BackList_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlmainsearchlist.RemoveAllViews();
if (true) break;

            }
        }
    }
}
/**
 * Closes the drawing screen: the graffiti tile and shadow4 are shown at once, the screen slides
 * right and is removed, then the other tiles fade back in. BuildGraffiti makes new panels and
 * canvases, so drawings start empty next time.
 */
public static class ResumableSub_BackGraffiti_Click extends BA.ResumableSub {
public ResumableSub_BackGraffiti_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlgraffitiassist.setVisible(parent.__c.True);
parent._shadow4.setVisible(parent.__c.True);
parent._pnlgraffiti.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._pnlgraffiti.getTop(),parent._pnlgraffiti.getWidth(),parent._pnlgraffiti.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlgraffiti.RemoveView();
parent._pnltool6assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool5assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool4assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool3assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlcatalogassist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow1.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow2.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow3.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow4.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow5.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow6.SetVisibleAnimated((int) (500),parent.__c.True);
if (true) break;

            }
        }
    }
}
/**
 * Closes the wrap angle screen; this is where the _spamblocker set by GalbeAssist is released.
 */
public static class ResumableSub_BackGalbe_Click extends BA.ResumableSub {
public ResumableSub_BackGalbe_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlgalbe.SetLayoutAnimated((int) (300),parent._pnlgalbe.getWidth(),parent._pnlgalbe.getTop(),parent._pnlgalbe.getWidth(),parent._pnlgalbe.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlgalbe.RemoveView();
parent._spamblocker = parent.__c.False;
parent._pnltool6assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool5assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool4assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlcatalogassist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlgraffitiassist.SetVisibleAnimated((int) (500),parent.__c.True);
if (true) break;

            }
        }
    }
}
/**
 * Closes the catalog: shows the catalog tile and shadow1 under the form, slides the form off,
 * removes it and fades the tiles back in.
 */
public static class ResumableSub_BackCatalog_Click extends BA.ResumableSub {
public ResumableSub_BackCatalog_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlcatalogassist.setVisible(parent.__c.True);
parent._shadow1.setVisible(parent.__c.True);
parent._pnlcatalogsearch.SetLayoutAnimated((int) (300),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getTop(),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlcatalogsearch.RemoveView();
parent._pnltool6assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool5assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool4assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool3assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlgraffitiassist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow1.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow2.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow3.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow4.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow5.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow6.SetVisibleAnimated((int) (500),parent.__c.True);
if (true) break;

            }
        }
    }
}
/**
 * Closes the fitting card: the detail panel slides back to x = 0, taking the list panel's top,
 * width and height, while the card moves off to the right, then the card's views are removed.
 */
public static class ResumableSub_BackCard_Click extends BA.ResumableSub {
public ResumableSub_BackCard_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent._pnlcard.SetLayoutAnimated((int) (300),parent._pnlcard.getWidth(),parent._pnlcard.getTop(),parent._pnlcard.getWidth(),parent._pnlcard.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlcard.RemoveAllViews();
if (true) break;

            }
        }
    }
}
}
