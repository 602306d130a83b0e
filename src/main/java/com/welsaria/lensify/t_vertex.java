/*
 * Computes vertex-compensated lens powers in a B4A Android panel: it builds a sliding view with
 * one millimetre entry field per eye and a results grid of sphere, cylinder, axis and addition.
 * _initialize must run first; it hangs the panel off a parent, keeps the activity and a mainapp
 * object whose _clientrxinfo labels hold the input prescription, and creates every view. Tapping
 * the equal image or showing the panel runs _calculate, which checks and reads those labels, feeds
 * each eye through _vertexformula into the result labels, and hands a Map of inputs and vertex
 * texts to Main's SaveHistory; _loadhistory writes such a Map back. Tapping a vertex field
 * highlights it and brings up the custom keyboard, while _showtool and _hidetool slide the panel
 * in and out and fade the labels.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are B4A class objects; the framework raises events such as class_globals, rx_click and
 * calculateindirect_click on them by sub name.
 */
public class t_vertex extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map from sub name to Method, shared by every instance; filled from the class by
     * reflection the first time any instance initializes, then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only while ba is null, so later calls keep the same BA; both
     * branches below then run _class_globals, which replaces every view field with a fresh
     * wrapper, so this must come before any field is used.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_vertex");
            // Only the first instance pays for the reflective scan; later instances hand the
            // already-filled htSubs to their BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it runs as a
        // raised class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.t_vertex.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcalc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrez = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * True after _showtool and False after _hidetool; it is only written in this class.
 */
public boolean _isvisible = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblvod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvertex = null;
/**
 * Editable vertex distance in millimetres for each eye; the text goes straight to _vertexformula
 * and is saved as vxOD and vxOS.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblvertexod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvertexos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvertexodmm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvertexosmm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphere = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcyl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladd = null;
/**
 * The result grid written by _vertexformula, not the input prescription, which lives in the
 * same-named labels of _refmapp._clientrxinfo.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblsphereod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphereos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcylod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcylos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxeod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxeos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdos = null;
/**
 * Custom keyboard, initialized lazily the first time a vertex field is selected and initialized
 * again whenever it is not on screen.
 */
public com.welsaria.lensify.customvxkeyboard _vxkey = null;
/**
 * Vertex label last selected; _selectioncolorchange keeps it in step with the gray border.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * _sactivity and _refmapp are replaced in _initialize by the caller's objects, so the ones made in
 * _class_globals are dropped there.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
/**
 * Source of the input prescription through its _clientrxinfo labels, read by _calculate and
 * written by _loadhistory.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Meant for whole axes: 5 gives 005, 45 gives 045, and anything from 100 up, such as 180, is
 * returned as is.
 */
public String  _adjustaxe(double _value) throws Exception{
 // Pads the axis to three digits with leading zeros
if (_value<10) return "00"+BA.NumberToString(_value);
if (_value<100) return "0"+BA.NumberToString(_value);
return BA.NumberToString(_value);
}
/**
 * Formats with at least one integer digit, exactly two decimals and no grouping; only values above
 * zero get an explicit plus, so 1.5 becomes +1.50, -0.25 stays -0.25 and 0 becomes 0.00.
 */
public String  _adjustval(double _value) throws Exception{
return _value>0?"+"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False):anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Returns an empty string in every case; its work is all side effects, and nothing is computed or
 * saved unless the prescription check on _clientrxinfo passes.
 */
public String  _calculate() throws Exception{
double _sph = 0;
double _sps = 0;
double _cyd = 0;
double _cys = 0;
double _axd = 0;
double _axs = 0;
double _ad = 0;
double _ads = 0;
anywheresoftware.b4a.objects.collections.Map _h = null;
// The && short-circuits, so the local vertex check, which rewrites non-numeric fields to 0, runs
// only after the prescription check passes; _verifylocalvalues itself always yields True.
if (_refmapp._clientrxinfo._verifyvaluesnoadd()==anywheresoftware.b4a.keywords.Common.True && _verifylocalvalues()) { 
// Double.parseDouble accepts a leading plus, so texts written by _adjustval such as +1.50 parse
// back; text it cannot parse throws NumberFormatException out of this method.
_sph = Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText());
_sps = Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText());
_cyd = Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText());
_cys = Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText());
_axd = Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText());
_axs = Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText());
 // An empty addition counts as zero
