/*
 * Builds and runs a slide-in calculator for the prism produced when a lens is worn off its optical
 * centre, for the OD and OS rows. _initialize builds the view tree inside a host panel and must
 * run before any other method. _calculate reads the prescription from _refmapp's _clientrxinfo
 * labels and the eight local position labels, then writes prism amounts and base angles into four
 * result labels. _drawrez reads those result labels back as text, marks each base direction on a
 * small two-circle diagram and sends a history map to Main; _loadhistory writes such a map back
 * into the inputs. _showtool slides the panel in and, once the 300 ms slide has finished, runs
 * _calculate and then _drawrez; _hidetool fades the result labels and moves the panel out of view.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance has its own BA and its own view wrappers, and all of its state lives in the public
 * fields below.
 */
public class t_decenter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance's innerInitialize fills it from a reflection
     * scan, and later instances pass the cached map to their BA instead of scanning again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance, but the class-globals step below runs on every call, so
     * a second _initialize replaces every view wrapper with a new one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_decenter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals: shell mode calls it through reflection, and
        // the normal path raises it as the "class_globals" sub.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.t_decenter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel passed to _initialize; every position and size in the layout is a fraction of its
 * width and height as read at that moment.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
/**
 * Parent of all the tool's views. Its left edge is 0 while shown and equal to its own width while
 * hidden, and its width equals the host's width.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcalc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrez = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * True from the start of _showtool until _hidetool; no method in this class reads it.
 */
public boolean _isvisible = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblod1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblecart1 = null;
/**
 * The eight input labels are two position pairs per eye. _calculate uses only ecart2 minus ecart1
 * as the horizontal shift and hauteur2 minus hauteur1 as the vertical shift, so two equal entries
 * in a pair give zero prism on that axis.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblecart1od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblecart1os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhauteur1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhauteur1od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhauteur1os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblecart2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblecart2od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblecart2os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhauteur2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhauteur2od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhauteur2os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblodrez = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosrez = null;
/**
 * The four result labels hold _calculate's output, and _drawrez parses the two base labels back
 * from their text, so the text format is part of the interface between the two methods.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblrezprismod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezbaseod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezprism = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezbaseos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezprismos = null;
/**
 * Last input label highlighted by _selectioncolorchange; it is public and nothing else in this
 * class reads it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
/**
 * Drawing target bound to _pnleyes in _initialize; _drawrez paints on it and then invalidates
 * _pnleyes to show the result.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnleyes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblodrezcircle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosrezcircle = null;
public com.welsaria.lensify.customdecenterkeyboard _decenterkey = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * Source of the prescription: its _clientrxinfo labels are read by _calculate and _drawrez and
 * overwritten by _loadhistory.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * _loadhistory uses this for the axis labels. Below 10 it adds two zeros and below 100 one, so 7
 * becomes 007, 45 becomes 045 and 120 is unchanged, provided the number is whole. A negative value
 * also takes the two-zero branch.
 */
public String  _adjustaxe(double _number) throws Exception{
// Pads the axis value to three digits
if (_number<10) { 
if (true) return "00"+BA.NumberToString(_number);};
if (_number<100) { 
if (true) return "0"+BA.NumberToString(_number);};
if (true) return BA.NumberToString(_number);
return "";
}
/**
 * Always two decimals, at least one integer digit and no grouping: 1.5 gives 1.50, -0.25 gives
 * -0.25 and 0 gives 0.00.
 */
public String  _adjustval(double _number) throws Exception{
if (true) return __c.NumberFormat2(_number,(int) (1),(int) (2),(int) (2),__c.False);
return "";
}
/**
 * Adds 90 degrees. _drawrez needs this shift: sin(b+90) equals cos(b) and cos(b+90) equals
 * -sin(b), so a base angle b lands at (r·cos b, -r·sin b), which is counter-clockwise from the
 * right on a canvas whose y axis points down.
 */
public double  _aureliencomplicatedformula(double _anglebrict) throws Exception{
if (true) return _anglebrict+90;
return 0;
}
/**
 * Computes both eyes the same way. It splits each prescription into the powers on two axes, turns
 * each axis's shift into an absolute prism and a fixed direction (0/180 horizontally, 90/270
 * vertically), adds the two parts as vectors to get the amount and base angle, and writes the
 * results into the result labels. It returns early with nothing written if either check fails.
 */
