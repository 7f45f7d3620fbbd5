package com.fenlalia.fanmeimei;

/**
 * Each value packs three fields as 0xPPTTEEEE: package 0x7f, resource type 0x04 for every
 * animation here, and a 16-bit entry index. For example, push_left_in = 0x7f040003 is entry 3 of
 * type 0x04.
 */
public final class R$anim {
	public static final int fade_ins = 0x7f040000;
	public static final int push_bottom_in_2 = 0x7f040001;
	public static final int push_bottom_out = 0x7f040002;
	public static final int push_left_in = 0x7f040003;
	public static final int push_right_out = 0x7f040004;
}
