package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.lang.reflect.Method;
import java.util.HashMap;
import android.graphics.Typeface;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example.bitmapcreator;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import android.graphics.Paint;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.collections.JSONParser;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
/**
 * B4A class: ImplB4AClass supplies the inherited ba field used by every method, and
 * BA.SubDelegator lets other modules call B64Encode, CodeRelay and JobDone by name through callSub
 * below.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table from sub name to method, shared by every instance of this class; it is filled by
     * loadHtSubs on the first initialization only and reused by later instances, which is why it
     * is static.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, so repeated calls keep the same event context. The
     * class_globals step at the end still runs on every call and replaces every field with a
     * fresh, uninitialized wrapper, so calling _initialize twice loses all zone and search state.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.mainapp");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode reaches _class_globals by reflection; the normal path raises the
        // class_globals event, which the BA resolves through the sub table loaded above.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", mainapp.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Activity passed to _initialize. The menu bar, the helper, the symbol catalog and the delete
 * dialog are attached to it directly, so they cover whichever page is showing.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
/**
 * Host panel passed to _initialize. Page sizes, the preview square, the chosen-symbol bar and the
 * result row positions are fractions of its width and height.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
/**
 * Lens picture on the search page. The six zone panels, the ADD labels, the delete button and the
 * copy buttons are all positioned from its bounds, so it has to be laid out before them.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imglens = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearchmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprofilemenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoolmenu = null;
/**
 * Zone image views moved by _adjust to the zone cells; _buildlens itself places the _pnl zone
 * panels, not these.
 */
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
/**
 * Square drawing surface inside the overlay. Its touch events reach _draw_touch through the event
 * name Draw, and its width sets the pen width.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
/**
 * Full-page container for the drawing overlay. It is created anew each time a zone is opened and
 * removed, with every child, by BackDraw or ConfirmSymbols.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawingholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackdrawing = null;
/**
 * Canvas bound to _pnldrawing. Strokes are drawn into its bitmap, which _cropdrawing scans,
 * _fullscreendrawing scales and _searchserver_click sends when cropping is off.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscanvas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuritytouch1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuritytouch2 = null;
/**
 * Thumbnail of the drawing inside the overlay, rebuilt after every stroke by _cropdrawing or
 * _fullscreendrawing; in cropping mode its canvas bitmap is what gets sent for comparison.
 */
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
/**
 * Pen colour. _initialize sets it to ARGB 255,37,37,37, the same colour _cropdrawing compares
 * pixels against, so the pen colour and that scan colour have to stay equal for the crop to find
 * the strokes.
 */
public int _linecolor = 0;
/**
 * Pen width in pixels. _lensdraw_click sets it to one fifteenth of the drawing width, for example
 * about 53 px on an 800 px surface.
 */
public float _linewidth = 0f;
/**
 * Start and end of the current stroke segment. _drawline draws from (x1,y1) to (x2,y2) and then
 * moves the start to the end, so successive touch moves chain into one stroke.
 */
public float _x1 = 0f;
public float _y1 = 0f;
public float _x2 = 0f;
public float _y2 = 0f;
public b4a.example.bitmapcreator _bmpcreator = null;
public int _ctr = 0;
public mainapp._point[] _pt = null;
public boolean _moved = false;
/**
 * Symbols per zone. Keys are LRA, LSUP, LINF, RRA, RSUP and RINF; each value is either "" for an
 * empty zone or a java.util.List of one-entry maps from symbol name to Bitmap. Code tests
 * instanceof java.util.List before casting because empty zones hold a string.
 */
public anywheresoftware.b4a.objects.collections.Map _maplens = null;
/**
 * Tag of the zone being edited, such as "LRA"; every symbol handler reads and writes _maplens
 * under this key, and the catalog and compare requests send it as the area.
 */
public String _selectedarea = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _selectedareaimg = null;
/**
 * Zone panel that was tapped; _relaysymbols rebuilds its thumbnail row.
 */
public anywheresoftware.b4a.objects.PanelWrapper _selectedareapnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo2 = null;
/**
 * True after _class_globals. While true the preview is the square crop around the strokes and that
 * preview is sent for comparison; while false the whole canvas is shown and sent. LockDrawing
 * toggles it.
 */
public boolean _iscropping = false;
/**
 * Input helper opened from the ADD label.
 */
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
/**
 * Tools submenu. Its IsInitialized state is how _toolsmenu_click tells the first visit, which
 * builds every tool page, from later ones.
 */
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
/**
 * Last parsed search reply: lens key to lens data map, plus the non-lens entries "imgs" and
 * "count" and possibly "time", which BuildLenses skips when collecting lenses.
 */
public anywheresoftware.b4a.objects.collections.Map _lastsearch = null;
/**
 * The reply's "imgs" map from icon name to base64 image; _getbitmap decodes from it for the row
 * icons.
 */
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
/**
 * Offset in millimetres read from the result's fitting_cross value; _drawcard shifts the
 * horizontal cross and scale on the card by it.
 */
public double _offsetmm = 0;
/**
 * Product name drawn rotated on the fitting card.
 */
public String _lensname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackcatalog = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalog = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcatalog = null;
/**
 * Dioptre value compared with each lens's ADD range. The default -1 means no value and turns the
 * red and green indicators and the red ADD text off.
 */
public double _diopval = 0;
/**
 * Zone content as it was when the overlay opened. BackDraw writes it back, so closing the overlay
 * discards symbol changes made since, while ConfirmSymbols keeps them.
 */
public anywheresoftware.b4a.objects.collections.List _tempmaparea = null;
public boolean _iscopy2right = false;
public boolean _iscopy2left = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblcopy = null;
public boolean _issettocopy2rra = false;
public boolean _issettocopy2lra = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcopyl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcopyr = null;
/**
 * Whether the copy-to-right and copy-to-left buttons are on screen; _relaysymbols reads them so a
 * button is neither added twice nor removed when absent, and DeleteLens uses them to remove
 * whichever is showing.
 */
public boolean _iscopyrshown = false;
public boolean _iscopylshown = false;
/**
 * Set while a lens search is in flight, so a second tap on the search button only logs. It is
 * cleared on an empty search, a failed job, an empty result, a parse error, or once the result
 * list has finished building.
 */
public boolean _islenssearching = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelper = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelper = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosehelper = null;
/**
 * Touch-down point on the helper panel, the origin from which swipe distance is measured.
 */
public double _downx = 0;
public double _downy = 0;
/**
 * Number of lens rows placed so far, shown as #n on each row; it is also the index in
 * _listorderedlenses where the next page begins.
 */
public int _intlenscounter = 0;
/**
 * Sortable entries "perc/supplier/product/n_value/key", sorted descending so the highest
 * percentage comes first.
 */
public anywheresoftware.b4a.objects.collections.List _listorderedlenses = null;
/**
 * Next free y position inside the result scroll panel; reset to 0 whenever a page is cleared.
 */
public double _yposorderedlenses = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgshowmore = null;
/**
 * True when the last page loop stopped because it reached the page limit; that is what adds the
 * NEXT RESULTS bar.
 */
public boolean _isabruptexit = false;
public com.welsaria.lensify.circularprogressbar _circularprogressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltempcirc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmorelenses = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllesslenses = null;
/**
 * Page size, the number of lens rows per result page; 50 after _class_globals.
 */
public int _intbounce = 0;
/**
 * Value of _intlenscounter when the current page began; LessLessLess steps back one page size from
 * it.
 */
public int _startcounter = 0;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
/**
 * Plain float X/Y pair with an IsInitialized flag; Initialize sets the flag and zeroes both
 * coordinates.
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
@Override
 public String toString() {
     return BA.TypeToString(this, false);
}}
/**
 * Tap on the ADD label, whose event name is Addition. Opens the yuserinput helper with the search
 * page, the ADD label, this class and the activity.
 */
public String  _addition_click() throws Exception{
_ui._initialize(ba,_pnlmainsearch,_lblleftinferioradd,this,_sactivity);
return "";
}
/**
 * Repositions the menu bar, the lens image, the search button and the six zone image views for a
 * new size or orientation. _width and _height are used only for the search button; the lens
 * follows screen percentages.
 */
public String  _adjust(double _width,double _height) throws Exception{
double _cellwidth = 0;
double _cellheight = 0;
double _leftx = 0;
double _rightx = 0;
double _superiory = 0;
double _repereaxialy = 0;
double _inferiory = 0;
// Zero duration makes the change immediate; the menu bar ends flush with the bottom of the
// activity.
_pnlmenu.SetLayoutAnimated((int) (0),(int) (0),(int) (_sactivity.getHeight()-_pnlmenu.getHeight()),_sactivity.getWidth(),_pnlmenu.getHeight());
if (_main._islandscape) { 
// Landscape: the lens is a square 80% of the screen height, centred horizontally at (100%x minus
// 80%y) / 2 and 5% of the height from the top.
_imglens.SetLayoutAnimated((int) (0),(int) ((__c.PerXToCurrent((float) (100),ba)-__c.PerYToCurrent((float) (80),ba))/(double)2),__c.PerYToCurrent((float) (5),ba),__c.PerYToCurrent((float) (80),ba),__c.PerYToCurrent((float) (80),ba));
// Search button, 40dip square, at five sixths of the width and vertically centred on the parent.
_imgsearch.SetLayoutAnimated((int) (0),(int) ((_width/(double)6)*5),(int) (_pnlparent.getHeight()/(double)2-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
if (_pnlbackdrawing.IsInitialized()) { 
 };
 }else {
// Portrait: a lens square of 80% of the width at 10%x, 10%y, with the search button centred
// horizontally at three quarters of the height.
_imglens.SetLayoutAnimated((int) (0),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (80),ba),__c.PerXToCurrent((float) (80),ba));
_imgsearch.SetLayoutAnimated((int) (0),(int) (_width/(double)2-__c.DipToCurrent((int) (20))),(int) ((_height/(double)4)*3),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
if (_pnlbackdrawing.IsInitialized()) { 
 };
 };
 // the lens image is split into a grid of cells: the six areas sit in two columns and three rows
_cellwidth = _imglens.getWidth()/(double)6;
// Worked example: a 600 by 600 lens at left 60, top 100 gives cells 100 wide and 60 high; the left
// column starts at x 160 and the right at x 460; the superior row at y 280, the axial row at y 370
// and the inferior row at y 460.
_cellheight = _imglens.getHeight()/(double)10;
_leftx = (_imglens.getLeft()+(_imglens.getWidth()/(double)6));
_rightx = (_imglens.getLeft()+((_imglens.getWidth()/(double)6)*4));
_superiory = _imglens.getTop()+(_imglens.getHeight()/(double)2)-_cellheight*2;
_repereaxialy = _imglens.getTop()+(_imglens.getHeight()/(double)2)-_cellheight/(double)2;
_inferiory = _imglens.getTop()+(_imglens.getHeight()/(double)2)+_cellheight;
// Each zone is one cell square in cell units; the axial row sits half a cell above the lens centre
// line, so the three rows leave gaps of half a cell between them and never overlap.
_imgleftrepereaxial.SetLayoutAnimated((int) (0),(int) (_leftx),(int) (_repereaxialy),(int) (_cellwidth),(int) (_cellheight));
_imgrightrepereaxial.SetLayoutAnimated((int) (0),(int) (_rightx),(int) (_repereaxialy),(int) (_cellwidth),(int) (_cellheight));
_imgleftinferior.SetLayoutAnimated((int) (0),(int) (_leftx),(int) (_inferiory),(int) (_cellwidth),(int) (_cellheight));
_imgrightinferior.SetLayoutAnimated((int) (0),(int) (_rightx),(int) (_inferiory),(int) (_cellwidth),(int) (_cellheight));
_imgrightsuperior.SetLayoutAnimated((int) (0),(int) (_rightx),(int) (_superiory),(int) (_cellwidth),(int) (_cellheight));
_imgleftsuperior.SetLayoutAnimated((int) (0),(int) (_leftx),(int) (_superiory),(int) (_cellwidth),(int) (_cellheight));
return "";
}
/**
 * Base64 of the UTF-8 bytes of _str. Used for the key in the click-log request and callable from
 * other modules as B64ENCODE through callSub.
 */
public String  _b64encode(String _str) throws Exception{
anywheresoftware.b4a.objects.StringUtils _bs = null;
_bs = new anywheresoftware.b4a.objects.StringUtils();
return _bs.EncodeBase64(_str.getBytes("UTF8"));
}
/**
 * Back arrow on the fitting card: starts ResumableSub_BackCard_Click, which animates the card out
 * and then clears it.
 */
public void  _backcard_click() throws Exception{
ResumableSub_BackCard_Click rsub = new ResumableSub_BackCard_Click(this);
rsub.resume(ba, null);
}
/**
 * Closes the symbol catalog by removing the dimming panel, the white catalog panel and its scroll
 * view. The dimming panel carries the event BackCatalog, so a tap outside the catalog lands here.
 */
public String  _backcatalog_click() throws Exception{
_pnlbackcatalog.RemoveView();
_pnlcatalog.RemoveView();
_svcatalog.RemoveView();
return "";
}
/**
 * Close button of the drawing overlay, event BackDraw. Restores the selected zone from
 * _tempmaparea: a non-empty copy is stored back as the zone's list and an empty one as "". Because
 * the symbol handlers edit _maplens directly, this undoes any symbol added or removed while the
 * overlay was open.
 */
public String  _backdraw_click() throws Exception{
anywheresoftware.b4a.BA.IterableList _keys = null;
int _i = 0;
String _key = "";
// Brings the menu bar back up; _lensdraw_click hid it when the overlay opened, and _showmenu moves
// it relative to where it is, so the two calls must pair up.
_showmenu();
_keys = _maplens.Keys();
 // store the edited symbols of the selected area back into the lens map
{
final int step5 = 1;
// Counted loop over every zone key; only the key equal to _selectedarea is written back.
final int limit5 = (int) (_keys.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_key = BA.ObjectToString(_keys.Get(_i));
if (_key.equals(_selectedarea)) { 
// An uninitialized copy leaves the zone as it is.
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
// Removing the holder takes the drawing surface, the preview, the chosen-symbol bar and all
// buttons with it; the dimming backdrop is a separate child of the search page and is removed
// next.
_pnldrawingholder.RemoveView();
_pnlbackdrawing.RemoveView();
// Redraws the zone's thumbnails from the restored value and updates the copy buttons for the axial
// zones.
_relaysymbols();
return "";
}
/**
 * Back arrow on the result list; the resumable sub slides the list off screen and then empties it.
 */
public void  _backlist_click() throws Exception{
ResumableSub_BackList_Click rsub = new ResumableSub_BackList_Click(this);
rsub.resume(ba, null);
}
/**
 * Slides the result list off to the right over 300 ms, waits the same 300 ms, then removes all of
 * its children so the next search builds a fresh header and list.
 */
public static class ResumableSub_BackList_Click extends BA.ResumableSub {
public ResumableSub_BackList_Click(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resume call runs states until one returns. Sleep keeps this object and calls resume
    // again later, so the state written before each return decides where execution continues.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (parent._pnlmainsearchlist.getWidth()),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
// Waits for the slide to end before clearing, so the animation still shows the old content.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
// Clears header, scroll view and rows; BuildLenses adds them all again for the next search.
parent._pnlmainsearchlist.RemoveAllViews();
if (true) break;
}
}
}
}
/**
 * Back arrow on the detail page: the resumable sub slides the list back in and the detail page
 * out, then clears the detail page.
 */
public void  _backone_click() throws Exception{
ResumableSub_BackOne_Click rsub = new ResumableSub_BackOne_Click(this);
rsub.resume(ba, null);
}
/**
 * Closes the See More popup. The dim panel below it carries the event BackShowMore, so a tap
 * outside the popup also lands here.
 */
public String  _backshowmore_click() throws Exception{
_pnlshowmore.RemoveView();
_pnlbackshowmore.RemoveView();
return "";
}
/**
 * Tap on a banner row. The panel and its image both have the event BannerEvent and both carry the
 * banner's hyperlink as tag, so either one gives the link. Logs the click on the server, then
 * opens the link in the browser.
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
// The IP and the link are URL-encoded with UTF-8; the user key is Base64 encoded by _b64encode;
// source is a fixed value.
_su = new anywheresoftware.b4a.objects.StringUtils();
 // log the click on the server, then open the link
_main._last_url = _main._lensurl+"logclick.php?keyid="+_b64encode(_main._ukey)+"&ip="+_su.EncodeUrl(_main._myglobalip,"UTF-8")+"&country="+_main._myglobalcountrycode+"&url="+_su.EncodeUrl(_s,"UTF-8")+"&source=100";
// Request named LogClick with this class as target, so its reply also comes back through _jobdone
// like every other job.
_logjob = new com.welsaria.lensify.httpjob();
_logjob._initialize(ba,"LogClick",this);
_logjob._download(_main._last_url);
// Opens the browser at once; it does not wait for the log request to finish.
__c.StartActivity(ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_s)));
return "";
}
/**
 * Decodes a base64 string, without any data-URI prefix, into a bitmap by reading the bytes through
 * an in-memory input stream. Malformed data makes DecodeBase64 or Initialize2 throw, and the
 * exception reaches the caller.
 */
public CanvasWrapper.BitmapWrapper  _base64stringtoimage(String _s) throws Exception{
byte[] _bytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_bytes = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_s);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// Wraps the whole decoded byte array, from offset 0 for its full length.
_in.InitializeFromBytesArray(_bytes,(int) (0),_bytes.length);
_bmp = new CanvasWrapper.BitmapWrapper();
// Initialize2 decodes the bitmap from the stream; the stream is closed only after decoding has
// finished.
_bmp.Initialize2(_in.getObject());
_in.Close();
return _bmp;
}
/**
 * Encodes a bitmap as PNG into a byte array; _searchserver_click uploads the result.
 */
public byte[]  _bitmaptobytes(CanvasWrapper.BitmapWrapper _image) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Starts with size 0; the in-memory stream grows as bytes are written.
_out.InitializeToBytesArray((int) (0));
// PNG is lossless, so the quality argument 100 does not change the output.
_image.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return _out.ToBytesArray();
}
/**
 * Builds the symbol catalog from the symbols reply. Top-level keys are symbol names plus "time",
 * each symbol mapping to an object whose "img" is a base64 data URI. Shows a dimmed backdrop, a
 * white panel covering the middle 80% of the screen and a vertical scroll grid of tappable
 * symbols.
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
// NextObject parses the root as a JSON object; a reply whose root is not an object makes it throw.
_jp.Initialize(_s);
_jpm = new anywheresoftware.b4a.objects.collections.Map();
_jpm = _jp.NextObject();
// The backdrop's event BackCatalog closes the catalog when the user taps outside it.
_pnlbackcatalog.Initialize(ba,"BackCatalog");
_pnlbackcatalog.setColor(__c.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
_sactivity.AddView((android.view.View)(_pnlbackcatalog.getObject()),(int) (0),(int) (0),_sactivity.getWidth(),_sactivity.getHeight());
_pnlcatalog.Initialize(ba,"");
_pnlcatalog.setColor(__c.Colors.White);
// White panel inset 10% on every side, 80% of the backdrop's width and height.
_sactivity.AddView((android.view.View)(_pnlcatalog.getObject()),(int) (_pnlbackcatalog.getWidth()*0.1),(int) (_pnlbackcatalog.getHeight()*0.1),(int) (_pnlbackcatalog.getWidth()*0.8),(int) (_pnlbackcatalog.getHeight()*0.8));
// Border drawing is delegated to the DrawPanelBorder sub of main.
__c.CallSubNew2(ba,(Object)(_main.getObject()),"DrawPanelBorder",(Object)(_pnlcatalog));
_svcatalog.Initialize(ba,(int) (0));
_pnlcatalog.AddView((android.view.View)(_svcatalog.getObject()),(int) (0),(int) (0),_pnlcatalog.getWidth(),_pnlcatalog.getHeight());
_listofsymbols = new anywheresoftware.b4a.objects.collections.List();
_listofsymbols.Initialize();
// Collects every top-level key, including "time", so they can be sorted before layout.
_keys = _jpm.Keys();
{
final int step16 = 1;
final int limit16 = (int) (_keys.getSize()-1);
_i = (int) (0) ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
_listofsymbols.Add((Object)(BA.ObjectToString(_keys.Get(_i))));
 }
};
// Ascending, case-sensitive sort gives the grid a stable alphabetical order.
_listofsymbols.Sort(__c.True);
_pos_x = 0;
_pos_y = 0;
 // six symbols per row
_size = (double) (_pnlcatalog.getWidth()/(double)6);
// _step is the column, 1 to 6, of the next symbol; a square cell is one sixth of the catalog
// width, for example 100 px on a 600 px panel.
_step = (int) (1);
// The inner panel starts one row tall and grows by a row each time a row of six fills, so exactly
// six symbols leave a two-row panel.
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
// The symbol's value is itself a JSON object, read here as a map.
_mappp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jpm.Get((Object)(_key))));
// The img value is a data URI; in the next step +7 is the length of "base64,", so the kept text
// starts right after that comma, and a value without the marker would be cut from index 6 instead.
_img = BA.ObjectToString(_mappp.Get((Object)("img")));
 // keep only the base64 data after the data-URI prefix
_img = _img.substring((int) (_img.indexOf("base64,")+7));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setTag((Object)(_key));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The image's event SymbolChoice and its tag carry the symbol name to _symbolchoice_click; the
// wrapping panel has no event.
_img1.Initialize(ba,"SymbolChoice");
_img1.setTag((Object)(_key));
_img1.setGravity(__c.Gravity.FILL);
_img1.setBitmap((android.graphics.Bitmap)(_base64stringtoimage(_img).getObject()));
// Cell at (_pos_x, _pos_y); the image inside it takes the middle 60% with a 20% margin on each
// side.
_svcatalog.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (_pos_x),(int) (_pos_y),(int) (_size),(int) (_size));
_pnl.AddView((android.view.View)(_img1.getObject()),(int) (_pnl.getWidth()*0.2),(int) (_pnl.getHeight()*0.2),(int) (_pnl.getWidth()*0.6),(int) (_pnl.getHeight()*0.6));
// After the sixth column the next symbol wraps to x 0 on a new row. Example with 100 px cells:
// symbols 1 to 6 sit at x 0 to 500 on y 0, and symbol 7 at x 0, y 100. The "time" key is skipped
// without advancing the column.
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
// Hides the progress dialog opened by _catalog_click.
__c.ProgressDialogHide();
return "";
}
/**
 * Hands the assistant page and the activity to the assistant class, which fills that page.
 */
public String  _buildassistant() throws Exception{
_ass._initialize(ba,_pnlmainstuff,_sactivity);
return "";
}
	/**
	 * Adds one detail row to the scroll view of the detail page at vertical offset _x: an italic
	 * translated caption, a value label or See More button, and an icon. _searchby chooses which
	 * fields of the lens map _m are read; an unknown value leaves caption and value empty and no
	 * icon bitmap.
	 */
	public String  _buildlabel(anywheresoftware.b4a.objects.collections.Map _m,double _x,String _searchby) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _tmpm = null;
		String _k = "";
		anywheresoftware.b4a.objects.collections.Map _mm = null;
		String _name = "";
		String _info = "";
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
		_tmpm = new anywheresoftware.b4a.objects.collections.Map();
		_k = "";
		_mm = new anywheresoftware.b4a.objects.collections.Map();
		_name = "";
		_info = "";
		_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		if ((_searchby).equals("Supplier")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Supplier")));
			_info = BA.ObjectToString(_m.Get((Object)("supplier")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"supplier.png");
		}else if((_searchby).equals("Category")) { 
			// Category text comes from the field for the app language. The checks run en, fr, es
			// in that order on main._langue, so a language string containing none of them leaves
			// the value empty.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Category")));
			if (main._langue.contains("en")) { 
				_info = BA.ObjectToString(_m.Get((Object)("category_en")));
			}else if(main._langue.contains("fr")) { 
				_info = BA.ObjectToString(_m.Get((Object)("category_fr")));
			}else if(main._langue.contains("es")) { 
				_info = BA.ObjectToString(_m.Get((Object)("category_es")));
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"type.png");
		}else if(_searchby.equals("Design")) { 
			// Design, Coating, Corridor and Tint hold maps of entries, each with name_en, name_fr
			// and name_es; the names are joined with "&". Example: entries X and Y give "X&Y&",
			// trimmed below to "X&Y", which later gets a See More button.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Design")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design2.png");
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("design"))));
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						// An entry keyed "empty" clears the text built so far; entries after it
						// append again.
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				// Drops the trailing "&": a single name "X&" becomes "X" and is then shown as
				// plain text, while two or more names keep an inner "&".
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
		}else if(_searchby.equals("Material")) { 
			// Material text is the localized name, the refractive index value n_value and the
			// supplier name, joined with spaces.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Material")));
			if (main._langue.contains("en")) { 
				_info = BA.ObjectToString(_m.Get((Object)("material.name_en")))+" "+BA.ObjectToString(_m.Get((Object)("material.n_value")))+" "+BA.ObjectToString(_m.Get((Object)("material.supplier_name")));
			}else if(main._langue.contains("fr")) { 
				_info = BA.ObjectToString(_m.Get((Object)("material.name_fr")))+" "+BA.ObjectToString(_m.Get((Object)("material.n_value")))+" "+BA.ObjectToString(_m.Get((Object)("material.supplier_name")));
			}else if(main._langue.contains("es")) { 
				_info = BA.ObjectToString(_m.Get((Object)("material.name_es")))+" "+BA.ObjectToString(_m.Get((Object)("material.n_value")))+" "+BA.ObjectToString(_m.Get((Object)("material.supplier_name")));
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"material.png");
		}else if(_searchby.equals("Constringency")) { 
			// Abbe value, read from material.abbe_value.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Constringency")));
			_info = BA.ObjectToString(_m.Get((Object)("material.abbe_value")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"abbe.png");
		}else if(_searchby.equals("Protection")) { 
			// UV protection value, read from material.protection.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Protection")));
			_info = BA.ObjectToString(_m.Get((Object)("material.protection")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"UV2.png");
		}else if(_searchby.equals("Filtration")) { 
			// Filtration value, read from material.filtration.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Filtration")));
			_info = BA.ObjectToString(_m.Get((Object)("material.filtration")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"filtration2.png");
		}else if(_searchby.equals("Coating")) { 
			// Coatings come from the "treatment" map and are joined like designs.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Coating")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coat3.png");
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("treatment"))));
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
		}else if(_searchby.equals("Corridor")) { 
			// Corridors come from the "corridors" map and are joined like designs.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Corridor")));
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("corridors"))));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"corridor3.png");
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
		}else if(_searchby.equals("HMontage")) { 
			// Minimum fitting height is the min_h field; its caption is the translation of
			// "Minimum H".
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Minimum H")));
			_info = BA.ObjectToString(_m.Get((Object)("min_h")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h_min2.png");
		}else if(_searchby.equals("BC")) { 
			// Base curve field bc. The layout below treats a bc value containing ";" specially,
			// showing it as text instead of a button.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("CB")));
			_info = BA.ObjectToString(_m.Get((Object)("bc")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bc.png");
		}else if(_searchby.equals("Tint")) { 
			// Tints come from the "tint_color" map; the icon is loaded after the names are joined.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Tint")));
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("tint_color"))));
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tint3.png");
		}else if(_searchby.equals("SPH")) { 
			// SPH range shown as "min to max" with a translated "to", only when min_SPH is
			// numeric; otherwise the value stays empty.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("SPH")));
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_SPH"))))) { 
				_info = BA.ObjectToString(_m.Get((Object)("min_SPH")))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("to")))+" "+BA.ObjectToString(_m.Get((Object)("max_SPH")));
			}else {
				_info = "";
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png");
		}else if(_searchby.equals("CYL")) { 
			// CYL range, same rule as SPH on min_CYL.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("CYL")));
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_CYL"))))) { 
				_info = BA.ObjectToString(_m.Get((Object)("min_CYL")))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("to")))+" "+BA.ObjectToString(_m.Get((Object)("max_CYL")));
			}else {
				_info = "";
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png");
		}else if(_searchby.equals("ADD")) { 
			// ADD range, same rule on min_ADD; the colouring check further down also needs max_ADD
			// numeric.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("ADD")));
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_ADD"))))) { 
				_info = BA.ObjectToString(_m.Get((Object)("min_ADD")))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("to")))+" "+BA.ObjectToString(_m.Get((Object)("max_ADD")));
			}else {
				_info = "";
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png");
		}else {
			// Unknown _searchby: empty caption and value, and _b stays an unset bitmap wrapper.
			_info = "";
			_name = "";
		};
		// Caption label: italic default typeface at 12, black, kept on one line.
		_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl2.Initialize(ba,"");
		_lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,Typeface.ITALIC));
		_lbl2.setTextSize((float) (12));
		_lbl2.setText(BA.ObjectToCharSequence(_name));
		_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		_lbl2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		// Caption x is 11% of the width plus one row height (3.25% of the panel height), which
		// leaves room for the icon at 5%; y is 1.75% of the height plus the row offset _x; width
		// 45%.
		_svdetails.getPanel().AddView((android.view.View)(_lbl2.getObject()),(int) (_pnlmainsearchone.getWidth()*0.11+_pnlmainsearchone.getHeight()*0.0325),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
		// The value label is initialised in exactly one of three branches: See More for "&" lists,
		// the ";" case, or plain text.
		_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		// several values joined by "&" get a "See More" button that carries them in its tag
		if (_info.contains("&")) { 
			// Event ShowMore: _showmore_click splits this button's tag and lists the values in a
			// popup.
			_lbl.Initialize(ba,"ShowMore");
			_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("See More..."))));
			// When the joined text equals the lens's bc field, the tag gets the prefix "BC:",
			// which _showmore_click strips before splitting on "&".
			if ((_info).equals(BA.ObjectToString(_m.Get((Object)("bc")))) == false) { 
				_lbl.setTag((Object)(_info));
			}else {
				_lbl.setTag((Object)("BC:"+_info));
				_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
			};
			// Tint lists get a smaller text size and a single line.
			if ((_searchby).equals("Tint")) { 
				_lbl.setTextSize((float) (10));
				_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
			};
			_lbl.setColor(android.graphics.Color.DKGRAY);
			_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
			_lbl.setTextSize((float) (12));
			_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));
			_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
		}else if(_info.contains(";")==anywheresoftware.b4a.keywords.Common.True) { 
			// A ";" list other than the base curve gets a See More button carrying the raw text as
			// tag.
			if ((_info).equals(BA.ObjectToString(_m.Get((Object)("bc")))) == false) { 
				_lbl.Initialize(ba,"ShowMore");
				_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("See More..."))));
				_lbl.setColor(android.graphics.Color.DKGRAY);
				_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
				_lbl.setTag((Object)(_info));
				_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
				_lbl.setTextSize((float) (12));
				_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));
				_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
				_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
			}else {
				// The base curve list is shown as plain bold text, tagged "BC", with no button.
				_lbl.Initialize(ba,"");
				_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
				_lbl.setTextSize((float) (12));
				_lbl.setText(BA.ObjectToCharSequence(_info));
				_lbl.setTag((Object)("BC"));
				_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
				_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
			};
		}else {
			// Single value: plain bold black text in the right half of the row, at x 50% and 45%
			// wide.
			_lbl.Initialize(ba,"");
			_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
			_lbl.setTextSize((float) (12));
			_lbl.setText(BA.ObjectToCharSequence(_info));
			_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
		};
		// ADD row only: the range text turns red when the entered dioptre lies outside it.
		// Example: range 0.75 to 3.5 with _diopval 4.0 is red, 2.0 stays black, and _diopval -1
		// skips the check.
		if ((_searchby).equals("ADD")) { 
			double _minval = 0;
			double _addval = 0;
			_minval = 0;
			_addval = 0;
			// Both bounds must be numeric to be used; otherwise both stay 0 for the comparison
			// below.
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_ADD")))) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("max_ADD"))))) { 
				_minval = BA.ObjectToNumber(_m.Get((Object)("min_ADD")));
				_addval = BA.ObjectToNumber(_m.Get((Object)("max_ADD")));
			};
			// the ADD range turns red when the dioptre value lies outside it
			if (_diopval!=-1) { 
				if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_minval))) { 
					if (anywheresoftware.b4a.keywords.Common.Not(_diopval>=_minval && _diopval<=_addval)) { 
						_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
					};
				};
			};
		};
		// Icon: a square 5% of the width at x 5%, set slightly lower than the caption (2.2%
		// against 1.75% of the height).
		_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_iv.Initialize(ba,"");
		_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
		_iv.setBitmap((android.graphics.Bitmap)(_b.getObject()));
		_svdetails.getPanel().AddView((android.view.View)(_iv.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getHeight()*0.022+_x),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05));
		return "";
	}

