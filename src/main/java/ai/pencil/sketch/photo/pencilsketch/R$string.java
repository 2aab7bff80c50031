package ai.pencil.sketch.photo.pencilsketch;

/**
 * Resource ids for strings; values come from the packaged resource table.
 */
public abstract class R$string {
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
