package ai.pencil.sketch.photo.pencilsketch.app.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs member injection once the activity's context becomes available.
 */
class Hilt_MainActivity$1 implements OnContextAvailableListener {
	public final Hilt_MainActivity activity;

	public Hilt_MainActivity$1(Hilt_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		Hilt_MainActivity activity = this.activity;
		// Set the flag before injecting so a re-entrant call cannot inject a second time.
		if (!activity.injected) {
			activity.injected = true;
			((MainActivity_GeneratedInjector)activity.generatedComponent()).injectMainActivity((MainActivity) activity);
		}
	}
}
