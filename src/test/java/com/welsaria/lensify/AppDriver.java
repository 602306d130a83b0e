package com.welsaria.lensify;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do as a user: start the app, wait, find what the screen shows, tap it. */
final class AppDriver {
    private AppDriver() {
    }

    /** Starts the lens server stand-in and main from its launcher intent; waits for the screens. */
    static main start() throws InterruptedException {
        lensserver.LensServer.ensureStarted();
        main._mapp = null;
        main activity = Robolectric.buildActivity(main.class).setup().get();
        for (int i = 0; i < 200 && main._mapp == null; i++) idle(50);
        idle(1000);
        return activity;
    }

    /** Lets the main looper run for ms milliseconds, with time for background requests. */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The shown text views whose text is exactly this (on screen or not). */
    static List<TextView> texts(String text) {
        List<TextView> found = new ArrayList<>();
        collect(main.mostCurrent.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0) return;
        if (v instanceof TextView && (text == null || ((TextView) v).getText().toString().equals(text))) found.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, found);
    }

    /** Every shown text view of the window. */
    static List<TextView> allTexts() {
        List<TextView> found = new ArrayList<>();
        collect(main.mostCurrent.getWindow().getDecorView(), null, found);
        return found;
    }

    /** True when a view with this text is shown inside the window's bounds. */
    static boolean shows(String text) {
        for (TextView v : texts(text)) if (onScreen(v)) return true;
        return false;
    }

    static boolean onScreen(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        View root = v.getRootView();
        return v.isShown() && xy[0] >= 0 && xy[0] < root.getWidth() && xy[1] >= 0 && xy[1] < root.getHeight();
    }

    /** Taps the on-screen view with this text, then lets the app react. */
    static void tap(String text) throws InterruptedException {
        for (TextView v : texts(text)) {
            if (onScreen(v)) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no view on screen shows \"" + text + "\"");
    }

    static void tap(View v) throws InterruptedException {
        v.performClick();
        idle(800);
    }

    /** Scrolls a result list to its end, where the bar must lie inside the content and show whole. */
    static void scrollToEndShows(anywheresoftware.b4a.objects.ScrollViewWrapper list, View bar) throws InterruptedException {
        View content = (View) list.getPanel().getObject();
        int bottom = bar.getHeight();
        for (View p = bar; p != content; p = (View) p.getParent()) bottom += anywheresoftware.b4a.objects.ViewWrapper.topOf(p);
        org.junit.Assert.assertTrue(bottom + " <= " + content.getHeight(), bottom <= content.getHeight());
        ((android.widget.ScrollView) list.getObject()).scrollTo(0, content.getHeight());
        idle(100);
        android.graphics.Rect shown = new android.graphics.Rect();
        org.junit.Assert.assertTrue(bar.getGlobalVisibleRect(shown) && shown.height() == bar.getHeight());
    }

    /** A finger on the view: down, moves through the points (view coordinates), up. */
    static void stroke(View v, float[]... points) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, points[i][0], points[i][1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle(300);
    }
}
