// Replaces the B4A library class anywheresoftware.b4a.objects.B4XViewWrapper (XUI), written for this
// app: a cross-platform view wrapper holding any Android view, plus XUI, B4XBitmapWrapper and B4XFont.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    private View view() {
        return (View) getObject();
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ViewWrapper.addView((ViewGroup) getObject(), child, left, top, width, height);
    }

    public int getWidth() {
        return ViewWrapper.widthOf(view());
    }

    public int getHeight() {
        return ViewWrapper.heightOf(view());
    }

    public void RemoveViewFromParent() {
        ViewWrapper.removeFromParent(view());
    }

    public void SendToBack() {
        ViewWrapper.sendToBack(view());
    }

    /** An ImageView shows the bitmap as its image, any other view as its background. */
    public void SetBitmap(Bitmap bitmap) {
        View v = view();
        if (v instanceof ImageView) ((ImageView) v).setImageBitmap(bitmap);
        else v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewWrapper.layoutAnimated(view(), duration, left, top, width, height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        ViewWrapper.visibleAnimated(view(), duration, visible);
    }

    public static class XUI {
        public final int Color_White = Color.WHITE;

        /** A B4XViewWrapper holding a new panel (BALayout). */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public static B4XFont CreateDefaultBoldFont(float size) {
            return new B4XFont(Typeface.DEFAULT_BOLD, size);
        }

        /** The display density (pixels per dip). */
        public float getScale() {
            Resources r = BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
            return r.getDisplayMetrics().density;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {

        /** A scaled copy; with keepRatio it fits inside width x height keeping the aspect ratio. */
        public B4XBitmapWrapper Resize(int width, int height, boolean keepRatio) {
            Bitmap b = getObject();
            float w = Math.max(1, width), h = Math.max(1, height);
            if (keepRatio) {
                float s = Math.min(w / b.getWidth(), h / b.getHeight());
                w = b.getWidth() * s;
                h = b.getHeight() * s;
            }
            Bitmap r = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), true);
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), r);
        }
    }

    /** A typeface and a size in sp. */
    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }
}
