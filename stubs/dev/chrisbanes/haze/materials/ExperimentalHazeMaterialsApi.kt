// Stand-in for haze-materials (dev.chrisbanes.haze.materials), which no registry here serves.
package dev.chrisbanes.haze.materials

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalHazeMaterialsApi
