package unnamed

import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel

/** The WebDAV page's status card touch (`WebDavBackupStatusContent`, kind 1, shown while there is a message): clears it. */
class BackupActionLambda(private val viewModel: WebDavBackupViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.clearMessage()
}
