package com.android.purebilibili.core.network

/** Message calls (api.vc.bilibili.com); NetworkModule.messageApi creates it. */
interface MessageApi
