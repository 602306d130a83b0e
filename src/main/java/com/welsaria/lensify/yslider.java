/*
 * Builds a modal number picker on top of a parent panel: a dimmed backdrop and a front card
 * holding the current value, one seek bar for the whole part, one for quarter fractions, a
 * polarity switch, and confirm and erase controls. `_initialize` reads the referenced label's text
 * to choose the polarity and preset both bars. Bar events then rewrite the displayed number by
 * replacing the text before or after its ".". Confirm copies that text back into the referenced
 * label and erase clears it. Both of these, like a tap on the backdrop, fade the overlay out and
 * detach it. The polarity flag and the two range bounds are state shared by the initializer, the
 * switch handler and the bar handlers.
 */
package com.welsaria.lensify;

import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class yslider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and then reused by every later one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, filling the shared sub table on first use, then runs
     * `_class_globals` to reset every field to a fresh wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.yslider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is found and invoked by reflection; otherwise it is raised
        // as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.welsaria.lensify.yslider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public PanelWrapper _pnlparent = null;
/**
 * Lower and upper bounds of the range; a bound of exactly 0 restricts the picker to one polarity.
 */
public double _minval = 0.0;
public double _maxval = 0.0;
public double _neutralval = 0.0;
public PanelWrapper _pnlslider1 = null;
public PanelWrapper _pnlslider2 = null;
public ImageViewWrapper _imgslider = null;
public ImageViewWrapper _imgslider2 = null;
public ImageViewWrapper _imgplus = null;
public ImageViewWrapper _imgminus = null;
public PanelWrapper _pnlsliderline = null;
public PanelWrapper _pnlback = null;
public PanelWrapper _pnlfront = null;
public PanelWrapper _pnlsliders = null;
public boolean _isdecimal = false;
public List _listdecimals = null;
public List _listvaluesmax = null;
public List _listvaluesmin = null;
public PanelWrapper _pnlsld = null;
public PanelWrapper _pnlsld2 = null;
public LabelWrapper _lblref = null;
public LabelWrapper _lblnumber = null;
public draggableview _dv = null;
public draggableview _dv2 = null;
public ImageViewWrapper _imgswitchpolar = null;
public ImageViewWrapper _imgconfirm = null;
/**
 * True means bar 1 spans 0..max and the shown value carries a leading "+"; false means bar 1
 * counts up from min toward 0.
 */
public boolean _ispositivepolar = false;
public boolean _isonlypositive = false;
public boolean _isonlynegative = false;
public LabelWrapper _lblerasevalue = null;
public SeekBarWrapper _sld1 = null;
public SeekBarWrapper _sld2 = null;
public LabelWrapper _lblmin = null;
public LabelWrapper _lblmax = null;
public LabelWrapper _lblmind = null;
public LabelWrapper _lblmaxd = null;
public main _main = null;
public starter _starter = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;

/**
 * Two-state coroutine: state 0 starts both fades and suspends, and state 1 runs when the sleep
 * resumes it.
 */
public static class ResumableSub_HideChoices_Click extends BA.ResumableSub {
public ResumableSub_HideChoices_Click(com.welsaria.lensify.yslider parent) {
this.parent = parent;
}
com.welsaria.lensify.yslider parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// fade both panels out, then remove them once the animation is done
this.state = -1;
parent._pnlfront.SetVisibleAnimated(300,parent.__c.False);
parent._pnlback.SetVisibleAnimated((int) (300),parent.__c.False);
// Sleep schedules a resume into state 1 after 300 ms; the following return hands control back, so
// the views stay attached until the fade has had time to finish.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
// Detaching the backdrop also removes its full-parent touch target, so taps reach the parent
// again.
parent._pnlfront.RemoveView();
parent._pnlback.RemoveView();
 if (true) break;

            }
        }
    }
}
/**
 * Maps a horizontal pixel position to a quarter fraction by splitting the usable width of
 * `_pnlslider1` into one slot per entry of `_listdecimals`. Only the text after "." is replaced. A
 * position of 0 or less keeps index 0, which gives ".00".
 */
public String  _calcdecimal(double _pos) throws Exception{
double _factor = 0;
int _index = 0;
_factor = 0;
_index = 0;
// Example with `_pnlslider1` 900 px wide, `_pnlfront` 1000 px wide and five entries: factor = (900
// - 50) / 5 = 170, and pos 400 gives index 2, which gives ".50".
_factor = (_pnlslider1.getWidth()-(_pnlfront.getWidth()*0.05))/(double)_listdecimals.getSize();
if (_pos>0) { 
_index = (int) (_pos/(double)_factor);};
if (_index==0) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".00"));
 }else if(_index==1) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".25"));
 }else if(_index==2) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".50"));
 }else if(_index==3) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".75"));
 }else if(_index==4) { 
// Index 4 wraps back to ".00"; any index above 4 leaves the fraction unchanged.
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".00"));
 };
