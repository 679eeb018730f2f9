package app.pages

object OptionalPresentFilter : xr.e_2<Any?, Boolean> {
    /**
     * Any non-null value passes; null is filtered out.
     */
    override fun call(t: Any?) = t != null
}
