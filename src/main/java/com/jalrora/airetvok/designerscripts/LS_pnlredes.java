/*
 * Lays out a panel with a heading label over a list, both inset 10*scale from the sides.
 * LS_general places lblinfo1 near the top and stretches lstredes from just below it to 10*scale
 * above the bottom. Because lstredes reads lblinfo1's top and height, the label must be placed
 * first. The 320x480 variant multiplies lblinfo1's current text size by the damped size factor,
 * while the other variants set the scale rate and compute the factor against their own reference
 * sizes.
 */
package com.jalrora.airetvok.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlredes {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (320.0 *scale + 480.0 *scale)-1);
// With scale 1, a 480x720 area gives delta 1200 / 800 - 1 = 0.5 and a factor of 1.25, so 16-unit
// text becomes 20.
final String textScale=BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblinfo1").vw).setTextSize((float) (Double.parseDouble(textScale) * ((LayoutBuilder.DesignerTextSizeMethod) views.get("lblinfo1").vw).getTextSize()));

}
public static void LS_400x567_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (400.0 *scale + 567.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);

}
public static void LS_601x962_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (601.0 *scale + 962.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);

}
public static void LS_360x640_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (360.0 *scale + 640.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);

}
public static void LS_768x976_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (768.0 *scale + 976.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblinfo1").vw.setLeft((int)((10.0 *scale) +0d));
// Both side margins come off the width: 480 wide at scale 1 leaves 460.
views.get("lblinfo1").vw.setWidth((int)((1d*width - (10.0 *scale) - (10.0 *scale))));
views.get("lblinfo1").vw.setHeight((int)((45.0 *scale) +0d));
views.get("lblinfo1").vw.setTop((int)((20.0 *scale) +0d));
views.get("lstredes").vw.setLeft((int)((10.0 *scale) +0d));
views.get("lstredes").vw.setWidth((int)((1d*width - (10.0 *scale) - (10.0 *scale))));
// Starts 5*scale below the label's bottom edge, which is 20 + 45 + 5 = 70 at scale 1.
views.get("lstredes").vw.setTop((int)((views.get("lblinfo1").vw.getTop()+(views.get("lblinfo1").vw.getHeight())+(5.0 *scale))));
// Height is the space from that top to 10*scale above the bottom: 800 - 10 - 70 = 720 at scale 1.
views.get("lstredes").vw.setHeight((int)((1d*height - (10.0 *scale) - ((views.get("lblinfo1").vw.getTop()+(views.get("lblinfo1").vw.getHeight())+(5.0 *scale))))));
}
}
