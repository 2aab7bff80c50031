package ai.pencil.sketch.photo.pencilsketch.home.domain.openLinksManager;

/**
 * Marker interface with no members.
 */
public interface OpenLinksManager {
}
