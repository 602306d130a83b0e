/*
 * Shows an entry overlay on a parent panel: a dimmed backdrop, a white strip holding a label that
 * mirrors the parent label's text, and a custom keyboard. _confirmval writes the entry back to the
 * parent label, turns its digits into a value on the mainapp reference and closes the overlay.
 * Tapping the backdrop closes it without writing anything back, and Enter in the EditText copies
 * that text instead. _initialize must run first, because it stores the parent views and the
 * mainapp reference that the other methods use.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class yuserinput extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.yuserinput");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.yuserinput.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinput = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackinput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparent = null;
public com.welsaria.lensify.customaddkeyboard _addkey = null;
public anywheresoftware.b4a.objects.ActivityWrapper _sactivity = null;
public com.welsaria.lensify.mainapp _refmapp = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
public String  _backinput_click() throws Exception{
// This is the shared close path for all three exits: it removes both panels and hides the keyboard
// through its no-confirm variant.
_pnlinput.RemoveView();
_pnlbackinput.RemoveView();
_addkey._hidekeyboardnoconfirm();
return "";
}
public String  _class_globals() throws Exception{
_txtinput = new anywheresoftware.b4a.objects.EditTextWrapper();
_pnlinput = new anywheresoftware.b4a.objects.PanelWrapper();
_lblinput = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlbackinput = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_lblparent = new anywheresoftware.b4a.objects.LabelWrapper();
_addkey = new com.welsaria.lensify.customaddkeyboard();
_sactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_refmapp = new com.welsaria.lensify.mainapp();
return "";
}
public String  _confirmval() throws Exception{
double _val = 0;
// The parent label receives the raw text, whatever its length.
_lblparent.setText(BA.ObjectToCharSequence(_lblinput.getText()));
_val = 0;
// the digits are read as d, d.d or d.dd; an empty input means no value
if (_lblinput.getText().length()==1) { 
_val = (double)(Double.parseDouble(_lblinput.getText()+".00"));
 }else if(_lblinput.getText().length()==2) { 
_val = (double)(Double.parseDouble(_lblinput.getText().substring((int) (0),(int) (1))+"."+_lblinput.getText().substring((int) (1),(int) (2))));
 }else if(_lblinput.getText().length()==3) { 
_val = (double)(Double.parseDouble(_lblinput.getText().substring((int) (0),(int) (1))+"."+_lblinput.getText().substring((int) (1))));
 }else if(_lblinput.getText().length()==0) { 
// -1 flags that there is no value for the display, and it is stored as such in _diopval.
_val = -1;
 };
if (_val!=-1) { 
// NumberFormat2 with at least one integer digit, exactly two decimals and no grouping shows 2.5 as
// "δ : 2.50".
_refmapp._lbldiopval.setText(BA.ObjectToCharSequence("δ : "+__c.NumberFormat2(_val,(int) (1),(int) (2),(int) (2),__c.False)));
 }else {
_refmapp._lbldiopval.setText(BA.ObjectToCharSequence(""));
 };
// _diopval is set in every case, and it is 0 when the length matched no branch.
_refmapp._diopval = _val;
_backinput_click();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _home,anywheresoftware.b4a.objects.LabelWrapper _flbl,com.welsaria.lensify.mainapp _aref,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
innerInitialize(_ba);
_refmapp = _aref;
_sactivity = _act;
_pnlparent = _home;
_lblparent = _flbl;
_txtinput.Initialize(ba,"Input");
// The EditText and the label both start from the parent label's text.
_txtinput.setText(BA.ObjectToCharSequence(_flbl.getText()));
_txtinput.setGravity(__c.Gravity.CENTER);
_txtinput.setTypeface(__c.Typeface.DEFAULT);
_txtinput.setTextSize((float) (14));
_lblinput.Initialize(ba,"");
_lblinput.setText(BA.ObjectToCharSequence(_flbl.getText()));
_lblinput.setGravity(__c.Gravity.CENTER);
_lblinput.setTypeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,__c.Typeface.STYLE_ITALIC));
_lblinput.setTextSize((float) (14));
_lblinput.setTextColor(__c.Colors.Black);
_pnlinput.Initialize(ba,"");
_pnlinput.setColor(__c.Colors.White);
// BackInput is the backdrop's event prefix, so a tap on the backdrop runs _backinput_click.
_pnlbackinput.Initialize(ba,"BackInput");
// Black at alpha 60 of 255 dims the parent without hiding it.
_pnlbackinput.setColor(__c.Colors.ARGB((int) (60),(int) (0),(int) (0),(int) (0)));
// The backdrop is added before the input strip, so the strip draws on top of it.
_pnlparent.AddView((android.view.View)(_pnlbackinput.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),_pnlparent.getHeight());
// The strip is 80% of the parent's width, inset 10% from the left, starts at 56% of the height and
// is 50 dip tall; for a 1000-pixel-wide parent it is 800 pixels wide at left 100.
_pnlparent.AddView((android.view.View)(_pnlinput.getObject()),(int) (_pnlparent.getWidth()*0.1),(int) (_pnlparent.getHeight()*0.56),(int) (_pnlparent.getWidth()*0.8),__c.DipToCurrent((int) (50)));
// The label is inset 10 dip on each side and 5 dip from the top, so it is 40 dip high inside the
// 50 dip strip.
_pnlinput.AddView((android.view.View)(_lblinput.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)),(int) (_pnlinput.getWidth()-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
// The keyboard gets the mainapp reference and the activity before it is shown.
_addkey._initialize(ba,_refmapp,_sactivity);
_addkey._showkeyboard();
return "";
}
public String  _input_enterpressed() throws Exception{
// Enter copies the EditText text unchanged and skips the numeric conversion that _confirmval does.
_lblparent.setText(BA.ObjectToCharSequence(_txtinput.getText()));
_backinput_click();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub of this class can be reached by name through callSub.
return BA.SubDelegator.SubNotFound;
}
}
