/*
 * Combines two sphero-cylindrical lenses for each eye, OD and OS, and shows the resulting sphere,
 * cylinder and axis. The first lens comes from the client prescription labels held by
 * _refmapp._clientrxinfo. The second lens comes from six input labels built here. _initialize must
 * run first: it sets ba, _refmapp and _sactivity, and builds the view tree inside a holder panel
 * placed off screen to the right. _showtool slides the holder in and runs _calculate, and
 * _hidetool moves it back out. _calculate writes the results into the green labels and passes a
 * history map to Main's SaveHistory, and _loadhistory reads a map with the same keys back into
 * both sets of labels.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Keeps every view as an instance field so that _calculate, _loadhistory and the click handlers
 * can share them. A second instance builds its own view tree and shares only the static htSubs
 * cache.
 */
public class t_comb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of sub names to reflected methods, shared by all instances and filled once by the
     * first instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then always runs class_globals. Calling
     * it again therefore replaces every view wrapper with a fresh, uninitialized one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_comb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event
        // through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.welsaria.lensify.t_comb.class).invoke(this, new Object[] {null});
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
 * Set to true by _showtool and to false by _hidetool.
 */
public boolean _isvisible = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblcod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcsphere = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblccyl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaxe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcsphereod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcsphereos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblccylod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblccylos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaxeod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaxeos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezsphere = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezcyl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezaxe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezsphereod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezsphereos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezcylod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezcylos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezaxeod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezaxeos = null;
/**
 * Created in class_globals and set up lazily by _comb_click the first time an input label is
 * tapped.
 */
public com.welsaria.lensify.customcombkeyboard _combkey = null;
/**
 * The input label chosen last, stored by _selectioncolorchange.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
/**
 * Whole-holder white overlay at alpha 150 carrying _lblnotice; _initialize leaves it hidden.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * Supplies _clientrxinfo, whose labels hold the first lens; assigned in _initialize and read by
 * _calculate and _loadhistory.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Returns the axis as text. For example, 5 becomes "005", 45 becomes "045" and 120 stays "120";
 * _loadhistory uses it for the four axis labels.
 */
public String  _adjustaxe(double _value) throws Exception{
String _result = "";
// pads the axis with leading zeros to three digits
if (_value<10) { 
_result = "00"+BA.NumberToString(_value);
 }else if(_value<100) { 
_result = "0"+BA.NumberToString(_value);
 }else {
_result = BA.NumberToString(_value);
 };
return _result;
}
/**
 * With _flag true, returns a signed value with exactly two decimals: 1.5 gives "+1.50", 0 gives
 * "0.00" and -0.75 gives "-0.75", since only values above 0 get a "+". With _flag false, the value
 * gets two decimals and one leading "0" when below 100, so 45 gives "045.00" and 5 gives "05.00".
 */
public String  _adjustval(double _value,boolean _flag) throws Exception{
String _result = "";
if (_flag && _value>0) { 
_result = "+"+__c.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),__c.False);
 }else if(_flag && _value<=0) { 
_result = __c.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),__c.False);
 }else {
_result = __c.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),__c.False);
// Only a single zero is added, so the width is not fixed: 5 gives "05.00" while 45 gives "045.00".
if (_value<100) { 
_result = "0"+_result;
 };
 };
return _result;
}
/**
 * Same output as _adjustval with _flag true: values above 0 get a "+", and every value gets two
 * decimals (2.25 gives "+2.25"). _loadhistory uses it for sphere, cylinder and add.
 */
public String  _adjustval2(double _value) throws Exception{
String _result = "";
if (_value>0) { 
_result = "+"+__c.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),__c.False);
 }else {
_result = __c.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),__c.False);
 };
return _result;
}
/**
 * Starts the resumable calculation and returns as soon as it reaches its first Sleep. The rest
 * runs later, when each 50 ms pause ends.
 */
public void  _calculate() throws Exception{
ResumableSub_Calculate rsub = new ResumableSub_Calculate(this);
rsub.resume(ba, null);
}
/**
 * The fields are the sub's local variables, kept here so they survive each Sleep. The state field
 * picks the next step: each case sets the following state and breaks back into the loop.
 */
public static class ResumableSub_Calculate extends BA.ResumableSub {
public ResumableSub_Calculate(com.welsaria.lensify.t_comb parent) {
this.parent = parent;
}
com.welsaria.lensify.t_comb parent;
double _s1od = 0;
double _s1os = 0;
double _c1od = 0;
double _c1os = 0;
double _a1od = 0;
double _a1os = 0;
double _s2od = 0;
double _s2os = 0;
double _c2od = 0;
double _c2os = 0;
double _a2od = 0;
double _a2os = 0;
double _rxsphereod = 0;
double _rxsphereos = 0;
double _rxcylod = 0;
double _rxcylos = 0;
double _rxaxeod = 0;
double _rxaxeos = 0;
double _rxaddod = 0;
double _rxaddos = 0;
double _csphod = 0;
double _csphos = 0;
double _ccylod = 0;
double _ccylos = 0;
double _caxeod = 0;
double _caxeos = 0;
double _angleos = 0;
double _rezsphos = 0;
double _rezcylos = 0;
double _rezsphod = 0;
double _rezcylod = 0;
double _teta2od = 0;
double _teta2os = 0;
double _rezaxeodcos = 0;
double _rezaxeodsin = 0;
double _rezaxeod1 = 0;
double _rezaxeod2 = 0;
double _rezaxeod3 = 0;
double _rezaxeod = 0;
double _rezaxeos = 0;
anywheresoftware.b4a.objects.collections.Map _mptemp = null;
double _sphod = 0;
double _sphos = 0;
double _cylod = 0;
double _cylos = 0;
double _axeod = 0;
double _axeos = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


