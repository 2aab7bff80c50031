package ai.pencil.sketch.photo.pencilsketch.data.cache

import ai.pencil.sketch.photo.pencilsketch.domain.cache.CacheStorage
import javax.inject.Inject
import javax.inject.Provider

/**
 * Takes a Provider so a WeakCacheStorage is created only when requested.
 */
internal class CacheStorageFactoryImpl @Inject constructor(
    private val weakCacheStorage: Provider<WeakCacheStorage>
) {
    /** A new cache each call, so every sketching screen keeps its own. */
    fun getWeakCacheStorage(): CacheStorage = weakCacheStorage.get()
}
