package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsCategory$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsCategory$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "SettingsCategory" destination (category, routeBase): one category page of
 * the settings, as its decompiled serializer BiliPaiNavKey$SettingsCategory$$serializer reads and
 * writes it; an absent routeBase takes its default.
 */
@Serializable
public final class SettingsState implements NavKey {
    public static final BiliPaiNavKey$SettingsCategory$Companion Companion = new BiliPaiNavKey$SettingsCategory$Companion();
    /** The serializers of the elements that need one: 0 is the category's. */
    public static final ValueHolder[] serializers = {() -> SettingsCategory.Companion.serializer(), null};
    public final SettingsCategory category;
    public final String routeBase;

    public SettingsState(SettingsCategory category, String routeBase) {
        this.category = category;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public SettingsState(int seenMask, SettingsCategory category, String routeBase) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$SettingsCategory$$serializer.INSTANCE.getDescriptor());
        }
        this.category = category;
        this.routeBase = (seenMask & 2) == 0 ? "settings_category" : routeBase;
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState key = (SettingsState) other;
        return this.category == key.category && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, routeBase);
    }

    @Override
    public String toString() {
        return "SettingsCategory(category=" + this.category + ", routeBase=" + this.routeBase + ")";
    }
}
