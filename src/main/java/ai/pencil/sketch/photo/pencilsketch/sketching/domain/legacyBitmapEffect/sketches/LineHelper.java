/*
 * Maps the multiples of three from 3 to 15 to PNG file names; any other key looks up null.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import java.util.HashMap;

final class LineHelper extends HashMap<Integer, String> {
    public LineHelper() {
        put(3, "line_3.png");
        put(6, "line.png");
        put(9, "line_9.png");
        put(12, "line_12.png");
        put(15, "line_15.png");
    }
}
