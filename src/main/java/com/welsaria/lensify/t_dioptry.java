/*
 * Builds and drives a slide-in panel that computes the dioptric power of a thick spherical lens
 * from a front radius, a back radius, a centre thickness and a refractive index, each typed into a
 * tappable label. Initialize builds the view tree inside a caller-supplied parent panel, with the
 * holder placed just off its right edge. ShowTool slides the holder in, runs Calculate, then fades
 * the result in; HideTool moves it back out. Tapping a value label highlights it, stores it in
 * _lblref and opens the custom keyboard, while the equals image triggers a recalculation. Each
 * calculation's inputs go to Main's SaveHistory as a map, and LoadHistory writes such a map back
 * into the labels.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Callers must run _initialize before anything else, because it creates ba and replaces every view
 * field with a fresh wrapper through class_globals.
 */
public class t_dioptry extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance of this class; the first instance to
     * initialize fills it, and later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, but runs class_globals on every call, so
     * calling it again resets all view wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_dioptry");
            if (htSubs == null) {
                // The reflection scan runs once per class, because htSubs is static and is only
                // read here while still null.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised through ba
        // as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", t_dioptry.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcalc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrez = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public boolean _isvisible = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblradiusant = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblradiusantval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblradantmm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblradiuspost = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblradiuspostval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblradpostmm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblthickness = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblthicknessval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblthickmm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblglassindex = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblglassindexval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblglassindexn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezdioptry = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezdioptryval = null;
/**
 * The value label most recently highlighted by SelectionColorChange; DeselectAll clears the
 * highlight but leaves this reference unchanged.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
public com.welsaria.lensify.customdiopkeyboard _diopkey = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * Replaced by Initialize's argument and passed on to the keyboard each time it is initialized.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Formats with at least one integer digit, exactly three decimals and no grouping, so 9.91666
 * becomes "9.917", 0.5 becomes "0.500" and 1234.5 becomes "1234.500".
 */
public String  _adjustval(double _value) throws Exception{
return __c.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),__c.False);
}
public String  _calculate() throws Exception{
double _radiusant = 0;
double _radiuspost = 0;
double _thickness = 0;
double _glassindex = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
// VerifyLocalValues always returns true, so this branch always runs once any non-numeric label has
// been forced to "0".
if (_verifylocalvalues()) { 
// Radii and thickness are read as millimetres, which is why the formula below scales them by 1000
// to get metres.
_radiusant = (double)(Double.parseDouble(_lblradiusantval.getText()));
_radiuspost = (double)(Double.parseDouble(_lblradiuspostval.getText()));
_thickness = (double)(Double.parseDouble(_lblthicknessval.getText()));
_glassindex = (double)(Double.parseDouble(_lblglassindexval.getText()));
// Thick-lens power P1 + P2 - (t/n)·P1·P2, with P1 = (n-1)·1000/r1, P2 = (1-n)·1000/r2 and t/1000
// in metres. For example n=1.5, r1=100, r2=-100, t=5 gives P1=5, P2=5, t/(1000n)=0.003333, so 10 -
// 0.0833 = 9.9167, shown as "9.917". A zero radius makes the double division produce an infinite
// or NaN term rather than throw.
_lblrezdioptryval.setText(BA.ObjectToCharSequence(_adjustval(((_glassindex-1)*1000/(double)_radiusant)+((1-_glassindex)*1000/(double)_radiuspost)-(_thickness/(1000*_glassindex)*((_glassindex-1)*1000/(double)_radiusant)*((1-_glassindex)*1000/(double)_radiuspost)))));
// Sets the shared DateTime date format so the history timestamp below reads as year-month-day
// followed by the time.
__c.DateTime.setDateFormat("yyyy-MM-dd");
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Keys written here (rant, rpost, thick, ind) are the same ones LoadHistory reads back.
_m.Put((Object)("time"),(Object)(__c.DateTime.Date(__c.DateTime.getNow())+" "+__c.DateTime.Time(__c.DateTime.getNow())));
_m.Put((Object)("type"),(Object)("Dioptry"));
_m.Put((Object)("title"),(Object)("Dioptric power of a spherical glass"));
_m.Put((Object)("rant"),(Object)(_radiusant));
_m.Put((Object)("rpost"),(Object)(_radiuspost));
_m.Put((Object)("thick"),(Object)(_thickness));
_m.Put((Object)("ind"),(Object)(_glassindex));
// The raw parsed doubles are stored, not the formatted strings, and the computed power itself is
// not included.
__c.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_m));
 };
