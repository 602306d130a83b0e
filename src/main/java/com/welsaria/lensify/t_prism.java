/*
 * Builds a panel that slides in from the right and combines two prisms for each of the OD and OS
 * rows into one resulting prism and base. Tapping an input field highlights it and opens the
 * matching custom keyboard. The equals image runs the OD and OS calculations, which write into the
 * result labels. _drawrez then reads those labels to plot each base direction on two circles and
 * passes the inputs to Main's SaveHistory. _initialize must run first because it creates the
 * runtime context and lays out every view; _showtool slides the panel in and recomputes, and
 * _hidetool moves it back off-screen. The labels are the only state the steps share, so the
 * calculate methods must run before the drawing step.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * ba is this instance's runtime context, created on the first innerInitialize call; views, events
 * and CallSubNew2 all go through it.
 */
public class t_prism extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the table from sub names to methods is loaded by reflection on the
     * first instance's initialization and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is set only once per instance. A repeat call keeps the existing context, but the
        // globals step below still runs and replaces every view wrapper with a fresh one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_prism");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as the
        // class_globals event. Either way _class_globals runs and creates the wrappers that
        // _initialize then configures.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", t_prism.class).invoke(this, new Object[] {null});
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
 * Set true when _showtool starts and false by _hidetool.
 */
public boolean _isvisible = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprism1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbase1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprism2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbase2 = null;
/**
 * OD input fields for the two prisms. The calculation needs numeric text, so it resets anything
 * else to 0 before it reads them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblprism1od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprism2od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbase1od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbase2od = null;
/**
 * OS input fields, laid out like the OD ones one row lower and read by _calculateosbaseprism.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblprism1os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprism2os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbase1os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbase2os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblodrez = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosrez = null;
/**
 * Result labels, written by the calculate methods and read back by _drawrez; they start hidden and
 * fade in through _showtool.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblrezprismod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezbaseod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezprism = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezbaseos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrezprismos = null;
/**
 * Holds the field last selected through _selectioncolorchange.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
/**
 * The keyboards are created empty in _class_globals and initialized only when a field is tapped,
 * so IsInitialized tells whether one has been set up before.
 */
public com.welsaria.lensify.customprismkeyboard _prismkey = null;
public com.welsaria.lensify.custombasekeyboard _basekey = null;
/**
 * Bound to _pnleyes in _initialize; _drawrez paints the circles and markers on it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnleyes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblodrezcircle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblosrezcircle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * _refmapp and _sactivity come in through _initialize and are passed on to each keyboard when it
 * is initialized.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
/**
 * Main's subs isNull, trans, SaveHistory and ShowIAD are called by name through CallSubNew2 and
 * CallSubNew, and Main's flags decide whether the calculate handler calls ShowIAD.
 */
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
public String  _adjustaxe(double _axe) throws Exception{
// pads the axis value with leading zeros
if (_axe<10) { 
// Whole numbers come out with three digits: 5 becomes "005" and 45 becomes "045".
return "00"+BA.NumberToString(_axe);
 }else if(_axe<100) { 
return "0"+BA.NumberToString(_axe);
 };
// Values of 100 and up are returned as they are, so 180 stays "180"; _loadhistory uses this to
// refill the base fields.
return BA.NumberToString(_axe);
}
public String  _adjustval(double _val) throws Exception{
return __c.NumberFormat2(_val,(int) (1),(int) (2),(int) (2),__c.False);
}
public double  _aureliencomplicatedformula(double _degree) throws Exception{
double _result = 0;
_result = 0;
// Adds 90 degrees so _drawrez can turn a base angle into a canvas offset with SinD and CosD; base
// 0 becomes 90, whose sine is 1 and cosine 0.
_result = 90+_degree;
return _result;
}
/**
 * Click handler for all four base fields, which get the event name base in _initialize.
 */
public String  _base_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sndr = null;
_sndr = new anywheresoftware.b4a.objects.LabelWrapper();
// The tapped label comes from Sender, which lets one handler serve every base field.
_sndr.setObject((android.widget.TextView)(__c.Sender(ba)));
_selectioncolorchange(_sndr);
// Only one keyboard is up at a time, so the prism keyboard is hidden before the base keyboard is
// shown.
if (_prismkey.IsInitialized()) { 
_prismkey._hidekeyboard();};
if (_basekey.IsInitialized()) { 
// A base keyboard that is already showing is left alone; a hidden one is initialized and shown
// again, the same as on first use.
if (__c.Not(_basekey._iskeyboardshown)) { 
_basekey._initialize(ba,_refmapp,_sactivity);
_basekey._showkeyboard();
 };
 }else {
_basekey._initialize(ba,_refmapp,_sactivity);
_basekey._showkeyboard();
 };
return "";
}
/**
 * Handler for the equals image, whose event name CalculateIndirect routes taps here.
 */
