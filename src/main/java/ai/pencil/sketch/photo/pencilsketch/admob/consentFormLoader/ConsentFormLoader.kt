package ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader;

/**
 * Requests the user's consent; the callbacks report the form loaded, a failure, and a change
 * that may affect mobile ads.
 */
public interface ConsentFormLoader {
    /**
     * Callers must pass all three callbacks; none has a default.
     */
    fun load(onSuccess: () -> Unit, onFailure: () -> Unit, onMobileAdsChanges: () -> Unit)
}