// In positive polarity, "+0.00" loses its sign and any value above zero without one gains a "+".
// This keeps the sign rule consistent with the integer handlers.
if (_ispositivepolar) { 
if (_lblnumber.getText().contains("+")) { 
if ((_lblnumber.getText()).equals("+0.00")) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().replace("+","")));
 };
 }else {
if (((double)(Double.parseDouble(_lblnumber.getText()))>0)) { 
_lblnumber.setText(BA.ObjectToCharSequence("+"+_lblnumber.getText()));};
 };
 };
return "";
}
/**
 * Picks the whole part from `_listvaluesmax` by pixel position, using the same slot arithmetic
 * with a 7.5% margin. The position must yield an index below the list size for `Get` to succeed.
 */
public String  _calcintegermax(double _pos) throws Exception{
double _factor = 0;
int _index = 0;
_factor = 0;
_index = 0;
_factor = (_pnlslider1.getWidth()-(_pnlfront.getWidth()*0.075))/(double)_listvaluesmax.getSize();
if (_pos>0) { 
_index = (int) (_pos/(double)_factor);};
// Prefixes "+" and keeps the existing fraction. With entry 3 and text "0.25" the result is
// "+3.25".
_lblnumber.setText(BA.ObjectToCharSequence("+"+BA.ObjectToString(_listvaluesmax.Get(_index))+_lblnumber.getText().substring(_lblnumber.getText().indexOf("."))));
if ((_lblnumber.getText()).equals("+0.00")) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().replace("+","")));
 };
return "";
}
/**
 * Negative-side counterpart of `_calcintegermax`, using `_listvaluesmin` with a 5% margin.
 */
public String  _calcintegermin(double _pos) throws Exception{
double _factor = 0;
int _index = 0;
_factor = 0;
_index = 0;
_factor = (_pnlslider1.getWidth()-(_pnlfront.getWidth()*0.05))/(double)_listvaluesmin.getSize();
if (_pos>0) { 
_index = (int) (_pos/(double)_factor);};
// The entry text is placed before the "." with no sign added.
_lblnumber.setText(BA.ObjectToCharSequence(BA.ObjectToString(_listvaluesmin.Get(_index))+_lblnumber.getText().substring(_lblnumber.getText().indexOf("."))));
return "";
}
/**
 * Gives every view and list field a fresh, uninitialized wrapper. It clears the polarity flags, so
 * state from an earlier use of this instance does not carry over.
 */
public String  _class_globals() throws Exception{
_pnlparent = new PanelWrapper();
_minval = 0.0;
_maxval = 0.0;
_neutralval = 0.0;
_pnlslider1 = new PanelWrapper();
_pnlslider2 = new PanelWrapper();
_imgslider = new ImageViewWrapper();
_imgslider2 = new ImageViewWrapper();
_imgplus = new ImageViewWrapper();
_imgminus = new ImageViewWrapper();
_pnlsliderline = new PanelWrapper();
_pnlback = new PanelWrapper();
_pnlfront = new PanelWrapper();
_pnlsliders = new PanelWrapper();
_isdecimal = false;
_listdecimals = new List();
_listvaluesmax = new List();
_listvaluesmin = new List();
_pnlsld = new PanelWrapper();
_pnlsld2 = new PanelWrapper();
_lblref = new LabelWrapper();
_lblnumber = new LabelWrapper();
_dv = new draggableview();
_dv2 = new draggableview();
_imgswitchpolar = new ImageViewWrapper();
_imgconfirm = new ImageViewWrapper();
_ispositivepolar = __c.False;
_isonlypositive = __c.False;
_isonlynegative = __c.False;
_lblerasevalue = new LabelWrapper();
_sld1 = new SeekBarWrapper();
_sld2 = new SeekBarWrapper();
_lblmin = new LabelWrapper();
_lblmax = new LabelWrapper();
_lblmind = new LabelWrapper();
_lblmaxd = new LabelWrapper();
return "";
}
/**
 * Commits the displayed text, sign and fraction included, to the referenced label before closing.
 */
public String  _confirm_click() throws Exception{
_lblref.setText(BA.ObjectToCharSequence(_lblnumber.getText()));
_hidechoices_click();
return "";
}
/**
 * Clears the referenced label. On the next initialize, empty text makes the bars start at 0 and
 * the polarity fall back to the one-sided flags.
 */
