/*
 * Builds and drives a sliding calculator panel that takes a prism magnitude and base angle for two
 * rows, captioned through Main's "trans" sub as OD and OS. For each row it works out a horizontal
 * and a vertical component and shows them in a result grid. _initialize must run first: it creates
 * the BA context, lays out the input panel (_pnlcalc) and the result panel (_pnlrez) inside
 * _pnlholder, and parks the holder off-screen to the right. Tapping an input label highlights it
 * through _selectioncolorchange and opens the matching custom keyboard. _showtool slides the
 * holder in and then calls _calculate, which reads the four inputs, fills eight result labels and
 * sends a history map to Main's SaveHistory; _loadhistory writes such a map back into the inputs,
 * and _hidetool reverses the slide.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Events from the views created in _initialize (event names prism2, base2 and CalculateIndirect)
 * reach the matching underscore methods below by name, such as _prism2_click.
 */
public class t_prism2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance: the first instance to initialize loads it from this
     * class, and later instances pass it straight into their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs at the start of _initialize. The ba null check keeps a repeat call from creating a
     * second context, but class_globals still runs again, which replaces every view wrapper with a
     * fresh one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_prism2");
            // htSubs is static, so the reflective scan of this class's methods happens for the
            // first instance only.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through ba. Either way, all wrapper fields are reset before _initialize assigns its
        // arguments.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.t_prism2.class).invoke(this, new Object[] {null});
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
     * Set True by _showtool and False by _hidetool and class_globals.
     */
    public boolean _isvisible = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprism1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbase1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblori1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprism2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbase2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblori2 = null;
    /**
     * Eight result cells in a two-row grid on _pnlrez. The prism1 and base1 cells hold the
     * horizontal component and its direction text, and the prism2 and base2 cells hold the
     * vertical ones, for the OD row and the OS row.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lblprism1od = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprism2od = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbase1od = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbase2od = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprism1os = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprism2os = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbase1os = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbase2os = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblodrez = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblosrez = null;
    /**
     * The four editable inputs on _pnlcalc: a magnitude and a base angle for each row. They raise
     * prism2 or base2 click events, and _calculate parses their text.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lblrezprismod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblrezbaseod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblrezprism = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblrezbase = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblrezbaseos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblrezprismos = null;
    /**
     * The input label most recently highlighted by _selectioncolorchange; _deselectall does not
     * clear it.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
    /**
     * Custom keyboards for magnitude and base entry; each is initialized with ba, _refmapp and
     * _sactivity right before it is shown.
     */
    public com.welsaria.lensify.customprism2keyboard _prism2key = null;
    public com.welsaria.lensify.custombase2keyboard _base2key = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnleyes = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblodrezcircle = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblosrezcircle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
    /**
     * The mainapp passed to _initialize, which is also handed to both keyboards; _loadhistory
     * writes through its _tprism2 field.
     */
    public com.welsaria.lensify.mainapp _refmapp = null;
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    /**
     * Main module reference used for trans lookups, SaveHistory and the membership flags read in
     * _calculateindirect_click.
     */
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;
    /**
     * Pads a base angle to three characters for display: 7 gives "007", 45 gives "045", and 120
     * stays "120". Anything below 10, negatives included, gets two zeros. The padded text still
     * parses back to the same number in _calculate, so "045" becomes 45.
     */
    public String  _adjustaxe(double _valin) throws Exception{
if (_valin<10) { 
return "00"+BA.NumberToString(_valin);
 }else if(_valin<100) { 
return "0"+BA.NumberToString(_valin);
 }else {
return BA.NumberToString(_valin);
 }
}
/**
 * Formats a value with at least one integer digit, exactly two decimals and no grouping
 * separators: 0.5 gives "0.50" and 1234.567 gives "1234.57".
 */
public String  _adjustval(double _valin) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_valin,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Click handler for the two base input labels (event prefix base2). The sender label is
 * highlighted and the magnitude keyboard is hidden if it exists. The base keyboard is then
 * initialized and shown unless it is already on screen, so a keyboard never set up gets its
 * context before _showkeyboard.
 */
