/*
 * Runs the game on the engine's activity and keeps the latest created instance in a static so
 * other classes can reach it. In onCreate it registers two interstitial settings and one wall
 * setting with the ad SDK. The show methods open those ads by setting index, so they work only
 * once onCreate has run.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import jp.tjkapp.adfurikunsdk.AdfurikunIntersAd;
import jp.tjkapp.adfurikunsdk.AdfurikunWallAd;

/**
 * The app's start. It keeps the running activity for the JNI classes and registers the
 * interstitial and wall ads whose settings they hold.
 */
public class AppActivity extends Cocos2dxActivity {

	// 実行中のActivity
	private static AppActivity _activity;

	/**
	 * Returns null until an AppActivity has passed onCreate; after that it is the most recently
	 * created instance.
	 */
	public static AppActivity getActivity() {
		return _activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;
		// インタースティシャル広告の設定を登録する。登録順の番号がタイプIDになる
		AdfurikunIntersAd.addIntersAdSetting(this, AdNativeInt.ADFURIKUN_INT_APPID,
				AdNativeInt.INTERSAD_TITLEBAR_TEXT, AdNativeInt.INTERSAD_DEFAULT_FREQUENCY,
				AdNativeInt.INTERSAD_DEFAULT_MAX, AdNativeInt.INTERSAD_BUTTON_NAME, null);
		AdfurikunIntersAd.addIntersAdSetting(this, AdNativeInt.ADFURIKUN_INT_APPID,
				AdNativeInt.INTERSAD_TITLEBAR_TEXT, AdNativeInt.INTERSAD_CUSTOM_FREQUENCY,
				AdNativeInt.INTERSAD_CUSTOM_MAX, AdNativeInt.INTERSAD_BUTTON_NAME,
				AdNativeInt.INTERSAD_CUSTOM_BUTTON_NAME);
		// ウォール広告の設定を登録する
		AdfurikunWallAd.initializeWallAdSetting(this, AdNativeWall.ADFURIKUN_APPID);
	}

	public void showInt() {
		AdfurikunIntersAd.showIntersAd(this, AdNativeInt.INTERSAD_DEFAULT, null);
	}

	public void showIntSingle() {
		// Any click on the custom button finishes this activity; the index passed in is not looked
		// at.
		AdfurikunIntersAd.showIntersAd(this, AdNativeInt.INTERSAD_CUSTOM,
				new AdfurikunIntersAd.OnCustomButtonListener() {
					@Override
					public void onCustomButtonClick(int index) {
						// カスタムボタン(アプリ終了)でアプリを終了する
						finish();
					}
				});
	}

	public void showWall() {
		AdfurikunWallAd.showWallAd(this);
	}
}