public String  _calculate() throws Exception{
double _sphereod = 0;
double _sphereos = 0;
double _cylod = 0;
double _cylos = 0;
double _axeod = 0;
double _axeos = 0;
double _ecart1od = 0;
double _ecart2od = 0;
double _ecart1os = 0;
double _ecart2os = 0;
double _hauteur1od = 0;
double _hauteur2od = 0;
double _hauteur1os = 0;
double _hauteur2os = 0;
double _powerod1 = 0;
double _powerod2 = 0;
double _poweros1 = 0;
double _poweros2 = 0;
double _prismodx = 0;
double _prismosx = 0;
double _angleodx = 0;
double _angleosx = 0;
double _prismody = 0;
double _prismosy = 0;
double _angleosy = 0;
double _angleody = 0;
double _prismod = 0;
double _prismos = 0;
double _sumxod = 0;
double _sumyod = 0;
double _baseod = 0;
int _flagbaseod = 0;
double _sumxos = 0;
double _sumyos = 0;
double _baseos = 0;
int _flagbaseos = 0;
// _verifylocalvalues returns true on every path, so only the prescription check can stop the run.
// The call must still come first, because it replaces blank inputs with "0" before the parses
// below.
if (_verifylocalvalues()==__c.False || _refmapp._clientrxinfo._verifyvaluesnoadd()==__c.False) { 
if (true) return "";};
// These parses have no guards of their own and rely on _verifyvaluesnoadd having passed.
_sphereod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText()));
_sphereos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText()));
_cylod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText()));
_cylos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText()));
_axeod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText()));
_axeos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText()));
_ecart1od = (double)(Double.parseDouble(_lblecart1od.getText()));
_ecart2od = (double)(Double.parseDouble(_lblecart2od.getText()));
_ecart1os = (double)(Double.parseDouble(_lblecart1os.getText()));
_ecart2os = (double)(Double.parseDouble(_lblecart2os.getText()));
_hauteur1od = (double)(Double.parseDouble(_lblhauteur1od.getText()));
_hauteur2od = (double)(Double.parseDouble(_lblhauteur2od.getText()));
_hauteur1os = (double)(Double.parseDouble(_lblhauteur1os.getText()));
_hauteur2os = (double)(Double.parseDouble(_lblhauteur2os.getText()));
// Lens power along the vertical (1) and horizontal (2) directions, interpolated from the axis
if (_axeod>90) { 
_powerod1 = _sphereod+(_cylod/(double)90*(_axeod-90));
_powerod2 = _sphereod+_cylod-(_cylod/(double)90*(_axeod-90));
 }else {
_powerod1 = _sphereod+_cylod-(_cylod/(double)90*(_axeod));
_powerod2 = _sphereod+(_cylod/(double)90*(_axeod));
 };
// The same interpolation for OS.
if (_axeos>90) { 
_poweros1 = _sphereos+(_cylos/(double)90*(_axeos-90));
_poweros2 = _sphereos+_cylos-(_cylos/(double)90*(_axeos-90));
 }else {
_poweros1 = _sphereos+_cylos-(_cylos/(double)90*(_axeos));
_poweros2 = _sphereos+(_cylos/(double)90*(_axeos));
 };
// Prism amount (absolute value) from decentration in mm / 10 times power
if ((_ecart2od-_ecart1od)/(double)10*_powerod2>0) { 
_prismodx = (_ecart2od-_ecart1od)/(double)10*_powerod2;}
else {
_prismodx = (_ecart2od-_ecart1od)/(double)10*_powerod2*-1;};
if ((_ecart2os-_ecart1os)/(double)10*_poweros2>0) { 
_prismosx = (_ecart2os-_ecart1os)/(double)10*_poweros2;}
else {
_prismosx = (_ecart2os-_ecart1os)/(double)10*_poweros2*-1;};
// The direction depends only on the sign of the shift, not on the lens power. Zero or a negative
// shift gives 0 and a positive shift gives 180.
if (_ecart2od-_ecart1od>0) { 
_angleodx = 180;}
else {
_angleodx = 0;};
if (_ecart2os-_ecart1os>0) { 
_angleosx = 180;}
else {
_angleosx = 0;};
// The vertical prism uses power1 and the height difference, made non-negative in the same way.
if ((_hauteur2od-_hauteur1od)/(double)10*_powerod1>0) { 
_prismody = (_hauteur2od-_hauteur1od)/(double)10*_powerod1;}
else {
_prismody = (_hauteur2od-_hauteur1od)/(double)10*_powerod1*-1;};
if ((_hauteur2os-_hauteur1os)/(double)10*_poweros1>0) { 
_prismosy = (_hauteur2os-_hauteur1os)/(double)10*_poweros1;}
else {
_prismosy = (_hauteur2os-_hauteur1os)/(double)10*_poweros1*-1;};
// Vertical directions are 90 for a positive height difference and 270 otherwise, including zero.
if (_hauteur2os-_hauteur1os>0) { 
_angleosy = 90;}
else {
_angleosy = 270;};
if (_hauteur2od-_hauteur1od>0) { 
_angleody = 90;}
else {
_angleody = 270;};
// Magnitude of the two perpendicular parts: 0.3 horizontally and 0.4 vertically give 0.5.
_prismod = __c.Sqrt(__c.Power(_prismodx,2)+__c.Power(_prismody,2));
_prismos = __c.Sqrt(__c.Power(_prismosx,2)+__c.Power(_prismosy,2));
// Resulting base direction from the horizontal and vertical components
_sumxod = _prismodx*__c.Cos(_angleodx/(double)180*Math.PI)+_prismody*__c.Cos(_angleody/(double)180*Math.PI);
_sumyod = _prismodx*__c.Sin(_angleodx/(double)180*Math.PI)+_prismody*__c.Sin(_angleody/(double)180*Math.PI);
// ATan gives an angle in (-90, 90), so the quadrant must be restored below. If both parts are
// zero, 0/0 yields NaN and the base stays NaN; _drawrez tests for that text.
_baseod = __c.ATan(_sumyod/_sumxod)*(180/Math.PI);
_flagbaseod = (int) (0);
// Moves negative angles into (90, 180) and notes that this happened, since the sumy check below
// needs to know.
if (_baseod<0) { 
_baseod = _baseod+180;
_flagbaseod = (int) (1);
 };
