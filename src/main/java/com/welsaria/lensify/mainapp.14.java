package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Screen controller that owns the main panels, the per-area symbol choices in _maplens and the
 * tool screens it creates on the first visit to Tools.
 */
public class mainapp extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public ActivityWrapper _sactivity = null;
public PanelWrapper _pnlparent = null;
public PanelWrapper _pnldrawing = null;
public PanelWrapper _pnldrawingholder = null;
public PanelWrapper _pnlsecuritytouch2 = null;
public ImageViewWrapper _imgconfirmsymbol = null;
public PanelWrapper _pnlchosensymbols = null;
public Map _maplens = null;
public String _selectedarea = "";
public LabelWrapper _lblinfo2 = null;
public PanelWrapper _pnlselectionmenu = null;
public ImageViewWrapper _imgmenusearch = null;
public PanelWrapper _pnlmenutools = null;
public ImageViewWrapper _imgmenutools = null;
public ImageViewWrapper _imgmenusettings = null;
public PanelWrapper _pnlmenucredits = null;
public ImageViewWrapper _imgmenucredits = null;
public PanelWrapper _pnlmainsearch = null;
public PanelWrapper _pnlmainsearchlist = null;
public ScrollViewWrapper _svsearchlist = null;
public PanelWrapper _pnlmaintools = null;
public PanelWrapper _pnlmainstuff = null;
public PanelWrapper _pnlmainsettings = null;
public toolsmenu _tmenu = null;
public rxinfo _clientrxinfo = null;
public t_prism _tprism = null;
public t_prism2 _tprism2 = null;
public t_vertex _tvertex = null;
public t_decenter _tdecenter = null;
public t_diam _tdiam = null;
public t_cylhv _tcylhv = null;
public t_cylpm _tcylpm = null;
public t_dioptry _tdioptry = null;
public t_relief _trelief = null;
public t_comb _tcomb = null;
public PanelWrapper _pnlhelper = null;
public double _yposorderedlenses = 0;
public PanelWrapper _pnlmorelenses = null;
public main _main = null;

// Adds the tapped symbol to the selected area and rebuilds the bar of chosen symbols.
public String _symbolrez_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iconselect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
String _cstag = "";
anywheresoftware.b4a.objects.collections.List _templist = null;
anywheresoftware.b4a.objects.collections.Map _sizemap = null;
anywheresoftware.b4a.objects.collections.List _tmp = null;
int _i = 0;
BA.IterableList group25;
int index25;
int groupLen25;
int _xpos = 0;
anywheresoftware.b4a.objects.collections.Map _tmpmap = null;
int _ii = 0;
BA.IterableList group35;
int index35;
int groupLen35;
_iconselect = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iconselect.setObject((android.widget.ImageView)(__c.Sender(ba)));
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icon.setObject((android.graphics.Bitmap)(_iconselect.getBitmap()));
_cstag = BA.ObjectToString(_iconselect.getTag());
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_sizemap = new anywheresoftware.b4a.objects.collections.Map();
_sizemap.Initialize();
_tmp = new anywheresoftware.b4a.objects.collections.List();
// Copy the symbols already chosen for this area
if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) { 
_tmp.setObject((java.util.List)(_maplens.Get((Object)(_selectedarea))));
if (_tmp.getSize()>0) { 
{
final int step25 = 1;
final int limit25 = (int) (_tmp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
_templist.Add(_tmp.Get(_i));
 }
};
 };
 };
// Add the tapped symbol only once
if (__c.Not(_verifymap(_cstag))) { 
_sizemap.Put((Object)(_cstag),(Object)(_icon.getObject()));
_templist.Add((Object)(_sizemap.getObject()));
 };
// _maplens maps each area name to a list of one-entry maps of symbol tag to bitmap, copied and
// extended on every tap rather than changed in place.
_maplens.Put((Object)(_selectedarea),(Object)(_templist.getObject()));
if (_pnlchosensymbols.IsInitialized()==__c.True) { 
_pnlchosensymbols.RemoveView();
 };
