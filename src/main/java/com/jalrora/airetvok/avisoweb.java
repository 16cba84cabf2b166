/*
 * Shows a web view filling the window, loaded with the address in its starting intent's data.
 * onCreate records the instance in mostCurrent, creates the static BA and runs the process globals
 * only on the first creation in the process. It then installs an empty absolute layout and defers
 * _activity_create until that layout has its size. onResume and onPause set the BA's paused flag,
 * which gates events raised through it.
 */
package com.jalrora.airetvok;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

//Activity
public class avisoweb extends android.app.Activity {
	public static avisoweb mostCurrent;
	public static BA processBA;
	public android.widget.AbsoluteLayout _activity;
	public static Class<?> getObject() {
		return avisoweb.class;
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.jalrora.airetvok", "com.jalrora.airetvok.avisoweb");
			processBA.loadHtSubs(this.getClass());
			main.initializeProcessGlobals();
		}
		setContentView(_activity = new android.widget.AbsoluteLayout(this));
		LayoutBuilder.raiseOnFirstLayout(_activity, processBA, "activity_create");
	}
	@Override
	protected void onResume() {
		super.onResume();
		mostCurrent = this;
		processBA.setActivityPaused(false);
	}
	@Override
	protected void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
	}
public android.webkit.WebView _webaire = null;
public static String  _activity_create() throws Exception{
// Shows the web address that the activity was started with.
LayoutBuilder.loadLayout("frmweb", mostCurrent._activity, mostCurrent);
// _webaire starts null and is filled from the loaded layout, so this call must follow loadLayout.
mostCurrent._webaire.loadUrl(mostCurrent.getIntent().getDataString());
return "";
}
}
