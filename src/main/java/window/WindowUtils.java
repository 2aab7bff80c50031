/*
 * Static wrappers that each make one Android call on window insets, insets animations,
 * process-exit history or SDK extensions, keeping no state between calls.
 */
package window;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowUtils {

    public static int getSdkExtensionVersion() {
        // Returns the extension level installed for the Android R (API 30) SDK.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator,
                                                        long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getExitReasons(ActivityManager am) {
        // A null package selects the calling app's own package, pid 0 matches every process, and
        // maxNum 0 returns all stored exit records.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {}

    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // typeMask may combine several WindowInsets.Type bits; every selected type receives the
        // same insets.
        builder.setInsets(typeMask, insets);
    }
}
