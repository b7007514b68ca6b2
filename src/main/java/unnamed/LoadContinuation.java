/*
 * Suspension frame for SettingsKeys.load, holding the loader plus fields that persist while the
 * load is suspended.
 */
package unnamed;

import android.content.Context;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final SettingsKeys loader;
	public Context context;
	public Object result;
	public int label;
	public int retries;

	public LoadContinuation(SettingsKeys loader, kotlin.coroutines.jvm.internal.ContinuationImpl frame) {
		super(frame);
		this.loader = loader;
	}

	@Override
	public final Object invokeSuspend(Object resultObject) {
		this.result = resultObject;
		// Sign bit marks this frame as resumed.
		this.label |= Integer.MIN_VALUE;
		// Resumes by re-entering load with this frame as its continuation.
		return loader.load(null, 0, this);
	}
}
