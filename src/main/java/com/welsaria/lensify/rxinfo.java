/*
 * Builds and drives a prescription entry strip in a B4A app: a colored panel across the top third
 * of a parent panel that holds a header row, two rows of four tappable value labels, a clear icon
 * for each row, and history and QR icons. _initialize must run before any other method, because it
 * links the object to the runtime, resets every field and then creates and lays out all views as
 * fractions of the strip's size. Tapping a value label, or calling _relayrx, highlights one label,
 * records it in _lblref and opens the shared keyboard object. _coderelay, which is reached by name
 * through callSub, fills all eight labels from a text code. The _verifyvalues methods check the
 * label texts or replace non-numeric ones with defaults. Clicks on the history and QR icons are
 * forwarded to the main module by sub name.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its own set of views, so several strips can exist at once; only the static
 * sub table below is shared between instances.
 */
public class rxinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table, built once by reflection when the first instance initializes and then
     * reused by every later instance, which skips the scan.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Links this object to the runtime and resets its globals. It must run before any view is
     * touched, because _class_globals replaces every view field with a new, uninitialized wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba stays set after the first call, so calling this again on the same object only reruns
        // the globals reset below.
        if (ba == null) {
            // For the first instance, htSubs is still null at this point, so the table is loaded
            // just below and then cached.
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.rxinfo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is reached by reflection; otherwise it is raised as the
        // class_globals event through the runtime.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.rxinfo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Dispatches subs that other modules call by name. CODERELAY is the only name recognized; any
     * other name returns SubNotFound.
     */
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so that Sender(ba) inside the called sub can see
        // it.
        BA.senderHolder.set(sender);
        // args[0] is cast to String, so a caller must pass the code text as the first argument.
        return BA.fastSubCompare(sub, "CODERELAY") ? _coderelay((String) args[0]) : BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Container supplied by the caller; _pnlrxinfo is added to it, and its size decides the strip's
 * size.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrashod = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrashos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblod = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphere = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcyl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaxe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladd = null;
/**
 * The eight value labels form a grid of four columns (sphere, cylinder, axis, add) by two rows
 * (OD, OS). All use the rx event prefix, and each is tagged with its own field code.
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
 * Holds every view of this class. Its width and height drive all the fractional positions set in
 * _initialize.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlrxinfo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrx = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghistory = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghistory2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqr = null;
/**
 * Keyboard object shared by all value labels. It is created on the first selection and initialized
 * again each time it is reopened.
 */
public com.welsaria.lensify.customrxkeyboard _rxkey = null;
/**
 * The currently selected value label. Until the first selection it is the empty wrapper created by
 * _class_globals.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblref = null;
public com.welsaria.lensify.mainapp _refmapp = null;
/**
 * Host activity. It is passed to the keyboard and receives the full-screen barcode panel.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public boolean _frontcamera = false;
public anywheresoftware.b4j.object.JavaObject _detector = null;
public boolean _searchforbarcodes = false;
public long _lastpreview = 0L;
public int _intervalbetweenpreviewsms = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public com.welsaria.lensify.cameraexclass _camex = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
/**
 * Created and added over the whole activity on each QR icon click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbarcode = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Resets every field to a fresh wrapper or a default value. innerInitialize calls it, so any field
 * assigned before that call would be overwritten.
 */
public String  _class_globals() throws Exception{
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_imgtrashod = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtrashos = new anywheresoftware.b4a.objects.ImageViewWrapper();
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
_pnlrxinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_imgrx = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghistory = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghistory2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgqr = new anywheresoftware.b4a.objects.ImageViewWrapper();
_rxkey = new com.welsaria.lensify.customrxkeyboard();
_lblref = new anywheresoftware.b4a.objects.LabelWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_frontcamera = anywheresoftware.b4a.keywords.Common.False;
_detector = new anywheresoftware.b4j.object.JavaObject();
_searchforbarcodes = anywheresoftware.b4a.keywords.Common.False;
_lastpreview = 0L;
// The preview interval is the only global that starts at a non-zero number; the flags start false
// and _lastpreview starts at 0.
_intervalbetweenpreviewsms = 100;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_camex = new com.welsaria.lensify.cameraexclass();
_pnldrawing = new anywheresoftware.b4a.objects.PanelWrapper();
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_pnlbarcode = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Fills the eight value labels from a text code and returns an empty string. The code must contain
 * the lensifyqr: marker. The text after the first colon, with apostrophes removed, is split on
 * semicolons, and the fields are then taken by position.
 */
public String  _coderelay(String _qrcode) throws Exception{
String _qrdata = "";
String[] _vals = null;
String _sph = "";
String _sph2 = "";
String _cyl = "";
String _cyl2 = "";
String _axis = "";
String _axis2 = "";
String _add = "";
String _add2 = "";
// contains is used, so the marker may appear anywhere in the text, not only at the start.
if (_qrcode.contains("lensifyqr:")) { 
// Example: "lensifyqr:a=1;b='2'" becomes "a=1;b=2", because the substring starts after the first
// ':' and every apostrophe is dropped.
_qrdata = _qrcode.substring((int) (_qrcode.indexOf(":")+1)).replace("'","");
// eight ';'-separated "key=value" fields: sphere, cylinder, axis and add, each right eye then left eye
_vals = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_qrdata);
// Without this guard, reading _vals[7] from a shorter array would throw instead of showing the
// toast.
if (_vals.length < 8) {
// The message goes through main's trans sub before display, and the toast uses the short duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Sorry, bad recipe!"))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// With fewer than eight fields only the translated error toast is shown and no label
// changes, and fields past the eighth are ignored. Field names are never checked, so only position
// decides which label a value reaches.
_sph = _vals[(int) (0)];
_sph2 = _vals[(int) (1)];
_cyl = _vals[(int) (2)];
_cyl2 = _vals[(int) (3)];
_axis = _vals[(int) (4)];
_axis2 = _vals[(int) (5)];
_add = _vals[(int) (6)];
_add2 = _vals[(int) (7)];
// Each field keeps the text after its first '='. If a field has no '=', indexOf returns -1 and the
// whole field is used, so "-1.25" and "s=-1.25" both show -1.25. Text that IsNumber rejects, such
// as "s=abc" or an empty "s=", shows 0.00 instead.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_sph.substring((int) (_sph.indexOf("=")+1)))) { 
_lblsphereod.setText(BA.ObjectToCharSequence(_sph.substring((int) (_sph.indexOf("=")+1))));
 }else {
_lblsphereod.setText(BA.ObjectToCharSequence("0.00"));
 };
// Accepted text is shown exactly as given, not reformatted: "1" stays "1" and is not shown as
// "1.00".
if (anywheresoftware.b4a.keywords.Common.IsNumber(_sph2.substring((int) (_sph2.indexOf("=")+1)))) { 
_lblsphereos.setText(BA.ObjectToCharSequence(_sph2.substring((int) (_sph2.indexOf("=")+1))));
 }else {
_lblsphereos.setText(BA.ObjectToCharSequence("0.00"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_cyl.substring((int) (_cyl.indexOf("=")+1)))) { 
_lblcylod.setText(BA.ObjectToCharSequence(_cyl.substring((int) (_cyl.indexOf("=")+1))));
 }else {
_lblcylod.setText(BA.ObjectToCharSequence("0.00"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_cyl2.substring((int) (_cyl2.indexOf("=")+1)))) { 
_lblcylos.setText(BA.ObjectToCharSequence(_cyl2.substring((int) (_cyl2.indexOf("=")+1))));
 }else {
_lblcylos.setText(BA.ObjectToCharSequence("0.00"));
 };
// The axis fields fall back to "0", while the sphere, cylinder and add fields fall back to "0.00".
if (anywheresoftware.b4a.keywords.Common.IsNumber(_axis.substring((int) (_axis.indexOf("=")+1)))) { 
_lblaxeod.setText(BA.ObjectToCharSequence(_axis.substring((int) (_axis.indexOf("=")+1))));
 }else {
_lblaxeod.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_axis2.substring((int) (_axis2.indexOf("=")+1)))) { 
_lblaxeos.setText(BA.ObjectToCharSequence(_axis2.substring((int) (_axis2.indexOf("=")+1))));
 }else {
_lblaxeos.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_add.substring((int) (_add.indexOf("=")+1)))) { 
_lbladdod.setText(BA.ObjectToCharSequence(_add.substring((int) (_add.indexOf("=")+1))));
 }else {
_lbladdod.setText(BA.ObjectToCharSequence("0.00"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_add2.substring((int) (_add2.indexOf("=")+1)))) { 
_lbladdos.setText(BA.ObjectToCharSequence(_add2.substring((int) (_add2.indexOf("=")+1))));
 }else {
_lbladdos.setText(BA.ObjectToCharSequence("0.00"));
 };
 }else {
// Text without the marker gets the same translated toast as a short field list, and again no label
// changes.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Sorry, bad recipe!"))),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Removes the selection highlight from all eight value labels. Each gets the same white background
 * with a transparent 2 dip border that _selectioncolorchange gives to unselected labels. _lblref
 * still points at the previous selection afterwards.
 */
public String  _deselectall() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The Initialize2 arguments are fill color, corner radius (0), border width (2 dip) and border
// color.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblsphereod.setBackground(_cd.getObject());
_lblsphereos.setBackground(_cd.getObject());
_lblcylod.setBackground(_cd.getObject());
_lblcylos.setBackground(_cd.getObject());
_lbladdod.setBackground(_cd.getObject());
_lbladdos.setBackground(_cd.getObject());
_lblaxeod.setBackground(_cd.getObject());
_lblaxeos.setBackground(_cd.getObject());
return "";
}
/**
 * Runs on a tap of either history icon, since both use the History event prefix, and asks the main
 * module by name to build the calculation history.
 */
public String  _history_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"BuildCalcHistory");
return "";
}
/**
 * Must be called once before any other method. The order is fixed: innerInitialize resets the
 * globals, then the caller's references are stored, then the strip and its children are built and
 * placed.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlparent1,com.welsaria.lensify.mainapp _mmapp,anywheresoftware.b4a.objects.ActivityWrapper _activity1) throws Exception{
innerInitialize(_ba);
// These are assigned after innerInitialize; its globals reset would otherwise replace them with
// fresh wrappers.
_refmapp = _mmapp;
_sactivity = _activity1;
_pnlparent = _pnlparent1;
_pnlrxinfo.Initialize(ba,"");
_pnlrxinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
// The strip spans the parent's full width and a third of its height, truncated to int. For
// example, a parent 900 px high gives (int)(900*0.333) = 299.
_pnlparent.AddView((android.view.View)(_pnlrxinfo.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),(int) ((_pnlparent.getHeight())*(0.333)));
_lblod.Initialize(ba,"");
// Header texts come from main's trans sub, so every header label shows its translated form.
_lblod.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OD"))));
_lblod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblos.Initialize(ba,"");
_lblos.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("OS"))));
_lblos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblsphere.Initialize(ba,"");
_lblsphere.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblsphere.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("SPH"))));
_lblsphere.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcyl.Initialize(ba,"");
_lblcyl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("CYL"))));
_lblcyl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcyl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblaxe.Initialize(ba,"");
_lblaxe.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("AXIS"))));
_lblaxe.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblaxe.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladd.Initialize(ba,"");
_lbladd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("ADD"))));
_lbladd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbladd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The value labels share the rx prefix, so a tap on any of them reaches _rx_click. The tag records
// which field the label holds.
_lblsphereod.Initialize(ba,"rx");
// All value labels start empty, so _verifyvalues returns false until each one holds a number.
_lblsphereod.setText(BA.ObjectToCharSequence(""));
_lblsphereod.setTag((Object)("SPHOD"));
_lblsphereod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblsphereod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsphereod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsphereos.Initialize(ba,"rx");
_lblsphereos.setTag((Object)("SPHOS"));
_lblsphereos.setText(BA.ObjectToCharSequence(""));
_lblsphereos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblsphereos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsphereos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcylod.Initialize(ba,"rx");
_lblcylod.setTag((Object)("CYLOD"));
_lblcylod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcylod.setText(BA.ObjectToCharSequence(""));
_lblcylod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcylod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblcylos.Initialize(ba,"rx");
_lblcylos.setTag((Object)("CYLOS"));
_lblcylos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcylos.setText(BA.ObjectToCharSequence(""));
_lblcylos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcylos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblaxeod.Initialize(ba,"rx");
_lblaxeod.setTag((Object)("AXEOD"));
_lblaxeod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblaxeod.setText(BA.ObjectToCharSequence(""));
_lblaxeod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblaxeod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblaxeos.Initialize(ba,"rx");
_lblaxeos.setTag((Object)("AXEOS"));
_lblaxeos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblaxeos.setText(BA.ObjectToCharSequence(""));
_lblaxeos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblaxeos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdod.Initialize(ba,"rx");
_lbladdod.setTag((Object)("ADDOD"));
_lbladdod.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbladdod.setText(BA.ObjectToCharSequence(""));
_lbladdod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdos.Initialize(ba,"rx");
_lbladdos.setTag((Object)("ADDOS"));
_lbladdos.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbladdos.setText(BA.ObjectToCharSequence(""));
_lbladdos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The two trash icons raise TrashOD and TrashOS clicks, and each clears only its own row.
_imgtrashod.Initialize(ba,"TrashOD");
_imgtrashod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgtrashod.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_trash_s.png").getObject()));
_imgtrashos.Initialize(ba,"TrashOS");
_imgtrashos.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgtrashos.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_trash_s.png").getObject()));
_imgrx.Initialize(ba,"");
_imgrx.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgrx.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png").getObject()));
// Both history icons use the History prefix and are placed at the same position below, so a tap on
// either runs _history_click.
_imghistory.Initialize(ba,"History");
_imghistory.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imghistory.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_history_s.png").getObject()));
_imghistory2.Initialize(ba,"History");
_imghistory2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imghistory2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_history_s.png").getObject()));
// QR icon clicks go to _qrcode_click. The icon is placed 45 dip to the right of the history icons.
_imgqr.Initialize(ba,"QRCode");
_imgqr.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_qr_s.png").getObject()));
_imgqr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Icon positions are fixed dip offsets from the strip's top-left corner, given as left, top, width
// and height.
_pnlrxinfo.AddView((android.view.View)(_imghistory.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnlrxinfo.AddView((android.view.View)(_imghistory2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnlrxinfo.AddView((android.view.View)(_imgqr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// From here, sizes are fractions of the strip, read after the strip was added to the parent. The
// trash icons are squares 15% of the strip height, with tops at 37.5% and 67.5%. For a 300 px
// strip that gives 45 px squares at y = 112 and y = 202.
_pnlrxinfo.AddView((android.view.View)(_imgtrashod.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) ((_pnlrxinfo.getHeight())*(0.375)),(int) ((_pnlrxinfo.getHeight())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.15)));
_pnlrxinfo.AddView((android.view.View)(_imgtrashos.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) ((_pnlrxinfo.getHeight())*(0.675)),(int) ((_pnlrxinfo.getHeight())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.15)));
// Row captions sit at 15% of the width, in the same rows as the values: the OD row top is at 35%
// and the OS row top at 65%, each 20% high.
_pnlrxinfo.AddView((android.view.View)(_lblod.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.35)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblos.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.65)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
// Four columns 15% wide start at 25%, 42.5%, 60% and 77.5% of the width, leaving 2.5% gaps. On a
// 1000 px strip they start at x = 250, 425, 600 and 775, and the last ends at 925. The headers use
// the top row at 10%.
_pnlrxinfo.AddView((android.view.View)(_lblsphere.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.25)),(int) ((_pnlrxinfo.getHeight())*(0.1)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblcyl.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.425)),(int) ((_pnlrxinfo.getHeight())*(0.1)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblaxe.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.6)),(int) ((_pnlrxinfo.getHeight())*(0.1)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lbladd.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.775)),(int) ((_pnlrxinfo.getHeight())*(0.1)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
// Value labels reuse the header columns, so each value sits under its heading, in the OD row at
// 35% and the OS row at 65% of the height.
_pnlrxinfo.AddView((android.view.View)(_lblsphereod.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.25)),(int) ((_pnlrxinfo.getHeight())*(0.35)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblcylod.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.425)),(int) ((_pnlrxinfo.getHeight())*(0.35)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblaxeod.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.6)),(int) ((_pnlrxinfo.getHeight())*(0.35)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lbladdod.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.775)),(int) ((_pnlrxinfo.getHeight())*(0.35)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblsphereos.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.25)),(int) ((_pnlrxinfo.getHeight())*(0.65)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblcylos.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.425)),(int) ((_pnlrxinfo.getHeight())*(0.65)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lblaxeos.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.6)),(int) ((_pnlrxinfo.getHeight())*(0.65)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
_pnlrxinfo.AddView((android.view.View)(_lbladdos.getObject()),(int) ((_pnlrxinfo.getWidth())*(0.775)),(int) ((_pnlrxinfo.getHeight())*(0.65)),(int) ((_pnlrxinfo.getWidth())*(0.15)),(int) ((_pnlrxinfo.getHeight())*(0.2)));
return "";
}
/**
 * Covers the whole activity with a new empty panel, then asks the main module by name to start QR
 * scanning.
 */
public String  _qrcode_click() throws Exception{
_pnlbarcode.Initialize(ba,"");
_sactivity.AddView((android.view.View)(_pnlbarcode.getObject()),(int) (0),(int) (0),_sactivity.getWidth(),_sactivity.getHeight());
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"LaunchQRCode");
return "";
}
/**
 * Selects the OS add label as if it had been tapped, then opens the keyboard the same way
 * _rx_click does. _lblref ends up as _lbladdos, both from the direct assignment and again inside
 * _selectioncolorchange.
 */
