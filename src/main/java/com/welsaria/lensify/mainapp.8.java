package com.welsaria.lensify;
import android.graphics.Typeface;
import android.view.ViewGroup;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnldrawingholder = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlbackdrawing = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscanvas = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuritytouch1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosedrawing = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcatalog = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearchsymbol = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgdeletesymbol = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imglocksymbol = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlresults = null;
    public float _linewidth = 0f;
    public anywheresoftware.b4a.objects.collections.Map _maplens = null;
    public String _selectedarea = "";
    public anywheresoftware.b4a.objects.PanelWrapper _selectedareapnl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblinfo1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearch = null;
    public anywheresoftware.b4a.objects.collections.Map _lastsearch = null;
    public anywheresoftware.b4a.objects.collections.List _tempmaparea = null;
    public boolean _islenssearching = false;
    public com.welsaria.lensify.main _main = null;

    public String _jobdone(httpjob _job) throws Exception {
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
                _lastsearch = _tmap1;
                // A response with one key or none is treated as no result.
                if (_tmap1.getSize() > 1) {
                    Common.LogImpl("07340054", "SIZE:" + BA.NumberToString(_tmap1.getSize()), 0);
                    // BuildLenses is queued to run after this sub returns. _lastsearch keeps the
                    // parsed map past that point.
                    Common.CallSubDelayed(this.ba, this, "BuildLenses");
                } else {
                    Common.ToastMessageShow(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "No result")), false);
                    // The searching flag is cleared here and on parse failure. The success path
                    // leaves it set for the deferred build.
                    _islenssearching = false;
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("07340064", BA.ObjectToString(Common.LastException(this.ba)), 0);
                _islenssearching = false;
            }
        } else if (_jobname.equals("symbols")) {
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
                for (int _i = 0; _i < _keycount; _i++) {
                    String _symbolname = BA.ObjectToString(_keys.Get(_i));
                    // The "time" key holds timing information and is logged, not shown as a
                    // symbol.
                    if (!_symbolname.equals("time")) {
                        Map _tinfo = new Map();
                        _tinfo.setObject((Map.MyMap) _tmap1.Get(_symbolname));
                        String _prob = BA.ObjectToString(_tinfo.Get("prob"));
                        // pad single-digit values so the entries sort correctly as text
                        if (_prob.length() == 1) {
                            _prob = "0" + _prob;
                        }
                        _tlist.Add(_prob + "/" + BA.ObjectToString(_tinfo.Get("name")));
                    } else {
                        _timeinfo = BA.ObjectToString(_tmap1.Get("time"));
                    }
                }
                Common.LogImpl("07340103", _timeinfo, 0);
                // Entries sort ascending as text on the padded prob prefix, so "05/..." comes
                // before "12/...".
                _tlist.Sort(true);
                // The previous results panel is detached before re-initializing, so repeated
                // searches do not stack panels in the holder.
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
                _pnldrawingholder.AddView(_pnlresults.getObject(), _pnldrawing.getLeft(), (int) (_pnlparent.getHeight() * 0.75), _pnldrawing.getWidth(), Common.DipToCurrent(50));
                // This must follow the line above, because getTop reads the position that AddView
                // has just set. The label sits 60dip above the results row.
                _pnldrawingholder.AddView(_lblinfo1.getObject(), _pnldrawing.getLeft(), _pnlresults.getTop() - Common.DipToCurrent(60), _pnldrawing.getWidth(), Common.DipToCurrent(50));
                double _leftpos = Common.DipToCurrent(10);
                // show the first eight matches as a row of symbol images
                for (int _i = 0; _i <= 7; _i++) {
                    String _entry = BA.ObjectToString(_tlist.Get(_i));
                    // The key into _tmap1 is the text after the first "/", which is the separator
                    // added in front of the name when the list was built.
                    String _symbolname = _entry.substring(_entry.indexOf("/") + 1);
                    Map _tsymbol = new Map();
                    _tsymbol.setObject((Map.MyMap) _tmap1.Get(_symbolname));
                    String _bitstring = BA.ObjectToString(_tsymbol.Get("img"));
                    // This keeps only the payload after "base64,", so "data:image/png;base64,AAA"
                    // becomes "AAA".
                    _bitstring = _bitstring.substring(_bitstring.indexOf("base64,") + 7);
                    ImageViewWrapper _lab = new ImageViewWrapper();
                    _lab.Initialize(this.ba, "SymbolRez");
                    _lab.setTag(_symbolname);
                    _lab.setGravity(Gravity.FILL);
                    _lab.setBitmap(_base64stringtoimage(_bitstring).getObject());
                    _pnlresults.AddView(_lab.getObject(), (int) _leftpos, Common.DipToCurrent(10), Common.DipToCurrent(30), Common.DipToCurrent(30));
                    // Each image is 30dip wide with a 10dip gap, so the x positions run 10, 50, 90
                    // and so on up to 290dip for the eighth image.
                    _leftpos = _leftpos + Common.DipToCurrent(30) + Common.DipToCurrent(10);
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("07340148", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
        }
        // Every branch reaches this line, including the paths where an exception was caught.
        Common.ProgressDialogHide();
        return "";
    }

    public String _lensdraw_click() throws Exception {
        _hidemenu();
        PanelWrapper _tarea = new PanelWrapper();
        _tarea.setObject((ViewGroup) Common.Sender(ba));
        // The tag of the tapped panel names the area and is the key used to look it up in _maplens
        // below.
        _selectedarea = BA.ObjectToString(_tarea.getTag());
        _selectedareapnl = _tarea;
        _pnlbackdrawing.Initialize(ba, "");
        _pnlbackdrawing.setColor(Colors.ARGB(127, 0, 0, 0));
        // Making these views invisible with zero duration lets the 300 ms calls below fade them
        // in.
        _pnlbackdrawing.SetVisibleAnimated(0, false);
        _pnldrawingholder.Initialize(ba, "");
        _imgclosedrawing.Initialize(ba, "BackDraw");
        _imgclosedrawing.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_close_s.png").getObject());
        _imgclosedrawing.setGravity(Gravity.FILL);
        _imgcatalog.Initialize(ba, "Catalog");
        _imgcatalog.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_catalog_s.png").getObject());
        _imgcatalog.setGravity(Gravity.FILL);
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
            // Landscape sizes the square from the height: side = 0.8 × height, centred
            // horizontally, with a top margin of 10% of the height. For 1920×1080 that gives side
            // 864, left (1920 − 864) / 2 = 528, top 108.
            _pnldrawingholder.AddView(_pnldrawing.getObject(), (int) ((_pnlmainsearch.getWidth() - _pnlmainsearch.getHeight() * 0.8) / 2.0), (int) (_pnlmainsearch.getHeight() * 0.1), (int) (_pnlmainsearch.getHeight() * 0.8), (int) (_pnlmainsearch.getHeight() * 0.8));
        } else {
            // Portrait sizes the square from the width. For width 1080 that gives side 864, left
            // 108, with the top still at 10% of the height.
            _pnldrawingholder.AddView(_pnldrawing.getObject(), (int) (_pnldrawingholder.getWidth() * 0.1), (int) (_pnlmainsearch.getHeight() * 0.1), (int) (_pnlmainsearch.getWidth() * 0.8), (int) (_pnlmainsearch.getWidth() * 0.8));
        }
        // This must come after the AddView above, because the panel width is only set there. For a
        // side of 864 px the stroke is 864 / 15 = 57.6 px.
        _linewidth = (float) (_pnldrawing.getWidth() / 15.0);
        _pnldrawingholder.AddView(_pnlsecuritytouch1.getObject(), _pnldrawing.getLeft(), _pnldrawing.getTop() + _pnldrawing.getHeight(), _pnldrawing.getWidth(), Common.DipToCurrent(40));
        // The action buttons start 20dip above the bottom edge and are 40dip tall, so they sit
        // centred on the edge of the drawing area.
        _pnldrawingholder.AddView(_imgsearchsymbol.getObject(), (_pnldrawing.getLeft() + _pnldrawing.getWidth()) - Common.DipToCurrent(60), (_pnldrawing.getTop() + _pnldrawing.getHeight()) - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imgdeletesymbol.getObject(), (_pnldrawing.getLeft() + _pnldrawing.getWidth()) - Common.DipToCurrent(120), (_pnldrawing.getTop() + _pnldrawing.getHeight()) - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imglocksymbol.getObject(), _pnldrawing.getLeft() + Common.DipToCurrent(20), (_pnldrawing.getTop() + _pnldrawing.getHeight()) - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        // The close and catalog buttons straddle the top edge in the same way.
        _pnldrawingholder.AddView(_imgclosedrawing.getObject(), _pnldrawing.getLeft() + Common.DipToCurrent(20), _pnldrawing.getTop() - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        _pnldrawingholder.AddView(_imgcatalog.getObject(), (_pnldrawing.getLeft() + _pnldrawing.getWidth()) - Common.DipToCurrent(60), _pnldrawing.getTop() - Common.DipToCurrent(20), Common.DipToCurrent(40), Common.DipToCurrent(40));
        // The canvas is bound only after the drawing panel has been added and sized.
        _cvscanvas.Initialize(_pnldrawing.getObject());
        _pnlbackdrawing.SetVisibleAnimated(300, true);
        _pnldrawing.SetVisibleAnimated(300, true);
        _imgsearchsymbol.SetVisibleAnimated(300, true);
        _imgdeletesymbol.SetVisibleAnimated(300, true);
        _imglocksymbol.SetVisibleAnimated(300, true);
        // restore the symbols already drawn in the selected area
        BA.IterableList _keys = _maplens.Keys();
        int _keycount = _keys.getSize();
        for (int _k = 0; _k < _keycount; _k++) {
            String _colors = BA.ObjectToString(_keys.Get(_k));
            // Only the key equal to the tag of the tapped area is used, and only when its value is
            // a list.
            if (_colors.equals(_selectedarea) && _maplens.Get(_colors) instanceof java.util.List) {
                List _tmaparea = new List();
                _tmaparea.setObject((java.util.List) _maplens.Get(_colors));
                // Re-initializing drops entries left over from a previously opened area before
                // this area's items are copied in.
                _tempmaparea.Initialize();
                int _last = _tmaparea.getSize() - 1;
                for (int _i = 0; _i <= _last; _i++) {
                    _tempmaparea.Add(_tmaparea.Get(_i));
                }
                // Symbols are rebuilt only when the stored list for this area has at least one
                // item.
                if (_tmaparea.getSize() > 0) {
                    _rebuildsymbols();
                }
            }
        }
        return "";
    }
}
