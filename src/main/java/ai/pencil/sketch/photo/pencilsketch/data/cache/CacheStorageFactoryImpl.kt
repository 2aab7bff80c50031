package ai.pencil.sketch.photo.pencilsketch.data.cache

import javax.inject.Inject
import javax.inject.Provider

/**
 * Takes a Provider so a WeakCacheStorage is created only when requested.
 */
internal class CacheStorageFactoryImpl @Inject constructor(
    private val weakCacheStorage: Provider<WeakCacheStorage>
)
