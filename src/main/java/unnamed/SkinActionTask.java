/*
 * Packs the inputs for one of several UI actions into a single no-argument function that invoke
 * runs later. Each constructor fixes branch and fills the same generic fields, whose meaning
 * depends on the branch; invoke casts them back and runs that action. The actions add a trimmed
 * entry to an ad-filter list and persist it, insert a mention into comment input, update a
 * playback overlay, submit entered text, install a JS plug-in, or verify, store and enable a skin
 * package. Every branch except the overlay one returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.text.Charsets;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class SkinActionTask implements Function0 {
    
    /**
     * Type depends on branch: AdFilterSettings for 0, the text-change Function1 for 1,
     * MiniPlayerManager for 2, a MutableState for 3, LocalPackageStore for 4 and UiSkinInstaller
     * for the skin install.
     */
    public final Object payload;
    
    /**
     * Likewise per branch: CoroutineScope for 0 and 3, the insert Function3 for 1, ExoPlayer for
     * 2, PluginPreview for 4 and SkinPackagePreview for the skin install.
     */
    public final Object scope;
    
    public final MutableState textState;
    
    public final MutableState listState;
    
    public final MutableState sizeState;
    
    public final MutableState flagState;
    public final Object stateHolder;
    /**
     * Holds a Context for branches 0, 4 and the skin install, a MutableState for 1 and 3, and a
     * MutableFloatState for 2.
     */
    public final Object context;
    /**
     * Chooses the action: 0 to 4 each have their own case, and every other value runs the skin
     * install.
     */
    public final int branch;

    /**
     * Builds the ad-filter action, branch 0.
     */
    public SkinActionTask(AdFilterSettings settings, CoroutineScope coroutineScope, MutableState textState, MutableState listState, Context context, MutableState sizeState, MutableState flagState, MutableState stateHolder) {
        this.branch = 0;
        this.payload = settings;
        this.scope = coroutineScope;
        this.textState = textState;
        this.listState = listState;
        this.context = context;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.stateHolder = stateHolder;
    }

    /**
     * Takes branch from the caller; the argument types fit the plug-in install at 4 and the skin
     * install at values above 4.
     */
    public SkinActionTask(Object payload, Object scope, MutableState textState, Context context, MutableState listState, MutableState sizeState, MutableState flagState, MutableState stateHolder, int branch) {
        this.branch = branch;
        this.payload = payload;
        this.scope = scope;
        this.textState = textState;
        this.context = context;
        this.listState = listState;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.stateHolder = stateHolder;
    }

    /**
     * Builds the mention action, branch 1; onTextChange goes into payload and onInsert into scope.
     */
    public SkinActionTask(MutableState textState, MutableState listState, MutableState sizeState, MutableState flagState, MutableState stateHolder, MutableState context, Function1 onTextChange, Function3 onInsert) {
        this.branch = 1;
        this.payload = onTextChange;
        this.textState = textState;
        this.scope = onInsert;
        this.listState = listState;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    /**
     * Builds the text-submit action, branch 3.
     */
    public SkinActionTask(MutableState textState, CoroutineScope coroutineScope, MutableState listState, MutableState sizeState, MutableState flagState, MutableState stateHolder, MutableState payload, MutableState context) {
        this.branch = 3;
        this.textState = textState;
        this.scope = coroutineScope;
        this.listState = listState;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.stateHolder = stateHolder;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Builds the overlay action, branch 2; sizeState and flagState here hold a MutableLongState
     * and a MutableFloatState.
     */
    public SkinActionTask(MiniPlayerManager miniPlayer, ExoPlayer exoPlayer, MutableState textState, MutableLongState sizeState, MutableFloatState flagState, DanmakuManager danmakuManager, MutableState listState, MutableFloatState context) {
        this.branch = 2;
        this.payload = miniPlayer;
        this.scope = exoPlayer;
        this.textState = textState;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.stateHolder = danmakuManager;
        this.listState = listState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once, and each case then casts only the ones it needs.
        int branch = this.branch;
        MutableState listState = this.listState;
        MutableState flagState = this.flagState;
        MutableState sizeState = this.sizeState;
        MutableState textState = this.textState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateHolder = this.stateHolder;
        Object context = this.context;
        Object scope = this.scope;
        Object payload = this.payload;
        switch (branch) {
            case 0: {
                AdFilterSettings settings = (AdFilterSettings) payload;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Context appContext = (Context) context;
                MutableState state = (MutableState) stateHolder;

                // Blank text adds nothing, but the dialog still closes and the text is still
                // cleared below. For text "  ads  " the list gains "ads", the config is copied
                // with the new list, and a persist task is launched on the scope.
                if (!StringsKt.isBlank((String) textState.getValue())) {
                    List updatedList = CollectionsKt.plus((List) listState.getValue(), StringsKt.trim((String) textState.getValue()).toString());
                    listState.setValue(updatedList);
                    // The list is read back from listState after setValue, so the copied config
                    // holds the updated list.
                    AdFilterConfig config = AdFilterConfig.copy(settings.config, false, false, false, (List) listState.getValue(), null, 111);
                    AdFilterSettings.updateConfig(settings, coroutineScope, appContext, config);
                    CoroutineBuilders.launch(coroutineScope, null, null, new AdFilterPersistTask(appContext, sizeState, listState, flagState, null), 3);
                }

                state.setValue(Boolean.FALSE);
                textState.setValue("");
                return unit;
            }
            case 1:
                Function1 onTextChange = (Function1) payload;
                Function3 onInsert = (Function3) scope;
                MutableState dialogState = (MutableState) stateHolder;
                MutableState queryState = (MutableState) context;
                // The mention is inserted from the current states first. Only afterwards are the
                // dialog closed, the flag set, the query cleared and onTextChange called with an
                // empty string.
                CommentInputDialogKt.insertMention(textState, onInsert, onTextChange, listState, sizeState, flagState, dialogState, queryState, "@");
                dialogState.setValue(Boolean.FALSE);
                CommentInputDialogKt.setBooleanState(flagState, true);
                queryState.setValue("");
                onTextChange.invoke("");
                return unit;
            case 2: {
                MiniPlayerManager miniPlayer = (MiniPlayerManager) payload;
                ExoPlayer exoPlayer = (ExoPlayer) scope;
                MutableLongState sizeLongState = (MutableLongState) sizeState;
                MutableFloatState flagFloatState = (MutableFloatState) flagState;
                DanmakuManager danmakuManager = (DanmakuManager) stateHolder;
                MutableState text2 = listState;
                MutableFloatState context2 = (MutableFloatState) context;
                // This branch returns the overlay function's result instead of Unit.
                return FullscreenPlayerOverlayKt.updatePlaybackOverlay(miniPlayer, exoPlayer, textState, sizeLongState, flagFloatState, danmakuManager, text2, context2);
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState holderState = (MutableState) stateHolder;
                MutableState payloadState = (MutableState) payload;
                MutableState contextState = (MutableState) context;
                // The text is read when invoke runs, not when the task was built.
                String text = (String) textState.getValue();
                TextSubmitActions.submit(coroutineScope, listState, sizeState, flagState, holderState, payloadState, contextState, text);
                return unit;
            }
            case 4:
                // The JS plug-in install, moved out to JsPluginInstallAction.
                new JsPluginInstallAction((LocalPackageStore) payload, (PluginPreview) scope, textState, (Context) context, listState, sizeState, flagState, (MutableState) stateHolder).invoke();
                return unit;
            default:
                UiSkinInstaller uiSkinInstaller = (UiSkinInstaller) payload;
                SkinPackagePreview preview = (SkinPackagePreview) scope;
                String sha = preview.sha256;
                SkinManifest manifest = preview.manifest;
                Context appContext = (Context) context;
                MutableState state = (MutableState) stateHolder;
                byte[] bytes = (byte[]) textState.getValue();
                // With no pending bytes the skin branch does nothing and leaves every state
                // unchanged.
                if (bytes != null) {
                    uiSkinInstaller.getClass();
                    File localRootDir = uiSkinInstaller.rootDir;
                    String packageName = manifest.id;
                    Object installResult;
                    try {
                        // Every step from parsing to recording sits in one try, so any Throwable
                        // becomes a failed Result instead of escaping invoke.
                        Object parsed = SkinPackageParser.parse(bytes);
                        kotlin.ResultKt.throwOnFailure(parsed);
                        // The parsed package must carry the same SHA-256 as the preview held in
                        // scope; a mismatch throws and is reported through the failure path.
                        if (!((SkinPackagePreview) parsed).sha256.equals(sha)) {
                            throw new IllegalArgumentException("皮肤包内容与预览 SHA-256 不一致");
                        }

                        // The package file goes to rootDir/packages/<sanitized id>/<sha>.bpskin
                        // and its assets to rootDir/assets/<sanitized id>/<sha>, so each content
                        // hash gets its own paths.
                        File skinFile = new File(new File(new File(localRootDir, "packages"), ParcelAndComposeHelpers.sanitizeName(packageName)), sha.concat(".bpskin"));
                        File skinParent = skinFile.getParentFile();
                        if (skinParent != null) {
                            skinParent.mkdirs();
                        }
                        FilesKt.writeBytes(skinFile, bytes);
                        File assetRoot = new File(new File(new File(localRootDir, "assets"), ParcelAndComposeHelpers.sanitizeName(packageName)), sha);
                        Map assets = UiSkinInstaller.extractAssets(preview, bytes, assetRoot);
                        // The install time comes from the installer's clock.
                        InstalledUiSkinPackage installed = new InstalledUiSkinPackage(manifest, sha, Objects.requireNonNull(skinFile.getAbsolutePath()),
                                ((Number) uiSkinInstaller.clock.invoke()).longValue(), assets);
                        installResult = installed;
                        String installId = installed.installId;
                        File installedDir = new File(localRootDir, "installed");
                        installedDir.mkdirs();
                        // The record file is named from the sanitized install id plus .json and
                        // receives the package serialized as JSON in UTF-8.
                        File recordFile = new File(installedDir, ParcelAndComposeHelpers.sanitizeName(installId).concat(".json"));
                        File recordParent = recordFile.getParentFile();
                        if (recordParent != null) {
                            recordParent.mkdirs();
                        }
                        Json json = uiSkinInstaller.json;
                        json.getSerializersModule();
                        FilesKt.writeText(recordFile, json.encodeToString((SerializationStrategy) InstalledUiSkinPackage.Companion.serializer(), installResult), Charsets.UTF_8);
                        // recordInstall runs last, only after the package, assets and record file
                        // have all been written.
                        uiSkinInstaller.recordInstall(installed.manifest.id, installId);
                    } catch (Throwable e) {
                        installResult = kotlin.ResultKt.createFailure(e);
                    }

                    // A failed Result is a kotlin.Result.Failure; a successful one is the
                    // InstalledUiSkinPackage itself.
                    boolean failed = installResult instanceof kotlin.Result.Failure;
                    Defaults resetValue = Defaults.INITIAL;
                    if (!failed) {
                        InstalledUiSkinPackage installed = (InstalledUiSkinPackage) installResult;
                        listState.setValue(uiSkinInstaller.listInstalled());
                        String skinId = installed.manifest.id;
                        // Success refreshes the installed list, turns skinning on and selects this
                        // skin and install id in private preferences, which apply writes
                        // asynchronously.
                        appContext.getApplicationContext().getSharedPreferences("ui_skin_settings", 0).edit()
                                .putBoolean("enabled", true).putString("selected_skin_id", skinId)
                                .putString("selected_install_id", installed.installId).apply();
                        sizeState.setValue(null);
                        textState.setValue(null);
                        flagState.setValue(resetValue);
                        Toast.makeText(appContext, "皮肤包已保存并启用", 0).show();
                    }

                    // On failure, the exception's message is stored in state, or a fixed fallback
                    // text when it has none. Both paths clear the pending bytes and reset
                    // flagState to INITIAL.
                    Throwable fail = ResultBox.exceptionOrNull(installResult);
                    if (fail != null) {
                        String msg = fail.getMessage();
                        state.setValue(msg == null ? "皮肤包导入失败" : msg);
                        sizeState.setValue(null);
                        textState.setValue(null);
                        flagState.setValue(resetValue);
                    }
                }

                return unit;
        }
    }
}
