/*
 * Marker interface with no methods; WeakCacheStorage implements it.
 */
package ai.pencil.sketch.photo.pencilsketch.domain.cache;

public interface CacheStorage {
}
