// Replaces the B4X library class b4a.example.bitmapcreator (BitmapCreator), written for this app: a
// bitmap of a given size that gradients are painted into (toolsmenu's gradient indicators).
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator extends B4AClass.ImplB4AClass {
    /** (0, 0, width, height). */
    public B4XCanvas.B4XRect _targetrect = null;
    private Bitmap bitmap;

    public bitmapcreator() {
    }

    public String _initialize(BA ba, int width, int height) {
        this.ba = ba;
        bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        _targetrect = new B4XCanvas.B4XRect();
        _targetrect.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return "";
    }

    /** Paints a linear gradient of the colours over rect; orientation is TOP_BOTTOM, LEFT_RIGHT, RIGHT_LEFT, TL_BR ... */
    public String _fillgradient(int[] colors, B4XCanvas.B4XRect rect, String orientation) {
        int[] c = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.valueOf(orientation.toUpperCase()), c);
        g.setBounds(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
        g.draw(new Canvas(bitmap));
        return "";
    }

    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap);
    }

    /** Shows the bitmap stretched over the image view. */
    public String _setbitmaptoimageview(B4XViewWrapper.B4XBitmapWrapper bmp, B4XViewWrapper imageView) {
        View v = (View) imageView.getObject();
        if (v instanceof ImageView) ((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.SetBitmap(bmp.getObject());
        return "";
    }
}
