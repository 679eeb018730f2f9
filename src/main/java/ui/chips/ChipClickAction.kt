package ui.chips

/**
 * Invokes the selection callback with the index of the clicked chip.
 */
internal class ChipClickAction(private val onClick: (Int) -> Unit, private val index: Int) :
    () -> Unit {
    /**
     * The index is fixed at construction, so each click reports that position.
     */
    override fun invoke(): Unit = onClick(index)
}
