/*
 * Order matters here: the server must be up before main sends its start-up request, and main
 * builds its screens only after that request answers. So the tree is printed and drawn only after
 * three seconds of idling. NATIVE graphics mode makes the drawn bitmap hold real pixels.
 */
package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the lens server stand-in and main under Robolectric as Android would, prints the texts of
 * the visible views and writes a PNG of the window (target/lensify.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        lensserver.LensServer.ensureStarted();
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Looper time, with short real sleeps between slices, lets the background request return
        // and its callback build the screens.
        AppDriver.idle(3000);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/lensify.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to target/lensify.png");
    }

    private static void printTexts(View v) {
        // A hidden view ends the walk for its whole subtree, because its children are never
        // visited.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            // Only x is checked, so views shifted off to either side are skipped while views below
            // the fold still print.
            if (xy[0] >= 0 && xy[0] < v.getRootView().getWidth()) System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
