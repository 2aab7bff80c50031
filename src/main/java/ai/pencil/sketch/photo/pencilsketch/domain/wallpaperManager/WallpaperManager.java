/*
 * Domain-side wallpaper contract; WallpaperManagerImpl passes the bitmap to Android's
 * WallpaperManager.
 */
package ai.pencil.sketch.photo.pencilsketch.domain.wallpaperManager;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets the device wallpaper.
 */
public interface WallpaperManager {
    void setBitmap(Bitmap bitmap) throws IOException;
}