/**
 * Builds the search page: background, lens image, six LensDraw zone panels, the ADD caption and
 * input label, the dioptre label, the search and delete buttons and the lens-count label. Called
 * once from _initialize, after the search page has been added to the parent.
 */
public String  _buildlens() throws Exception{
 // background image filling the whole search panel
_imgbackground.Initialize(ba,"");
// Background image stretched over the whole search page.
_imgbackground.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"back12.jpg").getObject()));
_imgbackground.setGravity(__c.Gravity.FILL);
_pnlmainsearch.AddView((android.view.View)(_imgbackground.getObject()),(int) (0),(int) (0),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
_imglens.Initialize(ba,"");
_imglens.setGravity(__c.Gravity.FILL);
_imglens.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"logo_lensmed.png").getObject()));
 // drawing panels; the tag tells the LensDraw handler which zone was touched
_pnlleftrepereaxial.Initialize(ba,"LensDraw");
// Each tag is the _maplens key for that zone; _lensdraw_click copies the sender's tag into
// _selectedarea.
_pnlleftrepereaxial.setTag((Object)("LRA"));
_pnlrightrepereaxial.Initialize(ba,"LensDraw");
_pnlrightrepereaxial.setTag((Object)("RRA"));
_pnlleftsuperior.Initialize(ba,"LensDraw");
_pnlleftsuperior.setTag((Object)("LSUP"));
_pnlrightsuperior.Initialize(ba,"LensDraw");
_pnlrightsuperior.setTag((Object)("RSUP"));
_pnlrightinferior.Initialize(ba,"LensDraw");
_pnlrightinferior.setTag((Object)("RINF"));
_pnlleftinferior.Initialize(ba,"LensDraw");
_pnlleftinferior.setTag((Object)("LINF"));
// Event Addition opens the value input; the tag ADD marks the field.
_lblleftinferioradd.Initialize(ba,"Addition");
_lblleftinferioradd.setTag((Object)("ADD"));
_lblleftinferioradd.setText(BA.ObjectToCharSequence(""));
_lblleftinferioradd.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblleftinferioradd.setTextSize((float) (14));
_lblleftinferioradd.setGravity(__c.Gravity.CENTER);
_lblleftinferioradd.setTextColor(__c.Colors.Black);
 // white background with a gray 1dip border
ColorDrawable _cd1 = new ColorDrawable();
// White fill, no corner radius, and a 1dip gray border.
_cd1.Initialize2(__c.Colors.White,(int) (0),__c.DipToCurrent((int) (1)),__c.Colors.Gray);
_lblleftinferioradd.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_lblleftinferiorval.Initialize(ba,"");
// Caption text is the translation of "ADD:" returned by main's trans sub.
_lblleftinferiorval.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","ADD:")));
_lblleftinferiorval.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblleftinferiorval.setTextSize((float) (14));
_lblleftinferiorval.setTextColor(__c.Colors.Black);
_lblleftinferiorval.setGravity(__c.Gravity.CENTER_VERTICAL);
// Dioptre label; no text is set here.
_lbldiopval.Initialize(ba,"");
_lbldiopval.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldiopval.setTextSize((float) (14));
_lbldiopval.setGravity(__c.Gravity.CENTER);
_lbldiopval.setTextColor(__c.Colors.Black);
// Event SearchLens runs _searchlens_click.
_imgsearch.Initialize(ba,"SearchLens");
_imgsearch.setGravity(__c.Gravity.FILL);
_imgsearch.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"search_s.png").getObject()));
// Event DeleteLens asks for confirmation and then clears every zone.
_imgtrashlens.Initialize(ba,"DeleteLens");
_imgtrashlens.setGravity(__c.Gravity.FILL);
_imgtrashlens.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_trash_s.png").getObject()));
_lbllenscount.Initialize(ba,"");
_lbllenscount.setText(BA.ObjectToCharSequence(""));
_lbllenscount.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lbllenscount.setTextSize((float) (14));
_lbllenscount.setGravity(__c.Gravity.CENTER);
 // landscape sizes the lens by the screen height and puts the search button on the right
if (_main._islandscape==__c.True) { 
// Landscape: lens square of 80% of the height at 10%x, 10%y; the search button sits at five sixths
// of the page width, vertically centred.
_pnlmainsearch.AddView((android.view.View)(_imglens.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba),__c.PerYToCurrent((float) (80),ba),__c.PerYToCurrent((float) (80),ba));
_pnlmainsearch.AddView((android.view.View)(_imgsearch.getObject()),(int) (_pnlmainsearch.getWidth()/(double)6*5),(int) (_pnlmainsearch.getHeight()/(double)2-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 }else {
// Portrait: lens square of 80% of the width; the search button is centred horizontally at three
// quarters of the page height.
_pnlmainsearch.AddView((android.view.View)(_imglens.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (80),ba),__c.PerXToCurrent((float) (80),ba));
_pnlmainsearch.AddView((android.view.View)(_imgsearch.getObject()),(int) (_pnlmainsearch.getWidth()/(double)2-__c.DipToCurrent((int) (20))),(int) (_pnlmainsearch.getHeight()/(double)4*3),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
 // cell size and positions of the drawing zones, relative to the lens image
double _left_right = _imglens.getWidth()/(double)6;
// Same grid as _adjust: cell width a sixth of the lens width, cell height a tenth of its height.
// Example for an 800 px lens at (100, 192): cells about 133 by 80, columns at x 233 and 633, rows
// at y 432, 552 and 672.
double _superior_inferior_repere = _imglens.getHeight()/(double)10;
double _left = _imglens.getLeft()+_imglens.getWidth()/(double)6;
double _right = _imglens.getLeft()+_imglens.getWidth()/(double)6*4;
double _superior = _imglens.getTop()+_imglens.getHeight()/(double)2-2*_superior_inferior_repere;
double _repere = _imglens.getTop()+_imglens.getHeight()/(double)2-_superior_inferior_repere/(double)2;
double _inferior = _imglens.getTop()+_imglens.getHeight()/(double)2+_superior_inferior_repere;
// These AddView calls read the lens bounds set just above, so the lens must be added before the
// zones.
_pnlmainsearch.AddView((android.view.View)(_pnlleftrepereaxial.getObject()),(int) (_left),(int) (_repere),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlrightrepereaxial.getObject()),(int) (_right),(int) (_repere),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlleftinferior.getObject()),(int) (_left),(int) (_inferior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlrightinferior.getObject()),(int) (_right),(int) (_inferior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlrightsuperior.getObject()),(int) (_right),(int) (_superior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlleftsuperior.getObject()),(int) (_left),(int) (_superior),(int) (_left_right),(int) (_superior_inferior_repere));
// Below the lens, half a cell under its bottom edge: the ADD caption starts at the lens's left
// edge and the input label one cell to its right.
_pnlmainsearch.AddView((android.view.View)(_lblleftinferiorval.getObject()),_imglens.getLeft(),(int) (_imglens.getTop()+_imglens.getHeight()+_superior_inferior_repere/(double)2),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_lblleftinferioradd.getObject()),(int) (_imglens.getLeft()+_left_right),(int) (_imglens.getTop()+_imglens.getHeight()+_superior_inferior_repere/(double)2),(int) (_left_right),(int) (_superior_inferior_repere));
// Dioptre label directly under the input label, two cells wide and two cells high.
_pnlmainsearch.AddView((android.view.View)(_lbldiopval.getObject()),_lblleftinferioradd.getLeft(),_lblleftinferioradd.getTop()+_lblleftinferioradd.getHeight(),(int) (_left_right*2),(int) (_superior_inferior_repere*2));
// Delete button one cell square, centred horizontally and straddling the lens's bottom edge by
// half a cell.
_pnlmainsearch.AddView((android.view.View)(_imgtrashlens.getObject()),(int) (_pnlmainsearch.getWidth()/(double)2-_superior_inferior_repere/(double)2),(int) (_imglens.getTop()+_imglens.getHeight()-_superior_inferior_repere/(double)2),(int) (_superior_inferior_repere),(int) (_superior_inferior_repere));
// Lens count label across the right half of the page, level with the ADD row.
_pnlmainsearch.AddView((android.view.View)(_lbllenscount.getObject()),(int) (_pnlmainsearch.getWidth()/(double)2),(int) (_imglens.getTop()+_imglens.getHeight()+_superior_inferior_repere/(double)2),(int) (_pnlmainsearch.getWidth()/(double)2),(int) (_superior_inferior_repere));
// Each zone panel gets its border from main's DrawPanelBorder.
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlleftrepereaxial));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlrightrepereaxial));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlleftinferior));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlrightinferior));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlrightsuperior));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlleftsuperior));
return "";
}
/**
 * Builds the first result page; _jobdone schedules it through CallSubDelayed after a search reply
 * arrives.
 */
public void  _buildlenses() throws Exception{
ResumableSub_BuildLenses rsub = new ResumableSub_BuildLenses(this);
rsub.resume(ba, null);
}
/**
 * Builds the bottom menu: a quarter-wide highlight panel and four entries (Search, Tools,
 * Assistant, Settings), each a panel, an icon and a caption sharing one event name so a tap
 * anywhere on the entry reaches the same handler.
 */
public String  _buildmenu() throws Exception{
 // The menu bar is placed just below the visible area of the activity
_pnlmenu.Initialize(this.ba,"");
_pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (251),(int) (192),(int) (45)));
_pnlmenu.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Bar height is 10% of the screen width in landscape and 10% of its height in portrait; _showmenu
// later slides it up by that height.
if (main._islandscape==anywheresoftware.b4a.keywords.Common.True) { 
_sactivity.AddView((android.view.View)(_pnlmenu.getObject()),(int) (0),_sactivity.getHeight(),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),this.ba));
 }else {
_sactivity.AddView((android.view.View)(_pnlmenu.getObject()),(int) (0),_sactivity.getHeight(),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),this.ba));
 };
