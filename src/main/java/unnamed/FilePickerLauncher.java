/*
 * Launches a document or content picker, choosing the launch argument by kind, and always returns
 * Unit. Each kind is fixed at construction, so one LauncherHandle can be bound to several pickers
 * that differ only in their kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FilePickerLauncher implements Function0 {
    public final int kind;
    public final LauncherHandle launcher;

    public FilePickerLauncher(LauncherHandle launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unitRef = kotlin.Unit.INSTANCE;
        LauncherHandle localLauncher = this.launcher;
        // String-array arguments list accepted MIME types; single-string arguments are either one
        // MIME pattern or a file name to suggest.
        switch (kind) {
            case 0:
                localLauncher.launch(new String[]{"*/*"});
                return unitRef;
            case 1:
                // Kinds 1 and 8 build the suggested file name from the current wall-clock
                // milliseconds, so each export gets a distinct name.
                localLauncher.launch("bilipai-blocked-ups-" + System.currentTimeMillis() + ".json");
                return unitRef;
            case 2:
                localLauncher.launch(new String[]{"application/json", "text/plain", "text/*", "application/octet-stream"});
                return unitRef;
            case 3:
                localLauncher.launch(WindowSizeHelper.getMimeTypes());
                return unitRef;
            case 4:
                localLauncher.launch(WindowSizeHelper.getMimeTypes());
                return unitRef;
            case 5:
                localLauncher.launch("*/*");
                return unitRef;
            case 6:
                localLauncher.launch("*/*");
                return unitRef;
            case 7:
                localLauncher.launch("*/*");
                return unitRef;
            case 8:
                localLauncher.launch(SettingsFileUtils.buildSettingsFileName(System.currentTimeMillis()));
                return unitRef;
            case 9:
                localLauncher.launch(new String[]{"application/json", "text/plain"});
                return unitRef;
            // Any kind outside 0 to 9, including negative values, opens an image-only picker.
            default:
                localLauncher.launch(new String[]{"image/*"});
                return unitRef;
        }
    }
}
