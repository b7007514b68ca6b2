/*
 * Drives the three login paths inside MainActivity, each starting from a guest. open clears both
 * the server session and TokenManager, then walks from the profile page's 登录 to the login route.
 * Each test works the form through Compose semantics: await polls the visible texts while
 * advancing the looper clock, and type sets text on the nth editable node. call posts to a path
 * under StandInRule.base to play the phone's part or to read the sent SMS code. The wrong code and
 * wrong password are each refused before the right one signs in, and close tears down after every
 * test.
 */
package com.android.purebilibili.feature.login

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.android.purebilibili.feature.home.HomeViewModel
import unnamed.FeedCategory
import unnamed.TokenManager
import java.time.Duration

/** The login from the profile's 登录 inside MainActivity: QR, SMS and password login against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)
    /**
     * Set only by open, so every test must call open first. Otherwise close hits an uninitialized
     * lateinit and throws.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun open() {
        // Clearing both sides makes the profile page show 未登录 and offer 登录.
        StandInRule.signOut()
        TokenManager.clear(context)
        // the profile page's 登录, as a guest reaches the login
        controller = pages.open("profile")
        await("未登录")
        pages.click(controller, "登录")
        // The login destination's tag must appear before any test types into the form.
        pages.awaitTag(controller, "login")
    }

    private fun await(text: String) {
        // The QR code is polled every 2 s: let the looper's clock run too.
        for (i in 1..200) { if (text in pages.texts(pages.root(controller))) break; pages.idle().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) } }
        // The failure message is the whole text list, so a timeout shows what was on screen.
        assertTrue(pages.texts(pages.root(controller)).toString(), text in pages.texts(pages.root(controller)))
    }

    /** Types [value] into the form's [index]th field (0 the phone, 1 the code or password). */
    private fun type(index: Int, value: String) {
        // Collects every node offering SetText in pre-order, parent before children, so index
        // follows the tree's order of fields.
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap(::fields)
        // Throws if index is past the fields on screen. The action receives the whole value, so
        // each call sets the field's full text.
        fields(pages.root(controller))[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        pages.idle()
    }

    private fun call(path: String): String {
        val base = StandInRule.base
        // Sends an empty POST body. use closes the response once its body is read as a string.
        return OkHttpClient().newCall(Request.Builder().url(base + path).post(ByteArray(0).toRequestBody()).build()).execute().use { it.body.string() }
    }

    @After
    fun close() {
        // Runs after each test, even a failed one, so the activity is destroyed and the saved
        // token cleared before the next test.
        controller.pause().stop().destroy()
        pages.idle()
        TokenManager.clear(context)
    }

    @Test
    fun qrLoginSignsInOnceThePhoneConfirms() {
        open()
        await("请使用客户端扫码登录")
        // Reads the bitmap from the LoginViewModel scoped to the activity. The cast throws if the
        // state has already left QrCode.
        val qr = (ViewModelProvider(controller.get())[LoginViewModel::class.java].state.value as LoginState.QrCode).bitmap
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val url = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertFalse(TokenManager.isLoggedIn)
        // Confirming the key decoded from the code plays the phone's part, and only after this
        // does 登录成功 appear.
        call("/x/passport-login/web/qrcode/confirm?qrcode_key=" + url.substringAfter("qrcode_key="))
        await("登录成功")
        assertTrue(TokenManager.isLoggedIn)
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndTakesTheSentOne() {
        open()
        pages.click(controller, "短信登录")
        type(0, "13800001001")
        pages.click(controller, "获取验证码")
        await("验证码已发送")
        val received = call("/x/passport-login/web/sms/received?tel=13800001001")
        // Pulls the digits of the sent code out of the JSON. checkNotNull fails with the whole
        // response if none match.
        val code = checkNotNull(Regex("\"code\":\"(\\d+)\"").find(received)) { received }.groupValues[1]
        // Picks a code that cannot equal the sent one: 222222 when the sent code is 111111,
        // otherwise 111111.
        type(1, if (code == "111111") "222222" else "111111")
        pages.click(controller, "登录")
        await("登录失败: 验证码错误")
        assertFalse(TokenManager.isLoggedIn)
        // SetText replaces the wrong code, so the second attempt sends only the received one.
        type(1, code)
        pages.click(controller, "登录")
        await("登录成功")
        assertTrue(TokenManager.isLoggedIn)
    }

    @Test
    fun passwordLoginPassesTheCaptchaAndRefusesAWrongPasswordAndHomeReloads() {
        open()
        // the home feed's 关注 tab, refused to a guest, reloads for the account once it signs in
        val home = ViewModelProvider(controller.get())[HomeViewModel::class.java]
        // Asking for the followed feed as a guest must fail first. The success at the end then
        // shows a reload after sign-in, not a first load.
        home.switchCategory(FeedCategory.FOLLOW)
        pages.await("the guest's followed feed") { home.getCategoryState(FeedCategory.FOLLOW).value.errorMessage != null }
        pages.click(controller, "密码登录")
        type(0, "13800001001")
        type(1, "wrong")
        pages.click(controller, "验证并登录")
        await("登录失败: 账号或者密码错误")
        assertFalse(TokenManager.isLoggedIn)
        type(1, "pass-1001")
        pages.click(controller, "验证并登录")
        await("登录成功")
        assertTrue(TokenManager.isLoggedIn)
        // Nothing here asks the feed to reload, so no error plus non-empty items shows the home
        // view model picked up the login itself.
        pages.await("the account's followed feed") { home.getCategoryState(FeedCategory.FOLLOW).value.let { it.errorMessage == null && it.items.isNotEmpty() } }
    }
}
