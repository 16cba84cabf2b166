// Stand-in for the B4A runtime's BA (no registry serves the B4A runtime): the per-module object
// that holds a module's subs and raises events to them. Only the members the app calls.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static android.content.Context applicationContext;
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	public android.app.Service service;
	private boolean activityPaused = true;

	public BA(android.content.Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		anywheresoftware.b4a.keywords.Common.Density = applicationContext.getResources().getDisplayMetrics().density;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false; // this build has no debugger shell
	}

	public static void LogInfo(String message) {
		android.util.Log.i("B4A", message);
	}

	/** Whole numbers come without ".0"; the text always parses back with Double.parseDouble. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	/** Registers each static sub "_name" of the module under "name". */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
		}
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean isActivityPaused() {
		return activityPaused;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub registered under the event's lower-case name; nothing while paused unless allowed. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (activityPaused && !allowDuringPause)
			return null;
		Method sub = htSubs.get(event.toLowerCase());
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the module's hook sub of that name, if it has one; returns whether it ran. */
	public boolean runHook(String name, Object target, Object[] args) {
		if (!htSubs.containsKey(name))
			return false;
		raiseEvent2(target, true, name, false, args == null ? new Object[0] : args);
		return true;
	}
}
