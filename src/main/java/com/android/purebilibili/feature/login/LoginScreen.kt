/*
 * Shows the login page as one lazy list: a close button, the header, a tab row of three login
 * methods, the panel for the chosen method and an agreement notice. The chosen tab index survives
 * recreation, and each tab tap tells the view model which method to prepare. The view model's
 * state drives the panel and, on success, the onLoginSuccess callback.
 */
package com.android.purebilibili.feature.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.LoginScreenLambda

/**
 * The login page: QR (first, loaded on entry), SMS or password login; [onLoginSuccess] runs once the
 * session is saved.
 */
@Composable
fun LoginScreen(onClose: () -> Unit, onLoginSuccess: () -> Unit, viewModel: LoginViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    var method by rememberSaveable { mutableIntStateOf(0) }
    // Keyed on the view model, so it runs on first entry. If a saved tab other than the QR tab is
    // restored, no QR code is requested.
    LaunchedEffect(viewModel) { if (method == 0) viewModel.loadQrCode() }
    // Keyed on the whole state, so each change to a different Success value fires the callback
    // again.
    LaunchedEffect(state) { if (state is LoginState.Success) onLoginSuccess() }
    val methods = listOf("扫码登录", "短信登录", "密码登录")
    LazyColumn(Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item { IconButton(onClick = onClose, content = ComposableSingletonsLoginScreen.closeLoginIcon) }
        item(content = ComposableSingletonsLoginScreen.loginHeaderItem)
        item {
            PrimaryTabRow(selectedTabIndex = method) {
                methods.forEachIndexed { index, title ->
                    Tab(selected = method == index, text = { Text(title) }, onClick = {
                        method = index
                        when (index) {
                            // Tapping the QR tab again requests a fresh code each time.
                            0 -> viewModel.loadQrCode()
                            1 -> viewModel.showPhoneLogin()
                            else -> viewModel.showPasswordLogin()
                        }
                    })
                }
            }
        }
        item {
            // The tree's panel lambda: mode 0 the QR code, any other the SMS and password forms.
            @Suppress("UNCHECKED_CAST")
            val panel = LoginScreenLambda(state, viewModel, 0, if (method == 0) 0 else 1) as @Composable () -> Unit
            panel()
        }
        item(content = ComposableSingletonsLoginScreen.agreementNoticeItem)
    }
}
