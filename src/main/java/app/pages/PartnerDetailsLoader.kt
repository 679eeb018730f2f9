/*
 * Loads partners for a page. A Partner request or a single id fetches only the given ids, and
 * anything else fetches all partners.
 */
package app.pages

import com.beldevel.san.content.models.PageRequest

/**
 * One of the page loaders that transformPostsToCellsContinuation starts.
 */
internal suspend fun ContentManager.partnerDetailsLoader(
    args: List<String>,
    pageRequest: PageRequest
) = args.toTypedArray().let { ids ->
    if (pageRequest is PageRequest.Partner || ids.size == 1)
        partnerRequestManager.getPartners(ids)
    else partnerRequestManager.getAllPartners()
}
