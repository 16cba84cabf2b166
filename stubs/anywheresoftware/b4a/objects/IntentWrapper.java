// Stand-in for the B4A runtime's IntentWrapper (no registry serves the B4A runtime).
package anywheresoftware.b4a.objects;

public class IntentWrapper {
	private final android.content.Intent intent;

	public IntentWrapper(android.content.Intent intent) {
		this.intent = intent;
	}

	public android.content.Intent getObject() {
		return intent;
	}
}
