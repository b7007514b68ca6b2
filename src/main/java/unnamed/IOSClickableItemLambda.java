/*
 * One Function3 class serves three composable bodies, and the constructor used decides which. Kind
 * 0 forwards to ClickableKt.d and kind 2 to SearchBarDefaults.b. Kind 1 draws the trailing part of
 * a list row itself. The five Object fields are shared slots whose meaning depends on kind, so
 * each branch casts them back to the types its constructor stored. In kind 1, an optional title
 * text is styled by preset and made copyable when enabled, then followed by a spacer. A forward
 * chevron icon is added when there is a click handler and showChevron is true.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIosKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IOSClickableItemLambda implements Function3 {
    public final String title;
    public final Object style;
    public final boolean enabled;
    public final Object subtitle;
    public final BaseFunction onClick;
    public final Object subtitleColor;
    public final Object dimensions;
    public final boolean showChevron;
    /**
     * Holds 0, 1 or 2 depending on which constructor ran; invoke treats any value other than 0 or
     * 1 as kind 2.
     */
    public final int kind;

    /**
     * Kind 0 stores the role in style, the label in subtitle, and the three callbacks in onClick,
     * subtitleColor and dimensions.
     */
    public IOSClickableItemLambda(boolean enabled, String title, Role role, Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, String label, boolean showChevron) {
        this.kind = 0;
        this.enabled = enabled;
        this.title = title;
        this.style = role;
        this.subtitle = label;
        this.onClick = onClick;
        this.subtitleColor = onLongClick;
        this.showChevron = showChevron;
        this.dimensions = onDoubleClick;
    }

    /**
     * Kind 2 puts the interaction source in subtitle, the placeholder in style, the leading and
     * trailing icons in onClick and subtitleColor, and the colors in dimensions.
     */
    public IOSClickableItemLambda(String title, boolean enabled, MutableInteractionSource interactionSource, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors, boolean showChevron) {
        this.kind = 2;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = interactionSource;
        this.style = placeholder;
        this.onClick = leadingIcon;
        this.subtitleColor = trailingIcon;
        this.dimensions = colors;
        this.showChevron = showChevron;
    }

    /**
     * Kind 1 puts copyValue and copyLabel in subtitle and subtitleColor; onClick may be null,
     * which hides the chevron.
     */
    public IOSClickableItemLambda(String title, UiStylePreset preset, boolean enabled, String copyValue, String copyLabel, ItemDimensions itemDimensions, Function0 onClick, boolean showChevron) {
        this.kind = 1;
        this.title = title;
        this.style = preset;
        this.enabled = enabled;
        this.subtitle = copyValue;
        this.subtitleColor = copyLabel;
        this.dimensions = itemDimensions;
        this.onClick = onClick;
        this.showChevron = showChevron;
    }

    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        Object dimensions = this.dimensions;
        Object subtitleColor = this.subtitleColor;
        BaseFunction onClick = this.onClick;
        Object style = this.style;
        Object subtitle = this.subtitle;
        switch (this.kind) {
            case 0:
                Role role = (Role) style;
                String label = (String) subtitle;
                Function0 clickAction = (Function0) onClick;
                Function0 longClickAction = (Function0) subtitleColor;
                Function0 doubleClickAction = (Function0) dimensions;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Arguments go out in the order d expects: the label comes before the callbacks,
                // and showChevron comes ahead of the third callback.
                return ClickableKt.d(this.enabled, this.title, role, label, clickAction, longClickAction, this.showChevron, doubleClickAction, modifier, composer, intValue);
            case 1:
                UiStylePreset preset = (UiStylePreset) style;
                String copyValue = (String) subtitle;
                String copyLabel = (String) subtitleColor;
                ItemDimensions itemDimensions = (ItemDimensions) dimensions;
                Function0 clickHandler = (Function0) onClick;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = ((Integer) changedArg).intValue();
                // The row body runs only when shouldExecute allows it; otherwise skipToGroupEnd
                // skips this group, so nothing below is composed again.
                if (rowComposer.shouldExecute((rowChanged & 17) != 16, rowChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-420191114, rowChanged, -1, "com.android.purebilibili.core.ui.components.IOSClickableItem.<anonymous> (iOSListComponents.kt:1097)");
                    }
                    String title = this.title;
                    // A null or blank title draws no text and no spacer; the empty group in the
                    // else branch still records which branch ran.
                    if (title != null && !StringsKt.isBlank(title)) {
                        rowComposer.startReplaceGroup(1916260418);
                        TextStyle bodySmall;
                        // MIUIX_BASIC uses the bodySmall style; every other preset, null included,
                        // uses bodyMedium.
                        if (preset == UiStylePreset.MIUIX_BASIC) {
                            rowComposer.startReplaceGroup(1916398802);
                            bodySmall = MaterialTheme.INSTANCE.getTypography(rowComposer, MaterialTheme.$stable).getBodySmall();
                            rowComposer.endReplaceGroup();
                        } else {
                            rowComposer.startReplaceGroup(1916494065);
                            bodySmall = MaterialTheme.INSTANCE.getTypography(rowComposer, MaterialTheme.$stable).getBodyMedium();
                            rowComposer.endReplaceGroup();
                        }
                        // The text color comes from SurfaceColorHelper for this composer, not from
                        // the preset.
                        long textColor = SurfaceColorHelper.textColor(rowComposer);
                        // When enabled, the text can be copied; the copy value falls back to the title.
                        TextKt.Text_Nvy7gAk(title, this.enabled ? ClipboardModifiersKt.withClipboardCopy(Modifier.Companion, copyValue == null ? title : copyValue, copyLabel) : Modifier.Companion, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, rowComposer, 0, 0, 131064);
                        Modifier.Companion companion = Modifier.Companion;
                        // The spacer uses itemDimensions.trailingSpacing and is added only after a
                        // title, so it exists only when text was drawn.
                        GeneralHelpers.addSpacer(itemDimensions.trailingSpacing, 0, rowComposer, companion);
                    } else {
                        rowComposer.startReplaceGroup(1917008076);
                        rowComposer.endReplaceGroup();
                    }
                    // The chevron needs both a click handler and showChevron: for example,
                    // showChevron true with a null handler draws no icon.
                    if (clickHandler != null && this.showChevron) {
                        rowComposer.startReplaceGroup(1917092210);
                        ImageVector arrowForwardIos = ArrowForwardIosKt.getArrowForwardIos(Icons.AutoMirrored.Filled.INSTANCE);
                        long iconTint = SurfaceColorHelper.iconTint(rowComposer);
                        // The icon size is itemDimensions.iconSize taken as Dp, and the icon has
                        // no content description.
                        IconKt.Icon_ww6aTOc_3(arrowForwardIos, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(itemDimensions.iconSize)), iconTint, rowComposer, 48, 0);
                        rowComposer.endReplaceGroup();
                    } else {
                        rowComposer.startReplaceGroup(1917411820);
                        rowComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    rowComposer.skipToGroupEnd();
                }
                // Kind 1 returns Unit whether the body ran or was skipped.
                return kotlin.Unit.INSTANCE;
            default:
                MutableInteractionSource interactionSource = (MutableInteractionSource) subtitle;
                Function2 placeholder = (Function2) style;
                Function2 leadingIcon = (Function2) onClick;
                Function2 trailingIcon = (Function2) subtitleColor;
                TextFieldColors colors = (TextFieldColors) dimensions;
                // In kind 2 the first invoke argument is the inner content, while in kind 0 it is
                // the Modifier.
                Function2 content = (Function2) first;
                Composer searchComposer = (Composer) composerArg;
                int searchChanged = ((Integer) changedArg).intValue();
                return SearchBarDefaults.b(this.title, this.enabled, interactionSource, placeholder, leadingIcon, trailingIcon, colors, this.showChevron, content, searchComposer, searchChanged);
        }
    }
}
