/*
 * Runs the app's main dashboard screen. onCreate inflates the layout, binds the annotated views,
 * creates the ApiHelper, gives sixteen menu views each a MenuFocusListener, and starts a
 * background clock thread. That thread calls j2 about once a second, and j2 hands the time and
 * date text update to the UI thread. onDestroy interrupts the thread to end its loop. Clicking the
 * Live TV tile opens NotDownloadedDialog, whose Yes button shows a toast through S1 and whose
 * buttons both close it. MenuFocusListener reacts to focus by showing the one label that matches
 * the focused top-bar icon, and by scaling or restyling the focused view according to its tag.
 */
package com.evvetix.iptvsmarterstvbox.view.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.didipro.player.R;
import com.evvetix.iptvsmarterstvbox.model.DownloadedDataModel;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingAddOrderCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingCheckGPACallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingGetDevicesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingIsPurchasedCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingLoginClientCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingUpdateDevicesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.GetSeriesStreamCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.GetSeriesStreamCategoriesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.LiveStreamCategoriesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.LiveStreamsCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.LoginCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.RegisterClientCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.VodCategoriesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.VodStreamsCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.readAnnouncementFirebaseCallback;
import com.evvetix.iptvsmarterstvbox.model.database.DatabaseHandler;
import com.evvetix.iptvsmarterstvbox.model.database.DatabaseUpdatedStatusDBModel;
import com.evvetix.iptvsmarterstvbox.model.database.DownloadedDBHandler;
import com.evvetix.iptvsmarterstvbox.model.database.ImportStatusModel;
import com.evvetix.iptvsmarterstvbox.model.database.LiveStreamDBHandler;
import com.evvetix.iptvsmarterstvbox.model.database.MultiUserDBHandler;
import com.evvetix.iptvsmarterstvbox.model.database.RecentWatchDBHandler;
import com.evvetix.iptvsmarterstvbox.model.database.SeriesRecentWatchDatabase;

import core.iptv.app.data.callback.AccountCallback;
import core.iptv.app.data.callback.DeviceStatusCallback;
import core.iptv.app.data.callback.ResponseCallback;
import core.iptv.app.data.callback.ResultCallback;
import core.iptv.app.data.download.DownloadHelper;
import core.iptv.app.data.download.DownloadManager;
import core.iptv.app.data.listener.AnnouncementListener;
import core.iptv.app.data.listener.DownloadListener;
import core.iptv.app.data.purchase.PurchaseItem;
import core.iptv.app.helper.ConfigHelper;
import core.iptv.app.helper.LoginHelper;
import core.iptv.app.helper.PreferenceHelper;
import core.iptv.app.model.channel.ChannelItem;
import core.iptv.app.model.config.ConfigModel;
import core.iptv.app.util.constant.AppConstants;
import core.iptv.app.view.listener.BillingListener;
import core.iptv.app.view.listener.LoginListener;
import core.iptv.app.view.listener.StreamsListener;
import core.iptv.app.view.source.api.ApiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * NewDashboardActivity – Main home screen (dashboard) of the app.
 * It shows menus (Live TV, Movies, Series, etc.) and user info.
 */