if (anywheresoftware.b4a.keywords.Common.Not(_refmapp._clientrxinfo._lbladdod.getText().equals("")==false)) { 
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(_refmapp._clientrxinfo._lbladdos.getText().equals("")==false)) { 
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence("0"));};
// Parsing comes after the write-back, so an empty addition yields 0.0 here.
_ad = Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText());
_ads = Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText());
// The parsed numbers are turned back into text because _vertexformula takes strings and parses
// them again; the vertex text comes straight from the label, which _verifylocalvalues has just
// made numeric.
_vertexformula(BA.NumberToString(_sph),BA.NumberToString(_cyd),BA.NumberToString(_axd),BA.NumberToString(_ad),_lblvertexod.getText(),"OD");
_vertexformula(BA.NumberToString(_sps),BA.NumberToString(_cys),BA.NumberToString(_axs),BA.NumberToString(_ads),_lblvertexos.getText(),"OS");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_h = new anywheresoftware.b4a.objects.collections.Map();
_h.Initialize();
// The time entry is the date text in the pattern above, a space, then DateTime.Time's text.
_h.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_h.Put((Object)("type"),(Object)("Vertex"));
_h.Put((Object)("title"),(Object)("Vertex Distance"));
// Stores the parsed doubles rather than the label text, so _loadhistory has to format them again;
// these key names must match the ones read there.
_h.Put((Object)("rxsphereOD"),(Object)(_sph));
_h.Put((Object)("rxsphereOS"),(Object)(_sps));
_h.Put((Object)("rxcylOD"),(Object)(_cyd));
_h.Put((Object)("rxcylOS"),(Object)(_cys));
_h.Put((Object)("rxaxeOD"),(Object)(_axd));
_h.Put((Object)("rxaxeOS"),(Object)(_axs));
_h.Put((Object)("rxaddOD"),(Object)(_ad));
_h.Put((Object)("rxaddOS"),(Object)(_ads));
// Vertex distances are stored as label text, not numbers; _loadhistory writes them back unchanged.
_h.Put((Object)("vxOD"),(Object)(_lblvertexod.getText()));
_h.Put((Object)("vxOS"),(Object)(_lblvertexos.getText()));
// Hands the Map to Main's SaveHistory sub by name; this runs once per successful calculation,
// including the one each _showtool triggers.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_h));
 };
return "";
}
/**
 * Click handler for the equal image, whose event prefix CalculateIndirect is set in _initialize.
 * Main's ShowIAD sub is called only when the user is neither privileged nor a member and Main
 * allows it; the calculation runs either way.
 */
public String  _calculateindirect_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_main._isprivilege) && anywheresoftware.b4a.keywords.Common.Not(_main._ismember) && _main._canshowiad) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,"Main","ShowIAD");
 };
_calculate();
return "";
}
/**
 * Allocates a fresh, uninitialized wrapper for each view field; the views themselves are created
 * later by _initialize. Running it again drops any views built before.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = false;
_lblvod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvertex = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvertexod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvertexos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvertexodmm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvertexosmm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsphere = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcyl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaxe = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladd = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsphereod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsphereos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcylod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcylos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaxeod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaxeos = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdod = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdos = new anywheresoftware.b4a.objects.LabelWrapper();
_vxkey = new com.welsaria.lensify.customvxkeyboard();
_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
return "";
}
/**
 * Gives both vertex fields the white background with a transparent 2dip border, the same look
 * _selectioncolorchange gives unselected fields; _lblref still points at the last selection.
 */
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblvertexod.setBackground(_cd.getObject());
_lblvertexos.setBackground(_cd.getObject());
return "";
}
/**
 * Fades the ten result and vertex labels over 300 ms, while the holder moves at once because its
 * duration is 0. Its left edge becomes its own width, which equals the parent's width from
 * _initialize.
 */
public String  _hidetool() throws Exception{
_isvisible = anywheresoftware.b4a.keywords.Common.False;
_lblsphereod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblsphereos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblcylod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblcylos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblaxeod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblaxeos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lbladdod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lbladdos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblvertexod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblvertexos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 // Moves the holder out to the right of the parent
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Must be called before anything else. innerInitialize creates ba and runs _class_globals, which
 * is why the caller's objects are assigned only after it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpnl,anywheresoftware.b4a.objects.ActivityWrapper _wrappingactivity,com.welsaria.lensify.mainapp _refmain) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlshade = null;
innerInitialize(_ba);
_sactivity = _wrappingactivity;
// _calculate and _loadhistory both read _refmapp._clientrxinfo directly, so the passed object must
// already carry it.
_refmapp = _refmain;
_pnlparent = _parentpnl;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
// Label texts come from Main's trans sub, called by name with the English key; each label shows
// whatever trans returns.
_lbltitle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Vertex Distance"))));
// The holder starts at x equal to the parent's width, just past the right edge, below the top
// third. With a parent 900 high, top is (int)299.7 = 299 and height (int)600.3 = 600.
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// Child sizes come from the holder's width and height as just laid out: calc fills the top half,
// rez the bottom half, and the title, added last, overlays the top tenth.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The event prefix CalculateIndirect routes this image's click to _calculateindirect_click.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcalculate.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_equal_s.png").getObject());
// A square button: every coordinate uses the calc panel's width, 5% in from the left and top, 10%
// wide and high.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
 // Shaded frame behind the vertex input fields
_pnlshade = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlshade.Initialize(ba,"");
_pnlshade.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
// The frame reaches 2.5% of calc's width past the vertex fields on each side: x at 0.225w, width
// 0.375w, top 0.35h less that margin, height 0.5h plus twice it, so it spans both field rows from
// 0.35h to 0.85h. Added before the fields, it is drawn beneath them.
_pnlcalc.AddView((android.view.View)(_pnlshade.getObject()),(int) (_pnlcalc.getWidth()*0.25-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getHeight()*0.35-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getWidth()*0.325+_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getHeight()*0.5+_pnlcalc.getWidth()*0.05));
_lblvod.Initialize(ba,"");
_lblvod.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblvos.Initialize(ba,"");
_lblvos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblvertex.Initialize(ba,"");
_lblvertex.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblvertex.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("VERTEX"))));
_lblvertex.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblvertexodmm.Initialize(ba,"");
_lblvertexodmm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblvertexodmm.setText(BA.ObjectToCharSequence("mm"));
_lblvertexodmm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lblvertexodmm.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblvertexodmm.setTextSize((float) (12));
_lblvertexodmm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblvertexosmm.Initialize(ba,"");
_lblvertexosmm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblvertexosmm.setText(BA.ObjectToCharSequence("mm"));
_lblvertexosmm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lblvertexosmm.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblvertexosmm.setTextSize((float) (12));
_lblvertexosmm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Prefix rx sends clicks on both vertex fields to _rx_click; they start empty and hidden until
// _showtool.
_lblvertexod.Initialize(ba,"rx");
_lblvertexod.setText(BA.ObjectToCharSequence(""));
_lblvertexod.setTag((Object)("VERTEXOD"));
_lblvertexod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblvertexod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblvertexod.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblvertexod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblvertexos.Initialize(ba,"rx");
_lblvertexos.setText(BA.ObjectToCharSequence(""));
_lblvertexos.setTag((Object)("VERTEXOS"));
_lblvertexos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblvertexos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblvertexos.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblvertexos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Entry grid: OD row at 35% of calc's height, OS row at 65%, each 20% high; the vertex fields span
// 25% to 57.5% of the width, and the mm units start at 62.5%.
_pnlcalc.AddView((android.view.View)(_lblvod.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblvos.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.65),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblvertex.getObject()),(int) (_pnlcalc.getWidth()*0.65),(int) (_pnlcalc.getHeight()*0.5),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblvertexod.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.325),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblvertexos.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.65),(int) (_pnlcalc.getWidth()*0.325),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblvertexodmm.getObject()),(int) (_pnlcalc.getWidth()*0.625),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblvertexosmm.getObject()),(int) (_pnlcalc.getWidth()*0.625),(int) (_pnlcalc.getHeight()*0.65),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getHeight()*0.2));
_lblod.Initialize(ba,"");
_lblod.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblsphere.Initialize(ba,"");
_lblsphere.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsphere.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("SPH"))));
_lblsphere.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcyl.Initialize(ba,"");
_lblcyl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("CYL"))));
_lblcyl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcyl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblaxe.Initialize(ba,"");
_lblaxe.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("AXIS"))));
_lblaxe.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblaxe.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladd.Initialize(ba,"");
_lbladd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("ADD"))));
_lbladd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Result cells get a light green fill and bold 14-point text, and start empty and hidden.
_lblsphereod.Initialize(ba,"");
_lblsphereod.setText(BA.ObjectToCharSequence(""));
_lblsphereod.setTag((Object)("SPHOD"));
_lblsphereod.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblsphereod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsphereod.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblsphereod.setTextSize((float) (14));
_lblsphereod.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblsphereos.Initialize(ba,"");
_lblsphereos.setTag((Object)("SPHOS"));
_lblsphereos.setText(BA.ObjectToCharSequence(""));
_lblsphereos.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblsphereos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsphereos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblsphereos.setTextSize((float) (14));
_lblsphereos.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblcylod.Initialize(ba,"");
_lblcylod.setTag((Object)("CYLOD"));
_lblcylod.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblcylod.setText(BA.ObjectToCharSequence(""));
_lblcylod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcylod.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblcylod.setTextSize((float) (14));
_lblcylod.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblcylos.Initialize(ba,"");
_lblcylos.setTag((Object)("CYLOS"));
_lblcylos.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblcylos.setText(BA.ObjectToCharSequence(""));
_lblcylos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcylos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblcylos.setTextSize((float) (14));
_lblcylos.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblaxeod.Initialize(ba,"");
_lblaxeod.setTag((Object)("AXEOD"));
_lblaxeod.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblaxeod.setText(BA.ObjectToCharSequence(""));
_lblaxeod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblaxeod.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblaxeod.setTextSize((float) (14));
_lblaxeod.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblaxeos.Initialize(ba,"");
_lblaxeos.setTag((Object)("AXEOS"));
_lblaxeos.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblaxeos.setText(BA.ObjectToCharSequence(""));
_lblaxeos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblaxeos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblaxeos.setTextSize((float) (14));
_lblaxeos.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lbladdod.Initialize(ba,"");
_lbladdod.setTag((Object)("ADDOD"));
_lbladdod.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lbladdod.setText(BA.ObjectToCharSequence(""));
_lbladdod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdod.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lbladdod.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbladdod.setTextSize((float) (14));
_lbladdos.Initialize(ba,"");
_lbladdos.setTag((Object)("ADDOS"));
_lbladdos.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lbladdos.setText(BA.ObjectToCharSequence(""));
_lbladdos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdos.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lbladdos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbladdos.setTextSize((float) (14));
_lblsphereod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcylod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblaxeod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsphereos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcylos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblaxeos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Result grid: SPH, CYL, AXIS and ADD columns at 25%, 42.5%, 60% and 77.5% of rez's width, each
// 15% wide; header row at 10% of its height, OD at 35%, OS at 65%.
_pnlrez.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.35),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.65),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblsphere.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.1),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblcyl.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.1),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblaxe.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.1),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lbladd.getObject()),(int) (_pnlrez.getWidth()*0.775),(int) (_pnlrez.getHeight()*0.1),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblsphereod.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.35),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblcylod.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.35),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblaxeod.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.35),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lbladdod.getObject()),(int) (_pnlrez.getWidth()*0.775),(int) (_pnlrez.getHeight()*0.35),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblsphereos.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.65),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblcylos.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.65),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblaxeos.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.65),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lbladdos.getObject()),(int) (_pnlrez.getWidth()*0.775),(int) (_pnlrez.getHeight()*0.65),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
return "";
}
/**
 * Restores an entry saved by _calculate. The prescription numbers go back into _clientrxinfo's
 * input labels, formatted by _adjustval and _adjustaxe, and the vertex texts into this panel's
 * fields. The result grid is not touched; it changes only when _calculate runs again.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _h) throws Exception{
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxaddOD"))))));
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxaddOS"))))));
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxsphereOD"))))));
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxsphereOS"))))));
// Axes are zero-padded to three digits, so a stored 5 comes back as 005.
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_h.Get((Object)("rxaxeOD"))))));
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_h.Get((Object)("rxaxeOS"))))));
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxcylOD"))))));
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxcylOS"))))));
_lblvertexod.setText(BA.ObjectToCharSequence(_h.Get((Object)("vxOD"))));
_lblvertexos.setText(BA.ObjectToCharSequence(_h.Get((Object)("vxOS"))));
return "";
}
/**
 * Selects the OD vertex field as if it had been tapped and opens the keyboard by the same rule as
 * _rx_click. _lblref is set here and again inside _selectioncolorchange, to the same label.
 */
