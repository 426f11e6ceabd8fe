/*
 * No engine setup: only an empty FrameLayout.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here. It only sets a
 * FrameLayout as the content view, where the engine would put its game view.
 */
public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new FrameLayout(this));
	}
}
