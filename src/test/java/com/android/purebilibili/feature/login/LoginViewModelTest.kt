/*
 * Runs QR login on a LoginViewModel built straight on the application, with no activity. await
 * advances the main looper by 500 ms and sleeps 20 ms in each of up to 200 rounds, returning the
 * first state of the wanted class. The test decodes the QR bitmap and lets five seconds of looper
 * time pass to show the code stays up while unconfirmed. It then confirms the key over HTTP and
 * waits for Success. Finally it rebuilds TokenManager from the context to check the saved mid.
 */
package com.android.purebilibili.feature.login

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TokenManager
import java.time.Duration

/** QR login through LoginViewModel: the code waits until the phone confirms its key, then the session is saved. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private fun <T : LoginState> await(viewModel: LoginViewModel, type: Class<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val state = viewModel.state.value
            if (type.isInstance(state)) return type.cast(state)!!
            Thread.sleep(20)
        }
        fail("state stays ${viewModel.state.value}")
        // fail always throws. error only lets the function type-check as returning T.
        error("unreachable")
    }

    @Test
    fun confirmedQrLoginEndsSignedIn() {
        StandInRule.signOut()
        val context = RuntimeEnvironment.getApplication() as Application
        TokenManager.clear(context)
        val viewModel = LoginViewModel(context)
        viewModel.loadQrCode()
        val qr = await(viewModel, LoginState.QrCode::class.java).bitmap

        // The phone reads the code and confirms its key; until then polling keeps the code shown.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val url = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // Five seconds of looper time cover several poll rounds while the key is still
        // unconfirmed. The short real sleep and idle then let any pending result land before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value is LoginState.QrCode)
        assertFalse(TokenManager.isLoggedIn)

        val key = url.substringAfter("qrcode_key=")
        val base = StandInRule.base
        // The response is closed at once, since only the confirmation's effect on the polling
        // matters.
        OkHttpClient().newCall(Request.Builder().url("$base/x/passport-login/web/qrcode/confirm?qrcode_key=$key")
            .post(ByteArray(0).toRequestBody()).build()).execute().close()

        await(viewModel, LoginState.Success::class.java)
        assertTrue(TokenManager.isLoggedIn)
        // Resets TokenManager and then initializes it from the context, so midCache reading 1001
        // shows the login's session was stored, not just held in memory.
        TokenManager.clear()
        TokenManager.init(context)
        assertEquals(1001L, TokenManager.midCache)
        // Clears with the context as well, so the stored session does not leak into other tests.
        TokenManager.clear(context)
    }
}
