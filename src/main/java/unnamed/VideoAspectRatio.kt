package unnamed

/** How the picture fills the player: the stream's own shape, cropped to fill, or a fixed ratio. */
enum class VideoAspectRatio { FIT, FILL, RATIO_16_9, RATIO_4_3 }
