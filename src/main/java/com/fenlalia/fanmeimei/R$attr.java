package com.fenlalia.fanmeimei;

/**
 * The attribute IDs use type byte 0x01, and their indices run from 0x0000 to 0x0016. Code may look
 * an attribute up by one of these ints, so a value must never be retyped or copied by hand.
 */
public final class R$attr {
	public static final int style = 0x7f010000;
	public static final int fadeEnabled = 0x7f010001;
	public static final int outlineEnabled = 0x7f010002;
	public static final int outlineColor = 0x7f010003;
	public static final int stickyListHeadersListViewStyle = 0x7f010004;
	public static final int hasStickyHeaders = 0x7f010005;
	public static final int isDrawingListUnderStickyHeader = 0x7f010006;

	public static final int mode = 0x7f010007;

	public static final int viewAbove = 0x7f010008;
	public static final int viewBehind = 0x7f010009;
	public static final int behindOffset = 0x7f01000a;
	public static final int behindWidth = 0x7f01000b;
	public static final int behindScrollScale = 0x7f01000c;
	public static final int touchModeAbove = 0x7f01000d;
	public static final int touchModeBehind = 0x7f01000e;
	public static final int shadowDrawable = 0x7f01000f;
	public static final int shadowWidth = 0x7f010010;
	public static final int fadeDegree = 0x7f010011;
	public static final int selectorEnabled = 0x7f010012;
	public static final int selectorDrawable = 0x7f010013;

	public static final int border_thickness = 0x7f010014;
	public static final int border_inside_color = 0x7f010015;
	public static final int border_outside_color = 0x7f010016;
}
