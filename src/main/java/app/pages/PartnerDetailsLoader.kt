package app.pages

import com.beldevel.san.content.models.PageRequest

/**
 * File-private; only code in this file can call it.
 */
private suspend fun ContentManager.partnerDetailsLoader(
    args: List<String>,
    pageRequest: PageRequest
) = args.toTypedArray().let { ids ->
    if (pageRequest is PageRequest.Partner || ids.size == 1)
        partnerRequestManager.loadByIds(*ids)
    else partnerRequestManager.loadAll()
}
