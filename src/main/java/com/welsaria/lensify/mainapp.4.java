package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Builds the main screen's bottom menu, settings panel and card size controls. It reads and writes
 * shared state held in main, such as orientation, first-install flag, card size and server URLs.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public String _selectedarea = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlselectionmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenusearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenusearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenutools = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenutools = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenutools = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenusettings = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenusettings = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenusettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenucredits = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenucredits = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenucredits = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsettings = null;
public com.welsaria.lensify.appset _apset = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelper = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhelper = null;
public com.welsaria.lensify.main _main = null;
/**
 * Requires _sactivity and _pnlparent to be laid out already, since every width here comes from
 * _pnlparent. Each entry's image, label and panel share one event name, so a tap anywhere on an
 * entry raises the same handler.
 */
public String  _buildmenu() throws Exception{
 // The menu bar is placed just below the visible area of the activity
_pnlmenu.Initialize(this.ba,"");
_pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (251),(int) (192),(int) (45)));
_pnlmenu.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Both branches make the bar 10% of the longer screen side, for example 1920 x 1080 gives 192 px
// in either orientation.
if (main._islandscape==anywheresoftware.b4a.keywords.Common.True) { 
_sactivity.AddView((android.view.View)(_pnlmenu.getObject()),(int) (0),_sactivity.getHeight(),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),this.ba));
 }else {
_sactivity.AddView((android.view.View)(_pnlmenu.getObject()),(int) (0),_sactivity.getHeight(),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),this.ba));
 };
