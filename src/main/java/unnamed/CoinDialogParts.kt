package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The parts of CoinDialog: its buttons, title and body. The texts are those of the dialog's own
 * composable singletons ("投币" and "取消" at CoinDialog.kt:112 and :117, "1 硬币" and "2 硬币"
 * for the count chips).
 */
object CoinDialogSingletons {
    val oneCoinLabel: @Composable () -> Unit = { Text("1 硬币") }

    val twoCoinsLabel: @Composable () -> Unit = { Text("2 硬币") }

    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("投币") }
}

object CoinDialogContent {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }

    /**
     * The body: the count chips, capped by maxCoinAmount, and the "同时点赞" check box, drawn by
     * DialogContentLambda's coin mode.
     */
    @Composable
    operator fun invoke(maxCoinAmount: Int, coinCount: MutableState<Int>, alsoLike: MutableState<Boolean>) {
        DialogContentLambda(maxCoinAmount, coinCount, alsoLike).invoke(currentComposer, 0)
    }
}

/**
 * Enabled only while at least one more coin may be given; hands the chosen count and the
 * "同时点赞" choice to onConfirmAdd.
 */
@Composable
fun CoinConfirmButton(
    maxCoinAmount: Int,
    coinCount: MutableState<Int>,
    alsoLike: MutableState<Boolean>,
    onConfirmAdd: (Int, Boolean) -> Unit
) {
    Button(
        onClick = { onConfirmAdd(coinCount.value, alsoLike.value) },
        enabled = maxCoinAmount > 0,
        content = CoinDialogSingletons.confirmButtonContent
    )
}

@Composable
fun CoinDismissButton(onDismissAdd: () -> Unit) {
    TextButton(onClick = onDismissAdd, content = CoinDialogContent.textButtonContent)
}

/**
 * "投币", with the coin balance below it when it is known. Whole balances show without decimals.
 */
@Composable
fun CoinDialogTitle(remaining: Double?) {
    Column {
        Text("投币")
        if (remaining != null) {
            val balance = if (remaining % 1.0 == 0.0) remaining.toLong().toString() else remaining.toString()
            Text(
                "硬币余额：$balance",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
