package com.welsaria.lensify;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Builds the paged lens search result list inside the scroll view, with banner rows, an icon grid
 * per lens and "previous" and "next" buttons.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c;
    public PanelWrapper _pnlmainsearchlist;
    public ScrollViewWrapper _svsearchlist;
    public Map _lastsearch;
    /**
     * A value of -1 means there is no diopter value, and the rx icon is then left off every row.
     */
    public double _diopval;
    public boolean _islenssearching;
    /**
     * Number of ordered lenses already consumed, which is also the list index of the next entry to
     * draw.
     */
    public int _intlenscounter;
    public List _listorderedlenses;
    /**
     * Next free y position inside the scroll view's inner panel; each row added moves it down.
     */
    public double _yposorderedlenses;
    /**
     * True only when the last drawing pass stopped because a full page was drawn; this decides
     * whether a "next" button is added.
     */
    public boolean _isabruptexit;
    public PanelWrapper _pnlmorelenses;
    public PanelWrapper _pnllesslenses;
    /**
     * Page size: the most lenses drawn in one call.
     */
    public int _intbounce;
    public int _startcounter;

    public main _main = null;
    /**
     * Appends the next page of up to _intbounce lenses below _yposorderedlenses, grows the inner
     * panel to fit, then slides the list panel into place and clears _islenssearching.
     */
    public String _showmorelenses() throws Exception{
        double _ypos = 0;
        double _rowheight = 0;
        String _notava = "";
        List _lensestobedraw = null;
        int _highpoint = 0;
        int _i = 0;
        int _p = 0;
        String _lenspath = "";
        String _count = "";
        Map _lensdata = null;
        PanelWrapper _panel = null;
        ImageViewWrapper _lenscaptureiv = null;
        double _top = 0;
        double _lefttop = 0;
        double _lefttopaxial = 0;
        double _leftdown = 0;
        double _righttop = 0;
        double _righttopaxial = 0;
        double _rightdown = 0;
        double _iconsize = 0;
        double _tops1 = 0;
        double _tops2 = 0;
        double _tops3 = 0;
        double _space = 0;
        ImageViewWrapper _imgup = null;
        ImageViewWrapper _imgaxial = null;
        ImageViewWrapper _imgdown = null;
        double _valperc = 0;
        LabelWrapper _perclabel = null;
        PanelWrapper _gaugepaaanel = null;
        LabelWrapper _supliernamelabel = null;
        LabelWrapper _materiallabel = null;
        LabelWrapper _productlabel = null;
        PanelWrapper _line = null;
        LabelWrapper _lblnumbercount = null;
        double _dmin = 0;
        double _dmax = 0;
        boolean _doubl = false;
        ImageViewWrapper _imgrx = null;
        PanelWrapper _lienpan = null;
        PanelWrapper _line1 = null;
        LabelWrapper _lbldis = null;

        // Drawing resumes where the previous call left off, so any earlier rows stay above the new
        // ones.
        _ypos = _yposorderedlenses;
        // Row height is 20% of the list panel's height, rounded to whole pixels; a 1500 px panel
        // gives 300 px rows.
        _rowheight = Double.parseDouble(__c.NumberFormat(_pnlmainsearchlist.getHeight()*0.2,(int) (1),(int) (0)));
        _startcounter = _intlenscounter;
        // The translated "discontinued" caption is fetched once here and reused for every
        // discontinued row.
        _notava = BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("D I S C O N T I N U E D")));
        _lensestobedraw = new List();
        _lensestobedraw.Initialize();
        // A batch is collected only while the index is below size-1; otherwise the batch stays
        // empty.
        if (_intlenscounter<_listorderedlenses.getSize()-1) { 
            {
                final int step78 = 1;
                final int limit78 = (int) (_intbounce-1);
                _p = (int) (0) ;
                for (;_p <= limit78 ;_p = _p + step78 ) {
                    // The bound check cuts the final page short: with 23 entries, index 20 and a
                    // page size of 10, only entries 20 to 22 are taken.
                    if (_intlenscounter+_p<_listorderedlenses.getSize()) { 
                        _lensestobedraw.Add(_listorderedlenses.Get((int) (_intlenscounter+_p)));
                    };
                }
            };
        };
        // The loop stops once the counter reaches this value, which a full batch always does on
        // its last entry.
        _highpoint = (int) (_intlenscounter+_intbounce);
        // The "previous results" bar appears on every page except the first.
        if (_intlenscounter!=0) { 
            _pnllesslenses.Initialize(ba,"LessLessLess");
            _pnllesslenses.setColor(__c.Colors.DarkGray);
            _lblnumbercount = new LabelWrapper();
            _lblnumbercount.Initialize(ba,"LessLessLess");
            _lblnumbercount.setTextColor(__c.Colors.White);
            _lblnumbercount.setText(BA.ObjectToCharSequence("< "+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("PREVIOUS RESULTS")))));
            _lblnumbercount.setGravity(__c.Gravity.CENTER);
            _lblnumbercount.setTypeface(__c.Typeface.DEFAULT_BOLD);
            _lblnumbercount.setTextSize((float) (12));
            // Bar height is one third of a row, rounded; a 300 px row gives 100 px.
            _top = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
            // The bar has to be attached before its label, because the label reads the bar's width
            // and height to fill it.
            _svsearchlist.getPanel().AddView((android.view.View)(_pnllesslenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_top));
            _pnllesslenses.AddView((android.view.View)(_lblnumbercount.getObject()),(int) (0),(int) (0),_pnllesslenses.getWidth(),_pnllesslenses.getHeight());
            // The inner panel must grow by each added row, or rows below the old height cannot be
            // scrolled to.
            _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_top));
            _ypos = _ypos+_top;
            _yposorderedlenses = _ypos;
        };
        {
            final int step87 = 1;
            final int limit87 = (int) (_lensestobedraw.getSize()-1);
            _i = (int) (0) ;
            for (;_i <= limit87 ;_i = _i + step87 ) {
                _lenspath = BA.ObjectToString(_lensestobedraw.Get(_i));
                // The counter goes up before the row is drawn, so the numbers shown are 1-based:
                // the first lens on the first page is "#1".
                _intlenscounter = (int) (_intlenscounter+1);
                _count = BA.NumberToString(_intlenscounter);
                // A banner is placed before the lens at that 1-based position when _mapbanners has
                // that number as a key and the user lacks the privilege flag; it takes its own
                // full row, and the lens row still follows.
                if (__c.Not(_main._isprivilege) && _main._mapbanners.IsInitialized() && _main._mapbanners.getSize()>0 && _main._mapbanners.ContainsKey(_count)) {
                    _lensdata = new Map();
                    _lensdata.setObject((Map.MyMap)(_main._mapbanners.Get(_count)));
                    _panel = new PanelWrapper();
                    _panel.Initialize(ba,"BannerEvent");
                    _panel.setColor(__c.Colors.White);
                    _panel.setTag((Object)(_lensdata.Get((Object)("hyperlink"))));
                    _lenscaptureiv = new ImageViewWrapper();
                    _lenscaptureiv.Initialize(ba,"BannerEvent");
                    _lenscaptureiv.setTag((Object)(_lensdata.Get((Object)("hyperlink"))));
                    // The banner is inset 5% on each side, so it spans the middle 90% of the
                    // width.
                    _svsearchlist.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (_svsearchlist.getWidth()*0.05),(int) (_ypos),(int) (_svsearchlist.getWidth()*0.9),(int) (_rowheight));
                    _panel.AddView((android.view.View)(_lenscaptureiv.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
                    _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
                    _ypos = _ypos+_rowheight;
                    _yposorderedlenses = _ypos;
                    // The logo is fitted only after the image view has been attached, so the
                    // view's final size is known.
                    _fitimagetoview((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_base64stringtoimage(BA.ObjectToString(_lensdata.Get((Object)("logo")))).getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lenscaptureiv.getObject())));
                };
                // Only the part after the last "/" is kept, both as the _lastsearch key and as the
                // row tag; with no "/" the index is -1 + 1 = 0 and the whole string is kept.
                _lenspath = _lenspath.substring((int) (_lenspath.lastIndexOf("/")+1));
                // Icon rows: temporal icons run rightwards from the left edge, nasal icons leftwards from the right edge
                _lefttop = _pnlmainsearchlist.getWidth()*0.1;
                _lefttopaxial = _pnlmainsearchlist.getWidth()*0.1;
                _leftdown = _pnlmainsearchlist.getWidth()*0.1;
                _righttop = _pnlmainsearchlist.getWidth()*0.9;
                _righttopaxial = _pnlmainsearchlist.getWidth()*0.9;
                _rightdown = _pnlmainsearchlist.getWidth()*0.9;
                // Icon size and row tops are fractions of the list panel's height. At 2000 px the
                // icon is 35 px and the rows sit at 135, 190 and 245 px, 55 px apart. The lowest
                // row ends at 14% of the height, which is inside the 20% row.
                _iconsize = _pnlmainsearchlist.getHeight()*0.0175;
                _tops1 = _pnlmainsearchlist.getHeight()*0.0675;
                _tops2 = _pnlmainsearchlist.getHeight()*0.095;
                _tops3 = _pnlmainsearchlist.getHeight()*0.1225;
                // The gap between icons is half an icon, so each icon moves the cursor by 1.5 icon
                // sizes; 35 px icons step by 52.5 px.
                _space = _iconsize/(double)2;
                _lensdata = new Map();
                _lensdata.setObject((Map.MyMap)(_lastsearch.Get((Object)(_lenspath))));
                _panel = new PanelWrapper();
                _panel.Initialize(ba,"lensfind");
                _panel.setTag((Object)(_lenspath));
                _supliernamelabel = new LabelWrapper();
                _supliernamelabel.Initialize(ba,"");
                _supliernamelabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("supplier"))));
                // A ";" in the supplier text becomes a line break, and the label is made
                // multi-line to show it.
                _supliernamelabel.setText(BA.ObjectToCharSequence(_supliernamelabel.getText().replace(";","\n")));
                _supliernamelabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _supliernamelabel.setTextSize((float) (12));
                _supliernamelabel.setGravity(__c.Gravity.CENTER);
                _supliernamelabel.setSingleLine(__c.False);
                _supliernamelabel.setTextColor(__c.Colors.Black);
                _materiallabel = new LabelWrapper();
                _materiallabel.Initialize(ba,"");
                _materiallabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("material.n_value"))));
                _materiallabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _materiallabel.setTextSize((float) (10));
                _materiallabel.setGravity(__c.Gravity.CENTER);
                // An alpha of 70 gives the material label a translucent dark background behind its
                // white text.
                _materiallabel.setColor(__c.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
                _materiallabel.setTextColor(__c.Colors.White);
                _productlabel = new LabelWrapper();
                _productlabel.Initialize(ba,"");
                _productlabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("product"))));
                _productlabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _productlabel.setTextSize((float) (12));
                _productlabel.setGravity(__c.Gravity.CENTER);
                _productlabel.setSingleLine(__c.False);
                _productlabel.setTextColor(__c.Colors.Black);
                _line = new PanelWrapper();
                _line.Initialize(ba,"");
                _line.setColor(__c.Colors.DarkGray);
                _lblnumbercount = new LabelWrapper();
                _lblnumbercount.Initialize(ba,"");
                _lblnumbercount.setTextColor(__c.Colors.White);
                _lblnumbercount.setColor(__c.Colors.DarkGray);
                _lblnumbercount.setText(BA.ObjectToCharSequence("#"+_count));
                _lblnumbercount.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _lblnumbercount.setTextSize((float) (12));
                _lblnumbercount.setGravity(__c.Gravity.CENTER);
                // A slot is drawn only when its value passes _isverifynotnullval, and only drawn
                // icons move the cursor, so missing slots leave no gaps.
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_up1"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_up1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_lefttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _lefttop = _lefttop+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_up2"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_up2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_lefttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _lefttop = _lefttop+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_up3"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_up3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_lefttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _lefttop = _lefttop+_iconsize+_space;
                };
                // The nasal slots are checked from the highest number down. Slot 5 therefore takes
                // the outer right position, and each later icon sits further toward the center.
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up5"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up5")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up4"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up4")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up3"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up2"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_up1"))))) { 
                    _imgup = new ImageViewWrapper();
                    _imgup.Initialize(ba,"");
                    _imgup.setGravity(__c.Gravity.FILL);
                    _imgup.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_up1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgup.getObject()),(int) (_righttop),(int) (_tops1),(int) (_iconsize),(int) (_iconsize));
                    _righttop = _righttop-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_axial1"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_axial1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_lefttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _lefttopaxial = _lefttopaxial+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_axial2"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_axial2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_lefttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _lefttopaxial = _lefttopaxial+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_axial3"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_axial3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_lefttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _lefttopaxial = _lefttopaxial+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial2"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_righttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _righttopaxial = _righttopaxial-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial1"))))) { 
                    _imgaxial = new ImageViewWrapper();
                    _imgaxial.Initialize(ba,"");
                    _imgaxial.setGravity(__c.Gravity.FILL);
                    _imgaxial.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_axial1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgaxial.getObject()),(int) (_righttopaxial),(int) (_tops2),(int) (_iconsize),(int) (_iconsize));
                    _righttopaxial = _righttopaxial-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_down2"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_down2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_leftdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _leftdown = _leftdown+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_down3"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_down3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_leftdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _leftdown = _leftdown+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("temp_down4"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("temp_down4")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_leftdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _leftdown = _leftdown+_iconsize+_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down7"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down7")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down6"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down6")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down5"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down5")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down4"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down4")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down3"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down3")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down2"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down2")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                if (_isverifynotnullval(BA.ObjectToString(_lensdata.Get((Object)("nasal_down1"))))) { 
                    _imgdown = new ImageViewWrapper();
                    _imgdown.Initialize(ba,"");
                    _imgdown.setGravity(__c.Gravity.FILL);
                    _imgdown.setBitmap((android.graphics.Bitmap)(_getbitmap(BA.ObjectToString(_lensdata.Get((Object)("nasal_down1")))).getObject()));
                    _panel.AddView((android.view.View)(_imgdown.getObject()),(int) (_rightdown),(int) (_tops3),(int) (_iconsize),(int) (_iconsize));
                    _rightdown = _rightdown-_iconsize-_space;
                };
                _valperc = BA.ObjectToNumber(_lensdata.Get((Object)("perc")));
                _perclabel = new LabelWrapper();
                _perclabel.Initialize(ba,"");
                _perclabel.setGravity(__c.Gravity.CENTER);
                _perclabel.setText(BA.ObjectToCharSequence(_lensdata.Get((Object)("perc"))));
                // This replaces the raw text set just above with exactly two decimals and no
                // grouping, so 87.5 becomes "87.50 %".
                _perclabel.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_valperc,(int) (1),(int) (2),(int) (2),__c.False)+" %"));
                _perclabel.setTextSize((float) (10));
                _perclabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
                _perclabel.setTextColor(__c.Colors.Black);
                _gaugepaaanel = new PanelWrapper();
                _gaugepaaanel.Initialize(ba,"");
                _gaugepaaanel.setColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
                // The row panel is attached before its children because every child below is sized
                // from its width and height.
                _svsearchlist.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_rowheight));
                _panel.AddView((android.view.View)(_lblnumbercount.getObject()),(int) (0),(int) (0),(int) (_panel.getWidth()*0.15),(int) (_panel.getHeight()*0.15));
                // The gauge starts at 30% of the width and is 20% wide, so it ends at the center;
                // for a 1000 px row that is x 300 with width 200.
                _panel.AddView((android.view.View)(_gaugepaaanel.getObject()),(int) ((_panel.getWidth()/(double)2)-(_panel.getWidth()*0.2)),(int) (0),(int) (_panel.getWidth()*0.2),(int) (_panel.getHeight()*0.15));
                // The percent label is laid over the gauge using the gauge's left and width, so
                // the gauge must be attached first.
                _panel.AddView((android.view.View)(_perclabel.getObject()),(int) (_gaugepaaanel.getLeft()),(int) (0),(int) (_gaugepaaanel.getWidth()),__c.DipToCurrent((int) (20)));
                // The material label sits just right of the gauge, 2 dip away, with the same size.
                _panel.AddView((android.view.View)(_materiallabel.getObject()),(int) (_gaugepaaanel.getLeft()+_gaugepaaanel.getWidth()+__c.DipToCurrent((int) (2))),(int) (0),(int) (_gaugepaaanel.getWidth()),(int) (_gaugepaaanel.getHeight()));
                // Supplier and product share the middle column from 25% to 75% of the width. The
                // supplier text takes the top 60% of the row and the product the band from 70% to
                // 100%.
                _panel.AddView((android.view.View)(_supliernamelabel.getObject()),(int) (_panel.getWidth()*0.25),(int) (0),(int) (_panel.getWidth()/(double)2),(int) (_rowheight*0.6));
                _panel.AddView((android.view.View)(_productlabel.getObject()),(int) (_panel.getWidth()*0.25),(int) (_rowheight*0.7),(int) (_panel.getWidth()/(double)2),(int) (_rowheight*0.3));
                // A 1 dip divider runs along the bottom edge of each row.
                _panel.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_panel.getHeight()-__c.DipToCurrent((int) (1))),(int) (_panel.getWidth()),__c.DipToCurrent((int) (1)));
                _dmin = 0;
                _dmax = 0;
                _doubl = __c.False;
                // Both min_ADD and max_ADD must be numeric for a range to be used. Otherwise both
                // bounds stay 0 and the row is flagged for the neutral rx icon.
                if (__c.IsNumber(BA.ObjectToString(_lensdata.Get((Object)("min_ADD")))) && __c.IsNumber(BA.ObjectToString(_lensdata.Get((Object)("max_ADD"))))) { 
                    _dmin = BA.ObjectToNumber(_lensdata.Get((Object)("min_ADD")));
                    _dmax = BA.ObjectToNumber(_lensdata.Get((Object)("max_ADD")));
                }else {
                    _doubl = __c.True;
                };
                if (_diopval!=-1) { 
                    if (__c.IsNumber(BA.NumberToString(_dmin))) { 
                        _imgrx = new ImageViewWrapper();
                        _imgrx.Initialize(ba,"");
                        _imgrx.setGravity(__c.Gravity.FILL);
                        // Green means the diopter value lies inside the inclusive range. Neutral
                        // is used when the range could not be read, and red when it was read and
                        // the value falls outside.
                        if (_diopval>=_dmin && _diopval<=_dmax) { 
                            _imgrx.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"rx_green_s.png").getObject()));
                        }else if(_doubl) { 
                            _imgrx.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"rx_s.png").getObject()));
                        }else {
                            _imgrx.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"rx_red_s.png").getObject()));
                        };
                        // The rx icon's size comes from the list panel's height, but its x offset
                        // comes from the row panel's height.
                        _panel.AddView((android.view.View)(_imgrx.getObject()),(int) (_panel.getHeight()*0.015),(int) (_panel.getHeight()*0.85),(int) (_pnlmainsearchlist.getHeight()*0.025),(int) (_pnlmainsearchlist.getHeight()*0.025));
                    };
                };
                // Only the exact string "Y" marks a row as discontinued.
                if (_lensdata.Get((Object)("discontinued")).equals((Object)("Y"))) { 
                    _lienpan = new PanelWrapper();
                    // The overlay uses the same event name and tag as the row, so a tap on a
                    // covered row still gets to the same handler.
                    _lienpan.Initialize(ba,"lensfind");
                    _lienpan.setTag((Object)(_lenspath));
                    _lienpan.setColor(__c.Colors.DarkGray);
                    // This replaces the color set just above; an alpha of 175 darkens the row
                    // while leaving it partly visible.
                    _lienpan.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                    _line1 = new PanelWrapper();
                    _line1.Initialize(ba,"");
                    _line1.setColor(__c.Colors.White);
                    _line1.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                    _line = new PanelWrapper();
                    _line.Initialize(ba,"");
                    _line.setColor(__c.Colors.White);
                    _line.setColor(__c.Colors.ARGB((int) (175),(int) (68),(int) (68),(int) (68)));
                    _lbldis = new LabelWrapper();
                    _lbldis.Initialize(ba,"");
                    _lbldis.setText(BA.ObjectToCharSequence(_notava));
                    _lbldis.setGravity(__c.Gravity.CENTER);
                    _lbldis.setTextColor(__c.Colors.White);
                    _lbldis.setTypeface(__c.Typeface.DEFAULT_BOLD);
                    _lbldis.setTextSize((float) (25));
                    // Duration 0 shows the caption at once, with no animation.
                    _lbldis.SetVisibleAnimated((int) (0),__c.True);
                    _panel.AddView((android.view.View)(_lienpan.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
                    _lienpan.AddView((android.view.View)(_lbldis.getObject()),(int) (0),(int) (0),_lienpan.getWidth(),_lienpan.getHeight());
                    // Two bars span the middle 40% of the overlay's width, 25 dip above and below
                    // its vertical center, and frame the caption.
                    _lienpan.AddView((android.view.View)(_line1.getObject()),(int) ((_lienpan.getWidth()*0.3)),(int) ((_lienpan.getHeight()/(double)2)-__c.DipToCurrent((int) (25))),(int) ((_lienpan.getWidth()*0.4)),(int) ((_lienpan.getHeight()*0.03)));
                    _lienpan.AddView((android.view.View)(_line.getObject()),(int) ((_lienpan.getWidth()*0.3)),(int) ((_lienpan.getHeight()/(double)2)+__c.DipToCurrent((int) (25))),(int) ((_lienpan.getWidth()*0.4)),(int) ((_lienpan.getHeight()*0.03)));
                };
                _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_rowheight));
                _ypos = _ypos+_rowheight;
                _yposorderedlenses = _ypos;
                // On reaching the page limit the loop exits early and the flag is set. With an
                // empty batch the loop body never runs, and the flag keeps its value from the
                // previous call.
                if (_intlenscounter==_highpoint) { 
                    _isabruptexit = __c.True;
                    if (true) break;
                }else {
                    _isabruptexit = __c.False;
                };
            }
        };
        // A page limit was reached: add the "next results" button
        if (_isabruptexit) { 
            _pnlmorelenses.Initialize(ba,"");
            _pnlmorelenses.setColor(__c.Colors.DarkGray);
            _lblnumbercount = new LabelWrapper();
            _lblnumbercount.Initialize(ba,"MowMowMow");
            _lblnumbercount.setTextColor(__c.Colors.White);
            _lblnumbercount.setText(BA.ObjectToCharSequence(BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"trans",(Object)("NEXT RESULTS")))+" >"));
            _lblnumbercount.setGravity(__c.Gravity.CENTER);
            _lblnumbercount.setTextSize((float) (12));
            _lblnumbercount.setTypeface(__c.Typeface.DEFAULT_BOLD);
            // The "next results" bar is one third of a row high, the same as the "previous" bar.
            _top = Double.parseDouble(__c.NumberFormat(_rowheight/(double)3,(int) (1),(int) (0)));
            _svsearchlist.getPanel().setHeight((int) (_svsearchlist.getPanel().getHeight()+_top));
            _svsearchlist.getPanel().AddView((android.view.View)(_pnlmorelenses.getObject()),(int) (0),(int) (_ypos),_svsearchlist.getWidth(),(int) (_top));
            _pnlmorelenses.AddView((android.view.View)(_lblnumbercount.getObject()),(int) (0),(int) (0),_pnlmorelenses.getWidth(),_pnlmorelenses.getHeight());
        };
        // Brings the list to the front and slides it to x 0 over 300 ms, keeping its top and size.
        _pnlmainsearchlist.BringToFront();
        _pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),_pnlmainsearchlist.getTop(),_pnlmainsearchlist.getWidth(),_pnlmainsearchlist.getHeight());
        // Each new page is shown from its top rather than at the old scroll offset.
        _svsearchlist.ScrollToNow((int) (0));
        // The searching flag is cleared only after the whole page has been built.
        _islenssearching = __c.False;
        return "";
    }
}
