package com.android.purebilibili.feature.download

import java.io.File
import unnamed.DownloadTask
import unnamed.parseDanmakuSegment

/** One danmaku saved with a download: when it shows (ms), its text, mode and colour. */
class LocalDanmakuItem(val timeMs: Long, val text: String, val mode: Int, val color: Int)

/**
 * The danmaku saved beside a download (the site's protobuf segments, read by the page's own segment parser), in
 * time order; a missing or unreadable file gives none.
 */
fun readLocalDanmaku(task: DownloadTask): List<LocalDanmakuItem> =
    task.localDanmakuSegmentPaths.flatMap { path ->
        val file = File(path as String)
        if (file.isFile) parseDanmakuSegment(file.readBytes()).map { LocalDanmakuItem(it.progress.toLong(), it.content, it.mode, it.color) }
        else emptyList()
    }.sortedBy { it.timeMs }