public String  _base2_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the TextView that raised the click; wrapping it lets one handler serve both
// _lblrezbaseod and _lblrezbaseos.
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectioncolorchange(_l);
// Hiding the other keyboard first keeps at most one of the two keyboards open.
if ((_prism2key.IsInitialized())) { 
_prism2key._hidekeyboard();
 };
if ((_base2key.IsInitialized())) { 
// A keyboard already on screen is left alone, so tapping the other base label only moves the
// highlight.
if (anywheresoftware.b4a.keywords.Common.Not(_base2key._iskeyboardshown)) { 
_base2key._initialize(ba,_refmapp,_sactivity);
_base2key._showkeyboard();
 };
 }else {
_base2key._initialize(ba,_refmapp,_sactivity);
_base2key._showkeyboard();
 };
return "";
}
/**
 * Resolves each row's magnitude and base angle into two non-negative components plus direction
 * words, writes them to the result grid and records the inputs in Main's history.
 * _verifylocalvalues returns True after replacing any non-numeric input with "0", so this block
 * runs on every call.
 */
public String  _calculate() throws Exception{
if (_verifylocalvalues()) { 
double _x = 0;
// Inputs come from label text, so whatever a keyboard or _loadhistory last wrote is what gets
// parsed.
_x = (double)(Double.parseDouble(_lblrezprismod.getText()));
double _y = 0;
_y = (double)(Double.parseDouble(_lblrezprismos.getText()));
double _baod = 0;
_baod = (double)(Double.parseDouble(_lblrezbaseod.getText()));
double _baos = 0;
_baos = (double)(Double.parseDouble(_lblrezbaseos.getText()));
// split each prism into its horizontal and vertical components
double _pr1od = 0;
// SinD(90 - a) is the cosine of a in degrees, so pr1 is the horizontal part and pr2, from SinD(a),
// the vertical part. Example: x = 2 and baod = 30 give pr1od = |2 × sin 60| ≈ 1.732, shown as
// "1.73", and pr2od = |2 × sin 30| = 1, shown as "1.00". Abs drops the sign; the direction is
// decided separately below.
_pr1od = anywheresoftware.b4a.keywords.Common.Abs(_x*anywheresoftware.b4a.keywords.Common.SinD((90-_baod)));
double _pr1os = 0;
_pr1os = anywheresoftware.b4a.keywords.Common.Abs(_y*anywheresoftware.b4a.keywords.Common.SinD((90-_baos)));
double _pr2od = 0;
_pr2od = anywheresoftware.b4a.keywords.Common.Abs(_x*anywheresoftware.b4a.keywords.Common.SinD((_baod)));
double _pr2os = 0;
_pr2os = anywheresoftware.b4a.keywords.Common.Abs(_y*anywheresoftware.b4a.keywords.Common.SinD((_baos)));
String _t_b1od = "";
String _t_b2od = "";
String _t_b1os = "";
String _t_b2os = "";
// Direction words come from the sign of the same product before Abs. For OD, a positive horizontal
// part reads "000 IN" and anything else "180 OUT". With x = 2 and baod = 120, the horizontal part
// is 2 × sin(-30) = -1, giving "180 OUT", while 2 × sin 120 ≈ 1.73 keeps "90 UP". A product of
// exactly 0, such as a magnitude of 0, fails the > 0 test and picks the second word.
_t_b1od = "000 IN";
if (!(anywheresoftware.b4a.keywords.Common.SinD((90-_baod))*_x>0)) { 
_t_b1od = "180 OUT";};
_t_b2od = "90 UP";
if (!(anywheresoftware.b4a.keywords.Common.SinD((_baod))*_x>0)) { 
_t_b2od = "270 DWN";};
// The OS row mirrors the horizontal words: a positive horizontal part reads "000 OUT" and the rest
// "180 IN". The vertical words follow the same rule as the OD row.
_t_b1os = "000 OUT";
if (!(anywheresoftware.b4a.keywords.Common.SinD((90-_baos))*_y>0)) { 
_t_b1os = "180 IN";};
_t_b2os = "90 UP";
if (!(anywheresoftware.b4a.keywords.Common.SinD((_baos))*_y>0)) { 
_t_b2os = "270 DWN";};
// Components are written as text formatted by _adjustval; the direction words go into the base
// cells of the same row.
_lblprism1od.setText(BA.ObjectToCharSequence(_adjustval(_pr1od)));
_lblprism1os.setText(BA.ObjectToCharSequence(_adjustval(_pr1os)));
_lblprism2od.setText(BA.ObjectToCharSequence(_adjustval(_pr2od)));
_lblprism2os.setText(BA.ObjectToCharSequence(_adjustval(_pr2os)));
_lblbase1od.setText(BA.ObjectToCharSequence(_t_b1od));
_lblbase2od.setText(BA.ObjectToCharSequence(_t_b2od));
_lblbase1os.setText(BA.ObjectToCharSequence(_t_b1os));
_lblbase2os.setText(BA.ObjectToCharSequence(_t_b2os));
// DateTime's date format is shared, so this setting stays in effect for later DateTime.Date calls
// elsewhere in the app.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_m.Put((Object)("type"),(Object)("Prism2"));
_m.Put((Object)("title"),(Object)("Combination of prisms"));
// The map stores the raw inputs, not the results; the keys prod, baod, pros and baos are the ones
// _loadhistory reads back.
_m.Put((Object)("prod"),(Object)(_x));
_m.Put((Object)("baod"),(Object)(_baod));
_m.Put((Object)("pros"),(Object)(_y));
_m.Put((Object)("baos"),(Object)(_baos));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_m));
 };
