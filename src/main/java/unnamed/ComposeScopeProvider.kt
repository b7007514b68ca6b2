package unnamed

/** The device profile of a window width: a tablet from the medium width on, whose wider grids move in full. */
object ComposeScopeProvider {
    @JvmStatic
    fun profileFor(widthSizeClass: WindowSizeClass): DeviceUiProfile =
        DeviceUiProfile(widthSizeClass, widthSizeClass != WindowSizeClass.Compact, DensityLevel.Normal)
}
