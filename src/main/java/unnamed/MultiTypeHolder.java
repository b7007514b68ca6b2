/*
 * One class plays many unrelated callback and helper roles, picked by the kind number. It keeps a
 * single untyped payload whose runtime type depends on the role: a concurrent map of service
 * connections, a HashMap, a Bundle, a content-info builder, a view, a deferred result and others.
 * Each method casts payload to the type its role needs, so calling a method on a holder built for
 * another kind throws ClassCastException. Static members give two singletons, one synchronized and
 * one double-checked lazy, plus a default config, a worker pool and an error log sink.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class MultiTypeHolder implements MenuListener, ContentBuilder, IndexCallback, ResponseCallback, ContentSource,
        InstallCallback, ValueFactory, TaskStep, ResultCallback, EventSink, SuspendableCallback {

    /**
     * Selects the role. The int constructor, get and toString all switch on it.
     */
    public final int kind;
    /**
     * Its type is fixed by the kind and the constructor used, and methods cast it without
     * checking.
     */
    public Object payload;

    /**
     * volatile, so the unlocked read in getLazyInstance sees a fully constructed instance.
     */
    public static volatile MultiTypeHolder sLazyInstance;

    public static MultiTypeHolder sInstance;
    public static final HolderConfig defaultConfig = new HolderConfig(false, 0, false, 0, 0);
    /**
     * Monitor held for the second check in getLazyInstance.
     */
    public static final Object lock = new Object();
    public static final WorkerPool executor;

    public static final ErrorLogSink logSink;

    /**
     * Kinds 1, 7, 8, 17 and 21 get a fresh payload; kind 1 is the connection map used by the bind
     * and unbind methods, and kind 21 is a Bundle for putString. Any other kind leaves payload
     * null, as kind 17 also does explicitly.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.payload = new ConcurrentHashMap();
                return;
            case 7:
                this.payload = new HashMap();
                return;
            case 8:
                this.payload = new ParcelBytesTask();
                return;
            case 17:
                this.payload = null;
                return;
            case 21:
                this.payload = new Bundle();
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls still build only one kind-0 instance,
     * whose payload stays null.
     */
    public static synchronized MultiTypeHolder getInstance() {
        if (sInstance == null) {
            sInstance = new MultiTypeHolder(0);
        }
        return sInstance;
    }

    /**
     * Double-checked locking. Once the field is set, the first read skips the lock. The second
     * read under the lock stops two threads from each creating a kind-1 instance.
     */
    public static MultiTypeHolder getLazyInstance() {
        MultiTypeHolder instance = sLazyInstance;
        if (instance == null) {
            Object lockObject = lock;

            synchronized (lockObject) {
                instance = sLazyInstance;
                if (instance == null) {
                    instance = new MultiTypeHolder(1);
                    sLazyInstance = instance;
                }
            }
        }

        instance = sLazyInstance;
        // Re-reads the volatile field and checks it is non-null before returning.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Writes one line to standard error: the entry's time, the log site and the message. With no
     * log site it reports an illegal state and prints nothing.
     */
    public static void logError(String message, LogEntry entry) {
        StringBuilder builder = new StringBuilder();
        // Nanoseconds to milliseconds; for example 2,500,000,000 ns gives 2500 ms after the epoch.
        Date date = new Date(entry.timestampNanos / 1000000L);
        builder.append((new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).format(date));
        builder.append(": logging error [");
        o1a logSite = entry.logSite;
        if (logSite != null) {
            MediaUtils.appendLocation(1, logSite, builder);
            builder.append("]: ");
            builder.append(message);
            String line = builder.toString();
            PrintStream err = System.err;
            err.println(line);
            err.flush();
        } else {
            ErrorReporter.illegalState("cannot request log site information prior to postProcess()");
        }
    }

    /**
     * Completes the deferred held in payload with the response. onFailure completes the same
     * deferred exceptionally, so whichever callback runs first settles it.
     */
    @Override
    public void onResponse(HttpCall call, ApiResponse response) {
        ResultDeferred deferred = (ResultDeferred) this.payload;
        deferred.complete(response);
    }

    @Override
    public void onResult(Object result) {
        // Turns a permission-to-granted map into the parallel arrays that
        // onRequestPermissionsResult expects. Keys and values are read from the same map, so index
        // i of each array refers to the same permission.
        Map map = (Map<?, ?>) result;
        androidx.fragment.app.c fragment = (androidx.fragment.app.c) this.payload;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList<?> values = new ArrayList<>(map.values());
        int[] grantResults = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            // true becomes 0 and false becomes -1; for example {A=true, B=false} gives [0, -1].
            grantResults[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
        }
        // pollFirst removes the oldest pending request, so each result uses up one request. If
        // none is pending, a warning is logged and nothing is delivered.
        PendingRequest request = (PendingRequest) fragment.D.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentId = request.fragmentId;
        androidx.fragment.app.Fragment target = fragment.c_2.c(fragmentId);
        // An unknown fragment id only logs a warning, and the result is dropped.
        if (target == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentId);
        } else {
            target.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
        }
    }

    /**
     * setLinkUri, setExtras, setFlags and build all act on the ContentInfo.Builder that the
     * ClipData constructor creates for kind 11.
     */
    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.payload, uri);
    }

    @Override
    public ContentInfoData build() {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.payload;
        return new ContentInfoData(new DelegatingWrapper(builder.build()));
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onFailure(HttpCall call, Throwable error) {
        ResultDeferred deferred = (ResultDeferred) this.payload;
        deferred.completeExceptionally(error);
    }

    @Override
    public void onInstallResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6 to 8 are failures and carry a Throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

        // The code is passed to the receiver whether the install succeeded or failed.
        ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.payload;
        receiver.setResultCode(code);
    }

    /**
     * Kind 20 returns the payload itself. Kind 13 expects payload to be another holder whose
     * payload is a Context, and builds a new HandlerHolder of kind 14 around it. Every other kind
     * treats payload as an InstanceProvider and wraps what it returns.
     */
    @Override
    public Object get() {
        switch (kind) {

            case 20:
                return payload;

            case 13: {
                MultiTypeHolder holder = (MultiTypeHolder) this.payload;
                Context context = (Context) holder.payload;
                MainProvider mainProvider = new MainProvider(1);
                FallbackProvider fallbackProvider = new FallbackProvider(0);
                return new HandlerHolder(14, context, mainProvider, fallbackProvider);
            }

            default: {
                ServiceInstance instance = (ServiceInstance) ((InstanceProvider) this.payload).get();
                return new InstanceWrapper(instance);
            }
        }

    }


    /**
     * Hides the soft keyboard for the view's window token; a null payload does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.payload;

        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Refuses to bind when the target package is flagged as stopped. Otherwise it records the
     * connection in the payload map, unless it is an UntrackedConnection, and then binds. It uses
     * the executor overload on API 29 and above when an executor is given. A bind that fails or
     * throws removes the entry again, so only bound connections stay tracked.
     */
    public boolean bindServiceTracked(Context context, String label, Intent intent, ServiceConnection connection, int flags,
                                      Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.payload;
        ComponentName component = intent.getComponent();
        checkStopped:
        {
            // Without an explicit component, the stopped check is skipped.
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 marks a stopped application
                    if ((PackageLookup.from(context).applicationInfo(0, packageName).flags & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that is not found counts as not stopped, and the bind is still
                    // attempted.
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(connection instanceof UntrackedConnection)) {
            // Key and value are both the connection, so the warning fires only when an equal but
            // distinct connection is already stored; the first entry is kept.
            ServiceConnection previous = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (previous != null && connection != previous) {
                String warning = String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, label, intent.getAction());
                Log.w("ConnectionTracker", warning);
            }

            if (executor == null) {
                executor = null;
            }

            try {
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove drops only this exact entry before the throwable is
                // rethrown.
                connections.remove(connection, connection);
                throw e;
            }

            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            // Untracked connections bind the same way but leave the map untouched.
            if (executor == null) {
                executor = null;
            }

            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, connection);
            } else {
                bound = context.bindService(intent, connection, flags);
            }
        }

        return bound;
    }

    @Override
    public boolean onMenuItemSelected(MenuItemHolder menu, MenuItem menuItem) {
        p5 presenter = ((ActionMenuView) this.payload).K;
        if (presenter != null) {
            Toolbar toolbar = (Toolbar) ((ParcelBytesTask) presenter).target;
            for (ValueEntry entry : (CopyOnWriteArrayList<ValueEntry>) toolbar.R.n) {
                if (entry.delegate.handleSelection()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onChanged(Object value) {
        CharSequence message = (CharSequence) value;
        MessagePopup holder = (MessagePopup) this.payload;
        Handler handler = holder.handler;
        DispatchRunnable dispatchRunnable = holder.hideTask;
        handler.removeCallbacks(dispatchRunnable);
        TextView textView = holder.messageView;
        if (textView != null) {
            textView.setText(message);
        }
        handler.postDelayed(dispatchRunnable, 2000L);
    }

    /**
     * The three index callbacks do nothing for this holder.
     */
    @Override
    public void onIndex(int index) { }

    @Override
    public void onIndexValue(int index, float value) { }

    @Override
    public void onIndexCleared(int index) { }

    @Override
    public az9 then(Object value) {
        AppSettings settingsProvider = (AppSettings) value;
        CrashController controller = ((CrashHandler) this.payload).controller;

        if (settingsProvider == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            az9 res = c1.p(null);
            return res;
        } else {
            az9 closeTask = CrashController.closeTask(controller);
            az9 reportsTask = controller.reportSender.send(null, (ExecutorQueue) controller.executors.queue);
            return c1.b0(Arrays.asList(
                    closeTask,
                    reportsTask
            ));
        }
    }

    @Override
    public void onPrepareMenu(MenuItemHolder menu) {
        TypedDelegate delegate = ((ActionMenuView) this.payload).F;
        if (delegate != null) {
            delegate.prepareMenu(menu);
        }
    }

    /**
     * Rejects a key that the metadata key table maps to any type other than 1; keys missing from
     * the table are allowed. The value is stored as a CharSequence in the Bundle.
     */
    public void putString(String key, String value) {
        TargetKeyMap keyTypes = MediaMetadataCompat.n;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.get(key)).intValue() != 1) {
            ErrorReporter.illegalArgument(GeneralHelpers.concatThreeStrings("The ", key, " key cannot be used to put a String"));
            return;
        }

        ((Bundle) payload).putCharSequence(key, value);
    }

    /**
     * A null value deletes the key instead of storing null, so this method never leaves a null
     * value in the map.
     */
    public void putOrRemove(Object value, String key) {
        HashMap values = (HashMap) payload;
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /**
     * An editor, or a view in edit mode, takes focus itself. Any other view uses the root's
     * currently focused view, falling back to the root's content view. The TaskRunnable of kind 7
     * is posted only when the chosen target's window has focus.
     */
    public void requestFocusIfNeeded() {
        View view = (View) payload;
        if (view != null) {
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }

            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }

            if (target != null && target.hasWindowFocus()) {
                target.post(new TaskRunnable(target, 7));
            }
        }
    }

    /**
     * A tracked connection is unbound through its stored value and is removed from the map in
     * finally, even if unbinding throws. Any other connection is unbound directly. In both paths
     * IllegalArgumentException, IllegalStateException and NoSuchElementException are swallowed.
     */
    public void unbindQuietly(Context context, ServiceConnection connection) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.payload;
        if (!(connection instanceof UntrackedConnection) && connections.containsKey(connection)) {
            try {
                ServiceConnection tracked = (ServiceConnection) connections.get(connection);

                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException
                        | IllegalStateException
                        | NoSuchElementException e) {
                    RuntimeException ignored = (RuntimeException) e;
                }
            } finally {
                connections.remove(connection);
            }
        } else {
            // Failures to unbind are ignored
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NoSuchElementException e) {
            }
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.payload, extras);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.payload, flags);
    }

    /**
     * Writes the start tag, then the nested message through the schema into the output's writer,
     * then the end tag, all with the same field number.
     */
    public void writeGroup(int fieldNumber, Object value, ProtoSchema schema) {
        ProtoOutput output = (ProtoOutput) this.payload;
        ProtoMessage message = (ProtoMessage) value;
        // Wire types 3 and 4 open and close a group
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Only kind 7 prints its map contents.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return ((HashMap) this.payload).toString();

            default:
                return super.toString();
        }
    }


    /**
     * Kind 11: payload is a ContentInfo.Builder for the clip and source, filled in by the setters
     * and finished by build.
     */
    public MultiTypeHolder(ClipData clipData, int source) {
        this.kind = 11;
        this.payload = ContentInfoHelper.newBuilder(clipData, source);
    }

    /**
     * Kind 12 keeps the crash handler, and then reads its controller in then.
     */
    public MultiTypeHolder(CrashHandler controller, String credentialsManager) {
        this.kind = 12;
        this.payload = controller;
    }

    /**
     * Stores any payload under the given kind, without the defaults that the int constructor
     * supplies.
     */
    public MultiTypeHolder(Object value, int kind) {
        this.kind = kind;
        payload = value;
    }

    /**
     * Kind 2: the getClass calls fail fast on a null argument before the three are wrapped.
     */
    public MultiTypeHolder(qs8 store, ViewModelFactory factory, ax1 extras) {
        this.kind = 2;
        store.getClass();
        factory.getClass();
        extras.getClass();
        EmojiMetadataHolder holder = new EmojiMetadataHolder(store, factory, extras);
        this.payload = holder;
    }

    public MultiTypeHolder(EditText editText) {
        this.kind = 14;
        this.payload = new dk(editText, 18);
    }

    /**
     * Kind 21 copies metadata.l into a new Bundle, so later putString calls change the copy and
     * not the source.
     */
    public MultiTypeHolder(MediaMetadataCompat metadata) {
        this.kind = 21;
        Bundle bundle = new Bundle(metadata.l);
        this.payload = bundle;
        HandlerHolder.prepareBundle(bundle);
    }

    /**
     * Kind 9 also sets itself as the output's writer, linking the two both ways; writeGroup relies
     * on that link through output.writer.
     */
    public MultiTypeHolder(ProtoOutput output) {
        this.kind = 9;
        ByteUtil.UTF8(output, "output");
        this.payload = output;
        output.writer = this;
    }

    static {
        executor = new WorkerPool(1);
        logSink = new ErrorLogSink();
    }
}
