package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class whose public fields are its globals. Event subs are found by name through the shared
 * sub map, so renaming a sub breaks its event wiring.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance. The first instance to initialize fills it and
     * later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Safe to call again: the BA context is created only while ba is still null, and the sub map
     * is loaded by reflection only once per process.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.mainapp");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals, which resets every global field to its default. This
        // runs on every call, including when ba already existed.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", mainapp.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglens = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearchmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprofilemenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoolmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgleftrepereaxial = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrightrepereaxial = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgleftsuperior = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrightsuperior = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgleftinferior = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblleftinferior = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblleftinferioradd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblleftinferiorval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldiopval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllenscount = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrightinferior = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtrashlens = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlleftrepereaxial = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrightrepereaxial = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlleftsuperior = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrightsuperior = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlleftinferior = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrightinferior = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawingholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackdrawing = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscanvas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuritytouch1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuritytouch2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpreviewdrawing = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvspreview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosedrawing = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcatalog = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearchsymbol = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdeletesymbol = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglocksymbol = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgconfirmsymbol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlresults = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlchosensymbols = null;
public int _linecolor = 0;
public float _linewidth = 0f;
public float _x1 = 0f;
public float _y1 = 0f;
public float _x2 = 0f;
public float _y2 = 0f;
public b4a.example.bitmapcreator _bmpcreator = null;
public int _ctr = 0;
public mainapp._point[] _pt = null;
public boolean _moved = false;
/**
 * Keyed by area name. When a drawing is closed, the selected area's value becomes the list object
 * of its symbols, or an empty string if that list is empty.
 */
public anywheresoftware.b4a.objects.collections.Map _maplens = null;
public String _selectedarea = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _selectedareaimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _selectedareapnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo2 = null;
public boolean _iscropping = false;
public com.welsaria.lensify.yuserinput _ui = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlselectionmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenusearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenusearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenutools = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenutools = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenutools = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenusettings = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusettings = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenusettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenucredits = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenucredits = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenucredits = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svsearchlist = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svdetails = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmaintools = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainstuff = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsettings = null;
public com.welsaria.lensify.toolsmenu _tmenu = null;
public com.welsaria.lensify.rxinfo _clientrxinfo = null;
public com.welsaria.lensify.t_prism _tprism = null;
public com.welsaria.lensify.t_prism2 _tprism2 = null;
public com.welsaria.lensify.t_vertex _tvertex = null;
public com.welsaria.lensify.t_decenter _tdecenter = null;
public com.welsaria.lensify.t_diam _tdiam = null;
public com.welsaria.lensify.t_cylhv _tcylhv = null;
public com.welsaria.lensify.t_cylpm _tcylpm = null;
public com.welsaria.lensify.t_dioptry _tdioptry = null;
public com.welsaria.lensify.t_relief _trelief = null;
public com.welsaria.lensify.t_comb _tcomb = null;
public com.welsaria.lensify.appset _apset = null;
public com.welsaria.lensify.assistant _ass = null;
public anywheresoftware.b4a.objects.collections.Map _lastsearch = null;
public anywheresoftware.b4a.objects.collections.Map _lastsearchimgs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbacklist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsearchtop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearchtitleone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsearchtopone = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowmore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackshowmore = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svshowmore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackcard = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcardplus = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcardminus = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcardtop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4a.objects.collections.List _sizelist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcardsizeval = null;
public double _offsetmm = 0;
public String _lensname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackcatalog = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalog = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcatalog = null;
public double _diopval = 0;
public anywheresoftware.b4a.objects.collections.List _tempmaparea = null;
public boolean _iscopy2right = false;
public boolean _iscopy2left = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblcopy = null;
public boolean _issettocopy2rra = false;
public boolean _issettocopy2lra = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcopyl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcopyr = null;
public boolean _iscopyrshown = false;
public boolean _iscopylshown = false;
public boolean _islenssearching = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelper = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelper = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosehelper = null;
public double _downx = 0;
public double _downy = 0;
public int _intlenscounter = 0;
public anywheresoftware.b4a.objects.collections.List _listorderedlenses = null;
public double _yposorderedlenses = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgshowmore = null;
public boolean _isabruptexit = false;
public com.welsaria.lensify.circularprogressbar _circularprogressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltempcirc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmorelenses = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllesslenses = null;
public int _intbounce = 0;
public int _startcounter = 0;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Plain value type. IsInitialized stays false until Initialize runs, and Initialize also zeroes X
 * and Y.
 */
