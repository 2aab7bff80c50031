/*
 * Forwards invoke to the links manager's moreApps, which opens a store search for the app's name.
 */
package ai.pencil.sketch.photo.pencilsketch.home.domain.useCase;

import ai.pencil.sketch.photo.pencilsketch.home.data.openLinksManager.OpenLinksManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.home.domain.openLinksManager.OpenLinksManager;

public final class MoreAppUseCase {
	public final OpenLinksManager openLinksManager;

	/**
	 * Takes the concrete OpenLinksManagerImpl but stores it as the interface.
	 */
	public MoreAppUseCase(OpenLinksManagerImpl openLinksManager) {
		this.openLinksManager = openLinksManager;
	}

	public void invoke() {
		openLinksManager.moreApps();
	}
}
