package ai.pencil.sketch.photo.pencilsketch.domain.repository.image;

/**
 * Marker interface with no members.
 */
public interface ImageRepository {
}
