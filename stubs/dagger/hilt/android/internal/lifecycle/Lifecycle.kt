// Stand-in for Hilt's view-model factory support: view models whose class name the activity
// component lists are built by the view model component; the others go to the default factory.
package dagger.hilt.android.internal.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import javax.inject.Provider
import kotlin.reflect.KClass

class RetainedLifecycleImpl : ActivityRetainedLifecycle, ViewModelLifecycle

class DefaultViewModelFactories {
    interface ActivityEntryPoint {
        fun getHiltInternalFactoryFactory(): InternalFactoryFactory
    }

    /** The Hilt view models' class names and the builder of their component. */
    class InternalFactoryFactory(
        @JvmField val keySet: Set<*>,
        @JvmField val viewModelComponentBuilder: ViewModelComponentBuilder,
    )
}

interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /** Class names of the Hilt view models. */
    fun getViewModelKeys(): Set<*>

    fun getViewModelComponentBuilder(): ViewModelComponentBuilder
}

class HiltViewModelFactory(
    private val keys: Set<*>,
    private val delegate: ViewModelProvider.Factory,
    private val builder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {
    interface ViewModelFactoriesEntryPoint {
        /** View model providers by class name. */
        fun getHiltViewModelMap(): Map<*, *>
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val name = modelClass.java.name
        if (name !in keys) return delegate.create(modelClass, extras)
        // Never cleared here, unlike Hilt, which clears it with the view model.
        val component = builder.savedStateHandle(extras.createSavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        @Suppress("UNCHECKED_CAST")
        return ((component as ViewModelFactoriesEntryPoint).getHiltViewModelMap()[name] as Provider<T>).get()
    }
}
