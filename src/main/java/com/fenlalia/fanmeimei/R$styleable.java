package com.fenlalia.fanmeimei;

public final class R$styleable {
/** Attributes that can be used with a JazzyViewPager.
  * @see #JazzyViewPager_fadeEnabled
  * @see #JazzyViewPager_outlineColor
  * @see #JazzyViewPager_outlineEnabled
  * @see #JazzyViewPager_style
  */
public static final int[] JazzyViewPager = {
	0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
};
/**
  * <p>This symbol is the offset where the fadeEnabled
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:fadeEnabled
  */
public static final int JazzyViewPager_fadeEnabled = 1;
/**
  * <p>This symbol is the offset where the outlineColor
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:outlineColor
  */
public static final int JazzyViewPager_outlineColor = 3;
/**
  * <p>This symbol is the offset where the outlineEnabled
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:outlineEnabled
  */
public static final int JazzyViewPager_outlineEnabled = 2;
/**
  * <p>This symbol is the offset where the style
  * attribute's value can be found in the {@link #JazzyViewPager} array.
  * @attr name com.fenlalia.fanmeimei:style
  */
public static final int JazzyViewPager_style = 0;
/** Attributes that can be used with a SlidingMenu.
  * @see #SlidingMenu_behindOffset
  * @see #SlidingMenu_behindScrollScale
  * @see #SlidingMenu_behindWidth
  * @see #SlidingMenu_fadeDegree
  * @see #SlidingMenu_mode
  * @see #SlidingMenu_selectorDrawable
  * @see #SlidingMenu_selectorEnabled
  * @see #SlidingMenu_shadowDrawable
  * @see #SlidingMenu_shadowWidth
  * @see #SlidingMenu_touchModeAbove
  * @see #SlidingMenu_touchModeBehind
  * @see #SlidingMenu_viewAbove
  * @see #SlidingMenu_viewBehind
  */
public static final int[] SlidingMenu = {
	0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 
	0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 
	0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 
	0x7f010013
};
/**
  * <p>This symbol is the offset where the behindOffset
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:behindOffset
  */
public static final int SlidingMenu_behindOffset = 3;
/**
  * <p>This symbol is the offset where the behindScrollScale
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:behindScrollScale
  */
public static final int SlidingMenu_behindScrollScale = 5;
/**
  * <p>This symbol is the offset where the behindWidth
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:behindWidth
  */
public static final int SlidingMenu_behindWidth = 4;
/**
  * <p>This symbol is the offset where the fadeDegree
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:fadeDegree
  */
public static final int SlidingMenu_fadeDegree = 10;
/**
  * <p>This symbol is the offset where the mode
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:mode
  */
public static final int SlidingMenu_mode = 0x0;
/**
  * <p>This symbol is the offset where the selectorDrawable
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:selectorDrawable
  */
public static final int SlidingMenu_selectorDrawable = 0xc;
/**
  * <p>This symbol is the offset where the selectorEnabled
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:selectorEnabled
  */
public static final int SlidingMenu_selectorEnabled = 0xb;
/**
  * <p>This symbol is the offset where the shadowDrawable
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:shadowDrawable
  */
public static final int SlidingMenu_shadowDrawable = 0x8;
/**
  * <p>This symbol is the offset where the shadowWidth
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:shadowWidth
  */
public static final int SlidingMenu_shadowWidth = 0x9;
/**
  * <p>This symbol is the offset where the touchModeAbove
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:touchModeAbove
  */
public static final int SlidingMenu_touchModeAbove = 0x6;
/**
  * <p>This symbol is the offset where the touchModeBehind
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:touchModeBehind
  */
public static final int SlidingMenu_touchModeBehind = 0x7;
/**
  * <p>This symbol is the offset where the viewAbove
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:viewAbove
  */
public static final int SlidingMenu_viewAbove = 0x1;
/**
  * <p>This symbol is the offset where the viewBehind
  * attribute's value can be found in the {@link #SlidingMenu} array.
  * @attr name com.fenlalia.fanmeimei:viewBehind
  */
public static final int SlidingMenu_viewBehind = 0x2;
/**
 * Attributes that can be used with a StickyListHeadersListView.
 *
 * @see android.R.attr#cacheColorHint
 * @see android.R.attr#choiceMode
 * @see android.R.attr#clipToPadding
 * @see android.R.attr#divider
 * @see android.R.attr#dividerHeight
 * @see android.R.attr#drawSelectorOnTop
 * @see android.R.attr#fadingEdgeLength
 * @see android.R.attr#fastScrollAlwaysVisible
 * @see android.R.attr#fastScrollEnabled
 * @see android.R.attr#listSelector
 * @see android.R.attr#overScrollMode
 * @see android.R.attr#padding
 * @see android.R.attr#paddingBottom
 * @see android.R.attr#paddingLeft
 * @see android.R.attr#paddingRight
 * @see android.R.attr#paddingTop
 * @see android.R.attr#requiresFadingEdge
 * @see android.R.attr#scrollbarStyle
 * @see android.R.attr#scrollbars
 * @see android.R.attr#scrollingCache
 * @see android.R.attr#stackFromBottom
 * @see android.R.attr#transcriptMode
 */
public static final int[] StickyListHeadersListView = {
	0x0101007f, 0x010100d5, 0x010100d6, 0x010100d7, 
	0x010100d8, 0x010100d9, 0x010100de, 0x010100e0, 
	0x010100eb, 0x010100fb, 0x010100fc, 0x010100fd, 
	0x010100fe, 0x01010100, 0x01010101, 0x01010129, 
	0x0101012a, 0x0101012b, 0x01010226, 0x010102c1, 
	0x01010335, 0x010103a5, 0x7f010004, 0x7f010005, 
	0x7f010006
};
/**
 * <p>This symbol is the offset where the {@link android.R.attr#cacheColorHint}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:cacheColorHint
 */
public static final int StickyListHeadersListView_android_cacheColorHint = 0xe;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#choiceMode}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:choiceMode
 */
public static final int StickyListHeadersListView_android_choiceMode = 0x11;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#clipToPadding}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:clipToPadding
 */
public static final int StickyListHeadersListView_android_clipToPadding = 0x8;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#divider}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:divider
 */
public static final int StickyListHeadersListView_android_divider = 0xf;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#dividerHeight}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:dividerHeight
 */
public static final int StickyListHeadersListView_android_dividerHeight = 0x10;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#drawSelectorOnTop}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:drawSelectorOnTop
 */
public static final int StickyListHeadersListView_android_drawSelectorOnTop = 0xa;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:fadingEdgeLength
 */
public static final int StickyListHeadersListView_android_fadingEdgeLength = 0x7;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#fastScrollAlwaysVisible}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:fastScrollAlwaysVisible
 */
public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 0x14;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#fastScrollEnabled}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:fastScrollEnabled
 */
public static final int StickyListHeadersListView_android_fastScrollEnabled = 0x12;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#listSelector}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:listSelector
 */
public static final int StickyListHeadersListView_android_listSelector = 0x9;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#overScrollMode}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:overScrollMode
 */
public static final int StickyListHeadersListView_android_overScrollMode = 0x13;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#padding}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:padding
 */
public static final int StickyListHeadersListView_android_padding = 0x1;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingBottom}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingBottom
 */
