package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalogassist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltool3assist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltool4assist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltool5assist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltool6assist = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsupplierval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcategoryval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcylval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdval = null;
public double _minsph = 0;
public double _maxsph = 0;
public com.welsaria.lensify.yslider _yslid = null;
public String _filterdis = "";
public String _savedsupplier = "";
public String _savedcategory = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsearchlist = null;
public boolean _iscatalogsearching = false;
public boolean _spamblocker = false;
public int _intlenscounter = 0;
public double _yposorderedlenses = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmorelenses = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllesslenses = null;
public int _intbounce = 0;
public int _startcounter = 0;
public com.welsaria.lensify.main _main = null;
/**
 * Opens the SPH slider over _pnlparent with the range _minsph to _maxsph and the step list built
 * below.
 */
public String _sphadjust_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sphsteps = null;
_sphsteps = new anywheresoftware.b4a.objects.collections.List();
_sphsteps.Initialize();
_sphsteps.Add((Object)(0.0));
_sphsteps.Add((Object)(0.25));
_sphsteps.Add((Object)(0.5));
_sphsteps.Add((Object)(0.75));
_sphsteps.Sort(anywheresoftware.b4a.keywords.Common.True);
// The sort runs before this add, so the slider receives 0, 0.25, 0.5 and 0.75 followed by a
// trailing 0.0 as a fifth entry.
_sphsteps.Add((Object)(0.0));
// the clicked view is handed to the slider
_yslid._initialize(ba,_pnlparent,_minsph,_maxsph,0,anywheresoftware.b4a.keywords.Common.True,_sphsteps,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
return "";
}
/**
 * The label shows the sender's text, while the sender's tag is stored as the supplier id sent in
 * the search URL. Both paths close through _backshowmore_click. The sender must carry a non-null
 * tag, because getTag() is compared with equals.
 */
public String _supchosen_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _page = null;
anywheresoftware.b4a.objects.LabelWrapper _supname = null;
_page = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_page.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_supname = new anywheresoftware.b4a.objects.LabelWrapper();
_supname.setObject((android.widget.TextView)(_page.getObject()));
// a label tagged "erase" clears the chosen supplier
if ((_supname.getTag()).equals((Object)("erase"))) { 
_lblsupplierval.setText(BA.ObjectToCharSequence(""));
_savedsupplier = "";
_backshowmore_click();
 }else {
_lblsupplierval.setText(BA.ObjectToCharSequence(_supname.getText()));
_savedsupplier = BA.ObjectToString(_supname.getTag());
_backshowmore_click();
 };
return "";
}
/**
 * SPH, CYL and ADD are not checked, so those values alone never pass.
 */
public boolean  _verifyfields() throws Exception{
boolean _vresult = false;
// at least one of supplier, category or name must be filled in
if (_lblsupplierval.getText().equals("") && _lblcategoryval.getText().equals("") && _txtname.getText().equals("")) { 
_vresult = anywheresoftware.b4a.keywords.Common.False;
 }else {
_vresult = anywheresoftware.b4a.keywords.Common.True;
 };
return _vresult;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "JOBDONE") ? _jobdone((com.welsaria.lensify.httpjob) args[0]) : BA.SubDelegator.SubNotFound;
}
/**
 * Sends the catalog search only when no search is marked as running and at least one of supplier,
 * category or name is set. Otherwise it either does nothing or shows a toast.
 */
public static class ResumableSub_SearchCatalog_Click extends BA.ResumableSub {
public ResumableSub_SearchCatalog_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
String _product_name = "";
String _sph = "";
String _cyl = "";
String _add = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
com.welsaria.lensify.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.Not(parent._iscatalogsearching)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 21;
if (parent._verifyfields()) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
// non-members may get an interstitial ad instead of the search
this.state = 18;
// When this branch is taken, the click shows the ad and sends no search request.
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._ismember) && parent._main._canshowiad && anywheresoftware.b4a.keywords.Common.Not(parent._main._isprivilege)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
parent._main._adpos = "SL2";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)("Main"),"ShowIAD");
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("016908301","Searching Catalog...",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Searching catalog..."))));
// Sleep hands control back to the message loop so the progress dialog can appear. The routine
// resumes in state 23 and only reads the fields there.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 23;
return;

case 12:
this.state = 17;
if (parent._injectionsafe(_product_name)) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
// Only the product name goes through EncodeUrl. Supplier, category, SPH, CYL, ADD and the filter
// are appended exactly as stored, so they must not hold characters such as spaces or "&". The
// finished URL is kept in Main's _last_url.
parent._main._last_url = parent._main._lensurl+"searchcatalog2.php?keyid="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"B64Encode",(Object)(parent._main._ukey)))+"&product_name="+_su.EncodeUrl(parent._txtname.getText(),"UTF-8")+"&supplier_id="+parent._savedsupplier+"&category_id="+parent._savedcategory+"&sph="+_sph+"&cyl="+_cyl+"&add="+_add+"&disfilter="+parent._filterdis;
_j = new com.welsaria.lensify.httpjob();
// The job targets this assistant, so its completion comes back through callSub as JOBDONE. Both
// the job name and _tag are "catsearch".
_j._initialize(ba,"catsearch",parent);
_j._tag = "catsearch";
_j._download(parent._main._last_url);
 if (true) break;

case 16:
this.state = 17;
// Closes the dialog shown in state 11 before the toast appears.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Name Invalid!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Main"),"trans",(Object)("Name/Supplier/Category is needed (1)"))),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
 if (true) break;