public static class _point{
public boolean IsInitialized;
public float X;
public float Y;
public void Initialize() {
IsInitialized = true;
X = 0f;
Y = 0f;
}
public String toString() {return BA.TypeToString(this, false);}}
public String  _addition_click() throws Exception{
_ui._initialize(ba,_pnlmainsearch,_lblleftinferioradd,this,_sactivity);
return "";
}
/**
 * Lays out the lens image and the six area icons. It must run after the activity and panels have
 * their size, because every position comes from their current dimensions.
 */
public String  _adjust(double _width,double _height) throws Exception{
double _cellwidth = 0;
double _cellheight = 0;
double _leftx = 0;
double _rightx = 0;
double _superiory = 0;
double _repereaxialy = 0;
double _inferiory = 0;
// Pins the menu to the bottom of the activity at full width and keeps its own height.
_pnlmenu.SetLayoutAnimated((int) (0),(int) (0),(int) (_sactivity.getHeight()-_pnlmenu.getHeight()),_sactivity.getWidth(),_pnlmenu.getHeight());
if (_main._islandscape) { 
// Landscape: the lens is a square 80% of the screen height, centred horizontally. At 1920x1080 the
// side is 864 and the left edge is (1920-864)/2 = 528.
_imglens.SetLayoutAnimated((int) (0),(int) ((__c.PerXToCurrent((float) (100),ba)-__c.PerYToCurrent((float) (80),ba))/(double)2),__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (80),ba),__c.PerYToCurrent((float) (80),ba));
_imgsearch.SetLayoutAnimated((int) (0),(int) ((_width/(double)6)*5),(int) (_pnlparent.getHeight()/(double)2-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
if (_pnlbackdrawing.IsInitialized()) { 
 };
 }else {
// Portrait: the lens is a square 80% of the screen width, inset 10% from the left and 10% of the
// height from the top.
_imglens.SetLayoutAnimated((int) (0),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (80),ba),__c.PerXToCurrent((float) (80),ba));
_imgsearch.SetLayoutAnimated((int) (0),(int) (_width/(double)2-__c.DipToCurrent((int) (20))),(int) ((_height/(double)4)*3),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
if (_pnlbackdrawing.IsInitialized()) { 
 };
 };
 // the lens image is split into a grid of cells: the six areas sit in two columns and three rows
_cellwidth = _imglens.getWidth()/(double)6;
// Cells are a sixth of the width but only a tenth of the height. For a 600x600 lens a cell is 100
// wide and 60 high.
_cellheight = _imglens.getHeight()/(double)10;
_leftx = (_imglens.getLeft()+(_imglens.getWidth()/(double)6));
// The left column starts one cell in and the right column four cells in. With a 600 px lens at
// left 0, that gives x = 100 and x = 400.
_rightx = (_imglens.getLeft()+((_imglens.getWidth()/(double)6)*4));
// Rows are placed around the lens's vertical middle. With top 0 and height 600: superior at 180,
// axial at 270 (centred on 300), inferior at 360. This leaves half-cell gaps of 30 px between
// rows.
_superiory = _imglens.getTop()+(_imglens.getHeight()/(double)2)-_cellheight*2;
_repereaxialy = _imglens.getTop()+(_imglens.getHeight()/(double)2)-_cellheight/(double)2;
_inferiory = _imglens.getTop()+(_imglens.getHeight()/(double)2)+_cellheight;
_imgleftrepereaxial.SetLayoutAnimated((int) (0),(int) (_leftx),(int) (_repereaxialy),(int) (_cellwidth),(int) (_cellheight));
_imgrightrepereaxial.SetLayoutAnimated((int) (0),(int) (_rightx),(int) (_repereaxialy),(int) (_cellwidth),(int) (_cellheight));
_imgleftinferior.SetLayoutAnimated((int) (0),(int) (_leftx),(int) (_inferiory),(int) (_cellwidth),(int) (_cellheight));
_imgrightinferior.SetLayoutAnimated((int) (0),(int) (_rightx),(int) (_inferiory),(int) (_cellwidth),(int) (_cellheight));
_imgrightsuperior.SetLayoutAnimated((int) (0),(int) (_rightx),(int) (_superiory),(int) (_cellwidth),(int) (_cellheight));
_imgleftsuperior.SetLayoutAnimated((int) (0),(int) (_leftx),(int) (_superiory),(int) (_cellwidth),(int) (_cellheight));
return "";
}
/**
 * Encodes the string's UTF-8 bytes, not the platform default encoding.
 */
public String  _b64encode(String _str) throws Exception{
anywheresoftware.b4a.objects.StringUtils _bs = null;
_bs = new anywheresoftware.b4a.objects.StringUtils();
return _bs.EncodeBase64(_str.getBytes("UTF8"));
}
/**
 * Returns as soon as the resumable sub reaches its first wait; the rest runs later on the same
 * thread.
 */
public void  _backcard_click() throws Exception{
ResumableSub_BackCard_Click rsub = new ResumableSub_BackCard_Click(this);
rsub.resume(ba, null);
}
public String  _backcatalog_click() throws Exception{
_pnlbackcatalog.RemoveView();
_pnlcatalog.RemoveView();
_svcatalog.RemoveView();
return "";
}
/**
 * Returns to the menu and saves the edited area. Only the key equal to _selectedarea is touched.
 * If _tempmaparea was never initialized, the existing value stays as it was.
 */
public String  _backdraw_click() throws Exception{
anywheresoftware.b4a.BA.IterableList _keys = null;
int _i = 0;
String _key = "";
_showmenu();
_keys = _maplens.Keys();
 // store the edited symbols of the selected area back into the lens map
{
final int step5 = 1;
final int limit5 = (int) (_keys.getSize()-1);
_i = (int) (0) ;
// The step is fixed at 1, so this runs from 0 to size-1. An empty key set gives a limit of -1 and
// no iterations.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_key = BA.ObjectToString(_keys.Get(_i));
if (_key.equals(_selectedarea)) { 
if (_tempmaparea.IsInitialized()) { 
if (_tempmaparea.getSize()>0) { 
_maplens.Put((Object)(_key),_tempmaparea.getObject());
 }else {
_maplens.Put((Object)(_key),(Object)(""));
 };
 };
 };
 }
};
_pnldrawingholder.RemoveView();
_pnlbackdrawing.RemoveView();
// Runs after the drawing views are removed, so the area symbols are redrawn from the map that was
// just updated.
_relaysymbols();
return "";
}
public void  _backlist_click() throws Exception{
ResumableSub_BackList_Click rsub = new ResumableSub_BackList_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine: state -1 ends it. Case 0 starts the slide and pauses, and the Sleep resumes into
 * case 1.
 */
public static class ResumableSub_BackList_Click extends BA.ResumableSub {
public ResumableSub_BackList_Click(com.welsaria.lensify.mainapp parent) {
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
 // slide the list out, then clear it once the animation is done
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
// The pause matches the 300 ms animation, so the child views are cleared only after the slide has
// finished.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlmainsearchlist.RemoveAllViews();
break;

            }
        }
    }
}
public void  _backone_click() throws Exception{
ResumableSub_BackOne_Click rsub = new ResumableSub_BackOne_Click(this);
rsub.resume(ba, null);
}
public String  _backshowmore_click() throws Exception{
_pnlshowmore.RemoveView();
_pnlbackshowmore.RemoveView();
return "";
}
/**
 * The sender must be a view whose tag holds the link as a string.
 */
