package com.android.purebilibili.core.network

/** Article calls (api.bilibili.com); NetworkModule.articleApi creates it. */
interface ArticleApi
