/*
 * Constructs a MediaSessionManager.RemoteUserInfo, whose constructor takes packageName first, then
 * pid and uid.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
