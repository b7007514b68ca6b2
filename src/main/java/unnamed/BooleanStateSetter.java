/*
 * Zero-argument callback that writes one fixed outcome into a Compose MutableState, chosen by
 * caseId when it is invoked. Most cases store FALSE or TRUE. Cases 2, 22 and 26 flip the current
 * Boolean, and cases 5 and 15 clear the state to null. One class serves many call sites, so the
 * caseId given at construction is the only thing that tells them apart, and every path returns
 * kotlin.Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.MainActivity;

import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * State written on every invoke; for the toggling cases it must already hold a non-null
     * Boolean, because the cast and unboxing of the current value throw otherwise.
     */
    public final MutableState state;
    /**
     * Selects the branch in invoke; values outside 0..28 fall through to the default, which stores
     * TRUE.
     */
    public final int caseId;

    public BooleanStateSetter(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int caseId = this.caseId;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final MutableState state = this.state;
        // Example: caseId 22 with the state holding TRUE stores FALSE, and a second invoke stores
        // TRUE again.
        switch (caseId) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // This clears the state instead of setting a Boolean, so readers of this state
                // must accept null.
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Reached for caseId 29 and above, or for any negative caseId.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
