// Replaces the B4A library class anywheresoftware.b4a.objects.HorizontalScrollViewWrapper, written for
// this app: a HorizontalScrollView holding one BALayout panel of the given width (getPanel); raises
// eventname_scrollchanged(position) when that sub exists.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {

    public void Initialize(final BA ba, int innerWidth, String eventName) {
        HorizontalScrollView sv = new HorizontalScrollView(ba.context);
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        innerInitialize(ba, eventName, sv);
        final String ev = eventName(eventName);
        if (ev != null && ba.subExists(ev + "_scrollchanged"))
            sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> ba.raiseEvent(v, ev + "_scrollchanged", x));
    }

    /** The inner panel; its width is the scrollable width. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void ScrollToNow(final int position) {
        final HorizontalScrollView sv = getObject();
        sv.scrollTo(position, 0);
        if (sv.getScrollX() != position) sv.post(() -> sv.scrollTo(position, 0));
    }
}
