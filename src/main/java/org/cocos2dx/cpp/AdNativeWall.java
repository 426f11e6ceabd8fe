/*
 * Gives native code entry points for a wall ad. initAstJni posts to the UI thread and asks
 * AppActivity.showWall to show the ad while adfurikunView is null. show and hide post visibility
 * changes for _adMain, and only log a message while adfurikunView is null. initAstJni_main builds
 * a bottom banner strip with one AdfurikunLayout and attaches it over the root layout, setting
 * adfurikunView and _adMain in the same run.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class AdNativeWall {

	/**
	 * Strip height in dp, multiplied by density in initAstJni_main.
	 */
	private static final int AD_HEIGHT			= 50;

	// アドフリくんのAppKey(ご自身のアカウントから取得したAppKeyをセットしてください)
	public static final String ADFURIKUN_APPID	= "YOUR_ADFURIKUN_APP_ID";

	// インスタンス
	public static AdfurikunLayout	adfurikunView;

	// デフォルトコンストラクタは使用しない
	private AdNativeWall()
	{
	}

	/**
	 * <p>
	 * アドフリくんSDKの初期化を行う為、 JNIにより実行される
	 * </p>
	 *
	 * @param  なし
	 * @return なし
	 */
	public static void initAstJni() {
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The check runs on the UI thread, so queued init calls are handled one at a time.
				if (adfurikunView == null)
				{
					activity.showWall();
				}
			}
		});
	}

	/**
	 * <p>
	 * 広告エリアを表示する。 JNIにより実行される
	 * </p>
	 *
	 * @param  なし
	 * @return なし
	 */
	public static void showAstJni()
	{
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adfurikunView == null)
				{
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				}
				else
				{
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
	 * @param  なし
	 * @return なし
	 */
	public static void hideAstJni()
	{
		AppActivity activity = AppActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adfurikunView == null)
				{
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				}
				else
				{
					// INVISIBLE hides the strip but keeps its layout space.
					_adMain.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	/**
	 * <p>
	 * 広告エリアを下部に表示させる。
	 * </p>
	 *
	 * @param  activity AppActivity
	 * @return なし
	 */
	private static void initAstJni_main(AppActivity activity)
	{
		// アドフリくんSDKを設置するためのViewを設置
		_adMain = new RelativeLayout(activity);
		LinearLayout adView = new LinearLayout(activity);
		final float scale = activity.getResources().getDisplayMetrics().density;
		// Full-width strip aligned to the parent's bottom: at density 3.0 its height is (int)(50 *
		// 3.0) = 150 px.
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				(int)(AD_HEIGHT * scale));
		// 広告の表示位置を指定
		rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adView.setGravity(Gravity.CENTER_HORIZONTAL);
		adView.setLayoutParams(rp);
		// アドフリくんSDKの初期化
		adfurikunView = new AdfurikunLayout(activity.getApplicationContext());
		adView.addView(adfurikunView);
		// AppKeyを指定
		adfurikunView.setAdfurikunAppKey(ADFURIKUN_APPID);
		// ローテーション開始
		adfurikunView.startRotateAd();
		// onResumeを呼び出して、ローテーション時間を開始する
		adfurikunView.onResume();

		_adMain.addView(adView);

		// ルートレイアウトに広告を表示するレイアウトを結合する
		ViewGroup viewParent = activity.findViewById(android.R.id.content);
		// The strip is added to the first child of the content frame, which is the root layout, so
		// it appears above views added earlier.
		ViewGroup viewGroup = (ViewGroup) viewParent.getChildAt(0);
		viewGroup.addView(_adMain);
	}

	private static RelativeLayout _adMain;

}