public String  _bannerevent_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _s = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
com.welsaria.lensify.httpjob _logjob = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
 // the banner's tag holds the link to open
_s = BA.ObjectToString(_v.getTag());
_su = new anywheresoftware.b4a.objects.StringUtils();
 // log the click on the server, then open the link
_main._last_url = _main._lensurl+"logclick.php?keyid="+_b64encode(_main._ukey)+"&ip="+_su.EncodeUrl(_main._myglobalip,"UTF-8")+"&country="+_main._myglobalcountrycode+"&url="+_su.EncodeUrl(_s,"UTF-8")+"&source=100";
_logjob = new com.welsaria.lensify.httpjob();
_logjob._initialize(ba,"LogClick",this);
_logjob._download(_main._last_url);
// The browser opens right away. The log request runs in the background, and its result does not
// block or cancel this.
__c.StartActivity(ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_s)));
return "";
}
/**
 * Decodes the whole byte array into a bitmap. The stream is closed only after the bitmap has been
 * read from it.
 */
public CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _s) throws Exception{
byte[] _bytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_bytes = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_s);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_bytes,(int) (0),_bytes.length);
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize2(_in.getObject());
_in.Close();
return _bmp;
}
/**
 * PNG is lossless, so the quality value of 100 has no effect. The buffer starts empty and grows as
 * needed.
 */
public byte[]  _bitmaptobytes(CanvasWrapper.BitmapWrapper _image) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (0));
_image.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return _out.ToBytesArray();
}
/**
 * Takes a JSON object whose values are maps with an "img" data URI, except for a "time" entry. It
 * builds a full-screen catalog of the symbol images in a grid six columns wide.
 */
