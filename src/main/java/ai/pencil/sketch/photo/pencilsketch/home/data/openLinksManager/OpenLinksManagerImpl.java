package ai.pencil.sketch.photo.pencilsketch.home.data.openLinksManager;

import ai.pencil.sketch.photo.pencilsketch.home.domain.openLinksManager.OpenLinksManager;

import ai.pencil.sketch.photo.pencilsketch.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Keeps the context it is given for the lifetime of this object.
 */
public final class OpenLinksManagerImpl implements OpenLinksManager {
	public final Context context;

	public OpenLinksManagerImpl(Context context) {
		this.context = context;
	}

	/** Opens this app's page in the store. */
	@Override
	public void rateUs() {
		open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
	}

	/** Shares the app's name and store address as text. */
	@Override
	public void shareApp() {
		Intent intent = new Intent(Intent.ACTION_SEND)
				.setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
						+ "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
		open(Intent.createChooser(intent, context.getString(R.string.shate_app)));
	}

	/** Opens the store's listing of apps found under this app's name. */
	@Override
	public void moreApps() {
		open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(context.getString(R.string.app_name)))));
	}

	private void open(Intent intent) {
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
