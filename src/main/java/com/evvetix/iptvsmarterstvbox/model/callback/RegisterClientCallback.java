/*
 * Declares an empty class passed to a BillingListener callback as its argument.
 */
package com.evvetix.iptvsmarterstvbox.model.callback;

public class RegisterClientCallback {
}
