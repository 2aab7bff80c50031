package ai.pencil.sketch.photo.pencilsketch;

/**
 * Resource ids for drawables; each value must match the packaged resource table and is not to be
 * edited by hand.
 */
public abstract class R$drawable {
    /**
     * These values are assigned from the packaged resources, so resources are looked up only
     * through these fields.
     */
    public static int baseline_arrow_back_24 = 2131165287;
    public static int baseline_arrow_back_ios_new_24 = 2131165288;
    public static int baseline_close_24 = 2131165289;
    public static int baseline_start_24 = 2131165290;
    public static int baseline_wallpaper_24 = 2131165291;
    public static int bg_home = 2131165292;
    public static int bg_home_top = 2131165293;
    public static int done = 2131165326;
    public static int drawing_hand = 2131165327;
    public static int ic_add_circle = 2131165330;
    public static int ic_circle = 2131165337;
    public static int ic_clear = 2131165338;
    public static int ic_crown = 2131165340;
    public static int ic_delete = 2131165341;
    public static int ic_hand_drawing = 2131165342;
    public static int ic_launcher_background = 2131165344;
    public static int ic_launcher_foreground = 2131165345;
    public static int ic_menu = 2131165346;
    public static int ic_pencil = 2131165351;
    public static int ic_redo_up = 2131165352;
    public static int ic_save = 2131165353;
    public static int ic_saved_drawing = 2131165354;
    public static int ic_saved_sketches = 2131165355;
    public static int ic_share = 2131165356;
    public static int ic_thickness = 2131165357;
    public static int ic_undo_up = 2131165358;
    public static int original_effect = 2131165394;
    public static int pic_color_picker = 2131165395;
    /**
     * The pic_eff_0 to pic_eff_7 ids are consecutive, but code must not rely on that ordering.
     */
    public static int pic_eff_0 = 2131165396;
    public static int pic_eff_1 = 2131165397;
    public static int pic_eff_2 = 2131165398;
    public static int pic_eff_3 = 2131165399;
    public static int pic_eff_4 = 2131165400;
    public static int pic_eff_5 = 2131165401;
    public static int pic_eff_6 = 2131165402;
    public static int pic_eff_7 = 2131165403;
    /**
     * The sketch numbering skips 2 and 4, so these ids cannot be produced from a running index.
     */
    public static int sketch_1 = 2131165404;
    public static int sketch_3 = 2131165405;
    public static int sketch_5 = 2131165406;
    public static int sketch_6 = 2131165407;
    public static int sketch_7 = 2131165408;
    public static int sketch_8 = 2131165409;
    public static int sketch_9 = 2131165410;
    /**
     * Ids follow string sort order, so style10 comes before style2; do not index styles
     * arithmetically.
     */
    public static int style0 = 2131165411;
    public static int style1 = 2131165412;
    public static int style10 = 2131165413;
    public static int style11 = 2131165414;
    public static int style12 = 2131165415;
    public static int style13 = 2131165416;
    public static int style14 = 2131165417;
    public static int style15 = 2131165418;
    public static int style16 = 2131165419;
    public static int style17 = 2131165420;
    public static int style18 = 2131165421;
    public static int style19 = 2131165422;
    public static int style2 = 2131165423;
    public static int style20 = 2131165424;
    public static int style21 = 2131165425;
    public static int style22 = 2131165426;
    public static int style23 = 2131165427;
    public static int style24 = 2131165428;
    public static int style25 = 2131165429;
    public static int style3 = 2131165430;
    public static int style4 = 2131165431;
    public static int style5 = 2131165432;
    public static int style6 = 2131165433;
    public static int style7 = 2131165434;
    public static int style8 = 2131165435;
    public static int style9 = 2131165436;
}
