/*
 * Captured composable call in which the kind picks one of three targets and how each untyped slot
 * is read. The nineteen-argument constructor takes its kind from the caller and feeds the
 * TextFieldDefaults calls, while the other constructor always sets kind 0, which drives
 * navDisplayHost. invoke casts each slot to the type its target expects, so one field holds
 * different things in different kinds.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final String label;
    public final Function2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final Object visualTransformation;
    public final Object interactionSource;
    public final boolean singleLine;
    public final Object leadingIcon;
    public final x73 trailingIcon;
    public final x73 placeholder;
    public final x73 supporting;
    public final Object modifier;
    public final Object scope;
    public final Object keys;
    public final int minLines;
    /**
     * In kind 0, maxLines and flags carry changed bits for navDisplayHost, and minLines is that
     * call's third argument.
     */
    public final int maxLines;
    public final int flags;

    public TextFieldLambda(TextFieldDefaults defaults, String label, Function2 onValueChange, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 supporting, Object modifier, Object scope, Object keys, int minLines, int maxLines, int flags, int kind) {
        this.kind = kind;
        this.primary = defaults;
        this.label = label;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.modifier = modifier;
        this.scope = scope;
        this.keys = keys;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    /**
     * The parameters follow navDisplayHost's argument order one for one, which is why modifier,
     * scope and keys receive a Modifier, a SharedTransitionScope and a Set.
     */
    public TextFieldLambda(List primary, boolean enabled, int minLines, boolean readOnly, ScalingMode visualTransformation, String label, NavSceneStrategy leadingIcon, Function0 trailingIcon, Function3 placeholder, Function2 onValueChange, Modifier modifier, SharedTransitionScope scope, Set keys, String interactionSource, boolean singleLine, Function3 supporting, int maxLines, int flags) {
        this.kind = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.minLines = minLines;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.scope = scope;
        this.keys = keys;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.supporting = supporting;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    // Kind 0 hosts the navigation display; kinds 1 and 2 decorate a text field.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object keys = this.keys;
        Object scope = this.scope;
        Object modifier = this.modifier;
        x73 supporting = this.supporting;
        x73 placeholder = this.placeholder;
        x73 trailingIcon = this.trailingIcon;
        Object leadingIcon = this.leadingIcon;
        Object interactionSource = this.interactionSource;
        Object visualTransformation = this.visualTransformation;
        Object primary = this.primary;
        // Every kind except 0 and 1 reaches the TextFieldDefaults.f call, so 2, 3 and negative
        // kinds all behave alike.
        if (kind != 0) {
            if (kind != 1) {
                TextFieldDefaults defaults = (TextFieldDefaults) primary;
                VisualTransformation transformation = (VisualTransformation) visualTransformation;
                InteractionSource source = (InteractionSource) interactionSource;
                Function2 leading = (Function2) leadingIcon;
                Function2 trailing = (Function2) trailingIcon;
                Function2 placeholderContent = (Function2) placeholder;
                Function2 supportingContent = (Function2) supporting;
                // In this branch modifier holds a Shape, scope the colors and keys the padding.
                Shape shape = (Shape) modifier;
                TextFieldColors colors = (TextFieldColors) scope;
                PaddingValues padding = (PaddingValues) keys;
                Composer composer = (Composer) composerArg;
                // The incoming changed flags are unboxed, so null throws, and are then passed on
                // unaltered.
                int changed = (Integer) changedArg;
                return TextFieldDefaults.f(defaults, this.label, this.onValueChange, this.enabled, this.readOnly, transformation, source, this.singleLine, leading, trailing, placeholderContent, supportingContent, shape, colors, padding, this.minLines, this.maxLines, this.flags, composer, changed);
            }

            TextFieldDefaults defaults = (TextFieldDefaults) primary;
            VisualTransformation transformation = (VisualTransformation) visualTransformation;
            InteractionSource source = (InteractionSource) interactionSource;
            Function2 leading = (Function2) leadingIcon;
            Function2 trailing = (Function2) trailingIcon;
            Function2 placeholderContent = (Function2) placeholder;
            Function2 supportingContent = (Function2) supporting;
            TextFieldColors colors = (TextFieldColors) modifier;
            PaddingValues padding = (PaddingValues) scope;
            Function2 container = (Function2) keys;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The TextFieldDefaults.a call takes the colors and padding from modifier and scope,
            // plus a container lambda from keys, where the f call takes a shape before its colors
            // and padding.
            return TextFieldDefaults.a(defaults, this.label, this.onValueChange, this.enabled, this.readOnly, transformation, source, this.singleLine, leading, trailing, placeholderContent, supportingContent, colors, padding, container, this.minLines, this.maxLines, this.flags, composer, changed);
        } else {
            List entries = (List) primary;
            ScalingMode scalingMode = (ScalingMode) visualTransformation;
            NavSceneStrategy sceneStrategy = (NavSceneStrategy) leadingIcon;
            Function0 trailingAction = (Function0) trailingIcon;
            Function3 placeholderContent = (Function3) placeholder;
            Modifier hostModifier = (Modifier) modifier;
            SharedTransitionScope transitionScope = (SharedTransitionScope) scope;
            Set keySet = (Set) keys;
            String source = (String) interactionSource;
            Function3 supportingContent = (Function3) supporting;
            Composer composer = (Composer) composerArg;
            // The incoming changed argument is ignored. Both flag words come from the captured
            // maxLines and flags, and bit 0 is forced on the first, so maxLines 6 becomes 7 before
            // updateChangedFlags.
            BiliPaiNavDisplayHostKt.navDisplayHost(entries, this.enabled, this.minLines, this.readOnly, scalingMode, this.label, sceneStrategy, trailingAction, placeholderContent, this.onValueChange, hostModifier, transitionScope, keySet, source, this.singleLine, supportingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags));
            // Kind 0 always returns kotlin.Unit.INSTANCE. Kinds 1 and 2 return whatever their callee returns.
            return kotlin.Unit.INSTANCE;
        }
    }
}