// Highlight panel one quarter wide; each menu handler slides it under the chosen entry.
_pnlselectionmenu.Initialize(this.ba,"");
_pnlselectionmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_pnlmenu.AddView((android.view.View)(_pnlselectionmenu.getObject()),(int) (0),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
 // Search entry (first quarter)
_imgmenusearch.Initialize(this.ba,"SearchMenu");
// Icons are 30dip squares centred in their quarter, 10dip from the top; captions sit 3dip below
// them, 20dip tall.
_imgmenusearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenusearch.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"find3.png").getObject()));
_lblmenusearch.Initialize(this.ba,"SearchMenu");
_lblmenusearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenusearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenusearch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Search"))));
_lblmenusearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenusearch.setTextSize((float) (12));
_pnlmenusearch.Initialize(this.ba,"SearchMenu");
// Entry panels split the bar into quarters: Search at 0, Tools at 1, Assistant at 2 and Settings
// at 3.
_pnlmenu.AddView((android.view.View)(_pnlmenusearch.getObject()),(int) (0),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenusearch.AddView((android.view.View)(_imgmenusearch.getObject()),(int) ((_pnlmenusearch.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenusearch.AddView((android.view.View)(_lblmenusearch.getObject()),(int) (0),_imgmenusearch.getTop()+_imgmenusearch.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenusearch.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // Tools entry (second quarter)
_imgmenutools.Initialize(this.ba,"ToolsMenu");
_imgmenutools.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenutools.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools2.png").getObject()));
_lblmenutools.Initialize(this.ba,"ToolsMenu");
_lblmenutools.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenutools.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenutools.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Tools"))));
_lblmenutools.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenutools.setTextSize((float) (12));
_pnlmenutools.Initialize(this.ba,"ToolsMenu");
_pnlmenu.AddView((android.view.View)(_pnlmenutools.getObject()),(int) ((_pnlmenu.getWidth()/(double)4)),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenutools.AddView((android.view.View)(_imgmenutools.getObject()),(int) ((_pnlmenutools.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenutools.AddView((android.view.View)(_lblmenutools.getObject()),(int) (0),_imgmenutools.getTop()+_imgmenutools.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenutools.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // Settings entry (last quarter)
_imgmenusettings.Initialize(this.ba,"SettingsMenu");
_imgmenusettings.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenusettings.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings2.png").getObject()));
_lblmenusettings.Initialize(this.ba,"SettingsMenu");
_lblmenusettings.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenusettings.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenusettings.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Settings"))));
_lblmenusettings.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenusettings.setTextSize((float) (12));
_pnlmenusettings.Initialize(this.ba,"SettingsMenu");
_pnlmenu.AddView((android.view.View)(_pnlmenusettings.getObject()),(int) ((_pnlmenu.getWidth()/(double)4)*3),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenusettings.AddView((android.view.View)(_imgmenusettings.getObject()),(int) ((_pnlmenusettings.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenusettings.AddView((android.view.View)(_lblmenusettings.getObject()),(int) (0),_imgmenusettings.getTop()+_imgmenusettings.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenusettings.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // Assistant entry (third quarter)
_imgmenucredits.Initialize(this.ba,"StuffMenu");
_imgmenucredits.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenucredits.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wand.png").getObject()));
_lblmenucredits.Initialize(this.ba,"StuffMenu");
_lblmenucredits.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenucredits.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenucredits.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Assistant"))));
_lblmenucredits.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenucredits.setTextSize((float) (12));
_pnlmenucredits.Initialize(this.ba,"StuffMenu");
_pnlmenu.AddView((android.view.View)(_pnlmenucredits.getObject()),(int) ((_pnlmenu.getWidth()/(double)4)*2),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenucredits.AddView((android.view.View)(_imgmenucredits.getObject()),(int) ((_pnlmenucredits.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenucredits.AddView((android.view.View)(_lblmenucredits.getObject()),(int) (0),_imgmenucredits.getTop()+_imgmenucredits.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenucredits.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // On first install a help label is shown above the settings entry
if (main._firstinstall==anywheresoftware.b4a.keywords.Common.True) { 
// Helper only on first install, under the Settings quarter with a 10dip margin on each side; it
// starts below the screen and _showmenu raises it.
_pnlhelper.Initialize(this.ba,"Helper");
_pnlhelper.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Tapping the label closes the helper through CloseHelper; the panel's touch event Helper detects
// swipes.
_lblhelper.Initialize(this.ba,"CloseHelper");
_lblhelper.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhelper.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Wiki Help!"))));
_lblhelper.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblhelper.setTextSize((float) (12));
_lblhelper.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Helper height is 10% of the screen width, placed at the activity's bottom edge.
_sactivity.AddView((android.view.View)(_pnlhelper.getObject()),(int) (((_pnlparent.getWidth()/(double)4)*3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_sactivity.getHeight(),(int) ((_pnlparent.getWidth()/(double)4)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),this.ba));
_pnlhelper.AddView((android.view.View)(_lblhelper.getObject()),(int) (0),(int) (0),_pnlhelper.getWidth(),_pnlhelper.getHeight());
 };
return "";
}
/**
 * Hands the settings page, the activity and this class to appset, which builds the settings page.
 */
public String  _buildsettings() throws Exception{
_apset._initialize(ba,_pnlmainsettings,_sactivity,this);
return "";
}
/**
 * Fitting-card minus: lowers the diagonal in 0.1 inch steps while the result stays above 3 inches,
 * then saves and redraws it through _drawcard. Example: from 3.05 the step would give 2.95, so
 * nothing changes.
 */
public String  _cardminus_click() throws Exception{
if (main._cardsize-0.1>3) { 
main._cardsize = main._cardsize-0.1;
_drawcard(main._cardsize);
 };
return "";
}
/**
 * Fitting-card plus: raises the diagonal by 0.1 inch while the result stays below 12 inches.
 */
public String  _cardplus_click() throws Exception{
if (main._cardsize+0.1<12) { 
main._cardsize = main._cardsize+0.1;
_drawcard(main._cardsize);
 };
return "";
}
/**
 * Catalog button: requests the symbols for the selected zone. The job name "symbols" sends the
 * reply to _buildallsymbols, and on failure _jobdone hides the dialog.
 */
public String  _catalog_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(this.ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Getting symbols from server..."))));
// The zone tag is sent as the area parameter of the request.
main._last_url = main._lensurl+"getsymbols.php?area="+_selectedarea;
com.welsaria.lensify.httpjob request = new com.welsaria.lensify.httpjob();
request._initialize(this.ba,"symbols",this);
// The tag is not read by _jobdone, which dispatches on the job name.
request._tag=BA.ObjectToString("Symbols");
request._download(main._last_url);
return "";
}

    /**
     * Fitting-card button on the detail page: reads the offset and the product from the tag,
     * builds the card's header, back arrow, plus and minus buttons and size label, draws the card
     * and slides it in.
     */
    public String _centralcard_click() throws Exception {
        ConcreteViewWrapper sender = new ConcreteViewWrapper();
        sender.setObject((View) Common.Sender(ba));
        // the tag holds "<offset in mm>/<lens name>"
        String tag = BA.ObjectToString(sender.getTag());
        // Text before the first "/" must parse as a number or parseDouble throws; everything after
        // it, including any further "/", is the product name.
        _offsetmm = Double.parseDouble(tag.substring(0, tag.indexOf("/")));
        _lensname = tag.substring(tag.indexOf("/") + 1);

        // Event BackCard runs ResumableSub_BackCard_Click.
        _imgbackcard.Initialize(ba, "BackCard");
        _imgbackcard.setGravity(Gravity.FILL);
        _imgbackcard.setBitmap(Common.LoadBitmap(File.getDirAssets(), "back_s.png").getObject());
        _imgcardplus.Initialize(ba, "CardMinus");
        _imgcardplus.setGravity(Gravity.FILL);
        _imgcardplus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_plus_s2.png").getObject());
        _imgcardminus.Initialize(ba, "CardPlus");
        _imgcardminus.setGravity(Gravity.FILL);
        _imgcardminus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_minus_s2.png").getObject());
        _pnlcardtop.Initialize(ba, "");
        _pnlcardtop.setColor(Colors.ARGB(255, 247, 174, 9));
        _lblcardsizeval.Initialize(ba, "");
        // Shows the size with two decimals and two quote marks; _drawcard rewrites it with one
        // decimal.
        _lblcardsizeval.setText(BA.ObjectToCharSequence(Common.NumberFormat2(main._cardsize, 1, 2, 2, false) + "''"));
        _lblcardsizeval.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblcardsizeval.setTextSize(30.0F);
        _lblcardsizeval.setGravity(Gravity.CENTER);
        _lblcardsizeval.setTextColor(Colors.ARGB(65, 0, 0, 0));
        // Binds the B4X canvas to the card panel; _drawcard draws through it.
        _cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlcard.getObject()));

        // Header strip 20dip tall across the detail page's width.
        _pnlcard.AddView(_pnlcardtop.getObject(), 0, 0, _pnlmainsearchone.getWidth(), Common.DipToCurrent(20));
        // Back arrow a tenth of the card width square, inset 5%, pushed 25dip down below the
        // header.
        _pnlcard.AddView(_imgbackcard.getObject(), (int) (_pnlcard.getWidth() * 0.05),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(25)), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        // Size buttons at 75% of the card height; the size label sits top right.
        _pnlcard.AddView(_imgcardplus.getObject(), (int) (_pnlcard.getWidth() * 0.8),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_imgcardminus.getObject(), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_lblcardsizeval.getObject(), (int) (_pnlcard.getWidth() * 0.5),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(15)), (int) (_pnlcard.getWidth() * 0.45),
                (int) (_pnlcard.getWidth() * 0.1));

        // Size controls are shown only when main._showplusandminus is set.
        if (main._showplusandminus) {
            _imgcardplus.setVisible(true);
            _imgcardminus.setVisible(true);
            _lblcardsizeval.setVisible(true);
        } else {
            _imgcardplus.setVisible(false);
            _imgcardminus.setVisible(false);
            _lblcardsizeval.setVisible(false);
        }

        if (main._cardsize == 0.0) {
            // no stored size yet: use the screen diagonal in inches
            Common.GetDeviceLayoutValues(ba).getApproximateScreenSize();
            // Approximate dpi from the density scale: a scale of 3 gives 480.
            double dpi = Common.GetDeviceLayoutValues(ba).Scale * 160.0;
            double width = Common.GetDeviceLayoutValues(ba).Width;
            double height = Common.GetDeviceLayoutValues(ba).Height;
            // Example: 1080 by 1920 px at 480 dpi gives the square root of (1080 squared plus 1920
            // squared) over 480, about 2203 / 480, roughly 4.59 inches.
            main._cardsize = Common.Sqrt(Common.Power(width, 2.0) + Common.Power(height, 2.0)) / dpi;
            _drawcard(main._cardsize);
        } else {
            _drawcard(main._cardsize);
        }

        // Card brought to front; it then slides in from the right while the detail page slides off
        // to the left, both over 300 ms.
        _pnlcard.BringToFront();
        _pnlmainsearchone.SetLayoutAnimated(300, -_pnlmainsearchone.getWidth(), _pnlmainsearchone.getTop(),
                _pnlmainsearchone.getWidth(), _pnlmainsearchone.getHeight());
        _pnlcard.SetLayoutAnimated(300, 0, _pnlcard.getTop(), _pnlcard.getWidth(), _pnlcard.getHeight());
        return "";
    }

    /**
     * Resets every field: views become new, uninitialized wrappers and values take their defaults.
     * Defaults that matter: pen width 15 (replaced per overlay), stroke points at -10, cropping
     * on, _diopval -1, page size 50.
     */
    public String _class_globals() throws Exception {
        _sactivity = new ActivityWrapper();
        _pnlparent = new PanelWrapper();
        _imglens = new ImageViewWrapper();
        _imgbackground = new ImageViewWrapper();
        _pnlmenu = new PanelWrapper();
        _imgsearchmenu = new ImageViewWrapper();
        _imgprofilemenu = new ImageViewWrapper();
        _imgtoolmenu = new ImageViewWrapper();
        _imgleftrepereaxial = new ImageViewWrapper();
        _imgrightrepereaxial = new ImageViewWrapper();
        _imgleftsuperior = new ImageViewWrapper();
        _imgrightsuperior = new ImageViewWrapper();
        _imgleftinferior = new ImageViewWrapper();
        _lblleftinferior = new LabelWrapper();
        _lblleftinferioradd = new LabelWrapper();
        _lblleftinferiorval = new LabelWrapper();
        _lbldiopval = new LabelWrapper();
        _lbllenscount = new LabelWrapper();
        _imgrightinferior = new ImageViewWrapper();
        _imgtrashlens = new ImageViewWrapper();
        _pnlleftrepereaxial = new PanelWrapper();
        _pnlrightrepereaxial = new PanelWrapper();
        _pnlleftsuperior = new PanelWrapper();
        _pnlrightsuperior = new PanelWrapper();
        _pnlleftinferior = new PanelWrapper();
        _pnlrightinferior = new PanelWrapper();
        _pnldrawing = new PanelWrapper();
        _pnldrawingholder = new PanelWrapper();
        _pnlbackdrawing = new PanelWrapper();
        _cvscanvas = new CanvasWrapper();
        _pnlsecuritytouch1 = new PanelWrapper();
        _pnlsecuritytouch2 = new PanelWrapper();
        _pnlpreviewdrawing = new PanelWrapper();
        _cvspreview = new CanvasWrapper();
        _imgsearch = new ImageViewWrapper();
        _imgclosedrawing = new ImageViewWrapper();
        _imgcatalog = new ImageViewWrapper();
        _imgsearchsymbol = new ImageViewWrapper();
        _imgdeletesymbol = new ImageViewWrapper();
        _imglocksymbol = new ImageViewWrapper();
        _imgconfirmsymbol = new ImageViewWrapper();
        _pnlresults = new PanelWrapper();
        _pnlchosensymbols = new PanelWrapper();
        // Same pen colour that _initialize sets later with full alpha.
        _linecolor = Colors.RGB(37, 37, 37);
        _linewidth = 0.0F;
        // The first assignment of each pair is the type default; the second is the value used.
        _linewidth = 15.0F;
        _x1 = 0.0F;
        _x1 = -10.0F;
        _y1 = 0.0F;
        _y1 = -10.0F;
        _x2 = 0.0F;
        _x2 = -10.0F;
        _y2 = 0.0F;
        _y2 = -10.0F;
        _bmpcreator = new bitmapcreator();
        _ctr = 0;
        // Five _point objects created with default values.
        _pt = new _point[5];
        for (int i = 0; i < _pt.length; i++) {
            _pt[i] = new _point();
        }
        _moved = false;
        _maplens = new Map();
        _selectedarea = "";
        _selectedareaimg = new ImageViewWrapper();
        _selectedareapnl = new PanelWrapper();
        _lblinfo1 = new LabelWrapper();
        _lblinfo2 = new LabelWrapper();
        // Cropping mode is the default; the lock button turns it off.
        _iscropping = true;
        _ui = new yuserinput();
        _pnlselectionmenu = new PanelWrapper();
        _pnlmenusearch = new PanelWrapper();
        _imgmenusearch = new ImageViewWrapper();
        _lblmenusearch = new LabelWrapper();
        _pnlmenutools = new PanelWrapper();
        _imgmenutools = new ImageViewWrapper();
        _lblmenutools = new LabelWrapper();
        _pnlmenusettings = new PanelWrapper();
        _imgmenusettings = new ImageViewWrapper();
        _lblmenusettings = new LabelWrapper();
        _pnlmenucredits = new PanelWrapper();
        _imgmenucredits = new ImageViewWrapper();
        _lblmenucredits = new LabelWrapper();
        _pnlmainsearch = new PanelWrapper();
        _pnlmainsearchlist = new PanelWrapper();
        _svsearchlist = new ScrollViewWrapper();
        _svdetails = new ScrollViewWrapper();
        _pnlmainsearchone = new PanelWrapper();
        _pnlmaintools = new PanelWrapper();
        _pnlmainstuff = new PanelWrapper();
        _pnlmainsettings = new PanelWrapper();
        _tmenu = new toolsmenu();
        _clientrxinfo = new rxinfo();
        _tprism = new t_prism();
        _tprism2 = new t_prism2();
        _tvertex = new t_vertex();
        _tdecenter = new t_decenter();
        _tdiam = new t_diam();
        _tcylhv = new t_cylhv();
        _tcylpm = new t_cylpm();
        _tdioptry = new t_dioptry();
        _trelief = new t_relief();
        _tcomb = new t_comb();
        _apset = new appset();
        _ass = new assistant();
        _lastsearch = new Map();
        _lastsearchimgs = new Map();
        _imgbacklist = new ImageViewWrapper();
        _lblsearchtitle = new LabelWrapper();
        _lblsearchnumber = new LabelWrapper();
        _pnlsearchtop = new PanelWrapper();
        _imgbackone = new ImageViewWrapper();
        _lblsearchtitleone = new LabelWrapper();
        _pnlsearchtopone = new PanelWrapper();
        _imgbackone = new ImageViewWrapper();
        _pnlshowmore = new PanelWrapper();
        _pnlbackshowmore = new PanelWrapper();
        _svshowmore = new ScrollViewWrapper();
        _imgbackcard = new ImageViewWrapper();
        _imgcardplus = new ImageViewWrapper();
        _imgcardminus = new ImageViewWrapper();
        _pnlcardtop = new PanelWrapper();
        _pnlcard = new PanelWrapper();
        _cvs = new B4XCanvas();
        _sizelist = new List();
        _lblcardsizeval = new LabelWrapper();
        _offsetmm = 0.0;
        _lensname = "";
        _pnlbackcatalog = new PanelWrapper();
        _pnlcatalog = new PanelWrapper();
        _svcatalog = new ScrollViewWrapper();
        // -1 marks no dioptre value and disables the ADD range colouring.
        _diopval = -1.0;
        _tempmaparea = new List();
        _iscopy2right = false;
        _iscopy2left = false;
        _lblcopy = new LabelWrapper();
        _issettocopy2rra = false;
        _issettocopy2lra = false;
        _imgcopyl = new ImageViewWrapper();
        _imgcopyr = new ImageViewWrapper();
        _iscopyrshown = false;
        _iscopylshown = false;
        _islenssearching = false;
        _pnlhelper = new PanelWrapper();
        _lblhelper = new LabelWrapper();
        _imgclosehelper = new ImageViewWrapper();
        _downx = 0.0;
        _downy = 0.0;
        _intlenscounter = 0;
        _listorderedlenses = new List();
        _yposorderedlenses = 0.0;
        _imgshowmore = new ImageViewWrapper();
        _isabruptexit = false;
        _circularprogressbar1 = new circularprogressbar();
        _lbltempcirc = new LabelWrapper();
        _pnlmorelenses = new PanelWrapper();
        _pnllesslenses = new PanelWrapper();
        // Result page size used by BuildLenses and _showmorelenses.
        _intbounce = 50;
        _startcounter = 0;
        return "";
    }

    /**
     * Fills the whole drawing area with Colors.Transparent and redraws the activity.
     */
    public String _cleardraw() throws Exception {
        CanvasWrapper.RectWrapper area = new CanvasWrapper.RectWrapper();
        area.Initialize(0, 0, _pnldrawing.getWidth(), _pnldrawing.getHeight());
        _cvscanvas.DrawRect(area.getObject(), Colors.Transparent, true, 0.0F);
        _sactivity.Invalidate();
        return "";
    }

    /**
     * Tap on the helper label: slides the helper out to the right and removes it.
     */
    public void _closehelper_click() throws Exception {
        new ResumableSub_CloseHelper_Click(this).resume(ba, null);
    }
/**
 * Same slide-out as a right swipe, run for the CloseHelper tap.
 */
public static class ResumableSub_CloseHelper_Click extends BA.ResumableSub {
public ResumableSub_CloseHelper_Click(com.welsaria.lensify.mainapp parent) {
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
// A tap closes the helper as a swipe does: it slides out to the right in 150 ms and is removed
// once it is off screen.
parent._pnlhelper.SetLayoutAnimated((int) (150),parent._sactivity.getWidth(),parent._pnlhelper.getTop(),parent._pnlhelper.getWidth(),parent._pnlhelper.getHeight());
// Sleep returns here; the framework calls resume again after 150 ms with state 1.
parent.__c.Sleep(ba,this,(int) (150));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlhelper.RemoveView();
if (true) break;
}
}
}
}

    /**
     * Passes a code string to rxinfo; other modules call it by name as CODERELAY.
     */
    public String _coderelay(String code) throws Exception {
        _clientrxinfo._coderelay(code);
        return "";
    }

    /**
     * Confirm button under the chosen-symbol bar. The symbols already sit in _maplens, so it only
     * shows the menu, redraws the zone thumbnails and closes the overlay, leaving _tempmaparea
     * untouched.
     */
    public String _confirmsymbols_click() throws Exception {
        _showmenu();
        // Redraws the zone through _selectedareapnl, which was set when the zone was opened.
        _relaysymbols();
        _pnldrawingholder.RemoveView();
        _pnlbackdrawing.RemoveView();
        return "";
    }

/**
 * Left copy button: replaces LRA with a copy of RRA's list and rebuilds the LRA thumbnails.
 * _relaysymbols shows this button only when RRA holds symbols and LRA is empty, so the cast below
 * gets a list.
 */
public String _copyleft_click() throws Exception{
List _lt = null;
List _xlst = null;
int _cm = 0;
double _x = 0;
double _imgw = 0;
double _imgh = 0;
double _imgt = 0;
HorizontalScrollViewWrapper _sv = null;
int _ri = 0;
Map _kcpt = null;
CanvasWrapper.BitmapWrapper _yb = null;
ImageViewWrapper _iv = null;
// Hides the button before copying; the helper removes both copy buttons.
_hideleftcopy();
__c.LogImpl("09175043","Left Copy",0);
_lt = new List();
_lt.Initialize();
// take the right-hand lens list
{
// Finds RRA among the keys; if it were absent, _lt would stay an empty list.
final BA.IterableList group3 = _maplens.Keys();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
String _k = BA.ObjectToString(group3.Get(index3));
if (_k.equals("RRA")) { 
// a copy, so that removing a symbol from one eye leaves the other eye's
_lt.setObject(new java.util.ArrayList<Object>((java.util.List)(_maplens.Get((Object)(_k)))));
 };
 }
};
// The new list holds the same symbol maps and bitmaps as RRA's; only the list itself is new.
_maplens.Put((Object)("LRA"),(Object)(_lt.getObject()));
// rebuild the left panel from the copied list
{
// Rebuilds the LRA panel from _maplens; the other keys are skipped.
final BA.IterableList group8 = _maplens.Keys();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
String _k = BA.ObjectToString(group8.Get(index8));
if (_k.equals("LRA")) { 
if (_maplens.Get((Object)(_k)) instanceof java.util.List) { 
_xlst = new List();
_xlst.setObject((java.util.List)(_maplens.Get((Object)(_k))));
if (_xlst.getSize()>0) { 
if (_k.equals("LRA")) { 
// Drops the old thumbnails before a new scroll row is added.
_pnlleftrepereaxial.RemoveAllViews();
 };
_cm = _xlst.getSize();
// Thumbnails are squares 80% of the zone height with 10% above them. Example: an 80 px zone gives
// 64 px images at y 8.
_imgw = _pnlleftrepereaxial.getHeight()*0.8;
_imgh = _pnlleftrepereaxial.getHeight()*0.8;
_imgt = _pnlleftrepereaxial.getHeight()*0.1;
// Horizontal scroll row filling the zone, with event name sv.
_sv = new HorizontalScrollViewWrapper();
_sv.Initialize(ba,(int) (0),"sv");
_pnlleftrepereaxial.AddView((View)(_sv.getObject()),(int) (0),(int) (0),_pnlleftrepereaxial.getWidth(),_pnlleftrepereaxial.getHeight());
// A single symbol starts 17dip in, several start 10dip in.
if (_cm==1) { 
_x = __c.DipToCurrent((int) (17));
 }else {
_x = __c.DipToCurrent((int) (10));
 };
{
final int step23 = 1;
final int limit23 = (int) (_xlst.getSize()-1);
_ri = (int) (0) ;
for (;_ri <= limit23 ;_ri = _ri + step23 ) {
_kcpt = new Map();
_kcpt.setObject((Map.MyMap)(_xlst.Get(_ri)));
{
final BA.IterableList group31 = _kcpt.Keys();
final int groupLen31 = group31.getSize()
;int index31 = 0;
;
for (; index31 < groupLen31;index31++){
String _kq = BA.ObjectToString(group31.Get(index31));
_yb = new CanvasWrapper.BitmapWrapper();
_yb.setObject((Bitmap)(_kcpt.Get((Object)(_kq))));
_iv = new ImageViewWrapper();
// Thumbnails use event LensDraw_Indirect; that handler walks up from the image to the zone panel
// to find the zone tag.
_iv.Initialize(ba,"LensDraw_Indirect");
_iv.setBitmap((Bitmap)(_yb.getObject()));
_iv.setGravity(__c.Gravity.FILL);
_sv.getPanel().AddView((View)(_iv.getObject()),(int) (_x),(int) (_imgt),(int) (_imgw),(int) (_imgh));
// Next x is previous x plus width plus 10dip, and the inner panel grows by the same amount.
// Example with 64 px images and 10dip equal to 30 px: two images at x 30 and 124, inner width 2
// times 94 plus 30, or 218.
_x = _x+_imgw+__c.DipToCurrent((int) (10));
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+_imgw+__c.DipToCurrent((int) (10))));
 }
};
// Trailing 10dip margin after the last thumbnail.
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+__c.DipToCurrent((int) (10))));
 }
};
}else if(_xlst.getSize()==0) { 
_pnlleftrepereaxial.RemoveAllViews();
 };
 };
 };
 }
}
;
return "";
}
/**
 * Right copy button: mirror of _copyleft_click, replacing RRA with a copy of LRA's list and
 * rebuilding the RRA thumbnails.
 */
public String _copyright_click() throws Exception{
List _lt = null;
List _xlst = null;
int _cm = 0;
double _x = 0;
double _imgw = 0;
double _imgh = 0;
double _imgt = 0;
HorizontalScrollViewWrapper _sv = null;
int _ri = 0;
Map _kcpt = null;
CanvasWrapper.BitmapWrapper _yb = null;
ImageViewWrapper _iv = null;
_hiderightcopy();
__c.LogImpl("09240579","Right Copy",0);
_lt = new List();
_lt.Initialize();
// take the left-hand lens list
{
final BA.IterableList group3 = _maplens.Keys();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
String _k = BA.ObjectToString(group3.Get(index3));
if (_k.equals("LRA")) { 
// a copy, so that removing a symbol from one eye leaves the other eye's
_lt.setObject(new java.util.ArrayList<Object>((java.util.List)(_maplens.Get((Object)(_k)))));
 };
 }
};
// RRA now refers to a new list holding the same symbol maps as LRA.
_maplens.Put((Object)("RRA"),(Object)(_lt.getObject()));
// rebuild the right panel from the copied list
{
final BA.IterableList group8 = _maplens.Keys();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
String _k = BA.ObjectToString(group8.Get(index8));
if (_k.equals("RRA")) { 
if (_maplens.Get((Object)(_k)) instanceof java.util.List) { 
_xlst = new List();
_xlst.setObject((java.util.List)(_maplens.Get((Object)(_k))));
if (_xlst.getSize()>0) { 
if (_k.equals("RRA")) { 
_pnlrightrepereaxial.RemoveAllViews();
 };
_cm = _xlst.getSize();
// Thumbnail sizing matches _copyleft_click and _relaysymbols.
_imgw = _pnlrightrepereaxial.getHeight()*0.8;
_imgh = _pnlrightrepereaxial.getHeight()*0.8;
_imgt = _pnlrightrepereaxial.getHeight()*0.1;
_sv = new HorizontalScrollViewWrapper();
_sv.Initialize(ba,(int) (0),"sv");
_pnlrightrepereaxial.AddView((View)(_sv.getObject()),(int) (0),(int) (0),_pnlrightrepereaxial.getWidth(),_pnlrightrepereaxial.getHeight());
if (_cm==1) { 
_x = __c.DipToCurrent((int) (17));
 }else {
_x = __c.DipToCurrent((int) (10));
 };
{
final int step23 = 1;
final int limit23 = (int) (_xlst.getSize()-1);
_ri = (int) (0) ;
for (;_ri <= limit23 ;_ri = _ri + step23 ) {
_kcpt = new Map();
_kcpt.setObject((Map.MyMap)(_xlst.Get(_ri)));
{
final BA.IterableList group31 = _kcpt.Keys();
final int groupLen31 = group31.getSize()
;int index31 = 0;
;
for (; index31 < groupLen31;index31++){
String _kq = BA.ObjectToString(group31.Get(index31));
_yb = new CanvasWrapper.BitmapWrapper();
_yb.setObject((Bitmap)(_kcpt.Get((Object)(_kq))));
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"LensDraw_Indirect");
_iv.setBitmap((Bitmap)(_yb.getObject()));
_iv.setGravity(__c.Gravity.FILL);
_sv.getPanel().AddView((View)(_iv.getObject()),(int) (_x),(int) (_imgt),(int) (_imgw),(int) (_imgh));
_x = _x+_imgw+__c.DipToCurrent((int) (10));
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+_imgw+__c.DipToCurrent((int) (10))));
 }
};
_sv.getPanel().setWidth((int) (_sv.getPanel().getWidth()+__c.DipToCurrent((int) (10))));
 }
};
}else if(_xlst.getSize()==0) { 
_pnlrightrepereaxial.RemoveAllViews();
 };
 };
 };
 }
}
;
return "";
}
/**
 * Finds the bounding box of pixels exactly in the pen colour and draws that region, made square,
 * into the preview. Four scans narrow it: left and right edges row by row, then top and bottom
 * column by column between them. White and transparent pixels are skipped; any other colour is
 * ignored.
 */
public String _cropdrawing() throws Exception{
CanvasWrapper.BitmapWrapper _bm = null;
double _pixh = 0;
double _pixw = 0;
B4XCanvas.B4XRect _ir = null;
int _r = 0;
int _c = 0;
int _pxl = 0;
int _lenscolor = 0;
double _l = 0;
double _r1 = 0;
double _t = 0;
double _b = 0;
double _w = 0;
double _h = 0;
CanvasWrapper.RectWrapper _crp = null;
CanvasWrapper.RectWrapper _dstrect = null;
_bm = new CanvasWrapper.BitmapWrapper();
// Reads the drawing canvas's backing bitmap; all coordinates below are its pixels.
_bm = _cvscanvas.getBitmap();
_pixh = _bm.getHeight();
_pixw = _bm.getWidth();
_ir = new B4XCanvas.B4XRect();
_ir.Initialize((float) (0),(float) (0),(float) (_pixw),(float) (_pixh));
// Start values are the opposite extremes, so the first pen pixel found replaces them: left from
// width minus 1 downwards, right from 0 upwards, and likewise top and bottom.
_l = _pixw-1;
_r1 = (double) (0);
_t = _pixh-1;
_b = (double) (0);
// colour of the lens pen
_lenscolor = Colors.RGB((int) (37),(int) (37),(int) (37));
// left edge: scan each row from the left
{
// For each row, the first pen pixel from the left moves _l when it lies further left; _r1 gets the
// same column, so the right scan has a floor even for a drawing one column wide.
final int limit23 = (int) (_pixh-1);
for (_r = 0;_r <= limit23 ;_r++) {
{
final int limit24 = (int) (_pixw-1);
for (_c = 0;_c <= limit24 ;_c++) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_l>_c) { 
_l = _c;
_r1 = _c;
// Setting _c past the width ends this row's scan.
_c = (int) (1+_pixw);
 };
 };
 };
 }
};
 }
};
// right edge: scan each row from the right down to the left edge
{
final int limit38 = (int) (_pixh-1);
for (_r = 0;_r <= limit38 ;_r++) {
{
final int step39 = -1;
// The right scan goes from the right edge down to _l only, since no pen pixel lies left of it.
final int limit39 = (int) (_l);
_c = (int) (_pixw-1) ;
for (;(step39 > 0 && _c <= limit39) || (step39 < 0 && _c >= limit39) ;_c += step39) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_r1<_c) { 
_r1 = _c;
// A further-right pixel was found: _c jumps below the loop limit to end the row.
_c = (int) (1+_l);
 };
 };
 };
 }
};
 }
};
// top edge: scan each column between left and right from the top
{
// The top scan covers only columns _l to _r1; _b gets the same row as a floor for the bottom scan.
final int limit54 = (int) (_r1);
for (_c = (int) (_l);_c <= limit54 ;_c++) {
{
final int limit55 = (int) (_pixh-1);
for (_r = 0;_r <= limit55 ;_r++) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_t>_r) { 
_t = _r;
_b = _r;
_r = (int) (1+_pixh);
 };
 };
 };
 }
};
 }
};
// bottom edge: scan each column from the bottom up to the top edge
{
final int limit70 = (int) (_r1);
for (_c = (int) (_l);_c <= limit70 ;_c++) {
{
final int step71 = -1;
// The bottom scan runs from the last row up to _t.
final int limit71 = (int) (_t);
_r = (int) ((_pixh-1)) ;
for (;(step71 > 0 && _r <= limit71) || (step71 < 0 && _r >= limit71) ;_r += step71) {
_pxl = _bm.GetPixel(_c,_r);
if (_pxl==__c.Colors.White || _pxl==__c.Colors.Transparent) { 
continue;
 }else {
if (_pxl==_lenscolor) { 
if (_b<_r) { 
_b = _r;
_r = (int) (1+_t);
 };
 };
 };
 }
};
 }
};
// Box size in pixels; _r1 and _b are inclusive, so w and h are one less than the pixel counts.
_w = _r1-_l;
_h = _b-_t;
// square crop rectangle around the drawing
_crp = new CanvasWrapper.RectWrapper();
// The shorter side is padded so the source is square and not stretched in the square preview.
// Example: l 50, t 40, r 150, b 340 gives w 100, h 300 and a source of (50,40,350,340).
if (_w==_h) { 
_crp.Initialize((int) (_l),(int) (_t),(int) (_r1),(int) (_b));
 }else if(_w<_h) { 
_crp.Initialize((int) (_l),(int) (_t),(int) (_r1+(_h-_w)),(int) (_b));
 }else if(_w>_h) { 
_crp.Initialize((int) (_l),(int) (_t),(int) (_r1),(int) (_b+(_w-_h)));
 };
_dstrect = new CanvasWrapper.RectWrapper();
// Destination fills the preview: a square 10% of the parent width.
_dstrect.Initialize((int) (0),(int) (0),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getWidth()*0.1));
// Removes the previous preview so only one is attached.
if (_pnlpreviewdrawing.IsInitialized()) { 
_pnlpreviewdrawing.RemoveView();
 };
