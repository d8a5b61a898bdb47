/*
 * Declares an empty class that a LoginListener callback takes as argument.
 */
package core.iptv.app.data.callback;

public class AccountCallback {
}
