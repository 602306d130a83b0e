package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglens = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlleftrepereaxial = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawingholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuritytouch2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgconfirmsymbol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlchosensymbols = null;
public anywheresoftware.b4a.objects.collections.Map _maplens = null;
public String _selectedarea = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlselectionmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenutools = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenucredits = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenucredits = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmaintools = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainstuff = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsettings = null;
public com.welsaria.lensify.toolsmenu _tmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackcatalog = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalog = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcopyr = null;
public boolean _iscopyrshown = false;
public com.welsaria.lensify.main _main = null;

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
                            this.state = -1;
                            // slide the helper panel out to the right, then remove it
                            parent._pnlhelper.SetLayoutAnimated((int) (150),parent._sactivity.getWidth(),parent._pnlhelper.getTop(),parent._pnlhelper.getWidth(),parent._pnlhelper.getHeight());
                            // Sleep only schedules this sub to resume and returns at once, so the
                            // state is set to 1 before returning. The next resume then runs the
                            // removal step. The 150 ms wait matches the animation length, so the
                            // panel is removed only after it has finished sliding out.
                            parent.__c.Sleep(ba, this, (int) (150));
                            this.state = 1;
                            return;
                        case 1:
                            this.state = -1;
                            parent._pnlhelper.RemoveView();
                            break;
                        default:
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
                            this.state = -1;
                            // slide the helper panel out to the left, then remove it
                            parent._pnlhelper.SetLayoutAnimated((int) (150),(int) (-parent._pnlhelper.getWidth()),parent._pnlhelper.getTop(),parent._pnlhelper.getWidth(),parent._pnlhelper.getHeight());
                            parent.__c.Sleep(ba, this, (int) (150));
                            this.state = 1;
                            return;
                        case 1:
                            this.state = -1;
                            parent._pnlhelper.RemoveView();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    public String  _showrightcopy() throws Exception{
__c.LogImpl("09043970","Show Right Copy",0);
_iscopyrshown = __c.True;
_imgcopyr.Initialize(ba,"CopyRight");
_imgcopyr.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_copyR_s.png").getObject());
_imgcopyr.setGravity(__c.Gravity.FILL);
// This is a square whose side equals the height of _pnlleftrepereaxial, centred horizontally in
// the search page and vertically on the lens. For example, with a 400 px page and a 40 px side,
// the left edge is 180.
_pnlmainsearch.AddView((android.view.View)(_imgcopyr.getObject()),(int)(_pnlmainsearch.getWidth()/(double)2-_pnlleftrepereaxial.getHeight()/(double)2),(int)(_imglens.getTop()+_imglens.getHeight()/(double)2-_pnlleftrepereaxial.getHeight()/(double)2),(int)(_pnlleftrepereaxial.getHeight()),(int)(_pnlleftrepereaxial.getHeight()));
_imgcopyr.BringToFront();
return "";
}
public String  _stuffmenu_click() throws Exception{
_main._cview /*String*/  = "Stuff";
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenucredits.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
// The 30 dip icons are centred by taking half the credits panel width minus 15 dip. The 35 dip
// credits icon uses 17 dip instead.
_imgmenusearch.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
// The tools menu may not exist yet, so it is hidden only once it has been initialized.
if (_tmenu.IsInitialized()) { 
_tmenu._hidemenu();};
// slide the stuff page in and the other pages out
_pnlmaintools.SetLayoutAnimated((int) (300),(int) (-_pnlmaintools.getWidth()),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
// Settings leaves to the right while tools and search leave to the left. All moves use the same
// 300 ms as the menu animation.
_pnlmainsettings.SetLayoutAnimated((int) (300),_pnlmainsettings.getWidth(),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),(int) (0),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearch.getWidth()),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
public String  _svsl_scrollchanged(int Position) throws Exception{
return "";
}
public void  _swipelefthelper() throws Exception{
// The caller gets control back as soon as the Sleep is scheduled. The helper panel is still
// attached at that point and is removed about 150 ms later.
new ResumableSub_SwipeLeftHelper(this).resume(ba, null);
}
public void  _swiperighthelper() throws Exception{
new ResumableSub_SwipeRightHelper(this).resume(ba, null);
}
public String  _symbolchoice_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _v = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _e = null;
String _nameofias = "";
anywheresoftware.b4a.objects.collections.List _mymapdata = null;
anywheresoftware.b4a.objects.collections.Map _mymaptemp = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
double _xpos = 0;
String _key = "";
anywheresoftware.b4a.objects.collections.List _current = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _l1 = null;
String _symbolname = "";
anywheresoftware.b4a.BA.IterableList group17;
anywheresoftware.b4a.BA.IterableList group31;

_v = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The clicked ImageView's tag supplies the symbol name and its bitmap supplies the image that gets
// stored.
_v.setObject((android.widget.ImageView)(__c.Sender(ba)));
_e = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_e.setObject(_v.getBitmap());
_nameofias = BA.ObjectToString(_v.getTag());
_mymapdata = new anywheresoftware.b4a.objects.collections.List();
_mymapdata.Initialize();
_mymaptemp = new anywheresoftware.b4a.objects.collections.Map();
_mymaptemp.Initialize();
// copy the symbols already chosen for this area
if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.setObject((java.util.List)(_maplens.Get((Object)(_selectedarea))));
if (_list1.getSize()>0) { 
{
final int step13 = 1;
final int limit13 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_mymapdata.Add(_list1.Get(_i));
 }
};
 };
 };
