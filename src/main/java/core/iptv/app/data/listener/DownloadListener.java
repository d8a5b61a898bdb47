/*
 * Declares two void methods without arguments, both required of every implementer.
 */
package core.iptv.app.data.listener;

public interface DownloadListener {
    void a();

    void b();
}
