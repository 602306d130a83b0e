/*
 * Lays out the views of this layout by scaling all of them, then stretches seekbar1 across the
 * screen when it sits below btnpicturesize.
 */
package com.welsaria.lensify.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
                // Runs only when seekbar1's top is at or below btnpicturesize's bottom edge; with
                // width 480 and scale 1.5 it gets left 3 and width 474.
                if (views.get("seekbar1").vw.getTop()>=views.get("btnpicturesize").vw.getTop()+views.get("btnpicturesize").vw.getHeight()){
                    views.get("seekbar1").vw.setLeft((int)((1*2.0d)*scale));
                    views.get("seekbar1").vw.setWidth((int)(((1*width)-(2.0d*scale)-((1*2.0d)*scale))));
                }
		
	}
}
