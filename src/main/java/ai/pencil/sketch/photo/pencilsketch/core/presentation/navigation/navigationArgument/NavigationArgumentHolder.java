package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument;

/**
 * Marker interface with no members.
 */
public interface NavigationArgumentHolder {
}
