// Stand-in for Hilt's component builder interfaces, under the member names the generated code uses.
package dagger.hilt.android.internal.builders

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

interface ActivityRetainedComponentBuilder {
    /** Builds the component. */
    fun c(): ActivityRetainedComponent
}

interface ActivityComponentBuilder {
    /** Sets the activity. */
    fun a(activity: Activity): ActivityComponentBuilder

    /** Builds the component. */
    fun c(): ActivityComponent
}

interface ViewModelComponentBuilder {
    /** Sets the view model's saved state handle. */
    fun a(handle: SavedStateHandle): ViewModelComponentBuilder

    /** Sets the view model's lifecycle. */
    fun b(lifecycle: RetainedLifecycleImpl): ViewModelComponentBuilder

    /** Builds the component. */
    fun c(): ViewModelComponent
}
