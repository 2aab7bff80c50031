package ai.pencil.sketch.photo.pencilsketch.home.domain.openLinksManager;

/**
 * Opens the store and share links of this app.
 */
public interface OpenLinksManager {
    void rateUs();

    void shareApp();

    void moreApps();
}
