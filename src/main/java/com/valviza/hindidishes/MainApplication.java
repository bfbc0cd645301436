package com.valviza.hindidishes;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {
	/**
	 * Holds the context that the activities open DbHelper with: the application context of whichever
	 * activity sets it, which outlives them all, so no finished activity is kept.
	 */
	private Context ObjContext;

	public Context getContext() {
		return ObjContext;
	}

	public void setContext(Context _objC) {
		ObjContext = _objC.getApplicationContext();
	}

}
