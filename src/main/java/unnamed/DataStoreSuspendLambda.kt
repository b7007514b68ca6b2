/*
 * Suspend helpers for a file-backed data store: one loads the current value and version, one
 * applies a transform and checks that the old value was not changed in place, and one writes
 * serialized bytes to a file and syncs them to disk.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * On CorruptionException the holder keeps its earlier value, which is written back; the number
 * that write returns becomes the version.
 */
internal suspend fun <T : Any?> loadIntRef(
    holder: ValueHolder<T>,
    data: DataStoreData<T>,
    ref: IntHolder,
) {
    try {
        holder.value = data.readData()
        ref.value = data.versionCounter().currentVersion()
    } catch (_: CorruptionException) {
        ref.value = data.writeData(holder.value, true)
    }
}

internal suspend fun <T : Any?> updateData(
    data: DataStoreData<T>,
    context: CoroutineContext,
    transform: suspend (T) -> T,
): T {
    val messageInfo = data.readState(true)
    val value = withContext(context) {
        transform(messageInfo.value)
    }
    // A null value hashes to 0. If the transform mutated the old object in place, its hash no
    // longer matches the stored valueHash.
    val code = messageInfo.value?.hashCode() ?: 0
    val mutateInfo = messageInfo.valueHash
    if (code != mutateInfo) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // An equal result skips the write.
    if (messageInfo.value != value) {
        data.writeData(value, true)
    }
    return value
}

internal suspend fun writeAtomically(
    source: FileSource,
    payload: Any?
) {
    val file = source.file
    try {
        FileOutputStream(file).use { out ->
            source.serializer.writeTo(payload, FileStreamWrapper(out))
            // The sync runs before use closes the stream, so the bytes reach the disk first.
            out.fd.sync()
        }
    } catch (e: Exception) {
        // Only FileNotFoundException is wrapped, together with the parent directory path; other
        // exceptions are rethrown unchanged.
        val finalException = if (e is FileNotFoundException) {
            ArrayUtils.wrapFileNotFound(file.parent, e)
        } else {
            e
        }
        throw finalException
    }
}
