/*
 * Presenter contract for loading partner inbox items and reporting full or empty results through
 * Callbacks.
 */
package garraria

import com.beldevel.san.inbox.models.InboxItem

interface GarraRiaPresenter {

    fun attach()
    fun dispose()
    fun setCallbacks(callbacks: Callbacks)
    fun loadPartners()

    interface Callbacks {
        fun onPartnerListLoaded(list: List<InboxItem>)
        fun onEmptyPartnerListLoaded()
    }
}
