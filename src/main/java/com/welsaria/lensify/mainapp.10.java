package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Screen logic for choosing lens symbols per area. _maplens maps an area key to a List whose
 * entries are Maps from symbol name to Bitmap, and _selectedarea picks the area being edited.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator

{
	public Common __c = null;
	public PanelWrapper _pnlparent = null;
	public PanelWrapper _pnldrawing = null;
	public PanelWrapper _pnldrawingholder = null;
	public PanelWrapper _pnlsecuritytouch2 = null;
	public ImageViewWrapper _imgconfirmsymbol = null;
	public PanelWrapper _pnlchosensymbols = null;
	public Map _maplens = null;
	public String _selectedarea = "";
	public PanelWrapper _selectedareapnl = null;
	public LabelWrapper _lblinfo2 = null;
	public boolean _iscopyrshown = false;
	public boolean _iscopylshown = false;
	public boolean _islenssearching = false;
	public main _main = null;

	// -----------------------------------------------------------
	public String  _rebuildsymbols() throws Exception{
		// The old panel is detached before it is re-created, so repeated calls do not stack
		// chosen-symbol strips in the holder.
		if (_pnlchosensymbols.IsInitialized()) { 
			_pnlchosensymbols.RemoveView();};
		_pnlchosensymbols.Initialize(ba,"");
		_pnlchosensymbols.setColor(__c.Colors.White);
		_lblinfo2.Initialize(ba,"");
		_lblinfo2.setTextColor(__c.Colors.White);
		_lblinfo2.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
		_lblinfo2.setTextSize((float) (12));
		_lblinfo2.setGravity(__c.Gravity.CENTER);
		_lblinfo2.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Symbols chosen for lens search")));
		_pnlsecuritytouch2.Initialize(ba,"");
		_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int) (_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
		_pnldrawingholder.AddView((android.view.View)(_pnlsecuritytouch2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (40)));
		_pnldrawingholder.AddView((android.view.View)(_lblinfo2.getObject()),_pnldrawing.getLeft(),_pnlchosensymbols.getTop()-_pnlchosensymbols.getHeight(),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
		if (_imgconfirmsymbol.IsInitialized()) { 
			_imgconfirmsymbol.RemoveView();};
		_imgconfirmsymbol.Initialize(ba,"ConfirmSymbols");
		_imgconfirmsymbol.setGravity(__c.Gravity.FILL);
		_imgconfirmsymbol.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"btn_confirm_s.png").getObject()));
		// The button is 40dip square, 60dip in from the drawing's right edge, so it leaves a 20dip
		// margin. Its top is 20dip above the strip's bottom, so it overlaps the lower part of the
		// strip.
		_pnldrawingholder.AddView((android.view.View)(_imgconfirmsymbol.getObject()),_pnldrawing.getLeft()+_pnldrawing.getWidth()-__c.DipToCurrent((int) (60)),_pnlchosensymbols.getTop()+_pnlchosensymbols.getHeight()-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
		double _startleft = 0;
		// Thumbnails are 30dip wide with a 10dip gap, so successive lefts run 10, 50, 90 dip and
		// so on.
		_startleft = __c.DipToCurrent((int) (10));
		ImageViewWrapper _newsymbol = null;
		final BA.IterableList group5 = _maplens.Keys();
		final int groupLen5 = group5.getSize()
;int index5 = 0;
;
		for (; index5 < groupLen5;index5++){
			String _k = BA.ObjectToString(group5.Get(index5));
			// Only the selected area's entries are shown. Other areas in _maplens are skipped.
			if ((_k).equals(_selectedarea)) {
				final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
				_l.setObject((java.util.List) (_maplens.Get((Object)(_k))));
				final int step9 = 1;
				final int limit9 = (int) (_l.getSize()-1);
				int _jj = (int) (0) ;
				for (;_jj <= limit9 ;_jj = _jj + step9 ) {
					final anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
					_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_l.Get((int) (_jj))));
					final BA.IterableList group12 = _m.Keys();
					final int groupLen12 = group12.getSize()
;int index12 = 0;
;
					for (; index12 < groupLen12;index12++){
						String _sym = BA.ObjectToString(group12.Get(index12));
						_newsymbol = new ImageViewWrapper();
						_newsymbol.Initialize(ba,"RemoveSymbol");
						// The tag carries the symbol name, which _removesymbol_click uses to find
						// the entry to delete.
						_newsymbol.setTag((Object)(_sym));
						_newsymbol.setGravity(__c.Gravity.FILL);
						_newsymbol.setBitmap((android.graphics.Bitmap)(_m.Get((Object)(_sym))));
					}
					_pnlchosensymbols.AddView((android.view.View)(_newsymbol.getObject()),(int) (_startleft),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
					_startleft = _startleft+__c.DipToCurrent((int) (30))+__c.DipToCurrent((int) (10));
				}
			};
		}
