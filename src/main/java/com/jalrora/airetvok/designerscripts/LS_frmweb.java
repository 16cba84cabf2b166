/*
 * Designer layout rules for a screen holding one web view. Each static method receives the views
 * keyed by name, the available width and height, and a scale that multiplies every designer
 * length. The size-specific variants set the LayoutBuilder scale rate and derive a text factor
 * from how far width plus height departs from their reference size. LS_general stretches the view
 * named webaire across the whole area. Each lookup expects its name in the map: a missing key
 * returns null, and the .vw access then throws NullPointerException.
 */
package com.jalrora.airetvok.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmweb {

/**
 * Measures the area against a 320x480 design, whose side sum is 800 times scale.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Delta is the fractional size difference, held as text and parsed back below. With scale 1, a
// 360x640 area gives 1000 / 800 - 1 = 0.25.
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (320.0 *scale + 480.0 *scale)-1);
// Halving delta and adding one damps the change: delta 0.25 gives a factor of 1.125, and an area
// smaller than the reference gives a factor below one.
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
}
/**
 * Same calculation against a 400x567 reference; an area of exactly that size at scale 1 gives
 * delta 0 and factor 1.
 */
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
/**
 * Scale multiplies both reference sides, so with an 800x1280 reference, scale 2 and a 1600x2560
 * area cancel to delta 0.
 */
public static void LS_800x1280_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (800.0 *scale + 1280.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
}
public static void LS_320x570_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (320.0 *scale + 570.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
}
public static void LS_240x426_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (240.0 *scale + 426.0 *scale)-1);
BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
}
/**
 * Applies the rules that hold at every size; its constants are designer units multiplied by scale.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
BA.NumberToString(Math.max(5.0 *scale, 5.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(10.0 *scale, 10.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(15.0 *scale, 15.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(20.0 *scale, 20.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(30.0 *scale, 30.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(40.0 *scale, 40.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(50.0 *scale, 50.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(60.0 *scale, 60.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(70.0 *scale, 70.0 *scale*100.0/(1.0 *height)));
BA.NumberToString(Math.max(5.0 *scale, 5.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(10.0 *scale, 10.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(15.0 *scale, 15.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(20.0 *scale, 20.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(30.0 *scale, 30.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(40.0 *scale, 40.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(50.0 *scale, 50.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(60.0 *scale, 60.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(70.0 *scale, 70.0 *scale*100.0/(1.0 *width)));
BA.NumberToString(Math.max(80.0 *scale, 80.0 *scale*100.0/(1.0 *width)));
// The offsets are zero at any scale, so webaire starts at the top-left corner.
views.get("webaire").vw.setLeft((int)(0.0 *scale));
// Width is the full available width minus the zero margin, and the cast to int truncates any
// fraction.
views.get("webaire").vw.setWidth((int)(1d*width - (0.0 *scale)));
views.get("webaire").vw.setTop((int)(0.0 *scale));
// Height likewise fills the area, so a 480x800 area places webaire at 0,0 with size 480x800.
views.get("webaire").vw.setHeight((int)(1d*height - (0.0 *scale)));
}
}
