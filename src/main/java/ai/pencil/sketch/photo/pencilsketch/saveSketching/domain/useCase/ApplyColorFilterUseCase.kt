/*
 * Applies the color filter registered for a FilterType to a bitmap, running the filter work on the
 * IO dispatcher so callers suspend instead of blocking.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.ColorImageFilter
import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.FilterType
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyColorFilterUseCase(
    private val colorFilters: Map<FilterType, ColorImageFilter>
) {
    suspend operator fun invoke(bitmap: Bitmap, type: FilterType): Bitmap {
        return withContext(Dispatchers.IO) {
            // A type absent from the map throws NullPointerException here.
            val colorFilterForUse = colorFilters[type]!!
            colorFilterForUse.applyFilter(bitmap)
        }
    }
}
