/*
 * Routes one two-argument function object to one of eight bodies, picked by an integer index. Each
 * body reads four untyped captured values by casting them to the types it expects. Four branches
 * build Compose UI inline: a relation-tag checkbox list, a sponsor-segment skip bar, a video title
 * section and a topic header card. The other branches pass the captured values and both call
 * arguments on to existing functions. In composable branches the two arguments are the Composer
 * and change flags; in branch 6 they are layout coordinates and an offset. A caller must supply
 * values in the order its branch casts them, or invoke throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.android.purebilibili.data.model.response.RelationTagItem
import com.android.purebilibili.data.model.response.SponsorSegment
import com.android.purebilibili.data.model.response.TopicItem
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl
import com.android.purebilibili.feature.home.components.cards.updateCardCoordinates
import com.android.purebilibili.feature.space.SpaceViewModel
import com.android.purebilibili.feature.video.screen.PlayerStateSection
import com.android.purebilibili.feature.video.ui.section.VideoTitleWithDesc
import com.android.purebilibili.feature.video.ui.section.resolveDisplayBgmList
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

// Runs one of several composable or callback bodies, chosen by [index], over four captured values.
class ComposeBranchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int
) : (Any?, Any?) -> Any? {

    /**
     * Stores the view model in fourth and state2 in third, which is the layout that branch 0 and
     * the default branch read. For example, ComposeBranchLambda(a, b, vm, c, 0) gives first=a,
     * second=b, third=c and fourth=vm.
     */
    constructor(
        state: State<*>,
        state1: State<*>,
        viewModel: androidx.lifecycle.ViewModel,
        state2: State<*>,
        index: Int
    ) : this(state, state1, state2, viewModel, index)

    /**
     * Casts to List<RelationTagItem> and to function types cannot be checked at runtime because of
     * erasure, so a wrong element or parameter type only fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 to 6 have their own branches, and every other value, negatives included, runs
        // the PlayerStateSection branch. The chosen body's result is returned; the inline
        // composable branches return Unit.
        return when (this.index) {
            // first is a State holding a Boolean loading flag, second a State holding the tag
            // list, and third a State holding the set of selected tag ids.
            0 -> invokeComposable(p1, p2) {
                // Captured once so that the row click and the checkbox callback both toggle
                // through the same view model.
                val viewModel = this.fourth as SpaceViewModel
                // Reading State.value during composition subscribes this body, so it recomposes
                // when the loading flag changes.
                if ((this.first as State<*>).value as Boolean) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    // heightIn caps the column at 320.dp, and verticalScroll lets longer tag lists
                    // scroll inside that cap; shorter lists just wrap their content.
                    Column(
                        modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp).verticalScroll(
                            state = rememberScrollState()
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty list shows one hint text instead of rows, and the closing hint
                        // below is shown in both cases.
                        if (((this@ComposeBranchLambda.second as State<*>).value as List<*>).isEmpty()) {
                            Text(
                                text = "\u6682\u65e0\u53ef\u7528\u5206\u7ec4\uff08\u4e0d\u52fe\u9009\u5373\u4e3a\u9ed8\u8ba4\u5206\u7ec4\uff09",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 13.sp
                            )
                        } else {
                            // The list is read from second again here, so it is the same list that
                            // the emptiness check just tested.
                            for (tag in (this@ComposeBranchLambda.second as State<*>).value as List<RelationTagItem>) {
                                // Tapping anywhere on the row toggles the tag, which gives a
                                // larger touch target than the checkbox alone.
                                Row(
                                    modifier = Modifier.fillMaxWidth().clickable(
                                        onClick = {
                                            viewModel.toggleRelationTagSelection(tag)
                                        }
                                    ).padding(vertical = 6.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The checked state comes only from the selected-id set, and
                                    // the checkbox's own Boolean argument is ignored. For example,
                                    // with the set {3, 7} a tag whose tagid is 7 is checked;
                                    // tapping it calls toggle, and it stays checked until the view
                                    // model updates that State.
                                    Checkbox(
                                        checked = ((this@ComposeBranchLambda.third as State<*>).value as Set<*>).contains(tag.tagid),
                                        onCheckedChange = {
                                            viewModel.toggleRelationTagSelection(tag)
                                        }
                                    )
                                    // The label is the name followed by the count in parentheses,
                                    // for example "Friends (12)".
                                    Text(
                                        text = tag.name + " (" + tag.count + ")",
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                        // Drawn after the list or the empty hint, so it always ends the scrollable
                        // column.
                        Text(
                            text = "\u53ef\u591a\u9009\uff0c\u786e\u5b9a\u540e\u8986\u76d6\u539f\u5206\u7ec4\u8bbe\u7f6e\u3002",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                }
            }

            // first is the SponsorSegment, second and third are no-argument callbacks, and fourth
            // is the dismiss icon.
            1 -> invokeComposable(p1, p2) {
                val segment = this.first as SponsorSegment
                // Both callbacks run only on click, and whatever they return is discarded.
                val onSkip = this.second as Function0<*>
                val onDismiss = this.third as Function0<*>
                val icon = this.fourth as ImageVector
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The category label uses a fixed orange color instead of a theme color, so it
                    // does not follow the theme.
                    Text(
                        text = segment.categoryName,
                        color = Color(0xFFFFA500),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // clip comes before clickable so that the ripple and touch area follow the
                    // 8.dp rounded corners.
                    Surface(
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(
                            onClick = {
                                onSkip()
                            }
                        ),
                        color = Color(0xFF00C853)
                    ) {
                        Text(
                            text = "\u8df3\u8fc7",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
                        )
                    }
                    // The icon is 20.dp and white at 60% alpha, and tapping it calls onDismiss.
                    Icon(
                        imageVector = icon,
                        contentDescription = "\u5ffd\u7565",
                        modifier = Modifier.size(20.dp).clickable(
                            onClick = {
                                onDismiss()
                            }
                        ),
                        tint = Color.White.copy(alpha = 0.6f)
                    )
                }
            }

            // first must be PlayerUiState.Loaded; any other state type fails the cast on the next
            // line.
            2 -> invokeComposable(p1, p2) {
                val loaded = this.first as PlayerUiState.Loaded
                // The BGM entries come from resolveDisplayBgmList, given both the single bgmInfo
                // and the bgmInfoList of the loaded state. The three captured callbacks become the
                // description, speed and playback-speed handlers.
                VideoTitleWithDesc(
                    videoInfo = loaded.info,
                    tags = loaded.videoTags,
                    bgmInfos = resolveDisplayBgmList(loaded.bgmInfo, loaded.bgmInfoList),
                    onShowFullDesc = this.second as (Any?) -> Unit,
                    onSpeedChange = this.third as (Any?) -> Unit,
                    onPlaybackSpeedChange = this.fourth as (Any?, Any?) -> Unit
                )
            }

            // Passes first to fourth in order, with the Composer and flags from invoke, and
            // returns the call's result as it is.
            3 -> androidx.compose.material3.internal.i(
                this.first as MutableState<*>,
                this.second as TextFieldLabelPosition,
                this.third as PaddingValues,
                this.fourth as Function2<*, *, *>,
                p1 as Composer,
                p2 as Int
            )

            // Same forwarding, here with three function values and RichTooltipColors, in the order
            // first, second, third, fourth.
            4 -> androidx.compose.material3.l(
                this.first as Function2<*, *, *>,
                this.second as Function2<*, *, *>,
                this.third as RichTooltipColors,
                this.fourth as Function2<*, *, *>,
                p1 as Composer,
                p2 as Int
            )

            // Any of the four values may be null, and each use below falls back when it is.
            5 -> invokeComposable(p1, p2) {
                val topic = this.first as TopicItem?
                val avatarUrl = this.second as String?
                val ownerName = this.third as String?
                val description = this.fourth as String?
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With no topic or share picture, an empty string goes to
                    // normalizeSearchImageUrl. The 58.dp box still draws its clipped
                    // surfaceVariant background beneath the image.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(normalizeSearchImageUrl(topic?.sharePic ?: "")).crossfade(true).build(),
                        contentDescription = topic?.name,
                        modifier = Modifier.size(58.dp).clip(RoundedCornerShape(8.dp)).background(
                            color = MaterialTheme.colorScheme.surfaceVariant
                        ),
                        contentScale = ContentScale.Crop
                    )
                    // Fixed 12.dp gap between the cover image and the text column.
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) lets the text column take the remaining width, which pushes the
                    // optional avatar to the right edge.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A missing topic or name becomes an empty string, which the blank check
                        // below treats the same as whitespace.
                        val name = topic?.name ?: ""
                        // A blank name falls back to the fixed label, and longer names end with an
                        // ellipsis on one line.
                        Text(
                            text = if (name.isBlank()) "\u8bdd\u9898" else name,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The description and its 4.dp spacer appear only when the description has
                        // non-whitespace text; otherwise the stats line follows the title more
                        // closely.
                        if (!description.isNullOrBlank()) {
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 13.sp,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // Keeps 8.dp above the stats line whether or not a description is shown.
                        Spacer(modifier = Modifier.height(8.dp))
                        // A null topic counts as 0 views and 0 dynamics before formatCount. The
                        // owner name is added after a separator only when it is not blank, so with
                        // ownerName null the line ends after the dynamics count.
                        Text(
                            text = "\u6d4f\u89c8 " + AppHelper.formatCount(topic?.view ?: 0L) + " \u00b7 \u52a8\u6001 " + AppHelper.formatCount(topic?.dynamics ?: 0L) + (if (ownerName.isNullOrBlank()) "" else " \u00b7 " + ownerName),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f),
                            fontSize = 12.sp
                        )
                    }
                    // The avatar is drawn only for a non-blank URL, as a 34.dp circle, with the
                    // owner name as its content description.
                    if (!avatarUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(normalizeSearchImageUrl(avatarUrl)).crossfade(true).build(),
                            contentDescription = ownerName,
                            modifier = Modifier.size(34.dp).clip(CircleShape).background(
                                color = MaterialTheme.colorScheme.surfaceVariant
                            ),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // Not composable: p1 is the LayoutCoordinates and p2 the Offset, sent on with the four
            // captured values, where first goes through without a cast.
            6 -> updateCardCoordinates(
                cardCoordsRef = this.first,
                progressState = this.second as ProgressState,
                rootWidth = this.third as MutableState<*>,
                rootHeight = this.fourth as MutableState<*>,
                coordinates = p1 as LayoutCoordinates,
                size = p2 as Offset
            )

            else -> PlayerStateSection(
                sponsorSegments = this.first as State<*>,
                sponsorSegment = this.second as State<SponsorSegment?>,
                viewModel = this.fourth as PlayerViewModel,
                isUserDragging = this.third as State<Boolean?>,
                composer = p1 as Composer,
                changed = p2 as Int
            )
        }
    }

    // A composable lambda is a (Composer, Int) -> Unit at runtime; run it with the composer and flags passed in.
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