return "";
}
/**
 * Click handler for _imgcalculate (event name CalculateIndirect). When the user is neither
 * privileged nor a member and Main's _canshowiad flag is set, Main's ShowIAD sub is called first;
 * _calculate runs in every case afterwards.
 */
public String  _calculateindirect_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_main._isprivilege==anywheresoftware.b4a.keywords.Common.True) && anywheresoftware.b4a.keywords.Common.Not(_main._ismember)) { 
if (_main._canshowiad) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
 };
_calculate();
return "";
}
/**
 * Replaces every view and helper field with a new, uninitialized wrapper and resets _isvisible. It
 * is run from innerInitialize, so the views become usable only after the Initialize calls that
 * follow in _initialize.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = anywheresoftware.b4a.keywords.Common.False;
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblori1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblori2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism1od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism2od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase1od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase2od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism1os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism2os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase1os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase2os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblodrez = new anywheresoftware.b4a.objects.LabelWrapper();
_lblosrez = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezprismod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezbaseod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezprism = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezbase = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezbaseos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezprismos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_prism2key = new com.welsaria.lensify.customprism2keyboard();
_base2key = new com.welsaria.lensify.custombase2keyboard();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pnleyes = new anywheresoftware.b4a.objects.PanelWrapper();
_lblodrezcircle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblosrezcircle = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlblur = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Initialize2 takes fill color, corner radius, border width and border color; ARGB(0,0,0,0) makes
// the 2 dip border invisible, which removes the gray highlight left by _selectioncolorchange.
_bd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_lblrezprismod.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_lblrezprismos.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_lblrezbaseod.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_lblrezbaseos.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
/**
 * Reverses _showtool: clears _isvisible, fades out the eight result cells over 300 ms and moves
 * the holder back to left = its own width. That matches the off-screen spot _initialize chose,
 * because the holder is as wide as its parent. The input labels are left as they are.
 */
public String  _hidetool() throws Exception{
_isvisible = anywheresoftware.b4a.keywords.Common.False;
_lblprism1od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblprism2od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblbase1od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblbase2od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblprism1os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblprism2os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblbase1os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lblbase2os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
// Duration 0 makes the move instant, unlike the 300 ms slide in _showtool, so the holder leaves
// while its cells are still fading.
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Must be called before any other method. It runs innerInitialize, stores the mainapp and activity
 * used by the keyboards, and builds the whole view tree under _parent. All sizes are fractions of
 * the parent, so _parent needs its final width and height already; with a zero-sized parent, every
 * child ends up zero-sized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,anywheresoftware.b4a.objects.ActivityWrapper _mactivity,com.welsaria.lensify.mainapp _reficcalc) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _shade = null;
