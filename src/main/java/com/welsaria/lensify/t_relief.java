/*
 * Builds a panel that slides in from the right, takes the two addition values from the
 * `_refmapp._clientrxinfo` labels, shows two thirds of each as a prism value and sends each
 * calculation to Main's SaveHistory. `_initialize` must run first: through `innerInitialize` and
 * `_class_globals` it creates every view wrapper, then lays the views out off screen. `_showtool`
 * slides the holder in, calculates, then fades in the results. `_hidetool` reverses this, and the
 * equals image recalculates on click. `_loadhistory` writes a saved record back into the
 * prescription labels.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class t_relief extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled by reflection when the first
     * instance is created and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcalc = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlrez = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    /**
     * Set true by `_showtool` and false by `_hidetool`.
     */
    public boolean _isvisible = false;
    public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgprism = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprismod = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblprismos = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlblur = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblnotice = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalculate = null;
    /**
     * Owner screen whose `_clientrxinfo` labels are both the input of `_calculate` and the target
     * of `_loadhistory`.
     */
    public com.welsaria.lensify.mainapp _refmapp = null;
    public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
    public com.welsaria.lensify.main _main = null;
    public com.welsaria.lensify.starter _starter = null;
    public com.welsaria.lensify.statemanager _statemanager = null;
    public com.welsaria.lensify.httputils2service _httputils2service = null;
    /**
     * Each view is sized from its parent's width and height, as assigned in the AddView call just
     * before. The order of the AddView calls therefore matters: a child added before its parent
     * has been placed would get sizes computed from zero.
     */
    public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _poarent,com.welsaria.lensify.mainapp _reference,anywheresoftware.b4a.objects.ActivityWrapper _ativity) throws Exception{
// This must come first, because it runs `_class_globals`, which creates the wrapper objects that
// every later line initializes.
innerInitialize(_ba);
_refmapp = _reference;
_sactivity = _ativity;
_pnlparent = _poarent;
_pnlholder.Initialize(ba,"");
_pnlcalc.Initialize(ba,"");
_pnlrez.Initialize(ba,"");
_lbltitle.Initialize(ba,"");
_lbltitle.setTextColor(__c.Colors.Black);
_lbltitle.setGravity(__c.Gravity.CENTER);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (12));
_lbltitle.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("Relief prism"))));
// the holder starts to the right of the parent, off screen, until ShowTool slides it in
_pnlparent.AddView((android.view.View)(_pnlholder.getObject()),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()*0.333),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.333));
// The calculate strip takes the top 20% of the holder and the result area the next 50%. The title
// is added last, so it is drawn over the top 10% of the calculate strip.
_pnlholder.AddView((android.view.View)(_pnlcalc.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.2));
_pnlholder.AddView((android.view.View)(_pnlrez.getObject()),(int) (0),(int) (_pnlholder.getHeight()*0.2),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.5));
_pnlholder.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),(int) (_pnlholder.getHeight()*0.1));
// The event prefix "CalculateIndirect" routes clicks on this image to `_calculateindirect_click`.
_imgcalculate.Initialize(ba,"CalculateIndirect");
_imgcalculate.setGravity(__c.Gravity.FILL);
_imgcalculate.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_equal_s.png").getObject()));
// The square button is sized and offset by the strip's width only, at 5% in from the top-left with
// a 10% side. For a width of 400 that is 20 in, 40 wide.
_pnlcalc.AddView((android.view.View)(_imgcalculate.getObject()),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.05),(int) (_pnlcalc.getWidth()*0.1),(int) (_pnlcalc.getWidth()*0.1));
_lblod.Initialize(ba,"");
_lblod.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("OD"))));
_lblod.setTextColor(__c.Colors.Black);
_lblod.setGravity(__c.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("OS"))));
_lblos.setTextColor(__c.Colors.Black);
_lblos.setGravity(__c.Gravity.CENTER_VERTICAL);
_imgprism.Initialize(ba,"");
_imgprism.setGravity(__c.Gravity.FILL);
_imgprism.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"triangle.png").getObject()));
_lblprismod.Initialize(ba,"");
_lblprismod.setTag((Object)("PrismOD"));
_lblprismod.setColor(__c.Colors.ARGB(255,152,(int) (230),(int) (152)));
_lblprismod.setText(BA.ObjectToCharSequence(""));
_lblprismod.setGravity(__c.Gravity.CENTER);
_lblprismod.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblprismod.setTextSize((float) (14));
// A zero-length animation hides both prism labels at once, so that `_showtool` can fade them in
// after the slide.
_lblprismod.SetVisibleAnimated((int) (0),__c.False);
_lblprismod.setTextColor(__c.Colors.Black);
_lblprismos.Initialize(ba,"");
_lblprismos.setTag((Object)("PrismOS"));
_lblprismos.setColor(__c.Colors.ARGB(255,152,(int) (230),(int) (152)));
_lblprismos.setText(BA.ObjectToCharSequence(""));
_lblprismos.setGravity(__c.Gravity.CENTER);
_lblprismos.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblprismos.setTextSize((float) (14));
_lblprismos.SetVisibleAnimated((int) (0),__c.False);
_lblprismos.setTextColor(__c.Colors.Black);
// The label rows sit at 25% and 55% of the result panel's height, each 20% tall. The side labels
// occupy 0.25 to 0.40 of the width.
_pnlrez.AddView((android.view.View)(_lblod.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblos.getObject()),(int) (_pnlrez.getWidth()*0.25),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
// The prism image is centred: its left edge is half the width minus half its own 5% size. For a
// width of 400 that gives a left edge of 190 and a size of 20.
_pnlrez.AddView((android.view.View)(_imgprism.getObject()),(int) (_pnlrez.getWidth()/(double)2-_pnlrez.getWidth()*0.025),(int) (_pnlrez.getHeight()*0),(int) (_pnlrez.getWidth()*0.05),(int) (_pnlrez.getWidth()*0.05));
// The value labels start at 0.425 of the width and are 0.15 wide, so their centres fall at exactly
// half the width, below the prism image.
_pnlrez.AddView((android.view.View)(_lblprismod.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.25),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
_pnlrez.AddView((android.view.View)(_lblprismos.getObject()),(int) (_pnlrez.getWidth()*0.425),(int) (_pnlrez.getHeight()*0.55),(int) (_pnlrez.getWidth()*0.15),(int) (_pnlrez.getHeight()*0.2));
// translucent overlay with the membership notice, hidden by default
_pnlblur.Initialize(ba,"");
_pnlblur.setColor(__c.Colors.ARGB(150,(int) (255),(int) (255),(int) (255)));
_pnlblur.setVisible(__c.False);
// The overlay is added after the other children, so when shown it covers the whole holder, title
// included.
_pnlholder.AddView((android.view.View)(_pnlblur.getObject()),(int) (0),(int) (0),_pnlholder.getWidth(),_pnlholder.getHeight());
_lblnotice.Initialize(ba,"");
_lblnotice.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(main.getObject()),"trans",(Object)("Membership required to access calculator"))));
_lblnotice.setGravity(__c.Gravity.CENTER);
_lblnotice.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblnotice.setTextSize((float) (14));
_lblnotice.setColor(__c.Colors.White);
_lblnotice.setSingleLine(__c.False);
_pnlblur.AddView((android.view.View)(_lblnotice.getObject()),(int) (_pnlblur.getWidth()*0.15),(int) (_pnlblur.getHeight()*0.33),(int) (_pnlblur.getWidth()*0.7),(int) (_pnlblur.getHeight()*0.33));
return "";
}
public void  _showtool() throws Exception{
// Sub that pauses: the ResumableSub object carries its `state` across the Sleep call.
ResumableSub_ShowTool rsub = new ResumableSub_ShowTool(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowTool extends BA.ResumableSub {
public ResumableSub_ShowTool(com.welsaria.lensify.t_relief parent) {
this.parent = parent;
}
com.welsaria.lensify.t_relief parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Animates the holder from its off-screen left edge to 0 over 300 ms, keeping its top and size.
parent._pnlholder.SetLayoutAnimated((int) (300),(int) (0),parent._pnlholder.getTop(),parent._pnlholder.getWidth(),parent._pnlholder.getHeight());
parent._isvisible = parent.__c.True;
// Calculating before the pause fills the prism labels, so they already hold the new text when they
// fade in.
parent._calculate();
parent.__c.Sleep(ba,this,(int) (300));
// execution resumes in state 1 after the sleep
this.state = 1;
return;
case 1:
this.state = -1;
// This runs only after the 300 ms slide has finished.
parent._lblprismod.SetVisibleAnimated((int) (300),parent.__c.True);
parent._lblprismos.SetVisibleAnimated((int) (300),parent.__c.True);

            }
        }
    }
}
public String  _hidetool() throws Exception{
_isvisible = __c.False;
_lblprismod.SetVisibleAnimated((int) (300),__c.False);
_lblprismos.SetVisibleAnimated((int) (300),__c.False);
// The slide out takes zero duration, so the holder jumps back to its off-screen left edge at once,
// while the labels are still fading out over 300 ms.
_pnlholder.SetLayoutAnimated((int) (0),_pnlholder.getWidth(),_pnlholder.getTop(),_pnlholder.getWidth(),_pnlholder.getHeight());
return "";
}
/**
 * Formats to exactly two decimals, with no grouping. Only values above zero get an explicit "+":
 * 1.5 gives "+1.50" and 0 gives "0.00". Negative values keep the minus sign produced by the
 * formatter.
 */
