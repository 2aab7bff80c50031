package ai.pencil.sketch.photo.pencilsketch.domain.shareFileManager;

/**
 * Marker interface with no members.
 */
public interface ShareFileManager {
}
