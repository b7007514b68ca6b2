/*
 * Wraps one Placeable as a placement callback whose behavior is fixed by an integer kind chosen at
 * construction. When the layout invokes it with a PlacementScope, the kind selects a single
 * branch. Most branches hand the placeable and scope to an external helper. Two branches place the
 * placeable at the origin directly, and every value outside the listed kinds shares the final
 * branch.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable

import coil.compose.ConstraintsSizeResolver
import coil.compose.ContentPainterNode

/**
 * The kind and the placeable are fixed for the object's lifetime, so each call takes the same
 * branch.
 */
class PlacementLambda(private val kind: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Each branch receives the same placeable and scope and calls a single target. Nothing is
        // returned, and no state is kept between calls.
        when (kind) {
            0 -> AppBarKt.c(placeable, scope)
            1 -> BadgeKt.e(placeable, scope)
            // The placeable goes at the top-left with place, so its position is not mirrored in
            // right-to-left layouts.
            2 -> with(scope) { placeable.place(0, 0) }
            3 -> BasicTextFieldKt.v(placeable, scope)
            4 -> ClockFaceSizeModifier.a(placeable, scope)
            5 -> ConstraintsSizeResolver.a(placeable, scope)
            6 -> ContentPainterNode.a(placeable, scope)
            7 -> DragHandleKt.c(placeable, scope)
            8 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.h(placeable, scope)
            9 -> FabVisibleNode.a(placeable, scope)
            10 -> FloatingActionButtonKt.l(placeable, scope)
            11 -> FloatingActionButtonMenuKt.e(placeable, scope)
            12 -> LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, scope)
            // Unlike kind 2, placeRelative mirrors the x position when the layout direction is
            // right-to-left.
            13 -> with(scope) { placeable.placeRelative(0, 0) }
            14 -> SliderDefaults.s(placeable, scope)
            15 -> SliderDefaults.n(placeable, scope)
            16 -> TextAnnotatedStringNode.b(placeable, scope)
            17 -> TextFieldImplKt.m(placeable, scope)
            18 -> TextFieldSizeKt.c(placeable, scope)
            19 -> TextFieldTextLayoutModifierNode.a(placeable, scope)
            20 -> TextStringSimpleNode.c(placeable, scope)
            // Any kind from 22 upward, and any negative kind, reaches the else branch below.
            21 -> ToggleFloatingActionButtonDefaults.d(placeable, scope)
            else -> TooltipKt.k(placeable, scope)
        }
    }
}
