/*
 * Each test starts main afresh through AppDriver, opens the Assistant tab by its label, then
 * drives the assistant held in main._mapp._ass with clicks and with touch events dispatched from
 * the window. A search by a non-member with an ad loaded goes through the interstitial first, so
 * waiting means idling until the assistant's searching flag clears. Drawings are judged by reading
 * the bitmap behind a panel's background: either inked pixels are counted, or whole copies taken
 * before and after a change are compared.
 */
package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** The Assistant tab (catalog, graffiti zone, wrap angle), reached as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssistantTest {
    /**
     * Set once the tab's screen is shown; the helpers that read it (pickSupplier, search, slide,
     * waitForSearch) need openCatalog or an equal step first.
     */
    private assistant a;

    @Test
    public void catalogSearchBySupplierPassesTheAdListsItsLensesAndOpensADetail() throws Exception {
        openCatalog();
        pickSupplier("BOREALIS LENS CO.");
        // The ad path is taken only by a non-member with a loaded interstitial, so both conditions
        // are checked before the SL2 assertion can mean anything.
        assertTrue("a non-member with an ad ready", !main._ismember && main._canshowiad);
        ((View) a._imgsearchcatalog.getObject()).performClick();
        // The click stores SL2 instead of sending the request; when the ad closes, main's
        // _iad_adclosed sees SL2, reruns the assistant's search, clears the mark and loads another
        // ad.
        assertEquals("the search waits for the ad", "SL2", main._adpos);
        waitForSearch();
        // Requiring exactly one match, not just some, also fails when a row is built twice.
        for (String p : new String[]{"Borealis Vario", "Borealis Vario Classic", "Borealis Basic", "Borealis Office Plus"})
            assertEquals(p, 1, AppDriver.texts(p).size());
        // A lens of another supplier must be absent, which shows that the supplier choice reached
        // the request.
        assertTrue(AppDriver.texts("Acme Pro HD").isEmpty());
        // touch goes through the window's dispatch, so a view lying over the row would take the
        // tap instead.
        touch(AppDriver.texts("Borealis Vario").get(0));
        // shows also needs the view inside the window bounds, so the detail screen must have moved
        // into view, not merely been built.
        for (String t : new String[]{"Borealis Vario", "FITTING CARD", "Supplier", "Borealis Lens Co.", "Progressive", "-9 to 7", "0.75 to 3.5"})
            assertTrue(t, AppDriver.shows(t));
    }

    @Test
    public void moreThanFiftyLensesEndWithANextResultsBarThatAFingerReaches() throws Exception {
        openCatalog();
        pickSupplier("DORADO OPTICS");
        search();
        // The first answer lists the lens marked 02 and not the one marked 01; after the bar the
        // opposite holds, so the next page replaces the list rather than adding to it.
        assertEquals(1, AppDriver.texts("Dorado Page 02").size());
        assertTrue(AppDriver.texts("Dorado Page 01").isEmpty());
        View bar = AppDriver.texts("NEXT RESULTS >").get(0);
        // The bar's bottom must fit within the scroll content's height; otherwise scrolling to the
        // end could never bring it whole into view for a finger.
        AppDriver.scrollToEndShows(a._svsearchlist, bar);
        touch(bar);
        waitForSearch();
        assertEquals(1, AppDriver.texts("Dorado Page 01").size());
        assertTrue(AppDriver.texts("Dorado Page 02").isEmpty());
    }

    @Test
    public void aSearchWithNoNameSupplierOrCategoryAsksForOne() throws Exception {
        openCatalog();
        AppDriver.tap((View) a._imgsearchcatalog.getObject());
        AppDriver.idle(1000);
        // The toast text is compared whole, including its numbered suffix.
        assertEquals("Name/Supplier/Category is needed (1)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void graffitiStrokesDrawAndEraseClearsTheFourDrawings() throws Exception {
        AppDriver.start();
        AppDriver.tap("Assistant");
        AppDriver.tap("GRAFFITI ZONE");
        AppDriver.idle(1000);
        // Read only after the zone has opened, so it refers to the assistant that built these
        // panels.
        a = main._mapp._ass;
        View d2 = (View) a._pnldrawing2.getObject(), d3 = (View) a._pnldrawing3.getObject();
        AppDriver.stroke(d2, new float[]{20, 20}, new float[]{100, 80}, new float[]{150, 150});
        assertTrue(inked(d2) > 0);
        // Tapping the on-screen "3" switches to the third drawing panel before the next stroke.
        AppDriver.tap("3");
        AppDriver.stroke(d3, new float[]{40, 100}, new float[]{200, 120}, new float[]{250, 200});
        assertTrue(inked(d3) > 0);
        // After the trash tap, all four panels must hold no ink: the two drawn on and the two
        // never touched.
        touch((View) a._imgtrash.getObject());
        for (Object d : new Object[]{a._pnldrawing, a._pnldrawing2, a._pnldrawing3, a._pnldrawing4})
            assertEquals(0, inked((View) ((anywheresoftware.b4a.objects.PanelWrapper) d).getObject()));
    }

    @Test
    public void wrapAngleLineMovesUpAndDown() throws Exception {
        AppDriver.start();
        AppDriver.tap("Assistant");
        AppDriver.tap("WRAP ANGLE");
        a = main._mapp._ass;
        View line = (View) a._pnlgalbedraw.getObject();
        // Each arrow press moves the start angle by one degree, so two presses up give degree - 2.
        int degree = a._startlinedegree;
        Bitmap before = pixels(line);
        touch((View) a._imgmoveup.getObject());
        touch((View) a._imgmoveup.getObject());
        assertEquals(degree - 2, a._startlinedegree);
        Bitmap up = pixels(line);
        assertFalse(up.sameAs(before));
        touch((View) a._imgmovedown.getObject());
        touch((View) a._imgmovedown.getObject());
        assertEquals(degree, a._startlinedegree);
        // Equal pixels after returning prove that each move clears the old line instead of drawing
        // over it.
        assertTrue("the line is drawn back where it was", pixels(line).sameAs(before));
    }

    @Test
    public void discontinuedFilterChangesTheList() throws Exception {
        openCatalog();
        pickSupplier("BOREALIS LENS CO.");
        AppDriver.tap("ONLY");
        search();
        // texts matches whole text, so the shorter lens name does not match the longer one that
        // contains it.
        assertEquals(1, AppDriver.texts("Borealis Vario Classic").size());
        assertTrue(AppDriver.texts("Borealis Vario").isEmpty());
        // Back from the list to the form, where the filter keeps its last choice until another is
        // tapped.
        AppDriver.tap((View) a._imgbacklist.getObject());
        AppDriver.tap("WITHOUT");
        search();
        assertTrue(AppDriver.texts("Borealis Vario Classic").isEmpty());
        assertEquals(1, AppDriver.texts("Borealis Vario").size());
        assertEquals(1, AppDriver.texts("Borealis Basic").size());
    }

    @Test
    public void anUnsafeNameIsRefusedAndTheCorrectedNameThenSearches() throws Exception {
        openCatalog();
        // A double quote in the name must be refused before any request is built.
        a._txtname.setText("Vario\"");
        search();
        assertEquals("Name Invalid!", ShadowToast.getTextOfLatestToast());
        // The refused search must not have reached the network: _last_url holds no catalog search
        // path.
        assertFalse("nothing sent", main._last_url.contains("searchcatalog2"));
        a._txtname.setText("Vario");
        search();
        assertEquals(1, AppDriver.texts("Borealis Vario").size());
        assertEquals(1, AppDriver.texts("Borealis Vario Classic").size());
    }

    @Test
    public void sphCylAddSliderValuesAreSentAndFilter() throws Exception {
        openCatalog();
        pickSupplier("BOREALIS LENS CO.");
        slide(a._lblsphval, 3, 0);      // from -12: -9.00
        slide(a._lblcylval, 2, 0);      // from -6: -4.00
        slide(a._lbladdval, 3, 1);      // from 0: +3.25
        search();
        // The URL carries two decimals and a sign for a positive add, and the & on both sides ties
        // the three values together in this order.
        assertTrue(main._last_url, main._last_url.contains("&sph=-9.00&cyl=-4.00&add=+3.25&"));
        assertEquals(1, AppDriver.texts("Borealis Vario").size());
        assertTrue(AppDriver.texts("Borealis Vario Classic").isEmpty());
        assertTrue(AppDriver.texts("Borealis Office Plus").isEmpty());
        // At the top of the minus range the whole part is 0, and a quarter keeps its minus.
        slide(a._lblsphval, 12, 1);
        // Twelve whole steps from -12 reach 0, and one quarter gives 0.25, shown with the minus of
        // that range.
        assertEquals("-0.25", a._lblsphval.getText());
    }

    @Test
    public void fittingCardDrawsAndItsPlusAndMinusStayWithinTheSizes() throws Exception {
        openCatalog();
        pickSupplier("BOREALIS LENS CO.");
        search();
        touch(AppDriver.texts("Borealis Vario").get(0));
        AppDriver.tap("FITTING CARD");
        View card = (View) a._pnlcard.getObject();
        Bitmap drawn = pixels(card);
        // Both a positive stored size and some drawn pixels are needed, so the card was really
        // drawn and not just shown empty.
        assertTrue(main._cardsize > 0 && inked(card) > 0);
        for (int i = 0; i < 8; i++) touch((View) a._imgcardplus.getObject());
        // Eight presses reach 12.9 and eight back reach 4.7, so the presses stop at those ends;
        // 1e-9 absorbs floating-point rounding.
        assertEquals(12.9, main._cardsize, 1e-9);
        assertTrue(AppDriver.shows("12.9''"));
        assertFalse("a new size draws a new card", pixels(card).sameAs(drawn));
        for (int i = 0; i < 8; i++) touch((View) a._imgcardminus.getObject());
        assertEquals(4.7, main._cardsize, 1e-9);
        // The size is also written to the store as a Double under CardSize, which main reads at
        // the next first start.
        assertEquals(4.7, (Double) main._kvssettings._get("CardSize"), 1e-9);
    }

    // ---- as a user: open the catalog, pick, slide, search, tap ----

    private void openCatalog() throws Exception {
        AppDriver.start();
        AppDriver.tap("Assistant");
        AppDriver.tap("OPHTALMIC CATALOG");
        // Polls up to fifty times 200 ms for a label that only the catalog form shows.
        for (int i = 0; i < 50 && !AppDriver.shows("DISPLAY DISCONTINUED"); i++) AppDriver.idle(200);
        a = main._mapp._ass;
        assertTrue("the form", AppDriver.shows("DISPLAY DISCONTINUED"));
    }

    private void pickSupplier(String name) throws Exception {
        AppDriver.tap((View) a._lblsupplierval.getObject());
        AppDriver.tap(name);
        assertEquals(name, a._lblsupplierval.getText());
    }

    private void search() throws Exception {
        AppDriver.tap((View) a._imgsearchcatalog.getObject());
        waitForSearch();
    }

    /** Past the ad and the request: until the answer is built (the flag clears), then the slide. */
    private void waitForSearch() throws Exception {
        // The first idle covers the ad closing and the request starting, before the flag is set.
        AppDriver.idle(1000);
        for (int i = 0; i < 50 && a._iscatalogsearching; i++) AppDriver.idle(200);
        AppDriver.idle(1000);
    }

    /** Opens the value's slider, drags the whole and the quarter bars to these steps, confirms. */
    private void slide(anywheresoftware.b4a.objects.LabelWrapper value, int whole, int quarter) throws Exception {
        AppDriver.tap((View) value.getObject());
        // sld1 sets the whole part and sld2 the quarter, as the slider's confirm then combines
        // them.
        drag((SeekBar) a._yslid._sld1.getObject(), whole);
        drag((SeekBar) a._yslid._sld2.getObject(), quarter);
        touch((View) a._yslid._imgconfirm.getObject());
    }

    private static void drag(SeekBar s, int step) throws Exception {
        float y = s.getHeight() / 2f, w = s.getWidth() - s.getPaddingLeft() - s.getPaddingRight();
        // The thumb for a step lies at left padding plus the track width times step over max; for
        // example, step 3 of max 12 lands a quarter of the way along.
        float x = s.getPaddingLeft() + w * step / s.getMax();
        // The stroke starts at the track's left end; the last point repeats so the up event lands
        // where the final move left the thumb.
        AppDriver.stroke(s, new float[]{s.getPaddingLeft(), y}, new float[]{x, y}, new float[]{x, y});
        assertEquals(step, s.getProgress());
    }

    /** A finger tap in the middle of the view, dispatched from the window as a user's touch. */
    private static void touch(View v) throws InterruptedException {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // Centre of the view in window coordinates, because the events go to the root view and are
        // routed from there.
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share the down time t, and each is stamped t + 50.
            MotionEvent e = MotionEvent.obtain(t, t + 50, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        AppDriver.idle(800);
    }

    /** A copy of what the canvas behind the view holds. */
    private static Bitmap pixels(View v) {
        // The panels are drawn through a canvas whose bitmap is the view's background; the copy
        // keeps the snapshot fixed while later drawing changes that bitmap.
        return ((BitmapDrawable) v.getBackground()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Drawn pixels: neither clear nor white. */
    private static int inked(View v) {
        Bitmap b = pixels(v);
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                // Clear and pure white pixels are skipped, so a panel erased to either of them
                // counts zero.
                if (android.graphics.Color.alpha(c) != 0 && c != android.graphics.Color.WHITE) n++;
            }
        return n;
    }
}
