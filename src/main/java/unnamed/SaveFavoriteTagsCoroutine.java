/*
 * Writes a list of live favorite tag entries into a MutablePreferences under
 * SettingsKeys.LIVE_FAVORITE_TAGS as a JSON string. invoke builds a fresh instance through create,
 * which stores the preferences in scope, then runs invokeSuspend once. There is no suspension
 * point, so the write finishes within that single call.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class SaveFavoriteTagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final List tags;

    public SaveFavoriteTagsCoroutine(List tags, Continuation continuation) {
        super(2, continuation);
        this.tags = tags;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveFavoriteTagsCoroutine coroutine = new SaveFavoriteTagsCoroutine(this.tags, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The first argument must be MutablePreferences; create puts it in the new instance's
        // scope field, which invokeSuspend reads.
        SaveFavoriteTagsCoroutine coroutine = (SaveFavoriteTagsCoroutine) create((MutablePreferences) preferences, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.scope;
        // A failed result is rethrown before anything is written.
        kotlin.ResultKt.throwOnFailure(result);
        Preferences.Key key = SettingsKeys.LIVE_FAVORITE_TAGS;
        List list = this.tags;
        String encodeToString;
        // An empty list is stored as an empty string instead of "[]".
        if (list.isEmpty()) {
            encodeToString = "";
        } else {
            Json json = Json.Default;
            json.getSerializersModule();
            // Each entry is encoded with LiveFavoriteTagEntry's serializer inside a list
            // serializer, using the default Json configuration.
            encodeToString = json.encodeToString(new ArrayListSerializer(LiveFavoriteTagEntry.Companion.serializer()), list);
        }
        preferences.set(key, encodeToString);
        return kotlin.Unit.INSTANCE;
    }
}
