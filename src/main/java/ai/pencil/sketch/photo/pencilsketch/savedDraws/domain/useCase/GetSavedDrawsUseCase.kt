/*
 * Holds the saved-drawing repository so the saved-draws view model can read its image flow
 * directly.
 */
package ai.pencil.sketch.photo.pencilsketch.savedDraws.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage.SavedDrawImageRepository

class GetSavedDrawsUseCase(val savedDrawImageRepository: SavedDrawImageRepository)
