/*
 * Maps the keys 1 to 5 to PNG file names; key 2 maps to the unsuffixed "line2.png".
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import java.util.HashMap;

final class Line2Helper extends HashMap<Integer, String> {
    public Line2Helper() {
        put(1, "line2_1.png");
        put(2, "line2.png");
        put(3, "line2_3.png");
        put(4, "line2_4.png");
        put(5, "line2_5.png");
    }
}