        // The loop runs steps until state -1. It also leaves through a return right after each
        // Sleep, and the next resume call re-enters at the saved state.
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 80;
// _verifylocalvalues always returns true after turning any non-numeric input into "0". So whether
// the calculation runs depends on the client prescription check; if that check fails, step 79 ends
// the sub with no results shown or saved.
if (parent._verifylocalvalues() && parent._refmapp._clientrxinfo._verifyvaluesnoadd /*boolean*/ ()) { 
this.state = 3;
}else {
this.state = 79;
}if (true) break;

case 3:
this.state = 4;
_s1od = 0;
_s1os = 0;
_c1od = 0;
_c1os = 0;
_a1od = 0;
_a1os = 0;
_s2od = 0;
_s2os = 0;
_c2od = 0;
_c2os = 0;
_a2od = 0;
_a2os = 0;
// Double.parseDouble throws NumberFormatException on text that is not a number, such as an empty
// label. It accepts a leading "+", so "+1.50" reads as 1.5 and "045" reads as 45.
_rxsphereod = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lblsphereod.getText()));
_rxsphereos = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lblsphereos.getText()));
_rxcylod = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lblcylod.getText()));
_rxcylos = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lblcylos.getText()));
_rxaxeod = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lblaxeod.getText()));
_rxaxeos = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lblaxeos.getText()));
// The add power is optional: it is parsed only when IsNumber accepts the label text, and otherwise
// it stays 0.
_rxaddod = 0;
if (true) break;

case 4:
this.state = 9;
if (parent.__c.IsNumber(parent._refmapp._clientrxinfo._lbladdod.getText())) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_rxaddod = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lbladdod.getText()));
 if (true) break;

case 8:
this.state = 9;
_rxaddod = 0;
 if (true) break;

case 9:
this.state = 10;
_rxaddos = 0;
if (true) break;

case 10:
this.state = 15;
if (parent.__c.IsNumber(parent._refmapp._clientrxinfo._lbladdos.getText())) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_rxaddos = (double)(Double.parseDouble(parent._refmapp._clientrxinfo._lbladdos.getText()));
 if (true) break;

case 14:
this.state = 15;
_rxaddos = 0;
 if (true) break;

case 15:
this.state = 16;
// These six labels were already normalized by _verifylocalvalues in step 1, so empty inputs reach
// here as "0".
_csphod = (double)(Double.parseDouble(parent._lblcsphereod.getText()));
_csphos = (double)(Double.parseDouble(parent._lblcsphereos.getText()));
_ccylod = (double)(Double.parseDouble(parent._lblccylod.getText()));
_ccylos = (double)(Double.parseDouble(parent._lblccylos.getText()));
_caxeod = (double)(Double.parseDouble(parent._lblcaxeod.getText()));
_caxeos = (double)(Double.parseDouble(parent._lblcaxeos.getText()));
_angleos = _rxaxeos+90;
_rezsphos = _rxsphereos+_rxcylos;
_rezcylos = -_rxcylos;
 if (true) break;

