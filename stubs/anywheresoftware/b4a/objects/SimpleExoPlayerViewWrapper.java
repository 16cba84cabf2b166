// Stand-in for the B4A ExoPlayer library's player view (no registry serves it): it renders
// nothing and only holds the player bound to it.
package anywheresoftware.b4a.objects;

public class SimpleExoPlayerViewWrapper extends android.view.View {
	private SimpleExoPlayerWrapper player;

	public SimpleExoPlayerViewWrapper(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPlayer(SimpleExoPlayerWrapper player) {
		this.player = player;
	}

	public SimpleExoPlayerWrapper getPlayer() {
		return player;
	}
}
