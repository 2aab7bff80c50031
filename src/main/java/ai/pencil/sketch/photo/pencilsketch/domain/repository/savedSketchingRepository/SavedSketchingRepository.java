package ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository;

/**
 * Marker interface with no members.
 */
public interface SavedSketchingRepository {
}
