package unnamed

/** States of the pull-to-refresh indicator, from hidden through loading to the collapse after it. */
sealed interface IndicatorMode

object HiddenMode : IndicatorMode

object LoadingMode : IndicatorMode

object ProgressMode : IndicatorMode

object CollapsingMode : IndicatorMode

object Finished : IndicatorMode
