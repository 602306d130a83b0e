/*
 * Builds and drives a sliding calculator panel that takes five numeric values, computes two
 * results from them and saves each calculation to a history entry. _initialize must run first: it
 * lays out a holder panel just off the parent's right edge, with an input half and a result half.
 * Taps on the value labels highlight the chosen field and bring up a customdiamkeyboard. _showtool
 * slides the holder in, waits for the animation and then runs _calculate, and _hidetool moves it
 * back off-screen. The tapped-label selection lives in _lblref, and the slide state is kept in
 * _isvisible.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class t_diam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first instance to initialize fills it
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The ba == null guard keeps a second call from replacing the BA, and with it the event
        // wiring, of an instance that is already set up.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_diam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Both branches run the class_globals step, which creates the wrapper objects that
        // _initialize then configures. In shell mode that step is invoked by reflection; otherwise
        // it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", t_diam.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Records the sender for Sender lookups, then reports every requested sub as not found, so no
     * sub is dispatched through this delegator.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcalc = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlrez = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    /**
     * True while the holder is slid into view; set by ShowTool and cleared by _hidetool.
     */
    public boolean _isvisible = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblcotea = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblcoteaval = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblcoteb = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblcotebval = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldiag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldiagval = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblpdod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblpdodval = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblpdosval = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblpdos = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblodrez = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblosrez = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldiamutile = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldiamutileod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldiamutileos = null;
    /**
     * The value label most recently tapped, set in _selectioncolorchange.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
    public com.welsaria.lensify.customdiamkeyboard _diamkey = null;
    /**
     * Semi-transparent white overlay spanning the whole holder, added hidden, with the notice
     * label centred on it.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
    public com.welsaria.lensify.mainapp _refmapp = null;
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;
    /**
     * The five input labels are parsed as doubles, and the same formula is applied twice,
     * differing only in the PD term. For example, side A 50, side B 40, diag 52 and PD OD 32 give
     * 50 + 40 - 2*32 + 52 = 78.
     */
    public String  _calculate() throws Exception{
        double _ca = 0;
        double _cb = 0;
        double _diag = 0;
        double _pdod = 0;
        double _pdos = 0;
        anywheresoftware.b4a.objects.collections.Map _data = null;
        String _currentdt = "";
        String _currenttm = "";
// _verifylocalvalues first writes "0" into any input whose text is not a number, so an empty field
// counts as zero instead of reaching parseDouble as text.
if (_verifylocalvalues()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
_ca = (double)(Double.parseDouble(_lblcoteaval.getText()));
_cb = (double)(Double.parseDouble(_lblcotebval.getText()));
_diag = (double)(Double.parseDouble(_lbldiagval.getText()));
_pdod = (double)(Double.parseDouble(_lblpdodval.getText()));
_pdos = (double)(Double.parseDouble(_lblpdosval.getText()));
// usable diameter per eye
_lbldiamutileod.setText(BA.ObjectToCharSequence(_ca+_cb-2*_pdod+_diag));
_lbldiamutileos.setText(BA.ObjectToCharSequence(_ca+_cb-2*_pdos+_diag));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_currentdt = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_currenttm = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The date and time come from two separate getNow calls and are joined with a space into a single
// "time" string.
_data.Put((Object)("time"),(Object)(_currentdt+" "+_currenttm));
_data.Put((Object)("type"),(Object)("Diam"));
_data.Put((Object)("title"),(Object)("Minimum diameter of a glass"));
// The inputs are stored as doubles, while the two results further down are stored as the label
// text, i.e. strings.
_data.Put((Object)("coteA"),(Object)(_ca));
_data.Put((Object)("coteB"),(Object)(_cb));
_data.Put((Object)("diag"),(Object)(_diag));
_data.Put((Object)("pdod"),(Object)(_pdod));
_data.Put((Object)("pdos"),(Object)(_pdos));
_data.Put((Object)("diamutileod"),(Object)(_lbldiamutileod.getText()));
_data.Put((Object)("diamutileos"),(Object)(_lbldiamutileos.getText()));
// Hands the map to Main's SaveHistory sub by name; this class does nothing further with it.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_data));
return "";
}
/**
 * Click handler for the calculate image, reached through its "CalculateIndirect" event prefix.
 * When the user has neither privilege nor membership and Main allows it, Main's ShowIAD is called
 * first. The calculation always runs afterwards, whichever way the check goes.
 */
public String  _calculateindirect_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_main._isprivilege) && anywheresoftware.b4a.keywords.Common.Not(_main._ismember) && _main._canshowiad) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)("Main"),"ShowIAD");};
_calculate();
return "";
}
/**
 * Only creates the wrappers and does not initialize them; the views stay unusable until
 * _initialize calls Initialize on each one.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = false;
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcotea = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoteaval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcoteb = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcotebval = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldiag = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldiagval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpdod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpdodval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpdosval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpdos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblodrez = new anywheresoftware.b4a.objects.LabelWrapper();
_lblosrez = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldiamutile = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldiamutileod = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldiamutileos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_diamkey = new com.welsaria.lensify.customdiamkeyboard();
_pnlblur = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Gives every value label a white, square-cornered background with a 2-dip transparent border,
 * which clears any gray selection border.
 */
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _transbg = null;
_transbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_transbg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblcoteaval.setBackground(_transbg.getObject());
_lblcotebval.setBackground(_transbg.getObject());
_lbldiagval.setBackground(_transbg.getObject());
_lblpdodval.setBackground(_transbg.getObject());
_lblpdosval.setBackground(_transbg.getObject());
return "";
}
/**
 * Shared click handler for all five value labels, which are initialized with the "diam" event
 * prefix. Sender identifies which one was tapped.
 */
