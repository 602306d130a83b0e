package com.welsaria.lensify;
import android.graphics.Typeface;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * Builds the detail rows of a search result inside _svdetails. Every size and offset is a fraction
 * of _pnlmainsearchone, so a panel with zero width or height gives zero-sized views.
 */
public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public ScrollViewWrapper _svdetails = null;
	public PanelWrapper _pnlmainsearchone = null;
	/**
	 * Dioptre value compared against the ADD range; -1 skips that check.
	 */
	public double _diopval = 0.0;
	public main _main = null;
	/**
	 * Adds one row at vertical offset _x: a translated caption, the value or a "See More" button,
	 * and an icon. _searchby decides which keys of _m are read. An unknown _searchby leaves
	 * caption and value empty and loads no icon. Always returns "".
	 */
	public String  _buildlabel(anywheresoftware.b4a.objects.collections.Map _m,double _x,String _searchby) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _tmpm = null;
		String _k = "";
		anywheresoftware.b4a.objects.collections.Map _mm = null;
		String _name = "";
		String _info = "";
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
		_tmpm = new anywheresoftware.b4a.objects.collections.Map();
		_k = "";
		_mm = new anywheresoftware.b4a.objects.collections.Map();
		_name = "";
		_info = "";
		_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		if ((_searchby).equals("Supplier")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Supplier")));
			_info = BA.ObjectToString(_m.Get((Object)("supplier")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"supplier.png");
		}else if((_searchby).equals("Category")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Category")));
			// Language is matched with contains, tried in the order en, fr, es. If none matches,
			// _info stays empty.
			if (main._langue.contains("en")) { 
				_info = BA.ObjectToString(_m.Get((Object)("category_en")));
			}else if(main._langue.contains("fr")) { 
				_info = BA.ObjectToString(_m.Get((Object)("category_fr")));
			}else if(main._langue.contains("es")) { 
				_info = BA.ObjectToString(_m.Get((Object)("category_es")));
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"type.png");
		}else if(_searchby.equals("Design")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Design")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design2.png");
			// "design" holds a map of maps, and each inner map gives a localized name_xx.
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("design"))));
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						// A key named "empty" clears all names gathered so far. Names from keys
						// after it are still appended, so the result depends on key order.
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				// Only the trailing separator is dropped. "A&B&" becomes "A&B", but a single "A&"
				// becomes "A", so one name shows as plain text and only two or more produce the
				// "See More" button.
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
		}else if(_searchby.equals("Material")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Material")));
			if (main._langue.contains("en")) { 
				// Material fields arrive as flattened "material.*" keys and are joined with single
				// spaces.
				_info = BA.ObjectToString(_m.Get((Object)("material.name_en")))+" "+BA.ObjectToString(_m.Get((Object)("material.n_value")))+" "+BA.ObjectToString(_m.Get((Object)("material.supplier_name")));
			}else if(main._langue.contains("fr")) { 
				_info = BA.ObjectToString(_m.Get((Object)("material.name_fr")))+" "+BA.ObjectToString(_m.Get((Object)("material.n_value")))+" "+BA.ObjectToString(_m.Get((Object)("material.supplier_name")));
			}else if(main._langue.contains("es")) { 
				_info = BA.ObjectToString(_m.Get((Object)("material.name_es")))+" "+BA.ObjectToString(_m.Get((Object)("material.n_value")))+" "+BA.ObjectToString(_m.Get((Object)("material.supplier_name")));
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"material.png");
		}else if(_searchby.equals("Constringency")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Constringency")));
			_info = BA.ObjectToString(_m.Get((Object)("material.abbe_value")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"abbe.png");
		}else if(_searchby.equals("Protection")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Protection")));
			_info = BA.ObjectToString(_m.Get((Object)("material.protection")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"UV2.png");
		}else if(_searchby.equals("Filtration")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Filtration")));
			_info = BA.ObjectToString(_m.Get((Object)("material.filtration")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"filtration2.png");
		}else if(_searchby.equals("Coating")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Coating")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coat3.png");
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("treatment"))));
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
		}else if(_searchby.equals("Corridor")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Corridor")));
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("corridors"))));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"corridor3.png");
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
		}else if(_searchby.equals("HMontage")) { 
			// The caption is looked up under "Minimum H", not under the search name.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Minimum H")));
			_info = BA.ObjectToString(_m.Get((Object)("min_h")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h_min2.png");
		}else if(_searchby.equals("BC")) { 
			// The caption is looked up under "CB" for the BC search.
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("CB")));
			_info = BA.ObjectToString(_m.Get((Object)("bc")));
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bc.png");
		}else if(_searchby.equals("Tint")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("Tint")));
			_tmpm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("tint_color"))));
			if (_tmpm.getSize()>0) { 
				{
					final anywheresoftware.b4a.BA.IterableList _keys = _tmpm.Keys();
					final int _keycount = _keys.getSize()
					;int _index = 0;
					;
					for (; _index < _keycount;_index++){
						_k = BA.ObjectToString(_keys.Get(_index));
						if ((_k).equals("empty") == false) { 
							_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tmpm.Get((Object)(_k))));
							if (main._langue.contains("en")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_en")))+"&";
							}else if(main._langue.contains("fr")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_fr")))+"&";
							}else if(main._langue.contains("es")) { 
								_info = _info+BA.ObjectToString(_mm.Get((Object)("name_es")))+"&";
							};
						}else {
							_info = "";
						};
					}
				}
					;
				if (_info.contains("&")) { 
					_info = _info.substring((int) (0),_info.lastIndexOf("&"));
				};
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tint3.png");
		}else if(_searchby.equals("SPH")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("SPH")));
			// Only the minimum is tested as a number. If it passes, the maximum is printed as it
			// stands, giving e.g. "-6 to 4" with "to" translated; otherwise the value is blank.
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_SPH"))))) { 
				_info = BA.ObjectToString(_m.Get((Object)("min_SPH")))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("to")))+" "+BA.ObjectToString(_m.Get((Object)("max_SPH")));
			}else {
				_info = "";
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png");
		}else if(_searchby.equals("CYL")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("CYL")));
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_CYL"))))) { 
				_info = BA.ObjectToString(_m.Get((Object)("min_CYL")))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("to")))+" "+BA.ObjectToString(_m.Get((Object)("max_CYL")));
			}else {
				_info = "";
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png");
		}else if(_searchby.equals("ADD")) { 
			_name = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("ADD")));
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_ADD"))))) { 
				_info = BA.ObjectToString(_m.Get((Object)("min_ADD")))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("to")))+" "+BA.ObjectToString(_m.Get((Object)("max_ADD")));
			}else {
				_info = "";
			};
			_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rx_s.png");
		}else {
			_info = "";
			_name = "";
		};
		_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbl2.Initialize(ba,"");
		_lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,Typeface.ITALIC));
		_lbl2.setTextSize((float) (12));
		_lbl2.setText(BA.ObjectToCharSequence(_name));
		_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		_lbl2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
		// With a 1000x2000 panel the caption starts at 110+65=175 px, sits at 35+_x, and is 450
		// wide by 65 high.
		_svdetails.getPanel().AddView((android.view.View)(_lbl2.getObject()),(int) (_pnlmainsearchone.getWidth()*0.11+_pnlmainsearchone.getHeight()*0.0325),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
		_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
		// several values joined by "&" get a "See More" button that carries them in its tag
		if (_info.contains("&")) { 
			_lbl.Initialize(ba,"ShowMore");
			_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("See More..."))));
			// When the joined text equals the map's "bc" value, the tag gets a "BC:" prefix;
			// otherwise the tag is the joined text itself.
			if ((_info).equals(BA.ObjectToString(_m.Get((Object)("bc")))) == false) { 
				_lbl.setTag((Object)(_info));
			}else {
				_lbl.setTag((Object)("BC:"+_info));
				_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
			};
			if ((_searchby).equals("Tint")) { 
				_lbl.setTextSize((float) (10));
				_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
			};
			_lbl.setColor(android.graphics.Color.DKGRAY);
			_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
			_lbl.setTextSize((float) (12));
			// Upper-casing runs on the translated text, so the button shows the translation in
			// capitals.
			_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));
			_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			// The value column starts at half the panel width, e.g. 500 px for a 1000 px panel,
			// right after the 450 px caption column.
			_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
		}else if(_info.contains(";")==anywheresoftware.b4a.keywords.Common.True) { 
			if ((_info).equals(BA.ObjectToString(_m.Get((Object)("bc")))) == false) { 
				_lbl.Initialize(ba,"ShowMore");
				_lbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,main.getObject(),"trans",(Object)("See More..."))));
				_lbl.setColor(android.graphics.Color.DKGRAY);
				_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
				_lbl.setTag((Object)(_info));
				_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
				_lbl.setTextSize((float) (12));
				_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().toUpperCase()));
				_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
				_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
			}else {
				_lbl.Initialize(ba,"");
				_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
				_lbl.setTextSize((float) (12));
				_lbl.setText(BA.ObjectToCharSequence(_info));
				_lbl.setTag((Object)("BC"));
				_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
				_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
			};
		}else {
			_lbl.Initialize(ba,"");
			_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
			_lbl.setTextSize((float) (12));
			_lbl.setText(BA.ObjectToCharSequence(_info));
			_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			_svdetails.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_pnlmainsearchone.getWidth()*0.5),(int) (_pnlmainsearchone.getHeight()*0.0175+_x),(int) (_pnlmainsearchone.getWidth()*0.45),(int) (_pnlmainsearchone.getHeight()*0.0325));
		};
		if ((_searchby).equals("ADD")) { 
			double _minval = 0;
			double _addval = 0;
			_minval = 0;
			_addval = 0;
			// Both bounds must be numbers. If either is not, both stay 0 and the range is 0 to 0,
			// so any dioptre value other than 0 or -1 turns the label red.
			if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("min_ADD")))) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("max_ADD"))))) { 
				_minval = BA.ObjectToNumber(_m.Get((Object)("min_ADD")));
				_addval = BA.ObjectToNumber(_m.Get((Object)("max_ADD")));
			};
			// the ADD range turns red when the dioptre value lies outside it
			if (_diopval!=-1) { 
				if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_minval))) { 
					// Bounds are inclusive: for a range of 1.00 to 3.50, a value of 3.50 stays
					// black and 3.75 turns red.
					if (anywheresoftware.b4a.keywords.Common.Not(_diopval>=_minval && _diopval<=_addval)) { 
						_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
					};
				};
			};
		};
		_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
		_iv.Initialize(ba,"");
		_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
		_iv.setBitmap((android.graphics.Bitmap)(_b.getObject()));
		// The icon is square, 5% of the panel width on each side (50x50 for 1000 px wide), and
		// sits slightly lower than the text at 0.022 of the height plus _x.
		_svdetails.getPanel().AddView((android.view.View)(_iv.getObject()),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getHeight()*0.022+_x),(int) (_pnlmainsearchone.getWidth()*0.05),(int) (_pnlmainsearchone.getWidth()*0.05));
		return "";
	}
}
