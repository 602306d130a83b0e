package com.welsaria.lensify;

import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * B4A activity module that Android launches. Its process globals are static fields: the other
 * modules read them through main and call its subs by name (CallSub with main.getObject() or
 * "Main"). It sets the globals once per process, loads layout lensify_main and hands its panel to
 * mainapp, which builds every screen.
 */
public class main extends Activity {
    public static main mostCurrent;
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /** The application the process globals were set for; a new one runs Process_Globals again. */
    private static android.content.Context processContext;
    public BA activityBA;

    public static anywheresoftware.b4a.keywords.Common __c = null;
    public static String _langue = "";
    public static b4a.example3.keyvaluestore _kvssettings = null;
    public static double _cardsize = 0;
    public static boolean _showplusandminus = false;
    public static boolean _islandscape = false;
    public static boolean _firstinstall = false;
    public static String _ukey = "";
    public static String _lensurl = "";
    public static String _last_url = "";
    public static String _cview = "";
    public static String _adpos = "";
    public static Map _mapbanners = null;
    public static Map _mappartners = null;
    public static String _myglobalip = "";
    public static String _myglobalcountrycode = "";
    public static boolean _ismember = false;
    public static boolean _isprivilege = false;
    public static boolean _canshowiad = false;
    public static anywheresoftware.b4a.inappbilling3.BillingManager3 _manager = null;
    public static anywheresoftware.b4a.admobwrapper.InterstitialAdWrapper _iad = null;
    public static boolean _isbt = false;
    public static translate _trad = null;
    public static mainapp _mapp = null;
    public static ActivityWrapper _activity = null;
    /** The panel of layout lensify_main, set by LoadLayout. */
    public static PanelWrapper _pnlmain = null;
    /** The calculation history screen (BuildCalcHistory). */
    public static PanelWrapper _pnlhistory = null;
    /** The QR reader of layout barcode, set by LoadLayout. */
    public static nqrcrv _nqrcrv = null;

    public static Object getObject() {
        return main.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        BA.applicationContext = getApplicationContext();
        BA.activity = this;
        activityBA = new BA(this, this, htSubs, "com.welsaria.lensify.main");
        if (htSubs == null) {
            activityBA.loadHtSubs(main.class);
            htSubs = activityBA.htSubs;
        }
        _activity = new ActivityWrapper();
        _activity.Initialize(this);
        boolean firstTime = processContext != getApplicationContext();
        try {
            if (firstTime) {
                processContext = getApplicationContext();
                _process_globals();
            }
            _activity_create(firstTime);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _process_globals() throws Exception {
        _kvssettings = new b4a.example3.keyvaluestore();
        _mapbanners = new Map();
        _mappartners = new Map();
        _manager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
        _iad = new anywheresoftware.b4a.admobwrapper.InterstitialAdWrapper();
        _trad = new translate();
        _cview = "Search";
        _adpos = "";
        _myglobalip = "";
        _myglobalcountrycode = "";
        _ismember = false;
        _isprivilege = false;
        _canshowiad = false;
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        BA ba = mostCurrent.activityBA;
        if (_firsttime) {
            _kvssettings._initialize(ba, anywheresoftware.b4a.objects.streams.File.getDirInternal(), "settings.kvs");
            _langue = BA.ObjectToString(_kvssettings._getdefault("Language", _devicelanguage()));
            _cardsize = BA.ObjectToNumber(_kvssettings._getdefault("CardSize", 0));
            _showplusandminus = (Boolean) _kvssettings._getdefault("ShowPlusAndMinus", true);
            _firstinstall = !_kvssettings._containskey("UKey");
            if (_firstinstall) _kvssettings._put("UKey", java.util.UUID.randomUUID().toString());
            _ukey = BA.ObjectToString(_kvssettings._get("UKey"));
            _lensurl = _readsetting("lensurl");
            _trad._initialize(ba);
            _mapbanners.Initialize();
            _mappartners.Initialize();
            _manager.Initialize(ba, "manager");
            _iad.Initialize(ba, "iad");
            _iad.LoadAd();
            // The screens are built when the start-up request has answered (or failed), so that
            // settings lists the partners.
            httpjob job = new httpjob();
            job._initialize(ba, "startup", main.getObject());
            job._download(_lensurl + "startup.php?keyid=" + _b64encode(_ukey));
        } else {
            _buildui();
        }
        return "";
    }

    /** Loads layout lensify_main and lets mainapp build the screens in its panel. */
    public static String _buildui() throws Exception {
        BA ba = mostCurrent.activityBA;
        _islandscape = _activity.getWidth() > _activity.getHeight();
        PanelWrapper root = new PanelWrapper();
        root.setObject(_activity.getObject());
        root.LoadLayout("lensify_main", ba);
        _mapp = new mainapp();
        _mapp._initialize(ba, _pnlmain, _activity);
        return "";
    }

    /** The device language as one of the codes that translate and settings use. */
    private static String _devicelanguage() {
        java.util.Locale l = java.util.Locale.getDefault();
        if (l.getLanguage().equals("fr")) return l.getCountry().equals("FR") ? "fr-FR" : "fr-CA";
        if (l.getLanguage().equals("es")) return "es";
        return "en-CA";
    }

    /** A value of the settings file in assets (lines key=value). */
    public static String _readsetting(String _key) throws Exception {
        List lines = anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirAssets(), "settings.txt");
        for (int i = 0; i < lines.getSize(); i++) {
            String line = BA.ObjectToString(lines.Get(i));
            if (line.startsWith(_key + "=")) return line.substring(_key.length() + 1).trim();
        }
        return "";
    }

    public static String _trans(String _word) throws Exception {
        return _trad._trans(_word);
    }

    public static String _b64encode(String _text) throws Exception {
        return new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_text.getBytes("UTF8"));
    }

