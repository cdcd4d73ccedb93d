/*
 * Forwards every lifecycle callback of this activity to the shared AndroidPlatform instance
 * returned by getInst, along with activity results and new intents. Each override calls the
 * framework method first and then the matching platform hook. The platform therefore sees events
 * in the order Android delivers them. onCreate hands the activity itself to init before any other
 * hook can fire.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init receives this activity, and onStart and every later hook run after it.
        AndroidPlatform.getInst().init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AndroidPlatform.getInst().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AndroidPlatform.getInst().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidPlatform.getInst().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidPlatform.getInst().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AndroidPlatform.getInst().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AndroidPlatform.getInst().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AndroidPlatform.getInst().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AndroidPlatform.getInst().onNewIntent(intent);
    }
}
