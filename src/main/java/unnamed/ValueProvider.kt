/*
 * Produces one value chosen by the index fixed at construction. Most indexes return kotlinx
 * serialization serializers for child properties of response models, or list serializers. Others
 * return initial values from other files, a fresh mutableStateOf(false), or a ByteArray. Index 2
 * is the only case that computes: it joins encoded text and Base64-decodes it using the options in
 * CharsetConfigs.cfg. There, mimeScheme makes decoding skip ignorable symbols, and urlSafe chooses
 * the decode table.
 */
package unnamed

import androidx.compose.foundation.text.AutofillHighlightKt
import androidx.compose.foundation.text.BasicText_androidKt
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt
import androidx.compose.runtime.mutableStateOf
import com.android.purebilibili.core.plugin.js.BiliPaiJsMediaStream
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiIndexData
import com.android.purebilibili.data.model.response.BangumiSearchData
import com.android.purebilibili.data.model.response.BangumiSearchEpisode
import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.BangumiSection
import com.android.purebilibili.data.model.response.BangumiTimelineResponse
import com.android.purebilibili.data.model.response.BangumiVideoInfo
import com.android.purebilibili.data.model.response.BgmMultipleMusicData
import com.android.purebilibili.data.model.response.BgmRecommendListData
import com.android.purebilibili.feature.video.ui.overlay.AspectRatioPanelKt
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class ValueProvider(private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> return AspectRatioPanelKt.initialValue()
            1 -> return AutofillHighlightKt.a()
            2 -> {
                // Base64-decodes the joined text
                val config = CharsetConfigs.cfg
                val text = CoroutineBuilders.joinParts(NoiseTextureHolder.encodedParts, null, 62)
                val length = text.length
                ListBase.checkRangeIndexes(0, length, text.length)
                // The decoder works on bytes in sourceCharset. Each byte is masked with 0xff below
                // so that it indexes the tables as 0 to 255.
                val bytes = text.substring(0, length).toByteArray(CharsetHolder.sourceCharset)
                val end = bytes.size
                val mime = config.mimeScheme
                ListBase.checkRangeIndexes(0, end, bytes.size)
                val decodedSize: Int
                if (end == 0) {
                    decodedSize = 0
                } else {
                    if (end == 1) {
                        throw IllegalArgumentException(
                            "Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: $end"
                        )
                    }
                    // symbolCount sizes the output exactly. In MIME mode a -2 entry (pad) ends the
                    // count and drops everything after it, while any other negative entry is
                    // ignorable and subtracted. Otherwise only one or two trailing '=' are
                    // excluded.
                    var symbolCount: Int
                    if (mime) {
                        symbolCount = end
                        for (pos in 0 until end) {
                            val bits = Base64DecodeTables.standard[bytes[pos].toInt() and 0xff]
                            if (bits < 0) {
                                if (bits == -2) {
                                    symbolCount -= end - pos
                                    break
                                }
                                symbolCount--
                            }
                        }
                    } else if (bytes[end - 1] == '='.code.toByte()) {
                        symbolCount = end - 1
                        if (bytes[end - 2] == '='.code.toByte()) {
                            symbolCount = end - 2
                        }
                    } else {
                        symbolCount = end
                    }
                    // Each symbol holds 6 bits, rounded down to whole bytes: 4 symbols give 24/8 =
                    // 3 bytes, 3 give 18/8 = 2 and 2 give 12/8 = 1.
                    decodedSize = (symbolCount * 6L / 8L).toInt()
                }
                val decoded = ByteArray(decodedSize)
                // Only decoding uses the urlSafe choice. The MIME size scan and skipping always
                // read the standard table.
                val table = if (config.urlSafe) Base64DecodeTables.urlSafe else Base64DecodeTables.standard
                var pos = 0
                var payload = 0
                var outIndex = 0
                // -8 means a new byte starts; other values track the bits still missing
                var bitState = -8
                // bitState cycles as symbols arrive. From -8, a symbol gives shift -2 and writes
                // nothing. The next gives shift 4, writes a byte and moves to -4. Then shift 2
                // writes and moves to -6, and shift 0 writes and returns to -8. So -8, -2, -4 and
                // -6 mean 0, 1, 2 or 3 symbols into a group of four.
                while (true) {
                    val padded: Boolean
                    if (pos < end) {
                        if (bitState == -8) {
                            val last = pos + 3
                            if (last < end) {
                                // Fast path at a group boundary: four symbols are packed into 24
                                // bits and split into three bytes. Any negative table entry makes
                                // the combined word negative, so pad, invalid or ignorable symbols
                                // fall through to the one-symbol path.
                                val word = (table[bytes[pos].toInt() and 0xff] shl 18) or
                                        (table[bytes[pos + 1].toInt() and 0xff] shl 12) or
                                        (table[bytes[pos + 2].toInt() and 0xff] shl 6) or
                                        table[bytes[last].toInt() and 0xff]
                                if (word >= 0) {
                                    decoded[outIndex] = (word shr 16).toByte()
                                    decoded[outIndex + 1] = (word shr 8).toByte()
                                    decoded[outIndex + 2] = word.toByte()
                                    outIndex += 3
                                    pos += 4
                                    continue
                                }
                            }
                        }
                        val symbol = bytes[pos].toInt() and 0xff
                        val bits = table[symbol]
                        if (bits >= 0) {
                            pos++
                            payload = (payload shl 6) or bits
                            val shift = bitState + 6
                            if (shift >= 0) {
                                decoded[outIndex] = (payload ushr shift).toByte()
                                // Keeps only the low shift bits not yet written, so payload holds
                                // just the pending bits.
                                payload = payload and ((1 shl shift) - 1)
                                bitState -= 2
                                outIndex++
                                continue
                            }
                            bitState = shift
                            continue
                        }
                        // A negative entry other than -2 is an invalid symbol. It is skipped in
                        // MIME mode and rejected otherwise.
                        if (bits != -2) {
                            if (mime) {
                                pos++
                                continue
                            }
                            throw IllegalArgumentException(
                                "Invalid symbol '" + symbol.toChar() + "'(" + symbol.toString(8) + ") at index " + pos
                            )
                        }
                        // Pad handling depends on the group position. At -8 no data precedes the
                        // pad. At -6 one pad completes the group. At -4 a second '=' must follow,
                        // with ignorable symbols allowed between them in MIME mode. At -2 the pad
                        // is consumed, but the check below rejects the lone symbol.
                        if (bitState == -8) {
                            throw IllegalArgumentException("Redundant pad character at index $pos")
                        }
                        if (bitState != -6) {
                            if (bitState == -4) {
                                pos++
                                if (mime) {
                                    while (pos < end) {
                                        if (Base64DecodeTables.standard[bytes[pos].toInt() and 0xff] != -1) {
                                            break
                                        }
                                        pos++
                                    }
                                }
                                if (pos == end || bytes[pos] != '='.code.toByte()) {
                                    throw IllegalArgumentException("Missing one pad character at index $pos")
                                }
                                pos++
                            } else {
                                if (bitState != -2) {
                                    throw IllegalStateException("Unreachable")
                                }
                                pos++
                            }
                        } else {
                            pos++
                        }
                        padded = true
                    } else {
                        padded = false
                    }
                    // Reached at the end of input or after padding. A single leftover symbol
                    // cannot form a byte.
                    if (bitState == -2) {
                        throw IllegalArgumentException("The last unit of input does not have enough bits")
                    }
                    // Input that ends mid-group without '=' is rejected.
                    if (bitState != -8 && !padded) {
                        throw IllegalArgumentException(
                            "The padding option is set to PRESENT, but the input is not properly padded"
                        )
                    }
                    // For example, "QR==" gives payload 16 shl 6 or 17 = 1041, writes 1041 ushr 4
                    // = 65 and leaves 1041 and 15 = 1, so it is rejected.
                    if (payload != 0) {
                        throw IllegalArgumentException("The pad bits must be zeros")
                    }
                    if (mime) {
                        while (pos < end) {
                            if (Base64DecodeTables.standard[bytes[pos].toInt() and 0xff] != -1) {
                                break
                            }
                            pos++
                        }
                    }
                    // Success needs all input consumed, and the written count must equal the size
                    // computed up front.
                    if (pos >= end) {
                        check(outIndex == decodedSize)
                        return decoded
                    }
                    // Any symbol after the padding is an error, and the message reports pos - 1 as
                    // its index.
                    val symbol = bytes[pos].toInt() and 0xff
                    throw IllegalArgumentException(
                        "Symbol '" + symbol.toChar() + "'(" + symbol.toString(8) + ") at index " + (pos - 1) +
                                " is prohibited after the pad character"
                    )
                }
            }
            3 -> return BangumiDetail.thirdChildSerializer()
            4 -> return BangumiDetail.fourthChildSerializer()
            5 -> return BangumiDetail.fifthChildSerializer()
            6 -> return BangumiDetail.secondChildSerializer()
            7 -> return BangumiDetail.firstChildSerializer()
            8 -> return BangumiIndexData.childSerializer()
            // Each call creates a new MutableState, so separate calls never share one.
            9 -> return mutableStateOf(false)
            10 -> return BangumiSearchData.childSerializer()
            11 -> return BangumiSearchEpisode.childSerializer()
            12 -> return BangumiSearchItem.firstChildSerializer()
            13 -> return BangumiSearchItem.secondChildSerializer()
            14 -> return BangumiSection.childSerializer()
            15 -> return BangumiTimelineResponse.childSerializer()
            16 -> return BangumiVideoInfo.thirdChildSerializer()
            17 -> return BangumiVideoInfo.firstChildSerializer()
            18 -> return BangumiVideoInfo.fifthChildSerializer()
            19 -> return BangumiVideoInfo.fourthChildSerializer()
            20 -> return BangumiVideoInfo.secondChildSerializer()
            21 -> return BasicEdgeToEdgeDialog_androidKt.e()
            22 -> return BasicText_androidKt.c()
            23 -> return BgmMultipleMusicData.childSerializer()
            24 -> return BgmRecommendListData.childSerializer()
            // Indexes 25 to 28 return a list-of-strings serializer. Any index not matched above,
            // including negative ones, returns a list serializer of BiliPaiJsMediaStream.
            25, 26, 27, 28 -> return ListSerializer(String.serializer())
            else -> return ListSerializer(BiliPaiJsMediaStream.serializer())
        }
    }
}
