/*
 * addIntersAdSetting ignores its activity, appId, frequency and max arguments and keeps only the
 * three texts for the dialog.
 */
package jp.tjkapp.adfurikunsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's interstitial ads, which are not rebuilt here. Each setting shows
 * as a plain dialog; frequency and max are the network's to apply, so it shows on every call.
 */
public class AdfurikunIntersAd {

	public interface OnCustomButtonListener {
		void onCustomButtonClick(int index);
	}

	// title, button name and custom button name of each setting, numbered from 0 in call order
	private static final List<String[]> settings = new ArrayList<String[]>();

	public static void addIntersAdSetting(Activity activity, String appId, String titleText,
			int frequency, int max, String buttonName, String customButtonName) {
		settings.add(new String[] { titleText, buttonName, customButtonName });
	}

	public static void showIntersAd(Activity activity, final int index,
			final OnCustomButtonListener listener) {
		String[] setting = settings.get(index);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(setting[0])
				.setPositiveButton(setting[1], null)
				.setNegativeButton(android.R.string.cancel, null);
		if (setting[2] != null) {
			builder.setNeutralButton(setting[2], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.onCustomButtonClick(index);
				}
			});
		}
		builder.show();
	}
}
