package com.android.purebilibili.feature.login

import androidx.compose.runtime.Stable

/**
 * 国家/地区信息
 */
@Stable
data class PhoneRegion(
    val cid: Int,
    val countryId: String,
    val dialingCode: String,
    val name: String,
    val minDigits: Int,
    val maxDigits: Int,
    val isCommon: Boolean = false
)
