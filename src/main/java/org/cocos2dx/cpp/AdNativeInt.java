/*
 * Gives native code entry points for interstitial ads. Both init methods post to the UI thread
 * and, while adfurikunView is null, hand the display to AppActivity.showInt or showIntSingle. show
 * and hide change the visibility of _adMain only when adfurikunView is non-null, and log a message
 * otherwise.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class AdNativeInt {

	private static final int AD_HEIGHT			= 50;

	/**
	 * Mode ids 0 and 1; the FREQUENCY and MAX constants below come in matching DEFAULT and CUSTOM
	 * pairs.
	 */
	public static final int    INTERSAD_DEFAULT = 0;
	public static final int 	INTERSAD_CUSTOM				   = 1;

	public static final int    INTERSAD_DEFAULT_FREQUENCY = 3;
	public static final int    INTERSAD_CUSTOM_FREQUENCY  = 1;

	public static final int    INTERSAD_DEFAULT_MAX       = 3;
	public static final int    INTERSAD_CUSTOM_MAX        =0;

	public static final String INTERSAD_BUTTON_NAME        = "チェックする"; //デフォルトボタン名
	public static final String INTERSAD_CUSTOM_BUTTON_NAME = "アプリ終了"; //カスタムボタン名
	public static final String INTERSAD_TITLEBAR_TEXT      = "おススメ"; //タイトルバーの名前

	// アドフリくんのAppKey(ご自身のアカウントから取得したAppKeyをセットしてください)
	public static final String ADFURIKUN_APPID	= "YOUR_ADFURIKUN_INT_APP_ID";
	public static final String ADFURIKUN_INT_APPID     = "YOUR_ADFURIKUN_INT_APP_ID";

	public static Integer pub_count;

	// インスタンス
	public static AdfurikunLayout	adfurikunView;

	// デフォルトコンストラクタは使用しない
	private AdNativeInt() {
	}

	/**
	 * <p>
	 * アドフリくんSDKの初期化を行う為、 JNIにより実行される
	 * </p>
	 *
	 * @param なし
	 * @return なし
	 */
	public static void initAstJni() {
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The check runs on the UI thread, so init calls queued there are handled one at a
				// time.
				if (adfurikunView == null) {
					activity.showInt();
				}
			}
		});
	}

	// 1枚だけ出す時用
	public static void initAstJniSingle() {
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Same guard as initAstJni, but it asks AppActivity for a single ad through
				// showIntSingle.
				if (adfurikunView == null) {
					activity.showIntSingle();
				}
			}
		});
	}

	/**
	 * <p>
	 * 広告エリアを表示する。 JNIにより実行される
	 * </p>
	 *
	 * @param なし
	 * @return なし
	 */
	public static void showAstJni() {
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adfurikunView == null) {
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				} else {
					// Visibility is changed on _adMain, while the guard checks adfurikunView.
					_adMain.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * <p>
	 * 広告エリアを非表示にする。 JNIにより実行される
	 * </p>
	 *
	 * @param なし
	 * @return なし
	 */
	public static void hideAstJni() {
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adfurikunView == null) {
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				} else {
					_adMain.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	private static void initAstJni_main(AppActivity activity) {
		
	}

	private static RelativeLayout _adMain;

}
