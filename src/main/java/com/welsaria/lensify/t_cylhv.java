/*
 * Converts each eye's sphere, cylinder and axis into the sphere power along the 180 and 90
 * meridians, shown in a panel that slides in. Initialize builds the views inside a panel supplied
 * by the caller and parks the holder just off that panel's right edge. ShowTool slides the holder
 * in, runs Calculate and then fades in the four result labels; HideTool reverses this. Calculate
 * reads its inputs from the ClientRxInfo labels of the mainapp given to Initialize, writes the
 * formatted results into this class's labels and passes a map of the inputs to Main's SaveHistory.
 * LoadHistory writes such a map back into those input labels.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its own view tree, so Initialize must run before ShowTool, HideTool,
 * Calculate or LoadHistory; those methods all dereference views and refmApp, which Initialize sets
 * up.
 */
public class t_cylhv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub lookup table is static, so every instance shares it. It is filled by reflection only
     * when the first instance initializes.
     */
    static private HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA context only once, then runs class_globals. In shell mode
     * class_globals is called by reflection; otherwise it is raised as an event. Either way all
     * wrapper fields are fresh before Initialize continues.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_cylhv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", t_cylhv.class).invoke(this, new Object[] {null});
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
 * ShowTool sets this to true and HideTool sets it to false; nothing in this class reads it.
 */
public boolean _isvisible = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl90 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl180 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl180od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl180os = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl90od = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl90os = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
/**
 * Holds the ClientRxInfo labels that Calculate parses and LoadHistory overwrites. Class_globals
 * creates a blank instance, which Initialize then replaces with the caller's object.
 */
public com.welsaria.lensify.mainapp _refmapp = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Pads an axis to three characters for display. A whole-number axis of 5 gives "005", 45 gives
 * "045" and 180 gives "180". LoadHistory uses it so that restored axes look like entered ones.
 */
public String  _adjustaxe(double _a) throws Exception{
 //BA.debugLine="Private Sub AdjustAxe(a As Double) As String";
 //BA.debugLine="If a < 10 Then 'add leading zeroes to axes";
if (_a<10) { 
 //BA.debugLine="Return \"00\"&a";
if (true) return "00"+BA.NumberToString(_a);
 }else if(_a<100) { 
 //BA.debugLine="Return \"0\"&a";
if (true) return "0"+BA.NumberToString(_a);
 }else {
 //BA.debugLine="Return a";
if (true) return BA.NumberToString(_a);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Formats a power with exactly two decimals, at least one integer digit and no grouping. Only
 * values above zero get an explicit plus sign: 1.5 gives "+1.50", -0.25 gives "-0.25" and 0 gives
 * "0.00". Double.parseDouble accepts the leading plus, so Calculate can parse labels written
 * through this method.
 */
public String  _adjustval(double _a) throws Exception{
 //BA.debugLine="Private Sub AdjustVal(a As Double) As String";
 //BA.debugLine="If a>0 Then";
if (_a>0) { 
 //BA.debugLine="Return \"+\"&NumberFormat2(a,1,2,2,False)";
if (true) return "+"+__c.NumberFormat2(_a,(int) (1),(int) (2),(int) (2),__c.False);
 }else {
 //BA.debugLine="Return NumberFormat2(a,1,2,2,False)";
if (true) return __c.NumberFormat2(_a,(int) (1),(int) (2),(int) (2),__c.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs only when ClientRxInfo's VerifyValuesNoAdd returns true. Otherwise the result labels keep
 * their previous text and no history entry is saved. Double.parseDouble throws if any sphere,
 * cylinder or axis label holds non-numeric text, so that guard decides whether parsing is reached.
 */
public String  _calculate() throws Exception{
String _now = "";
anywheresoftware.b4a.objects.collections.Map _mcalc = null;
 //BA.debugLine="Private Sub Calculate() 'calculate";
 //BA.debugLine="If refmApp.ClientRxInfo.VerifyValuesNoAdd() Then";
if (_refmapp._clientrxinfo._verifyvaluesnoadd()) { 
 //BA.debugLine="Dim c1,c2,a1,a2,p1,p2,sph1,sph2,add1,add2 As Doub";
double _c1 = 0;
double _c2 = 0;
double _a1 = 0;
double _a2 = 0;
double _p1 = 0;
double _p2 = 0;
double _sph1 = 0;
double _sph2 = 0;
double _add1 = 0;
double _add2 = 0;
// Each eye needs two results. The OD pair is sph1 and od180, and the OS pair is sph2 and os90.
double _od180 = 0;
double _os90 = 0;
 //BA.debugLine="p1=refmApp.ClientRxInfo.lblSphereOD.Text";
_p1 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText()));
 //BA.debugLine="p2=refmApp.ClientRxInfo.lblSphereOS.Text";
_p2 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText()));
 //BA.debugLine="c1=refmApp.ClientRxInfo.lblCylOD.Text";
_c1 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText()));
 //BA.debugLine="c2=refmApp.ClientRxInfo.lblCylOS.Text";
_c2 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText()));
 //BA.debugLine="a1=refmApp.ClientRxInfo.lblAxeOD.Text";
