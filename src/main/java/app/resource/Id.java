/*
 * Maps names to int identifiers whose values all lie between 2131230764 and 2131231139. None of
 * them falls in Drawable's range of 2131165190 to 2131165385, so a value taken from one class
 * never equals a constant of the other. Fields initialized on their declaration are compile-time
 * constants that callers copy when they are compiled. The thirty-one material_drawer fields left
 * blank are assigned in the static block at the end and read at run time. Values rise strictly in
 * the ASCII order of the names, and none repeats.
 */
package app.resource;

/**
 * Only static members exist, so the class is used by name, and its implicit public constructor
 * gives an object with no state.
 */
public final class Id {
    public static final int action_bar = 2131230764;
    public static final int action_bar_activity_content = 2131230765;
    public static final int action_bar_container = 2131230766;
    public static final int action_bar_root = 2131230767;
    public static final int action_bar_spinner = 2131230768;
    public static final int action_bar_subtitle = 2131230769;
    public static final int action_bar_title = 2131230770;
    public static final int action_container = 2131230771;
    public static final int action_context_bar = 2131230772;
    public static final int action_divider = 2131230773;
    /**
     * 2131230774 and 2131230775 lie between action_divider's 2131230773 and this value, so
     * constants cannot be derived from each other by adding an offset.
     */
    public static final int action_image = 2131230776;
    public static final int action_menu_divider = 2131230777;
    public static final int action_menu_presenter = 2131230778;
    public static final int action_mode_bar = 2131230779;
    public static final int action_mode_bar_stub = 2131230780;
    public static final int action_mode_close_button = 2131230781;
    /**
     * Two more values, 2131230782 and 2131230783, are skipped between action_mode_close_button and
     * this constant.
     */
    public static final int action_text = 2131230784;
    public static final int actions = 2131230790;
    public static final int activity_chooser_view_content = 2131230791;
    public static final int add = 2131230792;
    public static final int alertTitle = 2131230793;
    public static final int async = 2131230797;
    public static final int auto = 2131230798;
    public static final int blocking = 2131230802;
    public static final int bottom = 2131230803;
    public static final int buttonPanel = 2131230809;
    public static final int center = 2131230812;
    public static final int checkbox = 2131230817;
    public static final int chronometer = 2131230821;
    public static final int container = 2131230827;
    public static final int content = 2131230828;
    /**
     * Names sort by ASCII code, where an uppercase letter comes before an underscore and an
     * underscore before a lowercase letter. That is why contentPanel gets 2131230829 and
     * content_layout gets 2131230830.
     */
    public static final int contentPanel = 2131230829;
    public static final int content_layout = 2131230830;
    public static final int coordinator = 2131230831;
    public static final int custom = 2131230832;
    public static final int customPanel = 2131230833;
    public static final int decor_content_parent = 2131230836;
    public static final int default_activity_button = 2131230837;
    public static final int design_bottom_sheet = 2131230838;
    public static final int design_menu_item_action_area = 2131230839;
    public static final int design_menu_item_action_area_stub = 2131230840;
    public static final int design_menu_item_text = 2131230841;
    public static final int design_navigation_view = 2131230842;
    public static final int edit_query = 2131230848;
    public static final int end = 2131230849;
    /**
     * The jump from end's 2131230849 to 2131230882 here is the widest gap between consecutive
     * values in this class.
     */
    public static final int expand_activities_button = 2131230882;
    public static final int expanded_menu = 2131230883;
    /**
     * fastadapter_item_adapter follows fastadapter_item at 2131230887, because a name that is a
     * prefix of a longer one sorts first.
     */
    public static final int fastadapter_item = 2131230886;
    public static final int fastadapter_item_adapter = 2131230887;
    public static final int fill = 2131230889;
    public static final int filled = 2131230892;
    public static final int fixed = 2131230896;
    public static final int forever = 2131230899;
    public static final int ghost_view = 2131230900;
    public static final int gone = 2131230903;
    public static final int group_divider = 2131230904;
    public static final int home = 2131230907;
    public static final int icon = 2131230909;
    public static final int icon_group = 2131230910;
    /**
     * iconics_tag_id follows icon_group, giving 2131230910 then 2131230911, because the underscore
     * after icon sorts before the letter i.
     */
    public static final int iconics_tag_id = 2131230911;
    public static final int image = 2131230913;
    public static final int info = 2131230914;
    public static final int invisible = 2131230915;
    public static final int italic = 2131230916;
    public static final int item_touch_helper_previous_elevation = 2131230917;
    public static final int labeled = 2131230918;
    public static final int largeLabel = 2131230919;
    public static final int left = 2131230920;
    public static final int line1 = 2131230921;
    public static final int line3 = 2131230922;
    public static final int listMode = 2131230923;
    public static final int list_item = 2131230924;
    public static final int masked = 2131230925;
    /**
     * This field starts the blank finals, which have no initializer and get values only in the
     * static block. They are therefore not constant variables and cannot be case labels in a
     * switch, while initialized neighbours such as material_drawer_animation can.
     */
    public static final int material_drawer_account_header;
    public static final int material_drawer_account_header_background;
    public static final int material_drawer_account_header_current;
    public static final int material_drawer_account_header_email;
    public static final int material_drawer_account_header_name;
    public static final int material_drawer_account_header_small_first;
    public static final int material_drawer_account_header_small_second;
    public static final int material_drawer_account_header_small_third;
    public static final int material_drawer_account_header_text_switcher;
    /**
     * 2131230935 comes right after material_drawer_account_header_text_switcher's 2131230934 from
     * the static block, so the numbering runs through both kinds of field as one sequence.
     */
    public static final int material_drawer_animation = 2131230935;
    public static final int material_drawer_arrow = 2131230936;
    public static final int material_drawer_arrow_container = 2131230937;
    /**
     * Drawable also has a field named material_drawer_badge, holding 2131165355, while this one
     * gets 2131230938. Each read is qualified by its class, so the two are told apart only by that
     * qualifier. Both are int, so picking the wrong one still compiles.
     */
    public static final int material_drawer_badge;
    public static final int material_drawer_badge_container;
    public static final int material_drawer_description;
    public static final int material_drawer_divider = 2131230941;
    public static final int material_drawer_email;
    public static final int material_drawer_icon;
    public static final int material_drawer_inner_shadow;
    public static final int material_drawer_item;
    public static final int material_drawer_item_container;
    public static final int material_drawer_item_divider = 2131230947;
    public static final int material_drawer_item_expandable = 2131230948;
    public static final int material_drawer_item_expandable_badge = 2131230949;
    public static final int material_drawer_item_mini;
    public static final int material_drawer_item_mini_profile;
    public static final int material_drawer_item_primary;
    public static final int material_drawer_item_primary_switch = 2131230953;
    public static final int material_drawer_item_primary_toggle = 2131230954;
    public static final int material_drawer_item_profile;
    public static final int material_drawer_item_profile_setting;
    public static final int material_drawer_item_secondary;
    public static final int material_drawer_item_secondary_switch = 2131230958;
    public static final int material_drawer_item_secondary_toggle = 2131230959;
    public static final int material_drawer_item_section = 2131230960;
    public static final int material_drawer_layout = 2131230961;
    public static final int material_drawer_menu_default_group = 2131230962;
    public static final int material_drawer_name;
    public static final int material_drawer_profileIcon;
    public static final int material_drawer_profile_header;
    public static final int material_drawer_recycler_view;
    public static final int material_drawer_slider_layout;
    public static final int material_drawer_statusbar_guideline;
    public static final int material_drawer_sticky_footer;
    public static final int material_drawer_sticky_header;
    public static final int material_drawer_switch = 2131230971;
    public static final int material_drawer_text_guideline = 2131230972;
    public static final int material_drawer_toggle = 2131230973;
    /**
     * materialize_root at 2131230974 follows the whole material_drawer group because the
     * underscore sorts before the letter i.
     */
    public static final int materialize_root = 2131230974;
    public static final int message = 2131230976;
    public static final int mini = 2131230978;
    /**
     * Values jump from mini's 2131230978 to 2131230994 here, leaving fifteen values with no name
     * in this class.
     */
    public static final int mtrl_child_content_container = 2131230994;
    public static final int mtrl_internal_children_alpha_tag = 2131230995;
    public static final int multiply = 2131231005;
    public static final int navigation_header_container = 2131231006;
    public static final int none = 2131231009;
    public static final int normal = 2131231010;
    public static final int notification_background = 2131231011;
    public static final int notification_main_column = 2131231012;
    public static final int notification_main_column_container = 2131231013;
    public static final int outline = 2131231019;
    public static final int packed = 2131231020;
    public static final int parallax = 2131231021;
    public static final int parent = 2131231022;
    public static final int parentPanel = 2131231023;
    public static final int parent_matrix = 2131231024;
    public static final int percent = 2131231027;
    public static final int pin = 2131231028;
    public static final int progress_circular = 2131231032;
    public static final int progress_horizontal = 2131231033;
    public static final int radio = 2131231034;
    public static final int right = 2131231035;
    public static final int right_icon = 2131231036;
    public static final int right_side = 2131231037;
    public static final int save_non_transition_alpha = 2131231039;
    public static final int screen = 2131231042;
    public static final int scrollIndicatorDown = 2131231044;
    public static final int scrollIndicatorUp = 2131231045;
    public static final int scrollView = 2131231046;
    public static final int scrollable = 2131231047;
    public static final int search_badge = 2131231048;
    public static final int search_bar = 2131231049;
    public static final int search_button = 2131231050;
    public static final int search_close_btn = 2131231051;
    public static final int search_edit_frame = 2131231052;
    public static final int search_go_btn = 2131231053;
    public static final int search_mag_icon = 2131231054;
    public static final int search_plate = 2131231055;
    public static final int search_src_text = 2131231056;
    public static final int search_voice_btn = 2131231057;
    public static final int select_dialog_listview = 2131231058;
    /**
     * selected at 2131231059 comes after select_dialog_listview at 2131231058, again because the
     * underscore sorts first.
     */
    public static final int selected = 2131231059;
    public static final int shortcut = 2131231060;
    public static final int smallLabel = 2131231066;
    public static final int snackbar_action = 2131231067;
    public static final int snackbar_text = 2131231068;
    public static final int spacer = 2131231071;
    public static final int split_action_bar = 2131231073;
    public static final int spread = 2131231074;
    public static final int spread_inside = 2131231075;
    public static final int src_atop = 2131231076;
    public static final int src_in = 2131231077;
    public static final int src_over = 2131231078;
    public static final int start = 2131231080;
    public static final int stretch = 2131231082;
    public static final int submenuarrow = 2131231083;
    public static final int submit_area = 2131231084;
    public static final int tabMode = 2131231086;
    public static final int tag_transition_group = 2131231093;
    public static final int tag_unhandled_key_event_manager = 2131231094;
    public static final int tag_unhandled_key_listeners = 2131231095;
    public static final int text = 2131231098;
    public static final int text2 = 2131231099;
    public static final int textSpacerNoButtons = 2131231101;
    public static final int textSpacerNoTitle = 2131231102;
    public static final int textinput_counter = 2131231106;
    public static final int textinput_error = 2131231107;
    public static final int textinput_helper_text = 2131231108;
    public static final int time = 2131231110;
    public static final int title = 2131231111;
    public static final int titleDividerNoCustom = 2131231112;
    public static final int title_template = 2131231113;
    public static final int top = 2131231115;
    public static final int topPanel = 2131231116;
    public static final int touch_outside = 2131231117;
    public static final int transition_current_scene = 2131231118;
    public static final int transition_layout_save = 2131231119;
    public static final int transition_position = 2131231120;
    public static final int transition_scene_layoutid_cache = 2131231121;
    public static final int transition_transform = 2131231122;
    public static final int uniform = 2131231129;
    public static final int unlabeled = 2131231130;
    public static final int up = 2131231131;
    public static final int view_offset_helper = 2131231134;
    public static final int visible = 2131231135;
    public static final int wrap = 2131231138;
    /**
     * 2131231139 is the largest value in the class, one above wrap's 2131231138.
     */
    public static final int wrap_content = 2131231139;

