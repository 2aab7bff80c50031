/*
 * FileProvider whose shareable paths are configured by the share_dir XML resource.
 */
package ai.pencil.sketch.photo.pencilsketch;

import androidx.core.content.FileProvider;

public final class ShareFileProvider extends FileProvider {
    public ShareFileProvider() {
        super(R.xml.share_dir);
    }
}
