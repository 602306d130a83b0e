// Replaces the B4A library class anywheresoftware.b4a.keywords.LayoutBuilder, written for this app: the
// layout loader behind PanelWrapper.LoadLayout and the designer-script helpers (setScaleRate, scaleAll).
//
// Layout files: assets/<name>.bal (lower case), plain JSON of this project's own form:
//   {"views": [ {"name": "pnlmain", "type": "Panel", "parent": "",
//                "left": "0", "top": "0", "width": "100%x", "height": "100%y",
//                "color": "#FFFFFFFF", "text": "", "textSize": 14, "textColor": "#FF000000",
//                "gravity": "CENTER", "typeface": "DEFAULT_BOLD", "singleLine": false,
//                "visible": true, "tag": "", "image": "file.png", "eventName": "pnlmain",
//                "customClass": "com.welsaria.lensify.circularprogressbar", "props": {"Color": "#FFF7AE09"}} ]}
//   - type: Panel, Label, Button (a clickable, centred TextView), ImageView, EditText or CustomView.
//     Only name is required; every other key is optional (type defaults to Panel).
//   - parent: "" = the panel that loads the layout, else the name of a view listed before.
//   - left/top/width/height: a number or string in dip ("10"), or "N%x" / "N%y" = N percent of the
//     parent's width / height. Colours are "#AARRGGBB" (or ints); textSize is in sp; gravity is a
//     name (CENTER, LEFT, RIGHT, TOP, BOTTOM, CENTER_VERTICAL, CENTER_HORIZONTAL, FILL; "A|B" combines)
//     or an int; image is an asset file shown by an ImageView (stretched).
//   - eventName (default: the view name) names the subs eventname_click ... raised when they exist.
//   - CustomView: customClass is instantiated (public no-arg constructor) and gets
//     _initialize(ba, callback = the loading object, eventName) (extra parameters get 0/""/null) and then
//     _designercreateview(base panel, label holding text/textSize/textColor/..., Map of "props");
//     a props string starting with '#' arrives as an int colour. When the class does not exist, a plain
//     Panel is created instead.
// Loading: the views are created in file order and added at their place; the loading object's public
// field _<name> (ba.target) gets a new wrapper of the field's type holding the view (or the custom
// object itself); then designerscripts.LS_<name>.LS_general(views, width, height, density) runs and
// after it the variant method (LS_<w>x<h>_<n>) whose orientation matches the panel (else the first);
// custom views are created last, on their base panels already placed by the scripts.
//
// scaleAll: views placed in dip grow with the screen, as B4A's auto-scale does: each left/top/width/
// height given in dip is multiplied by 1 + rate * (shortSideDip / 320 - 1), shortSideDip being the
// display's shorter side in dip (320 = the reference 320x480 variant). Values given in %x/%y are left
// alone (they already follow the parent). On a 320 dip wide display nothing changes.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor a : views.values()) {
            DisplayMetrics dm = a.vw.getObject().getResources().getDisplayMetrics();
            double shortDip = Math.min(dm.widthPixels, dm.heightPixels) / dm.density;
            double f = 1 + scaleRate * (shortDip / 320 - 1);
            if (Math.abs(f - 1) < 1e-6) continue;
            if (!a.relative[0]) a.vw.setLeft((int) Math.round(a.vw.getLeft() * f));
            if (!a.relative[1]) a.vw.setTop((int) Math.round(a.vw.getTop() * f));
            if (!a.relative[2]) a.vw.setWidth((int) Math.round(a.vw.getWidth() * f));
            if (!a.relative[3]) a.vw.setHeight((int) Math.round(a.vw.getHeight() * f));
        }
    }

    /** A view of a loaded layout as the designer scripts see it; relative = left/top/width/height given in %. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
        final boolean[] relative;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw, boolean[] relative) {
            this.vw = vw;
            this.relative = relative;
        }
    }

    // ---- the loader ----

    public static void loadLayout(PanelWrapper panel, String name, BA ba) {
        try {
            load(panel, name.toLowerCase().replaceAll("\\.bal$", ""), ba);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("LoadLayout(" + name + "): " + e, e);
        }
    }

    private static void load(PanelWrapper panel, String name, BA ba) throws Exception {
        Context ctx = ba.context;
        String json;
        try (InputStream in = ctx.getAssets().open(name + ".bal")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONArray list = new JSONObject(json).getJSONArray("views");
        float density = ctx.getResources().getDisplayMetrics().density;
        int width = panel.getWidth(), height = panel.getHeight();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, View> byName = new HashMap<>();
        ArrayList<JSONObject> customs = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject e = list.getJSONObject(i);
            String vname = e.getString("name").toLowerCase();
            String parentName = e.optString("parent", "").toLowerCase();
            ViewGroup parent = parentName.isEmpty() ? panel.getObject() : (ViewGroup) byName.get(parentName);
            if (parent == null) throw new RuntimeException("LoadLayout(" + name + "): no parent view " + parentName);
            int pw = parentName.isEmpty() ? width : ViewWrapper.widthOf(parent);
            int ph = parentName.isEmpty() ? height : ViewWrapper.heightOf(parent);
            boolean[] rel = new boolean[4];
            int left = position(e.opt("left"), pw, ph, density, rel, 0);
            int top = position(e.opt("top"), pw, ph, density, rel, 1);
            int w = position(e.opt("width"), pw, ph, density, rel, 2);
            int h = position(e.opt("height"), pw, ph, density, rel, 3);
            String type = e.optString("type", "Panel").toLowerCase();
            Class<?> custom = type.equals("customview") ? findClass(e.optString("customClass", "")) : null;
            View v = createView(type, custom != null ? "" : e.optString("eventName", vname), ba, e);
            ViewWrapper.addView(parent, v, left, top, w, h);
            byName.put(vname, v);
            ConcreteViewWrapper cw = new ConcreteViewWrapper();
            cw.setObject(v);
            views.put(vname, new ViewWrapperAndAnchor(cw, rel));
            if (custom != null) customs.add(e);
            else bindView(ba.target, vname, v);
        }
        runScript(name, views, width, height, density);
        for (JSONObject e : customs) {
            String vname = e.getString("name").toLowerCase();
            createCustom(findClass(e.optString("customClass", "")), (ViewGroup) byName.get(vname), e.optString("eventName", vname), ba, e);
        }
    }

    private static int position(Object o, int pw, int ph, float density, boolean[] rel, int index) {
        if (o == null || o == JSONObject.NULL) return 0;
        String s = o.toString().trim().toLowerCase();
        if (s.endsWith("%x") || s.endsWith("%y")) {
            rel[index] = true;
            float p = Float.parseFloat(s.substring(0, s.length() - 2));
            return Math.round(p * (s.endsWith("%x") ? pw : ph) / 100f);
        }
        return Math.round(Float.parseFloat(s) * density);
    }

    private static Class<?> findClass(String name) {
        try {
            return name.isEmpty() ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static View createView(String type, String eventName, BA ba, JSONObject e) throws Exception {
        View v;
        if (type.equals("label") || type.equals("button")) {
            LabelWrapper l = new LabelWrapper();
            l.Initialize(ba, eventName);
            if (type.equals("button")) {
                l.getObject().setGravity(Gravity.CENTER);
                l.getObject().setTextColor(Color.BLACK);
                l.getObject().setBackgroundColor(0xFFD6D6D6);
                l.getObject().setClickable(true);
            }
            applyText(l.getObject(), e);
            v = l.getObject();
        } else if (type.equals("edittext")) {
            EditTextWrapper t = new EditTextWrapper();
            t.Initialize(ba, eventName);
            applyText(t.getObject(), e);
            v = t.getObject();
        } else if (type.equals("imageview")) {
            ImageViewWrapper iv = new ImageViewWrapper();
            iv.Initialize(ba, eventName);
            String image = e.optString("image", "");
            if (!image.isEmpty()) {
                try (InputStream in = ba.context.getAssets().open(image)) {
                    iv.setBitmap(BitmapFactory.decodeStream(in));
                }
                iv.getObject().setScaleType(ImageView.ScaleType.FIT_XY);
            }
            v = iv.getObject();
        } else {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            v = p.getObject();
        }
        if (e.has("color")) v.setBackground(new android.graphics.drawable.ColorDrawable(color(e.get("color"))));
        if (e.has("visible") && !e.getBoolean("visible")) v.setVisibility(View.INVISIBLE);
        if (e.has("tag")) v.setTag(e.get("tag"));
        return v;
    }

    private static void applyText(TextView t, JSONObject e) throws Exception {
        if (e.has("text")) t.setText(e.getString("text"));
        if (e.has("textSize")) t.setTextSize((float) e.getDouble("textSize"));
        if (e.has("textColor")) t.setTextColor(color(e.get("textColor")));
        if (e.has("gravity")) t.setGravity(gravity(e.get("gravity")));
        if (e.has("singleLine")) t.setSingleLine(e.getBoolean("singleLine"));
        if (e.has("typeface")) {
            String f = e.getString("typeface").toUpperCase();
            t.setTypeface(f.contains("BOLD") ? Typeface.DEFAULT_BOLD : f.contains("MONO") ? Typeface.MONOSPACE : Typeface.DEFAULT);
        }
    }

    private static int color(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        return Color.parseColor(o.toString().trim());
    }

    private static int gravity(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        int g = 0;
        for (String part : o.toString().toUpperCase().split("\\|")) {
            switch (part.trim()) {
                case "CENTER": g |= Gravity.CENTER; break;
                case "LEFT": g |= Gravity.LEFT; break;
                case "RIGHT": g |= Gravity.RIGHT; break;
                case "TOP": g |= Gravity.TOP; break;
                case "BOTTOM": g |= Gravity.BOTTOM; break;
                case "CENTER_VERTICAL": g |= Gravity.CENTER_VERTICAL; break;
                case "CENTER_HORIZONTAL": g |= Gravity.CENTER_HORIZONTAL; break;
                case "FILL": g |= Gravity.FILL; break;
                default: g |= Integer.parseInt(part.trim());
            }
        }
        return g;
    }

    /** Sets target's public field _<name> to a new wrapper of its type holding the view (if the types fit). */
    private static void bindView(Object target, String name, View v) throws Exception {
        Field f = field(target, name);
        if (f == null) return;
        Class<?> t = f.getType();
        if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            if (!wrappedType(t).isInstance(v)) return;
            Object w = t.getDeclaredConstructor().newInstance();
            AbsObjectWrapper.ConvertToWrapper(w, v);
            f.set(target, w);
        } else if (t.isInstance(v)) {
            f.set(target, v);
        }
    }

    private static Field field(Object target, String name) {
        if (target == null) return null;
        try {
            return target.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** The object type a wrapper class holds (the type argument of its AbsObjectWrapper chain). */
    private static Class<?> wrappedType(Class<?> c) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof Class) return (Class<?>) a;
            }
        }
        return Object.class;
    }

    private static void runScript(String name, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float density) throws Exception {
        Class<?> c = findClass(BA.packageName + ".designerscripts.LS_" + name);
        if (c == null) return;
        Class<?>[] params = {LinkedHashMap.class, int.class, int.class, float.class};
        c.getMethod("LS_general", params).invoke(null, views, width, height, density);
        Method variant = null;
        Method[] methods = c.getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method m : methods) {
            String n = m.getName();
            if (!n.startsWith("LS_") || n.equals("LS_general") || !Arrays.equals(m.getParameterTypes(), params)) continue;
            if (variant == null) variant = m;
            String[] wh = n.substring(3).split("_")[0].split("x");
            if (wh.length == 2 && wh[0].matches("\\d+") && wh[1].matches("\\d+")
                    && (Integer.parseInt(wh[0]) < Integer.parseInt(wh[1])) == (width < height)) {
                variant = m;
                break;
            }
        }
        if (variant != null) variant.invoke(null, views, width, height, density);
    }

    private static void createCustom(Class<?> cls, ViewGroup baseView, String eventName, BA ba, JSONObject e) throws Exception {
        Object obj = cls.getDeclaredConstructor().newInstance();
        Method init = method(cls, "_initialize");
        if (init != null) {
            Class<?>[] types = init.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean nameGiven = false;
            for (int i = 0; i < types.length; i++) {
                Class<?> t = types[i];
                if (t == BA.class) args[i] = ba;
                else if (t == String.class) {
                    args[i] = nameGiven ? "" : eventName;
                    nameGiven = true;
                } else if (t == Object.class) args[i] = ba.target;
                else if (t == boolean.class) args[i] = false;
                else if (t == int.class) args[i] = 0;
                else if (t == long.class) args[i] = 0L;
                else if (t == float.class) args[i] = 0f;
                else if (t == double.class) args[i] = 0d;
            }
            init.invoke(obj, args);
        }
        Method create = method(cls, "_designercreateview");
        if (create != null) {
            PanelWrapper base = new PanelWrapper();
            base.setObject(baseView);
            LabelWrapper lbl = new LabelWrapper();
            lbl.setObject(new TextView(ba.context));
            applyText(lbl.getObject(), e);
            Map props = new Map();
            props.Initialize();
            JSONObject p = e.optJSONObject("props");
            if (p != null) {
                for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    Object val = p.get(k);
                    if (val instanceof String && ((String) val).startsWith("#")) val = color(val);
                    props.Put(k, val);
                }
            }
            create.invoke(obj, base, lbl, props);
        }
        Field f = field(ba.target, e.getString("name").toLowerCase());
        if (f != null && f.getType().isInstance(obj)) f.set(ba.target, obj);
    }

    private static Method method(Class<?> cls, String name) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name)) return m;
        return null;
    }
}
