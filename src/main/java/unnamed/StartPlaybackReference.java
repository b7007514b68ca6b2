/*
 * Callable reference that captures six playback arguments. When invoked with a list, it forwards
 * them, with that list as the last argument, to ListComposables.startPlayback and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartPlaybackReference extends ReceiverFunctionRef implements Function1 {
    public final String videoId;
    public final boolean autoPlay;
    public final Function2 onStart;
    public final long startPosition;
    public final kotlin.jvm.functions.Function4 onPlay;
    public final String title;

    public StartPlaybackReference(String str, boolean z, Function2 function2, long j, kotlin.jvm.functions.Function4 itemContentFunction, String str2) {
        // Arity 1, the name and the JVM signature identify the referenced function; the signature
        // lists the six captured parameters followed by the List the caller supplies.
        super(1, X5EventBridge.class, "startPlayback", "CommonListScreen$lambda$108$0$startPlayback(Ljava/lang/String;ZLkotlin/jvm/functions/Function2;JLkotlin/jvm/functions/Function4;Ljava/lang/String;Ljava/util/List;)V", 0);
        this.videoId = str;
        this.autoPlay = z;
        this.onStart = function2;
        this.startPosition = j;
        this.onPlay = itemContentFunction;
        this.title = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        ListComposables.startPlayback(this.videoId, this.autoPlay, this.onStart, this.startPosition, this.onPlay, this.title, list);
        return kotlin.Unit.INSTANCE;
    }
}
