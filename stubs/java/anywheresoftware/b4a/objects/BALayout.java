// Replaces the B4A library class anywheresoftware.b4a.objects.BALayout, written for this app: the
// absolute layout behind every B4A panel and the activity's root. Each child sits at the left, top,
// width and height of its LayoutParams, in pixels.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {

    public BALayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = ownSize(widthSpec, getLayoutParams() == null ? -1 : getLayoutParams().width);
        int h = ownSize(heightSpec, getLayoutParams() == null ? -1 : getLayoutParams().height);
        int maxRight = 0, maxBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = params(c);
            c.measure(childSpec(lp.shownWidth(), w), childSpec(lp.shownHeight(), h));
            maxRight = Math.max(maxRight, lp.shownLeft() + c.getMeasuredWidth());
            maxBottom = Math.max(maxBottom, lp.shownTop() + c.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED && w < 0) w = maxRight;
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED && h < 0) h = maxBottom;
        setMeasuredDimension(Math.max(0, w), Math.max(0, h));
    }

    /** EXACTLY: the given size; otherwise the own layout size when one is set. */
    private static int ownSize(int spec, int lpSize) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) return size;
        if (lpSize >= 0) return mode == MeasureSpec.AT_MOST ? Math.min(lpSize, size) : lpSize;
        return mode == MeasureSpec.AT_MOST ? size : -1;
    }

    private static int childSpec(int size, int parentSize) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(Math.max(0, parentSize), MeasureSpec.EXACTLY);
        if (size < 0) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = params(c);
            int left = lp.shownLeft(), top = lp.shownTop();
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }

    /** The child's BALayout params (other params set on a child count as left 0, top 0). */
    private static LayoutParams params(View c) {
        ViewGroup.LayoutParams p = c.getLayoutParams();
        if (p instanceof LayoutParams) return (LayoutParams) p;
        LayoutParams lp = new LayoutParams(0, 0, p.width, p.height);
        c.setLayoutParams(lp);
        return lp;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /** left/top/width/height are the view's place; anim holds what is shown while SetLayoutAnimated runs. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;
        /** Running layout animation (null when none): the values currently on screen. */
        Anim anim;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }

        int shownLeft() {
            return anim == null ? left : Math.round(anim.left);
        }

        int shownTop() {
            return anim == null ? top : Math.round(anim.top);
        }

        int shownWidth() {
            return anim == null ? width : Math.round(anim.width);
        }

        int shownHeight() {
            return anim == null ? height : Math.round(anim.height);
        }
    }

    static class Anim {
        float left, top, width, height;
    }
}
