// Replaces the B4A library class anywheresoftware.b4a.objects.ScrollViewWrapper, written for this app:
// a vertical ScrollView holding one BALayout panel of the given height (getPanel); raises
// eventname_scrollchanged(position) when that sub exists.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    public void Initialize2(final BA ba, int innerHeight, String eventName) {
        ScrollView sv = new ScrollView(ba.context);
        sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        innerInitialize(ba, eventName, sv);
        final String ev = eventName(eventName);
        if (ev != null && ba.subExists(ev + "_scrollchanged"))
            sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> ba.raiseEvent(v, ev + "_scrollchanged", y));
    }

    /** The inner panel; its height is the scrollable height. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void ScrollToNow(final int position) {
        final ScrollView sv = getObject();
        sv.scrollTo(0, position);
        if (sv.getScrollY() != position) sv.post(() -> sv.scrollTo(0, position));
    }
}
