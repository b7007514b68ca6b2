/*
 * Holds the five settings sections of a shared profile, each a map from setting key to JSON
 * element. The six-argument constructor, used when reading, swaps each section not flagged in seen
 * for an empty map, so an absent section never shows up as null. The five-argument constructor
 * stores the maps as given. Equality and hashing compare all five maps by content.
 */
package unnamed;

import com.android.purebilibili.feature.settings.share.SettingsShareSections$Companion;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * The settings of a shared profile, one map of setting key to JSON value a section; an absent
 * section is empty.
 */
@Serializable
public final class SettingsShareSections {
    public static final SettingsShareSections$Companion Companion = new SettingsShareSections$Companion();
    /**
     * One map serializer, with string keys and JSON element values, serves all five sections; a
     * LinkedHashMap keeps keys in the order they were read.
     */
    private static final KSerializer SECTION = new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
    /**
     * Entry i supplies the serializer for section i, in the order appearance, playback, gesture,
     * danmaku, navigation.
     */
    public static final ValueHolder[] $childSerializers = {() -> SECTION, () -> SECTION, () -> SECTION, () -> SECTION, () -> SECTION};
    public final Map appearance;
    public final Map playback;
    public final Map gesture;
    public final Map danmaku;
    public final Map navigation;

    public SettingsShareSections(Map appearance, Map playback, Map gesture, Map danmaku, Map navigation) {
        this.appearance = appearance;
        this.playback = playback;
        this.gesture = gesture;
        this.danmaku = danmaku;
        this.navigation = navigation;
    }

    public SettingsShareSections() {
        // A seen mask of 0 empties every section, so the nulls passed here are never stored.
        this(0, null, null, null, null, null);
    }

    /** seen: bit n set when section n was read; the others are empty. */
    public SettingsShareSections(int seen, Map appearance, Map playback, Map gesture, Map danmaku, Map navigation) {
        Map empty = kotlin.collections.MapsKt.emptyMap();
        // Example: seen = 5 (binary 00101) keeps appearance (bit 1) and gesture (bit 4) and
        // empties playback, danmaku and navigation, even when maps are passed for them.
        this.appearance = (seen & 1) == 0 ? empty : appearance;
        this.playback = (seen & 2) == 0 ? empty : playback;
        this.gesture = (seen & 4) == 0 ? empty : gesture;
        this.danmaku = (seen & 8) == 0 ? empty : danmaku;
        this.navigation = (seen & 16) == 0 ? empty : navigation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsShareSections)) {
            return false;
        }
        SettingsShareSections that = (SettingsShareSections) other;
        return appearance.equals(that.appearance) && playback.equals(that.playback) && gesture.equals(that.gesture)
                && danmaku.equals(that.danmaku) && navigation.equals(that.navigation);
    }

    @Override
    public int hashCode() {
        // Hashes the same five maps that equals compares, so equal instances hash alike.
        return java.util.Objects.hash(appearance, playback, gesture, danmaku, navigation);
    }
}
