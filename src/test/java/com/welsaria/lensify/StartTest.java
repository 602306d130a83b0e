/*
 * Robolectric tests of the app at start. One checks that the four bottom-menu labels show and that
 * the search button is on screen after AppDriver.start. The other checks that main._trans returns
 * the "Fitting card" text for each value of main._langue.
 */
package com.welsaria.lensify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsOnTheLensScreenWithTheBottomMenu() throws Exception {
        AppDriver.start();
        for (String item : new String[]{"Search", "Tools", "Assistant", "Settings"})
            assertTrue(item, AppDriver.shows(item));
        assertTrue(AppDriver.onScreen((android.view.View) main._mapp._imgsearch.getObject()));
    }

    @Test
    public void transGivesEachLanguageItsColumnAndEnglishUnchanged() throws Exception {
        AppDriver.start();
        // _trans reads main._langue on each call, so setting it directly switches the language
        // without any tap.
        main._langue = "fr-CA";
        assertEquals("Carte de montage", main._trans("Fitting card"));
        main._langue = "es";
        assertEquals("Tarjeta de montaje", main._trans("Fitting card"));
        main._langue = "fr-FR";
        assertEquals("Carte de centrage", main._trans("Fitting card"));
        // "en-CA" returns the key unchanged.
        main._langue = "en-CA";
        assertEquals("Fitting card", main._trans("Fitting card"));
    }
}
