/*
 * Creates a ChatViewModel for one target id and session type, whatever ViewModel class is
 * requested.
 */
package unnamed;

import com.android.purebilibili.feature.message.ChatViewModel;

public final class ChatViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final long targetId;
    public final int sessionType;

    public ChatViewModelFactory(long targetId, int sessionType) {
        this.targetId = targetId;
        this.sessionType = sessionType;
    }

    @Override // unnamed.ViewModelFactory
    public final androidx.lifecycle.ViewModel create(Class cls) {
        // The requested class is not checked, so a caller expecting any other ViewModel type will
        // fail when the result is cast.
        return new ChatViewModel(this.targetId, this.sessionType);
    }
}
