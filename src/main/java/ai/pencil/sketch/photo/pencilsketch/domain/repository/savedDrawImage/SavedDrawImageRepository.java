package ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage;

/**
 * Marker interface with no members.
 */
public interface SavedDrawImageRepository {
}
