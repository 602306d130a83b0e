package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public ImageViewWrapper _imglens = null;
public ImageViewWrapper _imgbackground = null;
public LabelWrapper _lblleftinferioradd = null;
public LabelWrapper _lblleftinferiorval = null;
public LabelWrapper _lbldiopval = null;
public LabelWrapper _lbllenscount = null;
public ImageViewWrapper _imgtrashlens = null;
public PanelWrapper _pnlleftrepereaxial = null;
public PanelWrapper _pnlrightrepereaxial = null;
public PanelWrapper _pnlleftsuperior = null;
public PanelWrapper _pnlrightsuperior = null;
public PanelWrapper _pnlleftinferior = null;
public PanelWrapper _pnlrightinferior = null;
public ImageViewWrapper _imgsearch = null;
public PanelWrapper _pnlmainsearch = null;
public main _main = null;

/**
 * Builds the lens search screen inside pnlmainsearch and always returns an empty string. Views are
 * added in drawing order, so each later view sits above the ones before it.
 */
public String  _buildlens() throws Exception{
 // background image filling the whole search panel
_imgbackground.Initialize(ba,"");
_imgbackground.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"back12.jpg").getObject()));
_imgbackground.setGravity(__c.Gravity.FILL);
// Added first so that every later view is drawn on top of the background.
_pnlmainsearch.AddView((android.view.View)(_imgbackground.getObject()),(int) (0),(int) (0),_pnlmainsearch.getWidth(),_pnlmainsearch.getHeight());
_imglens.Initialize(ba,"");
_imglens.setGravity(__c.Gravity.FILL);
_imglens.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"logo_lensmed.png").getObject()));
 // drawing panels; the tag tells the LensDraw handler which zone was touched
_pnlleftrepereaxial.Initialize(ba,"LensDraw");
_pnlleftrepereaxial.setTag((Object)("LRA"));
_pnlrightrepereaxial.Initialize(ba,"LensDraw");
_pnlrightrepereaxial.setTag((Object)("RRA"));
_pnlleftsuperior.Initialize(ba,"LensDraw");
_pnlleftsuperior.setTag((Object)("LSUP"));
_pnlrightsuperior.Initialize(ba,"LensDraw");
_pnlrightsuperior.setTag((Object)("RSUP"));
_pnlrightinferior.Initialize(ba,"LensDraw");
_pnlrightinferior.setTag((Object)("RINF"));
_pnlleftinferior.Initialize(ba,"LensDraw");
_pnlleftinferior.setTag((Object)("LINF"));
_lblleftinferioradd.Initialize(ba,"Addition");
_lblleftinferioradd.setTag((Object)("ADD"));
_lblleftinferioradd.setText(BA.ObjectToCharSequence(""));
_lblleftinferioradd.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblleftinferioradd.setTextSize((float) (14));
_lblleftinferioradd.setGravity(__c.Gravity.CENTER);
_lblleftinferioradd.setTextColor(__c.Colors.Black);
 // white background with a gray 1dip border
ColorDrawable _cd1 = new ColorDrawable();
_cd1.Initialize2(__c.Colors.White,(int) (0),__c.DipToCurrent((int) (1)),__c.Colors.Gray);
_lblleftinferioradd.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_lblleftinferiorval.Initialize(ba,"");
// The caption comes from main's trans sub for the key "ADD:".
_lblleftinferiorval.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","ADD:")));
_lblleftinferiorval.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblleftinferiorval.setTextSize((float) (14));
_lblleftinferiorval.setTextColor(__c.Colors.Black);
_lblleftinferiorval.setGravity(__c.Gravity.CENTER_VERTICAL);
_lbldiopval.Initialize(ba,"");
_lbldiopval.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbldiopval.setTextSize((float) (14));
_lbldiopval.setGravity(__c.Gravity.CENTER);
_lbldiopval.setTextColor(__c.Colors.Black);
_imgsearch.Initialize(ba,"SearchLens");
_imgsearch.setGravity(__c.Gravity.FILL);
_imgsearch.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"search_s.png").getObject()));
_imgtrashlens.Initialize(ba,"DeleteLens");
_imgtrashlens.setGravity(__c.Gravity.FILL);
_imgtrashlens.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_trash_s.png").getObject()));
_lbllenscount.Initialize(ba,"");
_lbllenscount.setText(BA.ObjectToCharSequence(""));
// Style 2 is the italic variant of the default typeface.
_lbllenscount.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,2));
_lbllenscount.setTextSize((float) (14));
_lbllenscount.setGravity(__c.Gravity.CENTER);
 // landscape sizes the lens by the screen height and puts the search button on the right
