/*
 * Shows the login page's title, centred in the medium headline style across the full width.
 */
package com.android.purebilibili.feature.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** The login screen's title, at the top of its list. */
@Composable
fun LoginHeader() {
    // Filling the width is what lets the centred alignment take effect inside the list.
    Text(
        "登录",
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.headlineMedium,
        textAlign = TextAlign.Center
    )
}
