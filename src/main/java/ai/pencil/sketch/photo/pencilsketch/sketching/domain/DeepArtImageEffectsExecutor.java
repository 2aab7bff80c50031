package ai.pencil.sketch.photo.pencilsketch.sketching.domain;

/**
 * Executor interface for executing deep artwork-related image effects in the domain.
 */
public interface DeepArtImageEffectsExecutor {
}
