package com.fenlalia.fanmeimei;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow fakes addTab (an empty tab bar, every tab's content shown).
 * These two empty shadows, registered in robolectric.properties, let the real TabHost code run.
 */
public class RealTabHostShadows {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