public String  _calculateindirect_click() throws Exception{
// Main's ShowIAD sub is requested only when the user is neither privileged nor a member and Main's
// flag allows it; the calculation runs either way.
if (__c.Not(_main._isprivilege) && __c.Not(_main._ismember) && _main._canshowiad) { 
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
// Both rows are computed before _drawrez, because the drawing and the history record read the
// result labels these calls fill.
_calculateodbaseprism();
_calculateosbaseprism();
_drawrez();
return "";
}
/**
 * Resolves the two OD prisms into one. A single set prism is copied through, two fully set prisms
 * are added as vectors, and the result goes to the OD result labels. Inputs that match none of
 * these cases, such as a prism with no base, leave the result labels unchanged.
 */
public String  _calculateodbaseprism() throws Exception{
String _base = "";
String _base1 = "";
String _base2 = "";
String _prism1 = "";
String _prism2 = "";
double _base1deg = 0;
double _base2deg = 0;
double _prism1val = 0;
double _prism2val = 0;
double _prod2pr = 0;
double _prod2ba = 0;
double _prod1pr = 0;
double _prod1ba = 0;
double _realsum2ba = 0;
double _realsum1pr = 0;
double _angle = 0;
int _temp = 0;
double _newpr = 0;
// The fields start blank; this step replaces any non-numeric text with 0 before the checks and
// parsing below.
if (__c.Not(__c.IsNumber(_lblprism2od.getText()))) { 
_lblprism2od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblprism1od.getText()))) { 
_lblprism1od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblbase2od.getText()))) { 
_lblbase2od.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblbase1od.getText()))) { 
_lblbase1od.setText(BA.ObjectToCharSequence("0"));};
// only the first prism is set
if (__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2od.getText())).equals("") && __c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2od.getText())).equals("")) { 
// A field counts as set when Main's isNull returns a non-empty string for its text. This branch
// runs only when neither second-prism field is set and both first-prism fields are.
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1od.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1od.getText())).equals("")) { 
_base = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1od.getText())));
// The prism text is shown as it is, without _adjustval formatting, and the base comes from the
// isNull result.
_lblrezprismod.setText(BA.ObjectToCharSequence(_lblprism1od.getText()));
_lblrezbaseod.setText(BA.ObjectToCharSequence(_base));
// Returning here keeps the vector sum below from running on the same input.
if (true) return "";
 };
 };
// only the second prism is set
if (__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1od.getText())).equals("") && __c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1od.getText())).equals("")) { 
// Mirror of the first case: the first prism is absent and the second is fully set.
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2od.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2od.getText())).equals("")) { 
_base = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2od.getText())));
_lblrezprismod.setText(BA.ObjectToCharSequence(_lblprism2od.getText()));
_lblrezbaseod.setText(BA.ObjectToCharSequence(_base));
if (true) return "";
 };
 };
// both prisms are set: add them as vectors
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1od.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1od.getText())).equals("")) { 
// Both prisms need all four fields set before any value is parsed.
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2od.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2od.getText())).equals("")) { 
_base1 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1od.getText())));
_base2 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2od.getText())));
_prism1 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1od.getText())));
_prism2 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2od.getText())));
// Parsing happens only here, after all four values were found set.
_base2deg = Double.parseDouble(_base2);
_base1deg = Double.parseDouble(_base1);
_prism1val = Double.parseDouble(_prism1);
_prism2val = Double.parseDouble(_prism2);
// Each prism becomes x and y components from its base in degrees, with base 0 along +x and base 90
// along +y. For example, prism 2 at base 60 gives x 1 and y about 1.73.
_prod1pr = __c.Cos(_base1deg/180.0*Math.PI)*_prism1val;
_prod2pr = __c.Cos(_base2deg/180.0*Math.PI)*_prism2val;
_prod1ba = __c.Sin(_base1deg/180.0*Math.PI)*_prism1val;
_prod2ba = __c.Sin(_base2deg/180.0*Math.PI)*_prism2val;
// The summed vector's direction becomes the resulting base and its length the resulting prism.
_realsum1pr = _prod1pr+_prod2pr;
_realsum2ba = _prod1ba+_prod2ba;
// ATan only returns angles between -90° and 90°, so the quadrant is lost here and rebuilt from the
// component signs below. Example: bases 0 and 90 at 2 each give x 2 and y 2, an angle of 45° and a
// resultant of 2.83. A zero x sum makes the quotient infinite, so ATan yields ±90°.
_angle = 180.0/Math.PI*__c.ATan(_realsum2ba/_realsum1pr);
// _temp records that atan came out negative and was folded by 180; the quadrant step below depends
// on it.
_temp = (int) (0);
// Folding fixes the case where x is negative and y positive. Bases 90 and 180 at 1 each give x -1
// and y 1, so atan gives -45, which is lifted to 135.
if (_angle<0) { 
_angle = _angle+180;
_temp = (int) (1);
 };
