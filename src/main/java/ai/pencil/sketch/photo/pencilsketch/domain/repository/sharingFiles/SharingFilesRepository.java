package ai.pencil.sketch.photo.pencilsketch.domain.repository.sharingFiles;

/**
 * Marker interface with no members.
 */
public interface SharingFilesRepository {
}