_pnlselectionmenu.Initialize(this.ba,"");
_pnlselectionmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
// The highlight is added before the entry panels so it is drawn behind them. It starts under the
// Search quarter.
_pnlmenu.AddView((android.view.View)(_pnlselectionmenu.getObject()),(int) (0),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
 // Search entry (first quarter)
_imgmenusearch.Initialize(this.ba,"SearchMenu");
_imgmenusearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenusearch.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"find3.png").getObject()));
_lblmenusearch.Initialize(this.ba,"SearchMenu");
_lblmenusearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenusearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenusearch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Search"))));
_lblmenusearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenusearch.setTextSize((float) (12));
_pnlmenusearch.Initialize(this.ba,"SearchMenu");
// The panel must be added before the next lines read its width. For a 1080 px bar each quarter is
// 270 px, placed at x = 0, 270, 540 and 810.
_pnlmenu.AddView((android.view.View)(_pnlmenusearch.getObject()),(int) (0),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
// Centres a 30 dip icon by offsetting half its width (15 dip) from the panel's midpoint.
_pnlmenusearch.AddView((android.view.View)(_imgmenusearch.getObject()),(int) ((_pnlmenusearch.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The label top is 10 + 30 + 3 = 43 dip and it ends at 63 dip, so the bar must be at least that
// tall to show the whole label.
_pnlmenusearch.AddView((android.view.View)(_lblmenusearch.getObject()),(int) (0),_imgmenusearch.getTop()+_imgmenusearch.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenusearch.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // Tools entry (second quarter)
_imgmenutools.Initialize(this.ba,"ToolsMenu");
_imgmenutools.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenutools.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools2.png").getObject()));
_lblmenutools.Initialize(this.ba,"ToolsMenu");
_lblmenutools.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenutools.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenutools.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Tools"))));
_lblmenutools.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenutools.setTextSize((float) (12));
_pnlmenutools.Initialize(this.ba,"ToolsMenu");
_pnlmenu.AddView((android.view.View)(_pnlmenutools.getObject()),(int) ((_pnlmenu.getWidth()/(double)4)),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenutools.AddView((android.view.View)(_imgmenutools.getObject()),(int) ((_pnlmenutools.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenutools.AddView((android.view.View)(_lblmenutools.getObject()),(int) (0),_imgmenutools.getTop()+_imgmenutools.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenutools.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // Settings entry (last quarter)
_imgmenusettings.Initialize(this.ba,"SettingsMenu");
_imgmenusettings.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenusettings.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings2.png").getObject()));
_lblmenusettings.Initialize(this.ba,"SettingsMenu");
_lblmenusettings.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenusettings.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenusettings.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Settings"))));
_lblmenusettings.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenusettings.setTextSize((float) (12));
_pnlmenusettings.Initialize(this.ba,"SettingsMenu");
// The last quarter starts at 3/4 of the width, even though it is built before the third entry.
_pnlmenu.AddView((android.view.View)(_pnlmenusettings.getObject()),(int) ((_pnlmenu.getWidth()/(double)4)*3),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenusettings.AddView((android.view.View)(_imgmenusettings.getObject()),(int) ((_pnlmenusettings.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenusettings.AddView((android.view.View)(_lblmenusettings.getObject()),(int) (0),_imgmenusettings.getTop()+_imgmenusettings.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenusettings.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // Assistant entry (third quarter)
_imgmenucredits.Initialize(this.ba,"StuffMenu");
_imgmenucredits.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgmenucredits.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wand.png").getObject()));
_lblmenucredits.Initialize(this.ba,"StuffMenu");
_lblmenucredits.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblmenucredits.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblmenucredits.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Assistant"))));
_lblmenucredits.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
_lblmenucredits.setTextSize((float) (12));
_pnlmenucredits.Initialize(this.ba,"StuffMenu");
_pnlmenu.AddView((android.view.View)(_pnlmenucredits.getObject()),(int) ((_pnlmenu.getWidth()/(double)4)*2),(int) (0),(int) ((_pnlmenu.getWidth()/(double)4)),_pnlmenu.getHeight());
_pnlmenucredits.AddView((android.view.View)(_imgmenucredits.getObject()),(int) ((_pnlmenucredits.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlmenucredits.AddView((android.view.View)(_lblmenucredits.getObject()),(int) (0),_imgmenucredits.getTop()+_imgmenucredits.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_pnlmenucredits.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // On first install a help label is shown above the settings entry
if (main._firstinstall==anywheresoftware.b4a.keywords.Common.True) { 
_pnlhelper.Initialize(this.ba,"Helper");
_pnlhelper.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblhelper.Initialize(this.ba,"CloseHelper");
_lblhelper.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhelper.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Wiki Help!"))));
_lblhelper.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblhelper.setTextSize((float) (12));
_lblhelper.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The helper sits over the settings quarter with a 10 dip inset on each side, for example x = 810
// + 10 dip and width = 270 px - 20 dip. Like the menu, it starts at the activity's bottom edge.
_sactivity.AddView((android.view.View)(_pnlhelper.getObject()),(int) (((_pnlparent.getWidth()/(double)4)*3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_sactivity.getHeight(),(int) ((_pnlparent.getWidth()/(double)4)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),this.ba));
// This runs after the helper is added so that its width and height are already set. The label
// fills the whole helper.
_pnlhelper.AddView((android.view.View)(_lblhelper.getObject()),(int) (0),(int) (0),_pnlhelper.getWidth(),_pnlhelper.getHeight());
 };
return "";
}
public String  _buildsettings() throws Exception{
// Passes this instance as the callback target for the settings panel.
_apset._initialize(ba,_pnlmainsettings,_sactivity,this);
return "";
}
public String  _cardminus_click() throws Exception{
// The decrement is applied only if the result stays strictly above 3. Otherwise nothing changes
// and no redraw happens. Repeated 0.1 steps on a double can drift slightly from exact tenths.
if (main._cardsize-0.1>3) { 
main._cardsize = main._cardsize-0.1;
_drawcard(main._cardsize);
 };
return "";
}
public String  _cardplus_click() throws Exception{
// The increment is applied only if the result stays strictly below 12. Otherwise the size and the
// card are left as they are.
if (main._cardsize+0.1<12) { 
main._cardsize = main._cardsize+0.1;
_drawcard(main._cardsize);
 };
return "";
}
public String  _catalog_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(this.ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(this.ba,(Object)(main.getObject()),"trans",(Object)("Getting symbols from server..."))));
// _selectedarea is appended to the query string as it stands, and the full URL is kept in
// main._last_url.
main._last_url = main._lensurl+"getsymbols.php?area="+_selectedarea;
com.welsaria.lensify.httpjob request = new com.welsaria.lensify.httpjob();
// The result comes back to this instance under the job name "symbols". The tag set below gives the
// handler a second way to identify the request.
request._initialize(this.ba,"symbols",this);
request._tag=BA.ObjectToString("Symbols");
request._download(main._last_url);
return "";
}
}
