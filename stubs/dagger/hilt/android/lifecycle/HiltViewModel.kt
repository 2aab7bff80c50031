// Stand-in for Hilt's view-model annotation (see dagger/hilt/android/Annotations.kt).
package dagger.hilt.android.lifecycle

annotation class HiltViewModel
