/*
 * One Function1 class whose stored slots are read differently for each kind. Kind 0 fetches a home
 * batch through HomeViewModel.fetchBatch. Kind 1 takes a Float and runs ParticleDissolve.runOnce
 * when conditions hold. Any other kind passes a SheetValue, together with the stored callbacks, to
 * SheetState.Companion.b. The five-argument constructor always produces kind 2 with the callbacks
 * in fixed slots. The six-argument one takes the kind and raw objects, so callers must pass the
 * types the chosen branch casts to.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.home.HomeViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeSheetHandler implements Function1 {
    public final int kind;
    public final boolean firstFlag;
    public final Object firstValue;
    public final Object secondValue;
    public final boolean secondFlag;
    public final Object thirdValue;

    /**
     * Puts the two Function0s into firstValue and secondValue and the Function1 into thirdValue,
     * which are the slots the default branch reads.
     */
    public HomeSheetHandler(boolean z, Function0 function0, Function0 function02, Function1 function1, boolean z2) {
        this.kind = 2;
        this.firstFlag = z;
        this.firstValue = function0;
        this.secondValue = function02;
        this.thirdValue = function1;
        this.secondFlag = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.firstValue;
                HomeViewModel homeViewModel = (HomeViewModel) this.secondValue;
                CounterRef counterRef = (CounterRef) this.thirdValue;
                ContinuationRef continuationRef = (ContinuationRef) obj;
                return HomeViewModel.fetchBatch(this.firstFlag, arrayList, homeViewModel, this.secondFlag, counterRef, continuationRef);
            case 1:
                State state = (MutableState) this.firstValue;
                Function0 function0 = (Function0) this.secondValue;
                MutableState mutableState = (MutableState) this.thirdValue;
                ((Float) obj).getClass();
                // The Float argument is only cast and null-checked, not otherwise used; the effect
                // runs only when the MutableState's Boolean and firstFlag are both true.
                if (((Boolean) state.getValue()).booleanValue() && this.firstFlag) {
                    ParticleDissolve.runOnce(function0, this.secondFlag, mutableState);
                }
                return kotlin.Unit.INSTANCE;
            default:
                SheetValue sheetValue = (SheetValue) obj;
                SheetState.Companion companion = null;
                return companion.b(this.firstFlag, (Function0) this.firstValue, (Function0) this.secondValue, sheetValue, (Function1) this.thirdValue, this.secondFlag);
        }
    }

    public HomeSheetHandler(boolean z, Object obj, Object obj2, boolean z2, Object obj3, int i) {
        this.kind = i;
        this.firstFlag = z;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.secondFlag = z2;
        this.thirdValue = obj3;
    }
}
