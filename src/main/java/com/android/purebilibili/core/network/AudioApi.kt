package com.android.purebilibili.core.network

/** Audio calls (www.bilibili.com); NetworkModule.audioApi creates it. */
interface AudioApi
