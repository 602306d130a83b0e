package com.welsaria.lensify;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Builds the graffiti screen: four frames, each with a drawing panel and canvas, plus frame
 * buttons and colour pickers.
 */
public class assistant extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public PanelWrapper _pnlparent = null;
public PanelWrapper _pnlgraffitiassist = null;
public PanelWrapper _shadow4 = null;
public PanelWrapper _pnlgraffiti = null;
public LabelWrapper _lblgrafempty = null;
public LabelWrapper _lblgrafframe = null;
public LabelWrapper _lblgraffocal = null;
public LabelWrapper _lblgrafother = null;
public ImageViewWrapper _imgtrash = null;
public PanelWrapper _pnlcolor0 = null;
public PanelWrapper _pnlcolor1 = null;
public PanelWrapper _pnlcolor2 = null;
public PanelWrapper _pnlcolor3 = null;
public PanelWrapper _pnlcolor4 = null;
public PanelWrapper _pnlcolor5 = null;
public PanelWrapper _pnlbackcolor5 = null;
public ImageViewWrapper _imgbackground = null;
public B4XCanvas _cvsdrawing = null;
public PanelWrapper _pnldrawing = null;
public ImageViewWrapper _imgbackground2 = null;
public B4XCanvas _cvsdrawing2 = null;
public PanelWrapper _pnldrawing2 = null;
public ImageViewWrapper _imgbackground3 = null;
public B4XCanvas _cvsdrawing3 = null;
public PanelWrapper _pnldrawing3 = null;
public ImageViewWrapper _imgbackground4 = null;
public B4XCanvas _cvsdrawing4 = null;
public PanelWrapper _pnldrawing4 = null;
public ImageViewWrapper _imgbackgraffiti = null;
/**
 * Holds which of frames 1 to 4 is selected. BuildGraffiti sets it to 2.
 */
public int _chosendraw = 0;
public boolean _spamblocker = false;

/**
 * Resumable sub that builds the graffiti screen in three steps. Each case runs until a Sleep,
 * stores the next state and returns, and resume picks up at that state.
 */
