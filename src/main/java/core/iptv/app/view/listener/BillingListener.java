/*
 * Declares thirteen callbacks a billing source can call on a listener: seven take a billing or
 * client-registration object from the model callback package, two take a ResultCallback or
 * ResponseCallback, and four take a String. None has a default body, so any implementing class
 * must define all thirteen. The interface itself fixes no order in which they are called.
 */
package core.iptv.app.view.listener;

import com.evvetix.iptvsmarterstvbox.model.callback.BillingAddOrderCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingCheckGPACallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingGetDevicesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingIsPurchasedCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingLoginClientCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.BillingUpdateDevicesCallback;
import com.evvetix.iptvsmarterstvbox.model.callback.RegisterClientCallback;

import core.iptv.app.data.callback.ResponseCallback;
import core.iptv.app.data.callback.ResultCallback;

public interface BillingListener {
    void A0(BillingAddOrderCallback callback);

    void Q(BillingIsPurchasedCallback callback);

    void X0(BillingLoginClientCallback callback);

    void Z0(BillingUpdateDevicesCallback callback);

    void f(BillingGetDevicesCallback callback);

    void x0(BillingCheckGPACallback callback);

    void L0(RegisterClientCallback callback);

    void W0(ResultCallback callback);

    void b1(ResponseCallback callback);

    void j0(String value);

    void l(String value);

    void u0(String value);

    void z0(String value);
}
