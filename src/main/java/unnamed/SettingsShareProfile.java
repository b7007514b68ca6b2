/*
 * Serializable snapshot of exported settings: a schema version, an app name, an app version, an
 * ISO export timestamp, a profile name and a SettingsShareSections payload. The public constructor
 * fixes schemaVersion at 1 and app at a constant, so callers supply only the four variable parts.
 * The serializer constructor restores those same defaults when the optional fields are absent.
 * equals, hashCode and toString all cover the same six fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.settings.share.SettingsShareProfile$$serializer;
import com.android.purebilibili.feature.settings.share.SettingsShareProfile$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class SettingsShareProfile {
    public static final SettingsShareProfile$Companion Companion = new SettingsShareProfile$Companion();
    public final String app;
    public final String appVersion;
    public final String exportedAtIso;
    public final String profileName;
    public final SettingsShareSections sections;
    /**
     * Format number of the export. It is 1 for every profile built by the public constructor and
     * for any profile read without the field.
     */
    public final int schemaVersion;

    public SettingsShareProfile(String appVersion, String exportedAtIso, String profileName, SettingsShareSections sections) {
        this.schemaVersion = 1;
        // The app name is not a parameter, so every profile built locally carries this constant.
        this.app = "BiliPai";
        this.appVersion = appVersion;
        this.exportedAtIso = exportedAtIso;
        this.profileName = profileName;
        this.sections = sections;
    }

    /**
     * Serialization constructor. Bits 0 to 5 of seenMask mark schemaVersion, app, appVersion,
     * exportedAtIso, profileName and sections. The mask 28 makes bits 2 to 4 required. For
     * example, seenMask = 28 yields version 1, the constant app name and a new default sections object,
     * while seenMask = 60 keeps the supplied sections.
     */
    public SettingsShareProfile(int seenMask, int schemaVersion, String app, String appVersion, String exportedAtIso, String profileName, SettingsShareSections sections) {
        if (28 != (seenMask & 28)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 28, SettingsShareProfile$$serializer.INSTANCE.getDescriptor());
        }
        // A clear bit 0 falls back to version 1. For example, seenMask = 29 sets bit 0 and keeps
        // the supplied version.
        this.schemaVersion = (seenMask & 1) == 0 ? 1 : schemaVersion;
        // A clear bit 1 falls back to the same constant name that the public constructor uses.
        if ((seenMask & 2) == 0) {
            this.app = "BiliPai";
        } else {
            this.app = app;
        }
        // These three fields are covered by the required mask, so they are assigned without a
        // fallback.
        this.appVersion = appVersion;
        this.exportedAtIso = exportedAtIso;
        this.profileName = profileName;
        if ((seenMask & 32) == 0) {
            this.sections = new SettingsShareSections();
        } else {
            this.sections = sections;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsShareProfile)) {
            return false;
        }
        SettingsShareProfile settingsShareProfile = (SettingsShareProfile) other;
        if (this.schemaVersion != settingsShareProfile.schemaVersion) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.app, settingsShareProfile.app)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appVersion, settingsShareProfile.appVersion)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exportedAtIso, settingsShareProfile.exportedAtIso)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profileName, settingsShareProfile.profileName)) {
            return false;
        }
        // sections is compared through its own equals, so two profiles match only if their section
        // contents match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sections, settingsShareProfile.sections);
    }

    @Override
    public final int hashCode() {
        // Folds schemaVersion, app, appVersion, exportedAtIso and profileName together with
        // multiplier 31, then adds the hash of sections last.
        return this.sections.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(Integer.hashCode(this.schemaVersion) * 31, 31, this.app), 31, this.appVersion), 31, this.exportedAtIso), 31, this.profileName);
    }

    @Override
    public final String toString() {
        // The output lists the fields in equals order and ends with sections' own toString and a
        // closing parenthesis.
        StringBuilder startBuilderWithInt = ComposeErrors.startWithInt(this.schemaVersion, "SettingsShareProfile(schemaVersion=", ", app=", this.app, ", appVersion=");
        ComposeErrors.appendStrings(startBuilderWithInt, this.appVersion, ", exportedAtIso=", this.exportedAtIso, ", profileName=");
        startBuilderWithInt.append(this.profileName);
        startBuilderWithInt.append(", sections=");
        startBuilderWithInt.append(this.sections);
        startBuilderWithInt.append(")");
        return startBuilderWithInt.toString();
    }
}