// Example: sumx 0.3, sumy -0.4 gives atan = -53.13, then 126.87 with the flag set, then +180 =
// 306.87. Sumx -0.3, sumy -0.4 gives 53.13 with no flag, then +180 = 233.13. A pure downward
// prism, with sumx a tiny negative, comes out at about 90 + 180 = 270.
if (_sumyod<0) { 
if (_sumxod>0) { 
if (_flagbaseod==1) { 
_baseod = _baseod+180;};
 }else {
_baseod = _baseod+180;
 };
 };
// Keeps the result in [0, 360).
if (_baseod>=360) { 
_baseod = _baseod-360;};
// Rounds to at most two decimals through text. If parsing fails, the exception is recorded and the
// unrounded angle is kept.
try {
_baseod = (double)(Double.parseDouble(__c.NumberFormat(_baseod,(int) (0),(int) (2))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// OS repeats the OD vector sum and quadrant correction step for step.
_sumxos = _prismosx*__c.Cos(_angleosx/(double)180*Math.PI)+_prismosy*__c.Cos(_angleosy/(double)180*Math.PI);
_sumyos = _prismosx*__c.Sin(_angleosx/(double)180*Math.PI)+_prismosy*__c.Sin(_angleosy/(double)180*Math.PI);
_baseos = __c.ATan(_sumyos/_sumxos)*(180/Math.PI);
_flagbaseos = (int) (0);
if (_baseos<0) { 
_baseos = _baseos+180;
_flagbaseos = (int) (1);
 };
if (_sumyos<0) { 
if (_sumxos>0) { 
if (_flagbaseos==1) { 
_baseos = _baseos+180;};
 }else {
_baseos = _baseos+180;
 };
 };
if (_baseos>=360) { 
_baseos = _baseos-360;};
try {
_baseos = (double)(Double.parseDouble(__c.NumberFormat(_baseos,(int) (0),(int) (2))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// Prism amounts go through _adjustval and always show two decimals, while base angles are written
// as plain numbers for _drawrez to parse.
_lblrezprismod.setText(BA.ObjectToCharSequence(_adjustval(_prismod)));
_lblrezprismos.setText(BA.ObjectToCharSequence(_adjustval(_prismos)));
_lblrezbaseod.setText(BA.ObjectToCharSequence(_baseod));
_lblrezbaseos.setText(BA.ObjectToCharSequence(_baseos));
return "";
}
/**
 * Click handler for the calculate image, which _initialize creates with the "CalculateIndirect"
 * event prefix.
 */
public String  _calculateindirect_click() throws Exception{
// Asks Main to run ShowIAD only when the user has neither flag and Main allows it; the calculation
// goes ahead either way.
if (__c.Not(_main._isprivilege) && __c.Not(_main._ismember) && _main._canshowiad) { 
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");};
_calculate();
// Checked again after _calculate, which has already turned blank local inputs into "0", so the
// diagram and history save happen only when the prescription is valid.
if (_verifylocalvalues()==__c.True && _refmapp._clientrxinfo._verifyvaluesnoadd()==__c.True) { 
_drawrez();};
return "";
}
/**
 * Resets every view field to a new, unattached wrapper and _refmapp to a new mainapp. _initialize
 * overwrites _refmapp, _sactivity and _pnlparent right after this runs.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = __c.False;
_lblod1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblecart1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblecart1od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblecart1os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhauteur1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhauteur1od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhauteur1os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblecart2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblecart2od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblecart2os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhauteur2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhauteur2od = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhauteur2os = new anywheresoftware.b4a.objects.LabelWrapper();
_lblodrez = new anywheresoftware.b4a.objects.LabelWrapper();
_lblosrez = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezprismod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezbaseod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezprism = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezbase = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezbaseos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrezprismos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pnleyes = new anywheresoftware.b4a.objects.PanelWrapper();
_lblodrezcircle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblosrezcircle = new anywheresoftware.b4a.objects.LabelWrapper();
_decenterkey = new com.welsaria.lensify.customdecenterkeyboard();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Click handler for all eight input labels, which share the "decenter" event prefix.
 */
public String  _decenter_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _s = null;
_s = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is cast straight to TextView, so this handler assumes it is raised only by one of
// those labels.
_s.setObject((android.widget.TextView)(__c.Sender(ba)));
_selectioncolorchange(_s);
// Open the keyboard
if (_decenterkey.IsInitialized()) { 
if (_decenterkey._iskeyboardshown==__c.False) { 
_decenterkey._initialize(ba,_refmapp,_sactivity);
_decenterkey._showkeyboard();
 };
 }else {
_decenterkey._initialize(ba,_refmapp,_sactivity);
_decenterkey._showkeyboard();
 };
return "";
}
/**
 * Gives all eight inputs the same borderless white background that _selectioncolorchange uses for
 * the labels that are not selected, so no input looks selected.
 */
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblecart1od.setBackground(_c.getObject());
_lblecart1os.setBackground(_c.getObject());
_lblecart2od.setBackground(_c.getObject());
_lblecart2os.setBackground(_c.getObject());
_lblhauteur1od.setBackground(_c.getObject());
_lblhauteur1os.setBackground(_c.getObject());
_lblhauteur2od.setBackground(_c.getObject());
_lblhauteur2os.setBackground(_c.getObject());
return "";
}
/**
 * Reads the base angles back from the result labels rather than taking them as parameters, so
 * _calculate must run first. Nothing is saved to history when both angles are missing or NaN.
 */
public String  _drawrez() throws Exception{
double _x1 = 0;
double _y = 0;
double _x2 = 0;
double _y2 = 0;
double _r = 0;
double _angle = 0;
double _x = 0;
double _sphereod = 0;
double _sphereos = 0;
double _cylod = 0;
double _cylos = 0;
double _axeod = 0;
double _axeos = 0;
double _addod = 0;
double _addos = 0;
anywheresoftware.b4a.objects.collections.Map _h = null;
double _ecart1od = 0;
double _ecart1os = 0;
double _hauteur1od = 0;
double _hauteur1os = 0;
double _ecart2od = 0;
double _ecart2os = 0;
double _hauteur2od = 0;
double _hauteur2os = 0;
// Two circles side by side: with a width of 300 the centres are at 75 and 225, the radius is 50
// and the gap between the circles is 50, all centred vertically.
_x1 = _pnleyes.getWidth()/(double)4;
_y = _pnleyes.getHeight()/(double)2;
_x2 = _pnleyes.getWidth()/(double)4*3;
_y2 = _pnleyes.getHeight()/(double)2;
_r = _pnleyes.getWidth()/(double)6;
// Clears the whole canvas each time, so the markers from the previous call disappear.
_cvs.DrawColor(__c.Colors.White);
_cvs.DrawCircle((float) (_x1),(float) (_y),(float) (_r),__c.Colors.Black,__c.False,(float) (__c.DipToCurrent((int) (2))));
_cvs.DrawCircle((float) (_x2),(float) (_y2),(float) (_r),__c.Colors.Black,__c.False,(float) (__c.DipToCurrent((int) (2))));
// Mark the prism base direction on each eye circle
if (__c.IsNumber(_lblrezbaseod.getText()) && _lblrezbaseod.getText().equals("NaN")==__c.False) { 
// A base of 0 puts the marker on the right edge of the circle, 90 at the top and 270 at the
// bottom, as traced at the 90-degree shift method.
_angle = _aureliencomplicatedformula(Double.parseDouble(_lblrezbaseod.getText()));
_x = __c.SinD(_angle)*_r;
// _y is overwritten here with the marker offset, which is why the marker is placed with _y2, still
// holding the centre height.
_y = __c.CosD(_angle)*_r;
_cvs.DrawCircle((float) (_x+_x1),(float) (_y+_y2),__c.DipToCurrent((int) (4)),__c.Colors.Red,__c.True,(float) (__c.DipToCurrent((int) (1))));
 };
if (__c.IsNumber(_lblrezbaseos.getText()) && _lblrezbaseos.getText().equals("NaN")==__c.False) { 
_angle = _aureliencomplicatedformula(Double.parseDouble(_lblrezbaseos.getText()));
_x = __c.SinD(_angle)*_r;
_y = __c.CosD(_angle)*_r;
_cvs.DrawCircle((float) (_x+_x2),(float) (_y+_y2),__c.DipToCurrent((int) (4)),__c.Colors.Red,__c.True,(float) (__c.DipToCurrent((int) (1))));
 };
// If neither eye has a usable base, only the empty circles are drawn and nothing is saved. If just
// one eye is usable, the save still happens.
if ((__c.IsNumber(_lblrezbaseod.getText())==__c.False || _lblrezbaseod.getText().equals("NaN")) && (__c.IsNumber(_lblrezbaseos.getText())==__c.False || _lblrezbaseos.getText().equals("NaN"))) { 
_pnleyes.Invalidate();
if (true) return "";
 };
// An empty or non-numeric addition counts as zero, as in t_vertex; the other fields are numbers here.
if (__c.Not(__c.IsNumber(_refmapp._clientrxinfo._lbladdod.getText()))) { 
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_refmapp._clientrxinfo._lbladdos.getText()))) { 
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence("0"));};
_sphereod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText()));
_sphereos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText()));
_cylod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText()));
_cylos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText()));
_axeod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText()));
_axeos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText()));
_addod = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText()));
_addos = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText()));
// Save this calculation to the history
__c.DateTime.setDateFormat("yyyy-MM-dd");
_h = new anywheresoftware.b4a.objects.collections.Map();
_h.Initialize();
_h.Put((Object)("time"),(Object)(__c.DateTime.Date(__c.DateTime.getNow())+" "+__c.DateTime.Time(__c.DateTime.getNow())));
_h.Put((Object)("type"),(Object)("Decenter"));
_h.Put((Object)("title"),(Object)("Decentring induced prism "));
_h.Put((Object)("rxsphereOD"),(Object)(_sphereod));
_h.Put((Object)("rxsphereOS"),(Object)(_sphereos));
_h.Put((Object)("rxcylOD"),(Object)(_cylod));
_h.Put((Object)("rxcylOS"),(Object)(_cylos));
_h.Put((Object)("rxaxeOD"),(Object)(_axeod));
_h.Put((Object)("rxaxeOS"),(Object)(_axeos));
_h.Put((Object)("rxaddOD"),(Object)(_addod));
_h.Put((Object)("rxaddOS"),(Object)(_addos));
// The local inputs fall back to 0 when they are not numeric, matching what _verifylocalvalues
// writes into the labels.
_ecart1od = (__c.IsNumber(_lblecart1od.getText()) ? Double.parseDouble(_lblecart1od.getText()) : 0);
_ecart1os = (__c.IsNumber(_lblecart1os.getText()) ? Double.parseDouble(_lblecart1os.getText()) : 0);
_hauteur1od = (__c.IsNumber(_lblhauteur1od.getText()) ? Double.parseDouble(_lblhauteur1od.getText()) : 0);
_hauteur1os = (__c.IsNumber(_lblhauteur1os.getText()) ? Double.parseDouble(_lblhauteur1os.getText()) : 0);
_ecart2od = (__c.IsNumber(_lblecart2od.getText()) ? Double.parseDouble(_lblecart2od.getText()) : 0);
_ecart2os = (__c.IsNumber(_lblecart2os.getText()) ? Double.parseDouble(_lblecart2os.getText()) : 0);
_hauteur2od = (__c.IsNumber(_lblhauteur2od.getText()) ? Double.parseDouble(_lblhauteur2od.getText()) : 0);
_hauteur2os = (__c.IsNumber(_lblhauteur2os.getText()) ? Double.parseDouble(_lblhauteur2os.getText()) : 0);
// The keys beginning with "rx" hold the first pair (ecart1, hauteur1) and the plain keys the
// second pair; _loadhistory reads the same keys back into the same labels.
_h.Put((Object)("rxEPOD"),(Object)(_ecart1od));
_h.Put((Object)("rxEPOS"),(Object)(_ecart1os));
_h.Put((Object)("rxHautOD"),(Object)(_hauteur1od));
_h.Put((Object)("rxHautOS"),(Object)(_hauteur1os));
_h.Put((Object)("EPOD"),(Object)(_ecart2od));
_h.Put((Object)("EPOS"),(Object)(_ecart2os));
_h.Put((Object)("HautOD"),(Object)(_hauteur2od));
_h.Put((Object)("HautOS"),(Object)(_hauteur2os));
// Hands the finished map to Main's SaveHistory sub, which does the storing.
__c.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_h));
// Asks _pnleyes to redraw so the canvas changes become visible.
_pnleyes.Invalidate();
return "";
}
/**
 * Reverses _showtool. The result labels fade out over 300 ms, while the panel jumps at once,
 * because its animation duration is 0.
 */