_a1 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText()));
 //BA.debugLine="a2=refmApp.ClientRxInfo.lblAxeOS.Text";
_a2 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText()));
 //BA.debugLine="If IsNumber(refmApp.ClientRxInfo.lblAddOD.Text)";
if (__c.IsNumber(_refmapp._clientrxinfo._lbladdod.getText())) { 
// The add powers are optional. Any label text that IsNumber rejects is stored as 0 in the history
// map rather than aborting the calculation.
_add1 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText()));}
else {
_add1 = 0;};
 //BA.debugLine="If IsNumber(refmApp.ClientRxInfo.lblAddOS.Text)";
if (__c.IsNumber(_refmapp._clientrxinfo._lbladdos.getText())) { 
_add2 = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText()));}
else {
_add2 = 0;};
 // sphere values at the 90 and 180 meridians, the entered sphere values stay unchanged
 //BA.debugLine="If a1>90 Then";
if (_a1>90) { 
 //BA.debugLine="sph1=(c1/90)* (a1-90)+p1";
_sph1 = (_c1/(double)90)*(_a1-90)+_p1;
 //BA.debugLine="od180=p1+c1-(c1/90)*(a1-90)";
_od180 = _p1+_c1-(_c1/(double)90)*(_a1-90);
 }else {
 //BA.debugLine="sph1=p1+c1-(c1/90)*a1";
_sph1 = _p1+_c1-(_c1/(double)90)*_a1;
 //BA.debugLine="od180=p1+(c1/90)*a1";
_od180 = _p1+(_c1/(double)90)*_a1;
 };
 //BA.debugLine="If a2>90 Then";
if (_a2>90) { 
 //BA.debugLine="sph2=p2+c2-(c2/90)*(a2-90)";
_sph2 = _p2+_c2-(_c2/(double)90)*(_a2-90);
 //BA.debugLine="os90=(c2/90)* (a2-90)+p2";
_os90 = (_c2/(double)90)*(_a2-90)+_p2;
 }else {
 //BA.debugLine="sph2=p2+(c2/90)*a2";
_sph2 = _p2+(_c2/(double)90)*_a2;
 //BA.debugLine="os90=p2+c2-(c2/90)*a2";
_os90 = _p2+_c2-(_c2/(double)90)*_a2;
 };
 //BA.debugLine="lbl180od.Text=AdjustVal(od180)";
_lbl180od.setText(BA.ObjectToCharSequence(_adjustval(_od180)));
 //BA.debugLine="lbl180os.Text=AdjustVal(sph2)";
_lbl180os.setText(BA.ObjectToCharSequence(_adjustval(_sph2)));
 //BA.debugLine="lbl90od.Text=AdjustVal(sph1)";
_lbl90od.setText(BA.ObjectToCharSequence(_adjustval(_sph1)));
 //BA.debugLine="lbl90os.Text=AdjustVal(os90)";
_lbl90os.setText(BA.ObjectToCharSequence(_adjustval(_os90)));
 //BA.debugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
DateTime.setDateFormat("yyyy-MM-dd");
 //BA.debugLine="Dim mCalc As Map";
_mcalc = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mCalc.Initialize";
_mcalc.Initialize();
 // current date and time
_now = DateTime.Date(DateTime.getNow())+" "+DateTime.Time(DateTime.getNow());
 //BA.debugLine="mCalc.put(\"time\",now)";
_mcalc.Put((Object)("time"),(Object)(_now));
 //BA.debugLine="mCalc.put(\"type\",\"CylHV\")";
