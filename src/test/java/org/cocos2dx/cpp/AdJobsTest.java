/*
 * Launches AppActivity through the package's launch intent under Robolectric, then calls the
 * static JNI entry points of AdNative, AdNativeIcon, AdNativeInt and AdNativeWall. Each test
 * checks what those calls leave behind: log lines, views added to the game FrameLayout, or
 * dialogs. launch resets the static state before every test, so each test starts with an empty
 * game view. The expected pixel sizes depend on the density qualifier set on each test.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as ../shared/JOBS.md gives it: AppActivity launched from the manifest, then the JNI
 * entry points called as the native code calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

	private AppActivity activity;
	private ViewGroup game;

	@Before
	public void launch() throws Exception {
		// The JNI classes keep their views in statics, which outlive one test's activity.
		AdNative.adfurikunView = null;
		// Reflection sets the static _adMain to null; a class without that field makes launch fail
		// with NoSuchFieldException.
		clearAdMain(AdNative.class);
		clearAdMain(AdNativeIcon.class);
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry no longer names AppActivity.
		assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume, so onCreate has registered the ad settings before
		// any test body runs.
		activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
		// The content view's first child is the FrameLayout set by Cocos2dxActivity; the ad views
		// are expected to be added to it.
		game = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void clearAdMain(Class<?> jniClass) throws Exception {
		Field adMain = jniClass.getDeclaredField("_adMain");
		adMain.setAccessible(true);
		adMain.set(null, null);
	}

	@Test
	public void startLaunchesAppActivityWithoutActionBar() {
		assertEquals(activity, AppActivity.getActivity());
		assertNull(activity.getActionBar());
		assertEquals(0, game.getChildCount());
	}

	@Test
	public void showAndHideBeforeInitOnlyLog() {
		AdNative.showAstJni();
		AdNative.hideAstJni();
		AdNativeIcon.showAstJni();
		AdNativeIcon.hideAstJni();
		AdNativeInt.showAstJni();
		AdNativeInt.hideAstJni();
		AdNativeWall.showAstJni();
		AdNativeWall.hideAstJni();
		// Eight calls are made, each expected to log the not-initialized message once, with
		// nothing added or shown.
		assertEquals(8, ShadowLog.getLogsForTag("AST_DEBUG").stream()
				.filter(log -> log.msg.equals("*** NativeCodeAst is not initialized!")).count());
		assertEquals(0, game.getChildCount());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void bannerStripAtBottomHidesAndShows() {
		AdNative.initAstJni();
		// A second init must not add a second strip, so the child count stays at one.
		AdNative.initAstJni();
		assertEquals(1, game.getChildCount());
		ViewGroup strip = (ViewGroup) game.getChildAt(0);
		ViewGroup adView = (ViewGroup) strip.getChildAt(0);
		RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) adView.getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, rp.width);
		// 75 px at hdpi's density of 1.5 is 50 dp.
		assertEquals(75, rp.height);
		assertEquals(RelativeLayout.TRUE, rp.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(AdNative.ADFURIKUN_APPID, adView.getChildAt(0).getTag());
		AdNative.hideAstJni();
		assertEquals(View.INVISIBLE, strip.getVisibility());
		AdNative.showAstJni();
		assertEquals(View.VISIBLE, strip.getVisibility());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void iconRowOfThreeHidesAndShows() {
		AdNativeIcon.initAstJni();
		AdNativeIcon.initAstJni();
		assertEquals(1, game.getChildCount());
		ViewGroup row = (ViewGroup) game.getChildAt(0);
		assertEquals(3, row.getChildCount());
		// At xhdpi (density 2) the cells are 73 by 75 dp and sit 10 dp from the top, with left
		// edges 160 px (80 dp) apart starting at 115 dp.
		int[] left = { 230, 390, 550 };
		String[] keys = { AdNativeIcon.ADFURIKUN_APPID1, AdNativeIcon.ADFURIKUN_APPID2,
				AdNativeIcon.ADFURIKUN_APPID3 };
		for (int i = 0; i < 3; i++) {
			ViewGroup cell = (ViewGroup) row.getChildAt(i);
			RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) cell.getLayoutParams();
			assertEquals(146, rp.width);
			assertEquals(150, rp.height);
			assertEquals(left[i], rp.leftMargin);
			assertEquals(20, rp.topMargin);
			assertEquals(keys[i], cell.getChildAt(0).getTag());
		}
		AdNativeIcon.hideAstJni();
		assertEquals(View.INVISIBLE, row.getVisibility());
		AdNativeIcon.showAstJni();
		assertEquals(View.VISIBLE, row.getVisibility());
	}

	@Test
	public void interstitialsShowEachTypeAndCustomButtonQuits() {
		AdNativeInt.initAstJni();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(AdNativeInt.INTERSAD_TITLEBAR_TEXT, shadowOf(dialog).getTitle());
		assertEquals(AdNativeInt.INTERSAD_BUTTON_NAME,
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		// The default setting registers no custom button name, so no neutral button is shown.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		dialog.dismiss();

		AdNativeInt.initAstJniSingle();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(AdNativeInt.INTERSAD_CUSTOM_BUTTON_NAME,
				dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The dialog button's click reaches its listener through a message on the main looper;
		// idling runs that message, so finish() has happened before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wallShowsItsDialog() {
		AdNativeWall.initAstJni();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(AdNativeWall.ADFURIKUN_APPID, shadowOf(dialog).getMessage());
	}
}
