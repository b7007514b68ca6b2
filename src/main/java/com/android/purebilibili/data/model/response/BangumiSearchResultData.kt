package com.android.purebilibili.data.model.response

/** The bangumi search call answers with the search page itself. */
typealias BangumiSearchResultData = BangumiSearchData