;
		return "";
	}

	// -----------------------------------------------------------
	public String  _recallsearch() throws Exception{
		final anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _js = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		// stays true while no area holds any symbol
		boolean _recall = false;
		_recall = __c.True;
		final BA.IterableList group6 = _maplens.Keys();
		final int groupLen6 = group6.getSize()
;int index6 = 0;
;
		for (; index6 < groupLen6;index6++){
			String _m = BA.ObjectToString(group6.Get(index6));
			// A value that is not a List counts as holding no symbols, the same as an empty List.
			if (_maplens.Get((Object)(_m)) instanceof java.util.List) {
				final anywheresoftware.b4a.objects.collections.List _lj = new anywheresoftware.b4a.objects.collections.List();
				_lj.setObject((java.util.List) (_maplens.Get((Object)(_m))));
				if (_lj.getSize()>0) { 
					_recall = __c.False;};
			};
		}
;
		// The request goes out only when at least one area has a symbol. Otherwise the searching
		// flag is cleared and a toast is shown.
		if (__c.Not(_recall)) { 
			__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Searching our database...")));
			final anywheresoftware.b4a.objects.collections.Map _tmpmap = new anywheresoftware.b4a.objects.collections.Map();
			_tmpmap.Initialize();
			final BA.IterableList group14 = _maplens.Keys();
			final int groupLen14 = group14.getSize()
;int index14 = 0;
;
			for (; index14 < groupLen14;index14++){
				String _m = BA.ObjectToString(group14.Get(index14));
				if (_maplens.Get((Object)(_m)) instanceof java.util.List) {
					final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
					_l.setObject((java.util.List) (_maplens.Get((Object)(_m))));
					if (_l.getSize()>0) { 
						// position in the list -> symbol name
						final anywheresoftware.b4a.objects.collections.Map _newsymlist = new anywheresoftware.b4a.objects.collections.Map();
						_newsymlist.Initialize();
						final int step20 = 1;
						final int limit20 = (int) (_l.getSize()-1);
						int _jj = (int) (0) ;
						for (;_jj <= limit20 ;_jj = _jj + step20 ) {
							final anywheresoftware.b4a.objects.collections.Map _symmap = new anywheresoftware.b4a.objects.collections.Map();
							_symmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_l.Get((int) (_jj))));
							final BA.IterableList group22 = _symmap.Keys();
							final int groupLen22 = group22.getSize()
;int index22 = 0;
;
							for (; index22 < groupLen22;index22++){
								String _sym = BA.ObjectToString(group22.Get(index22));
								_newsymlist.Put((Object)(_jj),(Object)(_sym));
							}
						}
						_tmpmap.Put((Object)(_m),_newsymlist.getObject());
					}
					else {
						// Areas without symbols are still sent, as an empty string, so the payload
						// always lists every area key present in _maplens.
						_tmpmap.Put((Object)(_m),(Object)(""));
					};
				}
				else {
					_tmpmap.Put((Object)(_m),(Object)(""));
				};
			}