_pnlpreviewdrawing.Initialize(ba,"");
// Red background here; _fullscreendrawing uses white.
_pnlpreviewdrawing.setColor(__c.Colors.Red);
// Preview placed at 10% of the parent width plus 1dip and 10% of its height plus 25dip, inside the
// overlay.
_pnldrawingholder.AddView((View)(_pnlpreviewdrawing.getObject()),(int) (_pnlparent.getWidth()*0.1+__c.DipToCurrent((int) (1))),(int) (_pnlparent.getHeight()*0.1+__c.DipToCurrent((int) (25))),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getWidth()*0.1));
_pnlpreviewdrawing.BringToFront();
// Binding the canvas to the new panel gives _searchserver_click the cropped bitmap to send.
_cvspreview.Initialize((View)(_pnlpreviewdrawing.getObject()));
_cvspreview.DrawBitmap((Bitmap)(_bm.getObject()),(android.graphics.Rect)(_crp.getObject()),(android.graphics.Rect)(_dstrect.getObject()));
_pnlpreviewdrawing.Invalidate();
// Border from main's DrawPanelBorder.
__c.CallSubNew2(ba,(Object)(main.getObject()),"DrawPanelBorder",(Object)(_pnlpreviewdrawing));
// Hides a progress dialog if one is showing.
__c.ProgressDialogHide();
return "";
}
/**
 * Erase button: paints the drawing white and detaches the preview panel.
 */
public String _deletedrawing_click() throws Exception{
_cvscanvas.DrawColor(__c.Colors.White);
_sactivity.Invalidate();
// RemoveView detaches the panel but keeps the wrapper set, which is why LockDrawing also checks
// the preview's parent.
if (_pnlpreviewdrawing.IsInitialized()) { 
_pnlpreviewdrawing.RemoveView();
 };
return "";
}
/**
 * Delete button: asks for confirmation and clears every zone on Erase.
 */
public void  _deletelens_click() throws Exception{
ResumableSub_DeleteLens_Click rsub = new ResumableSub_DeleteLens_Click(this);
rsub.resume(ba, null);
}
/**
 * Empty; the delete dialog's answer arrives through the listener in ResumableSub_DeleteLens_Click.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Asks for confirmation, then waits for the answer (Msgbox2Async + Wait For). Yes empties every
 * area of _maplens and removes the area thumbnails and the copy buttons; No changes nothing.
 */
public static class ResumableSub_DeleteLens_Click extends BA.ResumableSub {
public ResumableSub_DeleteLens_Click(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;
/**
 * Locals of the sub live in fields because resume returns at the dialog and is called again with
 * the answer.
 */
int _result = 0;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
String _k = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
{
// Captures the BA and this sub for the listener, which resumes the sub with the button id.
final BA _rba = ba;
final ResumableSub_DeleteLens_Click _rsub = this;
// Either button resumes this sub with its DialogInterface value: BUTTON_POSITIVE (-1, as
// DialogResponse.POSITIVE) for yes, BUTTON_NEGATIVE (-2) for no.
android.content.DialogInterface.OnClickListener _answer = new android.content.DialogInterface.OnClickListener() {
@Override
public void onClick(android.content.DialogInterface dialog, int which) {
try {
// Checked exceptions from resume are wrapped, since onClick cannot throw them.
_rsub.resume(_rba, new Object[] {(Object)(which)});
} catch (RuntimeException e) {
throw e;
} catch (Exception e) {
throw new RuntimeException(e);
}
}
};
// Dialog built on the activity's context.
android.app.AlertDialog.Builder _msgbox = new android.app.AlertDialog.Builder(((android.view.View)(parent._sactivity.getObject())).getContext());
_msgbox.setMessage(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Delete lens?"))));
// Erase as the positive button and Cancel as the negative share the listener; only the id tells
// them apart.
_msgbox.setPositiveButton(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans",(Object)("Erase"))),_answer);
_msgbox.setNegativeButton(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans",(Object)("Cancel"))),_answer);
// Not cancelable, so the sub always resumes through one of the two buttons.
_msgbox.setCancelable(parent.__c.False);
_msgbox.show();
}
// State 1 is set before returning, so the listener's resume lands on the answer handling.
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] is the button id passed by the listener.
_result = (int)(BA.ObjectToNumber(result[0]));
if (_result==android.content.DialogInterface.BUTTON_POSITIVE) { 
// empty every area
group7 = parent._maplens.Keys();
// Every zone gets "", the same empty value _initialize uses.
groupLen7 = group7.getSize();
for (index7 = 0; index7 < groupLen7;index7++){
_k = BA.ObjectToString(group7.Get(index7));
parent._maplens.Put((Object)(_k),(Object)(""));
}
// remove the thumbnails shown in the area panels; the border is drawn on the panel itself
parent._pnlleftrepereaxial.RemoveAllViews();
parent._pnlrightrepereaxial.RemoveAllViews();
parent._pnlleftsuperior.RemoveAllViews();
parent._pnlrightsuperior.RemoveAllViews();
parent._pnlleftinferior.RemoveAllViews();
parent._pnlrightinferior.RemoveAllViews();
// both copy buttons go, since neither axial area holds symbols any more
if (parent._iscopylshown) { 
parent._hideleftcopy();};
if (parent._iscopyrshown) { 
parent._hiderightcopy();};
 };
if (true) break;
}
}
}
}
/**
 * Touch handler of the drawing surface, event Draw. DOWN puts both ends at the touch point and
 * draws a dot; MOVE extends the stroke to the new point; UP draws once more, then rebuilds the
 * preview, cropped or full.
 */
public String  _draw_touch(int _action,float _x,float _y) throws Exception{
if (_action==_sactivity.TOUCH_ACTION_DOWN) { 
// Start and end equal: _drawline draws a zero-length line plus the round cap, which is a dot.
_x1 = _x;
_y1 = _y;
_x2 = _x;
_y2 = _y;
_drawline();
 }else if(_action==_sactivity.TOUCH_ACTION_MOVE) { 
// Only the end moves; _drawline then makes the old end the new start, so MOVE events chain into a
// polyline.
_x2 = _x;
_y2 = _y;
_drawline();
 }else if(_action==_sactivity.TOUCH_ACTION_UP) { 
// Repeats the last segment with equal ends, drawing one more dot at the lift point.
_drawline();
if (_moved) { 
_sactivity.Invalidate();
 }else {
_sactivity.Invalidate();
 };
_moved = __c.False;
// Resets the move flag and counter for the next stroke.
_ctr = (int) (0);
// The preview is rebuilt after each stroke, so it always matches the current drawing.
if (_iscropping) { 
_cropdrawing();
 }else {
_fullscreendrawing();
 };
 };
return "";
}
/**
 * Draws a bitmap so that the source rectangle lands on the destination rectangle, scaling the
 * whole bitmap by the same factors. With no source rectangle the whole bitmap is the source.
 */
public String  _drawbitmap(CanvasWrapper _pcvs,CanvasWrapper.BitmapWrapper _bfill,CanvasWrapper.RectWrapper _psrc,CanvasWrapper.RectWrapper _pdst) throws Exception{
CanvasWrapper.PathWrapper _pth = null;
float _rscalewidth = 0f;
float _rscaleheight = 0f;
int _nleft = 0;
int _ntop = 0;
int _scaledwidth = 0;
int _scaledheight = 0;
CanvasWrapper.RectWrapper _dest = null;
// no source rectangle: use the whole bitmap
if (_psrc== null) { 
_psrc = new CanvasWrapper.RectWrapper();
_psrc.Initialize((int) (0),(int) (0),_bfill.getWidth(),_bfill.getHeight());
 };
_pth = new CanvasWrapper.PathWrapper();
_pth.Initialize((float) (_pdst.getLeft()),(float) (_pdst.getTop()));
_pcvs.ClipPath((android.graphics.Path)(_pth.getObject()));
// Scale is destination size over source size on each axis.
_rscalewidth = (float) ((double)(_pdst.getRight()-_pdst.getLeft())/(_psrc.getRight()-_psrc.getLeft()));
_rscaleheight = (float) ((double)(_pdst.getBottom()-_pdst.getTop())/(_psrc.getBottom()-_psrc.getTop()));
// Shifts the bitmap so the source's corner meets the destination's. Example: source
// (10,10)-(60,60) and destination (0,0)-(100,100) give scale 2 and corner -20, so a 200 by 200
// bitmap is drawn at (-20,-20)-(380,380).
_nleft = (int) (_pdst.getLeft()-_psrc.getLeft()*_rscalewidth);
_ntop = (int) (_pdst.getTop()-_psrc.getTop()*_rscaleheight);
_scaledwidth = (int) (_rscalewidth*_bfill.getWidth());
_scaledheight = (int) (_rscaleheight*_bfill.getHeight());
_dest = new CanvasWrapper.RectWrapper();
_dest.Initialize(_nleft,_ntop,(int) (_scaledwidth+_nleft),(int) (_scaledheight+_ntop));
// Null source rectangle: the whole bitmap is mapped onto _dest.
_pcvs.DrawBitmap((Bitmap)(_bfill.getObject()),null,(android.graphics.Rect)(_dest.getObject()));
// Clip removed after drawing.
_pcvs.RemoveClip();
return "";
}
	/**
	 * Draws the fitting card at real size on _pnlcard: centre dot, crosses 17 mm above and below
	 * centre, millimetre scales from 20 to 50 mm above and below, a horizontal scale shifted by
	 * _offsetmm with its cross, and the lens name. _desiredcs is the screen diagonal in inches and
	 * is saved as CardSize.
	 */
	public String  _drawcard(double _desiredcs) throws Exception{
Common.LogImpl("08257540","CardSize:" + BA.NumberToString(_desiredcs),0);
		// One-decimal size with two quote marks as the inch sign.
		_lblcardsizeval.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_desiredcs,1,1,1,false)+"''"));
		// Centre of the activity, the card's reference point.
		double _cx = _sactivity.getWidth() / 2.0;
		double _cy = _sactivity.getHeight() / 2.0;
		// Stores the chosen diagonal in main's settings store under CardSize.
		main._kvssettings._put("CardSize",_desiredcs);

		// pixels per millimetre, from the screen diagonal in pixels and the diagonal size given in inches
		double _device_pxpermm = __c.Sqrt(__c.Power(__c.GetDeviceLayoutValues(ba).Width,2) + __c.Power(__c.GetDeviceLayoutValues(ba).Height,2)) / _desiredcs / 25.4;

		// _device_pxpermm above is diagonal pixels over inches over 25.4. Example: 1080 by 1920 at
		// 4.59 inches gives about 480 px per inch, about 18.9 px per mm. The card is then cleared
		// and filled white.
		_cvs.ClearRect(_cvs.getTargetRect());
		_cvs.DrawRect(_cvs.getTargetRect(),__c.Colors.White,__c.True,1);
		// Centre dot with a 1dip radius.
		_cvs.DrawCircle((float)(_cx),(float)(_cy),__c.DipToCurrent(1),__c.Colors.Black,__c.True,0);
        // Upper cross: a 6 mm horizontal and a 6 mm vertical stroke centred 17 mm above the
        // centre.
        _cvs.DrawLine((float)(_cx - 3 * _device_pxpermm),(float)(_cy - 17 * _device_pxpermm),(float)(_cx + 3 * _device_pxpermm),(float)(_cy - 17 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx),(float)(_cy - 17 * _device_pxpermm - 3 * _device_pxpermm),(float)(_cx),(float)(_cy - 17 * _device_pxpermm + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        // Lower cross, mirrored 17 mm below.
        _cvs.DrawLine((float)(_cx - 3 * _device_pxpermm),(float)(_cy + 17 * _device_pxpermm),(float)(_cx + 3 * _device_pxpermm),(float)(_cy + 17 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx),(float)(_cy + 17 * _device_pxpermm - 3 * _device_pxpermm),(float)(_cx),(float)(_cy + 17 * _device_pxpermm + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
		int limitSup =  (int) (30);
		// Upper scale: one line per millimetre from 20 to 50 mm above centre, 31 lines; every
		// fifth, 20 included, is a longer black line from 33% to 66% of the width, the rest
		// shorter gray ones from 35% to 62%.
		for (int i = 0 ; i <= limitSup ;i++){
			if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.33),(float)(_cy - (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.66),(float)(_cy -(20 + i) * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
			}else{
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.35),(float)(_cy - (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.62),(float)(_cy - (20 + i) * _device_pxpermm),__c.Colors.Gray,__c.DipToCurrent(1));
			}
		}

        int limitInf =  (int) (30 );
        // Lower scale mirrored below centre.
        for (int i = 0 ; i <= limitInf ;i++){
            if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.33),(float)(_cy  + (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.66),(float)(_cy + (20 + i) * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
            }else{
                _cvs.DrawLine((float)(_sactivity.getWidth()*0.35),(float)(_cy  + (20 + i) * _device_pxpermm),(float)(_sactivity.getWidth()*0.62),(float)(_cy + (20 + i) * _device_pxpermm),__c.Colors.Gray,__c.DipToCurrent(1));
            }
        }

        __c.LogImpl("08257597","offset:" + BA.NumberToString(_offsetmm),0);

        // Horizontal cross at _offsetmm: a 2 mm stroke at centre height from 1 mm left to 1 mm
        // right of the offset point, and a 6 mm vertical stroke there.
        float _xi = (float)(_cx + _offsetmm * _device_pxpermm+ 1 * _device_pxpermm);
        float  _yi = (float)(_cx + _offsetmm * _device_pxpermm- 1 * _device_pxpermm);
        _cvs.DrawLine(_yi,(float)(_cy),_xi,(float)(_cy),__c.Colors.Black,__c.DipToCurrent(1));
        _cvs.DrawLine((float)(_cx + _offsetmm * _device_pxpermm),(float)(_cy - 3 * _device_pxpermm),(float)(_cx + _offsetmm * _device_pxpermm),(float)(_cy + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));

        int limitRight = (int ) 50;
        int limitLeft = (int ) -2;

        // Horizontal scale: vertical ticks at x = centre + (offset - 10 - i) mm for i from -2 to
        // 50. Example with offset 4: i -2 at centre -4 mm, i 0 at -6 mm, i 50 at -56 mm. Ticks
        // with i divisible by 5 are long and black; Java's % keeps -2 and -1 short.
        for (int i = limitLeft ; i <= limitRight ; i++){
			if (i == 0 || i % 5 == 0){
                _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 * i * _device_pxpermm),(float)(_sactivity.getHeight()*0.40),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 *i * _device_pxpermm),(float)(_sactivity.getHeight() * 0.60),__c.Colors.Black,__c.DipToCurrent(1));
			}else{
                _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 * i * _device_pxpermm),(float)(_sactivity.getHeight() *0.42),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm -1 *i * _device_pxpermm),(float)(_sactivity.getHeight()  * 0.57),__c.Colors.Gray,__c.DipToCurrent(1));
			}
		}
        _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm+ _offsetmm * _device_pxpermm - limitRight * _device_pxpermm),(float)(_cy - 3 * _device_pxpermm),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitLeft * _device_pxpermm),(float)(_cy -3  * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));
       _cvs.DrawLine((float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitRight * _device_pxpermm),(float)(_cy + 3 * _device_pxpermm),(float)(_cx - 10 * _device_pxpermm + _offsetmm * _device_pxpermm - limitLeft * _device_pxpermm ),(float)(_cy + 3 * _device_pxpermm),__c.Colors.Black,__c.DipToCurrent(1));


       B4XViewWrapper.B4XFont f = B4XViewWrapper.XUI.CreateDefaultBoldFont(14f);
       // Lens name in bold 14, rotated 90 degrees, at 90% of the width and 20% of the height.
       _cvs.DrawTextRotated(ba, _lensname, (float)(_pnlcard.getWidth() * 0.90), (float)(_pnlcard.getHeight() * 0.20), f,Colors.DarkGray, BA.getEnumFromString(Paint.Align.class,"LEFT"),90f);
        // Invalidate pushes the drawing to the screen.
        _cvs.Invalidate();
		return "";
	}
	/**
	 * Draws the current segment and a filled circle of half the pen width at its start, which
	 * rounds the joins; then the start moves to the end so the next call continues the stroke.
	 */
	public String  _drawline() throws Exception{
		_cvscanvas.DrawLine(_x1,_y1,_x2,_y2,_linecolor,_linewidth);
        _cvscanvas.DrawCircle(_x1,_y1,(float)(_linewidth / 2),_linecolor,true,__c.DipToCurrent(1));
		_x1 = _x2;
		_y1 = _y2;
		// Redraws so the stroke appears at once.
		_sactivity.Invalidate();
		return "";
	}
	/**
	 * Scales a bitmap to the view's size with the aspect ratio kept and sets it; used for banner
	 * images.
	 */
	public String  _fitimagetoview(B4XViewWrapper.B4XBitmapWrapper _im,B4XViewWrapper _v) throws Exception{
		int _wexpected = _v.getWidth();
		int _hexpected = _v.getHeight();
		_v.SetBitmap((_im.Resize(_wexpected,_hexpected,__c.True)).getObject());
		return "";
	}
	/**
	 * Preview without cropping: the whole drawing surface scaled into the preview square on a
	 * white background.
	 */
	public String  _fullscreendrawing() throws Exception{
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp = _cvscanvas.getBitmap();

        CanvasWrapper.RectWrapper _rsrc = new CanvasWrapper.RectWrapper();
        // Source is the full drawing panel size; the destination is the preview square.
        _rsrc.Initialize(0,0,_pnldrawing.getWidth(),_pnldrawing.getHeight());
        CanvasWrapper.RectWrapper _rtrgt = new CanvasWrapper.RectWrapper();
        _rtrgt.Initialize(0,0,(int)(_pnlparent.getWidth() * 0.1),(int)(_pnlparent.getWidth() * 0.1));

        // Only one preview at a time; the old one is detached first.
        if (_pnlpreviewdrawing.IsInitialized()== true){
			_pnlpreviewdrawing.RemoveView();
		}
		_pnlpreviewdrawing.Initialize(ba,"");
        _pnlpreviewdrawing.setColor(__c.Colors.White);
		_pnldrawingholder.AddView((View)(_pnlpreviewdrawing.getObject()),(int)(_pnlparent.getWidth() * 0.1 + __c.DipToCurrent(1)),(int)(_pnlparent.getHeight() * 0.1 +  __c.DipToCurrent(25)),(int)(_pnlparent.getWidth() * 0.1),(int)(_pnlparent.getWidth() * 0.1));

		// When cropping is off, _searchserver_click sends the full drawing canvas, not this
		// preview.
		_cvspreview.Initialize(_pnlpreviewdrawing.getObject());
        _cvspreview.DrawBitmap(_bmp.getObject(),
                _rsrc.getObject(),_rtrgt.getObject());

		_pnlpreviewdrawing.Invalidate();

		__c.CallSubNew2(ba,main.getObject(),"DrawPanelBorder",(Object)(_pnlpreviewdrawing));
		__c.ProgressDialogHide();
		return "";
	}
	/**
	 * Decodes the named icon from the search reply's "imgs" map.
	 */
	public CanvasWrapper.BitmapWrapper  _getbitmap(String _name) throws Exception{
		CanvasWrapper.BitmapWrapper _res = new CanvasWrapper.BitmapWrapper();
		_res = _base64stringtoimage(BA.ObjectToString(_lastsearchimgs.Get((Object)(_name))));
		return _res;
	}
	/**
	 * Helper touch: records the down point; a MOVE more than half the panel width to the right or
	 * left starts the matching slide-out. Example: a 200 px wide helper slides once the finger has
	 * moved 101 px.
	 */
	public String  _helper_touch(int _action,float _x,float _y) throws Exception{
__c.LogImpl("05505025","Touch Help",0);
if (_action==_pnlhelper.TOUCH_ACTION_DOWN) { 
_downx = _x;
_downy = _y;
 }else if(_action==_pnlhelper.TOUCH_ACTION_MOVE) { 
// Only horizontal distance counts; vertical movement is ignored.
if ((_x-_downx)>(_pnlhelper.getWidth()*0.5)) { 
__c.LogImpl("05505035","SwipeRight",0);
_swiperighthelper();
 }else if((_x-_downx)<-(_pnlhelper.getWidth()*0.5)) { 
__c.LogImpl("05505042","SwipeLeft",0);
_swipelefthelper();
 };
 };
return "";
}
/**
 * Marks the left copy button hidden and removes it, and removes the right one as well when it was
 * ever created.
 */
public String  _hideleftcopy() throws Exception{
_iscopylshown = __c.False;
_imgcopyl.RemoveView();
if (_imgcopyr.IsInitialized()==__c.True) { 
_imgcopyr.RemoveView();};
return "";
}
/**
 * Slides the menu bar down to the parent's bottom edge over 300 ms; on first install the helper
 * follows.
 */
public String  _hidemenu() throws Exception{
_pnlmenu.SetLayoutAnimated((int) (300),(int) (0),(int) (_pnlparent.getHeight()),_pnlmenu.getWidth(),_pnlmenu.getHeight());
if (main._firstinstall==__c.True) { 
_pnlhelper.SetLayoutAnimated((int) (300),_pnlhelper.getLeft(),(int) (_pnlparent.getHeight()),_pnlhelper.getWidth(),_pnlhelper.getHeight());
 };
return "";
}
/**
 * Mirror of _hideleftcopy for the right button.
 */
public String  _hiderightcopy() throws Exception{
_iscopyrshown = __c.False;
_imgcopyr.RemoveView();
if (_imgcopyl.IsInitialized()==__c.True) { 
_imgcopyl.RemoveView();};
return "";
}
/**
 * Entry point, to be called before anything else. Sets up the BA and fields, stores the host panel
 * and activity, builds the pages and the menu, then starts every zone empty.
 */
