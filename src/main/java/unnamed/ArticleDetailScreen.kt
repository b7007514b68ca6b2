/*
 * Loads one article by id, shows a loading, error-with-retry or content state, and renders the
 * loaded article as a lazy list of typed blocks. ArticleDetailScreen owns the load through
 * produceState, keyed on the id and a saveable reload counter, and passes only a loaded article to
 * ArticleDetailContent. The content records the on-screen bounds of the header and of each image,
 * so the preview overlay opens from the tapped element's rectangle. It also reports whether the
 * first list item is at the top; that flag is stored and handed to onBack on both back paths.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.R

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward

import kotlinx.coroutines.CancellationException

/**
 * Renders a loaded article. The header opens the preview at index 0. Image blocks open it at their
 * own URL's index. When shared transitions apply, the header takes part in a shared-bounds
 * animation keyed by the article id.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun ArticleDetailContent(
    article: ArticleContent,
    contentPadding: PaddingValues,
    isSharedEnabled: Boolean,
    onFirstVisibleChange: (Boolean) -> Unit,
    onAction: (ArticleAction) -> Unit
) {
    val sharedScope = SharedTransitionLocals.scope.current
    val visibilityScope = SharedTransitionLocals.visibilityScope.current
    val listState = rememberLazyListState()
    // All four conditions must hold. An id of 0 or below never animates, even with both scopes
    // present.
    val hasSharedTransition = isSharedEnabled && sharedScope != null && visibilityScope != null && article.id > 0L
    val blocks = article.blocks
    val coverUrl = article.coverUrl

    val sharedKey = remember(article.id) { ImageSharedKeys.articleCover(article.id) }
    // Recomputed only when the first visible index changes, so it flips to false once item 0
    // scrolls past the top and back to true when it returns.
    val isFirstVisible = remember(listState.firstVisibleItemIndex) {
        listState.firstVisibleItemIndex == 0
    }

    // Image URLs are kept in block order, and images with a null URL are dropped. Duplicates are
    // kept, so a later indexOf lookup resolves to the first occurrence.
    val imageUrls = remember(blocks) {
        blocks.filterIsInstance<ArticleBlock.ImageData>().mapNotNull { it.url }
    }
    // True only for a non-blank cover URL. It gates both the shared-bounds animation and the
    // header's hasShared flag.
    val hasTextTitle = !coverUrl.isNullOrBlank()
    // The cover comes first, followed by the images of the article body.
    val previewUrls = remember(coverUrl, imageUrls) {
        buildList {
            // A blank cover is skipped. With cover "c" and images a, b the list is [c, a, b], so
            // tapping b opens index 2. Without a cover, index 0 is the first body image.
            coverUrl?.takeIf { it.isNotBlank() }?.let { add(it) }
            addAll(imageUrls)
        }
    }

    // The bottom list padding never drops below 24dp. A 16dp navigation inset still yields 24dp,
    // while a 48dp inset is used as is.
    val navBarInsets = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().coerceAtLeast(24.dp)
    // Reset to null when the cover changes. Until the first layout pass stores bounds, a tap on
    // the header is ignored.
    var titleRect by remember(coverUrl) { mutableStateOf<Rect?>(null) }
    // Keyed by URL, so repeated URLs share one entry, and whichever copy reported its bounds last
    // wins.
    val imagePositions = remember(blocks) { mutableStateMapOf<String, Rect>() }
    // Null means no overlay. Keying on the cover and the blocks closes any open preview when
    // either changes.
    var previewState by remember(coverUrl, blocks) { mutableStateOf<PreviewState?>(null) }

    // Bounds are captured on every layout, so the click handler always reads the latest rectangle.
    // The click is disabled when there is nothing to preview.
    val titleModifier = Modifier
        .fillMaxWidth()
        .clipRounded(20.dp)
        .onGloballyPositioned { coordinates ->
            titleRect = coordinates.boundsInRoot()
        }.clickable(enabled = previewUrls.isNotEmpty(), onClick = {
            val rect = titleRect ?: return@clickable
            previewState = PreviewState(
                items = previewUrls,
                index = 0,
                rect = rect,
                progress = 1f
            )
        })
        .let { baseModifier ->
            if (hasSharedTransition && hasTextTitle) {
                // hasSharedTransition has already established that both scopes are non-null here;
                // requireNotNull only restates that for the compiler.
                with(requireNotNull(sharedScope)) {
                    baseModifier.sharedBounds(
                        sharedContentState = rememberSharedContentState(sharedKey),
                        animatedVisibilityScope = requireNotNull(visibilityScope),
                        boundsTransform = remember {
                            // Remembered without keys, so one BoundsTransform instance is reused
                            // across recompositions, and every bounds change animates with a
                            // default spring.
                            BoundsTransform { _, _ -> spring() }
                        },
                        clipInOverlayDuringTransition = OverlayClip(RoundedCornerShape(20.dp))
                    )
                }
            } else {
                baseModifier
            }
        }

    // Runs once with the initial value and again on each change, so the caller starts with true
    // and then follows scrolling.
    LaunchedEffect(isFirstVisible) { onFirstVisibleChange(isFirstVisible) }

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(contentPadding).bottomInsetSpacer(),
        state = listState,
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp, top = 12.dp, bottom = navBarInsets),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The header receives the same modifier that records its bounds and opens the preview.
        // canPreview mirrors the click's enabled state.
        ArticleDetailHeader(
            coverUrl = article.coverUrl,
            titleModifier = titleModifier,
            hasShared = hasTextTitle,
            canPreview = previewUrls.isNotEmpty()
        )

        // Each block adds at most one item, in list order. No item keys are given, so items are
        // identified by position.
        article.blocks.forEach { block ->
            when (block) {
                is ArticleBlock.SectionTitle -> item {
                    Text(
                        text = block.text,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                is ArticleBlock.TextBlock -> item {
                    Text(
                        text = block.text,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        lineHeight = 24.sp
                    )
                }
                is ArticleBlock.Quote -> item {
                    ArticleQuoteBlock(text = block.text)
                }
                is ArticleBlock.Divider -> item {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)
                    )
                }
                is ArticleBlock.ImageData -> {
                    // An image without a URL produces no item; return@forEach skips only this
                    // block.
                    val imageUrl = block.url ?: return@forEach
                    item {
                        // A tap does nothing unless the URL is in previewUrls and its bounds have
                        // been reported. If the cover URL equals this image's URL, indexOf returns
                        // 0, so the preview opens at the cover.
                        ArticleImageBlock(
                            imageUrl = imageUrl,
                            onImageRectChanged = { bounds ->
                                imagePositions[imageUrl] = bounds
                            },
                            onImageClick = {
                                val targetIndex = previewUrls.indexOf(imageUrl)
                                val rect = imagePositions[imageUrl]
                                if (targetIndex != -1 && rect != null) {
                                    previewState = PreviewState(
                                        items = previewUrls,
                                        index = targetIndex,
                                        rect = rect,
                                        progress = 1f
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    // Composed after the list so it draws on top. Dismissing clears the state, which removes the
    // overlay.
    previewState?.let { state ->
        ImagePreviewOverlay(
            state.items,
            state.index,
            state.rect,
            state.progress,
            onDismiss = { previewState = null }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArticleDetailScreen(
    articleId: Long,
    articleTitle: String,
    isSharedEnabled: Boolean,
    onBack: (Boolean) -> Unit,
    onAction: (ArticleAction) -> Unit
) {
    // Survives configuration changes. Incrementing it changes a produceState key, which cancels
    // and restarts the load.
    var reloadKey by rememberSaveable { mutableIntStateOf(0) }
    val backLabel = stringResource(R.string.common_back)
    val retryLabel = stringResource(R.string.common_retry)
    val loadFailedLabel = stringResource(R.string.dynamic_detail_load_failed)
    // The producer restarts when either key changes. The state holder itself is not reset, so
    // during a retry the previous Error stays shown until the new result replaces it.
    val articleState by produceState<ArticleState>(
        initialValue = ArticleState.Loading,
        key1 = articleId,
        key2 = reloadKey
    ) {
        value = try {
            val response = ArticleRepository.getArticleContent(articleId)
            val data = response.data
            // Success requires both code 0 and non-null data. Any other response becomes an Error
            // with the server message, or the localized label when that message is empty.
            if (response.code == 0 && data != null) {
                ArticleState.Success(
                    ContentConverter.toArticleContent(
                        data = data,
                        fallbackId = articleId
                    )
                )
            } else {
                ArticleState.Error(response.message.ifEmpty { loadFailedLabel })
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving composition or changing a key ends the load
            // quietly. Without this, the generic catch below would turn it into an Error state.
            throw e
        } catch (e: Exception) {
            // A thrown exception without a message falls back to the localized failure label.
            ArticleState.Error(e.message ?: loadFailedLabel)
        }
    }
    // The loaded article's title wins. Before success, or after an error, the passed title is
    // used, or a fixed fallback when it is blank.
    val displayTitle = (articleState as? ArticleState.Success)?.article?.title
        ?: articleTitle.ifBlank { "专栏详情" }
    // Holds the last value from onFirstVisibleChange. It starts false, stays false during loading
    // and error states, and is not saved across recreation.
    val inPipMode = remember { mutableStateOf(false) }

    // System back and the navigation icon both pass the same current flag to onBack.
    BackHandler { onBack(inPipMode.value) }

    AdaptiveScaffold(
        topBar = {
            MediumTopAppBar(
                title = { Text(displayTitle, fontWeight = FontWeight.Bold, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { onBack(inPipMode.value) }) {
                        Icon(CupertinoIcons.Default.ChevronBackward, contentDescription = backLabel)
                    }
                },
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent
                )
            )
        }
    ) { padding ->
        when (val state = articleState) {
            is ArticleState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }
            is ArticleState.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The message is either the server's text, an exception message, or the
                        // localized failure label.
                        Text(
                            text = state.message,
                            color = Color(0xFFFF6B6B),
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Bumping the counter re-runs the produceState block with the same article
                        // id.
                        TextButton(
                            onClick = { reloadKey++ }
                        ) {
                            Text(retryLabel)
                        }
                    }
                }
            }
            is ArticleState.Success -> {
                // The only writer of inPipMode. It receives each value reported by the content's
                // LaunchedEffect.
                ArticleDetailContent(
                    article = state.article,
                    contentPadding = padding,
                    isSharedEnabled = isSharedEnabled,
                    onFirstVisibleChange = { inPipMode.value = it },
                    onAction = onAction
                )
            }
        }
    }
}
