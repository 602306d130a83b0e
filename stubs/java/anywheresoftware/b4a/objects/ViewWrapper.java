// Replaces the B4A library class anywheresoftware.b4a.objects.ViewWrapper, written for this app: the
// base of the view wrappers. It holds a real Android view and gives B4A's absolute positions.
//
// Positions and sizes are the view's BALayout.LayoutParams (pixels), so they can be read right after
// AddView, before any layout pass. SetLayoutAnimated stores the target at once and moves what is shown
// towards it on the main looper; the getters return the TARGET values during the animation (callers
// read positions right after starting an animation and build on the final ones: the swipe helpers of
// mainapp, yswitch's collapse/expand, fluidslider's ball). SetVisibleAnimated fades the alpha; a view
// being hidden stays VISIBLE until its fade ends and is then INVISIBLE.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.WeakHashMap;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    static final int FRAME_MS = 16;
    private static final WeakHashMap<View, Object> fades = new WeakHashMap<>();

    /** Sets the view and wires click/longclick to eventname_click / eventname_longclick when those subs exist. */
    protected void innerInitialize(final BA ba, String eventName, T view) {
        setObject(view);
        final String ev = eventName(eventName);
        if (ev == null || ba == null) return;
        if (ba.subExists(ev + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(v, ev + "_click"));
        if (ba.subExists(ev + "_longclick"))
            view.setOnLongClickListener(v -> {
                ba.raiseEvent(v, ev + "_longclick");
                return true;
            });
    }

    /** Lower-case event name, or null when empty (an empty event name raises nothing). */
    static String eventName(String eventName) {
        return eventName == null || eventName.isEmpty() ? null : eventName.toLowerCase();
    }

    public int getLeft() {
        return leftOf(getObject());
    }

    public int getTop() {
        return topOf(getObject());
    }

    public int getWidth() {
        return widthOf(getObject());
    }

    public int getHeight() {
        return heightOf(getObject());
    }

    public void setLeft(int left) {
        setOne(getObject(), 0, left);
    }

    public void setTop(int top) {
        setOne(getObject(), 1, top);
    }

    public void setWidth(int width) {
        setOne(getObject(), 2, width);
    }

    public void setHeight(int height) {
        setOne(getObject(), 3, height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        place(getObject(), left, top, width, height);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        layoutAnimated(getObject(), duration, left, top, width, height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        visibleAnimated(getObject(), duration, visible);
    }

    public void setVisible(boolean visible) {
        T v = getObject();
        fades.remove(v);
        v.setAlpha(1f);
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setColor(int color) {
        getObject().setBackground(new android.graphics.drawable.ColorDrawable(color));
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void BringToFront() {
        T v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            v.bringToFront();
            ((ViewGroup) v.getParent()).invalidate();
        }
    }

    public void SendToBack() {
        sendToBack(getObject());
    }

    public void RemoveView() {
        removeFromParent(getObject());
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    // ---- helpers shared with B4XViewWrapper, the canvases and the layout loader ----

    static DisplayMetrics metrics(View v) {
        return v.getResources().getDisplayMetrics();
    }

    public static int leftOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : v.getLeft();
    }

    public static int topOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : v.getTop();
    }

    /** The layout width; for MATCH_PARENT/WRAP_CONTENT the laid-out width, else the parent's, else the display's. */
    public static int widthOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.width >= 0) return lp.width;
        if (v.getWidth() > 0) return v.getWidth();
        ViewParent p = v.getParent();
        return p instanceof View ? widthOf((View) p) : metrics(v).widthPixels;
    }

    public static int heightOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height >= 0) return lp.height;
        if (v.getHeight() > 0) return v.getHeight();
        ViewParent p = v.getParent();
        return p instanceof View ? heightOf((View) p) : metrics(v).heightPixels;
    }

    /** Sets one of left (0), top (1), width (2), height (3) at once; ends a running layout animation. */
    static void setOne(View v, int which, int value) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, 0, 0);
            v.setLayoutParams(lp);
        }
        BALayout.LayoutParams bl = lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
        if (bl != null) bl.anim = null;
        if (which == 0 && bl != null) bl.left = value;
        else if (which == 1 && bl != null) bl.top = value;
        else if (which == 2) lp.width = value;
        else if (which == 3) lp.height = value;
        v.requestLayout();
    }

    /** Sets the place at once (ends a running layout animation); outside a BALayout only the size applies. */
    public static void place(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            v.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
            return;
        }
        if (lp instanceof BALayout.LayoutParams) {
            BALayout.LayoutParams bl = (BALayout.LayoutParams) lp;
            bl.left = left;
            bl.top = top;
            bl.anim = null;
        }
        lp.width = width;
        lp.height = height;
        v.requestLayout();
    }

    public static void layoutAnimated(final View v, final int duration, int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (duration <= 0 || !(p instanceof BALayout.LayoutParams)) {
            place(v, left, top, width, height);
            return;
        }
        final BALayout.LayoutParams lp = (BALayout.LayoutParams) p;
        final float fl = lp.shownLeft(), ft = lp.shownTop(), fw = lp.shownWidth(), fh = lp.shownHeight();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        final BALayout.Anim a = new BALayout.Anim();
        a.left = fl;
        a.top = ft;
        a.width = fw;
        a.height = fh;
        lp.anim = a;
        v.requestLayout();
        final long start = SystemClock.uptimeMillis();
        BA.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lp.anim != a) return;
                float f = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
                if (f >= 1f) {
                    lp.anim = null;
                } else {
                    a.left = fl + (lp.left - fl) * f;
                    a.top = ft + (lp.top - ft) * f;
                    a.width = fw + (lp.width - fw) * f;
                    a.height = fh + (lp.height - fh) * f;
                }
                v.requestLayout();
                if (lp.anim == a) BA.handler.postDelayed(this, FRAME_MS);
            }
        }, FRAME_MS);
    }

    public static void visibleAnimated(final View v, final int duration, final boolean visible) {
        boolean shown = v.getVisibility() == View.VISIBLE;
        if (duration <= 0 || (!visible && !shown)) {
            fades.remove(v);
            v.setAlpha(1f);
            v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        final Object token = new Object();
        fades.put(v, token);
        final float from = shown ? v.getAlpha() : 0f, to = visible ? 1f : 0f;
        v.setAlpha(from);
        v.setVisibility(View.VISIBLE);
        final long start = SystemClock.uptimeMillis();
        BA.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fades.get(v) != token) return;
                float f = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
                v.setAlpha(from + (to - from) * f);
                if (f < 1f) {
                    BA.handler.postDelayed(this, FRAME_MS);
                    return;
                }
                fades.remove(v);
                if (!visible) {
                    v.setVisibility(View.INVISIBLE);
                    v.setAlpha(1f);
                }
            }
        }, FRAME_MS);
    }

    public static void sendToBack(View v) {
        if (!(v.getParent() instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v.getParent();
        if (g.indexOfChild(v) <= 0) return;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        g.removeView(v);
        g.addView(v, 0, lp);
    }

    public static void removeFromParent(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    /** Adds child to parent at the given place (a child that already has a parent is moved). */
    public static void addView(ViewGroup parent, View child, int left, int top, int width, int height) {
        removeFromParent(child);
        parent.addView(child, new BALayout.LayoutParams(left, top, width, height));
    }
}
