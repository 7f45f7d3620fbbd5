/*
 * Fling handler for the help screen. It goes to the machine list only from the last help page, and
 * only when the fling is mostly horizontal and covers at least one page width.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class HelpFlingListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * HelpActivity
	 */
	final HelpActivity helpActivity;

	HelpFlingListener(final HelpActivity helpActivity) {
		this.helpActivity = helpActivity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean result = false;

		if (helpActivity.currentPage == helpActivity.helpPages.size() - 1) {

			// 判断左右滑动的绝对值是否大于上下滑动的绝对值
			if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY()
					- e2.getY())) {

				// 判断左右滑动距离是否超过了一页的宽度
				if (e1.getX() - e2.getX() <= -helpActivity.pageWidth
						|| e1.getX() - e2.getX() >= helpActivity.pageWidth) {

					// 向左滑过一页，或横向速度大于2000
					if (e1.getX() - e2.getX() >= helpActivity.pageWidth
							|| velocityX > 2000) {
						// Past the width check, a leftward drag of a full page always qualifies,
						// while a rightward one needs velocityX over 2000. For example, with
						// pageWidth 720, a drag from x 800 to x 50 (750) triggers it.
						helpActivity.goToMachineList();
						result = true;
					}
				}

			}
		}

		// false leaves non-qualifying flings unhandled.
		return result;
	}
}
