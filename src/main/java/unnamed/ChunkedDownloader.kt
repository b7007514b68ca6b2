/*
 * Fetches a remote file over HTTP with OkHttp and resumes from bytes already saved on disk.
 * downloadChunk fills one byte range into its own .chunk file, appending after what that file
 * already holds, and fails unless the file ends at the exact chunk size; callers pass in a shared
 * AtomicLong for combined progress. download streams the whole body into a sibling .part file,
 * choosing to finish at once, resume with an open-ended Range, or start over, and moves the .part
 * onto the target only after the expected length arrives. Both read loops poll the cancellation
 * callback before every read, so that callback has to throw to stop a transfer.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds only the OkHttp client; every call builds its own request, streams and files, so
 * per-download state lives in the arguments and on disk.
 */
class ChunkedDownloader(val client: OkHttpClient) {

    /**
     * 下载单个分片到对应的 .chunk 文件，已有部分时从断点续传。
     */
    fun downloadChunk(
        source: CacheSource,
        file: File,
        chunk: ChunkSpec,
        totalBytes: Long,
        downloaded: AtomicLong,
        checkCancelled: () -> Unit,
        onProgress: (Long, Long) -> Unit
    ) {
        val partFile = chunkFile(file, chunk.index)
        var existing = if (partFile.exists()) partFile.length() else 0L
        // A chunk file longer than its range cannot be a valid prefix, so it is deleted and the
        // chunk restarts from its first byte.
        if (existing > chunk.size()) {
            partFile.delete()
            existing = 0L
        }
        // A full chunk makes no request, and progress is reported with the shared counter
        // unchanged, so this call adds nothing for those bytes.
        if (existing >= chunk.size()) {
            onProgress(downloaded.get(), totalBytes)
            return
        }
        // Resumes right after the saved bytes, and the header end is inclusive: a chunk 1000..1999
        // with 300 bytes saved requests bytes=1300-1999.
        val rangeStart = chunk.start + existing
        val builder = buildRequest(source).get()
        client.newCall(builder.header("Range", "bytes=$rangeStart-${chunk.end}").build()).execute().use { resp ->
            val code = resp.code
            val contentRange = resp.header("Content-Range")
            // ChunkResponseCheck gets the status, requested range and Content-Range; a rejection
            // throws before anything is written, leaving the chunk file as it was.
            if (!ChunkResponseCheck.matches(code, rangeStart, chunk.end, contentRange)) {
                throw IOException("分片响应不匹配: HTTP ${resp.code}")
            }
            val body = resp.body
            // Appends only when bytes were kept; otherwise the file is truncated.
            FileOutputStream(partFile, existing > 0L).use { out ->
                body.byteStream().use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        checkCancelled()
                        val n = input.read(buf)
                        if (n == -1) break
                        out.write(buf, 0, n)
                        // addAndGet on the shared AtomicLong lets several chunk downloads add into
                        // one running total.
                        onProgress(downloaded.addAndGet(n.toLong()), totalBytes)
                    }
                }
            }
            // A body that ended early throws here, and the partial chunk file stays on disk for
            // the next resume.
            verifyComplete(partFile, chunk.size())
        }
    }

    @Throws(IOException::class)
    fun download(
        source: CacheSource,
        probe: DownloadRangeProbe,
        checkCancelled: SwitchableStringLambda,
        onProgress: SummaryLambda
    ): HttpDownloadAssetResult {
        val target = source.file
        val tmp = File(target.parentFile, target.name + ".part")

        val existing = if (tmp.exists()) tmp.length() else 0L
        val rangeStartBytes = existing.coerceAtLeast(0L)
        val totalBytes = probe.totalBytes.coerceAtLeast(0L)

        // With total 5000: a .part of 5000 or more is complete, a .part of 2000 resumes at 2000 if
        // ranges are supported, anything else starts at zero; an unknown total (0) never counts as
        // complete.
        val plan = if (totalBytes > 0 && rangeStartBytes >= totalBytes) {
            ResumableDownloadPlan(
                canResume = false,
                rangeStartBytes = totalBytes,
                initialDownloadedBytes = totalBytes,
                totalBytes = totalBytes,
                alreadyComplete = true
            )
        } else if (probe.supportsRanges && rangeStartBytes > 0) {
            ResumableDownloadPlan(
                canResume = true,
                rangeStartBytes = rangeStartBytes,
                initialDownloadedBytes = rangeStartBytes,
                totalBytes = totalBytes,
                alreadyComplete = false
            )
        } else {
            ResumableDownloadPlan(
                canResume = false,
                rangeStartBytes = 0L,
                initialDownloadedBytes = 0L,
                totalBytes = totalBytes,
                alreadyComplete = false
            )
        }

        if (plan.alreadyComplete) {
            // Finishing needs no request: the .part is moved into place and progress jumps
            // straight to the total.
            moveReplacing(tmp, target)
            onProgress(plan.totalBytes, plan.totalBytes)
            return HttpDownloadAssetResult(
                downloadedBytes = plan.totalBytes,
                totalBytes = plan.totalBytes,
                attemptsUsed = 1
            )
        }

        if (!plan.canResume && tmp.exists()) {
            tmp.delete()
        }

        val requestBuilder = Request.Builder().url(source.url).get()
        for ((key, value) in source.headers) {
            requestBuilder.header(key, value)
        }
        // Open-ended range, so the server sends from the saved offset to the end.
        if (plan.canResume) {
            requestBuilder.header("Range", "bytes=${plan.rangeStartBytes}-")
        }

        return client.newCall(requestBuilder.build()).execute().use { resp ->
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            // A reply other than 206 to a Range request is not the expected tail, so the .part is
            // dropped and download reruns with ranges marked unsupported; that call takes the
            // fresh plan, so this retry happens once, and returning through use closes this
            // response.
            if (plan.canResume && resp.code != 206) {
                tmp.delete()
                return download(
                    source = source,
                    probe = DownloadRangeProbe(probe.totalBytes, false),
                    checkCancelled = checkCancelled,
                    onProgress = onProgress
                )
            }

            val body = resp.body
            // Uses the probed total if known, else Content-Length plus saved bytes: resuming at
            // 2000 with 3000 remaining gives 5000; an unknown length gives 0, which turns off the
            // completeness check.
            val expected = if (probe.totalBytes > 0) {
                probe.totalBytes
            } else {
                val contentLength = body.contentLength()
                if (contentLength > 0) contentLength + plan.initialDownloadedBytes else 0L
            }
            var transferred = plan.initialDownloadedBytes
            onProgress(transferred, expected)
            FileOutputStream(tmp, plan.canResume).use { out ->
                body.byteStream().use { input ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        checkCancelled()
                        val n = input.read(buf)
                        if (n == -1) break
                        out.write(buf, 0, n)
                        transferred += n
                        onProgress(transferred, expected)
                    }
                }
            }
            // A shortfall throws and keeps the .part for a later resume; the target is replaced
            // only after a full transfer.
            if (expected > 0 && transferred < expected) {
                throw IOException("下载未完成: $transferred/$expected")
            }
            moveReplacing(tmp, target)
            HttpDownloadAssetResult(
                downloadedBytes = transferred,
                totalBytes = expected,
                attemptsUsed = 1
            )
        }
    }

    companion object {
        @JvmStatic
        fun buildRequest(source: CacheSource): Request.Builder {
            // header() replaces any earlier value of the same name, so a repeated key keeps its
            // last value; no method is set here, and callers add get() themselves.
            val builder = Request.Builder()
                .url(source.url)
            for ((key, value) in source.headers) {
                builder.header(key, value)
            }
            return builder
        }

        /**
         * 返回第 [chunkIndex] 个分片对应的临时文件。
         */
        @JvmStatic
        fun chunkFile(file: File, chunkIndex: Int): File {
            // For example, video.mp4 with index 3 gives video.mp4.chunk3 in the same directory.
            return File(file.parentFile, "${file.name}.chunk$chunkIndex")
        }

        /**
         * 把 [src] 移到 [target]：先删除已存在的目标文件，重命名失败时改为复制后删除源文件。
         */
        @JvmStatic
        fun moveReplacing(src: File, target: File) {
            // File.renameTo may fail while the destination exists, so the target goes first; if
            // renaming still fails, copy then delete reaches the same end state.
            if (target.exists()) {
                target.delete()
            }
            if (!src.renameTo(target)) {
                FileCopier.copy(src, target)
                src.delete()
            }
        }

        /**
         * 分片文件长度与预期不一致时抛出 IOException，表示分片下载未完成。
         */
        @JvmStatic
        @Throws(IOException::class)
        fun verifyComplete(tmp: File, totalBytes: Long) {
            // A missing file counts as length 0, and only an exact match passes, so short and
            // oversized chunks both throw.
            val length = if (tmp.exists()) tmp.length() else 0L
            if (length != totalBytes) {
                throw IOException("分片下载未完成: ${tmp.name} $length/$totalBytes")
            }
        }
    }
}