// a positive cylinder is transposed to minus-cylinder form
case 16:
this.state = 19;
if (_rxcylod>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Example: sphere -2.00, cylinder +1.00, axis 30 becomes sphere -1.00, cylinder -1.00, axis 120.
// The axis is not wrapped here, so 150 becomes 240. Steps 29 and 34 compare it as 240, and step 39
// only uses twice the axis difference, so an extra 180 leaves CosD and SinD unchanged.
_rxsphereod = _rxsphereod+_rxcylod;
_rxcylod = -_rxcylod;
_rxaxeod = _rxaxeod+90;
 if (true) break;

case 19:
this.state = 22;
if (_rxcylos>0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_rxsphereos = _rxsphereos+_rxcylos;
_rxcylos = -_rxcylos;
_rxaxeos = _rxaxeos+90;
 if (true) break;

case 22:
this.state = 25;
// The second lens is transposed the same way, so both lenses reach step 39 with cylinders of 0 or
// below.
if (_ccylod>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_csphod = _csphod+_ccylod;
_ccylod = -_ccylod;
_caxeod = _caxeod+90;
 if (true) break;

case 25:
this.state = 28;
if (_ccylos>0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_csphos = _csphos+_ccylos;
_ccylos = -_ccylos;
_caxeos = _caxeos+90;
 if (true) break;

case 28:
this.state = 29;
_rezsphod = _rxsphereod;
_rezsphos = _rxcylod;
_rezcylod = _rxcylod;
_rezcylos = _rxcylos;
 if (true) break;

// the lens with the smaller axis becomes the first one
case 29:
this.state = 34;
// Equal axes take the else branch, so the second lens becomes lens 1. For example, with a
// prescription axis of 30 and an input axis of 90, the prescription is lens 1 and the difference
// a2 - a1 is 60, never negative.
if (_rxaxeod<_caxeod) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
_s1od = _rxsphereod;
_c1od = _rxcylod;
_a1od = _rxaxeod;
_s2od = _csphod;
_c2od = _ccylod;
_a2od = _caxeod;
 if (true) break;

case 33:
this.state = 34;
_s1od = _csphod;
_c1od = _ccylod;
_a1od = _caxeod;
_s2od = _rxsphereod;
_c2od = _rxcylod;
_a2od = _rxaxeod;
 if (true) break;

case 34:
this.state = 39;
if (_rxaxeos<_caxeos) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_s1os = _rxsphereos;
_c1os = _rxcylos;
_a1os = _rxaxeos;
_s2os = _csphos;
_c2os = _ccylos;
_a2os = _caxeos;
 if (true) break;

case 38:
this.state = 39;
_s1os = _csphos;
_c1os = _ccylos;
_a1os = _caxeos;
_s2os = _rxsphereos;
_c2os = _rxcylos;
_a2os = _rxaxeos;
 if (true) break;

// resultant cylinder and sphere of the two obliquely crossed lenses
case 39:
this.state = 40;
// Twice the axis difference, for example 2 × (90 - 30) = 120, is used again in step 81 for the
// axis.
_teta2od = 2*(_a2od-_a1od);
_teta2os = 2*(_a2os-_a1os);
// CosD(360 - x) equals CosD(x), and SinD(360 - x) only flips sign before it is squared. So this is
// the length sqrt(c1² + c2² + 2·c1·c2·cos 2Δ), negated to give a minus cylinder. For example, two
// -1.00 cylinders on the same axis give -(|-1 - 1|) = -2.00.
_rezcylod = (-1)*parent.__c.Sqrt(parent.__c.Power(_c1od+parent.__c.CosD(360-(2*(_a2od-_a1od)))*_c2od,2)+parent.__c.Power(parent.__c.SinD(360-(2*(_a2od-_a1od)))*_c2od,2));
_rezcylos = (-1)*parent.__c.Sqrt(parent.__c.Power(_c1os+parent.__c.CosD(360-(2*(_a2os-_a1os)))*_c2os,2)+parent.__c.Power(parent.__c.SinD(360-(2*(_a2os-_a1os)))*_c2os,2));
// The sphere takes half of the cylinder power lost in the combination. For example, -1.00 x 0 with
// -1.00 x 90 gives cylinder 0, so the sphere is s1 + s2 + (-2 - 0)/2 = s1 + s2 - 1.00. Two -1.00 x
// 0 cylinders give cylinder -2.00 and a sphere of s1 + s2.
_rezsphod = _s1od+_s2od+(_c1od+_c2od-_rezcylod)/(double)2;
_rezsphos = _s1os+_s2os+(_c1os+_c2os-_rezcylos)/(double)2;
// Pauses 50 ms and returns; the next resume runs case 81.
parent.__c.Sleep(ba,this,50);
this.state = 81;
return;
// resultant axis
case 81:
this.state = 40;
_rezaxeodcos = _c1od+parent.__c.CosD(360-_teta2od)*_c2od;
_rezaxeodsin = parent.__c.SinD(360-_teta2od)*_c2od;
// The quotient is the tangent of the doubled angle between lens 1 and the result. When both parts
// are 0, as for -1.00 x 0 with -1.00 x 90, Java gives 0/0 = NaN and the axis becomes NaN. NaN >
// 180 is false, so steps 40 and 43 leave it as it is.
_rezaxeod1 = parent.__c.ATanD(_rezaxeodsin/_rezaxeodcos);
_rezaxeod2 = 360-_rezaxeod1;
// ATanD returns -90 to 90, so (360 - atan)/2 lies between 135 and 225, and the axis is a1 plus
// that amount. Step 40 subtracts 180 until the axis is 180 or less. Example: -1.00 x 0 with
// -0.50 x 90 gives angle
// 180, cos part -1 + 0.5 = -0.5, sin part 0 and atan 0, so the axis is 0 + 180 = 180. That value
// is kept because only values above 180 are reduced. The cylinder there is -0.50.
_rezaxeod3 = _a1od+_rezaxeod2/(double)2;
_rezaxeod = _rezaxeod3;
// The OS axis uses the same steps as OD written as one expression: a1 + (360 - ATanD(sin part /
// cos part)) / 2.
_rezaxeos = _a1os+(360-parent.__c.ATanD(parent.__c.SinD(360-_teta2os)*_c2os/(_c1os+parent.__c.CosD(360-_teta2os)*_c2os)))/(double)2;
parent.__c.Sleep(ba,this,50);
this.state = 82;
return;
case 82:
this.state = 40;
 if (true) break;

case 40:
this.state = 43;
if (_rezaxeod>180) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 40;
_rezaxeod = _rezaxeod-180;
 if (true) break;

// Steps 43 and 45 reduce the OS axis by the same rule that steps 40 and 42 apply to OD.
case 43:
this.state = 46;
if (_rezaxeos>180) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 43;
// Example: an axis of 200 becomes 20 after one pass, and a value of 180 or less passes through
// unchanged.
_rezaxeos = _rezaxeos-180;
 if (true) break;

case 46:
this.state = 47;
parent.__c.LogImpl("024903854",BA.NumberToString(_rezaxeos),0);
parent.__c.LogImpl("024903855",BA.NumberToString(_rezaxeod),0);
// Third pause; the next resume runs case 83.
parent.__c.Sleep(ba,this,50);
this.state = 83;
return;
// shows the results and starts the history record
case 83:
this.state = 47;
// Sphere and cylinder use the signed form, for example "-0.50". The axes below use the unsigned
// form, so 45 is shown as "045.00".
parent._lblrezsphereod.setText(BA.ObjectToCharSequence(parent._adjustval(_rezsphod,parent.__c.True)));
parent._lblrezsphereos.setText(BA.ObjectToCharSequence(parent._adjustval(_rezsphos,parent.__c.True)));
parent._lblrezcylod.setText(BA.ObjectToCharSequence(parent._adjustval(_rezcylod,parent.__c.True)));
parent._lblrezcylos.setText(BA.ObjectToCharSequence(parent._adjustval(_rezcylos,parent.__c.True)));
parent._lblrezaxeod.setText(BA.ObjectToCharSequence(parent._adjustval(_rezaxeod,parent.__c.False)));
parent._lblrezaxeos.setText(BA.ObjectToCharSequence(parent._adjustval(_rezaxeos,parent.__c.False)));
// Sets the pattern that DateTime.Date uses. The time entry is that date, a space, then
// DateTime.Time of the same moment.
DateTime.setDateFormat("yyyy-MM-dd");
_mptemp = new anywheresoftware.b4a.objects.collections.Map();
_mptemp.Initialize();
_mptemp.Put((Object)("time"),(Object)(DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow())));
_mptemp.Put((Object)("type"),(Object)("Comb"));
_mptemp.Put((Object)("title"),(Object)("Sphero-cylindrical combination"));
// These are the prescription values after the transposition in steps 18 and 21, not the label
// text. For example, a +1.00 cylinder is stored as -1.00 with its axis turned by 90. _loadhistory
// reads the same keys back, so they must keep this exact spelling and case.
_mptemp.Put((Object)("rxsphereOD"),(Object)(_rxsphereod));
_mptemp.Put((Object)("rxsphereOS"),(Object)(_rxsphereos));
_mptemp.Put((Object)("rxcylOD"),(Object)(_rxcylod));
_mptemp.Put((Object)("rxcylOS"),(Object)(_rxcylos));
_mptemp.Put((Object)("rxaxeOD"),(Object)(_rxaxeod));
_mptemp.Put((Object)("rxaxeOS"),(Object)(_rxaxeos));
_mptemp.Put((Object)("rxaddOD"),(Object)(_rxaddod));
_mptemp.Put((Object)("rxaddOS"),(Object)(_rxaddos));
// The second lens is read again from its labels, because the locals from step 15 may have been
// transposed. Each value below is parsed only when IsNumber accepts the text.
_sphod = 0;
_sphos = 0;
_cylod = 0;
_cylos = 0;
_axeod = 0;
_axeos = 0;
 if (true) break;

case 47:
this.state = 52;
if (parent.__c.IsNumber(parent._lblcsphereod.getText())) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
_sphod = (double)(Double.parseDouble(parent._lblcsphereod.getText()));
 if (true) break;

case 51:
this.state = 52;
_sphod = (double)(Double.parseDouble("0.00"));
 if (true) break;

case 52:
this.state = 57;
if (parent.__c.IsNumber(parent._lblcsphereos.getText())) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_sphos = (double)(Double.parseDouble(parent._lblcsphereos.getText()));
 if (true) break;

case 56:
this.state = 57;
_sphos = (double)(Double.parseDouble("0.00"));
 if (true) break;

case 57:
this.state = 62;
if (parent.__c.IsNumber(parent._lblccylod.getText())) { 
this.state = 59;
}else {
this.state = 61;
}if (true) break;

case 59:
this.state = 62;
_cylod = (double)(Double.parseDouble(parent._lblccylod.getText()));
 if (true) break;

case 61:
this.state = 62;
_cylod = (double)(Double.parseDouble("0.00"));
 if (true) break;

case 62:
this.state = 67;
if (parent.__c.IsNumber(parent._lblccylos.getText())) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
_cylos = (double)(Double.parseDouble(parent._lblccylos.getText()));
 if (true) break;

case 66:
this.state = 67;
_cylos = (double)(Double.parseDouble("0.00"));
 if (true) break;

case 67:
this.state = 72;
if (parent.__c.IsNumber(parent._lblcaxeod.getText())) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
_axeod = (double)(Double.parseDouble(parent._lblcaxeod.getText()));
 if (true) break;

case 71:
this.state = 72;
_axeos = (double)(Double.parseDouble("0.00"));
 if (true) break;

case 72:
this.state = 77;
if (parent.__c.IsNumber(parent._lblcaxeos.getText())) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
_axeos = (double)(Double.parseDouble(parent._lblcaxeos.getText()));
 if (true) break;

case 76:
this.state = 77;
_axeos = (double)(Double.parseDouble("0.00"));
 if (true) break;

// stores the calculation in the history through Main
case 77:
this.state = 80;
_mptemp.Put((Object)("cylod"),(Object)(_cylod));
_mptemp.Put((Object)("cylos"),(Object)(_cylos));
_mptemp.Put((Object)("sphod"),(Object)(_sphod));
_mptemp.Put((Object)("sphos"),(Object)(_sphos));
_mptemp.Put((Object)("axeod"),(Object)(_axeod));
_mptemp.Put((Object)("axeos"),(Object)(_axeos));
// Main's SaveHistory receives the whole map. The keys "cylod", "sphod", "axeod" and their OS forms
// are also the ones _loadhistory reads.
parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"SaveHistory",(Object)(_mptemp));
 if (true) break;

// Reached when the prescription check in step 1 fails; the sub ends without changing the result
// labels.
case 79:
this.state = 80;
if (true) break;

case 80:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Click handler of _imgcalculate, tied by the "CalculateIndirect" event name given in _initialize.
 * It asks Main to run ShowIAD only when the user is neither privileged nor a member and
 * _canshowiad is set, and it runs _calculate in every case.
 */
public String  _calculateindirect_click() throws Exception{
if (__c.Not(_main._isprivilege /*boolean*/ ) && __c.Not(_main._ismember /*boolean*/ ) && _main._canshowiad /*boolean*/ ) { 
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
_calculate();
return "";
}
/**
 * Creates a new wrapper for every view field and clears _isvisible. innerInitialize runs it before
 * _initialize assigns _refmapp, _sactivity and _pnlparent, which therefore are set by _initialize,
 * not here.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = false;
_lblcod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcsphere = new anywheresoftware.b4a.objects.LabelWrapper();
_lblccyl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcaxe = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcsphereod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcsphereos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblccylod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblccylos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcaxeod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcaxeos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezsphere = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezcyl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezaxe = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezsphereod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezsphereos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezcylod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezcylos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezaxeod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezaxeos = new anywheresoftware.b4a.objects.LabelWrapper();
_combkey = new com.welsaria.lensify.customcombkeyboard();
_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlblur = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Click handler for the six input labels, all created with the event name "comb". It highlights
 * the tapped label and sets up and shows _combkey only when the keyboard is uninitialized or
 * hidden. While the keyboard is already shown, a tap only moves the selection.
 */
public String  _comb_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _input = null;
_input = new anywheresoftware.b4a.objects.LabelWrapper();
// the clicked input label
_input.setObject((android.widget.TextView)(__c.Sender(ba)));
_selectioncolorchange(_input);
if (_combkey.IsInitialized()) { 
if (__c.Not(_combkey._iskeyboardshown /*boolean*/ )) { 
_combkey._initialize /*String*/ (ba,_refmapp,_sactivity);
_combkey._showkeyboard /*String*/ ();
 };
 }else {
_combkey._initialize /*String*/ (ba,_refmapp,_sactivity);
_combkey._showkeyboard /*String*/ ();
 };
return "";
}
/**
 * Gives every input label a white fill with no corner radius and a transparent 2 dip border, which
 * removes the gray selection border.
 */
public String  _deselectall() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblcsphereod.setBackground(_cd.getObject());
_lblcsphereos.setBackground(_cd.getObject());
_lblccylod.setBackground(_cd.getObject());
_lblccylos.setBackground(_cd.getObject());
_lblcaxeod.setBackground(_cd.getObject());
_lblcaxeos.setBackground(_cd.getObject());
return "";
}
/**
 * The result labels fade out over 300 ms, but the holder jumps at once (duration 0) to a left edge
 * equal to its own width.
 */
public String  _hidetool() throws Exception{
_isvisible = __c.False;
_lblrezsphereod.SetVisibleAnimated((int) (300),__c.False);
_lblrezsphereos.SetVisibleAnimated((int) (300),__c.False);
_lblrezcylod.SetVisibleAnimated((int) (300),__c.False);
_lblrezcylos.SetVisibleAnimated((int) (300),__c.False);
_lblrezaxeod.SetVisibleAnimated((int) (300),__c.False);
_lblrezaxeos.SetVisibleAnimated((int) (300),__c.False);
// moves the holder out of view to the right
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Must be the first call on the object: innerInitialize sets up ba before any view is initialized,
 * and it resets every view field. Panel sizes come from the parent. For example, a parent 900 high
 * places the holder at top (int)299.7 = 299 with height (int)600.3 = 600, and its left edge at the
 * parent's full width, which keeps it out of view until _showtool.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,com.welsaria.lensify.mainapp _mainapp,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _shadowpnl = null;
_refmapp = _mainapp;
_sactivity = _activity;
_pnlparent = _pnl;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setGravity(__c.Gravity.CENTER);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Sphero-cylindrical combination"))));
// the holder starts outside the parent, to the right
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// _pnlcalc fills the top half and _pnlrez the bottom half of the holder. The title covers the top
// tenth of the holder and overlaps _pnlcalc.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The event name "CalculateIndirect" routes this image's clicks to _calculateindirect_click.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(__c.Gravity.FILL);
_imgcalculate.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject()));
// A square button 10% of the panel width on each side, inset by 5% of the width from the top and
// left.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_shadowpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_shadowpnl.Initialize(ba,"");
_shadowpnl.setColor(__c.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
_pnlcalc.AddView((android.view.View)(_shadowpnl.getObject()),(int) (_pnlcalc.getWidth()*0.25-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getHeight()*0.4-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getWidth()*0.5+_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getHeight()*0.525+_pnlcalc.getWidth()*0.025));
_lblcod.Initialize(ba,"");
_lblcod.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblcod.setTextColor(__c.Colors.Black);
_lblcod.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblcos.Initialize(ba,"");
_lblcos.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblcos.setTextColor(__c.Colors.Black);
_lblcos.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblcsphere.Initialize(ba,"");
_lblcsphere.setTextColor(__c.Colors.Black);
_lblcsphere.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("SPH"))));
_lblcsphere.setGravity(__c.Gravity.CENTER);
_lblccyl.Initialize(ba,"");
_lblccyl.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("CYL"))));
_lblccyl.setTextColor(__c.Colors.Black);
_lblccyl.setGravity(__c.Gravity.CENTER);
_lblcaxe.Initialize(ba,"");
_lblcaxe.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("AXIS"))));
_lblcaxe.setTextColor(__c.Colors.Black);
_lblcaxe.setGravity(__c.Gravity.CENTER);
// "comb" sends clicks on this label and on the five other inputs to _comb_click. The tag names the
// field the label holds.
_lblcsphereod.Initialize(ba,"comb");
_lblcsphereod.setText(BA.ObjectToCharSequence(""));
_lblcsphereod.setTag((Object)("SPHOD"));
_lblcsphereod.setColor(__c.Colors.White);
_lblcsphereod.setGravity(__c.Gravity.CENTER);
_lblcsphereod.setTextColor(__c.Colors.Black);
_lblcsphereos.Initialize(ba,"comb");
_lblcsphereos.setText(BA.ObjectToCharSequence(""));
_lblcsphereos.setTag((Object)("SPHOS"));
_lblcsphereos.setColor(__c.Colors.White);
_lblcsphereos.setGravity(__c.Gravity.CENTER);
_lblcsphereos.setTextColor(__c.Colors.Black);
_lblccylod.Initialize(ba,"comb");
_lblccylod.setText(BA.ObjectToCharSequence(""));
_lblccylod.setTag((Object)("CYLOD"));
_lblccylod.setColor(__c.Colors.White);
_lblccylod.setGravity(__c.Gravity.CENTER);
_lblccylod.setTextColor(__c.Colors.Black);
_lblccylos.Initialize(ba,"comb");
_lblccylos.setText(BA.ObjectToCharSequence(""));
_lblccylos.setTag((Object)("CYLOS"));
_lblccylos.setColor(__c.Colors.White);
_lblccylos.setGravity(__c.Gravity.CENTER);
_lblccylos.setTextColor(__c.Colors.Black);
_lblcaxeod.Initialize(ba,"comb");
_lblcaxeod.setText(BA.ObjectToCharSequence(""));
_lblcaxeod.setTag((Object)("AXEOD"));
_lblcaxeod.setColor(__c.Colors.White);
_lblcaxeod.setGravity(__c.Gravity.CENTER);
_lblcaxeod.setTextColor(__c.Colors.Black);
_lblcaxeos.Initialize(ba,"comb");
_lblcaxeos.setText(BA.ObjectToCharSequence(""));
_lblcaxeos.setTag((Object)("AXEOS"));
_lblcaxeos.setColor(__c.Colors.White);
_lblcaxeos.setGravity(__c.Gravity.CENTER);
_lblcaxeos.setTextColor(__c.Colors.Black);
// The grid uses columns at 0.25, 0.425 and 0.6 of the panel width, each 0.15 wide. Headers sit at
// 0.15 of the height, the OD row at 0.4 and the OS row at 0.7, with the eye names in a column at
// 0.15.
_pnlcalc.AddView((android.view.View)(_lblcod.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcos.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcsphere.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblccyl.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcaxe.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcsphereod.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblccylod.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcaxeod.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcsphereos.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblccylos.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblcaxeos.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_lblod.Initialize(ba,"");
_lblod.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblod.setTextColor(__c.Colors.Black);
_lblod.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblos.setTextColor(__c.Colors.Black);
_lblos.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblrezsphere.Initialize(ba,"");
_lblrezsphere.setTextColor(__c.Colors.Black);
_lblrezsphere.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("SPH"))));
_lblrezsphere.setGravity(__c.Gravity.CENTER);
_lblrezcyl.Initialize(ba,"");
_lblrezcyl.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("CYL"))));
_lblrezcyl.setTextColor(__c.Colors.Black);
_lblrezcyl.setGravity(__c.Gravity.CENTER);
_lblrezaxe.Initialize(ba,"");
_lblrezaxe.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("AXIS"))));
_lblrezaxe.setTextColor(__c.Colors.Black);
_lblrezaxe.setGravity(__c.Gravity.CENTER);
// Result labels start light green, bold and hidden (SetVisibleAnimated with 0 ms), and _showtool
// fades them in.
_lblrezsphereod.Initialize(ba,"");
_lblrezsphereod.setText(BA.ObjectToCharSequence(""));
_lblrezsphereod.setTag((Object)("SPHOD"));
_lblrezsphereod.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezsphereod.setGravity(__c.Gravity.CENTER);
_lblrezsphereod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezsphereod.setTextSize((float) (14));
_lblrezsphereod.SetVisibleAnimated((int) (0),__c.False);
_lblrezsphereod.setTextColor(__c.Colors.Black);
_lblrezsphereos.Initialize(ba,"");
_lblrezsphereos.setTag((Object)("SPHOS"));
_lblrezsphereos.setText(BA.ObjectToCharSequence(""));
_lblrezsphereos.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezsphereos.setGravity(__c.Gravity.CENTER);
_lblrezsphereos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezsphereos.setTextSize((float) (14));
_lblrezsphereos.SetVisibleAnimated((int) (0),__c.False);
_lblrezsphereos.setTextColor(__c.Colors.Black);
_lblrezcylod.Initialize(ba,"");
_lblrezcylod.setTag((Object)("CYLOD"));
_lblrezcylod.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezcylod.setText(BA.ObjectToCharSequence(""));
_lblrezcylod.setGravity(__c.Gravity.CENTER);
_lblrezcylod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezcylod.setTextSize((float) (14));
_lblrezcylod.SetVisibleAnimated((int) (0),__c.False);
_lblrezcylod.setTextColor(__c.Colors.Black);
_lblrezcylos.Initialize(ba,"");
_lblrezcylos.setTag((Object)("CYLOS"));
_lblrezcylos.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezcylos.setText(BA.ObjectToCharSequence(""));
_lblrezcylos.setGravity(__c.Gravity.CENTER);
_lblrezcylos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezcylos.setTextSize((float) (14));
_lblrezcylos.SetVisibleAnimated((int) (0),__c.False);
_lblrezcylos.setTextColor(__c.Colors.Black);
_lblrezaxeod.Initialize(ba,"");
_lblrezaxeod.setTag((Object)("AXEOD"));
_lblrezaxeod.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezaxeod.setText(BA.ObjectToCharSequence(""));
_lblrezaxeod.setGravity(__c.Gravity.CENTER);
_lblrezaxeod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezaxeod.setTextSize((float) (14));
_lblrezaxeod.SetVisibleAnimated((int) (0),__c.False);
_lblrezaxeod.setTextColor(__c.Colors.Black);
_lblrezaxeos.Initialize(ba,"");
_lblrezaxeos.setTag((Object)("AXEOS"));
_lblrezaxeos.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezaxeos.setText(BA.ObjectToCharSequence(""));
_lblrezaxeos.setGravity(__c.Gravity.CENTER);
_lblrezaxeos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezaxeos.setTextSize((float) (14));
_lblrezaxeos.SetVisibleAnimated((int) (0),__c.False);
_lblrezaxeos.setTextColor(__c.Colors.Black);
// Same columns as the input grid; here headers are at 0.05 of the height, OD at 0.3 and OS at 0.6.
_pnlrez.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezsphere.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezcyl.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezaxe.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.05),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezsphereod.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezcylod.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezaxeod.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.3),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezsphereos.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezcylos.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezaxeos.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.6),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlblur.Initialize(ba,"");
_pnlblur.setColor(__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_pnlblur.setVisible(__c.False);
_pnlholder.AddView((android.view.View)(_pnlblur.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblnotice.Initialize(ba,"");
// Display text comes from Main's trans sub, as for every caption in this method.
_lblnotice.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Membership required to access calculator"))));
_lblnotice.setGravity(__c.Gravity.CENTER);
_lblnotice.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblnotice.setTextSize((float) (12));
_lblnotice.setColor(__c.Colors.White);
_lblnotice.setSingleLine(__c.False);
_lblnotice.setTextColor(__c.Colors.Black);
_pnlblur.AddView((android.view.View)(_lblnotice.getObject()),(int) (_pnlblur.getWidth()*0.15),(int) (_pnlblur.getHeight()*0.33),(int) (_pnlblur.getWidth()*0.7),(int) (_pnlblur.getHeight()*0.33));
return "";
}
/**
 * Restores a saved calculation into both lens rows: the prescription labels of
 * _refmapp._clientrxinfo and this class's input labels. Values are formatted as on entry, so 0.5
 * becomes "+0.50" and an axis of 45 becomes "045". The result labels are not filled.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("rxaddOD"))))));
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("rxaddOS"))))));
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("rxsphereOD"))))));
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("rxsphereOS"))))));
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_mp.Get((Object)("rxaxeOD"))))));
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_mp.Get((Object)("rxaxeOS"))))));
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("rxcylOD"))))));
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("rxcylOS"))))));
_lblcsphereod.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("sphod"))))));
_lblcsphereos.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("sphos"))))));
_lblccylod.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("cylod"))))));
_lblccylos.setText(BA.ObjectToCharSequence(_adjustval2(BA.ObjectToNumber(_mp.Get((Object)("cylos"))))));
_lblcaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_mp.Get((Object)("axeod"))))));
_lblcaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_mp.Get((Object)("axeos"))))));
return "";
}
/**
 * All six inputs are first reset to a transparent border, so after this call only one label
 * carries the gray 2 dip border. Reversing the two steps would clear the new selection.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _input) throws Exception{
ColorDrawable _back = null;
ColorDrawable _cd = null;
_back = new ColorDrawable();
_back.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Gray);
_cd = new ColorDrawable();
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblcsphereod.setBackground(_cd.getObject());
_lblcsphereos.setBackground(_cd.getObject());
_lblccylod.setBackground(_cd.getObject());
_lblccylos.setBackground(_cd.getObject());
_lblcaxeod.setBackground(_cd.getObject());
_lblcaxeos.setBackground(_cd.getObject());
// only the selected label gets a gray border
_input.setBackground(_back.getObject());
_lblref = _input;
return "";
}
/**
 * Slides the holder in, waits for the slide to end, fades in the result labels and then
 * recalculates from the current labels.
 */
public void  _showtool() throws Exception{
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
/**
 * Holds only the parent reference; state 0 starts the slide and state 1 finishes after the pause.
 */
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(com.welsaria.lensify.t_comb parent) {
this.parent = parent;
}
com.welsaria.lensify.t_comb parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{


        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._isvisible = parent.__c.True;
// The holder animates over 300 ms from its off-screen left edge to 0, keeping its top and size.
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
// The 300 ms pause matches the slide duration, so the results appear after the holder is in place.
parent.__c.Sleep(ba,this,300);
this.state = 1;
return;
case 1:
this.state = -1;
parent._lblrezsphereod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezsphereos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezcylod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezcylos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezaxeod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezaxeos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._calculate();
if (true) break;

            }
        }
    }
}
/**
 * Returns true only when both values are 0 or below. For example, (-0.50, 0) gives true, and
 * (-0.50, +0.25) or (+0.25, -1.00) gives false.
 */
