/*
 * Starts the app's launcher activity under Robolectric and judges its licence handling only by
 * counting log lines: one under SyronorAuthActivity per check begun, one under SyronorContainer
 * for each refusal. The tests poll or wait on these counts because the check is logged some time
 * after setup.
 */
package syronor.hitpoint.hajun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SyronorAuthActivityTest {

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> launcher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component, so the test never names the
        // activity; the cast is unchecked because forName yields Class<?>.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent);
    }

    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }

    private static long checks() {
        return logged("SyronorAuthActivity", "認証開始します");
    }

    /**
     * Takes the current count, waits 1.5 s and expects no new check, which shows only that none
     * began within that window.
     */
    private static void assertNoCheckAfter() throws InterruptedException {
        long asked = checks();
        Thread.sleep(1500);
        assertEquals(asked, checks());
    }

    @Test
    public void launchAsksLicenceCheckAndStaysWhenRefused() throws Exception {
        Activity activity = launcher().setup().get();
        // Polls at most 50 times at 100 ms, about 5 s, until the first check is logged.
        for (int i = 0; i < 50 && checks() == 0; i++) Thread.sleep(100);
        assertEquals(1, checks());
        // The stub's message carries the market it was given, so this also shows that init
        // received Market.Android.
        assertEquals(1, logged("SyronorContainer", "licence check refused for market Android"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backDownClosesAndCancelsCheckWhileBackUpIsSwallowed() throws Exception {
        Activity activity = launcher().setup().get();
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Back up is consumed without finishing. Only back down finishes the activity, and
        // KEYCODE_A shows that other keys are not consumed.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        assertNoCheckAfter();
    }

    @Test
    public void leavingClosesAndCancelsCheck() throws Exception {
        // Destroying after create, destroying after start, and pausing after full setup must each
        // end the screen with no later check.
        launcher().create().destroy();
        launcher().create().start().destroy();
        ActivityController<Activity> left = launcher().setup().pause();
        assertTrue(left.get().isFinishing());
        assertNoCheckAfter();
    }
}
