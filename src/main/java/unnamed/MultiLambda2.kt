/*
 * Packs many small composable bodies behind one two-argument function object. The kind chosen at
 * construction picks a branch of invoke, target supplies that branch's data, and index adds an
 * integer such as a selected value or a position. Compose calls invoke with a Composer first and
 * an Int of change flags second. Each branch casts target to the type it expects and then either
 * renders UI inline or forwards to another composable. Kinds 3 and 4 work as a pair: kind 3 builds
 * an option list whose rows are new kind 4 instances. Twenty branches return Unit, and the nine
 * forwarding branches return whatever their callee returns.
 */
package unnamed

import com.android.purebilibili.data.model.response.HistoryItem
import android.content.Context
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.g
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.ClickableButtonGroupItem
import androidx.compose.material3.CustomAppBarItem
import androidx.compose.material3.CustomButtonGroupItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.LiveContributionRankItem
import com.android.purebilibili.data.model.response.OpusLinkCard
import com.android.purebilibili.data.model.response.SpaceDynamicItem
import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayLayoutPolicy
import com.android.purebilibili.feature.video.ui.overlay.renderCommandDanmaku
import com.android.purebilibili.feature.video.ui.overlay.renderPortraitFullscreenOverlay
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronDown
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronForward

/**
 * Holds three read-only values fixed at construction, so one instance renders the same branch with
 * the same data on every call.
 */
