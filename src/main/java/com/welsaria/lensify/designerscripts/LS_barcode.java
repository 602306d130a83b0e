/*
 * Positions the views of the barcode layout from the screen's width and height. A square view sits
 * at the top, three equal buttons sit in a row beneath it, and a label sits under the buttons.
 * LS_320x480_1 sets explicit positions and never calls scaleAll. LS_general only applies the 0.3
 * scale rate to every view.
 */
package com.welsaria.lensify.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_barcode
{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		views.get("nqrcrv").vw.setLeft((int)((width*0.02d)));
		views.get("nqrcrv").vw.setTop((int)((height*0.01d)));
		views.get("nqrcrv").vw.setWidth((int)((width*0.96d)));
		// Height is copied from the width just set, so the view stays square.
		views.get("nqrcrv").vw.setHeight((int)(views.get("nqrcrv").vw.getWidth()));
		views.get("button2").vw.setLeft((int)(views.get("nqrcrv").vw.getLeft()));
		// Each button row top is the square's bottom plus a gap of 2% of height.
		views.get("button2").vw.setTop((int)((views.get("nqrcrv").vw.getTop()+views.get("nqrcrv").vw.getHeight()+(height*0.02d))));
		// Three widths of 0.92w/3 plus the 0.02w left margin and two 0.02w gaps fill 98% of the
		// width; at width 320 the buttons start at 6, 110 and 214, each 98 wide.
		views.get("button2").vw.setWidth((int)((width*0.92d)/3.0d));
		views.get("button2").vw.setHeight((int)((height*0.15d)));
		// Each button starts 2% of width after the previous button's right edge, so button2 must
		// be placed first, then button1, then button3.
		views.get("button1").vw.setLeft((int)((views.get("button2").vw.getLeft()+views.get("button2").vw.getWidth()+(width*0.02d))));
		views.get("button1").vw.setTop((int)((views.get("nqrcrv").vw.getTop()+views.get("nqrcrv").vw.getHeight()+(height*0.02d))));
		views.get("button1").vw.setWidth((int)((width*0.92d)/3.0d));
		views.get("button1").vw.setHeight((int)((height*0.15d)));
		views.get("button3").vw.setLeft((int)((views.get("button1").vw.getLeft()+views.get("button1").vw.getWidth()+(width*0.02d))));
		views.get("button3").vw.setTop((int)((views.get("nqrcrv").vw.getTop()+views.get("nqrcrv").vw.getHeight()+(height*0.02d))));
		views.get("button3").vw.setWidth((int)((width*0.92d)/3.0d));
		views.get("button3").vw.setHeight((int)((height*0.15d)));
		views.get("label1").vw.setLeft((int)(views.get("nqrcrv").vw.getLeft()));
		// Placed below button2 with a 1% height gap, and as wide as the square.
		views.get("label1").vw.setTop((int)((views.get("button2").vw.getTop()+views.get("button2").vw.getHeight()+(height*0.01d))));
		views.get("label1").vw.setWidth((int)(views.get("nqrcrv").vw.getWidth()));
		views.get("label1").vw.setHeight((int)((height*0.12d)));
		
	}
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		
	}
}
