/*
 * Attaches an entry describing the current process, its pid and its process name, to a header map
 * under a session tag key. The tag, the process name and the label are each computed once, on
 * first use, through the supplied initializers.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessTagProvider {
    public boolean ready;
    public final Context context;
    public final kotlin.Lazy sessionTag;
    public final int pid;
    public final kotlin.Lazy processName;
    public final kotlin.Lazy label;

    public ProcessTagProvider(Context context, SettingsStore settingsRepo) {
        context.getClass();
        settingsRepo.getClass();
        this.context = context;
        this.sessionTag = kotlin.LazyKt.lazy(new ProcessTagInitializer(this, 0));
        this.pid = android.os.Process.myPid();
        this.processName = kotlin.LazyKt.lazy(new DispatchingThunk(settingsRepo, 29));
        this.label = kotlin.LazyKt.lazy(new ProcessTagInitializer(this, 1));
    }

    public final String getSessionTag() {
        return (String) this.sessionTag.getValue();
    }

    // Adds this process's pid and name under the session tag key.
    public final Map withProcessTag(Map headers) {
        // With headers, the input is copied into a LinkedHashMap so its order is kept and the
        // caller's map is not changed. The entry is put there, replacing any value already under
        // the tag, and the result goes through HeaderMapper.toReadOnlyMap. With null, a one-entry
        // immutable map is returned.
        if (headers != null) {
            Map copy = new LinkedHashMap(headers);
            copy.put(getSessionTag(), new ProcessTag(android.os.Process.myPid(), (String) this.processName.getValue()));
            return HeaderMapper.toReadOnlyMap(copy);
        } else {
            return Collections.singletonMap(getSessionTag(), new ProcessTag(android.os.Process.myPid(), (String) this.processName.getValue()));
        }
    }
}