// These assignments come after innerInitialize because class_globals, run inside it, overwrites
// these fields with new wrappers.
_refmapp = _reficcalc;
_sactivity = _mactivity;
_pnlparent = _parent;
// An empty event name means a view raises no handled events; only the four input labels and
// _imgcalculate get event names.
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
// User-facing captions go through Main's trans sub; in _initialize, only the headers PR 1, BA 1,
// PR 2 and BA 2 are fixed text.
_lbltitle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Inv prism combination"))));
// the holder starts off-screen to the right; showtool slides it in
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// The holder sits at the parent's right edge, one third down, at full parent width and two thirds
// of its height: a 900 × 1200 parent gives left 900, top 399 and size 900 × 800 after truncation.
// _pnlcalc takes the holder's top half, _pnlrez the bottom half, and the title strip overlays the
// top tenth.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgcalculate.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_equal_s.png").getObject()));
// The calculate button is a square 10% of _pnlcalc's width, inset 5% of that width from the
// top-left corner; both offsets and sizes use width, so it stays square.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_shade = new anywheresoftware.b4a.objects.PanelWrapper();
_shade.Initialize(ba,"");
// A faint shade (alpha 25 of 255), added before the input labels so they draw above it. It reaches
// 0.025 of the panel width past the input grid: left 0.225w and width 0.375w cover the columns
// starting at 0.25w and 0.425w, which end at 0.575w.
_shade.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
_pnlcalc.AddView((android.view.View)(_shade.getObject()),(int) (_pnlcalc.getWidth()*0.25-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getHeight()*0.4-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getWidth()*0.325+_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getHeight()*0.55+_pnlcalc.getWidth()*0.025));
_lblod.Initialize(ba,"");
_lblod.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblprism1.Initialize(ba,"");
_lblprism1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblprism1.setText(BA.ObjectToCharSequence("PR 1"));
_lblprism1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbase1.Initialize(ba,"");
_lblbase1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbase1.setText(BA.ObjectToCharSequence("BA 1"));
_lblbase1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblprism2.Initialize(ba,"");
_lblprism2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblprism2.setText(BA.ObjectToCharSequence("PR 2"));
_lblprism2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbase2.Initialize(ba,"");
_lblbase2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbase2.setText(BA.ObjectToCharSequence("BA 2"));
_lblbase2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Result cells share one style: light green fill, bold size-14 text, empty text, and hidden until
// _showtool fades them in.
_lblprism1od.Initialize(ba,"");
_lblprism1od.Initialize(ba,"");
_lblprism1od.setTag((Object)("lblPrism1OD"));
_lblprism1od.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblprism1od.setText(BA.ObjectToCharSequence(""));
_lblprism1od.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblprism1od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism1od.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblprism1od.setTextSize((float) (14));
_lblprism1od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism1od.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblprism2od.Initialize(ba,"");
_lblprism2od.Initialize(ba,"");
_lblprism2od.setTag((Object)("lblPrism2OD"));
_lblprism2od.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblprism2od.setText(BA.ObjectToCharSequence(""));
_lblprism2od.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblprism2od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism2od.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblprism2od.setTextSize((float) (14));
_lblprism2od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism2od.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbase1od.Initialize(ba,"");
_lblbase1od.Initialize(ba,"");
_lblbase1od.setTag((Object)("lblBase1OD"));
_lblbase1od.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblbase1od.setText(BA.ObjectToCharSequence(""));
_lblbase1od.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbase1od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase1od.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbase1od.setTextSize((float) (14));
_lblbase1od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase1od.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbase2od.Initialize(ba,"");
_lblbase2od.Initialize(ba,"");
_lblbase2od.setTag((Object)("lblBase2OD"));
_lblbase2od.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblbase2od.setText(BA.ObjectToCharSequence(""));
_lblbase2od.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbase2od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase2od.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbase2od.setTextSize((float) (14));
_lblbase2od.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase2od.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblprism1os.Initialize(ba,"");
_lblprism1os.Initialize(ba,"");
_lblprism1os.setTag((Object)("lblPrism1Os"));
_lblprism1os.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblprism1os.setText(BA.ObjectToCharSequence(""));
_lblprism1os.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblprism1os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism1os.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblprism1os.setTextSize((float) (14));
_lblprism1os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism1os.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblprism2os.Initialize(ba,"");
_lblprism2os.Initialize(ba,"");
_lblprism2os.setTag((Object)("lblPrism2Os"));
_lblprism2os.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblprism2os.setText(BA.ObjectToCharSequence(""));
_lblprism2os.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblprism2os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism2os.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblprism2os.setTextSize((float) (14));
_lblprism2os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblprism2os.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbase1os.Initialize(ba,"");
_lblbase1os.Initialize(ba,"");
_lblbase1os.setTag((Object)("lblBase1Os"));
_lblbase1os.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblbase1os.setText(BA.ObjectToCharSequence(""));
_lblbase1os.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbase1os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase1os.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbase1os.setTextSize((float) (14));
_lblbase1os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase1os.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblbase2os.Initialize(ba,"");
_lblbase2os.Initialize(ba,"");
_lblbase2os.setTag((Object)("lblBase2Os"));
_lblbase2os.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblbase2os.setText(BA.ObjectToCharSequence(""));
_lblbase2os.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbase2os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase2os.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbase2os.setTextSize((float) (14));
_lblbase2os.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lblbase2os.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The result grid has four columns at 0.25, 0.425, 0.6 and 0.775 of the width, each 0.15 wide. The
// header row is at 0.05 and the OD and OS rows at 0.3 and 0.6 of the height, with their captions
// in a column at 0.15.
_pnlrez.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprism1.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblbase1.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprism2.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblbase2.getObject()),(int) (_pnlrez.getWidth()*0.775),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprism1od.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblbase1od.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprism2od.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblbase2od.getObject()),(int) (_pnlrez.getWidth()*0.775),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprism1os.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblbase1os.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprism2os.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblbase2os.getObject()),(int) (_pnlrez.getWidth()*0.775),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_lblodrez.Initialize(ba,"");
_lblodrez.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblodrez.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblodrez.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblosrez.Initialize(ba,"");
_lblosrez.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblosrez.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblosrez.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Event prefix prism2 or base2 routes these labels' clicks to _prism2_click or _base2_click; the
// tags POD, BOD, BOS and POS mark each input.
_lblrezprismod.Initialize(ba,"prism2");
_lblrezprismod.setText(BA.ObjectToCharSequence(""));
_lblrezprismod.setTag((Object)("POD"));
_lblrezprismod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrezprismod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrezprismod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblrezbaseod.Initialize(ba,"base2");
_lblrezbaseod.setText(BA.ObjectToCharSequence(""));
_lblrezbaseod.setTag((Object)("BOD"));
_lblrezbaseod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrezbaseod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrezbaseod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblrezprism.Initialize(ba,"");
_lblrezprism.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblrezprism.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Prism"))));
_lblrezprism.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrezbase.Initialize(ba,"");
_lblrezbase.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblrezbase.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Base"))));
_lblrezbase.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrezbaseos.Initialize(ba,"base2");
_lblrezbaseos.setText(BA.ObjectToCharSequence(""));
_lblrezbaseos.setTag((Object)("BOS"));
_lblrezbaseos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrezbaseos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrezbaseos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblrezprismos.Initialize(ba,"prism2");
_lblrezprismos.setText(BA.ObjectToCharSequence(""));
_lblrezprismos.setTag((Object)("POS"));
_lblrezprismos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrezprismos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblrezprismos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The input grid reuses the result grid's columns at 0.25 and 0.425 of the width, with captions at
// 0.15 and the OD and OS rows at 0.4 and 0.7 of the height.
_pnlcalc.AddView((android.view.View)(_lblodrez.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblosrez.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblrezprism.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblrezbase.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblrezprismod.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblrezbaseod.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblrezprismos.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblrezbaseos.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
// Translucent white overlay (alpha 150) covering the whole holder that starts hidden. It is the
// last child added to the holder, so it draws above the input and result panels when shown.
_pnlblur.Initialize(ba,"");
_pnlblur.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlholder.AddView((android.view.View)(_pnlblur.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblnotice.Initialize(ba,"");
_lblnotice.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Membership required to access calculator"))));
_lblnotice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblnotice.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblnotice.setTextSize((float) (12));
_lblnotice.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnotice.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The notice spans 15% to 85% of the overlay width over its middle third; setSingleLine(False)
// lets the translated text wrap.
_pnlblur.AddView((android.view.View)(_lblnotice.getObject()),(int) (_pnlblur.getWidth()*0.15),(int) (_pnlblur.getHeight()*0.33),(int) (_pnlblur.getWidth()*0.7),(int) (_pnlblur.getHeight()*0.33));
return "";
}
/**
 * Restores a history map from _calculate into the input labels, magnitudes through _adjustval and
 * angles through _adjustaxe: prod 1.5 and baod 45 become "1.50" and "045". It writes to the object
 * in _refmapp's _tprism2 field, and results are not recomputed here.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
_refmapp._tprism2._lblrezprismod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("prod"))))));
_refmapp._tprism2._lblrezprismos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("pros"))))));
_refmapp._tprism2._lblrezbaseod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_m.Get((Object)("baod"))))));
_refmapp._tprism2._lblrezbaseos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_m.Get((Object)("baos"))))));
return "";
}
/**
 * Same flow as _base2_click with the roles swapped: the base keyboard is hidden and the magnitude
 * keyboard is shown for _lblrezprismod or _lblrezprismos.
 */
public String  _prism2_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectioncolorchange(_l);
if ((_base2key.IsInitialized())) { 
_base2key._hidekeyboard();
 };
if ((_prism2key.IsInitialized())) { 
if (anywheresoftware.b4a.keywords.Common.Not(_prism2key._iskeyboardshown)) { 
_prism2key._initialize(ba,_refmapp,_sactivity);
_prism2key._showkeyboard();
 };
 }else {
_prism2key._initialize(ba,_refmapp,_sactivity);
_prism2key._showkeyboard();
 };
return "";
}
/**
 * Marks one label as the current input. All four inputs first get a transparent 2 dip border, then
 * the given label gets a gray one, so at most one of the four stays highlighted. Any label passed
 * in is highlighted and stored in _lblref.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _mselecteditemlabel) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _unhighlight = null;
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_unhighlight = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_unhighlight.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_lblrezprismod.setBackground((android.graphics.drawable.Drawable)(_unhighlight.getObject()));
_lblrezprismos.setBackground((android.graphics.drawable.Drawable)(_unhighlight.getObject()));
_lblrezbaseod.setBackground((android.graphics.drawable.Drawable)(_unhighlight.getObject()));
_lblrezbaseos.setBackground((android.graphics.drawable.Drawable)(_unhighlight.getObject()));
_mselecteditemlabel.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_lblref = _mselecteditemlabel;
return "";
}
/**
 * Starts the resumable ShowTool sequence, which returns at its first Sleep, so the caller regains
 * control before the fade-in and _calculate run.
 */
public void  _showtool() throws Exception{
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
/**
 * State machine for _showtool. State 0 slides the holder to left 0 over 300 ms and sleeps 300 ms;
 * Sleep later calls resume with state 1, which fades in the eight result cells and runs
 * _calculate. State -1 ends it.
 */
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(com.welsaria.lensify.t_prism2 parent) {
this.parent = parent;
}
com.welsaria.lensify.t_prism2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // After case 1 breaks, the loop re-reads state, finds -1 and returns.
    while (true) {
        switch (state) {
        case -1:
return;

case 0:
this.state = -1;
parent._isvisible = anywheresoftware.b4a.keywords.Common.True;
// Only left changes; top, width and height stay, so the holder slides horizontally in from its
// off-screen position.
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._lblprism1od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblprism2od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblbase1od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblbase2od.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblprism1os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblprism2os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblbase1os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lblbase2os.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._calculate();
 break;

            }
        }
    }
}
/**
 * Sets the text of any input label that IsNumber rejects, empty text included, to "0", so the
 * parseDouble calls in _calculate receive numeric text. It returns True in every case.
 */
public boolean  _verifylocalvalues() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblrezprismod.getText()))) { 
_lblrezprismod.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblrezprismos.getText()))) { 
_lblrezprismos.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblrezbaseod.getText()))) { 
_lblrezbaseod.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblrezbaseos.getText()))) { 
_lblrezbaseos.setText(BA.ObjectToCharSequence("0"));};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Stores the sender for the Sender keyword and reports SubNotFound for every name, so no sub is
 * handled here and the lookup is left to the BA runtime.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
