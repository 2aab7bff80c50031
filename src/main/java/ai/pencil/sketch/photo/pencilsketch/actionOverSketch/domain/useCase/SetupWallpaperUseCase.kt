package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.data.repository.image.ImageRepositoryImpl
import ai.pencil.sketch.photo.pencilsketch.data.wallpaperManager.WallpaperManagerImpl
import ai.pencil.sketch.photo.pencilsketch.domain.repository.image.ImageRepository
import ai.pencil.sketch.photo.pencilsketch.domain.wallpaperManager.WallpaperManager

import java.io.File

import javax.inject.Inject

class SetupWallpaperUseCase @Inject constructor(
    wallpaperManager: WallpaperManagerImpl,
    imageRepository: ImageRepositoryImpl,
) {

    /**
     * The constructor asks for the concrete implementations, but they are kept as interfaces, so
     * the rest of the class depends only on the abstractions.
     */
    private val wallpaperManager: WallpaperManager = wallpaperManager
    private val imageRepository: ImageRepository = imageRepository

    suspend operator fun invoke(path: String): Boolean {
        // If the file cannot be turned into a bitmap, the call returns without setting a
        // wallpaper, and the caller gets false.
        val bitmap = imageRepository
            .provideBitmapFromFile(File(path))
            .getOrNull() ?: return false

        wallpaperManager.setBitmap(bitmap)
        return true
    }
}
