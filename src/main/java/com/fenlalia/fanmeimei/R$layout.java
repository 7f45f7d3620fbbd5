package com.fenlalia.fanmeimei;

/**
 * Each value packs three parts as 0xPPTTEEEE: package 0x7f (the app's own resources), type 0x03
 * (layouts here) and a 16-bit entry index. Entries are numbered in ascending name order, so
 * adding, removing or renaming a layout can renumber every entry after it. Use these fields only
 * as symbols. Never store, send or compare the raw numbers across builds, because a saved
 * 0x7f03004e may point at a different layout after the next build.
 */
public final class R$layout {
    /**
     * These are static final int constants, so javac copies the values into every class that reads
     * them. Any code compiled against an older copy of this class keeps the old numbers until it
     * is rebuilt alongside it.
     */
    public static final int aafound_tab_item_view_available_coupon=0x7f030000;
    public static final int aafound_tab_item_view_expired_coupons=0x7f030001;
    public static final int about_us=0x7f030002;
    public static final int active_detail_layout=0x7f030003;
    public static final int activity_account_balance=0x7f030004;
    public static final int activity_account_recharge=0x7f030005;
    public static final int activity_active_detail_layout=0x7f030006;
    public static final int activity_apply_success_layout=0x7f030007;
    public static final int activity_base=0x7f030008;
    public static final int activity_base_no_title=0x7f030009;
    public static final int activity_call_god_beaset_rice_full=0x7f03000a;
    public static final int activity_cart_layout=0x7f03000b;
    public static final int activity_case_coupon_code=0x7f03000c;
    public static final int activity_check_the_update=0x7f03000d;
    public static final int activity_dishes_league=0x7f03000e;
    public static final int activity_food_comment=0x7f03000f;
    public static final int activity_food_detail=0x7f030010;
    public static final int activity_food_detail_layout=0x7f030011;
    public static final int activity_food_evaluate=0x7f030012;
    public static final int activity_food_pay=0x7f030013;
    public static final int activity_food_pay_success=0x7f030014;
    public static final int activity_forget_pass_layout=0x7f030015;
    public static final int activity_forgot_password_layout=0x7f030016;
    public static final int activity_friends_shared=0x7f030017;
    public static final int activity_help=0x7f030018;
    public static final int activity_home_layout=0x7f030019;
    public static final int activity_input_information_favorite=0x7f03001a;
    public static final int activity_input_information_gender=0x7f03001b;
    public static final int activity_input_information_nickname=0x7f03001c;
    public static final int activity_linsence=0x7f03001d;
    public static final int activity_location_layout=0x7f03001e;
    public static final int activity_logo=0x7f03001f;
    public static final int activity_main=0x7f030020;
    public static final int activity_make_invoice=0x7f030021;
    public static final int activity_message_reminder=0x7f030022;
    public static final int activity_my_disable_layout=0x7f030023;
    public static final int activity_my_mealfull_treasure_layout=0x7f030024;
    public static final int activity_my_order=0x7f030025;
    public static final int activity_my_wallet=0x7f030026;
    public static final int activity_order=0x7f030027;
    public static final int activity_order_detail2=0x7f030028;
    public static final int activity_personalinfo_detail=0x7f030029;
    public static final int activity_register_layout=0x7f03002a;
    public static final int activity_registeredsuccessfully=0x7f03002b;
    public static final int activity_retrieve_password_success_layout=0x7f03002c;
    public static final int activity_the_third_part_authorization_layout=0x7f03002d;
    public static final int activity_to_reset_your_password_layout=0x7f03002e;
    public static final int apply_for_deploy=0x7f03002f;
    public static final int apply_machine_layout=0x7f030030;
    public static final int available_coupon_list_layout=0x7f030031;
    /**
     * Index 0x32 = 50, so this is the 51st layout in name order. Indices start at 0x0000 with no
     * gaps.
     */
    public static final int content_frame=0x7f030032;
    public static final int coupon_list_entry=0x7f030033;
    public static final int coupon_list_layout=0x7f030034;
    public static final int custom_push_layout=0x7f030035;
    public static final int custom_view=0x7f030036;
    /**
     * custom_view and customview are different names and get different indices (0x36 and 0x37).
     * Passing the wrong one to inflation still compiles, because both are plain ints.
     */
    public static final int customview=0x7f030037;
    public static final int default_popwin=0x7f030038;
    public static final int deng_lu=0x7f030039;
    public static final int feed_back=0x7f03003a;
    public static final int filelist=0x7f03003b;
    public static final int food_delete_popupwindow=0x7f03003c;
    public static final int found_tab_item_view_available_coupon=0x7f03003d;
    public static final int found_tab_item_view_expired_coupons=0x7f03003e;
    public static final int found_tab_item_view_newfollower=0x7f03003f;
    public static final int found_tab_item_view_two_andfollower=0x7f030040;
    public static final int fragment_center_account_layout=0x7f030041;
    public static final int fragment_center_layout=0x7f030042;
    public static final int fragment_center_setting_layout=0x7f030043;
    public static final int fragment_community_layout=0x7f030044;
    public static final int fragment_home_layout=0x7f030045;
    public static final int fragment_layout=0x7f030046;
    public static final int fragment_login=0x7f030047;
    public static final int fragment_my_coupon_layout=0x7f030048;
    public static final int fragment_order_adapter=0x7f030049;
    public static final int full_about_us=0x7f03004a;
    public static final int headview_home_lv=0x7f03004b;
    public static final int invoice_success_activity=0x7f03004c;
    public static final int item_activity_list=0x7f03004d;
    public static final int item_cart_list=0x7f03004e;
    public static final int item_custom_tag_layout=0x7f03004f;
    public static final int item_evaluate_list=0x7f030050;
    public static final int item_food_comment=0x7f030051;
    public static final int item_food_detail_viewpager=0x7f030052;
    public static final int item_full_full_list=0x7f030053;
    public static final int item_group_header=0x7f030054;
    public static final int item_group_header2=0x7f030055;
    public static final int item_home_activity_viewpager=0x7f030056;
    public static final int item_home_viewpager=0x7f030057;
    public static final int item_item_group_unit=0x7f030058;
    public static final int item_location_footer=0x7f030059;
    public static final int item_location_header=0x7f03005a;
    public static final int item_location_list=0x7f03005b;
    public static final int item_order_list=0x7f03005c;
    public static final int item_order_list_header=0x7f03005d;
    public static final int item_web=0x7f03005e;
    /**
     * The name is spelled layout_enpty. Callers must use that exact field name, since it is
     * derived from the resource's name.
     */
    public static final int layout_enpty=0x7f03005f;
    public static final int layout_evaluate_header=0x7f030060;
    public static final int layout_evaluate_item=0x7f030061;
    public static final int layout_footer_notgot=0x7f030062;
    public static final int layout_group_item_disable=0x7f030063;
    public static final int layout_item_disable=0x7f030064;
    public static final int layout_item_events=0x7f030065;
    public static final int layout_item_got_order=0x7f030066;
    public static final int layout_item_group=0x7f030067;
    public static final int layout_item_listview=0x7f030068;
    public static final int layout_item_nopay=0x7f030069;
    public static final int layout_item_notpay=0x7f03006a;
    public static final int layout_item_overdate=0x7f03006b;
    public static final int layout_item_ready=0x7f03006c;
    public static final int layout_order_detail_header=0x7f03006d;
    public static final int layout_order_footer=0x7f03006e;
    public static final int layout_order_header=0x7f03006f;
    public static final int layout_root_view=0x7f030070;
    public static final int layout_simple_tripart=0x7f030071;
    public static final int listview_footer=0x7f030072;
    public static final int logo=0x7f030073;
    public static final int machine_list_history_layout=0x7f030074;
    public static final int meals_list_entry=0x7f030075;
    public static final int mobile_phone_quick_layout=0x7f030076;
    public static final int my_progress_layout=0x7f030077;
    public static final int new_user_registered_layout=0x7f030078;
    public static final int order_list_entry=0x7f030079;
    public static final int paid_header=0x7f03007a;
    public static final int password_login_layout=0x7f03007b;
    public static final int pay=0x7f03007c;
    public static final int pay_external=0x7f03007d;
    public static final int pay_main=0x7f03007e;
    public static final int pay_result=0x7f03007f;
    public static final int personal_recharge_layout=0x7f030080;
    public static final int personal_spinner=0x7f030081;
    public static final int photo_popupwindow=0x7f030082;
    public static final int pop_cart_layout=0x7f030083;
    public static final int pop_coupon_layout=0x7f030084;
    public static final int pop_eavaluate_layout=0x7f030085;
    public static final int pop_join_active_layout=0x7f030086;
    public static final int pop_share_layout=0x7f030087;
    public static final int pop_tips_layout=0x7f030088;
    public static final int product_layout_layout=0x7f030089;
    public static final int share_layout=0x7f03008a;
    public static final int slidingmenumain=0x7f03008b;
    public static final int sudokulist=0x7f03008c;
    public static final int sudokulist1=0x7f03008d;
    public static final int tab_item_view=0x7f03008e;
    public static final int tab_item_views=0x7f03008f;
    /**
     * This name sorts between tab_item_views and tip_popup and is numbered by the same rule as
     * every other entry.
     */
    public static final int test=0x7f030090;
    public static final int tip_popup=0x7f030091;
    public static final int titel_bar_layout=0x7f030092;
    public static final int titlebar_layout=0x7f030093;
    public static final int update_progress=0x7f030094;
    public static final int user_account_layout=0x7f030095;
    public static final int view_help_four=0x7f030096;
    public static final int view_help_one=0x7f030097;
    public static final int view_help_three=0x7f030098;
    /**
     * Last entry, 0x99 = 153, so this type holds 154 layouts. Any new layout named after
     * view_help_two would take 0x7f03009a.
     */
    public static final int view_help_two=0x7f030099;
}
