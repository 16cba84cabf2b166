// Stand-in for the B4A ExoPlayer library's player (no registry serves it). It plays nothing: it
// opens the source for real and raises the player's events on the main thread through the BA.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SimpleExoPlayerWrapper {
	private BA ba;
	private String eventName;

	private static class Source {
		final String url;
		final boolean hls;
		Source(String url, boolean hls) { this.url = url; this.hls = hls; }
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase();
	}

	public Object CreateUriSource(String url) {
		return new Source(url, false);
	}

	public Object CreateHLSSource(String url) {
		return new Source(url, true);
	}

	/** Opens the source in the background: ready once open, complete at its end, error on failure. */
	public void Prepare(Object source) {
		final Source s = (Source) source;
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(s.url).openConnection();
					if (connection.getResponseCode() >= 400)
						throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
					try (InputStream in = connection.getInputStream()) {
						if (s.hls && !new String(in.readNBytes(7), "UTF-8").equals("#EXTM3U"))
							throw new IOException("Not an HLS playlist: " + s.url);
						raise("_ready");
						byte[] buffer = new byte[8192];
						while (in.read(buffer) != -1) {
						}
					}
					raise("_complete");
				} catch (Exception e) {
					raise("_error", e.toString());
				}
			}
		}).start();
	}

	private void raise(final String event, final Object... params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + event, params);
			}
		});
	}
}
