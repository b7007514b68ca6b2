package com.android.purebilibili.core.network

/** Passport calls (passport.bilibili.com); NetworkModule.passportApi creates it. */
interface PassportApi
