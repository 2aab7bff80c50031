package ai.pencil.sketch.photo.pencilsketch;

/**
 * Resource ids; res/values/public.xml pins the packaged resources to these values.
 */
public final class R {
    /**
     * Resource ids for drawables; each value must match the packaged resource table and is not to be
     * edited by hand.
     */
    public static abstract class drawable {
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
        public static int ic_back = 2131165331;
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

    /**
     * Resource id for the bundled font.
     */
    public static abstract class font {
        public static int redressed_regular = 2131230720;
    }

    /**
     * Resource ids for strings; values come from the packaged resource table.
     */
    public static abstract class string {
        public static int an_error_occurred_during_photo_processing = 2131689499;
        public static int an_error_occurred_while_loading_filters = 2131689500;
        public static int app_name = 2131689502;
        public static int apply = 2131689504;
        /**
         * The art_N ids are in string sort order, not numeric order, so art_10 follows art_1.
         */
        public static int art_1 = 2131689505;
        public static int art_10 = 2131689506;
        public static int art_11 = 2131689507;
        public static int art_12 = 2131689508;
        public static int art_13 = 2131689509;
        public static int art_14 = 2131689510;
        public static int art_15 = 2131689511;
        public static int art_16 = 2131689512;
        public static int art_17 = 2131689513;
        public static int art_18 = 2131689514;
        public static int art_19 = 2131689515;
        public static int art_2 = 2131689516;
        public static int art_20 = 2131689517;
        public static int art_21 = 2131689518;
        public static int art_22 = 2131689519;
        public static int art_23 = 2131689520;
        public static int art_24 = 2131689521;
        public static int art_25 = 2131689522;
        public static int art_26 = 2131689523;
        public static int art_3 = 2131689524;
        public static int art_4 = 2131689525;
        public static int art_5 = 2131689526;
        public static int art_6 = 2131689527;
        public static int art_7 = 2131689528;
        public static int art_8 = 2131689529;
        public static int art_9 = 2131689530;
        public static int cancel = 2131689544;
        public static int cancel_anytime = 2131689545;
        public static int color = 2131689554;
        public static int color_2 = 2131689555;
        public static int crop = 2131689575;
        public static int disable_ad = 2131689610;
        public static int do_you_want_leave_from_screen = 2131689611;
        public static int done = 2131689612;
        public static int edit = 2131689614;
        public static int effect = 2131689615;
        public static int enjoy_everything_for_lifetime = 2131689616;
        public static int features = 2131689625;
        public static int go_to_premium = 2131689626;
        /**
         * These ids point to string resources holding ad unit keys, not to the keys themselves.
         */
        public static int home_admob_key = 2131689628;
        public static int home_to_crop_screen_admob_key = 2131689629;
        public static int image_saved = 2131689631;
        public static int image_saved_successfully = 2131689632;
        public static int lifetime = 2131689636;
        public static int monthly = 2131689658;
        public static int more_apps = 2131689659;
        public static int no = 2131689699;
        public static int no_ads = 2131689700;
        public static int original = 2131689714;
        public static int pay_per_full_year = 2131689720;
        public static int pay_per_month = 2131689721;
        /**
         * The pencil_1 to pencil_5 ids are consecutive in this build only; look them up by field.
         */
        public static int pencil_1 = 2131689722;
        public static int pencil_2 = 2131689723;
        public static int pencil_3 = 2131689724;
        public static int pencil_4 = 2131689725;
        public static int pencil_5 = 2131689726;
        public static int pencil_sketch_photo = 2131689727;
        public static int premium = 2131689728;
        public static int pro = 2131689729;
        public static int rate_us = 2131689732;
        public static int savedImages_to_action_over_sketch_admob_key = 2131689740;
        public static int saved_drawing = 2131689741;
        public static int saved_sketches = 2131689742;
        public static int saving = 2131689743;
        public static int sepia = 2131689747;
        public static int share_image_by = 2131689748;
        public static int shate_app = 2131689749;
        public static int sketch_photo_editor = 2131689750;
        public static int sketching = 2131689751;
        public static int sketching_to_save_sketching_admob_key = 2131689752;
        public static int start_hand_drawing = 2131689754;
        public static int start_sketching = 2131689755;
        public static int state_of_screen_won_t_be_save = 2131689756;
        public static int subscribe_to = 2131689758;
        public static int successfully_wallpaper_set = 2131689759;
        public static int thanks_for_the_purchase = 2131689764;
        public static int unlock_all_art_photo_styles = 2131689779;
        public static int upgrade_to_premium = 2131689780;
        public static int wait_loading = 2131689781;
        public static int well_come_pencil_sketch = 2131689783;
        public static int yearly = 2131689784;
        public static int yes = 2131689785;
    }

    /**
     * Resource ids for XML configuration files.
     */
    public static abstract class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int share_dir = 2131886084;
    }
}
