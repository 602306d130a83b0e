package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Stand-in for the QR code reader view of layout barcode (a camera device, not rebuilt here): the
 * "camera frame" is the image file that the settings file names (qrimage, in the app's folder), and
 * ZXing decodes it. A found code is raised as eventname_Result(text) on the callback.
 */
public class nqrcrv extends B4AClass.ImplB4AClass {
    private Object callback;
    private String eventName;
    private PanelWrapper base;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName.toLowerCase();
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (PanelWrapper) base;
        return "";
    }

    /** Decodes the current frame; raises Result when it holds a QR code. */
    public String _startscan() throws Exception {
        java.io.File frame = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), main._readsetting("qrimage"));
        Bitmap bmp = null;
        if (frame.exists()) try (java.io.InputStream in = new java.io.FileInputStream(frame)) {
            bmp = BitmapFactory.decodeStream(in);
        }
        if (bmp == null) return "";
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
        try {
            String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
            BA.targetBA(callback).raiseEventFromUI(this, eventName + "_result", text);
        } catch (com.google.zxing.ReaderException e) {
            anywheresoftware.b4a.keywords.Common.LogImpl("nqrcrv", "no QR code in the frame", 0);
        }
        return "";
    }
}
