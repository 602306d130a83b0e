package com.welsaria.lensify;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Screen logic for the assistant: picks one of four image and drawing pairs, sets a filter value
 * and draws an adjustable angle line on pnlgalbe.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public Common __c = null;
public PanelWrapper _pnlparent = null;
public LabelWrapper _lblall = null;
public LabelWrapper _lblonly = null;
public LabelWrapper _lblwithout = null;
public String _filterdis = "";
public PanelWrapper _pnlgraffiti = null;
public LabelWrapper _lblgrafempty = null;
public LabelWrapper _lblgrafframe = null;
public LabelWrapper _lblgraffocal = null;
public LabelWrapper _lblgrafother = null;
public ImageViewWrapper _imgbackground = null;
public PanelWrapper _pnldrawing = null;
public ImageViewWrapper _imgbackground2 = null;
public PanelWrapper _pnldrawing2 = null;
public ImageViewWrapper _imgbackground3 = null;
public PanelWrapper _pnldrawing3 = null;
public ImageViewWrapper _imgbackground4 = null;
public PanelWrapper _pnldrawing4 = null;
public int _chosendraw = 0;
public PanelWrapper _pnlgalbe = null;
public PanelWrapper _pnlgalbedraw = null;
public CanvasWrapper _cvsgalbedraw = null;
public int _startlinedegree = 0;
/**
 * Handler shared by the four option labels; the sender's text ("1" to "4") selects the pair to
 * show, and any other text changes nothing.
 */
public String  _loadnewdrawing_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
double _targetwidth = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Width for a 16:9 picture whose height is the area below the 0.15 * width top margin on both
// ends. Example: a 1080 by 1920 panel at density 1 gives (1920 - 324 + 25) / 1.7777777, about 912.
_targetwidth = (((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))/(double)1.7777777);
// The sender gets the highlight color and the other three labels go dark gray, so exactly one is
// highlighted after a valid tap.
if ((_lbl.getText().equals("1"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Only reached for "1" to "4", so the parse always succeeds.
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
// The chosen image is centred within pnlparent's width, not pnlgraffiti's, at top 0.15 * width +
// 25dip (162 + 25 = 187 in the example above), and is 50dip shorter than the height used in the
// width formula.
_imgbackground.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
// Every pair not chosen is parked one full panel width outside pnlgraffiti, left or right, so only
// the chosen pair stays visible once the 300 ms animations finish.
_imgbackground2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 }else if((_lbl.getText().equals("2"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
_imgbackground2.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing2.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing3.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 }else if((_lbl.getText().equals("3"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
_imgbackground3.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing3.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground2.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing2.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing4.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 }else if((_lbl.getText().equals("4"))) { 
_lblgrafempty.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgraffocal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblgrafother.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_chosendraw = (int)(Double.parseDouble(_lbl.getText()));
_imgbackground4.SetLayoutAnimated((int) (300),(int) (((_pnlparent.getWidth()-_targetwidth)/(double)2)),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) _targetwidth,(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_pnldrawing4.SetLayoutAnimated((int) (300),(int) (0),(int) ((_pnlgraffiti.getWidth()*0.15)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_pnlgraffiti.getWidth(),(int) ((_pnlgraffiti.getHeight()-_pnlgraffiti.getWidth()*0.3)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_imgbackground2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_imgbackground2.getTop(),_imgbackground2.getWidth(),_imgbackground2.getHeight());
_pnldrawing2.SetLayoutAnimated((int) (300),_pnlgraffiti.getWidth(),_pnldrawing2.getTop(),_pnldrawing2.getWidth(),_pnldrawing2.getHeight());
_imgbackground3.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground3.getTop(),_imgbackground3.getWidth(),_imgbackground3.getHeight());
_pnldrawing3.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing3.getTop(),_pnldrawing3.getWidth(),_pnldrawing3.getHeight());
_imgbackground.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_imgbackground4.getTop(),_imgbackground4.getWidth(),_imgbackground4.getHeight());
_pnldrawing.SetLayoutAnimated((int) (300),(int) (-_pnlgraffiti.getWidth()),_pnldrawing4.getTop(),_pnldrawing4.getWidth(),_pnldrawing4.getHeight());
 };
return "";
}
/**
 * Sets filterdis from the sender's tag and highlights the matching label; an unknown tag leaves
 * both the filter and the colors as they were.
 */
public String  _managedis_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if ((_b.getTag()).equals((Object)("ALL"))) { 
_lblall.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblonly.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblwithout.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_filterdis = "ALL";
 }else if((_b.getTag()).equals((Object)("ONLY"))) { 
_lblall.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblonly.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_lblwithout.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_filterdis = "ONLY";
 }else if((_b.getTag()).equals((Object)("WITHOUT"))) { 
_lblall.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblonly.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblwithout.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_filterdis = "WITHOUT";
 };
return "";
}
/**
 * Down raises the angle and up lowers it; the angle stays within 0 to 40 degrees.
 */
public String  _movedown_click() throws Exception{
if ((_startlinedegree<40)) { 
_startlinedegree = (int) (_startlinedegree+1);
 };
// Redraws even at the bound so the line is always current.
_showline();
return "";
}
public String  _moveup_click() throws Exception{
if ((_startlinedegree>0)) { 
_startlinedegree = (int) (_startlinedegree-1);
 };
_showline();
return "";
}
/**
 * Starts the resumable sub; it runs until its first wait and this call then returns.
 */
public void  _mowmowmow_click() throws Exception{
new ResumableSub_MowMowMow_Click(this).resume(ba, null);
}
public void  _recallsearch() throws Exception{
new ResumableSub_RecallSearch(this).resume(ba, null);
}
public void  _searchcatalog_click() throws Exception{
new ResumableSub_SearchCatalog_Click(this).resume(ba, null);
}
public String  _setelevation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevation) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// View.setElevation exists from API 21 on
if (Phone.getSdkVersion()>=21) { 
_jo.setObject(_v.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)(_elevation)});
 };
return "";
}
/**
 * Draws the angle line on the pnlgalbe drawing canvas for the current startlinedegree.
 */
public String  _showline() throws Exception{
double _x1 = 0;
double _y1 = 0;
double _thickness = 0;
double _y2 = 0;
double _x2 = 0;
// the line starts near the lower right corner and leans left by startlinedegree
_x1 = 0.9*_pnlgalbe.getWidth();
_y1 = 0.9*_pnlgalbe.getHeight();
_thickness = _pnlgalbe.getWidth()*0.005;
_y2 = _pnlgalbe.getHeight()*0.2;
// Worked example: on a 1000 by 1000 panel the line runs from (900, 900) up to y 200; at 0 degrees
// x2 stays 900 (vertical), at 40 degrees x2 is about 900 - 700 * 0.839, so about 313.
_x2 = _x1-(_y1-_y2)*anywheresoftware.b4a.keywords.Common.TanD(_startlinedegree);
_cvsgalbedraw.DrawColor(Colors.Transparent);
_cvsgalbedraw.DrawLine((float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),Colors.Red,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// label the angle on every second degree
if (_startlinedegree%2==0) { 
// Text is rotated by 90 degrees and placed just left of and above the upper end of the line.
_cvsgalbedraw.DrawTextRotated(ba,BA.NumberToString(_startlinedegree)+"\u00ba",(float) (_x2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) (_y2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),TypefaceWrapper.DEFAULT_BOLD,(float) (10),Colors.Red,BA.getEnumFromString(Paint.Align.class,"CENTER"),(float) (90));
 };
// Without invalidating, canvas changes do not show on screen until the panel next redraws.
_pnlgalbedraw.Invalidate();
return "";
}
}
