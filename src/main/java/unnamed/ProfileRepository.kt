/*
 * Resolves lyrics for a video id through a fallback chain and caches what it finds. resolve tries
 * the stored document, then the text passed in cid parsed as a Bilibili-kind document, then a
 * timed search. loadSource fetches one chosen candidate from its matching source, and fetchList
 * returns search candidates. Each document that gets saved is stored under bvid, and the ones
 * built here are stamped with the current time.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class ProfileRepository(
    private val sources: List<SourceEntry>,
    private val repository: Api,
) {

    /**
     * Supplies the wall-clock milliseconds written into fetchedAtMs.
     */
    private val timeoutProvider: () -> Long = { System.currentTimeMillis() }

    private val primaryTimeoutMs: Long = 5000L

    private val fallbackTimeoutMs: Long = 6000L

    suspend fun resolve(
        bvid: String,
        query: SearchQuery?,
        cid: String?,
        overwriteOthers: Boolean,
    ): LyricSearchResult {
        // The stored document is only used when no refresh is forced.
        if (!overwriteOthers) {
            // The cache read runs on the IO dispatcher; a null result falls through to the later
            // steps.
            val cached = withContext(Dispatchers.IO) { repository.loadCached(bvid) }
            if (cached != null) {
                return LyricResult(cached)
            }
        }
        // A blank cid is treated as absent.
        val nullIfBlank = cid?.takeUnless { it.isBlank() }
        if (nullIfBlank != null) {
            val parse = parseLyricDocument(nullIfBlank, null, null, LyricSourceKind.BILIBILI)
                .takeUnless { it.lines.isEmpty() }
            // A parse with no lines becomes null here, and resolve moves on to the search.
            if (parse != null) {
                val document = parse.copy(fetchedAtMs = timeoutProvider())
                repository.save(bvid, document)
                return LyricResult(document)
            }
        }
        // If the search takes longer than 6000 ms the result is null and resolve returns
        // LyricLoadFailed; results other than LyricResult are returned without being saved.
        val searched = withTimeoutOrNull(fallbackTimeoutMs) { repository.findLyrics(query) }
        if (searched is LyricResult) {
            repository.save(bvid, searched.document)
        }
        return searched ?: LyricLoadFailed
    }

    suspend fun loadSource(
        bvid: String,
        cid: LyricCandidate,
    ): LyricSearchResult {
        val encoded = sources.firstOrNull { it.source == cid.source } ?: return NoSourceResult
        // Any exception, including the 5000 ms timeout, and a null load result all end in
        // LyricLoadFailed.
        val result = runCatching {
            withTimeout(primaryTimeoutMs) { encoded.load(cid) }
        }.getOrNull() ?: return LyricLoadFailed
        val parse = parseLyricDocument(result.primary, result.translation, result.romanization, cid.source)
        // The candidate's duration replaces the parsed one and the offset is reset to 0; an empty
        // document is reported as NoSourceResult and is not saved.
        val selectedDocument = parse.copy(durationMs = cid.durationMs, offsetMs = 0L, fetchedAtMs = timeoutProvider())
        if (selectedDocument.lines.isEmpty()) {
            return NoSourceResult
        }
        repository.save(bvid, selectedDocument)
        return LyricResult(selectedDocument)
    }

    suspend fun fetchList(
        query: SearchQuery?,
    ): List<LyricCandidate> {
        // A timeout or a null search result gives an empty list.
        val searchBilibili = withTimeoutOrNull(fallbackTimeoutMs) { repository.search(query) } ?: return emptyList()
        return searchBilibili
    }
}
