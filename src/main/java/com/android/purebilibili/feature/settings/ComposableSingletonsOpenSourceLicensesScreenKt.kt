package com.android.purebilibili.feature.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Capture-free composable lambdas of the open source licenses screen, shared as singletons
internal object `ComposableSingletons$OpenSourceLicensesScreenKt` {
    /**
     * Bold title of the licenses screen. It captures no state, so this one instance is reused on
     * every recomposition.
     */
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(1207432921, false, @Composable {
        Text(
            text = "开源许可证",
            fontWeight = FontWeight.Bold
        )
    }) as @Composable () -> Unit

    /**
     * The content description is in English while the visible text is in Chinese. Screen readers
     * announce it exactly as given.
     */
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(1535628152, false, @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }) as @Composable () -> Unit

    /**
     * The LazyItemScope receiver is unused; a plain composable lambda, since the runtime's composable lambda
     * instances take no receiver. The 8dp bottom padding separates this intro line from
     * what follows.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "本应用使用了以下开源组件，感谢所有开源贡献者！",
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * Adds 32dp of trailing space so the list does not end flush against the last item.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }
}
