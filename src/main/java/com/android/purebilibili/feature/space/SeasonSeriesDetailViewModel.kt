package com.android.purebilibili.feature.space

import androidx.lifecycle.ViewModel

/** A collection's or series' videos on the common list screen; its loaders (`FetchSeasonArchivesContinuation` ...) are still out. */
class SeasonSeriesDetailViewModel : ViewModel()
