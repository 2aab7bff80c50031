// Stand-in for Hilt's component builder interfaces.
package dagger.hilt.android.internal.builders

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

interface ActivityRetainedComponentBuilder {
    /** Builds the component. */
    fun build(): ActivityRetainedComponent
}

interface ActivityComponentBuilder {
    /** Sets the activity. */
    fun activity(activity: Activity): ActivityComponentBuilder

    /** Builds the component. */
    fun build(): ActivityComponent
}

interface ViewModelComponentBuilder {
    /** Sets the view model's saved state handle. */
    fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder

    /** Sets the view model's lifecycle. */
    fun viewModelLifecycle(lifecycle: RetainedLifecycleImpl): ViewModelComponentBuilder

    /** Builds the component. */
    fun build(): ViewModelComponent
}
