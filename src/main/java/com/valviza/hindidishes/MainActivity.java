/*
 * Detail screen for one dish. It reads the dish id from the "val" extra, fetches that id's
 * ingredients and procedure through DbHelper, and shows the first match under "Ingredient" and
 * "Procedure" headings in the asset font. The "type" extra, which is the dish name passed by
 * TypeActivity, becomes the heading. Resume and back-press events are forwarded to the ad object.
 */
package com.valviza.hindidishes;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.List;

public class MainActivity extends Activity {
	private DbHelper dbInstance;
	private List<DbHelper.Dishes> details;
	private String[] dishIng = null;
	private String[] dishPro = null;
	private int id;
	private int lSize = 0;
	private TextView IngText;
	private TextView Protext;
	private TextView headText;
	private Typeface Hindi;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindetail);
		Hindi = Typeface.createFromAsset(getAssets(), "fonts/mangal.ttf");
		IngText = (TextView) findViewById(R.id.textt);
		Protext = (TextView) findViewById(R.id.text4);
		headText = (TextView) findViewById(R.id.textView1);
		try {
			dbInstance = initDb();
			// Falls back to id 1 when the starting intent has no "val" extra.
			id = getIntent().getIntExtra("val", 1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			details = dbInstance.getDishDetails(id);

			lSize = details.size();
			dishIng = new String[lSize];
			dishPro = new String[lSize];
			for (int i = 0; i < lSize; i++) {
				DbHelper.Dishes row = details.get(i);
				dishIng[i] = row.DishIng;
				dishPro[i] = row.DishProc;
			}
			headText.setText(getIntent().getStringExtra("type"));

			IngText.setTypeface(Hindi);
			Protext.setTypeface(Hindi);
			// Only the first matching row is shown. With no match, dishIng is empty, the index
			// throws, and the catch below leaves the text views as the layout set them.
			IngText.setText("Ingredient"+"\n\n" + dishIng[0]);
			Protext.setText("Procedure"+"\n\n" + dishPro[0]);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private DbHelper initDb() {
		try {
			MainApplication objApp = ((MainApplication) getApplicationContext());
			// The helper is built from the application context, which MainApplication stores in
			// place of this activity.
			objApp.setContext(MainActivity.this);
			dbInstance = new DbHelper(objApp.getContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dbInstance;
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
}
