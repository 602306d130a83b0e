/*
 * Drives each optical calculator through the real UI under Robolectric with native graphics.
 * open() starts the app and taps a tool icon in the Tools strip. rx() and enter() type values by
 * tapping on-screen keyboard keys found by caption, calculate() taps the tool's equals image, and
 * texts() reads the result labels into one string to compare with the expected values. The field m
 * is set only by open(), so each test calls open() before any helper that reads m. Several tests
 * trace how their expected numbers come from the typed values.
 */
package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each calculator reached as a user does: Tools, the tool's icon, the worked example of
 * notes/tools.md typed on the tool's keyboards, "=", then the result labels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalculatorsTest {
    /**
     * Set by open() from main._mapp after the app starts; rx() and every test reach tool and Rx
     * labels through it.
     */
    private mainapp m;

    @Test
    public void cylPmTransposesTheCylinderSign() throws Exception {
        open("_imgcylpm");
        rx("+ 1 .00 - 2 .00 3 0 >> - .50 + 1 .25 1 5 0");
        calculate(m._tcylpm._imgcalculate);
        // Transposition traced: OD +1.00 -2.00 x30 gives sphere 1.00 - 2.00 = -1.00, cylinder
        // +2.00 and axis 30 + 90 = 120; OS -0.50 +1.25 x150 gives +0.75, -1.25 and 150 - 90 = 60.
        assertEquals("-1.00 +2.00 120 | +0.75 -1.25 60", texts(m._tcylpm._lblsphereod, m._tcylpm._lblcylod, m._tcylpm._lblaxeod,
                null, m._tcylpm._lblsphereos, m._tcylpm._lblcylos, m._tcylpm._lblaxeos));
    }

    @Test
    public void cylHvGivesThePowersIn180And90() throws Exception {
        open("_imgcylhv");
        rx("+ 1 .00 - 2 .00 3 0 >> - .50 - 1 .00 1 2 0");
        calculate(m._tcylhv._imgcalculate);
        assertEquals("+0.33 -0.33 | -1.17 -0.83", texts(m._tcylhv._lbl180od, m._tcylhv._lbl90od, null, m._tcylhv._lbl180os, m._tcylhv._lbl90os));
    }

    @Test
    public void combKeepsTheMinusOfASecondLensTypedAsMinusPointFifty() throws Exception {
        open("_imgcomb");
        t_comb t = m._tcomb;
        rx("+ 1 .00 - 2 .00 3 0 >> - 1 .00 - .50 6 0");
        enter(t._lblcsphereod, "+ 0 .50");
        enter(t._lblccylod, "- 1 .00");
        enter(t._lblcaxeod, "1 2 0");
        // Example 1 OS with the second lens' sphere -0.50 instead of +0.25: lens 1 = Rx (-1.00/-0.50 x 60),
        // lens 2 = -0.50/-1.00 x 150, theta 180: C = -|-0.50 + 1.00| = -0.50,
        // S = -1.00 - 0.50 + (-1.50 + 0.50)/2 = -2.00, axis 60 + 360/2 - 180 = 060.00.
        enter(t._lblcsphereos, "- 0 .50");
        enter(t._lblccylos, "- 1 .00");
        enter(t._lblcaxeos, "1 5 0");
        // The field must still show the typed minus before calculating, because the OS result
        // below only holds for -0.50 and not +0.50.
        assertEquals("-0.50", t._lblcsphereos.getText());
        calculate(t._imgcalculate);
        assertEquals("+0.50 -1.00 030.00 | -2.00 -0.50 060.00", texts(t._lblrezsphereod, t._lblrezcylod, t._lblrezaxeod,
                null, t._lblrezsphereos, t._lblrezcylos, t._lblrezaxeos));
        // Plus cylinders at 170 and 160 are transposed to axes 260 and 250; the result axis is brought within 180.
        rx("+ 1 .00 + 1 .00 1 7 0 >> + 1 .00 + 1 .00 1 7 0");
        enter(t._lblccylod, "+ 1 .00");
        enter(t._lblcaxeod, "1 6 0");
        enter(t._lblccylos, "+ 1 .00");
        enter(t._lblcaxeos, "1 6 0");
        calculate(t._imgcalculate);
        assertEquals("075.00 | 075.00", texts(t._lblrezaxeod, null, t._lblrezaxeos));
    }

    @Test
    public void decenterWithEmptyAddsShowsDrawsAndSavesTheBase() throws Exception {
        open("_imgdecent");
        t_decenter t = m._tdecenter;
        rx("- 3 .00 - 1 .00 1 3 5 >> + 3 .00");
        // OS was typed as a sphere only, so both add labels are empty, which is the case this test
        // covers.
        assertEquals("", m._clientrxinfo._lbladdod.getText() + m._clientrxinfo._lbladdos.getText());
        enter(t._lblecart1od, "3 0");
        enter(t._lblecart1os, "3 0");
        enter(t._lblhauteur1od, "1 8");
        enter(t._lblhauteur1os, "2 0");
        enter(t._lblecart2od, "3 2");
        enter(t._lblecart2os, "3 0");
        enter(t._lblhauteur2od, "1 8");
        enter(t._lblhauteur2os, "2 3");
        calculate(t._imgcalculate);
        // OD traced: -3.00 -1.00 x135 has -3.00 + -1.00 × sin²45 = -3.50 in the horizontal
        // meridian, and PD 30 to 32 is 0.2 cm, so 0.2 × 3.50 = 0.70 base 180. OS: +3.00 with
        // height 20 to 23 is 0.3 × 3.00 = 0.90 base 90.
        assertEquals("0.70 180.0 | 0.90 90.0", texts(t._lblrezprismod, t._lblrezbaseod, null, t._lblrezprismos, t._lblrezbaseos));
        // Renders the eyes panel into a bitmap and counts strongly red pixels; any count above
        // zero means base marks were drawn.
        assertTrue("red base marks", redPixels((View) t._pnleyes.getObject()) > 0);
        Map<?, ?> saved = null;
        // Scans the whole History list in settings and keeps the last entry whose type is
        // Decenter, so entries of other tools are ignored.
        for (Object h : (List<?>) main._kvssettings._get("History"))
            if ("Decenter".equals(((Map<?, ?>) h).get("type"))) saved = (Map<?, ?>) h;
        assertTrue("a Decenter entry in History", saved != null);
        // EPOD holds the second OD PD typed, 32, stored as a number.
        assertEquals(32.0, ((Number) saved.get("EPOD")).doubleValue(), 1e-9);
        // OS PD 31 to 29 and height 20 to 18: 0.6 at 0 and 0.6 at 270 point down and out, to 315.
        enter(t._lblecart1os, "3 1");
        enter(t._lblecart2os, "2 9");
        enter(t._lblhauteur2os, "1 8");
        calculate(t._imgcalculate);
        assertEquals("0.85 315.0", texts(t._lblrezprismos, t._lblrezbaseos));
    }

    @Test
    public void diamGivesTheMinimumDiameterPerEye() throws Exception {
        open("_imgdiam");
        t_diam t = m._tdiam;
        enter(t._lblcoteaval, "5 0");
        enter(t._lblcotebval, "1 8");
        enter(t._lbldiagval, "5 2");
        enter(t._lblpdodval, "3 2");
        enter(t._lblpdosval, "3 1");
        calculate(t._imgcalculate);
        // Traced: (50 + 18) / 2 = 34, less PD 32 and 31 gives 2 and 3, and 52 + 2 × 2 = 56, 52 + 2
        // × 3 = 58.
        assertEquals("56.0 58.0", texts(t._lbldiamutileod, t._lbldiamutileos));
    }

    @Test
    public void dioptryGivesTheThickLensPower() throws Exception {
        open("_imgdioptry");
        t_dioptry t = m._tdioptry;
        enter(t._lblradiusantval, "1 0 0");
        enter(t._lblradiuspostval, "- 1 0 0");
        enter(t._lblthicknessval, "5");
        enter(t._lblglassindexval, "1 . 5");
        calculate(t._imgcalculate);
        // Traced in metres: F1 = 0.5 / 0.1 = 5.00 and F2 = (1 - 1.5) / -0.1 = 5.00, then F1 + F2 -
        // (0.005 / 1.5) × 5 × 5 = 10 - 0.0833 = 9.917.
        assertEquals("9.917", texts(t._lblrezdioptryval));
    }

    @Test
    public void prismCombinesTwoPrismsAndShowsALoneSecondPrismWithItsBase() throws Exception {
        open("_imgprism");
        t_prism t = m._tprism;
        enter(t._lblprism1od, "2 .00");
        enter(t._lblbase1od, "3 0");
        enter(t._lblprism2od, "1 .00");
        enter(t._lblbase2od, "1 2 0");
        enter(t._lblprism1os, "1 .50");
        enter(t._lblbase1os, "DOWN");
        enter(t._lblprism2os, "2 .00");
        enter(t._lblbase2os, "1 8 0");
        calculate(t._imgcalculate);
        // OD: 2.00 at 30 and 1.00 at 120 are perpendicular, giving √5 = 2.24 at 30 + atan(1/2) =
        // 56.57. OS: DOWN is 270, so 1.50 at 270 and 2.00 at 180 give 2.50 at 180 + atan(1.5/2) =
        // 216.87.
        assertEquals("2.24 56.57 | 2.50 216.87", texts(t._lblrezprismod, t._lblrezbaseod, null, t._lblrezprismos, t._lblrezbaseos));
        // Right eye with only the second prism: its power and base are shown as they were typed.
        enter(t._lblprism1od, "");
        enter(t._lblbase1od, "");
        calculate(t._imgcalculate);
        assertEquals("1.00 120 | 2.50 216.87", texts(t._lblrezprismod, t._lblrezbaseod, null, t._lblrezprismos, t._lblrezbaseos));
        // A base of 000 (the INT key on the right eye) is a base, not an empty field.
        enter(t._lblprism1od, "2 .00");
        enter(t._lblbase1od, "UP");
        enter(t._lblprism2od, "3 .00");
        enter(t._lblbase2od, "INT");
        // INT on the right eye must write the text 000, not leave the field empty, and the
        // calculation below then uses it as base 0.
        assertEquals("000", t._lblbase2od.getText());
        calculate(t._imgcalculate);
        // UP is 90: 2.00 at 90 with 3.00 at 0 gives √13 = 3.61 at atan(2/3) = 33.69.
        assertEquals("3.61 33.69", texts(t._lblrezprismod, t._lblrezbaseod));
        // Bases 200 and 100 sum to a vector between 90 and 180, and the base stays there.
        enter(t._lblbase1od, "2 0 0");
        enter(t._lblbase2od, "1 0 0");
        enter(t._lblbase1os, "2 0 0");
        enter(t._lblbase2os, "1 0 0");
        calculate(t._imgcalculate);
        // OD: 2.00 at 200 plus 3.00 at 100 sums to x = -2.40, y = 2.27, so 3.30 at 180 - 43.41 =
        // 136.59. OS, 1.50 and 2.00, sums to x = -1.76, y = 1.46, giving 2.28 at 140.34.
        assertEquals("3.30 136.59 | 2.28 140.34", texts(t._lblrezprismod, t._lblrezbaseod, null, t._lblrezprismos, t._lblrezbaseos));
    }

    @Test
    public void prism2SplitsAPrismAndTheBaseKeysFollowTheEye() throws Exception {
        open("_imgprism2");
        t_prism2 t = m._tprism2;
        enter(t._lblrezprismod, "3 .00");
        enter(t._lblrezbaseod, "EXT");
        enter(t._lblrezprismos, "5 .00");
        enter(t._lblrezbaseos, "UP");
        // The base keys write degrees, not words: EXT on the right eye becomes 180 and UP becomes
        // 090.
        assertEquals("180 090", texts(t._lblrezbaseod, t._lblrezbaseos));
        calculate(t._imgcalculate);
        // Each prism is split into horizontal and vertical parts. OD 3.00 at 180 is all
        // horizontal, labelled OUT, with 0.00 UP. OS 5.00 at 90 is all vertical, and its 0.00 part
        // at 180 is labelled IN, so base 180 reads OUT on OD and IN on OS.
        assertEquals("3.00 180 OUT 0.00 90 UP | 0.00 180 IN 5.00 90 UP", texts(t._lblprism1od, t._lblbase1od, t._lblprism2od, t._lblbase2od,
                null, t._lblprism1os, t._lblbase1os, t._lblprism2os, t._lblbase2os));
        // INT on the right eye is base 000, a horizontal prism pointing in.
        enter(t._lblrezbaseod, "INT");
        assertEquals("000", t._lblrezbaseod.getText());
        calculate(t._imgcalculate);
        assertEquals("3.00 000 IN", texts(t._lblprism1od, t._lblbase1od));
    }

    @Test
    public void reliefGivesTwoThirdsOfTheAdd() throws Exception {
        open("_imgpall");
        rx(">> >> >> 2 .25 >> >> >> 1 .00");
        calculate(m._trelief._imgcalculate);
        // Two thirds of each add: 2.25 × 2/3 = 1.50 and 1.00 × 2/3 = 0.67.
        assertEquals("+1.50 +0.67", texts(m._trelief._lblprismod, m._trelief._lblprismos));
    }

    @Test
    public void vertexCompensatesForTheVertexDistance() throws Exception {
        open("_imgvertex");
        t_vertex t = m._tvertex;
        rx("- 5 .00 - 2 .00 1 8 0 >> + 4 .00 - 1 .00 9 0 2 .00");
        enter(t._lblvertexod, "1 2");
        enter(t._lblvertexos, "1 0");
        calculate(t._imgcalculate);
        // Traced with F / (1 - dF) in metres. OD -5.00 at 12 mm gives -5 / 1.06 = -4.72, the
        // meridian -7.00 gives -6.46, so cylinder -1.74. OS +4.00 at 10 mm gives 4.17, meridian
        // +3.00 gives 3.09, so cylinder -1.07; near power +6.00 gives 6.38, so add 6.38 - 4.17 =
        // +2.22. OD has no add typed and shows 0.00.
        assertEquals("-4.72 -1.74 180.0 0.00 | +4.17 -1.07 90.0 +2.22", texts(t._lblsphereod, t._lblcylod, t._lblaxeod, t._lbladdod,
                null, t._lblsphereos, t._lblcylos, t._lblaxeos, t._lbladdos));
    }

    /** Starts the app, opens the Tools strip and taps the icon held in toolsmenu's field iconField. */
    private void open(String iconField) throws Exception {
        AppDriver.start();
        m = main._mapp;
        AppDriver.tap("Tools");
        // Reads the icon by reflection from the public toolsmenu field of that name, so iconField
        // must match the field name exactly.
        View icon = (View) ((ImageViewWrapper) toolsmenu.class.getField(iconField).get(m._tmenu)).getObject();
        ((HorizontalScrollView) m._tmenu._svhtools.getObject()).scrollTo(Math.max(0, icon.getLeft() - icon.getWidth()), 0);
        AppDriver.idle(100);
        assertTrue(iconField + " on screen", AppDriver.onScreen(icon));
        AppDriver.tap(icon);
    }

    /** Empties both eyes of the client Rx with the trash icons, then types from OD SPH onward. */
    private void rx(String keys) throws Exception {
        // Both trash icons are tapped before typing so values left from an earlier entry are not
        // mixed with the new keys.
        AppDriver.tap((View) m._clientrxinfo._imgtrashod.getObject());
        AppDriver.tap((View) m._clientrxinfo._imgtrashos.getObject());
        // Tapping OD sphere selects it and brings up the keyboard that keys() then searches.
        AppDriver.tap((View) m._clientrxinfo._lblsphereod.getObject());
        keys(keys);
    }

    /** Taps an input, erases what it shows, then types. */
    private static void enter(LabelWrapper field, String keys) throws Exception {
        AppDriver.tap((View) field.getObject());
        // Presses erase once per character shown, so the field is empty before typing; with an
        // empty keys string, enter() only clears the field.
        for (int i = field.getText().length(); i > 0; i--) press(eraseKey());
        keys(keys);
    }

    private static void calculate(ImageViewWrapper equals) throws Exception {
        AppDriver.tap((View) equals.getObject());
        // Waits after tapping equals so the result labels are filled before texts() reads them.
        AppDriver.idle(500);
    }

    /** Taps the keys of the keyboard on screen, by their captions. */
    private static void keys(String captions) throws Exception {
        // Captions are split on whitespace, so a multi-character key such as .00, >> or DOWN is
        // one token; a blank string taps nothing.
        for (String caption : captions.trim().split("\\s+")) {
            if (caption.isEmpty()) continue;
            // Looked up again for each caption, so every key comes from whichever keyboard is on
            // screen at that moment.
            ViewGroup kb = keyboard();
            View key = null;
            for (int i = 0; i < kb.getChildCount(); i++)
                if (kb.getChildAt(i) instanceof TextView && ((TextView) kb.getChildAt(i)).getText().toString().equals(caption)) key = kb.getChildAt(i);
            if (key == null) throw new AssertionError("no key \"" + caption + "\" on the keyboard");
            press(key);
        }
    }

    private static View eraseKey() {
        ViewGroup kb = keyboard();
        // The first ImageView child of the keyboard is taken as the erase key.
        for (int i = 0; i < kb.getChildCount(); i++) if (kb.getChildAt(i) instanceof ImageView) return kb.getChildAt(i);
        throw new AssertionError("no erase key");
    }

    private static void press(View key) throws Exception {
        // Fails instead of clicking a key that lies outside the window.
        assertTrue("key on screen", AppDriver.onScreen(key));
        key.performClick();
        AppDriver.idle(400);
    }

    /** The keyboard panel now on screen: the one whose swipe hint is inside the window. */
    private static ViewGroup keyboard() {
        // Any number of panels may carry the hint; only the one whose hint is inside the window
        // counts, and its parent is the key panel returned.
        for (TextView hint : AppDriver.texts("Swipe down to hide keyboard"))
            if (AppDriver.onScreen(hint)) return (ViewGroup) hint.getParent();
        throw new AssertionError("no keyboard on screen");
    }

    /** The labels' texts, space separated; a null puts " |" between the eyes. Each must be shown. */
    private static String texts(LabelWrapper... labels) {
        List<String> out = new ArrayList<>();
        for (LabelWrapper l : labels) {
            if (l == null) {
                out.add("|");
                continue;
            }
            View v = (View) l.getObject();
            // A hidden or fully transparent label fails here, so a result that was computed but
            // not shown does not pass.
            assertTrue("result label shown", v.isShown() && v.getAlpha() > 0);
            out.add(l.getText());
        }
        // Example: labels a, b, null, c give "a b | c".
        return String.join(" ", out);
    }

    private static int redPixels(View v) {
        // Draws the view at its current size, so it must already be laid out; createBitmap throws
        // on a zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++) {
                int c = b.getPixel(x, y);
                // Red above 200 with green and blue below 80 counts as a red pixel.
                if (Color.red(c) > 200 && Color.green(c) < 80 && Color.blue(c) < 80) n++;
            }
        return n;
    }
}
