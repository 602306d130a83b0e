package com.welsaria.lensify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public LabelWrapper _lblcategoryval = null;
    public ImageViewWrapper _imgbackcard = null;
    public ImageViewWrapper _imgcardplus = null;
    public ImageViewWrapper _imgcardminus = null;
    public PanelWrapper _pnlcardtop = null;
    public PanelWrapper _pnlcard = null;
    public B4XCanvas _cvs = null;
    public List _sizelist = null;
    public LabelWrapper _lblcardsizeval = null;
    public double _offsetmm = 0.0;
    public String _lensname = "";
    public String _savedcategory = "";
    public PanelWrapper _pnlmainsearchone = null;
    public int _chosencolor = 0;
    public double _chosenwidth = 0.0;
    public main _main = null;

    public String _cardminus_click() throws Exception {
        // Pick the largest size in the list that is smaller than the current one.
        int last = _sizelist.getSize() - 1;
        boolean found = false;
        // Walking from the end of the ascending list, the first size below the current one is the
        // next smaller. From 5.8 this gives 5.5, and from an unlisted 6.0 it gives 5.8. At 4.7
        // nothing matches, so the size stays and the card is redrawn unchanged.
        for (int index = last; index >= 0; index--) {
            double size = BA.ObjectToNumber(_sizelist.Get(index));
            if (Common.Not(found)) {
                if (size < main._cardsize) {
                    main._cardsize = size;
                    found = true;
                }
            }
        }
        _drawcard(main._cardsize);
        return "";
    }

    public String _cardplus_click() throws Exception {
        // Pick the smallest size in the list that is larger than the current one.
        boolean found = false;
        int last = _sizelist.getSize() - 1;
        // The first size above the current one is the next larger, so 5.8 goes to 7.9. At 12.9 the
        // size stays.
        for (int index = 0; index <= last; index++) {
            double size = BA.ObjectToNumber(_sizelist.Get(index));
            if (Common.Not(found)) {
                if (size > main._cardsize) {
                    main._cardsize = size;
                    found = true;
                }
            }
        }
        _drawcard(main._cardsize);
        return "";
    }

    public void _catalogassist_click() throws Exception {
        new ResumableSub_CatalogAssist_Click(this).resume(ba, null);
    }

    public String _catchosen_click() throws Exception {
        ConcreteViewWrapper senderView = new ConcreteViewWrapper();
        senderView.setObject((View) Common.Sender(ba));
        LabelWrapper label = new LabelWrapper();
        label.setObject((TextView) senderView.getObject());
        // The tag must not be null. "erase" clears the category; any other tag becomes the saved
        // category and the label shows the tapped text.
        if (label.getTag().equals("erase")) {
            _lblcategoryval.setText(BA.ObjectToCharSequence(""));
            _savedcategory = "";
            _backshowmore_click();
        } else {
            _lblcategoryval.setText(BA.ObjectToCharSequence(label.getText()));
            _savedcategory = BA.ObjectToString(label.getTag());
            _backshowmore_click();
        }
        return "";
    }

    public String _centralcard_click() throws Exception {
        ConcreteViewWrapper senderView = new ConcreteViewWrapper();
        senderView.setObject((View) Common.Sender(ba));
        // The tag holds "<offset in mm>/<lens name>".
        String tag = BA.ObjectToString(senderView.getTag());
        // The tag must contain "/", or substring(0, -1) throws. "2.5/Name" gives offset 2.5 and
        // lens name "Name"; everything after the first "/" goes to the name, later slashes
        // included.
        _offsetmm = Double.parseDouble(tag.substring(0, tag.indexOf("/")));
        _lensname = tag.substring(tag.indexOf("/") + 1);
        // Screen diagonals in inches.
        _sizelist.Initialize();
        _sizelist.Add(4.7);
        _sizelist.Add(5.5);
        _sizelist.Add(5.8);
        _sizelist.Add(7.9);
        _sizelist.Add(9.7);
        _sizelist.Add(12.9);
        _imgbackcard.Initialize(ba, "BackCard");
        _imgbackcard.setGravity(Gravity.FILL);
        _imgbackcard.setBitmap(Common.LoadBitmap(File.getDirAssets(), "back_s.png").getObject());
        _imgcardplus.Initialize(ba, "CardMinus");
        _imgcardplus.setGravity(Gravity.FILL);
        _imgcardplus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_plus.png").getObject());
        _imgcardminus.Initialize(ba, "CardPlus");
        _imgcardminus.setGravity(Gravity.FILL);
        _imgcardminus.setBitmap(Common.LoadBitmap(File.getDirAssets(), "btn_minus.png").getObject());
        _pnlcardtop.Initialize(ba, "");
        _pnlcardtop.setColor(Colors.ARGB(255, 247, 174, 9));
        _lblcardsizeval.Initialize(ba, "");
        double cardSize = main._cardsize;
        // Minimum one integer digit, exactly two decimals, no grouping: 5.8 shows as 5.80''. The
        // default size is picked further down, so an unset size shows 0.00'' here.
        _lblcardsizeval.setText(BA.ObjectToCharSequence(Common.NumberFormat2(cardSize, 1, 2, 2, false) + "''"));
        _lblcardsizeval.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblcardsizeval.setTextSize(40.0F);
        _lblcardsizeval.setGravity(Gravity.RIGHT);
        _cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnlcard.getObject()));
        _pnlcard.AddView(_pnlcardtop.getObject(), 0, 0, _pnlmainsearchone.getWidth(), Common.DipToCurrent(20));
        // Icon sizes come from the card width: with a 1000 px card each icon is a 100 px square.
        // The plus and minus icons sit at x 800 and x 100, at 75% of the card height.
        _pnlcard.AddView(_imgbackcard.getObject(), (int) (_pnlcard.getWidth() * 0.05),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(25)), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_imgcardplus.getObject(), (int) (_pnlcard.getWidth() * 0.8),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_imgcardminus.getObject(), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getHeight() * 0.75), (int) (_pnlcard.getWidth() * 0.1),
                (int) (_pnlcard.getWidth() * 0.1));
        _pnlcard.AddView(_lblcardsizeval.getObject(), (int) (_pnlcard.getWidth() * 0.5),
                (int) (_pnlcard.getWidth() * 0.05 + Common.DipToCurrent(15)), (int) (_pnlcard.getWidth() * 0.45),
                (int) (_pnlcard.getWidth() * 0.1));
        if (main._showplusandminus) {
            _imgcardplus.setVisible(true);
            _imgcardminus.setVisible(true);
            _lblcardsizeval.setVisible(true);
        } else {
            _imgcardplus.setVisible(false);
            _imgcardminus.setVisible(false);
            _lblcardsizeval.setVisible(false);
        }
        // The size is strictly above the screen size, so a 6.1 screen gets 7.9 and a 5.5 screen
        // gets 5.8. A screen above 12.9 matches nothing and the card is drawn at 0.
        if (main._cardsize == 0.0) {
            // No size chosen yet: take the smallest listed size above the device's screen size.
            double approximateScreenSize = Common.GetDeviceLayoutValues(ba).getApproximateScreenSize();
            int last = _sizelist.getSize() - 1;
            boolean found = false;
            for (int index = 0; index <= last; index++) {
                double size = BA.ObjectToNumber(_sizelist.Get(index));
                if (Common.Not(found) && size > approximateScreenSize) {
                    main._cardsize = size;
                    found = true;
                }
            }
            _drawcard(main._cardsize);
        } else {
            _drawcard(main._cardsize);
        }
        // The card comes to the front before both panels slide for 300 ms. The search panel moves
        // off to the left by its own width while the card moves to x 0.
        _pnlcard.BringToFront();
        _pnlmainsearchone.SetLayoutAnimated(300, -_pnlmainsearchone.getWidth(), _pnlmainsearchone.getTop(),
                _pnlmainsearchone.getWidth(), _pnlmainsearchone.getHeight());
        _pnlcard.SetLayoutAnimated(300, 0, _pnlcard.getTop(), _pnlcard.getWidth(), _pnlcard.getHeight());
        return "";
    }

    public String _changecolor_click() throws Exception {
        PanelWrapper senderPanel = new PanelWrapper();
        senderPanel.setObject((ViewGroup) Common.Sender(ba));
        // An unmatched tag leaves the previous colour and width unchanged. "white" draws
        // transparent at 8 dip; every other colour uses 4 dip.
        if (senderPanel.getTag().equals("white")) {
            _chosencolor = Colors.Transparent;
            _chosenwidth = Common.DipToCurrent(8);
        } else if (senderPanel.getTag().equals("blue")) {
            _chosencolor = Colors.ARGB(255, 41, 182, 246);
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("red")) {
            _chosencolor = Colors.ARGB(255, 211, 47, 47);
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("green")) {
            _chosencolor = Colors.ARGB(255, 67, 160, 71);
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("black")) {
            _chosencolor = Colors.Black;
            _chosenwidth = Common.DipToCurrent(4);
        } else if (senderPanel.getTag().equals("yellow")) {
            _chosencolor = Colors.ARGB(255, 253, 216, 53);
            _chosenwidth = Common.DipToCurrent(4);
        }
        return "";
    }
}
