// Replaces the app's B4A custom view class circularprogressbar (layouts circprogress and circprogress2),
// written for this app: a ring on its base panel that fills clockwise from the top with the value
// (0-100), with the value as "NN%" in the centre. Designer props (optional, int colours):
// ForeColor (the filled arc), BackColor (the ring's track), TextColor.
package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class circularprogressbar extends B4AClass.ImplB4AClass {
    public String _meventname = "";
    public Object _mcallback = null;
    public PanelWrapper _mbase = null;
    public float _value = 0;
    public int _forecolor = Color.argb(255, 247, 174, 9);
    public int _backcolor = Color.argb(80, 255, 255, 255);
    public int _textcolor = Color.WHITE;
    private CanvasWrapper cvs;

    public circularprogressbar() {
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = new BA(ba, this, null, "com.welsaria.lensify.circularprogressbar");
        _mcallback = callback;
        _meventname = eventName;
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        _mbase = (PanelWrapper) base;
        java.util.Map<Object, Object> p = props.getObject();
        if (p.get("ForeColor") instanceof Number) _forecolor = ((Number) p.get("ForeColor")).intValue();
        if (p.get("BackColor") instanceof Number) _backcolor = ((Number) p.get("BackColor")).intValue();
        if (p.get("TextColor") instanceof Number) _textcolor = ((Number) p.get("TextColor")).intValue();
        _mbase.getObject().setBackground(null);
        cvs = new CanvasWrapper();
        cvs.Initialize(_mbase.getObject());
        draw();
        return "";
    }

    public String _setvalue(float value) {
        _value = Math.max(0, Math.min(100, value));
        if (cvs != null) draw();
        return "";
    }

    private void draw() {
        Bitmap b = cvs.getBitmap().getObject();
        float w = b.getWidth(), h = b.getHeight(), d = Math.min(w, h), stroke = d * 0.08f;
        float cx = w / 2, cy = h / 2, r = (d - stroke) / 2;
        cvs.DrawColor(Color.TRANSPARENT);
        cvs.DrawCircle(cx, cy, r, _backcolor, false, stroke);
        Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(_forecolor);
        if (_value > 0) new Canvas(b).drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 360 * _value / 100, false, arc);
        float spPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, ba.context.getResources().getDisplayMetrics());
        float textPx = d * 0.22f;
        cvs.DrawTextRotated(ba, Math.round(_value) + "%", cx, cy + textPx / 3, Typeface.DEFAULT_BOLD, textPx / spPx, _textcolor, Paint.Align.CENTER, 0);
    }
}