    static {
        // Runs once during class initialization and assigns the thirty-one blank finals in
        // declaration order. Their values lie between 2131230926 and 2131230970 and interleave
        // with those of the initialized fields. Any read of one of them from another class
        // triggers this block first, so it never sees the default 0. Each blank final must be
        // assigned exactly once here, so dropping or repeating a line is a compile error.
        material_drawer_account_header = 2131230926;
        material_drawer_account_header_background = 2131230927;
        material_drawer_account_header_current = 2131230928;
        material_drawer_account_header_email = 2131230929;
        material_drawer_account_header_name = 2131230930;
        material_drawer_account_header_small_first = 2131230931;
        material_drawer_account_header_small_second = 2131230932;
        material_drawer_account_header_small_third = 2131230933;
        material_drawer_account_header_text_switcher = 2131230934;
        // These three, 2131230938 to 2131230940, fill the slots between
        // material_drawer_arrow_container's 2131230937 and material_drawer_divider's 2131230941,
        // both of which are set on their declarations.
        material_drawer_badge = 2131230938;
        material_drawer_badge_container = 2131230939;
        material_drawer_description = 2131230940;
        material_drawer_email = 2131230942;
        material_drawer_icon = 2131230943;
        material_drawer_inner_shadow = 2131230944;
        material_drawer_item = 2131230945;
        material_drawer_item_container = 2131230946;
        material_drawer_item_mini = 2131230950;
        material_drawer_item_mini_profile = 2131230951;
        material_drawer_item_primary = 2131230952;
        material_drawer_item_profile = 2131230955;
        material_drawer_item_profile_setting = 2131230956;
        material_drawer_item_secondary = 2131230957;
        // The last eight assignments, 2131230963 through 2131230970, form an unbroken run ending
        // just below material_drawer_switch's 2131230971.
        material_drawer_name = 2131230963;
        material_drawer_profileIcon = 2131230964;
        material_drawer_profile_header = 2131230965;
        material_drawer_recycler_view = 2131230966;
        material_drawer_slider_layout = 2131230967;
        material_drawer_statusbar_guideline = 2131230968;
        material_drawer_sticky_footer = 2131230969;
        material_drawer_sticky_header = 2131230970;
    }
}
