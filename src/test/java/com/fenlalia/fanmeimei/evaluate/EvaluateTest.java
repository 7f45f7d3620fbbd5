/*
 * Both containers hold a ListView with the same id. In each list child 0 is a header row, so
 * getCount is one more than the foods: the seeded user starts with 3 (two foods to rate) and 2
 * (one rated food). Tests wait for the lists and their tag grids, act on rows, and check the
 * server through MyComment replies.
 */
package com.fenlalia.fanmeimei.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.EvaluateActivity;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The evaluation centre: foods to rate, rating one, rated foods and deleting them. */
public class EvaluateTest extends ServerTestCase {

	private ListView toRate;
	private ListView rated;

	/**
	 * Tests that start the screen another way must set toRate and rated themselves.
	 */
	private EvaluateActivity open() {
		EvaluateActivity screen = start(EvaluateActivity.class);
		toRate = list(screen, R.id.evaluate_yet);
		rated = list(screen, R.id.evaluate_done);
		return screen;
	}

	@Test
	public void thePersonalCentreOpensBothLists() {
		logInAsSeededUser();
		start(FragmentPersonalCenter.class).findViewById(R.id.evaluation).performClick();
		// follow starts the EvaluateActivity the personal centre asked for, with its intent.
		EvaluateActivity screen = follow(EvaluateActivity.class);
		toRate = list(screen, R.id.evaluate_yet);
		rated = list(screen, R.id.evaluate_done);

		waitFor(() -> toRate.getCount() == 3 && rated.getCount() == 2);
		assertEquals("待评价", text(toRate.getChildAt(0), R.id.store_name));
		assertEquals("已评价", text(rated.getChildAt(0), R.id.store_name));
	}

