package com.android.purebilibili.core.network

/** Story calls (app.bilibili.com); NetworkModule.storyApi creates it. */
interface StoryApi