    /** The start-up answer: client address and country, banners and partners. */
    public static String _jobdone(httpjob _job) throws Exception {
        if (_job._jobname.equals("startup") && _job._success) {
            anywheresoftware.b4a.objects.collections.JSONParser parser = new anywheresoftware.b4a.objects.collections.JSONParser();
            parser.Initialize(_job._getstring());
            Map m = parser.NextObject();
            _myglobalip = BA.ObjectToString(m.Get("ip"));
            _myglobalcountrycode = BA.ObjectToString(m.Get("country"));
            _mapbanners.setObject((Map.MyMap) m.Get("banners"));
            _mappartners.setObject((Map.MyMap) m.Get("partners"));
        }
        _job._release();
        if (_job._jobname.equals("startup")) _buildui();
        return "";
    }

    public static String _iad_receivead() throws Exception {
        _canshowiad = true;
        return "";
    }

    /** Shows the interstitial ad; the search that waited for it resumes when it closes. */
    public static String _showiad() throws Exception {
        if (_iad.getReady()) _iad.Show();
        return "";
    }

    public static String _iad_adclosed() throws Exception {
        _canshowiad = false;
        if (_adpos.equals("SL1")) _mapp._recallsearch();
        else if (_adpos.equals("SL2")) _mapp._ass._recallsearch();
        _adpos = "";
        _iad.LoadAd();
        return "";
    }

    public static String _manager_purchasecompleted(boolean _success, Object _product) throws Exception {
        _ismember = _success;
        return "";
    }

    public static String _pamchanged(boolean _state) throws Exception {
        _showplusandminus = _state;
        _kvssettings._put("ShowPlusAndMinus", _state);
        return "";
    }

    /** Returns "" for an unset value (empty, or the "0" that the tools write into an empty field), else the text. */
    public static String _isnull(String _value) throws Exception {
        if (_value == null || _value.trim().equals("") || _value.equals("0")) return "";
        return _value;
    }

    /** Keeps a calculation (a Map of its values, with time, type and title) in the store. */
    public static String _savehistory(Map _m) throws Exception {
        java.util.List<Object> history = (java.util.List<Object>) _kvssettings._getdefault("History", new java.util.ArrayList<Object>());
        history.add(_m.getObject());
        _kvssettings._put("History", history);
        return "";
    }

