// Stand-in for Hilt's application context module: it only carries the application context.
package dagger.hilt.android.internal.modules

import android.content.Context

class ApplicationContextModule(@JvmField val applicationContext: Context)