public String  _adjustval(double _numvalue) throws Exception{
if (_numvalue>0) { 
if (true) return "+"+__c.NumberFormat2(_numvalue,(int) (1),(int) (2),(int) (2),__c.False);
 }else {
if (true) return __c.NumberFormat2(_numvalue,(int) (1),(int) (2),(int) (2),__c.False);
 };
return "";
}
/**
 * For example, 5 gives "005", 45 gives "045" and 120 gives "120".
 */
public String  _adjustaxe(double _axe) throws Exception{
// pads the axis to three digits
if (_axe<10) { 
if (true) return "00"+BA.NumberToString(_axe);
 }else 
{ if (_axe<100) { 
if (true) return "0"+BA.NumberToString(_axe);
 }else {
if (true) return BA.NumberToString(_axe);
 }};
return "";
}
public String  _calculate() throws Exception{
double _odadd = 0;
double _osadd = 0;
double _odsph = 0;
double _ossph = 0;
double _odcyl = 0;
double _oscyl = 0;
double _odaxe = 0;
double _osaxe = 0;
double _prismod = 0;
double _prismos = 0;
anywheresoftware.b4a.objects.collections.Map _trecord = null;
_odadd = 0;
_osadd = 0;
_odsph = 0;
_ossph = 0;
_odcyl = 0;
_oscyl = 0;
_odaxe = 0;
_osaxe = 0;
_prismod = 0;
_prismos = 0;
// When `_verifyvaluesadd` returns False nothing happens, so the prism labels keep whatever they
// last showed and no history is saved.
if (_refmapp._clientrxinfo._verifyvaluesadd()==__c.False) { 
 }else {
// The addition texts are parsed without the IsNumber guard, which would throw on non-numeric text.
// The other fields fall back to 0 when not numeric and are only copied into the history record.
_odadd = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdod.getText()));
_osadd = (double)(Double.parseDouble(_refmapp._clientrxinfo._lbladdos.getText()));
_odsph = __c.IsNumber(_refmapp._clientrxinfo._lblsphereod.getText()) ? Double.parseDouble(_refmapp._clientrxinfo._lblsphereod.getText()) : 0;
_ossph = __c.IsNumber(_refmapp._clientrxinfo._lblsphereos.getText()) ? Double.parseDouble(_refmapp._clientrxinfo._lblsphereos.getText()) : 0;
_odcyl = __c.IsNumber(_refmapp._clientrxinfo._lblcylod.getText()) ? Double.parseDouble(_refmapp._clientrxinfo._lblcylod.getText()) : 0;
_oscyl = __c.IsNumber(_refmapp._clientrxinfo._lblcylos.getText()) ? Double.parseDouble(_refmapp._clientrxinfo._lblcylos.getText()) : 0;
_odaxe = __c.IsNumber(_refmapp._clientrxinfo._lblaxeod.getText()) ? Double.parseDouble(_refmapp._clientrxinfo._lblaxeod.getText()) : 0;
_osaxe = __c.IsNumber(_refmapp._clientrxinfo._lblaxeos.getText()) ? Double.parseDouble(_refmapp._clientrxinfo._lblaxeos.getText()) : 0;
// relief prism is two thirds of the addition
_prismod = (2*_odadd)/(double)3.0;
_prismos = (2*_osadd)/(double)3.0;
_lblprismod.setText(BA.ObjectToCharSequence(_adjustval(_prismod)));
_lblprismos.setText(BA.ObjectToCharSequence(_adjustval(_prismos)));
// This changes the date format used by DateTime.Date for the rest of the app, not just for this
// record.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_trecord = new anywheresoftware.b4a.objects.collections.Map();
_trecord.Initialize();
// The timestamp is the date in yyyy-MM-dd followed by the time in the current time format.
_trecord.Put((Object)("time"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_trecord.Put((Object)("type"),(Object)("Relief"));
_trecord.Put((Object)("title"),(Object)("Relief prism"));
// These keys are the ones `_loadhistory` reads back, so renaming any of them breaks reloading of
// saved records.
_trecord.Put((Object)("rxsphereOD"),(Object)(_odsph));
_trecord.Put((Object)("rxsphereOS"),(Object)(_ossph));
_trecord.Put((Object)("rxcylOD"),(Object)(_odcyl));
_trecord.Put((Object)("rxcylOS"),(Object)(_oscyl));
_trecord.Put((Object)("rxaxeOD"),(Object)(_odaxe));
_trecord.Put((Object)("rxaxeOS"),(Object)(_osaxe));
_trecord.Put((Object)("rxaddOD"),(Object)(_odadd));
_trecord.Put((Object)("rxaddOS"),(Object)(_osadd));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"SaveHistory",(Object)(_trecord));
 };
