package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 以 [targetValue] 运行切换；仅当 [state] 并非同时处于 pending 与 confirmed 且 [applyWhenIdle] 为 true 时才应用该步骤。
 */
internal fun guardedToggle(
    state: ToggleState,
    applyWhenIdle: Boolean,
    targetValue: Boolean,
    onResult: (Boolean) -> Unit
): suspend CoroutineScope.() -> Any? = {
    val shouldApply = (!state.isPending || !state.isConfirmed) && applyWhenIdle
    state.runToggle(targetValue, ToggleStep(shouldApply, targetValue, state, null, onResult, 0))
}

/**
 * 以 [targetValue] 直接运行切换，[apply] 原样交给切换步骤。
 */
internal fun directToggle(
    state: ToggleState,
    targetValue: Boolean,
    apply: Boolean,
    onResult: (Boolean) -> Unit
): suspend CoroutineScope.() -> Any? = {
    state.runToggle(targetValue, ToggleStep(apply, targetValue, state, null, onResult, 1))
}
