/*
 * Tests the personal centre screen. With the seeded user logged in, the profile header loads the
 * nickname and stores the avatar path in preferences. Three rows each open their own screen. An
 * isSet extra opens the settings tab instead, and clicking the title switches to the account tab.
 */
package com.fenlalia.fanmeimei.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.personcenter.MyActivitiesActivity;
import com.fenlalia.fanmeimei.personcenter.MyWalletActivity;
import com.fenlalia.fanmeimei.personcenter.PersonalInfoDetail;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;

/** The personal centre: the profile header, the rows of its 账号 tab and its two tabs. */
public class PersonalCentreTest extends ServerTestCase {

	@Test
	public void theCentreShowsTheProfileAndItsRowsOpenTheirScreens() {
		logInAsSeededUser();
		FragmentPersonalCenter centre = start(FragmentPersonalCenter.class);
		final TextView name = (TextView) centre.findViewById(R.id.name_in_list);
		waitFor(() -> "饭美美会员".equals(name.getText().toString()));
		// Loading the profile also saves the avatar path into the User preferences.
		assertTrue(Tools.getPref(app, "User", "photo").endsWith("/img/avatar/10001.png"));

		// The rows and screens arrays are paired by index: each row's click must start the screen
		// at the same index.
		int[] rows = { R.id.edit_details, R.id.wallet, R.id.my_activities };
		Class<?>[] screens = { PersonalInfoDetail.class, MyWalletActivity.class, MyActivitiesActivity.class };
		for (int i = 0; i < rows.length; i++) {
			centre.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
		}
	}

	@Test
	public void theSettingsButtonOpensTheSettingsTabAndTheTitleSwitchesTabs() {
		logInAsSeededUser();
		FragmentPersonalCenter centre = start(FragmentPersonalCenter.class,
				new Intent(app, FragmentPersonalCenter.class).putExtra("isSet", true));
		// In the settings tab only the settings rows exist, so the account tab's edit row is
		// absent until the title switches tabs.
		assertNotNull(centre.findViewById(R.id.llayAboutUs));
		assertNull(centre.findViewById(R.id.edit_details));

		centre.findViewById(R.id.activity_title).performClick();
		// The tab switch completes only after the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(centre.findViewById(R.id.edit_details));
	}
}
