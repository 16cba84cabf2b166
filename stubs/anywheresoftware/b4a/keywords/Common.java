// Stand-in for the B4A runtime's Common keywords (no registry serves the B4A runtime). A component
// is the module class that getObject() returns; its static processBA says whether it runs.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static float Density = 1;

	static BA processBA(Object component) {
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		for (java.lang.reflect.Method m : ((Class<?>) component).getMethods()) {
			if (m.getName().equals("_" + sub.toLowerCase()))
				return true;
		}
		return false;
	}

	public static boolean IsPaused(BA ba, Object component) {
		BA target = processBA(component);
		return target == null || target.isActivityPaused();
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return CallSubNew2(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object... args) {
		BA target = processBA(component);
		Object result = target == null ? null : target.raiseEvent(component, sub, args);
		return result == null ? "" : result;
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new android.content.Intent(BA.applicationContext, (Class<?>) service));
	}

	public static void StartActivity(BA ba, Object activity) {
		BA.applicationContext.startActivity(new android.content.Intent(BA.applicationContext, (Class<?>) activity)
			.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		android.widget.Toast.makeText(BA.applicationContext, message,
			longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}
}
