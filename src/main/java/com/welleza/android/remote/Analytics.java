/*
 * Fetches the Firebase Analytics singleton for the given context so collection starts when init is
 * called; the returned instance is not kept.
 */
package com.welleza.android.remote;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics
{
	/**********************************************************************************************/
	/************************************** PUBLIC METHODS ****************************************/
	/**********************************************************************************************/

	public static void init(Context context)
	{
		// The result is discarded because creating the shared instance is the only aim; later
		// calls return the same singleton.
		FirebaseAnalytics.getInstance(context);
	}
}
