package app

/** Builds one sub-component of the root graph. */
fun interface SubcomponentFactory<T> {
    fun create(): T
}
