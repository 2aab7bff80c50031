package ai.pencil.sketch.photo.pencilsketch.sketching.domain.repository;

/**
 * Repository interface for the Deep Art domain.
 */
public interface DeepArtRepository {
    suspend fun getFilters(): Result<List<ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect>>
}