// add the clicked symbol unless it is already there
if (__c.Not(_verifymap(_nameofias))) { 
// A fresh map per click, so each list entry holds one symbol name and its bitmap.
_mymaptemp.Put((Object)(_nameofias),(Object)(_e.getObject()));
_mymapdata.Add(_mymaptemp.getObject());
 };
// The value is always written back as a List, even when nothing was added. This is what the cast
// below relies on.
_maplens.Put((Object)(_selectedarea),(Object)(_mymapdata.getObject()));
_pnlbackcatalog.RemoveView();
_pnlcatalog.RemoveView();
// The old row is detached before re-initializing the wrapper. Otherwise the previous view would
// stay in its parent next to the new one.
if (_pnlchosensymbols.IsInitialized()) { 
_pnlchosensymbols.RemoveView();};
_pnlchosensymbols.Initialize(ba,"");
_pnlchosensymbols.setColor(__c.Colors.White);
_lblinfo2.Initialize(ba,"");
_lblinfo2.setTextColor(__c.Colors.White);
_lblinfo2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblinfo2.setTextSize((float) (12));
_lblinfo2.setGravity(__c.Gravity.CENTER);
_lblinfo2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans","Symbols chosen for lens search")));
_pnlsecuritytouch2.Initialize(ba,"");
// The chosen-symbols row must be added first. The next two views are placed from its top and
// height. For example, with a parent 1000 px tall the row starts at 880, the label sits 50 dip
// above it, and the touch strip sits directly below it.
_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int)(_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
_pnldrawingholder.AddView((android.view.View)(_pnlsecuritytouch2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((android.view.View)(_lblinfo2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()-_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
if (_imgconfirmsymbol.IsInitialized()) { 
_imgconfirmsymbol.RemoveView();};
_imgconfirmsymbol.Initialize(ba,"ConfirmSymbols");
_imgconfirmsymbol.setGravity(__c.Gravity.FILL);
_imgconfirmsymbol.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm_s.png").getObject());
// The 40 dip button ends 20 dip short of the drawing's right edge. It overlaps the bottom 20 dip
// of the symbols row.
_pnldrawingholder.AddView((android.view.View)(_imgconfirmsymbol.getObject()),(int)(_pnldrawing.getLeft()+_pnldrawing.getWidth()-__c.DipToCurrent((int) (60))),(int)(_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// lay out the chosen symbols of the selected area in a row
_xpos = __c.DipToCurrent((int) (10));
group17 = _maplens.Keys();
final int groupLen17 = group17.getSize();
// Map keys are unique, so at most one key matches the selected area.
for (int index17 = 0; index17 < groupLen17; index17++) {
_key = BA.ObjectToString(group17.Get(index17));
if (_key.equals(_selectedarea)) { 
_current = new anywheresoftware.b4a.objects.collections.List();
_current.setObject((java.util.List)(_maplens.Get((Object)(_key))));
{
final int step26 = 1;
final int limit26 = (int) (_current.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit26 ;_j = _j + step26 ) {
_l1 = new anywheresoftware.b4a.objects.collections.Map();
_l1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_current.Get(_j)));
group31 = _l1.Keys();
final int groupLen31 = group31.getSize();
// The view is added only after this loop, so a single view comes from each entry. Every entry is
// built with exactly one name-to-bitmap pair.
for (int index31 = 0; index31 < groupLen31; index31++) {
_symbolname = BA.ObjectToString(group31.Get(index31));
_v = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v.Initialize(ba,"RemoveSymbol");
_v.setTag((Object)(_symbolname));
_v.setGravity(__c.Gravity.FILL);
_v.setBitmap((android.graphics.Bitmap)(_l1.Get((Object)(_symbolname))));
 }
// Each icon is 80% of the row height, set 10% down from the top. The next one starts 90% further
// along. With a 50 px row, icons are 40 px wide, spaced 45 px apart, with 5 px gaps, starting 10
// dip from the left.
_pnlchosensymbols.AddView((android.view.View)(_v.getObject()),(int) (_xpos),(int) (_pnlchosensymbols.getHeight()*0.1),(int) (_pnlchosensymbols.getHeight()*0.8),(int) (_pnlchosensymbols.getHeight()*0.8));
_xpos = _xpos+_pnlchosensymbols.getHeight()*0.9;
 }
};
 };
 }
return "";
}
}
