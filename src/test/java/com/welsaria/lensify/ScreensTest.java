/*
 * Robolectric tests that run the app with native graphics and act as a user would, through
 * AppDriver taps, strokes and looper idling on views reached from main._mapp and its sub-modules.
 * Results are checked in three ways: exact pixel colours in bitmaps that shot renders, whether
 * views are placed or attached, and values in main and its settings store main._kvssettings.
 * AppDriver.start must run first in each test, because every helper reads main._mapp. openCard
 * chains the lens-screen steps up to the fitting card. The Settings test also waits on clicks that
 * reach the LensServer.
 */
package com.welsaria.lensify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lens screen (ADD, drawing, symbols), the fitting card and Settings, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * Both colours are matched for exact ARGB equality, so blended edge pixels of a stroke or
     * button do not count.
     */
    private static final int PEN = Color.rgb(37, 37, 37), ORANGE = Color.rgb(247, 174, 9);

    /**
     * Unwraps a B4A wrapper to its Android view; getObject throws a RuntimeException if the
     * wrapper was never initialized.
     */
    private static View v(AbsObjectWrapper<?> w) {
        return (View) w.getObject();
    }

    /**
     * Depth-first walk in child order that includes the root itself, so callers that use get(0) or
     * get(index) depend on layout order. isInstance also matches subclasses.
     */
    private static List<View> all(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    private static List<View> images(AbsObjectWrapper<?> w) {
        return all(v(w), ImageView.class);
    }

    /** The view as it draws. */
    private static Bitmap shot(View view) {
        // createBitmap rejects a zero size, so a view that has not been laid out yet is drawn into
        // a 1×1 bitmap instead.
        Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    private static int count(Bitmap b, int color) {
        int n = 0;
        // Counts pixels equal to color in every channel, alpha included.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    private static int color(AbsObjectWrapper<?> w) {
        // Throws ClassCastException if the view's background is not a plain colour drawable.
        return ((android.graphics.drawable.ColorDrawable) v(w).getBackground()).getColor();
    }

    /** Lets the app run (and the server answer, in real time) until done, for at most about 10 s. */
    private static void await(BooleanSupplier done) throws Exception {
        // Each pass lets the app run for 100 ms and also sleeps 30 ms of real time, so work on
        // other threads can arrive. 300 passes give the "about 10 s" limit.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppDriver.idle(100);
            Thread.sleep(30);
        }
        // The condition is checked once more after the loop, so one that becomes true on the last
        // pass still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** In the open drawing overlay: Catalog, then the symbol at this place of the catalog. */
    private static void pickFromCatalog(int index) throws Exception {
        mainapp m = main._mapp;
        AppDriver.tap(v(m._imgcatalog));
        // The catalog can fill after the tap. Wait until its panel is initialized and attached and
        // holds more than index images; index 0 needs at least one.
        await(() -> m._pnlcatalog.IsInitialized() && v(m._pnlcatalog).getParent() != null && images(m._svcatalog).size() > index);
        AppDriver.tap(images(m._svcatalog).get(index));
    }

    /** A catalog symbol for the left axial area, confirm, Search, the first result row, its fitting card. */
    private static void openCard() throws Exception {
        mainapp m = main._mapp;
        AppDriver.tap(v(m._pnlleftrepereaxial));
        pickFromCatalog(0);
        AppDriver.tap(v(m._imgconfirmsymbol));
        AppDriver.tap(v(m._imgsearch));
        // One-element array so the lambda can hand back the row it found.
        View[] row = new View[1];
        await(() -> {
            // A result row is any ViewGroup whose tag is a key of _lastsearch. The loop keeps
            // overwriting, so the last match in tree order wins.
            if (m._svsearchlist.IsInitialized())
                for (View g : all(v(m._svsearchlist), ViewGroup.class))
                    if (g.getTag() != null && m._lastsearch.ContainsKey(g.getTag())) row[0] = g;
            return row[0] != null;
        });
        AppDriver.tap(row[0]);
        // The action is found by its upper-cased translated label, so this works in whichever
        // language main._langue selects.
        AppDriver.tap(main._trans("Fitting card").toUpperCase());
    }

    @Test
    public void addValueTypedOnItsKeyboardShowsAndEmptyOkClearsIt() throws Exception {
        AppDriver.start();
        mainapp m = main._mapp;
        AppDriver.tap(v(m._lblleftinferioradd));
        // Keys 2 then 5 give "2.50" and a value of exactly 2.5.
        customaddkeyboard k = m._ui._addkey;
        AppDriver.tap(v(k._lbl2));
        AppDriver.tap(v(k._lbl5));
        AppDriver.tap(v(k._imgok));
        assertTrue(AppDriver.shows("δ : 2.50"));
        assertEquals(2.5, m._diopval, 0);
        AppDriver.tap(v(m._lblleftinferioradd));
        // Read again after reopening, so taps go to the keyboard shown now.
        k = m._ui._addkey;
        // Two erases remove both digits. OK on an empty entry clears the label and sets _diopval
        // to -1.
        AppDriver.tap(v(k._imgerase));
        AppDriver.tap(v(k._imgerase));
        AppDriver.tap(v(k._imgok));
        assertEquals("", ((android.widget.TextView) v(m._lbldiopval)).getText().toString());
        assertEquals(-1, m._diopval, 0);
    }

    @Test
    public void drawingErasingAndSymbolsOfAnArea() throws Exception {
        AppDriver.start();
        mainapp m = main._mapp;
        AppDriver.tap(v(m._pnlleftrepereaxial));
        View pad = v(m._pnldrawing);
        int w = pad.getWidth();
        // Stroke from (20 %, 30 %) to (80 %, 70 %) of the pad. The y values are also fractions of
        // the width, so they stay inside a pad at least 0.7 w high.
        AppDriver.stroke(pad, new float[]{w * .2f, w * .3f}, new float[]{w * .5f, w * .5f}, new float[]{w * .8f, w * .7f});
        assertTrue(count(shot(pad), PEN) > 0);
        View preview = v(m._pnlpreviewdrawing);
        // The preview copy of the drawing must be on screen and show pen pixels too.
        assertTrue(AppDriver.onScreen(preview) && count(shot(preview), PEN) > 0);
        // Delete wipes the pad and detaches the preview.
        AppDriver.tap(v(m._imgdeletesymbol));
        assertEquals(0, count(shot(pad), PEN));
        assertNull(preview.getParent());
        pickFromCatalog(0);
        assertEquals(1, images(m._pnlchosensymbols).size());
        // Confirm turns the chosen symbol into one thumbnail in the area and shows the
        // copy-to-right button.
        AppDriver.tap(v(m._imgconfirmsymbol));
        List<View> thumbs = images(m._pnlleftrepereaxial);
        assertEquals(1, thumbs.size());
        assertTrue(AppDriver.onScreen(thumbs.get(0)) && AppDriver.onScreen(v(m._imgcopyr)));
        // Copying adds the symbol to the right axial area and detaches the copy button.
        AppDriver.tap(v(m._imgcopyr));
        assertEquals(1, images(m._pnlrightrepereaxial).size());
        assertNull(v(m._imgcopyr).getParent());
        // Reopening the area and tapping the chosen symbol removes it; after Confirm the area
        // holds no image.
        AppDriver.tap(thumbs.get(0));
        AppDriver.tap(images(m._pnlchosensymbols).get(0));
        assertEquals(0, images(m._pnlchosensymbols).size());
        AppDriver.tap(v(m._imgconfirmsymbol));
        assertEquals(0, images(m._pnlleftrepereaxial).size());
    }

    /** The y of the lowest dark pixel above 38 % of the height, in the column at 34 % of the width (only the
     *  scale's black ticks reach it, not the crosses by the centre): the 20 mm tick. */
    private static int tick20(Bitmap card) {
        // The scan starts at 38 % of the activity height, not the bitmap's, and moves up. The
        // first pixel with red below 160 counts as dark. -1 (none found) fails the tolerance
        // check.
        for (int y = (int) (main._activity.getHeight() * 0.38); y > 0; y--)
            if (Color.red(card.getPixel((int) (card.getWidth() * 0.34), y)) < 160) return y;
        return -1;
    }

    private static double expectedTick20() {
        double w = main._activity.getWidth(), h = main._activity.getHeight();
        // The diagonal in pixels over _cardsize gives pixels per unit of _cardsize, and /25.4
        // gives pixels per mm; the 20 mm tick sits that many mm above centre. Example: w = 300, h
        // = 400 gives a diagonal of 500. With _cardsize 5 that is 100 px per unit, about 3.94
        // px/mm, so 78.7 px, and the tick lies at 200 − 78.7 ≈ 121.3.
        return h / 2 - 20 * Math.sqrt(w * w + h * h) / main._cardsize / 25.4;
    }

    @Test
    public void fittingCardDrawsAtTheStoredSizeWhichPlusAndMinusChange() throws Exception {
        AppDriver.start();
        // Set before the card opens, so the first drawing uses 5.
        main._cardsize = 5;
        openCard();
        mainapp m = main._mapp;
        View card = v(m._pnlcard);
        assertTrue(AppDriver.onScreen(card) && AppDriver.onScreen(v(m._imgcardplus)) && AppDriver.onScreen(v(m._imgcardminus)));
        assertEquals(expectedTick20(), tick20(shot(card)), 1.5);
        // Five taps of + take 5 to 4.5, so + lowers the size by 0.1. The drawing is then rechecked
        // at the new size, and the new size must also be stored under "CardSize".
        for (int i = 0; i < 5; i++) AppDriver.tap(v(m._imgcardplus));
        assertEquals(4.5, main._cardsize, 1e-9);
        assertEquals(expectedTick20(), tick20(shot(card)), 1.5);
        assertEquals(4.5, ((Number) main._kvssettings._get("CardSize")).doubleValue(), 1e-9);
        // − raises it by 0.1 and stores it as well.
        AppDriver.tap(v(m._imgcardminus));
        assertEquals(4.6, main._cardsize, 1e-9);
        assertEquals(4.6, ((Number) main._kvssettings._get("CardSize")).doubleValue(), 1e-9);
    }

    private static String loaded(WebViewWrapper wv) {
        // The URL last given to the Robolectric web view; it does not show whether a page
        // finished.
        return shadowOf(wv.getObject()).getLastLoadedUrl();
    }

    private static Intent nextStarted() {
        // Pops the next started activity intent; each call consumes one, and it gives null when
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void menu(appset s, String name) throws Exception {
        // The menu entry is the side-menu child at the name's index in _listsettings.
        AppDriver.tap(((ViewGroup) v(s._pnlsidemenu)).getChildAt(s._listsettings.getObject().indexOf(name)));
    }

    /** The panel stands next to the side menu, not parked to the right. */
    private static boolean shown(PanelWrapper panel) {
        // Off-screen panels stand to the right with x of at least their own width; a shown panel
        // starts within one width of the origin.
        return AppDriver.onScreen(v(panel)) && v(panel).getX() < v(panel).getWidth();
    }

    @Test
    public void settingsPanelsSwitchMembershipPagesLinksPartnersAndTurkey() throws Exception {
        AppDriver.start();
        AppDriver.tap(main._trans("Settings"));
        appset s = main._mapp._apset;
        assertTrue(shown(s._pnlpreferences));
        String[] names = {"Legal", "Feedback", "Help", "Partners", "About", "Preferences"};
        PanelWrapper[] panels = {s._pnllegal, s._pnlfeedback, s._pnlhelp, s._pnlpartners, s._pnlabout, s._pnlpreferences};
        // Each entry must show its own panel and no other.
        for (int i = 0; i < names.length; i++) {
            menu(s, names[i]);
            for (int j = 0; j < panels.length; j++) assertEquals(names[i] + " " + j, i == j, shown(panels[j]));
        }
        assertTrue(main._showplusandminus);
        // Tapping the switch image turns _showplusandminus off and stores false under
        // "ShowPlusAndMinus".
        AppDriver.tap(v(s._ysw._imgv));
        assertFalse(main._showplusandminus);
        assertEquals(false, main._kvssettings._get("ShowPlusAndMinus"));
        for (String benefit : new String[]{"Access to unlimited lens searches and results", "Access to all calculators and available tools", "No ads"})
            assertTrue(AppDriver.shows(main._trans(benefit).toUpperCase()));
        assertTrue(AppDriver.onScreen(v(s._imgsubscribe)));
        // Subscribe then Buy leaves the user a non-member here, and the product info panel ends up
        // detached.
        AppDriver.tap(v(s._imgsubscribe));
        AppDriver.tap(v(s._imgbuy));
        assertFalse(main._ismember);
        assertNull(v(s._pnlproductinfo).getParent());
        menu(s, "Legal");
        AppDriver.tap(v(s._lbltandc));
        assertEquals(main._lensurl + "tnc.html", loaded(s._wvtandc));
        AppDriver.tap(v(s._pnltandcback));
        AppDriver.tap(v(s._lblconfidential));
        assertEquals("https://docs.example/privacy-statement", loaded(s._wvconfidential));
        AppDriver.tap(v(s._pnlconfidentialback));
        AppDriver.tap(v(s._lblcredits));
        assertEquals(main._lensurl + "credits.html", loaded(s._wvcredits));
        AppDriver.tap(v(s._pnlcreditsback));
        menu(s, "Help");
        assertEquals("https://wiki.example/home", loaded(s._wvwiki));
        // Robolectric's web view keeps no history of its own: the test plays the engine following a wiki link
        WebView wiki = s._wvwiki.getObject();
        String page2 = "https://wiki.example/lens-engravings";
        // The home page goes into history first, then the followed link. shouldOverrideUrlLoading
        // returning false means the web view loads that link itself.
        shadowOf(wiki).pushEntryToHistory(loaded(s._wvwiki));
        assertFalse(shadowOf(wiki).getWebViewClient().shouldOverrideUrlLoading(wiki, page2));
        shadowOf(wiki).pushEntryToHistory(page2);
        // After a short run the back image must be on screen. Tapping it goes back to home with no
        // history left.
        AppDriver.idle(400);
        assertTrue(AppDriver.onScreen(v(s._imgback)) && wiki.canGoBack());
        AppDriver.tap(v(s._imgback));
        assertFalse(wiki.canGoBack());
        assertEquals("https://wiki.example/home", wiki.copyBackForwardList().getCurrentItem().getUrl());
        menu(s, "Feedback");
        AppDriver.tap(v(s._lblfeedreview));
        Intent review = nextStarted();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        // The review link opens the store page of this package as an ACTION_VIEW intent.
        assertEquals("market://details?id=com.welsaria.lensify", review.getDataString());
        AppDriver.tap(v(s._lblfeedreviewf));
        assertEquals("https://social.example/app-page", nextStarted().getDataString());
        // partners, by name: Acme Optics (linked) and Other (not linked)
        menu(s, "Partners");
        List<View> logos = images(s._pnlpartners);
        assertEquals(2, logos.size());
        // Click count taken before the tap, so only this tap's click is awaited.
        int clicks = LensServer.clicks().size();
        AppDriver.tap(logos.get(1));
        // A partner with no link starts nothing.
        assertNull(nextStarted());
        AppDriver.tap(logos.get(0));
        assertEquals(((java.util.Map<?, ?>) main._mappartners.Get("Acme Optics")).get("hyperlink"), nextStarted().getDataString());
        // The click is logged to logclick.php with source=200.
        assertTrue(main._last_url.startsWith(main._lensurl + "logclick.php?") && main._last_url.endsWith("&source=200"));
        // the click reaches this JVM's server, unless another test JVM of the checkout holds the port
        if (ReflectionHelpers.getStaticField(LensServer.class, "shared") != null) {
            // Polls up to 250 × 20 ms for the server thread to record the click.
            for (int t = 0; t < 250 && LensServer.clicks().size() == clicks; t++) Thread.sleep(20);
            assertEquals(clicks + 1, LensServer.clicks().size());
            assertTrue(LensServer.clicks().get(clicks).endsWith("&source=200"));
        }
        menu(s, "About");
        assertEquals(main._lensurl + "aboutpro.html", loaded(s._aboutwv));
        // Robolectric knows no media: let any sound play silently
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Nine taps on the version keep the About page. The tenth loads the other page, starts the
        // sound and shows _pnlturkey.
        for (int i = 0; i < 9; i++) AppDriver.tap(v(s._lblversion));
        assertEquals(main._lensurl + "aboutpro.html", loaded(s._aboutwv));
        AppDriver.tap(v(s._lblversion));
        assertEquals(main._lensurl + "aboutturkey.html", loaded(s._aboutwv));
        assertTrue(s._mplayer.getObject().isPlaying());
        assertTrue(AppDriver.onScreen(v(s._pnlturkey)));
        // After 7 s of app time the panel is detached.
        AppDriver.idle(7000);
        assertNull(v(s._pnlturkey).getParent());
        // with the switch off, the fitting card has no +/-
        AppDriver.tap(main._trans("Search"));
        // The switch was turned off earlier in this test, so the card must open without +, − or
        // the size label.
        openCard();
        mainapp m = main._mapp;
        assertTrue(AppDriver.onScreen(v(m._pnlcard)));
        assertFalse(v(m._imgcardplus).isShown() || v(m._imgcardminus).isShown() || v(m._lblcardsizeval).isShown());
    }

    // ---- rules and branches

    @Test
    public void addReadsThreeDigitsAsDdddAndTakesNoFourth() throws Exception {
        AppDriver.start();
        mainapp m = main._mapp;
        AppDriver.tap(v(m._lblleftinferioradd));
        customaddkeyboard k = m._ui._addkey;
        // Taps 1, 2, 5 and 9 give 1.25: the three digits read as d.dd and the fourth is ignored.
        for (LabelWrapper key : new LabelWrapper[]{k._lbl1, k._lbl2, k._lbl5, k._lbl9}) AppDriver.tap(v(key));
        AppDriver.tap(v(k._imgok));
        assertTrue(AppDriver.shows("δ : 1.25"));
        assertEquals(1.25, m._diopval, 0);
    }

    @Test
    public void languageButtonsStoreTheirLanguageTranslateAndStayHighlighted() throws Exception {
        AppDriver.start();
        AppDriver.tap(main._trans("Settings"));
        String[] codes = {"fr-CA", "es", "fr-FR", "en-CA"}, search = {"Recherche", "Buscar", "Recherche", "Search"};
        for (int i = 0; i < codes.length; i++) {
            // Buttons are fetched again on each pass, in the same order as codes.
            AppDriver.tap(v(languageButtons()[i]));
            assertEquals(codes[i], main._langue);
            assertEquals(codes[i], main._kvssettings._get("Language"));
            // fr-CA and fr-FR both show "Recherche", so only the highlight check tells them apart.
            assertTrue(codes[i], AppDriver.shows(search[i]));
            for (int j = 0; j < codes.length; j++)
                assertEquals(codes[i] + " " + j, i == j, color(languageButtons()[j]) == ORANGE);
        }
    }

    private static LabelWrapper[] languageButtons() {
        appset s = main._mapp._apset;
        return new LabelWrapper[]{s._lblpreffrench, s._lblprefspanish, s._lblpreffrenchfr, s._lblprefenglish};
    }

    @Test
    public void cardSizeStartsFromTheScreenDiagonalAndStaysWithinItsBounds() throws Exception {
        AppDriver.start();
        openCard();
        mainapp m = main._mapp;
        double w = main._activity.getWidth(), h = main._activity.getHeight();
        // The first size is the screen diagonal in pixels over density × 160, that is, in inches.
        assertEquals(Math.sqrt(w * w + h * h) / (v(m._pnlcard).getResources().getDisplayMetrics().density * 160), main._cardsize, 1e-9);
        // From 3.15 the first + gives 3.05, and the second leaves it there, so 3.05 is the floor.
        main._cardsize = 3.15;
        AppDriver.tap(v(m._imgcardplus));
        AppDriver.tap(v(m._imgcardplus));
        assertEquals(3.05, main._cardsize, 1e-9);
        // From 11.85 the first − gives 11.95, and the second leaves it there, so 11.95 is the
        // ceiling.
        main._cardsize = 11.85;
        AppDriver.tap(v(m._imgcardminus));
        AppDriver.tap(v(m._imgcardminus));
        assertEquals(11.95, main._cardsize, 1e-9);
    }

    @Test
    public void closeCancelsAnAreaAndCopiedEyesKeepTheirOwnSymbols() throws Exception {
        AppDriver.start();
        mainapp m = main._mapp;
        AppDriver.tap(v(m._pnlleftrepereaxial));
        pickFromCatalog(0);
        // Picking the same symbol twice still leaves one entry in the "LRA" list.
        pickFromCatalog(0);
        assertEquals(1, ((List<?>) m._maplens.Get("LRA")).size());
        AppDriver.tap(v(m._imgconfirmsymbol));
        // an empty area opened after it and closed stays empty
        AppDriver.tap(v(m._pnlleftsuperior));
        AppDriver.tap(v(m._imgclosedrawing));
        assertEquals("", m._maplens.Get("LSUP"));
        // a symbol picked, then Close: not kept
        AppDriver.tap(v(m._pnlrightsuperior));
        // A symbol picked and then closed is not kept: the entry stays "" and the area shows no
        // image.
        pickFromCatalog(1);
        AppDriver.tap(v(m._imgclosedrawing));
        assertEquals("", m._maplens.Get("RSUP"));
        assertEquals(0, images(m._pnlrightsuperior).size());
        // copied to the right eye, then removed from the left eye: the right eye keeps it
        AppDriver.tap(v(m._imgcopyr));
        AppDriver.tap(images(m._pnlleftrepereaxial).get(0));
        AppDriver.tap(images(m._pnlchosensymbols).get(0));
        AppDriver.tap(v(m._imgconfirmsymbol));
        // Removing the symbol from the left eye empties "LRA" but leaves the copy in "RRA" and in
        // the right area.
        assertEquals(0, ((List<?>) m._maplens.Get("LRA")).size());
        assertEquals(1, ((List<?>) m._maplens.Get("RRA")).size());
        assertEquals(1, images(m._pnlrightrepereaxial).size());
    }
}
