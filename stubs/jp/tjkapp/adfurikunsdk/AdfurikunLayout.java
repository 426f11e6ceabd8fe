/*
 * Loads no ad: setAdfurikunAppKey only sets the view's tag.
 */
package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's ad view, which is not rebuilt here. In place of an ad it shows one
 * solid orange block filling the space it is given, tagged with its app key.
 */
public class AdfurikunLayout extends FrameLayout {

	public AdfurikunLayout(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 140, 0));
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setAdfurikunAppKey(String appKey) {
		setTag(appKey);
	}

	// Rotation and its timer belong to the ad network: the stand-in has no ads to rotate.
	public void startRotateAd() {
	}

	public void onResume() {
	}
}