return "";
}
/**
 * Click handler of the equals image, bound through the "CalculateIndirect" event prefix set in
 * Initialize.
 */
public String  _calculateindirect_click() throws Exception{
// An ad is requested only when the user is neither privileged nor a member and Main's flag allows
// it; the calculation below runs in every case.
if (__c.Not(_main._isprivilege) && __c.Not(_main._ismember) && _main._canshowiad) { 
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
_calculate();
return "";
}
/**
 * Gives every view field a new, uninitialized wrapper; Initialize must then call Initialize on
 * each one before it is added to a panel.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = __c.False;
_lblradiusant = new anywheresoftware.b4a.objects.LabelWrapper();
_lblradiusantval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblradantmm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblradiuspost = new anywheresoftware.b4a.objects.LabelWrapper();
_lblradiuspostval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblradpostmm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblthickness = new anywheresoftware.b4a.objects.LabelWrapper();
_lblthicknessval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblthickmm = new anywheresoftware.b4a.objects.LabelWrapper();
_lblglassindex = new anywheresoftware.b4a.objects.LabelWrapper();
_lblglassindexval = new anywheresoftware.b4a.objects.LabelWrapper();
_lblglassindexn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezdioptry = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezdioptryval = new anywheresoftware.b4a.objects.LabelWrapper();
_diopkey = new com.welsaria.lensify.customdiopkeyboard();
_pnlblur = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Uses the same drawable settings as SelectionColorChange to remove the highlight from all four
 * value labels.
 */
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _clearColor = null;
_clearColor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill, no corner radius and a 2 dip transparent border, so the label keeps its size but
// shows no outline.
_clearColor.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblglassindexval.setBackground(_clearColor.getObject());
_lblradiusantval.setBackground(_clearColor.getObject());
_lblradiuspostval.setBackground(_clearColor.getObject());
_lblthicknessval.setBackground(_clearColor.getObject());
return "";
}
/**
 * Click handler shared by the four value labels, which are all given the "dioptry" event prefix in
 * Initialize.
 */
public String  _dioptry_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _clickedlbl = null;
_clickedlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the label that was tapped, so one handler can serve all four inputs.
_clickedlbl.setObject((android.widget.TextView)(__c.Sender(ba)));
_selectioncolorchange(_clickedlbl);
// The keyboard is initialized and shown when it was never initialized or is currently hidden; if
// it is already showing, only the highlight moves to the new label.
if (_diopkey.IsInitialized()) { 
if (__c.Not(_diopkey._iskeyboardshown)) { 
_diopkey._initialize(ba,_refmapp,_sactivity);
_diopkey._showkeyboard();
 };
 }else {
_diopkey._initialize(ba,_refmapp,_sactivity);
_diopkey._showkeyboard();
 };
return "";
}
/**
 * Fades the result out over 300 ms and moves the holder back to the off-screen position used by
 * Initialize, with no animation.
 */