// move the angle into the right quadrant
if (_realsum2ba<0 || (_realsum2ba==0 && _realsum1pr<0)) { 
// When one base is above 270 and the other below 90, the pair straddles 0 and 180 is added only if
// the angle was folded. Example: base 300 at 2 with base 30 at 1 gives x 1.87 and y -1.23; atan is
// about -33.4, folded to 146.6 and then lifted to 326.6.
if ((_base2deg>270 && _base1deg<90) || (_base1deg>270 && _base2deg<90)) { 
if (_temp==1) { 
_angle = _angle+180;};
 }else {
// Otherwise a negative y sum, or a zero y with a negative x, adds 180. Example: bases 270 and 180
// at 1 each give x -1 and y -1, so atan is 45° with no fold, and the negative y lifts it to 225,
// the direction of (-1, -1).
_angle = _angle+180;
 };
 };
// A tiny negative atan can round to 180 when folded and reach exactly 360 after the lift; this
// maps such a result to 0.
if (_angle>=360) { 
_angle = _angle-360;};
// NumberFormat rounds the angle to at most two decimals. If that text fails to parse, the
// exception is stored with setLastException and the unrounded angle is kept.
try {
_angle = (double)(Double.parseDouble(__c.NumberFormat(_angle,(int) (0),(int) (2))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// The resulting prism is the length of the summed vector, rounded to two decimals: x 2 and y 2
// give 2.83.
_newpr = __c.Sqrt(__c.Power(_realsum1pr,2)+__c.Power(_realsum2ba,2));
_newpr = (double)(Double.parseDouble(__c.NumberFormat(_newpr,(int) (0),(int) (2))));
// _adjustval writes both values with exactly two decimals, so a base of 45 shows as "45.00", not
// in the three-digit form _adjustaxe produces.
_lblrezprismod.setText(BA.ObjectToCharSequence(_adjustval(_newpr)));
_lblrezbaseod.setText(BA.ObjectToCharSequence(_adjustval(_angle)));
 };
 };
return "";
}
/**
 * Same steps as _calculateodbaseprism, applied to the OS fields and writing the OS result labels.
 * Any change to the math has to be made in both methods, or the two rows will disagree.
 */
public String  _calculateosbaseprism() throws Exception{
String _base = "";
String _base1 = "";
String _base2 = "";
String _prism1 = "";
String _prism2 = "";
double _base1deg = 0;
double _base2deg = 0;
double _prism1val = 0;
double _prism2val = 0;
double _prod2pr = 0;
double _prod2ba = 0;
double _prod1pr = 0;
double _prod1ba = 0;
double _realsum2ba = 0;
double _realsum1pr = 0;
double _angle = 0;
int _temp = 0;
double _newpr = 0;
if (__c.Not(__c.IsNumber(_lblprism2os.getText()))) { 
_lblprism2os.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblprism1os.getText()))) { 
_lblprism1os.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblbase2os.getText()))) { 
_lblbase2os.setText(BA.ObjectToCharSequence("0"));};
if (__c.Not(__c.IsNumber(_lblbase1os.getText()))) { 
_lblbase1os.setText(BA.ObjectToCharSequence("0"));};
// only the first prism is set
if (__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2os.getText())).equals("") && __c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2os.getText())).equals("")) { 
// Same set-field test through Main's isNull as for OD: the second prism is absent and the first is
// fully set.
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1os.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1os.getText())).equals("")) { 
_base = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1os.getText())));
_lblrezprismos.setText(BA.ObjectToCharSequence(_lblprism1os.getText()));
_lblrezbaseos.setText(BA.ObjectToCharSequence(_base));
if (true) return "";
 };
 };
// only the second prism is set
if (__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1os.getText())).equals("") && __c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1os.getText())).equals("")) { 
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2os.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2os.getText())).equals("")) { 
_base = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2os.getText())));
_lblrezprismos.setText(BA.ObjectToCharSequence(_lblprism2os.getText()));
_lblrezbaseos.setText(BA.ObjectToCharSequence(_base));
if (true) return "";
 };
 };
// both prisms are set: add them as vectors
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1os.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1os.getText())).equals("")) { 
if (!__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2os.getText())).equals("") && !__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2os.getText())).equals("")) { 
_base1 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase1os.getText())));
_base2 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblbase2os.getText())));
_prism1 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism1os.getText())));
_prism2 = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"isNull",(Object)(_lblprism2os.getText())));
_base2deg = Double.parseDouble(_base2);
_base1deg = Double.parseDouble(_base1);
_prism1val = Double.parseDouble(_prism1);
_prism2val = Double.parseDouble(_prism2);
_prod1pr = __c.Cos(_base1deg/180.0*Math.PI)*_prism1val;
_prod2pr = __c.Cos(_base2deg/180.0*Math.PI)*_prism2val;
_prod1ba = __c.Sin(_base1deg/180.0*Math.PI)*_prism1val;
_prod2ba = __c.Sin(_base2deg/180.0*Math.PI)*_prism2val;
_realsum1pr = _prod1pr+_prod2pr;
_realsum2ba = _prod1ba+_prod2ba;
// atan of y over x, followed by the same fold and quadrant correction as the OD method.
_angle = 180.0/Math.PI*__c.ATan(_realsum2ba/_realsum1pr);
_temp = (int) (0);
if (_angle<0) { 
_angle = _angle+180;
_temp = (int) (1);
 };
