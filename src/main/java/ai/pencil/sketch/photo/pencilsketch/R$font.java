package ai.pencil.sketch.photo.pencilsketch;

/**
 * Resource id for the bundled font.
 */
public abstract class R$font {
    public static int redressed_regular = 2131230720;
}
