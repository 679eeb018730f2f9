package sharingdi

import app.dialogs.ShareItem
import rx.subjects.PublishSubject

/**
 * The one stream of share requests of the process: screens (e.g. the perk redeem view) publish
 * the item to share, and the share buttons take the latest one when tapped.
 */
object ShareItemSubjectHolder {
    @JvmStatic
    val shareItemSubject: PublishSubject<ShareItem> = PublishSubject.create()
}
