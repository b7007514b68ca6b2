/*
 * Loads a space's supplemental data (seasons and series lists, archives and articles)
 * concurrently, fetches previews for collections that lack one, and merges everything into the
 * current Success state. The three list fetches start together; preview fetches can start only
 * once the seasons/series result arrives. State is written only if this load still matches the
 * active mid and generation. Any failure other than cancellation is logged and leaves state
 * unchanged.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.SeasonsSeriesData
import com.android.purebilibili.feature.space.SpaceViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

suspend fun SpaceViewModel.loadSpaceSupplemental(mid: Long, loadGeneration: Long) {
    supervisorScope<Unit> {
        try {
            val seasonsDeferred = async { fetchSeasonsSeriesList(mid) }
            val seriesDeferred = async { fetchSpaceArchives(mid) }
            val archivesDeferred = async { fetchSpaceArticles(mid) }

            // Seasons are awaited first because the preview work depends on them, while the other
            // two fetches keep running.
            val seasonsSeries: SeasonsSeriesData? = seasonsDeferred.await()
            // A null response or missing items_lists gives empty lists, so no previews are
            // requested.
            val seasonsList = seasonsSeries?.items_lists?.seasons_list.orEmpty()
            val seriesList = seasonsSeries?.items_lists?.series_list.orEmpty()
            val archivesResponse = seriesDeferred.await()
            val articlesResponse = archivesDeferred.await()

            val existingSeasons = seasonPreviewMapOf(seasonsList)
            val existingSeries = seriesPreviewMapOf(seriesList)
            val seasonsReturned = seasonsList.size
            val seriesReturned = seriesList.size

            // Only fetch previews for collections that don't already carry one
            val seasonCandidates = seasonsList.take(collectionPreviewLimit)
            // Only the first collectionPreviewLimit entries are considered. With a limit of 3 and
            // 5 seasons, one of which already has a preview, 2 fetches start.
            val missingSeasons = seasonCandidates.filter { season ->
                !existingSeasons.containsKey(season.meta.season_id)
            }
            // Keyed by season_id, so a duplicate id keeps only the last deferred.
            val seasonPreviewDeferred = missingSeasons
                .associate { season ->
                    season.meta.season_id to async { fetchSeasonPreview(mid, season) }
                }

            val seriesCandidates = seriesList.take(collectionPreviewLimit)
            val missingSeries = seriesCandidates.filter { series ->
                !existingSeries.containsKey(series.meta.series_id)
            }
            val seriesPreviewDeferred = missingSeries
                .associate { series ->
                    series.meta.series_id to async { fetchSeriesPreview(mid, series) }
                }

            // Empty fetched previews are dropped before being added to the existing ones.
            val seasonPreview = seasonPreviewDeferred.mapValues { (_, deferred) -> deferred.await() }
                .filterValues { it.isNotEmpty() }
            val mergedSeasonPreview = existingSeasons + seasonPreview

            val seriesPreview = seriesPreviewDeferred.mapValues { (_, deferred) -> deferred.await() }
                .filterValues { it.isNotEmpty() }
            val mergedSeriesPreview = existingSeries + seriesPreview

            // Keeps a stale load from overwriting state for a newer space or generation.
            if (isActiveSpaceLoad(mid, currentMid, loadGeneration, activeSpaceLoadGeneration)) {
                // If the state is no longer Success, the fetched data is discarded.
                val current = _uiState.value as? SpaceUiState.Success ?: return@supervisorScope
                _uiState.value = withSupplementalData(
                    current,
                    seasonsList,
                    seriesList,
                    archivesResponse,
                    articlesResponse,
                    mergedSeasonPreview,
                    mergedSeriesPreview
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being logged as an error.
            throw e
        } catch (e: Exception) {
            Log.e("SpaceVM", "loadSpaceSupplemental error: ${e.message}", e)
        }
    }
}
