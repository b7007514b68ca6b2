package unnamed

/** What a touch on a dynamic's pictures opens: nothing, the opus detail of a dynamic, or a preview of its images from [PreviewImages.clickedIndex]. */
sealed class MediaSource {
    data object NoMediaSource : MediaSource()

    data class DynamicIdContent(val dynamicId: String) : MediaSource()

    data class PreviewImages(val images: List<String>, val clickedIndex: Int) : MediaSource()
}
