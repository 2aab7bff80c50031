/*
 * Creates threads that all share the given name and daemon flag.
 */
package threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
  private val name: String, 
  private val daemon: Boolean
  ) : ThreadFactory {

  override fun newThread(runnable: Runnable): Thread {
    val thread = Thread(runnable, name)
    thread.isDaemon = daemon
    return thread
  }
}
