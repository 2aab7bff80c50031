package ai.pencil.sketch.photo.pencilsketch.domain.repository.sharingFiles;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Writes the files that are shared with other apps.
 */
public interface SharingFilesRepository {
    File createSharingFile(Bitmap bitmap) throws IOException;

    File copyToSharingFolder(File file) throws IOException;
}