	@Test
	public void foodsToRateShowOrderStarsAndTags() {
		logInAsSeededUser();
		open();
		// Seven cells in row 1's tag grid show the tags have arrived too, not only the rows.
		waitFor(() -> toRate.getCount() == 3 && tags(toRate.getChildAt(1)).getChildCount() == 7);

		View row = toRate.getChildAt(1);
		assertTrue(text(row, R.id.food_name).length() > 0);
		assertTrue(text(row, R.id.order_no).startsWith("FMM"));
		assertTrue(text(row, R.id.order_time).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
		assertEquals("好吃", text(tags(row).getChildAt(0), R.id.tv_evaluate_tag));
		assertTrue(row.findViewById(R.id.ratingBar) instanceof RatingBar);
	}

	@Test
	public void ratingAFoodSendsStarsAndTagThenBothListsReload() {
		logInAsSeededUser();
		open();
		waitFor(() -> toRate.getCount() == 3 && tags(toRate.getChildAt(1)).getChildCount() == 7);
		final View row = toRate.getChildAt(1);
		String food = text(row, R.id.food_name);

		rate(row, 4, 3);
		waitFor(() -> toRate.getCount() == 2 && rated.getCount() == 3);
		String mine = myComments("2");
		// Tag index 3 is 热乎 and the 4 stars come back as Score 4; mine is passed as the message so
		// a failure prints the reply.
		assertTrue(mine, mine.contains("\"Flag\":\"热乎\"") && mine.contains("\"Score\":\"4\"") && mine.contains(food));
	}

	@Test
	public void aRecycledRowShowsAndRatesTheFoodItIsBoundTo() {
		logInAsSeededUser();
		open();
		waitFor(() -> toRate.getCount() == 3 && tags(toRate.getChildAt(1)).getChildCount() == 7);
		// getView(2, null) builds a fresh view for position 2 to read what it should show; passing
		// row, bound to position 1, as the convert view then rebinds it to position 2.
		View row = toRate.getChildAt(1), other = toRate.getAdapter().getView(2, null, toRate);
		String food = text(other, R.id.food_name), order = text(other, R.id.order_no);

		toRate.getAdapter().getView(2, row, toRate);
		assertEquals(food, text(row, R.id.food_name));
		assertEquals(order, text(row, R.id.order_no));
		rate(row, 4, 3);
		// The submit from the rebound row must name position 2's food, not the one the row showed
		// before.
		assertTrue(myComments("2").contains(food));
	}

	@Test
	public void submittingWithNoTagAsksForOne() {
		logInAsSeededUser();
		open();
		waitFor(() -> toRate.getCount() == 3 && tags(toRate.getChildAt(1)).getChildCount() == 7);
		View row = toRate.getChildAt(1);

		((RatingBar) row.findViewById(R.id.ratingBar)).setRating(5);
		row.findViewById(R.id.submit).performClick();

		assertEquals("请选择标签！", ShadowToast.getTextOfLatestToast());
		settle();
		// After settle the server still holds only the one seeded rated food.
		assertEquals(1, count(myComments("2")));
	}

	@Test
	public void ratedFoodsSelectAllAndDelete() {
		logInAsSeededUser();
		open();
		waitFor(() -> rated.getCount() == 2 && rated.getChildCount() == 2);
		View row = rated.getChildAt(1);
		assertEquals("好吃", text(row, R.id.evaluate_label));
		assertEquals(5f, ((RatingBar) row.findViewById(R.id.food_ratingBar)).getRating(), 0f);

		View header = rated.getChildAt(0);
		header.findViewById(R.id.store_name_frame).performClick();
		// With nothing checked, deleting shows no progress dialog and removes nothing.
		assertNull(Tools.getProgressDialog());
		settle();
		assertEquals(1, count(myComments("2")));

		header.findViewById(R.id.select_all_checkbox).performClick();
		waitFor(() -> ((android.widget.CheckBox) rated.getChildAt(1).findViewById(R.id.check)).isChecked());
		header.findViewById(R.id.store_name_frame).performClick();

		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		// A count of 1 is the header alone, and the server lists no rated food.
		waitFor(() -> rated.getCount() == 1);
		assertEquals(0, count(myComments("2")));

		// after deleting all, deleting some deletes only those
		waitFor(() -> toRate.getChildCount() > 1 && tags(toRate.getChildAt(1)).getChildCount() == 7);
		rate(toRate.getChildAt(1), 5, 0);
		// After the first rating one food is left to rate (count 2), and the rated list shows the
		// header and one food.
		waitFor(() -> toRate.getCount() == 2 && rated.getChildCount() == 2 && tags(toRate.getChildAt(1)).getChildCount() == 7);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		rate(toRate.getChildAt(1), 3, 1);
		waitFor(() -> rated.getCount() == 3 && rated.getChildCount() > 1);
		// Checks only the first rated food (child 1) and deletes from the header, so one of the
		// two rated foods remains.
		rated.getChildAt(1).findViewById(R.id.check).performClick();
		rated.getChildAt(0).findViewById(R.id.store_name_frame).performClick();
		waitFor(() -> rated.getCount() == 2);
		assertEquals(1, count(myComments("2")));
	}

	/** Gives a to-rate row stars and its tag at the index, then submits it. */
	private void rate(final View row, int stars, final int tag) {
		((RatingBar) row.findViewById(R.id.ratingBar)).setRating(stars);
		tags(row).getChildAt(tag).findViewById(R.id.tv_evaluate_tag).performClick();
		waitFor(() -> tags(row).getChildAt(tag).findViewById(R.id.tv_evaluate_tag).isSelected());
		row.findViewById(R.id.submit).performClick();
		waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
		// Clearing the toast keeps the next rate call's wait from matching this success toast.
		ShadowToast.reset();
	}

	private String myComments(String type) {
		return post("/api/MyComment", "UserId", ShopServer.USER_ID, "Type", type);
	}

	private static int count(String reply) {
		// The limit -1 keeps trailing empty pieces, so n occurrences of the FoodName key give n +
		// 1 pieces; a reply with two gives 3, hence 2.
		return reply.split("\"FoodName\"", -1).length - 1;
	}

	private static ListView list(EvaluateActivity screen, int container) {
		// Both lists share the evaluate_list_view id, so the lookup is scoped to its container.
		return (ListView) ((ViewGroup) screen.findViewById(container)).findViewById(R.id.evaluate_list_view);
	}

	private static GridView tags(View row) {
		return (GridView) row.findViewById(R.id.grid1);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
