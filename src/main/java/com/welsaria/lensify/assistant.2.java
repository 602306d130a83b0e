package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * Builds the assistant screen: a 20dip strip above a scroll view holding a two-column, three-row
 * grid of tiles. The grid has three tiles with event names and three light-gray placeholders.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    /**
     * The host panel is supplied from outside. This class never initializes it and only adds views
     * to it.
     */
    public PanelWrapper _pnlparent = null;
    public PanelWrapper _pnluiborder = null;
    public ScrollViewWrapper _svassistant = null;
    public PanelWrapper _pnlcatalogassist = null;
    public ImageViewWrapper _imgcatalogassist = null;
    public ImageViewWrapper _imgcatalogassistshadow = null;
    public LabelWrapper _lblcatalogassist = null;
    public PanelWrapper _pnlgraffitiassist = null;
    public ImageViewWrapper _imggraffitiassistshadow = null;
    public ImageViewWrapper _imggraffitiassist = null;
    public LabelWrapper _lblgraffitiassist = null;
    public PanelWrapper _pnltool3assist = null;
    public ImageViewWrapper _imgtool3assistshadow = null;
    public ImageViewWrapper _imgtool3assist = null;
    public LabelWrapper _lbltool3assist = null;
    public PanelWrapper _pnltool4assist = null;
    public ImageViewWrapper _imgtool4assistshadow = null;
    public ImageViewWrapper _imgtool4assist = null;
    public LabelWrapper _lbltool4assist = null;
    public PanelWrapper _pnltool5assist = null;
    public ImageViewWrapper _imgtool5assistshadow = null;
    public ImageViewWrapper _imgtool5assist = null;
    public LabelWrapper _lbltool5assist = null;
    public PanelWrapper _pnltool6assist = null;
    public ImageViewWrapper _imgtool6assistshadow = null;
    public ImageViewWrapper _imgtool6assist = null;
    public LabelWrapper _lbltool6assist = null;
    public PanelWrapper _shadow1 = null;
    public PanelWrapper _shadow2 = null;
    public PanelWrapper _shadow3 = null;
    public PanelWrapper _shadow4 = null;
    public PanelWrapper _shadow5 = null;
    public PanelWrapper _shadow6 = null;
    /**
     * Used only as the target of the trans calls that produce the tile label texts.
     */
    public main _main = null;

/**
 * Builds the border strip, the scroll view and the six tiles inside _pnlparent. _pnlparent must
 * already be initialized and have its final size, because every position comes from its width and
 * height. _main must also be set, because every label text comes from it. Each call initializes
 * all views again and adds them once more. Always returns an empty string.
 */
