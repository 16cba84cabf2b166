/*
 * Main screen: on its first layout it loads frmmain and fills a TabHost with three tabs, each
 * panel loading its own layout. It then binds the two player views to the TV and radio players
 * held in srvstream and starts that service. As in the other activities, the first onCreate in the
 * process creates the static BA, registers the module's subs and runs initializeProcessGlobals,
 * and onResume and onPause keep the BA's paused flag current. The ready and complete subs only log
 * their event name, and the error subs show the message as a long toast.
 */
package com.jalrora.airetvok;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

//Activity
public class main extends android.app.Activity {
	public static main mostCurrent;
	public static BA processBA;
	/**
	 * Set once and never cleared in this code, so the globals run at most once per process,
	 * whichever activity is created first.
	 */
	static boolean processGlobalsRun = false;
	public android.widget.AbsoluteLayout _activity;
	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.jalrora.airetvok", "com.jalrora.airetvok.main");
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		setContentView(_activity = new android.widget.AbsoluteLayout(this));
		// The layout is loaded once the activity has its size.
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
	/** Runs every module's process globals once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set before the call, so if _process_globals throws, the flag stays true and later calls
		// return without trying again.
		processGlobalsRun = true;
		try {
			srvstream._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public android.widget.TabHost _tabmain = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _playertv = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _playerradio = null;
public static String  _activity_create() throws Exception{
LayoutBuilder.loadLayout("frmmain", mostCurrent._activity, mostCurrent);
android.widget.TabHost tabs = mostCurrent._tabmain;
tabs.setup();
String[] titles = {"En vivo", "Radio", "Redes"};
String[] layouts = {"pnlenvivo", "pnlradio", "pnlredes"};
final android.widget.AbsoluteLayout[] panels = new android.widget.AbsoluteLayout[3];
for (int i = 0; i < 3; i++) {
final android.widget.AbsoluteLayout panel = panels[i] = new android.widget.AbsoluteLayout(mostCurrent);
// Each tab's tag is its layout name, and the factory hands back the same panel every time the tab
// is shown.
tabs.addTab(tabs.newTabSpec(layouts[i]).setIndicator(titles[i]).setContent(tag -> panel));
}
// The panels take the size that the tab content gets once the tabs are in place.
android.widget.AbsoluteLayout.LayoutParams lp = (android.widget.AbsoluteLayout.LayoutParams) tabs.getLayoutParams();
// Forces an immediate layout at the place and size that frmmain gave the TabHost. Without it the
// tab content view would still be 0 by 0 here, and the panel layouts would be scripted for a zero
// size.
tabs.measure(android.view.View.MeasureSpec.makeMeasureSpec(lp.width, android.view.View.MeasureSpec.EXACTLY),
	android.view.View.MeasureSpec.makeMeasureSpec(lp.height, android.view.View.MeasureSpec.EXACTLY));
tabs.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
android.view.View content = tabs.getTabContentView();
for (int i = 0; i < 3; i++) {
panels[i].layout(0, 0, content.getWidth(), content.getHeight());
LayoutBuilder.loadLayout(layouts[i], panels[i], mostCurrent);
}
// The player views come from the panel layouts, so binding has to wait for the loop above.
mostCurrent._playertv.setPlayer(srvstream._exotv);
mostCurrent._playerradio.setPlayer(srvstream._exoradio);
Common.StartService(processBA, srvstream.getObject());
return "";
}
public static String  _lblpantallacompleta_click() throws Exception{
Common.StartActivity(processBA, pantallacompleta.getObject());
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
public static String  _readyradio() throws Exception{
Common.Log("ReadyRadio");
return "";
}
public static String  _completeradio() throws Exception{
Common.Log("CompleteRadio");
return "";
}
public static String  _errorradio(String _error) throws Exception{
Common.ToastMessageShow(_error, true);
return "";
}
}
