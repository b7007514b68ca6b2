/*
 * Holds eight fixed composable icon slots, each drawing a single Material icon with a null content
 * description, so the icon itself gives no label to accessibility services. Because they are vals
 * on an object, each lambda is built once and the same instance is reused wherever it is passed.
 * The slots come in pairs, and only the first pair differs.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object `ComposableSingletons$BottomBarKt` {

    /**
     * Only slot that uses the Filled icon set; all the others use Outlined.
     */
    internal val lambda_1: @Composable () -> Unit = {
                        Icon(
                    Icons.Filled.Home, 
                    contentDescription = null
                )
    }

    /**
     * Same Home glyph as lambda_1 but from the Outlined set.
     */
    internal val lambda_2: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.Home, 
                    contentDescription = null
                )
    }

    internal val lambda_3: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.Subscriptions, 
                    contentDescription = null
                )
    }

    /**
     * Draws exactly what lambda_3 draws; editing one does not change the other.
     */
    internal val lambda_4: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.Subscriptions, 
                    contentDescription = null
                )
    }

    internal val lambda_5: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.Explore, 
                    contentDescription = null
                )
    }

    /**
     * Repeats lambda_5; in the same way, lambda_8 repeats lambda_7.
     */
    internal val lambda_6: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.Explore, 
                    contentDescription = null
                )
    }

    internal val lambda_7: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.AccountCircle, 
                    contentDescription = null
                )
    }

    internal val lambda_8: @Composable () -> Unit = {
                        Icon(
                    Icons.Outlined.AccountCircle, 
                    contentDescription = null
                )
    }
}
