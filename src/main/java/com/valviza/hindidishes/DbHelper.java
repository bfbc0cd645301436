/*
 * Reads recipe rows from the app-private SQLite file recipes.db and turns them into Dishes
 * objects: the distinct dish types, the names and ids of one type, and the ingredients and
 * procedure of one id. Each query method calls open(), keeps its cursor in the shared field,
 * copies the rows out and then calls close(). The database is therefore open only during a query,
 * and a new query closes any cursor left from before. Errors are printed and give an empty list or
 * empty string rather than an exception.
 */
package com.valviza.hindidishes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class  DbHelper {
	private Context objContext;
	private SQLiteDatabase db;

	private Cursor cursor;
	private static final String DATABASE_NAME = "recipes.db";
	private static final String TABLE_MASTER = "recipes";
	private static final String _ID = "id";
	private static final String DISH_NAME = "name";
	private static final String PROCEDURE = "procedure";
	private static final String INGREDINT = "ing";
	private static final String DISH_TYPE = "type";

	public DbHelper(Context _objContext) {
		try {
			objContext = _objContext;
			db = objContext.openOrCreateDatabase(DATABASE_NAME,
					Context.MODE_PRIVATE, null);

		} catch (Exception e) {
			close();
			e.printStackTrace();
		} finally {
			// The finally block also runs after a successful open, so the constructor leaves the
			// database closed; each query reopens it through open().
			close();
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}

	public void open() {
		try {

			// The one cursor field is shared by every query, so the previous cursor is closed
			// before it is replaced.
			closeCursor();
			db = objContext.openOrCreateDatabase(DATABASE_NAME,
					Context.MODE_PRIVATE, null);

		} catch (Exception e) {
			close();
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			closeCursor();
			closeDB();
		} catch (Exception e) {
			close();
			e.printStackTrace();
		}
	}

	public void closeDB() {
		try {
			if (db != null) {
				if (db.isOpen())
					db.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void closeCursor() {
		try {
			if (cursor != null) {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		} catch (Exception e) {
			closeDB();
			e.printStackTrace();
		}
	}

	public String checkDbExist(int id) {
		String name = "";
		try {
			open();
			cursor = db.query(PROCEDURE, new String[] { INGREDINT }, _ID
					+ "='" + id + "'", null, null, null, null);
			// Returns the first column of the first matching row, or the empty string when no row
			// matches.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();

				for (int i = 0; i < 1; i++) {
					name = cursor.getString(0);
				}
			}

			close();
		} catch (SQLException e) {

			close();
			e.printStackTrace();
		}
		return name;
	}

	public List<Dishes> getDishTypes() {
		List<Dishes> ret = new ArrayList<Dishes>();
		try {
			open();
			// The distinct flag makes each type appear once, so ten recipes of one type give a
			// single entry.
			cursor = db
					.query(true, TABLE_MASTER, new String[] { DISH_TYPE	}, null,
							null, null, null, null, null);
			int i1 = cursor.getCount();
			Log.e("As",""+i1);

			cursor.moveToFirst();

			// Runs exactly getCount() times after moveToFirst(), so on an empty result the loop
			// body never runs and an empty list is returned.
			for (int i = 0; i < i1; i++) {
				Dishes row = new Dishes();
				row.DishType = cursor.getString(0);
		
		
				ret.add(row);
				cursor.moveToNext();

			}
			close();
		} catch (SQLException e) {

			close();
			e.printStackTrace();
		}
		return ret;
	}
	public List<Dishes> getCatDetails(String type) {
		List<Dishes> ret = new ArrayList<Dishes>();
		try {
			open();
			// The type is bound as a selection argument rather than pasted into the SQL text, so
			// quotes inside it need no escaping.
			cursor = db
					.query(TABLE_MASTER, new String[] { DISH_NAME, _ID }, DISH_TYPE
							+ "=?", new String[] { String.valueOf(type) }, null, null,
							null);
			int i1 = cursor.getCount();
		

			cursor.moveToFirst();
			for (int i = 0; i < i1; i++) {
				Dishes row = new Dishes();
				row.DishName = cursor.getString(0);
				row._Id = cursor.getInt(1);
		
				ret.add(row);
				cursor.moveToNext();

			}
			close();
		} catch (SQLException e) {

			close();
			e.printStackTrace();
		}
		return ret;
	}
	public List<Dishes> getDishDetails(int id) {
		List<Dishes> ret = new ArrayList<Dishes>();
		try {
			open();
			cursor = db
					.query(TABLE_MASTER, new String[] { INGREDINT, PROCEDURE}, _ID
							+ "='" + id + "'", null, null, null,
							null);
			int i1 = cursor.getCount();
		

			cursor.moveToFirst();
			for (int i = 0; i < i1; i++) {
				Dishes row = new Dishes();
				row.DishIng = cursor.getString(0);
				row.DishProc = cursor.getString(1);
		
				ret.add(row);
				cursor.moveToNext();

			}
			close();
		} catch (SQLException e) {

			close();
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * A plain holder that each query fills differently: getDishTypes sets only DishType,
	 * getCatDetails sets DishName and _Id, and getDishDetails sets DishIng and DishProc. The other
	 * fields stay null or 0.
	 */
	public class Dishes {
		
		public String DishName;
		public int _Id;
		public String DishIng;
		public String DishProc;
		public String DishType;

	}
}
