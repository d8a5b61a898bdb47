/*
 * Declares one method taking a readAnnouncementFirebaseCallback, which every implementer must
 * define.
 */
package core.iptv.app.data.listener;

import com.evvetix.iptvsmarterstvbox.model.callback.readAnnouncementFirebaseCallback;

public interface AnnouncementListener {
    void n0(readAnnouncementFirebaseCallback announcement);
}