public String  _hidetool() throws Exception{
_isvisible = __c.False;
_lblrezdioptryval.SetVisibleAnimated((int) (300),__c.False);
// A left equal to the holder's width matches the parent's width, so the holder sits just past the
// parent's right edge.
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Builds the whole view tree from the parent's current size, so the parent must already be laid
 * out with a nonzero width and height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,com.welsaria.lensify.mainapp _m,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _shdpnl = null;
innerInitialize(_ba);
_refmapp = _m;
_sactivity = _a;
_pnlparent = _p;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setGravity(__c.Gravity.CENTER);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Dioptric power of a spherical glass"))));
// The holder starts off-screen to the right; ShowTool slides it in.
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// The calc panel takes the top half of the holder and the result panel the bottom half; both size
// themselves from the holder added just above.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
// The title is added after the calc panel, so it is drawn over the top tenth of that panel.
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The "CalculateIndirect" prefix routes this image's clicks to _calculateindirect_click.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(__c.Gravity.FILL);
_imgcalculate.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject()));
// A square button whose side and offsets all derive from the calc panel's width, so it stays
// square at any height.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_shdpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_shdpnl.Initialize(ba,"");
_shdpnl.setColor(__c.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
// A faint shadow behind the value row, padded by 2.5% of the width on each side: with a width of
// 1000 it starts at x=137 and is 725 wide, reaching past the last column's right edge at 837.
_pnlcalc.AddView((android.view.View)(_shdpnl.getObject()),(int) (_pnlcalc.getWidth()*0.1625-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getHeight()*0.6-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getWidth()*0.675+_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getHeight()*0.2+_pnlcalc.getWidth()*0.05));
_lblradiusant.Initialize(ba,"");
_lblradiusant.setTextColor(__c.Colors.Black);
_lblradiusant.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Ant. r"))));
_lblradiusant.setGravity(__c.Gravity.CENTER);
// The tag names the field; the "dioptry" prefix sends taps to _dioptry_click.
_lblradiusantval.Initialize(ba,"dioptry");
_lblradiusantval.setText(BA.ObjectToCharSequence(""));
_lblradiusantval.setTag((Object)("RadAnt"));
_lblradiusantval.setColor(__c.Colors.White);
_lblradiusantval.setGravity(__c.Gravity.CENTER);
_lblradiusantval.setTextColor(__c.Colors.Black);
_lblradiuspost.Initialize(ba,"");
_lblradiuspost.setTextColor(__c.Colors.Black);
_lblradiuspost.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Post. r"))));
_lblradiuspost.setGravity(__c.Gravity.CENTER);
_lblradiuspostval.Initialize(ba,"dioptry");
_lblradiuspostval.setText(BA.ObjectToCharSequence(""));
_lblradiuspostval.setTag((Object)("RadPost"));
_lblradiuspostval.setColor(__c.Colors.White);
_lblradiuspostval.setGravity(__c.Gravity.CENTER);
_lblradiuspostval.setTextColor(__c.Colors.Black);
_lblthickness.Initialize(ba,"");
_lblthickness.setTextColor(__c.Colors.Black);
_lblthickness.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Thick."))));
_lblthickness.setGravity(__c.Gravity.CENTER);
_lblthicknessval.Initialize(ba,"dioptry");
_lblthicknessval.setText(BA.ObjectToCharSequence(""));
_lblthicknessval.setTag((Object)("Thick"));
_lblthicknessval.setColor(__c.Colors.White);
_lblthicknessval.setGravity(__c.Gravity.CENTER);
_lblthicknessval.setTextColor(__c.Colors.Black);
_lblglassindex.Initialize(ba,"");
_lblglassindex.setTextColor(__c.Colors.Black);
_lblglassindex.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Index"))));
_lblglassindex.setGravity(__c.Gravity.CENTER);
_lblglassindexval.Initialize(ba,"dioptry");
_lblglassindexval.setText(BA.ObjectToCharSequence(""));
_lblglassindexval.setTag((Object)("GlassIndex"));
_lblglassindexval.setColor(__c.Colors.White);
_lblglassindexval.setGravity(__c.Gravity.CENTER);
_lblglassindexval.setTextColor(__c.Colors.Black);
_lblthickmm.Initialize(ba,"");
_lblthickmm.setText(BA.ObjectToCharSequence("mm"));
_lblthickmm.setGravity(__c.Gravity.CENTER);
_lblthickmm.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblthickmm.setTextSize((float) (12));
_lblthickmm.setTextColor(__c.Colors.Black);
_lblradpostmm.Initialize(ba,"");
_lblradpostmm.setText(BA.ObjectToCharSequence("mm"));
_lblradpostmm.setGravity(__c.Gravity.CENTER);
_lblradpostmm.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblradpostmm.setTextSize((float) (12));
_lblradpostmm.setTextColor(__c.Colors.Black);
_lblradantmm.Initialize(ba,"");
_lblradantmm.setText(BA.ObjectToCharSequence("mm"));
_lblradantmm.setGravity(__c.Gravity.CENTER);
_lblradantmm.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblradantmm.setTextSize((float) (12));
_lblradantmm.setTextColor(__c.Colors.Black);
_lblglassindexn.Initialize(ba,"");
_lblglassindexn.setText(BA.ObjectToCharSequence("n"));
_lblglassindexn.setGravity(__c.Gravity.CENTER);
_lblglassindexn.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblglassindexn.setTextSize((float) (12));
_lblglassindexn.setTextColor(__c.Colors.Black);
// Four columns start at 16.25%, 33.75%, 51.75% and 68.75% of the width, each 15% wide; captions
// sit at 35% height, values at 60% and units at 80%.
_pnlcalc.AddView((android.view.View)(_lblradiusant.getObject()),(int) (_pnlcalc.getWidth()*0.1625),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblradiuspost.getObject()),(int) (_pnlcalc.getWidth()*0.3375),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblthickness.getObject()),(int) (_pnlcalc.getWidth()*0.5175),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblglassindex.getObject()),(int) (_pnlcalc.getWidth()*0.6875),(int) (_pnlcalc.getHeight()*0.35),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblradiusantval.getObject()),(int) (_pnlcalc.getWidth()*0.1625),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblradiuspostval.getObject()),(int) (_pnlcalc.getWidth()*0.3375),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblthicknessval.getObject()),(int) (_pnlcalc.getWidth()*0.5175),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblglassindexval.getObject()),(int) (_pnlcalc.getWidth()*0.6875),(int) (_pnlcalc.getHeight()*0.6),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblradantmm.getObject()),(int) (_pnlcalc.getWidth()*0.1625),(int) (_pnlcalc.getHeight()*0.8),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblradpostmm.getObject()),(int) (_pnlcalc.getWidth()*0.3375),(int) (_pnlcalc.getHeight()*0.8),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblthickmm.getObject()),(int) (_pnlcalc.getWidth()*0.5175),(int) (_pnlcalc.getHeight()*0.8),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblglassindexn.getObject()),(int) (_pnlcalc.getWidth()*0.6875),(int) (_pnlcalc.getHeight()*0.8),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_lblrezdioptry.Initialize(ba,"");
_lblrezdioptry.setTextColor(__c.Colors.Black);
_lblrezdioptry.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Diopter result"))));
_lblrezdioptry.setGravity(__c.Gravity.CENTER);
_lblrezdioptryval.Initialize(ba,"");
_lblrezdioptryval.setTag((Object)("DioptryVal"));
// Light green background marks the result value.
_lblrezdioptryval.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezdioptryval.setText(BA.ObjectToCharSequence(""));
_lblrezdioptryval.setGravity(__c.Gravity.CENTER);
// Hidden at once so ShowTool can fade it in after the slide.
_lblrezdioptryval.SetVisibleAnimated((int) (0),__c.False);
_lblrezdioptryval.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezdioptryval.setTextSize((float) (14));
_lblrezdioptryval.setTextColor(__c.Colors.Black);
_pnlrez.AddView((android.view.View)(_lblrezdioptry.getObject()),(int) (_pnlrez.getWidth()*0.1625),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.5),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezdioptryval.getObject()),(int) (_pnlrez.getWidth()*0.6875),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlblur.Initialize(ba,"");
_pnlblur.setColor(__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_pnlblur.setVisible(__c.False);
// A translucent white overlay covering the whole holder, added last so it is drawn above the other
// views; it starts hidden.
_pnlholder.AddView((android.view.View)(_pnlblur.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblnotice.Initialize(ba,"");
_lblnotice.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Membership required to access calculator"))));
_lblnotice.setGravity(__c.Gravity.CENTER);
_lblnotice.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblnotice.setTextSize((float) (12));
_lblnotice.setColor(__c.Colors.White);
_lblnotice.setSingleLine(__c.False);
// The notice is centred inside the overlay, at 70% of its width and a third of its height.
_pnlblur.AddView((android.view.View)(_lblnotice.getObject()),(int) (_pnlblur.getWidth()*0.15),(int) (_pnlblur.getHeight()*0.33),(int) (_pnlblur.getWidth()*0.7),(int) (_pnlblur.getHeight()*0.33));
return "";
}
/**
 * Fills the four input labels from a history map without recalculating; the result label keeps its
 * previous text until Calculate runs again.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
_lblradiusantval.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rant"))))));
_lblradiuspostval.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rpost"))))));
_lblthicknessval.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("thick"))))));
_lblglassindexval.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("ind"))))));
return "";
}
/**
 * Clears all four value labels first and then outlines only the given one, so at most one label is
 * highlighted at a time.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _changeColor = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _clearColor = null;
_changeColor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Gray 2 dip border on a white fill, with no corner radius.
_changeColor.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Gray);
_clearColor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clearColor.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblglassindexval.setBackground(_clearColor.getObject());
_lblradiusantval.setBackground(_clearColor.getObject());
_lblradiuspostval.setBackground(_clearColor.getObject());
_lblthicknessval.setBackground(_clearColor.getObject());
_lbl.setBackground(_changeColor.getObject());
// Remembers the highlighted label as the target of the next edit.
_lblref = _lbl;
return "";
}
/**
 * Runs as a resumable sub so the result can fade in only after the slide-in delay.
 */
public void  _showtool() throws Exception{
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
/**
 * State machine for ShowTool: state 0 starts the slide and sleeps, state 1 fades in the result,
 * and state -1 ends.
 */
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(t_dioptry parent) {
this.parent = parent;
}
t_dioptry parent;
/**
 * Kept as a field so the same 300 ms is used by the slide, the sleep and the fade.
 */
int _delay = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns; after Sleep, resume is called again and continues from the
    // stored state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._isvisible = parent.__c.True;
_delay = (int) (300);
// Slides the holder from its off-screen left to 0 over the delay.
parent._pnlholder.SetLayoutAnimated(_delay,(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
// Calculating before the fade means the result text is already filled in when the label appears.
parent._calculate();
// Resumes in state 1 once the slide-in delay has passed.
parent.__c.Sleep(ba,this,_delay);
this.state = 1;
return;
case 1:
this.state = -1;
// Fades in the result label over the same 300 ms, after which break re-enters the loop with state
// -1 and returns.
parent._lblrezdioptryval.SetVisibleAnimated(_delay,parent.__c.True);
break;

            }
        }
    }
}
/**
 * Replaces any value label text that is not a number, including an empty label, with "0" so the
 * parsing in Calculate does not fail.
 */
public boolean  _verifylocalvalues() throws Exception{
if (__c.Not(__c.IsNumber(_lblradiusantval.getText()))) { 
_lblradiusantval.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblradiuspostval.getText()))) { 
_lblradiuspostval.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblthicknessval.getText()))) { 
_lblthicknessval.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblglassindexval.getText()))) { 
_lblglassindexval.setText(BA.ObjectToCharSequence("0"));};
// Always true; the method has no path that reports invalid input.
return __c.True;
}
/**
 * Records the sender for the current call and returns SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
