package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

/** The nav call's account block; guests get isLogin = false and still the wbi_img keys. */
@Serializable
data class NavData(
    val isLogin: Boolean = false,
    val mid: Long = 0,
    val uname: String = "",
    val face: String = "",
    val money: Double = 0.0,
    val level_info: LevelInfo = LevelInfo(),
    val vipStatus: Int = 0,
    val vip: VipInfo = VipInfo(),
    val wallet: Wallet = Wallet(),
    val wbi_img: WbiImg? = null
)
