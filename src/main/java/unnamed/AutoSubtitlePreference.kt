package unnamed

/** Whether subtitles switch on by themselves when a video opens. */
enum class AutoSubtitlePreference {
    OFF,
    ON,
    WITHOUT_AI,
    AUTO
}
