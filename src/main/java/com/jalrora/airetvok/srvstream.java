/*
 * Runs as an Android service that owns two media players held in static fields: one plays the
 * radio address as a URI source and one plays the TV address as an HLS stream. onCreate builds the
 * process-wide BA once. onStartCommand routes each start through StarterHelper to handleStart,
 * which raises service_start, and that event prepares both streams. Player events arrive at the
 * _exotv_* and _exoradio_* handlers. These restart a stream after an error and forward ready,
 * complete and error notices by sub name to the main activity or, for TV while main is paused, to
 * pantallacompleta.
 */
package com.jalrora.airetvok;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service
public class srvstream extends  android.app.Service {
	/**
	 * Set in onCreate and cleared in onDestroy; the player handlers reach the other modules and
	 * the ServiceHelper through it, so they need a live service instance.
	 */
	static srvstream mostCurrent;
	public static class srvstream_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			// Turns any received broadcast into a start of this service, carrying the received
			// intent as the b4a_internal_intent extra; a null intent starts the service without
			// the extra.
			BA.LogInfo("** Receiver (srvstream) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, srvstream.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    public Common __c = null;
	/**
	 * Shared by every instance in the process; created only by the first onCreate and not cleared
	 * in onDestroy.
	 */
	public static BA processBA;
	private ServiceHelper _service;
    public static Class<?> getObject() {
		return srvstream.class;
	}

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process runs this block. It builds the BA, calls
        // main.initializeProcessGlobals by reflection and loads the sub table that handleStart
        // later looks up.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.jalrora.airetvok", "com.jalrora.airetvok.srvstream");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any reflection failure, such as main lacking that method, aborts creation as an
                // unchecked exception.
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.jalrora.airetvok.srvstream", processBA, _service,
                anywheresoftware.b4a.keywords.Common.Density);
        }
        // When startFromServiceCreate returns false, service_create is not raised here; the
        // runnable queued in onStartCommand raises it before the first start instead.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (srvstream) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards to onStartCommand with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If StarterHelper.onStartCommand returns true, it is given the runnable that runs
        // handleStart. Otherwise a wait-for-layout runnable is queued that raises service_create,
        // then the start, and finally removes the wait.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
			;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (srvstream) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the system kills the service it is not recreated until a new
		// start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (srvstream) Start **");
    	// If no service_start sub was loaded, a start does nothing. A sub with parameters receives
    	// the intent wrapped by StarterHelper, as _service_start below does.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (srvstream) Destroy **");
    	// The destroy event is raised before mostCurrent and processBA.service are cleared, so its
    	// handler can still reach this instance.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}
/**
 * Holds the media source last built by _iniciarradio; replaced on each restart.
 */
public static Object _objradio = null;
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _exoradio = null;
public static String _urlradio = "";
public static anywheresoftware.b4a.phone.Phone _ph = null;
public static Object _objtv = null;
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _exotv = null;
public static String _urltv = "";
public com.jalrora.airetvok.main _main = null;
public com.jalrora.airetvok.starter _starter = null;
public com.jalrora.airetvok.avisoweb _avisoweb = null;
public com.jalrora.airetvok.firebasemessaging _firebasemessaging = null;
public com.jalrora.airetvok.fonts _fonts = null;
public com.jalrora.airetvok.pantallacompleta _pantallacompleta = null;
public com.jalrora.airetvok.httputils2service _httputils2service = null;
/**
 * Returns True for every error and stack trace passed in.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _exoradio_complete() throws Exception{
// Needs mostCurrent to be set: main is reached through the service instance's _main field and only
// called when it defines CompleteRadio.
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,mostCurrent._main.getObject(),"CompleteRadio")) {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"CompleteRadio");}
return "";
}
public static String  _exoradio_error(String _error) throws Exception{
// Restart the radio stream after an error
_iniciarradio();
// After the restart, the error text goes to main's ErrorRadio, if defined.
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,mostCurrent._main.getObject(),"ErrorRadio")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"ErrorRadio",_error);}
return "";
}
public static String  _exoradio_ready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,mostCurrent._main.getObject(),"ReadyRadio")) {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"ReadyRadio");}
return "";
}
public static String  _exotv_complete() throws Exception{
// SubExists is checked on main only; the same sub name is then called on pantallacompleta when
// main is paused, and nothing is called when both are paused.
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,mostCurrent._main.getObject(),"CompleteTv")) {
// While Main is paused, only the running full-screen activity is notified
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) {
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._pantallacompleta.getObject())) {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._pantallacompleta.getObject(),"CompleteTv");
};
}else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"CompleteTv");
};};
return "";
}
public static String  _exotv_error(String _error) throws Exception{
// Restart the TV stream after an error
_iniciartv();
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,mostCurrent._main.getObject(),"ErrorTv")) {
// While Main is paused, only the running full-screen activity is notified
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) {
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._pantallacompleta.getObject())) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._pantallacompleta.getObject(),"ErrorTv",_error);
};
}else {
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"ErrorTv",_error);
};
};
return "";
}
public static String  _exotv_ready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,mostCurrent._main.getObject(),"ReadyTv")) {
// While Main is paused, only the running full-screen activity is notified
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) {
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._pantallacompleta.getObject())) {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._pantallacompleta.getObject(),"ReadyTv");
};
}else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"ReadyTv");
};
};
return "";
}
public static String  _iniciarradio() throws Exception{
// Builds a fresh source from _urlradio on every call and prepares it, so _exoradio must already be
// initialized by _service_create.
_objradio = _exoradio.CreateUriSource(_urlradio);
_exoradio.Prepare(_objradio);
return "";
}
public static String  _iniciartv() throws Exception{
// Same as _iniciarradio but with an HLS source built from _urltv.
_objtv = _exotv.CreateHLSSource(_urltv);
_exotv.Prepare(_objtv);
return "";
}
public static String  _process_globals() throws Exception{
// Creates both players and the Phone object and sets the two stream addresses; these objects must
// exist before _service_create calls Initialize on them.
_objradio = new Object();
_exoradio = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_urlradio = "http://radio-stream.example:8248";
_ph = new anywheresoftware.b4a.phone.Phone();
_objtv = new Object();
_exotv = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_urltv = "https://tv-stream.example/live/playlist.m3u8";
return "";
}
public static String  _service_create() throws Exception{
// The event prefixes "exotv" and "exoradio" match the _exotv_* and _exoradio_* handlers in this
// class.
_exotv.Initialize(processBA,"exotv");
_exoradio.Initialize(processBA,"exoradio");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends automatic foreground mode, then prepares TV before radio on every start command, rebuilding
// both sources.
mostCurrent._service.StopAutomaticForeground();
_iniciartv();
_iniciarradio();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