public String  _relayrx() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lrx = null;
_lrx = new anywheresoftware.b4a.objects.LabelWrapper();
_lrx = _lblvertexod;
_lblref = _lblvertexod;
_selectioncolorchange(_lblref);
// The keyboard is initialized and shown whenever it is not already on screen, whether or not it
// was initialized before; when it is shown, only the highlight changes.
if (_vxkey.IsInitialized()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_vxkey._iskeyboardshown)) { 
_vxkey._initialize(ba,_refmapp,_sactivity);
_vxkey._showkeyboard();
 };
 }else {
_vxkey._initialize(ba,_refmapp,_sactivity);
_vxkey._showkeyboard();
 };
return "";
}
/**
 * Click handler for both vertex fields; Sender gives the label that raised the event, wrapped so
 * it can be highlighted and stored as _lblref.
 */
public String  _rx_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lrx = null;
_lrx = new anywheresoftware.b4a.objects.LabelWrapper();
_lrx.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectioncolorchange(_lrx);
if (_vxkey.IsInitialized()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_vxkey._iskeyboardshown)) { 
_vxkey._initialize(ba,_refmapp,_sactivity);
_vxkey._showkeyboard();
 };
 }else {
_vxkey._initialize(ba,_refmapp,_sactivity);
_vxkey._showkeyboard();
 };
