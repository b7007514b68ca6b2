// The page of the singletons in ComposableSingletonsOpenSourceLicensesScreenKt.kt (a file of its own name would make a second class of that name).
package com.android.purebilibili.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.AdaptiveScaffold

/** One open-source component the app is built with: its name, its author and its licence. */
class OpenSourceLicense(val name: String, val author: String, val license: String)

/** The components of the build (the pom's libraries), each with its licence. */
val openSourceLicenses = listOf(
    OpenSourceLicense("Jetpack Compose / AndroidX", "Google", "Apache License 2.0"),
    OpenSourceLicense("Media3 ExoPlayer", "Google", "Apache License 2.0"),
    OpenSourceLicense("Navigation 3, Room, DataStore, WorkManager", "Google", "Apache License 2.0"),
    OpenSourceLicense("Kotlin, kotlinx.coroutines, kotlinx.serialization", "JetBrains", "Apache License 2.0"),
    OpenSourceLicense("OkHttp, Okio, Retrofit", "Square", "Apache License 2.0"),
    OpenSourceLicense("Coil", "Coil Contributors", "Apache License 2.0"),
    OpenSourceLicense("Haze", "Chris Banes", "Apache License 2.0"),
    OpenSourceLicense("Lottie", "Airbnb", "Apache License 2.0"),
    OpenSourceLicense("Accompanist", "Google", "Apache License 2.0"),
    OpenSourceLicense("MaterialKolor", "Jordon de Hoog", "MIT License"),
    OpenSourceLicense("Compose Shimmer", "Valentin Ilk", "Apache License 2.0"),
    OpenSourceLicense("ZXing", "ZXing Authors", "Apache License 2.0"),
    OpenSourceLicense("Jetty", "Eclipse Foundation", "Apache License 2.0 / EPL 1.0"),
    OpenSourceLicense("Guava", "Google", "Apache License 2.0"),
    OpenSourceLicense("Firebase, Google Cast", "Google", "Android SDK License")
)

/** The open-source licences page (`open_source_licenses`): the components the app uses and their licences. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OpenSourceLicensesScreen(onBack: () -> Unit) {
    /**
     * The list takes the scaffold's padding so its rows start below the top bar, and the bar's
     * back icon calls onBack.
     */
    AdaptiveScaffold(
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$OpenSourceLicensesScreenKt`.`lambda-1`,
                navigationIcon = { IconButton(onClick = onBack, content = `ComposableSingletons$OpenSourceLicensesScreenKt`.`lambda-2`) }
            )
        }
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The list's first item, given as the ready-made content `lambda-3`, comes ahead of
            // the licence rows.
            item(content = `ComposableSingletons$OpenSourceLicensesScreenKt`.`lambda-3`)
            // One row per entry of openSourceLicenses, in the list's order. No key is given, so
            // rows are keyed by position, which fits a list that does not change.
            items(openSourceLicenses) { item ->
                Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    // The component name, in semi-bold small title type.
                    Text(item.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    // Author and licence on one line, for example "Google · Apache License 2.0",
                    // in the muted body colour.
                    Text("${item.author} · ${item.license}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // `lambda-4` is the last item, after every licence row.
            item(content = `ComposableSingletons$OpenSourceLicensesScreenKt`.`lambda-4`)
        }
    }
}
