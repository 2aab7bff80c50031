package tasks

import android.app.Activity
import androidx.compose.material.ripple.RippleHostView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import store.StoreTask

class TaskRunnable(
  private val tag: Int,
  private val target: Any
  ) : Runnable {

  override fun run() {
    when (tag) {
      0 -> RippleHostView.a(target as RippleHostView)
      1 -> ActivityCompat.h(target as Activity)
      2 -> {
        val processLifecycleOwner = target as ProcessLifecycleOwner
        val lifecycleOwner: ProcessLifecycleOwner = ProcessLifecycleOwner.u
        val n = processLifecycleOwner.n
        val lifecycleRegistry: LifecycleRegistry = processLifecycleOwner.r
        // With n at zero, pause is dispatched and o is set so the stop check below can follow.
        if (n == 0) {
          processLifecycleOwner.o = true
          lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE)
        }

        // Stop is sent only after pause was recorded and m is also zero, so a stop never comes
        // before its pause.
        if (processLifecycleOwner.m == 0 && processLifecycleOwner.o) {
          lifecycleRegistry.f(Lifecycle.Event.ON_STOP)
          processLifecycleOwner.p = true
        }
      }

      else -> {
        val workInitializer: WorkInitializer = target as WorkInitializer
        // The store task with tag 4 wraps this initializer and is handed to the event store's y.
        val removeStorageHooksTask: StoreTask = StoreTask(4, workInitializer)
        val sQLiteEventStore = workInitializer.d
        (sQLiteEventStore as SQLiteEventStore).y(removeStorageHooksTask)
        Unit
      }
    }
  }
}
