/*
 * Declares twelve callbacks that a stream source can call: six receive a List of live, VOD or
 * series stream or category objects, and six receive a single String. No method has a default
 * body, so every implementer must define all twelve, and the interface fixes no order between
 * them.
 */
package core.iptv.app.view.listener;

import com.evvetix.iptvsmarterstvbox.model.callback.GetSeriesStreamCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.GetSeriesStreamCategoriesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.LiveStreamCategoriesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.LiveStreamsCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.VodCategoriesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.VodStreamsCallback;

import java.util.List;

public interface StreamsListener {
    void J(List<GetSeriesStreamCallback> streams);

    void S(List<LiveStreamsCallback> streams);

    void U0(List<GetSeriesStreamCategoriesCallback> categories);

    void c0(List<VodStreamsCallback> streams);

    void q(List<LiveStreamCategoriesCallback> categories);

    void w0(List<VodCategoriesCallback> categories);

    void I(String value);

    void K0(String value);

    void P0(String value);

    void c(String value);

    void d(String value);

    void e(String value);
}