public String  _erasevalue_click() throws Exception{
_lblref.setText(BA.ObjectToCharSequence(""));
_hidechoices_click();
return "";
}
/**
 * Also reached through the backdrop's "HideChoices" event. Each call starts a new coroutine from
 * state 0.
 */
public void  _hidechoices_click() throws Exception{
ResumableSub_HideChoices_Click rsub = new ResumableSub_HideChoices_Click(this);
rsub.resume(ba, null);
}
/**
 * Must run before any handler, since it creates the BA and every view those handlers read. It adds
 * views to `_parent`, so each call stacks a new overlay.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,double _minvalue,double _maxvalue,double _neutral,boolean _bdecimal,anywheresoftware.b4a.objects.collections.List _bdecimallist,anywheresoftware.b4a.objects.ConcreteViewWrapper _labelref) throws Exception{
int _left = 0;
String _right = "";
innerInitialize(_ba);
// The referenced view is adopted only when it is a `TextView`; otherwise `_lblref` keeps the
// wrapper made in `_class_globals`.
if (_labelref.getObjectOrNull() instanceof TextView) { 
_lblref.setObject((android.widget.TextView)(_labelref.getObject()));};
_pnlparent = _parent;
_minval = _minvalue;
_maxval = _maxvalue;
_neutralval = _neutral;
__c.LogImpl("039321611","Min:"+BA.NumberToString(_minvalue),0);
__c.LogImpl("039321612","Max:"+BA.NumberToString(_maxvalue),0);
// If both bounds are 0, both flags are set. With an unsigned reference the later check wins and
// the polarity is negative.
if (_maxvalue==0) { 
_isonlynegative = __c.True;
 };
if (_minvalue==0) { 
_isonlypositive = __c.True;
 };
// The event name routes a tap on the dimmed backdrop to `_hidechoices_click`.
_pnlback.Initialize(ba,"HideChoices");
_pnlback.setColor(__c.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
_pnlfront.Initialize(ba,"");
_pnlfront.setColor(__c.Colors.DarkGray);
_imgplus.Initialize(ba,"Plus");
_imgplus.setGravity(__c.Gravity.FILL);
_imgplus.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_plus.png").getObject());
_imgminus.Initialize(ba,"Minus");
_imgminus.setGravity(__c.Gravity.FILL);
_imgminus.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"btn_minus_s.png").getObject());
_lblnumber.Initialize(ba,"");
// Formats as at least one integer digit and exactly two decimals with no grouping, so -5 becomes
// "-5.00". Every later edit slices around the ".", so the text must keep one.
_lblnumber.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_minvalue,(int) (1),(int) (2),(int) (2),__c.False)));
_lblnumber.setGravity(__c.Gravity.CENTER);
_lblnumber.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblnumber.setTextSize((float) (14));
_lblnumber.setTextColor(__c.Colors.White);
_imgswitchpolar.Initialize(ba,"SwitchPolar");
_imgswitchpolar.setGravity(__c.Gravity.FILL);
// The switch is shown only when the range crosses zero; otherwise it is hidden and the polarity
// stays fixed.
if (_isonlynegative==__c.False && _isonlypositive==__c.False) { 
_imgswitchpolar.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"corner_max.png").getObject());
 }else {
_imgswitchpolar.setVisible(__c.False);
 };
_imgconfirm.Initialize(ba,"Confirm");
_imgconfirm.setGravity(__c.Gravity.FILL);
_imgconfirm.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"corner_ok.png").getObject());
_lblerasevalue.Initialize(ba,"EraseValue");
_lblerasevalue.setText(BA.ObjectToCharSequence(__c.CallSubNew2(ba,main.getObject(),"trans","Erase")));
_lblerasevalue.setText(BA.ObjectToCharSequence(_lblerasevalue.getText().toUpperCase()));
_lblerasevalue.setGravity(__c.Gravity.CENTER);
_lblerasevalue.setTextColor(__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
_sld1.Initialize(ba,"Sld1");
_sld2.Initialize(ba,"Sld2");
// Four positions, 0..3, map to .00, .25, .50 and .75.
_sld2.setMax((int) (3));
_sld2.setValue((int) (0));
_lblmin.Initialize(ba,"");
_lblmin.setGravity(__c.Gravity.LEFT);
_lblmax.Initialize(ba,"");
_lblmax.setGravity(__c.Gravity.RIGHT);
_lblmind.Initialize(ba,"");
_lblmind.setGravity(__c.Gravity.LEFT);
_lblmaxd.Initialize(ba,"");
_lblmaxd.setGravity(__c.Gravity.RIGHT);
// the sign of the referenced value decides which polarity is shown first
if (_lblref.getText().contains("-")) { 
_ispositivepolar = __c.False;
 }else if(_lblref.getText().contains("+")) { 
_ispositivepolar = __c.True;
_imgswitchpolar.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"corner_min.png").getObject());
 }else {
// With no sign in the reference, a one-sided range picks its only polarity; otherwise the flag
// stays false.
if (_isonlypositive) { 
_ispositivepolar = __c.True;};
if (_isonlynegative) { 
_ispositivepolar = __c.False;};
 };
// Positive range: the bar position equals the whole part. Reference "+3.50" parses "+3" to 3, so
// bar 1 goes to 3 and bar 2 to 2.
if (_ispositivepolar) { 
_lblmin.setText(BA.ObjectToCharSequence(0));
_lblmax.setText(BA.ObjectToCharSequence(_maxvalue));
_sld1.setMax((int) (_maxvalue));
if ((_lblref.getText()).equals("") == false) { 
// A non-empty reference must contain "."; a fraction other than the four quarters leaves bar 2 at
// 0.
_left = (int) (Double.parseDouble(_lblref.getText().substring((int) (0),_lblref.getText().indexOf("."))));
_right = _lblref.getText().substring(_lblref.getText().indexOf("."));
_sld1.setValue((int) (__c.Abs(_left-0)));
_lblnumber.setText(BA.ObjectToCharSequence(_lblref.getText()));
if ((_right).equals(".25")) { 
_sld2.setValue((int) (1));}
else if((_right).equals(".00")) { 
_sld2.setValue((int) (0));}
else if((_right).equals(".50")) { 
_sld2.setValue((int) (2));}
else if((_right).equals(".75")) { 
_sld2.setValue((int) (3));}}
else {
_sld1.setValue((int) (0));
 };
 }else {
// Negative range: the bar counts from min. With min -10 and reference "-4.25", bar 1 = |-4 -
// (-10)| = 6 and bar 2 = 1.
_lblmin.setText(BA.ObjectToCharSequence(_minvalue));
_lblmax.setText(BA.ObjectToCharSequence(0));
_sld1.setMax((int) (__c.Abs(_minvalue)));
if ((_lblref.getText()).equals("") == false) { 
_left = (int) (Double.parseDouble(_lblref.getText().substring((int) (0),_lblref.getText().indexOf("."))));
_right = _lblref.getText().substring(_lblref.getText().indexOf("."));
_sld1.setValue((int) (__c.Abs((_left-_minval))));
_lblnumber.setText(BA.ObjectToCharSequence(_lblref.getText()));
if ((_right).equals(".25")) { 
_sld2.setValue((int) (1));}
else if((_right).equals(".00")) { 
_sld2.setValue((int) (0));}
else if((_right).equals(".50")) { 
_sld2.setValue((int) (2));}
else if((_right).equals(".75")) { 
_sld2.setValue((int) (3));}}
else {
_sld1.setValue((int) (0));
 };
 };
_lblmind.setText(BA.ObjectToCharSequence(".00"));
_lblmaxd.setText(BA.ObjectToCharSequence(".75"));
// The backdrop covers the whole parent. The card takes 90% by 60% of the parent at a 5% and 20%
// offset, and is added before its children, which are sized from its width and height.
_pnlparent.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
_pnlparent.AddView((android.view.View)(_pnlfront.getObject()),(int) (_pnlparent.getWidth()*0.05),(int) (_pnlparent.getHeight()*0.2),(int) (_pnlparent.getWidth()*0.9),(int) (_pnlparent.getHeight()*0.6));
_pnlfront.AddView((android.view.View)(_lblnumber.getObject()),(int) (0),(int) (0),_pnlfront.getWidth(),(int) (_pnlfront.getHeight()*0.25));
_pnlfront.AddView((android.view.View)(_imgswitchpolar.getObject()),(int) (_pnlfront.getWidth()*0.8),(int) (0),(int) (_pnlfront.getWidth()*0.2),(int) (_pnlfront.getWidth()*0.2));
_pnlfront.AddView((android.view.View)(_imgconfirm.getObject()),(int) (_pnlfront.getWidth()*0.8),(int) (_pnlfront.getHeight()-(_pnlfront.getWidth()*0.2)),(int) (_pnlfront.getWidth()*0.2),(int) (_pnlfront.getWidth()*0.2));
_pnlfront.AddView((android.view.View)(_sld1.getObject()),(int) (_pnlfront.getWidth()*0.05),(int) (_pnlfront.getHeight()*0.25),(int) (_pnlfront.getWidth()*0.9),(int) (_pnlfront.getHeight()*0.1));
// Min and max labels share one rectangle and are told apart only by left and right gravity; the
// `.00`/`.75` pair below does the same.
_pnlfront.AddView((android.view.View)(_lblmin.getObject()),(int) (_pnlfront.getWidth()*0.05),(int) (_pnlfront.getHeight()*0.35),(int) (_pnlfront.getWidth()*0.9),(int) (_pnlfront.getHeight()*0.1));
_pnlfront.AddView((android.view.View)(_lblmax.getObject()),(int) (_pnlfront.getWidth()*0.05),(int) (_pnlfront.getHeight()*0.35),(int) (_pnlfront.getWidth()*0.9),(int) (_pnlfront.getHeight()*0.1));
_pnlfront.AddView((android.view.View)(_sld2.getObject()),(int) (_pnlfront.getWidth()*0.05),(int) (_pnlfront.getHeight()*0.45),(int) (_pnlfront.getWidth()*0.9),(int) (_pnlfront.getHeight()*0.1));
_pnlfront.AddView((android.view.View)(_lblmind.getObject()),(int) (_pnlfront.getWidth()*0.05),(int) (_pnlfront.getHeight()*0.55),(int) (_pnlfront.getWidth()*0.9),(int) (_pnlfront.getHeight()*0.1));
_pnlfront.AddView((android.view.View)(_lblmaxd.getObject()),(int) (_pnlfront.getWidth()*0.05),(int) (_pnlfront.getHeight()*0.55),(int) (_pnlfront.getWidth()*0.9),(int) (_pnlfront.getHeight()*0.1));
_pnlfront.AddView((android.view.View)(_lblerasevalue.getObject()),(int) (0),(int) (_pnlfront.getHeight()-(_pnlfront.getWidth()*0.2)),(int) (_pnlfront.getWidth()*0.5),(int) (_pnlfront.getWidth()*0.2));
return "";
}
/**
 * Rewrites only the whole part and keeps the current fraction.
 */