// The bar is removed and rebuilt on every tap, so it never holds views from an earlier selection.
_pnlchosensymbols.Initialize(ba,"");
_pnlchosensymbols.setColor(__c.Colors.White);
_lblinfo2.Initialize(ba,"");
_lblinfo2.setTextColor(__c.Colors.White);
_lblinfo2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblinfo2.setTextSize((float) (12));
_lblinfo2.setGravity(__c.Gravity.CENTER);
_lblinfo2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,main.getObject(),"trans",(Object)("Symbols chosen for lens search"))));
_pnlsecuritytouch2.Initialize(ba,"");
// The chosen-symbols bar is added first because the touch strip and label below take their top
// from its top and height.
_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int) (_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
_pnldrawingholder.AddView((android.view.View)(_pnlsecuritytouch2.getObject()),_pnldrawing.getLeft(),(int) (_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()),_pnldrawing.getWidth(),__c.DipToCurrent((int) (40)));
// The label sits one bar height above the bar, so it is 50dip tall over a gap of 50dip.
_pnldrawingholder.AddView((android.view.View)(_lblinfo2.getObject()),_pnldrawing.getLeft(),(int) (_pnlchosensymbols.getTop()-_pnlchosensymbols.getHeight()),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
if (_imgconfirmsymbol.IsInitialized()==__c.True) { 
_imgconfirmsymbol.RemoveView();
 };
_imgconfirmsymbol.Initialize(ba,"ConfirmSymbols");
_imgconfirmsymbol.setGravity(__c.Gravity.FILL);
_imgconfirmsymbol.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm_s.png").getObject()));
// The confirm button sits 60dip in from the right edge of the drawing and overlaps the bar's
// bottom edge by 20dip.
_pnldrawingholder.AddView((android.view.View)(_imgconfirmsymbol.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-__c.DipToCurrent((int) (60))),(int) (_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// Symbols are 30dip wide with a 10dip gap, so the third one starts at 10 + 2 * 40 = 90dip.
_xpos = (int) (__c.DipToCurrent((int) (10)));
// Lay out the chosen symbols of the selected area side by side
group25 = _maplens.Keys();
groupLen25 = group25.getSize();
for (index25 = 0  ;index25 < groupLen25 ;index25++){
String _key = BA.ObjectToString(group25.Get(index25));
if ((_key).equals(_selectedarea)) { 
// This reads the list just stored for the selected area, so the new symbol is already included.
_tmp.setObject((java.util.List)(_maplens.Get((Object)(_key))));
{
final int step35 = 1;
final int limit35 = (int) (_tmp.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit35 ;_ii = _ii + step35 ) {
_tmpmap = new anywheresoftware.b4a.objects.collections.Map();
_tmpmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmp.Get(_ii)));
group35 = _tmpmap.Keys();
groupLen35 = group35.getSize();
for (index35 = 0; index35 < groupLen35;index35++){
String _key2 = BA.ObjectToString(group35.Get(index35));
_iconselect = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iconselect.Initialize(ba,"RemoveSymbol");
_iconselect.setTag((Object)(_key2));
_iconselect.setGravity(__c.Gravity.FILL);
_iconselect.setBitmap((android.graphics.Bitmap)(_tmpmap.Get((Object)(_key2))));
 }
;
// Only the image made for the last key of each entry is added; entries hold a single key, so that
// is one symbol per entry.
_pnlchosensymbols.AddView((android.view.View)(_iconselect.getObject()),_xpos,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_xpos = (int) (_xpos+__c.DipToCurrent((int) (30))+__c.DipToCurrent((int) (10)));
 }
};
 };
 };
return "";
}
public String _toolsmenu_click() throws Exception{
main._cview = "Tools";
// The selection highlight slides under the Tools tab and every icon is recentred over 300 ms.
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenutools.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
// Centring uses the credits tab width for every icon, so it holds only while all tabs share that
// width.
_imgmenusearch.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
// The Tools icon is drawn at 35dip instead of 30dip, so it is offset by 17dip and 12dip to stay
// centred.
_imgmenutools.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
// Whether _tmenu is initialized is the first-visit test; once it is set, a later tap only toggles
// the tools menu.
if (_tmenu.IsInitialized()) { 
if (_tmenu._ismenushown) { 
_tmenu._hidemenu();
 }else {
_tmenu._showmenu();
 };
 }else {
// First visit: create all tool screens
_tprism._initialize(ba,_pnlmaintools,_sactivity,this);
_tprism2._initialize(ba,_pnlmaintools,_sactivity,this);
_tvertex._initialize(ba,_pnlmaintools,_sactivity,this);
_tdecenter._initialize(ba,_pnlmaintools,this,_sactivity);
_tdiam._initialize(ba,_pnlmaintools,this,_sactivity);
_tcylhv._initialize(ba,_pnlmaintools,this,_sactivity);
_tcylpm._initialize(ba,_pnlmaintools,this,_sactivity);
_tdioptry._initialize(ba,_pnlmaintools,this,_sactivity);
_trelief._initialize(ba,_pnlmaintools,this,_sactivity);
_tcomb._initialize(ba,_pnlmaintools,this,_sactivity);
// The menu is initialized after every tool screen it can open, and it is shown right away on the
// first visit.
_tmenu._initialize(ba,_pnlmaintools,this,_sactivity);
_tmenu._showmenu();
_clientrxinfo._initialize(ba,_pnlmaintools,this,_sactivity);
 };
// Tools slides to x = 0, settings and stuff move one width off to the right, and search moves one
// width off to the left.
_pnlmaintools.SetLayoutAnimated((int) (300),(int) (0),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
_pnlmainsettings.SetLayoutAnimated((int) (300),_pnlmainsettings.getWidth(),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),_pnlmainstuff.getWidth(),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearch.getWidth()),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
// Returns true if the given symbol key is already chosen for the selected area.
public boolean _verifymap(String _key) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
anywheresoftware.b4a.objects.collections.Map _tmpmap = null;
boolean _xret = false;
int _i = 0;
BA.IterableList group7;
int index7;
int groupLen7;
_templist = new anywheresoftware.b4a.objects.collections.List();
_tmpmap = new anywheresoftware.b4a.objects.collections.Map();
if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) { 
_templist.setObject((java.util.List)(_maplens.Get((Object)(_selectedarea))));
{
final int step7 = 1;
final int limit7 = (int) (_templist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_tmpmap = new anywheresoftware.b4a.objects.collections.Map();
_tmpmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_templist.Get(_i)));
group7 = _tmpmap.Keys();
groupLen7 = group7.getSize();
for (index7 = 0; index7 < groupLen7;index7++){
String _key2 = BA.ObjectToString(group7.Get(index7));
if ((_key2).equals(_key)) { 
_xret = __c.True;};
 }
;
 }
};
 };
