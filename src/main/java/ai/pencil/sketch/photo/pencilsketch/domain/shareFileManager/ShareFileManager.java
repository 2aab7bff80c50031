package ai.pencil.sketch.photo.pencilsketch.domain.shareFileManager;

import java.io.File;

/**
 * Offers a file to other apps through the share sheet.
 */
public interface ShareFileManager {
    void shareFile(File file);
}
