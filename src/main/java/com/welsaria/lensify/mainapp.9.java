package com.welsaria.lensify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public PanelWrapper _pnldrawing = null;
    public PanelWrapper _pnldrawingholder = null;
    public PanelWrapper _pnlbackdrawing = null;
    public CanvasWrapper _cvscanvas = null;
    public PanelWrapper _pnlsecuritytouch1 = null;
    public ImageViewWrapper _imgclosedrawing = null;
    public ImageViewWrapper _imgcatalog = null;
    public ImageViewWrapper _imgsearchsymbol = null;
    public ImageViewWrapper _imgdeletesymbol = null;
    public ImageViewWrapper _imglocksymbol = null;
    public float _linewidth = 0.0F;
    public Map _maplens = null;
    public String _selectedarea = "";
    public PanelWrapper _selectedareapnl = null;
    public PanelWrapper _pnlmainsearch = null;
    public PanelWrapper _pnlmainsearchlist = null;
    public ScrollViewWrapper _svdetails = null;
    public PanelWrapper _pnlmainsearchone = null;
    public Map _lastsearch = null;
    public ImageViewWrapper _imgbackone = null;
    public LabelWrapper _lblsearchtitleone = null;
    public PanelWrapper _pnlsearchtopone = null;
    public List _tempmaparea = null;
    public main _main = null;
    
    public String _lensdraw_indirect_click() throws Exception{
ImageViewWrapper _btn = null;
PanelWrapper _panel = null;
HorizontalScrollViewWrapper _horiz = null;
PanelWrapper _pa = null;
String _k1 = "";
List _s = null;
int _c = 0;
BA.IterableList _keys;
int _keyindex;
int _keycount;
_btn = new ImageViewWrapper();
// Walks up a fixed view chain: the clicked ImageView sits in a panel, inside a
// HorizontalScrollView, inside the area panel whose tag names the area. Each cast throws if the
// chain is built differently.
_btn.setObject((ImageView)(Common.Sender(ba)));
_panel = new PanelWrapper();
_panel.setObject((ViewGroup)(_btn.getParent()));
_horiz = new HorizontalScrollViewWrapper();
_horiz.setObject((HorizontalScrollView)(_panel.getParent()));
_pa = new PanelWrapper();
_pa.setObject((ViewGroup)(_horiz.getParent()));
_hidemenu();
// This tag must match a key of _maplens exactly, or no stored symbols are redrawn below.
_selectedarea = BA.ObjectToString(_pa.getTag());
_selectedareapnl = _pa;
_pnlbackdrawing.Initialize(ba,"");
// Alpha 127 of 255 gives a roughly half-transparent black layer that dims the screen behind the
// drawing.
_pnlbackdrawing.setColor(Colors.ARGB((int) (127),(int) (0),(int) (0),(int) (0)));
// Hidden with zero duration so the 300 ms fade-in at the end starts from invisible.
_pnlbackdrawing.SetVisibleAnimated((int) (0),Common.False);
_pnldrawingholder.Initialize(ba,"");
_imgclosedrawing.Initialize(ba,"BackDraw");
_imgclosedrawing.setBitmap(Common.LoadBitmap(File.getDirAssets(),"btn_close_s.png").getObject());
_imgclosedrawing.setGravity(Gravity.FILL);
_imgcatalog.Initialize(ba,"Catalog");
_imgcatalog.setBitmap(Common.LoadBitmap(File.getDirAssets(),"btn_catalog_s.png").getObject());
_imgcatalog.setGravity(Gravity.FILL);
_pnldrawing.Initialize(ba,"Draw");
_pnldrawing.SetVisibleAnimated((int) (0),Common.False);
_pnldrawing.setColor(Colors.White);
_imgsearchsymbol.Initialize(ba,"SearchServer");
_imgsearchsymbol.setGravity(Gravity.FILL);
_imgsearchsymbol.setBitmap(Common.LoadBitmap(File.getDirAssets(),"btn_find_s.png").getObject());
_imgsearchsymbol.SetVisibleAnimated((int) (0),Common.False);
_imgdeletesymbol.Initialize(ba,"DeleteDrawing");
_imgdeletesymbol.setGravity(Gravity.FILL);
_imgdeletesymbol.setBitmap(Common.LoadBitmap(File.getDirAssets(),"btn_erase_s.png").getObject());
_imgdeletesymbol.SetVisibleAnimated((int) (0),Common.False);
_imglocksymbol.Initialize(ba,"LockDrawing");
_imglocksymbol.setGravity(Gravity.FILL);
_imglocksymbol.setBitmap(Common.LoadBitmap(File.getDirAssets(),"btn_fullsquaredis_s.png").getObject());
_imglocksymbol.SetVisibleAnimated((int) (0),Common.False);
_pnlsecuritytouch1.Initialize(ba,"");
// The dim layer is added before the holder so the holder and its buttons stay on top.
_pnlmainsearch.AddView((View)(_pnlbackdrawing.getObject()),(int) (0),(int) (0),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
_pnlmainsearch.AddView((View)(_pnldrawingholder.getObject()),(int) (0),(int) (0),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
if (_main._islandscape /*boolean*/ ) { 
// Landscape uses a square 80% of the height, centred across the width and 10% from the top. With a
// width of 1000 and a height of 600 it is 480 square at left 260, top 60.
_pnldrawingholder.AddView((View)(_pnldrawing.getObject()),(int) ((_pnlmainsearch.getWidth()-_pnlmainsearch.getHeight()*0.8)/(double)2),(int) (_pnlmainsearch.getHeight()*0.1),(int) (_pnlmainsearch.getHeight()*0.8),(int) (_pnlmainsearch.getHeight()*0.8));
 }else {
// Portrait uses a square 80% of the width, inset 10% from the left and from the top. With 600 x
// 1000 it is 480 square at left 60, top 100.
_pnldrawingholder.AddView((View)(_pnldrawing.getObject()),(int) (_pnldrawingholder.getWidth()*0.1),(int) (_pnlmainsearch.getHeight()*0.1),(int) (_pnlmainsearch.getWidth()*0.8),(int) (_pnlmainsearch.getWidth()*0.8));
 };
// Stroke width is a fifteenth of the square side, so 480 gives 32. This must follow the AddView
// above, which sets the width.
_linewidth = (float) (_pnldrawing.getWidth()/(double)15);
// A 40 dip strip of the same width sits directly below the drawing square.
_pnldrawingholder.AddView((View)(_pnlsecuritytouch1.getObject()),_pnldrawing.getLeft(),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()),_pnldrawing.getWidth(),Common.DipToCurrent((int) (40)));
// The 40 dip buttons are moved up or left by 20 dip, so they straddle the square's edge. The
// search button's left edge is 60 dip from the right border, delete is 120 dip and lock is 20 dip
// from the left border.
_pnldrawingholder.AddView((View)(_imgsearchsymbol.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-Common.DipToCurrent((int) (60))),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imgdeletesymbol.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-Common.DipToCurrent((int) (120))),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imglocksymbol.getObject()),(int) (_pnldrawing.getLeft()+Common.DipToCurrent((int) (20))),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
// Close and catalog straddle the top edge in the same way. They were never hidden, so they appear
// at once without a fade.
_pnldrawingholder.AddView((View)(_imgclosedrawing.getObject()),(int) (_pnldrawing.getLeft()+Common.DipToCurrent((int) (20))),(int) (_pnldrawing.getTop()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imgcatalog.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-Common.DipToCurrent((int) (60))),(int) (_pnldrawing.getTop()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
// The canvas draws onto pnldrawing, so this comes after the panel has been placed and sized.
_cvscanvas.Initialize((View)(_pnldrawing.getObject()));
_pnlbackdrawing.SetVisibleAnimated((int) (300),Common.True);
_pnldrawing.SetVisibleAnimated((int) (300),Common.True);
_imgsearchsymbol.SetVisibleAnimated((int) (300),Common.True);
_imgdeletesymbol.SetVisibleAnimated((int) (300),Common.True);
_imglocksymbol.SetVisibleAnimated((int) (300),Common.True);
// Copy the stored symbols of the selected area and redraw them
_keys = _maplens.Keys();
_keyindex = 0;
_keycount = _keys.getSize();
for (; _keyindex < _keycount;_keyindex++){
_k1 = BA.ObjectToString(_keys.Get(_keyindex));
if ((_k1).equals(_selectedarea)) { 
// A value that is not a java.util.List is skipped, and _tempmaparea then keeps its earlier
// contents.
if (_maplens.Get((Object)(_k1)) instanceof java.util.List) { 
_s = new List();
_s.setObject((java.util.List)(_maplens.Get((Object)(_k1))));
// The list is cleared only when a matching list is found, so it holds just the selected area's
// entries.
_tempmaparea.Initialize();
{
final int step = 1;
// For an empty list the limit is -1 and the loop does not run.
final int limit = (int) (_s.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit ;_c = _c + step ) {
_tempmaparea.Add(_s.Get(_c));
 }
};
// The rebuild runs only when at least one symbol was copied.
if (_s.getSize()>0) { 
_rebuildsymbols();
 };
 };
 };
 }
;
return "";
}
public String  _lensfind_click() throws Exception{
ConcreteViewWrapper _con = null;
String _tag = "";
Map _m = null;
LabelWrapper _lbl = null;
List _detailname = null;
double _posy = 0;
double _posyinc = 0;
String _detail = "";
int _detailindex;
int _detailcount;
_con = new ConcreteViewWrapper();
_con.setObject((View)(Common.Sender(ba)));
_tag = BA.ObjectToString(_con.getTag());
_m = new Map();
// The sender's tag is the key into _lastsearch. The value stored there is used as a map.
_m.setObject((Map.MyMap)(_lastsearch.Get((Object)(_tag))));
_imgbackone.Initialize(ba,"BackOne");
_imgbackone.setGravity(Gravity.FILL);
_imgbackone.setBitmap(Common.LoadBitmap(File.getDirAssets(),"back_s.png").getObject());
_lblsearchtitleone.Initialize(ba,"");
_lblsearchtitleone.setText(BA.ObjectToCharSequence(_m.Get((Object)("product"))));
_lblsearchtitleone.setGravity(Gravity.CENTER);
_lblsearchtitleone.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblsearchtitleone.setTextSize((float) (16));
_lblsearchtitleone.setTextColor(Colors.Black);
_pnlsearchtopone.Initialize(ba,"");
_pnlsearchtopone.setColor(Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlmainsearchone.AddView((View)(_pnlsearchtopone.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),Common.DipToCurrent((int) (20)));
_pnlmainsearchone.AddView((View)(_lblsearchtitleone.getObject()),(int) (0),Common.DipToCurrent((int) (20)),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.12));
// The back button is sized from _pnlmainsearch but positioned from _pnlmainsearchone.
_pnlmainsearchone.AddView((View)(_imgbackone.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05+Common.DipToCurrent((int) (25))),(int) (_pnlmainsearch.getWidth()*0.1),(int) (_pnlmainsearch.getWidth()*0.1));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"CentralCard");
_lbl.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Fitting card"))));
_lbl.setGravity(Gravity.CENTER);
_lbl.setColor(Colors.DarkGray);
_lbl.setTextColor(Colors.White);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setTextSize((float) (12));
// Uppercasing happens after translation, so it applies to the translated text.
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));
// The tag is fitting_cross and product joined by "/". The CentralCard click handler receives it
// through this label.
_lbl.setTag((Object)(BA.ObjectToString(_m.Get((Object)("fitting_cross")))+"/"+BA.ObjectToString(_m.Get((Object)("product")))));
// The top offset is also derived from the width, 20% of it.
_pnlmainsearchone.AddView((View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.2),(int) (_pnlmainsearchone.getWidth()*0.2),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
// Only the exact value "Y" shows the banner. It goes at 28% of the width, just under the card.
if ((_m.Get((Object)("discontinued"))).equals((Object)("Y"))) { 
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("D I S C O N T I N U E D"))));
_lbl.setGravity(Gravity.CENTER);
_lbl.setTextColor(Colors.Black);
_pnlmainsearchone.AddView((View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.2),(int) (_pnlmainsearchone.getWidth()*0.28),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
 };
