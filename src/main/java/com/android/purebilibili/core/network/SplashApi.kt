package com.android.purebilibili.core.network

/** Splash calls (app.bilibili.com); NetworkModule.splashApi creates it. */
interface SplashApi
