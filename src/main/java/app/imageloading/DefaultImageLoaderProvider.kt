package app.imageloading

object DefaultImageLoaderProvider : (j0.g_2, Int) -> r5.i_2 {
    /**
     * The incoming changed value is unused.
     */
    override fun invoke(composer: j0.g_2, changed: Int): r5.i_2 {
        composer.e(-293004116)
        composer.e(-1690360127)
        val current = composer.C(LocalGlideLoader) as r5.i_2?
        // Fall back to default options when none are provided.
        val options = current ?: r5.i_2()
        // Two M calls balance the two e calls opened above.
        composer.M()
        composer.M()
        return options
    }
}