public static class ResumableSub_BuildGraffiti extends BA.ResumableSub {
double _correctheight = 0;
double _correctwidth = 0;
com.welsaria.lensify.assistant parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State is set to -1 first, so a case that sets no new state ends the loop at case -1.
this.state = -1;
parent._pnlgraffiti.Initialize(ba,"");
parent._pnlgraffiti.setColor(parent.__c.Colors.White);
// All four frame labels share the LoadNewDrawing event prefix, so one handler serves them all.
// Their texts "1" to "4" match the values _chosendraw takes.
parent._lblgrafempty.Initialize(ba,"LoadNewDrawing");
parent._lblgrafempty.setText(BA.ObjectToCharSequence("1"));
parent._lblgrafempty.setGravity(parent.__c.Gravity.CENTER);
parent._lblgrafempty.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafempty.setTextColor(parent.__c.Colors.White);
parent._lblgrafframe.Initialize(ba,"LoadNewDrawing");
parent._lblgrafframe.setText(BA.ObjectToCharSequence("2"));
parent._lblgrafframe.setGravity(parent.__c.Gravity.CENTER);
parent._lblgrafframe.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafframe.setTextColor(parent.__c.Colors.White);
parent._lblgraffocal.Initialize(ba,"LoadNewDrawing");
parent._lblgraffocal.setText(BA.ObjectToCharSequence("3"));
parent._lblgraffocal.setGravity(parent.__c.Gravity.CENTER);
parent._lblgraffocal.setColor(parent.__c.Colors.DarkGray);
parent._lblgraffocal.setTextColor(parent.__c.Colors.White);
parent._lblgrafother.Initialize(ba,"LoadNewDrawing");
parent._lblgrafother.setText(BA.ObjectToCharSequence("4"));
parent._lblgrafother.setGravity(parent.__c.Gravity.CENTER);
parent._lblgrafother.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafother.setTextColor(parent.__c.Colors.White);
// The first frame gets no bitmap and shows the white panel behind it. Frames 2 to 4 load Lens0 to
// Lens2.
parent._imgbackground.Initialize(ba,"");
parent._imgbackground.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground2.Initialize(ba,"");
parent._imgbackground2.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground2.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"Lens0.png").getObject()));
parent._imgbackground3.Initialize(ba,"");
parent._imgbackground3.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground3.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"Lens1.png").getObject()));
parent._imgbackground4.Initialize(ba,"");
parent._imgbackground4.setGravity(parent.__c.Gravity.FILL);
parent._imgbackground4.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"Lens2.png").getObject()));
parent._imgtrash.Initialize(ba,"EraseAllDraw");
parent._imgtrash.setGravity(parent.__c.Gravity.FILL);
parent._imgtrash.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"btn_trash2.png").getObject()));
// All six pickers share the ChangeColor event prefix. Each one's tag holds its colour name as a
// string.
parent._pnlcolor0.Initialize(ba,"ChangeColor");
parent._pnlcolor0.setColor(parent.__c.Colors.Black);
parent._pnlcolor0.setTag((Object)("black"));
parent._pnlcolor1.Initialize(ba,"ChangeColor");
parent._pnlcolor1.setColor(parent.__c.Colors.ARGB((int) (255),(int) (211),(int) (47),(int) (47)));
parent._pnlcolor1.setTag((Object)("red"));
parent._pnlcolor2.Initialize(ba,"ChangeColor");
parent._pnlcolor2.setColor(parent.__c.Colors.ARGB((int) (255),(int) (67),(int) (160),(int) (71)));
parent._pnlcolor2.setTag((Object)("green"));
parent._pnlcolor3.Initialize(ba,"ChangeColor");
parent._pnlcolor3.setColor(parent.__c.Colors.ARGB((int) (255),(int) (41),(int) (182),(int) (246)));
parent._pnlcolor3.setTag((Object)("blue"));
parent._pnlcolor4.Initialize(ba,"ChangeColor");
parent._pnlcolor4.setColor(parent.__c.Colors.ARGB((int) (255),(int) (253),(int) (216),(int) (53)));
parent._pnlcolor4.setTag((Object)("yellow"));
parent._pnlcolor5.Initialize(ba,"ChangeColor");
parent._pnlcolor5.setColor(parent.__c.Colors.White);
parent._pnlcolor5.setTag((Object)("white"));
parent._pnlbackcolor5.Initialize(ba,"");
parent._pnlbackcolor5.setColor(parent.__c.Colors.Black);
// Each drawing panel has its own event prefix, Draw1 to Draw4, so touches reach a handler for that
// panel.
parent._pnldrawing.Initialize(ba,"Draw1");
parent._pnldrawing2.Initialize(ba,"Draw2");
parent._pnldrawing3.Initialize(ba,"Draw3");
parent._pnldrawing4.Initialize(ba,"Draw4");
parent._imgbackgraffiti.Initialize(ba,"BackGraffiti");
parent._imgbackgraffiti.setGravity(parent.__c.Gravity.FILL);
parent._imgbackgraffiti.setBitmap((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"back_s.png").getObject()));
// The graffiti panel starts off-screen to the right and slides in below
parent._pnlparent.AddView((View)(parent._pnlgraffiti.getObject()),parent._pnlparent.getWidth(),parent.__c.DipToCurrent((int) (25)),parent._pnlparent.getWidth(),parent._pnlparent.getHeight());
// Frame height is the panel height minus the two 0.15 × width margins, plus 25 dip. Example with a
// 1080 × 1920 px panel and 25 dip = 25 px: 1920 − 324 + 25 = 1621, so the width is 1621 /
// 1.7777777 ≈ 911.
_correctheight = parent._pnlgraffiti.getHeight()-parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25));
// 16:9 frame
_correctwidth = _correctheight/1.7777777;
// Only the first frame is centred at once. Example: x = (1080 − 911) / 2 = 84, top = 162 + 25 =
// 187, height = 1920 − (324 + 25) = 1571.
parent._pnlgraffiti.AddView((View)(parent._imgbackground.getObject()),(int) ((parent._pnlparent.getWidth()-_correctwidth)/2.0),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
// Frames 2 to 4 start just past the right edge of the panel, so they stay hidden until they are
// animated in.
parent._pnlgraffiti.AddView((View)(parent._imgbackground2.getObject()),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnlgraffiti.AddView((View)(parent._imgbackground3.getObject()),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnlgraffiti.AddView((View)(parent._imgbackground4.getObject()),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
// Each drawing panel copies the top and height of the frame it covers, so it must be added after
// that frame. It spans the full parent width, not the frame width, and being added later it sits
// above the frame.
parent._pnlgraffiti.AddView((View)(parent._pnldrawing.getObject()),parent._pnlgraffiti.getWidth(),parent._imgbackground.getTop(),parent._pnlparent.getWidth(),parent._imgbackground.getHeight());
// Drawing panel 2 sits at x = 0 from the start, matching _chosendraw = 2 in the next step.
parent._pnlgraffiti.AddView((View)(parent._pnldrawing2.getObject()),(int) (0),parent._imgbackground2.getTop(),parent._pnlparent.getWidth(),parent._imgbackground2.getHeight());
parent._pnlgraffiti.AddView((View)(parent._pnldrawing3.getObject()),parent._pnlgraffiti.getWidth(),parent._imgbackground3.getTop(),parent._pnlparent.getWidth(),parent._imgbackground3.getHeight());
parent._pnlgraffiti.AddView((View)(parent._pnldrawing4.getObject()),parent._pnlgraffiti.getWidth(),parent._imgbackground4.getTop(),parent._pnlparent.getWidth(),parent._imgbackground4.getHeight());
// The canvases are created only after their panels have been added and sized, so each canvas
// matches its panel.
parent._cvsdrawing.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing.getObject()))));
parent._cvsdrawing2.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing2.getObject()))));
parent._cvsdrawing3.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing3.getObject()))));
parent._cvsdrawing4.Initialize((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pnldrawing4.getObject()))));
// Top row: back button, frame selectors and trash
parent._pnlgraffiti.AddView((View)(parent._imgbackgraffiti.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.05),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgrafempty.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.25),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgrafframe.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.4),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgraffocal.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.55),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._lblgrafother.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.7),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._imgtrash.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.05+parent.__c.DipToCurrent((int) (25))),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
// Bottom row: color pickers
parent._pnlgraffiti.AddView((View)(parent._pnlcolor0.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.057),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor1.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.214),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor2.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.361),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor3.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.518),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
parent._pnlgraffiti.AddView((View)(parent._pnlcolor4.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.675),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
// Black border behind the white color picker
parent._pnlgraffiti.AddView((View)(parent._pnlbackcolor5.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.832-parent.__c.DipToCurrent((int) (1))),(int) (parent._pnlgraffiti.getHeight()*0.85-parent.__c.DipToCurrent((int) (1))),(int) (parent._pnlgraffiti.getWidth()*0.1+parent.__c.DipToCurrent((int) (2))),(int) (parent._pnlgraffiti.getWidth()*0.1+parent.__c.DipToCurrent((int) (2))));
// This picker is added after its black border, so it draws on top and leaves a 1 dip black edge on
// each side.
parent._pnlgraffiti.AddView((View)(parent._pnlcolor5.getObject()),(int) (parent._pnlgraffiti.getWidth()*0.832),(int) (parent._pnlgraffiti.getHeight()*0.85),(int) (parent._pnlgraffiti.getWidth()*0.1),(int) (parent._pnlgraffiti.getWidth()*0.1));
// The panel slides from x = parent width to x = 0 over 300 ms, keeping its top and size.
parent._pnlgraffiti.SetLayoutAnimated((int) (300),(int) (0),parent._pnlgraffiti.getTop(),parent._pnlgraffiti.getWidth(),parent._pnlgraffiti.getHeight());
// Setting state 1 and returning hands control back to the caller. Resume continues at case 1 once
// the 300 ms have passed, which covers the slide-in animation started just before.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
// Frame 2 is the default selection. Its label turns orange and the other three stay dark grey.
parent._lblgrafempty.setColor(parent.__c.Colors.DarkGray);
parent._lblgraffocal.setColor(parent.__c.Colors.DarkGray);
parent._lblgrafframe.setColor(parent.__c.Colors.ARGB((int) (255),(int) (247),(int) (174),(int) (9)));
parent._lblgrafother.setColor(parent.__c.Colors.DarkGray);
parent._chosendraw = (int) (Double.parseDouble("2"));
// Slide the second frame into view and move the others aside
parent._imgbackground2.SetLayoutAnimated((int) (300),(int) ((parent._pnlparent.getWidth()-_correctwidth)/(double)2),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),(int) (_correctwidth),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
parent._pnldrawing2.SetLayoutAnimated((int) (300),(int) (0),(int) (parent._pnlgraffiti.getWidth()*0.15+parent.__c.DipToCurrent((int) (25))),parent._pnlgraffiti.getWidth(),(int) (parent._pnlgraffiti.getHeight()-(parent._pnlgraffiti.getWidth()*0.3+parent.__c.DipToCurrent((int) (25)))));
// The first frame and its drawing panel move one panel width off to the left. Frames 3 and 4 stay
// off to the right.
parent._imgbackground.SetLayoutAnimated((int) (300),(int) (-parent._pnlgraffiti.getWidth()),parent._imgbackground2.getTop(),parent._imgbackground2.getWidth(),parent._imgbackground2.getHeight());
parent._pnldrawing.SetLayoutAnimated((int) (300),(int) (-parent._pnlgraffiti.getWidth()),parent._pnldrawing2.getTop(),parent._pnldrawing2.getWidth(),parent._pnldrawing2.getHeight());
parent._imgbackground3.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._imgbackground3.getTop(),parent._imgbackground3.getWidth(),parent._imgbackground3.getHeight());
parent._pnldrawing3.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._pnldrawing3.getTop(),parent._pnldrawing3.getWidth(),parent._pnldrawing3.getHeight());
parent._imgbackground4.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._imgbackground4.getTop(),parent._imgbackground4.getWidth(),parent._imgbackground4.getHeight());
parent._pnldrawing4.SetLayoutAnimated((int) (300),parent._pnlgraffiti.getWidth(),parent._pnldrawing4.getTop(),parent._pnldrawing4.getWidth(),parent._pnldrawing4.getHeight());
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = -1;
// The assist panel and shadow are hidden only after both 300 ms animations have run.
parent._pnlgraffitiassist.setVisible(parent.__c.False);
parent._shadow4.setVisible(parent.__c.False);
// _spamblocker is cleared only on this last step, after all the layout and animation is done.
parent._spamblocker = parent.__c.False;
// This breaks out of the switch while state is -1, so the loop returns and the sub ends.
if (true) break;

            }
        }
    }
}
public static class ResumableSub_BuildCatalog extends BA.ResumableSub {
public ResumableSub_BuildCatalog(com.welsaria.lensify.assistant parent) {
this.parent = parent;
}
PanelWrapper _pnlback2 = null;
PanelWrapper _pnlback1 = null;
PanelWrapper _pnlback3 = null;
com.welsaria.lensify.assistant parent;
}
}
