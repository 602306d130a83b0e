package com.welsaria.lensify;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Resumable subs run by the back buttons: each slides its panel back out, waits for the
// animation to finish and then clears the panel and restores the assistant tools.
public class assistant
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalogassist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlgraffitiassist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltool3assist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltool4assist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltool5assist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltool6assist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcatalogsearch = null;
    public anywheresoftware.b4a.objects.PanelWrapper _shadow1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _shadow2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _shadow3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _shadow4 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _shadow5 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _shadow6 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcard = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchlist = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlmainsearchone = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlgraffiti = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlgalbe = null;

public static class ResumableSub_BackOne_Click extends BA.ResumableSub {
public ResumableSub_BackOne_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
// The state is reset first, so leaving this case without setting a new state ends the sub on the
// next pass of the loop.
this.state = -1;
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
// Both panels move together over 300 ms. The list returns to left 0 while this panel moves right
// by the list's width; for example, a list 360 wide sends it to left 360.
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (parent._pnlmainsearchlist.getWidth()),parent._pnlmainsearchone.getTop(),parent._pnlmainsearchone.getWidth(),parent._pnlmainsearchone.getHeight());
// The 300 ms wait matches the slide duration above, so the panel is emptied only after it has
// finished moving. A shorter wait would clear it while it is still on screen.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
// This is set after Sleep has registered the sub, so the next resume call enters case 1. Without
// it, the resume would run case 0 again and restart the animation.
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlmainsearchone.RemoveAllViews();
// This leaves the switch. The loop then sees state -1 and returns, which finishes the sub.
if (true) break;

            }
        }
    }
}
public static class ResumableSub_BackList_Click extends BA.ResumableSub {
public ResumableSub_BackList_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlmainsearchlist.SetLayoutAnimated((int) (300),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlmainsearchlist.RemoveAllViews();
if (true) break;

            }
        }
    }
}
public static class ResumableSub_BackGraffiti_Click extends BA.ResumableSub {
public ResumableSub_BackGraffiti_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
// These two are shown at once, without animation, before the slide starts. The remaining panels
// fade in only after the sliding panel is removed.
parent._pnlgraffitiassist.setVisible(parent.__c.True);
parent._shadow4.setVisible(parent.__c.True);
parent._pnlgraffiti.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._pnlgraffiti.getTop(),parent._pnlgraffiti.getWidth(),parent._pnlgraffiti.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
// RemoveView detaches the panel itself from its parent. The list and card subs use RemoveAllViews
// instead, which only empties the panel.
parent._pnlgraffiti.RemoveView();
// Each fade runs for 500 ms, longer than the 300 ms slide, and starts only after the removal
// above.
parent._pnltool6assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool5assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool4assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool3assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlcatalogassist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow1.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow2.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow3.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow4.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow5.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow6.SetVisibleAnimated((int) (500),parent.__c.True);
if (true) break;

            }
        }
    }
}
public static class ResumableSub_BackGalbe_Click extends BA.ResumableSub {
public ResumableSub_BackGalbe_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
parent._pnlgalbe.SetLayoutAnimated((int) (300),parent._pnlgalbe.getWidth(),parent._pnlgalbe.getTop(),parent._pnlgalbe.getWidth(),parent._pnlgalbe.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlgalbe.RemoveView();
parent._pnltool6assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool5assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool4assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlcatalogassist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlgraffitiassist.SetVisibleAnimated((int) (500),parent.__c.True);
if (true) break;

            }
        }
    }
}
public static class ResumableSub_BackCatalog_Click extends BA.ResumableSub {
public ResumableSub_BackCatalog_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
// As in the graffiti sub, this panel and its shadow appear immediately, before the slide begins.
parent._pnlcatalogassist.setVisible(parent.__c.True);
parent._shadow1.setVisible(parent.__c.True);
parent._pnlcatalogsearch.SetLayoutAnimated((int) (300),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getTop(),parent._pnlcatalogsearch.getWidth(),parent._pnlcatalogsearch.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlcatalogsearch.RemoveView();
parent._pnltool6assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool5assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool4assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnltool3assist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._pnlgraffitiassist.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow1.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow2.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow3.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow4.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow5.SetVisibleAnimated((int) (500),parent.__c.True);
parent._shadow6.SetVisibleAnimated((int) (500),parent.__c.True);
if (true) break;

            }
        }
    }
}
public static class ResumableSub_BackCard_Click extends BA.ResumableSub {
public ResumableSub_BackCard_Click(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
// This uses the list panel's top, width and height rather than its own, so it lands exactly where
// the list sits.
parent._pnlmainsearchone.SetLayoutAnimated((int) (300),(int) (0),parent._pnlmainsearchlist.getTop(),parent._pnlmainsearchlist.getWidth(),parent._pnlmainsearchlist.getHeight());
// The left edge becomes the panel's own width, which moves it right by one full width; for
// example, width 400 goes to left 400. Width and height are unchanged.
parent._pnlcard.SetLayoutAnimated((int) (300),parent._pnlcard.getWidth(),parent._pnlcard.getTop(),parent._pnlcard.getWidth(),parent._pnlcard.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._pnlcard.RemoveAllViews();
if (true) break;

            }
        }
    }
}
}
