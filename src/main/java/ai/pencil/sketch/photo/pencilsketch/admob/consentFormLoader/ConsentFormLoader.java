package ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader;

/**
 * Marker interface with no members. It defines no loading contract here.
 */
public interface ConsentFormLoader {
}
