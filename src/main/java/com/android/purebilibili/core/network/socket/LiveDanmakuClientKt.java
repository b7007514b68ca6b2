/*
 * Exposes one fixed integer constant, 3, through a static getter; nothing here changes it.
 */
package com.android.purebilibili.core.network.socket;

public final class LiveDanmakuClientKt {

    private static final int LIVE_DANMAKU_AUTH_PROTOCOL_VERSION = 3;

    public static final int getLIVE_DANMAKU_AUTH_PROTOCOL_VERSION() {
        return LIVE_DANMAKU_AUTH_PROTOCOL_VERSION;
    }
}
