package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation;

/**
 * Marker interface with no members.
 */
public interface Navigator {
}