return "";
}
/**
 * ColorDrawable.Initialize2 takes a fill colour, corner radius, border width and border colour.
 * Both drawables are white with square corners and a 2dip border, gray for the chosen field and
 * transparent for the rest.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _lref) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
 // Gray border for the selected field, none for the others
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Both fields are reset first and the chosen one highlighted after, so when _lref is one of them
// the gray border is what remains; in the other order it would be overwritten.
_lblvertexod.setBackground(_cd2.getObject());
_lblvertexos.setBackground(_cd2.getObject());
_lref.setBackground(_cd.getObject());
_lblref = _lref;
return "";
}
/**
 * Slides the holder to x 0 over 300 ms, fades in the ten labels, then recalculates so the grid
 * matches the current prescription. Because _calculate saves history whenever its checks pass,
 * each show can add a history entry.
 */
public String  _showtool() throws Exception{
_isvisible = anywheresoftware.b4a.keywords.Common.True;
_pnlholder.SetLayoutAnimated((int) (300),(int) (0),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblsphereod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblsphereos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblcylod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblcylos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblaxeod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblaxeos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lbladdod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lbladdos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblvertexod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_lblvertexos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_calculate();
return "";
}
/**
 * An empty field counts as non-numeric too, so the blank fields left by _initialize become 0 the
 * first time this runs.
 */
public boolean  _verifylocalvalues() throws Exception{
 // Non-numeric vertex distances are reset to zero
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblvertexod.getText()))) { 
_lblvertexod.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblvertexos.getText()))) { 
_lblvertexos.setText(BA.ObjectToCharSequence("0"));};
// Always True, so this result never stops _calculate on its own.
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Every parameter arrives as text and is parsed with Double.parseDouble; multiplying by 1 changes
 * nothing. _eye picks the row: OD writes the OD labels, and any other value writes the OS labels.
 */
public String  _vertexformula(String _s,String _c,String _ax,String _add,String _vx,String _eye) throws Exception{
double _sphere = 0;
double _cyl = 0;
double _axe = 0;
double _adda = 0;
double _vertexdist = 0;
double _ns = 0;
double _ex1 = 0;
double _ex2 = 0;
_sphere = (double)(Double.parseDouble(_s)*1);
_cyl = (double)(Double.parseDouble(_c)*1);
_axe = (double)(Double.parseDouble(_ax)*1);
_adda = (double)(Double.parseDouble(_add)*1);
_vertexdist = (double)(Double.parseDouble(_vx)*1);
 // Compensated powers for the vertex distance in mm; cylinder and addition are relative to the new sphere
_ns = (double)(1/(1/_sphere-_vertexdist/1000));
_ex1 = (double)(1/(1/(_cyl+_sphere)-_vertexdist/1000)-_ns);
_ex2 = (double)(1/(1/(_sphere+_adda)-_vertexdist/1000)-_ns);
if (_eye.equals("OD")) { 
_lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(_ns)));
_lblcylod.setText(BA.ObjectToCharSequence(_adjustval(_ex1)));
// The axis is written as the raw double, with neither _adjustaxe padding nor _adjustval
// formatting.
_lblaxeod.setText(BA.ObjectToCharSequence(_axe));
_lbladdod.setText(BA.ObjectToCharSequence(_adjustval(_ex2)));
 }else {
_lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(_ns)));
_lblcylos.setText(BA.ObjectToCharSequence(_adjustval(_ex1)));
_lblaxeos.setText(BA.ObjectToCharSequence(_axe));
_lbladdos.setText(BA.ObjectToCharSequence(_adjustval(_ex2)));
 };
return "";
}
/**
 * Records the sender for the Sender keyword, then returns SubNotFound, so no sub is dispatched
 * here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
