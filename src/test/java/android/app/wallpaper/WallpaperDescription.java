package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class in a method signature; on
 * Android 15 (SDK 35) the class is absent and every shadowed WallpaperManager call fails to link.
 * This empty class lets the shadow load; nothing uses it.
 */
public final class WallpaperDescription {
}