    /** Lists the saved calculations, newest first; a tap reopens the tool with those values. */
    public static String _buildcalchistory() throws Exception {
        BA ba = mostCurrent.activityBA;
        java.util.List<Object> history = (java.util.List<Object>) _kvssettings._getdefault("History", new java.util.ArrayList<Object>());
        _pnlhistory = new PanelWrapper();
        _pnlhistory.Initialize(ba, "");
        _pnlhistory.setColor(Common.Colors.White);
        _activity.AddView((android.view.View) _pnlhistory.getObject(), 0, 0, _activity.getWidth(), _activity.getHeight());
        LabelWrapper title = new LabelWrapper();
        title.Initialize(ba, "");
        title.setText(BA.ObjectToCharSequence(_trans("History")));
        title.setTextColor(Common.Colors.Black);
        title.setTextSize(20);
        title.setTypeface(Common.Typeface.DEFAULT_BOLD);
        title.setGravity(Common.Gravity.CENTER);
        _pnlhistory.AddView((android.view.View) title.getObject(), 0, 0, _activity.getWidth(), Common.DipToCurrent(50));
        anywheresoftware.b4a.objects.ImageViewWrapper back = new anywheresoftware.b4a.objects.ImageViewWrapper();
        back.Initialize(ba, "HistoryBack");
        back.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(), "back_s.png").getObject());
        back.setGravity(Common.Gravity.FILL);
        _pnlhistory.AddView((android.view.View) back.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(40), Common.DipToCurrent(40));
        ScrollViewWrapper sv = new ScrollViewWrapper();
        int rowHeight = Common.DipToCurrent(56);
        sv.Initialize(ba, rowHeight * history.size());
        _pnlhistory.AddView((android.view.View) sv.getObject(), 0, Common.DipToCurrent(50), _activity.getWidth(), _activity.getHeight() - Common.DipToCurrent(50));
        for (int i = history.size() - 1, row = 0; i >= 0; i--, row++) {
            Map m = new Map();
            m.setObject((Map.MyMap) history.get(i));
            LabelWrapper lbl = new LabelWrapper();
            lbl.Initialize(ba, "HistoryItem");
            lbl.setTag(m.getObject());
            lbl.setText(BA.ObjectToCharSequence(_trans(BA.ObjectToString(m.Get("title"))) + "\n" + BA.ObjectToString(m.Get("time"))));
            lbl.setTextColor(Common.Colors.Black);
            lbl.setTextSize(15);
            lbl.setGravity(Common.Gravity.CENTER_VERTICAL);
            lbl.setColor(row % 2 == 0 ? Common.Colors.ARGB(255, 240, 240, 240) : Common.Colors.White);
            sv.getPanel().AddView((android.view.View) lbl.getObject(), Common.DipToCurrent(10), row * rowHeight, _activity.getWidth() - Common.DipToCurrent(20), rowHeight);
        }
        return "";
    }

    public static String _historyback_click() throws Exception {
        _pnlhistory.RemoveView();
        return "";
    }

    /** Hands the entry to its tool, then shows the tool as the tools menu does, which calculates with the entry's values. */
    public static String _historyitem_click() throws Exception {
        BA ba = mostCurrent.activityBA;
        Map m = new Map();
        m.setObject((Map.MyMap) ((android.view.View) Common.Sender(ba)).getTag());
        String type = BA.ObjectToString(m.Get("type"));
        String[][] tools = {{"Comb", "comb_click"}, {"CylHV", "cylhv_click"}, {"CylPM", "cylpm_click"}, {"Decenter", "decent_click"},
                {"Diam", "diam_click"}, {"Dioptry", "dioptry_click"}, {"Prism1", "prism_click"}, {"Prism2", "prism2_click"},
                {"Relief", "pall_click"}, {"Vertex", "vertex_click"}};
        Object[] targets = {_mapp._tcomb, _mapp._tcylhv, _mapp._tcylpm, _mapp._tdecenter, _mapp._tdiam, _mapp._tdioptry,
                _mapp._tprism, _mapp._tprism2, _mapp._trelief, _mapp._tvertex};
        _pnlhistory.RemoveView();
        for (int i = 0; i < tools.length; i++) {
            if (tools[i][0].equals(type)) {
                Common.CallSubNew2(ba, targets[i], "loadhistory", m);
                Common.CallSubNew(ba, _mapp._tmenu, tools[i][1]);
            }
        }
        return "";
    }

    /** Draws an outline over the panel, on top of what is already drawn on it. */
    public static String _drawpanelborder(PanelWrapper _pnl) throws Exception {
        CanvasWrapper cvs = new CanvasWrapper();
        cvs.Initialize((android.view.View) _pnl.getObject());
        CanvasWrapper.RectWrapper r = new CanvasWrapper.RectWrapper();
        r.Initialize(0, 0, _pnl.getWidth(), _pnl.getHeight());
        cvs.DrawRect(r.getObject(), Common.Colors.LightGray, false, Common.DipToCurrent(2));
        return "";
    }

    /** After a language change: builds the screens again in the new language, back on Settings. */
    public static String _re_translate() throws Exception {
        _firstinstall = false;
        _activity.RemoveAllViews();
        _buildui();
        _mapp._settingsmenu_click();
        return "";
    }

    /** Shows the QR reader in rxinfo's barcode panel and reads the code in front of the camera. */
    public static String _launchqrcode() throws Exception {
        _mapp._clientrxinfo._pnlbarcode.LoadLayout("barcode", mostCurrent.activityBA);
        _nqrcrv._startscan();
        return "";
    }

    public static String _button1_click() throws Exception {
        _nqrcrv._startscan();
        return "";
    }

    public static String _button3_click() throws Exception {
        _mapp._clientrxinfo._pnlbarcode.RemoveView();
        return "";
    }

    /** A read code fills the client Rx; the reader closes. */
    public static String _nqrcrv_result(String _text) throws Exception {
        _mapp._coderelay(_text);
        _mapp._clientrxinfo._pnlbarcode.RemoveView();
        return "";
    }
}
