package com.fenlalia.fanmeimei;

/**
 * The array entries share type byte 0x06. Their indices run 0 to 9 in the order declared, so
 * send_emoji_item_format = 0x7f060009 is entry 9.
 */
public final class R$array {
	public static final int password_protection = 0x7f060000;
	public static final int jazzy_effects = 0x7f060001;
	public static final int send_img_item = 0x7f060002;
	public static final int send_file_item = 0x7f060003;
	public static final int send_music_item = 0x7f060004;
	public static final int send_video_item = 0x7f060005;
	public static final int send_webpage_item = 0x7f060006;
	public static final int send_appdata_item = 0x7f060007;
	public static final int send_emoji_item = 0x7f060008;
	public static final int send_emoji_item_format = 0x7f060009;
}