public String  _initialize(BA ba,PanelWrapper _pnlprnt,ActivityWrapper _frmparent) throws Exception{
// Runs first, since it resets every field through class_globals.
innerInitialize(ba);
_pnlparent = _pnlprnt;
_sactivity = _frmparent;
// Stuff, settings and tools pages start off screen to the right (x equal to the parent width) and
// are 90% of the parent height, leaving the bottom 10% for the menu bar.
_pnlmainstuff.Initialize(this.ba,"");
_pnlmainstuff.setColor(__c.Colors.White);
_pnlparent.AddView((View)(_pnlmainstuff.getObject()),_pnlparent.getWidth(),(int) (0),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.10));
_pnlmainsettings.Initialize(this.ba,"");
_pnlmainsettings.setColor(__c.Colors.White);
_pnlparent.AddView((View)(_pnlmainsettings.getObject()),_pnlparent.getWidth(),(int) (0),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.10));
_pnlmaintools.Initialize(this.ba,"");
_pnlmaintools.setColor(__c.Colors.White);
_pnlparent.AddView((View)(_pnlmaintools.getObject()),_pnlparent.getWidth(),(int) (0),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-_pnlparent.getHeight()*0.10));
// The search page is the visible page at start, full size at x 0.
_pnlmainsearch.Initialize(this.ba,"");
_pnlmainsearch.setColor(__c.Colors.White);
_pnlparent.AddView((View)(_pnlmainsearch.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
// List, detail and card panels live inside the search page, parked just beyond its right edge
// until slid in.
_pnlmainsearchlist.Initialize(this.ba,"");
_pnlmainsearchlist.setColor(__c.Colors.White);
_pnlmainsearch.AddView((View)(_pnlmainsearchlist.getObject()),_pnlmainsearch.getWidth(),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
_pnlmainsearchone.Initialize(this.ba,"");
_pnlmainsearchone.setColor(__c.Colors.White);
_pnlmainsearch.AddView((View)(_pnlmainsearchone.getObject()),_pnlmainsearch.getWidth(),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
_pnlcard.Initialize(this.ba,"");
_pnlcard.setColor(__c.Colors.White);
_pnlmainsearch.AddView((View)(_pnlcard.getObject()),_pnlmainsearch.getWidth(),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
// Menu first, then _showmenu slides it into view; _buildlens needs the search page already added.
_buildmenu();
_showmenu();
_buildlens();
_buildsettings();
_buildassistant();
// Six empty zones; zone code treats any value that is not a list as no symbols.
_maplens.Initialize();
_maplens.Put((Object)("LRA"),(Object)(""));
_maplens.Put((Object)("LSUP"),(Object)(""));
_maplens.Put((Object)("LINF"),(Object)(""));
_maplens.Put((Object)("RRA"),(Object)(""));
_maplens.Put((Object)("RSUP"),(Object)(""));
_maplens.Put((Object)("RINF"),(Object)(""));
// Pen colour matching the colour _cropdrawing scans for.
_linecolor = __c.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
return "";
}
/**
 * True unless the value is null, "null" or "<null>"; an empty string counts as present. Gates each
 * icon on the result rows.
 */
public boolean  _isverifynotnullval(String _vltocheck) throws Exception{
boolean _r = false;
if (_vltocheck!= null && _vltocheck.equals("null") == false && _vltocheck.equals("<null>") == false) { 
_r = __c.True;
 }else {
_r = __c.False;
 };
return _r;
}

    /**
     * Callback for every httpjob started with this class as target. Failed jobs are released after
     * the dialog is hidden. Successful ones are routed by job name: searchlens stores the lens map
     * and schedules BuildLenses, symbols builds the catalog, and any other name, such as compare,
     * shows the best-matching symbols under the drawing.
     */
    public String _jobdone(httpjob _job) throws Exception {
        if (!_job._success) {
            // A failed search clears the in-flight flag so the search button works again.
            if (_job._jobname.equals("searchlens")) {
                _islenssearching = false;
            }
            Common.ProgressDialogHide();
            _job._release();
            return "";
        }
        // Reads the body before dispatch; every branch parses it as JSON.
        String _rawstring = _job._getstring();
        String _jobname = _job._jobname;
        Common.LogImpl("07340038", "JOB:" + _jobname, 0);
        if (_jobname.equals("searchlens")) {
            try {
                JSONParser _tparser = new JSONParser();
                _tparser.Initialize(_rawstring);
                Map _tmap1 = new Map();
                _tmap1 = _tparser.NextObject();
                Common.ProgressDialogShow(this.ba, BA.ObjectToCharSequence("Finding lenses..."));
                // The reply replaces _lastsearch even when it has no lenses.
                _lastsearch = _tmap1;
                // More than one entry is needed to build the list; otherwise a No result toast is
                // shown.
                if (_tmap1.getSize() > 1) {
                    Common.LogImpl("07340054", "SIZE:" + BA.NumberToString(_tmap1.getSize()), 0);
                    // Delayed call: BuildLenses runs after this handler returns, and after the
                    // dialog below has been hidden.
                    Common.CallSubDelayed(this.ba, this, "BuildLenses");
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "No result")), false);
                    _islenssearching = false;
                }
            } catch (Exception e) {
                // A parse error is logged and the flag cleared; the dialog is still hidden below.
                this.ba.setLastException(e);
                Common.LogImpl("07340064", BA.ObjectToString(Common.LastException(this.ba)), 0);
                _islenssearching = false;
            }
        } else if (_jobname.equals("symbols")) {
            // Catalog reply; _buildallsymbols also hides its own dialog.
            _buildallsymbols(_rawstring);
        } else {
            try {
                JSONParser _tparser = new JSONParser();
                _tparser.Initialize(_rawstring);
                Map _tmap1 = new Map();
                _tmap1 = _tparser.NextObject();
                List _tlist = new List();
                _tlist.Initialize();
                String _timeinfo = "";
                BA.IterableList _keys = _tmap1.Keys();
                int _keycount = _keys.getSize();
                // Each symbol entry has prob, name and img; "time" holds timing text that is only
                // logged.
                for (int _i = 0; _i < _keycount; _i++) {
                    String _symbolname = BA.ObjectToString(_keys.Get(_i));
                    if (!_symbolname.equals("time")) {
                        Map _tinfo = new Map();
                        _tinfo.setObject((Map.MyMap) _tmap1.Get(_symbolname));
                        String _prob = BA.ObjectToString(_tinfo.Get("prob"));
                        // pad single-digit values so the entries sort correctly as text
                        if (_prob.length() == 1) {
                            _prob = "0" + _prob;
                        }
                        // Entry "prob/name"; padding makes "7" sort as "07", before "12". The name
                        // after "/" is used below as a key into the reply, so it must match the
                        // symbol's key.
                        _tlist.Add(_prob + "/" + BA.ObjectToString(_tinfo.Get("name")));
                    } else {
                        _timeinfo = BA.ObjectToString(_tmap1.Get("time"));
                    }
                }
                Common.LogImpl("07340103", _timeinfo, 0);
                // Ascending text order.
                _tlist.Sort(true);
                // A previous result row is detached before a new one is made.
                if (_pnlresults.IsInitialized()) {
                    _pnlresults.RemoveView();
                }
                _pnlresults.Initialize(this.ba, "");
                _pnlresults.setColor(Colors.White);
                _lblinfo1.Initialize(this.ba, "");
                _lblinfo1.setTextColor(Colors.White);
                _lblinfo1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC));
                _lblinfo1.setTextSize(12.0F);
                _lblinfo1.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Symbols found in our database by match order")));
                _lblinfo1.setGravity(Gravity.CENTER);
                Common.LogImpl("07340120", "IN!", 0);
                // Result row at 75% of the parent height, as wide as the drawing; its caption
                // 60dip above.
                _pnldrawingholder.AddView(_pnlresults.getObject(), _pnldrawing.getLeft(), (int) (_pnlparent.getHeight() * 0.75), _pnldrawing.getWidth(), Common.DipToCurrent(50));
                _pnldrawingholder.AddView(_lblinfo1.getObject(), _pnldrawing.getLeft(), _pnlresults.getTop() - Common.DipToCurrent(60), _pnldrawing.getWidth(), Common.DipToCurrent(50));
                // Images start 10dip in and step 40dip: a 30dip image and a 10dip gap.
                double _leftpos = Common.DipToCurrent(10);
                // show the first eight matches as a row of symbol images
                for (int _i = 0; _i <= 7 && _i < _tlist.getSize(); _i++) {
                    String _entry = BA.ObjectToString(_tlist.Get(_i));
                    // Symbol key is the text after the first "/".
                    String _symbolname = _entry.substring(_entry.indexOf("/") + 1);
                    Map _tsymbol = new Map();
                    _tsymbol.setObject((Map.MyMap) _tmap1.Get(_symbolname));
                    String _bitstring = BA.ObjectToString(_tsymbol.Get("img"));
                    // Strips the data-URI prefix, as in _buildallsymbols.
                    _bitstring = _bitstring.substring(_bitstring.indexOf("base64,") + 7);
                    ImageViewWrapper _lab = new ImageViewWrapper();
                    // Event SymbolRez adds the tapped match to the zone; the tag is its key.
                    _lab.Initialize(this.ba, "SymbolRez");
                    _lab.setTag(_symbolname);
                    _lab.setGravity(Gravity.FILL);
                    _lab.setBitmap(_base64stringtoimage(_bitstring).getObject());
                    _pnlresults.AddView(_lab.getObject(), (int) _leftpos, Common.DipToCurrent(10), Common.DipToCurrent(30), Common.DipToCurrent(30));
                    _leftpos = _leftpos + Common.DipToCurrent(30) + Common.DipToCurrent(10);
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("07340148", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
        }
        Common.ProgressDialogHide();
        // Releases the job's resources on every successful path.
        _job._release();
        return "";
    }

    /**
     * Tap on a zone panel, event LensDraw: hides the menu, records the zone, and opens the drawing
     * overlay with a dimmed backdrop, a square drawing surface and the close, catalog, search,
     * erase and lock buttons. Then copies the zone's symbols into _tempmaparea and shows them in
     * the chosen-symbol bar.
     */
    public String _lensdraw_click() throws Exception {
        _hidemenu();
        PanelWrapper _tarea = new PanelWrapper();
        _tarea.setObject((ViewGroup) Common.Sender(ba));
        // The zone tag, such as LRA or RSUP, becomes _selectedarea, the key every symbol handler
        // uses.
        _selectedarea = BA.ObjectToString(_tarea.getTag());
        _selectedareapnl = _tarea;
        // Half-transparent black backdrop with no event name.
        _pnlbackdrawing.Initialize(ba, "");
        _pnlbackdrawing.setColor(Colors.ARGB(127, 0, 0, 0));
        // Backdrop, surface and the three bottom buttons start hidden and fade in over 300 ms once
        // laid out.
        _pnlbackdrawing.SetVisibleAnimated(0, false);
        _pnldrawingholder.Initialize(ba, "");
        // Event names route the buttons: BackDraw closes and restores, Catalog opens the catalog,
        // SearchServer compares the drawing, DeleteDrawing erases, LockDrawing switches cropping.
        _imgclosedrawing.Initialize(ba, "BackDraw");
        _imgclosedrawing.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_close_s.png").getObject());
        _imgclosedrawing.setGravity(Gravity.FILL);
        _imgcatalog.Initialize(ba, "Catalog");
        _imgcatalog.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_catalog_s.png").getObject());
        _imgcatalog.setGravity(Gravity.FILL);
        // Event Draw sends the surface's touches to _draw_touch.
        _pnldrawing.Initialize(ba, "Draw");
        _pnldrawing.SetVisibleAnimated(0, false);
        _pnldrawing.setColor(Colors.White);
        _imgsearchsymbol.Initialize(ba, "SearchServer");
        _imgsearchsymbol.setGravity(Gravity.FILL);
        _imgsearchsymbol.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_find_s.png").getObject());
        _imgsearchsymbol.SetVisibleAnimated(0, false);
        _imgdeletesymbol.Initialize(ba, "DeleteDrawing");
        _imgdeletesymbol.setGravity(Gravity.FILL);
        _imgdeletesymbol.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_erase_s.png").getObject());
        _imgdeletesymbol.SetVisibleAnimated(0, false);
        _imglocksymbol.Initialize(ba, "LockDrawing");
        _imglocksymbol.setGravity(Gravity.FILL);
        _imglocksymbol.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_fullsquaredis_s.png").getObject());
        _imglocksymbol.SetVisibleAnimated(0, false);
        _pnlsecuritytouch1.Initialize(ba, "");
        _pnlmainsearch.AddView(_pnlbackdrawing.getObject(), 0, 0, _pnlmainsearch.getWidth(), _pnlmainsearch.getHeight());
        _pnlmainsearch.AddView(_pnldrawingholder.getObject(), 0, 0, _pnlmainsearch.getWidth(), _pnlmainsearch.getHeight());
        // square drawing area sized from the shorter side of the screen
        if (main._islandscape) {
            // Landscape: a square 80% of the page height, centred horizontally, 10% from the top.
            _pnldrawingholder.AddView(_pnldrawing.getObject(), (int) ((_pnlmainsearch.getWidth() - _pnlmainsearch.getHeight() * 0.8) / 2.0), (int) (_pnlmainsearch.getHeight() * 0.1), (int) (_pnlmainsearch.getHeight() * 0.8), (int) (_pnlmainsearch.getHeight() * 0.8));
        } else {
            // Portrait: a square 80% of the page width, 10% in, 10% of the height from the top.
            _pnldrawingholder.AddView(_pnldrawing.getObject(), (int) (_pnldrawingholder.getWidth() * 0.1), (int) (_pnlmainsearch.getHeight() * 0.1), (int) (_pnlmainsearch.getWidth() * 0.8), (int) (_pnlmainsearch.getWidth() * 0.8));
        }
        // Pen width scales with the surface: width divided by 15.
        _linewidth = (float) (_pnldrawing.getWidth() / 15.0);
        _pnldrawingholder.AddView(_pnlsecuritytouch1.getObject(), _pnldrawing.getLeft(), _pnldrawing.getTop() + _pnldrawing.getHeight(), _pnldrawing.getWidth(), Common.DipToCurrent(40));
        // Buttons are 40dip and straddle the surface edges by 20dip: search and erase bottom
        // right, lock bottom left, close top left, catalog top right.
        _pnldrawingholder.AddView(_imgsearchsymbol.getObject(), (_pnldrawing.getLeft() + _pnldrawing.getWidth()) - Common.DipToCurrent(60), (_pnldrawing.getTop() + _pnldrawing.getHeight()) - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imgdeletesymbol.getObject(), (_pnldrawing.getLeft() + _pnldrawing.getWidth()) - Common.DipToCurrent(120), (_pnldrawing.getTop() + _pnldrawing.getHeight()) - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imglocksymbol.getObject(), _pnldrawing.getLeft() + Common.DipToCurrent(20), (_pnldrawing.getTop() + _pnldrawing.getHeight()) - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imgclosedrawing.getObject(), _pnldrawing.getLeft() + Common.DipToCurrent(20), _pnldrawing.getTop() - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imgcatalog.getObject(), (_pnldrawing.getLeft() + _pnldrawing.getWidth()) - Common.DipToCurrent(60), _pnldrawing.getTop() - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        // Canvas bound after the surface is added; strokes draw into it.
        _cvscanvas.Initialize(_pnldrawing.getObject());
        _pnlbackdrawing.SetVisibleAnimated(300, true);
        _pnldrawing.SetVisibleAnimated(300, true);
        _imgsearchsymbol.SetVisibleAnimated(300, true);
        _imgdeletesymbol.SetVisibleAnimated(300, true);
        _imglocksymbol.SetVisibleAnimated(300, true);
        // restore the symbols already drawn in the selected area; each opening starts empty
        _tempmaparea.Initialize();
        // Scans the keys for the selected zone; only a list value is copied.
        BA.IterableList _keys = _maplens.Keys();
        int _keycount = _keys.getSize();
        for (int _k = 0; _k < _keycount; _k++) {
            String _colors = BA.ObjectToString(_keys.Get(_k));
            if (_colors.equals(_selectedarea) && _maplens.Get(_colors) instanceof java.util.List) {
                List _tmaparea = new List();
                _tmaparea.setObject((java.util.List) _maplens.Get(_colors));
                _tempmaparea.Initialize();
                // Copies item by item, so _tempmaparea is a new list holding the same maps.
                int _last = _tmaparea.getSize() - 1;
                for (int _i = 0; _i <= _last; _i++) {
                    _tempmaparea.Add(_tmaparea.Get(_i));
                }
                // Shows the chosen-symbol bar only when the zone already has symbols.
                if (_tmaparea.getSize() > 0) {
                    _rebuildsymbols();
                }
            }
        }
        return "";
    }
    
    /**
     * Tap on a zone thumbnail, event LensDraw_Indirect: opens the same overlay as _lensdraw_click,
     * but the zone is found by walking up from the tapped image.
     */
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
_btn.setObject((ImageView)(Common.Sender(ba)));
_panel = new PanelWrapper();
// The image sits in the scroll view's inner panel, whose parent is the horizontal scroll view.
_panel.setObject((ViewGroup)(_btn.getParent()));
_horiz = new HorizontalScrollViewWrapper();
// The scroll view's parent is the zone panel.
_horiz.setObject((HorizontalScrollView)(_panel.getParent()));
_pa = new PanelWrapper();
// The zone panel's tag is the zone key.
_pa.setObject((ViewGroup)(_horiz.getParent()));
_hidemenu();
// Zone key and panel are set as in _lensdraw_click.
_selectedarea = BA.ObjectToString(_pa.getTag());
_selectedareapnl = _pa;
_pnlbackdrawing.Initialize(ba,"");
_pnlbackdrawing.setColor(Colors.ARGB((int) (127),(int) (0),(int) (0),(int) (0)));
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
_pnlmainsearch.AddView((View)(_pnlbackdrawing.getObject()),(int) (0),(int) (0),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
_pnlmainsearch.AddView((View)(_pnldrawingholder.getObject()),(int) (0),(int) (0),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
// Layout, pen width and buttons match _lensdraw_click.
if (_main._islandscape /*boolean*/ ) { 
_pnldrawingholder.AddView((View)(_pnldrawing.getObject()),(int) ((_pnlmainsearch.getWidth()-_pnlmainsearch.getHeight()*0.8)/(double)2),(int) (_pnlmainsearch.getHeight()*0.1),(int) (_pnlmainsearch.getHeight()*0.8),(int) (_pnlmainsearch.getHeight()*0.8));
 }else {
_pnldrawingholder.AddView((View)(_pnldrawing.getObject()),(int) (_pnldrawingholder.getWidth()*0.1),(int) (_pnlmainsearch.getHeight()*0.1),(int) (_pnlmainsearch.getWidth()*0.8),(int) (_pnlmainsearch.getWidth()*0.8));
 };
_linewidth = (float) (_pnldrawing.getWidth()/(double)15);
_pnldrawingholder.AddView((View)(_pnlsecuritytouch1.getObject()),_pnldrawing.getLeft(),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()),_pnldrawing.getWidth(),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imgsearchsymbol.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-Common.DipToCurrent((int) (60))),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imgdeletesymbol.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-Common.DipToCurrent((int) (120))),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imglocksymbol.getObject()),(int) (_pnldrawing.getLeft()+Common.DipToCurrent((int) (20))),(int) (_pnldrawing.getTop()+_pnldrawing.getHeight()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imgclosedrawing.getObject()),(int) (_pnldrawing.getLeft()+Common.DipToCurrent((int) (20))),(int) (_pnldrawing.getTop()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((View)(_imgcatalog.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-Common.DipToCurrent((int) (60))),(int) (_pnldrawing.getTop()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_cvscanvas.Initialize((View)(_pnldrawing.getObject()));
_pnlbackdrawing.SetVisibleAnimated((int) (300),Common.True);
_pnldrawing.SetVisibleAnimated((int) (300),Common.True);
_imgsearchsymbol.SetVisibleAnimated((int) (300),Common.True);
_imgdeletesymbol.SetVisibleAnimated((int) (300),Common.True);
_imglocksymbol.SetVisibleAnimated((int) (300),Common.True);
// Copy the stored symbols of the selected area and redraw them; each opening starts empty
_tempmaparea.Initialize();
_keys = _maplens.Keys();
_keyindex = 0;
_keycount = _keys.getSize();
for (; _keyindex < _keycount;_keyindex++){
_k1 = BA.ObjectToString(_keys.Get(_keyindex));
if ((_k1).equals(_selectedarea)) { 
// A value that is not a java.util.List is skipped, and _tempmaparea then stays empty.
if (_maplens.Get((Object)(_k1)) instanceof java.util.List) { 
_s = new List();
_s.setObject((java.util.List)(_maplens.Get((Object)(_k1))));
_tempmaparea.Initialize();
{
final int step = 1;
final int limit = (int) (_s.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit ;_c = _c + step ) {
_tempmaparea.Add(_s.Get(_c));
 }
};
if (_s.getSize()>0) { 
_rebuildsymbols();
 };
 };
 };
 }
;
return "";
}
/**
 * Tap on a result row, event lensfind with the lens key as tag: builds the detail page with a
 * header, back arrow, Fitting card button and an optional discontinued notice, slides it in over
 * the list and fills 15 detail rows.
 */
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
// Lens data from _lastsearch under the row's key.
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
// Yellow strip 20dip at the top, with the title under it taking 12% of the height.
_pnlmainsearchone.AddView((View)(_pnlsearchtopone.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),Common.DipToCurrent((int) (20)));
_pnlmainsearchone.AddView((View)(_lblsearchtitleone.getObject()),(int) (0),Common.DipToCurrent((int) (20)),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.12));
// Back arrow with event BackOne, sized from the search page width.
_pnlmainsearchone.AddView((View)(_imgbackone.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05+Common.DipToCurrent((int) (25))),(int) (_pnlmainsearch.getWidth()*0.1),(int) (_pnlmainsearch.getWidth()*0.1));
_lbl = new LabelWrapper();
// Event CentralCard opens the fitting card.
_lbl.Initialize(ba,"CentralCard");
_lbl.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Fitting card"))));
_lbl.setGravity(Gravity.CENTER);
_lbl.setColor(Colors.DarkGray);
_lbl.setTextColor(Colors.White);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setTextSize((float) (12));
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));
// Tag "fitting_cross/product", which _centralcard_click splits at the first "/".
_lbl.setTag((Object)(BA.ObjectToString(_m.Get((Object)("fitting_cross")))+"/"+BA.ObjectToString(_m.Get((Object)("product")))));
_pnlmainsearchone.AddView((View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.2),(int) (_pnlmainsearchone.getWidth()*0.2),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
// Discontinued lenses get a notice just below the button.
if ((_m.Get((Object)("discontinued"))).equals((Object)("Y"))) { 
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("D I S C O N T I N U E D"))));
_lbl.setGravity(Gravity.CENTER);
_lbl.setTextColor(Colors.Black);
_pnlmainsearchone.AddView((View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.2),(int) (_pnlmainsearchone.getWidth()*0.28),(int) (_pnlmainsearchone.getWidth()*0.6),(int) (_pnlmainsearchone.getHeight()*0.05));
 };
_pnlmainsearchone.BringToFront();
// The list slides off to the left while the detail page slides in from the right, both over 300
// ms.
_pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearchlist.getWidth()),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
_pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchone.getTop(),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
// Row order on the page; each name selects a branch in _buildlabel.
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
// Detail rows scroll in the area from 25% to 90% of the page height.
_pnlmainsearchone.AddView((View)(_svdetails.getObject()),(int) (0),(int) (_pnlmainsearchone.getHeight()*0.25),_pnlmainsearchone.getWidth(),(int) (_pnlmainsearchone.getHeight()*0.65));
// Rows start 2.5% down and are 5% apart. Example: a 1000 px page puts rows at 25, 75 up to 725 px,
// and the inner height grows 50 px per row plus one more, ending at 800 px.
_posy = 0.025*_pnlmainsearchone.getHeight();
_posyinc = 0.05*_pnlmainsearchone.getHeight();
_detailindex = 0;
_detailcount = _detailname.getSize();
for (; _detailindex < _detailcount;_detailindex++){
_detail = BA.ObjectToString(_detailname.Get(_detailindex));
_buildlabel(_m,_posy,_detail);
_posy = _posy+_posyinc;
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
 }
;
_svdetails.getPanel().setHeight((int) (_svdetails.getPanel().getHeight()+_pnlmainsearchone.getHeight()*0.05));
return "";
}
/**
 * Previous-results bar: starts ResumableSub_LessLessLess_Click.
 */
public void  _lesslessless_click() throws Exception{
ResumableSub_LessLessLess_Click rsub = new ResumableSub_LessLessLess_Click(this);
rsub.resume(ba, null);
}
/**
 * The mirror of MowMowMow_Click: fades out the "previous" bar, removes it, clears the list and
 * reloads it from the start of the previous page. For example, a page that started at 100 with a
 * bounce of 50 reloads from 50.
 */
public static class ResumableSub_LessLessLess_Click extends BA.ResumableSub {
public ResumableSub_LessLessLess_Click(com.welsaria.lensify.mainapp parent) {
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
this.state = -1;
// Fades the bar over 300 ms, then waits for the fade.
parent._pnllesslenses.SetVisibleAnimated((int) (300),parent.__c.False);
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnllesslenses.RemoveView();
// The removed bar was one third of a row high, rounded as when it was added.
_oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
_oneheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_oneheight,(int) (1),(int) (0))));
_moreheight = _oneheight/(double)3;
_moreheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0))));
// Takes the bar's height back off the inner panel before clearing.
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
// Short pause before the list is rebuilt.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
// Clear the list and load the previous page again from the top
parent._svsearchlist.getPanel().RemoveAllViews();
parent._svsearchlist.getPanel().setHeight((int) (0));
// The rebuilt page starts at the top of the scroll panel.
parent._yposorderedlenses = 0;
// step the counter back to the start of the previous page
parent._intlenscounter = (int) (parent._startcounter-parent._intbounce);
// Rebuilds from the lowered counter; _showmorelenses adds its own PREVIOUS bar when the counter is
// not 0.
parent._showmorelenses();
if (true) break;
}
}
}
}
/**
 * Lock button: toggles cropping mode through ResumableSub_LockDrawing_Click.
 */
public void  _lockdrawing_click() throws Exception{
ResumableSub_LockDrawing_Click rsub = new ResumableSub_LockDrawing_Click(this);
rsub.resume(ba, null);
}
/**
 * Switches the drawing between cropping (_iscropping, _cropdrawing) and the full canvas
 * (_fullscreendrawing). The lock image shows the mode: btn_fullsquaredis_s.png opaque while
 * cropping, the same image faded while the full canvas is used. A preview already shown in the
 * overlay is redrawn in the new mode.
 */
public static class ResumableSub_LockDrawing_Click extends BA.ResumableSub {
public ResumableSub_LockDrawing_Click(com.welsaria.lensify.mainapp parent) {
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
// Flips the mode first, so the image and the redraw below follow the new value.
parent._iscropping = parent.__c.Not(parent._iscropping);
// Same image in both modes; only its alpha changes.
parent._imglocksymbol.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"btn_fullsquaredis_s.png").getObject()));
// The image alpha is separate from the view alpha that the fade-in animates.
if (parent._iscropping) { 
parent._imglocksymbol.getObject().setImageAlpha((int) (255));
 }else {
parent._imglocksymbol.getObject().setImageAlpha((int) (100));
 };
// Lets the new button image show before the redraw, which in cropping mode scans the whole canvas.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// Only a preview shown in the current overlay is redrawn. After an erase, or in an overlay where
// nothing was drawn yet, there is none, and the next stroke draws it in the new mode.
if (parent._pnlpreviewdrawing.IsInitialized() && parent._pnldrawingholder.IsInitialized() && parent._pnlpreviewdrawing.getParent()==(Object)(parent._pnldrawingholder.getObject())) { 
if (parent._iscropping) { 
parent._cropdrawing();
 }else {
parent._fullscreendrawing();
 };
 };
if (true) break;
}
}
}
}
/**
 * Next-results bar: starts ResumableSub_MowMowMow_Click.
 */
