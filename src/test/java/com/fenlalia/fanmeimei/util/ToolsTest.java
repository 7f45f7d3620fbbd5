/*
 * Checks the Tools helpers directly, without starting any screen. It covers exact money
 * arithmetic, the phone and e-mail format checks, and the one-second rapid-click window, which
 * uses the Robolectric system clock.
 */
package com.fenlalia.fanmeimei.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The rules in Tools that the cart, checkout, login and registration jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void moneyArithmeticIsExact() {
		// A delta of 0 demands exactly the expected float, with no rounding slack.
		assertEquals(0.3f, Tools.preciseAdd(0.1f, 0.2f), 0f);
		assertEquals(12.4f, Tools.preciseSubtract(12.5f, 0.1f), 0f);
		assertEquals(9.9f, Tools.preciseMultiply(3.3f, 3f), 0f);
	}

	@Test
	public void onlyElevenDigitMainlandMobileNumbersPass() {
		assertTrue(Tools.isChinaMobile("13800138000"));
		assertFalse(Tools.isChinaMobile("12800138000"));
		// The ten- and twelve-digit numbers fail on length alone, while the "12" number fails on
		// its second digit.
		assertFalse(Tools.isChinaMobile("1380013800"));
		assertFalse(Tools.isChinaMobile("138001380001"));
		assertFalse(Tools.isChinaMobile(null));
		assertTrue(Tools.isEmail("user@example.com"));
		assertFalse(Tools.isEmail("user@"));
	}

	@Test
	public void aSecondClickWithinTheWindowIsRapid() {
		// The first call only sets the last-click time. After 1001 ms the next call falls outside
		// the window, and the third, with no time passing, is rapid.
		Tools.isRapidClick1s();
		ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
		assertFalse(Tools.isRapidClick1s());
		assertTrue(Tools.isRapidClick1s());
	}
}
