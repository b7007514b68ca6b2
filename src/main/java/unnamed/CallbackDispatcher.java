/*
 * Adapts a one-argument callback to many call sites, with caseId choosing how the argument is
 * converted, checked or filtered before the callback sees it. Some cases hand both the argument
 * and the callback to a library helper and return its result; the rest call the callback
 * themselves and return kotlin.Unit. The argument's runtime type must match what the chosen case
 * casts it to, or invoke throws ClassCastException. Case 3 also stores a settings page in
 * StaticCache.entries before passing the page's generated id on.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;

import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    /**
     * Receives the converted value; cases 23, 24, 26 and 27 check it for null and then do nothing,
     * while the other cases that call it themselves assume it is non-null.
     */
    public final Function1 callback;
    /**
     * Chooses the branch in invoke; anything outside 0..28 takes the default SearchBarDefaults.w
     * path.
     */
    public final int caseId;

    // The media control argument is not retained.
    public CallbackDispatcher(MediaControlBase mediaControlBase, Function1 callback) {
        // This constructor always selects the plain Boolean forwarding of case 21.
        this.caseId = 21;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        final int caseId = this.caseId;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Function1 callback = this.callback;
        switch (caseId) {
            case 0:
                return AnchoredDraggableState.Companion.g(argument, callback);
            case 1:
                return AppNavigationKt.invokeWithLong(callback, (Long) argument);
            case 2:
                callback.invoke(argument);
                return unit;
            case 3:
                SettingsSource settingsSource = (SettingsSource) argument;
                SettingsEntryList flattenSettings = JsPluginUtils.flattenSettings(settingsSource);
                // An empty flattened list produces no cache entry and no callback.
                if (!flattenSettings.isEmpty()) {
                    String title = settingsSource.title;
                    // Each flattened settings page is cached under a fresh random key.
                    String id = UUID.randomUUID().toString();
                    int lastIndex = flattenSettings.size() - 1;
                    // The last argument is 0 coerced into 0..lastIndex; the list is non-empty
                    // here, so lastIndex is at least 0 and the page always starts at index 0.
                    StaticCache.entries.put(id, new SettingsPage(id, title, settingsSource.summary, flattenSettings, RangesKt.coerceIn(0, 0, lastIndex < 0 ? 0 : lastIndex)));
                    callback.invoke(id);
                }
                return unit;
            case 4:
                Integer index = (Integer) argument;
                // getOrNull yields null for an index outside ENTRIES, so out-of-range selections
                // are dropped; a null Integer throws while it is unboxed.
                SelectionOption option = (SelectionOption) CollectionsKt.getOrNull(SelectionOption.ENTRIES, index);
                if (option != null) {
                    callback.invoke(option);
                }
                return unit;
            case 5:
                float firstFloat = ((Float) argument).floatValue();
                callback.invoke(CollectionArrays.fromFloat(firstFloat));
                return unit;
            case 6:
                float secondFloat = ((Float) argument).floatValue();
                callback.invoke(CollectionArrays.fromFloat(secondFloat));
                return unit;
            case 7:
                boolean booleanValue = ((Boolean) argument).booleanValue();
                // Forwards the inverse, so an argument of true reaches the callback as false.
                callback.invoke(Boolean.valueOf(!booleanValue));
                return unit;
            case 8:
                float thirdFloat = ((Float) argument).floatValue();
                callback.invoke(CollectionArrays.fromFloat(thirdFloat));
                return unit;
            case 9:
                String text = (String) argument;
                callback.invoke(text);
                return unit;
            case 10:
                return DismissState.Companion.a((DismissValue) argument, callback);
            case 11:
                return DrawerState.Companion.a((DrawerValue) argument, callback);
            case 12:
                return androidx.compose.material.DrawerState.Companion.a((androidx.compose.material.DrawerValue) argument, callback);
            case 13:
                com.materialkolor.scheme.DynamicScheme chartState = (com.materialkolor.scheme.DynamicScheme) argument;
                com.materialkolor.dynamiccolor.DynamicColor dynamicColor;
                // Returns the tone that the callback's DynamicColor gives for this scheme, or 50.0
                // when either the scheme or the color is null.
                return Double.valueOf(chartState != null && (dynamicColor = (com.materialkolor.dynamiccolor.DynamicColor) callback.invoke(chartState)) != null ? dynamicColor.getTone(chartState) : 50.0d);
            case 14:
                return GestureNodeKt.a(callback, (TraversableNode) argument);
            // The unboxing below rejects anything but a non-null Long before the unchanged object
            // is forwarded; case 16 does the same.
            case 15:
                ((Long) argument).longValue();
                callback.invoke(argument);
                return unit;
            case 16:
                ((Long) argument).longValue();
                callback.invoke(argument);
                return unit;
            case 17:
                return MapSaverKt.a((List) argument, callback);
            case 18:
                int intValue = ((Integer) argument).intValue();
                // Maps 1 to SHUFFLE, 2 to REPEAT_ONE, 3 to REPEAT_ALL, and every other value,
                // including 0, to SEQUENTIAL; for example, 2 fails the first test, passes the
                // second and yields REPEAT_ONE.
                callback.invoke(intValue != 1 ? intValue != 2 ? intValue != 3 ? PlayMode.SEQUENTIAL : PlayMode.REPEAT_ALL : PlayMode.REPEAT_ONE : PlayMode.SHUFFLE);
                return unit;
            case 19:
                return OffsetKt.b(callback, (InspectorInfo) argument);
            case 20:
                return OffsetKt.d(callback, (InspectorInfo) argument);
            // getClass() throws on a null argument, so a null Boolean never reaches the callback.
            case 21:
                ((Boolean) argument).getClass();
                callback.invoke((Boolean) argument);
                return unit;
            case 22:
                // The Long is passed on as its decimal text; for example, 42 becomes "42".
                callback.invoke(String.valueOf(((Long) argument).longValue()));
                return unit;
            case 23:
                if (callback != null) {
                    // The callback receives the link text returned by CommentReplyKt.resolveLink
                    // instead of the raw string.
                    callback.invoke(CommentReplyKt.resolveLink((String) argument));
                }
                return unit;
            case 24:
                long voteId = ((Long) argument).longValue();
                if (callback != null) {
                    // Builds a vote deep link from the id; for example, id 7 gives a URI ending in
                    // "?id=7".
                    callback.invoke("bilibili://vote?id=" + voteId);
                }
                return unit;
            case 25:
                callback.invoke(String.valueOf(((Long) argument).longValue()));
                return unit;
            case 26:
                if (callback != null) {
                    callback.invoke(CommentReplyKt.resolveLink((String) argument));
                }
                return unit;
            case 27:
                long secondVoteId = ((Long) argument).longValue();
                if (callback != null) {
                    callback.invoke("bilibili://vote?id=" + secondVoteId);
                }
                return unit;
            case 28:
                return SearchBarDefaults.z(callback, (FocusState) argument);
            default:
                return SearchBarDefaults.w(callback, (FocusState) argument);
        }
    }

    /**
     * General constructor; together, the callback and caseId fully decide what invoke does.
     */
    public CallbackDispatcher(Function1 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }
}
