/*
 * Zero-argument callback whose kind picks one of two actions on the stored target, index and long
 * value. Kind 0 treats the target as a SettingsViewModel: it sets the theme color index first,
 * then a custom color hex formatted from the long. Any other kind passes the target, index and
 * long to Http2Connection.o and returns its result.
 */
package unnamed;

import com.android.purebilibili.core.theme.ThemeKt;
import com.android.purebilibili.feature.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class ThemeOrCacheAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;
    public final long value;

    public ThemeOrCacheAction(Object obj, int i, int i2, long j) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        long j = this.value;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SettingsViewModel) obj).setThemeColorIndex(i2);
                ((SettingsViewModel) obj).setMd3CustomColorHex(ThemeKt.formatMd3CustomColorHex_8_81llA(j));
                return kotlin.Unit.INSTANCE;
            default:
                return Http2Connection.o((Http2Connection) obj, i2, j);
        }
    }
}
