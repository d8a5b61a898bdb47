/*
 * Declares an empty class that holds no state and has no methods.
 */
package core.iptv.app.model.channel;

public class ChannelItem {
}
