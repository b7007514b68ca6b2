package unnamed;

import com.android.purebilibili.feature.plugin.EyeCarePreset$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The eye-care preset a user picks; each has its profile in EyeProtectionConfig (profileGentle,
 * profileBalanced, profileFocus), BALANCED by default. Encoded by name.
 */
@Serializable
public enum EyeCarePreset {
    GENTLE,
    BALANCED,
    FOCUS;

    public static final EyeCarePreset$Companion Companion = new EyeCarePreset$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.plugin.EyeCarePreset", values()));
}
