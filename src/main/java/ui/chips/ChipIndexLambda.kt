package ui.chips

/**
 * Key for a chip in the lazy row: the chip's index.
 */
internal object ChipIndexLambda : (Int, String) -> Int {
    override fun invoke(index: Int, item: String): Int {
        // Keys stay unique even when labels repeat, and follow position rather than content.
        return index
    }
}
