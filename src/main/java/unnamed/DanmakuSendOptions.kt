package unnamed

/** The choices of a danmaku to send: colours, font sizes and modes (moved out of `WindowSizeHelper`, which is still out). */
object DanmakuSendOptions {
    fun getColorOptions() = listOf(
        DanmakuSendOption(0xFFFFFF, "白色"),
        DanmakuSendOption(0xFE0302, "红色"),
        DanmakuSendOption(0xFF7204, "橙色"),
        DanmakuSendOption(0xFFAA02, "金色"),
        DanmakuSendOption(0x00CC00, "绿色"),
        DanmakuSendOption(0x00A1D6, "蓝色"),
        DanmakuSendOption(0xCC0273, "紫色"),
        DanmakuSendOption(0x222222, "黑色"),
        DanmakuSendOption(0xFFFFFFFF.toInt(), "会员渐变")
    )

    fun getFontSizeOptions() = listOf(
        DanmakuSendOption(18, "小"),
        DanmakuSendOption(25, "中"),
        DanmakuSendOption(36, "大")
    )

    fun getScrollModeOptions() = listOf(
        DanmakuSendOption(1, "滚动"),
        DanmakuSendOption(5, "顶部"),
        DanmakuSendOption(4, "底部")
    )
}
