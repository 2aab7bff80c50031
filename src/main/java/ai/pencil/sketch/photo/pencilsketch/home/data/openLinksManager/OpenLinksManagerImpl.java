package ai.pencil.sketch.photo.pencilsketch.home.data.openLinksManager;

import ai.pencil.sketch.photo.pencilsketch.home.domain.openLinksManager.OpenLinksManager;

import android.content.Context;

/**
 * Keeps the context it is given for the lifetime of this object.
 */
public final class OpenLinksManagerImpl implements OpenLinksManager {
	public final Context context;

	public OpenLinksManagerImpl(Context context) {
		this.context = context;
	}
}
