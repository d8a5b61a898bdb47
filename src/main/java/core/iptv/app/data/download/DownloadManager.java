/*
 * Declares an empty class holding no state and offering no methods.
 */
package core.iptv.app.data.download;

public class DownloadManager {
}
