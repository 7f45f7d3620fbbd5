package com.fenlalia.fanmeimei;

/**
 * The color IDs share type byte 0x08. The order of the fields does not decide an ID: msg_color is
 * declared before divider_color but holds index 2 (0x7f080002), while divider_color holds index 1.
 */
public final class R$color {
	public static final int text_color = 0x7f080000;
	/**
	 * Index 2 comes after divider_color's index 1, even though this field is declared first. Any
	 * code that sorts or compares these ints follows the index, not the source order.
	 */
	public static final int msg_color = 0x7f080002;
	public static final int divider_color = 0x7f080001;
	public static final int dialog_bg = 0x7f080003;
	public static final int fmm_yellow = 0x7f080004;
	public static final int fmm_yellow_light = 0x7f080005;
	public static final int fmm_text_gray = 0x7f080006;
	public static final int fmm_white_bg = 0x7f080007;
	public static final int fmm_white_gray = 0x7f080008;
	public static final int fmm_gray = 0x7f080009;
	public static final int fmm_gray_light = 0x7f08000a;
	public static final int fmm_black = 0x7f08000b;
	public static final int fmm_green = 0x7f08000c;
	public static final int fmm_green_light = 0x7f08000d;
	public static final int fmm_red = 0x7f08000e;
	public static final int fmm_red_light = 0x7f08000f;
	public static final int btn_press_color = 0x7f080010;
	public static final int btn_unpress_color = 0x7f080011;
	public static final int default_gray_personal_center = 0x7f080012;
	public static final int pink = 0x7f080013;
	public static final int darkred = 0x7f080014;
	public static final int tv_order_number = 0x7f080015;
	public static final int food_name = 0x7f080016;
	public static final int food_description = 0x7f080017;
	public static final int food_price = 0x7f080018;
	public static final int home_tab_blue = 0x7f080019;
	public static final int text_blue = 0x7f08001a;
	public static final int font_tip_color = 0x7f08001b;
	public static final int white = 0x7f08001c;
	public static final int dark = 0x7f08001d;
	public static final int red = 0x7f08001e;
	public static final int black = 0x7f08001f;
	public static final int blue = 0x7f080020;
	public static final int orange = 0x7f080021;
	public static final int gray = 0x7f080022;
	public static final int lightgray = 0x7f080023;
	public static final int gray_bg = 0x7f080024;
	public static final int gray_dim = 0x7f080025;
	public static final int gray_login_bg = 0x7f080026;
	public static final int gray_light = 0x7f080027;
	/**
	 * Two names here differ only in letter case, as with Transparent and Transparent_menu. Each
	 * has its own entry, 0x28 and 0x38.
	 */
	public static final int Transparent = 0x7f080028;
	public static final int picker_pink_color = 0x7f080029;
	public static final int yellow = 0x7f08002a;
	public static final int yellow_light = 0x7f08002b;
	public static final int rel_back = 0x7f08002c;
	public static final int green = 0x7f08002d;
	public static final int green_aquamarine = 0x7f08002e;
	public static final int green_mid_spring = 0x7f08002f;
	public static final int gray_setting = 0x7f080030;
	public static final int gray_menu = 0x7f080031;
	public static final int navpage = 0x7f080032;
	public static final int deep_purple = 0x7f080033;
	public static final int alpha_white = 0x7f080034;
	public static final int tab_select = 0x7f080035;
	public static final int tab_normal = 0x7f080036;
	public static final int purple = 0x7f080037;
	public static final int Transparent_menu = 0x7f080038;
	public static final int design_green = 0x7f080039;
	public static final int help_color = 0x7f08003a;
	public static final int foster_color = 0x7f08003b;
	public static final int give_flower_color = 0x7f08003c;
	public static final int free_camera_color = 0x7f08003d;
	public static final int base_color = 0x7f08003e;
	public static final int light_green = 0x7f08003f;
	public static final int province_line_border = 0x7f080040;
	public static final int send_comment_layout_bg = 0x7f080041;
	public static final int main_color = 0x7f080042;
	public static final int gray_white_color = 0x7f080043;
	public static final int article_title_color = 0x7f080044;
	public static final int article_tv_color = 0x7f080045;
	public static final int praise_tv_color = 0x7f080046;
	public static final int pop_line_color = 0x7f080047;
	public static final int istop_color = 0x7f080048;
	public static final int register_view_color = 0x7f080049;
	public static final int login_edittext_color = 0x7f08004a;
	public static final int flower_baidu_text_color = 0x7f08004b;
	public static final int bottom_label_color = 0x7f08004c;
	public static final int release_commodity_bg = 0x7f08004d;

}