public String  _relayrx() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = _lbladdos;
_lblref = _lbladdos;
_selectioncolorchange(_lbl);
// show the keyboard unless it is already open
if (_rxkey.IsInitialized()) {
if (anywheresoftware.b4a.keywords.Common.Not(_rxkey._iskeyboardshown)) {
// A closed keyboard is initialized again with the app reference and the activity before it is
// shown.
_rxkey._initialize(ba,_refmapp,_sactivity);
_rxkey._showkeyboard();
 };
 }else {
// First use: the keyboard was never initialized, so it is set up and shown.
_rxkey._initialize(ba,_refmapp,_sactivity);
_rxkey._showkeyboard();
 };
return "";
}
/**
 * Handles taps on any of the eight value labels. If the keyboard is already open it stays open and
 * only the highlighted selection moves.
 */
public String  _rx_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The cast holds because only the value labels use the rx event prefix, so the sender is always
// one of their TextViews.
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectioncolorchange(_lbl);
if (_rxkey.IsInitialized()) {
if (anywheresoftware.b4a.keywords.Common.Not(_rxkey._iskeyboardshown)) {
_rxkey._initialize(ba,_refmapp,_sactivity);
_rxkey._showkeyboard();
 };
 }else {
_rxkey._initialize(ba,_refmapp,_sactivity);
_rxkey._showkeyboard();
 };
