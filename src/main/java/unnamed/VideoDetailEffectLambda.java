/*
 * Implements two callbacks of the video detail screen in one Function1, with kind fixed by the
 * constructor used: the CoroutineScope constructor sets 0 and the Window constructor sets 1. For
 * kind 0, invoke treats its argument as a KeyboardActionScope and launches a
 * KeyboardActionCoroutine in the stored scope. For any other kind, it treats the argument as a
 * DisposableEffectScope and returns the result of VideoDetailScreenKt.setUpWindowEffect. The
 * Object fields hold different types per kind, so each cast in invoke must match what the matching
 * constructor stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Window;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VideoDetailEffectLambda implements Function1 {
    // 0: keyboard action that launches a coroutine, 1: disposable effect on the window
    public final int kind;
    /**
     * Field types by kind, given as kind 1 then kind 0: receiver is Window or CoroutineScope;
     * handlerOrAction is Handler or Function3; controllerOrCallback is Function0 or
     * SoftwareKeyboardController; listOrManager is MiniPlayerManager or SnapshotStateList;
     * listOrActivity is Activity or SnapshotStateList; stateOrCallback and stateOrCallback2 are
     * Function0 or MutableState; stateOrContext is Context or MutableIntState.
     */
    public final Object receiver;
    public final Object handlerOrAction;
    public final Object controllerOrCallback;
    public final Object listOrManager;
    public final Object listOrActivity;
    public final Object stateOrCallback;
    public final Object stateOrCallback2;
    public final Object stateOrContext;
    public final MutableState sharedState1;
    public final MutableState sharedState2;
    public final MutableState sharedState3;
    public final MutableState sharedState4;
    public final MutableState sharedState5;
    public final MutableIntState sharedIntState;

    /**
     * Takes the handler before the window, yet the window goes into receiver and the handler into
     * handlerOrAction.
     */
    public VideoDetailEffectLambda(Handler handler, Window window, Function0 function0, MiniPlayerManager miniPlayerManager, Activity activity, Function0 function02, Function0 function03, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState) {
        this.kind = 1;
        this.receiver = window;
        this.handlerOrAction = handler;
        this.controllerOrCallback = function0;
        this.listOrManager = miniPlayerManager;
        this.listOrActivity = activity;
        this.stateOrCallback = function02;
        this.stateOrCallback2 = function03;
        this.stateOrContext = context;
        this.sharedState1 = mutableState;
        this.sharedState2 = mutableState2;
        this.sharedState3 = mutableState3;
        this.sharedState4 = mutableState4;
        this.sharedState5 = mutableState5;
        this.sharedIntState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The default branch serves every kind other than 0, which covers the Window constructor's
        // kind 1.
        switch (this.kind) {
            case 0:
                ((KeyboardActionScope) obj).getClass();
                // Arguments reach KeyboardActionCoroutine in the order the constructor received
                // them, with the sixth and seventh MutableState and the second MutableIntState
                // taken back out of the reused fields; the method returns Unit right after the
                // launch call.
                CoroutineBuilders.launch((CoroutineScope) this.receiver, null, null, new KeyboardActionCoroutine((Function3) this.handlerOrAction, (SoftwareKeyboardController) this.controllerOrCallback, (SnapshotStateList) this.listOrManager, (SnapshotStateList) this.listOrActivity, this.sharedState1, this.sharedState2, this.sharedState3, this.sharedState4, this.sharedState5, (MutableState) this.stateOrCallback, (MutableState) this.stateOrCallback2, this.sharedIntState, (MutableIntState) this.stateOrContext, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Window window = (Window) this.receiver;
                // The scope is passed last, and setUpWindowEffect's return value is handed back
                // unchanged as this lambda's result.
                return VideoDetailScreenKt.setUpWindowEffect(window, (Handler) this.handlerOrAction, (Function0) this.controllerOrCallback, (MiniPlayerManager) this.listOrManager, (Activity) this.listOrActivity, (Function0) this.stateOrCallback, (Function0) this.stateOrCallback2, (Context) this.stateOrContext, this.sharedState1, this.sharedState2, this.sharedState3, this.sharedState4, this.sharedState5, this.sharedIntState, disposableEffectScope);
        }
    }

    /**
     * The sixth and seventh MutableState go into stateOrCallback and stateOrCallback2, and the
     * second MutableIntState goes into stateOrContext, because kind 0 has no callbacks or context
     * of its own.
     */
    public VideoDetailEffectLambda(CoroutineScope coroutineScope, Function3 function3, SoftwareKeyboardController softwareKeyboardController, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.kind = 0;
        this.receiver = coroutineScope;
        this.handlerOrAction = function3;
        this.controllerOrCallback = softwareKeyboardController;
        this.listOrManager = snapshotStateList;
        this.listOrActivity = snapshotStateList2;
        this.sharedState1 = mutableState;
        this.sharedState2 = mutableState2;
        this.sharedState3 = mutableState3;
        this.sharedState4 = mutableState4;
        this.sharedState5 = mutableState5;
        this.stateOrCallback = mutableState6;
        this.stateOrCallback2 = mutableState7;
        this.sharedIntState = mutableIntState;
        this.stateOrContext = mutableIntState2;
    }
}
