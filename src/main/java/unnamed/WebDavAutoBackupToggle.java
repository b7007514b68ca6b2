package unnamed;

import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel;

import kotlin.jvm.functions.Function1;

/** The WebDAV page's auto backup switch, moved here from the hub LambdaDispatcher4 (kind 10, which now runs it; the hub is out). */
public final class WebDavAutoBackupToggle implements Function1 {
    public final Object receiver;

    public WebDavAutoBackupToggle(WebDavBackupViewModel receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p) {
        // 设置 WebDav 备份开关
        ((WebDavBackupViewModel) receiver).setEnabled((Boolean) p);
        return kotlin.Unit.INSTANCE;
    }
}
