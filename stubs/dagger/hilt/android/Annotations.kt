// Stand-in for Hilt's Android annotations (hilt-android cannot share the classpath with the
// lifecycle 2.8 that Compose needs). The generated components in the project do the injection.
package dagger.hilt.android

import kotlin.reflect.KClass

annotation class HiltAndroidApp

annotation class AndroidEntryPoint(val value: KClass<*> = Any::class)

/** Lifecycle of the activity-retained component. */
interface ActivityRetainedLifecycle

/** Lifecycle of a view model component. */
interface ViewModelLifecycle
