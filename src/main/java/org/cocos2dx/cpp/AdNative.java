/*
 * Shows one AdfurikunLayout banner in a strip across the bottom of the activity's root layout, and
 * lets native code show or hide it. Each entry point gets AppActivity and posts its work with
 * runOnUiThread, so views are built and changed on the UI thread whatever thread the JNI call
 * comes from. initAstJni must run first, because show and hide only log a message until
 * adfurikunView is set.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class AdNative {

	/**
	 * Banner height in dp; it is multiplied by the display density to get pixels.
	 */
	private static final int AD_HEIGHT			= 50;

	// アドフリくんのAppKey(ご自身のアカウントから取得したAppKeyをセットしてください)
	public static final String ADFURIKUN_APPID	= "YOUR_ADFURIKUN_APP_ID";

	// インスタンス
	public static AdfurikunLayout	adfurikunView;

	// デフォルトコンストラクタは使用しない
	private AdNative()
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
				// The check runs on the UI thread, so init calls queued there run one after
				// another and only the first one builds the views.
				if (adfurikunView == null)
				{
					initAstJni_main(activity);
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
					// initAstJni_main sets _adMain in the same run that sets adfurikunView, so
					// _adMain is non-null here.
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
					// INVISIBLE hides the strip but keeps its layout space; a later showAstJni
					// makes it visible again.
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
		// Full-width strip with its height changed from dp to pixels: at density 2.0 it is
		// (int)(50 * 2.0) = 100 px, and at 1.5 it is 75 px.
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
		// The strip goes into the first child of the content frame, which is the activity's root
		// layout, and is drawn over that child's earlier views; this needs setContentView to have
		// already put a ViewGroup there.
		ViewGroup viewGroup = (ViewGroup) viewParent.getChildAt(0);
		viewGroup.addView(_adMain);
	}

	private static RelativeLayout _adMain;

}
