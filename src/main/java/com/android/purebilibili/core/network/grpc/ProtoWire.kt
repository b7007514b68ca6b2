package com.android.purebilibili.core.network.grpc

import java.io.ByteArrayOutputStream

/**
 * The protobuf wire format, as far as the gRPC calls need it: encode fields into a message, and
 * split a message into its fields (varint, 64-bit, length-delimited and 32-bit).
 */
object ProtoWire {
    const val VARINT = 0
    const val FIXED64 = 1
    const val LENGTH_DELIMITED = 2
    const val FIXED32 = 5

    /** One decoded field: [varint] holds the number of VARINT / FIXED64 / FIXED32 fields, [bytes] the payload of the rest. */
    class Field(val number: Int, val wireType: Int, val varint: Long = 0L, val bytes: ByteArray = ByteArray(0))

    fun parseFields(data: ByteArray): List<Field> {
        val fields = ArrayList<Field>()
        var pos = 0
        fun readVarint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                if (pos >= data.size) throw IllegalArgumentException("truncated varint")
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
                if (shift >= 64) throw IllegalArgumentException("malformed varint")
            }
        }
        fun readFixed(size: Int): Long {
            if (pos + size > data.size) throw IllegalArgumentException("truncated fixed field")
            var value = 0L
            for (i in 0 until size) value = value or ((data[pos + i].toLong() and 0xff) shl (8 * i))
            pos += size
            return value
        }
        while (pos < data.size) {
            val tag = readVarint()
            val number = (tag ushr 3).toInt()
            when (val type = (tag and 7).toInt()) {
                VARINT -> fields += Field(number, type, varint = readVarint())
                FIXED64 -> fields += Field(number, type, varint = readFixed(8))
                FIXED32 -> fields += Field(number, type, varint = readFixed(4))
                LENGTH_DELIMITED -> {
                    val length = readVarint().toInt()
                    if (length < 0 || pos + length > data.size) throw IllegalArgumentException("truncated field $number")
                    fields += Field(number, type, bytes = data.copyOfRange(pos, pos + length))
                    pos += length
                }
                else -> throw IllegalArgumentException("unsupported wire type $type")
            }
        }
        return fields
    }

    /** The UTF-8 text of a length-delimited field; "" for a missing field. */
    fun stringValue(field: Field?): String = field?.bytes?.toString(Charsets.UTF_8).orEmpty()

    /** A double (64-bit) or float (32-bit) field as a double; 0.0 for other kinds. */
    fun doubleValue(field: Field?): Double = when (field?.wireType) {
        FIXED64 -> Double.fromBits(field.varint)
        FIXED32 -> Float.fromBits(field.varint.toInt()).toDouble()
        else -> 0.0
    }

    private fun tag(number: Int, type: Int): ByteArray = varint(((number shl 3) or type).toLong())

    private fun varint(value: Long): ByteArray {
        val out = ByteArrayOutputStream()
        var v = value
        while (v and 0x7fL.inv() != 0L) {
            out.write(((v and 0x7f) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
        return out.toByteArray()
    }

    fun int64(number: Int, value: Long): ByteArray = tag(number, VARINT) + varint(value)

    /** Negative values take ten bytes, as protobuf sign-extends int32 to 64 bits. */
    fun int32(number: Int, value: Int): ByteArray = int64(number, value.toLong())

    fun bool(number: Int, value: Boolean): ByteArray = int64(number, if (value) 1L else 0L)

    fun bytes(number: Int, value: ByteArray): ByteArray = tag(number, LENGTH_DELIMITED) + varint(value.size.toLong()) + value

    fun string(number: Int, value: String): ByteArray = bytes(number, value.toByteArray(Charsets.UTF_8))

    /** Concatenated fields form a message. */
    fun message(vararg fields: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        fields.forEach { out.write(it) }
        return out.toByteArray()
    }
}
