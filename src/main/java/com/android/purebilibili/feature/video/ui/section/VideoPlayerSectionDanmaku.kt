@file:JvmMultifileClass
@file:JvmName("VideoPlayerSectionKt")

package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import android.view.View
import com.bytedance.danmaku.render.engine.DanmakuView
import unnamed.DanmakuManager
import unnamed.DanmakuViewCallback

/**
 * The player section's danmaku surface ([DanmakuViewCallback] kind 1): a renderer view bound to [holder], shown
 * while [visible], handed to the manager again each time its size changes (kind 0).
 */
fun createDanmakuView(holder: DanmakuManager, visible: Boolean, context: Context): DanmakuView =
    DanmakuView(context).apply {
        visibility = if (visible) View.VISIBLE else View.GONE
        holder.attachView(this)
        addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> DanmakuViewCallback(view.visibility == View.VISIBLE, holder).invoke(view) }
    }

/** A surface the manager is no longer bound to is bound again. */
fun updateDanmakuView(holder: DanmakuManager, visible: Boolean, view: DanmakuView) {
    if (holder.boundView !== view) view.tag = null
    DanmakuViewCallback(visible, holder).invoke(view)
}

/** Whether [manager]'s controller holds none of the danmaku there are to show (a seek scrub cleared them). */
fun actualNeedReseed(manager: DanmakuManager): Boolean = !manager.controllerHasData && !manager.danmakuList.isNullOrEmpty()
