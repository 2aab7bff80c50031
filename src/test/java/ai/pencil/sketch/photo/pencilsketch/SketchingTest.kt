/*
 * Opens a photo in the sketching screen, takes its SketchingViewModel and applies effects by their
 * shown names, then checks the resulting bitmaps, the premium and service-backed styles, the
 * filter load error, the per-screen effect cache and the hand-over to the save screen. apply waits
 * on the model's flows rather than on the UI, and each test gets a fresh TemporaryFolder for its
 * photo files.
 */
package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.data.cache.WeakCacheStorage
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.SketchingViewModel
import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchingTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val phone = Phone()

    private fun sketching(): SketchingViewModel {
        // The photo file is written into the temporary folder, so it goes away with the test.
        phone.openSketching(photoFile(folder.root))
        return phone.screenModel()
    }

    /** Applies the effect named [name] and returns the sketch it shows. */
    private fun SketchingViewModel.apply(name: String): Bitmap {
        // Effects can arrive after the screen opens, so apply waits until one shows this name.
        phone.waitUntil { effectsFlow.value.any { it.name.resolve(phone.activity) == name } }
        // Kept to tell a newly published sketch from the old one by identity.
        val before = sketchedImage.value
        onApplySketchingEffect(effectsFlow.value.first { it.name.resolve(phone.activity) == name }.imageEffect)
        // Waiting on the flag alone could pass before the effect even starts; a new bitmap object
        // shows a result landed.
        phone.waitUntil { !applyingEffect.value && sketchedImage.value !== before }
        return sketchedImage.value
    }

    /**
     * Copies every pixel with the row stride equal to the width, giving a flat array that can be
     * compared.
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    @Test
    fun everyLocalEffectChangesThePhoto() {
        val model = sketching()
        val original = model.originalImage.pixels()
        // The eight local effects, each applied in turn on the same screen.
        val results = listOf("Pencil 1", "Pencil 2", "Pencil 3", "Pencil 4", "Pencil 5", "Color", "Color 2", "Sepia")
            .associateWith { model.apply(it).pixels() }
        results.forEach { (name, pixels) -> assertFalse("$name left the photo as it was", pixels.contentEquals(original)) }
        // IntArray compares by identity, so each result becomes a List; eight distinct lists mean
        // no two effects gave the same pixels.
        assertEquals(results.size, results.values.map { it.toList() }.toSet().size)
    }

    @Test
    fun pencil5LeavesAFlatBlueAreaLight() {
        // A flat 300 by 200 area whose red is 30, saved as lossless PNG so the colour survives.
        val blue = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 60, 230)) }
        val photo = folder.newFile("blue.png").apply { outputStream().use { blue.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        phone.openSketching(photo)
        val sketch = phone.screenModel<SketchingViewModel>().apply("Pencil 5")
        // Starting from a red of 30, a centre red above 200 shows the effect lifted the blue area
        // far toward light.
        assertTrue(Color.red(sketch.getPixel(sketch.width / 2, sketch.height / 2)) > 200)
    }

    /**
     * Grants the premium_year purchase through the billing manager's connector, then waits until
     * the view model reports premium.
     */
    private fun grantPremium(model: SketchingViewModel) {
        ((phone.activity.application as App).billingManager as BillingManagerImpl).iapConnector.a().grant("premium_year")
        phone.waitUntil { model.premiumState.value }
    }

    @Test
    fun artStyleGivesTheStyledContentSize() {
        val model = sketching()
        grantPremium(model)
        val styled = model.apply("Art 1")
        // The styled result is 384 by 384 whatever the photo's own size.
        assertEquals(384 to 384, styled.width to styled.height)
    }

    @Test
    fun deepArtStyleIsPolledToTheServiceResult() {
        val model = sketching()
        grantPremium(model)
        val styled = model.apply("Ocean")
        // The deep art result keeps the photo's dimensions.
        assertEquals(model.originalImage.width to model.originalImage.height, styled.width to styled.height)
        // The stand-in service tints half-way to the style's blue (0x1565C0).
        val original = model.originalImage.getPixel(5, 5)
        // Expected blue is the mean of the photo's blue and 0xC0: a photo blue of 64 gives (64 +
        // 192) / 2 = 128, and the styled pixel may be off by up to 11.
        val blue = (android.graphics.Color.blue(original) + 0xC0) / 2
        assertTrue(Math.abs(android.graphics.Color.blue(styled.getPixel(5, 5)) - blue) < 12)
    }

    @Test
    fun unreachableServiceShowsTheFilterLoadError() {
        // Touched first so that whatever its initialisation does happens before the property is
        // overridden.
        Phone.deepArt
        // Points the service at a local address the test expects nothing to answer, so loading the
        // filters fails.
        System.setProperty("deepart.baseUrl", "http://127.0.0.1:9")
        try {
            sketching()
            phone.waitUntil { ShadowToast.getTextOfLatestToast() == "An error occurred while loading filters" }
        } finally {
            // System properties are process-wide, so the working address is put back even when the
            // wait fails.
            System.setProperty("deepart.baseUrl", Phone.deepArt.baseUrl)
        }
    }

    @Test
    fun sketchesAreCachedPerScreenAndDroppedWithIt() {
        val model = sketching()
        phone.tap("Pencil 1")
        phone.waitUntil { !model.applyingEffect.value && model.sketchedImage.value !== model.originalImage }
        // The cast reaches the storage's map, kept here to check it again after leaving the
        // screen.
        val cache = (model.cacheStorage as WeakCacheStorage).cache
        // Bitmap does not override equals, so this asserts the entry under this key is the very
        // sketch shown.
        assertEquals(model.sketchedImage.value, cache["LocalImageEffect1"])

        phone.activity.onBackPressed()
        phone.tap("Yes")
        phone.waitUntil { phone.shows("Start sketching") }
        // The same map read before leaving is now empty, so leaving the screen cleared the cache.
        assertTrue(cache.isEmpty())
    }

    @Test
    fun doneOpensSaveSketchingWithTheSketch() {
        val model = sketching()
        model.apply("Sepia")
        phone.tap("Done")
        phone.waitUntil { phone.activity.activityViewModel.navController!!.currentDestination!!.route == "SaveSketching" }
        // As in the cache test, equality here means the save screen got the very bitmap the model
        // shows.
        val sketch = phone.activity.activityViewModel.argumentHolder.find<Bitmap>("SKETCHING_IMAGE_NAVIGATION_ARGUMENT_KEY")
        assertEquals(model.sketchedImage.value, sketch)
    }
}
