/*
 * Captures every argument of the settings screen so the screen can be recomposed later: invoke
 * receives the Composer and an Integer, then calls SettingsScreenKt.SettingsScreenContent with the
 * stored fields in declaration order, the composer and the eight flag words. The flag words pass
 * through RecomposeScopeImplKt.updateChangedFlags, the first one with its lowest bit forced on.
 * Every field is final, so the same instance can be invoked again on each recomposition, and it
 * always returns TitlesType.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * Screen state goes first in the forwarded call; this class stores it and the values below
     * untouched and never calls any of the callbacks itself.
     */
    public final CategoryLike state;
    /**
     * The callbacks from onBack to onNext take no argument except onQuery, the one Function1 among
     * them, so keep it in its slot when reordering.
     */
    public final Function0 onBack;
    public final Function1 onQuery;
    public final Function0 onRefresh;
    public final Function0 onOpenHelp;
    public final Function0 onOpenPrivacy;
    public final Function0 onOpenTerms;
    public final Function0 onOpenAbout;
    public final Function0 onOpenLicenses;
    public final Function0 onSignIn;
    public final Function0 onSignOut;
    public final Function0 onDelete;
    public final Function0 onExport;
    public final Function0 onImport;
    public final Function0 onReset;
    public final Function0 onEnableAll;
    public final Function0 onDisableAll;
    public final Function0 onShare;
    public final Function0 onCopy;
    public final Function0 onPaste;
    public final Function0 onUndo;
    public final Function0 onRedo;
    public final Function0 onSave;
    public final Function0 onLoad;
    public final Function0 onPrint;
    public final Function0 onRate;
    public final Function0 onFeedback;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onNext;
    /**
     * These Function1 callbacks share one erased type, so swapping two of them still compiles but
     * wires the wrong handler.
     */
    public final Function1 onInput;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onFilter;
    public final Function1 onSort;
    /**
     * Plain display values; the Strings may be null, since nothing checks them before they reach
     * the screen.
     */
    public final boolean isCompact;
    public final boolean isExpanded;
    public final String title;
    public final String subtitle;
    public final String footer;
    /**
     * Booleans such as isLoading are fixed for this instance, so showing a changed value needs a
     * new ScreenComposable.
     */
    public final boolean isLoading;
    public final boolean isVisible;
    /**
     * maxLines and minLines go to the screen as given; this class does not check that minLines is
     * at most maxLines.
     */
    public final int maxLines;
    public final int minLines;
    public final boolean isSelected;
    public final String hint;
    public final boolean isChecked;
    public final boolean isFocused;
    public final String label;
    public final String iconName;
    public final String description;
    public final String value;
    public final String placeholder;
    public final String error;
    public final String tag;
    public final boolean isPrimary;
    public final boolean isSecondary;
    /**
     * style is a raw int handed on as given, with no range check here.
     */
    public final int style;
    public final LinkOpenMode shape;
    public final Function1 onDrag;
    public final boolean isDraggable;
    public final Function1 onLongPress;
    public final boolean isLongPressEnabled;
    public final Function1 onHover;
    public final boolean isHovered;
    public final Function1 onFocus;
    public final boolean isSticky;
    public final Function1 onScroll;
    public final Set options;
    public final Function1 onOptionSelect;
    /**
     * selectedIndex is passed as given; this class does not check it against options.
     */
    public final int selectedIndex;
    public final Function1 onIndexChange;
    /**
     * Eight change-flag words captured at construction; invoke re-encodes copies on each call and
     * never writes them back, so repeated invokes start from the same input.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    public final int changedFlags5;
    public final int changedFlags6;
    public final int changedFlags7;
    public final int changedFlags8;

    /**
     * Stores each argument in the field of the same name without checks; parameter order matches
     * field order and the forwarded call order.
     */
    public ScreenComposable(CategoryLike state, Function0 onBack, Function1 onQuery, Function0 onRefresh, Function0 onOpenHelp, Function0 onOpenPrivacy, Function0 onOpenTerms, Function0 onOpenAbout, Function0 onOpenLicenses, Function0 onSignIn, Function0 onSignOut, Function0 onDelete, Function0 onExport, Function0 onImport, Function0 onReset, Function0 onEnableAll, Function0 onDisableAll, Function0 onShare, Function0 onCopy, Function0 onPaste, Function0 onUndo, Function0 onRedo, Function0 onSave, Function0 onLoad, Function0 onPrint, Function0 onRate, Function0 onFeedback, Function0 onRetry, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onNext, Function1 onInput, Function1 onValueChange, Function1 onSelect, Function1 onToggle, Function1 onFilter, Function1 onSort, boolean isCompact, boolean isExpanded, String title, String subtitle, String footer, boolean isLoading, boolean isVisible, int maxLines, int minLines, boolean isSelected, String hint, boolean isChecked, boolean isFocused, String label, String iconName, String description, String value, String placeholder, String error, String tag, boolean isPrimary, boolean isSecondary, int style, LinkOpenMode shape, Function1 onDrag, boolean isDraggable, Function1 onLongPress, boolean isLongPressEnabled, Function1 onHover, boolean isHovered, Function1 onFocus, boolean isSticky, Function1 onScroll, Set options, Function1 onOptionSelect, int selectedIndex, Function1 onIndexChange, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, int changedFlags5, int changedFlags6, int changedFlags7, int changedFlags8) {
        this.state = state;
        this.onBack = onBack;
        this.onQuery = onQuery;
        this.onRefresh = onRefresh;
        this.onOpenHelp = onOpenHelp;
        this.onOpenPrivacy = onOpenPrivacy;
        this.onOpenTerms = onOpenTerms;
        this.onOpenAbout = onOpenAbout;
        this.onOpenLicenses = onOpenLicenses;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onDelete = onDelete;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onReset = onReset;
        this.onEnableAll = onEnableAll;
        this.onDisableAll = onDisableAll;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.onPrint = onPrint;
        this.onRate = onRate;
        this.onFeedback = onFeedback;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onNext = onNext;
        this.onInput = onInput;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.isSelected = isSelected;
        this.hint = hint;
        this.isChecked = isChecked;
        this.isFocused = isFocused;
        this.label = label;
        this.iconName = iconName;
        this.description = description;
        this.value = value;
        this.placeholder = placeholder;
        this.error = error;
        this.tag = tag;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.style = style;
        this.shape = shape;
        this.onDrag = onDrag;
        this.isDraggable = isDraggable;
        this.onLongPress = onLongPress;
        this.isLongPressEnabled = isLongPressEnabled;
        this.onHover = onHover;
        this.isHovered = isHovered;
        this.onFocus = onFocus;
        this.isSticky = isSticky;
        this.onScroll = onScroll;
        this.options = options;
        this.onOptionSelect = onOptionSelect;
        this.selectedIndex = selectedIndex;
        this.onIndexChange = onIndexChange;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.changedFlags5 = changedFlags5;
        this.changedFlags6 = changedFlags6;
        this.changedFlags7 = changedFlags7;
        this.changedFlags8 = changedFlags8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The preceding line throws if the second argument is null or not an Integer. Only the
        // first flag word gets bit 1 ORed in before re-encoding: 0 becomes updateChangedFlags(1),
        // 6 becomes updateChangedFlags(7), and an odd value is passed on unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
        // The other seven words are re-encoded without change.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
        int i4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
        int i5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags5);
        int i6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags6);
        int i7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags7);
        int i8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags8);
        // Arguments go in field declaration order, then composer, then the eight words; many
        // neighbours share a type, so a reordered field or parameter compiles but feeds the wrong
        // slot.
        SettingsScreenKt.SettingsScreenContent(this.state, this.onBack, this.onQuery, this.onRefresh, this.onOpenHelp, this.onOpenPrivacy, this.onOpenTerms, this.onOpenAbout, this.onOpenLicenses, this.onSignIn, this.onSignOut, this.onDelete, this.onExport, this.onImport, this.onReset, this.onEnableAll, this.onDisableAll, this.onShare, this.onCopy, this.onPaste, this.onUndo, this.onRedo, this.onSave, this.onLoad, this.onPrint, this.onRate, this.onFeedback, this.onRetry, this.onDismiss, this.onConfirm, this.onCancel, this.onNext, this.onInput, this.onValueChange, this.onSelect, this.onToggle, this.onFilter, this.onSort, this.isCompact, this.isExpanded, this.title, this.subtitle, this.footer, this.isLoading, this.isVisible, this.maxLines, this.minLines, this.isSelected, this.hint, this.isChecked, this.isFocused, this.label, this.iconName, this.description, this.value, this.placeholder, this.error, this.tag, this.isPrimary, this.isSecondary, this.style, this.shape, this.onDrag, this.isDraggable, this.onLongPress, this.isLongPressEnabled, this.onHover, this.isHovered, this.onFocus, this.isSticky, this.onScroll, this.options, this.onOptionSelect, this.selectedIndex, this.onIndexChange, composer, i, i2, i3, i4, i5, i6, i7, i8);
        // Returns the shared TitlesType.INSTANCE whatever the screen did.
        return TitlesType.INSTANCE;
    }
}
