/*
 * Lays out a radio panel: an info label and a player anchored at the bottom, with a square image
 * centered above them. LS_general sets each size before any position that reads it. The 320x480
 * variant scales lblinfo's text by the damped size factor.
 */
package com.jalrora.airetvok.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlradio {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (320.0 *scale + 480.0 *scale)-1);
final String textScale=BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblinfo").vw).setTextSize((float) (Double.parseDouble(textScale) * ((LayoutBuilder.DesignerTextSizeMethod) views.get("lblinfo").vw).getTextSize()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblinfo").vw.setLeft((int)((0.0 *scale) +0d));
views.get("lblinfo").vw.setWidth((int)((1d*width - (0.0 *scale) - 0)));
views.get("lblinfo").vw.setHeight((int)((40.0 *scale) +0d));
// lblinfo starts 100*scale above the bottom, and its 40 plus the player's 60 fill that band, so
// the player ends exactly at height.
views.get("lblinfo").vw.setTop((int)((1d*height - (100.0 *scale) - 0)));
views.get("playerradio").vw.setLeft((int)((0.0 *scale) +0d));
views.get("playerradio").vw.setWidth((int)((1d*width - (0.0 *scale) - 0)));
views.get("playerradio").vw.setHeight((int)((60.0 *scale) +0d));
views.get("playerradio").vw.setTop((int)(views.get("lblinfo").vw.getTop()+(views.get("lblinfo").vw.getHeight())+ 0d));
views.get("imgradio").vw.setWidth((int)((320.0 *scale) +0d));
views.get("imgradio").vw.setHeight((int)((320.0 *scale) +0d));
// Width is set first because centering subtracts half of it: at scale 1 and width 480, left is 240
// - 160 = 80.
views.get("imgradio").vw.setLeft((int)(0.50 * width - (views.get("imgradio").vw.getWidth() / 2)));
// Centered vertically, then lifted by 40*scale; height 800 at scale 1 gives 400 - 40 - 160 = 200.
views.get("imgradio").vw.setTop((int)(0.50 * height - (40.0 *scale) - (views.get("imgradio").vw.getHeight() / 2)));
}
}
