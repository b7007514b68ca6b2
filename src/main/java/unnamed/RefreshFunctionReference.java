/*
 * Turns a stored receiver and an integer kind into a no-argument callback. invoke picks a case by
 * kind, casts the receiver to the class that case expects, and calls one of its methods. Most
 * cases trigger a view-model action such as refresh, loadMore or a retry and return Unit. Cases 6
 * to 8 instead return a Boolean about the current thread, and case 22 shuts down a ChannelSource.
 * Anything thrown inside invoke propagates unchanged through rethrow.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Looper;

import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel;
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel;
import com.android.purebilibili.feature.live.LiveListViewModel;
import com.android.purebilibili.feature.message.feed.AtMeViewModel;
import com.android.purebilibili.feature.message.feed.LikeMeViewModel;
import com.android.purebilibili.feature.message.feed.ReplyMeViewModel;
import com.android.purebilibili.feature.search.SearchTrendingViewModel;
import com.android.purebilibili.feature.space.SpaceViewModel;
import com.android.purebilibili.feature.story.StoryViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;

public final class RefreshFunctionReference extends ReceiverFunctionRef implements Function0 {
    /**
     * Must match the receiver's class: kind 9, for example, casts to LikeMeViewModel, so any other
     * receiver fails with ClassCastException when invoked.
     */
    public final int kind;

    /**
     * Only kind is kept here; the other arguments go unchanged to ReceiverFunctionRef.
     */
    public RefreshFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Action cases return this shared Unit, so callers of invoke must accept either Unit
            // or, for kinds 6 to 8, a Boolean.
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
            switch (kind) {
                case 0:
                    ((AtMeViewModel) this.receiver).loadInitial();
                    return unitValue;
                case 1:
                    ((AtMeViewModel) this.receiver).refresh();
                    return unitValue;
                case 2:
                    ((AtMeViewModel) this.receiver).loadMore();
                    return unitValue;
                // Kinds 3 and 18 both call retryLyrics, so either value gives the same behavior.
                case 3:
                    ((MusicViewModel) this.receiver).retryLyrics();
                    return unitValue;
                case 4:
                    ((VideoCommentViewModel) this.receiver).closeSubReply();
                    return unitValue;
                case 5:
                    ((VideoCommentViewModel) this.receiver).loadMoreSubReplies();
                    return unitValue;
                // getClass on the receiver serves only as a null check; the answer comes from the
                // current thread's name, matched as a case-sensitive prefix. A thread named
                // Firebase Background Thread #2 gives true, while firebase background thread #2
                // gives false. Kind 7 does the same with the Blocking prefix.
                case 6:
                    ((ThreadChecker) this.receiver).getClass();
                    String name = Thread.currentThread().getName();
                    return Boolean.valueOf(StringsKt.startsWith(name, "Firebase Background Thread #", false));
                case 7:
                    ((ThreadChecker) this.receiver).getClass();
                    String name2 = Thread.currentThread().getName();
                    return Boolean.valueOf(StringsKt.startsWith(name2, "Firebase Blocking Thread #", false));
                // True on any thread other than the main looper's thread, and false on the main
                // thread.
                case 8:
                    ((ThreadChecker) this.receiver).getClass();
                    return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
                case 9:
                    ((LikeMeViewModel) this.receiver).loadInitial();
                    return unitValue;
                case 10:
                    ((LikeMeViewModel) this.receiver).refresh();
                    return unitValue;
                case 11:
                    ((LikeMeViewModel) this.receiver).loadMore();
                    return unitValue;
                case 12:
                    ((ListenVideoViewModel) this.receiver).refresh();
                    return unitValue;
                case 13:
                    ((ListenVideoViewModel) this.receiver).closeDetail();
                    return unitValue;
                case 14:
                    ((ListenVideoViewModel) this.receiver).retryDetail();
                    return unitValue;
                case 15:
                    ((ListenVideoViewModel) this.receiver).retryFailedIndex();
                    return unitValue;
                case 16:
                    ((LiveListViewModel) this.receiver).refresh();
                    return unitValue;
                case 17:
                    ((MusicViewModel) this.receiver).togglePlayPause();
                    return unitValue;
                case 18:
                    ((MusicViewModel) this.receiver).retryLyrics();
                    return unitValue;
                case 19:
                    ((ReplyMeViewModel) this.receiver).loadInitial();
                    return unitValue;
                case 20:
                    ((ReplyMeViewModel) this.receiver).refresh();
                    return unitValue;
                case 21:
                    ((ReplyMeViewModel) this.receiver).loadMore();
                    return unitValue;
                case 22:
                    // Shutdown runs in a fixed order: cancel the scope, clean up, close the
                    // channel, then close the optional resource. A null coroutineScope throws
                    // before any step runs, while a null connectionManager throws only after the
                    // scope is cancelled and cleanup has run.
                    ChannelSource channelSource = (ChannelSource) this.receiver;
                    ContextScope contextScope = channelSource.coroutineScope;
                    if (contextScope != null) {
                        AnimatorScaleUtil.cancelScope(contextScope, null);
                        channelSource.cleanup();
                        ObserverHolder observerHolder = channelSource.connectionManager;
                        if (observerHolder != null) {
                            ((SuspendRunner2) observerHolder.channel).close();
                            Closeable closeable = (ClosableRef) observerHolder.resource;
                            // A null resource is allowed and just skips closing.
                            if (closeable != null) {
                                closeable.close();
                            }
                            return unitValue;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        // Never reached, because the Intrinsics call above always throws; throw
                        // null only satisfies the compiler.
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                // Kinds 23, 24 and 25 all call the same refresh.
                case 23:
                    ((SearchTrendingViewModel) this.receiver).refresh();
                    return unitValue;
                case 24:
                    ((SearchTrendingViewModel) this.receiver).refresh();
                    return unitValue;
                case 25:
                    ((SearchTrendingViewModel) this.receiver).refresh();
                    return unitValue;
                case 26:
                    ((SpaceViewModel) this.receiver).toggleFollow();
                    return unitValue;
                case 27:
                    ((SpaceViewModel) this.receiver).loadMoreVideos();
                    return unitValue;
                case 28:
                    ((SpaceViewModel) this.receiver).loadSpaceHome();
                    return unitValue;
                // Every kind not listed, including 29 and negative values, lands here and treats
                // the receiver as a StoryViewModel.
                default:
                    ((StoryViewModel) this.receiver).refresh();
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught object itself, so checked exceptions escape invoke
            // undeclared and unwrapped; its RuntimeException return type only lets this line
            // compile as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin does.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
