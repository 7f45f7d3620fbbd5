/*
 * Checks that the test application is FmmApplication and that its startup initialised the shared
 * ImageLoader and set cornerDisplayOptions.
 */
package com.fenlalia.fanmeimei.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FmmApplicationTest {

	@Test
	public void startsWithTheImageLoaderInitialised() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof FmmApplication);
		assertTrue(ImageLoader.getInstance().isInited());
		assertNotNull(FmmApplication.cornerDisplayOptions);
	}
}
