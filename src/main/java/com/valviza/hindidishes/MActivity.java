/*
 * Start screen that lists the recipe categories and opens a category's dish list on a tap. On
 * creation it sets up the ad SDK and splash, builds a DbHelper, copies the database from assets
 * into place, reads the distinct dish types into titles and hands them to CatAdapter. A tap passes
 * the chosen type string to TypeActivity under "val", then shows an interstitial ad and loads the
 * next one.
 */
package com.valviza.hindidishes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MActivity extends Activity {

	private ListView catList;
	private DbHelper dbInstance;
	private List<DbHelper.Dishes> rows;
	private String[] titles = null;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.activity_main);

		
		try {
			dbInstance = initDb();
			// Runs after initDb, whose DbHelper leaves the database closed, and before the first
			// query, which reopens the newly copied file. The copy overwrites the database file
			// every time this screen is created.
			restoreDatabase();
			rows = dbInstance.getDishTypes();
			// titles is filled in the same order as rows, and both the adapter and the click
			// handler use that order.
			titles = new String[rows.size()];
			for (int i = 0; i < rows.size(); i++) {
				DbHelper.Dishes row = rows.get(i);
				titles[i] = row.DishType;
			}

			initView();
			CatAdapter adapter = new CatAdapter(this, titles);
			catList.setAdapter(adapter);
		} catch (Exception e) {
		
			e.printStackTrace();
		}
	}

	private void initView() {
		catList = (ListView) findViewById(R.id.listView1);

		catList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(MActivity.this, TypeActivity.class);
				// arg2 is the row position, which indexes titles in the same order the adapter
				// shows.
				intent.putExtra("val", titles[arg2]);
				startActivity(intent);
				startAppAd.showAd();
				// Loads the next ad right after showing one, so an ad is ready for the following
				// tap.
				startAppAd.loadAd();

			}
		});

	}

	// Copies the bundled database from assets over the app's database file
	private void restoreDatabase() {
		String outFileName = getDatabasePath("recipes.db").getPath();
		// Both streams are closed when the try ends, also on an error.
		try (InputStream myInput = getAssets().open(
					"recipes.db");
				OutputStream myOutput = new FileOutputStream(outFileName)) {
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the stream, which ends the loop; each pass writes only
			// the bytes actually read, not the whole 1024-byte buffer.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {
		
			e.printStackTrace();
		}
	}

	private DbHelper initDb() {
		try {
			// The cast only succeeds when the application object is a MainApplication; otherwise
			// the exception is printed and dbInstance stays null.
			MainApplication objApp = ((MainApplication) getApplicationContext());
			objApp.setContext(MActivity.this);
			dbInstance = new DbHelper(objApp.getContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dbInstance;
	}
}