// move the angle into the right quadrant
if (_realsum2ba<0 || (_realsum2ba==0 && _realsum1pr<0)) { 
// Straddle test: one base above 270 and the other below 90, as in the OD calculation.
if ((_base2deg>270 && _base1deg<90) || (_base1deg>270 && _base2deg<90)) { 
if (_temp==1) { 
_angle = _angle+180;};
 }else {
_angle = _angle+180;
 };
 };
if (_angle>=360) { 
_angle = _angle-360;};
try {
_angle = (double)(Double.parseDouble(__c.NumberFormat(_angle,(int) (0),(int) (2))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// The terms are added in the other order than in the OD method, but the length comes out the same.
_newpr = __c.Sqrt(__c.Power(_realsum2ba,2)+__c.Power(_realsum1pr,2));
_newpr = (double)(Double.parseDouble(__c.NumberFormat(_newpr,(int) (0),(int) (2))));
_lblrezprismos.setText(BA.ObjectToCharSequence(_adjustval(_newpr)));
_lblrezbaseos.setText(BA.ObjectToCharSequence(_adjustval(_angle)));
 };
 };
return "";
}
/**
 * Creates a fresh wrapper for every view field. It runs from innerInitialize on each _initialize
 * call, before any view is configured, and resets _isvisible to false.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = __c.False;
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprism2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbase2 = new anywheresoftware.b4a.objects.LabelWrapper();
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
_prismkey = new com.welsaria.lensify.customprismkeyboard();
_basekey = new com.welsaria.lensify.custombasekeyboard();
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
/**
 * Gives all eight input fields the unselected look: white fill, no corner radius and a 2dip
 * transparent border, the same drawable _selectioncolorchange applies to unselected fields.
 */
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblprism1od.setBackground(_c.getObject());
_lblprism2od.setBackground(_c.getObject());
_lblbase1od.setBackground(_c.getObject());
_lblbase2od.setBackground(_c.getObject());
_lblprism1os.setBackground(_c.getObject());
_lblprism2os.setBackground(_c.getObject());
_lblbase1os.setBackground(_c.getObject());
_lblbase2os.setBackground(_c.getObject());
return "";
}
/**
 * Redraws the circles and the base markers, then saves the current inputs to history when at least
 * one row has a numeric base result. It reads only label text, so it must run after the calculate
 * methods.
 */
