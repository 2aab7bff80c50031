/*
 * Static wrappers, each making one Android platform call for audio volume, precomputed text
 * parameters or display cutouts; no state is kept between calls.
 */
package display;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayUtils {

    public static int getMinStreamVolume(AudioManager audio) {
        // Returns the lowest volume index the music stream accepts.
        return audio.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildTextParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams params, int mode) {
        // The mode is stored as given, with no check; meaningful values are the
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE constants.
        params.layoutInDisplayCutoutMode = mode;
    }
}
