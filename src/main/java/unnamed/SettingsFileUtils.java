/*
 * Helpers for exporting and comparing shared settings. buildSettingsFileName stamps a fixed-prefix
 * JSON file name with the UTC time. mergeSections flattens a profile's five section maps into one
 * ordered map. computeDiff checks the merged keys against a list of known SettingEntry items and
 * reports the categories present in the profile and the profile keys that no entry describes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public abstract class SettingsFileUtils {

    public static final DateTimeFormatter TIMESTAMP_FORMATTER;

    static {
        // Locale.US keeps the digits in the file name ASCII whatever the device locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss", Locale.US);
        formatter.getClass();
        TIMESTAMP_FORMATTER = formatter;
    }

    public static final String buildSettingsFileName(long timeMillis) {
        // Converting through UTC means the same millis always gives the same name, whatever the
        // device time zone.
        LocalDateTime localDateTimeOfInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), ZoneOffset.UTC);
        return GeneralHelpers.concatThreeStrings("bilipai-settings-9.9.7-", localDateTimeOfInstant.format(TIMESTAMP_FORMATTER), ".json");
    }

    public static final java.util.Map mergeSections(SettingsShareSections sections) {
        sections.getClass();
        // LinkedHashMap keeps section order; when a key appears in more than one section, the
        // later section's value overwrites the earlier one.
        java.util.Map map = new java.util.LinkedHashMap();
        map.putAll(sections.appearance);
        map.putAll(sections.playback);
        map.putAll(sections.gesture);
        map.putAll(sections.danmaku);
        map.putAll(sections.navigation);
        return map;
    }

    /**
     * Reads the entries only, never changes them. Empty entries yield no categories and list every
     * profile key as unmatched.
     */
    public static final SettingsDiff computeDiff(SettingsShareProfile profile, ArrayList entries) {
        profile.getClass();
        LinkedHashSet entryKeys = new LinkedHashSet();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            entryKeys.add(((SettingEntry) it.next()).key);
        }
        Iterable keys = mergeSections(profile.sections).keySet();
        ArrayList presentEntries = new ArrayList();
        for (Object entry : entries) {
            // Keeps only entries whose key appears in the merged profile, in list order.
            if (((java.util.Set) keys).contains(((SettingEntry) entry).key)) {
                presentEntries.add(entry);
            }
        }
        ArrayList entryCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(presentEntries, 10));
        Iterator it2 = presentEntries.iterator();
        while (it2.hasNext()) {
            entryCategories.add(((SettingEntry) it2.next()).category);
        }
        // distinct keeps each category's first occurrence, so categories come out in entry order
        // without repeats.
        List categories = CollectionsKt.toList(CollectionsKt.distinct(entryCategories));
        ArrayList unmatchedKeys = new ArrayList();
        // Collects profile keys that no entry names, in merged-map order.
        for (Object key : keys) {
            if (!entryKeys.contains((String) key)) {
                unmatchedKeys.add(key);
            }
        }
        List immutableList = CollectionsKt.toList(unmatchedKeys);
        return new SettingsDiff(profile, categories, immutableList);
    }
}
