package com.welsaria.lensify;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Builds the catalog search results screen. The row-building work runs as a resumable sub, so it
 * can pause with Sleep and let the UI redraw between steps.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public PanelWrapper _pnlcatalogsearch = null;
    public PanelWrapper _pnlmainsearchlist = null;
    public ScrollViewWrapper _svsearchlist = null;
    public ImageViewWrapper _imgbacklist = null;
    public LabelWrapper _lblsearchtitle = null;
    public LabelWrapper _lblsearchnumber = null;
    public PanelWrapper _pnlsearchtop = null;
    /**
     * Root map of the last parsed search response. Lens entries sit under their own keys, next to
     * the "imgs", "count" and "time" keys.
     */
    public Map _lastcatsearch = null;
    public Map _lastcatimgs = null;
    public boolean _iscatalogsearching = false;
    public int _intlenscounter = 0;
    /**
     * Holds "supplier/product/n_value/key" strings. Sorting them fixes the order in which rows are
     * built.
     */
    public List _listorderedlenses = null;
    /**
     * Bottom edge of the last row added to the scroll panel, so later rows can be appended below
     * it.
     */
    public double _yposorderedlenses = 0;
    public boolean _isabruptexit = false;
    public circularprogressbar _circularprogressbar1 = null;
    public PanelWrapper _pnlmorelenses = null;
    /**
     * Row number at which building stops and a "next results" strip is shown instead. It is never
     * reached when it is 0 or larger than the number of entries.
     */
    public int _intbounce = 0;
    public LabelWrapper _lbltempcirc = null;
    public main _main = null;

    /**
     * Resumable sub that parses _result and lays out one row per lens in _svsearchlist. Each case
     * is one step. Setting state and breaking moves to the next step. Returning after Sleep
     * resumes later at the stored state. parent and _result must be set before the first resume.
     */
    public static class ResumableSub_BuildLenses extends BA.ResumableSub {
        com.welsaria.lensify.assistant parent;
        String _result;
        JSONParser _json = null;
        double _ypos = 0;
        double _oneheight = 0;
        String _disstr = "";
        PanelWrapper _pnlsep = null;
        PanelWrapper _pnltemp = null;
        int _counterorder = 0;
        String _totallenses = "";
        String _wording = "";
        BA.IterableList group50;
        int index50;
        int groupLen50;
        String _k = "";
        Map _mtemp = null;
        String _strtemp = "";
        String _s = "";
        String _counter = "";
        Map _mban = null;
        PanelWrapper _pnl = null;
        ImageViewWrapper _imgbanner = null;
        String _newkey = "";
        double _line1left = 0;
        double _line2left = 0;
        double _line3left = 0;
        double _line1right = 0;
        double _line2right = 0;
        double _line3right = 0;
        double _imgwidthheight = 0;
        double _line1top = 0;
        double _line2top = 0;
        double _line3top = 0;
        double _offsetx = 0;
        Map _mone = null;
        LabelWrapper _lblfournisseur = null;
        LabelWrapper _lblmaterialnvalue = null;
        LabelWrapper _lblproduct = null;
        LabelWrapper _lblnumbering = null;
        ImageViewWrapper _imgv = null;
        PanelWrapper _pnldis = null;
        PanelWrapper _pnltop = null;
        PanelWrapper _pnlbutt = null;
        LabelWrapper _lbldis2 = null;
        BA.IterableList group66;
        int index66;
        int groupLen66;
        LabelWrapper _lblmorelenses = null;
        double _moreheight = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Steps run back to back until a Sleep returns out of resume or state reaches -1.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        //C
                        this.state = 1;
                        // _result must be JSON text whose root is an object, because NextObject
                        // reads exactly one object.
                        _json = new JSONParser();
                        _json.Initialize(_result);
                        parent._lastcatsearch.Initialize();
                        parent._lastcatsearch.Clear();
                        // The field is replaced by the parsed root map, so later lookups see only
                        // this response.
                        parent._lastcatsearch = _json.NextObject();
                        if (true) break;

                    case 1:
                        //if
                        this.state = 121;
                        // A root map with a single key counts as no result and goes to the toast
                        // branch.
                        if (parent._lastcatsearch.getSize()>1) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 120;
                        }
                        if (true) break;

                    case 3:
                        //C
                        this.state = 4;
                        parent.__c.LogImpl("017498123","SIZE:"+BA.NumberToString(parent._lastcatsearch.getSize()),0);
                        _ypos = 0;
                        // Each row is 20% of the results panel height. For example, a 1000 px
                        // panel gives 200 px rows.
                        _oneheight = parent._pnlmainsearchlist.getHeight()*0.2;
                        // Text goes through main's "trans" sub before display. This one is used on
                        // the discontinued overlay.
                        _disstr = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","D I S C O N T I N U E D"));
                        parent._imgbacklist.Initialize(ba,"BackList");
                        parent._imgbacklist.setGravity(parent.__c.Gravity.FILL);
                        parent._imgbacklist.setBitmap((parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png")).getObject());
                        parent._lblsearchtitle.Initialize(ba,"");
                        parent._lblsearchtitle.setText(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","Search results")));
                        parent._lblsearchtitle.setGravity(parent.__c.Gravity.CENTER);
                        parent._lblsearchtitle.setTypeface(parent.__c.Typeface.DEFAULT);
                        parent._lblsearchtitle.setTextSize(14);
                        parent._lblsearchtitle.setTextColor(parent.__c.Colors.Black);
                        parent._lblsearchnumber.Initialize(ba,"");
                        parent._lblsearchnumber.setText(BA.ObjectToCharSequence(parent._lastcatsearch.Get((Object)("count"))));
                        parent._lblsearchnumber.setGravity(parent.__c.Gravity.CENTER);
                        parent._lblsearchnumber.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        parent._lblsearchnumber.setTextSize(20);
                        parent._lblsearchnumber.setTextColor(parent.__c.Colors.Black);
                        parent._pnlsearchtop.Initialize(ba,"");
                        parent._pnlsearchtop.setColor(parent.__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
                        _pnlsep = new PanelWrapper();
                        _pnlsep.Initialize(ba,"");
                        _pnlsep.setColor(parent.__c.Colors.Black);
                        // Header layout, top down: a 20dip bar, then the title, then a 2dip
                        // separator ending at 20% of the height. The scroll view fills the
                        // remaining 80%. With a 1000 px panel, the separator spans 198–200 px and
                        // the scroll view spans 200–1000 px.
                        parent._pnlmainsearchlist.AddView((View)(parent._pnlsearchtop.getObject()),(int) (0),(int) (0),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (20)));
                        parent._pnlmainsearchlist.AddView((View)(parent._lblsearchtitle.getObject()),(int) (0),parent.__c.DipToCurrent((int) (20)),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.12));
                        // The count label sits at 85% of the width and the back image at 5%. Both
                        // are squares of 10% of the catalog panel's width.
                        parent._pnlmainsearchlist.AddView((View)(parent._lblsearchnumber.getObject()),(int) (parent._pnlmainsearchlist.getWidth()-parent._pnlmainsearchlist.getWidth()*0.15),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlcatalogsearch.getWidth()*0.1),(int) (parent._pnlcatalogsearch.getWidth()*0.1));
                        parent._pnlmainsearchlist.AddView((View)(parent._imgbacklist.getObject()),(int) (parent._pnlmainsearchlist.getWidth()*0.05),(int) (parent._pnlmainsearchlist.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlcatalogsearch.getWidth()*0.1),(int) (parent._pnlcatalogsearch.getWidth()*0.1));
                        parent._pnlmainsearchlist.AddView((View)(_pnlsep.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.2-parent.__c.DipToCurrent((int) (2))),parent._pnlmainsearchlist.getWidth(),parent.__c.DipToCurrent((int) (2)));
                        parent._svsearchlist.Initialize2(ba,(int) (0),"");
                        parent._pnlmainsearchlist.AddView((View)(parent._svsearchlist.getObject()),(int) (0),(int) (parent._pnlmainsearchlist.getHeight()*0.2),parent._pnlmainsearchlist.getWidth(),(int) (parent._pnlmainsearchlist.getHeight()*0.8));
                        // The "imgs" value must be a map, since it is cast to Map.MyMap.
                        parent._lastcatimgs.setObject((Map.MyMap)(parent._lastcatsearch.Get((Object)("imgs"))));
                        _pnltemp = new PanelWrapper();
                        _pnltemp.Initialize(ba,"");
                        // The 12dip elevation lifts the overlay above the catalog panel's other
                        // views while the entries are prepared.
                        _pnltemp.setElevation((float) (parent.__c.DipToCurrent((int) (12))));
                        parent._pnlcatalogsearch.AddView((View)(_pnltemp.getObject()),(int) (0),(int) (0),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getHeight());
                        _pnltemp.LoadLayout("circprogress2",ba);
                        // The overlay is semi-transparent black and covers the whole catalog panel
                        // until it is removed after the first loop.
                        _pnltemp.setColor(parent.__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
                        // The short pause lets the overlay and its layout draw before the
                        // preparation loop starts. Execution resumes at state 122.
                        parent.__c.Sleep(ba,this,500);
                        this.state = 122;
                        return;
                    case 122:
                        //C
                        this.state = 4;
                        parent._listorderedlenses.Initialize();
                        _counterorder = (int) (1);
                        // Shown total is the key count minus 2. For example, 12 keys show "10".
                        _totallenses = BA.NumberToString(parent._lastcatsearch.getSize()-1-1);
                        _wording = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","Loading lenses found"));
                        if (true) break;

                    case 4:
                        //for
                        this.state = 15;
                        // First loop: collects a sortable string for every lens entry and updates
                        // the progress text as it goes.
                        group50 = parent._lastcatsearch.Keys();
                        index50 = 0;
                        groupLen50 = group50.getSize();
                        this.state = 123;
                        if (true) break;

                    case 6:
                        //C
                        this.state = 7;
                        if (true) break;

                    case 7:
                        //if
                        this.state = 14;
                        // Only keys other than "imgs", "count" and "time" are treated as lens
                        // entries. Each one must be a map.
                        if (!_k.equals("imgs") && !_k.equals("count") && !_k.equals("time")) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        //C
                        this.state = 10;
                        _mtemp = new Map();
                        _mtemp.setObject((Map.MyMap)(parent._lastcatsearch.Get((Object)(_k))));
                        // Supplier comes first, then product, then n_value, so the sort groups
                        // rows in that order. The entry key is appended last and read back with
                        // lastIndexOf("/"). The key must therefore contain no "/", while the other
                        // fields may.
                        parent._listorderedlenses.Add((Object)(BA.ObjectToString(_mtemp.Get((Object)("supplier")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("product")))+"/"+BA.ObjectToString(_mtemp.Get((Object)("material.n_value")))+"/"+_k));
                        _strtemp = BA.NumberToString(_counterorder);
                        parent._lbltempcirc.setText(BA.ObjectToCharSequence(_wording+" : "+_strtemp+" / "+_totallenses));
                        // The counter is incremented before the modulo test, so the pause below
                        // happens after the 9th, 19th, 29th entry and so on.
                        _counterorder = (int) (_counterorder+1);
                        if (true) break;

                    case 10:
                        //if
                        this.state = 13;
                        if (_counterorder%10==0) { 
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        //C
                        this.state = 13;
                        // Progress percent is the counter divided by (key count − 2), times 100.
                        // With 52 keys and the counter at 10, the bar shows 20.
                        parent._circularprogressbar1._setvalue((float) ((_counterorder*1.0/(parent._lastcatsearch.getSize()-2)*100)));
                        // A 10 ms pause every tenth entry lets the label and bar repaint.
                        // Execution resumes at state 125.
                        parent.__c.Sleep(ba,this,10);
                        this.state = 125;
                        return;
                    case 125:
                        //C
                        this.state = 13;
                        if (true) break;

                    case 13:
                        //C
                        this.state = 14;
                        if (true) break;

                    case 14:
                        //C
                        this.state = 124;
                        if (true) break;

                    case 124:
                        //C
                        this.state = 123;
                        index50++;
                        if (true) break;

                    case 15:
                        //C
                        this.state = 16;
                        // The progress overlay is removed before any result row is built.
                        _pnltemp.RemoveView();
                        // Sort(False) orders the strings descending. This sets the on-screen order
                        // and the numbering of the rows.
                        parent._listorderedlenses.Sort(parent.__c.False);
                        // Counter restarts at 0, so row numbers and banner positions start at 1.
                        parent._intlenscounter = (int) (0);
                        if (true) break;

                    case 16:
                        //for
                        this.state = 115;
                        // Second loop: builds one row per sorted entry. It may stop early at
                        // _intbounce.
                        group66 = parent._listorderedlenses;
                        index66 = 0;
                        groupLen66 = group66.getSize();
                        this.state = 126;
                        if (true) break;

                    case 18:
                        //C
                        this.state = 19;
                        // 1-based row number. It is used both as the "#n" label and as the banner
                        // lookup key.
                        parent._intlenscounter = (int) (parent._intlenscounter+1);
                        _counter = BA.NumberToString(parent._intlenscounter);
                        if (true) break;

                    case 19:
                        //if
                        this.state = 34;
                        // Banners are only inserted for users without main's privilege flag.
                        if (parent.__c.Not(parent._main._isprivilege)) { 
                            this.state = 21;
                        }
                        if (true) break;

                    case 21:
                        //C
                        this.state = 22;
                        if (true) break;

                    case 22:
                        //if
                        this.state = 33;
                        if (parent._main._mapbanners.IsInitialized()) { 
                            this.state = 24;
                        }
                        if (true) break;

                    case 24:
                        //C
                        this.state = 25;
                        if (true) break;

                    case 25:
                        //if
                        this.state = 32;
                        if (parent._main._mapbanners.getSize()>0) { 
                            this.state = 27;
                        }
                        if (true) break;

                    case 27:
                        //C
                        this.state = 28;
                        if (true) break;

                    case 28:
                        //if
                        this.state = 31;
                        // Banner map keys are row numbers as strings. A banner is placed above the
                        // lens row with that number.
                        if (parent._main._mapbanners.ContainsKey((Object)(_counter))) { 
                            this.state = 30;
                        }
                        if (true) break;

                    case 30:
                        //C
                        this.state = 31;
                        _mban = new Map();
                        _mban.setObject((Map.MyMap)(parent._main._mapbanners.Get((Object)(_counter))));
                        _pnl = new PanelWrapper();
                        _pnl.Initialize(ba,"BannerEvent");
                        _pnl.setColor(parent.__c.Colors.White);
                        // The hyperlink is stored on both the panel and the image, so a
                        // "BannerEvent" from either view carries it.
                        _pnl.setTag((Object)(_mban.Get((Object)("hyperlink"))));
                        _imgbanner = new ImageViewWrapper();
                        _imgbanner.Initialize(ba,"BannerEvent");
                        _imgbanner.setTag((Object)(_mban.Get((Object)("hyperlink"))));
                        // A banner takes a full row height, inset to 5%–95% of the width. It does
                        // not count toward _intbounce.
                        parent._svsearchlist.getPanel().AddView((View)(_pnl.getObject()),(int) (parent._svsearchlist.getWidth()*0.05),(int) (_ypos),(int) (parent._svsearchlist.getWidth()*0.9),(int) (_oneheight));
                        _pnl.AddView((View)(_imgbanner.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
                        // The inner scroll panel grows by one row height for every row added.
                        // Without this, rows past the first screen could not be scrolled to.
                        parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
                        _ypos = _ypos+_oneheight;
                        parent._yposorderedlenses = _ypos;
                        // The logo is a base64 string. It is fitted only after the image view has
                        // been added and sized to the banner panel.
                        parent._fitimagetoview((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),(Bitmap)(parent._base64stringtoimage(BA.ObjectToString(_mban.Get((Object)("logo")))).getObject())),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_imgbanner.getObject()));
                        if (true) break;

                    case 31:
                        //C
                        this.state = 32;
                        if (true) break;

                    case 32:
                        //C
                        this.state = 33;
                        if (true) break;

                    case 33:
                        //C
                        this.state = 34;
                        if (true) break;

                    case 34:
                        //C
                        this.state = 35;
                        // Recovers the entry key after the last "/" of the sorted string.
                        _newkey = _s.substring((int) (_s.lastIndexOf("/")+1));
                        _line1left = parent._pnlmainsearchlist.getWidth()*0.1;
                        _line2left = parent._pnlmainsearchlist.getWidth()*0.1;
                        _line3left = parent._pnlmainsearchlist.getWidth()*0.1;
                        _line1right = parent._pnlmainsearchlist.getWidth()*0.9;
                        _line2right = parent._pnlmainsearchlist.getWidth()*0.9;
                        _line3right = parent._pnlmainsearchlist.getWidth()*0.9;
                        _imgwidthheight = parent._pnlmainsearchlist.getHeight()*0.0175;
                        _line1top = parent._pnlmainsearchlist.getHeight()*0.0675;
                        _line2top = parent._pnlmainsearchlist.getHeight()*0.095;
                        _line3top = parent._pnlmainsearchlist.getHeight()*0.1225;
                        _offsetx = _imgwidthheight/(double)2;
                        _mone = new Map();
                        _mone.setObject((Map.MyMap)(parent._lastcatsearch.Get((Object)(_newkey))));
                        _pnl = new PanelWrapper();
                        // The row reports taps as "lensfind", with the entry key as its tag.
                        _pnl.Initialize(ba,"lensfind");
                        _pnl.setTag((Object)(_newkey));
                        _lblfournisseur = new LabelWrapper();
                        _lblfournisseur.Initialize(ba,"");
                        _lblfournisseur.setText(BA.ObjectToCharSequence(_mone.Get((Object)("supplier"))));
                        // ";" in the supplier text becomes a carriage return, so several suppliers
                        // stack on separate lines of the multi-line label.
                        _lblfournisseur.setText(BA.ObjectToCharSequence(_lblfournisseur.getText().replace(";",BA.ObjectToString(parent.__c.Chr((int) (13))))));
                        _lblfournisseur.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblfournisseur.setTextSize((float) (12));
                        _lblfournisseur.setGravity(parent.__c.Gravity.CENTER);
                        _lblfournisseur.setSingleLine(parent.__c.False);
                        _lblfournisseur.setTextColor(parent.__c.Colors.Black);
                        _lblmaterialnvalue = new LabelWrapper();
                        _lblmaterialnvalue.Initialize(ba,"");
                        _lblmaterialnvalue.setText(BA.ObjectToCharSequence(_mone.Get((Object)("material.n_value"))));
                        _lblmaterialnvalue.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblmaterialnvalue.setTextSize((float) (12));
                        _lblmaterialnvalue.setGravity(parent.__c.Gravity.CENTER);
                        _lblmaterialnvalue.setColor(parent.__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
                        _lblmaterialnvalue.setTextColor(parent.__c.Colors.White);
                        _lblproduct = new LabelWrapper();
                        _lblproduct.Initialize(ba,"");
                        _lblproduct.setText(BA.ObjectToCharSequence(_mone.Get((Object)("product"))));
                        _lblproduct.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblproduct.setTextSize((float) (12));
                        _lblproduct.setGravity(parent.__c.Gravity.CENTER);
                        _lblproduct.setSingleLine(parent.__c.False);
                        _lblproduct.setTextColor(parent.__c.Colors.Black);
                        _pnlsep = new PanelWrapper();
                        _pnlsep.Initialize(ba,"");
                        _pnlsep.setColor(parent.__c.Colors.DarkGray);
                        _lblnumbering = new LabelWrapper();
                        _lblnumbering.Initialize(ba,"");
                        _lblnumbering.setTextColor(parent.__c.Colors.White);
                        _lblnumbering.setColor(parent.__c.Colors.DarkGray);
                        _lblnumbering.setText(BA.ObjectToCharSequence("#"+_counter));
                        _lblnumbering.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lblnumbering.setTextSize((float) (12));
                        _lblnumbering.setGravity(parent.__c.Gravity.CENTER);
                        if (true) break;

                    case 35:
                        //if
                        this.state = 38;
                        // Each icon is optional and is added only when _isverifynotnullval accepts
                        // its value. The checks run in a fixed order, and that order decides each
                        // icon's position on its line.
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up1"))))) { 
                            this.state = 37;
                        }
                        if (true) break;

                    case 37:
                        //C
                        this.state = 38;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1left = _line1left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 38:
                        //if
                        this.state = 41;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up2"))))) { 
                            this.state = 40;
                        }
                        if (true) break;

                    case 40:
                        //C
                        this.state = 41;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1left = _line1left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 41:
                        //if
                        this.state = 44;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_up3"))))) { 
                            this.state = 43;
                        }
                        if (true) break;

                    case 43:
                        //C
                        this.state = 44;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_up3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1left),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1left = _line1left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 44:
                        //if
                        this.state = 47;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up5"))))) { 
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        //C
                        this.state = 47;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up5"))))).getObject());
                        // On the right side the first icon checked sits outermost. Here nasal_up5
                        // sits at 90% of the width and nasal_up1 ends up innermost.
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 47:
                        //if
                        this.state = 50;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up4"))))) { 
                            this.state = 49;
                        }
                        if (true) break;

                    case 49:
                        //C
                        this.state = 50;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up4"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 50:
                        //if
                        this.state = 53;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up3"))))) { 
                            this.state = 52;
                        }
                        if (true) break;

                    case 52:
                        //C
                        this.state = 53;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 53:
                        //if
                        this.state = 56;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up2"))))) { 
                            this.state = 55;
                        }
                        if (true) break;

                    case 55:
                        //C
                        this.state = 56;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 56:
                        //if
                        this.state = 59;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_up1"))))) { 
                            this.state = 58;
                        }
                        if (true) break;

                    case 58:
                        //C
                        this.state = 59;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_up1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line1right),(int) (_line1top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line1right = _line1right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 59:
                        //if
                        this.state = 62;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial1"))))) { 
                            this.state = 61;
                        }
                        if (true) break;

                    case 61:
                        //C
                        this.state = 62;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2left = _line2left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 62:
                        //if
                        this.state = 65;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial2"))))) { 
                            this.state = 64;
                        }
                        if (true) break;

                    case 64:
                        //C
                        this.state = 65;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2left = _line2left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 65:
                        //if
                        this.state = 68;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_axial3"))))) { 
                            this.state = 67;
                        }
                        if (true) break;

                    case 67:
                        //C
                        this.state = 68;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_axial3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2left),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2left = _line2left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 68:
                        //if
                        this.state = 71;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial2"))))) { 
                            this.state = 70;
                        }
                        if (true) break;

                    case 70:
                        //C
                        this.state = 71;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2right = _line2right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 71:
                        //if
                        this.state = 74;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_axial1"))))) { 
                            this.state = 73;
                        }
                        if (true) break;

                    case 73:
                        //C
                        this.state = 74;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_axial1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line2right),(int) (_line2top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line2right = _line2right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 74:
                        //if
                        this.state = 77;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down2"))))) { 
                            this.state = 76;
                        }
                        if (true) break;

                    case 76:
                        //C
                        this.state = 77;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3left = _line3left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 77:
                        //if
                        this.state = 80;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down3"))))) { 
                            this.state = 79;
                        }
                        if (true) break;

                    case 79:
                        //C
                        this.state = 80;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3left = _line3left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 80:
                        //if
                        this.state = 83;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("temp_down4"))))) { 
                            this.state = 82;
                        }
                        if (true) break;

                    case 82:
                        //C
                        this.state = 83;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("temp_down4"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3left),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3left = _line3left+_imgwidthheight+_offsetx;
                        if (true) break;

                    case 83:
                        //if
                        this.state = 86;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down7"))))) { 
                            this.state = 85;
                        }
                        if (true) break;

                    case 85:
                        //C
                        this.state = 86;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down7"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 86:
                        //if
                        this.state = 89;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down6"))))) { 
                            this.state = 88;
                        }
                        if (true) break;

                    case 88:
                        //C
                        this.state = 89;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down6"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 89:
                        //if
                        this.state = 92;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down5"))))) { 
                            this.state = 91;
                        }
                        if (true) break;

                    case 91:
                        //C
                        this.state = 92;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down5"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 92:
                        //if
                        this.state = 95;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down4"))))) { 
                            this.state = 94;
                        }
                        if (true) break;

                    case 94:
                        //C
                        this.state = 95;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down4"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 95:
                        //if
                        this.state = 98;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down3"))))) { 
                            this.state = 97;
                        }
                        if (true) break;

                    case 97:
                        //C
                        this.state = 98;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down3"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 98:
                        //if
                        this.state = 101;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down2"))))) { 
                            this.state = 100;
                        }
                        if (true) break;

                    case 100:
                        //C
                        this.state = 101;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down2"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 101:
                        //if
                        this.state = 104;
                        if (parent._isverifynotnullval(BA.ObjectToString(_mone.Get((Object)("nasal_down1"))))) { 
                            this.state = 103;
                        }
                        if (true) break;

                    case 103:
                        //C
                        this.state = 104;
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba,"");
                        _imgv.setGravity(parent.__c.Gravity.FILL);
                        _imgv.setBitmap((parent._getbitmap(BA.ObjectToString(_mone.Get((Object)("nasal_down1"))))).getObject());
                        _pnl.AddView((View)(_imgv.getObject()),(int) (_line3right),(int) (_line3top),(int) (_imgwidthheight),(int) (_imgwidthheight));
                        _line3right = _line3right-_imgwidthheight-_offsetx;
                        if (true) break;

                    case 104:
                        //C
                        this.state = 105;
                        // The row is added to the scroll panel before its labels. The label sizes
                        // below read _pnl's width and height, which this AddView sets.
                        parent._svsearchlist.getPanel().AddView((View)(_pnl.getObject()),(int) (0),(int) (_ypos),(int) (parent._svsearchlist.getWidth()),(int) (_oneheight));
                        // The "#n" tag takes the top-left corner, 15% of the row's width and
                        // height.
                        _pnl.AddView((View)(_lblnumbering.getObject()),(int) (0),(int) (0),(int) (_pnl.getWidth()*0.15),(int) (_pnl.getHeight()*0.15));
                        // The n_value label is centred, running from 40% to 60% of the row width.
                        _pnl.AddView((View)(_lblmaterialnvalue.getObject()),(int) (_pnl.getWidth()/(double)2-_pnl.getWidth()*0.1),(int) (0),(int) (_pnl.getWidth()*0.2),(int) (_pnl.getHeight()*0.15));
                        // Supplier and product share the middle half of the row. Supplier covers
                        // the top 60% of the row height and product covers 70%–100%.
                        _pnl.AddView((View)(_lblfournisseur.getObject()),(int) (_pnl.getWidth()*0.25),(int) (0),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.6));
                        _pnl.AddView((View)(_lblproduct.getObject()),(int) (_pnl.getWidth()*0.25),(int) (_oneheight*0.7),(int) (_pnl.getWidth()/(double)2),(int) (_oneheight*0.3));
                        // A 1dip separator runs along the row's bottom edge.
                        _pnl.AddView((View)(_pnlsep.getObject()),(int) (0),(int) (_pnl.getHeight()-parent.__c.DipToCurrent((int) (1))),_pnl.getWidth(),parent.__c.DipToCurrent((int) (1)));
                        if (true) break;

                    case 105:
                        //if
                        this.state = 108;
                        // Every entry needs a "discontinued" value. Only an exact "Y" adds the
                        // overlay.
                        if (_mone.Get((Object)("discontinued")).equals((Object)("Y"))) { 
                            this.state = 107;
                        }
                        if (true) break;

                    case 107:
                        //C
                        this.state = 108;
                        _pnldis = new PanelWrapper();
                        // The overlay gets the same "lensfind" event and key tag as the row, so
                        // tapping a covered row still reports that entry.
                        _pnldis.Initialize(ba,"lensfind");
                        _pnldis.setTag((Object)(_newkey));
                        _pnldis.setColor(parent.__c.Colors.DarkGray);
                        _pnldis.setColor(parent.__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                        _pnltop = new PanelWrapper();
                        _pnltop.Initialize(ba,"");
                        _pnltop.setColor(parent.__c.Colors.White);
                        _pnltop.setColor(parent.__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                        _pnlbutt = new PanelWrapper();
                        _pnlbutt.Initialize(ba,"");
                        _pnlbutt.setColor(parent.__c.Colors.White);
                        _pnlbutt.setColor(parent.__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                        _lbldis2 = new LabelWrapper();
                        _lbldis2.Initialize(ba,"");
                        _lbldis2.setText(BA.ObjectToCharSequence(_disstr));
                        _lbldis2.setGravity(parent.__c.Gravity.CENTER);
                        _lbldis2.setTextColor(parent.__c.Colors.White);
                        _lbldis2.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        _lbldis2.setTextSize((float) (25));
                        // Duration 0 shows the label at once, without animation.
                        _lbldis2.SetVisibleAnimated((int) (0),parent.__c.True);
                        // Added after every other child, so it covers the whole row.
                        _pnl.AddView((View)(_pnldis.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
                        _pnldis.AddView((View)(_lbldis2.getObject()),(int) (0),(int) (0),_pnldis.getWidth(),_pnldis.getHeight());
                        // Two thin bars frame the label, 50dip apart around the vertical centre.
                        // Each spans 30%–70% of the width.
                        _pnldis.AddView((View)(_pnltop.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2-parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
                        _pnldis.AddView((View)(_pnlbutt.getObject()),(int) (_pnldis.getWidth()*0.3),(int) (_pnldis.getHeight()/(double)2+parent.__c.DipToCurrent((int) (25))),(int) (_pnldis.getWidth()*0.4),(int) (_pnldis.getHeight()*0.03));
                        if (true) break;

                    case 108:
                        //C
                        this.state = 109;
                        // Same growth rule as for banners: the inner panel height always matches
                        // the rows placed so far.
                        parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_oneheight));
                        _ypos = _ypos+_oneheight;
                        parent._yposorderedlenses = _ypos;
                        if (true) break;

                    case 109:
                        //if
                        this.state = 114;
                        // Building stops after the row whose number equals _intbounce. The
                        // remaining entries are not built, and the "next results" strip follows.
                        if (parent._intlenscounter==parent._intbounce) { 
                            this.state = 111;
                        }
                        else {
                            this.state = 113;
                        }
                        if (true) break;

                    case 111:
                        //C
                        this.state = 114;
                        parent._isabruptexit = parent.__c.True;
                        // leave the loop early
                        this.state = 115;
                        if (true) break;

                    case 113:
                        //C
                        this.state = 114;
                        // Reset on every normal row, so after the loop the flag tells whether it
                        // stopped at _intbounce. With an empty list it keeps its value from an
                        // earlier call.
                        parent._isabruptexit = parent.__c.False;
                        if (true) break;

                    case 114:
                        //C
                        this.state = 127;
                        // Cleared after each completed row, including the first.
                        parent._iscatalogsearching = parent.__c.False;
                        if (true) break;

                    case 115:
                        //if
                        this.state = 118;
                        if (parent._isabruptexit) { 
                            this.state = 117;
                        }
                        if (true) break;

                    case 117:
                        //C
                        this.state = 118;
                        parent._pnlmorelenses.Initialize(ba,"");
                        parent._pnlmorelenses.setColor(parent.__c.Colors.DarkGray);
                        _lblmorelenses = new LabelWrapper();
                        _lblmorelenses.Initialize(ba,"MowMowMow");
                        _lblmorelenses.setTextColor(parent.__c.Colors.White);
                        _lblmorelenses.setText(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","NEXT RESULTS"))+" >"));
                        _lblmorelenses.setGravity(parent.__c.Gravity.CENTER);
                        _lblmorelenses.setTextSize((float) (12));
                        _lblmorelenses.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                        // Strip height is a third of a row, rounded to a whole number by
                        // NumberFormat. For example, 200 / 3 = 66.67 becomes "67", which parses to
                        // 67.
                        _moreheight = _oneheight/(double)3;
                        _moreheight = Double.parseDouble(parent.__c.NumberFormat(_moreheight,(int) (1),(int) (0)));
                        parent._svsearchlist.getPanel().setHeight((int) (parent._svsearchlist.getPanel().getHeight()+_moreheight));
                        // The strip is placed at _ypos, directly below the last built row, and the
                        // inner panel is grown by the same amount first.
                        parent._svsearchlist.getPanel().AddView((View)(parent._pnlmorelenses.getObject()),(int) (0),(int) (_ypos),(int) (parent._svsearchlist.getWidth()),(int) (_moreheight));
                        parent._pnlmorelenses.AddView((View)(_lblmorelenses.getObject()),(int) (0),(int) (0),parent._pnlmorelenses.getWidth(),parent._pnlmorelenses.getHeight());
                        if (true) break;

                    case 118:
                        //C
                        this.state = 121;
                        parent._pnlmainsearchlist.BringToFront();
                        // Slides the panel to left 0 over 300 ms, keeping its top and size.
                        parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
                        if (true) break;

                    case 120:
                        //C
                        this.state = 121;
                        // No-result path: closes the progress dialog, shows a toast and clears the
                        // searching flag.
                        parent.__c.ProgressDialogHide();
                        parent.__c.ToastMessageShow(BA.ObjectToCharSequence(parent.__c.CallSubNew2(ba,(Object)(parent._main.getObject()),"trans","No result")),parent.__c.False);
                        parent._iscatalogsearching = parent.__c.False;
                        if (true) break;

                    case 121:
                        //C
                        this.state = -1;
                        // Every path ends here, so the progress dialog is always hidden when the
                        // sub finishes.
                        parent.__c.ProgressDialogHide();
                        if (true) break;

                    case 123:
                        //C
                        this.state = 15;
                        // Loop head of the key pass. Once every key has been visited it moves on
                        // to state 15.
                        if (index50 < groupLen50) {
                            this.state = 6;
                            _k = BA.ObjectToString(group50.Get(index50));
                        }
                        if (true) break;
                    case 126:
                        //C
                        this.state = 115;
                        // Loop head of the row pass. Once every entry has been visited it goes to
                        // state 115, the same place an early stop goes.
                        if (index66 < groupLen66) {
                            this.state = 18;
                            _s = BA.ObjectToString(group66.Get(index66));
                        }
                        if (true) break;
                    case 127:
                        //C
                        this.state = 126;
                        index66++;
                        if (true) break;
                }
            }
        }
    }
    /**
     * Resumable sub holding its parent and two size fields. Only its constructor is defined here.
     */
    public static class ResumableSub_BuildGraffiti extends BA.ResumableSub {
        public ResumableSub_BuildGraffiti(com.welsaria.lensify.assistant parent) {
            this.parent = parent;
        }
        com.welsaria.lensify.assistant parent;
        double _correctheight = 0;
        double _correctwidth = 0;
    }
}