public class MultiLambda2(
    target: Any?,
    index: Int,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Cast in every branch to that branch's own type, so it must match kind: kind 1 needs a
     * HistoryItem and kind 24 a MutableState<Boolean>, for example. A mismatch throws
     * ClassCastException only when invoke runs, not when the object is built.
     */
    public val target: Any? = target

    /**
     * Read only by some branches: as the selected value in kinds 3 and 4, as a zero-based position
     * in kind 15, as a label selector in kind 24, and passed through to the callee in the
     * forwarding kinds. All other branches ignore it.
     */
    public val index: Int = index

    /**
     * Values 0 through 28 each have their own branch; any other value, negative ones included,
     * falls to the else branch.
     */
    public val kind: Int = kind

    /**
     * Takes index first and target second, then reorders them into the primary constructor; kind
     * stays last in both forms.
     */
    public constructor(index: Int, target: Any?, kind: Int) : this(target, index, kind)

    /**
     * p1 is cast to Composer in every branch. p2 is cast to Int only in branches that pass the
     * caller's flags along, so only those branches throw when p2 is not an Int.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val changed: Int = 1
        // Shared return value for the branches that produce no result of their own.
        val unit: Unit = Unit
        when (this.kind) {
            0 -> {
                val settings: AdFilterSettings = this.target as AdFilterSettings
                val composer: Composer = p1 as Composer
                // In the restarted branches p2 is never read and the call runs forced. The content's own result is dropped and Unit is
                // returned.
                return (@Composable { settings.Content() } as (Composer, Int) -> Unit).invoke(composer, 1).let { return unit }
            }
            1 -> {
                val item: HistoryItem = this.target as HistoryItem
                val composer: Composer = p1 as Composer
                return (@Composable { HistoryRepository.HistoryItemContent(item) } as (Composer, Int) -> Unit).invoke(composer, 1).let { return unit }
            }
            2 -> {
                val scope: RowScope = this.target as RowScope
                val composer: Composer = p1 as Composer
                // The RowScope held in target is handed to Arrow as an ordinary argument.
                return (@Composable { ArrowPreferenceContent.Arrow(scope) } as (Composer, Int) -> Unit).invoke(composer, 1).let { return unit }
            }
            3 -> {
                // Called with the tapped option; whatever the callback returns is discarded by
                // onClick.
                val function: Function1<Any?, Unit?> = this.target as Function1<Any?, Unit?>
                val composer: Composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Emits one Surface per element in list order; an empty
                        // followStatusOptions leaves the Column empty.
                        for (element in followStatusOptions) {
                            // Each element is cast during composition, so an element that is not a
                            // ValueWrapper throws while the list is being drawn.
                            val option: ValueWrapper = element as ValueWrapper
                            // Highlighted only when index equals option.value. With index 2 and
                            // values 1, 2 and 3, only the second surface gets primaryContainer;
                            // the others get surfaceVariant at 65% alpha.
                            Surface(
                                onClick = { function(option) },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(8.dp),
                                color = if (index == option.value) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f),
                            ) {
                                // The row content is a kind 4 instance carrying the same index, so
                                // the row's text weight, text color and checkmark follow the same
                                // match as this surface's color. It is called with the composer
                                // current at this point and flags 0.
                                MultiLambda2(option, index, 4).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
                // Runs the composable body with the composer and flags handed to this function.
                (content as (Composer, Int) -> Unit).invoke(composer, p2 as Int)
                return unit
            }
            4 -> {
                // Receives the same index as the parent kind 3 instance, so the comparisons below
                // agree with that list's highlight.
                val option: ValueWrapper = this.target as ValueWrapper
                val composer: Composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    Row(
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val label: String = option.label
                        val value: Int = option.value
                        // Uses the same equality as the surface color in kind 3, so semibold text
                        // and the highlighted background always appear together.
                        val weight: FontWeight = if ((index == value)) FontWeight.SemiBold else FontWeight.Normal
                        val textColor: Color = if ((index == value)) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface
                        // Weight 1f gives the label all the width the icon leaves free, which
                        // pushes the checkmark to the row's end.
                        Text(
                            text = label,
                            modifier = Modifier.weight(1f),
                            color = textColor,
                            fontSize = 15.sp,
                            fontWeight = weight,
                        )
                        // Only the selected row gets a checkmark; the other rows hold just the
                        // label.
                        if ((index == value)) {
                            val checkmark: ImageVector = CupertinoIcons.Default.Checkmark
                            Icon(
                                imageVector = checkmark,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.onPrimaryContainer,
                            )
                        }
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(composer, p2 as Int)
                return unit
            }
            5 -> {
                val loader: ProfileLoader = this.target as ProfileLoader
                val composer: Composer = p1 as Composer
                (@Composable { loader.Content() } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            6 -> {
                val item: ClickableAppBarItem = this.target as ClickableAppBarItem
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                // This is one of nine forwarding branches (kinds 6, 7, 9, 10, 11, 12, 20, 26 and
                // 28). Each passes target, this.index, the composer and the caller's flags
                // straight through, and returns the callee's result instead of Unit.
                return ClickableAppBarItem.a(item, this.index, composer, flags)
            }
            7 -> {
                val item: ClickableButtonGroupItem = this.target as ClickableButtonGroupItem
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return ClickableButtonGroupItem.b(item, this.index, composer, flags)
            }
            8 -> {
                val viewModel: GestureViewModel = this.target as GestureViewModel
                val composer: Composer = p1 as Composer
                (@Composable { GesturePanel.Content(viewModel) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            9 -> {
                val command: DanmakuCommand = this.target as DanmakuCommand
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                // index reaches renderCommandDanmaku as its second argument and is not interpreted
                // here.
                return renderCommandDanmaku(command, this.index, composer, flags)
            }
            10 -> {
                val manager: TextFieldSelectionManager = this.target as TextFieldSelectionManager
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return g(manager, this.index, composer, flags)
            }
            11 -> {
                val item: CustomAppBarItem = this.target as CustomAppBarItem
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return CustomAppBarItem.a(item, this.index, composer, flags)
            }
            12 -> {
                val item: CustomButtonGroupItem = this.target as CustomButtonGroupItem
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return CustomButtonGroupItem.b(item, this.index, composer, flags)
            }
            13 -> {
                val holder: SectionHolder = this.target as SectionHolder
                val composer: Composer = p1 as Composer
                (@Composable { holder.Content() } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            14 -> {
                val card: OpusLinkCard = this.target as OpusLinkCard
                val composer: Composer = p1 as Composer
                (@Composable { OpusLinkCardView.LinkCard(card) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            15 -> {
                val stream: BiliPaiJsMediaStream = this.target as BiliPaiJsMediaStream
                val composer: Composer = p1 as Composer
                // A blank name, including one made only of spaces, falls back to a fixed label
                // followed by index + 1. Position 0 therefore shows 1, and position 2 shows 3.
                val content: @Composable () -> Unit = {
                    val name: String = stream.name
                    Text(
                        text = if (name.isBlank()) "线路 ${index + 1}" else name,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(composer, p2 as Int)
                return unit
            }
            16 -> {
                val refresher: ReplyRefresher = this.target as ReplyRefresher
                val composer: Composer = p1 as Composer
                (@Composable { refresher.Content() } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            17 -> {
                val source: MutableInteractionSource = this.target as MutableInteractionSource
                val composer: Composer = p1 as Composer
                (@Composable { InteractionFeedback.Content(source) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            18 -> {
                val wrapper: DelegatingWrapper = this.target as DelegatingWrapper
                val composer: Composer = p1 as Composer
                (@Composable { wrapper.Content() } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            19 -> {
                val scope: BoxScope = this.target as BoxScope
                val composer: Composer = p1 as Composer
                (@Composable { BoxOverlay.Content(scope) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            20 -> {
                val transition: InfiniteTransition = this.target as InfiniteTransition
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return InfiniteTransition.a(transition, this.index, composer, flags)
            }
            21 -> {
                val item: LiveDanmakuItem = this.target as LiveDanmakuItem
                val composer: Composer = p1 as Composer
                (@Composable { LiveDanmakuItemView.Content(item) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            22 -> {
                val item: LiveContributionRankItem = this.target as LiveContributionRankItem
                val composer: Composer = p1 as Composer
                (@Composable { LiveContributionRankView.Content(item) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            23 -> {
                val button: ActionButton = this.target as ActionButton
                val composer: Composer = p1 as Composer
                (@Composable { button.Render() } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            24 -> {
                // The state is read inside the content, so changing its value recomposes this
                // header and flips the chevron.
                val state: MutableState<Boolean> = this.target as MutableState<Boolean>
                val composer: Composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // true shows the down chevron and false the forward one, with no state
                        // written here; toggling is left to whoever owns the state.
                        val vector: ImageVector = if (state.value) CupertinoIcons.Default.ChevronDown else CupertinoIcons.Default.ChevronForward
                        Icon(
                            imageVector = vector,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // The fixed 8 dp gap keeps the title clear of the 14 dp chevron.
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "统计详情",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        // The weighted spacer takes up all remaining width, which pushes the final
                        // text to the row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        // Only index 2 picks the first label; every other value, including 0 and
                        // 1, picks the second.
                        Text(
                            text = if ((index == 2)) "追剧" else "追番",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp,
                        )
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(composer, p2 as Int)
                return unit
            }
            25 -> {
                val entry: MetadataEntry = this.target as MetadataEntry
                val composer: Composer = p1 as Composer
                (@Composable { entry.Render() } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            26 -> {
                val provider: PagerLazyLayoutItemProvider = this.target as PagerLazyLayoutItemProvider
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return PagerLazyLayoutItemProvider.a(provider, this.index, composer, flags)
            }
            27 -> {
                val context: Context = this.target as Context
                val composer: Composer = p1 as Composer
                (@Composable { ContextPanel.Content(context) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
            28 -> {
                val policy: PortraitFullscreenOverlayLayoutPolicy = this.target as PortraitFullscreenOverlayLayoutPolicy
                val composer: Composer = p1 as Composer
                val flags: Int = p2 as Int
                return renderPortraitFullscreenOverlay(policy, this.index, composer, flags)
            }
            else -> {
                // Reached for any kind outside 0 to 28. The cast throws ClassCastException if
                // target is not a SpaceDynamicItem.
                val item: SpaceDynamicItem = this.target as SpaceDynamicItem
                val composer: Composer = p1 as Composer
                (@Composable { ListSpec.SpaceDynamicItemContent(item) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return unit
            }
        }
    }
}
