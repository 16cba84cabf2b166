/*
 * Lays out the frmmain screen for each design size, taking the views map keyed by view name, the
 * available width and height, and the scale. Each size-specific method passes 0.3 to
 * LayoutBuilder.setScaleRate. It then divides the given width plus height by the design width plus
 * height times scale, and halves that ratio's distance from 1. None of them changes a view. Only
 * LS_general positions a view: it stretches "tabmain" over the whole area, after computing a set
 * of scaled size values from height and width.
 */
package com.jalrora.airetvok.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmmain{

/**
 * Worked example with width 360, height 640 and scale 1: ratio is 1000 / 800 = 1.25, delta is
 * "0.25", and the final value is 0.25 * 0.5 + 1 = 1.125. When width and height equal the design
 * size times scale, the ratio is 1 and the result is 1.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (320d * scale + 480d * scale);
// The difference from 1 is turned into text here and parsed back on the next line, so the
// multiplication works on whatever BA.NumberToString produced rather than on the raw double.
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
/**
 * Same computation as the 320x480 method, with 400 and 567 as the design size; for scale 1 and a
 * 400x567 area the ratio is exactly 1.
 */
public static void LS_400x567_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (400d * scale + 567d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_601x962_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (601d * scale + 962d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
/**
 * For scale 2 and a 720x1280 area the ratio is 2000 / 2000 = 1, so delta is 0 and the final value
 * is 1.
 */
public static void LS_360x640_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (360d * scale + 640d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_768x976_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (768d * scale + 976d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
/**
 * For scale 2 and a 1600x2560 area the ratio is 4160 / 4160 = 1; a smaller area gives a ratio
 * below 1, and halving pulls the result halfway back toward 1.
 */
public static void LS_800x1280_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (800d * scale + 1280d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_320x570_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (320d * scale + 570d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_240x426_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (240d * scale + 426d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Designer script size variables; their results are not used
BA.NumberToString(Math.max(5.0 * scale, 5.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(10.0 * scale, 10.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(15.0 * scale, 15.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(20.0 * scale, 20.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(30.0 * scale, 30.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(40.0 * scale, 40.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(50.0 * scale, 50.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(60.0 * scale, 60.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(70.0 * scale, 70.0 * scale * 100.0 / (1.0 * height)));
BA.NumberToString(Math.max(5.0 * scale, 5.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(10.0 * scale, 10.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(15.0 * scale, 15.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(20.0 * scale, 20.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(30.0 * scale, 30.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(40.0 * scale, 40.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(50.0 * scale, 50.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(60.0 * scale, 60.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(70.0 * scale, 70.0 * scale * 100.0 / (1.0 * width)));
BA.NumberToString(Math.max(80.0 * scale, 80.0 * scale * 100.0 / (1.0 * width)));
// views.get returns null when "tabmain" is absent from the map, and the access to .vw then throws
// NullPointerException.
views.get("tabmain").vw.setLeft((int)(0*scale));
// 0 * scale is 0 for any scale, so width 720 and height 1280 place tabmain at (0, 0) with size 720
// x 1280.
views.get("tabmain").vw.setWidth((int)((1.0 * width) - (0*scale)));
views.get("tabmain").vw.setTop((int)(0*scale));
views.get("tabmain").vw.setHeight((int)((1.0 * height) - (0*scale)));
}
}