public void  _mowmowmow_click() throws Exception{
ResumableSub_MowMowMow_Click rsub = new ResumableSub_MowMowMow_Click(this);
rsub.resume(ba, null);
}

	// -----------------------------------------------------------
	public String  _rebuildsymbols() throws Exception{
		// Builds the chosen-symbol bar for the selected zone when the overlay opens with symbols:
		// an info label, a bar of removable symbols, a blank panel below and the confirm button.
		// Needs the zone to hold a list, which both callers check first.
		if (_pnlchosensymbols.IsInitialized()) { 
			_pnlchosensymbols.RemoveView();};
		// Bar at 88% of the parent height, as wide as the drawing surface, 50dip tall.
		_pnlchosensymbols.Initialize(ba,"");
		_pnlchosensymbols.setColor(__c.Colors.White);
		_lblinfo2.Initialize(ba,"");
		_lblinfo2.setTextColor(__c.Colors.White);
		_lblinfo2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
		_lblinfo2.setTextSize((float) (12));
		_lblinfo2.setGravity(__c.Gravity.CENTER);
		_lblinfo2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Symbols chosen for lens search")));
		// Blank panel under the bar, created without an event name.
		_pnlsecuritytouch2.Initialize(ba,"");
		_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int) (_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
		_pnldrawingholder.AddView((android.view.View)(_pnlsecuritytouch2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (40)));
		// Info caption placed one bar height above the bar.
		_pnldrawingholder.AddView((android.view.View)(_lblinfo2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()-_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
		// Replaces any earlier confirm button so only one exists.
		if (_imgconfirmsymbol.IsInitialized()) { 
			_imgconfirmsymbol.RemoveView();};
		// Event ConfirmSymbols keeps the changes and closes the overlay.
		_imgconfirmsymbol.Initialize(ba,"ConfirmSymbols");
		_imgconfirmsymbol.setGravity(__c.Gravity.FILL);
		_imgconfirmsymbol.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm_s.png").getObject()));
		// Confirm button 40dip, at the bar's right end, overlapping its bottom edge by 20dip.
		_pnldrawingholder.AddView((android.view.View)(_imgconfirmsymbol.getObject()),_pnldrawing.getLeft()+_pnldrawing.getWidth()-__c.DipToCurrent((int) (60)),_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
		double _startleft = 0;
		// Symbols start 10dip in and step 40dip, a 30dip image plus a 10dip gap: x is 10, 50, 90
		// dip.
		_startleft = __c.DipToCurrent((int) (10));
		ImageViewWrapper _newsymbol = null;
		final BA.IterableList group5 = _maplens.Keys();
		final int groupLen5 = group5.getSize()
;int index5 = 0;
;
		for (; index5 < groupLen5;index5++){
			String _k = BA.ObjectToString(group5.Get(index5));
			if ((_k).equals(_selectedarea)) {
				final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
				// Cast holds because the callers open this only for a list value.
				_l.setObject((java.util.List) (_maplens.Get((Object)(_k))));
				final int step9 = 1;
				final int limit9 = (int) (_l.getSize()-1);
				int _jj = (int) (0) ;
				for (;_jj <= limit9 ;_jj = _jj + step9 ) {
					final anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
					_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_l.Get((int) (_jj))));
					final BA.IterableList group12 = _m.Keys();
					final int groupLen12 = group12.getSize()
;int index12 = 0;
;
					// Each item is a one-entry map, so the inner loop makes one view per item.
					for (; index12 < groupLen12;index12++){
						String _sym = BA.ObjectToString(group12.Get(index12));
						_newsymbol = new ImageViewWrapper();
						// Event RemoveSymbol: tapping a symbol drops it from the zone; the tag is
						// its name.
						_newsymbol.Initialize(ba,"RemoveSymbol");
						_newsymbol.setTag((Object)(_sym));
						_newsymbol.setGravity(__c.Gravity.FILL);
						_newsymbol.setBitmap((android.graphics.Bitmap)(_m.Get((Object)(_sym))));
					}
					// Adds the view made for this item.
					_pnlchosensymbols.AddView((android.view.View)(_newsymbol.getObject()),(int) (_startleft),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
					_startleft = _startleft+__c.DipToCurrent((int) (30))+__c.DipToCurrent((int) (10));
				}
			};
		}
;
		return "";
	}

	// -----------------------------------------------------------
	public String  _recallsearch() throws Exception{
		// Posts the current symbols as a lens search, like _searchlens_click but without the
		// in-flight guard or the ad check. Body: each zone maps to an index-to-name map or "", for
		// example {"LRA":{"0":"a","1":"b"},"LSUP":"", and so on}.
		final anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _js = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		// stays true while no area holds any symbol
		boolean _recall = false;
		_recall = __c.True;
		final BA.IterableList group6 = _maplens.Keys();
		final int groupLen6 = group6.getSize()
;int index6 = 0;
;
		for (; index6 < groupLen6;index6++){
			String _m = BA.ObjectToString(group6.Get(index6));
			// Zones holding "" are skipped here; any non-empty list marks the search as non-empty.
			if (_maplens.Get((Object)(_m)) instanceof java.util.List) {
				final anywheresoftware.b4a.objects.collections.List _lj = new anywheresoftware.b4a.objects.collections.List();
				_lj.setObject((java.util.List) (_maplens.Get((Object)(_m))));
				if (_lj.getSize()>0) { 
					_recall = __c.False;};
			};
		}
;
		if (__c.Not(_recall)) { 
			// The dialog stays until _jobdone hides it.
			__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Searching our database...")));
			final anywheresoftware.b4a.objects.collections.Map _tmpmap = new anywheresoftware.b4a.objects.collections.Map();
			_tmpmap.Initialize();
			final BA.IterableList group14 = _maplens.Keys();
			final int groupLen14 = group14.getSize()
;int index14 = 0;
;
			for (; index14 < groupLen14;index14++){
				String _m = BA.ObjectToString(group14.Get(index14));
				if (_maplens.Get((Object)(_m)) instanceof java.util.List) {
					final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
					_l.setObject((java.util.List) (_maplens.Get((Object)(_m))));
					if (_l.getSize()>0) { 
						// position in the list -> symbol name
						final anywheresoftware.b4a.objects.collections.Map _newsymlist = new anywheresoftware.b4a.objects.collections.Map();
						_newsymlist.Initialize();
						final int step20 = 1;
						final int limit20 = (int) (_l.getSize()-1);
						int _jj = (int) (0) ;
						for (;_jj <= limit20 ;_jj = _jj + step20 ) {
							final anywheresoftware.b4a.objects.collections.Map _symmap = new anywheresoftware.b4a.objects.collections.Map();
							_symmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_l.Get((int) (_jj))));
							final BA.IterableList group22 = _symmap.Keys();
							final int groupLen22 = group22.getSize()
;int index22 = 0;
;
							for (; index22 < groupLen22;index22++){
								String _sym = BA.ObjectToString(group22.Get(index22));
								// Index to name; a map with several keys would keep the last name
								// for that index.
								_newsymlist.Put((Object)(_jj),(Object)(_sym));
							}
						}
						// Non-empty zones become index maps; empty lists and "" become "".
						_tmpmap.Put((Object)(_m),_newsymlist.getObject());
					}
					else {
						_tmpmap.Put((Object)(_m),(Object)(""));
					};
				}
				else {
					_tmpmap.Put((Object)(_m),(Object)(""));
				};
			}
;
			_js.Initialize(_tmpmap);
			// Key encoded by main's B64Encode.
			main._last_url = main._lensurl+"searchlens3.php?keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(main._ukey)));
			final httpjob _job = new httpjob();
			// Job name searchlens routes the reply to the search branch of _jobdone.
			_job._initialize(ba,"searchlens",this);
			_job._tag = (Object)("searchlens");
			// JSON text sent as the POST body.
			_job._poststring(main._last_url,_js.ToString());
		}
		else {
			// Nothing to search: the flag is cleared and the user told.
			_islenssearching = __c.False;
			__c.ToastMessageShow(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Empty search")),__c.False);
		};
		return "";
	}

	// -----------------------------------------------------------
	public String  _relaysymbols() throws Exception{
		// Redraws the selected zone's thumbnails from _maplens, then updates the copy buttons. A
		// non-empty list gets a fresh scroll row, an empty list clears the panel, and a "" value
		// leaves the panel as it is.
		double _xx = 0;
		final BA.IterableList group3 = _maplens.Keys();
		final int groupLen3 = group3.getSize()
;int index3 = 0;
;
		for (; index3 < groupLen3;index3++){
			String _k = BA.ObjectToString(group3.Get(index3));
			if ((_k).equals(_selectedarea)) {
				if (_maplens.Get((Object)(_k)) instanceof java.util.List) {
					final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
					_l.setObject((java.util.List) (_maplens.Get((Object)(_k))));
					if (_l.getSize()>0) { 
						if ((_k).equals(_selectedarea)) { 
							_selectedareapnl.RemoveAllViews();};
						final int _count = _l.getSize();
						// symbols take 80% of the area's height and are centred vertically
						final double _imgwidth = _selectedareapnl.getHeight()*0.8;
						final double _imgheight = _selectedareapnl.getHeight()*0.8;
						final double _imgtop = _selectedareapnl.getHeight()*0.1;
						// Scroll row named hsv filling the zone panel.
						final HorizontalScrollViewWrapper _hsv = new HorizontalScrollViewWrapper();
						_hsv.Initialize(ba,(int) (0),"hsv");
						_selectedareapnl.AddView((android.view.View)(_hsv.getObject()),(int) (0),(int) (0),_selectedareapnl.getWidth(),_selectedareapnl.getHeight());
						// One symbol starts 17dip in, several start 10dip in.
						if (_count==1) { 
							_xx = __c.DipToCurrent((int) (17));}
						else { 
							_xx = __c.DipToCurrent((int) (10));};
						final int step8 = 1;
						final int limit8 = (int) (_l.getSize()-1);
						int _jj = (int) (0) ;
						for (;_jj <= limit8 ;_jj = _jj + step8 ) {
							final anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
							_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (_jj))));
							final BA.IterableList group14 = _m.Keys();
							final int groupLen14 = group14.getSize()
;int index14 = 0;
;
							for (; index14 < groupLen14;index14++){
								String _q = BA.ObjectToString(group14.Get(index14));
								final CanvasWrapper.BitmapWrapper _mybm = new CanvasWrapper.BitmapWrapper();
								_mybm.setObject((android.graphics.Bitmap)(_m.Get((Object)(_q))));
								final ImageViewWrapper _img = new ImageViewWrapper();
								// LensDraw_Indirect lets a thumbnail reopen the overlay for this
								// zone.
								_img.Initialize(ba,"LensDraw_Indirect");
								_img.setBitmap((android.graphics.Bitmap)(_mybm.getObject()));
								_img.setGravity(__c.Gravity.FILL);
								_hsv.getPanel().AddView((android.view.View)(_img.getObject()),(int) (_xx),(int) (_imgtop),(int) (_imgwidth),(int) (_imgheight));
								// Each thumbnail advances x and the inner width by its width plus
								// 10dip; another 10dip follows the last one.
								_xx = _xx+_imgwidth+__c.DipToCurrent((int) (10));
								_hsv.getPanel().setWidth((int) (_hsv.getPanel().getWidth()+_imgwidth+__c.DipToCurrent((int) (10))));
							}
						}
						_hsv.getPanel().setWidth((int) (_hsv.getPanel().getWidth()+__c.DipToCurrent((int) (10))));
					}
					else if(_l.getSize()==0) { 
						_selectedareapnl.RemoveAllViews();
					};
				};
			};
		}
;
		// offer to copy the symbols to the other side while that side is empty
		if ((_selectedarea).equals("LRA")) {
			if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) {
				final anywheresoftware.b4a.objects.collections.List _lc = new anywheresoftware.b4a.objects.collections.List();
				_lc.setObject((java.util.List) (_maplens.Get((Object)(_selectedarea))));
				if (_lc.getSize()>0) { 
					boolean _otherempty = __c.True;
					// RRA counts as empty unless it holds a non-empty list.
					if (_maplens.Get((Object)("RRA")) instanceof java.util.List) {
						final anywheresoftware.b4a.objects.collections.List _ll = new anywheresoftware.b4a.objects.collections.List();
						_ll.setObject((java.util.List) (_maplens.Get((Object)("RRA"))));
						if (_ll.getSize()>0) { 
							_otherempty = __c.False;};
					};
					if (_otherempty) { 
						if (__c.Not(_iscopyrshown)) { 
							_showrightcopy();};}
					else if (_iscopyrshown) { 
						_hiderightcopy();}
					else if(_iscopylshown) { 
						_hideleftcopy();};
				}
				else {
					if (_iscopyrshown) { 
						_hiderightcopy();}
					else if(_iscopylshown) { 
						_hideleftcopy();};
				};
			};
		}
		else if((_selectedarea).equals("RRA")) {
			// RRA edited: mirror rule, offering the copy-to-left button while LRA is empty.
			if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) {
				final anywheresoftware.b4a.objects.collections.List _lc = new anywheresoftware.b4a.objects.collections.List();
				_lc.setObject((java.util.List) (_maplens.Get((Object)(_selectedarea))));
				if (_lc.getSize()>0) { 
					boolean _otherempty = __c.True;
					if (_maplens.Get((Object)("LRA")) instanceof java.util.List) {
						final anywheresoftware.b4a.objects.collections.List _ll = new anywheresoftware.b4a.objects.collections.List();
						_ll.setObject((java.util.List) (_maplens.Get((Object)("LRA"))));
						if (_ll.getSize()>0) { 
							_otherempty = __c.False;};
					};
					if (_otherempty) { 
						if (__c.Not(_iscopylshown)) { 
							_showleftcopy();};}
					else if (_iscopylshown) { 
						_hideleftcopy();}
					else if(_iscopyrshown) { 
						_hiderightcopy();};
				}
				else {
					if (_iscopylshown) { 
						_hideleftcopy();}
					else if(_iscopyrshown) { 
						_hiderightcopy();};
				};
			};
		};
		return "";
	}

	// -----------------------------------------------------------
	public String  _removesymbol_click() throws Exception{
		// Tap on a symbol in the chosen bar, event RemoveSymbol: drops the item whose key equals
		// the tag from the selected zone, stores the list and rebuilds the bar. The thumbnails on
		// the lens change only when the overlay is confirmed or closed.
		ImageViewWrapper _img = null;
		int _index_to_remove = 0;
		String _m = "";
		anywheresoftware.b4a.objects.collections.List _mylist = null;
		int _j = 0;
		anywheresoftware.b4a.objects.collections.Map _mm = null;
		anywheresoftware.b4a.objects.collections.Map _m2 = null;
		String _q = "";

		_img = new ImageViewWrapper();
		_img.setObject((android.widget.ImageView)(__c.Sender(ba)));
		_m = BA.ObjectToString(_img.getTag());
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		// The zone holds a list here, since the bar exists only when it does.
		_mylist.setObject((java.util.List) (_maplens.Get((Object)(_selectedarea))));
		// -1 means not found; with duplicates the last match wins.
		_index_to_remove = (int) (-1);
		{
			final int step4 = 1;
			final int limit4 = (int) (_mylist.getSize()-1);
			for (_j = (int) (0); (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4) ;_j = ((int)(0 + _j + step4))  ) {
				_mm = new anywheresoftware.b4a.objects.collections.Map();
				_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_mylist.Get((int) (_j))));
				final BA.IterableList group6 = _mm.Keys();
				final int groupLen6 = group6.getSize()
;int index6 = 0;
;
				for (; index6 < groupLen6;index6++){
					if ((BA.ObjectToString(group6.Get(index6))).equals(_m)) { 
						_index_to_remove = _j;};
				}
			}
		};
		// Removes at most one item.
		if (_index_to_remove!=-1) { 
			_mylist.RemoveAt(_index_to_remove);};
		// Stores the same, now shorter, list back under the zone.
		_maplens.Put((Object)(_selectedarea),(Object)(_mylist.getObject()));
		if (_pnlchosensymbols.IsInitialized()) { 
			_pnlchosensymbols.RemoveView();};
		// The bar is rebuilt from scratch; the info label and blank panel from before stay in
		// place.
		_pnlchosensymbols.Initialize(ba,"");
		_pnlchosensymbols.setColor(__c.Colors.White);
		_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int) (_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
		double _startleft = 0;
		// Same layout as _rebuildsymbols: 10dip start, 40dip step.
		_startleft = __c.DipToCurrent((int) (10));
		final BA.IterableList group39 = _maplens.Keys();
		final int groupLen39 = group39.getSize()
;int index39 = 0;
;
		for (; index39 < groupLen39;index39++){
			String _k = BA.ObjectToString(group39.Get(index39));
			if ((_k).equals(_selectedarea)) {
				final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
				_l.setObject((java.util.List) (_maplens.Get((Object)(_k))));
				final int step49 = 1;
				final int limit49 = (int) (_l.getSize()-1);
				int _jj = (int) (0) ;
				for (;_jj <= limit49 ;_jj = _jj + step49 ) {
					_m2 = new anywheresoftware.b4a.objects.collections.Map();
					_m2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (_jj))));
					final BA.IterableList group52 = _m2.Keys();
					final int groupLen52 = group52.getSize()
;int index52 = 0;
;
					for (; index52 < groupLen52;index52++){
						_q = BA.ObjectToString(group52.Get(index52));
						final CanvasWrapper.BitmapWrapper _mybm = new CanvasWrapper.BitmapWrapper();
						_mybm.setObject((android.graphics.Bitmap)(_m2.Get((Object)(_q))));
						_img = new ImageViewWrapper();
						_img.Initialize(ba,"RemoveSymbol");
						_img.setTag((Object)(_q));
						_img.setGravity(__c.Gravity.FILL);
						_img.setBitmap((android.graphics.Bitmap)(_mybm.getObject()));
					}
					// Adds the view made from the item's only key.
					_pnlchosensymbols.AddView((android.view.View)(_img.getObject()),(int) (_startleft),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
					_startleft = _startleft+__c.DipToCurrent((int) (30));
					_startleft = _startleft+__c.DipToCurrent((int) (10));
				}
			};
		}
;
		// The new bar is added after the confirm button, which overlaps it, so the button is
		// raised again.
		_imgconfirmsymbol.BringToFront();
		return "";
	}
/**
 * Search button on the search page. Ignores taps while a search runs; for non-members it may show
 * an ad instead; otherwise it posts the zones' symbols to the search endpoint, or shows Empty
 * search when no zone has any.
 */
public String  _searchlens_click() throws Exception{
boolean _linemptycount = false;
int _i = 0;
int _x = 0;
String _key = "";
String _key2 = "";
anywheresoftware.b4a.objects.collections.Map _postmap = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.Map _postmap2 = null;
anywheresoftware.b4a.objects.collections.Map _temppostmap = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jparser = null;
com.welsaria.lensify.httpjob _httpjob = null;
if (__c.Not(_islenssearching)){ 
// Set before any early return below, so the guard blocks repeats from here on.
_islenssearching = __c.True;
 // non-members are shown an ad instead and the search is not started
if (__c.Not(_main._ismember) && _main._canshowiad) { 
if (__c.Not(_main._isprivilege)) { 
// Ad position code passed to main's ShowIAD.
_main._adpos = "SL1";
__c.CallSubNew(ba,(Object)("Main"),"ShowIAD");
// Returns without posting the search.
if (true) return "";
 };
 };
// Stays true until some zone holds a non-empty list.
_linemptycount = __c.True;
{
final int step8 = 1;
final int limit8 = (int) (_maplens.Keys().getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_key = BA.ObjectToString(_maplens.Keys().Get(_i));
if (_maplens.Get((Object)(_key)) instanceof java.util.List) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_maplens.Get((Object)(_key))));
if (_mylist.getSize()>0) { 
_linemptycount = __c.False;
 };
 };
 }
};
if (__c.Not(_linemptycount)) { 
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Searching our database..."))));
// Body: each zone maps to an index-to-name map or "". Example: LRA holding items {s1} and {s2}
// becomes {"LRA":{"0":"s1","1":"s2"}}, with every other zone "".
_postmap = new anywheresoftware.b4a.objects.collections.Map();
_postmap.Initialize();
{
final int step23 = 1;
final int limit23 = (int) (_maplens.Keys().getSize()-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_key = BA.ObjectToString(_maplens.Keys().Get(_i));
if (_maplens.Get((Object)(_key)) instanceof java.util.List) { 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.setObject((java.util.List)(_maplens.Get((Object)(_key))));
if (_mylist.getSize()>0) { 
_postmap2 = new anywheresoftware.b4a.objects.collections.Map();
_postmap2.Initialize();
{
final int step32 = 1;
final int limit32 = (int) (_mylist.getSize()-1);
for (_x = (int) (0) ; (step32 > 0 && _x <= limit32) || (step32 < 0 && _x >= limit32); _x = ((int)(0 + _x + step32)) ) {
_temppostmap = new anywheresoftware.b4a.objects.collections.Map();
_temppostmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get(_x)));
 // each list item is stored under its index; of several keys the last one wins
{
anywheresoftware.b4a.BA.IterableList group37 = _temppostmap.Keys();
final int groupLen37 = group37.getSize()
;int index37 = 0;
;
for (; index37 < groupLen37;index37++){
_key2 = BA.ObjectToString(group37.Get(index37));
_postmap2.Put((Object)(_x),(Object)(_key2));
 }
};
 }
};
_postmap.Put((Object)(_key),(Object)(_postmap2.getObject()));
 }else {
_postmap.Put((Object)(_key),(Object)(""));
 };
 }else {
_postmap.Put((Object)(_key),(Object)(""));
 };
 }
};
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jparser.Initialize(_postmap);
// Search URL carrying the user key encoded by main's B64Encode.
_main._last_url = _main._lensurl+"searchlens3.php?keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(_main._ukey)));
_httpjob = new com.welsaria.lensify.httpjob();
// Job name searchlens: _jobdone stores the reply and schedules BuildLenses, or clears the flag on
// failure.
_httpjob._initialize(ba,"searchlens",this);
_httpjob._tag = (Object)("searchlens");
_httpjob._poststring(_main._last_url,_jparser.ToString());
 }else {
// No symbols: flag cleared and an Empty search toast.
_islenssearching = __c.False;
__c.ToastMessageShow(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Empty search"))),__c.False);
 };
 }else {
// A search is already running; the tap is only logged.
__c.LogImpl("07143509","Spam!",0);
 };
return "";
}
/**
 * Search menu entry: records the view in main._cview, slides the highlight under Search, enlarges
 * its icon to 35dip and sets the others to 30dip, hides the tools submenu and brings the search
 * page in.
 */
