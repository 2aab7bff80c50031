package ai.pencil.sketch.photo.pencilsketch.domain.repository;

/**
 * Marker interface with no members.
 */
public interface PremiumStateRepository
{
}
