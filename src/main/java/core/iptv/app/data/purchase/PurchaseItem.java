/*
 * Declares an empty class with only the implicit default constructor.
 */
package core.iptv.app.data.purchase;

public class PurchaseItem {
}
