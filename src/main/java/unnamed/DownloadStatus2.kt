package unnamed

/** Where the app update's download stands (`AppUpdateDownloadState.status`). */
enum class DownloadStatus2 { IDLE, DOWNLOADING, COMPLETED, ERROR }
