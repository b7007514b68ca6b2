package com.android.purebilibili.feature.download

import java.io.File
import unnamed.DownloadTask

/** One danmaku saved with a download: when it shows (ms), its text, mode and colour. */
class LocalDanmakuItem(val timeMs: Long, val text: String, val mode: Int, val color: Int)

/**
 * The danmaku saved beside a download (the site's protobuf segments: repeated `elems` = 1, each with
 * progress 2, mode 3, color 5 and content 7), in time order; a missing or unreadable file gives none.
 */
fun readLocalDanmaku(task: DownloadTask): List<LocalDanmakuItem> =
    task.localDanmakuSegmentPaths.flatMap { path ->
        val file = File(path as String)
        if (file.isFile) runCatching { ProtoReader(file.readBytes()).danmakuSegment() }.getOrDefault(emptyList()) else emptyList()
    }.sortedBy { it.timeMs }

/** The danmaku that show at [positionMs]: those started within the last [windowMs]. */
fun visibleDanmaku(items: List<LocalDanmakuItem>, positionMs: Long, windowMs: Long = 5_000L): List<LocalDanmakuItem> =
    items.filter { it.timeMs <= positionMs && positionMs - it.timeMs < windowMs }

/** Reads protobuf wire format: varints and length-delimited fields. */
private class ProtoReader(private val bytes: ByteArray, private var pos: Int = 0, private val end: Int = bytes.size) {
    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (true) {
            val b = bytes[pos++].toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
    }

    /** Calls [field] with each field number and wire type until the end; [field] reads or skips the value. */
    fun forEach(field: (Int, Int) -> Unit) {
        while (pos < end) {
            val tag = varint().toInt()
            field(tag ushr 3, tag and 7)
        }
    }

    fun bytes(): ProtoReader {
        val length = varint().toInt()
        return ProtoReader(bytes, pos, pos + length).also { pos += length }
    }

    fun string(): String { val r = bytes(); return String(bytes, r.pos, r.end - r.pos, Charsets.UTF_8) }

    fun skip(wireType: Int) {
        when (wireType) {
            0 -> varint()
            1 -> pos += 8
            2 -> bytes()
            5 -> pos += 4
            else -> error("wire type $wireType")
        }
    }

    fun danmakuSegment(): List<LocalDanmakuItem> {
        val items = ArrayList<LocalDanmakuItem>()
        forEach { number, type -> if (number == 1 && type == 2) items += bytes().danmaku() else skip(type) }
        return items
    }

    private fun danmaku(): LocalDanmakuItem {
        var time = 0L; var mode = 1; var color = 0xFFFFFF; var text = ""
        forEach { number, type ->
            when {
                number == 2 && type == 0 -> time = varint()
                number == 3 && type == 0 -> mode = varint().toInt()
                number == 5 && type == 0 -> color = varint().toInt()
                number == 7 && type == 2 -> text = string()
                else -> skip(type)
            }
        }
        return LocalDanmakuItem(time, text, mode, color)
    }
}
