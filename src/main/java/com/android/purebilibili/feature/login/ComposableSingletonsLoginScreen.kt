/*
 * Holds the login screen's fixed pieces of UI, such as labels, icons, button contents and list
 * items, as composable lambdas stored in one object. Each lambda is built once, so callers pass
 * the same instance on every recomposition. The receiver type sets where a piece can go: plain
 * lambdas go in unscoped slots, RowScope lambdas fill button rows, and LazyItemScope lambdas are
 * items of a lazy list. None of them reads state; colors and typography come from the current
 * MaterialTheme.
 */
package com.android.purebilibili.feature.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ContentPaste
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Static composable contents shared by the login screen (icons, labels and button texts).
 */
object ComposableSingletonsLoginScreen {

    /**
     * This is the only icon here that has a content description, so accessibility services
     * announce it. The other icons pass null and are treated as decorative.
     */
    internal val closeLoginIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Close, contentDescription = "关闭登录")
    }

    /**
     * Wraps LoginHeader so it can be placed as a lazy list item.
     */
    internal val loginHeaderItem: @Composable LazyItemScope.() -> Unit = {
        LoginHeader()
    }

    /**
     * Fills the full width so that TextAlign.Center centers the notice across the list row rather
     * than within the text's own width.
     */
    internal val agreementNoticeItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "继续即表示你同意用户协议和隐私政策。",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }

    internal val qrAuthorizeButtonContent: @Composable RowScope.() -> Unit = {
        Text("扫码授权高画质")
    }

    internal val useLaterButtonContent: @Composable RowScope.() -> Unit = {
        Text("稍后使用")
    }

    /**
     * Row children appear in order: the refresh icon, an 8 dp gap, then the label.
     */
    internal val refreshQrCodeButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.Refresh, contentDescription = null)
        Spacer(Modifier.size(8.dp))
        Text("刷新二维码")
    }

    /**
     * Shares its text with smsPhoneLabel but is a separate instance, so the password and SMS forms
     * can change independently.
     */
    internal val passwordPhoneLabel: @Composable () -> Unit = {
        Text("手机号")
    }

    internal val passwordPhoneLeadingIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Phone, contentDescription = null)
    }

    internal val passwordLabel: @Composable () -> Unit = {
        Text("密码")
    }

    internal val passwordLeadingIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Lock, contentDescription = null)
    }

    internal val verifyAndLoginButtonContent: @Composable RowScope.() -> Unit = {
        Text("验证并登录")
    }

    internal val smsPhoneLabel: @Composable () -> Unit = {
        Text("手机号")
    }

    internal val smsPhoneLeadingIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Phone, contentDescription = null)
    }

    internal val smsCodeLabel: @Composable () -> Unit = {
        Text("短信验证码")
    }

    /**
     * Reuses the lock icon from the password field for the SMS code field.
     */
    internal val smsCodeLeadingIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Lock, contentDescription = null)
    }

    internal val smsLoginButtonContent: @Composable RowScope.() -> Unit = {
        Text("登录")
    }

    internal val getSmsCodeButtonContent: @Composable RowScope.() -> Unit = {
        Text("获取验证码")
    }

    internal val regionSearchPlaceholder: @Composable () -> Unit = {
        Text("搜索名称或区号")
    }

    /**
     * Uses 4 dp above and below.
     */
    internal val commonRegionsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "常用",
            modifier = Modifier.padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * Uses 8 dp on top instead of 4 dp, which leaves a wider gap between the items above it and
     * the full list.
     */
    internal val allRegionsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "全部",
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * The 24 dp vertical padding gives the empty-result message more space than either section
     * header.
     */
    internal val noMatchingRegionItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "无匹配地区",
            modifier = Modifier.padding(vertical = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    internal val cookieLabel: @Composable () -> Unit = {
        Text("Cookie")
    }

    internal val cookieLeadingIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.ContentPaste, contentDescription = null)
    }

    /**
     * Button content for the cookie form, shown next to cookieLabel and cookieLeadingIcon.
     */
    internal val verifyAndImportButtonContent: @Composable RowScope.() -> Unit = {
        Text("验证并导入")
    }
}
