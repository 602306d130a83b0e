// Replaces the B4A library class anywheresoftware.b4a.objects.PanelWrapper, written for this app: a
// panel is a BALayout (absolute layout); children are added at pixel positions.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int TOUCH_ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int TOUCH_ACTION_UP = MotionEvent.ACTION_UP;
    public static final int TOUCH_ACTION_MOVE = MotionEvent.ACTION_MOVE;

    /** A new BALayout; eventname_touch(action, x, y) is raised (and the touches consumed) when that sub exists. */
    public void Initialize(final BA ba, String eventName) {
        BALayout layout = new BALayout(ba.context);
        innerInitialize(ba, eventName, layout);
        final String ev = eventName(eventName);
        if (ev != null && ba.subExists(ev + "_touch"))
            layout.setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, ev + "_touch", e.getActionMasked(), e.getX(), e.getY());
                return true;
            });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every view under this panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<>();
        collect(getObject(), all);
        return new BA.IterableList() {
            @Override
            public Object Get(int index) {
                return all.get(index);
            }

            @Override
            public int getSize() {
                return all.size();
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            out.add(c);
            if (c instanceof ViewGroup) collect((ViewGroup) c, out);
        }
    }

    /** Loads assets/&lt;name&gt;.bal into this panel (see LayoutBuilder for the file format). */
    public void LoadLayout(String name, BA ba) {
        LayoutBuilder.loadLayout(this, name, ba);
    }
}
