package com.zentevio.qdmetro.interactor;

import android.content.Context;

/**
 * The main screen's interactor. The main screen sends no request of its own, so it holds only
 * the context.
 */
public class MainInteractor extends BaseInteractor {
	private static final String TAG = "MainInteractor";

	public MainInteractor(Context context) {
		super(context);
	}
}