public String  _buildallsymbols(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _jpm = null;
anywheresoftware.b4a.BA.IterableList _keys = null;
int _step = 0;
anywheresoftware.b4a.objects.collections.List _listofsymbols = null;
int _i = 0;
double _pos_x = 0;
double _pos_y = 0;
double _size = 0;
String _key = "";
anywheresoftware.b4a.objects.collections.Map _mappp = null;
String _img = "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_s);
_jpm = new anywheresoftware.b4a.objects.collections.Map();
_jpm = _jp.NextObject();
// The dimmed backdrop covers the whole activity and raises BackCatalog events, so tapping outside
// the white panel goes through the BackCatalog handler.
_pnlbackcatalog.Initialize(ba,"BackCatalog");
_pnlbackcatalog.setColor(__c.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
_sactivity.AddView((android.view.View)(_pnlbackcatalog.getObject()),(int) (0),(int) (0),_sactivity.getWidth(),_sactivity.getHeight());
_pnlcatalog.Initialize(ba,"");
_pnlcatalog.setColor(__c.Colors.White);
// The white panel is inset 10% on each side and takes 80% of the backdrop in each direction.
_sactivity.AddView((android.view.View)(_pnlcatalog.getObject()),(int) (_pnlbackcatalog.getWidth()*0.1),(int) (_pnlbackcatalog.getHeight()*0.1),(int) (_pnlbackcatalog.getWidth()*0.8),(int) (_pnlbackcatalog.getHeight()*0.8));
__c.CallSubNew2(ba,(Object)(_main.getObject()),"DrawPanelBorder",(Object)(_pnlcatalog));
// The scroll panel starts with height 0 and grows one row at a time below.
_svcatalog.Initialize(ba,(int) (0));
_pnlcatalog.AddView((android.view.View)(_svcatalog.getObject()),(int) (0),(int) (0),_pnlcatalog.getWidth(),_pnlcatalog.getHeight());
_listofsymbols = new anywheresoftware.b4a.objects.collections.List();
_listofsymbols.Initialize();
_keys = _jpm.Keys();
{
final int step16 = 1;
final int limit16 = (int) (_keys.getSize()-1);
_i = (int) (0) ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
_listofsymbols.Add((Object)(BA.ObjectToString(_keys.Get(_i))));
 }
};
// Sorted ascending, so the grid order depends only on the key names and not on the JSON order.
_listofsymbols.Sort(__c.True);
_pos_x = 0;
_pos_y = 0;
 // six symbols per row
_size = (double) (_pnlcatalog.getWidth()/(double)6);
_step = (int) (1);
// The first row's height is added before any symbol is placed. Each full row adds another, so 6
// symbols give two rows of height. With 7 symbols of size 100 the height is 200, and the 7th
// symbol sits at y = 100.
_svcatalog.getPanel().setHeight((int) (_svcatalog.getPanel().getHeight()+ _size));
{
final int step22 = 1;
final int limit22 = (int) (_listofsymbols.getSize()-1);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22) ;_i = ((int)(0 + _i + step22))  ) {
_key = BA.ObjectToString(_listofsymbols.Get(_i));
 // the "time" entry is not a symbol
if (!_key.equals("time")) { 
_mappp = new anywheresoftware.b4a.objects.collections.Map();
_mappp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jpm.Get((Object)(_key))));
_img = BA.ObjectToString(_mappp.Get((Object)("img")));
 // keep only the base64 data after the data-URI prefix
_img = _img.substring((int) (_img.indexOf("base64,")+7));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
// Both the cell and the image carry the key, so the SymbolChoice handler can tell which symbol was
// tapped.
_pnl.setTag((Object)(_key));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(ba,"SymbolChoice");
_img1.setTag((Object)(_key));
_img1.setGravity(__c.Gravity.FILL);
_img1.setBitmap((android.graphics.Bitmap)(_base64stringtoimage(_img).getObject()));
_svcatalog.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (_pos_x),(int) (_pos_y),(int) (_size),(int) (_size));
// The image is inset 20% on each side, filling the middle 60% of its cell.
_pnl.AddView((android.view.View)(_img1.getObject()),(int) (_pnl.getWidth()*0.2),(int) (_pnl.getHeight()*0.2),(int) (_pnl.getWidth()*0.6),(int) (_pnl.getHeight()*0.6));
// _step counts the position within the row, from 1 to 6. After the sixth symbol the next one
// starts a new row at x = 0.
if (_step==6) { 
_step = (int) (1);
_pos_y = _pos_y+_size;
_pos_x = 0;
_svcatalog.getPanel().setHeight((int) (_svcatalog.getPanel().getHeight()+_size));
 }else {
_step = (int) (_step+1);
_pos_x = _pos_x+_size;
 };
 };
 }
};
// Hides any progress dialog once every symbol has been added.
__c.ProgressDialogHide();
return "";
}
public String  _buildassistant() throws Exception{
_ass._initialize(ba,_pnlmainstuff,_sactivity);
return "";
}
}
