package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

class StateObserver(
  private val tag: Int,
  private val target: Any
  ) : LifecycleEventObserver {

  /**
   * The tag picks which target cast applies; a target of the wrong type throws ClassCastException.
   */
  override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    when (tag) {
      0 -> {
        val navController = target as NavController
        navController.s = event.a()
        // Back-stack entries are updated only when c is non-null.
        if (navController.c != null) {
          for (entry in navController.g) {
            entry.p = event.a()
            entry.e()
          }
        }
        Unit
      }
      else -> {
        val savedStateRegistry = target as SavedStateRegistry
        // Only start and stop change f; every other event leaves it as it was.
        if (event == Lifecycle.Event.ON_START) {
          savedStateRegistry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
          savedStateRegistry.f = false
        }
        Unit
      }
    }
  }
}
