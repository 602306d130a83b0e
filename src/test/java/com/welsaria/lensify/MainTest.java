/*
 * Covers app-level behaviour through the UI: a history entry reloading the cylinder transposition
 * tool with its Rx and result, a language switch, Rx import from a QR image, and the ad shown
 * before a non-member calculation. openCylPM() starts the app and opens that tool for three of the
 * tests, and scan() writes a QR image file that tapping the QR icon makes the app read.
 */
package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.objects.LabelWrapper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** main's own jobs: history, language change, QR import, the ad before a calculation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    private static void openCylPM() throws Exception {
        AppDriver.start();
        AppDriver.tap("Tools");
        AppDriver.tap((View) main._mapp._tmenu._imgcylpm.getObject());
    }

    private static String text(LabelWrapper l) {
        return l.getText();
    }

    @Test
    public void aHistoryEntryReloadsItsToolWithItsResults() throws Exception {
        openCylPM();
        rxinfo rx = main._mapp._clientrxinfo;
        t_cylpm t = main._mapp._tcylpm;
        rx._lblsphereod.setText("-1.25");
        rx._lblcylod.setText("-0.50");
        rx._lblaxeod.setText("30");
        AppDriver.tap((View) t._imgcalculate.getObject());
        rx._lblsphereod.setText("+3.00");
        // Two calculations give two history entries; the second, with sphere +3.00, transposes to
        // +3.00 - 0.50 = +2.50.
        AppDriver.tap((View) t._imgcalculate.getObject());
        assertEquals("+2.50", text(t._lblsphereod));
        AppDriver.tap((View) rx._imghistory.getObject());
        List<TextView> entries = new ArrayList<>();
        // Entries are matched by their title line, so entries from other tools are ignored.
        for (TextView v : AppDriver.allTexts()) if (v.getText().toString().startsWith("Transposition CYL +|\u2013\n")) entries.add(v);
        AppDriver.tap(entries.get(1)); // newest first: the Rx before +3.00
        assertEquals("-1.25", text(rx._lblsphereod));
        assertEquals("-0.50", text(rx._lblcylod));
        assertTrue(AppDriver.onScreen((View) t._imgcalculate.getObject()));
        // The reloaded older entry shows its own result: -1.25 - 0.50 = -1.75, +0.50 and 30 + 90 =
        // 120.
        assertEquals("-1.75 +0.50 120", text(t._lblsphereod) + " " + text(t._lblcylod) + " " + text(t._lblaxeod));
    }

    @Test
    public void aLanguageChangeTranslatesTheMenu() throws Exception {
        AppDriver.start();
        AppDriver.tap("Settings");
        AppDriver.tap("FRAN\u00c7AIS (CA)");
        for (String item : new String[]{"Recherche", "Outils", "Param\u00e8tres"}) assertTrue(item, AppDriver.shows(item));
        // The choice is also saved in settings under Language.
        assertEquals("fr-CA", main._kvssettings._get("Language"));
    }

    @Test
    public void aQrCodeFillsTheEightRxFieldsAndAShortOneIsRefused() throws Exception {
        openCylPM();
        scan("lensifyqr:SPHOD=-1.25;SPHOS=+0.75;CYLOD=-0.50;CYLOS=-1.00;AXOD=30;AXOS=150;ADDOD=+2.00;ADDOS=+2.25");
        rxinfo rx = main._mapp._clientrxinfo;
        String[] shown = {text(rx._lblsphereod), text(rx._lblsphereos), text(rx._lblcylod), text(rx._lblcylos),
                text(rx._lblaxeod), text(rx._lblaxeos), text(rx._lbladdod), text(rx._lbladdos)};
        assertEquals("-1.25 +0.75 -0.50 -1.00 30 150 +2.00 +2.25", String.join(" ", shown));
        // After a full code the barcode panel is no longer in the window.
        assertFalse(((View) rx._pnlbarcode.getObject()).isAttachedToWindow());
        // Only two fields: the code is refused with a toast and the earlier sphere stays.
        scan("lensifyqr:SPHOD=-3.00;SPHOS=-2.00");
        assertEquals("Sorry, bad recipe!", ShadowToast.getTextOfLatestToast());
        assertEquals("-1.25", text(rx._lblsphereod));
    }

    /** Puts a QR code of the text in the frame the reader reads, then taps the QR image. */
    private static void scan(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Paints each set module of the 300 by 300 matrix black and the rest white.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        // Saved as a PNG at quality 100 in the app's files directory, then read when the QR image
        // is tapped.
        try (FileOutputStream out = new FileOutputStream(new java.io.File(main.mostCurrent.getFilesDir(), "qrframe.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver.tap((View) main._mapp._clientrxinfo._imgqr.getObject());
    }

    @Test
    public void aNonMembersCalculationPassesThroughTheAdAndShowsItsResult() throws Exception {
        openCylPM();
        rxinfo rx = main._mapp._clientrxinfo;
        rx._lblsphereod.setText("+1.00");
        rx._lblcylod.setText("-2.00");
        rx._lblaxeod.setText("30");
        assertTrue(main._iad.getReady());
        ((View) main._mapp._tcylpm._imgcalculate.getObject()).performClick();
        // Ready before the click and not ready right after it, which is how the test knows the ad
        // was shown.
        assertFalse("the ad was shown", main._iad.getReady());
        AppDriver.idle(500);
        t_cylpm t = main._mapp._tcylpm;
        assertEquals("-1.00 +2.00 120", text(t._lblsphereod) + " " + text(t._lblcylod) + " " + text(t._lblaxeod));
        // After the result, a new ad must be marked ready.
        assertTrue("a new ad is ready", main._canshowiad);
    }
}