public boolean  _verifycylnegativity(double _value1,double _value2) throws Exception{
boolean _result = false;
if (_value1>0) { 
_result = __c.False;
 }else {
_result = __c.True;
 };
if (_value2>0) { 
_result = __c.False;
 };
return _result;
}
/**
 * Any input label whose text IsNumber rejects, including an empty one, is set to "0", so later
 * Double.parseDouble calls on these labels do not fail. It always returns true.
 */
public boolean  _verifylocalvalues() throws Exception{
if (__c.Not(__c.IsNumber(_lblcsphereod.getText()))) { 
_lblcsphereod.setText(BA.ObjectToCharSequence("0"));
 };
if (__c.Not(__c.IsNumber(_lblcsphereos.getText()))) { 
_lblcsphereos.setText(BA.ObjectToCharSequence("0"));
 };
if (__c.Not(__c.IsNumber(_lblccylod.getText()))) { 
_lblccylod.setText(BA.ObjectToCharSequence("0"));
 };
if (__c.Not(__c.IsNumber(_lblccylos.getText()))) { 
_lblccylos.setText(BA.ObjectToCharSequence("0"));
 };
if (__c.Not(__c.IsNumber(_lblcaxeod.getText()))) { 
_lblcaxeod.setText(BA.ObjectToCharSequence("0"));
 };
if (__c.Not(__c.IsNumber(_lblcaxeos.getText()))) { 
_lblcaxeos.setText(BA.ObjectToCharSequence("0"));
 };
return __c.True;
}
/**
 * Records the sender for Sender(ba) and returns SubNotFound, so this class resolves no sub by name
 * itself.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
