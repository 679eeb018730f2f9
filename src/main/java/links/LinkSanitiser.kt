package links

/** Cleans a clicked link before it is routed: no surrounding whitespace, inner spaces encoded. */
class LinkSanitiser {
    fun sanitise(link: String): String = link.trim().replace(" ", "%20")
}
