package com.fenlalia.fanmeimei;

/**
 * The type byte here is 0x0c, a different resource type from the 0x0b IDs, so the same entry index
 * refers to different resources in each. For example, 0x7f0c0000 (custom_checkbox) and 0x7f0b0000
 * (cancel) share entry 0 but are unrelated. These values are also inlined at compile time and
 * shift when styles are added or removed, so they must stay in step with the resource table.
 */
public final class R$style {
    public static final int AppBaseTheme = 0x7f0c0002;
    public static final int AppTheme = 0x7f0c0004;
    public static final int MMButton = 0x7f0c000f;
    public static final int MMLineActionButton = 0x7f0c0011;
    public static final int MMLineButton = 0x7f0c0010;
    public static final int MMTitle = 0x7f0c000d;
    public static final int MyActivityAnim = 0x7f0c0003;
    public static final int MyRatingBar = 0x7f0c0009;
    public static final int MyRatingBar_small = 0x7f0c0008;
    public static final int MyRatingBars = 0x7f0c000a;
    public static final int NavPage = 0x7f0c000c;
    public static final int OrderCheckboxTheme = 0x7f0c0005;
    public static final int TitleText = 0x7f0c000e;
    public static final int custom_checkbox = 0x7f0c0000;
    public static final int dialog_style = 0x7f0c0013;
    public static final int my_checkbox_agreement_style = 0x7f0c0001;
    public static final int personal_edittext_style = 0x7f0c000b;
    public static final int popupAnimation = 0x7f0c0006;
    public static final int popupLeftAnimation = 0x7f0c0007;
    public static final int spinner_style = 0x7f0c0012;
}
