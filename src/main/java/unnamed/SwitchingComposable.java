/*
 * Composable lambda that stores two objects, a flag and two ints. invoke hands them, together with
 * the Composer and changed bits it receives, to one of seven composable functions picked by
 * opcode. Three constructors fix the opcode at 6, 3 and 4; the general one takes it as its last
 * argument and is the only way to reach 0, 1, 2 and 5. Cases 3 and 6 call their target themselves
 * and return Unit; the other cases return whatever their target returns.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards to one of several composable calls, chosen by {@link #opcode}.
 */
public final class SwitchingComposable implements Function2 {
	public final int opcode;
	/**
	 * Its role depends on opcode: it holds the changed flags in case 3, but is the first argument
	 * of showContent in case 6, where extra carries the flags instead.
	 */
	public final int changed;
	public final boolean enabled;
	public final Object first;
	public final Object second;
	public final int extra;

	/**
	 * Maps i to changed and i2 to extra, matching how the default branch of invoke passes them to
	 * showContent.
	 */
	public SwitchingComposable(int i, boolean z, PlaylistItem2 playlistItem, Function0 function0, int i2) {
		this.opcode = 6;
		this.changed = i;
		this.enabled = z;
		this.first = playlistItem;
		this.second = function0;
		this.extra = i2;
	}

	public SwitchingComposable(VerifyBadgeInfo info, Modifier modifier, boolean z, int i, int i2) {
		this.opcode = 3;
		this.first = info;
		this.second = modifier;
		this.enabled = z;
		this.changed = i;
		this.extra = i2;
	}

	public SwitchingComposable(Modifier modifier, int i, TimePickerState timePickerState, boolean z, int i2) {
		this.opcode = 4;
		this.first = modifier;
		this.changed = i;
		this.second = timePickerState;
		this.enabled = z;
		this.extra = i2;
	}

	/**
	 * first and second are cast in invoke, so their types must fit the opcode given, or invoke
	 * throws ClassCastException.
	 */
	public SwitchingComposable(Object obj, boolean z, Object obj2, int i, int i2, int i3) {
		this.opcode = i3;
		this.first = obj;
		this.enabled = z;
		this.second = obj2;
		this.changed = i;
		this.extra = i2;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		int i = this.opcode;
		kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
		final Object obj = this.second;
		final Object obj2 = this.first;
		boolean z = this.enabled;
		int i2 = this.changed;
		switch (i) {
			case 0: {
				PredictiveBackState predictiveBackState = (PredictiveBackState)obj2;
				Function0 function0 = (Function0)obj;
				Composer composer = (Composer)object;
				// In cases 0, 1, 2, 4 and 5 the incoming Integer is forwarded as is; unboxing
				// throws if it is null.
				int intBits = ((Integer)object2).intValue();
				return BasicEdgeToEdgeDialogKt.a(predictiveBackState, z, function0, i2, this.extra, composer, intBits);
			}
			case 1: {
				ExposedDropdownMenuDefaults exposedDropdownMenuDefaults = (ExposedDropdownMenuDefaults)obj2;
				Modifier modifier = (Modifier)obj;
				Composer composer = (Composer)object;
				int intBits = ((Integer)object2).intValue();
				return ExposedDropdownMenuDefaults.a(exposedDropdownMenuDefaults, z, modifier, i2, this.extra, composer, intBits);
			}
			case 2: {
				androidx.compose.material.ExposedDropdownMenuDefaults exposedDropdownMenuDefaults = (androidx.compose.material.ExposedDropdownMenuDefaults)obj2;
				Function0 function0 = (Function0)obj;
				Composer composer = (Composer)object;
				int intBits = ((Integer)object2).intValue();
				return androidx.compose.material.ExposedDropdownMenuDefaults.b(exposedDropdownMenuDefaults, z, function0, i2, this.extra, composer, intBits);
			}
			case 3: {
				VerifyBadgeInfo verifyBadgeInfo = (VerifyBadgeInfo)obj2;
				Modifier modifier = (Modifier)obj;
				Composer composer = (Composer)object;
				((Integer)object2).intValue();
				// The incoming Integer is ignored here; the stored flags with bit 0 forced on go
				// through updateChangedFlags, so for example 4 becomes 5 first.
				i = i2 | 1;
				i = RecomposeScopeImplKt.updateChangedFlags(i);
				VerifyBadgeKt.VerifyBadge(verifyBadgeInfo, modifier, z, composer, i, this.extra);
				return unitValue;
			}
			case 4: {
				Modifier modifier = (Modifier)obj2;
				TimePickerState timePickerState = (TimePickerState)obj;
				Composer composer = (Composer)object;
				int intBits = ((Integer)object2).intValue();
				return TimePickerKt.m(modifier, i2, timePickerState, z, this.extra, composer, intBits);
			}
			case 5: {
				ViewInfo viewInfo = (ViewInfo)obj2;
				Function1 function1 = (Function1)obj;
				Composer composer = (Composer)object;
				int intBits = ((Integer)object2).intValue();
				return VideoInfoSectionKt.N(viewInfo, z, function1, i2, this.extra, composer, intBits);
			}
			// Any opcode outside 0 to 5 lands here, so a general-constructor opcode of 7 behaves
			// like 6.
			default: {
				PlaylistItem2 playlistItem = (PlaylistItem2)obj2;
				Function0 function0 = (Function0)obj;
				Composer composer = (Composer)object;
				((Integer)object2).intValue();
				// Here extra, not changed, holds the flags; for example, extra 0 becomes 1 before
				// updateChangedFlags.
				int i3 = RecomposeScopeImplKt.updateChangedFlags(this.extra | 1);
				ComposerUtil.showContent(i2, z, playlistItem, function0, composer, i3);
				return unitValue;
			}
		}
	}
}
