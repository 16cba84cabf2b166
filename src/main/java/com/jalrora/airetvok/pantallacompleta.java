/*
 * Full-screen view of the TV stream: on its first layout it loads frmstreamfull and binds its
 * single player view to srvstream._exotv, the same player that main's live tab shows. Lifecycle
 * handling matches the other activities, and calling main.initializeProcessGlobals lets a process
 * that starts here still run the globals once. Its TV subs log ready and complete and toast
 * errors, like main's.
 */
package com.jalrora.airetvok;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

//Activity
public class pantallacompleta extends android.app.Activity {
	public static pantallacompleta mostCurrent;
	public static BA processBA;
	public android.widget.AbsoluteLayout _activity;
	public static Class<?> getObject() {
		return pantallacompleta.class;
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.jalrora.airetvok", "com.jalrora.airetvok.pantallacompleta");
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
		// Clearing the paused flag lets TV events reach this screen's subs even while main is
		// paused.
		processBA.setActivityPaused(false);
	}
	@Override
	protected void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
	}
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _playerfull = null;
public static String  _activity_create() throws Exception{
LayoutBuilder.loadLayout("frmstreamfull", mostCurrent._activity, mostCurrent);
mostCurrent._playerfull.setPlayer(srvstream._exotv);
return "";
}
public static String  _readytv() throws Exception{
Common.Log("ReadyTv");
return "";
}
public static String  _completetv() throws Exception{
Common.Log("CompleteTv");
return "";
}
public static String  _errortv(String _error) throws Exception{
Common.ToastMessageShow(_error, true);
return "";
}
}
