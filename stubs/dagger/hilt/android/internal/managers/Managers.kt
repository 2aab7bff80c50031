// Stand-in for Hilt's component managers: they build the generated components on first use.
package dagger.hilt.android.internal.managers

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.internal.GeneratedComponentManager

fun interface ComponentSupplier {
    fun get(): Any
}

class ApplicationComponentManager(private val supplier: ComponentSupplier) : GeneratedComponentManager<Any> {
    private val component by lazy { supplier.get() }

    override fun generatedComponent(): Any = component
}

class ActivityRetainedComponentManager {
    interface ActivityRetainedComponentBuilderEntryPoint {
        fun retainedComponentBuilder(): ActivityRetainedComponentBuilder
    }

    interface ActivityRetainedLifecycleEntryPoint {
        fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle
    }
}

/** Builds the activity's component from the application's singleton component. */
class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    interface ActivityComponentBuilderEntryPoint {
        fun activityComponentBuilder(): ActivityComponentBuilder
    }

    private val component by lazy {
        val singleton = (activity.application as GeneratedComponentManager<*>).generatedComponent()
        // Hilt keeps the retained component in a view model so it outlives configuration changes;
        // this stub builds a fresh one for every activity component.
        val retained: ActivityRetainedComponent =
            (singleton as ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint).retainedComponentBuilder().build()
        (retained as ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(activity).build()
    }

    /** The activity's component. */
    override fun generatedComponent(): Any = component
}