;
			_js.Initialize(_tmpmap);
			// The request URL is also stored in main._last_url. The key id is main._ukey passed
			// through main's B64Encode sub.
			main._last_url = main._lensurl+"searchlens3.php?keyid="+BA.ObjectToString(__c.CallSubNew2(ba,(Object)(_main.getObject()),"B64Encode",(Object)(main._ukey)));
			final httpjob _job = new httpjob();
			// The reply arrives through the job named "searchlens", with this class as the
			// callback target.
			_job._initialize(ba,"searchlens",this);
			_job._tag = (Object)("searchlens");
			_job._poststring(main._last_url,_js.ToString());
		}
		else {
			_islenssearching = __c.False;
			__c.ToastMessageShow(BA.ObjectToCharSequence(__c.CallSubNew2(ba,_main.getObject(),"trans","Empty search")),__c.False);
		};
		return "";
	}

	// -----------------------------------------------------------
	public String  _relaysymbols() throws Exception{
		// _xx is the running left edge inside the scroll view's panel.
		double _xx = 0;
		final BA.IterableList group3 = _maplens.Keys();
		final int groupLen3 = group3.getSize()
;int index3 = 0;
;
		for (; index3 < groupLen3;index3++){
			String _k = BA.ObjectToString(group3.Get(index3));
			if ((_k).equals(_selectedarea)) {
				if (_maplens.Get((Object)(_k)) instanceof java.util.List) {
					final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
					_l.setObject((java.util.List) (_maplens.Get((Object)(_k))));
					if (_l.getSize()>0) { 
						if ((_k).equals(_selectedarea)) { 
							_selectedareapnl.RemoveAllViews();};
						final int _count = _l.getSize();
						// symbols take 80% of the area's height and are centred vertically
						final double _imgwidth = _selectedareapnl.getHeight()*0.8;
						final double _imgheight = _selectedareapnl.getHeight()*0.8;
						final double _imgtop = _selectedareapnl.getHeight()*0.1;
						final HorizontalScrollViewWrapper _hsv = new HorizontalScrollViewWrapper();
						// The scroll panel starts at width 0 and is widened as each image is
						// added, so scrolling covers exactly the content laid out.
						_hsv.Initialize(ba,(int) (0),"hsv");
						_selectedareapnl.AddView((android.view.View)(_hsv.getObject()),(int) (0),(int) (0),_selectedareapnl.getWidth(),_selectedareapnl.getHeight());
						if (_count==1) { 
							// A single symbol is indented 17dip rather than 10dip.
							_xx = __c.DipToCurrent((int) (17));}
						else { 
							_xx = __c.DipToCurrent((int) (10));};
						final int step8 = 1;
						final int limit8 = (int) (_l.getSize()-1);
						int _jj = (int) (0) ;
						for (;_jj <= limit8 ;_jj = _jj + step8 ) {
							final anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
							_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (_jj))));
							final BA.IterableList group14 = _m.Keys();
							final int groupLen14 = group14.getSize()
;int index14 = 0;
;
							for (; index14 < groupLen14;index14++){
								String _q = BA.ObjectToString(group14.Get(index14));
								final CanvasWrapper.BitmapWrapper _mybm = new CanvasWrapper.BitmapWrapper();
								_mybm.setObject((android.graphics.Bitmap)(_m.Get((Object)(_q))));
								final ImageViewWrapper _img = new ImageViewWrapper();
								_img.Initialize(ba,"LensDraw_Indirect");
								_img.setBitmap((android.graphics.Bitmap)(_mybm.getObject()));
								_img.setGravity(__c.Gravity.FILL);
								_hsv.getPanel().AddView((android.view.View)(_img.getObject()),(int) (_xx),(int) (_imgtop),(int) (_imgwidth),(int) (_imgheight));
								_xx = _xx+_imgwidth+__c.DipToCurrent((int) (10));
								_hsv.getPanel().setWidth((int) (_hsv.getPanel().getWidth()+_imgwidth+__c.DipToCurrent((int) (10))));
							}
							_hsv.getPanel().setWidth((int) (_hsv.getPanel().getWidth()+_imgwidth+__c.DipToCurrent((int) (10))));
						}
					}
					else if(_l.getSize()==0) { 
						// An emptied area is cleared so stale images from an earlier layout do not
						// remain.
						_selectedareapnl.RemoveAllViews();
					};
				};
			};
		}
