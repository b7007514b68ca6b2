/*
 * Shows the settings share page and wires its actions to SettingsShareViewModel. The page has a
 * status section, export, share and import actions, and, while the model holds an import preview,
 * a summary of that file with apply and cancel entries. File pickers hand their Uris back to the
 * model. When the model sets shareUri, this page opens the system share chooser and then clears
 * it, so the chooser fires once. Everything shown comes from the model's state flow, collected as
 * Compose state.
 */
package com.android.purebilibili.feature.settings.share

import android.app.Application
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.R
import unnamed.SettingsGroup
import unnamed.SettingsItem
import unnamed.SettingsPageScaffold
import unnamed.SettingsSectionTitle
import unnamed.SettingsShareViewModelFactory
import unnamed.ShareSettingsLambda
import unnamed.ShareStatusSectionLambda
import unnamed.ShareUriHandler

/**
 * The settings share page (`settings_share`): the last status, then export to a file, share the
 * export, and import from a file (a preview of what the file holds, applied on confirmation).
 */
@Composable
fun SettingsShareScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The factory receives the Application because the model reaches the content resolver, the
    // cache directory and the settings store through it.
    val viewModel: SettingsShareViewModel = viewModel(factory = SettingsShareViewModelFactory(context.applicationContext as Application))
    val state = viewModel.uiState.collectAsState()
    // CreateDocument proposes a JSON file and yields the chosen Uri, or null when the picker is
    // cancelled. This export launcher passes 0 to ShareUriHandler along with the Uri, and the
    // import launcher below passes 1.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { ShareUriHandler(viewModel, 0).invoke(it) }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { ShareUriHandler(viewModel, 1).invoke(it) }
    SettingsPageScaffold(
        title = "设置分享",
        onBack = onBack,
        subtitle = stringResource(R.string.common_back),
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = {
            item { ShareStatusSectionLambda(viewModel, state, 0).invoke(this, currentComposer, 0) }
            item { ShareSettingsLambda(exportLauncher, viewModel, importLauncher, 0).invoke(this, currentComposer, 0) }
            val preview = state.value.importPreview
            if (preview != null) item {
                SettingsSectionTitle("导入预览")
                SettingsGroup {
                    // take(10) keeps the date part of an ISO-8601 instant, so a value shaped like
                    // yyyy-MM-ddTHH:mm:ssZ shows as yyyy-MM-dd. The subtitle lists the category
                    // titles and appends the skip count only when some keys will be skipped.
                    SettingsItem(
                        title = preview.profile.profileName, value = preview.profile.exportedAtIso.take(10),
                        subtitle = "包含：" + preview.categories.joinToString("、") { it.title } +
                            (if (preview.skippedKeys.isEmpty()) "" else "；将跳过 ${preview.skippedKeys.size} 项")
                    )
                    SettingsItem(title = "应用", onClick = viewModel::applyImport)
                    SettingsItem(title = "取消", onClick = viewModel::dismissImportPreview)
                }
            }
        }
    )
    val shareUri = state.value.shareUri
    // The effect is keyed on shareUri, so the chooser opens once for each new Uri. consumeShareUri
    // resets it to null, which lets a later share of the same Uri fire again.
    LaunchedEffect(shareUri) {
        if (shareUri != null) {
            // The read grant lets the receiving app open the FileProvider content Uri that the
            // model built.
            val send = Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_STREAM, shareUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, "分享设置文件"))
            viewModel.consumeShareUri()
        }
    }
}
