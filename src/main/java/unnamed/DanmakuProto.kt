/*
 * Decodes danmaku protobuf bytes by hand with ProtoReader. parseDanmakuSegment walks a segment's
 * top-level fields and hands each length-delimited field 1 to parseDanmakuElem, keeping the
 * elements that have text; parseCommandDanmaku reads one command message. Each loop reads a tag
 * varint, takes the field number as tag ushr 3 and the wire type as tag and 7, and skips unknown
 * fields by their wire type.
 */
package unnamed

import android.util.Log

// The danmaku protobuf parsers (moved out of BangumiUiStateKt, the shrinker's merged file): a
// segment's elements, one element, and a command danmaku of the danmaku view reply.

fun parseDanmakuSegment(data: ByteArray): ArrayList<DanmakuElem> {
    val result = ArrayList<DanmakuElem>()
    // Empty input gives an empty list after a warning, without making a reader.
    if (data.isEmpty()) {
        Log.w("DanmakuProto", " Empty data received")
        return result
    }
    try {
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            val wireType = tag and 7
            // Example: tag 10 gives field 1 and wire type 2, so it is an element; field 1 with any
            // other wire type is skipped.
            if (tag ushr 3 == 1 && wireType == 2) {
                val elem = parseDanmakuElem(reader.readBytes())
                // Elements that failed to parse (null) and those with empty text are left out.
                if (elem != null && elem.content.isNotEmpty()) {
                    result.add(elem)
                }
            } else {
                reader.skipField(wireType)
            }
        }
        Log.d("DanmakuProto", " Parsed " + result.size + " danmakus from protobuf")
        return result
    } catch (e: Exception) {
        // A decoding error part way through still returns the elements gathered before it.
        Log.e("DanmakuProto", " Parse protobuf error: " + e.message, e)
        return result
    }
}

fun parseCommandDanmaku(data: ByteArray): CommandDanmaku? {
    if (data.isEmpty()) {
        return null
    }
    var command = ""
    var content = ""
    var ctime = ""
    var mtime = ""
    var extra = ""
    var idStr = ""
    var id = 0L
    var oid = 0L
    var mid = 0L
    var progress = 0
    try {
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            val wireType = tag and 7
            when (tag ushr 3) {
                // Fields later in the stream overwrite earlier values of the same number.
                1 -> id = reader.readVarint()
                2 -> oid = reader.readVarint()
                3 -> mid = reader.readVarint()
                4 -> command = reader.readString()
                5 -> content = reader.readString()
                6 -> progress = reader.readVarint().toInt()
                7 -> ctime = reader.readString()
                8 -> mtime = reader.readString()
                9 -> extra = reader.readString()
                10 -> idStr = reader.readString()
                else -> reader.skipField(wireType)
            }
        }
    } catch (e: Exception) {
        // Any decoding error drops every field read so far.
        return null
    }
    // A message whose command, content and extra are all blank gives null, even when its ids
    // parsed.
    if (!command.isBlank() || !content.isBlank() || !extra.isBlank()) {
        return CommandDanmaku(id, oid, mid, command, content, progress, ctime, mtime, extra, idStr)
    }
    return null
}

fun parseDanmakuElem(data: ByteArray): DanmakuElem? {
    if (data.isEmpty()) {
        return null
    }
    var midHash = ""
    var content = ""
    // These are the defaults when a field is absent: mode 1, font size 25, and colour 16777215,
    // the same value as 0xFFFFFF.
    var mode = 1
    var id = 0L
    var secondaryId = 0L
    var progress = 0
    var weight = 0
    var pool = 0
    var colorStyle = 0
    var displayStyle = 0
    var featured = false
    var fontSize = 25
    var color = 16777215
    try {
        val reader = ProtoReader(data)
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            val wireType = tag and 7
            when (tag ushr 3) {
                1 -> id = reader.readVarint()
                // toInt keeps only the low 32 bits of the varint.
                2 -> progress = reader.readVarint().toInt()
                3 -> mode = reader.readVarint().toInt()
                4 -> fontSize = reader.readVarint().toInt()
                5 -> color = reader.readVarint().toInt()
                6 -> midHash = reader.readString()
                7 -> content = reader.readString()
                9 -> weight = reader.readVarint().toInt()
                11 -> pool = reader.readVarint().toInt()
                15 -> secondaryId = reader.readVarint()
                24 -> colorStyle = reader.readVarint().toInt()
                28 -> displayStyle = reader.readVarint().toInt()
                // Any nonzero varint counts as true.
                29 -> featured = reader.readVarint() != 0L
                // Fields read only to advance past them
                8, 13, 25, 26, 27 -> reader.readVarint()
                10, 12, 22, 23 -> reader.readString()
                else -> reader.skipField(wireType)
            }
        }
    } catch (e: Exception) {
        // A decoding error gives null, which the segment parser then drops.
        Log.w("DanmakuProto", " Parse elem error: " + e.message)
        return null
    }
    return DanmakuElem(
        id, progress, mode, fontSize, color, midHash, content, weight, pool, secondaryId,
        colorStyle, displayStyle, featured
    )
}
