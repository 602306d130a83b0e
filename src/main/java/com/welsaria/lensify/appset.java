/*
 * Builds and drives a settings screen inside a caller-supplied panel: a collapsible left menu of
 * six entries, and one content tab per entry that slides in from the right. _initialize lets
 * innerInitialize reset every view field, stores the parent panel, activity and mainapp reference,
 * then calls _buildui, which builds every tab and selects Preferences. Taps reach the _click
 * methods by event name, and menu choices update _currentselection and go through
 * _changepnlselection and _switchpanel. Document, credits and subscription overlays are built on
 * demand and removed by resumable subs after a 300 ms fade. Language, translation, membership and
 * partner data are read from static state on main.
 */
package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * Each view is initialized with an event name, and a tap on it is delivered to the lower-case
 * method named after that event plus _click. For example, the menu entry panel About reaches
 * _about_click, the version label TurkeyTrigger reaches _turkeytrigger_click, and every blocker
 * named UnblockPanel reaches _unblockpanel_click.
 */
public class appset extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Map of sub names to methods. It is static, so the first instance's BA fills it and every
     * later instance's BA constructor receives it already filled.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Host panel given to _initialize. The menu, every tab and the legal and credits overlays are
     * laid out as fractions of its width and height.
     */
    public PanelWrapper _pnlparent = null;
    public PanelWrapper _pnluiborder = null;
    /**
     * Left menu column. Its width toggles between 42% (open) and 16.5% (collapsed) of _pnlparent's
     * width, and the collapsed width is also the x where a selected tab stops.
     */
    public PanelWrapper _pnlsidemenu = null;
    /**
     * Menu entry names in display order. Each name is also the entry's event name, the suffix of
     * its highlight tag and the selection key that _switchpanel understands.
     */
    public List _listsettings = null;
    public boolean _ismenuopen = false;
    public PanelWrapper _pnlabout = null;
    public PanelWrapper _pnlfeedback = null;
    public PanelWrapper _pnllegal = null;
    public PanelWrapper _pnlpreferences = null;
    public PanelWrapper _pnlhelp = null;
    public PanelWrapper _pnlpartners = null;
    public PanelWrapper _pnlaboutblock = null;
    public PanelWrapper _pnlfeedbackblock = null;
    public PanelWrapper _pnllegalblock = null;
    public PanelWrapper _pnlpreferencesblock = null;
    public PanelWrapper _pnlhelpblock = null;
    public PanelWrapper _pnlpartnersblock = null;
    /**
     * Name of the tab currently shown. It stays empty until _buildui selects Preferences, so the
     * first selection call always goes through.
     */
    public String _currentselection = "";
    public LabelWrapper _lblabouttitle = null;
    public LabelWrapper _lbldescription = null;
    public LabelWrapper _lblversion = null;
    public WebViewWrapper _aboutwv = null;
    public PanelWrapper _pnlpreflanguage = null;
    public HorizontalScrollViewWrapper _svpreflanguage = null;
    public LabelWrapper _lblpreftitle = null;
    public LabelWrapper _lblpreffrench = null;
    public LabelWrapper _lblpreffrenchfr = null;
    public LabelWrapper _lblprefenglish = null;
    public LabelWrapper _lblprefspanish = null;
    public LabelWrapper _lblpreflanguage = null;
    public LabelWrapper _lblprefshowplusminus = null;
    /**
     * Switch control for the plus/minus buttons setting, set up in _buildpreferences with
     * PAMChanged as its event name.
     */
    public yswitch _ysw = null;
    public LabelWrapper _lblabonnement = null;
    public LabelWrapper _lblabonnementdesc1 = null;
    public LabelWrapper _lblabonnementdesc2 = null;
    public LabelWrapper _lblabonnementdesc3 = null;
    public ImageViewWrapper _imgicondesc1 = null;
    public ImageViewWrapper _imgicondesc2 = null;
    public ImageViewWrapper _imgicondesc3 = null;
    public PanelWrapper _pnlabonnement = null;
    public ImageViewWrapper _imgbuy = null;
    public List _lbllist = null;
    public LabelWrapper _lblhelptitle = null;
    public LabelWrapper _lblhelpwiki = null;
    public LabelWrapper _lblhelpwikiinapp = null;
    public WebViewWrapper _wvwiki = null;
    public PanelWrapper _pnlbackwiki = null;
    public LabelWrapper _lblfeedtitle = null;
    public LabelWrapper _lblfeedreview = null;
    public LabelWrapper _lblfeedreviewf = null;
    public LabelWrapper _lbllegaltitle = null;
    public LabelWrapper _lbltandc = null;
    public LabelWrapper _lblconfidential = null;
    public LabelWrapper _lblnotice = null;
    public LabelWrapper _lblcredits = null;
    public WebViewWrapper _wvtandc = null;
    public WebViewWrapper _wvtandc2 = null;
    public WebViewWrapper _wvconfidential = null;
    public WebViewWrapper _wvconfidential2 = null;
    public PanelWrapper _pnltandcback = null;
    public PanelWrapper _pnltandcback2 = null;
    public PanelWrapper _pnlconfidentialback = null;
    public PanelWrapper _pnlconfidentialback2 = null;
    public PanelWrapper _pnlcreditsback = null;
    public PanelWrapper _pnlcreditsfront = null;
    public WebViewWrapper _wvcredits = null;
    public ImageViewWrapper _imgback = null;
    /**
     * Taps on the version label counted toward the hidden turkey mode; reset to 0 when it reaches
     * 10.
     */
    public int _turkeycount = 0;
    public MediaPlayerWrapper _mplayer = null;
    public PanelWrapper _pnlturkey = null;
    /**
     * Activity given to _initialize. The subscription overlay and the turkey panel are added to it
     * instead of _pnlparent, so they cover the whole screen.
     */
    public ActivityWrapper _sactivity = null;
    public mainapp _refmapp = null;
    public ImageViewWrapper _imgsubscribe = null;
    public PanelWrapper _pnlproductinfo = null;
    public PanelWrapper _pnlbackproductinfo = null;
    public LabelWrapper _lbltou = null;
    public LabelWrapper _lblpp = null;
    public LabelWrapper _lblinfo1 = null;
    public LabelWrapper _lblinfo2 = null;
    public LabelWrapper _lblinfo3 = null;
    public LabelWrapper _lblinfo4 = null;
    public LabelWrapper _lblinfo5 = null;
    public LabelWrapper _lblinfo6 = null;
    public PanelWrapper _pnlcontrolbar = null;
    public ImageViewWrapper _imgclose = null;
    public LabelWrapper _lblpartnerstitle = null;
    public LabelWrapper _lblpartnersdescription = null;
    public main _main = null;
    public starter _starter = null;
    public statemanager _statemanager = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA only once, reuses or fills the shared htSubs map, then runs the
     * class_globals sub, which replaces every view field with a fresh wrapper.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.welsaria.lensify.appset");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is found and invoked by reflection; otherwise it is raised
        // as an event through BA. Either way the fields are reset, so any field assigned before
        // this call would be overwritten.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", appset.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _about_click() throws Exception {
        // The guard stops a second tap on the entry that is already selected from replaying the
        // slide animations. The other menu handlers use the same pattern.
        if (!_currentselection.equals("About")) {
            _currentselection = "About";
            _changepnlselection("About");
        }
        return "";
    }

    /**
     * Starts the resumable sub and returns as soon as its first Sleep is reached; the rest of the
     * animation runs on later resumes.
     */
    public void _activateturkeymode() throws Exception {
        new ResumableSub_ActivateTurkeyMode(this).resume(ba, null);
    }

    /**
     * Starts the fade-out of the privacy overlay opened by _privacystatements_click. Its views are
     * removed 300 ms later inside the resumable sub.
     */
    public void _backconfi_click() throws Exception {
        new ResumableSub_BackConfi_Click(this).resume(ba, null);
    }

    /**
     * Closes the privacy overlay that was opened from the subscription details; after removal the
     * resumable sub opens those details again.
     */
    public void _backconfi2_click() throws Exception {
        new ResumableSub_BackConfi2_Click(this).resume(ba, null);
    }

    /**
     * Fade-out, followed 300 ms later by removal, of the terms overlay opened from the Legal tab.
     */
    public void _backtandc_click() throws Exception {
        new ResumableSub_BackTandC_Click(this).resume(ba, null);
    }

    /**
     * Closes the terms overlay that was opened from the subscription details and, once it is
     * removed, opens those details again.
     */
    public void _backtandc2_click() throws Exception {
        new ResumableSub_BackTandC2_Click(this).resume(ba, null);
    }

    /**
     * Moves the wiki web view one page back in its history. The button that raises this is shown
     * only while the wiki is away from its home page.
     */
    public String _backwebv_click() throws Exception {
        _wvwiki.Back();
        return "";
    }

    /**
     * Turns base64 text into a bitmap: decodes it to bytes, wraps the bytes in an in-memory input
     * stream and loads the bitmap from that stream. Any failure along the way goes to the catch
     * branch.
     */
    public CanvasWrapper.BitmapWrapper _base64stringtoimage(String base64) throws Exception {
        CanvasWrapper.BitmapWrapper bitmap;
        try {
            byte[] bytes = new StringUtils().DecodeBase64(base64);
            File.InputStreamWrapper input = new File.InputStreamWrapper();
            // The stream covers the whole array, from offset 0 to bytes.length.
            input.InitializeFromBytesArray(bytes, 0, bytes.length);
            bitmap = new CanvasWrapper.BitmapWrapper();
            bitmap.Initialize2(input.getObject());
            input.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            // Records the exception so that LastException can supply its message for the log
            // entry.
            Common.LogImpl("019136525", Common.LastException(ba).getMessage(), 0);
            // fall back to the app icon when the image data can't be decoded
            bitmap = Common.LoadBitmap(File.getDirAssets(), "appicon.png");
        }
        return bitmap;
    }

    /**
     * Fills the About tab with a title, a description, the aboutpro.html page from main._lensurl
     * in a zoom-restricted web view, a version label and the hidden blocker. It must run after
     * _buildui has added _pnlabout, because every size is a fraction of that panel's width and
     * height.
     */
    public String _buildabout() throws Exception {
        _lblabouttitle.Initialize(this.ba, "");
        // The text comes from calling main's trans sub with the English string, as for every
        // translated label in this class.
        _lblabouttitle.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "About")));
        _lblabouttitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblabouttitle.setTextSize(25.0F);
        _lblabouttitle.setTextColor(Colors.DarkGray);
        _lblabouttitle.setGravity(Gravity.CENTER);
        _lbldescription.Initialize(this.ba, "");
        _lbldescription.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Lensify was developed in 2018 and allows you to search and find lenses by their ID engravings. You can also facilitate your optical calculations while having access to practical tools.")));
        _lbldescription.setGravity(Gravity.CENTER);
        _lbldescription.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbldescription.setTextSize(12.0F);
        _lbldescription.setSingleLine(false);
        _lbldescription.setTextColor(Colors.DarkGray);
        // The event name TurkeyTrigger routes taps on this label to _turkeytrigger_click.
        _lblversion.Initialize(this.ba, "TurkeyTrigger");
        _lblversion.setText(BA.ObjectToCharSequence("Lensify v.4" + "\n" + "Example Software, Inc"));
        _lblversion.setTypeface(TypefaceWrapper.DEFAULT);
        _lblversion.setTextSize(12.0F);
        _lblversion.setTextColor(Colors.Black);
        _lblversion.setGravity(Gravity.CENTER);
        _aboutwv.Initialize(this.ba, "");
        _aboutwv.setColor(Colors.White);
        new WebViewSettings();
        WebViewSettings.setDefaultZoom(_aboutwv.getObject(), "CLOSE");
        WebViewSettings.setLoadWithOverviewMode(_aboutwv.getObject(), true);
        WebViewSettings.setUseWideViewPort(_aboutwv.getObject(), true);
        WebViewSettings.setAllowFileAccess(_aboutwv.getObject(), true);
        WebViewSettings.setDisplayZoomControls(_aboutwv.getObject(), false);
        // The initial scale is set to 10 before LoadUrl and before zoom support is turned off; see
        // _setzoomrate.
        _setzoomrate(10);
        WebViewSettings.setSupportZoom(_aboutwv.getObject(), false);
        _aboutwv.LoadUrl(main._lensurl + "aboutpro.html");
        // transparent panel laid over the web view so it doesn't take touches
        PanelWrapper webCover = new PanelWrapper();
        webCover.Initialize(this.ba, "");
        webCover.setColor(Colors.Transparent);
        // Vertical layout as fractions of the panel height: title 0 to 20%, description 15 to 35%,
        // web view 35 to 85%, version 85 to 95%. With a 1000 px tall panel, the description starts
        // at 150 and the web view at 350.
        _pnlabout.AddView(_lblabouttitle.getObject(), 0, 0, _pnlabout.getWidth(), (int) (_pnlabout.getHeight() * 0.2));
        _pnlabout.AddView(_lbldescription.getObject(), (int) (_pnlabout.getWidth() * 0.1),
                (int) (_pnlabout.getHeight() * 0.15), (int) (_pnlabout.getWidth() * 0.8),
                (int) (_pnlabout.getHeight() * 0.2));
        _pnlabout.AddView(_aboutwv.getObject(), (int) (_pnlabout.getWidth() * 0.1),
                (int) (_pnlabout.getHeight() * 0.35), (int) (_pnlabout.getWidth() * 0.8),
                (int) (_pnlabout.getHeight() * 0.5));
        // The cover copies the web view's left, top, width and height, so it must be added after
        // the web view has been placed.
        _pnlabout.AddView(webCover.getObject(), _aboutwv.getLeft(), _aboutwv.getTop(), _aboutwv.getWidth(),
                _aboutwv.getHeight());
        _pnlabout.AddView(_lblversion.getObject(), 0, (int) (_pnlabout.getHeight() * 0.85), _pnlabout.getWidth(),
                (int) (_pnlabout.getHeight() * 0.1));
        // Puts the cover on top of every view added so far. The blocker added next still lands
        // above it.
        webCover.BringToFront();
        // Full-panel blocker, tagged with the tab name and added last so it sits above the tab's
        // content when shown. A tap on it reaches _unblockpanel_click, which uses the tag to
        // select this tab again.
        _pnlaboutblock.Initialize(this.ba, "UnblockPanel");
        _pnlaboutblock.setVisible(false);
        _pnlaboutblock.setTag("About");
        _pnlabout.AddView(_pnlaboutblock.getObject(), 0, 0, _pnlabout.getWidth(), _pnlabout.getHeight());
        return "";
    }

    /**
     * Fills the Feedback tab with a title, two review buttons and the hidden blocker. Sizes come
     * from _pnlfeedback, so _buildui must already have laid it out.
     */
    public String _buildfeedback() throws Exception {
        _lblfeedtitle.Initialize(this.ba, "");
        _lblfeedtitle.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Feedback")));
        _lblfeedtitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblfeedtitle.setTextSize(25.0F);
        _lblfeedtitle.setTextColor(Colors.DarkGray);
        _lblfeedtitle.setGravity(Gravity.CENTER);
        // The event names Review and ReviewF route taps to _review_click and _reviewf_click.
        _lblfeedreview.Initialize(this.ba, "Review");
        _lblfeedreview.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Review us on Google Play")));
        _lblfeedreview.setGravity(Gravity.CENTER);
        _lblfeedreview.setColor(Colors.DarkGray);
        _lblfeedreview.setTextColor(Colors.White);
        _lblfeedreview.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblfeedreview.setTextSize(12.0F);
        // Uppercasing happens after the translated text is set, so the result of trans is what
        // gets capitalised.
        _lblfeedreview.setText(BA.ObjectToCharSequence(_lblfeedreview.getText().toUpperCase()));
        _lblfeedreviewf.Initialize(this.ba, "ReviewF");
        _lblfeedreviewf.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Review us on Facebook")));
        _lblfeedreviewf.setGravity(Gravity.CENTER);
        _lblfeedreviewf.setColor(Colors.DarkGray);
        _lblfeedreviewf.setTextColor(Colors.White);
        _lblfeedreviewf.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblfeedreviewf.setTextSize(12.0F);
        _lblfeedreviewf.setText(BA.ObjectToCharSequence(_lblfeedreviewf.getText().toUpperCase()));
        _pnlfeedback.AddView(_lblfeedtitle.getObject(), 0, 0, _pnlfeedback.getWidth(),
                (int) (_pnlfeedback.getHeight() * 0.2));
        // The buttons sit at 30% and 40% of the panel height, each 8% tall and 80% wide with a 10%
        // left margin.
        _pnlfeedback.AddView(_lblfeedreview.getObject(), (int) (_pnlfeedback.getWidth() * 0.1),
                (int) (_pnlfeedback.getHeight() * 0.3), (int) (_pnlfeedback.getWidth() * 0.8),
                (int) (_pnlfeedback.getHeight() * 0.08));
        _pnlfeedback.AddView(_lblfeedreviewf.getObject(), (int) (_pnlfeedback.getWidth() * 0.1),
                (int) (_pnlfeedback.getHeight() * 0.4), (int) (_pnlfeedback.getWidth() * 0.8),
                (int) (_pnlfeedback.getHeight() * 0.08));
        _pnlfeedbackblock.Initialize(this.ba, "UnblockPanel");
        _pnlfeedbackblock.setTag("Feedback");
        _pnlfeedbackblock.setVisible(false);
        _pnlfeedback.AddView(_pnlfeedbackblock.getObject(), 0, 0, _pnlfeedback.getWidth(), _pnlfeedback.getHeight());
        return "";
    }

    /**
     * Fills the Help tab with the in-app wiki web view, a back button over it and the hidden
     * blocker; the two help labels are also prepared here.
     */
    public String _buildhelp() throws Exception {
        _lblhelpwiki.Initialize(this.ba, "HelpWiki");
        _lblhelpwiki.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Get Help using our Wiki")));
        _lblhelpwiki.setGravity(Gravity.CENTER);
        _lblhelpwiki.setColor(Colors.DarkGray);
        _lblhelpwiki.setSingleLine(false);
        _lblhelpwiki.setTextColor(Colors.White);
        _lblhelpwiki.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblhelpwiki.setTextSize(12.0F);
        _lblhelpwiki.setText(BA.ObjectToCharSequence(_lblhelpwiki.getText().toUpperCase()));
        _lblhelpwikiinapp.Initialize(this.ba, "HelpWikiInApp");
        _lblhelpwikiinapp.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Get Help using our Wiki In-App")));
        _lblhelpwikiinapp.setGravity(Gravity.CENTER);
        _lblhelpwikiinapp.setColor(Colors.DarkGray);
        _lblhelpwikiinapp.setTextColor(Colors.White);
        _lblhelpwikiinapp.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblhelpwikiinapp.setTextSize(12.0F);
        _lblhelpwikiinapp.setSingleLine(false);
        _lblhelpwikiinapp.setText(BA.ObjectToCharSequence(_lblhelpwikiinapp.getText().toUpperCase()));
        // The event name Wiki sends URL navigations to _wiki_overrideurl, which shows or hides the
        // back button.
        _wvwiki.Initialize(this.ba, "Wiki");
        _wvwiki.LoadUrl("https://wiki.example/home");
        _imgback.Initialize(this.ba, "BackWebV");
        _imgback.setGravity(Gravity.FILL);
        _imgback.setBitmap(Common.LoadBitmap(File.getDirAssets(), "back_s.png").getObject());
        // A zero-length animation hides the back button at once, because the wiki starts on its
        // home page.
        _imgback.SetVisibleAnimated(0, false);
        _pnlhelp.AddView(_wvwiki.getObject(), 0, 0, _pnlhelp.getWidth(), (int) (_pnlhelp.getHeight() * 0.98));
        // The back button is a square 8% of the panel width on a side, placed 10% across and 88%
        // down, over the lower part of the web view.
        _pnlhelp.AddView(_imgback.getObject(), (int) (_pnlhelp.getWidth() * 0.1), (int) (_pnlhelp.getHeight() * 0.88),
                (int) (_pnlhelp.getWidth() * 0.08), (int) (_pnlhelp.getWidth() * 0.08));
        _pnlhelpblock.Initialize(this.ba, "UnblockPanel");
        _pnlhelpblock.setVisible(false);
        _pnlhelpblock.setTag("Help");
        _pnlhelp.AddView(_pnlhelpblock.getObject(), 0, 0, _pnlhelp.getWidth(), _pnlhelp.getHeight());
        return "";
    }

    /**
     * Fills the Legal tab with a title, terms and privacy buttons, a notice, a credits button and
     * the hidden blocker. It also prepares the four document web views, hidden.
     */
    public String _buildlegal() throws Exception {
        _lbllegaltitle.Initialize(this.ba, "");
        _lbllegaltitle.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Legal")));
        _lbllegaltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbllegaltitle.setTextSize(25.0F);
        _lbllegaltitle.setTextColor(Colors.DarkGray);
        _lbllegaltitle.setGravity(Gravity.CENTER);
        // TermsandConditions here, and PrivacyStatements and Credits below, are event names that
        // route taps to the matching _click methods, which build the overlays.
        _lbltandc.Initialize(this.ba, "TermsandConditions");
        _lbltandc.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Terms and conditions")));
        _lbltandc.setGravity(Gravity.CENTER);
        _lbltandc.setColor(Colors.DarkGray);
        _lbltandc.setTextColor(Colors.White);
        _lbltandc.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbltandc.setTextSize(12.0F);
        _lbltandc.setText(BA.ObjectToCharSequence(_lbltandc.getText().toUpperCase()));
        _lblconfidential.Initialize(this.ba, "PrivacyStatements");
        _lblconfidential.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Privacy Statements")));
        _lblconfidential.setGravity(Gravity.CENTER);
        _lblconfidential.setColor(Colors.DarkGray);
        _lblconfidential.setTextColor(Colors.White);
        _lblconfidential.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblconfidential.setTextSize(12.0F);
        _lblconfidential.setText(BA.ObjectToCharSequence(_lblconfidential.getText().toUpperCase()));
        _lblnotice.Initialize(this.ba, "");
        _lblnotice.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "The author can not be held responsible for errors, omissions or results that could be obtained by misuse of the application.")));
        _lblnotice.setGravity(Gravity.CENTER);
        _lblnotice.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblnotice.setTextSize(12.0F);
        _lblnotice.setSingleLine(false);
        _lblnotice.setTextColor(Colors.DarkGray);
        _lblcredits.Initialize(this.ba, "Credits");
        _lblcredits.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Credits")));
        _lblcredits.setGravity(Gravity.CENTER);
        _lblcredits.setColor(Colors.DarkGray);
        _lblcredits.setTextColor(Colors.White);
        _lblcredits.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblcredits.setTextSize(12.0F);
        _lblcredits.setText(BA.ObjectToCharSequence(_lblcredits.getText().toUpperCase()));
        // The four web views are only initialized and hidden here. They are added to _pnlparent
        // and loaded when their overlay is opened.
        _wvconfidential.Initialize(this.ba, "");
        _wvconfidential.SetVisibleAnimated(0, false);
        _wvconfidential2.Initialize(this.ba, "");
        _wvconfidential2.SetVisibleAnimated(0, false);
        _wvtandc.Initialize(this.ba, "");
        _wvtandc.SetVisibleAnimated(0, false);
        _wvtandc2.Initialize(this.ba, "");
        _wvtandc2.SetVisibleAnimated(0, false);
        // Rows at 30%, 40%, 50% and 80% of the panel height, each 8% tall, which leaves a gap
        // above the credits button.
        _pnllegal.AddView(_lbllegaltitle.getObject(), 0, 0, _pnllegal.getWidth(), (int) (_pnllegal.getHeight() * 0.2));
        _pnllegal.AddView(_lbltandc.getObject(), (int) (_pnllegal.getWidth() * 0.1),
                (int) (_pnllegal.getHeight() * 0.3), (int) (_pnllegal.getWidth() * 0.8),
                (int) (_pnllegal.getHeight() * 0.08));
        _pnllegal.AddView(_lblconfidential.getObject(), (int) (_pnllegal.getWidth() * 0.1),
                (int) (_pnllegal.getHeight() * 0.4), (int) (_pnllegal.getWidth() * 0.8),
                (int) (_pnllegal.getHeight() * 0.08));
        _pnllegal.AddView(_lblnotice.getObject(), (int) (_pnllegal.getWidth() * 0.1),
                (int) (_pnllegal.getHeight() * 0.5), (int) (_pnllegal.getWidth() * 0.8),
                (int) (_pnllegal.getHeight() * 0.08));
        _pnllegal.AddView(_lblcredits.getObject(), (int) (_pnllegal.getWidth() * 0.1),
                (int) (_pnllegal.getHeight() * 0.8), (int) (_pnllegal.getWidth() * 0.8),
                (int) (_pnllegal.getHeight() * 0.08));
        _pnllegalblock.Initialize(this.ba, "UnblockPanel");
        _pnllegalblock.setVisible(false);
        _pnllegalblock.setTag("Legal");
        _pnllegal.AddView(_pnllegalblock.getObject(), 0, 0, _pnllegal.getWidth(), _pnllegal.getHeight());
        return "";
    }

    /**
     * Fills the Partners tab with one logo per entry of main._mappartners, sorted by key and
     * stacked down the panel. Each value is read as a map with an img entry holding base64 image
     * data, and the map is kept as the logo's tag for _partnerclick_click.
     */
    public String _buildpartners() throws Exception {
        _lblpartnerstitle.Initialize(this.ba, "");
        _lblpartnerstitle.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Partners")));
        _lblpartnerstitle.setTextSize(25.0F);
        _lblpartnerstitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblpartnerstitle.setTextColor(Colors.DarkGray);
        _lblpartnerstitle.setGravity(Gravity.CENTER);
        _pnlpartners.AddView(_lblpartnerstitle.getObject(), 0, 0, _pnlpartners.getWidth(),
                (int) (_pnlpartners.getHeight() * 0.2));
        List names = new List();
        names.Initialize();
        // Keys are copied into a list so they can be sorted. An empty map leaves only the title
        // and the blocker.
        BA.IterableList keys = main._mappartners.Keys();
        int keyCount = keys.getSize();
        for (int i = 0; i < keyCount; i++) {
            names.Add(BA.ObjectToString(keys.Get(i)));
        }
        // Ascending sort, so logos appear in key order rather than map order.
        names.Sort(true);
        // partner logos are stacked vertically, centered, in alphabetical order
        double top = 0.2 * _pnlpartners.getHeight();
        // Logos are 60% of the panel width, centered horizontally, and 12% of its height.
        double logoWidth = _pnlpartners.getWidth() * 0.6;
        double logoHeight = _pnlpartners.getHeight() * 0.12;
        int nameCount = names.getSize();
        for (int i = 0; i < nameCount; i++) {
            String name = BA.ObjectToString(names.Get(i));
            Map partner = new Map();
            partner.setObject((Map.MyMap) main._mappartners.Get(name));
            ImageViewWrapper logo = new ImageViewWrapper();
            logo.Initialize(this.ba, "PartnerClick");
            // The tag carries the whole partner map, which the click handler reads back for its
            // linked and hyperlink entries.
            logo.setTag(partner.getObject());
            _pnlpartners.AddView(logo.getObject(), (int) ((_pnlpartners.getWidth() - logoWidth) / 2.0), (int) top,
                    (int) logoWidth, (int) logoHeight);
            // The logo is added before fitting because _fitimagetoview reads the view's width and
            // height. Image data that cannot be decoded falls back to the app icon inside
            // _base64stringtoimage.
            _fitimagetoview((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                    (Bitmap) _base64stringtoimage(BA.ObjectToString(partner.Get("img"))).getObject()),
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), logo.getObject()));
            // Each step adds the logo height plus a 5% gap. With a 1000 px tall panel, the tops
            // are 200, 370, 540, 710 and 880, so a fifth logo ends exactly at the bottom and a
            // sixth would start below it.
            top = _pnlpartners.getHeight() * 0.05 + (top + logoHeight);
        }
        _pnlpartnersblock.Initialize(this.ba, "UnblockPanel");
        _pnlpartnersblock.setVisible(false);
        _pnlpartnersblock.setTag("Partners");
        _pnlpartners.AddView(_pnlpartnersblock.getObject(), 0, 0, _pnlabout.getWidth(), _pnlabout.getHeight());
        return "";
    }

    /**
     * Fills the Preferences tab: a horizontally scrolling row of four language buttons, the
     * plus/minus switch, and a membership box whose content depends on main._ismember. It then
     * highlights the current language and adds the hidden blocker.
     */
    public String _buildpreferences() throws Exception {
        _lblpreftitle.Initialize(this.ba, "");
        _lblpreftitle.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Preferences")));
        _lblpreftitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblpreftitle.setTextSize(25.0F);
        _lblpreftitle.setTextColor(Colors.DarkGray);
        _lblpreftitle.setGravity(Gravity.CENTER);
        _lblpreflanguage.Initialize(this.ba, "");
        _lblpreflanguage.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Language")));
        _lblpreflanguage.setGravity(Gravity.CENTER);
        _lblpreflanguage.setTypeface(TypefaceWrapper.DEFAULT);
        _lblpreflanguage.setTextSize(14.0F);
        _pnlpreflanguage.Initialize(this.ba, "");
        // Created with a provisional inner width; the inner panel is widened to stripWidth once
        // the scroll view has been placed.
        _svpreflanguage.Initialize(this.ba, (int) (_pnlpreferences.getHeight() * 0.08), "svPrefLang");
        _lblprefenglish.Initialize(this.ba, "English");
        // The language captions are fixed text and are not passed through trans.
        _lblprefenglish.setText(BA.ObjectToCharSequence("English"));
        _lblprefenglish.setGravity(Gravity.CENTER);
        _lblprefenglish.setColor(Colors.DarkGray);
        _lblprefenglish.setTextColor(Colors.White);
        _lblprefenglish.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblprefenglish.setTextSize(12.0F);
        _lblprefenglish.setText(BA.ObjectToCharSequence(_lblprefenglish.getText().toUpperCase()));
        _lblpreffrench.Initialize(this.ba, "French");
        _lblpreffrench.setText(BA.ObjectToCharSequence("Fran\u00e7ais (CA)"));
        _lblpreffrench.setGravity(Gravity.CENTER);
        _lblpreffrench.setColor(Colors.DarkGray);
        _lblpreffrench.setTextColor(Colors.White);
        _lblpreffrench.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblpreffrench.setTextSize(12.0F);
        _lblpreffrench.setText(BA.ObjectToCharSequence(_lblpreffrench.getText().toUpperCase()));
        _lblpreffrenchfr.Initialize(this.ba, "FrenchFR");
        _lblpreffrenchfr.setText(BA.ObjectToCharSequence("Fran\u00e7ais (FR)"));
        _lblpreffrenchfr.setGravity(Gravity.CENTER);
        _lblpreffrenchfr.setColor(Colors.DarkGray);
        _lblpreffrenchfr.setTextColor(Colors.White);
        _lblpreffrenchfr.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblpreffrenchfr.setTextSize(12.0F);
        _lblpreffrenchfr.setText(BA.ObjectToCharSequence(_lblpreffrenchfr.getText().toUpperCase()));
        _lblprefspanish.Initialize(this.ba, "Spanish");
        _lblprefspanish.setText(BA.ObjectToCharSequence("Espa\u00f1ol"));
        _lblprefspanish.setGravity(Gravity.CENTER);
        _lblprefspanish.setColor(Colors.DarkGray);
        _lblprefspanish.setTextColor(Colors.White);
        _lblprefspanish.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblprefspanish.setTextSize(12.0F);
        _lblprefspanish.setText(BA.ObjectToCharSequence(_lblprefspanish.getText().toUpperCase()));
        _lblprefshowplusminus.Initialize(this.ba, "");
        _lblprefshowplusminus.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Show buttons to adjust fitting card")));
        _lblprefshowplusminus.setSingleLine(false);
        _lblprefshowplusminus.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, TypefaceWrapper.STYLE_ITALIC));
        _lblprefshowplusminus.setTextSize(12.0F);
        _lblprefshowplusminus.setTextColor(Colors.Black);
        _lblprefshowplusminus.setGravity(Gravity.CENTER_VERTICAL);
        _lblabonnement.Initialize(this.ba, "");
        _lblabonnement.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "Membership")));
        _lblabonnement.setGravity(Gravity.CENTER);
        _lblabonnement.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, TypefaceWrapper.STYLE_ITALIC));
        _lblabonnement.setTextSize(14.0F);
        _lblabonnementdesc1.Initialize(this.ba, "");
        _lblabonnementdesc1.setTextColor(Colors.Black);
        // Members get a different first line. For non-members, the later rows, the icons and the
        // buy button are added further down.
        if (main._ismember) {
            _lblabonnementdesc1.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                    "You are currently a member")));
            if (main._isbt) {
            }
        } else {
            _lblabonnementdesc1.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                    "Access to unlimited lens searches and results")));
        }
        _lblabonnementdesc1.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lblabonnementdesc1.setSingleLine(false);
        _lblabonnementdesc1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblabonnementdesc1.setTextSize(10.0F);
        _lblabonnementdesc1.setText(BA.ObjectToCharSequence(_lblabonnementdesc1.getText().toUpperCase()));
        _lblabonnementdesc2.Initialize(this.ba, "");
        _lblabonnementdesc2.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Access to all calculators and available tools")));
        _lblabonnementdesc2.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lblabonnementdesc2.setSingleLine(false);
        _lblabonnementdesc2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblabonnementdesc2.setTextSize(10.0F);
        _lblabonnementdesc2.setText(BA.ObjectToCharSequence(_lblabonnementdesc2.getText().toUpperCase()));
        _lblabonnementdesc2.setTextColor(Colors.Black);
        _lblabonnementdesc3.Initialize(this.ba, "");
        _lblabonnementdesc3.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans", "No ads")));
        _lblabonnementdesc3.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _lblabonnementdesc3.setSingleLine(false);
        _lblabonnementdesc3.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblabonnementdesc3.setTextSize(10.0F);
        _lblabonnementdesc3.setText(BA.ObjectToCharSequence(_lblabonnementdesc3.getText().toUpperCase()));
        _lblabonnementdesc3.setTextColor(Colors.Black);
        _imgicondesc1.Initialize(this.ba, "");
        _imgicondesc1.setGravity(Gravity.FILL);
        _imgicondesc1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "checked2_black.png").getObject());
        _imgicondesc2.Initialize(this.ba, "");
        _imgicondesc2.setGravity(Gravity.FILL);
        _imgicondesc2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "checked2_black.png").getObject());
        _imgicondesc3.Initialize(this.ba, "");
        _imgicondesc3.setGravity(Gravity.FILL);
        _imgicondesc3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cancel2_black.png").getObject());
        _imgsubscribe.Initialize(this.ba, "Subscribe");
        _imgsubscribe.setGravity(Gravity.FILL);
        // The buy button image is loaded only for non-members, the same condition that later adds
        // the button to the box.
        if (Common.Not(main._ismember)) {
            _imgsubscribe.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_buy_s.png").getObject());
        }
        // width of the scrolling language strip and the offset that centers it
        double stripWidth = 4 * (_pnlpreferences.getWidth() * 0.25) + 3 * (_pnlpreferences.getWidth() * 0.025)
                + 2.0 * (_pnlpreferences.getWidth() * 0.025);
        // The strip holds four 25% buttons, three 2.5% gaps and two 2.5% margins, which makes it
        // 1.125 times the panel width. The offset scrolls half the overflow off each side: with an
        // 800 px panel, the strip is 900 px and the scroll starts at 50 px.
        double scrollOffset = (stripWidth - _pnlpreferences.getWidth()) / 2.0;
        _pnlabonnement.Initialize(this.ba, "");
        _pnlabonnement.setColor(Colors.ARGB(255, 152, 230, 152));
        // The title's width and height are taken from _pnlabout, which _buildui gives the same
        // size as this panel.
        _pnlpreferences.AddView(_lblpreftitle.getObject(), 0, 0, _pnlabout.getWidth(),
                (int) (_pnlabout.getHeight() * 0.2));
        _pnlpreferences.AddView(_lblpreflanguage.getObject(), 0, (int) (_pnlpreferences.getHeight() * 0.2),
                _pnlpreferences.getWidth(), (int) (_pnlpreferences.getHeight() * 0.1));
        _pnlpreferences.AddView(_pnlpreflanguage.getObject(), 0, (int) (_pnlpreferences.getHeight() * 0.3),
                _pnlpreferences.getWidth(), (int) (_pnlpreferences.getHeight() * 0.08));
        _pnlpreflanguage.AddView(_svpreflanguage.getObject(), 0, 0, _pnlpreflanguage.getWidth(),
                _pnlpreflanguage.getHeight());
        // The inner panel is widened to the full strip so that all four buttons fit and the row
        // can scroll.
        _svpreflanguage.getPanel().setWidth((int) stripWidth);
        _svpreflanguage.setEnabled(true);
        _svpreflanguage.ScrollToNow((int) scrollOffset);
        // The buttons start at 2.5%, 30%, 57.5% and 85% of the panel width. Each start is the
        // previous start plus 25% plus a 2.5% gap, and the last button ends at 110%, leaving the
        // 2.5% end margin of the strip.
        _svpreflanguage.getPanel()
                .AddView(_lblprefenglish.getObject(), (int) (_pnlpreferences.getWidth() * 0.025), 0,
                (int) (_pnlpreferences.getWidth() * 0.25), _pnlpreflanguage.getHeight());
        _svpreflanguage.getPanel()
                .AddView(_lblpreffrench.getObject(), (int) (_pnlpreferences.getWidth() * 0.3), 0,
                (int) (_pnlpreferences.getWidth() * 0.25), _pnlpreflanguage.getHeight());
        _svpreflanguage.getPanel()
                .AddView(_lblpreffrenchfr.getObject(), (int) (_pnlpreferences.getWidth() * 0.575), 0,
                (int) (_pnlpreferences.getWidth() * 0.25), _pnlpreflanguage.getHeight());
        _svpreflanguage.getPanel()
                .AddView(_lblprefspanish.getObject(), (int) (_pnlpreferences.getWidth() * 0.85), 0,
                (int) (_pnlpreferences.getWidth() * 0.25), _pnlpreflanguage.getHeight());
        _pnlpreferences.AddView(_lblprefshowplusminus.getObject(), (int) (_pnlpreferences.getWidth() * 0.1),
                (int) (_pnlpreferences.getHeight() * 0.43), (int) (_pnlpreferences.getWidth() * 0.55),
                (int) (_pnlpreferences.getHeight() * 0.06));
        // The switch receives the panel, main._showplusandminus as its starting value, PAMChanged
        // as its event name, a square 10% of the width placed 70% across and 43% down, and this
        // class as the target for its events.
        _ysw._initialize(this.ba, _pnlpreferences, main._showplusandminus, "PAMChanged", _pnlpreferences.getWidth() * 0.7,
                _pnlpreferences.getHeight() * 0.43, _pnlpreferences.getWidth() * 0.1, _pnlpreferences.getWidth() * 0.1,
                this);
        _pnlpreferences.AddView(_lblabonnement.getObject(), 0, (int) (_pnlpreferences.getHeight() * 0.5),
                _pnlpreferences.getWidth(), (int) (_pnlpreferences.getHeight() * 0.1));
        _pnlpreferences.AddView(_pnlabonnement.getObject(), (int) (_pnlpreferences.getWidth() * 0.1),
                (int) (_pnlpreferences.getHeight() * 0.6), (int) (_pnlpreferences.getWidth() * 0.8),
                (int) (_pnlpreferences.getHeight() * 0.3));
        // First row of the box. The icon column (the left 20% of the width) stays empty for
        // members, because the icons are added only in the branch below.
        _pnlabonnement.AddView(_lblabonnementdesc1.getObject(), (int) (_pnlabonnement.getWidth() * 0.2), 0,
                (int) (_pnlabonnement.getWidth() * 0.8), (int) (_pnlabonnement.getHeight() * 0.33));
        if (Common.Not(main._ismember)) {
            _pnlabonnement.AddView(_lblabonnementdesc2.getObject(), (int) (_pnlabonnement.getWidth() * 0.2),
                    (int) (_pnlabonnement.getHeight() * 0.33), (int) (_pnlabonnement.getWidth() * 0.8),
                    (int) (_pnlabonnement.getHeight() * 0.33));
            _pnlabonnement.AddView(_lblabonnementdesc3.getObject(), (int) (_pnlabonnement.getWidth() * 0.2),
                    (int) (_pnlabonnement.getHeight() * 0.66), (int) (_pnlabonnement.getWidth() * 0.8),
                    (int) (_pnlabonnement.getHeight() * 0.33));
            // Each icon is a square 7.5% of the box width, centered on the middle of its row. The
            // row centers are at 16.5%, 49.5% and 82.5% of the height, and each top subtracts half
            // the icon size, which is 3.75% of the width.
            _pnlabonnement.AddView(_imgicondesc1.getObject(), (int) (_pnlabonnement.getWidth() * 0.05),
                    (int) (_pnlabonnement.getHeight() * 0.165 - _pnlabonnement.getWidth() * 0.0375),
                    (int) (_pnlabonnement.getWidth() * 0.075), (int) (_pnlabonnement.getWidth() * 0.075));
            _pnlabonnement.AddView(_imgicondesc2.getObject(), (int) (_pnlabonnement.getWidth() * 0.05),
                    (int) (_pnlabonnement.getHeight() * 0.495 - _pnlabonnement.getWidth() * 0.0375),
                    (int) (_pnlabonnement.getWidth() * 0.075), (int) (_pnlabonnement.getWidth() * 0.075));
            _pnlabonnement.AddView(_imgicondesc3.getObject(), (int) (_pnlabonnement.getWidth() * 0.05),
                    (int) (_pnlabonnement.getHeight() * 0.825 - _pnlabonnement.getWidth() * 0.0375),
                    (int) (_pnlabonnement.getWidth() * 0.075), (int) (_pnlabonnement.getWidth() * 0.075));
            // The buy button is a square 15% of the box width. Its top-left corner sits 20% of the
            // width in from the right and bottom edges, which leaves a margin of 5% of the width.
            _pnlabonnement.AddView(_imgsubscribe.getObject(),
                    (int) (_pnlabonnement.getWidth() - _pnlabonnement.getWidth() * 0.2),
                    (int) (_pnlabonnement.getHeight() - _pnlabonnement.getWidth() * 0.2),
                    (int) (_pnlabonnement.getWidth() * 0.15), (int) (_pnlabonnement.getWidth() * 0.15));
        }
        // highlight the label of the current language
        String language = main._langue;
        // The matched codes cover every value the language handlers store (en-CA, fr-CA, fr-FR,
        // es) plus a few regional variants. An unmatched code leaves all four buttons dark gray,
        // and a branch that does not mention a button leaves it at the dark gray set above.
        if (language.equals("fr-FR")) {
            _lblpreffrenchfr.setColor(Colors.ARGB(255, 247, 174, 9));
        } else if (language.equals("fr-CA") || language.equals("fr")) {
            _lblprefenglish.setColor(Colors.DarkGray);
            _lblpreffrench.setColor(Colors.ARGB(255, 247, 174, 9));
            _lblprefspanish.setColor(Colors.DarkGray);
        } else if (language.equals("en-CA") || language.equals("en-GB") || language.equals("en-AU")
                || language.equals("en-IN") || language.equals("en")) {
            _lblpreffrench.setColor(Colors.DarkGray);
            _lblprefenglish.setColor(Colors.ARGB(255, 247, 174, 9));
            _lblprefspanish.setColor(Colors.DarkGray);
        } else if (language.equals("es-MX") || language.equals("es")) {
            _lblprefenglish.setColor(Colors.DarkGray);
            _lblprefspanish.setColor(Colors.ARGB(255, 247, 174, 9));
            _lblpreffrench.setColor(Colors.DarkGray);
        }
        _pnlpreferencesblock.Initialize(this.ba, "UnblockPanel");
        _pnlpreferencesblock.setVisible(false);
        _pnlpreferencesblock.setTag("Preferences");
        _pnlpreferences.AddView(_pnlpreferencesblock.getObject(), 0, 0, _pnlpreferences.getWidth(),
                _pnlpreferences.getHeight());
        return "";
    }

    /**
     * Lays out the menu and the six tab panels inside _pnlparent, builds each tab, then selects
     * Preferences. _pnlparent must already have its final size, because every position is a
     * fraction of it.
     */
    public String _buildui() throws Exception {
        _pnlsidemenu.Initialize(ba, "smenu");
        _pnlsidemenu.setColor(Colors.DarkGray);
        // The menu is first added at its open width of 42% so that the entries and separators are
        // sized for it; it is collapsed at the end of this method.
        _pnlparent.AddView(_pnlsidemenu.getObject(), 0, 0, (int) (_pnlparent.getWidth() * 0.42), _pnlparent.getHeight());
        _pnluiborder.Initialize(ba, "");
        _pnluiborder.setColor(Colors.ARGB(255, 247, 174, 9));
        // Accent strip 20 dip tall across the top; the menu entries and the tabs start just below
        // it.
        _pnlparent.AddView(_pnluiborder.getObject(), 0, 0, _pnlparent.getWidth(), Common.DipToCurrent(20));
        _listsettings.Initialize();
        _listsettings.Add("Preferences");
        _listsettings.Add("Legal");
        _listsettings.Add("Feedback");
        _listsettings.Add("Help");
        _listsettings.Add("Partners");
        _listsettings.Add("About");
        // Each entry is 15% of the menu height and the first starts 20 dip down, so the six
        // entries together take 90% of the height below that offset.
        double top = Common.DipToCurrent(20);
        double itemHeight = _pnlsidemenu.getHeight() * 0.15;
        BA.IterableList settings = _listsettings;
        int settingCount = settings.getSize();
        int i = 0;
        while (i < settingCount) {
            String setting = BA.ObjectToString(settings.Get(i));
            PanelWrapper item = new PanelWrapper();
            // The entry panel and its icon share the entry name as their event name, so a tap on
            // either reaches the same _click method.
            item.Initialize(ba, setting);
            CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
            // The icon file is chosen by entry name; the six names tested here are exactly the six
            // in _listsettings.
            if (setting.equals("About")) {
                icon = Common.LoadBitmap(File.getDirAssets(), "about.png");
            } else if (setting.equals("Feedback")) {
                icon = Common.LoadBitmap(File.getDirAssets(), "feedback.png");
            } else if (setting.equals("Legal")) {
                icon = Common.LoadBitmap(File.getDirAssets(), "legal.png");
            } else if (setting.equals("Preferences")) {
                icon = Common.LoadBitmap(File.getDirAssets(), "preferences.png");
            } else if (setting.equals("Help")) {
                icon = Common.LoadBitmap(File.getDirAssets(), "help.png");
            } else if (setting.equals("Partners")) {
                icon = Common.LoadBitmap(File.getDirAssets(), "handshake.png");
            }
            ImageViewWrapper iconView = new ImageViewWrapper();
            iconView.Initialize(ba, setting);
            iconView.setGravity(Gravity.FILL);
            iconView.setBitmap(icon.getObject());
            PanelWrapper separator = new PanelWrapper();
            separator.Initialize(ba, "");
            separator.setColor(Colors.White);
            separator.setTag("sep");
            // selection highlight, kept off-screen to the left until selected
            PanelWrapper highlight = new PanelWrapper();
            highlight.Initialize(ba, "");
            highlight.setColor(Colors.ARGB(255, 251, 192, 45));
            // The tag select plus the entry name is what _changepnlselection searches for when it
            // slides this strip in or out.
            highlight.setTag("select" + setting);
            _pnlsidemenu.AddView(item.getObject(), 0, (int) top, _pnlsidemenu.getWidth(), (int) itemHeight);
            // The strip is 16.5% of the parent width (the collapsed menu width) and starts at
            // minus that width, fully left of the entry. Its height stops 3 dip short of the
            // bottom, above the separator.
            item.AddView(highlight.getObject(), (int) (-_pnlparent.getWidth() * 0.165), 0,
                    (int) (_pnlparent.getWidth() * 0.165), (int) (itemHeight - Common.DipToCurrent(3)));
            // The icon is a square one third of the entry height, placed 10% across and one third
            // down.
            item.AddView(iconView.getObject(), (int) (item.getWidth() * 0.1),
                    (int) (item.getHeight() * 0.33), (int) (item.getHeight() * 0.33),
                    (int) (item.getHeight() * 0.33));
            // A 1 dip white line placed 2 dip above the entry's bottom edge.
            item.AddView(separator.getObject(), 0, item.getHeight() - Common.DipToCurrent(2), item.getWidth(),
                    Common.DipToCurrent(1));
            i++;
            top += itemHeight;
        }
        // The tab panels are initialized here, after _class_globals created their wrappers, so the
        // build methods can add views to them.
        _pnlabout.Initialize(ba, "");
        _pnlfeedback.Initialize(ba, "");
        _pnllegal.Initialize(ba, "");
        _pnlpreferences.Initialize(ba, "");
        _pnlhelp.Initialize(ba, "");
        _pnlpartners.Initialize(ba, "");
        // Every tab starts at x = parent width, fully off to the right, 20 dip down and 83.5% of
        // the parent wide, so a tab slid to 16.5% ends flush with the right edge. With a 1000 px
        // parent, each tab is 835 wide and a selected one has left 165.
        _pnlparent.AddView(_pnlabout.getObject(), _pnlparent.getWidth(), Common.DipToCurrent(20),
                (int) (_pnlparent.getWidth() - _pnlparent.getWidth() * 0.165), _pnlparent.getHeight());
        _pnlparent.AddView(_pnlfeedback.getObject(), _pnlparent.getWidth(), Common.DipToCurrent(20),
                (int) (_pnlparent.getWidth() - _pnlparent.getWidth() * 0.165), _pnlparent.getHeight());
        _pnlparent.AddView(_pnllegal.getObject(), _pnlparent.getWidth(), Common.DipToCurrent(20),
                (int) (_pnlparent.getWidth() - _pnlparent.getWidth() * 0.165), _pnlparent.getHeight());
        _pnlparent.AddView(_pnlpreferences.getObject(), _pnlparent.getWidth(), Common.DipToCurrent(20),
                (int) (_pnlparent.getWidth() - _pnlparent.getWidth() * 0.165), _pnlparent.getHeight());
        _pnlparent.AddView(_pnlhelp.getObject(), _pnlparent.getWidth(), Common.DipToCurrent(20),
                (int) (_pnlparent.getWidth() - _pnlparent.getWidth() * 0.165), _pnlparent.getHeight());
        _pnlparent.AddView(_pnlpartners.getObject(), _pnlparent.getWidth(), Common.DipToCurrent(20),
                (int) (_pnlparent.getWidth() - _pnlparent.getWidth() * 0.165), _pnlparent.getHeight());
        // A zero-duration animation collapses the menu to 16.5% at once; only its width changes.
        _pnlsidemenu.SetLayoutAnimated(0, _pnlsidemenu.getLeft(), _pnlsidemenu.getTop(),
                (int) (_pnlparent.getWidth() * 0.165), _pnlsidemenu.getHeight());
        // The tabs can be built in any order relative to each other, but all must be built after
        // the panels above are added, because each build reads its panel's size.
        _buildabout();
        _buildfeedback();
        _buildlegal();
        _buildpreferences();
        _buildhelp();
        _buildpartners();
        // _currentselection is still empty at this point, so this always selects Preferences: its
        // highlight slides in and its panel moves into view.
        _preferences_click();
        return "";
    }

    /**
     * Asks main's payment manager for the subscription product, then starts closing the
     * subscription overlay without waiting for the payment flow.
     */
    public String _buysub_click() throws Exception {
        main._manager.RequestPayment(ba, "lensifymb1150", "subs", "LensifyMembership");
        _closeinfo_click();
        return "";
    }

    /**
     * Walks every view under the menu. Among panels, it slides the strip tagged select plus the
     * given name to x = 0 over 300 ms, and slides every other select strip back to minus its own
     * width. Only when the matching strip is found does it call _switchpanel, so a name with no
     * menu entry moves no tab.
     */
    public String _changepnlselection(String selection) throws Exception {
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        BA.IterableList views = _pnlsidemenu.GetAllViewsRecursive();
        int viewCount = views.getSize();
        for (int i = 0; i < viewCount; i++) {
            view.setObject((View) views.Get(i));
            String tag = BA.ObjectToString(view.getTag());
            // Only panels can be highlight strips; icons are image views and are skipped here.
            if (view.getObjectOrNull() instanceof ViewGroup) {
                if (tag.equals("select" + selection)) {
                    PanelWrapper highlight = new PanelWrapper();
                    highlight.setObject((ViewGroup) view.getObject());
                    highlight.SetLayoutAnimated(300, 0, highlight.getTop(), highlight.getWidth(), highlight.getHeight());
                    _switchpanel(selection);
                } else if (tag.contains("select")) {
                    PanelWrapper highlight = new PanelWrapper();
                    highlight.setObject((ViewGroup) view.getObject());
                    highlight.SetLayoutAnimated(300, -highlight.getWidth(), highlight.getTop(), highlight.getWidth(),
                            highlight.getHeight());
                }
            }
        }
        return "";
    }

    /**
     * Replaces every view field with a new, uninitialized wrapper and resets the counters. It runs
     * from innerInitialize before anything is built and overwrites any earlier assignment.
     */
    public String _class_globals() throws Exception {
        _pnlparent = new PanelWrapper();
        _pnluiborder = new PanelWrapper();
        _pnlsidemenu = new PanelWrapper();
        _listsettings = new List();
        _ismenuopen = true;
        _pnlabout = new PanelWrapper();
        _pnlfeedback = new PanelWrapper();
        _pnllegal = new PanelWrapper();
        _pnlpreferences = new PanelWrapper();
        _pnlhelp = new PanelWrapper();
        _pnlpartners = new PanelWrapper();
        _pnlaboutblock = new PanelWrapper();
        _pnlfeedbackblock = new PanelWrapper();
        _pnllegalblock = new PanelWrapper();
        _pnlpreferencesblock = new PanelWrapper();
        _pnlhelpblock = new PanelWrapper();
        _pnlpartnersblock = new PanelWrapper();
        _currentselection = "";
        _lblabouttitle = new LabelWrapper();
        _lbldescription = new LabelWrapper();
        _lblversion = new LabelWrapper();
        _aboutwv = new WebViewWrapper();
        _pnlpreflanguage = new PanelWrapper();
        _svpreflanguage = new HorizontalScrollViewWrapper();
        _lblpreftitle = new LabelWrapper();
        _lblpreffrench = new LabelWrapper();
        _lblpreffrenchfr = new LabelWrapper();
        _lblprefenglish = new LabelWrapper();
        _lblprefspanish = new LabelWrapper();
        _lblpreflanguage = new LabelWrapper();
        _lblprefshowplusminus = new LabelWrapper();
        _ysw = new yswitch();
        _lblabonnement = new LabelWrapper();
        _lblabonnementdesc1 = new LabelWrapper();
        _lblabonnementdesc2 = new LabelWrapper();
        _lblabonnementdesc3 = new LabelWrapper();
        _imgicondesc1 = new ImageViewWrapper();
        _imgicondesc2 = new ImageViewWrapper();
        _imgicondesc3 = new ImageViewWrapper();
        _pnlabonnement = new PanelWrapper();
        _imgbuy = new ImageViewWrapper();
        _lbllist = new List();
        _lblhelptitle = new LabelWrapper();
        _lblhelpwiki = new LabelWrapper();
        _lblhelpwikiinapp = new LabelWrapper();
        _wvwiki = new WebViewWrapper();
        _pnlbackwiki = new PanelWrapper();
        _lblfeedtitle = new LabelWrapper();
        _lblfeedreview = new LabelWrapper();
        _lblfeedreviewf = new LabelWrapper();
        _lbllegaltitle = new LabelWrapper();
        _lbltandc = new LabelWrapper();
        _lblconfidential = new LabelWrapper();
        _lblnotice = new LabelWrapper();
        _lblcredits = new LabelWrapper();
        _wvtandc = new WebViewWrapper();
        _wvtandc2 = new WebViewWrapper();
        _wvconfidential = new WebViewWrapper();
        _wvconfidential2 = new WebViewWrapper();
        _pnltandcback = new PanelWrapper();
        _pnltandcback2 = new PanelWrapper();
        _pnlconfidentialback = new PanelWrapper();
        _pnlconfidentialback2 = new PanelWrapper();
        _pnlcreditsback = new PanelWrapper();
        _pnlcreditsfront = new PanelWrapper();
        _wvcredits = new WebViewWrapper();
        _imgback = new ImageViewWrapper();
        _turkeycount = 0;
        _mplayer = new MediaPlayerWrapper();
        _pnlturkey = new PanelWrapper();
        _sactivity = new ActivityWrapper();
        _refmapp = new mainapp();
        _imgsubscribe = new ImageViewWrapper();
        _pnlproductinfo = new PanelWrapper();
        _pnlbackproductinfo = new PanelWrapper();
        _lbltou = new LabelWrapper();
        _lblpp = new LabelWrapper();
        _lblinfo1 = new LabelWrapper();
        _lblinfo2 = new LabelWrapper();
        _lblinfo3 = new LabelWrapper();
        _lblinfo4 = new LabelWrapper();
        _lblinfo5 = new LabelWrapper();
        _lblinfo6 = new LabelWrapper();
        _pnlcontrolbar = new PanelWrapper();
        _imgclose = new ImageViewWrapper();
        _imgbuy = new ImageViewWrapper();
        _lblpartnerstitle = new LabelWrapper();
        _lblpartnersdescription = new LabelWrapper();
        return "";
    }

    /**
     * Fades the subscription card and its backdrop out; they are removed 300 ms later, so a caller
     * that opens another overlay right after does not wait.
     */
    public void _closeinfo_click() throws Exception {
        new ResumableSub_CloseInfo_Click(this).resume(ba, null);
    }

    /**
     * Collapses the menu back to 16.5% of the parent width over 100 ms, keeping its position and
     * height.
     */
    public String _closemenu() throws Exception {
        _pnlsidemenu.SetLayoutAnimated(100, _pnlsidemenu.getLeft(), _pnlsidemenu.getTop(),
                (int) (_pnlparent.getWidth() * 0.165), _pnlsidemenu.getHeight());
        return "";
    }

    public void _creditback_click() throws Exception {
        new ResumableSub_CreditBack_Click(this).resume(ba, null);
    }

    /**
     * Builds a new credits overlay on each call: a translucent full-parent backdrop whose taps
     * close it (CreditBack), and a web view over its middle 80% whose navigations go to
     * _webv_overrideurl.
     */
    public String _credits_click() throws Exception {
        _pnlcreditsback.Initialize(ba, "CreditBack");
        _pnlcreditsback.setColor(Colors.ARGB(50, 0, 0, 0));
        _wvcredits.Initialize(ba, "WebV");
        _wvcredits.LoadUrl(main._lensurl + "credits.html");
        // The backdrop is added first so that its size is known, and the web view added after it
        // sits on top.
        _pnlparent.AddView(_pnlcreditsback.getObject(), 0, 0, _pnlparent.getWidth(), _pnlparent.getHeight());
        _pnlparent.AddView(_wvcredits.getObject(), (int) (_pnlcreditsback.getWidth() * 0.1),
                (int) (_pnlcreditsback.getHeight() * 0.1), (int) (_pnlcreditsback.getWidth() * 0.8),
                (int) (_pnlcreditsback.getHeight() * 0.8));
        _pnlcreditsback.SetVisibleAnimated(300, true);
        _wvcredits.SetVisibleAnimated(300, true);
        return "";
    }

    /**
     * Highlights only the English button and stores en-CA in main._langue before calling main's
     * Re_Translate, so that sub sees the new code. The code is then saved under Language in main's
     * key-value settings.
     */
    public String _english_click() throws Exception {
        _lblpreffrench.setColor(Colors.DarkGray);
        _lblprefenglish.setColor(Colors.ARGB(255, 247, 174, 9));
        _lblprefspanish.setColor(Colors.DarkGray);
        _lblpreffrenchfr.setColor(Colors.DarkGray);
        main._langue = "en-CA";
        Common.CallSubNew(this.ba, main.getObject(), "Re_Translate");
        main._kvssettings._put("Language", "en-CA");
        return "";
    }

    public String _feedback_click() throws Exception {
        if (!_currentselection.equals("Feedback")) {
            _currentselection = "Feedback";
            _changepnlselection("Feedback");
        }
        return "";
    }

    /**
     * Resizes the bitmap to the view's current width and height, keeping its aspect ratio, and
     * sets it on the view. The view must already have been added with its size, because both are
     * read here.
     */
    public String _fitimagetoview(B4XViewWrapper.B4XBitmapWrapper bitmap, B4XViewWrapper view) throws Exception {
        int width = view.getWidth();
        int height = view.getHeight();
        view.SetBitmap(bitmap.Resize(width, height, true).getObject());
        return "";
    }

    /**
     * Same steps as _english_click with fr-CA, a code that _buildpreferences recognises on its
     * next build.
     */
    public String _french_click() throws Exception {
        _lblprefenglish.setColor(Colors.DarkGray);
        _lblpreffrench.setColor(Colors.ARGB(255, 247, 174, 9));
        _lblprefspanish.setColor(Colors.DarkGray);
        _lblpreffrenchfr.setColor(Colors.DarkGray);
        main._langue = "fr-CA";
        Common.CallSubNew(this.ba, main.getObject(), "Re_Translate");
        main._kvssettings._put("Language", "fr-CA");
        return "";
    }

    /**
     * Same steps with fr-FR, highlighting only the FR French button.
     */
    public String _frenchfr_click() throws Exception {
        _lblprefenglish.setColor(Colors.DarkGray);
        _lblpreffrench.setColor(Colors.DarkGray);
        _lblprefspanish.setColor(Colors.DarkGray);
        _lblpreffrenchfr.setColor(Colors.ARGB(255, 247, 174, 9));
        main._langue = "fr-FR";
        Common.CallSubNew(this.ba, main.getObject(), "Re_Translate");
        main._kvssettings._put("Language", "fr-FR");
        return "";
    }

    public String _help_click() throws Exception {
        if (!_currentselection.equals("Help")) {
            _currentselection = "Help";
            _changepnlselection("Help");
        }
        return "";
    }

    /**
     * Fades the wiki back button out over 300 ms.
     */
    public String _hideback() throws Exception {
        _imgback.SetVisibleAnimated(300, false);
        return "";
    }

    /**
     * Entry point. innerInitialize must run first because it resets every field; only then are the
     * parent panel, activity and mainapp reference stored and the UI built, so the parent panel
     * must already be sized.
     */
    public String _initialize(BA ba, PanelWrapper parent, ActivityWrapper activity, mainapp mainApp) throws Exception {
        innerInitialize(ba);
        _sactivity = activity;
        _refmapp = mainApp;
        _pnlparent = parent;
        _buildui();
        return "";
    }

    public String _legal_click() throws Exception {
        if (!_currentselection.equals("Legal")) {
            _currentselection = "Legal";
            _changepnlselection("Legal");
        }
        return "";
    }

    /**
     * Widens the menu to 42% of the parent width over 100 ms; its position and height stay the
     * same.
     */
    public String _openmenu() throws Exception {
        _pnlsidemenu.SetLayoutAnimated(100, _pnlsidemenu.getLeft(), _pnlsidemenu.getTop(),
                (int) (_pnlparent.getWidth() * 0.42), _pnlsidemenu.getHeight());
        return "";
    }

    /**
     * Handles taps on a partner logo. It reads the partner map from the tapped view's tag and,
     * only when its linked entry is Y, logs the click through an HTTP request and opens the
     * partner's hyperlink in the browser.
     */
    public String _partnerclick_click() throws Exception {
        ConcreteViewWrapper sender = new ConcreteViewWrapper();
        // Sender is the image view that raised the event, whose tag was set in _buildpartners.
        sender.setObject((View) Common.Sender(this.ba));
        Map partner = new Map();
        partner.setObject((Map.MyMap) sender.getTag());
        // A logo whose map holds any value other than Y for linked does nothing on tap.
        if (partner.Get("linked").equals("Y")) {
            StringUtils utils = new StringUtils();
            String baseUrl = main._lensurl;
            String encodedKey = BA.ObjectToString(Common.CallSubNew2(this.ba, main.getObject(), "B64Encode", main._ukey));
            String encodedIp = utils.EncodeUrl(main._myglobalip, "UTF-8");
            // log the click before opening the partner's link
            main._last_url = baseUrl + "logclick.php?keyid=" + encodedKey + "&ip=" + encodedIp + "&country="
                    + utils.EncodeUrl(main._myglobalcountrycode, "UTF-8")
                    + "&url=" + utils.EncodeUrl(BA.ObjectToString(partner.Get("hyperlink")), "UTF-8") + "&source=200";
            // The request result comes back as a LogClick job event on this class. The browser
            // opens without waiting for that result.
            httpjob job = new httpjob();
            job._initialize(this.ba, "LogClick", this);
            job._download(main._last_url);
            new Phone.PhoneIntents();
            // The browser intent uses the same hyperlink entry that was URL-encoded into the log
            // request.
            Common.StartActivity(this.ba, Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(partner.Get("hyperlink"))));
        }
        return "";
    }

    public String _partners_click() throws Exception {
        if (!_currentselection.equals("Partners")) {
            _currentselection = "Partners";
            _changepnlselection("Partners");
        }
        return "";
    }

    /**
     * Also called from _buildui, where the empty _currentselection makes it select Preferences.
     */
    public String _preferences_click() throws Exception {
        if (!_currentselection.equals("Preferences")) {
            _currentselection = "Preferences";
            _changepnlselection("Preferences");
        }
        return "";
    }

    /**
     * Builds the privacy overlay on _pnlparent: a translucent backdrop whose taps run
     * _backconfi_click, and the web view prepared in _buildlegal placed over the middle 80%.
     */
    public String _privacystatements_click() throws Exception {
        _pnlconfidentialback.Initialize(ba, "BackConfi");
        _pnlconfidentialback.setColor(Colors.ARGB(50, 0, 0, 0));
        // The backdrop goes in first so the web view is sized from it and sits above it.
        _pnlparent.AddView(_pnlconfidentialback.getObject(), 0, 0, _pnlparent.getWidth(), _pnlparent.getHeight());
        _pnlparent.AddView(_wvconfidential.getObject(), (int) (_pnlconfidentialback.getWidth() * 0.1),
                (int) (_pnlconfidentialback.getHeight() * 0.1), (int) (_pnlconfidentialback.getWidth() * 0.8),
                (int) (_pnlconfidentialback.getHeight() * 0.8));
        _pnlconfidentialback.SetVisibleAnimated(300, true);
        _wvconfidential.SetVisibleAnimated(300, true);
        // The page is loaded after the fade-in starts. Each open adds the same web view to the
        // parent again, after its previous removal by the closing sub.
        _wvconfidential.LoadUrl("https://docs.example/privacy-statement");
        return "";
    }

    /**
     * Variant opened from the subscription details. It first starts closing them and, through the
     * BackConfi2 closer, reopens them when this overlay is closed.
     */
    public String _privacystatements2_click() throws Exception {
        _closeinfo_click();
        _pnlconfidentialback2.Initialize(ba, "BackConfi2");
        _pnlconfidentialback2.setColor(Colors.ARGB(50, 0, 0, 0));
        _pnlparent.AddView(_pnlconfidentialback2.getObject(), 0, 0, _pnlparent.getWidth(), _pnlparent.getHeight());
        _pnlparent.AddView(_wvconfidential2.getObject(), (int) (_pnlconfidentialback2.getWidth() * 0.1),
                (int) (_pnlconfidentialback2.getHeight() * 0.1), (int) (_pnlconfidentialback2.getWidth() * 0.8),
                (int) (_pnlconfidentialback2.getHeight() * 0.8));
        _pnlconfidentialback2.SetVisibleAnimated(300, true);
        _wvconfidential2.SetVisibleAnimated(300, true);
        _wvconfidential2.LoadUrl("https://docs.example/privacy-statement");
        return "";
    }

    /**
     * Opens the store listing for this package through a VIEW intent on a market URI; the system
     * picks the app that handles it.
     */
    public String _review_click() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "market://details?id=com.welsaria.lensify");
        Common.StartActivity(ba, intent.getObject());
        return "";
    }

    /**
     * Opens a fixed web page in whichever app handles VIEW for that URL.
     */
    public String _reviewf_click() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "https://social.example/app-page");
        Common.StartActivity(ba, intent.getObject());
        return "";
    }

    /**
     * Calls the web view's setInitialScale(int) through reflection; the argument is a percentage,
     * passed as text together with the name of its int type.
     */
    public String _setzoomrate(int scale) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = _aboutwv.getObject();
        reflection.RunMethod2("setInitialScale", BA.NumberToString(scale), "java.lang.int");
        return "";
    }

    /**
     * Fades the wiki back button in over 300 ms.
     */
    public String _showback() throws Exception {
        _imgback.SetVisibleAnimated(300, true);
        return "";
    }

    /**
     * Stores the short code es, which _buildpreferences matches in its Spanish branch.
     */
    public String _spanish_click() throws Exception {
        _lblprefenglish.setColor(Colors.DarkGray);
        _lblprefspanish.setColor(Colors.ARGB(255, 247, 174, 9));
        _lblpreffrench.setColor(Colors.DarkGray);
        _lblpreffrenchfr.setColor(Colors.DarkGray);
        main._langue = "es";
        Common.CallSubNew(this.ba, main.getObject(), "Re_Translate");
        main._kvssettings._put("Language", "es");
        return "";
    }

    /**
     * Builds the subscription details overlay on the whole activity: a black backdrop, a white
     * card, six text rows, terms and privacy buttons, and a bottom bar with close and buy buttons.
     * Every call creates new views, so the previous ones must have been removed by
     * _closeinfo_click.
     */
    public String _subscribe_click() throws Exception {
        _pnlproductinfo.Initialize(ba, "");
        _pnlproductinfo.setColor(Colors.White);
        // Hidden at once so the 300 ms fade at the end reveals it; the backdrop is not hidden and
        // appears immediately.
        _pnlproductinfo.SetVisibleAnimated(0, false);
        // The card's elevation of 15 dip, one above the backdrop's 14, keeps the card drawn over
        // the backdrop.
        _pnlproductinfo.setElevation(Common.DipToCurrent(15));
        _pnlbackproductinfo.Initialize(ba, "");
        _pnlbackproductinfo.setColor(Colors.Black);
        _pnlbackproductinfo.setElevation(Common.DipToCurrent(14));
        // TermsandConditions2 and PrivacyStatements2 route taps to the variants that close this
        // card first and reopen it afterwards.
        _lbltou.Initialize(ba, "TermsandConditions2");
        // trans is reached here by the module name instead of main.getObject().
        _lbltou.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans", "Terms and conditions")));
        _lbltou.setGravity(Gravity.CENTER);
        _lbltou.setColor(Colors.DarkGray);
        _lbltou.setTextColor(Colors.White);
        _lbltou.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbltou.setTextSize(12.0F);
        // The final text is copied from the Legal tab's terms button, already uppercased, and
        // replaces the trans result above, so _buildlegal must have run first.
        _lbltou.setText(BA.ObjectToCharSequence(_lbltandc.getText().toUpperCase()));
        _lblpp.Initialize(ba, "PrivacyStatements2");
        _lblpp.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans", "Privacy Statements")));
        _lblpp.setGravity(Gravity.CENTER);
        _lblpp.setColor(Colors.DarkGray);
        _lblpp.setTextColor(Colors.White);
        _lblpp.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblpp.setTextSize(12.0F);
        // Same copy from the Legal tab's privacy button.
        _lblpp.setText(BA.ObjectToCharSequence(_lblconfidential.getText().toUpperCase()));
        LabelWrapper title = new LabelWrapper();
        title.Initialize(ba, "");
        title.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans", "Subscription Information")));
        title.setGravity(Gravity.CENTER);
        title.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        title.setTextSize(24.0F);
        title.setTextColor(Colors.Black);
        _lblinfo1.Initialize(ba, "");
        _lblinfo1.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans",
                "This subscription auto renews monthly at $1.99 CAD or equivalent local price")));
        _lblinfo1.setSingleLine(false);
        _lblinfo1.setTypeface(TypefaceWrapper.DEFAULT);
        _lblinfo1.setTextSize(12.0F);
        _lblinfo1.setTextColor(Colors.Black);
        _lblinfo2.Initialize(ba, "");
        _lblinfo2.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans",
                "Payment will be charged at confirmation of purchase")));
        _lblinfo2.setSingleLine(false);
        _lblinfo2.setTypeface(TypefaceWrapper.DEFAULT);
        _lblinfo2.setTextSize(12.0F);
        _lblinfo2.setTextColor(Colors.Black);
        _lblinfo3.Initialize(ba, "");
        _lblinfo3.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans",
                "Subscription automatically renews unless auto-renew is turned off")));
        _lblinfo3.setSingleLine(false);
        _lblinfo3.setTypeface(TypefaceWrapper.DEFAULT);
        _lblinfo3.setTextSize(12.0F);
        _lblinfo3.setTextColor(Colors.Black);
        _lblinfo5.Initialize(ba, "");
        _lblinfo5.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans",
                "Subscriptions may be managed by the user and auto-renewal may be turned off after purchase in Play Store")));
        _lblinfo5.setSingleLine(false);
        _lblinfo5.setTypeface(TypefaceWrapper.DEFAULT);
        _lblinfo5.setTextSize(12.0F);
        _lblinfo5.setTextColor(Colors.Black);
        _lblinfo6.Initialize(ba, "");
        _lblinfo6.setText(BA.ObjectToCharSequence(Common.CallSubNew2(ba, "Main", "trans",
                "Lensify may be used fully for free with ads, no purchase necessary")));
        _lblinfo6.setSingleLine(false);
        _lblinfo6.setTypeface(TypefaceWrapper.DEFAULT);
        _lblinfo6.setTextSize(12.0F);
        _lblinfo6.setTextColor(Colors.Black);
        _pnlcontrolbar.Initialize(ba, "");
        _pnlcontrolbar.setColor(Colors.ARGB(255, 247, 174, 9));
        _imgclose.Initialize(ba, "CloseInfo");
        _imgclose.setGravity(Gravity.FILL);
        _imgclose.setBitmap(Common.LoadBitmap(File.getDirAssets(), "clear-button2.png").getObject());
        _imgbuy.Initialize(ba, "BuySub");
        _imgbuy.setGravity(Gravity.FILL);
        _imgbuy.setBitmap(Common.LoadBitmap(File.getDirAssets(), "shopping-cart.png").getObject());
        // The backdrop and card go on the activity, so they also cover the side menu and the tabs.
        _sactivity.AddView(_pnlbackproductinfo.getObject(), 0, 0, _sactivity.getWidth(), _sactivity.getHeight());
        // The card is inset by 2.5% of the width on the left, top and right, and by the same
        // amount at the bottom, so its height is the activity height minus 5% of the width.
        _sactivity.AddView(_pnlproductinfo.getObject(), (int) (_sactivity.getWidth() * 0.025),
                (int) (_sactivity.getWidth() * 0.025), (int) (_sactivity.getWidth() - _sactivity.getWidth() * 0.05),
                (int) (_sactivity.getHeight() - _sactivity.getWidth() * 0.05));
        // The title and the five text rows each take a 10% band, filling the top 60% of the card.
        _pnlproductinfo.AddView(title.getObject(), 0, 0, _pnlproductinfo.getWidth(),
                (int) (_pnlproductinfo.getHeight() * 0.1));
        _pnlproductinfo.AddView(_lblinfo1.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnlproductinfo.getHeight() * 0.1), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.1));
        _pnlproductinfo.AddView(_lblinfo2.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnlproductinfo.getHeight() * 0.2), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.1));
        _pnlproductinfo.AddView(_lblinfo3.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnlproductinfo.getHeight() * 0.3), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.1));
        _pnlproductinfo.AddView(_lblinfo5.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnlproductinfo.getHeight() * 0.4), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.1));
        _pnlproductinfo.AddView(_lblinfo6.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnlproductinfo.getHeight() * 0.5), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.1));
        _pnlproductinfo.AddView(_lbltou.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnllegal.getHeight() * 0.8), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.06));
        _pnlproductinfo.AddView(_lblpp.getObject(), (int) (_pnlproductinfo.getWidth() * 0.1),
                (int) (_pnllegal.getHeight() * 0.88), (int) (_pnlproductinfo.getWidth() * 0.8),
                (int) (_pnlproductinfo.getHeight() * 0.06));
        // The bar fills the bottom 10% of the card.
        _pnlproductinfo.AddView(_pnlcontrolbar.getObject(), 0, (int) (_pnlproductinfo.getHeight() * 0.9),
                _pnlproductinfo.getWidth(), (int) (_pnlproductinfo.getHeight() * 0.1));
        // Both buttons are squares half the bar height, set a quarter of the bar height in from
        // their edge. With an 80 px bar they are 40 px with 20 px margins, buy on the right and
        // close on the left.
        _pnlcontrolbar.AddView(_imgbuy.getObject(),
                (int) (_pnlcontrolbar.getWidth() - _pnlcontrolbar.getHeight() * 0.75),
                (int) (_pnlcontrolbar.getHeight() * 0.25), (int) (_pnlcontrolbar.getHeight() * 0.5),
                (int) (_pnlcontrolbar.getHeight() * 0.5));
        _pnlcontrolbar.AddView(_imgclose.getObject(), (int) (_pnlcontrolbar.getHeight() * 0.25),
                (int) (_pnlcontrolbar.getHeight() * 0.25), (int) (_pnlcontrolbar.getHeight() * 0.5),
                (int) (_pnlcontrolbar.getHeight() * 0.5));
        _pnlproductinfo.SetVisibleAnimated(300, true);
        return "";
    }

    /**
     * Slides the named tab to x = 16.5% of the parent width and every other tab to x = parent
     * width, all over 300 ms; an unknown name moves nothing. Some branches copy top, width and
     * height from another tab, which gives the same result because _buildui gives all six tabs the
     * same top and size.
     */
    public String _switchpanel(String selection) throws Exception {
        if (selection.equals("About")) {
            _pnlabout.SetLayoutAnimated(300, (int) (_pnlparent.getWidth() * 0.165), _pnlabout.getTop(),
                    _pnlabout.getWidth(), _pnlabout.getHeight());
            _pnllegal.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnllegal.getTop(), _pnllegal.getWidth(),
                    _pnllegal.getHeight());
            _pnlfeedback.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlfeedback.getTop(), _pnlfeedback.getWidth(),
                    _pnlfeedback.getHeight());
            _pnlpreferences.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlhelp.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlhelp.getTop(), _pnlhelp.getWidth(),
                    _pnlhelp.getHeight());
            _pnlpartners.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
        } else if (selection.equals("Preferences")) {
            _pnlabout.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlabout.getTop(), _pnlabout.getWidth(),
                    _pnlabout.getHeight());
            _pnllegal.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnllegal.getTop(), _pnllegal.getWidth(),
                    _pnllegal.getHeight());
            _pnlfeedback.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlfeedback.getTop(), _pnlfeedback.getWidth(),
                    _pnlfeedback.getHeight());
            _pnlpreferences.SetLayoutAnimated(300, (int) (_pnlparent.getWidth() * 0.165), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlhelp.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlhelp.getTop(), _pnlhelp.getWidth(),
                    _pnlhelp.getHeight());
            _pnlpartners.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
        } else if (selection.equals("Feedback")) {
            _pnlabout.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlabout.getTop(), _pnlabout.getWidth(),
                    _pnlabout.getHeight());
            _pnllegal.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnllegal.getTop(), _pnllegal.getWidth(),
                    _pnllegal.getHeight());
            _pnlfeedback.SetLayoutAnimated(300, (int) (_pnlparent.getWidth() * 0.165), _pnlfeedback.getTop(),
                    _pnlfeedback.getWidth(), _pnlfeedback.getHeight());
            _pnlpreferences.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlhelp.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlhelp.getTop(), _pnlhelp.getWidth(),
                    _pnlhelp.getHeight());
            _pnlpartners.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
        } else if (selection.equals("Legal")) {
            _pnlabout.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlabout.getTop(), _pnlabout.getWidth(),
                    _pnlabout.getHeight());
            _pnllegal.SetLayoutAnimated(300, (int) (_pnlparent.getWidth() * 0.165), _pnllegal.getTop(),
                    _pnllegal.getWidth(), _pnllegal.getHeight());
            _pnlfeedback.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlfeedback.getTop(), _pnlfeedback.getWidth(),
                    _pnlfeedback.getHeight());
            _pnlpreferences.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlhelp.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlhelp.getTop(), _pnlhelp.getWidth(),
                    _pnlhelp.getHeight());
            _pnlpartners.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
        } else if (selection.equals("Help")) {
            _pnlabout.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlabout.getTop(), _pnlabout.getWidth(),
                    _pnlabout.getHeight());
            _pnllegal.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnllegal.getTop(), _pnllegal.getWidth(),
                    _pnllegal.getHeight());
            _pnlfeedback.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlfeedback.getTop(), _pnlfeedback.getWidth(),
                    _pnlfeedback.getHeight());
            _pnlpreferences.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlpartners.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlhelp.SetLayoutAnimated(300, (int) (_pnlparent.getWidth() * 0.165), _pnlhelp.getTop(),
                    _pnlhelp.getWidth(), _pnlhelp.getHeight());
        } else if (selection.equals("Partners")) {
            _pnlabout.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlabout.getTop(), _pnlabout.getWidth(),
                    _pnlabout.getHeight());
            _pnllegal.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnllegal.getTop(), _pnllegal.getWidth(),
                    _pnllegal.getHeight());
            _pnlfeedback.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlfeedback.getTop(), _pnlfeedback.getWidth(),
                    _pnlfeedback.getHeight());
            _pnlpreferences.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(),
                    _pnlpreferences.getWidth(), _pnlpreferences.getHeight());
            _pnlhelp.SetLayoutAnimated(300, _pnlparent.getWidth(), _pnlpreferences.getTop(), _pnlpreferences.getWidth(),
                    _pnlpreferences.getHeight());
            _pnlpartners.SetLayoutAnimated(300, (int) (_pnlparent.getWidth() * 0.165), _pnlhelp.getTop(),
                    _pnlhelp.getWidth(), _pnlhelp.getHeight());
        }
        return "";
    }

    /**
     * Builds the terms overlay in the same way as _privacystatements_click, loading tnc.html from
     * main._lensurl; taps on the backdrop run _backtandc_click.
     */
    public String _termsandconditions_click() throws Exception {
        _pnltandcback.Initialize(ba, "BackTandC");
        _pnltandcback.setColor(Colors.ARGB(50, 0, 0, 0));
        _pnlparent.AddView(_pnltandcback.getObject(), 0, 0, _pnlparent.getWidth(), _pnlparent.getHeight());
        _pnlparent.AddView(_wvtandc.getObject(), (int) (_pnltandcback.getWidth() * 0.1),
                (int) (_pnltandcback.getHeight() * 0.1), (int) (_pnltandcback.getWidth() * 0.8),
                (int) (_pnltandcback.getHeight() * 0.8));
        _pnltandcback.SetVisibleAnimated(300, true);
        _wvtandc.SetVisibleAnimated(300, true);
        _wvtandc.LoadUrl(main._lensurl + "tnc.html");
        return "";
    }

    /**
     * Variant opened from the subscription details; the close-and-reopen flow is the same as in
     * _privacystatements2_click.
     */
    public String _termsandconditions2_click() throws Exception {
        _closeinfo_click();
        _pnltandcback2.Initialize(ba, "BackTandC2");
        _pnltandcback2.setColor(Colors.ARGB(50, 0, 0, 0));
        _pnlparent.AddView(_pnltandcback2.getObject(), 0, 0, _pnlparent.getWidth(), _pnlparent.getHeight());
        _pnlparent.AddView(_wvtandc2.getObject(), (int) (_pnltandcback2.getWidth() * 0.1),
                (int) (_pnltandcback2.getHeight() * 0.1), (int) (_pnltandcback2.getWidth() * 0.8),
                (int) (_pnltandcback2.getHeight() * 0.8));
        _pnltandcback2.SetVisibleAnimated(300, true);
        _wvtandc2.SetVisibleAnimated(300, true);
        _wvtandc2.LoadUrl(main._lensurl + "tnc.html");
        return "";
    }

    public String _turkeytrigger_click() throws Exception {
        // ten taps on the version label start the hidden turkey mode
        _turkeycount++;
        // Taps are counted over the object's whole life, not within a time window. The tenth tap
        // resets the count and starts the sound and the animation.
        if (_turkeycount == 10) {
            _turkeycount = 0;
            // The player is initialized again on each activation before it loads the sound from
            // the assets.
            _mplayer.Initialize();
            _mplayer.Load(File.getDirAssets(), "turkey.mp3");
            _mplayer.Play();
            _activateturkeymode();
        }
        return "";
    }

    /**
     * Handles a tap on a tab's blocker. The sender's tag holds the tab name, which is used to move
     * the tabs and the highlight; the menu is then collapsed and the blocker hidden.
     */
    public String _unblockpanel_click() throws Exception {
        PanelWrapper blocker = new PanelWrapper();
        blocker.setObject((ViewGroup) Common.Sender(ba));
        _switchpanel(BA.ObjectToString(blocker.getTag()));
        _changepnlselection(BA.ObjectToString(blocker.getTag()));
        _closemenu();
        // Hiding the blocker lets taps reach the tab's content again.
        blocker.setVisible(false);
        return "";
    }

    /**
     * The return value tells the credits web view whether the navigation was handled here.
     */
    public boolean _webv_overrideurl(String url) throws Exception {
        // links inside the credits page open in an external app
        if (!url.equals(main._lensurl + "credits.html")) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", url);
            Common.StartActivity(ba, intent.getObject());
            // true stops the web view from navigating away. The credits page URL itself returns
            // false below and loads in place.
            return true;
        }
        return false;
    }

    /**
     * Shows the back button whenever the wiki goes anywhere other than its home page, and hides it
     * on the home page. It always returns false, so the web view always loads the URL.
     */
    public boolean _wiki_overrideurl(String url) throws Exception {
        if (!url.equals("https://wiki.example/home")) {
            _showback();
        } else {
            _hideback();
        }
        return false;
    }

    /**
     * Delegation hook: stores the sender for Common.Sender and returns SubNotFound, so no sub is
     * dispatched from here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Closes the credits overlay over two resumes. Case 0 fades the backdrop and web view out over
     * 300 ms and sleeps 300 ms, and case 1 removes both views. Removing them only after the fade
     * keeps the animation visible.
     */
    public static class ResumableSub_CreditBack_Click extends BA.ResumableSub {
        appset parent;

        public ResumableSub_CreditBack_Click(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        parent._pnlcreditsback.SetVisibleAnimated(300, false);
                        parent._wvcredits.SetVisibleAnimated(300, false);
                        // Sleep schedules a resume after 300 ms. State is set to 1 so that resume
                        // continues at the removal step, and break then returns.
                        Common.Sleep(ba, this, 300);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        parent._pnlcreditsback.RemoveView();
                        parent._wvcredits.RemoveView();
                        // With state -1, the next pass of the loop breaks and returns, which ends
                        // the sub.
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * The same two-step close for the subscription card and its backdrop; the removal lets
     * _subscribe_click add new ones later.
     */
    public static class ResumableSub_CloseInfo_Click extends BA.ResumableSub {
        appset parent;

        public ResumableSub_CloseInfo_Click(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        parent._pnlproductinfo.SetVisibleAnimated(300, false);
                        parent._pnlbackproductinfo.SetVisibleAnimated(300, false);
                        // The 300 ms wait matches the fade, so the views stay attached until the
                        // animation ends.
                        Common.Sleep(ba, this, 300);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        parent._pnlproductinfo.RemoveView();
                        parent._pnlbackproductinfo.RemoveView();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * The same fade, 300 ms wait and removal as the other closers, followed by reopening the
     * subscription details.
     */
    public static class ResumableSub_BackTandC2_Click extends BA.ResumableSub {
        appset parent;

        public ResumableSub_BackTandC2_Click(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        parent._pnltandcback2.SetVisibleAnimated(300, false);
                        parent._wvtandc2.SetVisibleAnimated(300, false);
                        Common.Sleep(ba, this, 300);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        parent._pnltandcback2.RemoveView();
                        parent._wvtandc2.RemoveView();
                        // back to the subscription info it was opened from
                        parent._subscribe_click();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * The same two-step close for the terms overlay opened from the Legal tab.
     */
    public static class ResumableSub_BackTandC_Click extends BA.ResumableSub {
        appset parent;

        public ResumableSub_BackTandC_Click(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        parent._pnltandcback.SetVisibleAnimated(300, false);
                        parent._wvtandc.SetVisibleAnimated(300, false);
                        Common.Sleep(ba, this, 300);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        parent._pnltandcback.RemoveView();
                        parent._wvtandc.RemoveView();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * The same two-step close for the second privacy overlay, followed by reopening the
     * subscription details.
     */
    public static class ResumableSub_BackConfi2_Click extends BA.ResumableSub {
        appset parent;

        public ResumableSub_BackConfi2_Click(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        parent._pnlconfidentialback2.SetVisibleAnimated(300, false);
                        parent._wvconfidential2.SetVisibleAnimated(300, false);
                        Common.Sleep(ba, this, 300);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        parent._pnlconfidentialback2.RemoveView();
                        parent._wvconfidential2.RemoveView();
                        // back to the subscription info it was opened from
                        parent._subscribe_click();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * The same two-step close for the privacy overlay opened from the Legal tab.
     */
    public static class ResumableSub_BackConfi_Click extends BA.ResumableSub {
        appset parent;

        public ResumableSub_BackConfi_Click(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        parent._pnlconfidentialback.SetVisibleAnimated(300, false);
                        parent._wvconfidential.SetVisibleAnimated(300, false);
                        Common.Sleep(ba, this, 300);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        parent._pnlconfidentialback.RemoveView();
                        parent._wvconfidential.RemoveView();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Turkey animation run as a state machine. It adds a full-activity panel, switches the About
     * web view to aboutturkey.html and drops turkey images one at a time with shrinking pauses. At
     * the end it waits 100 ms and removes the panel with all its images.
     */
    public static class ResumableSub_ActivateTurkeyMode extends BA.ResumableSub {
        /**
         * limit and step hold the loop bounds and _i is the loop counter. The test allows _i to
         * equal limit, so with limit 100 the body runs 101 times, for _i from 0 to 100.
         */
        int limit;
        int step;
        int _nbturkeys = 0;
        int _slpamount = 0;
        CanvasWrapper.BitmapWrapper _bmp = null;
        int _i = 0;
        ImageViewWrapper _imgv = null;
        appset parent;

        public ResumableSub_ActivateTurkeyMode(appset parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    // Sets up the panel, page, image count and first delay, then moves on to case
                    // 1 to start the loop.
                    case 0:
                        state = 1;
                        parent._pnlturkey.Initialize(ba, "");
                        parent._sactivity.AddView(parent._pnlturkey.getObject(), 0, 0, parent._sactivity.getWidth(),
                                parent._sactivity.getHeight());
                        parent._aboutwv.LoadUrl(main._lensurl + "aboutturkey.html");
                        _nbturkeys = 100;
                        _slpamount = 1000;
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        _bmp = Common.LoadBitmap(File.getDirAssets(), "turkeybird.png");
                        continue;
                    // Loop start: state 10 (the step after the loop) is written first and then
                    // overwritten by 11, the loop test.
                    case 1:
                        state = 10;
                        step = 1;
                        limit = _nbturkeys;
                        _i = 0;
                        state = 11;
                        continue;
                    case 3:
                        // drop a turkey at a random spot, then wait
                        state = 4;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba, "");
                        _imgv.setGravity(Gravity.FILL);
                        _imgv.setBitmap(_bmp.getObject());
                        // The random top-left corner lies between 0 and 90% of the width across,
                        // and between 0 and the height minus the image size down. The image is a
                        // square 10% of the width, so each one stays inside the panel.
                        parent._pnlturkey.AddView(_imgv.getObject(),
                                Common.Rnd(0, (int) (parent._pnlturkey.getWidth() * 0.9)),
                                Common.Rnd(0,
                                (int) (parent._pnlturkey.getHeight() - parent._pnlturkey.getWidth() * 0.1)),
                                (int) (parent._pnlturkey.getWidth() * 0.1),
                                (int) (parent._pnlturkey.getWidth() * 0.1));
                        // Execution leaves here and resumes after the delay at case 13, which
                        // moves on to case 4.
                        Common.Sleep(ba, this, _slpamount);
                        state = 13;
                        break;
                    case 4:
                        // each turkey comes faster than the last, down to 10 ms
                        state = 9;
                        // The delay drops by 100 ms while the result stays above 100; otherwise it
                        // becomes 10. The pauses therefore run 1000, 900, down to 300 and 200 ms,
                        // then 10 ms for every remaining image.
                        if (_slpamount - 100 > 100) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        _slpamount -= 100;
                        continue;
                    case 8:
                        state = 9;
                        _slpamount = 10;
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    // After the last image, this waits 100 ms, and case 14 then removes every
                    // image and the panel itself.
                    case 10:
                        state = -1;
                        Common.Sleep(ba, this, 100);
                        state = 14;
                        break;
                    // Loop test: a true test goes to the body in case 3, and a false one leaves
                    // state 10 for the step after the loop.
                    case 11:
                        state = 10;
                        if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                            state = 3;
                        }
                        continue;
                    // Advances the counter and returns to the test.
                    case 12:
                        state = 11;
                        _i = _i + step;
                        continue;
                    // Resume point after the sleep in case 3; goes on to the delay update.
                    case 13:
                        state = 4;
                        continue;
                    // RemoveAllViews drops the images before the panel itself is taken off the
                    // activity.
                    case 14:
                        state = -1;
                        parent._pnlturkey.RemoveAllViews();
                        parent._pnlturkey.RemoveView();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
