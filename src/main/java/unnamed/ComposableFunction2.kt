/*
 * Runs one of many composable bodies chosen by a fixed integer index, so a single Function2 type
 * can stand in for each of them. Indices 0 to 9 and 24 to 28 forward both arguments unchanged to
 * functions in other singleton holders and return whatever those return. The remaining indices run
 * their body inline and return Unit. Each inline body keeps the same order: test the change flags,
 * open a trace event only while tracing is active, emit the UI and close the event, or else skip
 * the whole group. Because lambdaIndex is a val, one instance always runs the same body.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.`ComposableSingletons$TabRowKt`
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.PlaylistPlay
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.home.components.cards.`ComposableSingletons$VideoCardKt`
import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

/**
 * Merged composable lambda bodies; [lambdaIndex] selects which one runs.
 */
class ComposableFunction2(
    val lambdaIndex: Int
) : Function2<Any, Any, Any> {
    /**
     * Both arguments arrive as Any, so each branch casts p1 to Composer and p2 to Int, and a
     * caller passing other types gets a ClassCastException. Any index outside 0..28, negative ones
     * included, falls to the else branch rather than failing.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // Shared Unit value returned by the inline branches, so every path yields a non-null Any
        // as the Function2 signature requires.
        val result = Unit
        return when (lambdaIndex) {
            0 -> {
                // Indices 0 and 2 are the only branches that use the imported material holder.
                // Indices 1 and 3 to 9 spell out the material3 package, because that holder has
                // the same simple name and the import already binds it.
                `ComposableSingletons$TabRowKt`.a(p1 as Composer, p2 as Int)
            }
            1 -> {
                // The fully qualified name is needed here; the bare name would resolve to the
                // material holder imported above.
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.a(p1 as Composer, p2 as Int)
            }
            2 -> {
                // Second of the two material entries; its member differs from index 0 while the
                // holder stays the same.
                `ComposableSingletons$TabRowKt`.b(p1 as Composer, p2 as Int)
            }
            3 -> {
                // Indices do not follow the member letters: 3 maps to e, 4 to h, 5 to f, 6 to i, 7
                // to c, 8 to b and 9 to d. A new entry must be checked against this table rather
                // than inferred from position.
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.e(p1 as Composer, p2 as Int)
            }
            4 -> {
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.h(p1 as Composer, p2 as Int)
            }
            5 -> {
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.f(p1 as Composer, p2 as Int)
            }
            6 -> {
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.i(p1 as Composer, p2 as Int)
            }
            7 -> {
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.c(p1 as Composer, p2 as Int)
            }
            8 -> {
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.b(p1 as Composer, p2 as Int)
            }
            9 -> {
                androidx.compose.material3.`ComposableSingletons$TabRowKt`.d(p1 as Composer, p2 as Int)
            }
            10 -> {
                // The casts run first, so a wrong argument type fails before any composer call is
                // made.
                val composer = p1 as Composer
                // intValue carries the change flags for this call; only its two lowest bits are
                // read here.
                val intValue = p2 as Int
                // The low two bits decide whether the body may be skipped. For intValue 2, (2 and
                // 3) is 2, so the first argument is false and the low bit passed is 0, which lets
                // the composer skip if it can. For intValue 1 or 3, the first argument is true and
                // the body runs. The low bit is also passed on as the second argument.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Trace calls are guarded so that start and end events are emitted only while
                    // a trace is being recorded. The start here is paired with the end further
                    // down in the same branch.
                    if (isTraceInProgress()) {
                        // The label string only names the event in recorded traces and does not
                        // affect composition.
                        traceEventStart(142467100, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ComposableSingletons\$TabletCinemaLayoutKt.lambda\$142467100.<anonymous> (TabletCinemaLayout.kt:330)")
                    }
                    // Centered box holding a loading indicator
                    (@Composable {
                        // Fills the available space and centres a single activity indicator, so
                        // the spinner sits in the middle whatever size the caller gives.
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CupertinoActivityIndicator() }
                    } as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Closes the event opened above before the branch returns, keeping trace
                    // sections nested.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is not needed, the composer jumps past this group and keeps
                    // what it emitted before. Neither trace call is reached on this path.
                    composer.skipToGroupEnd()
                }
                // The result is Unit whether the body ran or was skipped.
                result
            }
            11 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Same flag test, trace bracket and skip path as index 10. Only the trace key, the
                // label and the emitted icon differ; the icon's description string is read out for
                // accessibility.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1835177553, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ComposableSingletons\$TabletCinemaLayoutKt.lambda\$-1835177553.<anonymous> (TabletCinemaLayout.kt:980)")
                    }
                    (@Composable { Icon(Icons.Outlined.ChatBubbleOutline, "comments") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            12 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Shows the playlist-play icon. The AutoMirrored set flips the glyph in
                // right-to-left layouts, unlike the outlined chat icon in index 11.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(135799142, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ComposableSingletons\$TabletCinemaLayoutKt.lambda\$135799142.<anonymous> (TabletCinemaLayout.kt:987)")
                    }
                    (@Composable { Icon(Icons.AutoMirrored.Outlined.PlaylistPlay, "related videos") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            13 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Emits a single Text with default style, unlike index 14, which sets both size
                // and weight.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1399385043, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ComposableSingletons\$TabletCinemaLayoutKt.lambda\$1399385043.<anonymous> (TabletCinemaLayout.kt:1015)")
                    }
                    (@Composable { Text("\u76f8\u5173\u63a8\u8350") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            14 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Flag test as in index 10: intValue 6 gives (6 and 3) = 2, so this label may be
                // skipped, while 7 gives 3 and it runs.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1244556148, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ComposableSingletons\$TabletCinemaLayoutKt.lambda\$1244556148.<anonymous> (TabletCinemaLayout.kt:1321)")
                    }
                    // The weight is read once into a local that the inner lambda captures. The
                    // label is drawn at 12 sp and semibold.
                    val semiBold = FontWeight.SemiBold
                    (@Composable { Text("UP", fontSize = 12.sp, fontWeight = semiBold) } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            15 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Indices 15 and 16 each emit one Text with default styling inside the usual skip
                // test and trace bracket.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1698440494, intValue, -1,
                            "com.android.purebilibili.feature.plugin.ComposableSingletons\$TodayWatchPluginKt.lambda\$1698440494.<anonymous> (TodayWatchPlugin.kt:451)")
                    }
                    (@Composable { Text("\u6e05\u7a7a\u63a8\u8350\u753b\u50cf") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            16 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1036851021, intValue, -1,
                            "com.android.purebilibili.feature.plugin.ComposableSingletons\$TodayWatchPluginKt.lambda\$1036851021.<anonymous> (TodayWatchPlugin.kt:452)")
                    }
                    (@Composable { Text("\u786e\u5b9a\u6e05\u7a7a\u672c\u5730\u63a8\u8350\u753b\u50cf\u4e0e\u4e0d\u611f\u5174\u8da3\u53cd\u9988\u5417\uff1f\u8be5\u64cd\u4f5c\u4e0d\u53ef\u6062\u590d\u3002") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            17 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(415152317, intValue, -1,
                            "top.yukonga.miuix.kmp.basic.ComposableSingletons\$TopAppBarKt.lambda\$415152317.<anonymous> (TopAppBar.kt:107)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            18 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(711475350, intValue, -1,
                            "top.yukonga.miuix.kmp.basic.ComposableSingletons\$TopAppBarKt.lambda\$711475350.<anonymous> (TopAppBar.kt:114)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            19 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(110609120, intValue, -1,
                            "top.yukonga.miuix.kmp.basic.ComposableSingletons\$TopAppBarKt.lambda\$110609120.<anonymous> (TopAppBar.kt:178)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            20 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2136001607, intValue, -1,
                            "top.yukonga.miuix.kmp.basic.ComposableSingletons\$TopAppBarKt.lambda\$-2136001607.<anonymous> (TopAppBar.kt:185)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            21 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1678406377, intValue, -1,
                            "top.yukonga.miuix.kmp.basic.ComposableSingletons\$TopAppBarKt.lambda\$-1678406377.<anonymous> (TopAppBar.kt:626)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            22 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1968859695, intValue, -1,
                            "top.yukonga.miuix.kmp.basic.ComposableSingletons\$TopAppBarKt.lambda\$-1968859695.<anonymous> (TopAppBar.kt:936)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            23 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The Icon's second argument is its content description. AppIcons.back() is called
                // each time this body runs, not cached here.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(526149465, intValue, -1,
                            "com.android.purebilibili.feature.search.ComposableSingletons\$TopicDetailScreenKt.lambda\$526149465.<anonymous> (TopicDetailScreen.kt:175)")
                    }
                    (@Composable { Icon(AppIcons.back(), "\u8fd4\u56de") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
            24 -> {
                // Indices 24 to 28 forward to the video card holder and return that function's
                // result as Any. As with 3 to 9, the index order does not match the member
                // suffixes: 25 goes to D and 27 to C.
                `ComposableSingletons$VideoCardKt`.videoCardLambdaB(p1 as Composer, p2 as Int)
            }
            25 -> {
                `ComposableSingletons$VideoCardKt`.videoCardLambdaD(p1 as Composer, p2 as Int)
            }
            26 -> {
                `ComposableSingletons$VideoCardKt`.videoCardLambdaE(p1 as Composer, p2 as Int)
            }
            27 -> {
                `ComposableSingletons$VideoCardKt`.videoCardLambdaC(p1 as Composer, p2 as Int)
            }
            28 -> {
                `ComposableSingletons$VideoCardKt`.videoCardLambdaG(p1 as Composer, p2 as Int)
            }
            else -> {
                // Catches every index not listed above, so an unknown index draws the back-to-top
                // icon instead of raising an error.
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // The trace label differs from every branch above, so recorded traces
                        // still show which body ran even though it was reached through the
                        // fallback.
                        traceEventStart(1880619101, intValue, -1,
                            "com.android.purebilibili.feature.video.ui.components.ComposableSingletons\$VideoCommentSheetHostKt.lambda\$1880619101.<anonymous> (VideoCommentSheetHost.kt:906)")
                    }
                    (@Composable { Icon(AppIcons.backToTop(), "\u56de\u5230\u9876\u90e8") } as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                result
            }
        }
    }
}
