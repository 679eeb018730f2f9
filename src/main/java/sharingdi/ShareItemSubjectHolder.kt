package sharingdi

import app.dialogs.ShareItem
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * The one stream of share requests of the process: screens (e.g. the perk redeem view) publish
 * the item to share, and the share buttons take the latest one when tapped.
 */
object ShareItemSubjectHolder {
    @JvmStatic
    val shareItemSubject: PublishSubject<ShareItem> = PublishSubject.create()

    /** The latest item published on [shareItemSubject], replayed to a share button tapped after it was published. */
    @JvmStatic
    val latestShareItem: BehaviorSubject<ShareItem> = BehaviorSubject.create<ShareItem>().also { shareItemSubject.subscribe(it) }
}
