package com.valviza.hindidishes;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {
	/**
	 * Holds whichever activity last called setContext, and each initDb call replaces it.
	 */
	private Context ObjContext;

	public Context getContext() {
		return ObjContext;
	}

	public void setContext(Context _objC) {
		ObjContext = _objC;
	}

}
