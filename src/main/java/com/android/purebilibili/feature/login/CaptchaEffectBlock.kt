/*
 * Runs the captcha step for a pending SMS or password request. It proceeds only when the login
 * state is CaptchaReady and an activity is available, and it replaces any earlier manager with a
 * new one before starting the challenge. On success the result is saved to the view model and the
 * pending action resumes. On every outcome the request is reset to null, so the block does not run
 * it again.
 */
package com.android.purebilibili.feature.login

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class CaptchaEffectBlock(
    private val activity: Activity?,
    private val captchaRequest: MutableState<CaptchaRequest?>,
    private val state: State<LoginState>,
    private val captchaManager: MutableState<CaptchaManager?>,
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both a pending request and the CaptchaReady state are required; if either is missing,
        // the method returns with no side effects.
        val request = captchaRequest.component1() ?: return
        val captchaReady = (state.value as? LoginState.CaptchaReady) ?: return
        val captchaData = captchaReady.captchaData

        val curActivity = activity ?: return
        // The earlier manager is destroyed first, so that at most one captcha session stays open.
        captchaManager.component1()?.destroy() // Destroy previous if exists
        val manager = CaptchaManager(curActivity)
        
        // Missing geetest fields are passed as empty strings instead of aborting.
        manager.startCaptcha(
            captchaId = captchaData.geetest?.gt ?: "",
            challenge = captchaData.geetest?.challenge ?: "",
            onSuccess = { validate, seccode, challenge ->
                // Save captcha result in ViewModel
                viewModel.saveCaptchaResult(validate, seccode, challenge)
                when (request) {
                    is CaptchaRequest.Sms -> viewModel.sendSmsCode(request.phone, request.countryCid)
                    is CaptchaRequest.Password -> viewModel.loginByPassword(request.phone, request.password)
                }
                captchaRequest.component2()(null)
            },
            onError = { error ->
                 captchaRequest.component2()(null)
                 viewModel.showLoginError(error)
            },
            onCancel = {
                captchaRequest.component2()(null)
                viewModel.showLoginError("已取消安全验证")
            }
        )
        // The new manager is written back to the shared state, where a later run or a disposal can
        // destroy it.
        captchaManager.component2()(manager) // Store for disposal
    }
}
