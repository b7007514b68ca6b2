/*
 * Runs one of thirty coroutine bodies, chosen by the label given at construction. The bodies parse
 * danmaku, hash the installed APK, run a block or wait on a job, adjust window insets and screen
 * orientation, copy values between Compose states, report a login to analytics and write enum
 * settings into DataStore preferences. The coroutine runtime calls invoke with an argument and a
 * continuation; invoke calls create, which builds a fresh instance with the same label and
 * captured values, and then runs that copy's invokeSuspend with kotlin.Unit. The only state shared
 * across calls is what the bodies reach outside the instance: the static digest cache on Notifier,
 * SharedPreferences, Compose state objects and the MutablePreferences passed in.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.Window;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel;
import com.android.purebilibili.feature.dynamic.DynamicViewModel;
import com.android.purebilibili.feature.login.LoginViewModel;
import com.android.purebilibili.feature.search.SearchViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.xmlpull.v1.XmlPullParser;

/**
 * Suspend lambda shared by many call sites; {@code label} selects which body runs.
 */
public final class DispatchingSuspendLambda
        extends SuspendLambda
        implements Function2 {

    /**
     * Chooses the body in both create and invokeSuspend. create passes it on unchanged for 0 to
     * 28; any other value builds a copy with label 29, and invokeSuspend runs the same default
     * body for any label above 28.
     */
    public final int label;

    /**
     * Not final because create assigns the invoke argument here after construction for labels 1,
     * 3, 4, 9, 10, 11, 16 and 22 to 29. For the other labels it holds the first captured value
     * from the four-argument constructor.
     */
    public Object first;

    /**
     * The value captured when the lambda was built. Each label casts it to its own type, so a
     * value of the wrong type fails with ClassCastException in create before any body runs.
     */
    public final Object second;

    /**
     * Used by labels whose body needs two captured values; the invoke argument is ignored for
     * these.
     */
    public DispatchingSuspendLambda(
            Object first,
            Object second,
            Continuation continuation,
            int index) {

        // Arity 2 matches Function2: invoke receives the argument and the continuation.
        super(2, continuation);
        this.label = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies this lambda for one run. For the labels built with the three-argument constructor,
     * the argument becomes first; for the rest it is dropped, and first and second are re-cast and
     * passed on.
     */
    @Override
    public final Continuation create(
            Object argument,
            Continuation continuation) {

        // Both kinds of case keep the label the same, so the copy runs the same body as the
        // template it was built from.
        switch (label) {
            case  0: return new DispatchingSuspendLambda((MusicViewModel) first, (Context) second, continuation, 0);
            // Example: a template built with label 1 and a PagerDragState, invoked with scope S,
            // gives a copy whose first is S and whose second is the same PagerDragState.
            case  1: DispatchingSuspendLambda l1 = new DispatchingSuspendLambda((PagerDragState) second, continuation, 1); l1.first = argument; return l1;
            // The segment list may be null here; the cast allows it and body 2 then falls back to
            // the XML bytes.
            case  2: return new DispatchingSuspendLambda((List) first, (byte[]) second, continuation, 2);
            // The argument for this label is a ResultBase2 rather than a scope; body 3 compares it
            // with the captured value.
            case  3: DispatchingSuspendLambda l3 = new DispatchingSuspendLambda((ResultBase2) second, continuation, 3); l3.first = argument; return l3;
            case  4: DispatchingSuspendLambda l4 = new DispatchingSuspendLambda((DeviceConnector) second, continuation, 4); l4.first = argument; return l4;
            case  5: return new DispatchingSuspendLambda((DynamicViewModel) first, (String) second, continuation, 5);
            case  6: return new DispatchingSuspendLambda((UsersLoadedState) first, (MutableState) second, continuation, 6);
            case  7: return new DispatchingSuspendLambda((DrawerState) first, (MutableState) second, continuation, 7);
            case  8: return new DispatchingSuspendLambda((State) first, (MutableLongState) second, continuation, 8);
            case  9: DispatchingSuspendLambda l9 = new DispatchingSuspendLambda((Context) second, continuation, 9); l9.first = argument; return l9;
            case 10: DispatchingSuspendLambda l10 = new DispatchingSuspendLambda((Function0) second, continuation, 10); l10.first = argument; return l10;
            case 11: DispatchingSuspendLambda l11 = new DispatchingSuspendLambda((LifecycleBinder) second, continuation, 11); l11.first = argument; return l11;
            case 12: return new DispatchingSuspendLambda((MutableState) first, (MutableIntState) second, continuation, 12);
            case 13: return new DispatchingSuspendLambda((Activity) first, (PanelLayoutMode) second, continuation, 13);
            case 14: return new DispatchingSuspendLambda((LoginViewModel) first, (String) second, continuation, 14);
            case 15: return new DispatchingSuspendLambda((MutableState) first, (MutableState) second, continuation, 15);
            case 16: DispatchingSuspendLambda l16 = new DispatchingSuspendLambda((EventCollector) second, continuation, 16); l16.first = argument; return l16;
            case 17: return new DispatchingSuspendLambda((SnapshotStateList) first, (SnapshotStateList) second, continuation, 17);
            case 18: return new DispatchingSuspendLambda((MutableState) first, (Activity) second, continuation, 18);
            case 19: return new DispatchingSuspendLambda((State) first, (MutableFloatState) second, continuation, 19);
            case 20: return new DispatchingSuspendLambda((Function1) first, (MutableState) second, continuation, 20);
            case 21: return new DispatchingSuspendLambda((LifecycleHolder) first, (LifecycleState) second, continuation, 21);
            case 22: DispatchingSuspendLambda l22 = new DispatchingSuspendLambda((Function2) second, continuation, 22); l22.first = argument; return l22;
            case 23: DispatchingSuspendLambda l23 = new DispatchingSuspendLambda((SearchViewModel) second, continuation, 23); l23.first = argument; return l23;
            case 24: DispatchingSuspendLambda l24 = new DispatchingSuspendLambda((AndroidNativeVariant) second, continuation, 24); l24.first = argument; return l24;
            case 25: DispatchingSuspendLambda l25 = new DispatchingSuspendLambda((AppFontSizePreset) second, continuation, 25); l25.first = argument; return l25;
            case 26: DispatchingSuspendLambda l26 = new DispatchingSuspendLambda((AppLanguage) second, continuation, 26); l26.first = argument; return l26;
            case 27: DispatchingSuspendLambda l27 = new DispatchingSuspendLambda((FullScreenMode) second, continuation, 27); l27.first = argument; return l27;
            case 28: DispatchingSuspendLambda l28 = new DispatchingSuspendLambda((ConfigSnapshot) second, continuation, 28); l28.first = argument; return l28;
            // Handles label 29 and also any label not matched above; the copy always gets label
            // 29.
            default: DispatchingSuspendLambda l29 = new DispatchingSuspendLambda((AppUiScalePreset) second, continuation, 29); l29.first = argument; return l29;
        }
    }

    /**
     * Builds a fresh copy through create and runs its body once with kotlin.Unit as the resumed
     * value, so throwOnFailure inside the body never fires on this path.
     */
    @Override
    public final Object invoke( Object scope, Object continuation ) {

        // Labels 2, 3, 4, 9, 10 and 22 return what invokeSuspend produced. All others discard it
        // and return kotlin.Unit.INSTANCE, so changing a body's return value only matters for those
        // six.
        switch( label ) {
            case  0: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case  1: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // The result here is the ParsedDanmaku from body 2.
            case  2: return ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            // The cast to ResultBase2 matches what create expects for label 3; the value returned
            // is the Boolean from body 3.
            case  3: return ((DispatchingSuspendLambda) create((ResultBase2) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            // Returns the ValuePair of connection flag and device list built by body 4.
            case  4: return ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case  5: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case  6: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case  7: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case  8: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // Returns the digest string, or null when no source path or hashing failed.
            case  9: return ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            // Returns whatever the wrapped Function0 returned.
            case 10: return ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 11: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 12: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 13: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 14: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 15: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // Body 16 throws before returning, so control does not reach the statement after the
            // call.
            case 16: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); throw null;
            case 17: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 18: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 19: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 20: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 21: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // Returns the value produced by the withContext call or the final return in body 22.
            case 22: return ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 23: ((DispatchingSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // Labels 24 and up receive a MutablePreferences instead of a scope; their bodies treat first as the
            // preference store to write to.
            case 24: ((DispatchingSuspendLambda) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // The argument is cast to MutablePreferences and becomes first; the body writes the
            // captured value into it.
            case 25: ((DispatchingSuspendLambda) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 26: ((DispatchingSuspendLambda) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 27: ((DispatchingSuspendLambda) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 28: ((DispatchingSuspendLambda) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            // Reached for label 29 and any other label not listed.
            default:((DispatchingSuspendLambda) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The single entry point for every body. Each body calls throwOnFailure on result first, so a
     * failed value resumed into the lambda is rethrown before any work is done; some bodies read
     * fields before that call, which has no side effects.
     */
    @Override
    public final Object invokeSuspend( Object result ) {

        // Every throwable from a body, checked or not, is passed through rethrow so it leaves this
        // method unchanged.
        try {

            switch( label ) {
                case 0:
                    {
                        // The captured context is passed straight to the view model's initPlayer.
                        kotlin.ResultKt.throwOnFailure(result);
                        ((MusicViewModel) this.first).initPlayer((Context) this.second);
                        return kotlin.Unit.INSTANCE;
                    }
                case 1:
                    {
                        // Held so the same kotlin.Unit is returned after the three launches.
                        kotlin.Unit value = kotlin.Unit.INSTANCE;
                        CoroutineScope scope = (CoroutineScope) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        PagerDragState state = (PagerDragState) this.second;
                        // Three separate child jobs are started on the invoke argument's scope,
                        // one for each collector label 4, 5 and 6, all sharing the same
                        // PagerDragState; the body returns at once without waiting for them.
                        CoroutineBuilders.launch(scope, null, null, new PagerCollectorLambda(state, null, 4), 3);
                        CoroutineBuilders.launch(scope, null, null, new PagerCollectorLambda(state, null, 5), 3);
                        CoroutineBuilders.launch(scope, null, null, new PagerCollectorLambda(state, null, 6), 3);
                        return value;
                    }
                case 2:
                    {
                        // Protobuf segments take precedence; otherwise the XML payload is parsed.
                        kotlin.ResultKt.throwOnFailure(result);
                        List segments = (List) this.first;
                        // An empty segment list counts as absent, so the XML bytes are used even
                        // when the list object exists.
                        if (segments == null || segments.isEmpty()) {
                            byte[] data = (byte[]) this.second;
                            if (data == null || data.length == 0) {
                                // With neither segments nor bytes, both lists are kotlin.collections.CollectionsKt.emptyList() and
                                // nothing is parsed.
                                return new ParsedDanmaku(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                            }
                            // Standard and advanced entries are kept apart because they are built
                            // by different parsers and sorted by different comparators.
                            ArrayList standard = new ArrayList();
                            ArrayList advanced = new ArrayList();
                            try {
                                XmlPullParser parser = Xml.newPullParser();
                                parser.setInput(new ByteArrayInputStream(data), "UTF-8");
                                // Event 1 is XmlPullParser.END_DOCUMENT, so the loop walks every
                                // event until the end of the input.
                                for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                                    // Event 2 is START_TAG; only elements named d carry danmaku,
                                    // all other tags are skipped.
                                    if (eventType == 2 && kotlin.jvm.internal.Intrinsics.areEqual(parser.getName(), "d")) {
                                        String attr = parser.getAttributeValue(null, "p");
                                        // Moves to the element's content. If it is not TEXT (event
                                        // 4), for example an empty d element, text becomes empty
                                        // and the element is skipped; the loop's own next then
                                        // moves past the end tag.
                                        parser.next();
                                        String text = parser.getEventType() == 4 ? parser.getText() : "";
                                        // Both the p attribute and non-empty text are required; a
                                        // d element missing either produces no entry.
                                        if (attr != null && text.length() > 0) {
                                            // Example: p="12.5,1,25,16777215" splits into four
                                            // parts, giving type 1, time 12.5 s and color
                                            // 16777215; fewer than two parts means the element is
                                            // skipped.
                                            List parts = StringsKt.split(attr, new String[]{","}, false, 0);
                                            if (parts.size() >= 2) {
                                                Integer type = StringsKt.toIntOrNull((String) parts.get(1));
                                                // A missing or non-numeric type defaults to 1, which
                                                // goes to the standard parser.
                                                int typeVal = type != null ? type : 1;
                                                Float time = FloatParser.parseFloatOrNull((String) parts.get(0));
                                                // Seconds become whole milliseconds by truncation:
                                                // 12.5 gives 12500, 0.0015 gives 1, and a time that
                                                // does not parse gives 0.
                                                long timeMs = (long) ((time != null ? time : 0.0f) * 1000.0f);
                                                String colorStr = (String) CollectionsKt.getOrNull(parts, 3);
                                                Long color = colorStr != null ? StringsKt.toLongOrNull(colorStr, 10) : null;
                                                // A color that is missing or not a decimal number
                                                // falls back to 16777215. The long is narrowed to
                                                // int, so 4294967295 becomes -1.
                                                int colorVal = (int) (color != null ? color : 16777215L);
                                                // Type 7 entries are offered to the advanced parser
                                                // first; if it returns null the same element is
                                                // still tried as a standard line below.
                                                if (typeVal == 7) {
                                                    TimestampItem adv = FlowConvertKt.parseAdvancedDanmaku(colorVal, text, timeMs);
                                                    if (adv != null) {
                                                        advanced.add(adv);
                                                        continue;
                                                    }
                                                }
                                                // The standard parser receives the raw p attribute
                                                // and text, not the values derived above, so it does
                                                // its own parsing; a null result drops the element.
                                                WeightedTextData danmaku = FlowConvertKt.parseDanmakuLine(attr, text);
                                                if (danmaku != null) {
                                                    standard.add(danmaku);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Sorting only runs when the list has at least two entries, and it
                                // sits inside the try, so after an exception the partial lists are
                                // returned unsorted.
                                if (standard.size() > 1) kotlin.collections.CollectionsKt.sortWith(standard, new KeyedComparator2(24));
                                if (advanced.size() > 1) kotlin.collections.CollectionsKt.sortWith(advanced, new KeyedComparator2(25));
                                Log.w("DanmakuParser", " XML Parsed: Standard=" + standard.size() + ", Advanced=" + advanced.size());
                            } catch (Exception e) {
                                // A malformed document is not rethrown; entries collected before
                                // the error are kept and returned.
                                Log.e("DanmakuParser", " XML parse error: " + e.getMessage(), e);
                            }
                            // Both lists are returned as collected, so an XML payload with no
                            // valid d elements gives two empty lists.
                            ParsedDanmaku result2 = new ParsedDanmaku(standard, advanced);
                            Log.w("DanmakuManager", " XML parsed: Standard=" + standard.size() + ", Advanced=" + advanced.size());
                            return result2;
                        }
                        // Non-empty segments always win; the XML bytes are not examined on this
                        // path.
                        ParsedDanmaku parsed = FlowConvertKt.parseProtobufSegments(segments);
                        Log.w("DanmakuManager", " Protobuf parsed: Standard=" + parsed.standardList.size() + ", Advanced=" + parsed.advancedList.size());
                        return parsed;
                    }
                case 3:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        ResultBase2 key1 = (ResultBase2) this.first;
                        // Returns true only when the argument is a LoadResult whose position is at
                        // most the captured one's. When the argument is not a LoadResult the check
                        // stops early and second is never cast; otherwise second must be a
                        // LoadResult.
                        return key1 instanceof LoadResult
                                && ((LoadResult) key1).position <= ((LoadResult) (ResultBase2) this.second).position;
                    }
                case 4:
                    {
                        // Read before throwOnFailure; only the captured manager is used below, and
                        // the scope is not.
                        CoroutineScope scope = (CoroutineScope) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        DeviceConnector mgr = (DeviceConnector) this.second;
                        // Each query is wrapped so a throw becomes a Result.Failure value instead of
                        // escaping. A failed isConnected reads as FALSE.
                        Object isC;
                        try {
                            isC = mgr.isConnected();
                        } catch (Throwable e) {
                            isC = kotlin.ResultKt.createFailure(e);
                        }
                        // A successful isConnected must return a Boolean, because the value is
                        // cast directly.
                        Boolean connected = (Boolean) (isC instanceof kotlin.Result.Failure ? Boolean.FALSE : isC);
                        Object devs;
                        try {
                            devs = mgr.getDevices();
                        } catch (Throwable e) {
                            devs = kotlin.ResultKt.createFailure(e);
                        }
                        // A failed getDevices yields kotlin.collections.CollectionsKt.emptyList(), so the pair always holds a Boolean and
                        // a list.
                        List devices = (List) (ResultBox.exceptionOrNull(devs) != null ? kotlin.collections.CollectionsKt.emptyList() : devs);
                        // Example: if isConnected returns true and getDevices throws, the pair
                        // holds true and an empty list.
                        return new ValuePair((Object) connected, devices);
                    }
                case 5:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        DynamicViewModel vm = (DynamicViewModel) this.first;
                        // The cached string and the time it was stored are put in one edit, so
                        // both keys are written together; apply hands the write to
                        // SharedPreferences without waiting for disk.
                        vm.cachePrefs.edit().putString("dynamic_items_cache", (String) this.second).putLong("dynamic_cache_time", System.currentTimeMillis()).apply();
                        return kotlin.Unit.INSTANCE;
                    }
                case 6:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        UsersLoadedState state = (UsersLoadedState) this.first;
                        // Maps each user in the loaded state to a key through MultiLambda(21) and
                        // collects the results into a set.
                        Set addKeys = SequenceUtilsKt.toSet(
                                new MappedIterable(new ListSequence(state.users, 1), new MultiLambda(21))
                        );
                        MutableState stateKeys = (MutableState) this.second;
                        // Writes a new set rather than changing the old one, so state readers see
                        // a new value. Example: existing {a, b} united with {b, c} gives {a, b,
                        // c}. The state must already hold a non-null Set.
                        stateKeys.setValue(CollectionsKt.union((Iterable) (Set) stateKeys.getValue(), (Iterable) addKeys));
                        return kotlin.Unit.INSTANCE;
                    }
                case 7:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        DrawerState ds = (DrawerState) this.first;
                        // Both current and target value must be Closed, so a drawer that is still
                        // animating toward open or closed leaves the flag untouched.
                        boolean isFullyClosed = ds.getCurrentValue() == DrawerValue.Closed && ds.getTargetValue() == DrawerValue.Closed;
                        if (isFullyClosed) {
                            MutableState<Boolean> mutableState = (MutableState<Boolean>) this.second;
                            ProvidableCompositionLocal local = CompositionLocals4.localValue;
                            // Clears the flag only after the drawer has fully settled closed.
                            mutableState.setValue(Boolean.FALSE);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 8:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        State uiState = (State) this.first;
                        // The unread and pending flags are read from the state's current value;
                        // either being true resets the long state to 0, otherwise it keeps its
                        // value.
                        if (((InboxCursor) uiState.getValue()).hasUnread || ((InboxCursor) uiState.getValue()).hasPending)
                            ((MutableLongState) this.second).setLongValue(0L);
                        return kotlin.Unit.INSTANCE;
                    }
                case 9:
                    {
                        // SHA-256 of the installed APK, cached per source path.
                        CoroutineScope value = (CoroutineScope) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        ApplicationInfo info = ((Context) this.second).getApplicationInfo();
                        String srcDir;
                        // A missing ApplicationInfo or sourceDir yields null without touching the
                        // cache.
                        if (info == null || (srcDir = info.sourceDir) == null) return null;
                        String cachedPath = Notifier.cachedSourcePath;
                        String cachedVal = Notifier.cachedDigest;
                        // The cache holds only the last path and its digest; a hit needs an equal
                        // path and a non-null digest, so a different path is hashed again and then
                        // replaces both fields.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(cachedPath, srcDir) && cachedVal != null) return cachedVal;
                        Object out;
                        try {
                            File f = new File(srcDir);
                            MessageDigest md = MessageDigest.getInstance("SHA-256");
                            FileInputStream is = new FileInputStream(f);
                            try {
                                // Reads the APK in 8192-byte blocks; the loop stops when read
                                // returns a value that is not positive, which at end of file is
                                // -1.
                                byte[] buf = new byte[8192];
                                int total;
                                while ((total = is.read(buf)) > 0) md.update(buf, 0, total);
                            } catch (Throwable t1) {
                                // On a read error the stream is closed through closeWithSuppressed
                                // with the original throwable before it is rethrown to the outer
                                // catch.
                                PurebiliUtils.closeWithSuppressed(is, t1);
                                throw t1;
                            }
                            is.close();
                            byte[] digest = md.digest();
                            // Joins the digest bytes with an empty separator, each byte formatted
                            // by SwitchFunction1(8).
                            out = CoroutineBuilders.joinToString(digest, "", new SwitchFunction1(8), 30);
                        } catch (Throwable t) {
                            out = kotlin.ResultKt.createFailure(t);
                        }
                        // Any failure while opening, reading or hashing turns into a null result,
                        // not an exception.
                        if (out instanceof kotlin.Result.Failure) out = null;
                        String digested = (String) out;
                        // Only a successful digest is cached, so after a failure the next call
                        // tries again.
                        if (digested != null) {
                            Notifier.cachedSourcePath = srcDir;
                            Notifier.cachedDigest = digested;
                        }
                        return digested;
                    }
                case 10:
                    {
                        // Runs the block on this thread; an interrupt becomes a cancellation.
                        kotlin.ResultKt.throwOnFailure(result);
                        // The block's completion is tied to the job of the argument scope's
                        // context.
                        CoroutineContext ctx = ((CoroutineScope) this.first).getCoroutineContext();
                        Function0 block = (Function0) this.second;
                        try {
                            BlockingHandle handle = new BlockingHandle();
                            // The handle is registered with the job before the block runs, so it
                            // is in place for the whole call.
                            handle.disposableHandle = ThrowableUtils.invokeOnCompletion(ThrowableUtils.getJob(ctx), true, handle);
                            int s;
                            do {
                                // Reads the handle's state. For 0 the compare-and-set writes 0
                                // back and the loop ends; 2 or 3 end the loop at once; any other
                                // value is passed to throwInvalidState, and the throw null after
                                // it is not reached.
                                s = BlockingHandle.stateUpdater.get(handle);
                                if (s != 0) {
                                    if (s == 2 || s == 3) break;
                                    BlockingHandle.throwInvalidState(s);
                                    throw null;
                                }
                            } while (!BlockingHandle.stateUpdater.compareAndSet(handle, s, 0));
                            Object res;
                            try {
                                res = block.invoke();
                            } catch (Throwable t) {
                                // The handle is disposed on both paths, before the result is
                                // returned or the throwable leaves the block.
                                handle.dispose();
                                throw t;
                            }
                            handle.dispose();
                            return res;
                        } catch (Throwable e) {
                            // Throwables other than InterruptedException pass through unchanged.
                            if (!(e instanceof InterruptedException)) throw e;
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                        }
                    }
                case 11:
                    {
                        kotlin.Unit done = kotlin.Unit.INSTANCE;
                        kotlin.ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        LifecycleBinder binder = (LifecycleBinder) this.second;
                        androidx.lifecycle.Lifecycle lifecycle = binder.lifecycle;
                        // The binder registers itself as the lifecycle observer only when the
                        // current state is not below INITIALIZED; otherwise the scope's coroutine
                        // context is cancelled with no cause.
                        if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0)
                            lifecycle.addObserver(binder);
                        else
                            ThrowableUtils.cancelCoroutine(scope.getCoroutineContext(), null);
                        return done;
                    }
                case 12:
                    {
                        MutableIntState idx = (MutableIntState) this.second;
                        kotlin.ResultKt.throwOnFailure(result);
                        MutableState<List<?>> hist = (MutableState<List<?>>) this.first;
                        // Clamps the selected index to the last valid position when the list is
                        // non-empty. Example: a list of 3 with index 5 becomes 2; index 1 is kept.
                        // An empty list leaves the index unchanged.
                        if (!((List) hist.getValue()).isEmpty() &&
                                idx.getIntValue() > CollectionsKt.getLastIndex((List) hist.getValue()))
                            idx.setIntValue(CollectionsKt.getLastIndex((List) hist.getValue()));
                        return kotlin.Unit.INSTANCE;
                    }
                case 13:
                    {
                        kotlin.Unit done = kotlin.Unit.INSTANCE;
                        kotlin.ResultKt.throwOnFailure(result);
                        Activity act = (Activity) this.first;
                        // A null activity or window means nothing changes.
                        if (act != null) {
                            Window win = act.getWindow();
                            if (win != null) {
                                View decor = win.getDecorView();
                                LegacyInsetsController ctrl;
                                InsetsControllerHolder holder = new InsetsControllerHolder(decor);
                                // Picks the controller class by SDK level: 35 and above, 30 to 34,
                                // and below 30; the last two use the same class with a different
                                // final argument.
                                if (Build.VERSION.SDK_INT >= 35)
                                    ctrl = new InsetsControllerApi35(win, holder, 1);
                                else if (Build.VERSION.SDK_INT >= 30)
                                    ctrl = new LegacyInsetsController(win, holder, 1);
                                else
                                    ctrl = new LegacyInsetsController(win, holder, 0);
                                // The LandscapeOverlay mode sets the behavior before the flags;
                                // any other mode only calls setLightStatusBar with the same 519
                                // value.
                                if ((PanelLayoutMode) this.second == PanelLayoutMode.LandscapeOverlay) {
                                    ctrl.setBehavior(2);
                                    ctrl.setFlags(519);
                                } else {
                                    ctrl.setLightStatusBar(519);
                                }
                            }
                        }
                        return done;
                    }
                case 14:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // The login state is set to NullMarker before any analytics work, so a
                        // failure below does not hold it back.
                        CombinedListener listener = ((LoginViewModel) this.first)._state;
                        NullMarker marker = NullMarker.INSTANCE;
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) listener;
                        stateFlow.setValue(marker);
                        FirebaseAnalytics bundleRef = AnalyticsHelper.firebaseAnalytics;
                        String method = (String) this.second;
                        // Analytics events are sent only when the helper is enabled; a missing
                        // FirebaseAnalytics instance skips the Firebase event, but trackEvent
                        // still runs.
                        if (AnalyticsHelper.enabled) {
                            try {
                                FirebaseAnalytics fa = AnalyticsHelper.firebaseAnalytics;
                                if (fa != null) {
                                    Bundle bndl = new Bundle();
                                    bndl.putString("method", method);
                                    fa.logEvent("login", bndl);
                                }
                                boolean attrs = Analytics.enabled;
                                Analytics.trackEvent("login");
                            } catch (Exception e) {
                                Log.e("AnalyticsHelper", "Failed to log login", e);
                            }
                        }
                        FirebaseAnalytics bundleChecker = AnalyticsHelper.firebaseAnalytics;
                        Long uid = TokenManager.INSTANCE.getMidCache();
                        Boolean loggedIn = TokenManager.INSTANCE.isLoggedIn();
                        SettingsKeys cfg = SettingsKeys.INSTANCE;
                        // User properties are set whether or not analytics is enabled, using the
                        // cached id, the login flag and properties built from the application.
                        AnalyticsHelper.setUserProperties(uid, loggedIn, SettingsKeys.buildUserProperties(((LoginViewModel) this.first).getApplication()));
                        return kotlin.Unit.INSTANCE;
                    }
                case 15:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        MutableState<Boolean> destState = (MutableState<Boolean>) this.second;
                        MutableState srcState = (MutableState) this.first;
                        // Copies the source state's value into the destination; the cast requires
                        // it to be a Boolean or null.
                        Boolean src = (Boolean) srcState.getValue();
                        destState.setValue(src);
                        return kotlin.Unit.INSTANCE;
                    }
                case 16:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // The body throws before doing any other work.
                        CoroutineScope scope = (CoroutineScope) this.first;
                        throw null;
                    }
                case 17:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // Both lists are checked for emptiness; the body changes no state.
                        if (((SnapshotStateList) this.first).isEmpty() && ((SnapshotStateList) this.second).isEmpty()) {
                            EmptyMarker marker = EmptyMarkerHolder.INSTANCE;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 18:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        Activity current = (Activity) this.second;
                        // Unboxed to a primitive, so the state must hold a non-null Boolean.
                        boolean expanded = (Boolean) ((MutableState<?>) this.first).getValue();
                        if (current != null) {
                            if (expanded) {
                                // When the state is true, orientation is requested first and then
                                // the insets controller gets flags 519 and behavior 2, in that
                                // order.
                                current.setRequestedOrientation(6);
                                Window win = current.getWindow();
                                Window w = current.getWindow();
                                View decor = w.getDecorView();
                                InsetsControllerHolder holder = new InsetsControllerHolder(decor);
                                LegacyInsetsController ctrl;
                                // Same three-way SDK choice as in the insets body above.
                                if (Build.VERSION.SDK_INT >= 35)
                                    ctrl = new InsetsControllerApi35(win, holder, 1);
                                else if (Build.VERSION.SDK_INT >= 30)
                                    ctrl = new LegacyInsetsController(win, holder, 1);
                                else
                                    ctrl = new LegacyInsetsController(win, holder, 0);
                                ctrl.setFlags(519);
                                ctrl.setBehavior(2);
                            } else {
                                // When the state is false, a different orientation is requested
                                // and only setLightStatusBar is applied.
                                current.setRequestedOrientation(1);
                                Window win = current.getWindow();
                                Window w = current.getWindow();
                                View decor = w.getDecorView();
                                InsetsControllerHolder holder = new InsetsControllerHolder(decor);
                                LegacyInsetsController ctrl;
                                if (Build.VERSION.SDK_INT >= 35)
                                    ctrl = new InsetsControllerApi35(win, holder, 1);
                                else if (Build.VERSION.SDK_INT >= 30)
                                    ctrl = new LegacyInsetsController(win, holder, 1);
                                else
                                    ctrl = new LegacyInsetsController(win, holder, 0);
                                ctrl.setLightStatusBar(519);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 19:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // The source state must hold a Number; its float value is copied into the
                        // float state.
                        float newVal = ((Number) ((State<?>) this.first).getValue()).floatValue();
                        ((MutableFloatState) this.second).setFloatValue(newVal);
                        return kotlin.Unit.INSTANCE;
                    }
                case 20:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        Boolean disabled = (Boolean) ((MutableState<?>) this.second).getValue();
                        // The callback runs with LIGHT only when the state holds true; false does
                        // nothing, and null fails on unboxing.
                        if ((boolean) disabled) {
                            HapticFeedbackType2 hapticType = HapticFeedbackType2.LIGHT;
                            ((Function1<HapticFeedbackType2, Object>)this.first).invoke(hapticType);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 21:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        LifecycleHolder holder = (LifecycleHolder) this.first;
                        // The new target is assigned before syncState is called.
                        holder.targetState = (LifecycleState) this.second;
                        holder.syncState();
                        return kotlin.Unit.INSTANCE;
                    }
                case 22:
                    {
                        // Waits for the block launched on the caller's dispatcher, retrying when interrupted.
                        kotlin.ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        // Reads an element from the argument scope's context by CoroutineKey.key;
                        // the cast allows a missing element as null.
                        CoroutineContext.Element elem = scope.getCoroutineContext().get(CoroutineKey.key);
                        ju1 dispatcher = (ju1) elem;
                        uy3 job = PlayerHelpers.newDefaultInstance();
                        // The captured Function2 is wrapped together with the new job in
                        // CoroutineBlockLambda(25).
                        CoroutineBlockLambda lambda = new CoroutineBlockLambda(job, (Function2) this.second, null, 25);
                        // Starts the wrapped block in EmptyCoroutineScope on the dispatcher read
                        // above, in the mode given by uu1.UNDISPATCHED, before the loop below
                        // runs.
                        CoroutineBuilders.launchUndispatched(EmptyCoroutineScope.INSTANCE, dispatcher, uu1.UNDISPATCHED, lambda);
                        // The loop exits only through the withContext return or, once its
                        // condition stops holding, through the return after it.
                        while (!job.a()) {
                            try {
                                return CoroutineBuilders.withContext(dispatcher, new DispatchSuspendLambda(job, null, 18));
                            } catch (Throwable e) {
                                // Any throwable other than InterruptedException ends the wait and
                                // propagates.
                                if (!(e instanceof InterruptedException)) throw e;
                            }
                        }
                        return job.D();
                    }
                case 23:
                    {
                        kotlin.Unit done = kotlin.Unit.INSTANCE;
                        CoroutineScope scope = (CoroutineScope) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        SearchViewModel vm = (SearchViewModel) this.second;
                        // Three child jobs, SearchCollectorLambda labels 2, 3 and 4, are started
                        // on the argument scope with the same view model; the body returns without
                        // waiting for them.
                        CoroutineBuilders.launch(scope, null, null, new SearchCollectorLambda(vm, null, 2), 3);
                        CoroutineBuilders.launch(scope, null, null, new SearchCollectorLambda(vm, null, 3), 3);
                        CoroutineBuilders.launch(scope, null, null, new SearchCollectorLambda(vm, null, 4), 3);
                        return done;
                    }
                case 24:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        // The enum's int value is written into the preferences passed as the
                        // argument, under the key from SettingsKeys.
                        Preferences.Key key = SettingsKeys.androidNativeVariant;
                        // putIntValue takes the value first, then the preferences, then the key.
                        // This body reads the value with getValue(); the other setting bodies read
                        // the field value.
                        PathBuilders.putIntValue(((AndroidNativeVariant) this.second).getValue(), prefs, key);
                        return kotlin.Unit.INSTANCE;
                    }
                case 25:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        Preferences.Key key = SettingsKeys.fontSizePreset;
                        // Same write pattern, with the font size preset's value under its own key.
                        PathBuilders.putIntValue(((AppFontSizePreset) this.second).value, prefs, key);
                        return kotlin.Unit.INSTANCE;
                    }
                case 26:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        Preferences.Key key = SettingsKeys.appLanguage;
                        // Same write pattern for the language setting.
                        PathBuilders.putIntValue(((AppLanguage) this.second).value, prefs, key);
                        return kotlin.Unit.INSTANCE;
                    }
                case 27:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        Preferences.Key key = SettingsKeys.fullScreenMode;
                        // Same write pattern for the full-screen mode.
                        PathBuilders.putIntValue(((FullScreenMode) this.second).value, prefs, key);
                        return kotlin.Unit.INSTANCE;
                    }
                case 28:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        Preferences.Key key = SettingsKeys.configSnapshot;
                        // Same write pattern for the config snapshot value.
                        PathBuilders.putIntValue(((ConfigSnapshot) this.second).value, prefs, key);
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        Preferences.Key key = SettingsKeys.uiScalePreset;
                        // Same write pattern for the UI scale preset; this default body also
                        // serves any label above 28.
                        PathBuilders.putIntValue(((AppUiScalePreset) this.second).value, prefs, key);
                        return kotlin.Unit.INSTANCE;
                    }
            }
        } catch( Throwable err ) {
            // throw is required by the compiler even though rethrow never returns normally.
            throw rethrow(err);
        }
    }

    /**
     * Used by labels whose argument becomes first; first stays null until create assigns it.
     */
    public DispatchingSuspendLambda(Object secondArg,
                                    Continuation continuation,
                                    int opcode) {

        // Same arity as the other constructor, so both kinds of instance can be invoked the same
        // way.
        super(2, continuation);
        this.label = opcode;
        this.second = secondArg;
    }

    /**
     * Throws its argument through an unchecked cast to T, so checked exceptions leave
     * invokeSuspend without being declared or wrapped. The RuntimeException return type only makes
     * throw rethrow(err) valid at the call site; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