public String _buildui() throws Exception{
// border strip at the top of the parent panel
_pnluiborder.Initialize(ba,"");
_pnluiborder.setColor(__c.Colors.ARGB(255,(int) (247),(int) (174),(int) (9)));
// The strip is 20dip high. The scroll view below starts at the same 20dip offset and is 20dip
// shorter, so changing one of these values means changing every 20dip here.
_pnlparent.AddView((android.view.View)(_pnluiborder.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),__c.DipToCurrent((int) (20)));
// scroll view filling the rest of the parent panel
_svassistant.Initialize2(ba,(int) (_pnlparent.getHeight()-__c.DipToCurrent((int) (20))),"svAss");
_pnlparent.AddView((android.view.View)(_svassistant.getObject()),(int) (0),__c.DipToCurrent((int) (20)),_pnlparent.getWidth(),(int) (_pnlparent.getHeight()-__c.DipToCurrent((int) (20))));
// translucent frames drawn behind the tiles
_shadow1.Initialize(ba,"");
// An alpha of 50 out of 255 makes each frame black at about 20% opacity.
_shadow1.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow2.Initialize(ba,"");
_shadow2.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow3.Initialize(ba,"");
_shadow3.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow4.Initialize(ba,"");
_shadow4.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow5.Initialize(ba,"");
_shadow5.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
_shadow6.Initialize(ba,"");
_shadow6.setColor(__c.Colors.ARGB(50,(int) (0),(int) (0),(int) (0)));
// catalog tile
_pnlcatalogassist.Initialize(ba,"CatalogAssist");
_pnlcatalogassist.setColor(__c.Colors.ARGB(255,(int) (251),(int) (192),(int) (45)));
// The 5dip elevation adds a platform shadow on top of the translucent frame behind the tile.
_pnlcatalogassist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgcatalogassist.Initialize(ba,"CatalogAssist");
_imgcatalogassist.setGravity(__c.Gravity.FILL);
_imgcatalogassist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"catalog.png").getObject()));
_imgcatalogassistshadow.Initialize(ba,"CatalogAssist");
_imgcatalogassistshadow.setGravity(__c.Gravity.FILL);
_imgcatalogassistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"catalog2.png").getObject()));
_lblcatalogassist.Initialize(ba,"CatalogAssist");
// The English phrase is passed to the trans sub in main, and its result becomes the label text.
// The next line uppercases only the returned text, so the phrase passed in keeps its mixed case.
// toUpperCase with no argument uses the device's default locale.
_lblcatalogassist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Ophtalmic Catalog")));
_lblcatalogassist.setText(BA.ObjectToCharSequence(_lblcatalogassist.getText().toUpperCase()));
_lblcatalogassist.setGravity(__c.Gravity.CENTER);
_lblcatalogassist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblcatalogassist.setTextSize((float) (10));
_lblcatalogassist.setSingleLine(__c.False);
_lblcatalogassist.setTextColor(__c.Colors.Black);
// graffiti tile
_pnlgraffitiassist.Initialize(ba,"GraffitiAssist");
_pnlgraffitiassist.setColor(__c.Colors.ARGB(255,(int) (251),(int) (192),(int) (45)));
_pnlgraffitiassist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imggraffitiassist.Initialize(ba,"GraffitiAssist");
_imggraffitiassist.setGravity(__c.Gravity.FILL);
_imggraffitiassist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"brush.png").getObject()));
_imggraffitiassistshadow.Initialize(ba,"GraffitiAssist");
_imggraffitiassistshadow.setGravity(__c.Gravity.FILL);
_imggraffitiassistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"brush2.png").getObject()));
_lblgraffitiassist.Initialize(ba,"GraffitiAssist");
_lblgraffitiassist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Graffiti Zone")));
_lblgraffitiassist.setText(BA.ObjectToCharSequence(_lblgraffitiassist.getText().toUpperCase()));
_lblgraffitiassist.setGravity(__c.Gravity.CENTER);
_lblgraffitiassist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblgraffitiassist.setTextSize((float) (10));
_lblgraffitiassist.setSingleLine(__c.False);
_lblgraffitiassist.setTextColor(__c.Colors.Black);
// wrap angle tile
_pnltool3assist.Initialize(ba,"GalbeAssist");
_pnltool3assist.setColor(__c.Colors.ARGB(255,(int) (251),(int) (192),(int) (45)));
_pnltool3assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool3assist.Initialize(ba,"GalbeAssist");
_imgtool3assist.setGravity(__c.Gravity.FILL);
_imgtool3assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"angle.png").getObject()));
_imgtool3assistshadow.Initialize(ba,"GalbeAssist");
_imgtool3assistshadow.setGravity(__c.Gravity.FILL);
_imgtool3assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"angle2.png").getObject()));
_lbltool3assist.Initialize(ba,"GalbeAssist");
_lbltool3assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Wrap angle")));
_lbltool3assist.setTextColor(__c.Colors.Black);
_lbltool3assist.setText(BA.ObjectToCharSequence(_lbltool3assist.getText().toUpperCase()));
_lbltool3assist.setGravity(__c.Gravity.CENTER);
_lbltool3assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool3assist.setTextSize((float) (10));
_lbltool3assist.setSingleLine(__c.False);
// placeholder tiles without events
_pnltool4assist.Initialize(ba,"");
_pnltool4assist.setColor(__c.Colors.LightGray);
_pnltool4assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool4assist.Initialize(ba,"");
_imgtool4assist.setGravity(__c.Gravity.FILL);
_imgtool4assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"white_box.png").getObject()));
_imgtool4assistshadow.Initialize(ba,"");
_imgtool4assistshadow.setGravity(__c.Gravity.FILL);
_imgtool4assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_box2.png").getObject()));
_lbltool4assist.Initialize(ba,"");
_lbltool4assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Tools available soon !")));
_lbltool4assist.setText(BA.ObjectToCharSequence(_lbltool4assist.getText().toUpperCase()));
_lbltool4assist.setGravity(__c.Gravity.CENTER);
_lbltool4assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool4assist.setTextSize((float) (10));
_lbltool4assist.setSingleLine(__c.False);
_lbltool4assist.setTextColor(__c.Colors.Black);
_pnltool5assist.Initialize(ba,"");
_pnltool5assist.setColor(__c.Colors.LightGray);
_pnltool5assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool5assist.Initialize(ba,"");
_imgtool5assist.setGravity(__c.Gravity.FILL);
_imgtool5assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"white_box.png").getObject()));
_imgtool5assistshadow.Initialize(ba,"");
_imgtool5assistshadow.setGravity(__c.Gravity.FILL);
_imgtool5assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_box2.png").getObject()));
_lbltool5assist.Initialize(ba,"");
_lbltool5assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Tools available soon !")));
_lbltool5assist.setText(BA.ObjectToCharSequence(_lbltool5assist.getText().toUpperCase()));
_lbltool5assist.setGravity(__c.Gravity.CENTER);
_lbltool5assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool5assist.setTextSize((float) (10));
_lbltool5assist.setSingleLine(__c.False);
_lbltool5assist.setTextColor(__c.Colors.Black);
_pnltool6assist.Initialize(ba,"");
_pnltool6assist.setColor(__c.Colors.LightGray);
_pnltool6assist.setElevation((float) (__c.DipToCurrent((int) (5))));
_imgtool6assist.Initialize(ba,"");
_imgtool6assist.setGravity(__c.Gravity.FILL);
_imgtool6assist.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"white_box.png").getObject()));
_imgtool6assistshadow.Initialize(ba,"");
_imgtool6assistshadow.setGravity(__c.Gravity.FILL);
_imgtool6assistshadow.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"f_box2.png").getObject()));
_lbltool6assist.Initialize(ba,"");
_lbltool6assist.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Tools available soon !")));
_lbltool6assist.setText(BA.ObjectToCharSequence(_lbltool6assist.getText().toUpperCase()));
_lbltool6assist.setGravity(__c.Gravity.CENTER);
_lbltool6assist.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbltool6assist.setTextSize((float) (10));
_lbltool6assist.setSingleLine(__c.False);
_lbltool6assist.setTextColor(__c.Colors.Black);
// frames 1dip larger on each side than the tile they sit behind
_svassistant.getPanel().AddView((android.view.View)(_shadow1.getObject()),(int) ((_pnlparent.getWidth()*0.05)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.1)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow2.getObject()),(int) ((_pnlparent.getWidth()*0.05)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.4)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow3.getObject()),(int) ((_pnlparent.getWidth()*0.05)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.7)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow4.getObject()),(int) ((_pnlparent.getWidth()*0.55)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.1)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow5.getObject()),(int) ((_pnlparent.getWidth()*0.55)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.4)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
_svassistant.getPanel().AddView((android.view.View)(_shadow6.getObject()),(int) ((_pnlparent.getWidth()*0.55)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getHeight()*0.7)-__c.DipToCurrent((int) (1))),(int) ((_pnlparent.getWidth()*0.4)+__c.DipToCurrent((int) (2))),(int) ((_pnlparent.getHeight()*0.2)+__c.DipToCurrent((int) (2))));
// left column: catalog, wrap angle, placeholder
_svassistant.getPanel().AddView((android.view.View)(_pnlcatalogassist.getObject()),(int) ((_pnlparent.getWidth()*0.05)),(int) ((_pnlparent.getHeight()*0.1)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
// The inner views read the tile's width and height right after the AddView above gives it a size.
// Moving these lines before that call would not read the size set here. The shadow image is a
// square whose side is the tile height, inset 5% of the tile width. For example, a 400x160 tile
// gives a 160x160 image at x 20.
_pnlcatalogassist.AddView((android.view.View)(_imgcatalogassistshadow.getObject()),(int) ((_pnlcatalogassist.getWidth()*0.05)),(int) (0),_pnlcatalogassist.getHeight(),_pnlcatalogassist.getHeight());
// Both coordinates and both sides of the icon come from the tile width, so it stays square and
// horizontally centred. For a tile width of 400, the icon is 80x80 at x 160, y 40.
_pnlcatalogassist.AddView((android.view.View)(_imgcatalogassist.getObject()),(int) ((_pnlcatalogassist.getWidth()/(double)2)-(_pnlcatalogassist.getWidth()*0.1)),(int) ((_pnlcatalogassist.getWidth()*0.1)),(int) ((_pnlcatalogassist.getWidth()*0.2)),(int) ((_pnlcatalogassist.getWidth()*0.2)));
// The label fills the lower 40% of the tile at full width, e.g. y 96 and height 64 for a 160-high
// tile. With single line turned off, long translated text wraps inside that band.
_pnlcatalogassist.AddView((android.view.View)(_lblcatalogassist.getObject()),(int) (0),(int) ((_pnlcatalogassist.getHeight()*0.6)),_pnlcatalogassist.getWidth(),(int) ((_pnlcatalogassist.getHeight()*0.4)));
_svassistant.getPanel().AddView((android.view.View)(_pnltool3assist.getObject()),(int) ((_pnlparent.getWidth()*0.05)),(int) ((_pnlparent.getHeight()*0.4)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool3assist.AddView((android.view.View)(_imgtool3assistshadow.getObject()),(int) ((_pnltool3assist.getWidth()*0.05)),(int) (0),_pnltool3assist.getHeight(),_pnltool3assist.getHeight());
_pnltool3assist.AddView((android.view.View)(_imgtool3assist.getObject()),(int) ((_pnltool3assist.getWidth()/(double)2)-(_pnltool3assist.getWidth()*0.1)),(int) ((_pnltool3assist.getWidth()*0.1)),(int) ((_pnltool3assist.getWidth()*0.2)),(int) ((_pnltool3assist.getWidth()*0.2)));
_pnltool3assist.AddView((android.view.View)(_lbltool3assist.getObject()),(int) (0),(int) ((_pnltool3assist.getHeight()*0.6)),_pnltool3assist.getWidth(),(int) ((_pnltool3assist.getHeight()*0.4)));
_svassistant.getPanel().AddView((android.view.View)(_pnltool5assist.getObject()),(int) ((_pnlparent.getWidth()*0.05)),(int) ((_pnlparent.getHeight()*0.7)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool5assist.AddView((android.view.View)(_imgtool5assistshadow.getObject()),(int) ((_pnltool5assist.getWidth()*0.05)),(int) (0),_pnltool5assist.getHeight(),_pnltool5assist.getHeight());
_pnltool5assist.AddView((android.view.View)(_imgtool5assist.getObject()),(int) ((_pnltool5assist.getWidth()/(double)2)-(_pnltool5assist.getWidth()*0.1)),(int) ((_pnltool5assist.getWidth()*0.1)),(int) ((_pnltool5assist.getWidth()*0.2)),(int) ((_pnltool5assist.getWidth()*0.2)));
_pnltool5assist.AddView((android.view.View)(_lbltool5assist.getObject()),(int) (0),(int) ((_pnltool5assist.getHeight()*0.6)),_pnltool5assist.getWidth(),(int) ((_pnltool5assist.getHeight()*0.4)));
// right column: graffiti, two placeholders
_svassistant.getPanel().AddView((android.view.View)(_pnlgraffitiassist.getObject()),(int) ((_pnlparent.getWidth()*0.55)),(int) ((_pnlparent.getHeight()*0.1)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnlgraffitiassist.AddView((android.view.View)(_imggraffitiassistshadow.getObject()),(int) ((_pnlgraffitiassist.getWidth()*0.05)),(int) (0),_pnlgraffitiassist.getHeight(),_pnlgraffitiassist.getHeight());
_pnlgraffitiassist.AddView((android.view.View)(_imggraffitiassist.getObject()),(int) ((_pnlgraffitiassist.getWidth()/(double)2)-(_pnlgraffitiassist.getWidth()*0.1)),(int) ((_pnlgraffitiassist.getWidth()*0.1)),(int) ((_pnlgraffitiassist.getWidth()*0.2)),(int) ((_pnlgraffitiassist.getWidth()*0.2)));
_pnlgraffitiassist.AddView((android.view.View)(_lblgraffitiassist.getObject()),(int) (0),(int) ((_pnlgraffitiassist.getHeight()*0.6)),_pnlgraffitiassist.getWidth(),(int) ((_pnlgraffitiassist.getHeight()*0.4)));
_svassistant.getPanel().AddView((android.view.View)(_pnltool4assist.getObject()),(int) ((_pnlparent.getWidth()*0.55)),(int) ((_pnlparent.getHeight()*0.4)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool4assist.AddView((android.view.View)(_imgtool4assistshadow.getObject()),(int) ((_pnltool4assist.getWidth()*0.05)),(int) (0),_pnltool4assist.getHeight(),_pnltool4assist.getHeight());
_pnltool4assist.AddView((android.view.View)(_imgtool4assist.getObject()),(int) ((_pnltool4assist.getWidth()/(double)2)-(_pnltool4assist.getWidth()*0.1)),(int) ((_pnltool4assist.getWidth()*0.1)),(int) ((_pnltool4assist.getWidth()*0.2)),(int) ((_pnltool4assist.getWidth()*0.2)));
_pnltool4assist.AddView((android.view.View)(_lbltool4assist.getObject()),(int) (0),(int) ((_pnltool4assist.getHeight()*0.6)),_pnltool4assist.getWidth(),(int) ((_pnltool4assist.getHeight()*0.4)));
_svassistant.getPanel().AddView((android.view.View)(_pnltool6assist.getObject()),(int) ((_pnlparent.getWidth()*0.55)),(int) ((_pnlparent.getHeight()*0.7)),(int) ((_pnlparent.getWidth()*0.4)),(int) ((_pnlparent.getHeight()*0.2)));
_pnltool6assist.AddView((android.view.View)(_imgtool6assistshadow.getObject()),(int) ((_pnltool6assist.getWidth()*0.05)),(int) (0),_pnltool6assist.getHeight(),_pnltool6assist.getHeight());
_pnltool6assist.AddView((android.view.View)(_imgtool6assist.getObject()),(int) ((_pnltool6assist.getWidth()/(double)2)-(_pnltool6assist.getWidth()*0.1)),(int) ((_pnltool6assist.getWidth()*0.1)),(int) ((_pnltool6assist.getWidth()*0.2)),(int) ((_pnltool6assist.getWidth()*0.2)));
_pnltool6assist.AddView((android.view.View)(_lbltool6assist.getObject()),(int) (0),(int) ((_pnltool6assist.getHeight()*0.6)),_pnltool6assist.getWidth(),(int) ((_pnltool6assist.getHeight()*0.4)));
return "";
}
}
