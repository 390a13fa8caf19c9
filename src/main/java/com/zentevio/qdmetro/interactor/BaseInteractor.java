/*
 * Base class that stores the Context each interactor subclass passes in through super.
 */
package com.zentevio.qdmetro.interactor;

import android.content.Context;

public class BaseInteractor {
	private Context context;

	public BaseInteractor(Context context) {
		super();
		this.context = context;

	}
}
