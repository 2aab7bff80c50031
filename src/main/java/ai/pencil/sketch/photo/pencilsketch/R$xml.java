package ai.pencil.sketch.photo.pencilsketch;

/**
 * Resource ids for XML configuration files.
 */
public abstract class R$xml {
    public static int backup_rules = 2131886080;
    public static int data_extraction_rules = 2131886081;
    public static int share_dir = 2131886084;
}
