package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalogassist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalogsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatalogtitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackcatalog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsupplier = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsupplierval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcategory = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcategoryval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsph = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsphval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcyl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcylval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdval = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearchcatalog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldis = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblall = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblonly = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwithout = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
public String _savedsupplier = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchone = null;
public boolean _spamblocker = false;
public com.welsaria.lensify.main _main = null;

// Builds the catalog search panel off-screen, then slides it in and hides the assistant panel.
public static class ResumableSub_BuildCatalog extends BA.ResumableSub {
com.welsaria.lensify.assistant parent;
anywheresoftware.b4a.objects.PanelWrapper _pnlback2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlback1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlback3 = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // Finished. Case 2 leaves state at -1, so the loop lands here on its next pass.
            case -1:
return;

case 0:
this.state = -1;
// Reinitialized on every build, and the same parent fields are reused, so the panel is always
// built fresh rather than added to.
parent._pnlcatalogsearch.Initialize(ba,"");
parent._pnlcatalogsearch.setColor(parent.__c.Colors.White);
_pnlback2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback2.Initialize(ba,"");
// Alpha 100 of 255 gives a translucent orange band; the SPH/CYL/ADD row sits on it. The same color
// at alpha 255 marks the selected discontinued filter.
_pnlback2.setColor(parent.__c.Colors.ARGB(100,247,174,9));
_pnlback1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback1.Initialize(ba,"");
_pnlback1.setColor(parent.__c.Colors.LightGray);
_pnlback3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback3.Initialize(ba,"");
_pnlback3.setColor(parent.__c.Colors.ARGB(100,247,174,9));
parent._lblcatalogtitle.Initialize(ba,"");
// The label text comes from main's "trans" sub and is upper-cased on the next line, so the
// translation is always shown in capitals.
parent._lblcatalogtitle.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Ophtalmic Catalog")));
parent._lblcatalogtitle.setText(BA.ObjectToCharSequence(parent._lblcatalogtitle.getText().toUpperCase()));
parent._lblcatalogtitle.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcatalogtitle.setTextSize((float) (14));
parent._lblcatalogtitle.setGravity(parent.__c.Gravity.CENTER);
parent._lblcatalogtitle.setTextColor(parent.__c.Colors.Black);
// The event prefix ties this view to the class's BackCatalog event subs. The other Initialize
// calls with a name do the same, and "" means no events are raised.
parent._imgbackcatalog.Initialize(ba,"BackCatalog");
parent._imgbackcatalog.setGravity(parent.__c.Gravity.FILL);
parent._imgbackcatalog.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png").getObject()));
parent._lblname.Initialize(ba,"");
parent._lblname.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Product name")));
parent._lblname.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblname.setTextSize((float) (12));
parent._lblname.setGravity(parent.__c.Gravity.CENTER);
parent._lblname.setText(BA.ObjectToCharSequence(parent._lblname.getText().toUpperCase()));
parent._lblname.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblname.getObject())),(float) (3));
parent._txtname.Initialize(ba,"productname");
parent._txtname.setGravity(parent.__c.Gravity.CENTER);
parent._txtname.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._txtname.setTextSize((float) (12));
parent._txtname.setColor(parent.__c.Colors.White);
parent._txtname.setTextColor(parent.__c.Colors.Black);
parent._txtname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent._txtname.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._txtname.getObject())),(float) (3));
parent._lblsupplier.Initialize(ba,"");
parent._lblsupplier.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Supplier")));
parent._lblsupplier.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsupplier.setTextSize((float) (12));
parent._lblsupplier.setGravity(parent.__c.Gravity.CENTER);
parent._lblsupplier.setText(BA.ObjectToCharSequence(parent._lblsupplier.getText().toUpperCase()));
parent._lblsupplier.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblsupplier.getObject())),(float) (3));
// Supplier and category share the "ShowMore" handler, and their tags ("supplier" / "category")
// tell the handler which one was tapped.
parent._lblsupplierval.Initialize(ba,"ShowMore");
parent._lblsupplierval.setGravity(parent.__c.Gravity.CENTER);
parent._lblsupplierval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsupplierval.setTextSize((float) (12));
parent._lblsupplierval.setColor(parent.__c.Colors.White);
parent._lblsupplierval.setTag((Object)("supplier"));
parent._lblsupplierval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblsupplierval.getObject())),(float) (3));
parent._lblcategory.Initialize(ba,"");
parent._lblcategory.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Category")));
parent._lblcategory.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcategory.setTextSize((float) (12));
parent._lblcategory.setGravity(parent.__c.Gravity.CENTER);
parent._lblcategory.setText(BA.ObjectToCharSequence(parent._lblcategory.getText().toUpperCase()));
parent._lblcategory.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcategory.getObject())),(float) (3));
parent._lblcategoryval.Initialize(ba,"ShowMore");
parent._lblcategoryval.setGravity(parent.__c.Gravity.CENTER);
parent._lblcategoryval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcategoryval.setTextSize((float) (14));
parent._lblcategoryval.setColor(parent.__c.Colors.White);
parent._lblcategoryval.setTag((Object)("category"));
parent._lblcategoryval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcategoryval.getObject())),(float) (3));
parent._lblsph.Initialize(ba,"");
parent._lblsph.setText(BA.ObjectToCharSequence("SPH"));
parent._lblsph.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsph.setTextSize((float) (12));
parent._lblsph.setGravity(parent.__c.Gravity.CENTER);
parent._lblsph.setTextColor(parent.__c.Colors.Black);
// The SPH, CYL and ADD values start blank. Their tags are the only thing that tells them apart in
// their separate Adjust handlers.
parent._lblsphval.Initialize(ba,"SPHAdjust");
parent._lblsphval.setGravity(parent.__c.Gravity.CENTER);
parent._lblsphval.setColor(parent.__c.Colors.White);
parent._lblsphval.setTag((Object)("SPH"));
parent._lblsphval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsphval.setTextSize((float) (12));
parent._lblsphval.setText(BA.ObjectToCharSequence(""));
parent._lblsphval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblsphval.getObject())),(float) (3));
// Clears any supplier kept from an earlier build, so each new catalog search starts with no
// supplier.
parent._savedsupplier = "";
parent._lblcyl.Initialize(ba,"");
parent._lblcyl.setText(BA.ObjectToCharSequence("CYL"));
parent._lblcyl.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcyl.setTextSize((float) (12));
parent._lblcyl.setGravity(parent.__c.Gravity.CENTER);
parent._lblcyl.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcyl.getObject())),(float) (3));
parent._lblcylval.Initialize(ba,"CYLAdjust");
parent._lblcylval.setGravity(parent.__c.Gravity.CENTER);
parent._lblcylval.setColor(parent.__c.Colors.White);
parent._lblcylval.setTag((Object)("CYL"));
parent._lblcylval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblcylval.setTextSize((float) (12));
parent._lblcylval.setText(BA.ObjectToCharSequence(""));
parent._lblcylval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lblcylval.getObject())),(float) (3));
parent._lbladd.Initialize(ba,"");
parent._lbladd.setText(BA.ObjectToCharSequence("ADD"));
parent._lbladd.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lbladd.setTextSize((float) (12));
parent._lbladd.setGravity(parent.__c.Gravity.CENTER);
parent._lbladd.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbladd.getObject())),(float) (3));
parent._lbladdval.Initialize(ba,"ADDAdjust");
parent._lbladdval.setGravity(parent.__c.Gravity.CENTER);
parent._lbladdval.setColor(parent.__c.Colors.White);
parent._lbladdval.setTag((Object)("ADD"));
parent._lbladdval.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lbladdval.setTextSize((float) (12));
parent._lbladdval.setText(BA.ObjectToCharSequence(""));
parent._lbladdval.setTextColor(parent.__c.Colors.Black);
parent._setelevation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._lbladdval.getObject())),(float) (3));
parent._lbldis.Initialize(ba,"");
parent._lbldis.setGravity(parent.__c.Gravity.CENTER);
parent._lbldis.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Display Discontinued")));
parent._lbldis.setText(BA.ObjectToCharSequence(parent._lbldis.getText().toUpperCase()));
parent._lbldis.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lbldis.setTextSize((float) (12));
parent._lbldis.setTextColor(parent.__c.Colors.Black);
// All, Only and Without form one three-way choice and share "ManageDis", told apart by tag. All
// starts selected (opaque orange) and the other two start unselected (dark gray).
parent._lblall.Initialize(ba,"ManageDis");
parent._lblall.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","All")));
parent._lblall.setText(BA.ObjectToCharSequence(parent._lblall.getText().toUpperCase()));
parent._lblall.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblall.setTextSize((float) (10));
parent._lblall.setGravity(parent.__c.Gravity.CENTER);
parent._lblall.setTextColor(parent.__c.Colors.White);
parent._lblall.setColor(parent.__c.Colors.ARGB(255,247,174,9));
parent._lblall.setTag((Object)("ALL"));
parent._lblonly.Initialize(ba,"ManageDis");
parent._lblonly.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Only")));
parent._lblonly.setText(BA.ObjectToCharSequence(parent._lblonly.getText().toUpperCase()));
parent._lblonly.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblonly.setTextSize((float) (10));
parent._lblonly.setGravity(parent.__c.Gravity.CENTER);
parent._lblonly.setColor(parent.__c.Colors.DarkGray);
parent._lblonly.setTextColor(parent.__c.Colors.White);
parent._lblonly.setTag((Object)("ONLY"));
parent._lblwithout.Initialize(ba,"ManageDis");
parent._lblwithout.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Without")));
parent._lblwithout.setText(BA.ObjectToCharSequence(parent._lblwithout.getText().toUpperCase()));
parent._lblwithout.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblwithout.setTextSize((float) (10));
parent._lblwithout.setGravity(parent.__c.Gravity.CENTER);
parent._lblwithout.setColor(parent.__c.Colors.DarkGray);
parent._lblwithout.setTextColor(parent.__c.Colors.White);
parent._lblwithout.setTag((Object)("WITHOUT"));
parent._imgsearchcatalog.Initialize(ba,"SearchCatalog");
parent._imgsearchcatalog.setGravity(parent.__c.Gravity.FILL);
parent._imgsearchcatalog.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"search4.png").getObject()));
// Must be added before any child: every child below is sized from this panel's width and height,
// which come from this call. Its left equals the parent's width, so it starts fully off-screen to
// the right. It sits 25 dip below the parent's top.
parent._pnlparent.AddView((android.view.View)(parent._pnlcatalogsearch.getObject()),parent._pnlparent.getWidth(),parent.__c.DipToCurrent((int) (25)),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
// Added first so it is drawn behind the name, supplier and category rows it frames. For example,
// with a 1000 x 2000 panel it spans 50..950 across and 380..960 down, which covers rows at 22%,
// 33% and 40%.
parent._pnlcatalogsearch.AddView((android.view.View)(_pnlback1.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.05)),(int) ((parent._pnlcatalogsearch.getHeight()*0.19)),(int) ((parent._pnlcatalogsearch.getWidth()*0.9)),(int) ((parent._pnlcatalogsearch.getHeight()*0.29)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcatalogtitle.getObject()),(int) (0),parent.__c.DipToCurrent((int) (20)),parent._pnlcatalogsearch.getWidth(),(int) ((parent._pnlcatalogsearch.getHeight()*0.12)));
// Both size values use the width, so the icon stays square. For example, at width 1000 it is 100 x
// 100 at left 50. Its top is offset by the same 25 dip as the panel.
parent._pnlcatalogsearch.AddView((android.view.View)(parent._imgbackcatalog.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.05)),(int) ((parent._pnlcatalogsearch.getWidth()*0.05+parent.__c.DipToCurrent((int) (25)))),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblname.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.22)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.08)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._txtname.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.5)),(int) ((parent._pnlcatalogsearch.getHeight()*0.22)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.08)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsupplier.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.33)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsupplierval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.5)),(int) ((parent._pnlcatalogsearch.getHeight()*0.33)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcategory.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.4)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcategoryval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.5)),(int) ((parent._pnlcatalogsearch.getHeight()*0.4)),(int) ((parent._pnlcatalogsearch.getWidth()*0.4)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
// Added before the SPH/CYL/ADD labels so it lies behind them. Its 51%..64% span covers the header
// row (52%) and the value row (57%..62%).
parent._pnlcatalogsearch.AddView((android.view.View)(_pnlback2.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.05)),(int) ((parent._pnlcatalogsearch.getHeight()*0.51)),(int) ((parent._pnlcatalogsearch.getWidth()*0.9)),(int) ((parent._pnlcatalogsearch.getHeight()*0.13)));
// The three columns are 25% wide at 6.25%, 37.5% and 68.75%. That leaves equal 6.25% gaps and ends
// at 93.75%. For example, at width 1000: 62..312, 375..625, 687..937.
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsph.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.0625)),(int) ((parent._pnlcatalogsearch.getHeight()*0.52)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcyl.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.375)),(int) ((parent._pnlcatalogsearch.getHeight()*0.52)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lbladd.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.6875)),(int) ((parent._pnlcatalogsearch.getHeight()*0.52)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblsphval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.0625)),(int) ((parent._pnlcatalogsearch.getHeight()*0.57)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblcylval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.375)),(int) ((parent._pnlcatalogsearch.getHeight()*0.57)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lbladdval.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.6875)),(int) ((parent._pnlcatalogsearch.getHeight()*0.57)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lbldis.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.66)),(int) ((parent._pnlcatalogsearch.getWidth()*0.8)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblall.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.1)),(int) ((parent._pnlcatalogsearch.getHeight()*0.75)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblonly.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.375)),(int) ((parent._pnlcatalogsearch.getHeight()*0.75)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
parent._pnlcatalogsearch.AddView((android.view.View)(parent._lblwithout.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()*0.65)),(int) ((parent._pnlcatalogsearch.getHeight()*0.75)),(int) ((parent._pnlcatalogsearch.getWidth()*0.25)),(int) ((parent._pnlcatalogsearch.getHeight()*0.05)));
// Centered horizontally: half the width minus half of the fixed 40 dip icon.
parent._pnlcatalogsearch.AddView((android.view.View)(parent._imgsearchcatalog.getObject()),(int) ((parent._pnlcatalogsearch.getWidth()/2.0) -parent.__c.DipToCurrent((int) (20))),(int) ((parent._pnlcatalogsearch.getHeight()*0.85)),parent.__c.DipToCurrent((int) (40)),parent.__c.DipToCurrent((int) (40)));
parent._pnlmainsearchlist.Initialize(ba,"");
parent._pnlmainsearchlist.setColor(parent.__c.Colors.White);
// Like the catalog panel, these full-size panels are parked just past the right edge, at top 0, so
// they stay out of view until something moves them in.
parent._pnlparent.AddView((android.view.View)(parent._pnlmainsearchlist.getObject()),parent._pnlparent.getWidth(),(int) (0),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
parent._pnlmainsearchone.Initialize(ba,"");
parent._pnlmainsearchone.setColor(parent.__c.Colors.White);
parent._pnlparent.AddView((android.view.View)(parent._pnlmainsearchone.getObject()),parent._pnlparent.getWidth(),(int) (0),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
parent._pnlcard.Initialize(ba,"");
parent._pnlcard.setColor(parent.__c.Colors.White);
parent._pnlparent.AddView((android.view.View)(parent._pnlcard.getObject()),parent._pnlparent.getWidth(),(int) (0),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
// The slide starts 300 ms after all views are added.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
// Only the left changes (to 0). Top and size are kept, so the panel keeps its 25 dip offset while
// sliding in over 300 ms.
parent._pnlcatalogsearch.SetLayoutAnimated((int) (300),(int) (0),parent._pnlcatalogsearch.getTop(),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getHeight());
// Matches the 300 ms animation, so the assistant panel is hidden only once the catalog panel fully
// covers it.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = -1;
parent._pnlcatalogassist.setVisible(parent.__c.False);
parent._shadow1.setVisible(parent.__c.False);
// Cleared only here, after both waits. Anything that checks this flag stays blocked for the whole
// build and roughly 600 ms transition.
parent._spamblocker = parent.__c.False;
// Leaves the switch with state still -1, so the next loop pass returns.
if (true) break;

            }
        }
    }
}
}
