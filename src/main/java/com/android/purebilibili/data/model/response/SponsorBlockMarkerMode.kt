package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** Which SponsorBlock segments the progress bar marks. */
@Serializable
enum class SponsorBlockMarkerMode { OFF, SPONSOR_ONLY, ALL_SKIPPABLE }

/** The stored mode name back to the enum; an unknown or missing name marks sponsor segments only. */
fun resolveSponsorBlockMarkerMode(name: String?): SponsorBlockMarkerMode =
    SponsorBlockMarkerMode.entries.firstOrNull { it.name == name } ?: SponsorBlockMarkerMode.SPONSOR_ONLY