public class NewDashboardActivity extends Activity implements View.OnClickListener, LoginListener, StreamsListener,
        BillingListener, AnnouncementListener, DownloadListener {

    /**
     * Static, so one reference is shared by every instance of this activity and lives as long as
     * the class does, not as long as one screen.
     */
    public static PopupWindow popupWindow;

    public LoginHelper loginHelper;
    public ApiHelper apiHelper;
    /**
     * Set during field initialization to the activity itself, so it is usable from the constructor
     * onward without waiting for onCreate.
     */
    public Context context = this;

    @BindView(R.id.iv_notification)
    public FrameLayout iv_notification;

    @BindView(R.id.linear_layout_loggedin_user)
    public LinearLayout linearLayoutLoggedinUser;

    @BindView(R.id.tv_logged_in_user)
    public TextView tvLoggedinUser;

    @BindView(R.id.tv_expiry_date)
    public TextView tvExpiryDate;

    @BindView(R.id.live_tv)
    public LinearLayout live_tv;

    @BindView(R.id.on_demand)
    public LinearLayout on_demand;

    @BindView(R.id.frame_search)
    public LinearLayout frame_search;

    @BindView(R.id.catch_up)
    public LinearLayout catch_up;

    @BindView(R.id.epg)
    public LinearLayout epg;

    @BindView(R.id.ll_multiscreen)
    public LinearLayout llMultiscreen;

    @BindView(R.id.ll_recording)
    public LinearLayout llRecording;

    @BindView(R.id.settings)
    public LinearLayout settings;

    @BindView(R.id.iv_premium_or_account)
    public ImageView iv_premium_or_account;

    @BindView(R.id.ll_purchase_add_free_version)
    public LinearLayout ll_purchase_add_free_version;

    @BindView(R.id.tv_text_ads)
    public TextView tv_text_ads;

    @BindView(R.id.tv_purchase)
    public TextView tv_purchase;

    @BindView(R.id.progress_epg)
    public ProgressBar progress_epg;

    @BindView(R.id.progress_catchup)
    public ProgressBar progress_catchup;

    @BindView(R.id.progress_multiscreen)
    public ProgressBar progress_multiscreen;

    @BindView(R.id.progressMovies)
    public ProgressBar progressMovies;

    @BindView(R.id.progressSeries)
    public ProgressBar progressSeries;

    @BindView(R.id.progressLive)
    public ProgressBar progressLive;

    @BindView(R.id.locked)
    public ImageView locked;

    @BindView(R.id.recordingsIV)
    public ImageView recordingsIV;

    @BindView(R.id.tvRecordingsButton)
    public TextView tvRecordingsButton;

    @BindView(R.id.tvSwitchUserButton)
    public TextView tvSwitchUserButton;

    @BindView(R.id.iv_switch_user)
    public ImageView ivSwitchUser;

    @BindView(R.id.account_info)
    public ImageView account_info;

    @BindView(R.id.tvAccountInfoButton)
    public TextView tvAccountinfoButton;

    @BindView(R.id.settingsIv)
    public ImageView settingsIV;

    @BindView(R.id.tvSettingsButton)
    public TextView tvSettingsButton;

    @BindView(R.id.iv_arrow)
    public ImageView iv_arrow;

    @BindView(R.id.tv_radio)
    public TextView tv_radio;

    @BindView(R.id.iv_radio)
    public ImageView iv_radio;

    @BindView(R.id.ll_download_live)
    public LinearLayout ll_download_live;

    @BindView(R.id.ll_download_movies)
    public LinearLayout ll_download_movies;

    @BindView(R.id.ll_download_series)
    public LinearLayout ll_download_series;

    @BindView(R.id.iv_download_icon_live)
    public ImageView iv_download_icon_live;

    @BindView(R.id.iv_download_icon_movies)
    public ImageView iv_download_icon_movies;

    @BindView(R.id.iv_download_icon_series)
    public ImageView iv_download_icon_series;

    @BindView(R.id.pb_downloading_live)
    public ProgressBar pb_downloading_live;

    @BindView(R.id.pb_downloading_movies)
    public ProgressBar pb_downloading_movies;

    @BindView(R.id.pb_downloading_series)
    public ProgressBar pb_downloading_series;

    @BindView(R.id.tv_download_text_live)
    public TextView tv_download_text_live;

    @BindView(R.id.tv_download_text_movies)
    public TextView tv_download_text_movies;

    @BindView(R.id.tv_download_text_series)
    public TextView tv_download_text_series;

    @BindView(R.id.ll_last_updated_live)
    public LinearLayout ll_last_updated_live;

    @BindView(R.id.ll_last_updated_movies)
    public LinearLayout ll_last_updated_movies;

    @BindView(R.id.ll_last_updated_series)
    public LinearLayout ll_last_updated_series;

    @BindView(R.id.tv_last_updated_live)
    public TextView tv_last_updated_live;

    @BindView(R.id.tv_last_updated_movies)
    public TextView tv_last_updated_movies;

    @BindView(R.id.tv_last_updated_series)
    public TextView tv_last_updated_series;

    @BindView(R.id.iv_catch_up)
    public ImageView iv_catch_up;

    @BindView(R.id.tv_catch_up)
    public TextView tv_catch_up;

    @BindView(R.id.epgTV)
    public TextView epgTV;

    @BindView(R.id.iv_download)
    public ImageView iv_download;

    @BindView(R.id.tv_download)
    public TextView tv_download;

    /**
     * Written by j2 with a 24-hour "HH:mm" clock, so a quarter past two in the afternoon shows as
     * 14:15.
     */
    @BindView(R.id.time)
    public TextView time;

    /**
     * Written by j2 with the "EEE, d MMM yyyy" pattern: abbreviated weekday, day without a leading
     * zero, short month name and four-digit year, in the device's default locale.
     */
    @BindView(R.id.date)
    public TextView date;

    @BindView(R.id.check_VPN_Status)
    public ImageView check_VPN_Status;

    @BindView(R.id.tv_check_vpn_button)
    public TextView tv_check_vpn_button;

    @BindView(R.id.tv_notification)
    public TextView tv_notification;

    @BindView(R.id.notification_badge)
    public TextView notification_badge;

    @BindView(R.id.ll_billing)
    public LinearLayout ll_billing;

    @BindView(R.id.tv_billing_subscription)
    public TextView tv_billing_subscription;

    @BindView(R.id.ll_search)
    public LinearLayout ll_search;

    public ArrayList<ChannelItem> channelItems;

    public String username;
    public String password;
    public String portal;
    public String serverUrl;
    public String deviceKey;
    public String downloadType;
    public String sessionId;

    public ProgressDialog progressDialog;

    public SharedPreferences loginPrefs;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences settingsPrefs;
    public SharedPreferences userPrefs;
    public SharedPreferences downloadPrefs;
    public DownloadHelper downloadHelper;
    public DownloadManager downloadManager;

    public DownloadedDBHandler downloadedDBHandler;
    public ArrayList<DownloadedDataModel> downloadedData;

    public AlertDialog alertDialog;

    public MultiUserDBHandler multiUserDBHandler;

    public ConfigHelper configHelper;
    public ConfigModel configModel;
    public PreferenceHelper preferenceHelper;

    public long lastClickTime = 0L;
    public long startTime;

    public boolean isFirstLaunch = true;
    public boolean isDownloading = false;
    public boolean isSyncing = false;
    public boolean isLoading = false;
    public boolean isRunning = false;
    public boolean isChecking = false;
    public boolean isPaused = false;

    public String liveLastUpdated = "";
    public String moviesLastUpdated = "";
    public String seriesLastUpdated = "";
    public String lastUpdated = "";
    public String liveRecentCategory = "";
    public String vodRecentCategory = "";
    public String seriesRecentCategory = "";

    public int selectedIndex;
    public int count = 0;

    public DatabaseHandler databaseHandler;
    public LiveStreamDBHandler liveStreamDBHandler;
    /**
     * Created eagerly at construction, unlike the other database fields, so it is never null even
     * before onCreate runs.
     */
    public DatabaseUpdatedStatusDBModel databaseUpdatedStatusDBModel = new DatabaseUpdatedStatusDBModel();

    public Handler handler;
    public Runnable timeRunnable;
    /**
     * Null until onCreate starts the clock. onDestroy interrupts whatever thread this holds, so
     * the reference must be assigned first, which the activity lifecycle ensures.
     */
    public Thread clockThread = null;

    /**
     * MenuFocusListener swaps this button's background when a view tagged "8" gains or loses
     * focus.
     */
    public Button backButton;
    /**
     * MenuFocusListener swaps this button's background when a view tagged "9" gains or loses
     * focus.
     */
    public Button logoutButton;

    public SeriesRecentWatchDatabase seriesRecentWatchDatabase;
    public RecentWatchDBHandler recentWatchDBHandler;

    /**
     * Starts as an empty list rather than null, so code can iterate or add to it before any
     * purchase data arrives.
     */
    public List<PurchaseItem> purchaseList = new ArrayList<>();

    // Registers the native implementations of this class's methods
    static {
        // A static initializer runs once, when the class is first initialized, before any instance
        // exists. Native methods declared below cannot be called successfully until this
        // registration completes.
        DtcLoader.registerNativesForClass(2, NewDashboardActivity.class);
        Hidden0.special_clinit_2_00(NewDashboardActivity.class);
    }

    // The following methods are implemented in native code, except those given a Java body here

    public static native SeriesRecentWatchDatabase A1(NewDashboardActivity activity);

    public static native boolean B1(NewDashboardActivity activity, boolean value);

    public static native void D1(NewDashboardActivity activity);

    public static native void E1(NewDashboardActivity activity);

    public static native boolean F1(NewDashboardActivity activity, boolean value);

    public static native boolean G1(NewDashboardActivity activity);

    public static native boolean H1(NewDashboardActivity activity, boolean value);

    public static native void I1(NewDashboardActivity activity, String value);

    public static native boolean J1(NewDashboardActivity activity);

    public static native boolean K1(NewDashboardActivity activity, boolean value);

    public static native void L1(NewDashboardActivity activity, String value);

    public static native void M1(NewDashboardActivity activity);

    public static native RecentWatchDBHandler N1(NewDashboardActivity activity);

    public static native boolean O1(NewDashboardActivity activity, boolean value);

    public static void P1(NewDashboardActivity activity) {
        // Its native body is not part of this project.
    }

    public static native int Q1(NewDashboardActivity activity);

    public static native int R1(NewDashboardActivity activity, int value);

    /**
     * Shows a short toast on the given activity. NotDownloadedDialog calls it from a click
     * handler, which already runs on the UI thread that Toast needs.
     */
    public static void S1(NewDashboardActivity activity, String message) {
        // The activity serves as the Context, so the toast uses the activity's theme and
        // resources.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static native void T1(NewDashboardActivity activity);

    public static native PopupWindow U1();

    public static native void V1(NewDashboardActivity activity);

    public static native void W1(NewDashboardActivity activity);

    public static native LiveStreamDBHandler X1(NewDashboardActivity activity);

    public static native Context Y1(NewDashboardActivity activity);

    public static native String Z1(NewDashboardActivity activity);

    public static native String a2(NewDashboardActivity activity);

    public static native LoginHelper b2(NewDashboardActivity activity);

    public static native ProgressDialog f2(Context context);

    public static native long n2(SimpleDateFormat dateFormat, String firstDate, String secondDate);

    /**
     * Plain accessor for apiHelper. It returns null if called before onCreate has assigned the
     * field; NotDownloadedDialog only calls it once the dialog is created from a click, by which
     * time onCreate has run.
     */
    public static ApiHelper x1(NewDashboardActivity activity) {
        return activity.apiHelper;
    }

    public static native void y1(NewDashboardActivity activity);

    public static native DatabaseHandler z1(NewDashboardActivity activity);

    @Override
    public native void A(AccountCallback callback);

    @Override
    public native void A0(BillingAddOrderCallback callback);

    public final native void A2();

    public final native void B2();

    public final native void C2();

    public final native void D2();

    public final native void E2();

    public final native void F2();

    @Override
    public native void G(DeviceStatusCallback callback);

    @Override
    public native void G0(ArrayList<String> list, String value);

    public native void G2();

    @Override
    public native void H(LoginCallback callback, String value, ArrayList<String> list);

    public native void H2();

    @Override
    public native void I(String value);

    public final native void I2();

    @Override
    public native void J(List<GetSeriesStreamCallback> streams);

    public native void J2();

    @Override
    public native void K0(String value);

    public final native void K2();

    @Override
    public native void L0(RegisterClientCallback callback);

    public final native void L2(ImportStatusModel liveStatus, ImportStatusModel vodStatus, ImportStatusModel seriesStatus);

    @Override
    public native void P0(String value);

    @Override
    public native void Q(BillingIsPurchasedCallback callback);

    @Override
    public native void S(List<LiveStreamsCallback> streams);

    @Override
    public native void U0(List<GetSeriesStreamCategoriesCallback> categories);

    @Override
    public native void W0(ResultCallback callback);

    @Override
    public native void X0(BillingLoginClientCallback callback);

    @Override
    public native void Z0(BillingUpdateDevicesCallback callback);

    @Override
    public native void a();

    @Override
    public native void b();

    @Override
    public native void b1(ResponseCallback callback);

    @Override
    public native void c(String value);

    @Override
    public native void c0(List<VodStreamsCallback> streams);

    public final native void c2();

    @Override
    public native void d(String value);

    public native boolean d2();

    @Override
    public native void e(String value);

    public final native void e2();

    @Override
    public native void f(BillingGetDevicesCallback callback);

    public final native void h2(boolean value);

    public native void i2();

    @Override
    public native void j0(String value);

    /**
     * Safe to call from the clock thread: it only posts work, and all view updates happen inside
     * the runnable given to runOnUiThread.
     */
    public void j2() {
        // View setters must run on the main thread. runOnUiThread runs the block immediately when
        // already on it, or queues it otherwise.
        runOnUiThread(() -> {
            // One Date instance feeds both fields, so time and date cannot disagree if the call
            // straddles midnight.
            Date now = new Date();
            // Fresh SimpleDateFormat objects are built on each call. That avoids sharing a
            // formatter, which is not thread-safe, across ticks.
            time.setText(new SimpleDateFormat("HH:mm").format(now));
            date.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(now));
        });
    }

    public native void k2();

    @Override
    public native void l(String value);

    public native int l2();

    public final native void m2(String value);

    public native void mAccount(View view);

    public native void mCatchup(View view);

    public native void mClcik(View view);

    public native void mEPG(View view);

    public native void mSetting(View view);

    @Override
    public native void n0(readAnnouncementFirebaseCallback announcement);

    public final native void o2();

    /**
     * Only delegates, so Back behaves as the platform default and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only live_tv is registered with this listener in onCreate, so in practice only that id
     * reaches here. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.live_tv) {
            // A new dialog is built on every click; nothing prevents a second one opening if the
            // tile is clicked again while one is showing.
            new NotDownloadedDialog(this).show();
        }
    }

    /**
     * The order here matters. The layout must be set before binding, binding must happen before
     * the focus loop touches the views, and apiHelper must exist before NotDownloadedDialog can
     * ask it for the app type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dashboard);
        // Fills every @BindView field from the inflated layout. A view id missing from the layout
        // would make the loop below fail on that element.
        ButterKnife.bind(this);
        apiHelper = new ApiHelper(this);
        // Eight top-bar icons followed by eight menu tiles, sixteen views in all.
        for (View view : new View[]{settingsIV, ivSwitchUser, account_info, iv_notification, recordingsIV,
                check_VPN_Status, iv_radio, iv_download, live_tv, on_demand, catch_up, epg, llMultiscreen,
                llRecording, settings, frame_search}) {
            // Each view gets its own listener instance whose target is that same view. The tag
            // checks in onFocusChange therefore test the view whose focus changed.
            view.setOnFocusChangeListener(new MenuFocusListener(view));
        }
        // Only live_tv receives the activity as click listener; the other tiles get focus handling
        // here but no click handler.
        live_tv.setOnClickListener(this);
        // The thread holds a reference to this activity through the inner runnable. It runs until
        // interrupted, which only onDestroy does.
        clockThread = new Thread(new TimeUpdateRunnable());
        clockThread.start();
    }

    @Override
    public void onDestroy() {
        // Interrupting wakes the thread from Thread.sleep or sets its flag. Either way the loop in
        // TimeUpdateRunnable sees the flag and exits.
        clockThread.interrupt();
        super.onDestroy();
    }

    /**
     * Only delegates, so key handling falls through to the platform default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public native void p(LoginCallback callback, String value);

    public final native void p2(String value);

    @Override
    public native void q(List<LiveStreamCategoriesCallback> categories);

    public final native void q2(String value);

    public final native void r2();

    public final native void s1();

    public native void s2();

    @Override
    public native void t0(ArrayList<String> list, String value);

    public final native void t1();

    public native void t2();

    @Override
    public native void u0(String value);

    public native void u1();

    public final native void u2(String value);

    public final native void v1();

    public final native void v2(String value);

    @Override
    public native void w0(List<VodCategoriesCallback> categories);

    public native void w1();

    public final native void w2(String value);

    @Override
    public native void x0(BillingCheckGPACallback callback);

    public final native void x2();

    public final native void y2();

    @Override
    public native void z0(String value);

    public final native void z2();

    /**
     * Inner class, so it can call the outer activity's j2. Each pass updates the clock text and
     * then sleeps one second, so ticks come about every second plus the time to post the update.
     */
    public class TimeUpdateRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The interrupt flag is the only exit condition; no other field stops the loop.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // Only posts to the UI thread, so this returns quickly and the sleep sets
                        // the pace.
                        NewDashboardActivity.this.j2();
                        // Update every second
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                        // Catching InterruptedException clears the flag. Setting it again here is
                        // what makes the while condition false and ends the thread; without it the
                        // loop would keep ticking after onDestroy.
                        Thread.currentThread().interrupt();
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Inner class, so it can reach the activity's S1 and x1. It offers Yes and No buttons, and
     * both close it.
     */
    public class NotDownloadedDialog extends Dialog implements View.OnClickListener {
        public Activity activity;
        public TextView btnNo;
        public TextView btnYes;
        public LinearLayout llNoButtonMainLayout;
        public LinearLayout llYesButtonMainLayout;
        public TextView tvTitle;
        public TextView txtDia;

        /**
         * The activity passed in becomes the dialog's context and is kept in the activity field.
         */
        public NotDownloadedDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * Chooses which button container to restyle from the tag of the view it was built for: tag
         * "1" maps to the No container and tag "2" to the Yes container. A null target, a missing
         * tag or any other tag leaves everything unchanged.
         */
        private class ButtonFocusListener implements View.OnFocusChangeListener {
            private final View target;
            public ButtonFocusListener(View view) {
                this.target = view;
            }
            @Override
            @SuppressLint("ResourceType")
            public void onFocusChange(View view, boolean hasFocus) {
                LinearLayout linearLayout;
                int backgroundRes;
                // On focus gain the matching container gets blue_btn_effect; for example, focusing
                // a button tagged "2" turns the Yes container blue.
                if (hasFocus) {
                    if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("1")) {
                        linearLayout = NotDownloadedDialog.this.llNoButtonMainLayout;
                        backgroundRes = R.drawable.blue_btn_effect;
                    } else {
                        // Returning early here means an untagged button gets no highlight at all,
                        // rather than a default one.
                        if (this.target == null || this.target.getTag() == null || !this.target.getTag().equals("2")) {
                            return;
                        }
                        linearLayout = NotDownloadedDialog.this.llYesButtonMainLayout;
                        backgroundRes = R.drawable.blue_btn_effect;
                    }
                    linearLayout.setBackgroundResource(backgroundRes);
                    return;
                }
                // On focus loss the same tag lookup restores black_button_dark, so gain and loss
                // always restyle the same container.
                if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("1")) {
                    linearLayout = NotDownloadedDialog.this.llNoButtonMainLayout;
                    backgroundRes = R.drawable.black_button_dark;
                } else {
                    if (this.target == null || this.target.getTag() == null || !this.target.getTag().equals("2")) {
                        return;
                    }
                    linearLayout = NotDownloadedDialog.this.llYesButtonMainLayout;
                    backgroundRes = R.drawable.black_button_dark;
                }
                linearLayout.setBackgroundResource(backgroundRes);
            }
        }

        /**
         * Tapping No dismisses, tapping Yes shows the "downloading" toast, and any click then
         * reaches the final dismiss. A dismiss on a dialog that is already closed has no further
         * effect.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The id is compared against btn_no first; only ids that are not btn_no are checked
            // for btn_yes.
            if (id != R.id.btn_no) {
                if (id == R.id.btn_yes) {
                    // Any exception from the resource lookup or the toast is swallowed, so the
                    // dialog still closes below.
                    try {
                        NewDashboardActivity.S1(NewDashboardActivity.this, getResources().getString(R.string.downloading));
                    } catch (Exception unused) {
                    }
                }
            } else {
                dismiss();
            }
            // Runs for every click, so the dialog never stays open after either button is pressed.
            dismiss();
        }

        /**
         * Dialog.onCreate runs on the first show, not in the constructor, so the views here are
         * inflated only when the dialog is first displayed.
         */
        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // The TV layout is chosen when ApiHelper reports AppConstants.TYPE_TV; any other app
            // type gets the standard layout. Both layouts must contain the ids looked up below.
            if (NewDashboardActivity.x1(NewDashboardActivity.this).getAppType().equals(AppConstants.TYPE_TV)) {
                setContentView(R.layout.custom_dashboard_not_downloaded_layout_tv);
            } else {
                setContentView(R.layout.custom_dashboard_not_downloaded_layout);
            }
            // findViewById only works after setContentView above; before it every lookup would
            // return null.
            this.btnYes = findViewById(R.id.btn_yes);
            this.btnNo = findViewById(R.id.btn_no);
            this.llNoButtonMainLayout = findViewById(R.id.ll_no_button_main_layout);
            this.llYesButtonMainLayout = findViewById(R.id.ll_yes_button_main_layout);
            this.tvTitle = findViewById(R.id.tv_title);
            this.txtDia = findViewById(R.id.txt_dia);
            // Title and body come from string resources, so the dialog text follows the device
            // language.
            this.tvTitle.setText(getResources().getString(R.string.live_tv_not_downloaded));
            this.txtDia.setText(getResources().getString(R.string.need_to_download_live));
            this.btnYes.setOnClickListener(this);
            this.btnNo.setOnClickListener(this);
            // Each button gets its own focus listener built around itself, so the tag check inside
            // uses that button's tag.
            this.btnYes.setOnFocusChangeListener(new ButtonFocusListener(this.btnYes));
            this.btnNo.setOnFocusChangeListener(new ButtonFocusListener(this.btnNo));

        }

    }

    /**
     * Attached to each of the sixteen dashboard views. On every focus change it first updates
     * which top-bar label is visible, then scales or restyles its own target according to the
     * target's tag.
     */
    public class MenuFocusListener implements View.OnFocusChangeListener {
        private final View target;
        public MenuFocusListener(View view) {
            this.target = view;
        }

        /**
         * Animates the target's alpha to 0.6 over 150 ms only when hasFocus is true; with false it
         * starts no animation.
         */
        public final void fadeAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator.ofFloat(this.target, "alpha", alpha).setDuration(150L).start();
            }
        }

        /**
         * Animates to the absolute scale given, starting from the current value, so repeated focus
         * changes never compound; for example, 1.09 then 1.0 returns the view to normal size.
         */
        public final void scaleX(float scale) {
            ObjectAnimator.ofFloat(this.target, "scaleX", scale).setDuration(150L).start();
        }

        public final void scaleY(float scale) {
            ObjectAnimator.ofFloat(this.target, "scaleY", scale).setDuration(150L).start();
        }

        /**
         * The label choice tests which icon holds focus now, not the view argument. So any of the
         * sixteen listeners produces the same label state for the same current focus.
         */
        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View view, boolean hasFocus) {
            // Checks run in a fixed order and the first icon reporting focus wins. Each branch
            // shows at most one of the eight labels and hides the other seven.
            if (settingsIV.hasFocus()) {
                tv_download.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.VISIBLE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            } else if (ivSwitchUser.hasFocus()) {
                // P1 is called every time this branch is reached while the switch-user icon holds
                // focus. Only the switch-user label shows.
                NewDashboardActivity.P1(NewDashboardActivity.this);
                tv_download.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.VISIBLE);
                tvSettingsButton.setVisibility(View.GONE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            } else if (account_info.hasFocus()) {
                tv_download.setVisibility(View.GONE);
                tvAccountinfoButton.setVisibility(View.VISIBLE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            }else if(iv_notification.hasFocus()){
                tv_download.setVisibility(View.GONE);
                tv_notification.setVisibility(View.VISIBLE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            }else if(recordingsIV.hasFocus()){
                tv_download.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.VISIBLE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            }
            else if(check_VPN_Status.hasFocus()){
                tv_download.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.VISIBLE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            }
            else if(iv_radio.hasFocus()){
                tv_download.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_radio.setVisibility(View.VISIBLE);
            }else if(iv_download.hasFocus()){
                // Only the download label shows while the download icon has focus.
                tv_download.setVisibility(View.VISIBLE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            }
            else {
                tv_download.setVisibility(View.GONE);
                tvSwitchUserButton.setVisibility(View.GONE);
                tvSettingsButton.setVisibility(View.GONE);
                tvAccountinfoButton.setVisibility(View.GONE);
                tv_notification.setVisibility(View.GONE);
                tvRecordingsButton.setVisibility(View.GONE);
                tv_check_vpn_button.setVisibility(View.GONE);
                tv_radio.setVisibility(View.GONE);
            }

            // Starts at 1.0, the normal size, and is raised only inside the focus-gain branch. On
            // focus loss the target is therefore scaled back to 1.0.
            float scale = 1.0f;
            if (hasFocus) {
                // Tag "7" gets the largest enlargement: 1.5 times its normal size on each axis.
                if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("7")) {
                    scale = 1.5f;
                    scaleX(scale);
                    scaleY(scale);
                    return;
                } else {
                    // Tag "15" skips this block and takes the milder 1.02 scale in the else branch
                    // below.
                    if (this.target == null || this.target.getTag() == null || !this.target.getTag().equals("15")) {
                        // Tag "12" is highlighted with a white rounded border instead of being
                        // scaled.
                        if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("12")) {
                            this.target.setBackgroundResource(R.drawable.shape_round_border_white);
                            return;
                        }
                        // Every other tag, or no tag, grows to 1.09 times normal size; a
                        // 100-pixel-wide tile appears about 109 pixels wide.
                        scale = 1.09f;
                        scaleX(scale);
                        scaleY(scale);
                        // Tags "8" and "9" also change the back or logout button background, after
                        // the same 1.09 scale.
                        if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("8")) {
                            backButton.setBackgroundResource(R.drawable.back_btn_effect);
                            return;
                        }
                        if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("9")) {
                            logoutButton.setBackgroundResource(R.drawable.logout_btn_effect);
                            return;
                        }
                        return;
                    } else {
                        scale = 1.02f;
                        scaleX(scale);
                        scaleY(scale);
                        return;
                    }
                }
            } else {
                // In this branch hasFocus is false, so the inner hasFocus tests never raise the
                // scale. Every path here animates back to 1.0.
                if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("7")) {
                    if (hasFocus) {
                        scale = 1.5f;
                    }
                    scaleX(scale);
                    scaleY(scale);
                    fadeAlpha(hasFocus);
                    return;
                }
                // The tag order mirrors the gain branch, so each tag undoes what it did on gain.
                if (this.target == null || this.target.getTag() == null || !this.target.getTag().equals("15")) {
                    // Background resource 0 clears the border that tag "12" received on focus
                    // gain.
                    if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("12")) {
                        this.target.setBackgroundResource(0);
                        return;
                    }
                    if (hasFocus) {
                        scale = 1.09f;
                    }
                    scaleX(scale);
                    scaleY(scale);
                    fadeAlpha(hasFocus);
                    // Tags "8" and "9" restore black_button_dark on the back or logout button,
                    // matching the highlight set on gain.
                    if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("8")) {
                        backButton.setBackgroundResource(R.drawable.black_button_dark);
                        return;
                    }
                    if (this.target != null && this.target.getTag() != null && this.target.getTag().equals("9")) {
                        logoutButton.setBackgroundResource(R.drawable.black_button_dark);
                        return;
                    }
                    return;
                } else {
                    // Tag "15" returns to 1.0 here as well, since the scale is only raised when
                    // hasFocus is true.
                    if (hasFocus) {
                        scale = 1.04f;
                    }
                    scaleX(scale);
                    scaleY(scale);
                    return;
                }
            }
        }
    }
}
