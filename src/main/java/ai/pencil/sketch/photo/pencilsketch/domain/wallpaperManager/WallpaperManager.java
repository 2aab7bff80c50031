package ai.pencil.sketch.photo.pencilsketch.domain.wallpaperManager;

/**
 * Marker interface with no members.
 */
public interface WallpaperManager {
}
