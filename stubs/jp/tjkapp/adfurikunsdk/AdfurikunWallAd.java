/*
 * Ignores the activity argument and keeps only the app id.
 */
package jp.tjkapp.adfurikunsdk;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the ad network's wall ad, which is not rebuilt here. It shows a plain dialog,
 * naming the registered app id, where the wall would be.
 */
public class AdfurikunWallAd {

	private static String wallAppId;

	public static void initializeWallAdSetting(Activity activity, String appId) {
		wallAppId = appId;
	}

	public static void showWallAd(Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage(wallAppId)
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