return "";
}
/**
 * Applies the selection style. Every value label first gets the unselected style, then _lbl alone
 * gets the gray border and becomes _lblref, so any earlier highlight is removed.
 */
public String  _selectioncolorchange(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// gray border marks the selected field, the others get a transparent one
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblsphereod.setBackground(_cd2.getObject());
_lblsphereos.setBackground(_cd2.getObject());
_lblcylod.setBackground(_cd2.getObject());
_lblcylos.setBackground(_cd2.getObject());
_lbladdod.setBackground(_cd2.getObject());
_lbladdos.setBackground(_cd2.getObject());
_lblaxeod.setBackground(_cd2.getObject());
_lblaxeos.setBackground(_cd2.getObject());
// This must come after the eight resets. In both callers _lbl is one of those labels, so
// highlighting it earlier would be undone.
_lbl.setBackground(_cd.getObject());
_lblref = _lbl;
return "";
}
/**
 * Sets a view's elevation by calling the method on the underlying Android view through reflection.
 * On SDK versions below 21 it does nothing, and it returns an empty string in both cases.
 */
public String  _setelevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv,float _elevation) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.phone.Phone _phone = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_phone = new anywheresoftware.b4a.phone.Phone();
// View.setElevation needs API 21
if (_phone.getSdkVersion()>=21) { 
_jo.setObject(_cv.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevation)});};
return "";
}
/**
 * Fades the strip in over 300 ms whatever the flag is. The flag only chooses the background:
 * ARGB(255,247,174,9) when true, the same color as in _initialize, or ARGB(255,251,192,45) when
 * false.
 */
