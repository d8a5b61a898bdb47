/*
 * Declares an empty class with no fields, constructors or methods.
 */
package core.iptv.app.helper;

public class PreferenceHelper {
}