;
		// offer to copy the symbols to the other side while that side is empty
		if ((_selectedarea).equals("LRA")) {
			if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) {
				final anywheresoftware.b4a.objects.collections.List _lc = new anywheresoftware.b4a.objects.collections.List();
				_lc.setObject((java.util.List) (_maplens.Get((Object)(_selectedarea))));
				if (_lc.getSize()>0) { 
					boolean _otherempty = __c.True;
					if (_maplens.Get((Object)("RRA")) instanceof java.util.List) {
						final anywheresoftware.b4a.objects.collections.List _ll = new anywheresoftware.b4a.objects.collections.List();
						_ll.setObject((java.util.List) (_maplens.Get((Object)("RRA"))));
						if (_ll.getSize()>0) { 
							_otherempty = __c.False;};
					};
					if (_otherempty) { 
						if (__c.Not(_iscopyrshown)) { 
							_showrightcopy();};}
					else if (_iscopyrshown) { 
						_hiderightcopy();}
					else if(_iscopylshown) { 
						_hideleftcopy();};
				}
				else {
					// When the selected side has no symbols, any copy prompt still showing is
					// hidden.
					if (_iscopyrshown) { 
						_hiderightcopy();}
					else if(_iscopylshown) { 
						_hideleftcopy();};
				};
			};
		}
		else if((_selectedarea).equals("RRA")) {
			if (_maplens.Get((Object)(_selectedarea)) instanceof java.util.List) {
				final anywheresoftware.b4a.objects.collections.List _lc = new anywheresoftware.b4a.objects.collections.List();
				_lc.setObject((java.util.List) (_maplens.Get((Object)(_selectedarea))));
				if (_lc.getSize()>0) { 
					boolean _otherempty = __c.True;
					if (_maplens.Get((Object)("LRA")) instanceof java.util.List) {
						final anywheresoftware.b4a.objects.collections.List _ll = new anywheresoftware.b4a.objects.collections.List();
						_ll.setObject((java.util.List) (_maplens.Get((Object)("LRA"))));
						if (_ll.getSize()>0) { 
							_otherempty = __c.False;};
					};
					if (_otherempty) { 
						if (__c.Not(_iscopylshown)) { 
							_showleftcopy();};}
					else if (_iscopylshown) { 
						_hideleftcopy();}
					else if(_iscopyrshown) { 
						_hiderightcopy();};
				}
				else {
					if (_iscopylshown) { 
						_hideleftcopy();}
					else if(_iscopyrshown) { 
						_hiderightcopy();};
				};
			};
		};
		return "";
	}

	// -----------------------------------------------------------
	public String  _removesymbol_click() throws Exception{
		ImageViewWrapper _img = null;
		int _index_to_remove = 0;
		String _m = "";
		anywheresoftware.b4a.objects.collections.List _mylist = null;
		int _j = 0;
		anywheresoftware.b4a.objects.collections.Map _mm = null;
		anywheresoftware.b4a.objects.collections.Map _m2 = null;
		String _q = "";

		_img = new ImageViewWrapper();
		// The tapped ImageView comes from Sender, and its tag is the symbol name set when the
		// strip was built.
		_img.setObject((android.widget.ImageView)(__c.Sender(ba)));
		_m = BA.ObjectToString(_img.getTag());
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist.setObject((java.util.List) (_maplens.Get((Object)(_selectedarea))));
		// -1 means no match. If several entries contain the name, the last matching index is the
		// one removed.
		_index_to_remove = (int) (-1);
		{
			final int step4 = 1;
			final int limit4 = (int) (_mylist.getSize()-1);
			for (_j = (int) (0); (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4) ;_j = ((int)(0 + _j + step4))  ) {
				_mm = new anywheresoftware.b4a.objects.collections.Map();
				_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap) (_mylist.Get((int) (_j))));
				final BA.IterableList group6 = _mm.Keys();
				final int groupLen6 = group6.getSize()
;int index6 = 0;
;
				for (; index6 < groupLen6;index6++){
					if ((BA.ObjectToString(group6.Get(index6))).equals(_m)) { 
						_index_to_remove = _j;};
				}
			}
		};
		if (_index_to_remove!=-1) { 
			_mylist.RemoveAt(_index_to_remove);};
		// The list is written back even when nothing was removed.
		_maplens.Put((Object)(_selectedarea),(Object)(_mylist.getObject()));
		if (_pnlchosensymbols.IsInitialized()) { 
			_pnlchosensymbols.RemoveView();};
		_pnlchosensymbols.Initialize(ba,"");
		_pnlchosensymbols.setColor(__c.Colors.White);
		// Only the strip is rebuilt here. The caption, touch panel and confirm button from
		// _rebuildsymbols stay in place.
		_pnldrawingholder.AddView((android.view.View)(_pnlchosensymbols.getObject()),_pnldrawing.getLeft(),(int) (_pnlparent.getHeight()*0.88),_pnldrawing.getWidth(),__c.DipToCurrent((int) (50)));
		double _startleft = 0;
		_startleft = __c.DipToCurrent((int) (10));
		final BA.IterableList group39 = _maplens.Keys();
		final int groupLen39 = group39.getSize()
;int index39 = 0;
;
		for (; index39 < groupLen39;index39++){
			String _k = BA.ObjectToString(group39.Get(index39));
			if ((_k).equals(_selectedarea)) {
				final anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
				_l.setObject((java.util.List) (_maplens.Get((Object)(_k))));
				final int step49 = 1;
				final int limit49 = (int) (_l.getSize()-1);
				int _jj = (int) (0) ;
				for (;_jj <= limit49 ;_jj = _jj + step49 ) {
					_m2 = new anywheresoftware.b4a.objects.collections.Map();
					_m2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (_jj))));
					final BA.IterableList group52 = _m2.Keys();
					final int groupLen52 = group52.getSize()
;int index52 = 0;
;
					for (; index52 < groupLen52;index52++){
						_q = BA.ObjectToString(group52.Get(index52));
						final CanvasWrapper.BitmapWrapper _mybm = new CanvasWrapper.BitmapWrapper();
						_mybm.setObject((android.graphics.Bitmap)(_m2.Get((Object)(_q))));
						_img = new ImageViewWrapper();
						_img.Initialize(ba,"RemoveSymbol");
						_img.setTag((Object)(_q));
						_img.setGravity(__c.Gravity.FILL);
						_img.setBitmap((android.graphics.Bitmap)(_mybm.getObject()));
					}
					_pnlchosensymbols.AddView((android.view.View)(_img.getObject()),(int) (_startleft),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
					// This advances 30dip for the thumbnail plus a 10dip gap, matching the 40dip
					// step in _rebuildsymbols.
					_startleft = _startleft+__c.DipToCurrent((int) (30));
					_startleft = _startleft+__c.DipToCurrent((int) (10));
				}
			};
		}
;
		// The re-added strip is now above the confirm button in z-order and would cover the part
		// where they overlap. This restores the button on top.
		_imgconfirmsymbol.BringToFront();
		return "";
	}
}