public String  _diam_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectioncolorchange(_lbl);
// The keyboard is re-initialized and shown when it has never been initialized or is currently
// hidden. If it is already showing, only the highlight moves to the new label.
if (_diamkey.IsInitialized()) {
if (anywheresoftware.b4a.keywords.Common.Not(_diamkey._iskeyboardshown)) { 
_diamkey._initialize(ba,_refmapp,_sactivity);
_diamkey._showkeyboard();};}
else {
_diamkey._initialize(ba,_refmapp,_sactivity);
_diamkey._showkeyboard();};
return "";
}
/**
 * Reverses ShowTool: the results fade out over 300 ms, while the holder jumps with no animation to
 * a left edge equal to its own width. That width was set to the parent's width, so the holder is
 * placed just past the parent's right edge.
 */
public String  _hidetool() throws Exception{
_isvisible = anywheresoftware.b4a.keywords.Common.False;
_lbldiamutileod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_lbldiamutileos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * innerInitialize has to come first, because it creates ba and the wrapper objects that every
 * following Initialize call uses. The calling code supplies the parent panel, the mainapp
 * reference and the activity, which are stored here and later passed to the keyboard.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlcallingparent,com.welsaria.lensify.mainapp _refm,anywheresoftware.b4a.objects.ActivityWrapper _sact) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _shade = null;
