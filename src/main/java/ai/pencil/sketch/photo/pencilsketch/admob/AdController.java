package ai.pencil.sketch.photo.pencilsketch.admob;

/**
 * Marker interface with no members. Callers can rely only on the type, not on any behavior.
 */
public interface AdController {
}