case 23:
// resumed after the sleep: mark the search as running and read the fields
this.state = 12;
parent._iscatalogsearching = anywheresoftware.b4a.keywords.Common.True;
_product_name = parent._txtname.getText();
_sph = parent._lblsphval.getText();
_cyl = parent._lblcylval.getText();
_add = parent._lbladdval.getText();
_su = new anywheresoftware.b4a.objects.StringUtils();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Builds the same request as SearchCatalog_Click, but it has no _iscatalogsearching guard and no
 * ad branch. It still sets that flag to true.
 */
public static class ResumableSub_RecallSearch extends BA.ResumableSub {
public ResumableSub_RecallSearch(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
String _product_name = "";
String _sph = "";
String _cyl = "";
String _add = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
com.welsaria.lensify.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
if (parent._verifyfields()) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("016973828","Searching Catalog...",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Searching catalog..."))));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 13;
return;

case 4:
this.state = 9;
if (parent._injectionsafe(_product_name)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._main._last_url = parent._main._lensurl+"searchcatalog2.php?keyid="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(parent._main.getObject()),"B64Encode",(Object)(parent._main._ukey)))+"&product_name="+_su.EncodeUrl(parent._txtname.getText(),"UTF-8")+"&supplier_id="+parent._savedsupplier+"&category_id="+parent._savedcategory+"&sph="+_sph+"&cyl="+_cyl+"&add="+_add+"&disfilter="+parent._filterdis;
_j = new com.welsaria.lensify.httpjob();
_j._initialize(ba,"catsearch",parent);
_j._tag = "catsearch";
_j._download(parent._main._last_url);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Name Invalid!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Main"),"trans",(Object)("Name/Supplier/Category is needed (1)"))),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = -1;
 if (true) break;

case 13:
// resumed after the sleep: mark the search as running and read the fields
this.state = 4;
parent._iscatalogsearching = anywheresoftware.b4a.keywords.Common.True;
_product_name = parent._txtname.getText();
_sph = parent._lblsphval.getText();
_cyl = parent._lblcylval.getText();
_add = parent._lbladdval.getText();
_su = new anywheresoftware.b4a.objects.StringUtils();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Fades out the "more" button, removes it and shrinks the list by its height. It then clears the
 * list and reloads it, leaving _intlenscounter unchanged.
 */
public static class ResumableSub_MowMowMow_Click extends BA.ResumableSub {
public ResumableSub_MowMowMow_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
double _oneheight = 0;
double _moreheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._pnlmorelenses.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,300);
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlmorelenses.RemoveView();
// the removed button took a third of a fifth of the list height
_oneheight = parent._pnlmainsearchlist.getHeight()*0.20;
// NumberFormat with no fraction digits rounds to a whole number, which is then parsed back into a
// double.
_oneheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_oneheight,1,0));
_moreheight = (_oneheight/(double)3);
_moreheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_moreheight,1,0));
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 2;
return;
case 2:
this.state = -1;
parent._svsearchlist.getPanel().RemoveAllViews();
// The height and _yposorderedlenses both return to 0, so the next rows start on an empty panel at
// position 0.
parent._svsearchlist.getPanel().setHeight((int) (0));
parent._yposorderedlenses = 0;
parent._showmorelenses();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
/**
 * Follows the same steps as MowMowMow_Click, but moves the counter back before reloading. For
 * example, a start of 40 with a bounce of 20 reloads from 20.
 */
public static class ResumableSub_LessLessLess_Click extends BA.ResumableSub {
public ResumableSub_LessLessLess_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;
double _oneheight = 0;
double _moreheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// This call animates the panel towards visible rather than hidden. The panel is then removed after
// the 300 ms wait.
parent._pnllesslenses.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,300);
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnllesslenses.RemoveView();
_oneheight = parent._pnlmainsearchlist.getHeight()*0.20;
_oneheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_oneheight,1,0));
_moreheight = (_oneheight/(double)3);
_moreheight = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_moreheight,1,0));
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 2;
return;
case 2:
this.state = -1;
parent._svsearchlist.getPanel().RemoveAllViews();
parent._svsearchlist.getPanel().setHeight((int) (0));
parent._yposorderedlenses = 0;
// step the counter back to the previous page of lenses
parent._intlenscounter = (int) (parent._startcounter-parent._intbounce);
parent._showmorelenses();
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
public static class ResumableSub_GraffitiAssist_Click extends BA.ResumableSub {
public ResumableSub_GraffitiAssist_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// ignore repeated clicks while the panels fade out
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent._spamblocker)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The flag is set before the fades start, so a click during them finds it true and skips this
// block.
parent._spamblocker = anywheresoftware.b4a.keywords.Common.True;
parent._pnltool6assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnltool5assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnltool4assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnltool3assist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._pnlcatalogassist.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow5.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
parent._shadow6.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
// Waits out the 500 ms fades, then sets every panel invisible directly and calls _buildgraffiti.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,500);
this.state = 5;
return;

case 4:
this.state = -1;
 if (true) break;

case 5:
this.state = 4;
parent._pnltool6assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnltool5assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnltool4assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnltool3assist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pnlcatalogassist.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow3.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow5.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._shadow6.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._buildgraffiti();
if (true) break;

default:
 if (true) break;
            }
        }
    }
}
}