public String  _sld1_valuechanged(int _value,boolean _userchanged) throws Exception{
int _left = 0;
if (_ispositivepolar) { 
_lblnumber.setText(BA.ObjectToCharSequence("+"+BA.NumberToString(_value)+_lblnumber.getText().substring(_lblnumber.getText().indexOf("."))));
 }else {
// Inverse of the offset set in initialize: min -10 and value 6 give -4. A result of 0 is written
// as "-0" so the value still reads as negative.
_left = (int) (_minval+_value);
_lblnumber.setText(BA.ObjectToCharSequence((_left==0 ? "-0" : BA.NumberToString(_left))+_lblnumber.getText().substring(_lblnumber.getText().indexOf("."))));
 };
return "";
}
/**
 * Rewrites only the text after "."; values outside 0..3 change nothing.
 */
public String  _sld2_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_value==0) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".00"));}
else if(_value==1) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".25"));}
else if(_value==2) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".50"));}
else if(_value==3) { 
_lblnumber.setText(BA.ObjectToCharSequence(_lblnumber.getText().substring((int) (0),_lblnumber.getText().indexOf("."))+".75"));};
return "";
}
/**
 * Flipping polarity changes the icon and the bar range but not the displayed number, which updates
 * on the next bar change.
 */
public String  _switchpolar_click() throws Exception{
if (_ispositivepolar==__c.True) { 
_ispositivepolar = __c.False;
_imgswitchpolar.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"corner_max.png").getObject());
_switchtoneg();
 }else {
_ispositivepolar = __c.True;
_imgswitchpolar.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"corner_min.png").getObject());
_switchtopos();
 };
return "";
}
/**
 * Bar 1 now spans |min| steps and the labels read min..0.
 */
public String  _switchtoneg() throws Exception{
_lblmin.setText(BA.ObjectToCharSequence(_minval));
_lblmax.setText(BA.ObjectToCharSequence("0"));
_sld1.setMax((int) (__c.Abs(_minval)));
return "";
}
/**
 * Bar 1 now spans max steps and the labels read 0..max.
 */
public String  _switchtopos() throws Exception{
_lblmin.setText(BA.ObjectToCharSequence("0"));
_lblmax.setText(BA.ObjectToCharSequence(_maxval));
_sld1.setMax((int) (__c.Abs(_maxval)));
return "";
}
/**
 * Records the sender and returns the not-found marker for every name, so no sub is dispatched from
 * here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
