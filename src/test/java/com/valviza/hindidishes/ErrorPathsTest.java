/*
 * Robolectric tests that open the dish and category screens with an unknown dish number or with no
 * extras at all, and check what each screen shows. The launcher always runs first.
 */
package com.valviza.hindidishes;

import static com.valviza.hindidishes.JobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mistakes that the screens already handle: missing rows and missing extras. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

	@Before
	public void restoreDatabase() {
		// The launcher goes through its full setup lifecycle before each test, so the screens
		// below open after it, as they would on a device.
		Robolectric.buildActivity(MActivity.class).setup();
	}

	@Test
	public void dishWithNoRowLeavesTextsEmpty() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("val", 99).putExtra("type", "पोहा");
		MainActivity dish = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// The title comes from the type extra even though no row matched.
		assertEquals("पोहा", text(dish, R.id.textView1));
		// Both texts are fully empty, not even showing the "Ingredient\n\n" header that a real
		// dish such as val 2 in JobsTest gets.
		assertEquals("", text(dish, R.id.textt));
		assertEquals("", text(dish, R.id.text4));
	}

	@Test
	public void dishWithoutValShowsDishOne() {
		// With no extras at all, the screen still shows ingredient text, so a missing val does not
		// behave like the unknown val 99.
		MainActivity dish = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(text(dish, R.id.textt).startsWith("Ingredient\n\nगाजर - 1 किलो"));
	}

	@Test
	public void categoryWithoutExtrasSetsNoList() {
		TypeActivity category = Robolectric.buildActivity(TypeActivity.class).setup().get();
		// Without extras the category screen never sets an adapter, so getAdapter returns null
		// rather than an empty list.
		assertNull(((ListView) category.findViewById(R.id.listView1)).getAdapter());
	}
}