_mcalc.Put((Object)("type"),(Object)("CylHV"));
 //BA.debugLine="mCalc.put(\"title\",\"Transposition CYL H|V\")";
_mcalc.Put((Object)("title"),(Object)("Transposition CYL H|V"));
 //BA.debugLine="mCalc.Put(\"rxsphereOD\",p1)";
_mcalc.Put((Object)("rxsphereOD"),(Object)(_p1));
 //BA.debugLine="mCalc.Put(\"rxsphereOS\",p2)";
_mcalc.Put((Object)("rxsphereOS"),(Object)(_p2));
 //BA.debugLine="mCalc.Put(\"rxcylOD\",c1) '";
_mcalc.Put((Object)("rxcylOD"),(Object)(_c1));
 //BA.debugLine="mCalc.Put(\"rxcylOS\",c2)";
_mcalc.Put((Object)("rxcylOS"),(Object)(_c2));
 //BA.debugLine="mCalc.Put(\"rxaxeOD\",a1)";
_mcalc.Put((Object)("rxaxeOD"),(Object)(_a1));
 //BA.debugLine="mCalc.Put(\"rxaxeOS\",a2)";
_mcalc.Put((Object)("rxaxeOS"),(Object)(_a2));
 //BA.debugLine="mCalc.Put(\"rxaddOD\",add1)";
_mcalc.Put((Object)("rxaddOD"),(Object)(_add1));
 //BA.debugLine="mCalc.Put(\"rxaddOS\",add2)";
_mcalc.Put((Object)("rxaddOS"),(Object)(_add2));
 //BA.debugLine="CallSub2(Main,\"SaveHistory\",mCalc)";
__c.CallSubNew2(ba,(Object)(main.getObject()),"SaveHistory",(Object)(_mcalc));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Bound to imgCalculate through the "CalculateIndirect" event prefix given in Initialize. The
 * ShowIAD call happens only when Main's isprivilege and ismember are both false and canshowiad is
 * true. Calculate then runs in every case.
 */
