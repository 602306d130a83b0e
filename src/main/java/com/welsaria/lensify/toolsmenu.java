/*
 * Builds and drives a slide-up, horizontally scrolling picker of calculation tools for the main
 * app screen. _initialize must run first: it creates an orange panel parked just below the bottom
 * edge of the parent, fills _calclist with "display/tag" strings, loads one image per tool and
 * calls _buildicons, which lays out one icon-plus-caption cell per entry inside a horizontal
 * scroll view. _showmenu and _hidemenu animate the panel into and out of view and keep
 * _ismenushown in step with it, and scroll events toggle two shaded edge indicators. Most icon
 * click handlers show one of ten tool objects held by _refmapp, hide the other nine, close the
 * menu and set rx availability on _refmapp._clientrxinfo; _refreshicons rebuilds the list and the
 * cells.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.bitmapcreator;

import java.lang.reflect.Method;
import java.util.HashMap;

public class toolsmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Static, so every instance shares one sub table; the first innerInitialize fills it from this
     * class and later instances pass the filled map straight to their BA.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA only once per instance, so calling this again keeps the existing BA, but
     * class_globals still runs on every call and recreates all the view wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.toolsmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked by reflection with a null argument; otherwise it
        // is raised as an event through the BA, and both paths reset the fields to fresh wrappers.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", toolsmenu.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    public PanelWrapper _pnlparent = null;
    public PanelWrapper _pnltools = null;
    public HorizontalScrollViewWrapper _svhtools = null;
    public float _startx = 0f;
    public float _starty = 0f;
    public ImageViewWrapper _imgprism = null;
    public ImageViewWrapper _imgprismdis = null;
    public PanelWrapper _pnlprism = null;
    public ImageViewWrapper _imgprism2 = null;
    public ImageViewWrapper _imgprism2dis = null;
    public PanelWrapper _pnlprism2 = null;
    public ImageViewWrapper _imgvertex = null;
    public ImageViewWrapper _imgvertexdis = null;
    public PanelWrapper _pnlvertex = null;
    public ImageViewWrapper _imgdecent = null;
    public ImageViewWrapper _imgdecentdis = null;
    public PanelWrapper _pnldecent = null;
    public ImageViewWrapper _imgdioptry = null;
    public ImageViewWrapper _imgdioptrydis = null;
    public PanelWrapper _pnldioptry = null;
    public ImageViewWrapper _imgindice = null;
    public ImageViewWrapper _imgindicedis = null;
    public PanelWrapper _pnlindice = null;
    public ImageViewWrapper _imgdiam = null;
    public ImageViewWrapper _imgdiamdis = null;
    public PanelWrapper _pnldiam = null;
    public ImageViewWrapper _imgcylpm = null;
    public ImageViewWrapper _imgcylpmdis = null;
    public PanelWrapper _pnlcylpm = null;
    public ImageViewWrapper _imgcylhv = null;
    public ImageViewWrapper _imgcylhvdis = null;
    public PanelWrapper _pnlcylhv = null;
    public ImageViewWrapper _imgpall = null;
    public ImageViewWrapper _imgpalldis = null;
    public PanelWrapper _pnlpall = null;
    public ImageViewWrapper _imgcomb = null;
    public ImageViewWrapper _imgcombdis = null;
    public PanelWrapper _pnlcomb = null;
    /**
     * Holds strings shaped "display text/tag"; the part after the slash must be one of the tags
     * tested in _buildicons or the cell gets a caption but no icon.
     */
    public List _calclist = null;
    /**
     * Mirrors the panel position: true only after _showmenu, false after _hidemenu or any click
     * handler, and false on construction.
     */
    public boolean _ismenushown = false;
    /**
     * Replaced by the mainapp passed to _initialize; the menu bar, the ten tool objects and
     * _clientrxinfo are all reached through it.
     */
    public mainapp _refmapp = null;
    public ActivityWrapper _sactivity = null;
    /**
     * Edge overlays 15dip wide on each side of the tools panel, toggled by _hsv_scrollchanged to
     * show that more cells lie in that direction.
     */
    public PanelWrapper _pnlleftindicator = null;
    public PanelWrapper _pnlrightindicator = null;
    public B4XViewWrapper.XUI _xui = null;
    public main _main = null;
    public starter _starter = null;
    public statemanager _statemanager = null;
    public httputils2service _httputils2service = null;
    /**
     * Appends one cell per _calclist entry to the scroll view's inner panel, left to right, and
     * widens that panel so the whole row can scroll. It relies on the image views, _svhtools and
     * _refmapp._pnlmenu being initialized, and it does not remove existing children, so callers
     * clear the panel first (as _refreshicons does).
     */
    public String  _buildicons() throws Exception{
double _iconwidth = 0;
double _totalwidth = 0;
String _s = "";
String[] _parts = null;
String _stag = "";
String _sdisplay = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Cells are square and sized so four fit across the menu bar: a 400 px wide menu gives 100 px
// cells.
_iconwidth = _refmapp._pnlmenu.getWidth()/(double)4;
_totalwidth = 0;
// The inner panel width restarts at zero and then grows by one cell per entry, so it always equals
// the number of entries times the cell width.
_svhtools.getPanel().setWidth((int) (0));
{
final int step18 = 1;
// With an empty list the limit is -1, the loop body never runs and the content width stays 0.
final int limit18 = (int) (_calclist.getSize()-1);
for (int _i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
 // each entry is "display text/tag"
_s = BA.ObjectToString(_calclist.Get(_i));
// Each entry needs exactly one slash: without one, reading parts[1] throws, and a slash inside the
// display text would shift the tag into the wrong part.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_s);
_stag = _parts[(int) (1)];
_sdisplay = _parts[(int) (0)];
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Captions raise events under the "Choice" prefix, separate from the icon prefixes set in
// _initialize.
_lbl.Initialize(ba,"Choice");
_lbl.setText(BA.ObjectToCharSequence(_sdisplay));
_lbl.setTag((Object)(_stag));
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lbl.setTextSize((float) (12));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The switch only places the icon; a tag with no match skips every case, yet the caption below is
// still added and the cell still takes up width.
switch (BA.switchObjectToInt(_stag,"Prism","Prism2","Vertex","Decent","Power","Index","Diam","TransCylPM","TransCylHV","Relief","Comb")) {
case 0: {
// The icon is 40% of the cell, centred horizontally by a 30% inset, 10dip from the top: with 100
// px cells the third cell's icon sits at x=230, 40 by 40 px.
_svhtools.getPanel().AddView((android.view.View)(_imgprism.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 1: {
_svhtools.getPanel().AddView((android.view.View)(_imgprism2.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 2: {
_svhtools.getPanel().AddView((android.view.View)(_imgvertex.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 3: {
_svhtools.getPanel().AddView((android.view.View)(_imgdecent.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 4: {
_svhtools.getPanel().AddView((android.view.View)(_imgdioptry.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 5: {
_svhtools.getPanel().AddView((android.view.View)(_imgindice.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 6: {
_svhtools.getPanel().AddView((android.view.View)(_imgdiam.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 7: {
_svhtools.getPanel().AddView((android.view.View)(_imgcylpm.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 8: {
_svhtools.getPanel().AddView((android.view.View)(_imgcylhv.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 9: {
_svhtools.getPanel().AddView((android.view.View)(_imgpall.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
break; }
case 10: {
_svhtools.getPanel().AddView((android.view.View)(_imgcomb.getObject()),(int) (_totalwidth+_iconwidth*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_iconwidth*0.4),(int) (_iconwidth*0.4));
}
}
;
 // caption below the icon, filling the rest of the cell
_svhtools.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_totalwidth),(int) (0.4*_iconwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_iconwidth),(int) ((_iconwidth-(0.4*_iconwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))))));
// The caption spans the full cell width, starts just under the icon and takes the remaining
// height: with 100 px cells and 10dip as 10 px it sits at y=50 and is 50 px tall.
_svhtools.getPanel().setWidth((int) (_svhtools.getPanel().getWidth()+_iconwidth));
// Carries the running x offset to the next cell, so cell i starts at i times the cell width.
_totalwidth = _totalwidth+_iconwidth;
 }
};
return "";
}
/**
 * Gives every field a fresh, uninitialized wrapper; the views only become usable after _initialize
 * calls Initialize on them.
 */
public String  _class_globals() throws Exception{
_pnlparent = new PanelWrapper();
_pnltools = new PanelWrapper();
_svhtools = new HorizontalScrollViewWrapper();
_startx = 0f;
_starty = 0f;
_imgprism = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgprismdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlprism = new anywheresoftware.b4a.objects.PanelWrapper();
_imgprism2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgprism2dis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlprism2 = new anywheresoftware.b4a.objects.PanelWrapper();
_imgvertex = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgvertexdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlvertex = new anywheresoftware.b4a.objects.PanelWrapper();
_imgdecent = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdecentdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnldecent = new anywheresoftware.b4a.objects.PanelWrapper();
_imgdioptry = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdioptrydis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnldioptry = new anywheresoftware.b4a.objects.PanelWrapper();
_imgindice = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgindicedis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlindice = new anywheresoftware.b4a.objects.PanelWrapper();
_imgdiam = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgdiamdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnldiam = new anywheresoftware.b4a.objects.PanelWrapper();
_imgcylpm = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcylpmdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlcylpm = new anywheresoftware.b4a.objects.PanelWrapper();
_imgcylhv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcylhvdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlcylhv = new anywheresoftware.b4a.objects.PanelWrapper();
_imgpall = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpalldis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlpall = new anywheresoftware.b4a.objects.PanelWrapper();
_imgcomb = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcombdis = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlcomb = new anywheresoftware.b4a.objects.PanelWrapper();
_calclist = new List();
_ismenushown = anywheresoftware.b4a.keywords.Common.False;
_refmapp = new mainapp();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_pnlleftindicator = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlrightindicator = new anywheresoftware.b4a.objects.PanelWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Shows only the combination tool, closes the menu and marks rx data as available; the other
 * handlers follow the same hide-all-but-one pattern with a different shown tool.
 */
public String  _comb_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._showtool();
_hidemenu();
// Runs after _hidemenu, so the flag changes while the panel is already animating away.
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows only the H|V cylinder transposition tool and sets rx availability to true.
 */
public String  _cylhv_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._showtool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows only the +|– cylinder transposition tool and sets rx availability to true.
 */
public String  _cylpm_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._showtool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows only the decentring tool and sets rx availability to true.
 */
public String  _decent_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._showtool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows only the diameter tool and, unlike the combination handler, sets rx availability to false.
 */
public String  _diam_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._showtool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows only the dioptric power tool and sets rx availability to false.
 */
public String  _dioptry_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._showtool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Slides the tools panel out of sight over 300 ms; safe to call when the menu is already hidden,
 * since it only animates to the same place.
 */
public String  _hidemenu() throws Exception{
// Keeps the menu bar drawn above the tools panel while it slides down behind it.
_refmapp._pnlmenu.BringToFront();
 // slide the tools panel below the bottom edge of the parent
_pnltools.SetLayoutAnimated((int) (300),_pnltools.getLeft(),_pnlparent.getHeight(),_pnltools.getWidth(),_pnltools.getHeight());
_ismenushown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Raised by the scroll view created with the "hsv" prefix; the position is the horizontal scroll
 * offset in pixels.
 */
public String  _hsv_scrollchanged(int _position) throws Exception{
double _tw = 0;
// The visible viewport width, since the scroll view is created as wide as the tools panel.
_tw = _pnltools.getWidth();
 // show the scroll indicators only on the sides that have more content
if (_position==0) { 
_pnlleftindicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlrightindicator.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_position>0 && _position<_svhtools.getPanel().getWidth()-_tw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))) { 
_pnlleftindicator.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlrightindicator.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnlleftindicator.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlrightindicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }}
;
return "";
}
/**
 * Hides all ten tool objects and closes the menu but does not call _setrxavailable, so the
 * previous availability flag stays as it was.
 */
public String  _indice_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
return "";
}
/**
 * Must be called before any other method: it stores the parent panel, activity and main app,
 * builds the panel tree and loads every bitmap from the assets folder.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,mainapp _mapp,anywheresoftware.b4a.objects.ActivityWrapper _parentactivity) throws Exception{
int[] _grdlc = null;
int[] _grdrc = null;
innerInitialize(_ba);
_refmapp = _mapp;
_sactivity = _parentactivity;
_pnlparent = _parentpanel;
_pnltools.Initialize(ba,"");
_pnltools.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
// The panel's top is placed at the parent's height, so it starts fully below the visible area,
// matching _ismenushown being false; its height is the menu bar height plus 20dip.
_pnlparent.AddView((android.view.View)(_pnltools.getObject()),(int) (0),_pnlparent.getHeight(),_pnlparent.getWidth(),(int) (_refmapp._pnlmenu.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_calclist.Initialize();
// Each display text comes from the "trans" sub of main, called with an English key, and the tag
// after the slash is fixed, so only the caption changes with the result.
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Prism combination")))+"/Prism"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Inv prism combination")))+"/Prism2"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Transposition CYL +|\u2013")))+"/TransCylPM"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Transposition CYL H|V")))+"/TransCylHV"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Vertex Distance")))+"/Vertex"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Decentring induced prism")))+"/Decent"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Dioptric power")))+"/Power"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Minimum diameter")))+"/Diam"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Relief prism")))+"/Relief"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Sph.-cyl.-comb.")))+"/Comb"));
_pnlleftindicator.Initialize(ba,"");
// Only the left indicator starts hidden, matching scroll offset 0, where _hsv_scrollchanged also
// hides the left one and shows the right one.
_pnlleftindicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlrightindicator.Initialize(ba,"");
// The "hsv" prefix routes scroll events to _hsv_scrollchanged.
_svhtools.Initialize(ba,_pnltools.getWidth(),"hsv");
// The scroll view is added before the indicators so the indicators draw on top of its left and
// right edges.
_pnltools.AddView((android.view.View)(_svhtools.getObject()),(int) (0),(int) (0),_pnltools.getWidth(),_pnltools.getHeight());
_pnltools.AddView((android.view.View)(_pnlleftindicator.getObject()),__c.DipToCurrent((int) (0)),(int) (0),__c.DipToCurrent((int) (15)),_pnltools.getHeight());
_pnltools.AddView((android.view.View)(_pnlrightindicator.getObject()),(int) (_pnltools.getWidth()-__c.DipToCurrent((int) (15))),(int) (0),__c.DipToCurrent((int) (15)),_pnltools.getHeight());
_grdlc = new int[(int) (2)];
;
// Both gradients run from fully transparent black to black at alpha 100; the two arrays are equal
// and only the orientation passed below differs.
_grdlc[(int) (0)] = __c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0));
_grdlc[(int) (1)] = __c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0));
_grdrc = new int[(int) (2)];
;
_grdrc[(int) (0)] = __c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0));
_grdrc[(int) (1)] = __c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0));
// Must follow the AddView calls above, because _setgradientbackground sizes its bitmap from the
// indicator's current width and height.
_setgradientbackground((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),_pnlleftindicator.getObject())),_grdlc,"RIGHT_LEFT");
_setgradientbackground((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),_pnlrightindicator.getObject())),_grdrc,"LEFT_RIGHT");
// Each image's event prefix picks the click handler: "Prism" reaches _prism_click, "CylPM" reaches
// _cylpm_click and "PAll" reaches _pall_click.
_imgprism.Initialize(ba,"Prism");
_imgprism.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgprism.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_prismescomb.png").getObject()));
_imgprism2.Initialize(ba,"Prism2");
_imgprism2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgprism2.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_prismeshvd.png").getObject()));
_imgvertex.Initialize(ba,"Vertex");
_imgvertex.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgvertex.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_vertex2.png").getObject()));
_imgdecent.Initialize(ba,"Decent");
_imgdecent.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdecent.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_decentrement2.png").getObject()));
_imgdioptry.Initialize(ba,"Dioptry");
_imgdioptry.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdioptry.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_dioptrie2.png").getObject()));
_imgindice.Initialize(ba,"Indice");
_imgindice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgindice.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_indice2.png").getObject()));
_imgdiam.Initialize(ba,"Diam");
_imgdiam.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdiam.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_diametre2.png").getObject()));
_imgcylpm.Initialize(ba,"CylPM");
_imgcylpm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcylpm.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_cylpm2.png").getObject()));
_imgcylhv.Initialize(ba,"CylHV");
_imgcylhv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcylhv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_cylhv2.png").getObject()));
_imgpall.Initialize(ba,"PAll");
_imgpall.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgpall.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_allegement2.png").getObject()));
_imgcomb.Initialize(ba,"Comb");
_imgcomb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcomb.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_combinaisonsca2.png").getObject()));
// The "dis" images all share the "na" prefix and the same bitmap; _buildicons places only the
// normal images.
_imgprismdis.Initialize(ba,"na");
_imgprismdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgprismdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgprism2dis.Initialize(ba,"na");
_imgprism2dis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgprism2dis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgvertexdis.Initialize(ba,"na");
_imgvertexdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgvertexdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgdecentdis.Initialize(ba,"na");
_imgdecentdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdecentdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgdioptrydis.Initialize(ba,"na");
_imgdioptrydis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdioptrydis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgindicedis.Initialize(ba,"na");
_imgindicedis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgindicedis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgdiamdis.Initialize(ba,"na");
_imgdiamdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgdiamdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgcylpmdis.Initialize(ba,"na");
_imgcylpmdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcylpmdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgcylhvdis.Initialize(ba,"na");
_imgcylhvdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcylhvdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgpalldis.Initialize(ba,"na");
_imgpalldis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgpalldis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
_imgcombdis.Initialize(ba,"na");
_imgcombdis.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcombdis.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cancel2.png").getObject()));
// Runs last, once the images, the list and the scroll view all exist.
_buildicons();
return "";
}
/**
 * Shows only the relief tool, which the "Relief" tag places with the PAll image, and sets rx
 * availability to true.
 */
public String  _pall_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._showtool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows only the prism combination tool and sets rx availability to false.
 */
public String  _prism_click() throws Exception{
_refmapp._tprism._showtool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows only the inverse prism tool and sets rx availability to false.
 */
public String  _prism2_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._showtool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._hidetool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the caption list by calling "trans" again and recreates the scroll view and its cells,
 * so captions follow the current results of that sub.
 */
public String  _refreshicons() throws Exception{
// Does nothing until _initialize has initialized _calclist, so an early call cannot build cells on
// uninitialized views.
if (_calclist.IsInitialized()) { 
// Re-initializing empties the list, so the ten entries replace the old ones instead of being
// appended after them.
_calclist.Initialize();
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Prism combination")))+"/Prism"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Inv prism combination")))+"/Prism2"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Transposition CYL +|\u2013")))+"/TransCylPM"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Transposition CYL H|V")))+"/TransCylHV"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Vertex Distance")))+"/Vertex"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Decentring induced prism")))+"/Decent"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Dioptric power")))+"/Power"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Minimum diameter")))+"/Diam"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Relief prism")))+"/Relief"));
_calclist.Add((Object)(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("Sphero-cylindrical combination")))+"/Comb"));
// Clears the tools panel reached through the main app, which also detaches the two indicator
// panels; they keep their gradient children and are re-added below.
_refmapp._tmenu._pnltools.RemoveAllViews();
// The old scroll view's cells are cleared and the view is detached before a new one takes its
// place.
if (_svhtools.IsInitialized()) { 
_svhtools.getPanel().RemoveAllViews();
_svhtools.RemoveView();
 };
// A fresh scroll view starts at offset 0 with the "hsv" prefix, so scroll events keep reaching
// _hsv_scrollchanged.
_svhtools.Initialize(ba,_pnltools.getWidth(),"hsv");
_pnltools.AddView((android.view.View)(_svhtools.getObject()),(int) (0),(int) (0),_pnltools.getWidth(),_pnltools.getHeight());
// The indicators are re-added after the new scroll view so they stay drawn above it.
_pnltools.AddView((android.view.View)(_pnlleftindicator.getObject()),__c.DipToCurrent((int) (0)),(int) (0),__c.DipToCurrent((int) (15)),_pnltools.getHeight());
_pnltools.AddView((android.view.View)(_pnlrightindicator.getObject()),(int) (_pnltools.getWidth()-__c.DipToCurrent((int) (15))),(int) (0),__c.DipToCurrent((int) (15)),_pnltools.getHeight());
_buildicons();
 };
return "";
}
/**
 * Paints a gradient under a view's existing children by adding a full-size image view behind them;
 * the view must already have its final size.
 */
public String  _setgradientbackground(anywheresoftware.b4a.objects.B4XViewWrapper _bw,int[] _clrs,String _orientation) throws Exception{
bitmapcreator _bmc = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bmv = null;
_bmc = new bitmapcreator();
// The bitmap is sized in dip units: a 15dip indicator at scale 2 is 30 px wide, giving a bitmap 15
// units wide that the image view stretches to 30 px.
_bmc._initialize(ba,(int) (_bw.getWidth()/(double)_xui.getScale()),(int) (_bw.getHeight()/(double)_xui.getScale()));
// The gradient fills the creator's whole target rectangle in the direction given by the
// orientation string.
_bmc._fillgradient(_clrs,_bmc._targetrect,_orientation);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_bmv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bmv.setObject((Object)(_iv.getObject()));
_bw.AddView((android.view.View)(_bmv.getObject()),(int) (0),(int) (0),_bw.getWidth(),_bw.getHeight());
// Sending it back keeps any children the view already has, or gets later, drawn above the
// gradient.
_bmv.SendToBack();
_bmc._setbitmaptoimageview(_bmc._getbitmap(),_bmv);
return "";
}
/**
 * Slides the tools panel into view over 300 ms and reorders the main app panels so the tools area
 * and menu bar are in front of the search area.
 */
public String  _showmenu() throws Exception{
_refmapp._pnlmainsearch.SendToBack();
_refmapp._pnlmaintools.BringToFront();
_refmapp._pnlmenu.BringToFront();
 // slide the tools panel up to sit just above the menu bar
_pnltools.SetLayoutAnimated((int) (300),_pnltools.getLeft(),(int) (_pnlparent.getHeight()-_refmapp._pnlmenu.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_pnltools.getWidth(),_pnltools.getHeight());
_ismenushown = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Shows only the vertex distance tool and sets rx availability to true.
 */
public String  _vertex_click() throws Exception{
_refmapp._tprism._hidetool();
_refmapp._tprism2._hidetool();
_refmapp._tcylhv._hidetool();
_refmapp._tcylpm._hidetool();
_refmapp._tdecenter._hidetool();
_refmapp._tdiam._hidetool();
_refmapp._tdioptry._hidetool();
_refmapp._trelief._hidetool();
_refmapp._tvertex._showtool();
_refmapp._tcomb._hidetool();
_hidemenu();
_refmapp._clientrxinfo._setrxavailable(anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * Stores the sender for the runtime and returns SubNotFound, so this class dispatches no sub
 * itself and the runtime resolves the call.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
