package ai.pencil.sketch.photo.pencilsketch.admob;

/**
 * Marker interface with no members. It declares no ad behavior of its own.
 */
public interface AdMobManager {
}