public String  _setrxavailable(boolean _rxavailable) throws Exception{
if (_rxavailable) { 
_pnlrxinfo.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_pnlrxinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
 }else {
_pnlrxinfo.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_pnlrxinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (251),(int) (192),(int) (45)));
 };
return "";
}
/**
 * Empties the four OD value labels and leaves the OS row and the highlight untouched. Empty text
 * fails IsNumber, so _verifyvalues returns false afterwards until the row is refilled or
 * defaulted.
 */
public String  _trashod_click() throws Exception{
_lblaxeod.setText(BA.ObjectToCharSequence(""));
_lblsphereod.setText(BA.ObjectToCharSequence(""));
_lbladdod.setText(BA.ObjectToCharSequence(""));
_lblcylod.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Same as _trashod_click, but for the four OS value labels.
 */
public String  _trashos_click() throws Exception{
_lblaxeos.setText(BA.ObjectToCharSequence(""));
_lblsphereos.setText(BA.ObjectToCharSequence(""));
_lbladdos.setText(BA.ObjectToCharSequence(""));
_lblcylos.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Returns true only when all eight value labels hold text that IsNumber accepts. It checks every
 * label without stopping early and changes none of them. For example, a cleared OD row makes the
 * result false.
 */
public boolean  _verifyvalues() throws Exception{
boolean _isvalid = false;
_isvalid = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblsphereod.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblsphereos.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblcylod.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblcylos.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblaxeod.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblaxeos.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lbladdod.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lbladdos.getText()))) { 
_isvalid = anywheresoftware.b4a.keywords.Common.False;};
if (_isvalid) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Replaces non-numeric text in the two add labels with "0" and keeps numeric text such as "2.5" as
 * typed. It always returns true, so the result does not show whether anything was replaced.
 */
public boolean  _verifyvaluesadd() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lbladdod.getText()))) { 
_lbladdod.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lbladdos.getText()))) { 
_lbladdos.setText(BA.ObjectToCharSequence("0"));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Applies the same defaulting to the six sphere, cylinder and axis labels, using "0" rather than
 * the "0.00" that _coderelay uses. The add labels are left as they are, and the method always
 * returns true.
 */
public boolean  _verifyvaluesnoadd() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblsphereod.getText()))) { 
_lblsphereod.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblsphereos.getText()))) { 
_lblsphereos.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblcylod.getText()))) { 
_lblcylod.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblcylos.getText()))) { 
_lblcylos.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblaxeod.getText()))) { 
_lblaxeod.setText(BA.ObjectToCharSequence("0"));
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_lblaxeos.getText()))) { 
_lblaxeos.setText(BA.ObjectToCharSequence("0"));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}
