/*
 * Dispatches one two-argument call to one of several behaviours, all sharing the single
 * MutableState passed at construction, with the fixed slot number picking the branch inside
 * invoke. Most branches are composable bodies that take a Composer and a changed-flags Int, run
 * only when shouldExecute allows, and bracket their work with optional trace events. They build a
 * click or change handler around state once, cache it with rememberedValue and
 * updateRememberedValue, and hand it to a TextButton, an IOSDialogAction or a search field. The
 * other branches are plain callbacks: a set toggle, a grid span calculation, a drag handler that
 * clamps an offset at zero, and forwards to other objects that also receive state. Callers must
 * pass arguments of exactly the types the chosen branch casts to, or the cast throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect

import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.feature.home.components.cards.VideoCardKt

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.PaintbrushKt
import io.github.alexzhirkevich.cupertino.icons.filled.ShieldKt
import io.github.alexzhirkevich.cupertino.icons.outlined.PaintpaletteKt
import io.github.alexzhirkevich.cupertino.icons.outlined.PauseKt
import io.github.alexzhirkevich.cupertino.icons.outlined.PlayKt

/**
 * Composable bodies and callbacks that share one [MutableState]; [slot] selects which one runs.
 */
class ComposeSlotLambda8(
                            @JvmField val state: MutableState<Any?>,
                            @JvmField val slot: Int
                        ) : Function2<Any?, Any?, Any?> {
                            /**
                             * Composable body for slot 15: emits a TextButton whose content is
                             * ProfileScreenSingletons.mobileProfileButtonLabel and whose click
                             * handler is a ProfileStateSetter built over state with the argument
                             * 26. It returns Unit so that invoke can pass the result straight back
                             * as Any.
                             */
                            private fun renderMobileProfileButton(composerArg: Any?, changedArg: Any?): Any {
                                // Both arguments arrive untyped through invoke; anything other
                                // than a Composer and an Int fails at these casts with
                                // ClassCastException before any composition work starts.
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                // The first argument is true unless the low two bits of changed
                                // equal 2, and the composer combines it with the lowest bit to
                                // decide whether the body must run; when it returns false, the
                                // else branch skips the whole group.
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    // Trace events are recorded only while a trace is in progress,
                                    // and each traceEventStart is paired with the traceEventEnd
                                    // after the button, so the two checks must stay matched.
                                    if (isTraceInProgress()) {
                                        traceEventStart(-987868257, changed, -1,
                                            "com.android.purebilibili.feature.profile.MobileProfileContent.<anonymous> (ProfileScreen.kt:2648)")
                                    }
                                    // On the first composition at this position rememberedValue
                                    // returns Composer.Empty, so the handler is built once and
                                    // stored; every later recomposition reads back the same
                                    // instance and the TextButton sees an unchanged onClick.
                                    var onClick = composer.rememberedValue()
                                    if (onClick === Composer.Empty) {
                                        onClick = ProfileStateSetter(state, 26)
                                        // Storing the handler before the button is emitted means
                                        // that even the first pass hands the cached instance to
                                        // the button, not a temporary one.
                                        composer.updateRememberedValue(onClick)
                                    }
                                    // The label is a shared singleton that never reads state, so
                                    // the remembered onClick is the only link between this button
                                    // and the state.
                                    ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                        ProfileScreenSingletons.mobileProfileButtonLabel, composer, 805306374, 510)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    // When execution is declined the composer must still move past
                                    // this group, so skipToGroupEnd keeps what the group emitted
                                    // last time and leaves the slot table in step.
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            /**
                             * Composable body for slot 16, built like renderMobileProfileButton
                             * but with ProfileStateSetter argument 9 and the
                             * profileSpaceButtonLabel content.
                             */
                            private fun renderProfileSpaceButton(composerArg: Any?, changedArg: Any?): Any {
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(-1050966702, changed, -1,
                                            "com.android.purebilibili.feature.profile.ProfileSpaceContent.<anonymous> (ProfileScreen.kt:833)")
                                    }
                                    // The ProfileStateSetter is allocated only when the composer
                                    // has no stored value here, so repeated recompositions reuse
                                    // the first one instead of creating one per pass.
                                    var onClick = composer.rememberedValue()
                                    if (onClick === Composer.Empty) {
                                        onClick = ProfileStateSetter(state, 9)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    // Only onClick and the label differ from slot 15's button;
                                    // every other parameter and the flags Int are the same.
                                    ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                        ProfileScreenSingletons.profileSpaceButtonLabel, composer, 805306374, 510)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            /**
                             * Composable body for slot 18: instead of a TextButton it emits an
                             * IOSDialogAction, passing a remembered SettingsStateSetter with
                             * argument 12 and SettingsScreenSingletons.dialogActionLabel as
                             * content.
                             */
                            private fun renderSettingsActionButton(composerArg: Any?, changedArg: Any?): Any {
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(105609919, changed, -1,
                                            "com.android.purebilibili.feature.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:861)")
                                    }
                                    var onClick = composer.rememberedValue()
                                    if (onClick === Composer.Empty) {
                                        // SettingsStateSetter is built here rather than
                                        // ProfileStateSetter; the argument 12 is passed along with
                                        // state as given.
                                        onClick = SettingsStateSetter(state, 12)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    // IOSDialogAction takes onClick first, null second, the label
                                    // content third, then the composer and a flags Int; slots 7,
                                    // 14 and 20 use the same call shape.
                                    IOSDialogKt.IOSDialogAction(onClick as Function0<Unit>, null,
                                        SettingsScreenSingletons.dialogActionLabel, composer, 390)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    // As in every composable branch, declined execution keeps the
                                    // previous output of this group.
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            /**
                             * Composable body for slot 19: a search field whose text is the
                             * current state value and whose change callback is a remembered
                             * StateSetterLambda2 over the same state with argument 10.
                             */
                            private fun renderSettingsSearchField(composerArg: Any?, changedArg: Any?): Any {
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(1149087287, changed, -1,
                                            "com.android.purebilibili.feature.settings.screen.SettingsSearchScreen.<anonymous> (SettingsSearchScreen.kt:67)")
                                    }
                                    // Reading state.value during composition registers this group
                                    // as a reader, so a new value recomposes it and the field
                                    // shows the new text; the value must be a String or the cast
                                    // throws ClassCastException.
                                    val query = state.value as String
                                    // Only the callback is remembered; the query is read fresh on
                                    // every pass, so the field text follows state while the
                                    // callback object stays the same across recompositions.
                                    var onQueryChange = composer.rememberedValue()
                                    if (onQueryChange === Composer.Empty) {
                                        onQueryChange = StateSetterLambda2(state, 10)
                                        composer.updateRememberedValue(onQueryChange)
                                    }
                                    // The query goes first and the callback second, followed by
                                    // the composer and a flags Int; the callback is cast to a
                                    // one-argument String function before the call.
                                    SettingsSearchUi.SearchField(query, onQueryChange as Function1<String, Unit>, composer, 48)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            /**
                             * Composable body for slot 20: an IOSDialogAction whose remembered
                             * handler is a SettingsStateSetter with argument 14 and whose content
                             * is SettingsSectionsSingletons.aboutDialogActionLabel.
                             */
                            private fun renderAboutSectionButton(composerArg: Any?, changedArg: Any?): Any {
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(-1088621570, changed, -1,
                                            "com.android.purebilibili.feature.settings.AboutSection.<anonymous>.<anonymous> (SettingsSections.kt:1530)")
                                    }
                                    var onClick = composer.rememberedValue()
                                    if (onClick === Composer.Empty) {
                                        // Same remember-once pattern as slot 18, differing only in
                                        // the argument 14 passed to SettingsStateSetter.
                                        onClick = SettingsStateSetter(state, 14)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    IOSDialogKt.IOSDialogAction(onClick as Function0<Unit>, null,
                                        SettingsSectionsSingletons.aboutDialogActionLabel, composer, 390)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            /**
                             * Composable body for slot 22: a TextButton with a remembered
                             * SettingsStateSetter built with argument 22 and
                             * SpaceScreenSingletons.topBarButtonLabel as its content.
                             */
                            private fun renderSpaceScreenButton(composerArg: Any?, changedArg: Any?): Any {
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(288428193, changed, -1,
                                            "com.android.purebilibili.feature.space.SpaceScreen.<anonymous> (SpaceScreen.kt:524)")
                                    }
                                    var onClick = composer.rememberedValue()
                                    if (onClick === Composer.Empty) {
                                        // The handler is created on the first composition only;
                                        // later recompositions reuse it, so the button does not
                                        // see a new onClick on every pass.
                                        onClick = SettingsStateSetter(state, 22)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                        SpaceScreenSingletons.topBarButtonLabel, composer, 805306374, 510)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            /**
                             * Composable body for slot 23: a TextButton whose remembered click
                             * handler is a StateReadCallback over state with argument 14, labelled
                             * by TodayWatchPluginSingletons.settingsButtonLabel.
                             */
                            private fun renderTodayWatchSettingsButton(composerArg: Any?, changedArg: Any?): Any {
                                val composer = composerArg as Composer
                                val changed = changedArg as Int
                                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(-1273347856, changed, -1,
                                            "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous> (TodayWatchPlugin.kt:467)")
                                    }
                                    var onClick = composer.rememberedValue()
                                    if (onClick === Composer.Empty) {
                                        // StateReadCallback is the handler type here, where most
                                        // button branches use a state setter; it still receives
                                        // the same shared state object.
                                        onClick = StateReadCallback(state, 14)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                        TodayWatchPluginSingletons.settingsButtonLabel, composer, 805306374, 510)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    composer.skipToGroupEnd()
                                }
                                return Unit
                            }

                            // Consumes the drag while the offset can still move; the offset never drops below zero.
                            private fun handleSheetDrag(changeArg: Any?, dragArg: Any?): Any {
                                // Slot 25 passes a PointerInputChange and a Float drag amount;
                                // state must hold a Number, which is converted to Float before any
                                // comparison.
                                val change = changeArg as PointerInputChange
                                val dragAmount = dragArg as Float
                                val current = (state.value as Number).toFloat()
                                val floor = 0.0f
                                // A negative or zero drag while the offset is already zero leaves
                                // the change unconsumed and state untouched, so other handlers can
                                // still take it. Example: offset 0 and drag -6 skip the block;
                                // offset 0 and drag 6 enter it.
                                if (dragAmount > 0.0f || current > 0.0f) {
                                    // consume() marks the change as handled before state is
                                    // written, so other pointer handlers that check consumption
                                    // leave it alone.
                                    change.consume()
                                    // The sum is taken from a fresh read of state rather than from
                                    // current. Example: offset 10 and drag -4 give 6.
                                    val next = (state.value as Number).toFloat() + dragAmount
                                    // Negative sums clamp to floor: offset 10 with drag -15 gives
                                    // -5, which is stored as 0, while zero and positive sums are
                                    // stored unchanged.
                                    state.value = if (!(next < 0.0f)) next else floor
                                }
                                // Returns Unit whether or not the drag was consumed; callers get
                                // no signal about consumption from the return value.
                                return Unit
                            }

                            /**
                             * Single entry point: slot picks a branch, p1 and p2 are cast to
                             * whatever that branch needs, and the branch result is returned.
                             * Composable branches return Unit, slot 3 returns what MenuDefaults.d
                             * returns, slot 21 returns a GridItemSpan, and forwarding branches
                             * return their delegate's result.
                             */
                            override fun invoke(p1: Any?, p2: Any?): Any? {
                                // slot is fixed at construction, so an instance always takes the
                                // same branch; values 0 through 27 each have a branch and any
                                // other value falls through to the last one.
                                when (slot) {
                                    // Slot 0: a TextButton with a remembered InboxStateSetter
                                    // built with argument 24 and
                                    // InboxScreenSingletons.confirmButtonLabel as content, using
                                    // the same skip, trace and remember steps as the private
                                    // render helpers.
                                    0 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1175570487, changed, -1,
                                                    "com.android.purebilibili.feature.message.InboxScreen.<anonymous>.<anonymous> (InboxScreen.kt:237)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                // Built only when nothing is stored yet; a later
                                                // recomposition at this position reuses this
                                                // InboxStateSetter instead of creating another.
                                                onClick = InboxStateSetter(state, 24)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                InboxScreenSingletons.confirmButtonLabel, composer, 805306374, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 1 differs from slot 0 only in the InboxStateSetter
                                    // argument, 23, and in using dismissButtonLabel as the
                                    // content.
                                    1 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(741629920, changed, -1,
                                                    "com.android.purebilibili.feature.message.InboxScreen.<anonymous>.<anonymous> (InboxScreen.kt:260)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                onClick = InboxStateSetter(state, 23)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                InboxScreenSingletons.dismissButtonLabel, composer, 805306374, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 2: an outlined paint palette icon whose tint follows a
                                    // Boolean held in state; reading state.value here makes the
                                    // icon recompose whenever that Boolean changes.
                                    2 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(815457486, changed, -1,
                                                    "com.android.purebilibili.feature.video.ui.components.LandscapeDanmakuComposer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeDanmakuComposer.kt:351)")
                                            }
                                            // The icon vector does not depend on state; only the
                                            // tint computed below does.
                                            val paintpalette = PaintpaletteKt.getPaintpalette(CupertinoIcons.Outlined)
                                            val tint: Long
                                            // state must hold a Boolean at this point; any other
                                            // type throws ClassCastException at the cast.
                                            if (state.value as Boolean) {
                                                // Each branch opens its own replace group with a
                                                // different key, so switching between true and false
                                                // replaces the group's contents instead of matching
                                                // one branch's slots against the other's.
                                                composer.startReplaceGroup(959164467)
                                                // True takes the color from
                                                // ComposeHelpers.themeColor for MaterialTheme; that
                                                // call goes through the composer, which is why it
                                                // sits inside the group.
                                                tint = ComposeHelpers.themeColor(MaterialTheme, composer, MaterialTheme.`$stable`)
                                                composer.endReplaceGroup()
                                            } else {
                                                // The false branch makes no composable calls, so its
                                                // group is opened and closed empty before the color
                                                // is computed outside it.
                                                composer.startReplaceGroup(959266581)
                                                composer.endReplaceGroup()
                                                // White with alpha replaced by 0.86; the mask 14
                                                // makes copy keep red, green and blue from the
                                                // source color, so the three zeros are not used.
                                                tint = Color.`copy_wmQWz5c$default`(Color.Companion.white, 0.86f, 0.0f, 0.0f, 0.0f,
                                                    14, null)
                                            }
                                            // The content description is a fixed string and the
                                            // modifier is left null, so the icon keeps its default
                                            // size.
                                            IconKt.Icon_ww6aTOc_3(paintpalette, "\u5f39\u5e55\u6837\u5f0f", null, tint, composer, 48, 4)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 3 hands state and the two IntRect arguments straight to
                                    // MenuDefaults.d and returns its result unchanged; neither
                                    // rectangle is read in this branch.
                                    3 -> return MenuDefaults.d(state, p1 as IntRect, p2 as IntRect)

                                    // Slot 4: a 24 dp white icon that switches between the pause
                                    // and play vectors according to one Boolean held in state.
                                    4 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1071080246, changed, -1,
                                                    "com.android.purebilibili.feature.download.OfflineVideoPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfflineVideoPlayerScreen.kt:910)")
                                            }
                                            // True selects Pause and false selects Play; the
                                            // description below uses the same test, so each icon
                                            // is paired with its own description string.
                                            val vector = if (state.value as Boolean)
                                                PauseKt.getPause(CupertinoIcons.Default)
                                            else
                                                PlayKt.getPlay(CupertinoIcons.Default)
                                            // Both description strings are fixed literals, one per
                                            // Boolean value.
                                            val description = if (state.value as Boolean) "\u6682\u505c" else "\u64ad\u653e"
                                            val white = Color.Companion.white
                                            // Size is fixed at 24 dp through the modifier instead
                                            // of being taken from the vector, and the tint is
                                            // always white whatever the theme.
                                            IconKt.Icon_ww6aTOc_3(vector, description,
                                                Modifier.Companion.size(Dp(24.0f)), white,
                                                composer, 3456, 0)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 5: a TextButton whose remembered handler is a
                                    // DialogStateSetter with argument 9 and whose content is
                                    // PermissionHelperSingletons.settingsButtonLabel.
                                    5 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1634958523, changed, -1,
                                                    "com.android.purebilibili.core.util.rememberPermissionState.<anonymous> (PermissionHelper.kt:110)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                // DialogStateSetter is allocated once per
                                                // composition position and then reused on every
                                                // recomposition.
                                                onClick = DialogStateSetter(state, 9)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                PermissionHelperSingletons.settingsButtonLabel, composer, 805306374, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 6 matches slot 5 except for DialogStateSetter argument
                                    // 10 and the rationaleButtonLabel content.
                                    6 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(-729761326, changed, -1,
                                                    "com.android.purebilibili.core.util.rememberPermissionState.<anonymous> (PermissionHelper.kt:84)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                onClick = DialogStateSetter(state, 10)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                PermissionHelperSingletons.rationaleButtonLabel, composer, 805306374, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 7: an IOSDialogAction with a remembered
                                    // DialogStateSetter built with argument 13 and
                                    // PlaybackSettingsSingletons.dialogActionLabel as content.
                                    7 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(641961309, changed, -1,
                                                    "com.android.purebilibili.feature.settings.PlaybackSettingsContent.<anonymous> (PlaybackSettingsScreen.kt:213)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                onClick = DialogStateSetter(state, 13)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            IOSDialogKt.IOSDialogAction(onClick as Function0<Unit>, null,
                                                PlaybackSettingsSingletons.dialogActionLabel, composer, 390)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 8 builds a new InstalledPluginPackages around state on
                                    // every call and forwards both arguments to it; nothing here
                                    // is remembered, so each call allocates a fresh wrapper.
                                    8 -> return InstalledPluginPackages(state).invoke(p1, p2)

                                    // Same forwarding shape as slot 8, with
                                    // JsonPluginDismissButton as the object that receives state
                                    // and both arguments.
                                    9 -> return JsonPluginDismissButton(state).invoke(p1, p2)

                                    // Slot 10: a TextButton whose remembered handler is a
                                    // DialogStateSetter with argument 28 and whose content is
                                    // PluginsScreenSingletons.confirmButtonLabel.
                                    10 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1901782385, changed, -1,
                                                    "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous> (PluginsScreen.kt:1736)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                onClick = DialogStateSetter(state, 28)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                PluginsScreenSingletons.confirmButtonLabel, composer, 805306374, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 11: DialogStateSetter argument 25 and closeButtonLabel
                                    // as content, otherwise built like slot 10.
                                    11 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1007847474, changed, -1,
                                                    "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous> (PluginsScreen.kt:1781)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                onClick = DialogStateSetter(state, 25)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                PluginsScreenSingletons.closeButtonLabel, composer, 805306374, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 12 lays out a full-width row padded by 16 dp holding a
                                    // 36 dp icon box, a 14 dp spacer, a weighted text column with
                                    // a title and a state-driven subtitle, and a Surface with
                                    // PluginsScreenSingletons.pluginPackageAction as content.
                                    // Layout nodes are emitted directly through startReusableNode,
                                    // createNode or useNode, and Updater writes.
                                    12 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(-1040198226, changed, -1,
                                                    "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PluginsScreen.kt:730)")
                                            }
                                            val companion = Modifier.Companion
                                            // fillMaxWidth comes before padding, so the 16 dp
                                            // inset is taken inside the full width rather than
                                            // added outside it.
                                            val modifier = companion.fillMaxWidth().padding(Dp(16.0f))
                                            val alignment = Alignment.Companion
                                            val centerVertically = alignment.CenterVertically
                                            val arrangement = Arrangement
                                            // Children are packed from the start edge and centered
                                            // vertically; the policy is obtained through the
                                            // composer before the row node is started.
                                            val policy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically,
                                                composer, 48)
                                            // The composite key hash, the composition locals and
                                            // the materialized modifier are read before the node
                                            // starts, because they describe the current position
                                            // and are written onto the node below.
                                            val hashCode = composer.compositeKeyHashCode.hashCode()
                                            val localMap = composer.currentCompositionLocalMap
                                            val materializedModifier = composer.materialize(modifier)
                                            val nodeCompanion = ComposeUiNode.Companion
                                            val constructor = nodeCompanion.Constructor
                                            // Emitting a UI node needs an applier; invalidApplier
                                            // throws when there is none, so the node calls that
                                            // follow are never reached without one.
                                            if (composer.applier == null) {
                                                ComposablesKt.invalidApplier()
                                            }
                                            // inserting is true on the first composition, when a
                                            // fresh node is made from the constructor; on
                                            // recomposition useNode takes up the existing node so
                                            // its layout state carries over.
                                            composer.startReusableNode()
                                            if (composer.inserting) {
                                                composer.createNode(constructor)
                                            } else {
                                                composer.useNode()
                                            }
                                            // The updater writes the measure policy and locals
                                            // first, then the composite key hash, then the
                                            // modifier: the hash setter is an argument of
                                            // set_impl_2, so Kotlin evaluates it before the
                                            // modifier write.
                                            val rowUpdater = Updater.constructor_impl(composer)
                                            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, policy, rowUpdater, localMap)
                                            Updater.set_impl_2(rowUpdater, materializedModifier,
                                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, rowUpdater, hashCode, rowUpdater))
                                            // RowScopeInstance supplies the weight modifier used
                                            // for the text column further down.
                                            val rowScope = RowScopeInstance.INSTANCE
                                            // The 36 dp size goes through
                                            // ComposeHelpers.roundedClip with 10 before the
                                            // background is added, so the background is applied
                                            // after that step in the modifier chain.
                                            val iconBoxModifier = ComposeHelpers.roundedClip(companion.size(Dp(36.0f)), 10.0f)
                                            val theme = MaterialTheme
                                            val stable = MaterialTheme.`$stable`
                                            // Mask 14 keeps the primary color's red, green and
                                            // blue and replaces only alpha with 0.1; the trailing
                                            // mask 2 leaves the background shape at its default.
                                            val iconBackground = BackgroundKt.`background_bw27NRU$default`(iconBoxModifier,
                                                Color.`copy_wmQWz5c$default`(theme.getColorScheme(composer, stable).primary,
                                                    0.1f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null)
                                            // The box centers its content, and the false argument
                                            // means minimum constraints are not passed on to its
                                            // children.
                                            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
                                            val boxHashCode = composer.compositeKeyHashCode.hashCode()
                                            val boxLocalMap = composer.currentCompositionLocalMap
                                            // The background modifier is materialized for the box
                                            // node, which repeats the same node steps as the row.
                                            val materializedBoxModifier = composer.materialize(iconBackground)
                                            val boxConstructor = nodeCompanion.Constructor
                                            if (composer.applier == null) {
                                                ComposablesKt.invalidApplier()
                                            }
                                            composer.startReusableNode()
                                            if (composer.inserting) {
                                                composer.createNode(boxConstructor)
                                            } else {
                                                composer.useNode()
                                            }
                                            val boxUpdater = Updater.constructor_impl(composer)
                                            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                                            Updater.set_impl_2(boxUpdater, materializedBoxModifier,
                                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, boxUpdater, boxHashCode, boxUpdater))
                                            // A filled shield icon, 20 dp, tinted with the primary
                                            // color and with no content description, drawn after
                                            // the box node is set up.
                                            val shield = ShieldKt.getShield(CupertinoIcons.Filled)
                                            val primary = theme.getColorScheme(composer, stable).primary
                                            IconKt.Icon_ww6aTOc_3(shield, null, companion.size(Dp(20.0f)),
                                                primary, composer, 432, 0)
                                            // A 14 dp gap from SpacerHelpers separates the icon
                                            // box from the text column.
                                            SpacerHelpers.widthSpacer(composer, 14.0f, companion, composer, 6)
                                            // Weight 1 gives the column the width left after the
                                            // fixed-size children; the mask 2 makes fill use its
                                            // default, so the false passed beside it is not used.
                                            val textColumnModifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
                                            // Text lines stack from the top and align to the start
                                            // edge.
                                            val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top,
                                                alignment.Start, composer, 0)
                                            val columnHashCode = composer.compositeKeyHashCode.hashCode()
                                            val columnLocalMap = composer.currentCompositionLocalMap
                                            val materializedColumnModifier = composer.materialize(textColumnModifier)
                                            val columnConstructor = nodeCompanion.Constructor
                                            if (composer.applier == null) {
                                                ComposablesKt.invalidApplier()
                                            }
                                            composer.startReusableNode()
                                            if (composer.inserting) {
                                                composer.createNode(columnConstructor)
                                            } else {
                                                composer.useNode()
                                            }
                                            val columnUpdater = Updater.constructor_impl(composer)
                                            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                                            Updater.set_impl_2(columnUpdater, materializedColumnModifier,
                                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, columnUpdater, columnHashCode, columnUpdater))
                                            // The title is a fixed string in bodyLarge and
                                            // onSurface; it does not depend on state.
                                            val bodyLarge = theme.getTypography(composer, stable).bodyLarge
                                            TextKt.Text_Nvy7gAk("\u5f00\u653e Kotlin \u63d2\u4ef6\u5305", null,
                                                theme.getColorScheme(composer, stable).onSurface, null, 0L, null, null, null,
                                                0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 6, 0, 131066)
                                            // The only state read in this slot: state must hold a
                                            // Boolean, true shows the first subtitle and false the
                                            // second, and the read makes this group recompose when
                                            // the value changes.
                                            val subtitle = if (state.value as Boolean) "\u6b63\u5728\u8bfb\u53d6 .bpplugin..."
                                                else "\u9009\u62e9 .bpplugin\uff0c\u5c55\u793a SHA-256\u3001\u7b7e\u540d\u72b6\u6001\u548c\u654f\u611f\u80fd\u529b"
                                            val bodySmall = theme.getTypography(composer, stable).bodySmall
                                            // The subtitle uses bodySmall and onSurfaceVariant,
                                            // unlike the title's bodyLarge and onSurface.
                                            TextKt.Text_Nvy7gAk(subtitle, null, theme.getColorScheme(composer, stable).onSurfaceVariant,
                                                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                                                composer, 0, 0, 131066)
                                            composer.endNode()
                                            // The Surface gets a 6 dp rounded shape and the theme
                                            // surface color at 0.72 alpha; its content is the
                                            // shared pluginPackageAction singleton.
                                            SurfaceKt.Surface_T9BRK9s(null,
                                                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp(6.0f)),
                                                Color.`copy_wmQWz5c$default`(theme.getColorScheme(composer, stable).surface,
                                                    0.72f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0.0f, 0.0f, null,
                                                PluginsScreenSingletons.pluginPackageAction, composer, 12582912, 121)
                                            composer.endNode()
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 13 repeats slot 12's structure with tertiary in place
                                    // of primary, a filled paintbrush icon, its own title and
                                    // subtitles, and skinPackageAction as the Surface content.
                                    13 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1529926832, changed, -1,
                                                    "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PluginsScreen.kt:864)")
                                            }
                                            val companion = Modifier.Companion
                                            // Same 16 dp padded full-width row as slot 12.
                                            val modifier = companion.fillMaxWidth().padding(Dp(16.0f))
                                            val alignment = Alignment.Companion
                                            val centerVertically = alignment.CenterVertically
                                            val arrangement = Arrangement
                                            val policy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically,
                                                composer, 48)
                                            val hashCode = composer.compositeKeyHashCode.hashCode()
                                            val localMap = composer.currentCompositionLocalMap
                                            val materializedModifier = composer.materialize(modifier)
                                            val nodeCompanion = ComposeUiNode.Companion
                                            val constructor = nodeCompanion.Constructor
                                            if (composer.applier == null) {
                                                ComposablesKt.invalidApplier()
                                            }
                                            composer.startReusableNode()
                                            if (composer.inserting) {
                                                composer.createNode(constructor)
                                            } else {
                                                composer.useNode()
                                            }
                                            val rowUpdater = Updater.constructor_impl(composer)
                                            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, rowUpdater, policy, rowUpdater, localMap)
                                            Updater.set_impl_2(rowUpdater, materializedModifier,
                                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, rowUpdater, hashCode, rowUpdater))
                                            val rowScope = RowScopeInstance.INSTANCE
                                            val iconBoxModifier = ComposeHelpers.roundedClip(companion.size(Dp(36.0f)), 10.0f)
                                            val theme = MaterialTheme
                                            val stable = MaterialTheme.`$stable`
                                            // Tertiary at 0.1 alpha fills the icon box, matching
                                            // the tertiary tint of the paintbrush icon below.
                                            val iconBackground = BackgroundKt.`background_bw27NRU$default`(iconBoxModifier,
                                                Color.`copy_wmQWz5c$default`(theme.getColorScheme(composer, stable).tertiary,
                                                    0.1f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null)
                                            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
                                            val boxHashCode = composer.compositeKeyHashCode.hashCode()
                                            val boxLocalMap = composer.currentCompositionLocalMap
                                            val materializedBoxModifier = composer.materialize(iconBackground)
                                            val boxConstructor = nodeCompanion.Constructor
                                            if (composer.applier == null) {
                                                ComposablesKt.invalidApplier()
                                            }
                                            composer.startReusableNode()
                                            if (composer.inserting) {
                                                composer.createNode(boxConstructor)
                                            } else {
                                                composer.useNode()
                                            }
                                            val boxUpdater = Updater.constructor_impl(composer)
                                            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                                            Updater.set_impl_2(boxUpdater, materializedBoxModifier,
                                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, boxUpdater, boxHashCode, boxUpdater))
                                            // A filled paintbrush icon at 20 dp takes the place of
                                            // slot 12's shield.
                                            val paintbrush = PaintbrushKt.getPaintbrush(CupertinoIcons.Filled)
                                            val tertiary = theme.getColorScheme(composer, stable).tertiary
                                            IconKt.Icon_ww6aTOc_3(paintbrush, null,
                                                companion.size(Dp(20.0f)), tertiary, composer,
                                                432, 0)
                                            SpacerHelpers.widthSpacer(composer, 14.0f, companion, composer, 6)
                                            val textColumnModifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
                                            val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top,
                                                alignment.Start, composer, 0)
                                            val columnHashCode = composer.compositeKeyHashCode.hashCode()
                                            val columnLocalMap = composer.currentCompositionLocalMap
                                            val materializedColumnModifier = composer.materialize(textColumnModifier)
                                            val columnConstructor = nodeCompanion.Constructor
                                            if (composer.applier == null) {
                                                ComposablesKt.invalidApplier()
                                            }
                                            composer.startReusableNode()
                                            if (composer.inserting) {
                                                composer.createNode(columnConstructor)
                                            } else {
                                                composer.useNode()
                                            }
                                            val columnUpdater = Updater.constructor_impl(composer)
                                            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                                            Updater.set_impl_2(columnUpdater, materializedColumnModifier,
                                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, columnUpdater, columnHashCode, columnUpdater))
                                            val bodyLarge = theme.getTypography(composer, stable).bodyLarge
                                            // The title is a fixed string, independent of state.
                                            TextKt.Text_Nvy7gAk("\u5bfc\u5165\u754c\u9762\u76ae\u80a4\u5305", null,
                                                theme.getColorScheme(composer, stable).onSurface, null, 0L, null, null, null,
                                                0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 6, 0, 131066)
                                            // Same Boolean test as slot 12's subtitle: true
                                            // selects the first string and false the second.
                                            val subtitle = if (state.value as Boolean) "\u6b63\u5728\u8bfb\u53d6 .bpskin..."
                                                else "\u9009\u62e9 .bpskin\u3001\u4e3b\u9898\u76ee\u5f55 ZIP \u6216\u88c5\u626e _package.zip\uff0c\u53ea\u4fdd\u5b58\u8d44\u6e90\u548c\u542f\u7528\u8bb0\u5f55"
                                            val bodySmall = theme.getTypography(composer, stable).bodySmall
                                            TextKt.Text_Nvy7gAk(subtitle, null, theme.getColorScheme(composer, stable).onSurfaceVariant,
                                                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                                                composer, 0, 0, 131066)
                                            composer.endNode()
                                            // Only the content differs from slot 12's Surface:
                                            // skinPackageAction instead of pluginPackageAction.
                                            SurfaceKt.Surface_T9BRK9s(null,
                                                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp(6.0f)),
                                                Color.`copy_wmQWz5c$default`(theme.getColorScheme(composer, stable).surface,
                                                    0.72f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0.0f, 0.0f, null,
                                                PluginsScreenSingletons.skinPackageAction, composer, 12582912, 121)
                                            composer.endNode()
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slot 14: an IOSDialogAction with a remembered
                                    // ProfileStateSetter built with argument 1 and
                                    // PortraitDetailSheetSingletons.dialogActionLabel as content.
                                    14 -> {
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(-1968854567, changed, -1,
                                                    "com.android.purebilibili.feature.video.ui.pager.PortraitDetailSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PortraitDetailSheet.kt:197)")
                                            }
                                            var onClick = composer.rememberedValue()
                                            if (onClick === Composer.Empty) {
                                                onClick = ProfileStateSetter(state, 1)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            IOSDialogKt.IOSDialogAction(onClick as Function0<Unit>, null,
                                                PortraitDetailSheetSingletons.dialogActionLabel, composer, 390)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }

                                    // Slots 15, 16, 18, 19, 20, 22 and 23 call the private render
                                    // helpers above, each getting p1 and p2 unchanged.
                                    15 -> return renderMobileProfileButton(p1, p2)

                                    16 -> return renderProfileSpaceButton(p1, p2)

                                    // Slot 17: a checked-change callback that adds or removes one
                                    // item from a Set held in state.
                                    17 -> {
                                        val item = p1 as SelectableItem
                                        val checked = p2 as Boolean
                                        // A new set is built and assigned instead of changing the
                                        // old one in place. Example: state {a} with (b, true)
                                        // becomes {a, b}; with (a, false) it becomes empty. Adding
                                        // an item already present or removing one that is absent
                                        // produces an equal set.
                                        state.value = if (checked) (state.value as Set<SelectableItem>) + item
                                            else (state.value as Set<SelectableItem>) - item
                                        return Unit
                                    }

                                    18 -> return renderSettingsActionButton(p1, p2)

                                    19 -> return renderSettingsSearchField(p1, p2)

                                    20 -> return renderAboutSectionButton(p1, p2)

                                    // Slot 21: a span callback for a lazy grid item, where the
                                    // span depends only on the layout mode held in state.
                                    21 -> {
                                        val scope = p1 as LazyGridItemSpanScope
                                        // The item is only cast, so a value that is not a
                                        // SpaceVideoItem throws ClassCastException, but its
                                        // contents never affect the span.
                                        p2 as SpaceVideoItem
                                        val layout = state.value as SpaceVideoLayout
                                        // maxLineSpan is the number of cells in one grid line,
                                        // read from the scope at the time of the call.
                                        val maxLineSpan = scope.maxLineSpan
                                        // First layout mode takes one cell, the second spans the whole line.
                                        val span = when (layout.ordinal) {
                                            0 -> 1
                                            // With a 2-cell line, ordinal 1 returns 2 so each item
                                            // takes a whole line, while ordinal 0 returns 1 and
                                            // two items share a line; any ordinal above 1 throws
                                            // NoWhenBranchMatchedException.
                                            1 -> maxLineSpan
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                        return GridItemSpan(span)
                                    }

                                    22 -> return renderSpaceScreenButton(p1, p2)

                                    23 -> return renderTodayWatchSettingsButton(p1, p2)

                                    // Slot 24 passes state, the Composer and the changed flags Int
                                    // to VideoCardKt.cardStateContent and returns whatever it
                                    // returns.
                                    24 -> return VideoCardKt.cardStateContent(state, p1 as Composer, p2 as Int)

                                    // Slot 25 routes a pointer drag to handleSheetDrag.
                                    25 -> return handleSheetDrag(p1, p2)

                                    // Slots 26 and 27 forward to fresh WatchLaterDismissButton and
                                    // WatchLaterDeleteText wrappers around state, as slots 8 and 9
                                    // do.
                                    26 -> return WatchLaterDismissButton(state).invoke(p1, p2)

                                    27 -> return WatchLaterDeleteText(state).invoke(p1, p2)

                                    else -> {
                                        // Any slot value not matched above renders a TextButton
                                        // with a StateClickHandler built with argument 10 and
                                        // WatchLaterScreenSingletons.dismissButtonLabel as
                                        // content.
                                        val composer = p1 as Composer
                                        val changed = p2 as Int
                                        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                                            if (isTraceInProgress()) {
                                                traceEventStart(1055866408, changed, -1,
                                                    "com.android.purebilibili.feature.watchlater.WatchLaterScreen.<anonymous>.<anonymous> (WatchLaterScreen.kt:902)")
                                            }
                                            // Unlike the other button branches, this one asks the
                                            // composer whether state differs from the value it
                                            // recorded at this position, so a different state
                                            // object here leads to a new handler.
                                            val stateChanged = composer.changed(state)
                                            var onClick = composer.rememberedValue()
                                            // Either condition rebuilds the handler: the first
                                            // composition, seen as Empty, or a changed state;
                                            // otherwise the stored StateClickHandler is reused.
                                            if (stateChanged || onClick === Composer.Empty) {
                                                onClick = StateClickHandler(state, 10)
                                                composer.updateRememberedValue(onClick)
                                            }
                                            // The flags Int passed here is not the value the other
                                            // TextButton branches pass; the label is still a
                                            // shared singleton.
                                            ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                                WatchLaterScreenSingletons.dismissButtonLabel, composer, 805306368, 510)
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        } else {
                                            composer.skipToGroupEnd()
                                        }
                                        return Unit
                                    }
                                }
                            }
                        }
