/*
 * A slide-in panel that transposes a spectacle prescription between plus and minus cylinder form.
 * `_initialize` builds the views off-screen and `_showtool` slides them in. `_calculate` reads
 * sphere, cylinder and axis per eye from the `_clientrxinfo` labels of the shared `mainapp` and
 * writes the transposed values into six hidden result labels. It also sends a history map to
 * Main's `SaveHistory`, and `_loadhistory` later writes such a map back into those input labels.
 * `_hidetool` and `_showtool` both toggle `_isvisible` and the result labels' visibility, so
 * `_initialize` must run before either of them.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements `SubDelegator` so the B4A runtime can route event subs such as
 * `CalculateIndirect_Click` to this instance through its `BA`.
 */
public class t_cylpm extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. It is filled by reflection on the first
     * `innerInitialize` and then reused, so later instances skip the method scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's `BA` only once, then resets the global fields by running
     * `class_globals`. `_initialize` calls it first, so every field it later assigns starts from
     * fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_cylpm");
            // Only the first instance of the class finds `htSubs` null. It loads the subs and
            // publishes the table for the others.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is invoked directly through reflection. Otherwise it is
        // raised as the `class_globals` event through `BA`.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", t_cylpm.class).invoke(this, new Object[] {null});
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
public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphere = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcyl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphereod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphereos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcylod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcylos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxeod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxeos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * Host object whose `_clientrxinfo` labels hold the prescription being transposed. `_loadhistory`
 * also writes into those labels, so both methods share that state.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Folds an axis that went above 180 back by one subtraction, which covers the 91..270 range
 * produced by `_calculate`. For example 90+135=225 returns 45, while 150 is returned unchanged.
 * Values of 360 or more would still end up above 180.
 */
public String  _adjustangle(double _d) throws Exception{
// keeps the axis within 0..180 degrees
if (_d>180) { 
if (true) return BA.NumberToString((_d-180));
 }else {
if (true) return BA.NumberToString(_d);
 };
return "";
}
/**
 * Builds the axis label text for `_loadhistory`. Below 10 it gets two leading zeros, below 100 one
 * leading zero, and 100 or more is left as is, so 45 is shown with one zero in front.
 */
public String  _adjustaxe(double _d) throws Exception{
// pads the axis to three digits
if (_d<10) { 
if (true) return "00"+BA.NumberToString(_d);
 }else 
{ if (_d<100) { 
if (true) return "0"+BA.NumberToString(_d);
 }else {
if (true) return BA.NumberToString(_d);
 }};
return "";
}
/**
 * `NumberFormat2` keeps at least one integer digit, exactly two decimals and no grouping. So 1.5
 * gives "+1.50" and -0.25 gives "-0.25". Zero is not greater than 0, so it gets no plus sign and
 * reads "0.00".
 */
public String  _adjustval(double _d) throws Exception{
// positive values get an explicit "+" sign
if (_d>0) { 
if (true) return "+"+__c.NumberFormat2(_d,(int) (1),(int) (2),(int) (2),__c.False);
 }else {
if (true) return __c.NumberFormat2(_d,(int) (1),(int) (2),(int) (2),__c.False);
 };
return "";
}
/**
 * Transposes both eyes and records a history entry. Nothing happens, and the results are left
 * untouched, unless `_verifyvaluesnoadd` on the input panel returns true.
 */
