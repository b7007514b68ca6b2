/*
 * Helpers for combining, comparing and subtracting Compose SpanStyles, sharing one rule: an
 * attribute counts as set when it is non-null or not Unspecified. Text decorations are compared as
 * flag sets through contains rather than only by equality. The object holds no state, so every
 * call depends only on its arguments. When the second argument is null, merging and overriding
 * return candidate unchanged, while matching returns false.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object SpanStyleMerger {
    /**
     * 合并两个 SpanStyle，两者的文本装饰不同时将其组合。
     */
    fun mergeSpanStyles(candidate: SpanStyle, active: SpanStyle?): SpanStyle {
        if (active == null) return candidate

        val candidateDecoration = candidate.textDecoration
        val activeDecoration = active.textDecoration

        // Without this branch, merge would let active's decoration replace candidate's; here
        // candidate Underline with active LineThrough yields both lines. When the decorations are
        // equal or either is null, the plain merge applies instead.
        return if (
            candidateDecoration != null &&
            activeDecoration != null &&
            candidateDecoration != activeDecoration
        ) {
            candidate.merge(
                active.copy(
                    textDecoration = TextDecoration.combine(
                        listOf(candidateDecoration, activeDecoration)
                    )
                )
            )
        } else {
            // Every attribute active sets overrides candidate's, including its decoration;
            // attributes active leaves unset keep candidate's values.
            candidate.merge(active)
        }
    }

    /**
     * 判断两个 SpanStyle 在视觉属性上是否一致。
     *
     * - exactDecoration=true: 下划线必须完全一致
     * - exactDecoration=false: 下划线只要求“包含关系”一致
     */
    fun matchesSpanStyle(
        style: SpanStyle,
        target: SpanStyle?,
        exactDecoration: Boolean
    ): Boolean {
        if (target == null) return false

        // 目标中明确指定的属性必须精确匹配，未指定则忽略。
        val colorMatches = target.color == Color.Unspecified || style.color == target.color
        val fontFamilyMatches =
            target.fontFamily == null || style.fontFamily == target.fontFamily
        val fontSizeMatches =
            target.fontSize.isUnspecified || style.fontSize == target.fontSize
        val fontWeightMatches =
            target.fontWeight == null || style.fontWeight == target.fontWeight
        val fontStyleMatches =
            target.fontStyle == null || style.fontStyle == target.fontStyle
        val fontSynthesisMatches =
            target.fontSynthesis == null || style.fontSynthesis == target.fontSynthesis
        val fontFeatureMatches =
            target.fontFeatureSettings == null ||
                style.fontFeatureSettings == target.fontFeatureSettings
        val letterSpacingMatches =
            target.letterSpacing.isUnspecified || style.letterSpacing == target.letterSpacing
        val baselineShiftMatches =
            target.baselineShift == null || style.baselineShift == target.baselineShift
        val transformMatches =
            target.textGeometricTransform == null ||
                style.textGeometricTransform == target.textGeometricTransform
        val localeMatches =
            target.localeList == null || style.localeList == target.localeList
        val backgroundMatches =
            target.background == Color.Unspecified || style.background == target.background

        // All twelve non-decoration attributes must pass before decoration and shadow are looked
        // at; any mismatch ends the check early.
        if (
            !colorMatches ||
            !fontFamilyMatches ||
            !fontSizeMatches ||
            !fontWeightMatches ||
            !fontStyleMatches ||
            !fontSynthesisMatches ||
            !fontFeatureMatches ||
            !letterSpacingMatches ||
            !baselineShiftMatches ||
            !transformMatches ||
            !localeMatches ||
            !backgroundMatches
        ) {
            return false
        }

        // In exact mode, a target without a decoration accepts any style decoration, and a target
        // with one needs an identical style decoration.
        if (exactDecoration) {
            if (target.textDecoration != null &&
                style.textDecoration != target.textDecoration
            ) {
                return false
            }
        } else {
            if (target.textDecoration != null && style.textDecoration == null) {
                return false
            }
            // Either side may contain the other: style Underline plus LineThrough matches target
            // Underline, and style Underline matches target Underline plus LineThrough, but style
            // Underline does not match target LineThrough.
            if (target.textDecoration != null && style.textDecoration != null) {
                // textDecoration is a property of a class from another module, so Kotlin cannot
                // smart-cast it after the null checks, and the !! assertions are needed.
                val styleHasTarget = style.textDecoration!!.contains(target.textDecoration!!)
                val targetHasStyle = target.textDecoration!!.contains(style.textDecoration!!)
                if (!styleHasTarget && !targetHasStyle) {
                    return false
                }
            }
        }

        // Shadow is checked last and, like the other attributes, only when the target sets one.
        if (target.shadow != null && style.shadow != target.shadow) {
            return false
        }

        return true
    }

    /**
     * 去除 candidate 中已由 target 显式指定的属性，
     * target 未指定的属性保留 candidate 的值。
     */
    fun overrideSpanStyle(candidate: SpanStyle, target: SpanStyle?): SpanStyle {
        if (target == null) return candidate

        // Each attribute the target sets is cleared to null or Unspecified, and the rest are
        // copied: a target with only color and a candidate with color and fontSize give a style
        // holding only that fontSize.
        val mergedColor = if (target.color != Color.Unspecified) Color.Unspecified else candidate.color
        val mergedFontFamily = if (target.fontFamily != null) null else candidate.fontFamily
        val mergedFontSize = if (!target.fontSize.isUnspecified) TextUnit.Unspecified else candidate.fontSize
        val mergedFontWeight = if (target.fontWeight != null) null else candidate.fontWeight
        val mergedFontStyle = if (target.fontStyle != null) null else candidate.fontStyle
        val mergedFontSynthesis = if (target.fontSynthesis != null) null else candidate.fontSynthesis
        val mergedFontFeatureSettings =
            if (target.fontFeatureSettings != null) null else candidate.fontFeatureSettings
        val mergedLetterSpacing =
            if (!target.letterSpacing.isUnspecified) TextUnit.Unspecified else candidate.letterSpacing
        val mergedBaselineShift = if (target.baselineShift != null) null else candidate.baselineShift
        val mergedTransform =
            if (target.textGeometricTransform != null) null else candidate.textGeometricTransform
        val mergedLocaleList = if (target.localeList != null) null else candidate.localeList
        val mergedBackground =
            if (target.background != Color.Unspecified) Color.Unspecified else candidate.background
        // Decorations are not simply cleared: an identical decoration is dropped, a candidate
        // decoration containing the target's goes through TextDecorationMerger.merge, and in every
        // other case candidate's decoration is kept.
        val mergedDecoration = when {
            target.textDecoration != null && target.textDecoration == candidate.textDecoration -> {
                null
            }

            target.textDecoration != null && candidate.textDecoration != null -> {
                val containsTarget = candidate.textDecoration!!.contains(target.textDecoration!!)
                if (containsTarget) {
                    TextDecorationMerger.merge(candidate.textDecoration!!, target.textDecoration!!)
                } else {
                    // For example, candidate Underline with target LineThrough keeps Underline,
                    // because Underline does not contain LineThrough.
                    candidate.textDecoration
                }
            }

            else -> candidate.textDecoration
        }
        val mergedShadow = if (target.shadow != null) null else candidate.shadow

        // Only these fourteen attributes are carried over; any other SpanStyle constructor
        // parameter takes its default.
        return SpanStyle(
            color = mergedColor,
            fontFamily = mergedFontFamily,
            fontSize = mergedFontSize,
            fontWeight = mergedFontWeight,
            fontStyle = mergedFontStyle,
            fontSynthesis = mergedFontSynthesis,
            fontFeatureSettings = mergedFontFeatureSettings,
            letterSpacing = mergedLetterSpacing,
            baselineShift = mergedBaselineShift,
            textGeometricTransform = mergedTransform,
            localeList = mergedLocaleList,
            background = mergedBackground,
            textDecoration = mergedDecoration,
            shadow = mergedShadow
        )
    }
}
