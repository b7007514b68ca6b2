/*
 * Coroutine body that turns each URL into a cover address and hands a 360 by 225 Coil request for
 * it to the context's image loader, with memory and disk caching on. invoke builds a fresh copy
 * through create and runs invokeSuspend on it directly. The list and context are shared, not
 * copied, between copies.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import coil.Coil;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImagePrefetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList urls;
    public final Context context;

    public ImagePrefetchTask(ArrayList urls, Context context, Continuation continuation) {
        super(2, continuation);
        this.urls = urls;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, and the copy differs from this one only in its
        // continuation.
        return new ImagePrefetchTask(this.urls, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImagePrefetchTask task = (ImagePrefetchTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend never suspends, so it finishes inside this call and Unit is returned.
        task.invokeSuspend(unit);
        return unit;
    }

    // Enqueues every cover so Coil's memory and disk caches are warm.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any request is built.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList urls = this.urls;
        // The size is read once before the loop, and an empty list enqueues nothing.
        int size = urls.size();
        int index = 0;
        while (index < size) {
            String url = (String) urls.get(index);
            index++;
            String coverUrl = AppHelper.TEN_SCHEME.buildCoverUrl(url);
            Context context = this.context;
            ImageRequest request = (new ImageRequest.Builder(context)).data(coverUrl).size(360, 225).memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED).build();
            // Coil's enqueue starts the load without waiting for it, so the loop does not block on
            // each image.
            Coil.imageLoader(context).enqueue(request);
        }
        return kotlin.Unit.INSTANCE;
    }
}