public String  _drawrez() throws Exception{
double _x1center = 0;
double _y1center = 0;
double _x2center = 0;
double _y2center = 0;
double _radius = 0;
double _x1 = 0;
double _x2 = 0;
double _y1 = 0;
double _y2 = 0;
double _pr1od = 0;
String _ba1od = "";
double _pr2od = 0;
double _ba2od = 0;
double _pr1os = 0;
String _ba1os = "";
double _pr2os = 0;
double _ba2os = 0;
anywheresoftware.b4a.objects.collections.Map _insertmap = null;
_x1center = 0;
_y1center = 0;
_x2center = 0;
_y2center = 0;
_radius = 0;
_x1 = 0;
_x2 = 0;
_y1 = 0;
_y2 = 0;
// The circles sit at a quarter and three quarters of the panel width, centered vertically, each
// with radius width/6. On a 300px panel the centers are at 75 and 225 with radius 50, which leaves
// a 50px gap.
_x1center = _pnleyes.getWidth()/(double)4;
_y1center = _pnleyes.getHeight()/(double)2;
_x2center = _pnleyes.getWidth()/(double)4*3;
_y2center = _pnleyes.getHeight()/(double)2;
_radius = _pnleyes.getWidth()/(double)6;
// Clearing the whole canvas first removes the markers left from the previous run.
_cvs.DrawColor(__c.Colors.White);
_cvs.DrawCircle((float) (_x1center),(float) (_y1center),(float) (_radius),__c.Colors.Black,__c.False,__c.DipToCurrent((int) (2)));
_cvs.DrawCircle((float) (_x2center),(float) (_y2center),(float) (_radius),__c.Colors.Black,__c.False,__c.DipToCurrent((int) (2)));
// mark the resulting base direction on each eye circle
if (__c.IsNumber(_lblrezbaseod.getText())) { 
// With 90 added, SinD gives cos(base) and CosD gives -sin(base). Because canvas y grows downward,
// base 90 lands at the top of the circle and base 0 at the right, where x equals the radius and y
// is 0.
_x1 = __c.SinD(_aureliencomplicatedformula(Double.parseDouble(_lblrezbaseod.getText())))*_radius;
_y1 = __c.CosD(_aureliencomplicatedformula(Double.parseDouble(_lblrezbaseod.getText())))*_radius;
// A filled red dot of radius 4dip marks the direction on the circle's edge.
_cvs.DrawCircle((float) (_x1center+_x1),(float) (_y1center+_y1),(float) (__c.DipToCurrent((int) (4))),__c.Colors.Red,__c.True,__c.DipToCurrent((int) (1)));
_cvs.setAntiAlias(__c.True);
__c.LogImpl("033423385","x1:"+BA.NumberToString(_x1),0);
__c.LogImpl("033423386","y1:"+BA.NumberToString(_y1),0);
 };
if (__c.IsNumber(_lblrezbaseos.getText())) { 
_x2 = __c.SinD(_aureliencomplicatedformula(Double.parseDouble(_lblrezbaseos.getText())))*_radius;
_y2 = __c.CosD(_aureliencomplicatedformula(Double.parseDouble(_lblrezbaseos.getText())))*_radius;
_cvs.DrawCircle((float) (_x2center+_x2),(float) (_y2center+_y2),(float) (__c.DipToCurrent((int) (4))),__c.Colors.Red,__c.True,__c.DipToCurrent((int) (1)));
_cvs.setAntiAlias(__c.True);
__c.LogImpl("033423401","x2:"+BA.NumberToString(_x2),0);
__c.LogImpl("033423402","y2:"+BA.NumberToString(_y2),0);
 };
// When neither result is numeric, as before any calculation, the canvas is refreshed and nothing
// is saved.
if (__c.Not(__c.IsNumber(_lblrezbaseod.getText())) && __c.Not(__c.IsNumber(_lblrezbaseos.getText()))) { 
_pnleyes.Invalidate();
if (true) return "";
 };
// DateTime's format is process-wide, so this call also changes how dates are formatted everywhere
// else afterwards.
DateTime.setDateFormat("yyyy-MM-dd");
// Each input falls back to 0 when its text is not numeric.
_pr1od = 0;
if (__c.IsNumber(_lblprism1od.getText())) { 
_pr1od = Double.parseDouble(_lblprism1od.getText());};
// Base 1 values are stored as the field's text, with "000" as the fallback, while base 2 values
// are parsed to doubles with 0 as the fallback, so the saved map mixes types.
_ba1od = "000";
if (__c.IsNumber(_lblbase1od.getText())) { 
_ba1od = _lblbase1od.getText();};
_pr2od = 0;
if (__c.IsNumber(_lblprism2od.getText())) { 
_pr2od = Double.parseDouble(_lblprism2od.getText());};
_ba2od = 000;
if (__c.IsNumber(_lblbase2od.getText())) { 
_ba2od = Double.parseDouble(_lblbase2od.getText());};
_pr1os = 0;
if (__c.IsNumber(_lblprism1os.getText())) { 
_pr1os = Double.parseDouble(_lblprism1os.getText());};
_ba1os = "000";
if (__c.IsNumber(_lblbase1os.getText())) { 
_ba1os = _lblbase1os.getText();};
_pr2os = 0;
if (__c.IsNumber(_lblprism2os.getText())) { 
_pr2os = Double.parseDouble(_lblprism2os.getText());};
_ba2os = 000;
if (__c.IsNumber(_lblbase2os.getText())) { 
_ba2os = Double.parseDouble(_lblbase2os.getText());};
// save the inputs to the history
_insertmap = new anywheresoftware.b4a.objects.collections.Map();
// The map uses the keys _loadhistory reads back, plus time, type and title, and is handed to
// Main's SaveHistory.
_insertmap.Initialize();
_insertmap.Put((Object)("time"),(Object)(DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow())));
_insertmap.Put((Object)("type"),(Object)("Prism1"));
_insertmap.Put((Object)("title"),(Object)("Combination of prisms"));
_insertmap.Put((Object)("pr1od"),(Object)(_pr1od));
_insertmap.Put((Object)("ba1od"),(Object)(_ba1od));
_insertmap.Put((Object)("pr2od"),(Object)(_pr2od));
_insertmap.Put((Object)("ba2od"),(Object)(_ba2od));
_insertmap.Put((Object)("pr1os"),(Object)(_pr1os));
_insertmap.Put((Object)("ba1os"),(Object)(_ba1os));
_insertmap.Put((Object)("pr2os"),(Object)(_pr2os));
_insertmap.Put((Object)("ba2os"),(Object)(_ba2os));
__c.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_insertmap));
// Invalidate makes the panel show the new canvas contents.
_pnleyes.Invalidate();
return "";
}
/**
 * The holder jumps back in a 0ms layout to left = its own width, off the right edge of a parent of
 * the same width, while the result labels fade out over 300ms.
 */
