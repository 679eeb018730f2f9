/*
 * Chooses one of several Rx mappings by an integer type and applies it to the emitted value with a
 * captured target. The mappings cover a raw login response, photo errors, a chooser intent,
 * content freshness, custom tiles, feature checks, list transformation, partner details, the inbox
 * with adverts, and legal URL lookup. Type 0 feeds AbstractLoginRequest's chain, which then checks
 * isSuccessful and passes the parsed body to ActionFunction type 0. Nothing is kept between calls.
 */
package app.login

import android.content.Intent
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.beldevel.account.login.models.LoginResponse
import com.beldevel.account.login.models.UnauthorisedLoginResponse
import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException
import com.beldevel.content.models.ContentResult
import com.beldevel.content.models.isFresh
import com.beldevel.features.models.AbstractFeature
import com.beldevel.lists.models.GridItemSize
import com.beldevel.lists.models.UnidaysList
import com.beldevel.san.api.models.IPartner
import app.content2.CombinerFunction
import app.content2.ContentPresenter
import app.features.FeatureStore
import rx.functions.Func1 as Mapper
import app.belvaren.DeferredBlockingCallable as InboxDeferredCallable
import app.belvaren.DeferredCanceller as InboxDeferredCanceller
import app.belvaren.DeferredStarter as InboxDeferredStarter
import app.belvaren.ErrorCompleter as InboxErrorCompleter
import app.belvaren.JobCompleter as InboxJobCompleter
import app.inbox.InboxManager
import ads.PlacementsServing
import com.beldevel.san.inbox.models.InboxItem
import app.ui.util.orEmptyIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.lists2.ShowcaseDataTransformer
import logging.Logger
import rx.internal.operators.OnSubscribeFromIterable as IterableSource
import app.partner4.PartnerApi
import rx.functions.Func2
import rx.Observable
import app.database.FindCustomTilesByIds
import app.inbox.loadInboxOnIo
import rx.internal.util.ScalarSynchronousObservable as SuccessResult
import retrofit2.Response
import app.schedulers.SchedulerProvider
import app.content4.PointerListTileMapper
import app.manifest.LEGAL_URLS
import app.manifest.ManifestUrlKey

/**
 * Function whose [type] selects which mapping is applied to [target] and the emitted value.
 */
