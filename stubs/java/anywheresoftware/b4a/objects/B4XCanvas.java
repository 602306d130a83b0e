// Replaces the B4A library class anywheresoftware.b4a.objects.B4XCanvas (XUI), written for this app: a
// bitmap of the view's size shown as the view's background (CanvasWrapper.backgroundBitmap: the old
// background is drawn into it first). A fully transparent colour erases (the app clears with Colors.Transparent).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * XUI's B4XCanvas also has Resize, Release, DrawBitmap, DrawPath, ClipPath and MeasureText; this
 * stub lacks them.
 */
public class B4XCanvas {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;

    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        bitmap = CanvasWrapper.backgroundBitmap(target);
        canvas = new Canvas(bitmap);
    }

    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (Color.alpha(color) == 0) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return p;
    }

    public void ClearRect(B4XRect rect) {
        canvas.drawRect(rect.toRectF(), paint(0, true, 0));
    }

    /** A copy of what is drawn so far. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect.toRectF(), paint(color, filled, strokeWidth));
    }

    /** The text's baseline starts (per align) at x, y, turned by degrees around that point. */
    public void DrawTextRotated(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align, float degrees) {
        Paint p = paint(color, true, 0);
        p.setTypeface(font.typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.size, target.getResources().getDisplayMetrics()));
        p.setTextAlign(align);
        canvas.save();
        canvas.rotate(degrees, x, y);
        canvas.drawText(text, x, y, p);
        canvas.restore();
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void Invalidate() {
        target.invalidate();
    }

    /**
     * XUI's B4XRect also lets Left, Top, Right, Bottom, Width and Height be set; this stub only
     * reads them.
     */
    public static class B4XRect {
        private float left, top, right, bottom;

        public void Initialize(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getRight() {
            return right;
        }

        public float getBottom() {
            return bottom;
        }

        public float getWidth() {
            return right - left;
        }

        public float getHeight() {
            return bottom - top;
        }

        public float getCenterX() {
            return (left + right) / 2;
        }

        public float getCenterY() {
            return (top + bottom) / 2;
        }

        RectF toRectF() {
            return new RectF(left, top, right, bottom);
        }
    }
}