if (_main._islandscape==__c.True) { 
// In landscape the lens is a square with sides of 80% of the screen height. Its top-left corner is
// at 10% of the width and 10% of the height.
_pnlmainsearch.AddView((android.view.View)(_imglens.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba),__c.PerYToCurrent((float) (80),ba),__c.PerYToCurrent((float) (80),ba));
// The 40dip button sits at five sixths of the panel width. It is centred vertically: half the
// height minus 20dip.
_pnlmainsearch.AddView((android.view.View)(_imgsearch.getObject()),(int) (_pnlmainsearch.getWidth()/(double)6*5),(int) (_pnlmainsearch.getHeight()/(double)2-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 }else {
// In portrait the lens square is 80% of the screen width.
_pnlmainsearch.AddView((android.view.View)(_imglens.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (80),ba),__c.PerXToCurrent((float) (80),ba));
// The button is centred horizontally and placed at three quarters of the panel height.
_pnlmainsearch.AddView((android.view.View)(_imgsearch.getObject()),(int) (_pnlmainsearch.getWidth()/(double)2-__c.DipToCurrent((int) (20))),(int) (_pnlmainsearch.getHeight()/(double)4*3),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
 // cell size and positions of the drawing zones, relative to the lens image
double _left_right = _imglens.getWidth()/(double)6;
double _superior_inferior_repere = _imglens.getHeight()/(double)10;
double _left = _imglens.getLeft()+_imglens.getWidth()/(double)6;
double _right = _imglens.getLeft()+_imglens.getWidth()/(double)6*4;
double _superior = _imglens.getTop()+_imglens.getHeight()/(double)2-2*_superior_inferior_repere;
double _repere = _imglens.getTop()+_imglens.getHeight()/(double)2-_superior_inferior_repere/(double)2;
double _inferior = _imglens.getTop()+_imglens.getHeight()/(double)2+_superior_inferior_repere;
// The int casts truncate, so cells can be up to one pixel smaller than the exact fraction.
_pnlmainsearch.AddView((android.view.View)(_pnlleftrepereaxial.getObject()),(int) (_left),(int) (_repere),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlrightrepereaxial.getObject()),(int) (_right),(int) (_repere),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlleftinferior.getObject()),(int) (_left),(int) (_inferior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlrightinferior.getObject()),(int) (_right),(int) (_inferior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlrightsuperior.getObject()),(int) (_right),(int) (_superior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_pnlleftsuperior.getObject()),(int) (_left),(int) (_superior),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_lblleftinferiorval.getObject()),_imglens.getLeft(),(int) (_imglens.getTop()+_imglens.getHeight()+_superior_inferior_repere/(double)2),(int) (_left_right),(int) (_superior_inferior_repere));
_pnlmainsearch.AddView((android.view.View)(_lblleftinferioradd.getObject()),(int) (_imglens.getLeft()+_left_right),(int) (_imglens.getTop()+_imglens.getHeight()+_superior_inferior_repere/(double)2),(int) (_left_right),(int) (_superior_inferior_repere));
// This view takes its position from the Addition label, so it must follow that label's AddView. It
// is two cells wide and two cells high, directly below that label.
_pnlmainsearch.AddView((android.view.View)(_lbldiopval.getObject()),_lblleftinferioradd.getLeft(),_lblleftinferioradd.getTop()+_lblleftinferioradd.getHeight(),(int) (_left_right*2),(int) (_superior_inferior_repere*2));
// The square button is centred horizontally and straddles the bottom edge of the lens, with half a
// cell above it.
_pnlmainsearch.AddView((android.view.View)(_imgtrashlens.getObject()),(int) (_pnlmainsearch.getWidth()/(double)2-_superior_inferior_repere/(double)2),(int) (_imglens.getTop()+_imglens.getHeight()-_superior_inferior_repere/(double)2),(int) (_superior_inferior_repere),(int) (_superior_inferior_repere));
// The count label fills the right half of the panel, just below the lens.
_pnlmainsearch.AddView((android.view.View)(_lbllenscount.getObject()),(int) (_pnlmainsearch.getWidth()/(double)2),(int) (_imglens.getTop()+_imglens.getHeight()+_superior_inferior_repere/(double)2),(int) (_pnlmainsearch.getWidth()/(double)2),(int) (_superior_inferior_repere));
// Each panel is passed only after it has been added and sized.
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlleftrepereaxial));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlrightrepereaxial));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlleftinferior));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlrightinferior));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlrightsuperior));
__c.CallSubNew2(ba,_main.getObject(),"DrawPanelBorder",(Object)(_pnlleftsuperior));
return "";
}
/**
 * Starts the resumable sub and returns at its first wait, not when it finishes.
 */
public void  _buildlenses() throws Exception{
ResumableSub_BuildLenses rsub = new ResumableSub_BuildLenses(this);
rsub.resume(ba, null);
}
}
