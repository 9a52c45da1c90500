/*
 * Robolectric tests of the MoreApplications pager and GridViewExampleActivity. The list tests
 * first run the splash online through Phone.splash, which fetches the lists these screens show.
 * They then check row text and the market link a tapped row opens. Grid pictures load on
 * ImageLoader threads, so that test waits for them with Phone.until.
 */
package com.beldano.flowers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks the row as the list itself would, passing the view, position and id its adapter
	 * gives. It returns the data of the activity that was started, which is the market link.
	 */
	private static String tap(Activity activity, AdapterView<?> list, int position) {
		ListAdapter adapter = (ListAdapter) list.getAdapter();
		list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void moreApplicationsPagesGamesAppsAndPicks() throws Exception {
		Phone.splash(true);
		MoreApplications more = Robolectric.buildActivity(MoreApplications.class).setup().get();
		ViewPager pager = (ViewPager) more.findViewById(R.id.pager);
		// For each page in pager order (games, apps, picks): the first row's title and
		// description, then the second row's package.
		String[][] pages = {{"Petal Catch", "Catch the falling petals", "com.example.game.bloom"},
				{"Notes", "Quick notes", "com.example.app.timer"}, {"Garden Planner", "A garden planner", "com.example.pick.tulips"}};
		for (int page = 0; page < 3; page++) {
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
			// The tag follows the android:switcher:<pager id>:<position> form that
			// FragmentPagerAdapter gives its pages. The fragment exists only after the pager has
			// moved to it and the looper has run.
			ListFragment tab = (ListFragment) more.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
			AdapterView<?> list = tab.getListView();
			View row = ((ListAdapter) list.getAdapter()).getView(0, null, list);
			assertEquals(2, list.getAdapter().getCount());
			assertEquals(pages[page][0], text(row, R.id.title));
			assertEquals(pages[page][1], text(row, R.id.desc));
			assertEquals("market://details?id=" + pages[page][2], tap(more, list, 1));
		}
	}

	@Test
	public void moreLiveWallpapersShowsTheCategoryApps() throws Exception {
		Phone.splash(true);
		GridViewExampleActivity grid = Robolectric.buildActivity(GridViewExampleActivity.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.gridView1);
		View row = gridView.getAdapter().getView(0, null, gridView);
		assertEquals("Roses Clock", text(row, R.id.textView1));
		ImageView picture = (ImageView) row.findViewById(R.id.imageView1);
		// The picture arrives from a pool thread by a post to the main looper, so the test waits
		// until the view holds a bitmap before checking its width of 64.
		Phone.until(() -> picture.getDrawable() instanceof BitmapDrawable);
		assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

		assertEquals("market://details?id=com.example.lwp.lotus", tap(grid, gridView, 1));
		// moretext opens the developer's page on the store site instead of a market link.
		grid.findViewById(R.id.moretext).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=2131296289",
				shadowOf(grid).getNextStartedActivity().getDataString());
	}

	@Test
	public void bannersFollowTheScreen4Switch() {
		// Built without running the splash. l2 gets one banner by default, and "false" under
		// screen4 leaves l1 and l2 empty on the next build.
		GridViewExampleActivity grid = Robolectric.buildActivity(GridViewExampleActivity.class).setup().get();
		assertEquals(1, ((LinearLayout) grid.findViewById(R.id.l2)).getChildCount());
		Phone.context().getSharedPreferences("adPref", 0).edit().putString("screen4", "false").commit();
		grid = Robolectric.buildActivity(GridViewExampleActivity.class).setup().get();
		assertEquals(0, ((LinearLayout) grid.findViewById(R.id.l1)).getChildCount());
		assertEquals(0, ((LinearLayout) grid.findViewById(R.id.l2)).getChildCount());
	}
}
