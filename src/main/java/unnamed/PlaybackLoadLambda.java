/*
 * Six-argument callback that starts playback of a list. With both a favorites view model and an
 * Integer present, it has the view model load everything for that number and passes the remaining
 * arguments along in a StartPlaybackReference. Otherwise it shows the given list straight away.
 * Its arguments are, in order, list, string, long, string, Integer and boolean.
 */
package unnamed;

import com.android.purebilibili.feature.list.FavoriteViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PlaybackLoadLambda implements kotlin.jvm.functions.Function6 {
    public final FavoriteViewModel $favoriteViewModel;
    public final Function2 $onOpenVideoInternal;
    public final kotlin.jvm.functions.Function4 $onPauseMusicPlayback;

    public PlaybackLoadLambda(FavoriteViewModel favoriteViewModel, Function2 function2, kotlin.jvm.functions.Function4 itemContentFunction) {
        this.$favoriteViewModel = favoriteViewModel;
        this.$onOpenVideoInternal = function2;
        this.$onPauseMusicPlayback = itemContentFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        String str = (String) obj2;
        long longValue = ((Long) obj3).longValue();
        String str2 = (String) obj4;
        Integer num = (Integer) obj5;
        boolean booleanValue = ((Boolean) obj6).booleanValue();
        // The list and both strings are null-checked with getClass and throw on null. The Integer
        // may be null and decides the branch.
        list.getClass();
        str.getClass();
        str2.getClass();
        FavoriteViewModel favoriteViewModel = this.$favoriteViewModel;
        Function2 function2 = this.$onOpenVideoInternal;
        kotlin.jvm.functions.Function4 itemContentFunction = this.$onPauseMusicPlayback;
        // A null view model and a null number both lead to the direct path, so loadAllForPlayback
        // is called only with both present.
        if (favoriteViewModel != null && num != null) {
            favoriteViewModel.loadAllForPlayback(num.intValue(), new StartPlaybackReference(str, booleanValue, function2, longValue, itemContentFunction, str2));
        } else {
            // Only this path uses the passed list; the loading path ignores it.
            ListComposables.showPlaybackList(str, booleanValue, function2, longValue, itemContentFunction, str2, list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
