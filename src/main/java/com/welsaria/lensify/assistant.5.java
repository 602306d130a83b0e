package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
	public anywheresoftware.b4a.objects.collections.Map _mapsuppliers = null;
	public anywheresoftware.b4a.objects.collections.Map _mapcategory = null;
	public double _minsph = 0;
	public double _maxsph = 0;
	public double _mincyl = 0;
	public double _maxcyl = 0;
	public double _minadd = 0;
	public double _maxadd = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchone = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _svdetails = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackone = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblsearchtitleone = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlsearchtopone = null;
	public anywheresoftware.b4a.objects.collections.Map _lastcatsearch = null;
	public com.welsaria.lensify.main _main = null;
     
public String  _lensfind_click() throws Exception{
ConcreteViewWrapper _lb = null;
String _id = "";
anywheresoftware.b4a.objects.collections.Map _thelens = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
anywheresoftware.b4a.objects.collections.List _mylb = null;
double _top = 0;
double _step = 0;
String _strtitle = "";
// the tapped view's tag is the key of the lens in the last category search
_lb = new ConcreteViewWrapper();
_lb.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_id = BA.ObjectToString(_lb.getTag());
_thelens = new anywheresoftware.b4a.objects.collections.Map();
// The tapped view's tag selects the lens, so the tag must equal a key of the last category search.
_thelens.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lastcatsearch.Get((Object)(_id))));
_imgbackone.Initialize(ba,"BackOne");
_imgbackone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgbackone.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_s.png").getObject()));
_lblsearchtitleone.Initialize(ba,"");
_lblsearchtitleone.setText(BA.ObjectToCharSequence(_thelens.Get((Object)("product"))));
_lblsearchtitleone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsearchtitleone.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblsearchtitleone.setTextSize((float) (16));
_lblsearchtitleone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_pnlsearchtopone.Initialize(ba,"");
_pnlsearchtopone.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
// The strip is 20dip tall, and the title below starts at that offset.
_pnlmainsearchone.AddView((android.view.View)(_pnlsearchtopone.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pnlmainsearchone.AddView((android.view.View)(_lblsearchtitleone.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.12));
// Position uses this panel's width, but the size is 10% of the parent's width, giving a square
// image. The extra 25dip keeps it below the 20dip top strip.
_pnlmainsearchone.AddView((android.view.View)(_imgbackone.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getWidth()*0.1));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(ba,"CentralCard");
_lb2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Fitting card"))));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb2.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lb2.setTextSize((float) (12));
// The text is upper-cased after translation, so it shows in capitals whatever trans returns.
_lb2.setText(BA.ObjectToCharSequence(_lb2.getText().toUpperCase()));
// The tag joins fitting_cross and product with a slash, so the CentralCard event gets both values
// in one string.
_lb2.setTag(BA.ObjectToString(_thelens.Get((Object)("fitting_cross")))+"/"+BA.ObjectToString(_thelens.Get((Object)("product"))));
// Top is taken from the width, not the height. At a width of 1000 the card sits at y=200 and the
// discontinued label at y=280.
_pnlmainsearchone.AddView((android.view.View)(_lb2.getObject()),(int) (_pnlmainsearchone.getWidth()*0.20),(int) (_pnlmainsearchone.getWidth()*0.20),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
// Only the exact string "Y" marks the lens as discontinued.
if ((_thelens.Get((Object)("discontinued"))).equals((Object)("Y"))) { 
_lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb3.Initialize(ba,"");
_lb3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("D I S C O N T I N U E D"))));
_lb3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlmainsearchone.AddView((android.view.View)(_lb3.getObject()),(int) (_pnlmainsearchone.getWidth()*0.20),(int) (_pnlmainsearchone.getWidth()*0.28),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
 };
// The detail panel is raised first so it is drawn over the list while both slide.
_pnlmainsearchone.BringToFront();
// slide the result list out to the left and the detail panel in
_pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearchlist.getWidth()),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
// Both moves take 300 ms. The detail panel ends at x=0 while the list ends one width off to the
// left.
_pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchone.getTop(),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
_mylb = new anywheresoftware.b4a.objects.collections.List();
_mylb.Initialize();
_mylb.Add((Object)("Supplier"));
_mylb.Add((Object)("Category"));
_mylb.Add((Object)("Design"));
_mylb.Add((Object)("Material"));
_mylb.Add((Object)("Constringency"));
_mylb.Add((Object)("Protection"));
_mylb.Add((Object)("Filtration"));
_mylb.Add((Object)("Corridor"));
_mylb.Add((Object)("BC"));
_mylb.Add((Object)("HMontage"));
_mylb.Add((Object)("Tint"));
_mylb.Add((Object)("Coating"));
_mylb.Add((Object)("SPH"));
_mylb.Add((Object)("CYL"));
_mylb.Add((Object)("ADD"));
// The scroll panel starts at height 0, so it grows only through the additions below.
_svdetails.Initialize2(ba,(int) (0),"");
_pnlmainsearchone.AddView((android.view.View)(_svdetails.getObject()),(int) (0),(int) (_pnlmainsearchone.getHeight()*0.30),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.7));
// At a panel height of 1000, rows sit at 25, 75, and so on up to 725 for the 15th title.
_top = _pnlmainsearchone.getHeight()*0.025;
_step = _pnlmainsearchone.getHeight()*0.05;
// one detail row per title, growing the scroll panel as rows are added
{
final int count = _mylb.getSize();
// The order of the titles in the list is the order of the rows on screen.
for (int i = 0; i < count; i++){
_strtitle = BA.ObjectToString(_mylb.Get(i));
_buildlabel(_thelens,_top,_strtitle);
_top = _top + _step;
// Each row adds the same 5% that a row's top advances.
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
 }
};
// One extra step after the last row leaves room below it. At a height of 1000 that gives 16 × 50 =
// 800.
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
return "";
}
public void  _lesslessless_click() throws Exception{
// Runs until its first wait and then returns, and the rest continues later.
new ResumableSub_LessLessLess_Click(this).resume(ba, null);
}
public String  _loadcatinfo(String _jsonresponse) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _myjson = null;
anywheresoftware.b4a.objects.collections.Map _mymap = null;
try {
_myjson = new anywheresoftware.b4a.objects.collections.JSONParser();
_myjson.Initialize(_jsonresponse);
_mymap = new anywheresoftware.b4a.objects.collections.Map();
_mymap = _myjson.NextObject();
_mapcategory.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mymap.Get((Object)("categories"))));
_mapsuppliers.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mymap.Get((Object)("suppliers"))));
_minsph = BA.ObjectToNumber(_mymap.Get((Object)("minSPH")));
_maxsph = BA.ObjectToNumber(_mymap.Get((Object)("maxSPH")));
_mincyl = BA.ObjectToNumber(_mymap.Get((Object)("minCYL")));
_maxcyl = BA.ObjectToNumber(_mymap.Get((Object)("maxCYL")));
_maxadd = BA.ObjectToNumber(_mymap.Get((Object)("maxADD")));
_minadd = BA.ObjectToNumber(_mymap.Get((Object)("minADD")));
// The catalogue is built only after all six bounds are set.
_buildcatalog();
 } 
       catch (Exception e) {
			// Any failure, from parsing or from a missing key, ends here. Fields assigned before
			// the failure keep their new values.
			ba.setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("Server Error"),anywheresoftware.b4a.keywords.Common.False);
		};
return "";
}
}
