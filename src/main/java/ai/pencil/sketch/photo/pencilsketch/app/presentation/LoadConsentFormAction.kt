/*
 * Invokable action that asks the consent form loader to load, passing empty callbacks for success,
 * failure and mobile-ads changes. None of those outcomes triggers any further work.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFormLoader

internal class LoadConsentFormAction(
    private val consentFormLoader: ConsentFormLoader
):()->Unit {
    override fun invoke() {
        consentFormLoader.load(
            onSuccess = ConsentFormNoOp1,
            onFailure = ConsentFormNoOp2,
            onMobileAdsChanges = ConsentFormNoOp3
        )
    }
}
