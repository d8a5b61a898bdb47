/*
 * Builds a full-screen, clickable FrameLayout holding a tinted background layer and one centred
 * content view, and shows it on top of the activity's decor view while the window dims what lies
 * behind. Callers construct it with an Activity, call setView, then applyWindowDim, which throws
 * if no view was set. detachFromWindow removes the overlay and clears the window flags again. The
 * decor view is captured once at construction, so the overlay attaches to the constructing
 * activity's window.
 */
package mt.modder.hub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class DimOverlay extends FrameLayout {
    /**
     * Caller's content view; null until setView, and applyWindowDim refuses to attach while it is
     * null.
     */
    private View dimView;
    private View backgroundView;
    /**
     * Root of the activity window, captured in initViews; applyWindowDim adds the overlay here.
     */
    private ViewGroup decorView;

    private static final short[] encodedText = {  1869, 1878, 1886, 1886, 1886, 1886, 1886, 1886, 1886, 3127, 3099, 3098, 3072, 3089, 3098, 3072, 3156, 3074, 3101, 3089, 3075, 3156, 3097, 3073, 3079, 3072, 3156, 3094, 3089, 3156, 3079, 3089, 3072, 3156, 3094, 3089, 3090, 3099, 3078, 3089, 3156, 3079, 3100, 3099, 3075, 3101, 3098, 3091, 3156, 3088, 3101, 3093, 3096, 3099, 3091 };

    /**
     * Scales by display density and rounds, e.g. 20dp at density 2.75 gives 55px.
     */
    private int dpToPx(Context ctx, int dp) {
        return Math.round(ctx.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Must be an Activity because initViews casts the context to Activity to reach its window.
     */
    public DimOverlay(Activity activity) {
        super(activity);
        initViews(activity);
    }

    private void initViews(Context context) {
        // Create background view programmatically
        backgroundView = new OverlayBackgroundView(this, context);
        ViewGroup.LayoutParams backgroundParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        backgroundView.setLayoutParams(backgroundParams);
        // The color string comes from the first 9 entries of encodedText; Color.parseColor throws
        // IllegalArgumentException if it is not a valid color.
        backgroundView.setBackgroundColor(Color.parseColor(
                StringDecoder.decode(encodedText, 0, 9, 1902)));
        // Added first so it draws beneath dimView, which setView adds later.
        addView(backgroundView);

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        setClipChildren(false);
        setClickable(true); // Prevent touches from passing through

        // Get the root view
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
    }

    /**
     * Only setView adds content, so the overlay holds at most the background plus one caller view.
     */
    public void setView(View view) {
        // Replace the previously set view, if any
        if (dimView != null) {
            removeView(dimView);
        }
        this.dimView = view;
        setClipChildren(false);
        // Centered with a 20dp margin on every side
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
        int margin = dpToPx(getContext(), 20);
        params.setMargins(margin, margin, margin, margin);
        dimView.setLayoutParams(params);
        addView(dimView);
    }

    public void applyWindowDim() {
        // Already attached
        if (getParent() != null) {
            // Prevents a second addView, which Android rejects for a view that already has a
            // parent.
            return;
        }
        if (dimView == null) {
            throw new IllegalStateException(StringDecoder.decode(encodedText, 9, 46, 3188));
        }

        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();

        // Flags are OR'd into the existing attributes so unrelated flags survive; nothing applies
        // until setAttributes below.
        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Half-strength dim on the 0 to 1 scale.
        attrs.dimAmount = 0.5f;

        window.setAttributes(attrs);
        decorView.addView(this);
    }

    /**
     * Does nothing when not attached; clears only the three flags set by applyWindowDim, resets
     * the dim to zero, and logs rather than rethrows failures.
     */
    public void detachFromWindow() {
        try {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);

                Window window = ((Activity) getContext()).getWindow();
                WindowManager.LayoutParams attrs = window.getAttributes();

                // Clear the flags that were set when the overlay was shown
                attrs.flags = attrs.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                attrs.flags = attrs.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                attrs.flags = attrs.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                attrs.dimAmount = 0.0f;

                window.setAttributes(attrs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
