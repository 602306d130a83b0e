// Replaces the B4A library class anywheresoftware.b4a.objects.drawable.CanvasWrapper, written for this
// app. Initialize(view) draws into a mutable bitmap of the view's size that is shown as the view's
// background (the old background is drawn into it first); Initialize2(bitmap) draws into that bitmap.
// The target view is invalidated after each drawing. A fully transparent colour erases (the app clears
// with Colors.Transparent).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;
    private boolean antiAlias = true;

    public void Initialize(View view) {
        target = view;
        bitmap = backgroundBitmap(view);
        canvas = new Canvas(bitmap);
    }

    /** A mutable bitmap of the view's size, with the old background drawn in, made the view's background. */
    public static Bitmap backgroundBitmap(View view) {
        int w = Math.max(1, ViewWrapper.widthOf(view)), h = Math.max(1, ViewWrapper.heightOf(view));
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(new Canvas(b));
        }
        view.setBackground(new BitmapDrawable(view.getResources(), b));
        return b;
    }

    public void Initialize2(Bitmap bitmap) {
        target = null;
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    private Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint();
        p.setAntiAlias(antiAlias);
        p.setFilterBitmap(true);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (Color.alpha(color) == 0) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return p;
    }

    /**
     * Each drawing method ends here, so changes show without further calls; with the B4A Canvas
     * the caller must call Invalidate on the target view after drawing.
     */
    private void drawn() {
        if (target != null) target.invalidate();
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    /** src null = the whole bitmap. */
    public void DrawBitmap(Bitmap bmp, Rect src, Rect dest) {
        canvas.drawBitmap(bmp, src, dest, paint(Color.BLACK, true, 0));
        drawn();
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
        drawn();
    }

    public void DrawColor(int color) {
        if (Color.alpha(color) == 0) canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        else canvas.drawColor(color);
        drawn();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
        drawn();
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
        drawn();
    }

    /** Size in sp; the text's baseline starts (per align) at x, y, turned by degrees around that point. */
    public void DrawTextRotated(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align, float degrees) {
        Paint p = paint(color, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, ba.context.getResources().getDisplayMetrics()));
        p.setTextAlign(align);
        canvas.save();
        canvas.rotate(degrees, x, y);
        canvas.drawText(text, x, y, p);
        canvas.restore();
        drawn();
    }

    public void ClipPath(Path path) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void RemoveClip() {
        canvas.restore();
    }

    /** The canvas bitmap itself (not a copy). */
    public BitmapWrapper getBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), bitmap);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        public void Initialize2(InputStream in) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new RuntimeException("Error loading bitmap.");
            setObject(b);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }
    }

    /**
     * Only the four edges can be read in this stub; the B4A Rect also offers Width, Height,
     * CenterX and CenterY.
     */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {

        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getRight() {
            return getObject().right;
        }

        public int getBottom() {
            return getObject().bottom;
        }
    }

    /**
     * Only a start point can be set in this stub; the B4A Path also has LineTo for adding segments
     * after Initialize.
     */
    public static class PathWrapper extends AbsObjectWrapper<Path> {

        /** A path starting at x, y. */
        public void Initialize(float x, float y) {
            Path p = new Path();
            p.moveTo(x, y);
            setObject(p);
        }
    }
}
