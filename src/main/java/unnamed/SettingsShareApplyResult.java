/*
 * Holds two string lists, appliedKeys and skippedKeys, with equals, hashCode and toString all
 * derived from both lists.
 */
package unnamed;

import java.util.List;

public final class SettingsShareApplyResult {

    public final List<String> appliedKeys;
    public final List<String> skippedKeys;

    public SettingsShareApplyResult(List<String> appliedKeys, List<String> skippedKeys) {
        this.appliedKeys = appliedKeys;
        this.skippedKeys = skippedKeys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsShareApplyResult)) {
            return false;
        }
        SettingsShareApplyResult result = (SettingsShareApplyResult) other;
        // List.equals compares element by element, so the same keys in a different order make two
        // results unequal.
        return appliedKeys.equals(result.appliedKeys) && skippedKeys.equals(result.skippedKeys);
    }

    @Override
    public final int hashCode() {
        int hash = appliedKeys.hashCode();
        // hash is 31 times appliedKeys.hashCode() plus skippedKeys.hashCode(), so results that are
        // equal by equals also hash equally.
        hash = (hash * 31) + skippedKeys.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "SettingsShareApplyResult(appliedKeys=" + appliedKeys + ", skippedKeys=" + skippedKeys + ")";
    }
}
