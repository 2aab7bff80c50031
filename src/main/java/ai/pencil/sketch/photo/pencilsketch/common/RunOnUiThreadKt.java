/*
 * Posts a function to a handler on the main looper, so it runs later on the main thread.
 */
package ai.pencil.sketch.photo.pencilsketch.common;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public abstract class RunOnUiThreadKt
{
	public static final void runOnUiThread(Function0 function)
	{
		new Handler(Looper.getMainLooper()).post(
				() -> function.invoke()
		);
	}
}
