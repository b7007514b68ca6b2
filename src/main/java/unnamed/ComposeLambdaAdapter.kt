/*
 * Small private composables that each draw one piece of a settings, profile, space, plugin,
 * message or player screen, and one plain function that reacts to a delete result. They take
 * Compose state holders and callbacks as parameters and write the user's choices back into those
 * holders or send them out through the callbacks. View-model flows are read with
 * collectAsStateWithLifecycle, so the UI recomposes with their latest values. Labels, dialogs and
 * confirm steps are handed to helpers such as confirmWallpaperCrop, LiveSearchTabLabel and
 * PluginWarningList. Apart from the values remembered inside the wallpaper panel, these functions
 * keep no state of their own.
 */
package unnamed

import com.android.purebilibili.data.model.response.SpaceDynamicItem
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.android.purebilibili.core.plugin.js.InstalledBiliPaiJsPlugin
import com.android.purebilibili.core.theme.BiliPink
import com.android.purebilibili.core.theme.IOSTeal
import com.android.purebilibili.data.model.response.MessageFeedReplyItem
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.space.SpaceViewModel
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Terminal

/**
 * Draws two tabs bound to one MutableIntState. Index 0 labels itself from firstResults and index 1
 * from secondResults. A click writes its index, and the selected flags are recomputed from
 * intValue on recomposition. While the value is 0 or 1 exactly one tab is highlighted; any other
 * value leaves both unselected.
 */
@Composable
private fun renderLiveSearchTabs(
    selectedTab: MutableIntState,
    firstResults: SnapshotStateList<*>,
    secondResults: SnapshotStateList<*>
) {
    Tab(
        selected = selectedTab.intValue == 0,
        onClick = { selectedTab.intValue = 0 },
        text = { LiveSearchTabLabel(firstResults, 0) }
    )
    Tab(
        selected = selectedTab.intValue == 1,
        onClick = { selectedTab.intValue = 1 },
        text = { LiveSearchTabLabel(secondResults, 1) }
    )
}

/**
 * Save panel for a chosen wallpaper image: an album toggle, two buttons that open the crop dialog
 * or the splash alignment dialog, and one error line for each save flow. Both buttons stay
 * disabled until selectedWallpaperUrl is non-null. Each dialog passes its two confirmed values to
 * confirmWallpaperCrop or confirmSplashAlignment, together with its visibility flag, the URL
 * holder, the view model, onDismiss and the context.
 */
