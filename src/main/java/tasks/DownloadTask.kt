package tasks

import app.work.UserPhotoDownloader

/**
 * The main-thread step after the user's photo was downloaded and stored (posted by
 * ContentDownloadFunction with kind 2): tells the app, through the downloader's broadcaster, that
 * the photo changed, so the screens showing it load it again (not PhotoBroadcast.Changed, which
 * asks for the download itself).
 */
class DownloadTask(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        (owner as UserPhotoDownloader).broadcaster.sendIntent(android.content.Intent("com.beldevel.USER_PHOTO_CHANGED_EVENT"))
    }
}
