package unnamed

/**
 * Reads protobuf wire format from a byte array, one value at a time: the danmaku parsers read a
 * tag with [readVarint], then the field's value, or pass the wire type to [skipField].
 * Reading past the end throws [IllegalStateException].
 */
class ProtoReader(private val data: ByteArray) {
    private var pos = 0

    fun isAtEnd(): Boolean = pos >= data.size

    private fun next(): Int {
        check(pos < data.size) { "Truncated protobuf message" }
        return data[pos++].toInt() and 0xFF
    }

    /** A base-128 varint, least significant group first, up to 64 bits. */
    fun readVarint(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            val b = next()
            result = result or ((b and 0x7F).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        throw IllegalStateException("Malformed varint")
    }

    private fun readFixed(size: Int): Long {
        var result = 0L
        for (i in 0 until size) result = result or (next().toLong() shl (8 * i))
        return result
    }

    /** A length-delimited field: its length as a varint, then that many bytes. */
    fun readBytes(): ByteArray {
        val length = readVarint().toInt()
        check(length >= 0 && length <= data.size - pos) { "Truncated protobuf message" }
        return data.copyOfRange(pos, pos + length).also { pos += length }
    }

    fun readString(): String = readBytes().toString(Charsets.UTF_8)

    /** A 32-bit little-endian float (wire type 5). */
    fun readFloat(): Float = java.lang.Float.intBitsToFloat(readFixed(4).toInt())

    /** Skips one value of the given wire type: 0 varint, 1 fixed64, 2 length-delimited, 5 fixed32. */
    fun skipField(wireType: Int) {
        when (wireType) {
            0 -> readVarint()
            1 -> readFixed(8)
            2 -> readBytes()
            5 -> readFixed(4)
            else -> throw IllegalStateException("Unsupported wire type $wireType")
        }
    }
}