@Composable
private fun renderWallpaperSaveActions(
    viewModel: ProfileViewModel,
    onDismiss: () -> Unit,
    selectedWallpaperUrl: MutableState<String?>
) = Column(
    modifier = Modifier.padding(16.dp)
) {
    val wallpaperSaveState = viewModel.wallpaperSaveState.collectAsStateWithLifecycle()
    val splashSaveState = viewModel.splashSaveState.collectAsStateWithLifecycle()
    // If either flow is in WallpaperSaving, both buttons are disabled. For example, wallpaper
    // saving with splash idle still gives true, so a second save cannot start while the first is
    // running.
    val isSaving = wallpaperSaveState.value is WallpaperSaving || splashSaveState.value is WallpaperSaving
    // Remembered only for this composition, so the toggle goes back to off when the panel leaves
    // and re-enters composition. Only the splash confirm path receives it; confirmWallpaperCrop is
    // not given this flag.
    val saveToAlbum = remember { mutableStateOf(false) }
    // The whole row is clickable as well as the Switch, so tapping the label flips the same flag
    // that the Switch sets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clickable { saveToAlbum.value = !saveToAlbum.value },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "保存到系统相册",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Switch(
            checked = saveToAlbum.value,
            onCheckedChange = { saveToAlbum.value = it },
            modifier = Modifier.scale(0.8f)
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The context is read here during composition because the confirm lambdas run later in
        // click handlers, where LocalContext cannot be read.
        val context = LocalContext.current
        val showWallpaperEditor = remember { mutableStateOf(false) }
        val showSplashEditor = remember { mutableStateOf(false) }
        // Both alignments start at 0f until their flows emit, so a dialog opened before that shows
        // 0f. Passing false and true selects the two stored alignments, which go to
        // SplashAlignmentDialog as its first and second values.
        val splashAlignment = viewModel.getSplashAlignment(false).collectAsStateWithLifecycle(initialValue = 0f)
        val splashAlignmentAlt = viewModel.getSplashAlignment(true).collectAsStateWithLifecycle(initialValue = 0f)
        // The dialog shows only while the flag is set and a URL exists. If the URL becomes null
        // while the dialog is open, the dialog disappears but the flag stays true.
        if (showWallpaperEditor.value && selectedWallpaperUrl.value != null) {
            // Crop states are created fresh on every composition
            WallpaperCropDialog(
                wallpaperPreviewUrl(selectedWallpaperUrl.value),
                WallpaperCropState(),
                WallpaperCropState(),
                { first, second ->
                    confirmWallpaperCrop(
                        first, second, showWallpaperEditor, selectedWallpaperUrl, viewModel, onDismiss, context
                    )
                },
                { showWallpaperEditor.value = false }
            )
        }
        if (showSplashEditor.value && selectedWallpaperUrl.value != null) {
            // The splash dialog starts from the current alignments and hands its two results, plus
            // saveToAlbum, to confirmSplashAlignment. Dismissing it only hides it.
            SplashAlignmentDialog(
                wallpaperPreviewUrl(selectedWallpaperUrl.value),
                splashAlignment.value,
                splashAlignmentAlt.value,
                { first, second ->
                    confirmSplashAlignment(
                        first, second, showSplashEditor, selectedWallpaperUrl, viewModel, saveToAlbum, onDismiss,
                        context
                    )
                },
                { showSplashEditor.value = false }
            )
        }
        // Weight 1f on both buttons splits the space left after the 12dp gap equally between them.
        // The same enabled rule, a URL present and nothing saving, guards both.
        Button(
            onClick = { showWallpaperEditor.value = true },
            modifier = Modifier
                .weight(1f)
                .height(50.dp),
            enabled = selectedWallpaperUrl.value != null && !isSaving,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer
            )
        ) {
            // The label receives the State object rather than its value, so it reads the current
            // save state whenever it draws.
            WallpaperSaveButtonLabel(wallpaperSaveState)
        }
        Button(
            onClick = { showSplashEditor.value = true },
            modifier = Modifier
                .weight(1f)
                .height(50.dp),
            enabled = selectedWallpaperUrl.value != null && !isSaving,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        ) {
            SplashSaveButtonLabel(splashSaveState)
        }
    }
    // The value is copied into a local val so it can be smart cast to WallpaperSaveFailed; a
    // State's value property cannot be smart cast.
    val wallpaperState = wallpaperSaveState.value
    if (wallpaperState is WallpaperSaveFailed) {
        Text(
            wallpaperState.message,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
    // Splash failures get their own line below the wallpaper one, so both messages can appear at
    // once, wallpaper first.
    val splashState = splashSaveState.value
    if (splashState is WallpaperSaveFailed) {
        Text(
            splashState.message,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The button only starts the request. requestPermission receives the launcher, the permission name
 * and the Boolean holder it can update with the outcome.
 */
@Composable
private fun renderPermissionRequestButton(
    launcher: LauncherHandle,
    permission: String,
    permissionState: MutableState<Boolean>
) = Button(
    onClick = { requestPermission(launcher, permission, permissionState) },
    colors = ButtonDefaults.buttonColors(containerColor = BiliPink)
) {
    PermissionRequestButtonText()
}

/**
 * Lists the installed JS plugins, with a thin divider between rows but none after the last; an
 * empty list draws nothing. The enable toggle and remove actions call pluginManager with the
 * plugins holder, so a new list assigned to it recomposes this column.
 */
@Composable
private fun renderInstalledJsPluginList(
    plugins: MutableState<List<InstalledBiliPaiJsPlugin>>,
    pluginManager: JsPluginManager,
    onOpenPlugin: (InstalledBiliPaiJsPlugin) -> Unit
) = Column {
    plugins.value.forEachIndexed { index, plugin ->
        InstalledJsPluginRow(
            plugin,
            { enabled -> pluginManager.setEnabled(plugin, enabled, plugins) },
            { onOpenPlugin(plugin) },
            { pluginManager.remove(plugin, plugins) }
        )
        // lastIndex is -1 for an empty list and n-1 otherwise. With three plugins, dividers follow
        // indexes 0 and 1 only.
        if (index < plugins.value.lastIndex) {
            // Padding comes before background, so the 0.5dp line is colored only to the right of a
            // 16dp start inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(start = 16.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            )
        }
    }
}

/**
 * Fades the clear button in when the query becomes non-empty and out when it is emptied. The shape
 * and state are passed straight to InputFieldClearButton.
 */
@Composable
private fun renderSearchInputField(
    query: String,
    shape: RoundedCornerShape,
    state: State<*>
) = AnimatedVisibility(
    visible = query.isNotEmpty(),
    enter = fadeIn(),
    exit = fadeOut()
) {
    InputFieldClearButton(shape, state)
}

/**
 * Preview of a native plugin package before import. It shows the title, version and author, a
 * one-line payload summary appended to the manifest summary, the requested permissions, and the
 * import error message only when the state is NativePluginImportError.
 */
@Composable
private fun renderNativePluginPreview(
    manifest: NativePluginManifestPreview,
    pluginPackage: NativePluginPackage,
    importState: NativePluginImportState
) = Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    Text(
        manifest.title,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
    Text(manifest.version, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(manifest.author, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    val files = pluginPackage.payloadFiles
    // Example: one CLASSES_DEX file and two OTHER files give the parts classes.dex and a count
    // entry of 2, joined with the ideographic comma. Jar and dex are listed once however many
    // files of that kind there are. An empty file list gives a fixed text instead.
    val payloadSummary = if (files.isEmpty()) {
        "载荷：无，当前不执行"
    } else {
        val parts = buildList {
            if (files.any { it.kind == PayloadKind.CLASSES_JAR }) {
                add("classes.jar")
            }
            if (files.any { it.kind == PayloadKind.CLASSES_DEX }) {
                add("classes.dex")
            }
            val otherCount = files.count { it.kind == PayloadKind.OTHER }
            if (otherCount > 0) {
                add("其他文件 $otherCount 个")
            }
        }
        "载荷：" + parts.joinToString("、") + "，当前不执行"
    }
    Text(
        "${manifest.summary} · $payloadSummary",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    // Permissions come from the package's source manifest rather than from the preview manifest
    // passed in as the first argument.
    PluginPermissionList(pluginPackage.source.manifest.permissions, false, null)
    if (importState is NativePluginImportError) {
        Text(
            importState.message,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Card for a UI skin that is about to be imported. Each manifest field gets its own line, then the
 * warnings, then a fixed note about what the host does with a skin.
 */
@Composable
private fun renderPluginManifestCard(
    manifest: UiSkinManifestPreview,
    preview: UiSkinImportPreview,
    warnings: ArrayList<*>
) = Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    Text(
        manifest.title,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
    Text(manifest.version, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(manifest.author, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(
        manifest.description,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    Text(manifest.homepage, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(manifest.source, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    // Only this license and hash line switches to the error color when preview validation reports
    // an error; the other lines keep their normal colors.
    Text(
        text = "${manifest.license} · ${manifest.hash}",
        color = if (preview.validation.hasError) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.onSurface
        },
        style = MaterialTheme.typography.bodySmall
    )
    PluginWarningList(warnings)
    Text(
        text = "宿主只保存资源和启用记录，不执行代码；可替换首页皮肤图标和装饰层，不替换底栏液态玻璃链路。",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Same field layout for a skin that is already installed. The error color here depends on the
 * installed status's validation, and the fixed note is left out.
 */
@Composable
private fun renderPluginManifestSummary(
    manifest: InstalledUiSkinPackage,
    status: InstalledUiSkinStatus,
    warnings: ArrayList<*>
) = Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    Text(
        text = manifest.title,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
    Text(manifest.version, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(manifest.author, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(
        manifest.description,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    Text(manifest.homepage, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(manifest.source, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    Text(
        text = "${manifest.license} · ${manifest.hash}",
        color = if (status.validation.hasError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodySmall
    )
    PluginWarningList(warnings)
}

// renderImportPluginSection (the JS plug-ins' import row) is moved out to JsPluginParts.ImportPluginSection.

@Composable
private fun renderSettingsActionButton(
    uriHandler: UriHandler,
    splashInfo: SplashInfo,
    openDialog: MutableState<Boolean>
) = UnitDialogButton(
    onClick = { openSettingsLink(uriHandler, splashInfo, openDialog) }
) {
    // The click passes uriHandler, splashInfo and openDialog to openSettingsLink.
    // SettingsActionButtonContent only draws the button's content.
    SettingsActionButtonContent()
}

/**
 * A click sends an empty string to onQueryChange, which clears the query. The icon is given the
 * color scheme and the current query.
 */
@Composable
private fun renderSearchBarIconButton(
    onQueryChange: (String) -> Unit,
    colorScheme: ColorScheme,
    query: String
) = IconButton(onClick = { onQueryChange("") }) {
    SettingsSearchClearIcon(colorScheme, query)
}

/**
 * Reads isActive during composition, so a change to it redraws the text with the other string.
 */
@Composable
private fun renderSpaceTitleText(
    activeText: String,
    inactiveText: String,
    isActive: State<Boolean>
) = Text(
    text = if (isActive.value) activeText else inactiveText,
)

/**
 * Refresh accepts a click only when both isBusy and isLoading are false. The label receives the
 * loading State itself.
 */
@Composable
private fun renderSpaceActionButton(
    viewModel: SpaceViewModel,
    isBusy: State<Boolean>,
    isLoading: State<Boolean>
) = Button(
    onClick = { viewModel.refresh() },
    enabled = !isBusy.value && !isLoading.value
) {
    SpaceActionButtonLabel(isLoading)
}

/**
 * Runs after a dynamic deletion attempt. The message is always shown as a short toast, and the
 * item is removed from the view model by id only when success is true, so a failure leaves the
 * list unchanged.
 */
private fun handleDynamicDeleteResult(
    context: Context,
    viewModel: SpaceViewModel,
    dynamic: SpaceDynamicItem,
    success: Boolean,
    message: String
) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    if (success) {
        viewModel.removeSpaceDynamic(dynamic.id)
    }
}

/**
 * The highlight follows pagerState.currentPage rather than a state of its own, so it moves with
 * swipes too. A click only reports the index to onTabSelected; the highlight changes once the
 * pager's current page changes.
 */
@Composable
private fun renderCurtainTabs(
    pagerState: PagerState,
    onTabSelected: (Int) -> Unit,
    curtainInfo: CinemaCurtainInfo
) {
    Tab(
        selected = pagerState.currentPage == 0,
        onClick = { onTabSelected(0) },
        text = { CinemaCurtainTabLabel(curtainInfo) }
    )
    Tab(
        selected = pagerState.currentPage == 1,
        onClick = { onTabSelected(1) },
        text = { CinemaCurtainSecondTabText() }
    )
}

/**
 * Shows name, birthday and sex as read-only labels, then a 3 to 4 line field bound to editedText.
 * A non-null errorMessage marks the field as an error and is passed with the text to the
 * supporting line.
 */
@Composable
private fun renderProfileEditFields(
    account: ProfileEditAccount,
    errorMessage: String?,
    editedText: MutableState<String>
) = Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
) {
    ProfileFieldLabel("昵称", account.name)
    // ifBlank covers both empty and whitespace-only values, so either one shows the placeholder
    // label.
    ProfileFieldLabel("生日", account.birthday.ifBlank { "未展示" })
    ProfileFieldLabel("性别", account.sex.ifBlank { "未展示" })
    OutlinedTextField(
        value = editedText.value,
        onValueChange = { editedText.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { ProfileEditFieldLabel() },
        supportingText = { ProfileEditSupportingText(errorMessage, editedText) },
        isError = errorMessage != null,
        maxLines = 4,
        minLines = 3,
    )
}

// renderProfileSpaceListRow is moved out to ProfileSpaceListRow.kt (the profile page draws its contributions with it)

@Composable
private fun renderReplyMeCardContent(
    item: MessageFeedReplyItem,
    onAvatarClick: () -> Unit,
    onDelete: () -> Unit
) = Row(
    modifier = Modifier.padding(14.dp),
    verticalAlignment = Alignment.Top
) {
    // The avatar URL falls back to an empty string when user or avatar is null; tapping the avatar
    // calls onAvatarClick.
    MessageFeedAvatar(
        avatarUrl = item.user?.avatar.orEmpty(),
        modifier = Modifier.clickable(onClick = onAvatarClick)
    )
    Spacer(modifier = Modifier.width(12.dp))
    Column(modifier = Modifier.weight(1f)) {
        // Example: a blank nickname becomes a generic user word, isMulti equal to 1 appends an
        // "and others" suffix while any other value appends nothing, and a blank business falls
        // back to a generic content word.
        Text(
            text = "${item.user?.nickname.orEmpty().ifBlank { "用户" }}${if (item.isMulti == 1) " 等人" else ""} 回复了你的${item.item?.business.orEmpty().ifBlank { "内容" }}",
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium
        )
        // The source text appears only when it is non-blank, capped at 3 lines with an ellipsis.
        // The spacer sits inside let, so no gap is left when the text is absent.
        item.item?.sourceContent
            ?.takeIf { it.isNotBlank() }
            ?.let { sourceContent ->
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = sourceContent,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        // ReplyTextFirstNonBlank is given the target reply first and the root reply second. When
        // it returns null, neither the quote nor its spacer is drawn; otherwise the quote is one
        // ellipsized line prefixed with a bar.
        ReplyTextFirstNonBlank(
            item.item?.targetReplyContent,
            item.item?.rootReplyContent
        )?.let { quote ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "| $quote",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = ReplyTimeText(item.replyTime),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // The weighted spacer pushes the delete action to the end of the row, opposite the
            // reply time.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "删除",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable(onClick = onDelete)
            )
        }
    }
}

/**
 * Menu listing every VideoAspectRatio entry in declaration order; the entry equal to currentRatio
 * gets a 20% primary tint.
 */
@Composable
private fun renderAspectRatioMenu(
    currentRatio: VideoAspectRatio,
    onRatioSelected: (VideoAspectRatio) -> Unit,
    onDismiss: () -> Unit
) = Column(
    modifier = Modifier.padding(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(
        "画面比例",
        modifier = Modifier.padding(bottom = 8.dp),
        color = Color.White.copy(alpha = 0.7f),
        fontSize = 12.sp
    )
    for (ratio in VideoAspectRatio.entries) {
        val isSelected = ratio == currentRatio
        // Choosing any entry, including the current one, reports it first and then calls
        // onDismiss, so the menu closes after every choice.
        Surface(
            onClick = {
                onRatioSelected(ratio)
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            shape = RoundedCornerShape(8.dp),
            color = if (isSelected) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
            } else {
                Color.Transparent
            }
        ) {
            AspectRatioOption(ratio, isSelected)
        }
    }
}
