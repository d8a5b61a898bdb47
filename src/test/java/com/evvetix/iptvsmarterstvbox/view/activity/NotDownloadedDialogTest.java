/*
 * Clicks the live TV tile on a fresh NewDashboardActivity and checks the dialog that appears: its
 * texts, its phone and TV layouts, the yes and no buttons, and the focus highlight of the yes row.
 * The dialog is the latest one Robolectric recorded once the main looper has run.
 */
package com.evvetix.iptvsmarterstvbox.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import com.didipro.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotDownloadedDialogTest {
    private ActivityController<NewDashboardActivity> controller;
    private Dialog dialog;

    @Before
    public void clickLiveTv() {
        controller = Robolectric.buildActivity(NewDashboardActivity.class).setup();
        controller.get().live_tv.performClick();
        // Idling runs the posted work so the dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    /** The title's text size tells the TV layout (36sp) from the other one (20sp). */
    private void assertTitleSize(float sp) {
        // applyDimension turns sp into pixels with the dialog's own display metrics, so the check
        // holds for whatever density Robolectric sets.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                dialog.getContext().getResources().getDisplayMetrics());
        assertEquals(px, view(R.id.tv_title).getTextSize(), 0.01f);
    }

    @Test
    public void liveTvShowsTheDialogWithThePhoneLayout() {
        assertTrue(dialog.isShowing());
        assertEquals(controller.get().getString(R.string.live_tv_not_downloaded), view(R.id.tv_title).getText().toString());
        assertEquals(controller.get().getString(R.string.need_to_download_live), view(R.id.txt_dia).getText().toString());
        assertTitleSize(20);
    }

    @Test
    @Config(qualifiers = "television")
    public void televisionUsesTheTvLayout() {
        assertTitleSize(36);
    }

    @Test
    public void yesToastsDownloadingAndCloses() {
        view(R.id.btn_yes).performClick();
        assertEquals(controller.get().getString(R.string.downloading), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noCloses() {
        view(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // No must close the dialog without showing any toast, unlike yes, which shows the
        // downloading one.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void yesRowHighlightsOnFocus() {
        view(R.id.btn_yes).requestFocus();
        // The yes row's background follows focus on btn_yes: the blue effect while it has focus,
        // the dark one once btn_no takes it.
        assertEquals(R.drawable.blue_btn_effect, backgroundOfYesRow());
        view(R.id.btn_no).requestFocus();
        assertEquals(R.drawable.black_button_dark, backgroundOfYesRow());
    }

    private int backgroundOfYesRow() {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so backgrounds
        // compare as plain ids.
        return shadowOf(dialog.findViewById(R.id.ll_yes_button_main_layout).getBackground()).getCreatedFromResId();
    }
}