return "";
}
public String  _loadhistory(anywheresoftware.b4a.objects.collections.Map _record) throws Exception{
// Only the labels are refilled, and no calculation runs here. Signed values go through
// `_adjustval` and axes through `_adjustaxe`, so a stored axis of 5 comes back as "005".
_refmapp._clientrxinfo._lbladdod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_record.Get((Object)("rxaddOD"))))));
_refmapp._clientrxinfo._lbladdos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_record.Get((Object)("rxaddOS"))))));
_refmapp._clientrxinfo._lblsphereod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_record.Get((Object)("rxsphereOD"))))));
_refmapp._clientrxinfo._lblsphereos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_record.Get((Object)("rxsphereOS"))))));
_refmapp._clientrxinfo._lblaxeod.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_record.Get((Object)("rxaxeOD"))))));
_refmapp._clientrxinfo._lblaxeos.setText(BA.ObjectToCharSequence(_adjustaxe(BA.ObjectToNumber(_record.Get((Object)("rxaxeOS"))))));
_refmapp._clientrxinfo._lblcylod.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_record.Get((Object)("rxcylOD"))))));
_refmapp._clientrxinfo._lblcylos.setText(BA.ObjectToCharSequence(_adjustval(BA.ObjectToNumber(_record.Get((Object)("rxcylOS"))))));
return "";
}
public String  _calculateindirect_click() throws Exception{
// non-members may be shown an interstitial ad before the result
if (_main._isprivilege==__c.False && _main._ismember==__c.False) { 
if (_main._canshowiad) { 
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 };
 };
// The calculation runs whether or not ShowIAD was called.
_calculate();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
private void innerInitialize(BA _ba) throws Exception {
  // The BA object is created once per instance; repeated calls reuse it and go straight to
  // rerunning the globals.
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.t_relief");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
  }
  // Runs `_class_globals` directly by reflection in shell mode, and otherwise as a raised event.
  if (BA.isShellModeRuntimeCheck(ba)) 
    this.getClass().getMethod("_class_globals", com.welsaria.lensify.t_relief.class).invoke(this, new Object[] {null});
  else
    ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Replaces every view field with a new, uninitialized wrapper. `_initialize` then initializes the
 * wrappers and `_refmapp`, and `_sactivity` is overwritten with the values passed in.
 */
public String _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcalc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrez = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_isvisible = false;
_lblod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblos = new anywheresoftware.b4a.objects.LabelWrapper();
_imgprism = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblprismod = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprismos = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlblur = new anywheresoftware.b4a.objects.PanelWrapper();
_lblnotice = new anywheresoftware.b4a.objects.LabelWrapper();
_imgcalculate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
}
