/*
 * List of the dishes in one category, reached from MActivity with the type string in the "val"
 * extra. It queries the names and ids for that type, shows the type as the heading and the names
 * through CatAdapter. On a tap it starts MainActivity with the dish id under "val" and its name
 * under "type", then shows an ad and loads the next one.
 */
package com.valviza.hindidishes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.List;

public class TypeActivity extends Activity {
	private DbHelper dbInstance;
	private ListView catList;
	private List<DbHelper.Dishes> rows;
	private int[] id = null;
	private TextView hText;
	private String[] titles = null;
	private Typeface Hindi;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		try {
			dbInstance = initDb();
			Hindi = Typeface.createFromAsset(getAssets(),
					"fonts/mangal.ttf");

			// getExtras() returns null when the intent carries no extras; the resulting exception
			// is printed by the catch and the list stays empty.
			String type = getIntent().getExtras().getString("val");
			rows = dbInstance.getCatDetails(type);
			// id and titles are parallel arrays in list order, so one position selects both a
			// dish's id and its name.
			id = new int[rows.size()];
			titles = new String[rows.size()];
			for (int i = 0; i < rows.size(); i++) {
				DbHelper.Dishes row = rows.get(i);
				titles[i] = row.DishName;
				id[i] = row._Id;
				
			}

			initView();
			// hText is assigned only in initView, so these calls must come after initView.
			hText.setTypeface(Hindi);
			hText.setText(type);
			CatAdapter adapter = new CatAdapter(this, titles);
			catList.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		hText=(TextView) findViewById(R.id.textview);
		catList = (ListView) findViewById(R.id.listView1);
		catList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(TypeActivity.this, MainActivity.class);
				// arg2 is the tapped row's position, which is valid for both parallel arrays
				// because the adapter was built from titles.
				intent.putExtra("val", id[arg2]);
				intent.putExtra("type", titles[arg2]);
				startActivity(intent);
				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});

	}
	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}
	

	private DbHelper initDb() {
		try {
			MainApplication objApp = ((MainApplication) getApplicationContext());
			objApp.setContext(TypeActivity.this);
			dbInstance = new DbHelper(objApp.getContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dbInstance;
	}

}
