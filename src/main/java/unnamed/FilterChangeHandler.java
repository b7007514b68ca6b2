/*
 * Handles value changes from an ad filter settings screen, with kind choosing which setting. Each
 * call first writes the new value into the shared MutableState, then puts an updated
 * AdFilterConfig copy on the settings object, then persists it in the given coroutine scope. Kinds
 * 0, 1 and any other value treat the input as a Boolean for one of three toggles, and each
 * launches its own job class. Kinds 2 and 3 treat the input as a String that applyEntry merges
 * into the list held in state, and hand the result to AdFilterSettings.saveConfig.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterChangeHandler implements Function1 {
    public final AdFilterSettings settings;
    public final MutableState state;
    public final CoroutineScope scope;
    public final Context context;
    public final int kind;

    /**
     * Both constructors store the same five values; they differ only in whether the scope or the
     * state parameter comes first.
     */
    public FilterChangeHandler(AdFilterSettings settings, CoroutineScope scope, MutableState state, Context context, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    public FilterChangeHandler(AdFilterSettings settings, MutableState state, CoroutineScope scope, Context context, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Context context = this.context;
        MutableState mutableState = this.state;
        CoroutineScope coroutineScope = this.scope;
        AdFilterSettings adFilterSettings = this.settings;
        switch (this.kind) {
            case 0:
                boolean firstEnabled = ((Boolean) value).booleanValue();
                mutableState.setValue(Boolean.valueOf(firstEnabled));
                // The config is replaced before the job is launched, and the job receives the same
                // settings object that now holds the new copy.
                adFilterSettings.config = AdFilterConfig.copy(adFilterSettings.config, firstEnabled, false, false, null, null, 126);
                CoroutineBuilders.launch(coroutineScope, null, null, new PrimaryToggleSaveJob(context, adFilterSettings, null), 3);
                return unitValue;
            case 1:
                boolean thirdEnabled = ((Boolean) value).booleanValue();
                mutableState.setValue(Boolean.valueOf(thirdEnabled));
                adFilterSettings.config = AdFilterConfig.copy(adFilterSettings.config, false, false, thirdEnabled, null, null, 123);
                CoroutineBuilders.launch(coroutineScope, null, null, new TertiaryToggleSaveJob(context, adFilterSettings, null), 3);
                return unitValue;
            case 2:
                String entry = (String) value;
                // getClass is called only for its side effect: a null entry throws
                // NullPointerException before the state is touched.
                entry.getClass();
                // The list given to saveConfig is read back from the state after applyEntry, so
                // the saved copy carries the merged list.
                mutableState.setValue(HistoryRepository.applyEntry(entry, (List) mutableState.getValue()));
                AdFilterSettings.saveConfig(adFilterSettings, coroutineScope, context, AdFilterConfig.copy(adFilterSettings.config, false, false, false, (List) mutableState.getValue(), null, 111));
                return unitValue;
            case 3:
                String otherEntry = (String) value;
                otherEntry.getClass();
                mutableState.setValue(HistoryRepository.applyEntry(otherEntry, (List) mutableState.getValue()));
                // Same flow as kind 2, but the merged list goes into the other list slot of copy.
                AdFilterSettings.saveConfig(adFilterSettings, coroutineScope, context, AdFilterConfig.copy(adFilterSettings.config, false, false, false, null, (List) mutableState.getValue(), 63));
                return unitValue;
            default:
                boolean secondEnabled = ((Boolean) value).booleanValue();
                mutableState.setValue(Boolean.valueOf(secondEnabled));
                adFilterSettings.config = AdFilterConfig.copy(adFilterSettings.config, false, secondEnabled, false, null, null, 125);
                CoroutineBuilders.launch(coroutineScope, null, null, new SecondaryToggleSaveJob(context, adFilterSettings, null), 3);
                return unitValue;
        }
    }
}
