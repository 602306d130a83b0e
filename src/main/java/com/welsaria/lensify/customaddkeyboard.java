/*
 * Runs a numeric keypad that slides up from the bottom of an activity and types up to three digits
 * into `_refmapp._ui._lblinput`. It is closed by a downward swipe or by the OK image.
 * `_initialize` must run first: it creates the panel and its child views and places the panel just
 * below the visible area, so `_showkeyboard` can animate it into view. Each digit or erase tap
 * edits the input label and calls `_createhaloeffect`, which draws a circle bitmap and passes it
 * to `_createhaloeffecthelper` for a grow-and-fade animation. Each hide path is a resumable sub:
 * it slides the panel down, sleeps 301 ms while the 300 ms animation runs, removes the panel, and
 * in two of the three variants calls `_confirmval`.
 */
package com.welsaria.lensify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The B4A runtime raises events on this instance by name, using the event prefixes set in
 * `_initialize`, for example KeyboardPnl for `_keyboardpnl_touch` and NumberPress for
 * `_numberpress_click`; `htSubs` is the name-to-method map it searches.
 */
public class customaddkeyboard extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares one method map; it is filled by the first instance to
     * initialize and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _pnlkeyboardrx = null;
    public LabelWrapper _lbl1 = null;
    public LabelWrapper _lbl2 = null;
    public LabelWrapper _lbl3 = null;
    public LabelWrapper _lbl4 = null;
    public LabelWrapper _lbl5 = null;
    public LabelWrapper _lbl6 = null;
    public LabelWrapper _lbl7 = null;
    public LabelWrapper _lbl8 = null;
    public LabelWrapper _lbl9 = null;
    public LabelWrapper _lbl0 = null;
    public LabelWrapper _lblforward = null;
    public LabelWrapper _lblbackwards = null;
    public ImageViewWrapper _imgerase = null;
    /**
     * `_startx` and `_starty` hold the touch-down point from `_keyboardpnl_touch`; the swipe test
     * compares only `_starty` with the release point.
     */
    public double _startx = 0.0;
    public double _starty = 0.0;
    /**
     * Set to true by `_showkeyboard` and back to false at the start of each hide sub, before its
     * slide animation finishes.
     */
    public boolean _iskeyboardshown = false;
    public LabelWrapper _lblhideinfo = null;
    public B4XViewWrapper.XUI _xui = null;
    public boolean _isripple = false;
    public ImageViewWrapper _imgok = null;
    /**
     * Owner of the input label being edited; the placeholder made in `_class_globals` is replaced
     * by the instance passed to `_initialize`.
     */
    public mainapp _refmapp = null;
    public ActivityWrapper _sactivity = null;
    public main _main = null;
    public starter _starter = null;
    public statemanager _statemanager = null;
    public httputils2service _httputils2service = null;

    /**
     * Builds this instance's BA context only on the first call, then runs `_class_globals`. In
     * shell mode it is invoked directly by reflection; otherwise it is raised as the class_globals
     * event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.welsaria.lensify.customaddkeyboard");
            // Only the first instance pays for the reflective scan of this class; later instances
            // pass the cached map into the BA constructor.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", customaddkeyboard.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Replaces every view field with a fresh, uninitialized wrapper and resets the touch and
     * visibility flags. `_initialize` depends on this having run, because it calls Initialize on
     * these wrappers.
     */
    public String _class_globals() throws Exception {
        _pnlkeyboardrx = new PanelWrapper();
        _lbl1 = new LabelWrapper();
        _lbl2 = new LabelWrapper();
        _lbl3 = new LabelWrapper();
        _lbl4 = new LabelWrapper();
        _lbl5 = new LabelWrapper();
        _lbl6 = new LabelWrapper();
        _lbl7 = new LabelWrapper();
        _lbl8 = new LabelWrapper();
        _lbl9 = new LabelWrapper();
        _lbl0 = new LabelWrapper();
        _lblforward = new LabelWrapper();
        _lblbackwards = new LabelWrapper();
        _imgerase = new ImageViewWrapper();
        _startx = 0.0;
        _starty = 0.0;
        _iskeyboardshown = false;
        _lblhideinfo = new LabelWrapper();
        _xui = new B4XViewWrapper.XUI();
        _isripple = false;
        _imgok = new ImageViewWrapper();
        _refmapp = new mainapp();
        _sactivity = new ActivityWrapper();
        return "";
    }

    /**
     * Starts the halo sub. Its first state runs before this call returns; the remaining state
     * resumes later, after the sub's Sleep.
     */
    public void _createhaloeffect(B4XViewWrapper parentView, int x, int y, int clr) throws Exception {
        new ResumableSub_CreateHaloEffect(this, parentView, x, y, clr).resume(ba, null);
    }

    /**
     * Runs the animation half of the halo; it is called from `ResumableSub_CreateHaloEffect` once
     * the circle bitmap exists.
     */
    public void _createhaloeffecthelper(B4XViewWrapper parentView, B4XViewWrapper.B4XBitmapWrapper bmp, int x,
            int y, int clr, int radius) throws Exception {
        new ResumableSub_CreateHaloEffectHelper(this, parentView, bmp, x, y, clr, radius).resume(ba, null);
    }

    /**
     * Handler for the erase image. It shows a white halo at the image's centre and removes the
     * last character from the input label.
     */
    public String _erase_click() throws Exception {
        ImageViewWrapper sender = new ImageViewWrapper();
        sender.setObject((ImageView) Common.Sender(ba));
        B4XViewWrapper panel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnlkeyboardrx.getObject());
        // The centre is in panel coordinates because the image is a child of the panel. For
        // example, left 540 and width 90 give an x of 585.
        int centerX = (int) (sender.getLeft() + sender.getWidth() / 2.0);
        int centerY = (int) (sender.getTop() + sender.getHeight() / 2.0);
        // -1 = white
        _createhaloeffect(panel, centerX, centerY, -1);
        String text = _refmapp._ui._lblinput.getText();
        // Each case traced: "125" becomes "12", "7" becomes "", and an empty text matches neither
        // branch and is written back unchanged.
        if (text.length() > 1) {
            text = text.substring(0, text.length() - 1);
        } else if (text.length() == 1) {
            text = "";
        }
        _refmapp._ui._lblinput.setText(BA.ObjectToCharSequence(text));
        return "";
    }

    public void _hidekeyboard() throws Exception {
        new ResumableSub_HideKeyboard(this).resume(ba, null);
    }

    public void _hidekeyboardnoconfirm() throws Exception {
        new ResumableSub_HideKeyboardNoConfirm(this).resume(ba, null);
    }

    /**
     * Must be called before `_showkeyboard`. `innerInitialize` comes first so that `this.ba`
     * exists and the wrappers have been created. The panel is then added to the activity before
     * its children, because the child layout reads the panel's size.
     */
    public String _initialize(BA ba, mainapp mainApp, ActivityWrapper activity) throws Exception {
        innerInitialize(ba);
        _refmapp = mainApp;
        _sactivity = activity;
        _pnlkeyboardrx.Initialize(this.ba, "KeyboardPnl");
        // Fully opaque, since the alpha is 255.
        _pnlkeyboardrx.setColor(Colors.ARGB(255, 247, 174, 9));
        _pnlkeyboardrx.setElevation(Common.DipToCurrent(10));
        _lblhideinfo.Initialize(this.ba, "");
        // The hint text is whatever the sub trans in main returns for the given English string.
        _lblhideinfo.setText(BA.ObjectToCharSequence(Common.CallSubNew2(this.ba, main.getObject(), "trans",
                "Swipe down to hide keyboard")));
        // 17 = center
        _lblhideinfo.setGravity(Gravity.CENTER);
        // black
        _lblhideinfo.setTextColor(Colors.Black);
        // 2 = italic
        _lblhideinfo.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, TypefaceWrapper.STYLE_ITALIC));
        // The hint uses smaller text than the 18 used on the keys, so it stays within its 20 dip
        // strip.
        _lblhideinfo.setTextSize(12.0F);
        // All ten digit labels share the NumberPress event, so one handler serves them. The
        // handler appends the sender's tag, which means each tag must equal the digit shown.
        _lbl1.Initialize(this.ba, "NumberPress");
        _lbl1.setTag("1");
        _lbl1.setText(BA.ObjectToCharSequence("1"));
        _lbl1.setGravity(Gravity.CENTER);
        _lbl1.setColor(Colors.Transparent);
        _lbl1.setTextColor(Colors.White);
        _lbl1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl1.setTextSize(18.0F);
        _lbl2.Initialize(this.ba, "NumberPress");
        _lbl2.setTag("2");
        _lbl2.setText(BA.ObjectToCharSequence("2"));
        _lbl2.setGravity(Gravity.CENTER);
        _lbl2.setColor(Colors.Transparent);
        _lbl2.setTextColor(Colors.White);
        _lbl2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl2.setTextSize(18.0F);
        _lbl3.Initialize(this.ba, "NumberPress");
        _lbl3.setTag("3");
        _lbl3.setText(BA.ObjectToCharSequence("3"));
        _lbl3.setGravity(Gravity.CENTER);
        _lbl3.setColor(Colors.Transparent);
        _lbl3.setTextColor(Colors.White);
        _lbl3.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl3.setTextSize(18.0F);
        _lbl4.Initialize(this.ba, "NumberPress");
        _lbl4.setTag("4");
        _lbl4.setText(BA.ObjectToCharSequence("4"));
        _lbl4.setGravity(Gravity.CENTER);
        _lbl4.setColor(Colors.Transparent);
        _lbl4.setTextColor(Colors.White);
        _lbl4.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl4.setTextSize(18.0F);
        _lbl5.Initialize(this.ba, "NumberPress");
        _lbl5.setTag("5");
        _lbl5.setText(BA.ObjectToCharSequence("5"));
        _lbl5.setGravity(Gravity.CENTER);
        _lbl5.setColor(Colors.Transparent);
        _lbl5.setTextColor(Colors.White);
        _lbl5.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl5.setTextSize(18.0F);
        _lbl6.Initialize(this.ba, "NumberPress");
        _lbl6.setTag("6");
        _lbl6.setText(BA.ObjectToCharSequence("6"));
        _lbl6.setGravity(Gravity.CENTER);
        _lbl6.setColor(Colors.Transparent);
        _lbl6.setTextColor(Colors.White);
        _lbl6.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl6.setTextSize(18.0F);
        _lbl7.Initialize(this.ba, "NumberPress");
        _lbl7.setTag("7");
        _lbl7.setText(BA.ObjectToCharSequence("7"));
        _lbl7.setGravity(Gravity.CENTER);
        _lbl7.setColor(Colors.Transparent);
        _lbl7.setTextColor(Colors.White);
        _lbl7.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl7.setTextSize(18.0F);
        _lbl8.Initialize(this.ba, "NumberPress");
        _lbl8.setTag("8");
        _lbl8.setText(BA.ObjectToCharSequence("8"));
        _lbl8.setGravity(Gravity.CENTER);
        _lbl8.setColor(Colors.Transparent);
        _lbl8.setTextColor(Colors.White);
        _lbl8.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl8.setTextSize(18.0F);
        _lbl9.Initialize(this.ba, "NumberPress");
        _lbl9.setTag("9");
        _lbl9.setText(BA.ObjectToCharSequence("9"));
        _lbl9.setGravity(Gravity.CENTER);
        _lbl9.setColor(Colors.Transparent);
        _lbl9.setTextColor(Colors.White);
        _lbl9.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl9.setTextSize(18.0F);
        _lbl0.Initialize(this.ba, "NumberPress");
        _lbl0.setTag("0");
        _lbl0.setText(BA.ObjectToCharSequence("0"));
        _lbl0.setGravity(Gravity.CENTER);
        _lbl0.setColor(Colors.Transparent);
        _lbl0.setTextColor(Colors.White);
        _lbl0.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl0.setTextSize(18.0F);
        // The forward and back labels use their own event prefixes, Next and Back, so they are not
        // routed to the digit handler.
        _lblforward.Initialize(this.ba, "Next");
        _lblforward.setText(BA.ObjectToCharSequence(">>"));
        _lblforward.setTag(">>");
        _lblforward.setGravity(Gravity.CENTER);
        _lblforward.setColor(Colors.Transparent);
        _lblforward.setTextColor(Colors.White);
        _lblforward.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblforward.setTextSize(18.0F);
        _lblbackwards.Initialize(this.ba, "Back");
        _lblbackwards.setText(BA.ObjectToCharSequence("<<"));
        _lblbackwards.setTag("<<");
        _lblbackwards.setGravity(Gravity.CENTER);
        _lblbackwards.setColor(Colors.Transparent);
        _lblbackwards.setTextColor(Colors.White);
        _lblbackwards.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblbackwards.setTextSize(18.0F);
        _imgerase.Initialize(this.ba, "Erase");
        // 119 = fill
        _imgerase.setGravity(Gravity.FILL);
        // Both images are loaded from the app's assets folder. Loading fails if a file name does
        // not match an asset.
        _imgerase.setBitmap(Common.LoadBitmap(File.getDirAssets(), "backspace.png").getObject());
        _imgok.Initialize(this.ba, "OK");
        _imgok.setGravity(Gravity.FILL);
        _imgok.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_confirm3inv.png").getObject());
        // The panel starts below the visible area and slides in on show.
        _sactivity.AddView(_pnlkeyboardrx.getObject(), 0, _sactivity.getHeight(), _sactivity.getWidth(),
                (int) (_sactivity.getHeight() * 0.3333));
        // Keys sit on a grid given as fractions of the panel. The columns start at 25%, 37.5% and
        // 50% of the width, the rows at 10%, 30%, 50% and 70% of the height, and each key is 10%
        // wide by 15% tall. For a 1080x666 panel, label 1 lands at (270, 66) with size 108x99.
        _pnlkeyboardrx.AddView(_lbl1.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.25),
                (int) (_pnlkeyboardrx.getHeight() * 0.1), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl2.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.375),
                (int) (_pnlkeyboardrx.getHeight() * 0.1), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl3.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.5),
                (int) (_pnlkeyboardrx.getHeight() * 0.1), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl4.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.25),
                (int) (_pnlkeyboardrx.getHeight() * 0.3), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl5.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.375),
                (int) (_pnlkeyboardrx.getHeight() * 0.3), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl6.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.5),
                (int) (_pnlkeyboardrx.getHeight() * 0.3), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl7.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.25),
                (int) (_pnlkeyboardrx.getHeight() * 0.5), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl8.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.375),
                (int) (_pnlkeyboardrx.getHeight() * 0.5), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl9.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.5),
                (int) (_pnlkeyboardrx.getHeight() * 0.5), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        _pnlkeyboardrx.AddView(_lbl0.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.25),
                (int) (_pnlkeyboardrx.getHeight() * 0.7), (int) (_pnlkeyboardrx.getWidth() * 0.1),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        // The erase image uses 15% of the height for both sides, so it stays square. With a panel
        // height of 666 it is 99x99 at (540, 466), in the third column of the bottom row.
        _pnlkeyboardrx.AddView(_imgerase.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.5),
                (int) (_pnlkeyboardrx.getHeight() * 0.7), (int) (_pnlkeyboardrx.getHeight() * 0.15),
                (int) (_pnlkeyboardrx.getHeight() * 0.15));
        // The forward and back labels form a separate column at 80% of the width. They are taller
        // (20% of the height) than the digit keys.
        _pnlkeyboardrx.AddView(_lblforward.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.8),
                (int) (_pnlkeyboardrx.getHeight() * 0.1), (int) (_pnlkeyboardrx.getWidth() * 0.15),
                (int) (_pnlkeyboardrx.getHeight() * 0.2));
        _pnlkeyboardrx.AddView(_lblbackwards.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.8),
                (int) (_pnlkeyboardrx.getHeight() * 0.4), (int) (_pnlkeyboardrx.getWidth() * 0.15),
                (int) (_pnlkeyboardrx.getHeight() * 0.2));
        // The OK image takes both sides from 7.5% of the width, so it is square. For a width of
        // 1080 it is 81x81 at (907, 466).
        _pnlkeyboardrx.AddView(_imgok.getObject(), (int) (_pnlkeyboardrx.getWidth() * 0.84),
                (int) (_pnlkeyboardrx.getHeight() * 0.7), (int) (_pnlkeyboardrx.getWidth() * 0.075),
                (int) (_pnlkeyboardrx.getWidth() * 0.075));
        View hideInfoView = _lblhideinfo.getObject();
        // The hint strip is 20 dip tall and pinned to the bottom edge of the panel, spanning its
        // full width.
        int hideInfoTop = _pnlkeyboardrx.getHeight() - Common.DipToCurrent(20);
        int panelWidth = _pnlkeyboardrx.getWidth();
        _pnlkeyboardrx.AddView(hideInfoView, 0, hideInfoTop, panelWidth, Common.DipToCurrent(20));
        return "";
    }

    public String _keyboardpnl_touch(int action, float x, float y) throws Exception {
        // Indices: 0 = ACTION_DOWN, 1 = ACTION_MOVE, 2 = ACTION_UP
        switch (BA.switchObjectToInt(action, new Object[]{0, 2, 1})) {
            case 0:
                _startx = x;
                _starty = y;
                break;
            case 2:
                {
                    double deltaY = y - _starty;
                    // The swipe counts only downward travel greater than 10% of the available
                    // height. With a height of 2000 the threshold is 200: a press at y=50 released
                    // at y=300 gives 250, which hides the keypad and confirms the value. Upward or
                    // short drags do nothing.
                    if (deltaY > Common.PerYToCurrent(10.0F, ba)) {
                        _hidekeyboard();
                    }
                    break;
                }
            default:
                break;
        }
        return "";
    }

    /**
     * Appends the tapped digit only while the input holds fewer than three characters. For
     * example, "12" plus 5 gives "125", while "125" stays "125". The halo is drawn in both cases,
     * so a tap gives feedback even when it is ignored.
     */
    public String _numberpress_click() throws Exception {
        LabelWrapper sender = new LabelWrapper();
        sender.setObject((TextView) Common.Sender(ba));
        if (_refmapp._ui._lblinput.getText().length() < 3) {
            _refmapp._ui._lblinput.setText(BA.ObjectToCharSequence(_refmapp._ui._lblinput.getText()
                    + BA.ObjectToString(sender.getTag())));
        }
        B4XViewWrapper panel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnlkeyboardrx.getObject());
        int centerX = (int) (sender.getLeft() + sender.getWidth() / 2.0);
        int centerY = (int) (sender.getTop() + sender.getHeight() / 2.0);
        // -1 is 0xFFFFFFFF, which is opaque white in ARGB.
        _createhaloeffect(panel, centerX, centerY, -1);
        return "";
    }

    /**
     * Handler for the OK image. It hides the keypad and then confirms the value.
     */
    public void _ok_click() throws Exception {
        new ResumableSub_OK_Click(this).resume(ba, null);
    }

    /**
     * Slides the panel so that its bottom edge meets the bottom of the activity, over 300 ms,
     * keeping its left, width and height. For an activity 2000 tall and a panel 666 tall, the top
     * moves from 2000 to 1334.
     */
    public String _showkeyboard() throws Exception {
        _iskeyboardshown = true;
        _pnlkeyboardrx.SetLayoutAnimated(300, _pnlkeyboardrx.getLeft(),
                _sactivity.getHeight() - _pnlkeyboardrx.getHeight(), _pnlkeyboardrx.getWidth(),
                _pnlkeyboardrx.getHeight());
        return "";
    }

    /**
     * Stores the sender in `BA.senderHolder` and returns `SubNotFound`, so this method handles no
     * sub itself. The handlers then read the sender through `Common.Sender`.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * A two-step state machine. State 0 starts the slide-out and sleeps; state 1 runs when the
     * sleep ends, removes the panel and calls `_confirmval`. Setting `state` before each break or
     * continue decides where the next `resume` picks up.
     */
    public static class ResumableSub_OK_Click extends BA.ResumableSub {
        customaddkeyboard parent;

        public ResumableSub_OK_Click(customaddkeyboard parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // A `break` out of the switch reaches the return, which suspends or ends the sub. A
            // `continue` re-runs the switch with the new state; after state 1, that is state -1,
            // which exits.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = -1;
                            parent._iskeyboardshown = false;
                            // Moves the panel down by exactly its own height from wherever it
                            // currently is. From a top of 1334 with a height of 666, it ends at
                            // 2000, just off screen.
                            parent._pnlkeyboardrx.SetLayoutAnimated(300, parent._pnlkeyboardrx.getLeft(),
                                    parent._pnlkeyboardrx.getTop() + parent._pnlkeyboardrx.getHeight(),
                                    parent._pnlkeyboardrx.getWidth(), parent._pnlkeyboardrx.getHeight());
                            // Sleep schedules a later call to `resume`. Setting `state` to 1
                            // before returning makes that later call run the removal step. The
                            // extra millisecond lets the 300 ms animation finish first.
                            Common.Sleep(ba, this, 301);
                            state = 1;
                            break;
                        }
                    case 1:
                        {
                            state = -1;
                            // The view is removed only after the wait, so the slide-out stays
                            // visible. `_confirmval` then runs with the keypad already gone.
                            parent._pnlkeyboardrx.RemoveView();
                            parent._refmapp._ui._confirmval();
                            continue;
                        }
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Same slide-out and removal as the OK path, but it never calls `_confirmval`, so the input is
     * left as typed without being confirmed.
     */
    public static class ResumableSub_HideKeyboardNoConfirm extends BA.ResumableSub {
        customaddkeyboard parent;

        public ResumableSub_HideKeyboardNoConfirm(customaddkeyboard parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = -1;
                            parent._iskeyboardshown = false;
                            parent._pnlkeyboardrx.SetLayoutAnimated(300, parent._pnlkeyboardrx.getLeft(),
                                    parent._pnlkeyboardrx.getTop() + parent._pnlkeyboardrx.getHeight(),
                                    parent._pnlkeyboardrx.getWidth(), parent._pnlkeyboardrx.getHeight());
                            Common.Sleep(ba, this, 301);
                            state = 1;
                            break;
                        }
                    case 1:
                        state = -1;
                        parent._pnlkeyboardrx.RemoveView();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Used by the downward swipe; its steps match the OK path, including the final `_confirmval`.
     */
    public static class ResumableSub_HideKeyboard extends BA.ResumableSub {
        customaddkeyboard parent;

        public ResumableSub_HideKeyboard(customaddkeyboard parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = -1;
                            parent._iskeyboardshown = false;
                            parent._pnlkeyboardrx.SetLayoutAnimated(300, parent._pnlkeyboardrx.getLeft(),
                                    parent._pnlkeyboardrx.getTop() + parent._pnlkeyboardrx.getHeight(),
                                    parent._pnlkeyboardrx.getWidth(), parent._pnlkeyboardrx.getHeight());
                            Common.Sleep(ba, this, 301);
                            state = 1;
                            break;
                        }
                    case 1:
                        {
                            state = -1;
                            parent._pnlkeyboardrx.RemoveView();
                            parent._refmapp._ui._confirmval();
                            continue;
                        }
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Fields stand in for local variables because they must survive the Sleep between state 0 and
     * state 1.
     */
    public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
        ImageViewWrapper _iv = null;
        B4XViewWrapper _p = null;
        int _duration = 0;
        customaddkeyboard parent;
        B4XViewWrapper _parent;
        B4XViewWrapper.B4XBitmapWrapper _bmp;
        int _x;
        int _y;
        int _clr;
        int _radius;

        public ResumableSub_CreateHaloEffectHelper(customaddkeyboard parent, B4XViewWrapper parentView,
                B4XViewWrapper.B4XBitmapWrapper bmp, int x, int y, int clr, int radius) {
            this.parent = parent;
            _parent = parentView;
            _bmp = bmp;
            _x = x;
            _y = y;
            _clr = clr;
            _radius = radius;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = -1;
                            _iv = new ImageViewWrapper();
                            _iv.Initialize(ba, "");
                            _p = new B4XViewWrapper();
                            _p.setObject(_iv.getObject());
                            _p.SetBitmap(_bmp.getObject());
                            // The image view is added at the tap point with zero size, so the
                            // following animation grows it outward from that point.
                            _parent.AddView((View) _p.getObject(), _x, _y, 0, 0);
                            _duration = 300;
                            // Grow the halo around the touch point while fading it out.
                            _p.SetLayoutAnimated(_duration, _x - _radius, _y - _radius, _radius * 2, _radius * 2);
                            // The fade and the growth share one duration and end together. For a
                            // radius of 150 and x=585, the view ends at left 435 and width 300.
                            _p.SetVisibleAnimated(_duration, false);
                            Common.Sleep(ba, this, _duration);
                            state = 1;
                            break;
                        }
                    case 1:
                        state = -1;
                        // Removes the finished halo; without this step each tap would leave a
                        // hidden view behind in the panel.
                        _p.RemoveViewFromParent();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Builds the halo bitmap off screen. It creates a square panel twice the radius wide, draws a
     * filled circle of colour `_clr` on a canvas over it, and turns the canvas into a bitmap.
     */
    public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
        B4XCanvas _cvs = null;
        B4XViewWrapper _p = null;
        int _radius = 0;
        B4XViewWrapper.B4XBitmapWrapper _bmp = null;
        customaddkeyboard parent;
        B4XViewWrapper _parent;
        int _x;
        int _y;
        int _clr;

        public ResumableSub_CreateHaloEffect(customaddkeyboard parent, B4XViewWrapper parentView, int x, int y,
                int clr) {
            this.parent = parent;
            _parent = parentView;
            _x = x;
            _y = y;
            _clr = clr;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = -1;
                            _cvs = new B4XCanvas();
                            _p = new B4XViewWrapper();
                            _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            // The radius is 50 dip converted to pixels; at a scale of 3 this gives
                            // 150, so the panel and bitmap are 300x300.
                            _radius = Common.DipToCurrent(50);
                            // The panel is sized before the canvas is initialized on it, so the
                            // canvas's target rectangle is the full 2r square.
                            _p.SetLayoutAnimated(0, 0, 0, _radius * 2, _radius * 2);
                            // Draw a filled circle into a bitmap that is then animated as the halo.
                            _cvs.Initialize(_p);
                            float centerX = _cvs.getTargetRect().getCenterX();
                            float centerY = _cvs.getTargetRect().getCenterY();
                            // Half the target width, so the circle exactly touches all four edges.
                            // For 300x300 that is a centre at (150, 150) with radius 150.
                            float circleRadius = (float) (_cvs.getTargetRect().getWidth() / 2.0);
                            _cvs.DrawCircle(centerX, centerY, circleRadius, _clr, true, 0.0F);
                            _bmp = new B4XViewWrapper.B4XBitmapWrapper();
                            _bmp = _cvs.CreateBitmap();
                            // The helper runs its first state immediately, adding the halo view
                            // and starting its animation before this sub sleeps.
                            parent._createhaloeffecthelper(_parent, _bmp, _x, _y, _clr, _radius);
                            // After this 500 ms wait, state 1 only ends the sub.
                            Common.Sleep(ba, this, 500);
                            state = 1;
                            break;
                        }
                    case 1:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
