package ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader

import android.app.Activity

/**
 * Holds the Activity passed at construction.
 */
class ConsentFromLoaderImpl(
    private val activity: Activity
) : ConsentFormLoader