public String  _hidetool() throws Exception{
_isvisible = __c.False;
_lblrezprismod.SetVisibleAnimated((int) (300),__c.False);
_lblrezbaseod.SetVisibleAnimated((int) (300),__c.False);
_lblrezbaseos.SetVisibleAnimated((int) (300),__c.False);
_lblrezprismos.SetVisibleAnimated((int) (300),__c.False);
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Builds the whole tool on _pnlinit and must run before any other method. The holder starts
 * off-screen at left = parent width and only moves in through _showtool.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlinit,anywheresoftware.b4a.objects.ActivityWrapper _activity,com.welsaria.lensify.mainapp _app) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbase = null;
// innerInitialize comes first: it creates ba, which every Initialize below needs, and runs
// _class_globals, which creates the wrappers configured here.
innerInitialize(_ba);
_sactivity = _activity;
_refmapp = _app;
_pnlparent = _pnlinit;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setGravity(__c.Gravity.CENTER);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Combination of prisms"))));
// The holder is as wide as the parent, starts at one third of the parent's height and fills the
// rest. With a 900px parent it gets top 299 and height 600.
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// The calc panel takes the top half and the results the bottom half, and the title lies over the
// top 10%, on top of the calc panel.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.5),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The event name CalculateIndirect routes taps on this image to _calculateindirect_click.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(__c.Gravity.FILL);
_imgcalculate.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject()));
// A square button whose side is 10% and whose offset is 5% of the calc panel width.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_pnlbase = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbase.Initialize(ba,"");
_pnlbase.setColor(__c.Colors.ARGB((int) (25),(int) (0),(int) (0),(int) (0)));
// Tinted backdrop behind the input grid. It starts 2.5% of the width before column 0.25 and row
// 0.4, and it extends to cover all four columns and both data rows.
_pnlcalc.AddView((android.view.View)(_pnlbase.getObject()),(int) (_pnlcalc.getWidth()*0.25-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getHeight()*0.4-_pnlcalc.getWidth()*0.025),(int) (_pnlcalc.getWidth()*0.675+_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getHeight()*0.55+_pnlcalc.getWidth()*0.025));
_lblod.Initialize(ba,"");
_lblod.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblod.setTextColor(__c.Colors.Black);
_lblod.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblos.setTextColor(__c.Colors.Black);
_lblos.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblprism1.Initialize(ba,"");
_lblprism1.setTextColor(__c.Colors.Black);
_lblprism1.setText(BA.ObjectToCharSequence("PR 1"));
_lblprism1.setGravity(__c.Gravity.CENTER);
_lblbase1.Initialize(ba,"");
_lblbase1.setTextColor(__c.Colors.Black);
_lblbase1.setText(BA.ObjectToCharSequence("BA 1"));
_lblbase1.setGravity(__c.Gravity.CENTER);
_lblprism2.Initialize(ba,"");
_lblprism2.setTextColor(__c.Colors.Black);
_lblprism2.setText(BA.ObjectToCharSequence("PR 2"));
_lblprism2.setGravity(__c.Gravity.CENTER);
_lblbase2.Initialize(ba,"");
_lblbase2.setTextColor(__c.Colors.Black);
_lblbase2.setText(BA.ObjectToCharSequence("BA 2"));
_lblbase2.setGravity(__c.Gravity.CENTER);
// The event name prism sends taps on all four prism fields to _prism_click; each tag names its
// field.
_lblprism1od.Initialize(ba,"prism");
_lblprism1od.setText(BA.ObjectToCharSequence(""));
_lblprism1od.setTextColor(__c.Colors.Black);
_lblprism1od.setTag((Object)("PRISM1OD"));
_lblprism1od.setColor(__c.Colors.White);
_lblprism1od.setGravity(__c.Gravity.CENTER);
_lblprism2od.Initialize(ba,"prism");
_lblprism2od.setText(BA.ObjectToCharSequence(""));
_lblprism2od.setTextColor(__c.Colors.Black);
_lblprism2od.setTag((Object)("PRISM2OD"));
_lblprism2od.setColor(__c.Colors.White);
_lblprism2od.setGravity(__c.Gravity.CENTER);
// The base fields use the event name base, which routes their taps to _base_click.
_lblbase1od.Initialize(ba,"base");
_lblbase1od.setText(BA.ObjectToCharSequence(""));
_lblbase1od.setTextColor(__c.Colors.Black);
_lblbase1od.setTag((Object)("BASE1OD"));
_lblbase1od.setColor(__c.Colors.White);
_lblbase1od.setGravity(__c.Gravity.CENTER);
_lblbase2od.Initialize(ba,"base");
_lblbase2od.setText(BA.ObjectToCharSequence(""));
_lblbase2od.setTextColor(__c.Colors.Black);
_lblbase2od.setTag((Object)("BASE2OD"));
_lblbase2od.setColor(__c.Colors.White);
_lblbase2od.setGravity(__c.Gravity.CENTER);
_lblprism1os.Initialize(ba,"prism");
_lblprism1os.setText(BA.ObjectToCharSequence(""));
_lblprism1os.setTextColor(__c.Colors.Black);
_lblprism1os.setTag((Object)("PRISM1OS"));
_lblprism1os.setColor(__c.Colors.White);
_lblprism1os.setGravity(__c.Gravity.CENTER);
_lblprism2os.Initialize(ba,"prism");
_lblprism2os.setText(BA.ObjectToCharSequence(""));
_lblprism2os.setTextColor(__c.Colors.Black);
_lblprism2os.setTag((Object)("PRISM2OS"));
_lblprism2os.setColor(__c.Colors.White);
_lblprism2os.setGravity(__c.Gravity.CENTER);
_lblbase1os.Initialize(ba,"base");
_lblbase1os.setText(BA.ObjectToCharSequence(""));
_lblbase1os.setTextColor(__c.Colors.Black);
_lblbase1os.setTag((Object)("BASE1OS"));
_lblbase1os.setColor(__c.Colors.White);
_lblbase1os.setGravity(__c.Gravity.CENTER);
_lblbase2os.Initialize(ba,"base");
_lblbase2os.setText(BA.ObjectToCharSequence(""));
_lblbase2os.setTextColor(__c.Colors.Black);
_lblbase2os.setTag((Object)("BASE2OS"));
_lblbase2os.setColor(__c.Colors.White);
_lblbase2os.setGravity(__c.Gravity.CENTER);
// Grid columns start at 0.25, 0.425, 0.6 and 0.775 of the width, each 0.15 wide with 0.025 gaps.
// The header row is at 0.15 of the height, OD at 0.4 and OS at 0.7, each 0.2 tall.
_pnlcalc.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblprism1.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblbase1.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblprism2.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblbase2.getObject()),(int) (_pnlcalc.getWidth()*0.775),(int) (_pnlcalc.getHeight()*0.15),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblprism1od.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblbase1od.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblprism2od.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblbase2od.getObject()),(int) (_pnlcalc.getWidth()*0.775),(int) (_pnlcalc.getHeight()*0.4),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblprism1os.getObject()),(int) (_pnlcalc.getWidth()*0.25),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblbase1os.getObject()),(int) (_pnlcalc.getWidth()*0.425),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblprism2os.getObject()),(int) (_pnlcalc.getWidth()*0.6),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_pnlcalc.AddView((android.view.View)(_lblbase2os.getObject()),(int) (_pnlcalc.getWidth()*0.775),(int) (_pnlcalc.getHeight()*0.7),(int) (_pnlcalc.getWidth()*0.15),(int) (_pnlcalc.getHeight()*0.2));
_lblodrez.Initialize(ba,"");
_lblodrez.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblodrez.setTextColor(__c.Colors.Black);
_lblodrez.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblosrez.Initialize(ba,"");
_lblosrez.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblosrez.setTextColor(__c.Colors.Black);
_lblosrez.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblrezprismod.Initialize(ba,"");
_lblrezprismod.setTag((Object)("RezPrismOD"));
// The result labels get a green fill and are hidden with a 0ms animation; _showtool fades them in.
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
// The result rows sit at 0.25 and 0.55 of the panel height, with the Prism and Base headers at the
// top, in the first two input columns.
_pnlrez.AddView((android.view.View)(_lblodrez.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblosrez.getObject()),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezprism.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezbase.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezprismod.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezbaseod.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezprismos.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblrezbaseos.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnleyes.Initialize(ba,"");
// The drawing panel sits to the right of the results and takes 0.35 of the width and 0.3 of the
// height.
_pnlrez.AddView((android.view.View)(_pnleyes.getObject()),(int) (_pnlrez.getWidth()*0.6),(int) (_pnlrez.getHeight()*0.35),(int) (_pnlrez.getWidth()*0.35),(int) (_pnlrez.getHeight()*0.3));
// The canvas draws onto _pnleyes; _drawrez depends on this binding.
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
// Each label is a quarter of the panel wide and starts at w/8 or 5w/8, which centers it on the
// circle centers w/4 and 3w/4 used by _drawrez. A top of h/4 and a height of h/2 center it
// vertically.
_pnleyes.AddView((android.view.View)(_lblodrezcircle.getObject()),(int) (_pnleyes.getWidth()/(double)8),(int) (_pnleyes.getHeight()/(double)4),(int) (_pnleyes.getWidth()/(double)4),(int) (_pnleyes.getHeight()/(double)2));
_pnleyes.AddView((android.view.View)(_lblosrezcircle.getObject()),(int) (_pnleyes.getWidth()/(double)8*5),(int) (_pnleyes.getHeight()/(double)4),(int) (_pnleyes.getWidth()/(double)4),(int) (_pnleyes.getHeight()/(double)2));
// A semi-transparent white overlay covering the holder, hidden here. It is added after the other
// views, so it sits on top when made visible.
_pnlblur.Initialize(ba,"");
_pnlblur.setColor(__c.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_pnlblur.setVisible(__c.False);
_pnlholder.AddView((android.view.View)(_pnlblur.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblnotice.Initialize(ba,"");
_lblnotice.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Membership required to access calculator"))));
_lblnotice.setGravity(__c.Gravity.CENTER);
_lblnotice.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblnotice.setTextSize((float) (12));
_lblnotice.setColor(__c.Colors.White);
_lblnotice.setSingleLine(__c.False);
// The notice fills the middle 70% of the overlay's width and its middle third, and its text can
// wrap.
_pnlblur.AddView((android.view.View)(_lblnotice.getObject()),(int) (_pnlblur.getWidth()*0.15),(int) (_pnlblur.getHeight()*0.33),(int) (_pnlblur.getWidth()*0.7),(int) (_pnlblur.getHeight()*0.33));
return "";
}
/**
 * Refills the eight inputs from a saved history map, the prisms through _adjustval and the bases
 * through _adjustaxe, so pr1od 2 and ba1od 45 show as "2.00" and "045". It writes to the labels of
 * the instance held in the app reference's _tprism field and computes no results.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
_refmapp._tprism._lblprism1od.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_data.Get((Object)("pr1od"))))));
_refmapp._tprism._lblprism1os.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_data.Get((Object)("pr1os"))))));
_refmapp._tprism._lblprism2od.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_data.Get((Object)("pr2od"))))));
_refmapp._tprism._lblprism2os.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_data.Get((Object)("pr2os"))))));
_refmapp._tprism._lblbase1od.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_data.Get((Object)("ba1od"))))));
_refmapp._tprism._lblbase1os.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_data.Get((Object)("ba1os"))))));
_refmapp._tprism._lblbase2od.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_data.Get((Object)("ba2od"))))));
_refmapp._tprism._lblbase2os.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_data.Get((Object)("ba2os"))))));
return "";
}
/**
 * Mirror of _base_click for the prism fields: highlight the field, hide the base keyboard, then
 * show the prism keyboard unless it is already up.
 */
public String  _prism_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sndr = null;
_sndr = new anywheresoftware.b4a.objects.LabelWrapper();
_sndr.setObject((android.widget.TextView)(__c.Sender(ba)));
_selectioncolorchange(_sndr);
if (_basekey.IsInitialized()) { 
_basekey._hidekeyboard();};
if (_prismkey.IsInitialized()) { 
if (__c.Not(_prismkey._iskeyboardshown)) { 
_prismkey._initialize(ba,_refmapp,_sactivity);
_prismkey._showkeyboard();
 };
 }else {
_prismkey._initialize(ba,_refmapp,_sactivity);
_prismkey._showkeyboard();
 };
return "";
}
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _sndr) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
// highlighted border for the selected field
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Resetting all eight fields to the transparent border before highlighting the tapped one leaves
// exactly one field bordered in gray after each tap.
_c.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Gray);
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (2)),__c.Colors.Transparent);
_lblprism1od.setBackground(_d.getObject());
_lblprism2od.setBackground(_d.getObject());
_lblbase1od.setBackground(_d.getObject());
_lblbase2od.setBackground(_d.getObject());
_lblprism1os.setBackground(_d.getObject());
_lblprism2os.setBackground(_d.getObject());
_lblbase1os.setBackground(_d.getObject());
_lblbase2os.setBackground(_d.getObject());
_sndr.setBackground(_c.getObject());
// Records the tapped field as the current selection.
_lblref = _sndr;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender(ba) can return it, then reports SubNotFound for every name, so this
// method dispatches no sub itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Starts the resumable show sequence; the call returns at the Sleep, and the rest runs 300ms
 * later.
 */
public void  _showtool() throws Exception{
t_prism.ResumableSub_ShowTool rsub = new t_prism.ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(com.welsaria.lensify.t_prism parent) {
this.parent = parent;
}
com.welsaria.lensify.t_prism parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: state 0 starts the slide, state 1 runs after the Sleep, and -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._isvisible = parent.__c.True;
// Slides the holder to left 0 over 300ms, keeping its top and size.
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
// resumes in state 1 after the slide-in animation
parent.__c.Sleep(ba,this,(int) (300));
// On resume the sequence continues in state 1.
this.state = 1;
return;
// After the slide, the result labels fade in, then both rows are recomputed and redrawn, which
// also saves history when a base result is numeric.
case 1:
this.state = -1;
parent._lblrezprismod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezbaseod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezbaseos.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblrezprismos.SetVisibleAnimated((int) (300),parent.__c.True);
// Recomputing here refreshes the results from whatever the fields hold, for example after
// _loadhistory has filled them.
parent._calculateodbaseprism();
parent._calculateosbaseprism();
parent._drawrez();
break;

            }
        }
    }
}
}
