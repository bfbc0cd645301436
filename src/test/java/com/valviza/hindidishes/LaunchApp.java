/*
 * Prints the launcher's title and category rows under Robolectric. Its rows helper also serves
 * JobsTest for reading the text of any list.
 */
package com.valviza.hindidishes;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host here, Robolectric, as Android starts the launcher, and prints its
 * title and the rows of the category list. Not a test: run it with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(MActivity.class).setup().get();
		System.out.println(activity.getTitle());
		for (String row : rows(activity.findViewById(R.id.listView1))) {
			System.out.println(row);
		}
	}

	/** The text of R.id.textt in each row that the list's adapter builds. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// The adapter check sits inside the loop condition, so a list with no adapter (such as a
		// category opened without extras) yields an empty list.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh with a null convertView, and each row's layout must hold a
			// TextView with id textt.
			TextView text = list.getAdapter().getView(i, null, list).findViewById(R.id.textt);
			rows.add(text.getText().toString());
		}
		return rows;
	}
}
