/*
 * Shows a countdown in a TextView by re-posting a Runnable on the given Handler. Minute mode
 * counts down total minutes once a minute, shown with the hour and minute labels. Second mode
 * counts down total seconds once a second, shown as mm:ss. The first tick runs at once on the
 * calling thread.
 */
package com.fenlalia.fanmeimei.util;

import android.os.Handler;
import android.widget.TextView;

import java.util.Locale;

public class CountdownTimer {

	private final String hourLabel;
	private final String minuteLabel;

	public CountdownTimer() {
		this("时", "分");
	}

	public CountdownTimer(String hourLabel, String minuteLabel) {
		this.hourLabel = hourLabel;
		this.minuteLabel = minuteLabel;
	}

	public void startMinuteCountdown(TextView view, Handler handler, int hours, int minutes) {
		// Converts to total minutes. For example, 1 h 30 min becomes 90, shown first as 1时30分.
		new Tick(view, handler, hours * 60 + minutes, false).run();
	}

	public void startSecondCountdown(TextView view, Handler handler, int minutes, int seconds) {
		new Tick(view, handler, minutes * 60 + seconds, true).run();
	}

	private class Tick implements Runnable {
		private final TextView view;
		private final Handler handler;
		private final boolean inSeconds;
		private int left;

		Tick(TextView view, Handler handler, int left, boolean inSeconds) {
			this.view = view;
			this.handler = handler;
			// Negative totals are treated as 0, which shows a single zero tick.
			this.left = Math.max(left, 0);
			this.inSeconds = inSeconds;
		}

		@Override
		public void run() {
			if (inSeconds) {
				// For example, 125 s is shown as 02:05.
				view.setText(String.format(Locale.getDefault(), "%02d:%02d", left / 60, left % 60));
			} else {
				view.setText(left / 60 + hourLabel + left % 60 + minuteLabel);
			}
			// Post-decrement means the current value is drawn before the check. A new tick is
			// scheduled only while it was above 0, so the last value shown is 0 and the chain
			// stops.
			if (left-- > 0) {
				handler.postDelayed(this, inSeconds ? 1000 : 60 * 1000);
			}
		}
	}
}
