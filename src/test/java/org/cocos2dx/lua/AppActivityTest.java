/*
 * Runs AppActivity under Robolectric to check three things. The package launcher must resolve to
 * this class. Toast tips must reuse one Toast and skip an identical repeat until the clock moves.
 * Each activity callback must reach the platform in order. Every test starts from a cleared static
 * singleton, so no platform state carries over between tests.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.cocos2dx.lua")
public class AppActivityTest {

    @Before
    public void resetPlatform() {
        // Clearing the static field means getInst cannot return a platform left by an earlier
        // test, and a test may install its own stub here.
        AndroidPlatform._inst = null;
    }

    @Test
    public void launcherStartsAppActivityAndShowsTip() {
        var context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package's launch intent must name AppActivity, proving the launcher entry points at
        // this class.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(AppActivity.class, launch).setup();
        AndroidPlatform.getInst().showToastTips("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newTipReplacesTextAndRepeatWaitsForClock() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AndroidPlatform platform = AndroidPlatform.getInst();
        platform.showToastTips("a");
        Toast toast = ShadowToast.getLatestToast();
        platform.showToastTips("b");
        // A second, different tip updates the existing Toast's text instead of creating a new
        // Toast object.
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("b", ShadowToast.getTextOfLatestToast());
        platform.showToastTips("b");
        // Repeating "b" at the same clock time shows nothing new, so the count stays at 2, from
        // "a" and the first "b".
        assertEquals(2, ShadowToast.shownToastCount());
        // Moving the clock forward by only 1 ms is enough for the same text to show again, raising
        // the count to 3.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        platform.showToastTips("b");
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void lifecycleReachesPlatformHooks() {
        List<Object> calls = new ArrayList<>();
        // The stub is installed before the activity is built, so every forwarded call lands in it;
        // init is not overridden and still runs the base class code.
        AndroidPlatform._inst = new AndroidPlatform() {
            @Override public void onStart() { calls.add("start"); }
            @Override public void onRestart() { calls.add("restart"); }
            @Override public void onResume() { calls.add("resume"); }
            @Override public void onPause() { calls.add("pause"); }
            @Override public void onStop() { calls.add("stop"); }
            @Override public void onDestroy() { calls.add("destroy"); }
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
                calls.addAll(Arrays.asList(requestCode, resultCode, data));
            }
            @Override public void onNewIntent(Intent intent) { calls.add(intent); }
        };
        Intent intent = new Intent("next");
        Intent data = new Intent("data");
        var controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.pause().stop().restart().resume().newIntent(intent);
        shadowOf(controller.get()).callOnActivityResult(1, 2, data);
        controller.destroy();
        // setup yields start and resume, and restart() yields restart, start and resume; the
        // activity-result integers are recorded boxed next to the data intent, and destroy comes
        // last.
        assertEquals(Arrays.asList("start", "resume", "pause", "stop", "restart", "start", "resume",
                intent, 1, 2, data, "destroy"), calls);
    }
}