public static final int StickyListHeadersListView_android_paddingBottom = 0x5;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingLeft}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingLeft
 */
public static final int StickyListHeadersListView_android_paddingLeft = 0x2;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingRight}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingRight
 */
public static final int StickyListHeadersListView_android_paddingRight = 0x4;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#paddingTop}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:paddingTop
 */
public static final int StickyListHeadersListView_android_paddingTop = 0x3;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:requiresFadingEdge
 */
public static final int StickyListHeadersListView_android_requiresFadingEdge = 0x15;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#scrollbarStyle}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:scrollbarStyle
 */
public static final int StickyListHeadersListView_android_scrollbarStyle = 0x0;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#scrollbars}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:scrollbars
 */
public static final int StickyListHeadersListView_android_scrollbars = 0x6;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#scrollingCache}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:scrollingCache
 */
public static final int StickyListHeadersListView_android_scrollingCache = 0xc;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#stackFromBottom}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:stackFromBottom
 */
public static final int StickyListHeadersListView_android_stackFromBottom = 0xb;
/**
 * <p>This symbol is the offset where the {@link android.R.attr#transcriptMode}
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 *
 * @attr name android:transcriptMode
 */
public static final int StickyListHeadersListView_android_transcriptMode = 0xd;
/**
 * <p>This symbol is the offset where the hasStickyHeaders
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 * @attr name com.fenlalia.fanmeimei:hasStickyHeaders
 */
public static final int StickyListHeadersListView_hasStickyHeaders = 0x17;
/**
 * <p>This symbol is the offset where the isDrawingListUnderStickyHeader
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 * @attr name com.fenlalia.fanmeimei:isDrawingListUnderStickyHeader
 */
public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 0x18;
/**
 * <p>This symbol is the offset where the stickyListHeadersListViewStyle
 * attribute's value can be found in the {@link #StickyListHeadersListView} array.
 * @attr name com.fenlalia.fanmeimei:stickyListHeadersListViewStyle
 */
public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 0x16;
/** Attributes that can be used with a roundedimageview.
@see #roundedimageview_border_thickness
@see #roundedimageview_border_inside_color
@see #roundedimageview_border_outside_color
 */
public static final int[] roundedimageview = {
	0x7f010014, 0x7f010015, 0x7f010016
};
/**
  * <p>This symbol is the offset where the border_thickness
  * attribute's value can be found in the {@link #roundedimageview} array.
  * @attr name com.fenlalia.fanmeimei:border_thickness
  */
public static final int roundedimageview_border_thickness = 0;
/**
  * <p>This symbol is the offset where the border_inside_color
  * attribute's value can be found in the {@link #roundedimageview} array.
  * @attr name com.fenlalia.fanmeimei:border_inside_color
  */
public static final int roundedimageview_border_inside_color = 1;
/**
  * <p>This symbol is the offset where the border_outside_color
  * attribute's value can be found in the {@link #roundedimageview} array.
  * @attr name com.fenlalia.fanmeimei:border_outside_color
  */
public static final int roundedimageview_border_outside_color = 2;
}
