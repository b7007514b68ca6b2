/*
 * Turns authentication callbacks into one result delivered to onResult: success becomes
 * AuthSuccess and an error becomes AuthError carrying a user-facing message. A shared
 * BooleanHolder makes delivery one-shot, so any callback after the first is dropped.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.android.purebilibili.MainActivity;

import kotlin.jvm.functions.Function1;

public final class AuthResultCallback extends AuthCallback {
    public final Function1 onResult;
    public final BooleanHolder state;

    public AuthResultCallback(BooleanHolder state, Function1 onResult) {
        this.state = state;
        this.onResult = onResult;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        // Throws a NullPointerException at once when no error text is passed.
        charSequence.getClass();
        // The cancellation codes get this fixed "unlock cancelled" text; only other codes use the
        // platform text.
        String message = "已取消解锁";
        // Codes 5, 10 and 13 are cancellations.
        if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
            message = charSequence.toString();
            // Falls back to a generic "try again later" message when the platform text is empty or
            // only whitespace.
            if (StringsKt.isBlank(message)) {
                message = "解锁失败，请稍后重试";
            }
        }
        AuthError error = new AuthError(message);
        BooleanHolder state = this.state;
        // Whichever callback reaches the shared flag first sets it, so onResult runs at most once
        // per holder.
        if (!state.value) {
            state.value = true;
            onResult.invoke(error);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(AuthResult result) {
        result.getClass();
        BooleanHolder state = this.state;
        // Same one-shot guard as the error path, so a success arriving after an error is ignored.
        if (!state.value) {
            state.value = true;
            onResult.invoke(AuthSuccess.INSTANCE);
        }
    }
}
