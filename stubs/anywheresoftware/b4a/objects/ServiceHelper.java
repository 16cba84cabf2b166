// Stand-in for the B4A runtime's ServiceHelper (no registry serves the B4A runtime). This app has
// no Starter service to wait for, so a service's create and start run at once.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final android.app.Service service;

	public ServiceHelper(android.app.Service service) {
		this.service = service;
	}

	public static void init() {
		// automatic foreground mode is not used: nothing to set up
	}

	public void StopAutomaticForeground() {
		service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA ba, boolean fromCreate) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			r.run(); // no layout to wait for
		}

		public static void removeWaitForLayout() {
			// nothing is queued
		}

		/** Gives back the intent that a receiver wrapped under "b4a_internal_intent". */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(intent);
		}
	}
}