public String  _hidetool() throws Exception{
_isvisible = __c.False;
_lblrezprismod.SetVisibleAnimated((int) (300),__c.False);
_lblrezbaseod.SetVisibleAnimated((int) (300),__c.False);
_lblrezbaseos.SetVisibleAnimated((int) (300),__c.False);
_lblrezprismos.SetVisibleAnimated((int) (300),__c.False);
// A left edge equal to its own width puts the holder just past the host's right edge, since
// _initialize gave it the host's full width.
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Builds every view at sizes taken from the host panel's current size, so the host must already
 * have its final size when this is called.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,com.welsaria.lensify.mainapp _mp,anywheresoftware.b4a.objects.ActivityWrapper _sa) throws Exception{
// Must run first: it creates ba, which every Initialize below needs, and it resets the fields,
// which would wipe out the three assignments that follow if it ran after them.
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _lblshadow1 = null;
anywheresoftware.b4a.objects.PanelWrapper _lblshadow2 = null;
_refmapp = _mp;
_sactivity = _sa;
_pnlparent = _pnl;
// An empty event name means these panels raise no events.
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setGravity(__c.Gravity.CENTER);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Decentring induced prism "))));
// The holder starts off-screen to the right; ShowTool slides it in
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// The calculation panel takes the top half of the holder and the results panel the bottom half.
// The title is added after the calculation panel, so it sits on top of the panel's first tenth.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
// The "CalculateIndirect" prefix routes this image's click to _calculateindirect_click.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(__c.Gravity.FILL);
_imgcalculate.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject());
// Both size and offset use the panel's width, so the button is a square of one tenth of the width.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (0.05*_pnlcalc.getWidth()),(int) (0.05*_pnlcalc.getWidth()),(int) (0.1*_pnlcalc.getWidth()),(int) (0.1*_pnlcalc.getWidth()));
// Two backing panels, one behind each pair of input columns. They are added before the input
// labels so that the labels draw on top of them.
_lblshadow1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lblshadow1.Initialize(ba,"");
_lblshadow1.setColor(__c.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
_lblshadow2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lblshadow2.Initialize(ba,"");
_lblshadow2.setColor(__c.Colors.ARGB((int) (255),(int) (251),(int) (192),(int) (45)));
// Covers columns 0.6075 to 0.9325 of the width, plus a margin of 0.025 of the width on each side,
// from just above the OD row down to 0.95 of the height. The next line does the same for columns
// 0.2125 to 0.5375.
_pnlcalc.AddView((android.view.View)(_lblshadow1.getObject()),(int) (0.6075*_pnlcalc.getWidth()-_pnlcalc.getWidth()*0.025),(int) (0.4*_pnlcalc.getHeight()-_pnlcalc.getWidth()*0.025),(int) (0.325*_pnlcalc.getWidth()+_pnlcalc.getWidth()*0.05),(int) (0.55*_pnlcalc.getHeight()+_pnlcalc.getWidth()*0.025));
_pnlcalc.AddView((android.view.View)(_lblshadow2.getObject()),(int) (0.2125*_pnlcalc.getWidth()-_pnlcalc.getWidth()*0.025),(int) (0.4*_pnlcalc.getHeight()-_pnlcalc.getWidth()*0.025),(int) (0.325*_pnlcalc.getWidth()+_pnlcalc.getWidth()*0.05),(int) (0.55*_pnlcalc.getHeight()+_pnlcalc.getWidth()*0.025));
_lblod1.Initialize(ba,"");
_lblod1.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblod1.setTextColor(__c.Colors.Black);
_lblos1.Initialize(ba,"");
_lblos1.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblos1.setTextColor(__c.Colors.Black);
_lblecart1.Initialize(ba,"");
_lblecart1.setTextColor(__c.Colors.Black);
_lblecart1.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("PD"))));
_lblecart1.setGravity(__c.Gravity.CENTER);
// Every input starts empty. The shared "decenter" prefix sends all eight taps to _decenter_click,
// which finds the tapped label through the sender.
_lblecart1od.Initialize(ba,"decenter");
_lblecart1od.setText(BA.ObjectToCharSequence(""));
_lblecart1od.setTag((Object)("Ecart1OD"));
_lblecart1od.setColor(__c.Colors.White);
_lblecart1od.setGravity(__c.Gravity.CENTER);
_lblecart1od.setTextColor(__c.Colors.Black);
_lblecart1os.Initialize(ba,"decenter");
_lblecart1os.setText(BA.ObjectToCharSequence(""));
_lblecart1os.setTag((Object)("Ecart1OS"));
_lblecart1os.setColor(__c.Colors.White);
_lblecart1os.setGravity(__c.Gravity.CENTER);
_lblecart1os.setTextColor(__c.Colors.Black);
_lblhauteur1.Initialize(ba,"");
_lblhauteur1.setTextColor(__c.Colors.Black);
_lblhauteur1.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Hei."))));
_lblhauteur1.setGravity(__c.Gravity.CENTER);
_lblhauteur1od.Initialize(ba,"decenter");
_lblhauteur1od.setText(BA.ObjectToCharSequence(""));
_lblhauteur1od.setTag((Object)("Hauteur1OD"));
_lblhauteur1od.setColor(__c.Colors.White);
_lblhauteur1od.setGravity(__c.Gravity.CENTER);
_lblhauteur1od.setTextColor(__c.Colors.Black);
_lblhauteur1os.Initialize(ba,"decenter");
_lblhauteur1os.setText(BA.ObjectToCharSequence(""));
_lblhauteur1os.setTag((Object)("Hauteur1OS"));
_lblhauteur1os.setColor(__c.Colors.White);
_lblhauteur1os.setGravity(__c.Gravity.CENTER);
_lblhauteur1os.setTextColor(__c.Colors.Black);
_lblecart2.Initialize(ba,"");
_lblecart2.setTextColor(__c.Colors.Black);
_lblecart2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("PD"))));
_lblecart2.setGravity(__c.Gravity.CENTER);
_lblecart2od.Initialize(ba,"decenter");
_lblecart2od.setText(BA.ObjectToCharSequence(""));
_lblecart2od.setTag((Object)("Ecart2OD"));
_lblecart2od.setColor(__c.Colors.White);
_lblecart2od.setGravity(__c.Gravity.CENTER);
_lblecart2od.setTextColor(__c.Colors.Black);
_lblecart2os.Initialize(ba,"decenter");
_lblecart2os.setText(BA.ObjectToCharSequence(""));
_lblecart2os.setTag((Object)("Ecart2OS"));
_lblecart2os.setColor(__c.Colors.White);
_lblecart2os.setGravity(__c.Gravity.CENTER);
_lblecart2os.setTextColor(__c.Colors.Black);
_lblhauteur2.Initialize(ba,"");
_lblhauteur2.setTextColor(__c.Colors.Black);
_lblhauteur2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Hei."))));
_lblhauteur2.setGravity(__c.Gravity.CENTER);
_lblhauteur2od.Initialize(ba,"decenter");
_lblhauteur2od.setText(BA.ObjectToCharSequence(""));
_lblhauteur2od.setTag((Object)("Hauteur2OD"));
_lblhauteur2od.setColor(__c.Colors.White);
_lblhauteur2od.setGravity(__c.Gravity.CENTER);
_lblhauteur2od.setTextColor(__c.Colors.Black);
_lblhauteur2os.Initialize(ba,"decenter");
_lblhauteur2os.setText(BA.ObjectToCharSequence(""));
_lblhauteur2os.setTag((Object)("Hauteur2OS"));
_lblhauteur2os.setColor(__c.Colors.White);
_lblhauteur2os.setGravity(__c.Gravity.CENTER);
_lblhauteur2os.setTextColor(__c.Colors.Black);
_pnlcalc.AddView((android.view.View)(_lblod1.getObject()),(int) (0.0625*_pnlcalc.getWidth()),(int) (0.4*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblos1.getObject()),(int) (0.0625*_pnlcalc.getWidth()),(int) (0.7*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblecart1.getObject()),(int) (0.2125*_pnlcalc.getWidth()),(int) (0.15*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblhauteur1.getObject()),(int) (0.3875*_pnlcalc.getWidth()),(int) (0.15*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblecart2.getObject()),(int) (0.6075*_pnlcalc.getWidth()),(int) (0.15*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblhauteur2.getObject()),(int) (0.7825*_pnlcalc.getWidth()),(int) (0.15*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblecart1od.getObject()),(int) (0.2125*_pnlcalc.getWidth()),(int) (0.4*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblhauteur1od.getObject()),(int) (0.3875*_pnlcalc.getWidth()),(int) (0.4*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblecart2od.getObject()),(int) (0.6075*_pnlcalc.getWidth()),(int) (0.4*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblhauteur2od.getObject()),(int) (0.7825*_pnlcalc.getWidth()),(int) (0.4*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblecart1os.getObject()),(int) (0.2125*_pnlcalc.getWidth()),(int) (0.7*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblhauteur1os.getObject()),(int) (0.3875*_pnlcalc.getWidth()),(int) (0.7*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblecart2os.getObject()),(int) (0.6075*_pnlcalc.getWidth()),(int) (0.7*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_pnlcalc.AddView((android.view.View)(_lblhauteur2os.getObject()),(int) (0.7825*_pnlcalc.getWidth()),(int) (0.7*_pnlcalc.getHeight()),(int) (0.15*_pnlcalc.getWidth()),(int) (0.2*_pnlcalc.getHeight()));
_lblodrez.Initialize(ba,"");
_lblodrez.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblodrez.setTextColor(__c.Colors.Black);
_lblosrez.Initialize(ba,"");
_lblosrez.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblosrez.setTextColor(__c.Colors.Black);
// The four result labels start hidden with no animation; _showtool fades them in and _hidetool
// fades them out.
_lblrezprismod.Initialize(ba,"");
_lblrezprismod.setTag((Object)("RezPrismOD"));
_lblrezprismod.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezprismod.setText(BA.ObjectToCharSequence(""));
_lblrezprismod.setGravity(__c.Gravity.CENTER);
_lblrezprismod.SetVisibleAnimated((int) (0),__c.False);
_lblrezprismod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezprismod.setTextSize((float) (14));
_lblrezprismod.setTextColor(__c.Colors.Black);
_lblrezbaseod.Initialize(ba,"");
_lblrezbaseod.setTag((Object)("RezBaseOD"));
_lblrezbaseod.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezbaseod.setText(BA.ObjectToCharSequence(""));
_lblrezbaseod.setGravity(__c.Gravity.CENTER);
_lblrezbaseod.SetVisibleAnimated((int) (0),__c.False);
_lblrezbaseod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezbaseod.setTextSize((float) (14));
_lblrezbaseod.setTextColor(__c.Colors.Black);
_lblrezprism.Initialize(ba,"");
_lblrezprism.setTextColor(__c.Colors.Black);
_lblrezprism.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Prism"))));
_lblrezprism.setGravity(__c.Gravity.CENTER);
_lblrezbase.Initialize(ba,"");
_lblrezbase.setTextColor(__c.Colors.Black);
_lblrezbase.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Base"))));
_lblrezbase.setGravity(__c.Gravity.CENTER);
_lblrezbaseos.Initialize(ba,"");
_lblrezbaseos.setTag((Object)("RezBaseOS"));
_lblrezbaseos.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezbaseos.setText(BA.ObjectToCharSequence(""));
_lblrezbaseos.setGravity(__c.Gravity.CENTER);
_lblrezbaseos.SetVisibleAnimated((int) (0),__c.False);
_lblrezbaseos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezbaseos.setTextSize((float) (14));
_lblrezbaseos.setTextColor(__c.Colors.Black);
_lblrezprismos.Initialize(ba,"");
_lblrezprismos.setTag((Object)("RezPrismOS"));
_lblrezprismos.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
_lblrezprismos.setText(BA.ObjectToCharSequence(""));
_lblrezprismos.setGravity(__c.Gravity.CENTER);
_lblrezprismos.SetVisibleAnimated((int) (0),__c.False);
_lblrezprismos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrezprismos.setTextSize((float) (14));
_lblrezprismos.setTextColor(__c.Colors.Black);
// Row captions sit at 0.15 of the width, the prism column at 0.25 and the base column at 0.425;
// rows are at 0 (headers), 0.25 (OD) and 0.55 (OS) of the panel height.
_pnlrez.AddView((android.view.View)(_lblodrez.getObject()),(int) (0.15*_pnlrez.getWidth()),(int) (0.25*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblosrez.getObject()),(int) (0.15*_pnlrez.getWidth()),(int) (0.55*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblrezprism.getObject()),(int) (0.25*_pnlrez.getWidth()),(int) (0*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblrezbase.getObject()),(int) (0.425*_pnlrez.getWidth()),(int) (0*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblrezprismod.getObject()),(int) (0.25*_pnlrez.getWidth()),(int) (0.25*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblrezbaseod.getObject()),(int) (0.425*_pnlrez.getWidth()),(int) (0.25*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblrezprismos.getObject()),(int) (0.25*_pnlrez.getWidth()),(int) (0.55*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnlrez.AddView((android.view.View)(_lblrezbaseos.getObject()),(int) (0.425*_pnlrez.getWidth()),(int) (0.55*_pnlrez.getHeight()),(int) (0.15*_pnlrez.getWidth()),(int) (0.2*_pnlrez.getHeight()));
_pnleyes.Initialize(ba,"");
// The diagram panel fills the right part of the results area, and the canvas is bound to it right
// after, so _drawrez draws into this panel.
_pnlrez.AddView((android.view.View)(_pnleyes.getObject()),(int) (0.6*_pnlrez.getWidth()),(int) (0.35*_pnlrez.getHeight()),(int) (0.35*_pnlrez.getWidth()),(int) (0.3*_pnlrez.getHeight()));
_cvs.Initialize((android.view.View)(_pnleyes.getObject()));
_lblodrezcircle.Initialize(ba,"");
_lblodrezcircle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblodrezcircle.setGravity(__c.Gravity.CENTER);
_lblodrezcircle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblodrezcircle.setTextSize((float) (12));
_lblodrezcircle.setTextColor(__c.Colors.Black);
_lblosrezcircle.Initialize(ba,"");
_lblosrezcircle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblosrezcircle.setGravity(__c.Gravity.CENTER);
_lblosrezcircle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblosrezcircle.setTextSize((float) (12));
_lblosrezcircle.setTextColor(__c.Colors.Black);
// Each caption is a quarter of the width wide, starting at one eighth or five eighths of the
// width. With a width of 300, the captions are centred at 75 and 225, over the circle centres used
// in _drawrez.
_pnleyes.AddView((android.view.View)(_lblodrezcircle.getObject()),(int) (_pnleyes.getWidth()/(double)8),(int) (_pnleyes.getHeight()/(double)4),(int) (_pnleyes.getWidth()/(double)4),(int) (_pnleyes.getHeight()/(double)2));
_pnleyes.AddView((android.view.View)(_lblosrezcircle.getObject()),(int) (_pnleyes.getWidth()/(double)8*5),(int) (_pnleyes.getHeight()/(double)4),(int) (_pnleyes.getWidth()/(double)4),(int) (_pnleyes.getHeight()/(double)2));
return "";
}
/**
 * Fills the shared prescription labels with formatted text from the map and the eight local inputs
 * with the stored values as they are. It does not recalculate or redraw anything.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _h) throws Exception{
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxaddOD"))))));
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxaddOS"))))));
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxsphereOD"))))));
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxsphereOS"))))));
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_h.Get((Object)("rxaxeOD"))))));
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_h.Get((Object)("rxaxeOS"))))));
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxcylOD"))))));
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_h.Get((Object)("rxcylOS"))))));
// The position values are written without _adjustval formatting, so they appear as the number
// conversion of whatever the map holds.
_lblecart1od.setText(BA.ObjectToCharSequence(_h.Get((Object)("rxEPOD"))));
_lblecart1os.setText(BA.ObjectToCharSequence(_h.Get((Object)("rxEPOS"))));
_lblhauteur1od.setText(BA.ObjectToCharSequence(_h.Get((Object)("rxHautOD"))));
_lblhauteur1os.setText(BA.ObjectToCharSequence(_h.Get((Object)("rxHautOS"))));
_lblecart2od.setText(BA.ObjectToCharSequence(_h.Get((Object)("EPOD"))));
_lblecart2os.setText(BA.ObjectToCharSequence(_h.Get((Object)("EPOS"))));
_lblhauteur2od.setText(BA.ObjectToCharSequence(_h.Get((Object)("HautOD"))));
_lblhauteur2os.setText(BA.ObjectToCharSequence(_h.Get((Object)("HautOS"))));
return "";
}
/**
 * Resets all eight inputs to a transparent border and then gives the chosen label a 2 dip gray
 * border. Both drawables have square corners and a white fill.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _currentlabel) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
// Gray border for the selected label, none for the others
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Gray);
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblecart1od.setBackground(_d.getObject());
_lblecart1os.setBackground(_d.getObject());
_lblecart2od.setBackground(_d.getObject());
_lblecart2os.setBackground(_d.getObject());
_lblhauteur1od.setBackground(_d.getObject());
_lblhauteur1os.setBackground(_d.getObject());
_lblhauteur2od.setBackground(_d.getObject());
_lblhauteur2os.setBackground(_d.getObject());
// Applied last, so the chosen label's gray border replaces the transparent border it received just
// above.
_currentlabel.setBackground(_c.getObject());
_lblref = _currentlabel;
return "";
}
/**
 * Runs as a resumable sub, so it returns to its caller at the first Sleep, before the calculation
 * has run.
 */
public void  _showtool() throws Exception{
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
/**
 * State machine for _showtool: state 0 starts the slide and sleeps, state 5 shows the labels and
 * calculates, state 1 checks the inputs, state 3 draws, state 4 finishes and -1 ends.
 */
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(com.welsaria.lensify.t_decenter parent) {
this.parent = parent;
}
com.welsaria.lensify.t_decenter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Slides the holder to left 0 over 300 ms, keeping its top, width and height.
case 0:
this.state = 1;
parent._isvisible = parent.__c.True;
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
// The sleep matches the slide duration. Returning here hands control back, and the sub resumes in
// state 5 once the slide has finished.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 5;
return;
// The labels fade in while _calculate fills them, and control then falls through to state 1 to
// decide whether to draw.
case 5:
this.state = 1;
parent._lblrezprismod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezbaseod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezbaseos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezprismos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._calculate();
if (true) break;

// Uses the same pair of checks as _calculateindirect_click before drawing the diagram and saving
// history.
case 1:
this.state = 4;
if (parent._verifylocalvalues()==parent.__c.True && parent._refmapp._clientrxinfo._verifyvaluesnoadd()==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._drawrez();
 if (true) break;

// Sets the terminal state, so the next pass of the loop returns through case -1.
case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Never returns false. It replaces any non-numeric or blank position entry with "0", which makes
 * its parses safe and means empty fields count as no shift.
 */
public boolean  _verifylocalvalues() throws Exception{
// Replaces any non-numeric entry with 0
if (__c.Not(__c.IsNumber(_lblecart1od.getText()))) { 
_lblecart1od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblecart1os.getText()))) { 
_lblecart1os.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblecart2od.getText()))) { 
_lblecart2od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblecart2os.getText()))) { 
_lblecart2os.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblhauteur1od.getText()))) { 
_lblhauteur1od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblhauteur1os.getText()))) { 
_lblhauteur1os.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblhauteur2od.getText()))) { 
_lblhauteur2od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblhauteur2os.getText()))) { 
_lblhauteur2os.setText(BA.ObjectToCharSequence("0"));};
if (true) return __c.True;
return false;
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
