package com.android.purebilibili.data.model.response

/** The detail screen names a related season this way. */
typealias BangumiSeason = SeasonInfo
