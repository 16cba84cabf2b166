/*
 * Robolectric tests of the three activities and the srvstream service, run on a 360 by 640 dp
 * xhdpi screen. Before each test the static BAs and the globals flag are cleared, and a local HTTP
 * server starts with four paths, each with a request counter: a playlist, an audio body, a page
 * that is not a playlist, and a 404. Stream tests point srvstream at those paths and poll the main
 * looper until the expected log lines, toasts or hit counts appear. Layout tests launch an
 * activity, let its first-layout event run, then compare view sizes and player bindings.
 */
package com.jalrora.airetvok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Concurrent because the server's handler threads increment the counters while the test thread
	 * reads them.
	 */
	private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
	private HttpServer server;
	private String base;

	@Before
	public void newProcess() throws Exception {
		// Robolectric keeps static fields between tests: start each one as a new process would.
		main.processBA = null;
		main.processGlobalsRun = false;
		srvstream.processBA = null;
		pantallacompleta.processBA = null;
		avisoweb.processBA = null;
		// Port 0 lets the system choose a free port, and base is built from the port actually
		// bound once the server runs.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Starts with #EXTM3U, the seven bytes the player's HLS check reads, so the TV source
		// counts as a playlist.
		serve("/tv.m3u8", 200, "#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
		serve("/radio", 200, "audio");
		serve("/notaplaylist", 200, "<html></html>");
		serve("/missing", 404, "");
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void serve(String path, int status, String body) {
		hits.put(path, new AtomicInteger());
		server.createContext(path, exchange -> {
			hits.get(path).incrementAndGet();
			byte[] bytes = body.getBytes("UTF-8");
			// A length of -1 tells HttpServer there is no body, so the 404 path sends headers
			// only.
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so that
		// events posted from player threads run.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static boolean logged(String message) {
		// Common.Log writes under the tag B4A, so this matches the subs' log lines exactly.
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(item -> item.msg.equals(message));
	}

	private ServiceController<srvstream> startService(String tv, String radio) {
		ServiceController<srvstream> service = Robolectric.buildService(srvstream.class).create();
		srvstream._urltv = base + tv;
		srvstream._urlradio = base + radio;
		return service.startCommand(0, 1);
	}

	/** Launches the activity and lets it lay out the layout that it loaded on its first layout. */
	private static <T extends Activity> T launch(Class<T> activity, Intent intent) {
		T launched = Robolectric.buildActivity(activity, intent).setup().get();
		// One simulated second lets the global-layout listener fire and _activity_create load the
		// layout.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return launched;
	}

	@Test
	public void mainLaysOutItsTabsAndStartsTheService() {
		main activity = launch(main.class, null);
		View content = activity.findViewById(android.R.id.content);
		assertTrue(content.getHeight() > 0);
		assertEquals(content.getWidth(), activity._tabmain.getWidth());
		assertEquals(content.getHeight(), activity._tabmain.getHeight());
		ShadowTabHost tabs = shadowOf(activity._tabmain);
		assertEquals("En vivo", shadowOf(tabs.getSpecByTag("pnlenvivo")).getIndicatorLabel());
		assertEquals("Radio", shadowOf(tabs.getSpecByTag("pnlradio")).getIndicatorLabel());
		assertEquals("Redes", shadowOf(tabs.getSpecByTag("pnlredes")).getIndicatorLabel());

		// Robolectric's TabHost keeps the tab panels out of the window: lay out the first by hand.
		View panel = shadowOf(tabs.getSpecByTag("pnlenvivo")).getContentView();
		assertEquals(activity._tabmain.getTabContentView().getHeight(), panel.getHeight());
		panel.measure(View.MeasureSpec.makeMeasureSpec(panel.getWidth(), View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec(panel.getHeight(), View.MeasureSpec.EXACTLY));
		panel.layout(0, 0, panel.getWidth(), panel.getHeight());
		// xhdpi means 2 pixels per dp, so dp sizes from the designer script are doubled.
		float scale = 2;
		View full = panel.findViewById(R.id.lblpantallacompleta);
		View contact = panel.findViewById(R.id.lblinfocontacto);
		TextView info4 = panel.findViewById(R.id.lblinfo4);
		assertEquals(panel.getHeight() - (int) (190 * scale), activity._playertv.getHeight());
		assertEquals(activity._playertv.getBottom(), full.getTop());
		assertEquals(full.getBottom(), contact.getTop());
		assertEquals(panel.getHeight() - (int) (45 * scale), info4.getTop());
		// Expected designer text scaling. For example, a 720 by 1000 pixel panel gives (1720 /
		// 1600 - 1) * 0.5 + 1 = 1.0375 times the default text size.
		double factor = ((panel.getWidth() + panel.getHeight()) / (800.0 * scale) - 1) * 0.5 + 1;
		assertEquals(factor * new TextView(activity).getTextSize(), info4.getTextSize(), 0.01);

		assertSame(srvstream._exotv, activity._playertv.getPlayer());
		assertSame(srvstream._exoradio, activity._playerradio.getPlayer());
		// The StartService call in _activity_create is recorded by the shadow application, not
		// run.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(srvstream.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void bothStreamsBecomeReadyAndMainHearsIt() throws Exception {
		// Main must be created and resumed so that its BA is unpaused and the player events reach
		// its subs.
		Robolectric.buildActivity(main.class).setup();
		ServiceController<srvstream> service = startService("/tv.m3u8", "/radio");
		await(() -> logged("ReadyTv") && logged("CompleteTv") && logged("ReadyRadio") && logged("CompleteRadio"));
		service.destroy();
	}

	@Test
	public void aFailedStreamIsShownAndPreparedAgainUntilTheServiceStops() throws Exception {
		Robolectric.buildActivity(main.class).setup();
		ServiceController<srvstream> service = startService("/notaplaylist", "/missing");
		// The toast texts are the exceptions' toString, hence the class name prefix.
		await(() -> ShadowToast.showedToast("java.io.IOException: Not an HLS playlist: " + base + "/notaplaylist")
			&& ShadowToast.showedToast("java.io.IOException: HTTP 404 Not Found")
			&& hits.get("/notaplaylist").get() >= 2 && hits.get("/missing").get() >= 2);
		service.destroy();
		// Tries already under way end; the events they raise reach a paused BA and start no more.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		// The count taken once the in-flight tries have settled must stay the same over a further
		// 300 ms.
		int tries = hits.get("/notaplaylist").get();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(tries, hits.get("/notaplaylist").get());
	}

	@Test
	public void whileMainIsPausedTvEventsGoToTheFullScreen() throws Exception {
		// With main paused its BA drops the events, so the log lines can only come from the
		// resumed full-screen activity.
		Robolectric.buildActivity(main.class).setup().pause();
		Robolectric.buildActivity(pantallacompleta.class).setup();
		ServiceController<srvstream> service = startService("/tv.m3u8", "/radio");
		await(() -> logged("ReadyTv") && logged("CompleteTv"));
		service.destroy();
	}

	@Test
	public void aBroadcastStartsTheServiceWithTheOriginalIntent() {
		Intent broadcast = new Intent("com.jalrora.airetvok.TEST");
		// A receiver created directly and fed an arbitrary action must forward it as a service
		// start.
		new srvstream.srvstream_BR().onReceive(app, broadcast);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(srvstream.class.getName(), started.getComponent().getClassName());
		assertEquals(broadcast.getAction(), ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
	}

	@Test
	public void clickingFullScreenShowsTheTvPlayerFullScreen() {
		main activity = launch(main.class, null);
		View panel = shadowOf(shadowOf(activity._tabmain).getSpecByTag("pnlenvivo")).getContentView();
		// The click listener was installed by loadLayout because main has a
		// lblpantallacompleta_click sub.
		panel.findViewById(R.id.lblpantallacompleta).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(pantallacompleta.class.getName(), started.getComponent().getClassName());

		// Launched with the recorded intent, as the system would have done.
		pantallacompleta full = launch(pantallacompleta.class, started);
		assertTrue(full._activity.getHeight() > 0);
		assertEquals(full._activity.getWidth(), full._playerfull.getWidth());
		assertEquals(full._activity.getHeight(), full._playerfull.getHeight());
		assertSame(srvstream._exotv, full._playerfull.getPlayer());
	}

	@Test
	public void theWebScreenShowsTheAddressItWasStartedWith() {
		Intent intent = new Intent(app, avisoweb.class).setData(Uri.parse("https://aviso.example/hoy"));
		avisoweb web = launch(avisoweb.class, intent);
		WebView view = web._webaire;
		assertTrue(web._activity.getHeight() > 0);
		// Robolectric's WebView measures nothing: check the place that the script gave it.
		AbsoluteLayout.LayoutParams place = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		assertEquals(0, place.x + place.y);
		assertEquals(web._activity.getWidth(), place.width);
		assertEquals(web._activity.getHeight(), place.height);
		// Robolectric's WebView only records the URL and fetches nothing, so a made-up host works.
		assertEquals("https://aviso.example/hoy", shadowOf(view).getLastLoadedUrl());
	}
}