innerInitialize(_ba);
_refmapp = _refm;
_sactivity = _sact;
_pnlparent = _pnlcallingparent;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
// Every visible caption goes through Main's "trans" sub, so the English string works as a key, not
// as the displayed text.
_lbltitle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Minimum diameter of a glass"))));
// the holder starts off-screen to the right; ShowTool slides it in
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// Child sizes are taken from the holder's width and height set by the AddView above. The calc
// panel takes the top half, the result panel the bottom half, and the title overlays the top 10%.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The "CalculateIndirect" event prefix routes this image's clicks to _calculateindirect_click.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcalculate.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_equal_s.png").getObject());
// Both the side and the top offset use the panel width, so the square button sits 5% of the width
// in from the top-left corner and is 10% of the width on each side.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_shade = new anywheresoftware.b4a.objects.PanelWrapper();
_shade.Initialize(ba,"");
// This is a faint dark band behind the row of value labels. It is added before them, so they are
// drawn on top of it.
_shade.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
_pnlcalc.AddView((android.view.View)(_shade.getObject()),(int) (_pnlcalc.getWidth()*0.075-0.025*_pnlcalc.getWidth()),(int) (_pnlcalc.getHeight()*0.6-0.025*_pnlcalc.getWidth()),(int) (_pnlcalc.getWidth()*0.85+0.05*_pnlcalc.getWidth()),(int) (_pnlcalc.getHeight()*0.2+0.05*_pnlcalc.getWidth()));
_lblcotea.Initialize(ba,"");
_lblcotea.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcotea.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Side A"))));
_lblcotea.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The tag names which input the label holds, which tells the five fields apart when they share the
// one "diam" handler.
_lblcoteaval.Initialize(ba,"diam");
_lblcoteaval.setText(BA.ObjectToCharSequence(""));
_lblcoteaval.setTag((Object)("CoteA"));
_lblcoteaval.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcoteaval.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcoteaval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcoteb.Initialize(ba,"");
_lblcoteb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcoteb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Side B"))));
_lblcoteb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcotebval.Initialize(ba,"diam");
_lblcotebval.setText(BA.ObjectToCharSequence(""));
_lblcotebval.setTag((Object)("CoteB"));
_lblcotebval.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcotebval.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcotebval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbldiag.Initialize(ba,"");
_lbldiag.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbldiag.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Diag"))));
_lbldiag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldiagval.Initialize(ba,"diam");
_lbldiagval.setText(BA.ObjectToCharSequence(""));
_lbldiagval.setTag((Object)("Diag"));
_lbldiagval.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldiagval.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldiagval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblpdod.Initialize(ba,"");
_lblpdod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblpdod.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("PD OD"))));
_lblpdod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpdodval.Initialize(ba,"diam");
_lblpdodval.setText(BA.ObjectToCharSequence(""));
_lblpdodval.setTag((Object)("PDOD"));
_lblpdodval.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblpdodval.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpdodval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblpdosval.Initialize(ba,"diam");
_lblpdosval.setText(BA.ObjectToCharSequence(""));
_lblpdosval.setTag((Object)("PDOS"));
_lblpdosval.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblpdosval.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpdosval.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblpdos.Initialize(ba,"");
_lblpdos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblpdos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("PD OS"))));
_lblpdos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// There are five columns of width 0.15W starting at 0.075W and spaced 0.175W apart, which leaves a
// 0.025W gap between them. Captions sit at 0.35H and the matching value labels at 0.6H.
_pnlcalc.AddView((android.view.View)(_lblcotea.getObject()),(int) (_pnlcalc.getWidth()*0.075),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcoteb.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lbldiag.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblpdod.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblpdos.getObject()),(int) (_pnlcalc.getWidth()*0.775),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcoteaval.getObject()),(int) (_pnlcalc.getWidth()*0.075),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcotebval.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lbldiagval.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblpdodval.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblpdosval.getObject()),(int) (_pnlcalc.getWidth()*0.775),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_lblodrez.Initialize(ba,"");
_lblodrez.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblodrez.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblodrez.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblosrez.Initialize(ba,"");
_lblosrez.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblosrez.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblosrez.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbldiamutile.Initialize(ba,"");
_lbldiamutile.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbldiamutile.setText(BA.ObjectToCharSequence("Ø"));
_lbldiamutile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldiamutileod.Initialize(ba,"");
_lbldiamutileod.setTag((Object)("DiamUtileOS"));
_lbldiamutileod.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lbldiamutileod.setText(BA.ObjectToCharSequence(""));
_lbldiamutileod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Both result labels start hidden at once (0 ms); ShowTool fades them in after the holder has slid
// into place.
_lbldiamutileod.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lbldiamutileod.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldiamutileod.setTextSize((float) (14));
_lbldiamutileod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbldiamutileos.Initialize(ba,"");
_lbldiamutileos.setTag((Object)("DiamUtileOS"));
_lbldiamutileos.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lbldiamutileos.setText(BA.ObjectToCharSequence(""));
_lbldiamutileos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldiamutileos.SetVisibleAnimated((int) (0),anywheresoftware.b4a.keywords.Common.False);
_lbldiamutileos.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldiamutileos.setTextSize((float) (14));
_lbldiamutileos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Row labels sit in the column at 0.25W and the results beside them at 0.425W. The symbol header
// is above the results at 0.05H, the first row at 0.25H and the second at 0.55H.
_pnlrez.AddView((android.view.View)(_lblodrez.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblosrez.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lbldiamutile.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lbldiamutileod.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lbldiamutileos.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
// The overlay is added after the calc and result panels, so it covers them all when visible. It
// starts hidden.
_pnlblur.Initialize(ba,"");
_pnlblur.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_pnlblur.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlholder.AddView((android.view.View)(_pnlblur.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblnotice.Initialize(ba,"");
_lblnotice.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Membership required to access calculator"))));
_lblnotice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblnotice.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.STYLE_ITALIC));
_lblnotice.setTextSize((float) (12));
_lblnotice.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnotice.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_pnlblur.AddView((android.view.View)(_lblnotice.getObject()),(int) (_pnlblur.getWidth()*0.15),(int) (_pnlblur.getHeight()*0.33),(int) (_pnlblur.getWidth()*0.7),(int) (_pnlblur.getHeight()*0.33));
return "";
}
/**
 * A fresh gray-bordered drawable is built for the selected label and a transparent-bordered one
 * for the rest. All five are reset first, then the tapped label gets the gray border, so only one
 * ever shows the highlight.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _transbg = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_transbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_transbg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblcoteaval.setBackground(_transbg.getObject());
_lblcotebval.setBackground(_transbg.getObject());
_lbldiagval.setBackground(_transbg.getObject());
_lblpdodval.setBackground(_transbg.getObject());
_lblpdosval.setBackground(_transbg.getObject());
_lbl.setBackground(_cd.getObject());
// Stores the wrapper that was passed in, whose object is the tapped view.
_lblref = _lbl;
return "";
}
/**
 * Starts the resumable sub and returns right away. The slide and the calculation finish later on
 * the message loop, so callers must not expect results on return.
 */
public void  _showtool() throws Exception{
new ResumableSub_ShowTool(this).resume(ba, null);
}
// slides the holder in, waits for the animation, then shows and fills the results
public static class ResumableSub_ShowTool extends BA.ResumableSub {
/**
 * Keeps the owning t_diam, because the sub runs across separate resume calls and needs its fields
 * in each one.
 */
public ResumableSub_ShowTool(com.welsaria.lensify.t_diam parent) {
this.parent = parent;
}
com.welsaria.lensify.t_diam parent;

/**
 * The state machine works in two steps. State 0 starts the slide and the Sleep, and stores state 1
 * so that the Sleep's wake-up resumes at case 1. Case 1 sets -1 and breaks, and the loop then
 * reaches case -1 and returns.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
parent._isvisible = anywheresoftware.b4a.keywords.Common.True;
// Moves only the left edge to 0 over 300 ms, keeping the top and size from _initialize.
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
// Sleeps for the same 300 ms as the slide, so the results appear only once the panel is in place.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._lbldiamutileod.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
parent._lbldiamutileos.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// _calculate runs on every show, so opening the tool also writes a history entry from whatever the
// fields hold.
parent._calculate();
break;
            }
        }
    }
}

/**
 * Each check only replaces non-numeric text and leaves valid values alone. The method returns True
 * in every case.
 */
public boolean  _verifylocalvalues() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblcoteaval.getText()))) { 
_lblcoteaval.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblcotebval.getText()))) { 
_lblcotebval.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lbldiagval.getText()))) { 
_lbldiagval.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblpdodval.getText()))) { 
_lblpdodval.setText(BA.ObjectToCharSequence("0"));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblpdosval.getText()))) { 
_lblpdosval.setText(BA.ObjectToCharSequence("0"));};
return anywheresoftware.b4a.keywords.Common.True;
}
}
