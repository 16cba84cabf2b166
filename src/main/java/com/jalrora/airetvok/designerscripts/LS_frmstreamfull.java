/*
 * Lays out the frmstreamfull screen. Each size-specific method sets the LayoutBuilder scale rate
 * to 0.3 and derives a size ratio without changing any view. LS_general makes the "playerfull"
 * view cover the whole area from the top-left corner.
 */
package com.jalrora.airetvok.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmstreamfull{

public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With width 640, height 960 and scale 2 the ratio is 1600 / 1600 = 1, so delta is 0 and the final
// value is 1. A larger area gives a ratio above 1 whose excess is then halved.
double ratio = (1.0 * width + 1.0 * height) / (320d * scale + 480d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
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
public static void LS_360x640_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double ratio = (1.0 * width + 1.0 * height) / (360d * scale + 640d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_768x976_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// For scale 1 and a 1000x1500 area: 2500 / 1744 ≈ 1.433, delta ≈ 0.433, and the result is ≈ 1.217.
double ratio = (1.0 * width + 1.0 * height) / (768d * scale + 976d * scale);
String delta = BA.NumberToString(ratio - 1);
BA.NumberToString(Double.parseDouble(delta) * Double.parseDouble("0.5") + 1);
}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// "playerfull" must be a key in views or the .vw access throws. Left and top are 0 * scale, which
// is 0 for any scale.
views.get("playerfull").vw.setLeft((int)(0*scale));
// Width and height take the full passed values, e.g. 1080 x 1920 for a 1080x1920 area; the int
// cast loses nothing because both arrive as ints.
views.get("playerfull").vw.setWidth((int)((1.0 * width) - (0*scale)));
views.get("playerfull").vw.setTop((int)(0*scale));
views.get("playerfull").vw.setHeight((int)((1.0 * height) - (0*scale)));
}
}