public String  _searchmenu_click() throws Exception{
_main._cview = "Search";
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenusearch.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
// Icon x comes from one quarter's width, valid for every entry since all quarters are equal.
// Example: a 270 px quarter puts the 35dip icon at 135 minus 17dip.
_imgmenusearch.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
if (_tmenu.IsInitialized()) { 
_tmenu._hidemenu();
 };
// Pages whose menu entries lie right of the chosen one slide out right and the others left; Search
// is leftmost, so every page goes right and the search page moves to x 0.
_pnlmaintools.SetLayoutAnimated((int) (300),_pnlmaintools.getWidth(),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
_pnlmainsettings.SetLayoutAnimated((int) (300),_pnlmainsettings.getWidth(),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),_pnlmainstuff.getWidth(),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
public String  _searchserver_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
byte[] _mybytes = null;
boolean _hasdrawing = false;
com.welsaria.lensify.httpjob _httpjob = null;
_hasdrawing = __c.True;
__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Searching our database..."))));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_iscropping) { 
if (_pnlpreviewdrawing.IsInitialized()) { 
_bmp = _cvspreview.getBitmap();
 }else {
_hasdrawing = __c.False;
 };
 }else {
_bmp = _cvscanvas.getBitmap();
 };
if (_hasdrawing) { 
_mybytes = _bitmaptobytes(_bmp);
_main._last_url = _main._lensurl+"compare2.php?area="+_selectedarea+"&keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(_main._ukey)));
_httpjob = new com.welsaria.lensify.httpjob();
_httpjob._initialize(ba,"compare",this);
_httpjob._tag = (Object)("Compare");
_httpjob._postbytes(_main._last_url,_mybytes);
 }else {
__c.ProgressDialogHide();
__c.ToastMessageShow(BA.ObjectToCharSequence(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Empty drawing"))),__c.False);
 };
return "";
}
public String  _settingsmenu_click() throws Exception{
_main._cview = "Settings";
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenusettings.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
_imgmenusearch.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) ((_pnlmenucredits.getWidth()/(double)2)-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
if (_tmenu.IsInitialized()) { 
_tmenu._hidemenu();
 };
_pnlmaintools.SetLayoutAnimated((int) (300),(int) (-_pnlmaintools.getWidth()),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
_pnlmainsettings.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),(int) (-_pnlmainstuff.getWidth()),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearch.getWidth()),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
public String  _showleftcopy() throws Exception{
__c.LogImpl("09109506","Show Left Copy",0);
_iscopylshown = __c.True;
_imgcopyl.Initialize(ba,"CopyLeft");
_imgcopyl.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_CopyL_s.png").getObject());
_imgcopyl.setGravity(__c.Gravity.FILL);
 // centred horizontally on the search panel and vertically on the lens image
_pnlmainsearch.AddView((android.view.View)(_imgcopyl.getObject()),(int) ((_pnlmainsearch.getWidth()/(double)2)-(_pnlleftrepereaxial.getHeight()/(double)2)),(int) ((_imglens.getTop()+(_imglens.getHeight()/(double)2))-(_pnlleftrepereaxial.getHeight()/(double)2)),_pnlleftrepereaxial.getHeight(),_pnlleftrepereaxial.getHeight());
_imgcopyl.BringToFront();
return "";
}
public String  _showmenu() throws Exception{
_pnlmenu.SetLayoutAnimated((int) (300),(int) (0),(int) (_pnlmenu.getTop()-_pnlmenu.getHeight()),_pnlmenu.getWidth(),_pnlmenu.getHeight());
if (_main._firstinstall) { 
_pnlhelper.SetLayoutAnimated((int) (300),_pnlhelper.getLeft(),(int) (_pnlhelper.getTop()-_pnlhelper.getHeight()*3.5),_pnlhelper.getWidth(),_pnlhelper.getHeight());
 };
return "";
}
public String  _showmore_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn = null;
String _text = "";
String[] _splt = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _txtinfo = null;
_btn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btn.setObject((android.view.View)(__c.Sender(ba)));
_text = BA.ObjectToString(_btn.getTag());
_splt = new String[(int) (0)];
java.util.Arrays.fill(_splt,"");
_pnlbackshowmore.Initialize(ba,"BackShowMore");
_pnlbackshowmore.setColor(__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
_pnlshowmore.Initialize(ba,"");
_pnlshowmore.setColor(__c.Colors.DKGray);
_pnlmainsearchone.AddView((android.view.View)(_pnlbackshowmore.getObject()),(int) (0),(int) (0),_pnlmainsearchone.getWidth(),_pnlmainsearchone.getHeight());
_pnlmainsearchone.AddView((android.view.View)(_pnlshowmore.getObject()),(int) (_pnlmainsearchone.getWidth()*0.15),(int) (_pnlmainsearchone.getHeight()*0.1),(int) (_pnlmainsearchone.getWidth()*0.7),(int) (_pnlmainsearchone.getHeight()*0.7));
_svshowmore.Initialize(ba,(int) (0));
_pnlshowmore.AddView((android.view.View)(_svshowmore.getObject()),(int) (0),(int) (0),_pnlshowmore.getWidth(),_pnlshowmore.getHeight());
 // the tag holds several entries: "BC:" prefixed and '&' separated, or ';' or '&' separated
if (_text.contains("BC:")) { 
_text = _text.replace("BC:","");
_splt = __c.Regex.Split("&",_text);
_txtinfo = new anywheresoftware.b4a.objects.LabelWrapper();
double _y = 0;
{
final int step34 = 1;
final int limit34 = (int) (_splt.length-1);
for (_i = (int) (0) ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34)) ) {
_txtinfo.Initialize(ba,"");
_txtinfo.setGravity(__c.Gravity.CENTER);
_txtinfo.setText(BA.ObjectToCharSequence(_splt[_i]));
_txtinfo.setTypeface(__c.Typeface.DEFAULT_BOLD);
_txtinfo.setTextSize((float) (12));
_txtinfo.setSingleLine(__c.False);
_txtinfo.setTextColor(__c.Colors.White);
_txtinfo.setText(BA.ObjectToCharSequence(_txtinfo.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_txtinfo.getObject()),(int) (0),(int) (_y),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_y = _y+_pnlshowmore.getHeight()*0.1;
 }
};
 }else if(_text.contains(";")) { 
_splt = __c.Regex.Split(";",_text);
_txtinfo = new anywheresoftware.b4a.objects.LabelWrapper();
double _y = 0;
{
final int step47 = 1;
final int limit47 = (int) (_splt.length-1);
for (_i = (int) (0) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47)) ) {
_txtinfo.Initialize(ba,"");
_txtinfo.setGravity(__c.Gravity.CENTER);
_txtinfo.setText(BA.ObjectToCharSequence(_splt[_i]));
_txtinfo.setTypeface(__c.Typeface.DEFAULT_BOLD);
_txtinfo.setTextSize((float) (12));
_txtinfo.setSingleLine(__c.False);
_txtinfo.setTextColor(__c.Colors.White);
_txtinfo.setText(BA.ObjectToCharSequence(_txtinfo.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_txtinfo.getObject()),(int) (0),(int) (_y),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_y = _y+_pnlshowmore.getHeight()*0.1;
 }
};
 }else if(_text.contains("&")) { 
_splt = __c.Regex.Split("&",_text);
_txtinfo = new anywheresoftware.b4a.objects.LabelWrapper();
double _y = 0;
{
final int step60 = 1;
final int limit60 = (int) (_splt.length-1);
for (_i = (int) (0) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
_txtinfo.Initialize(ba,"");
_txtinfo.setGravity(__c.Gravity.CENTER);
_txtinfo.setText(BA.ObjectToCharSequence(_splt[_i]));
_txtinfo.setTypeface(__c.Typeface.DEFAULT_BOLD);
_txtinfo.setTextSize((float) (12));
_txtinfo.setSingleLine(__c.False);
_txtinfo.setTextColor(__c.Colors.White);
_txtinfo.setText(BA.ObjectToCharSequence(_txtinfo.getText().toUpperCase()));
_svshowmore.getPanel().AddView((android.view.View)(_txtinfo.getObject()),(int) (0),(int) (_y),_svshowmore.getWidth(),(int) (_pnlshowmore.getHeight()*0.1));
_svshowmore.getPanel().setHeight((int) (_svshowmore.getPanel().getHeight()+_pnlshowmore.getHeight()*0.1));
_y = _y+_pnlshowmore.getHeight()*0.1;
 }
};
 };
return "";
}
    public String _showmorelenses() throws Exception{
        double _ypos = 0;
        double _rowheight = 0;
        String _notava = "";
        List _lensestobedraw = null;
        int _highpoint = 0;
        int _i = 0;
        int _p = 0;
        String _lenspath = "";
        String _count = "";
        Map _lensdata = null;
        PanelWrapper _panel = null;
        ImageViewWrapper _lenscaptureiv = null;
        double _top = 0;
        double _lefttop = 0;
        double _lefttopaxial = 0;
        double _leftdown = 0;
        double _righttop = 0;
        double _righttopaxial = 0;
        double _rightdown = 0;
        double _iconsize = 0;
        double _tops1 = 0;
        double _tops2 = 0;
        double _tops3 = 0;
        double _space = 0;
        ImageViewWrapper _imgup = null;
        ImageViewWrapper _imgaxial = null;
        ImageViewWrapper _imgdown = null;
        double _valperc = 0;
        LabelWrapper _perclabel = null;
        PanelWrapper _gaugepaaanel = null;
        LabelWrapper _supliernamelabel = null;
        LabelWrapper _materiallabel = null;
        LabelWrapper _productlabel = null;
        PanelWrapper _line = null;
        LabelWrapper _lblnumbercount = null;
        double _dmin = 0;
        double _dmax = 0;
        boolean _doubl = false;
        ImageViewWrapper _imgrx = null;
        PanelWrapper _lienpan = null;
        PanelWrapper _line1 = null;
        LabelWrapper _lbldis = null;

        _ypos = _yposorderedlenses;
        _rowheight = Double.parseDouble(__c.NumberFormat(_pnlmainsearchlist.getHeight()*0.2,(int) (1),(int) (0)));
        _startcounter = _intlenscounter;
        _notava = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("D I S C O N T I N U E D")));
        _lensestobedraw = new List();
        _lensestobedraw.Initialize();
        // A batch is collected only while the index is below the list's size; otherwise the batch
        // stays empty.
        if (_intlenscounter<_listorderedlenses.getSize()) { 
            {
                final int step78 = 1;
                final int limit78 = (int) (_intbounce-1);
                _p = (int) (0) ;
                for (;_p <= limit78 ;_p = _p + step78 ) {
                    if (_intlenscounter+_p<_listorderedlenses.getSize()) { 
                        _lensestobedraw.Add(_listorderedlenses.Get((int) (_intlenscounter+_p)));
                    };
                }
            };
        };
        _highpoint = (int) (_intlenscounter+_intbounce);
        if (_intlenscounter!=0) { 
            _pnllesslenses.Initialize(ba,"LessLessLess");
            _pnllesslenses.setColor(__c.Colors.DarkGray);
            _lblnumbercount = new LabelWrapper();
            _lblnumbercount.Initialize(ba,"LessLessLess");
            _lblnumbercount.setTextColor(__c.Colors.White);
            _lblnumbercount.setText(BA.ObjectToCharSequence("< "+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("PREVIOUS RESULTS")))));
            _lblnumbercount.setGravity(__c.Gravity.CENTER);
            _lblnumbercount.setTypeface(__c.Typeface.DEFAULT_BOLD);
            _lblnumbercount.setTextSize((float) (12));
            _top = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
            _svsearchlist.getPanel().AddView((android.view.View)(_pnllesslenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_top));
            _pnllesslenses.AddView((android.view.View)(_lblnumbercount.getObject()),(int) (0),(int) (0),_pnllesslenses.getWidth(),_pnllesslenses.getHeight());
            _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_top));
            _ypos = _ypos+_top;
            _yposorderedlenses = _ypos;
        };
        {
            final int step87 = 1;
            final int limit87 = (int) (_lensestobedraw.getSize()-1);
            _i = (int) (0) ;
            for (;_i <= limit87 ;_i = _i + step87 ) {
                _lenspath = BA.ObjectToString(_lensestobedraw.Get(_i));
                _intlenscounter = (int) (_intlenscounter+1);
                _count = BA.NumberToString(_intlenscounter);
                if (__c.Not(_main._isprivilege) && _main._mapbanners.IsInitialized() && _main._mapbanners.getSize()>0 && _main._mapbanners.ContainsKey(_count)) {
                    _lensdata = new Map();
                    _lensdata.setObject((Map.MyMap)(_main._mapbanners.Get(_count)));
                    _panel = new PanelWrapper();
                    _panel.Initialize(ba,"BannerEvent");
                    _panel.setColor(__c.Colors.White);
                    _panel.setTag((Object)(_lensdata.Get((Object)("hyperlink"))));
                    _lenscaptureiv = new ImageViewWrapper();
                    _lenscaptureiv.Initialize(ba,"BannerEvent");
                    _lenscaptureiv.setTag((Object)(_lensdata.Get((Object)("hyperlink"))));
                    _svsearchlist.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (_svsearchlist.getWidth()*0.05),(int) (_ypos),(int) (_svsearchlist.getWidth()*0.9),(int) (_rowheight));
                    _panel.AddView((android.view.View)(_lenscaptureiv.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
                    _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
                    _ypos = _ypos+_rowheight;
                    _yposorderedlenses = _ypos;
                    _fitimagetoview((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_base64stringtoimage(BA.ObjectToString(_lensdata.Get((Object)("logo")))).getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lenscaptureiv.getObject())));
                };
                _lenspath = _lenspath.substring((int) (_lenspath.lastIndexOf("/")+1));
                // Icon rows: temporal icons run rightwards from the left edge, nasal icons leftwards from the right edge
                _lefttop = _pnlmainsearchlist.getWidth()*0.1;
                _lefttopaxial = _pnlmainsearchlist.getWidth()*0.1;
                _leftdown = _pnlmainsearchlist.getWidth()*0.1;
                _righttop = _pnlmainsearchlist.getWidth()*0.9;
                _righttopaxial = _pnlmainsearchlist.getWidth()*0.9;
                _rightdown = _pnlmainsearchlist.getWidth()*0.9;
                _iconsize = _pnlmainsearchlist.getHeight()*0.0175;
                _tops1 = _pnlmainsearchlist.getHeight()*0.0675;
                _tops2 = _pnlmainsearchlist.getHeight()*0.095;
                _tops3 = _pnlmainsearchlist.getHeight()*0.1225;
                _space = _iconsize/(double)2;
                _lensdata = new Map();
                _lensdata.setObject((Map.MyMap)(_lastsearch.Get((Object)(_lenspath))));
                _panel = new PanelWrapper();
                _panel.Initialize(ba,"lensfind");
                _panel.setTag((Object)(_lenspath));
                _supliernamelabel = new LabelWrapper();
                _supliernamelabel.Initialize(ba,"");
                _supliernamelabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("supplier"))));
                _supliernamelabel.setText(BA.ObjectToCharSequence(_supliernamelabel.getText().replace(";","\n")));
                _supliernamelabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _supliernamelabel.setTextSize((float) (12));
                _supliernamelabel.setGravity(__c.Gravity.CENTER);
                _supliernamelabel.setSingleLine(__c.False);
                _supliernamelabel.setTextColor(__c.Colors.Black);
                _materiallabel = new LabelWrapper();
                _materiallabel.Initialize(ba,"");
                _materiallabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("material.n_value"))));
                _materiallabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _materiallabel.setTextSize((float) (10));
                _materiallabel.setGravity(__c.Gravity.CENTER);
                _materiallabel.setColor(__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
                _materiallabel.setTextColor(__c.Colors.White);
                _productlabel = new LabelWrapper();
                _productlabel.Initialize(ba,"");
                _productlabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("product"))));
                _productlabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _productlabel.setTextSize((float) (12));
                _productlabel.setGravity(__c.Gravity.CENTER);
                _productlabel.setSingleLine(__c.False);
                _productlabel.setTextColor(__c.Colors.Black);
                _line = new PanelWrapper();
                _line.Initialize(ba,"");
                _line.setColor(__c.Colors.DarkGray);
                _lblnumbercount = new LabelWrapper();
                _lblnumbercount.Initialize(ba,"");
                _lblnumbercount.setTextColor(__c.Colors.White);
                _lblnumbercount.setColor(__c.Colors.DarkGray);
                _lblnumbercount.setText(BA.ObjectToCharSequence("#"+_count));
                _lblnumbercount.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _lblnumbercount.setTextSize((float) (12));
                _lblnumbercount.setGravity(__c.Gravity.CENTER);
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_up1"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_up1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_lefttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _lefttop = _lefttop+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_up2"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_up2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_lefttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _lefttop = _lefttop+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_up3"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_up3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_lefttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _lefttop = _lefttop+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up5"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up5")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up4"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up4")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up3"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up2"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up1"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_axial1"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_axial1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_lefttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _lefttopaxial = _lefttopaxial+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_axial2"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_axial2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_lefttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _lefttopaxial = _lefttopaxial+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_axial3"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_axial3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_lefttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _lefttopaxial = _lefttopaxial+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial2"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_righttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _righttopaxial = _righttopaxial-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial1"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_righttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _righttopaxial = _righttopaxial-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_down2"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_down2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_leftdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _leftdown = _leftdown+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_down3"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_down3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_leftdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _leftdown = _leftdown+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_down4"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_down4")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_leftdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _leftdown = _leftdown+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down7"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down7")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down6"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down6")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down5"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down5")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down4"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down4")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down3"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down2"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down1"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                _valperc = BA.ObjectToNumber(_lensdata.Get((Object)("perc")));
                _perclabel = new LabelWrapper();
                _perclabel.Initialize(ba,"");
                _perclabel.setGravity(__c.Gravity.CENTER);
                _perclabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("perc"))));
                _perclabel.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_valperc,(int) (1),(int) (2),(int) (2),__c.False)+" %"));
                _perclabel.setTextSize((float) (10));
                _perclabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _perclabel.setTextColor(__c.Colors.Black);
                _gaugepaaanel = new PanelWrapper();
                _gaugepaaanel.Initialize(ba,"");
                _gaugepaaanel.setColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
                _svsearchlist.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_rowheight));
                _panel.AddView((android.view.View)(_lblnumbercount.getObject()),(int) (0),(int) (0),(int) (_panel.getWidth()*0.15),(int) (_panel.getHeight()*0.15));
                _panel.AddView((android.view.View)(_gaugepaaanel.getObject()),(int) ((_panel.getWidth()/(double)2)-(_panel.getWidth()*0.2)),(int) (0),(int) (_panel.getWidth()*0.2),(int) (_panel.getHeight()*0.15));
                _panel.AddView((android.view.View)(_perclabel.getObject()),(int) (_gaugepaaanel.getLeft()),(int) (0),(int) (_gaugepaaanel.getWidth()),__c.DipToCurrent((int) (20)));
                _panel.AddView((android.view.View)(_materiallabel.getObject()),(int) (_gaugepaaanel.getLeft()+_gaugepaaanel.getWidth()+__c.DipToCurrent((int) (2))),(int) (0),(int) (_gaugepaaanel.getWidth()),(int) (_gaugepaaanel.getHeight()));
                _panel.AddView((android.view.View)(_supliernamelabel.getObject()),(int) (_panel.getWidth()*0.25),(int) (0),(int) (_panel.getWidth()/(double)2),(int) (_rowheight*0.6));
                _panel.AddView((android.view.View)(_productlabel.getObject()),(int) (_panel.getWidth()*0.25),(int) (_rowheight*0.7),(int) (_panel.getWidth()/(double)2),(int) (_rowheight*0.3));
                _panel.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_panel.getHeight()-__c.DipToCurrent((int) (1))),(int) (_panel.getWidth()),__c.DipToCurrent((int) (1)));
                _dmin = 0;
                _dmax = 0;
                _doubl = __c.False;
                if (__c.IsNumber(BA.ObjectToString(_lensdata.Get((Object)("min_ADD")))) && __c.IsNumber(BA.ObjectToString(_lensdata.Get((Object)("max_ADD"))))) { 
                    _dmin = BA.ObjectToNumber(_lensdata.Get((Object)("min_ADD")));
                    _dmax = BA.ObjectToNumber(_lensdata.Get((Object)("max_ADD")));
                }else {
                    _doubl = __c.True;
                };
                if (_diopval!=-1) { 
                    if (__c.IsNumber(BA.NumberToString(_dmin))) { 
                        _imgrx = new ImageViewWrapper();
                        _imgrx.Initialize(ba,"");
                        _imgrx.setGravity(__c.Gravity.FILL);
                        if (_diopval>=_dmin && _diopval<=_dmax) { 
                            _imgrx.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"rx_green_s.png").getObject()));
                        }else if(_doubl) { 
                            _imgrx.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"rx_s.png").getObject()));
                        }else {
                            _imgrx.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"rx_red_s.png").getObject()));
                        };
                        _panel.AddView((android.view.View)(_imgrx.getObject()),(int) (_panel.getHeight()*0.015),(int) (_panel.getHeight()*0.85),(int) (_pnlmainsearchlist.getHeight()*0.025),(int) (_pnlmainsearchlist.getHeight()*0.025));
                    };
                };
                if (_lensdata.Get((Object)("discontinued")).equals((Object)("Y"))) { 
                    _lienpan = new PanelWrapper();
                    _lienpan.Initialize(ba,"lensfind");
                    _lienpan.setTag((Object)(_lenspath));
                    _lienpan.setColor(__c.Colors.DarkGray);
                    _lienpan.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                    _line1 = new PanelWrapper();
                    _line1.Initialize(ba,"");
                    _line1.setColor(__c.Colors.White);
                    _line1.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                    _line = new PanelWrapper();
                    _line.Initialize(ba,"");
                    _line.setColor(__c.Colors.White);
                    _line.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                    _lbldis = new LabelWrapper();
                    _lbldis.Initialize(ba,"");
                    _lbldis.setText(BA.ObjectToCharSequence(_notava));
                    _lbldis.setGravity(__c.Gravity.CENTER);
                    _lbldis.setTextColor(__c.Colors.White);
                    _lbldis.setTypeface(__c.Typeface.DEFAULT_BOLD);
                    _lbldis.setTextSize((float) (25));
                    _lbldis.SetVisibleAnimated((int) (0),__c.True);
                    _panel.AddView((android.view.View)(_lienpan.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
                    _lienpan.AddView((android.view.View)(_lbldis.getObject()),(int) (0),(int) (0),_lienpan.getWidth(),_lienpan.getHeight());
                    _lienpan.AddView((android.view.View)(_line1.getObject()),(int) ((_lienpan.getWidth()*0.3)),(int) ((_lienpan.getHeight()/(double)2)-__c.DipToCurrent((int) (25))),(int) ((_lienpan.getWidth()*0.4)),(int) ((_lienpan.getHeight()*0.03)));
                    _lienpan.AddView((android.view.View)(_line.getObject()),(int) ((_lienpan.getWidth()*0.3)),(int) ((_lienpan.getHeight()/(double)2)+__c.DipToCurrent((int) (25))),(int) ((_lienpan.getWidth()*0.4)),(int) ((_lienpan.getHeight()*0.03)));
                };
                _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
                _ypos = _ypos+_rowheight;
                _yposorderedlenses = _ypos;
                if (_intlenscounter==_highpoint) { 
                    _isabruptexit = __c.True;
                    if (true) break;
                }else {
                    _isabruptexit = __c.False;
                };
            }
        };
        // A page limit was reached: add the "next results" button
        if (_isabruptexit) { 
            _pnlmorelenses.Initialize(ba,"");
            _pnlmorelenses.setColor(__c.Colors.DarkGray);
            _lblnumbercount = new LabelWrapper();
            _lblnumbercount.Initialize(ba,"MowMowMow");
            _lblnumbercount.setTextColor(__c.Colors.White);
            _lblnumbercount.setText(BA.ObjectToCharSequence(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("NEXT RESULTS")))+" >"));
            _lblnumbercount.setGravity(__c.Gravity.CENTER);
            _lblnumbercount.setTextSize((float) (12));
            _lblnumbercount.setTypeface(__c.Typeface.DEFAULT_BOLD);
            _top = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
            _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_top));
            _svsearchlist.getPanel().AddView((android.view.View)(_pnlmorelenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_top));
            _pnlmorelenses.AddView((android.view.View)(_lblnumbercount.getObject()),(int) (0),(int) (0),_pnlmorelenses.getWidth(),_pnlmorelenses.getHeight());
        };
        _pnlmainsearchlist.BringToFront();
        _pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
        _svsearchlist.ScrollToNow((int) (0));
        _islenssearching = __c.False;
        return "";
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
    public String  _showrightcopy() throws Exception{
__c.LogImpl("09043970","Show Right Copy",0);
_iscopyrshown = __c.True;
_imgcopyr.Initialize(ba,"CopyRight");
_imgcopyr.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_copyR_s.png").getObject());
_imgcopyr.setGravity(__c.Gravity.FILL);
_pnlmainsearch.AddView((android.view.View)(_imgcopyr.getObject()),(int)(_pnlmainsearch.getWidth()/(double)2-_pnlleftrepereaxial.getHeight()/(double)2),(int)(_imglens.getTop()+_imglens.getHeight()/(double)2-_pnlleftrepereaxial.getHeight()/(double)2),(int)(_pnlleftrepereaxial.getHeight()),(int)(_pnlleftrepereaxial.getHeight()));
_imgcopyr.BringToFront();
return "";
}
public String  _stuffmenu_click() throws Exception{
_main._cview /*String*/  = "Stuff";
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenucredits.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
_imgmenusearch.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
if (_tmenu.IsInitialized()) { 
_tmenu._hidemenu();};
// slide the stuff page in and the other pages out
_pnlmaintools.SetLayoutAnimated((int) (300),(int) (-_pnlmaintools.getWidth()),_pnlmaintools.getTop(),_pnlmaintools.getWidth(),_pnlmaintools.getHeight());
_pnlmainsettings.SetLayoutAnimated((int) (300),_pnlmainsettings.getWidth(),_pnlmainsettings.getTop(),_pnlmainsettings.getWidth(),_pnlmainsettings.getHeight());
_pnlmainstuff.SetLayoutAnimated((int) (300),(int) (0),_pnlmainstuff.getTop(),_pnlmainstuff.getWidth(),_pnlmainstuff.getHeight());
_pnlmainsearch.SetLayoutAnimated((int) (300),(int) (-_pnlmainsearch.getWidth()),_pnlmainsearch.getTop(),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
return "";
}
public String  _svsl_scrollchanged(int Position) throws Exception{
return "";
}
public void  _swipelefthelper() throws Exception{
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
_mymaptemp.Put((Object)(_nameofias),(Object)(_e.getObject()));
_mymapdata.Add(_mymaptemp.getObject());
 };
_maplens.Put((Object)(_selectedarea),(Object)(_mymapdata.getObject()));
_pnlbackcatalog.RemoveView();
_pnlcatalog.RemoveView();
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
_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int)(_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
_pnldrawingholder.AddView((android.view.View)(_pnlsecuritytouch2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((android.view.View)(_lblinfo2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()-_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
if (_imgconfirmsymbol.IsInitialized()) { 
_imgconfirmsymbol.RemoveView();};
_imgconfirmsymbol.Initialize(ba,"ConfirmSymbols");
_imgconfirmsymbol.setGravity(__c.Gravity.FILL);
_imgconfirmsymbol.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm_s.png").getObject());
_pnldrawingholder.AddView((android.view.View)(_imgconfirmsymbol.getObject()),(int)(_pnldrawing.getLeft()+_pnldrawing.getWidth()-__c.DipToCurrent((int) (60))),(int)(_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
// lay out the chosen symbols of the selected area in a row
_xpos = __c.DipToCurrent((int) (10));
group17 = _maplens.Keys();
final int groupLen17 = group17.getSize();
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
for (int index31 = 0; index31 < groupLen31; index31++) {
_symbolname = BA.ObjectToString(group31.Get(index31));
_v = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v.Initialize(ba,"RemoveSymbol");
_v.setTag((Object)(_symbolname));
_v.setGravity(__c.Gravity.FILL);
_v.setBitmap((android.graphics.Bitmap)(_l1.Get((Object)(_symbolname))));
 }
_pnlchosensymbols.AddView((android.view.View)(_v.getObject()),(int) (_xpos),(int) (_pnlchosensymbols.getHeight()*0.1),(int) (_pnlchosensymbols.getHeight()*0.8),(int) (_pnlchosensymbols.getHeight()*0.8));
_xpos = _xpos+_pnlchosensymbols.getHeight()*0.9;
 }
};
 };
 }
return "";
}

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
_maplens.Put((Object)(_selectedarea),(Object)(_templist.getObject()));
if (_pnlchosensymbols.IsInitialized()==__c.True) { 
_pnlchosensymbols.RemoveView();
 };
_pnlchosensymbols.Initialize(ba,"");
_pnlchosensymbols.setColor(__c.Colors.White);
_lblinfo2.Initialize(ba,"");
_lblinfo2.setTextColor(__c.Colors.White);
_lblinfo2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblinfo2.setTextSize((float) (12));
_lblinfo2.setGravity(__c.Gravity.CENTER);
_lblinfo2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,main.getObject(),"trans",(Object)("Symbols chosen for lens search"))));
_pnlsecuritytouch2.Initialize(ba,"");
_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int) (_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
_pnldrawingholder.AddView((android.view.View)(_pnlsecuritytouch2.getObject()),_pnldrawing.getLeft(),(int) (_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()),_pnldrawing.getWidth(),__c.DipToCurrent((int) (40)));
_pnldrawingholder.AddView((android.view.View)(_lblinfo2.getObject()),_pnldrawing.getLeft(),(int) (_pnlchosensymbols.getTop()-_pnlchosensymbols.getHeight()),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
if (_imgconfirmsymbol.IsInitialized()==__c.True) { 
_imgconfirmsymbol.RemoveView();
 };
_imgconfirmsymbol.Initialize(ba,"ConfirmSymbols");
_imgconfirmsymbol.setGravity(__c.Gravity.FILL);
_imgconfirmsymbol.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm_s.png").getObject()));
_pnldrawingholder.AddView((android.view.View)(_imgconfirmsymbol.getObject()),(int) (_pnldrawing.getLeft()+_pnldrawing.getWidth()-__c.DipToCurrent((int) (60))),(int) (_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_xpos = (int) (__c.DipToCurrent((int) (10)));
// Lay out the chosen symbols of the selected area side by side
group25 = _maplens.Keys();
groupLen25 = group25.getSize();
for (index25 = 0  ;index25 < groupLen25 ;index25++){
String _key = BA.ObjectToString(group25.Get(index25));
if ((_key).equals(_selectedarea)) { 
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
_pnlselectionmenu.SetLayoutAnimated((int) (300),_pnlmenutools.getLeft(),_pnlselectionmenu.getTop(),_pnlselectionmenu.getWidth(),_pnlselectionmenu.getHeight());
_imgmenusearch.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenutools.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (17))),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_imgmenusettings.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_imgmenucredits.SetLayoutAnimated((int) (300),(int) (_pnlmenucredits.getWidth()/(double)2-__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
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
_tmenu._initialize(ba,_pnlmaintools,this,_sactivity);
_tmenu._showmenu();
_clientrxinfo._initialize(ba,_pnlmaintools,this,_sactivity);
 };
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
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B64ENCODE"))
	return _b64encode((String) args[0]);
if (BA.fastSubCompare(sub, "CODERELAY"))
	return _coderelay((String) args[0]);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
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
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = 1;
parent._pnlmorelenses.RemoveView();
_oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
_oneheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_oneheight,(int) (1),(int) (0))));
_moreheight = _oneheight/(double)3;
_moreheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0))));
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()-_moreheight));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 3;
return;
case 3:
this.state = -1;
// Clear the list and load it again
parent._svsearchlist.getPanel().RemoveAllViews();
parent._svsearchlist.getPanel().setHeight((int) (0));
parent._yposorderedlenses = 0;
parent._showmorelenses();
break;

            }
        }
    }
}
public static class ResumableSub_BuildLenses extends BA.ResumableSub {
public ResumableSub_BuildLenses(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;
BA.IterableList group46;
BA.IterableList group69;
int groupLen46;
int groupLen69;
int index46;
int index69;
double _ypos = 0;
double _oneheight = 0;
String _disstr = "";
anywheresoftware.b4a.objects.PanelWrapper _pnlsep = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
int _counterorder = 0;
String _totallenses = "";
String _wording = "";
String _k = "";
anywheresoftware.b4a.objects.collections.Map _mtemp = null;
double _perctemp = 0;
String _strtemp = "";
String _s = "";
String _counter = "";
anywheresoftware.b4a.objects.collections.Map _mban = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbanner = null;
String _newkey = "";
double _line1left = 0;
double _line2left = 0;
double _line3left = 0;
double _line1right = 0;
double _line2right = 0;
double _line3right = 0;
double _imgwidthheight = 0;
double _line1top = 0;
double _line2top = 0;
double _line3top = 0;
double _offsetx = 0;
anywheresoftware.b4a.objects.collections.Map _mone = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfournisseur = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaterialnvalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lblproduct = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumbering = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
double _perc = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblperc = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlperc = null;
double _minadd = 0;
double _maxadd = 0;
boolean _isempty = false;
anywheresoftware.b4a.objects.ImageViewWrapper _imgrx = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldis = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbutt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldis = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmorelenses = null;
double _moreheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ypos = 0;
_oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
_oneheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_oneheight,(int) (1),(int) (0))));
_disstr = BA.ObjectToString(parent.__c.CallSubNew2(ba,main.getObject(),"trans","D I S C O N T I N U E D"));
parent._imgbacklist.Initialize(ba,"BackList");
parent._imgbacklist.setGravity(parent.__c.Gravity.FILL);
parent._imgbacklist.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png").getObject());
parent._lblsearchtitle.Initialize(ba,"");
parent._lblsearchtitle.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Search results")));
parent._lblsearchtitle.setGravity(parent.__c.Gravity.CENTER);
parent._lblsearchtitle.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.DEFAULT,parent.__c.Typeface.STYLE_ITALIC));
parent._lblsearchtitle.setTextSize((float) (14));
parent._lblsearchtitle.setTextColor(parent.__c.Colors.Black);
parent._lblsearchnumber.Initialize(ba,"");
parent._lblsearchnumber.setText(BA.ObjectToCharSequence(parent._lastsearch.Get((Object)("count"))));
parent._lblsearchnumber.setGravity(parent.__c.Gravity.CENTER);
parent._lblsearchnumber.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
parent._lblsearchnumber.setTextSize((float) (20));
parent._lblsearchnumber.setTextColor(parent.__c.Colors.Black);
parent._pnlsearchtop.Initialize(ba,"");
parent._pnlsearchtop.setColor(parent.__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
_pnlsep = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsep.Initialize(ba,"");
_pnlsep.setColor(parent.__c.Colors.Black);
parent._pnlmainsearchlist.AddView((android.view.View)(parent._pnlsearchtop.getObject()),(int) (0),(int) (0),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (20)));
parent._pnlmainsearchlist.AddView((android.view.View)(parent._lblsearchtitle.getObject()),(int) (0),parent.__c.DipToCurrent((int) (20)),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.12));
parent._pnlmainsearchlist.AddView((android.view.View)(parent._lblsearchnumber.getObject()),(int) (parent._pnlmainsearchlist.getWidth()-parent._pnlmainsearchlist.getWidth()*0.15),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlmainsearch.getWidth()*0.1),(int) (parent._pnlmainsearch.getWidth()*0.1));
parent._pnlmainsearchlist.AddView((android.view.View)(parent._imgbacklist.getObject()),(int) (parent._pnlmainsearchlist.getWidth()*0.05),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlmainsearch.getWidth()*0.1),(int) (parent._pnlmainsearch.getWidth()*0.1));
parent._pnlmainsearchlist.AddView((android.view.View)(_pnlsep.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.15-parent.__c.DipToCurrent((int) (2))),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (2)));
parent._svsearchlist.Initialize(ba,(int) (0));
parent._svsearchlist.Initialize2(ba,(int) (0),"svSL");
parent._pnlmainsearchlist.AddView((android.view.View)(parent._svsearchlist.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.15),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.75));
parent._lastsearchimgs.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lastsearch.Get((Object)("imgs"))));
_pnltemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltemp.Initialize(ba,"");
_pnltemp.setElevation(parent.__c.DipToCurrent((int) (12)));
parent.__c.Sleep(ba,this,200);
this.state = 144;
return;
case 144:
this.state = 1;
parent._pnlmainsearch.AddView((android.view.View)(_pnltemp.getObject()),(int) (0),(int) (0),parent._pnlmainsearch.getWidth(),parent._pnlmainsearch.getHeight());
_pnltemp.LoadLayout("circprogress",ba);
_pnltemp.setColor(parent.__c.Colors.ARGB(150,(int) (0),(int) (0),(int) (0)));
parent.__c.Sleep(ba,this,200);
this.state = 145;
return;
case 145:
this.state = 1;
parent.__c.Sleep(ba,this,500);
this.state = 146;
return;
case 146:
this.state = 1;
parent._listorderedlenses.Initialize();
_counterorder = (int) (1);
// the map holds "imgs" and "count" besides the lenses
_totallenses = BA.NumberToString(parent._lastsearch.getSize()-2);
_wording = BA.ObjectToString(parent.__c.CallSubNew2(ba,main.getObject(),"trans","Loading lenses found"));
if (true) break;

