/*
 * Declares six callbacks: two take a LoginCallback with a String, two take a list of strings with
 * a String, and one each takes an AccountCallback or a DeviceStatusCallback.
 */
package core.iptv.app.view.listener;

import com.evvetix.iptvsmarterstvbox.model.callback.LoginCallback;

import core.iptv.app.data.callback.AccountCallback;
import core.iptv.app.data.callback.DeviceStatusCallback;

import java.util.ArrayList;

public interface LoginListener {
    void H(LoginCallback callback, String value, ArrayList<String> list);

    void p(LoginCallback callback, String value);

    void G0(ArrayList<String> list, String value);

    void t0(ArrayList<String> list, String value);

    void A(AccountCallback callback);

    void G(DeviceStatusCallback callback);
}
