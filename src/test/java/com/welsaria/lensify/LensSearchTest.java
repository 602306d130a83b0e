/*
 * Exercises the lens search screen under Robolectric. Symbols are put into six lens areas, from
 * the server catalog or by drawing, and a search fills a paged result list. The tests check ranks,
 * match percentages, Rx icons, paging, area clearing, the crop lock and failure paths. startApp()
 * gives every test a fresh app, reached through app. choose() and search() drive the UI and wait
 * with waitFor(), which polls a supplier until it returns non-null; rows(), symbols() and
 * thumbnails() then read back what the screen and the lens map hold.
 */
package com.welsaria.lensify;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Lens search by symbols (catalog, drawing), result list and paging, the area editing around it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LensSearchTest {
    /**
     * Keys of the lens map, one per area; the trash test checks that each one is emptied.
     */
    private static final String[] AREAS = {"LRA", "RRA", "LSUP", "RSUP", "LINF", "RINF"};
    private mainapp app;

    @Before
    public void startApp() throws Exception {
        // Runs before each test, so no test sees state left by another; app is reassigned from
        // main._mapp.
        AppDriver.start();
        app = main._mapp;
    }

    // ---- symbol search, drawing match, empty search ----

    @Test
    public void twoCatalogSymbolsFindTheServerLensesBestFirstAndARowOpensItsDetail() throws Exception {
        choose(app._pnlleftrepereaxial, "sym_circle", "sym_v");
        search();
        assertEquals("3", app._lblsearchnumber.getText());
        List<ViewGroup> rows = rows();
        // Rows come best match first, and assertRows checks names and ranks #1 to #3 together.
        assertRows(rows, "Acme Pro Short", "Acme Pro HD", "Borealis Vario Classic");
        assertTrue(texts(rows.get(0)).contains("100.00 %"));
        assertTrue(texts(rows.get(1)).contains("63.33 %"));
        assertTrue(texts(rows.get(2)).contains("D I S C O N T I N U E D"));
        // Tapping the top row opens its detail, whose title must match and be on screen.
        AppDriver.tap(rows.get(0));
        assertEquals("Acme Pro Short", app._lblsearchtitleone.getText());
        assertTrue(AppDriver.onScreen((View) app._lblsearchtitleone.getObject()));
    }

    @Test
    public void aDrawnCircleIsTheFirstOfEightSuggestionsAndPickingItAddsItToTheArea() throws Exception {
        AppDriver.tap((View) app._pnlleftrepereaxial.getObject());
        drawCircle();
        AppDriver.tap((View) app._imgsearchsymbol.getObject());
        // Returns null, and so keeps waiting, until the results panel exists and has children.
        ViewGroup strip = waitFor(() -> app._pnlresults.IsInitialized() && ((ViewGroup) app._pnlresults.getObject()).getChildCount() > 0
                ? (ViewGroup) app._pnlresults.getObject() : null);
        assertEquals(8, strip.getChildCount());
        // Suggestions carry their symbol name as tag, and the circle must come first.
        assertEquals("sym_circle", strip.getChildAt(0).getTag());
        AppDriver.tap(strip.getChildAt(0));
        // Tapping a suggestion adds it straight to the open LRA area and to the chosen-symbols
        // panel.
        assertEquals(List.of("sym_circle"), symbols("LRA"));
        assertEquals("sym_circle", ((ViewGroup) app._pnlchosensymbols.getObject()).getChildAt(0).getTag());
    }

    @Test
    public void aSearchWithNoSymbolsPassesTheAdAndSaysEmptySearch() throws Exception {
        // No area holds a symbol, so the tap must end in a toast without leaving a search running.
        AppDriver.tap((View) app._imgsearch.getObject());
        assertEquals("Empty search", ShadowToast.getTextOfLatestToast());
        assertFalse(app._islenssearching);
    }

    // ---- paging, closing an empty area, deleting the lens, the lock ----

    @Test
    public void fiftyOneResultsPageTheLastLensOnPageTwoAndPreviousReturns() throws Exception {
        choose(app._pnlleftinferior, "sym_star");
        search();
        assertEquals("51", app._lblsearchnumber.getText());
        // 51 matches but only 50 rows: the first page holds 50.
        assertEquals(50, rows().size());
        assertRow(rows().get(0), "#1", "Dorado Page 49", "100.00 %");
        assertRow(rows().get(49), "#50", "Dorado Page 50", "63.33 %");
        // The next-page bar sits at the end of the list, so it is scrolled into view before the
        // tap.
        AppDriver.scrollToEndShows(app._svsearchlist, AppDriver.texts("NEXT RESULTS >").get(0));
        AppDriver.tap("NEXT RESULTS >");
        // Waits until the page holds one row and the search flag has cleared.
        waitFor(() -> rows().size() == 1 && !app._islenssearching ? true : null);
        assertRow(rows().get(0), "#51", "Dorado Page 51", "9.53 %");
        // The last page shows no next bar, and the first page, checked below, shows no previous
        // bar.
        assertTrue(AppDriver.texts("NEXT RESULTS >").isEmpty());
        AppDriver.tap("< PREVIOUS RESULTS");
        waitFor(() -> rows().size() == 50 && !app._islenssearching ? true : null);
        assertRow(rows().get(0), "#1", "Dorado Page 49", "100.00 %");
        assertTrue(AppDriver.texts("< PREVIOUS RESULTS").isEmpty());
    }

    @Test
    public void closingAnEmptyAreaAfterFillingAnotherLeavesItEmpty() throws Exception {
        choose(app._pnlleftrepereaxial, "sym_circle");
        AppDriver.tap(find((View) app._pnlleftrepereaxial.getObject(), null));   // its thumbnail reopens it
        AppDriver.tap((View) app._imgclosedrawing.getObject());
        AppDriver.tap((View) app._pnlrightsuperior.getObject());
        // Closing RSUP with nothing picked leaves its map entry and panel empty, while LRA keeps
        // its one symbol and thumbnail.
        AppDriver.tap((View) app._imgclosedrawing.getObject());
        assertEquals("", app._maplens.Get("RSUP"));
        assertEquals(0, thumbnails(app._pnlrightsuperior));
        assertEquals(List.of("sym_circle"), symbols("LRA"));
        assertEquals(1, thumbnails(app._pnlleftrepereaxial));
    }

    @Test
    public void theTrashEmptiesEveryAreaOnlyAfterYes() throws Exception {
        choose(app._pnlleftrepereaxial, "sym_circle");
        choose(app._pnlleftinferior, "sym_v");
        AppDriver.tap((View) app._imgtrashlens.getObject());
        // No must keep every area as it was.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("sym_circle"), symbols("LRA"));
        assertEquals(List.of("sym_v"), symbols("LINF"));
        assertEquals(1, thumbnails(app._pnlleftinferior));
        AppDriver.tap((View) app._imgtrashlens.getObject());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Each area name is the assertion message, so a failure says which area kept symbols.
        for (String area : AREAS) assertEquals(area, "", app._maplens.Get(area));
        for (PanelWrapper area : new PanelWrapper[] {app._pnlleftrepereaxial, app._pnlrightrepereaxial, app._pnlleftsuperior,
                app._pnlrightsuperior, app._pnlleftinferior, app._pnlrightinferior}) assertEquals(0, thumbnails(area));
    }

    @Test
    public void theLockSwitchesThePreviewBetweenCropAndFullCanvas() throws Exception {
        AppDriver.tap((View) app._pnlleftrepereaxial.getObject());
        drawCircle();
        View cropped = (View) app._pnlpreviewdrawing.getObject();
        // Cropping is on after drawing, and the cropped circle reaches the preview's left edge.
        assertTrue(app._iscropping);
        assertTrue(inkAtLeftEdge(cropped));
        AppDriver.tap((View) app._imglocksymbol.getObject());
        View full = (View) app._pnlpreviewdrawing.getObject();
        assertFalse(app._iscropping);
        // The lock replaces the preview view, so it is read again from app after each tap.
        assertNotSame(cropped, full);
        assertTrue(full.isShown());
        assertFalse(inkAtLeftEdge(full));
        AppDriver.tap((View) app._imglocksymbol.getObject());
        assertTrue(app._iscropping);
        assertTrue(inkAtLeftEdge((View) app._pnlpreviewdrawing.getObject()));
    }

    // ---- the rules and error paths under them ----

    @Test
    public void aLensWhoseAddRangeExcludesTheTypedAddShowsTheRedRxIcon() throws Exception {
        AppDriver.tap((View) app._lblleftinferioradd.getObject());
        for (String digit : new String[] {"3", "2", "5"}) AppDriver.tap(digit);
        AppDriver.tap((View) app._ui._addkey._imgok.getObject());
        // The three digit keys give 3.25 once OK is tapped.
        assertEquals(3.25, app._diopval, 1e-9);
        choose(app._pnlleftrepereaxial, "sym_circle");
        search();
        List<ViewGroup> rows = rows();
        // With add 3.25 the ranking differs from the first test's search for the same area.
        assertRows(rows, "Acme Pro HD", "Borealis Vario Classic", "Acme Pro Short");
        assertEquals("rx_green_s.png", rx(rows.get(0)));   // ADD 0.75 to 3.5
        assertEquals("rx_red_s.png", rx(rows.get(2)));     // ADD 0.75 to 3
    }

    @Test
    public void symbolsMatchingNoLensSayNoResult() throws Exception {
        choose(app._pnlrightsuperior, "sym_circle");
        AppDriver.tap((View) app._imgsearch.getObject());
        // Waits for the toast rather than for rows, since no rows are built.
        waitFor(() -> "No result".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(app._islenssearching);
        assertTrue(rows().isEmpty());
    }

    @Test
    public void aSymbolPickedTwiceIsKeptOnce() throws Exception {
        // Picking the same symbol twice leaves one map entry and one thumbnail.
        choose(app._pnlleftrepereaxial, "sym_circle", "sym_circle");
        assertEquals(List.of("sym_circle"), symbols("LRA"));
        assertEquals(1, thumbnails(app._pnlleftrepereaxial));
    }

    @Test
    public void aMembersSearchGoesStraightToTheServerAndListsTheLenses() throws Exception {
        main._manager_purchasecompleted(true, null);   // what billing answers after a paid membership
        choose(app._pnlleftrepereaxial, "sym_circle");
        search();
        // Same order as the non-member search with this symbol in the add test.
        assertRows(rows(), "Acme Pro HD", "Borealis Vario Classic", "Acme Pro Short");
    }

    @Test
    public void anUnreachableServerLeavesTheSearchUsable() throws Exception {
        choose(app._pnlleftrepereaxial, "sym_circle", "sym_v");
        String url = main._lensurl;
        // Points the lens server at port 1 on the loopback address so that both the search and the
        // catalog requests fail.
        main._lensurl = "http://127.0.0.1:1/";
        try {
            AppDriver.tap((View) app._imgsearch.getObject());
            // Waits only for the search flag to clear; no rows are expected.
            waitFor(() -> app._islenssearching ? null : true);
            // the symbol catalog's failed request takes its progress dialog away too
            AppDriver.tap((View) app._pnlleftinferior.getObject());
            AppDriver.tap((View) app._imgcatalog.getObject());
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing() ? null : true);
            AppDriver.tap((View) app._imgclosedrawing.getObject());
        } finally {
            // Restored in finally so that a failing step does not leave later searches pointed at
            // the bad address.
            main._lensurl = url;
        }
        assertTrue(rows().isEmpty());
        // With the URL restored, the same symbols search normally.
        search();
        assertRows(rows(), "Acme Pro Short", "Acme Pro HD", "Borealis Vario Classic");
    }

    // ---- helpers ----

    /** Opens the area, picks each symbol from the server's catalog, confirms. */
    private void choose(PanelWrapper area, String... symbols) throws Exception {
        AppDriver.tap((View) area.getObject());
        for (String s : symbols) {
            AppDriver.tap((View) app._imgcatalog.getObject());
            // waitFor polls find until the catalog shows an image tagged with the symbol, then
            // that image is tapped.
            AppDriver.tap(waitFor(() -> find((View) app._svcatalog.getObject(), s)));
        }
        AppDriver.tap((View) app._imgconfirmsymbol.getObject());
    }

    /** Taps Search (through the ad stand-in) and waits until the result list is built. */
    private void search() throws Exception {
        AppDriver.tap((View) app._imgsearch.getObject());
        // Waits until rows exist and the search flag is false; a search that builds no rows times
        // out here.
        waitFor(() -> !rows().isEmpty() && !app._islenssearching ? true : null);
    }

    private static <T> T waitFor(Supplier<T> found) throws Exception {
        // Up to 400 polls with idle(50) between them. Null means keep waiting, so tests that only
        // wait for a condition return true as the found value.
        for (int i = 0; i < 400; i++) {
            T t = found.get();
            if (t != null) return t;
            AppDriver.idle(50);
        }
        throw new AssertionError("timed out");
    }

    /** The first shown image view with this tag. */
    private static View find(View v, String tag) {
        // Depth-first; hidden images are skipped, and Objects.equals lets a null tag match an
        // untagged image, which is how a test finds an area's thumbnail.
        if (v instanceof ImageView && java.util.Objects.equals(tag, v.getTag()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), tag);
                if (f != null) return f;
            }
        return null;
    }

    /** The lens rows of the result list, top to bottom (banner and paging bars left out). */
    private List<ViewGroup> rows() {
        List<ViewGroup> rows = new ArrayList<>();
        // Before the first search the list is not initialized, so no rows are returned.
        if (!app._svsearchlist.IsInitialized()) return rows;
        ViewGroup list = (ViewGroup) app._svsearchlist.getPanel().getObject();
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            // Only children tagged with a key of the last search count, which leaves out the
            // banner and paging bars.
            if (c.getTag() instanceof String && app._lastsearch.ContainsKey(c.getTag())) rows.add((ViewGroup) c);
        }
        // Sorted by top position so index 0 is the topmost row, whatever the child order.
        rows.sort((a, b) -> ViewWrapper.topOf(a) - ViewWrapper.topOf(b));
        return rows;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Collects texts in pre-order: a view's own text comes before its children's.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static void assertRows(List<ViewGroup> rows, String... products) {
        assertEquals(products.length, rows.size());
        // Ranks are expected as #1, #2 and so on, in the order the products are given.
        for (int i = 0; i < products.length; i++) assertRow(rows.get(i), "#" + (i + 1), products[i]);
    }

    private static void assertRow(ViewGroup row, String... shown) {
        // List.contains needs each string to equal one whole text in the row, not part of one.
        for (String s : shown) assertTrue(s + " in " + texts(row), texts(row).contains(s));
    }

    /** Scrolls the result list until the view with this text is on screen. */
    /** The symbol names the area holds, in order. */
    private List<String> symbols(String area) {
        List<String> names = new ArrayList<>();
        // Each item of the area's list is a map keyed by symbol name, and the keys are gathered in
        // list order. Only called on filled areas; an emptied area holds an empty string, not a
        // list.
        for (Object m : (java.util.List<?>) app._maplens.Get(area)) names.addAll(((java.util.Map<String, ?>) m).keySet());
        return names;
    }

    private static int thumbnails(PanelWrapper area) {
        return count((View) area.getObject());
    }

    private static int count(View v) {
        // Counts the view itself and every ImageView below it, so the result is 0 only when the
        // area holds no image views.
        int n = v instanceof ImageView ? 1 : 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }

    /** A finger draws a circle in the middle of the drawing canvas. */
    private void drawCircle() throws Exception {
        View canvas = (View) app._pnldrawing.getObject();
        // The centre is (c, c), half the width on both axes, and the radius is 30% of the width.
        float c = app._pnldrawing.getWidth() / 2f, r = app._pnldrawing.getWidth() * 0.3f;
        float[][] points = new float[37][];
        // 37 points 10 degrees apart; the last, at 360 degrees, meets the first and closes the
        // circle.
        for (int i = 0; i <= 36; i++) points[i] = new float[] {c + r * (float) Math.cos(i * Math.PI / 18), c + r * (float) Math.sin(i * Math.PI / 18)};
        AppDriver.stroke(canvas, points);
    }

    /** Ink near the preview's left edge, half way down: the cropped circle touches the edge, the full canvas does not. */
    private static boolean inkAtLeftEdge(View preview) {
        Bitmap b = ((BitmapDrawable) preview.getBackground()).getBitmap();
        // Samples one pixel at x = width/16, at least 2, and half height; red below 128 counts as
        // ink. Example: a 320-wide bitmap is sampled at x = 20.
        return Color.red(b.getPixel(Math.max(2, b.getWidth() / 16), b.getHeight() / 2)) < 128;
    }

    /** Answers the confirmation dialog with this button. */
    private static void answer(int which) throws Exception {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Clicks the given button of the latest alert dialog, which must be showing.
        d.getButton(which).performClick();
        AppDriver.idle(300);
    }

    /** Which Rx picture the row shows, or null. */
    private static String rx(ViewGroup row) {
        // Names are tried in this order, and the first asset that sameAs-matches the bitmap of a
        // direct ImageView child of the row is returned.
        for (String name : new String[] {"rx_green_s.png", "rx_red_s.png", "rx_s.png"}) {
            Bitmap asset = (Bitmap) Common.LoadBitmap(Common.File.getDirAssets(), name).getObject();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (!(row.getChildAt(i) instanceof ImageView)) continue;
                Drawable d = ((ImageView) row.getChildAt(i)).getDrawable();
                if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().sameAs(asset)) return name;
            }
        }
        return null;
    }
}
