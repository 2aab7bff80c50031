package ai.pencil.sketch.photo.pencilsketch.admob;

/**
 * Marker interface with no members. Implementations add nothing through this type.
 */
public interface AdProvider {
}
