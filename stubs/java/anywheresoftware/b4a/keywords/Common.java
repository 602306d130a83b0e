// Replacement for the B4A core library's anywheresoftware.b4a.keywords.Common (the B4A keywords),
// written for this app from its callers. The app reaches every member through a null `__c`, so all
// members are static, the fields included.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.math.RoundingMode;
import java.util.Random;
import java.util.regex.Pattern;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static Colors Colors = new Colors();
    public static Gravity Gravity = new Gravity();
    public static TypefaceWrapper Typeface = new TypefaceWrapper();
    public static File File = new File();
    public static DateTime DateTime = new DateTime();
    public static Bit Bit = new Bit();
    public static Regex Regex = new Regex();

    private static final Random random = new Random();
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    @SuppressWarnings("deprecation")
    private static ProgressDialog progressDialog;

    // ---- math ----

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double ATan(double value) {
        return Math.atan(value);
    }

    public static double ATanD(double value) {
        return Math.toDegrees(Math.atan(value));
    }

    public static double Cos(double radians) {
        return Math.cos(radians);
    }

    public static double CosD(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    public static double Sin(double radians) {
        return Math.sin(radians);
    }

    public static double SinD(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    public static double TanD(double degrees) {
        return Math.tan(Math.toRadians(degrees));
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** min inclusive, max exclusive; an empty range gives min. */
    public static int Rnd(int min, int max) {
        return max <= min ? min : min + random.nextInt(max - min);
    }

    // ---- text and numbers ----

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** A plain number text: "-0.5", "3", "1e3"; not "", "-" or ".". */
    public static boolean IsNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    /** '.' as decimal point, no grouping, so the result parses with Double.parseDouble. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        return NumberFormat2(number, minInt, maxFrac, 0, false);
    }

    /** java.text.NumberFormat (US) with half-even rounding, as B4A formats numbers. */
    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        if (Double.isNaN(number)) return "NaN";
        if (Double.isInfinite(number)) return number > 0 ? "Infinity" : "-Infinity";
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        nf.setMinimumFractionDigits(minFrac);
        nf.setGroupingUsed(grouping);
        nf.setRoundingMode(RoundingMode.HALF_EVEN);
        return nf.format(number);
    }

    // ---- screen ----

    private static DisplayMetrics metrics() {
        Context c = BA.applicationContext;
        return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * metrics().density);
    }

    private static View contentView() {
        Activity a = BA.activity;
        if (a == null || a.getWindow() == null) return null;
        View v = a.getWindow().getDecorView().findViewById(android.R.id.content);
        return v != null && v.getWidth() > 0 && v.getHeight() > 0 ? v : null;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        View v = contentView();
        return Math.round(percent / 100f * (v != null ? v.getWidth() : metrics().widthPixels));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        View v = contentView();
        return Math.round(percent / 100f * (v != null ? v.getHeight() : metrics().heightPixels));
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        lv.xdpi = dm.xdpi > 0 ? dm.xdpi : dm.density * 160;
        lv.ydpi = dm.ydpi > 0 ? dm.ydpi : dm.density * 160;
        return lv;
    }

    // ---- files and logs ----

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        Bitmap bitmap;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.openStream(dir, fileName)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        if (bitmap == null) throw new RuntimeException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(bitmap);
        return bw;
    }

    /**
     * Prints only the message to standard output and ignores id and color, unlike B4A, which
     * writes it to the Android log.
     */
    public static void LogImpl(String id, String message, int color) {
        System.out.println(message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    // ---- subs and events ----

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** Runs the sub again from its saved state after ms milliseconds, on the main looper. */
    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rsub.resume(ba, null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, Math.max(0, ms));
    }

    private static Object callSub(BA ba, Object target, String sub, Object... args) {
        BA t = BA.targetBA(target);
        if (t == null) return "";
        Object r = t.raiseEvent(ba == null ? null : ba.target, sub, args);
        return r == null && !t.subExists(sub) ? "" : r;
    }

    public static Object CallSubNew(BA ba, Object target, String sub) {
        return callSub(ba, target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
        return callSub(ba, target, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        return callSub(ba, target, sub, arg1, arg2);
    }

    public static void CallSubDelayed(final BA ba, final Object target, final String sub) {
        BA.handler.post(() -> callSub(ba, target, sub));
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        BA t = BA.targetBA(target);
        return t != null && t.subExists(sub);
    }

    // ---- UI ----

    public static void StartActivity(BA ba, Object intent) {
        // Only an IntentWrapper or a plain Intent is accepted here, unlike B4A, which also takes
        // an activity module or its name; any other object fails on this cast.
        Intent i = intent instanceof IntentWrapper ? ((IntentWrapper) intent).getObject() : (Intent) intent;
        if (BA.activity != null) {
            BA.activity.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** One dialog at a time: a new one replaces the one showing. */
    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow(BA ba, CharSequence message) {
        ProgressDialogHide();
        if (BA.activity == null) return;
        progressDialog = new ProgressDialog(BA.activity);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
