/*
 * The first-run flow, shown as a pager of pages above a bar of page dots and one action button.
 * OnboardingScreen owns the pager state and an "applying" flag and hands both to the bottom
 * controls and to every page. The button moves one page forward until the last page. On the last
 * page it sets the flag before calling onFinished, and the flag then disables the button and shows
 * its spinner.
 */
package com.android.purebilibili.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.ComposableLambdaAdapter2
import unnamed.OnboardingActionButtonContent
import unnamed.OnboardingPage

/**
 * The first-run pages: a pager of [OnboardingPage]s over the bottom controls; the action button
 * steps to the next page, and on the last one ("应用设置并开始") calls [onFinished].
 */
@Composable
fun OnboardingScreen(onFinished: () -> Unit) {
    // One pager page per OnboardingPage entry, in declaration order.
    val pages = OnboardingPage.entries
    val pagerState = rememberPagerState { pages.size }
    // Remembered across recompositions, and nothing here sets it back to false. Once the last step
    // is tapped, the button stays disabled.
    val applying = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Scaffold(bottomBar = {
        OnboardingBottomControls(pagerState, applying.value) {
            // With four entries, lastIndex is 3: taps on pages 0 to 2 scroll forward, and a tap on
            // page 3 finishes.
            if (pagerState.currentPage < pages.lastIndex) {
                // animateScrollToPage suspends, so it runs in the composition's scope. The target
                // is read from currentPage at the moment of the tap.
                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            } else {
                // Set before onFinished, so the button shows loading and ignores further taps
                // while the finish runs.
                applying.value = true
                onFinished()
            }
        }
    }) { contentPadding ->
        HorizontalPager(state = pagerState) { pageIndex ->
            ComposableLambdaAdapter2(pagerState, pages[pageIndex], contentPadding, applying, 1)
                .invoke(this, pageIndex, currentComposer, 0)
        }
    }
}

/** The page dots and the action button: "下一步", or "应用设置并开始" on the last page (a spinner while [loading]). */
@Composable
fun OnboardingBottomControls(pagerState: PagerState, loading: Boolean, onAction: () -> Unit) {
    // The same last-page test as the screen's click handler, written with pageCount - 1, so the
    // label and the action agree.
    val isLastStep = pagerState.currentPage == pagerState.pageCount - 1
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 28.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Draws one 8dp dot per page, and only the current page's dot takes the primary
            // colour.
            repeat(pagerState.pageCount) { index ->
                val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.outlineVariant
                Box(Modifier.size(8.dp).clip(CircleShape).background(color))
            }
        }
        // The onPrimary colour is passed on as its packed value converted to Long.
        val spinnerColor = MaterialTheme.colorScheme.onPrimary.value.toLong()
        // Disabled while loading, so a second tap cannot call onAction again.
        Button(onClick = onAction, enabled = !loading, modifier = Modifier.fillMaxWidth().height(52.dp)) {
            OnboardingActionButtonContent(loading, spinnerColor, isLastStep).invoke(this, currentComposer, 0)
        }
    }
}
