package com.android.purebilibili.data.model.response

/** The episode and season detail calls answer with the season detail itself. */
typealias BangumiSeasonDetailData = BangumiDetail
