package com.android.purebilibili.data.model.response

/** The follow-status call answers with the season detail, user_status included. */
typealias BangumiFollowStatusResult = BangumiDetail
