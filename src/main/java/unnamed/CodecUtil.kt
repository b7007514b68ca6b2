/*
 * Gathers unrelated helpers behind one class. Companion functions turn ints into enum constants
 * with a fallback and build ByteString values from Base64, hex, raw bytes or UTF-8 text. Instance
 * methods forward paged requests to RemoteRepository, resolve message info for
 * GeneratedMessageLite subclasses, hand out an already-completed task and rebuild component
 * descriptors. The companion functions share no state, each ByteString factory builds a new
 * object, and both decoders report bad input by returning null rather than throwing.
 */
package unnamed

import com.google.firebase.components.ComponentRegistrar

class CodecUtil : MessageInfoFactory, TaskProvider, PageLoader, PageSource {
    companion object {
        /**
         * Eighteen separate instances, all created when the companion is first initialized.
         */
        val instanceL = CodecUtil()
        val instanceM = CodecUtil()
        val instanceN = CodecUtil()
        val instanceO = CodecUtil()
        val instanceP = CodecUtil()
        val instanceQ = CodecUtil()
        val instanceR = CodecUtil()
        val instanceS = CodecUtil()
        val instanceT = CodecUtil()
        val instanceU = CodecUtil()
        val instanceV = CodecUtil()
        val instanceW = CodecUtil()
        val instanceX = CodecUtil()
        val instanceY = CodecUtil()
        val instanceZ = CodecUtil()
        val instanceAA = CodecUtil()
        val instanceAB = CodecUtil()
        val instanceAC = CodecUtil()

        /**
         * Scans the enum constants in order; a value matching no constant yields HOT rather than
         * null, and forNumberDefault and forNumberStandard follow the same pattern with their own
         * fallbacks.
         */
        fun forNumberHot(value: Int): DanmakuConfig = DanmakuConfig.values().firstOrNull { it.value == value } ?: DanmakuConfig.HOT

        fun decodeBase64(base64: String): ByteString? {
            var limit = base64.length
            // Trailing padding and whitespace are trimmed first, so limit stops at the last data
            // character; whitespace inside the string is skipped by the loop below.
            while (limit > 0 && (base64[limit - 1] == '=' || base64[limit - 1] == '\n' || base64[limit - 1] == '\r' || base64[limit - 1] == ' ' || base64[limit - 1] == '\t')) {
                limit--
            }
            // Sized from the trimmed length, which overcounts when inner whitespace is skipped;
            // the final copyOf cuts the array down to the bytes actually written.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = base64[pos]
                val bits = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                // Each character adds 6 bits. The word is never reset, but only its low 24 bits
                // are read, so older bits shifted higher never reach the output.
                word = (word shl 6) or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // A leftover of 2 characters carries 12 bits and gives one byte; a leftover of 3
            // carries 18 bits and gives two. Example: "TWE=" trims to T=19, W=22, E=4, so word is
            // 79236, shifted to 5071104, which emits 77 and 97, the bytes of "Ma".
            when (inCount % 4) {
                1 -> return null // dangling 6 bits
                2 -> out[outCount++] = ((word shl 12) shr 16).toByte()
                3 -> {
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }
            return when (outCount) {
                out.size -> ByteString(out)
                else -> out.copyOf(outCount)?.let { ByteString(it) }
            }
        }
        fun forNumberDefault(value: Int): AppFontSizePreset = AppFontSizePreset.values().firstOrNull { it.value == value } ?: AppFontSizePreset.DEFAULT
        fun decodeHex(hex: String): ByteString? {
            // An odd length can't form whole bytes, so it is reported and rejected; whether each
            // character is valid is left to SetUtils.hexValue.
            if (hex.length % 2 != 0) {
                ErrorReporter.reportFormatError("Unexpected hex string: $hex")
                return null
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // Each output byte joins the high nibble from the even position with the low
                // nibble from the odd position after it.
                result[i] = ((SetUtils.hexValue(hex[i * 2]) shl 4) + SetUtils.hexValue(hex[i * 2 + 1])).toByte()
            }
            return ByteString(result)
        }

        fun forNumberStandard(value: Int): AppUiScalePreset = AppUiScalePreset.values().firstOrNull { it.value == value } ?: AppUiScalePreset.STANDARD

        fun lookupStatus(value: Int) {
            value
                .let { status -> DanmakuRuntime.values().firstOrNull { it.value == status } }
        }

        fun copyFrom(array: ByteArray): ByteString = array
            .let { byteArr ->
                ByteChecks.checkOffsetAndCount(byteArr.size, 0, byteArr.size)
                ByteString(
                    byteArr.copyOfRange(0, byteArr.size)
                )
            }

        fun fromUtf8(string: String): ByteString = string
            .let { ByteString(it.toByteArray(Charsets.UTF_8)) }
            .also { byteString ->
                byteString.utf8 = string
            }
    }

    suspend fun loadSuspend(page: Int, limit: Long): Result<Any?> = RemoteRepository.loadPage(page, limit)

    override fun isSupported(cls: Class<*>): Boolean = GeneratedMessageLite::class.java.isAssignableFrom(cls)

    /**
     * Only GeneratedMessageLite subclasses are handled: the class's default instance is called
     * through invokeMethod(3, null) and the result is cast. Any exception, including a failed
     * cast, is logged and yields null; any other class is reported as unsupported and also yields
     * null.
     */
    override fun messageInfoFor(cls: Class<*>): RawMessageInfo2? = if (GeneratedMessageLite::class.java.isAssignableFrom(cls)) { try {
        GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite::class.java)).invokeMethod(3, null) as RawMessageInfo2
    } catch (exception: Exception) {
        UnknownFieldThrower.logError("Unable to get message info for ${cls.name}", exception); null
    }
    } else {
        ErrorReporter.reportUnsupported("Unsupported message type: ${cls.name}"); null
    }

    suspend fun searchWeb(page: Int, limit: Long): Result<CollectedFoldersPage> =
        RemoteRepository.fetchWeb(page, 40, limit, "web").map { pagedItems ->
            val itemsList = pagedItems.items
            val totalCount = pagedItems.total
            // With a known total, more pages remain while page * 40 is below it (page 2 of 100: 80
            // < 100, true; page 3: 120 < 100, false). Without a total, a full page of 40 items is
            // taken to mean more remain.
            val hasMoreItems = if (totalCount > 0) page * 40 < totalCount else itemsList.size >= 40
            CollectedFoldersPage(
                items = itemsList,
                hasMore = hasMoreItems
            )
        }

    suspend fun fetchPage(page: Int, limit: Long): Result<Any?> = RemoteRepository.fetchList(page, 56, limit)

    suspend fun fetchAll(limit: Long): Result<Any?> = RemoteRepository.fetchCount(limit)

    /**
     * Ignores the subscriber and always returns a task already completed with true.
     */
    override fun taskFor(subscriber: Any?) = TaskUtils.completedTask(true)

    fun wrapComponents(container: ComponentRegistrar): MutableList<ComponentDescriptor> = container.components.toMutableList().map { safeComponent ->
        val identifier = safeComponent.name ?: return@map safeComponent
        val newFactory = CallbackDispatcher2(identifier, safeComponent, 0)
        ComponentDescriptor(
            identifier,
            safeComponent.providedInterfaces,
            safeComponent.dependencies,
            safeComponent.instantiation,
            safeComponent.type,
            newFactory,
            safeComponent.publishedEvents
        )
    }.toMutableList()
}
