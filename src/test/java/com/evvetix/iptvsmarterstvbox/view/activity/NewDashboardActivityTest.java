package com.evvetix.iptvsmarterstvbox.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import butterknife.BindView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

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

    @Test
    public void opensWithEveryBoundViewAndARunningClock() throws Exception {
        for (Field field : NewDashboardActivity.class.getFields()) {
            if (field.isAnnotationPresent(BindView.class)) {
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        Date before = new Date();
        DashboardStart.tick(activity);
        Date after = new Date();
        assertClock(new SimpleDateFormat("HH:mm"), activity.time.getText(), before, after);
        assertClock(new SimpleDateFormat("EEE, d MMM yyyy"), activity.date.getText(), before, after);
        controller.destroy();
    }

    private static void assertClock(SimpleDateFormat format, CharSequence shown, Date before, Date after) {
        assertTrue(shown.toString(), Arrays.asList(format.format(before), format.format(after)).contains(shown.toString()));
    }

    @Test
    public void destroyEndsTheClockThread() throws Exception {
        Thread clock = activity.clockThread;
        assertTrue(clock.isAlive());
        controller.pause().stop().destroy();
        clock.join(3000);
        assertFalse(clock.isAlive());
    }
}