public String  _calculate() throws Exception{
double _spod = 0;
double _spos = 0;
double _cod = 0;
double _cos = 0;
double _aod = 0;
double _aos = 0;
double _s2od = 0;
double _s2os = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_refmapp._clientrxinfo._verifyvaluesnoadd()) { 
_spod = 0;
_spos = 0;
_cod = 0;
_cos = 0;
_aod = 0;
_aos = 0;
// Sphere, cylinder and axis are parsed with `Double.parseDouble`, which throws on text that is not
// a number. That is why the check above must succeed first.
_spod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText()));
_spos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText()));
_cod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText()));
_cos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText()));
_aod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText()));
_aos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText()));
_s2od = 0;
_s2os = 0;
double _rxsphereod = 0;
double _rxsphereos = 0;
double _rxcylod = 0;
double _rxcylos = 0;
double _rxaxeod = 0;
double _rxaxeos = 0;
double _rxaddod = 0;
double _rxaddos = 0;
_rxsphereod = _spod;
_rxsphereos = _spos;
_rxcylod = _cod;
_rxcylos = _cos;
_rxaxeod = _aod;
_rxaxeos = _aos;
_rxaddod = 0;
_rxaddos = 0;
// The addition is optional. It stays 0 unless its label text passes `IsNumber`, so a blank
// addition does not stop the calculation.
if ((__c.IsNumber(_refmapp._clientrxinfo._lbladdod.getText())==__c.True)) { 
_rxaddod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText()));};
if ((__c.IsNumber(_refmapp._clientrxinfo._lbladdos.getText())==__c.True)) { 
_rxaddos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText()));};
// transposition: sphere + cyl, cyl sign flipped, axis turned by 90 degrees
_s2od = _spod+_cod;
_s2os = _spos+_cos;
// Worked example: sphere -2.00, cyl -1.00, axis 30 becomes sphere -3.00, cyl +1.00, axis 120. With
// axis 150 the sum is 240, which `_adjustangle` folds back to 60.
double _c3od = -_cod;
double _a3od = 90+_aod;
double _c3os = -_cos;
double _a3os = 90+_aos;
// The results go to this panel's own labels, not to the input labels. Running `_calculate` again
// on the same inputs therefore gives the same output rather than flipping back.
_lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(_s2od)));
_lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(_s2os)));
_lblcylod.setText(BA.ObjectToCharSequence(_adjustval(_c3od)));
_lblcylos.setText(BA.ObjectToCharSequence(_adjustval(_c3os)));
_lblaxeod.setText(BA.ObjectToCharSequence(_adjustangle(_a3od)));
_lblaxeos.setText(BA.ObjectToCharSequence(_adjustangle(_a3os)));
// The date format is set on the shared `DateTime` object just before `Date` is called, so the
// stored time reads as year-month-day followed by the time of day.
__c.DateTime.setDateFormat("yyyy-MM-dd");
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("time"),(Object)(__c.DateTime.Date(__c.DateTime.getNow())+" "+__c.DateTime.Time(__c.DateTime.getNow())));
// `type` and `title` mark which tool produced the entry.
_m.Put((Object)("type"),(Object)("CylPM"));
_m.Put((Object)("title"),(Object)("Transposition CYL +|\u2013"));
// The stored values are the untransposed inputs, with axis unfolded and addition defaulting to 0.
// These are exactly the keys `_loadhistory` reads back.
_m.Put((Object)("rxsphereOD"),(Object)(_rxsphereod));
_m.Put((Object)("rxsphereOS"),(Object)(_rxsphereos));
_m.Put((Object)("rxcylOD"),(Object)(_rxcylod));
_m.Put((Object)("rxcylOS"),(Object)(_rxcylos));
_m.Put((Object)("rxaxeOD"),(Object)(_rxaxeod));
_m.Put((Object)("rxaxeOS"),(Object)(_rxaxeos));
_m.Put((Object)("rxaddOD"),(Object)(_rxaddod));
_m.Put((Object)("rxaddOS"),(Object)(_rxaddos));
// Main's `SaveHistory` receives the map. The tool itself keeps no history.
__c.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_m));
 };
return "";
}
/**
 * Raised by the image view created with event name `CalculateIndirect` in `_initialize`.
 */
