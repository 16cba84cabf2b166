/*
 * Lays out a live-view panel: a player across the top, two labels stacked under it and one label
 * near the bottom. LS_general must run its steps in this order, because each stacked view reads
 * the top and height already set on the view above it. The 320x480 variant rescales lblinfo4's
 * text by the damped size factor.
 */
package com.jalrora.airetvok.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlenvivo {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String delta=BA.NumberToString((width*1.0 + height*1.0) / (320.0 *scale + 480.0 *scale)-1);
// Text factor is half the size difference plus one; a screen twice the reference sum (delta = 1)
// enlarges lblinfo4's text by 1.5.
final String textScale=BA.NumberToString((Double.parseDouble(delta) * Double.parseDouble("0.5"))+1.0);
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblinfo4").vw).setTextSize((float) (Double.parseDouble(textScale) * ((LayoutBuilder.DesignerTextSizeMethod) views.get("lblinfo4").vw).getTextSize()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("playertv").vw.setLeft((int)((0.0 *scale) +0d));
views.get("playertv").vw.setWidth((int)((1d*width - (0.0 *scale) - 0)));
views.get("playertv").vw.setTop((int)((0.0 *scale) +0d));
// The player leaves 190*scale below it. At scale 1 and height 800, the player spans 0 to 610, the
// next two labels 610 to 740, and lblinfo4 755 to 795.
views.get("playertv").vw.setHeight((int)((1d*height - (190.0 *scale) - (0.0 *scale) - 0)));
views.get("lblpantallacompleta").vw.setLeft((int)((0.0 *scale) +0d));
views.get("lblpantallacompleta").vw.setWidth((int)((1d*width - (0.0 *scale) - 0)));
// Placed directly under playertv, so playertv must be set first; any truncation in its int values
// carries down to the views below.
views.get("lblpantallacompleta").vw.setTop((int)(views.get("playertv").vw.getTop()+(views.get("playertv").vw.getHeight())+ 0d));
views.get("lblpantallacompleta").vw.setHeight((int)((50.0 *scale) +0d));
views.get("lblinfocontacto").vw.setLeft((int)((0.0 *scale) +0d));
views.get("lblinfocontacto").vw.setWidth((int)((1d*width - (0.0 *scale) - 0)));
views.get("lblinfocontacto").vw.setTop((int)(views.get("lblpantallacompleta").vw.getTop()+(views.get("lblpantallacompleta").vw.getHeight())+ 0d));
views.get("lblinfocontacto").vw.setHeight((int)((80.0 *scale) +0d));
views.get("lblinfo4").vw.setLeft((int)((0.0 *scale) +0d));
views.get("lblinfo4").vw.setWidth((int)((1d*width - (0.0 *scale) - 0)));
views.get("lblinfo4").vw.setTop((int)((1d*height - (45.0 *scale) - 0)));
views.get("lblinfo4").vw.setHeight((int)((40.0 *scale) +0d));
}
}
