/*
 * Declares an empty class with nothing beyond the implicit default constructor.
 */
package core.iptv.app.model.config;

public class ConfigModel {
}
