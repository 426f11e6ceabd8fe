/*
 * Lays out three Adfurikun icon ads in a row near the top of the activity's root layout, and lets
 * native code show or hide the row as one unit. Each entry point posts its work to the UI thread
 * through AppActivity. initAstJni builds the row only while _adMain is null, and show and hide
 * change the visibility of that one RelativeLayout. Each icon has its own AdfurikunLayout and app
 * key, and each is set up in the same order: make the view, set the key, start rotation, call
 * onResume.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

public class AdNativeIcon {

	/**
	 * Icon box size in dp; both values are multiplied by the display density when the views are
	 * built.
	 */
	private static final int AD_WIDTH            = 73;
	private static final int AD_HEIGHT           = 75;

	// インスタンス
	public static AdfurikunLayout	adfurikunView1;
	/**
	 * The three icon views are kept in separate fields and each one uses its own app key below.
	 */
	public static AdfurikunLayout	adfurikunView2;
	public static AdfurikunLayout	adfurikunView3;

	// アドフリくんのAppKey(ご自身のアカウントから取得したAppKeyをセットしてください)
	public static final String ADFURIKUN_APPID1   = "YOUR_ADFURIKUN_APP_ID_1";
	public static final String ADFURIKUN_APPID2   = "YOUR_ADFURIKUN_APP_ID_2";
	public static final String ADFURIKUN_APPID3   = "YOUR_ADFURIKUN_APP_ID_3";

	// デフォルトコンストラクタは使用しない
	private AdNativeIcon()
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
				// Here the guard is _adMain itself, which initAstJni_main assigns before it builds
				// any icon, so a second queued init sees it set and does nothing.
				if( _adMain == null) {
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
				if ( _adMain == null )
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
				if (_adMain == null)
				{
					Log.d("AST_DEBUG", "*** NativeCodeAst is not initialized!");
				}
				else
				{
					_adMain.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	/**
	 * <p>
	 * アイコン広告3つを上部に並べて表示させる。
	 * </p>
	 *
	 * @param  activity AppActivity
	 * @return なし
	 */
	private static void initAstJni_main(AppActivity activity)
	{
		// アドフリくんSDKを設置するためのViewを設置
		_adMain = new RelativeLayout(activity);

		// 画面の解像度から縮尺率を出す(ズレ防止)
		final float scale = activity.getResources().getDisplayMetrics().density;
		
		// アドフリくんSDKを設置するためのViewを設置
		LinearLayout adView1 = new LinearLayout(activity);
		// Each icon is 73 x 75 dp: at density 1.5 that is (int)109.5 = 109 by (int)112.5 = 112 px.
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
				(int)(AD_WIDTH  * scale),
				(int)(AD_HEIGHT * scale));

		// 広告の表示位置を指定
		int icon_x = (int)(115 * scale);
		int icon_y = (int)(10  * scale);
		// Margins place the icon from the parent's top-left corner. The left edges at 115, 195 and
		// 275 dp are 80 dp apart, which leaves a 7 dp gap between 73 dp icons. At density 1.5 the
		// x values are 172, 292 and 412 px, and y is 15 px.
		rp.setMargins(icon_x, icon_y, 0, 0);

		adView1.setLayoutParams(rp);

		// アドフリくんSDKの初期化
		adfurikunView1 = new AdfurikunLayout(activity.getApplicationContext());
		adView1.addView(adfurikunView1);
		// AppKeyを指定
		adfurikunView1.setAdfurikunAppKey(ADFURIKUN_APPID1);
		// ローテーション開始
		adfurikunView1.startRotateAd();
		// onResumeを呼び出して、ローテーション時間を開始する
		adfurikunView1.onResume();
		_adMain.addView(adView1);

		LinearLayout adView2 = new LinearLayout(activity);
		// A new LayoutParams is made for each icon, because the first view keeps a reference to
		// rp, and changing rp's margins would move that icon as well.
		rp = new RelativeLayout.LayoutParams(
				(int)(AD_WIDTH  * scale),
				(int)(AD_HEIGHT * scale));
		// 広告の表示位置を指定
		icon_x = (int)(195 * scale);
		icon_y = (int)(10  * scale);
		rp.setMargins(icon_x, icon_y, 0, 0);
		adView2.setLayoutParams(rp);
		// アドフリくんSDKの初期化
		adfurikunView2 = new AdfurikunLayout(activity.getApplicationContext());
		adView2.addView(adfurikunView2);
		// AppKeyを指定
		adfurikunView2.setAdfurikunAppKey(ADFURIKUN_APPID2);
		// ローテーション開始
		adfurikunView2.startRotateAd();
		// onResumeを呼び出して、ローテーション時間を開始する
		adfurikunView2.onResume();
		_adMain.addView(adView2);

		LinearLayout adView3 = new LinearLayout(activity);
		rp = new RelativeLayout.LayoutParams(
				(int)(AD_WIDTH  * scale),
				(int)(AD_HEIGHT * scale));
		// 広告の表示位置を指定
		icon_x = (int)(275 * scale);
		icon_y = (int)(10  * scale);
		rp.setMargins(icon_x, icon_y, 0, 0);
		adView3.setLayoutParams(rp);
		// アドフリくんSDKの初期化
		adfurikunView3 = new AdfurikunLayout(activity.getApplicationContext());
		adView3.addView(adfurikunView3);
		// AppKeyを指定
		adfurikunView3.setAdfurikunAppKey(ADFURIKUN_APPID3);
		// ローテーション開始
		adfurikunView3.startRotateAd();
		// onResumeを呼び出して、ローテーション時間を開始する
		adfurikunView3.onResume();
		_adMain.addView(adView3);

		// ルートレイアウトに広告を表示するレイアウトを結合する
		ViewGroup viewParent = activity.findViewById(android.R.id.content);
		// The row goes into the first child of the content frame, which is the root layout, on top
		// of the views already there.
		ViewGroup viewGroup = (ViewGroup) viewParent.getChildAt(0);
		viewGroup.addView(_adMain);
	}

	private static RelativeLayout _adMain;

}
