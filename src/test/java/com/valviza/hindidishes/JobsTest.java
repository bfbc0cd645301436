/*
 * Walks the app's main flows under Robolectric and checks them against fixed strings from the
 * bundled database: the launcher's category list, a category tap, a dish tap, and the DbHelper
 * lookup. tap chains the screens: it clicks a list row, takes the Intent that the click recorded,
 * and builds the next activity from it. text and LaunchApp.rows read back what each screen shows.
 * Every test starts from a fresh launcher.
 */
package com.valviza.hindidishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The app's jobs, from the launcher on, with the shipped assets/recipes.db. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * These are the ingredients stored for dish val 2. Both the dish test and the checkDbExist
	 * test use them, so a change to the database must update both.
	 */
	static final String SUJI_ING = "सूजी - 1 कप, घी - 1/2 कप, चीनी - 3/4 कप, पानी - 2 कप, इलायची पाउडर - 1/4 चम्मच";
	static final String SUJI_PROC = "1. घी गरम करके सूजी को सुनहरा होने तक भूनें।\n"
			+ "2. पानी और चीनी डालकर लगातार चलाते रहें।\n3. गाढ़ा होने पर इलायची पाउडर डालकर परोसें।";

	private MActivity launcher;

	@Before
	public void openLauncher() {
		launcher = Robolectric.buildActivity(MActivity.class).setup().get();
	}

	@Test
	public void launcherListsEachCategory() {
		assertEquals(Arrays.asList("मिठाई", "नाश्ता"), LaunchApp.rows(launcher.findViewById(R.id.listView1)));
		// Android 7 and later refuse a world-writable database to apps that target them.
		launcher.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// This second launcher is built after the target SDK is raised, and it must still list the
		// same two categories.
		MActivity newer = Robolectric.buildActivity(MActivity.class).setup().get();
		assertEquals(Arrays.asList("मिठाई", "नाश्ता"), LaunchApp.rows(newer.findViewById(R.id.listView1)));
	}

	@Test
	public void categoryTapListsItsDishes() {
		// Row 1 of the launcher is the second category.
		TypeActivity category = tap(launcher, 1, TypeActivity.class);
		// The category travels as a String extra under "val", while the dish screen reads "val" as
		// an int.
		assertEquals("नाश्ता", category.getIntent().getStringExtra("val"));
		assertEquals("नाश्ता", text(category, R.id.textview));
		assertEquals(Arrays.asList("पोहा", "आलू पराठा"), LaunchApp.rows(category.findViewById(R.id.listView1)));
		category.onBackPressed();
		assertTrue(category.isFinishing());
	}

	@Test
	public void dishTapShowsIngredientsAndProcedure() {
		// Row 0 (मिठाई) leads to a list whose row 1 opens the dish with val 2, so this data maps
		// position 1 to dish 2.
		MainActivity dish = tap(tap(launcher, 0, TypeActivity.class), 1, MainActivity.class);
		assertEquals(2, dish.getIntent().getIntExtra("val", 0));
		assertEquals("सूजी का हलवा", text(dish, R.id.textView1));
		// The screen puts the "Ingredient\n\n" and "Procedure\n\n" headers in front of the stored
		// text.
		assertEquals("Ingredient\n\n" + SUJI_ING, text(dish, R.id.textt));
		assertEquals("Procedure\n\n" + SUJI_PROC, text(dish, R.id.text4));
		dish.onBackPressed();
		assertTrue(dish.isFinishing());
	}

	@Test
	public void checkDbExistReadsIngredientsOrEmpty() {
		DbHelper db = new DbHelper(launcher);
		assertEquals(SUJI_ING, db.checkDbExist(2));
		// An unknown id gives an empty string, not null.
		assertEquals("", db.checkDbExist(99));
	}

	/** Taps a row of the screen's list and builds the screen that the tap started. */
	static <T extends Activity> T tap(Activity from, int row, Class<T> next) {
		((ListView) from.findViewById(R.id.listView1)).performItemClick(null, row, row);
		// This takes the next Intent that the source activity started, so only the most recent tap
		// is seen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// The next activity is built with the same Intent, so it receives the extras the tap set.
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
