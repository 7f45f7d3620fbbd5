package com.fenlalia.fanmeimei;

/**
 * The dimension IDs use type byte 0x09 and entries 0x00 to 0x13. The number in a name such as
 * text_size_40 is part of the name only. The value 0x7f090004 holds only the index, so the size
 * must be read from the resource, never from the ID.
 */
public final class R$dimen {
	public static final int activity_horizontal_margin = 0x7f090000;
	public static final int activity_vertical_margin = 0x7f090001;
	public static final int navigation_height = 0x7f090002;
	public static final int BasicTextSize = 0x7f090003;
	public static final int text_size_40 = 0x7f090004;
	public static final int text_size_35 = 0x7f090005;
	public static final int text_size_30 = 0x7f090006;
	public static final int text_size_24 = 0x7f090007;
	public static final int text_size_20 = 0x7f090008;
	public static final int text_size_18 = 0x7f090009;
	public static final int text_size_17 = 0x7f09000a;
	public static final int text_size_16 = 0x7f09000b;
	public static final int text_size_15 = 0x7f09000c;
	public static final int text_size_14 = 0x7f09000d;
	public static final int text_size_13 = 0x7f09000e;
	public static final int text_size_12 = 0x7f09000f;
	/**
	 * The name ends in 0, but the ID still points at entry 0x10 like any other. The int itself
	 * carries no size.
	 */
	public static final int text_size_0 = 0x7f090010;
	public static final int slidingmenu_offset = 0x7f090011;
	public static final int list_padding = 0x7f090012;
	public static final int shadow_width = 0x7f090013;

}
