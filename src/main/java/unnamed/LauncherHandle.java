/*
 * Forwards launch requests to whatever launcher a LauncherHolder currently holds, and carries a
 * Compose State next to that holder.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class LauncherHandle extends PurebiliUtils {
    public final LauncherHolder launcherHolder;
    public final State launcherState;

    public LauncherHandle(LauncherHolder launcherHolder, State launcherState) {
        this.launcherHolder = launcherHolder;
        this.launcherState = launcherState;
    }

    /**
     * The launcher is read from the holder on every call, so launch works once the holder has been
     * filled. A call before that goes to ErrorReporter.fail with "Launcher has not been
     * initialized".
     */
    public final void launch(Object obj) {
        RegisteredLauncher launcher = this.launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            ErrorReporter.fail("Launcher has not been initialized");
        }
    }
}
