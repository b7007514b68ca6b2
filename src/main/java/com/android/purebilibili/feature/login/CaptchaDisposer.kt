/*
 * Destroys any held captcha manager and then stops login polling when the owning effect leaves
 * composition.
 */
package com.android.purebilibili.feature.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class CaptchaDisposer(
    private val viewModel: LoginViewModel,
    private val captchaManager: MutableState<CaptchaManager?>
) : DisposableEffectResult {
    override fun dispose() {
        // component1() reads the current manager, and ?. skips destroy when none was ever stored.
        captchaManager.component1()?.destroy()
        viewModel.stopPolling()
    }
}
