package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class mainapp extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public PanelWrapper _pnlmainsearchlist =null;
	public PanelWrapper _pnlmainsearchone =null;
	public PanelWrapper _pnlcard =null;

// Slides the search list back in and the single result panel out, then clears the result panel.
public static class ResumableSub_BackOne_Click extends BA.ResumableSub {
public ResumableSub_BackOne_Click(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Each case first sets state to -1, so any path that leaves the switch ends the loop on its next
// pass.
this.state = -1;
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
// A left equal to the list's width places this panel just past the right edge of a list at left 0,
// e.g. width 720 gives left 720.
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (parent._pnlmainsearchlist.getWidth()),parent._pnlmainsearchone.getTop(),parent._pnlmainsearchone.getWidth(),parent._pnlmainsearchone.getHeight());
// Sleep lasts as long as the 300 ms slide, so views are removed only after the slide ends. State 1
// is set before returning so the next resume continues at case 1.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlmainsearchone.RemoveAllViews();
// Leaving the switch sends the loop back to state -1, which returns and finishes the sub.
if (true) break;
}
}
}
}
// Slides the search list out to the right, then clears it.
public static class ResumableSub_BackList_Click extends BA.ResumableSub {
public ResumableSub_BackList_Click(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// A left equal to the panel's own width moves it one full width to the right.
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (parent._pnlmainsearchlist.getWidth()),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlmainsearchlist.RemoveAllViews();
if (true) break;
}
}
}
}
// Slides the single result panel back in and the card panel out, then clears the card panel.
public static class ResumableSub_BackCard_Click extends BA.ResumableSub {
public ResumableSub_BackCard_Click(com.welsaria.lensify.mainapp parent) {
this.parent = parent;
}
com.welsaria.lensify.mainapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
parent._pnlcard.SetLayoutAnimated((int) (300),(int) (parent._pnlcard.getWidth()),parent._pnlcard.getTop(),parent._pnlcard.getWidth(),parent._pnlcard.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
parent._pnlcard.RemoveAllViews();
if (true) break;
}
}
}
}
public static class _point{
public boolean IsInitialized;
public float X;
public float Y;
/**
 * Marks the point initialized and places it at the origin (0, 0).
 */
public void Initialize() {
IsInitialized = true;
X = 0f;
Y = 0f;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
}}
}