public String  _calculateindirect_click() throws Exception{
 //BA.debugLine="Private Sub CalculateIndirect_Click";
 //BA.debugLine="If Not(isPrivilege) And Not(isMember) And canShow";
if (__c.Not(_main._isprivilege) && __c.Not(_main._ismember) && _main._canshowiad) { 
 //BA.debugLine="CallSub(\"Main\",\"ShowIAD\")";
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
 //BA.debugLine="Calculate";
_calculate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates uninitialized wrapper objects only. No view exists or is attached until Initialize calls
 * Initialize on each wrapper and adds it to a parent.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Public pnlParent,pnlholder,pnlCalc,pnlRez As Pane";
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Public lbltitle As Label";
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private isVisible As Boolean=False";
_isvisible = __c.False;
 //BA.debugLine="Private lblOD,lblOS,lbl90,lbl180,lbl180OD,lbl180O";
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl90 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl180 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl180od = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl180os = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl90od = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl90os = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private imgCalculate As ImageView";
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private refmApp As mainapp";
_refmapp = new com.welsaria.lensify.mainapp();
 //BA.debugLine="Private sActivity As Activity";
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fades the four result labels over 300 ms. The holder then jumps instantly (duration 0) to a left
 * edge equal to its own width. Because Initialize gave the holder the parent's width, this puts it
 * back just off the parent's right edge.
 */
public String  _hidetool() throws Exception{
 //BA.debugLine="Private Sub HideTool";
 //BA.debugLine="isVisible=False";
_isvisible = __c.False;
 //BA.debugLine="lbl180OD.SetVisibleAnimated(300,False)";
_lbl180od.SetVisibleAnimated((int) (300),__c.False);
 //BA.debugLine="lbl180OS.SetVisibleAnimated(300,False)";
_lbl180os.SetVisibleAnimated((int) (300),__c.False);
 //BA.debugLine="lbl90OD.SetVisibleAnimated(300,False)";
_lbl90od.SetVisibleAnimated((int) (300),__c.False);
 //BA.debugLine="lbl90OS.SetVisibleAnimated(300,False)";
_lbl90os.SetVisibleAnimated((int) (300),__c.False);
 //BA.debugLine="pnlholder.SetLayoutAnimated(0,pnlholder.Width,pnl";
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
 //BA.debugLine="End Sub";
return "";
}
/**
 * innerInitialize must come first, because every wrapper Initialize call below needs ba. Views are
 * sized from their container's current width and height, so each container must be added before
 * its children are measured against it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,com.welsaria.lensify.mainapp _refm,anywheresoftware.b4a.objects.ActivityWrapper _sactiv) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize(pnl As Panel,refm As mainap";
 //BA.debugLine="refmApp=refm";
_refmapp = _refm;
 //BA.debugLine="sActivity=sActiv";
_sactivity = _sactiv;
 //BA.debugLine="pnlParent=pnl";
_pnlparent = _pnl;
 //BA.debugLine="pnlholder.Initialize(\"\")";
_pnlholder.Initialize(ba,"");
 //BA.debugLine="pnlCalc.Initialize(\"\")";
_pnlcalc.Initialize(ba,"");
 //BA.debugLine="pnlRez.Initialize(\"\")";
_pnlrez.Initialize(ba,"");
 //BA.debugLine="lbltitle.Initialize(\"\")";
_lbltitle.Initialize(ba,"");
 //BA.debugLine="lbltitle.TextColor=Colors.Black";
_lbltitle.setTextColor(__c.Colors.Black);
 //BA.debugLine="lbltitle.Gravity=Gravity.CENTER";
_lbltitle.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbltitle.Typeface=Typeface.DEFAULT_BOLD";
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLine="lbltitle.TextSize=12";
_lbltitle.setTextSize((float) (12));
 //BA.debugLine="lbltitle.Text=CallSub2(Main,\"trans\",\"Transposition CYL H|V\")";
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("Transposition CYL H|V"))));
 // the holder starts outside the parent's right edge
 //BA.debugLine="pnlParent.AddView(pnlholder,pnlParent.Width,pnlParent.Height*0.333,";
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
 //BA.debugLine="pnlholder.AddView(pnlCalc,0,0,pnlholder.Width,pn";
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.2));
 //BA.debugLine="pnlholder.AddView(pnlRez,0,pnlholder.Height*0.2,";
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.2),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
 //BA.debugLine="pnlholder.AddView(lbltitle,0,0,pnlholder.Width,p";
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
 //BA.debugLine="imgCalculate.Initialize(\"CalculateIndirect\") 'Ca";
_imgcalculate.Initialize(ba,"CalculateIndirect");
 //BA.debugLine="imgCalculate.Gravity=Gravity.FILL";
_imgcalculate.setGravity(__c.Gravity.FILL);
 //BA.debugLine="imgCalculate.Bitmap=LoadBitmap(File.DirAssets,\"b";
_imgcalculate.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject()));
 //BA.debugLine="pnlCalc.AddView(imgCalculate,pnlCalc.Width*0.05,";
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
 //BA.debugLine="lblOD.Initialize(\"\")";
_lblod.Initialize(ba,"");
 //BA.debugLine="lblOD.Text=CallSub2(Main,\"trans\",\"OD\")";
_lblod.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("OD"))));
 //BA.debugLine="lblOD.TextColor=Colors.Black";
_lblod.setTextColor(__c.Colors.Black);
 //BA.debugLine="lblOD.Gravity=Gravity.CENTER_VERTICAL";
_lblod.setGravity(__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblOS.Initialize(\"\")";
_lblos.Initialize(ba,"");
 //BA.debugLine="lblOS.Text=CallSub2(Main,\"trans\",\"OS\")";
_lblos.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("OS"))));
 //BA.debugLine="lblOS.TextColor=Colors.Black";
_lblos.setTextColor(__c.Colors.Black);
 //BA.debugLine="lblOS.Gravity=Gravity.CENTER_VERTICAL";
_lblos.setGravity(__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lbl180.Initialize(\"\")";
_lbl180.Initialize(ba,"");
 //BA.debugLine="lbl180.TextColor=Colors.Black";
_lbl180.setTextColor(__c.Colors.Black);
 //BA.debugLine="lbl180.text=\"180\"";
_lbl180.setText(BA.ObjectToCharSequence("180"));
 //BA.debugLine="lbl180.Gravity=Gravity.CENTER";
_lbl180.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbl90.Initialize(\"\")";
_lbl90.Initialize(ba,"");
 //BA.debugLine="lbl90.text=\"90\"";
_lbl90.setText(BA.ObjectToCharSequence("90"));
 //BA.debugLine="lbl90.TextColor=Colors.Black";
_lbl90.setTextColor(__c.Colors.Black);
 //BA.debugLine="lbl90.Gravity=Gravity.CENTER";
_lbl90.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbl180OD.Initialize(\"\")";
_lbl180od.Initialize(ba,"");
 //BA.debugLine="lbl180OD.Text=\"\"";
_lbl180od.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lbl180OD.Tag=\"SPHOD\"";
_lbl180od.setTag((Object)("SPHOD"));
 //BA.debugLine="lbl180OD.Color=Colors.ARGB(255,152,230,152)";
_lbl180od.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
 //BA.debugLine="lbl180OD.Gravity=Gravity.CENTER";
_lbl180od.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbl180OD.Typeface=Typeface.DEFAULT_BOLD";
_lbl180od.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLine="lbl180OD.TextSize=14";
_lbl180od.setTextSize((float) (14));
 //BA.debugLine="lbl180OD.SetVisibleAnimated(0,False)";
_lbl180od.SetVisibleAnimated((int) (0),__c.False);
 //BA.debugLine="lbl180OD.TextColor=Colors.Black";
_lbl180od.setTextColor(__c.Colors.Black);
 //BA.debugLine="lbl180OS.Initialize(\"\")";
_lbl180os.Initialize(ba,"");
 //BA.debugLine="lbl180OS.Tag=\"SPHOS\"";
_lbl180os.setTag((Object)("SPHOS"));
 //BA.debugLine="lbl180OS.Text=\"\"";
_lbl180os.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lbl180OS.Color=Colors.ARGB(255,152,230,152)";
_lbl180os.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
 //BA.debugLine="lbl180OS.Gravity=Gravity.CENTER";
_lbl180os.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbl180OS.Typeface=Typeface.DEFAULT_BOLD";
_lbl180os.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLine="lbl180OS.TextSize=14";
_lbl180os.setTextSize((float) (14));
 //BA.debugLine="lbl180OS.SetVisibleAnimated(0,False)";
_lbl180os.SetVisibleAnimated((int) (0),__c.False);
 //BA.debugLine="lbl180OS.TextColor=Colors.Black";
_lbl180os.setTextColor(__c.Colors.Black);
 //BA.debugLine="lbl90OD.Initialize(\"\")";
_lbl90od.Initialize(ba,"");
 //BA.debugLine="lbl90OD.Tag=\"CYLOD\"";
_lbl90od.setTag((Object)("CYLOD"));
 //BA.debugLine="lbl90OD.Color=Colors.ARGB(255,152,230,152)";
_lbl90od.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
 //BA.debugLine="lbl90OD.Text=\"\"";
_lbl90od.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lbl90OD.Gravity=Gravity.CENTER";
_lbl90od.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbl90OD.Typeface=Typeface.DEFAULT_BOLD";
_lbl90od.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLine="lbl90OD.TextSize=14";
_lbl90od.setTextSize((float) (14));
 //BA.debugLine="lbl90OD.SetVisibleAnimated(0,False)";
_lbl90od.SetVisibleAnimated((int) (0),__c.False);
 //BA.debugLine="lbl90OD.TextColor=Colors.Black";
_lbl90od.setTextColor(__c.Colors.Black);
 //BA.debugLine="lbl90OS.Initialize(\"\")";
_lbl90os.Initialize(ba,"");
 //BA.debugLine="lbl90OS.Tag=\"CYLOS\"";
_lbl90os.setTag((Object)("CYLOS"));
 //BA.debugLine="lbl90OS.Color=Colors.ARGB(255,152,230,152)";
_lbl90os.setColor(__c.Colors.ARGB((int) (255),(int) (152),(int) (230),(int) (152)));
 //BA.debugLine="lbl90OS.Text=\"\"";
_lbl90os.setText(BA.ObjectToCharSequence(""));
 //BA.debugLine="lbl90OS.Gravity=Gravity.CENTER";
_lbl90os.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="lbl90OS.Typeface=Typeface.DEFAULT_BOLD";
_lbl90os.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLine="lbl90OS.TextSize=14";
_lbl90os.setTextSize((float) (14));
 //BA.debugLine="lbl90OS.SetVisibleAnimated(0,False)";
_lbl90os.SetVisibleAnimated((int) (0),__c.False);
 //BA.debugLine="lbl90OS.TextColor=Colors.Black";
_lbl90os.setTextColor(__c.Colors.Black);
 //BA.debugLine="pnlRez.AddView(lblOD,pnlRez.Width*0.25,pnlRez.He";
_pnlrez.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lblOS,pnlRez.Width*0.25,pnlRez.He";
_pnlrez.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lbl180,pnlRez.Width*0.35,pnlRez.H";
_pnlrez.AddView((android.view.View)(_lbl180.getObject()),(int) (_pnlrez.getWidth()*0.35),(int) (_pnlrez.getHeight()*0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lbl90,pnlRez.Width*0.525,pnlRez.H";
_pnlrez.AddView((android.view.View)(_lbl90.getObject()),(int) (_pnlrez.getWidth()*0.525),(int) (_pnlrez.getHeight()*0),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lbl180OD,pnlRez.Width*0.35,pnlRez";
_pnlrez.AddView((android.view.View)(_lbl180od.getObject()),(int) (_pnlrez.getWidth()*0.35),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lbl90OD,pnlRez.Width*0.525,pnlRez";
_pnlrez.AddView((android.view.View)(_lbl90od.getObject()),(int) (_pnlrez.getWidth()*0.525),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lbl180OS,pnlRez.Width*0.35,pnlRez";
_pnlrez.AddView((android.view.View)(_lbl180os.getObject()),(int) (_pnlrez.getWidth()*0.35),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="pnlRez.AddView(lbl90OS,pnlRez.Width*0.525,pnlRez";
_pnlrez.AddView((android.view.View)(_lbl90os.getObject()),(int) (_pnlrez.getWidth()*0.525),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Restores a saved entry into ClientRxInfo's input labels, formatted the way AdjustVal and
 * AdjustAxe format display values. It neither runs Calculate nor touches the result labels, so
 * those keep showing the last computed values.
 */
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
 //BA.debugLine="Public Sub LoadHistory(m As Map)";
 //BA.debugLine="refmApp.ClientRxInfo.lblAddOD.Text = AdjustVal(m";
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxaddOD"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblAddOS.Text = AdjustVal(m";
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxaddOS"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblSphereOD.Text = AdjustVa";
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxsphereOD"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblSphereOS.Text = AdjustVa";
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxsphereOS"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblAxeOD.Text = AdjustAxe(m";
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_m.Get((Object)("rxaxeOD"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblAxeOS.Text = AdjustAxe(m";
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_m.Get((Object)("rxaxeOS"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblCylOD.Text = AdjustVal(m";
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxcylOD"))))));
 //BA.debugLine="refmApp.ClientRxInfo.lblCylOS.Text = AdjustVal(m";
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_m.Get((Object)("rxcylOS"))))));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sleep cannot block the caller, so the body runs as a resumable state machine. This method
 * returns once the first Sleep is reached.
 */
public void  _showtool() throws Exception{
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
/**
 * state starts at 0. Case 0 runs up to Sleep, sets state to 1 and returns. When resumed after
 * about 300 ms it runs case 1, then breaks out of the switch with state at -1, so the loop's next
 * pass returns.
 */
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(t_cylhv parent) {
this.parent = parent;
}
t_cylhv parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
 //BA.debugLine="isVisible=True";
parent._isvisible = parent.__c.True;
 //BA.debugLine="pnlholder.SetLayoutAnimated(300,0,pnlholder.Top";
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
 //BA.debugLine="Calculate";
parent._calculate();
 //BA.debugLine="Sleep(300)";
parent.__c.Sleep(ba,this,(int) (300));
// The state must be set before returning so that the resume triggered by Sleep continues at case 1
// rather than repeating case 0.
this.state = 1;
return;
case 1:
this.state = -1;
 //BA.debugLine="lbl180OD.SetVisibleAnimated(300,True)";
parent._lbl180od.SetVisibleAnimated((int) (300),parent.__c.True);
 //BA.debugLine="lbl180OS.SetVisibleAnimated(300,True)";
parent._lbl180os.SetVisibleAnimated((int) (300),parent.__c.True);
 //BA.debugLine="lbl90OD.SetVisibleAnimated(300,True)";
parent._lbl90od.SetVisibleAnimated((int) (300),parent.__c.True);
 //BA.debugLine="lbl90OS.SetVisibleAnimated(300,True)";
parent._lbl90os.SetVisibleAnimated((int) (300),parent.__c.True);
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is served through this
 * delegate path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
