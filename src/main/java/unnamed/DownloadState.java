/*
 * Four states: not started, in progress, and two end states.
 */
package unnamed;

/**
 * 下载状态
 */
public enum DownloadState {
    IDLE,
    DOWNLOADING,
    COMPLETED,
    FAILED
}
