// Stand-in for the B4A runtime's LayoutBuilder (no registry serves the B4A runtime): loads a
// layout file into a panel and runs its designer script. Only the members the app calls.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	public static void setScaleRate(double rate) {
		// this stand-in does not autoscale designer sizes, so the rate has nothing to change
	}

	public interface DesignerTextSizeMethod {
		float getTextSize();
		void setTextSize(float size);
	}

	/** A view's place and size, kept in its absolute layout params. */
	public static class ViewWrapper {
		public final View view;
		ViewWrapper(View view) { this.view = view; }
		private AbsoluteLayout.LayoutParams params() { return (AbsoluteLayout.LayoutParams) view.getLayoutParams(); }
		private void set(AbsoluteLayout.LayoutParams lp) { view.setLayoutParams(lp); }
		public int getLeft() { return params().x; }
		public int getTop() { return params().y; }
		public int getWidth() { return params().width; }
		public int getHeight() { return params().height; }
		public void setLeft(int left) { AbsoluteLayout.LayoutParams lp = params(); lp.x = left; set(lp); }
		public void setTop(int top) { AbsoluteLayout.LayoutParams lp = params(); lp.y = top; set(lp); }
		public void setWidth(int width) { AbsoluteLayout.LayoutParams lp = params(); lp.width = width; set(lp); }
		public void setHeight(int height) { AbsoluteLayout.LayoutParams lp = params(); lp.height = height; set(lp); }
	}

	/** Labels also have their text size, in sp. */
	public static class TextViewWrapper extends ViewWrapper implements DesignerTextSizeMethod {
		TextViewWrapper(TextView view) { super(view); }
		public float getTextSize() {
			return ((TextView) view).getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
		}
		public void setTextSize(float size) { ((TextView) view).setTextSize(size); }
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;
		ViewWrapperAndAnchor(ViewWrapper vw) { this.vw = vw; }
	}

	/**
	 * Inflates res/layout/NAME.xml into the panel, runs designerscripts.LS_NAME (general, then the
	 * variant nearest the screen's size in dips) for the panel's size, then sets the module's field
	 * _view for each view and makes a click raise its view_click sub.
	 */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup panel, Object module) throws Exception {
		android.content.res.Resources res = panel.getResources();
		String pkg = panel.getContext().getPackageName();
		int first = panel.getChildCount();
		android.view.LayoutInflater.from(panel.getContext()).inflate(res.getIdentifier(name, "layout", pkg), panel, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < panel.getChildCount(); i++) {
			View v = panel.getChildAt(i);
			views.put(res.getResourceEntryName(v.getId()).toLowerCase(),
				new ViewWrapperAndAnchor(v instanceof TextView ? new TextViewWrapper((TextView) v) : new ViewWrapper(v)));
		}
		Class<?> script = Class.forName(pkg + ".designerscripts.LS_" + name);
		android.util.DisplayMetrics dm = res.getDisplayMetrics();
		Method variant = null;
		double nearest = Double.MAX_VALUE;
		for (Method m : script.getMethods()) {
			String[] size = m.getName().split("_");
			if (size.length != 3 || !size[1].contains("x"))
				continue;
			String[] wh = size[1].split("x");
			double distance = Math.abs(Integer.parseInt(wh[0]) - dm.widthPixels / dm.density)
				+ Math.abs(Integer.parseInt(wh[1]) - dm.heightPixels / dm.density);
			if (distance < nearest) {
				nearest = distance;
				variant = m;
			}
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
			.invoke(null, views, panel.getWidth(), panel.getHeight(), dm.density);
		if (variant != null)
			variant.invoke(null, views, panel.getWidth(), panel.getHeight(), dm.density);
		final BA ba = Common.processBA(module.getClass());
		for (String view : views.keySet()) {
			final View v = views.get(view).vw.view;
			try {
				module.getClass().getField("_" + view).set(module, v);
			} catch (NoSuchFieldException e) {
				// the module does not use this view
			}
			final String click = view + "_click";
			if (ba.htSubs.containsKey(click)) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View clicked) { ba.raiseEvent(clicked, click); }
				});
			}
		}
		return views;
	}

	/** Raises the event once the panel has had its first layout, so that it has its size. */
	public static void raiseOnFirstLayout(final View panel, final BA ba, final String event) {
		panel.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				panel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				ba.raiseEvent(null, event);
			}
		});
	}
}
