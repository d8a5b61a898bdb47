package mt.modder.hub;

import android.content.Context;
import android.view.View;

/**
 * The full-size background view that DimOverlay creates behind its content.
 */
public class OverlayBackgroundView extends View {
    public OverlayBackgroundView(DimOverlay overlay, Context context) {
        super(context);
    }
}