public String  _calculateindirect_click() throws Exception{
// The ad sub in Main is called only for users who are neither privileged nor members, and only
// while Main's `_canshowiad` allows it. The calculation runs in every case.
if (__c.Not(_main._isprivilege) && __c.Not(_main._ismember) && _main._canshowiad) { 
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
_calculate();
return "";
}
/**
 * Replaces every view wrapper with a new uninitialized one and clears `_isvisible`.
 * `innerInitialize` runs this before `_initialize` sets anything up.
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
_lblsphere = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcyl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaxe = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsphereod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsphereos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcylod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcylos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaxeod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblaxeos = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Placeholder `mainapp` only. `_initialize` replaces it with the caller's instance right after
// this runs.
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Fades the six result labels out over 300 ms and clears `_isvisible`, undoing what `_showtool`
 * did.
 */
public String  _hidetool() throws Exception{
_isvisible = __c.False;
_lblsphereod.SetVisibleAnimated((int) (300),__c.False);
_lblsphereos.SetVisibleAnimated((int) (300),__c.False);
_lblcylod.SetVisibleAnimated((int) (300),__c.False);
_lblcylos.SetVisibleAnimated((int) (300),__c.False);
_lblaxeod.SetVisibleAnimated((int) (300),__c.False);
_lblaxeos.SetVisibleAnimated((int) (300),__c.False);
// moves the holder out to the right
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Order matters here: `innerInitialize` resets the fields, then the references are stored, and
 * then each panel is added before its children. That way the `getWidth` and `getHeight` reads
 * below see sizes that were just assigned.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,com.welsaria.lensify.mainapp _mapp,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_refmapp = _mapp;
_sactivity = _activity;
_pnlparent = _parent;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_pnlrez.setColor(__c.Colors.White);
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setGravity(__c.Gravity.CENTER);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
// Visible texts are passed through Main's `trans` sub, with the given string as the key.
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","Transposition CYL +|\u2013")));
// the holder starts off-screen to the right; ShowTool slides it in
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// Inside the holder, the calc strip takes the top 20% and the results panel the next 50%.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.2));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.2),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
// Added last, the title draws over the top 10% of the calc strip.
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The event name `CalculateIndirect` binds taps on this image to `_calculateindirect_click`.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(__c.Gravity.FILL);
_imgcalculate.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject()));
// The button is square, with side 10% of the strip width and offset 5% of that width on both axes.
// Both values come from the width, so the button scales with the screen width only.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_lblod.Initialize(ba,"");
_lblod.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","OD")));
_lblod.setTextColor(__c.Colors.Black);
_lblod.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","OS")));
_lblos.setTextColor(__c.Colors.Black);
_lblos.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblsphere.Initialize(ba,"");
_lblsphere.setTextColor(__c.Colors.Black);
_lblsphere.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","SPH")));
_lblsphere.setGravity(__c.Gravity.CENTER);
_lblcyl.Initialize(ba,"");
_lblcyl.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","CYL")));
_lblcyl.setTextColor(__c.Colors.Black);
_lblcyl.setGravity(__c.Gravity.CENTER);
_lblaxe.Initialize(ba,"");
_lblaxe.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","AXIS")));
_lblaxe.setTextColor(__c.Colors.Black);
_lblaxe.setGravity(__c.Gravity.CENTER);
_lblsphereod.Initialize(ba,"");
_lblsphereod.setText(BA.ObjectToCharSequence(""));
_lblsphereod.setTag((Object)("SPHOD"));
_lblsphereod.setColor(__c.Colors.ARGB(255,152,230,152));
_lblsphereod.setGravity(__c.Gravity.CENTER);
_lblsphereod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsphereod.setTextSize((float) (14));
// Each result label starts hidden with a 0 ms animation. `_showtool` fades them in after the
// holder arrives.
_lblsphereod.SetVisibleAnimated((int) (0),__c.False);
_lblsphereod.setTextColor(__c.Colors.Black);
_lblsphereos.Initialize(ba,"");
_lblsphereos.setTag((Object)("SPHOS"));
_lblsphereos.setText(BA.ObjectToCharSequence(""));
_lblsphereos.setColor(__c.Colors.ARGB(255,152,230,152));
_lblsphereos.setGravity(__c.Gravity.CENTER);
_lblsphereos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblsphereos.setTextSize((float) (14));
_lblsphereos.SetVisibleAnimated((int) (0),__c.False);
_lblsphereos.setTextColor(__c.Colors.Black);
_lblcylod.Initialize(ba,"");
_lblcylod.setTag((Object)("CYLOD"));
_lblcylod.setColor(__c.Colors.ARGB(255,152,230,152));
_lblcylod.setText(BA.ObjectToCharSequence(""));
_lblcylod.setGravity(__c.Gravity.CENTER);
_lblcylod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblcylod.setTextSize((float) (14));
_lblcylod.SetVisibleAnimated((int) (0),__c.False);
_lblcylod.setTextColor(__c.Colors.Black);
_lblcylos.Initialize(ba,"");
_lblcylos.setTag((Object)("CYLOS"));
_lblcylos.setColor(__c.Colors.ARGB(255,152,230,152));
_lblcylos.setText(BA.ObjectToCharSequence(""));
_lblcylos.setGravity(__c.Gravity.CENTER);
_lblcylos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblcylos.setTextSize((float) (14));
_lblcylos.SetVisibleAnimated((int) (0),__c.False);
_lblcylos.setTextColor(__c.Colors.Black);
_lblaxeod.Initialize(ba,"");
_lblaxeod.setTag((Object)("AXEOD"));
_lblaxeod.setColor(__c.Colors.ARGB(255,152,230,152));
_lblaxeod.setText(BA.ObjectToCharSequence(""));
_lblaxeod.setGravity(__c.Gravity.CENTER);
_lblaxeod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblaxeod.setTextSize((float) (14));
_lblaxeod.SetVisibleAnimated((int) (0),__c.False);
_lblaxeod.setTextColor(__c.Colors.Black);
_lblaxeos.Initialize(ba,"");
_lblaxeos.setTag((Object)("AXEOS"));
_lblaxeos.setColor(__c.Colors.ARGB(255,152,230,152));
_lblaxeos.setText(BA.ObjectToCharSequence(""));
_lblaxeos.setGravity(__c.Gravity.CENTER);
_lblaxeos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblaxeos.setTextSize((float) (14));
_lblaxeos.SetVisibleAnimated((int) (0),__c.False);
_lblaxeos.setTextColor(__c.Colors.Black);
// The grid puts row labels at 15% width, and the SPH, CYL and AXIS columns at 25%, 42.5% and 60%
// width, each 15% wide. The header row sits at height 0, OD at 25% and OS at 55%, with each row
// 20% of the panel high.
_pnlrez.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblsphere.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblcyl.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblaxe.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblsphereod.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblcylod.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblaxeod.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblsphereos.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblcylos.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblaxeos.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
return "";
}
/**
 * Restores a saved entry into the input labels of `_clientrxinfo`, not into the result labels. A
 * later `_calculate` then recomputes the transposition from these values.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxaddOD"))))));
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxaddOS"))))));
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxsphereOD"))))));
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxsphereOS"))))));
// The axis is restored zero-padded by `_adjustaxe`, whereas the other values go through
// `_adjustval` and get their sign and two decimals back.
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_m.Get((Object)("rxaxeOD"))))));
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_m.Get((Object)("rxaxeOS"))))));
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxcylOD"))))));
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxcylOS"))))));
return "";
}
/**
 * Starts the resumable sequence and returns to the caller at its first sleep. The fade-in
 * completes later on the message loop.
 */
public void  _showtool() throws Exception{
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine behind `_showtool`. The `state` field decides where each `resume` call continues.
 */
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(com.welsaria.lensify.t_cylpm parent) {
this.parent = parent;
}
com.welsaria.lensify.t_cylpm parent;

// state 0 slides the panel in and sleeps; state 1 fades the results in
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
// Setting -1 first means a resume arriving out of order returns at case -1 instead of repeating
// the slide.
this.state = -1;
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
parent._isvisible = parent.__c.True;
// The calculation runs before the sleep, so the hidden labels already hold the new values when
// they fade in.
parent._calculate();
// `Sleep` schedules this object to be resumed after 300 ms, matching the slide duration. State 1
// is set before returning, so that resume runs the fade-in.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._lblsphereod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblsphereos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblcylod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblcylos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblaxeod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblaxeos.SetVisibleAnimated((int) (300),parent.__c.True);
// The break leaves only the switch. The loop then meets state -1 and returns, which ends the
// sequence.
if (true) break;

            }
        }
    }
}
}
