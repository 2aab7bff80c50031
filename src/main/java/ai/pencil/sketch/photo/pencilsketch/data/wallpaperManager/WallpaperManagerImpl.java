/*
 * Sets the device wallpaper through Android's WallpaperManager, which is fetched for the stored
 * context on each call.
 */
package ai.pencil.sketch.photo.pencilsketch.data.wallpaperManager;

import ai.pencil.sketch.photo.pencilsketch.domain.wallpaperManager.WallpaperManager;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

public final class WallpaperManagerImpl implements WallpaperManager {
	public final Context context;

	public WallpaperManagerImpl(Context context) {
		this.context = context;
	}

	@Override
	public void setBitmap(Bitmap bitmap) throws IOException {
		// Throws IOException if the system cannot store the wallpaper.
		android.app.WallpaperManager.getInstance(context).setBitmap(bitmap);
	}
}
