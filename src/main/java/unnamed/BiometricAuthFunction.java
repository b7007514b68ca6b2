/*
 * Adapts several bound receiver methods to one two-argument Kotlin function and picks the body by
 * the switchId fixed at construction. Ids 3 and the default pass a reply item and a number to the
 * comment view model's sub-reply opener. Ids 1 and 2 pass a function and a continuation to
 * ChannelSourceSupport.runWith on the channel source receiver. Id 0 runs a lock-screen unlock on
 * MainActivity. It checks that authentication is available, sets the shared BiometricViewModel's
 * executor and callback, checks the prompt settings, then adds or reuses a BiometricFragment and
 * shows the prompt, with results reaching the second argument.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricViewModel;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.R;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiometricAuthFunction extends ReceiverFunctionRef implements Function2 {
    /**
     * Chooses the branch in invoke, and the receiver must have the type that branch casts it to;
     * any value other than 0 to 3 takes the default branch, which is the same as id 3.
     */
    public final int switchId;

    public BiometricAuthFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    /**
     * Both arguments arrive untyped, and each branch casts them to what its target needs; a wrong
     * pairing of switchId and arguments fails with a ClassCastException.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        return switch (this.switchId) {
            default -> {
                ((VideoCommentViewModel) this.receiver).openSubReply((ReplyItem) first, ((Number) second).longValue());
                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                final ChannelSource receiver = (ChannelSource) this.receiver;
                final Function1 function1 = (Function1) first;
                final Continuation continuation = (Continuation) second;
                yield ChannelSourceSupport.runWith(receiver, function1, continuation);
            }
            // Same call as case 1, written without the local variables.
            case 2 -> ChannelSourceSupport.runWith((ChannelSource) this.receiver, (Function1) first, (Continuation) second);
            case 3 -> {
                ((VideoCommentViewModel) this.receiver).openSubReply((ReplyItem) first, ((Number) second).longValue());
                yield kotlin.Unit.INSTANCE;
            }
            case 0 -> {
                final Function1 proposedAuthInput = (Function1) second;
                final MainActivity mainActivity = (MainActivity) this.receiver;
                // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL
                if (new HandlerHolder(new ActivityRef(mainActivity, 0)).canAuthenticate(32783) != 0) {
                    switch (AuthStatusSwitchMap.$SwitchMap$unnamed$AuthStatus[0]) {
                        case 1:
                            // Hands the caller, through its own function, a message asking the
                            // user to set a system lock screen first; the branch then returns
                            // Unit.
                            proposedAuthInput.invoke(new AuthMessage("请先设置系统锁屏后再解锁隐私内容"));
                            yield kotlin.Unit.INSTANCE;
                        default:
                            // Any other mapped value ends in the no-branch error, and if that
                            // returns, control falls through to the null result at the end.
                            ErrorReporter.noWhenBranchMatched();
                            break;
                    }
                }
                else {
                    // Flag shared with the result callback, starting at 0.
                    final BooleanHolder booleanHolder = new BooleanHolder(0);
                    Executor mainExecutor;
                    // API 28 and above take the activity's main executor directly, while older
                    // levels wrap a Handler on the main looper; either way, callbacks run on the
                    // UI thread.
                    if (Build.VERSION.SDK_INT >= 28) {
                        mainExecutor = AndroidCompatHelper.getMainExecutor(mainActivity);
                    }
                    else {
                        mainExecutor = new HandlerExecutor(3, new Handler(mainActivity.getMainLooper()));
                    }
                    // Wraps the caller's function together with the flag, so the prompt's outcome
                    // is reported back through proposedAuthInput.
                    final AuthResultCallback clientCallback = new AuthResultCallback(booleanHolder, proposedAuthInput);
                    if (mainExecutor == null) {
                        ErrorReporter.illegalArgument("Executor must not be null.");
                    }
                    else {
                        final androidx.fragment.app.c fragmentManager = ((HostActivityBridge) mainActivity.G.m).dispatcher;
                        final EmojiMetadataHolder emojiMetadataHolder = new EmojiMetadataHolder(mainActivity.c(), mainActivity.e(), mainActivity.f());
                        final KClassImpl kClass = ReflectionProvider.createKClass(BiometricViewModel.class);
                        final String qualifiedName = kClass.getQualifiedName();
                        if (qualifiedName == null) {
                            ErrorReporter.illegalArgument("Local and anonymous classes can not be ViewModels");
                        }
                        else {
                            // Fetches the BiometricViewModel under the default provider key, which
                            // is the prefix plus the qualified class name, so the fragment sees
                            // the executor and callback set next.
                            final BiometricViewModel biometricViewModel = (BiometricViewModel) emojiMetadataHolder.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                            biometricViewModel.setClientExecutor(mainExecutor);
                            biometricViewModel.setClientCallback(clientCallback);
                            // The title is a fixed non-empty string, so this check always passes.
                            if (TextUtils.isEmpty((CharSequence) "解锁隐私内容")) {
                                ErrorReporter.illegalArgument("Title must be set and non-empty.");
                            }
                            else if (!Notifier.isSupportedCombination(32783)) {
                                ErrorReporter.illegalArgument(GeneralHelpers.concatIntWithStrings(Build.VERSION.SDK_INT, "Authenticator combination is unsupported on API ", ": BIOMETRIC_STRONG | DEVICE_CREDENTIAL"));
                            }
                            else {
                                final boolean deviceCredentialAllowed = Notifier.allowsDeviceCredential(32783);
                                // The negative button text here is the literal null, so this
                                // passes only when device credential is allowed, and in that case
                                // the next check also passes.
                                if (TextUtils.isEmpty((CharSequence) null) && !deviceCredentialAllowed) {
                                    ErrorReporter.illegalArgument("Negative text must be set and non-empty.");
                                }
                                else if (!TextUtils.isEmpty((CharSequence) null) && deviceCredentialAllowed) {
                                    ErrorReporter.illegalArgument("Negative text must not be set if device credential authentication is allowed.");
                                }
                                else {
                                    final PromptInfo promptInfo = new PromptInfo();
                                    if (fragmentManager == null) {
                                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                                        yield kotlin.Unit.INSTANCE;
                                    }
                                    else if (fragmentManager.M()) {
                                        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                                        yield kotlin.Unit.INSTANCE;
                                    }
                                    else {
                                        // Looks up an existing fragment by its tag, so repeated
                                        // unlocks reuse one fragment instead of adding another.
                                        BiometricFragment biometricFragment = (BiometricFragment) fragmentManager.B("androidx.biometric.BiometricFragment");
                                        if (biometricFragment == null) {
                                            biometricFragment = new BiometricFragment();
                                            final FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
                                            // Adds the fragment under the same tag used for the
                                            // lookup above, so later calls find it.
                                            transaction.add(0, biometricFragment, "androidx.biometric.BiometricFragment");
                                            transaction.commit(true);
                                            fragmentManager.y(true);
                                            fragmentManager.C();
                                        }
                                        final androidx.fragment.app.b activity = biometricFragment.d();
                                        if (activity == null) {
                                            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                                            yield kotlin.Unit.INSTANCE;
                                        }
                                        else {
                                            // Stores the prompt info and clears any crypto object
                                            // before the prompt starts.
                                            biometricFragment.e0.setPromptInfo(promptInfo);
                                            biometricFragment.e0.setCryptoObject(null);
                                            if (biometricFragment.I()) {
                                                biometricFragment.e0.setNegativeButtonTextOverride(biometricFragment.k(R.string.confirm_device_credential_password));
                                            }
                                            else {
                                                biometricFragment.e0.setNegativeButtonTextOverride(null);
                                            }
                                            if (biometricFragment.I() && new HandlerHolder(new ActivityRef(activity, 0)).canAuthenticate(255) != 0) {
                                                biometricFragment.e0.setAwaitingResult(true);
                                                biometricFragment.K();
                                            }
                                            else if (biometricFragment.e0.isDelayingPrompt()) {
                                                // When the prompt is set to be delayed, it is posted
                                                // to run 600 ms later instead of being shown at
                                                // once.
                                                biometricFragment.d0.postDelayed(new PromptRunnable(biometricFragment), 600L);
                                            }
                                            else {
                                                biometricFragment.P();
                                            }
                                            yield kotlin.Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after an error-reporting branch that returns, and invoke then
                // yields null instead of Unit.
                yield null;
            }
        };
    }
}