return _xret;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so that Sender inside the called sub returns it.
BA.senderHolder.set(sender);
// Sub names are matched in upper case; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B64ENCODE"))
	return _b64encode((String) args[0]);
if (BA.fastSubCompare(sub, "CODERELAY"))
	return _coderelay((String) args[0]);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
public static class ResumableSub_SwipeRightHelper extends BA.ResumableSub {
public ResumableSub_SwipeRightHelper(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Slide the helper panel out to the right, then remove it
parent._pnlhelper.SetLayoutAnimated((int) (150),parent._sactivity.getWidth(),parent._pnlhelper.getTop(),parent._pnlhelper.getWidth(),parent._pnlhelper.getHeight());
// The 150 ms pause matches the slide length, so the panel is removed only after it is fully off
// screen.
parent.__c.Sleep(ba,this,(int) (150));
this.state = 2;
return;
case 2:
this.state = 1;
parent._pnlhelper.RemoveView();
break;

case 1:
this.state = -1;
break;

            }
        }
    }
}
public static class ResumableSub_SwipeLeftHelper extends BA.ResumableSub {
public ResumableSub_SwipeLeftHelper(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Slide the helper panel out to the left, then remove it
parent._pnlhelper.SetLayoutAnimated((int) (150),(int) (-parent._pnlhelper.getWidth()),parent._pnlhelper.getTop(),parent._pnlhelper.getWidth(),parent._pnlhelper.getHeight());
// The 150 ms pause matches the slide length, so the panel is removed only after it is fully off
// screen.
parent.__c.Sleep(ba,this,(int) (150));
this.state = 2;
return;
case 2:
this.state = 1;
parent._pnlhelper.RemoveView();
break;

case 1:
this.state = -1;
break;

            }
        }
    }
}
public static class ResumableSub_MowMowMow_Click extends BA.ResumableSub {
public ResumableSub_MowMowMow_Click(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;
double _oneheight = 0;
double _moreheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._pnlmorelenses.SetVisibleAnimated((int) (300),parent.__c.False);
// The panel is removed only after the 300 ms fade has finished.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = 1;
parent._pnlmorelenses.RemoveView();
// One row is 20% of the list height, rounded to a whole number. For example, a height of 1000
// gives 200, and 200 / 3 = 66.67 rounds to 67.
_oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
_oneheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_oneheight,(int) (1),(int) (0))));
_moreheight = _oneheight/(double)3;
_moreheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0))));
// The scroll panel loses one third of a row, which is the space the more-lenses panel used.
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 3;
return;
case 3:
this.state = -1;
// Clear the list and load it again
parent._svsearchlist.getPanel().RemoveAllViews();
parent._svsearchlist.getPanel().setHeight((int) (0));
// The y position restarts at 0 so that the reloaded lenses are laid out again from the top of the
// emptied panel.
parent._yposorderedlenses = 0;
parent._showmorelenses();
break;

            }
        }
    }
}
}