class ResponseFunction<T, R>(private val target: Any?, private val type: Int) : Mapper<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun call(input: T): R {
        // Any type outside 0 to 8 looks up a legal URL, so target must then be a ManifestUrlKey; a
        // key that is missing gives an empty string.
        val result: Any? = when (type) {
            0 -> parseLoginResponse(input as Response<JsonElement>)
            // Used as an error mapper: the incoming Throwable becomes the cause of a new error
            // emission.
            1 -> Observable.error<Any?>(DownloadUserPhotoInternalException(input as Throwable))
            2 -> {
                val title = target as CharSequence?
                val intents = input as MutableList<Intent>?
                val firstIntent = intents?.removeAt(0)
                // With a null list, firstIntent is null and orEmptyIntent supplies the target; a
                // null title becomes empty.
                val chooser = Intent.createChooser(firstIntent.orEmptyIntent(), title ?: "")
                val initialIntents = (intents ?: emptyList<Intent>()).toTypedArray<Parcelable>()
                // putExtra returns the chooser itself, and that chooser is the emitted result.
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents)
            }
            3 -> {
                val presenter = target as ContentPresenter
                val contentResult = input as ContentResult
                // Fresh only when isFresh holds and either no filter is set or the filter accepts
                // the result; for example, a fresh result that the filter rejects gives false.
                var fresh = true
                if (contentResult.isFresh()) {
                    val filter = presenter.filter
                    if (filter != null && !filter.test(contentResult)) {
                        fresh = false
                    }
                } else {
                    fresh = false
                }
                fresh
            }
            4 -> {
                val tileMapper = target as PointerListTileMapper
                val stringIds = input as List<String>
                // Tiles with the given ids are looked up in the country store, and the query is
                // subscribed on the IO scheduler.
                val realmHolder = tileMapper.source.getCountryStore()
                (FindCustomTilesByIds(realmHolder, stringIds).call() as Observable<*>).subscribeOn(SchedulerProvider.io())
            }
            5 -> {
                val featureStore = target as FeatureStore
                val feature = (input as Pair<*, *>).first as AbstractFeature
                // Only the first element of the pair is used; the result is whether the store's
                // feature list contains it.
                feature in featureStore.getAllFeatures()
            }
            6 -> {
                val transformer = target as ShowcaseDataTransformer
                val list = input as UnidaysList?
                if (list == null) {
                    SuccessResult.create<UnidaysList?>(null)
                } else {
                    Logger.debug("Processing list - %s", list.title)
                    // A null list emits null without transforming. Otherwise the list, its
                    // showcase items and its 1x1 grid items are combined by CombinerFunction type
                    // 2.
                    Observable.zip(
                        SuccessResult.create(list),
                        transformer.showcaseFactory.process(list.showcaseItems),
                        transformer.listItemFactory.process(list.gridItems, GridItemSize.ONE_X_ONE),
                        CombinerFunction(transformer, 2)
                    )
                }
            }
            7 -> {
                val partnerApi = target as PartnerApi
                val partners = input as List<IPartner>
                val ids = partners.map { it.id }
                Logger.info("Updating partner data: " + ids)
                // Requests for all partners are merged with flatMap, so details may arrive in a
                // different order from the input; a null id is passed as an empty string.
                Observable.unsafeCreate(IterableSource(partners)).flatMap { partnerApi.getPartnerDetails(it.id.orEmpty()) }
            }
            8 -> {
                val inboxManager = target as InboxManager
                // Unlike the search submission, this async starts at once, before anything
                // subscribes. zip pairs the inbox items from loadInbox with the PlacementsServing
                // from loadInboxOnIo.
                val messages = inboxManager.loadInbox()
                val supervisorJob = SupervisorJob(Job())
                val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async {
                    inboxManager.loadInboxOnIo()
                }
                Observable.zip(
                    messages,
                    Observable.fromCallable(InboxDeferredCallable(deferred))
                        .doOnSubscribe(InboxDeferredStarter(deferred))
                        .doOnUnsubscribe(InboxDeferredCanceller(deferred))
                        .doOnError(InboxErrorCompleter(supervisorJob))
                        .doAfterTerminate(InboxJobCompleter(supervisorJob)),
                    Func2 { items: List<InboxItem>, serving: PlacementsServing -> withAdRows(inboxManager, items, serving) }
                )
            }
            else -> LEGAL_URLS[target as ManifestUrlKey] ?: ""
        }
        return result as R
    }

    /**
     * The inbox with the served adverts first, one disclosed-ad row per served post, named after
     * its partner in the serving.
     */
    private fun withAdRows(inboxManager: InboxManager, items: List<InboxItem>, serving: PlacementsServing): List<InboxItem> =
        serving.posts.map { post ->
            val partner = serving.partners.firstOrNull { it.id == post.partnerId }
            // A post whose partner is not in serving.partners gets an empty name and logo.
            // Example: two posts and five inbox items give seven rows, with the two advert rows
            // first.
            InboxItem(post.partnerId ?: "", partner?.name ?: "", partner?.logoImageUrl ?: "", post.id,
                inboxManager.analytics.format(post.publishDate), post.data?.headline ?: "", false, disclosedAd = true,
                publishedDateTime = post.publishDate)
        } + items

    /**
     * Parses the JSON body first as UnauthorisedLoginResponse and keeps it only when its success
     * field is acknowledged; otherwise the same body is parsed again as LoginResponse. Failures in
     * either parse are logged and give null.
     */
    private fun parseLoginResponse(response: Response<JsonElement>): Response<Any?> {
        val body = response.body()?.let { responseBody ->
            val gson = Gson()
            val result = kotlin.runCatching {
                gson.fromJson<UnauthorisedLoginResponse>(
                    responseBody,
                    object : TypeToken<UnauthorisedLoginResponse>() {}.type
                )
            }
            result.exceptionOrNull()?.let {
                Logger.error(it)
            }
            // map the exception to null
            result.getOrNull()
        }
            ?: UnauthorisedLoginResponse() // fall back to an empty instance when there is no body or it couldn't be parsed

        val parsedResponseBody: Any? = if (body.success == "acknowledged") {
            body
        } else {
            response.body()?.let { responseBody ->
                val gson = Gson()
                val result = kotlin.runCatching {
                    gson.fromJson<LoginResponse>(responseBody, object : TypeToken<LoginResponse>() {}.type)
                }
                result.exceptionOrNull()?.let {
                    Logger.error(it)
                }
                result.getOrNull()
            }
        }

        // A successful status keeps the parsed body and the headers. Otherwise the original error
        // body and raw response are carried over, and a missing error body throws
        // IllegalStateException.
        return if (response.isSuccessful) {
            Response.success(parsedResponseBody, response.headers())
        } else {
            val errorBody = response.errorBody() ?: throw IllegalStateException("Can't parse response error body")
            Response.error(errorBody, response.raw())
        }
    }
}