case 1:
this.state = 16;
group46 = parent._lastsearch.Keys();
index46 = 0;
groupLen46 = group46.getSize();
this.state = 147;
if (true) break;

case 147:
this.state = 16;
if (index46 < groupLen46) {
this.state = 3;
_k = BA.ObjectToString(group46.Get(index46));}
if (true) break;

case 148:
this.state = 147;
index46++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if (!_k.equals("imgs") && !_k.equals("count") && !_k.equals("time")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_mtemp = new anywheresoftware.b4a.objects.collections.Map();
_mtemp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lastsearch.Get((Object)(_k))));
_perctemp = BA.ObjectToNumber(_mtemp.Get((Object)("perc")));
_perctemp = (double)(Double.parseDouble(parent.__c.NumberFormat2(_perctemp,(int) (1),(int) (2),(int) (2),parent.__c.False)));
if (true) break;

case 7:
this.state = 10;
if (_perctemp==100) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// keeps a two-digit percentage so the descending text sort stays correct
_perctemp = 99.99;
 if (true) break;

case 10:
this.state = 11;
// Sort entry format: perc/supplier/product/n_value/key. The lens key goes last because row
// building takes everything after the last "/". A key must therefore contain no "/", while
// supplier and product may. A percentage below 10 gets a leading "0", so that every entry starts
// with two digits and the descending text sort ranks by percentage.
parent._listorderedlenses.Add((Object)((_perctemp<10 ? "0" : "")+BA.NumberToString(_perctemp)+"/"+BA.ObjectToString(_mtemp.Get((Object)("supplier")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("product")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("material.n_value")))+"/"+_k));
_strtemp = BA.NumberToString(_counterorder);
parent._lbltempcirc.setText(BA.ObjectToCharSequence(_wording+" : "+_strtemp+" / "+_totallenses));
_counterorder = (int) (_counterorder+1);
if (true) break;

case 11:
this.state = 14;
if (_counterorder%10==0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._circularprogressbar1._setvalue((float) (((double)_counterorder/(double)(parent._lastsearch.getSize()-2))*100));
parent.__c.Sleep(ba,this,(int) (10));
this.state = 149;
return;
case 149:
this.state = 14;
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 148;
 if (true) break;

case 16:
this.state = 17;
parent._circularprogressbar1._setvalue((float) (100));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 150;
return;
case 150:
this.state = 17;
_pnltemp.RemoveView();
parent._listorderedlenses.Sort(parent.__c.False);
parent._intlenscounter = (int) (0);
if (true) break;

case 17:
this.state = 140;
group69 = parent._listorderedlenses;
index69 = 0;
groupLen69 = group69.getSize();
this.state = 151;
if (true) break;

case 151:
this.state = 140;
if (index69 < groupLen69) {
this.state = 19;
_s = BA.ObjectToString(group69.Get(index69));}
if (true) break;

case 152:
this.state = 151;
index69++;
if (true) break;

case 19:
this.state = 20;
parent._intlenscounter = (int) (parent._intlenscounter+1);
_counter = BA.NumberToString(parent._intlenscounter);
if (true) break;

case 20:
this.state = 35;
if (parent.__c.Not(parent._main._isprivilege)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 34;
if (parent._main._mapbanners.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 33;
if (parent._main._mapbanners.getSize()>0) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
if (parent._main._mapbanners.ContainsKey((Object)(_counter))) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_mban = new anywheresoftware.b4a.objects.collections.Map();
_mban.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._main._mapbanners.Get((Object)(_counter))));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"BannerEvent");
_pnl.setColor(parent.__c.Colors.White);
_pnl.setTag(_mban.Get((Object)("hyperlink")));
_imgbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbanner.Initialize(ba,"BannerEvent");
_imgbanner.setTag(_mban.Get((Object)("hyperlink")));
parent._svsearchlist.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (parent._svsearchlist.getWidth()*0.05),(int) (_ypos),(int) (parent._svsearchlist.getWidth()*0.9),(int) (_oneheight));
_pnl.AddView((android.view.View)(_imgbanner.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
_ypos = _ypos+_oneheight;
parent._yposorderedlenses = _ypos;
parent._fitimagetoview((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(parent._base64stringtoimage(BA.ObjectToString(_mban.Get((Object)("logo")))).getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_imgbanner.getObject()))));
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 36;
_newkey = _s.substring(_s.lastIndexOf("/")+1);
_line1left = parent._pnlmainsearchlist.getWidth()*0.1;
_line2left = parent._pnlmainsearchlist.getWidth()*0.1;
_line3left = parent._pnlmainsearchlist.getWidth()*0.1;
_line1right = parent._pnlmainsearchlist.getWidth()*0.9;
_line2right = parent._pnlmainsearchlist.getWidth()*0.9;
_line3right = parent._pnlmainsearchlist.getWidth()*0.9;
_imgwidthheight = parent._pnlmainsearchlist.getHeight()*0.0175;
_line1top = parent._pnlmainsearchlist.getHeight()*0.0675;
_line2top = parent._pnlmainsearchlist.getHeight()*0.095;
_line3top = parent._pnlmainsearchlist.getHeight()*0.1225;
_offsetx = _imgwidthheight/(double)2;
_mone = new anywheresoftware.b4a.objects.collections.Map();
_mone.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lastsearch.Get((Object)(_newkey))));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"lensfind");
_pnl.setTag(_newkey);
_lblfournisseur = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfournisseur.Initialize(ba,"");
_lblfournisseur.setText(BA.ObjectToCharSequence(_mone.Get((Object)("supplier"))));
_lblfournisseur.setText(BA.ObjectToCharSequence(_lblfournisseur.getText().replace(";","\n")));
_lblfournisseur.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblfournisseur.setTextSize((float) (12));
_lblfournisseur.setGravity(parent.__c.Gravity.CENTER);
_lblfournisseur.setSingleLine(parent.__c.False);
_lblfournisseur.setTextColor(parent.__c.Colors.Black);
_lblmaterialnvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaterialnvalue.Initialize(ba,"");
_lblmaterialnvalue.setText(BA.ObjectToCharSequence(_mone.Get((Object)("material.n_value"))));
_lblmaterialnvalue.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblmaterialnvalue.setTextSize((float) (10));
_lblmaterialnvalue.setGravity(parent.__c.Gravity.CENTER);
_lblmaterialnvalue.setColor(parent.__c.Colors.ARGB(70,(int) (0),(int) (0),(int) (0)));
_lblmaterialnvalue.setTextColor(parent.__c.Colors.White);
_lblproduct = new anywheresoftware.b4a.objects.LabelWrapper();
_lblproduct.Initialize(ba,"");
_lblproduct.setText(BA.ObjectToCharSequence(_mone.Get((Object)("product"))));
_lblproduct.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblproduct.setTextSize((float) (12));
_lblproduct.setGravity(parent.__c.Gravity.CENTER);
_lblproduct.setSingleLine(parent.__c.False);
_lblproduct.setTextColor(parent.__c.Colors.Black);
_pnlsep = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsep.Initialize(ba,"");
_pnlsep.setColor(parent.__c.Colors.DarkGray);
_lblnumbering = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumbering.Initialize(ba,"");
_lblnumbering.setTextColor(parent.__c.Colors.White);
_lblnumbering.setColor(parent.__c.Colors.DarkGray);
_lblnumbering.setText(BA.ObjectToCharSequence("#"+_counter));
_lblnumbering.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblnumbering.setTextSize((float) (12));
_lblnumbering.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 36:
this.state = 39;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up1"))))) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1left = _line1left+_imgwidthheight+_offsetx;
if (true) break;

case 39:
this.state = 42;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up2"))))) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1left = _line1left+_imgwidthheight+_offsetx;
if (true) break;

case 42:
this.state = 45;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up3"))))) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1left = _line1left+_imgwidthheight+_offsetx;
if (true) break;

case 45:
this.state = 48;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up5"))))) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up5")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 48:
this.state = 51;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up4"))))) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up4")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 51:
this.state = 54;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up3"))))) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 54:
this.state = 57;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up2"))))) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 57:
this.state = 60;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up1"))))) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line1right = _line1right-_imgwidthheight-_offsetx;
if (true) break;

case 60:
this.state = 63;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial1"))))) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2left = _line2left+_imgwidthheight+_offsetx;
if (true) break;

case 63:
this.state = 66;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial2"))))) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2left = _line2left+_imgwidthheight+_offsetx;
if (true) break;

case 66:
this.state = 69;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial3"))))) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2left = _line2left+_imgwidthheight+_offsetx;
if (true) break;

case 69:
this.state = 72;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial2"))))) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2right = _line2right-_imgwidthheight-_offsetx;
if (true) break;

case 72:
this.state = 75;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial1"))))) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line2right = _line2right-_imgwidthheight-_offsetx;
if (true) break;

case 75:
this.state = 78;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down2"))))) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3left = _line3left+_imgwidthheight+_offsetx;
if (true) break;

case 78:
this.state = 81;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down3"))))) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3left = _line3left+_imgwidthheight+_offsetx;
if (true) break;

case 81:
this.state = 84;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down4"))))) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down4")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3left = _line3left+_imgwidthheight+_offsetx;
if (true) break;

case 84:
this.state = 87;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down7"))))) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down7")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 87:
this.state = 90;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down6"))))) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down6")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 90:
this.state = 93;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down5"))))) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down5")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 93:
this.state = 96;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down4"))))) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down4")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 96:
this.state = 99;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down3"))))) { 
this.state = 98;
}if (true) break;

case 98:
this.state = 99;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down3")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 99:
this.state = 102;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down2"))))) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down2")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 102:
this.state = 105;
if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down1"))))) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 105;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(ba,"");
_imgv.setGravity(parent.__c.Gravity.FILL);
_imgv.setBitmap(parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down1")))).getObject());
_pnl.AddView((android.view.View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
_line3right = _line3right-_imgwidthheight-_offsetx;
if (true) break;

case 105:
this.state = 106;
_perc = BA.ObjectToNumber(_mone.Get((Object)("perc")));
_lblperc = new anywheresoftware.b4a.objects.LabelWrapper();
_lblperc.Initialize(ba,"");
_lblperc.setGravity(parent.__c.Gravity.CENTER);
_lblperc.setText(BA.ObjectToCharSequence(_mone.Get((Object)("perc"))));
_lblperc.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(_perc,(int) (1),(int) (2),(int) (2),parent.__c.False)+" %"));
_lblperc.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lblperc.setTextSize((float) (10));
_lblperc.setTextColor(parent.__c.Colors.Black);
_pnlperc = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlperc.Initialize(ba,"");
_pnlperc.setColor(parent.__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
parent._svsearchlist.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_ypos),parent._svsearchlist.getWidth(),(int) (_oneheight));
_pnl.AddView((android.view.View)(_lblnumbering.getObject()),(int) (0),(int) (0),(int) (_pnl.getWidth()*0.15),(int) (_pnl.getHeight()*0.15));
_pnl.AddView((android.view.View)(_pnlperc.getObject()),(int) (_pnl.getWidth()/(double)2-_pnl.getWidth()*0.2),(int) (0),(int) (_pnl.getWidth()*0.2),(int) (_pnl.getHeight()*0.15));
_pnl.AddView((android.view.View)(_lblperc.getObject()),_pnlperc.getLeft(),(int) (0),_pnlperc.getWidth(),parent.__c.DipToCurrent((int) (20)));
_pnl.AddView((android.view.View)(_lblmaterialnvalue.getObject()),_pnlperc.getLeft()+_pnlperc.getWidth()+parent.__c.DipToCurrent((int) (2)),(int) (0),_pnlperc.getWidth(),_pnlperc.getHeight());
_pnl.AddView((android.view.View)(_lblfournisseur.getObject()),(int) (_pnl.getWidth()*0.25),(int) (0),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.6));
_pnl.AddView((android.view.View)(_lblproduct.getObject()),(int) (_pnl.getWidth()*0.25),(int) (_oneheight*0.7),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.3));
_pnl.AddView((android.view.View)(_pnlsep.getObject()),(int) (0),(int) (_pnl.getHeight()-parent.__c.DipToCurrent((int) (1))),_pnl.getWidth(),parent.__c.DipToCurrent((int) (1)));
_minadd = 0;
_maxadd = 0;
_isempty = parent.__c.False;
if (true) break;

case 106:
this.state = 111;
if (parent.__c.IsNumber(BA.ObjectToString(_mone.Get((Object)("min_ADD")))) && parent.__c.IsNumber(BA.ObjectToString(_mone.Get((Object)("max_ADD"))))) { 
this.state = 108;
}else {
this.state = 110;
}if (true) break;

case 108:
this.state = 111;
_minadd = BA.ObjectToNumber(_mone.Get((Object)("min_ADD")));
_maxadd = BA.ObjectToNumber(_mone.Get((Object)("max_ADD")));
 if (true) break;

case 110:
this.state = 111;
_isempty = parent.__c.True;
 if (true) break;

case 111:
this.state = 130;
if (parent._diopval!=-1) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
this.state = 129;
if (parent.__c.IsNumber(BA.NumberToString(_minadd))) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
_imgrx = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgrx.Initialize(ba,"");
_imgrx.setGravity(parent.__c.Gravity.FILL);
 if (true) break;

case 117:
this.state = 128;
if (parent._diopval>=_minadd && parent._diopval<=_maxadd) { 
this.state = 119;
}else {
this.state = 121;
}if (true) break;

case 119:
this.state = 128;
_imgrx.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"rx_green_s.png").getObject());
 if (true) break;

case 121:
this.state = 122;
if (true) break;

case 122:
this.state = 127;
if (_isempty) { 
this.state = 124;
}else {
this.state = 126;
}if (true) break;

case 124:
this.state = 127;
_imgrx.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"rx_s.png").getObject());
 if (true) break;

case 126:
this.state = 127;
_imgrx.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"rx_red_s.png").getObject());
 if (true) break;

case 127:
this.state = 128;
 if (true) break;

case 128:
this.state = 129;
_pnl.AddView((android.view.View)(_imgrx.getObject()),(int) (_pnl.getHeight()*0.015),(int) (_pnl.getHeight()*0.85),(int) (parent._pnlmainsearchlist.getHeight()*0.025),(int) (parent._pnlmainsearchlist.getHeight()*0.025));
 if (true) break;

case 129:
this.state = 130;
 if (true) break;

case 130:
this.state = 133;
if ((_mone.Get((Object)("discontinued"))).equals((Object)("Y"))) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 133;
_pnldis = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldis.Initialize(ba,"lensfind");
_pnldis.setTag(_newkey);
_pnldis.setColor(parent.__c.Colors.DarkGray);
_pnldis.setColor(parent.__c.Colors.ARGB(175,(int) (68),(int) (68),(int) (68)));
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltop.Initialize(ba,"");
_pnltop.setColor(parent.__c.Colors.White);
_pnltop.setColor(parent.__c.Colors.ARGB(175,(int) (68),(int) (68),(int) (68)));
_pnlbutt = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbutt.Initialize(ba,"");
_pnlbutt.setColor(parent.__c.Colors.White);
_pnlbutt.setColor(parent.__c.Colors.ARGB(175,(int) (68),(int) (68),(int) (68)));
_lbldis = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldis.Initialize(ba,"");
_lbldis.setText(BA.ObjectToCharSequence(_disstr));
_lbldis.setGravity(parent.__c.Gravity.CENTER);
_lbldis.setTextColor(parent.__c.Colors.White);
_lbldis.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_lbldis.setTextSize((float) (25));
_lbldis.SetVisibleAnimated((int) (0),parent.__c.True);
_pnl.AddView((android.view.View)(_pnldis.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
_pnldis.AddView((android.view.View)(_lbldis.getObject()),(int) (0),(int) (0),_pnldis.getWidth(),_pnldis.getHeight());
_pnldis.AddView((android.view.View)(_pnltop.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2-parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
_pnldis.AddView((android.view.View)(_pnlbutt.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2+parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
 if (true) break;

case 133:
this.state = 134;
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
_ypos = _ypos+_oneheight;
parent._yposorderedlenses = _ypos;
if (true) break;

case 134:
this.state = 139;
if (parent._intlenscounter==parent._intbounce) { 
this.state = 136;
}else {
this.state = 138;
}if (true) break;

case 136:
this.state = 139;
// stop after intBounce lenses; a "next results" bar is added below
parent._isabruptexit = parent.__c.True;
this.state = 140;
 if (true) break;

case 138:
this.state = 139;
parent._isabruptexit = parent.__c.False;
 if (true) break;

case 139:
this.state = 152;
 if (true) break;

case 140:
this.state = 143;
if (parent._isabruptexit) { 
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
parent._pnlmorelenses.Initialize(ba,"");
parent._pnlmorelenses.setColor(parent.__c.Colors.DarkGray);
_lblmorelenses = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmorelenses.Initialize(ba,"MowMowMow");
_lblmorelenses.setTextColor(parent.__c.Colors.White);
_lblmorelenses.setText(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CallSubNew2(ba,main.getObject(),"trans","NEXT RESULTS"))+" >"));
_lblmorelenses.setGravity(parent.__c.Gravity.CENTER);
_lblmorelenses.setTextSize((float) (12));
_lblmorelenses.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_moreheight = _oneheight/(double)3;
_moreheight = (double)(Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0))));
parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_moreheight));
parent._svsearchlist.getPanel().AddView((android.view.View)(parent._pnlmorelenses.getObject()),(int) (0),(int) (_ypos),parent._svsearchlist.getWidth(),(int) (_moreheight));
parent._pnlmorelenses.AddView((android.view.View)(_lblmorelenses.getObject()),(int) (0),(int) (0),parent._pnlmorelenses.getWidth(),parent._pnlmorelenses.getHeight());
 if (true) break;

case 143:
this.state = -1;
parent._pnlmainsearchlist.BringToFront();
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent.__c.ProgressDialogHide();
parent.__c.Sleep(ba,this,(int) (300));
this.state = 153;
return;
case 153:
this.state = -1;
parent._islenssearching = parent.__c.False;
if (true) break;
            }
        }
    }
}

// Slides the search list back in and the single result panel out, then clears the result panel.
public static class ResumableSub_BackOne_Click extends BA.ResumableSub {
public ResumableSub_BackOne_Click(com.welsaria.lensify.mainapp parent) {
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
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (parent._pnlmainsearchlist.getWidth()),parent._pnlmainsearchone.getTop(),parent._pnlmainsearchone.getWidth(),parent._pnlmainsearchone.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlmainsearchone.RemoveAllViews();
if (true) break;
}
}
}
}
// Slides the single result panel back in and the card panel out, then clears the card panel.
public static class ResumableSub_BackCard_Click extends BA.ResumableSub {
public ResumableSub_BackCard_Click(com.welsaria.lensify.mainapp parent) {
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
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent._pnlcard.SetLayoutAnimated((int) (300),(int) (parent._pnlcard.getWidth()),parent._pnlcard.getTop(),parent._pnlcard.getWidth(),parent._pnlcard.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlcard.RemoveAllViews();
if (true) break;
}
}
}
}
}
