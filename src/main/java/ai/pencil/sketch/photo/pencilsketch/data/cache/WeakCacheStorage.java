/*
 * CacheStorage backed by a WeakHashMap, whose entries drop once their keys are no longer strongly
 * referenced.
 */
package ai.pencil.sketch.photo.pencilsketch.data.cache;

import ai.pencil.sketch.photo.pencilsketch.domain.cache.CacheStorage;

import java.util.WeakHashMap;

public final class WeakCacheStorage implements CacheStorage {
	public final WeakHashMap cache;

	public WeakCacheStorage() {
		this.cache = new WeakHashMap();
	}
}
