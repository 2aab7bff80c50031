package ai.pencil.sketch.photo.pencilsketch.sketching.domain.repository;

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect

/**
 * Repository interface for the Deep Art domain.
 */
public interface DeepArtRepository {
    /**
     * Failure comes back inside the Result rather than as a list.
     */
    suspend fun getFilters(): Result<List<ImageEffect>>
}
