/*
 * Checks cropping end to end on the 300x200 photo from photoFile, and checks cropRect directly on
 * numbers. The cropped bitmap is read from the activity's argument holder under the cropped-image
 * navigation key.
 */
package ai.pencil.sketch.photo.pencilsketch

import android.graphics.Bitmap
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selletra.cropper.cropRect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun croppedWith(ratio: String): Bitmap {
        val phone = Phone()
        phone.openSketching(photoFile(folder.root), ratio)
        return phone.activity.activityViewModel.argumentHolder.find<Bitmap>("CROPPED_IMAGE_NAVIGATION_ARGUMENT_KEY")!!
    }

    @Test
    fun pickedPhotoIsCroppedSquareForSketching() {
        val cropped = croppedWith("1:1")
        // 180 matches cropRect at overlay 0.9: min(300, 200) * 0.9. The crop screen also requests
        // its interstitial ad.
        assertEquals(180 to 180, cropped.width to cropped.height)
        assertTrue("Home to crop screen ad key" in InterstitialAd.requested)
    }

    @Test
    fun originalRatioKeepsThePhotosShape() {
        val cropped = croppedWith("Original")
        // Original keeps the 3:2 shape: 300 * 0.9 = 270 by 200 * 0.9 = 180.
        assertEquals(270 to 180, cropped.width to cropped.height)
    }

    @Test
    fun cropAreaIsTheLargestCentredRatioScaledByTheOverlay() {
        val photo = IntSize(300, 200)
        // Ratio 1/2 caps the width at 100, giving 90 by 180 at (105, 10). Ratio 2 at overlay 1
        // fills the width, giving 300 by 150 with its top at 25.
        assertEquals(IntRect(60, 10, 240, 190), cropRect(photo, 1f, 0.9f))
        assertEquals(IntRect(15, 10, 285, 190), cropRect(photo, -1f, 0.9f))
        assertEquals(IntRect(105, 10, 195, 190), cropRect(photo, 1 / 2f, 0.9f))
        assertEquals(IntRect(0, 25, 300, 175), cropRect(photo, 2f, 1f))
    }
}
