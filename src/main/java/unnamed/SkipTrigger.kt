package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a SponsorBlock segment was skipped: by the plugin on its own, or by the skip button. */
@Serializable
@SerialName("com.android.purebilibili.feature.plugin.SponsorBlockSkipTrigger")
enum class SkipTrigger { AUTO, MANUAL }
