package com.welsaria.lensify;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.bitmapcreator;

/**
 * B4A class behind the main lens screen. Every field stays null until _class_globals runs, and
 * each wrapper it creates still needs Initialize before its view can be used. The card size and
 * the plus/minus switch live in static fields of main, so every instance shares them.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
    public bitmapcreator _bmpcreator = null;
    public int _ctr = 0;
    public _point[] _pt = null;
    public boolean _moved = false;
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
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackcard = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcardplus = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcardminus = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcardtop = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
    public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblcardsizeval = null;
    public double _offsetmm = 0;
    public String _lensname = "";
    public com.welsaria.lensify.main _main = null;

    public String _centralcard_click() throws Exception {
        ConcreteViewWrapper sender = new ConcreteViewWrapper();
        sender.setObject((View) Common.Sender(ba));
        // the tag holds "<offset in mm>/<lens name>"
        String tag = BA.ObjectToString(sender.getTag());
        // The offset is the text before the first "/". A tag without a "/" makes indexOf return
        // -1, and substring(0, -1) then throws. A non-numeric offset makes parseDouble throw
        // NumberFormatException. Either way nothing below runs.
        _offsetmm = Double.parseDouble(tag.substring(0, tag.indexOf("/")));
        // The name is everything after the first "/", so it keeps any later slashes and is empty
        // when the tag ends with "/".
        _lensname = tag.substring(tag.indexOf("/") + 1);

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
        // NumberFormat2 with arguments 1, 2, 2, false gives at least one integer digit, exactly
        // two decimals and no grouping, so 5.5 shows as "5.50''". The two single quotes act as an
        // inch mark.
        _lblcardsizeval.setText(BA.ObjectToCharSequence(Common.NumberFormat2(main._cardsize, 1, 2, 2, false) + "''"));
        _lblcardsizeval.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblcardsizeval.setTextSize(30.0F);
        _lblcardsizeval.setGravity(Gravity.CENTER);
        // Alpha 65 of 255 is about 25 % opaque black, so the size shows as a faint watermark.
        _lblcardsizeval.setTextColor(Colors.ARGB(65, 0, 0, 0));
        // The canvas draws into _pnlcard, so it has to be initialized before _drawcard runs below.
        _cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlcard.getObject()));

        // This strip takes its width from _pnlmainsearchone, not from _pnlcard, and is 20 dip
        // tall.
        _pnlcard.AddView(_pnlcardtop.getObject(), 0, 0, _pnlmainsearchone.getWidth(), Common.DipToCurrent(20));
        // Every size here is a fraction of the card width, so the icons stay square whatever the
        // card height. With a width of 1000 px, the back icon is 100 x 100 at x = 50, y = 50 px +
        // 25 dip.
        _pnlcard.AddView(_imgbackcard.getObject(), (int) (_pnlcard.getWidth() * 0.05),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(25)), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        // Plus and minus share the row at 75 % of the card height. One starts at 80 % of the width
        // and the other at 10 %, and each is 10 % of the width square.
        _pnlcard.AddView(_imgcardplus.getObject(), (int) (_pnlcard.getWidth() * 0.8),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_imgcardminus.getObject(), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        // The label starts at half the width and is 45 % wide, so it ends at 95 % of the card
        // width.
        _pnlcard.AddView(_lblcardsizeval.getObject(), (int) (_pnlcard.getWidth() * 0.5),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(15)), (int) (_pnlcard.getWidth() * 0.45),
                (int) (_pnlcard.getWidth() * 0.1));

        // The two buttons and the size label are always shown or hidden together.
        if (main._showplusandminus) {
            _imgcardplus.setVisible(true);
            _imgcardminus.setVisible(true);
            _lblcardsizeval.setVisible(true);
        } else {
            _imgcardplus.setVisible(false);
            _imgcardminus.setVisible(false);
            _lblcardsizeval.setVisible(false);
        }

        // A size of 0 means none is stored yet. The estimate is written back to main._cardsize, so
        // later clicks skip this branch. A size set to exactly 0 elsewhere also lands here.
        if (main._cardsize == 0.0) {
            // no stored size yet: use the screen diagonal in inches
            Common.GetDeviceLayoutValues(ba).getApproximateScreenSize();
            double dpi = Common.GetDeviceLayoutValues(ba).Scale * 160.0;
            double width = Common.GetDeviceLayoutValues(ba).Width;
            double height = Common.GetDeviceLayoutValues(ba).Height;
            // Pixel diagonal over Scale * 160 gives inches. For example, 1080 x 1920 px at Scale 3
            // is sqrt(1080² + 1920²) ≈ 2202.9 px, divided by 480 ≈ 4.59 inches. Scale * 160 is the
            // nominal density rather than the measured one, so the result is an approximation.
            main._cardsize = Common.Sqrt(Common.Power(width, 2.0) + Common.Power(height, 2.0)) / dpi;
            _drawcard(main._cardsize);
        } else {
            _drawcard(main._cardsize);
        }

        // Raised to the front so the card is drawn over the other panels while it slides in.
        _pnlcard.BringToFront();
        // Both panels animate for the same 300 ms. The search panel moves left by its own width to
        // x = -width, and the card moves to x = 0, so one replaces the other. Tops and sizes stay
        // the same.
        _pnlmainsearchone.SetLayoutAnimated(300, -_pnlmainsearchone.getWidth(), _pnlmainsearchone.getTop(),
                _pnlmainsearchone.getWidth(), _pnlmainsearchone.getHeight());
        _pnlcard.SetLayoutAnimated(300, 0, _pnlcard.getTop(), _pnlcard.getWidth(), _pnlcard.getHeight());
        return "";
    }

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
        _linecolor = Colors.RGB(37, 37, 37);
        _linewidth = 0.0F;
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
        // Exactly five points. Each slot is filled right away, so no element of _pt is null
        // afterwards.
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
        // Cropping mode starts on, unlike the other flags here, which start false.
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
        _intbounce = 50;
        _startcounter = 0;
        return "";
    }

    /**
     * Covers _pnldrawing's current size from (0, 0), filled with Colors.Transparent. Because
     * filled is true, the stroke width of 0 has no effect.
     */
    public String _cleardraw() throws Exception {
        CanvasWrapper.RectWrapper area = new CanvasWrapper.RectWrapper();
        area.Initialize(0, 0, _pnldrawing.getWidth(), _pnldrawing.getHeight());
        _cvscanvas.DrawRect(area.getObject(), Colors.Transparent, true, 0.0F);
        // Canvas changes are not shown until the view is invalidated, so this redraw request makes
        // the cleared area visible.
        _sactivity.Invalidate();
        return "";
    }

    public void _closehelper_click() throws Exception {
        // The resumable sub runs only until its first wait and then returns control here. The
        // caller does not wait for it to finish.
        new ResumableSub_CloseHelper_Click(this).resume(ba, null);
    }

    /**
     * The code goes to _clientrxinfo unchanged, and this method always returns "".
     */
    public String _coderelay(String code) throws Exception {
        _clientrxinfo._coderelay(code);
        return "";
    }

    public String _confirmsymbols_click() throws Exception {
        // _showmenu and _relaysymbols both run while the drawing panels are still attached. The
        // two panels are removed from their parent only afterwards.
        _showmenu();
        _relaysymbols();
        _pnldrawingholder.RemoveView();
        _pnlbackdrawing.RemoveView();
        return "";
    }
}
