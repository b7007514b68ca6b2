/*
 * Static TextKey constants for WebDAV sync settings, created once at class load and shared by
 * every reader.
 */
package unnamed;

/**
 * 自定义 Key 辅助工具
 */
public abstract class WebDavPreferenceKeys {
    public static final TextKey webdavServerUrl = new TextKey("");
    public static final TextKey webdavUsername = new TextKey("");
    public static final TextKey webdavPassword = new TextKey("");
    public static final TextKey webdavRemoteDir = new TextKey("webdav_remote_dir");
    public static final TextKey webdavLastSync = new TextKey("");
}
