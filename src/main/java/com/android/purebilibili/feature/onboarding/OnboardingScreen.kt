package com.android.purebilibili.feature.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.R

private val pages = listOf(
    R.string.onboarding_welcome_title to R.string.onboarding_welcome_text,
    R.string.onboarding_disclaimer_title to R.string.onboarding_disclaimer_text
)

/** The first-run pages: a welcome page, then the release disclaimer, which "start" acknowledges. */
@Composable
fun OnboardingScreen(onFinished: () -> Unit) {
    var page by rememberSaveable { mutableIntStateOf(0) }
    val isLastStep = page == pages.lastIndex
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(pages[page].first), fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(pages[page].second), style = MaterialTheme.typography.bodyLarge)
        }
        Button(onClick = { if (isLastStep) onFinished() else page++ }, modifier = Modifier.fillMaxWidth()) {
            Text(
                stringResource(if (isLastStep) R.string.onboarding_start else R.string.onboarding_next),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
