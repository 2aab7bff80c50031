/*
 * Adapts a Runnable to a Choreographer frame callback, running it on each frame it is posted for.
 */
package dalnobex.tasks;

import android.view.Choreographer;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackTask(Runnable task) {
        this.task = task;
    }

    @Override 
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
