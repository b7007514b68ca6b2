/*
 * Packs the arguments of one of six UI callbacks into nine untyped slots and runs the callback
 * chosen by kind when invoked with no arguments. Each constructor fixes kind and stores its
 * arguments in its own slot order. invoke copies the slots into locals and casts them back, so
 * what a slot holds depends on kind. The kinds call into navigation, plugin module config, comment
 * input, dynamic-item click handling and a following-list dialog effect.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.EmoteItem;
import com.android.purebilibili.feature.following.FollowingListViewModel;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.Json;

public final class UiCallbackInvoker implements Function0<Object> {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Kinds 2 and 3 have no dedicated constructor and come through here. After first, the
     * parameters land in sixth, fifth, second, eighth, third, fourth, seventh and ninth, and
     * invoke passes them to insertMention in that same parameter order.
     */
    public UiCallbackInvoker(final Object obj, final MutableState mutableState, final Function3 function3, final Function1 function1, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, int i) {
        this.kind = i;
        this.first = obj;
        this.sixth = mutableState;
        this.fifth = function3;
        this.second = function1;
        this.eighth = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.seventh = mutableState5;
        this.ninth = mutableState6;
    }

    @Override
    public final Object invoke() {
        // The slot-to-local mapping is fixed: obj9 is first, obj5 second, obj4 third, obj3 fourth,
        // obj6 fifth, obj8 sixth, obj2 seventh, obj7 eighth and obj ninth.
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.ninth;
        Object obj2 = this.seventh;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.fifth;
        Object obj7 = this.eighth;
        Object obj8 = this.sixth;
        Object obj9 = this.first;
        switch (i) {
            case 0:
                // Kind 0 forwards all nine slots, first to ninth, to AppNavigationKt.n4 and
                // returns its result.
                return AppNavigationKt.n4((State) obj9, (Function1) obj5, (Function2) obj4, (List) obj3, (State) obj6, (MutableState) obj8, (Context) obj2, (MutableState) obj7, (NavCallbacks) obj);
            case 1:
                MutableState mutableState = (MutableState) obj8;
                Context context = (Context) obj2;
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) obj9;
                CoroutineScope coroutineScope = (CoroutineScope) obj6;
                MutableState mutableState2 = (MutableState) obj7;
                MutableState mutableState3 = (MutableState) obj5;
                MutableState mutableState4 = (MutableState) obj4;
                JsonHolder jsonHolder = (JsonHolder) obj3;
                MutableState mutableState5 = (MutableState) obj;
                // The module config is read from the sixth slot's state, and while it is null the
                // callback does nothing and returns Unit. That same state is also passed to
                // applyModuleConfig alongside the unwrapped value.
                JsModuleConfig jsModuleConfig = (JsModuleConfig) mutableState.getValue();
                if (jsModuleConfig == null) {
                    return unit;
                }
                PluginItemView.applyModuleConfig(context, snapshotStateMap, coroutineScope, mutableState2, mutableState, mutableState3, mutableState4, jsonHolder, mutableState5, jsModuleConfig);
                return unit;
            case 2:
                // The supplier's time is clamped at zero, so -1500 becomes 0 before formatMillis.
                // The formatted text is passed between two single-space strings to
                // concatThreeStrings.
                long jLongValue = ((Number) ((Function0) obj9).invoke()).longValue();
                Function3 function3 = (Function3) obj6;
                Function1 function1 = (Function1) obj5;
                // Inserts the text with the same eight state and callback arguments as kind 3,
                // then sets both the seventh and the fourth slot states to false.
                CommentInputDialogKt.insertMention((MutableState) obj8, function3, function1, (MutableState) obj7, (MutableState) obj4, (MutableState) obj3, (MutableState) obj2, (MutableState) obj, GeneralHelpers.concatThreeStrings(" ", AppHelper.formatMillis(jLongValue < 0 ? 0L : jLongValue), " "));
                ((MutableState) obj2).setValue(Boolean.FALSE);
                CommentInputDialogKt.setBooleanState((MutableState<Boolean>) obj3, false);
                return unit;
            case 3:
                // Kind 3 inserts the first slot's EmoteItem text without clamping and leaves the
                // other states untouched.
                CommentInputDialogKt.insertMention((MutableState) obj8, (Function3) obj6, (Function1) obj5, (MutableState) obj7, (MutableState) obj4, (MutableState) obj3, (MutableState) obj2, (MutableState) obj, ((EmoteItem) obj9).getText());
                return unit;
            case 4: {
                DynamicItem item = (DynamicItem) obj9;
                DynamicTarget target = (DynamicTarget) obj6;
                Function1 itemCallback = (Function1) obj5;
                Function1 unaryCallback = (Function1) obj3;
                Function2 binaryCallback = (Function2) obj4;
                Function2 otherBinaryCallback = (Function2) obj8;
                Function1 otherUnaryCallback = (Function1) obj7;
                Function1 thirdUnaryCallback = (Function1) obj2;
                Function3 ternaryCallback = (Function3) obj;
                Json json = DynamicMediaMapper.json;
                // These calls reject a null item, a null target and four null callbacks before
                // either branch runs, even when the item callback would handle the click.
                // itemCallback, otherBinaryCallback and otherUnaryCallback are not checked and may
                // be null.
                item.getClass();
                target.getClass();
                unaryCallback.getClass();
                binaryCallback.getClass();
                thirdUnaryCallback.getClass();
                ternaryCallback.getClass();
                // A caller-supplied item callback takes precedence over the default handling
                if (itemCallback != null) {
                    itemCallback.invoke(item);
                } else {
                    DynamicMediaMapper.dispatchClick(target, unaryCallback, binaryCallback, otherBinaryCallback, otherUnaryCallback, thirdUnaryCallback, ternaryCallback);
                }
                return unit;
            }
            default:
                // Any kind outside 0 to 4 lands here. The sixth and eighth slot states are both
                // set to true before the coroutine starts, and the effect receives them again as
                // its last two states.
                FollowingListScreenKt.writeMutableBoolean((MutableState<Boolean>) obj8, true);
                ((MutableState) obj7).setValue(Boolean.TRUE);
                CoroutineBuilders.launch((CoroutineScope) obj9, null, null, new GroupDialogEffect((FollowingListViewModel) obj6, (MutableState) obj5, (MutableState) obj4, (MutableState) obj3, (MutableState) obj2, (SnackbarHostState) obj, (MutableState) obj8, (MutableState) obj7, null), 3);
                return unit;
        }
    }

    /**
     * Kind 1 stores the config state in sixth, the context in seventh, the map in first, the scope
     * in fifth and the JSON holder in fourth, matching the casts in invoke.
     */
    public UiCallbackInvoker(JsonHolder jsonHolder, CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, SnapshotStateMap snapshotStateMap) {
        this.kind = 1;
        this.sixth = mutableState;
        this.seventh = context;
        this.first = snapshotStateMap;
        this.fifth = coroutineScope;
        this.eighth = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
        this.fourth = jsonHolder;
        this.ninth = mutableState5;
    }

    /**
     * Kind 5 is handled by the default branch. The scope goes to first, the view model to fifth
     * and the snackbar host to ninth.
     */
    public UiCallbackInvoker(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, FollowingListViewModel followingListViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, SnackbarHostState snackbarHostState) {
        this.kind = 5;
        this.first = coroutineScope;
        this.sixth = mutableState;
        this.eighth = mutableState2;
        this.fifth = followingListViewModel;
        this.second = mutableState3;
        this.third = mutableState4;
        this.fourth = mutableState5;
        this.seventh = mutableState6;
        this.ninth = snackbarHostState;
    }

    /**
     * Kind 0 stores its arguments first to ninth in parameter order.
     */
    public UiCallbackInvoker(State state, Function1 function1, Function2 function2, List list, State state2, MutableState mutableState, Context context, MutableState mutableState2, NavCallbacks navCallbacks) {
        this.kind = 0;
        this.first = state;
        this.second = function1;
        this.third = function2;
        this.fourth = list;
        this.fifth = state2;
        this.sixth = mutableState;
        this.seventh = context;
        this.eighth = mutableState2;
        this.ninth = navCallbacks;
    }

    /**
     * Kind 4 stores the item in first, the target in fifth and the optional item callback in
     * second. The other callbacks are spread over third, fourth and sixth to ninth.
     */
    public UiCallbackInvoker(DynamicItem dynamicItem, DynamicTarget dynamicTarget, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function1 function13, Function1 function14, Function3 function3) {
        this.kind = 4;
        this.first = dynamicItem;
        this.fifth = dynamicTarget;
        this.second = function1;
        this.fourth = function12;
        this.third = function2;
        this.sixth = function22;
        this.eighth = function13;
        this.seventh = function14;
        this.ninth = function3;
    }
}
