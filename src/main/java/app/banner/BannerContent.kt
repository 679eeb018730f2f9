/*
 * Models a discovery banner's content as a sealed type holding an image model and optional title,
 * body, button text and link. The image-and-button subclass uses the two-argument constructor, and
 * the titled subclass passes null for the link.
 */
package app.banner

sealed class UDDiscoveryBannerContent(
    val imageModel: Any,
    val title: String?,
    val body: String?,
    val buttonText: String?,
    val linkUrl: String?
) {

    /**
     * Leaves title, body and link null and keeps only the image and button text.
     */
    constructor(imageModel: Any, buttonText: String?) : this(
        imageModel = imageModel,
        title = null,
        body = null,
        buttonText = buttonText,
        linkUrl = null
    )

    class ImageButtonContent(
        imageModel: Any,
        buttonText: String
    ) : UDDiscoveryBannerContent(
        imageModel = imageModel,
        buttonText = buttonText
    )

    class TitledContent(
        buttonText: String,
        imageModel: Any,
        title: String?,
        body: String?,
    ) : UDDiscoveryBannerContent(
        imageModel = imageModel,
        title = title,
        body = body,
        buttonText = buttonText,
        linkUrl = null
    )
}