_pnlmainsearchone.BringToFront();
// Both moves take 300 ms. The list slides off to the left by its own width while the detail panel
// slides in to x = 0.
_pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearchlist.getWidth()),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
_pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchone.getTop(),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
// The order of this list sets the row order of the details.
_detailname = new List();
_detailname.Initialize();
_detailname.Add((Object)("Supplier"));
_detailname.Add((Object)("Category"));
_detailname.Add((Object)("Design"));
_detailname.Add((Object)("Material"));
_detailname.Add((Object)("Constringency"));
_detailname.Add((Object)("Protection"));
_detailname.Add((Object)("Filtration"));
_detailname.Add((Object)("Corridor"));
_detailname.Add((Object)("BC"));
_detailname.Add((Object)("HMontage"));
_detailname.Add((Object)("Tint"));
_detailname.Add((Object)("Coating"));
_detailname.Add((Object)("SPH"));
_detailname.Add((Object)("CYL"));
_detailname.Add((Object)("ADD"));
_svdetails.Initialize(ba,(int) (0));
// The scroll view spans from 25% to 90% of the panel height. Its inner panel starts at height 0.
_pnlmainsearchone.AddView((View)(_svdetails.getObject()),(int) (0),(int) (_pnlmainsearchone.getHeight()*0.25),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.65));
// The first row is at 2.5% of the height and each next row is 5% lower. With a height of 1000 the
// rows run from 25 to 725.
_posy = 0.025*_pnlmainsearchone.getHeight();
_posyinc = 0.05*_pnlmainsearchone.getHeight();
_detailindex = 0;
_detailcount = _detailname.getSize();
for (; _detailindex < _detailcount;_detailindex++){
_detail = BA.ObjectToString(_detailname.Get(_detailindex));
_buildlabel(_m,_posy,_detail);
_posy = _posy+_posyinc;
// The inner panel grows 5% per row. With the extra 5% below, 15 rows give 80%, which is 800 for a
// height of 1000. That is taller than the 650 visible, so it scrolls.
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
 }
;
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
return "";
}
public void  _lesslessless_click() throws Exception{
// This starts the resumable sub and returns when it first waits. The sub resumes later on its own.
ResumableSub_LessLessLess_Click rsub = new ResumableSub_LessLessLess_Click(this);
rsub.resume(ba, null);
}
public void  _lockdrawing_click() throws Exception{
ResumableSub_LockDrawing_Click rsub = new ResumableSub_LockDrawing_Click(this);
rsub.resume(ba, null);
}
public void  _mowmowmow_click() throws Exception{
ResumableSub_MowMowMow_Click rsub = new ResumableSub_MowMowMow_Click(this);
rsub.resume(ba, null);
}
}
