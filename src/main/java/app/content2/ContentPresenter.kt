package app.content2

import app.auth.ErrorAndContentHandler
import app.login.LoginContentMapper
import app.login.ResponseFunction
import app.rx.RxDisposables
import app.sync.ModelListSync
import com.beldevel.content.models.ContentResult
import yr.r0_2

class ContentPresenter {

    var listener: ContentStateListener? = null
    var refreshListener: ContentRefreshListener? = null
    var filter: ContentFilter? = null

    /**
     * Bus results are forwarded here, and the second chain subscribes to this subject.
     */
    val subject = ks.b_2.b0<ContentResult>()
    val disposables: ls.b_2 = ls.b_2()

    /**
     * Each call adds two more subscriptions; calling twice duplicates delivery until dispose.
     */
    fun subscribe() {
        RxDisposables.add(
                disposables,
                ContentEventBus.subject
                        .P(`is`.a_2.a())
                        .C(`is`.a_2.a())
                        .K(subject)
        )

        RxDisposables.add(
                disposables,
                subject.q(LoginContentMapper(this, 3))
                        .y(r0_2(`is`.a_2.c()))
                        .t(ResponseFunction)
                        .C(wr.a_2.a())
                        .N(ErrorAndContentHandler(this, 1), ModelListSync)
        )

    }

    /**
     * Releases every subscription added by subscribe.
     */
    fun dispose() = disposables.b()

    interface ContentStateListener {

        fun onSuccess()
        fun onError2()
    }

    interface ContentRefreshListener {

        fun onRefresh()
    }

    interface ContentFilter {

        fun test(result: ContentResult): Boolean
    }
}
