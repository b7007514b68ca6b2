package unnamed;

/**
 * The kind stored by name against a numeric id in the settings' id-to-kind JSON map
 * (SettingsStore2.parseEntries). Nothing in the program writes such a map or names a kind, so no
 * constant is known: every stored name is skipped as unknown, as parseEntries does for any
 * unknown name.
 */
public enum EntryKind {
}
