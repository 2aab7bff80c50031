package dalnobex.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lambdas.IndexedLambda;

public final class DalnoBexTask implements Runnable {
    public final int kind;
    public final Context context;

    public DalnoBexTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override 
    public final void run() {
        Context context = this.context;
        switch (kind) {
            case 0:
                // Core size 0 and max 1 with an unbounded queue: one worker at most, which may
                // exit once idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                // Kind 1 does the actual install on the worker thread, away from the caller.
                executor.execute(new DalnoBexTask(context, 1));
                return;
            default:
                IndexedLambda action = new IndexedLambda(12);
                // Kind 1 and every other nonzero kind install here, on the calling thread.
                ProfileInstaller.b(context, action, ProfileInstaller.a, false);
                return;
        }
    }
}
