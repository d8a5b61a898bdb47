/*
 * Checks NewDashboardActivity under Robolectric: every ButterKnife-bound view is set, the clock
 * writes the current time and date, destroy stops the clock thread, and focus shows one icon label
 * and scales or borders the dashboard tiles. Each test gets a fresh activity from open, and close
 * drives it through pause, stop and destroy unless the test did so already.
 */
package com.evvetix.iptvsmarterstvbox.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.didipro.player.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewDashboardActivityTest {
    private ActivityController<NewDashboardActivity> controller;
    private NewDashboardActivity activity;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(NewDashboardActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // destroyEndsTheClockThread destroys the activity itself, so the lifecycle is only driven
        // here when that has not happened.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void opensWithEveryBoundViewAndARunningClock() throws Exception {
        // getFields lists public fields only, inherited ones included, so a binding on a
        // non-public field goes unchecked.
        for (Field field : NewDashboardActivity.class.getFields()) {
            if (field.isAnnotationPresent(BindView.class)) {
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        // Reading the time before and after the tick brackets the moment the clock formatted, so a
        // minute rolling over during the wait still passes.
        Date before = new Date();
        DashboardStart.tick(activity);
        Date after = new Date();
        assertClock(new SimpleDateFormat("HH:mm"), activity.time.getText(), before, after);
        assertClock(new SimpleDateFormat("EEE, d MMM yyyy"), activity.date.getText(), before, after);
    }

    private static void assertClock(SimpleDateFormat format, CharSequence shown, Date before, Date after) {
        // Passes when the shown text equals either bound formatted the same way, e.g. 09:59 or
        // 10:00 if the minute changed between the readings.
        assertTrue(shown.toString(), Arrays.asList(format.format(before), format.format(after)).contains(shown.toString()));
    }

    @Test
    public void destroyEndsTheClockThread() throws Exception {
        Thread clock = activity.clockThread;
        assertTrue(clock.isAlive());
        controller.pause().stop().destroy();
        // join waits at most three seconds for the clock thread to end after destroy.
        clock.join(3000);
        assertFalse(clock.isAlive());
    }

    @Test
    public void focusedIconShowsOnlyItsOwnLabel() {
        // Settings gets focus first, so only its label may be visible; moving focus to switch user
        // must show that label and hide the settings one again.
        TextView[] labels = {activity.tv_download, activity.tvSettingsButton, activity.tvSwitchUserButton,
                activity.tvAccountinfoButton, activity.tv_notification, activity.tvRecordingsButton,
                activity.tv_check_vpn_button, activity.tv_radio};
        activity.settingsIV.requestFocus();
        for (TextView label : labels) {
            assertEquals(label == activity.tvSettingsButton ? View.VISIBLE : View.GONE, label.getVisibility());
        }
        activity.ivSwitchUser.requestFocus();
        assertEquals(View.VISIBLE, activity.tvSwitchUserButton.getVisibility());
        assertEquals(View.GONE, activity.tvSettingsButton.getVisibility());
    }

    @Test
    public void focusScalesTilesByTagAndBordersTag12() {
        // The tags set the scale the activity picks on focus: here tag 7 gives 1.5 and 15 gives
        // 1.02, while catch_up keeps the tag it already has and gives 1.09.
        activity.live_tv.setTag("7");
        activity.on_demand.setTag("15");
        activity.epg.setTag("12");
        View[] tiles = {activity.live_tv, activity.on_demand, activity.catch_up};
        float[] scales = {1.5f, 1.02f, 1.09f};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].requestFocus();
            animate();
            assertEquals(scales[i], tiles[i].getScaleX(), 0.001f);
            assertEquals(scales[i], tiles[i].getScaleY(), 0.001f);
            // Moving focus away must return each tile to scale 1 once the animation time has
            // passed.
            activity.settingsIV.requestFocus();
            animate();
            assertEquals(1f, tiles[i].getScaleX(), 0.001f);
            assertEquals(1f, tiles[i].getScaleY(), 0.001f);
        }
        // A tile tagged 12 keeps scale 1 and instead gets the white round border on focus; losing
        // focus sets its background back to null.
        activity.epg.requestFocus();
        animate();
        assertEquals(1f, activity.epg.getScaleX(), 0.001f);
        assertEquals(R.drawable.shape_round_border_white, shadowOf(activity.epg.getBackground()).getCreatedFromResId());
        activity.settingsIV.requestFocus();
        assertNull(activity.epg.getBackground());
    }

    private static void animate() {
        // Runs the main looper's queued tasks over 300 ms of fake time, enough here for the focus
        // animations to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
