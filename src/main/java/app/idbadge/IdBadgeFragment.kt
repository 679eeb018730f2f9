/*
 * Shows the signed-in user's ID badge and runs its photo and verification flow. Dependencies are
 * set in onAttach through the AppComponent.inject extension below. onCreate then registers the
 * fragment as the view model's listener and UI callbacks, so it can be reached through those
 * interfaces. A new photo goes from the picker or camera result (3344) through an orientation fix
 * and the crop screen (6709), then into uploadPhoto, which feeds the view model's
 * verificationFlow; onResume subscribes to that flow on the main thread and onPause unsubscribes.
 * Status text goes through statusFlow into the verified-detail label while the view is started.
 */
package app.idbadge

import account.AuthenticationIntent
import account.UserTypeProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.account.AccountUtils
import app.analytics.ScreenNameProvider
import app.analytics2.FirebaseEvent
import app.auth2.ImageOrientationUtils
import app.callbacks.DispatchingConsumer
import app.di.AppInjector
import app.dialog.ErrorMessage as AppAlertDialog
import app.extensions.sendEvent
import app.extensions.setTextOrHide
import app.forgotpassword.rx.ActionSwitch
import app.ktx.verificationPending
import app.ktx.verified
import app.ktx.toDate
import com.beldevel.base.viewBinding
import app.listeners2.ValueObserver
import app.logging.logError
import app.restriction.IneligibilityReason
import app.ui.util.createImageCaptureFlow
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.beldevel.R
import com.beldevel.access.views.ClickRouter
import com.beldevel.account.models.AuthenticationMetaData
import com.beldevel.analytics.AnalyticsEvent
import app.base.BaseAuthenticatableActivity
import app.base.LabelledAction
import app.base.ToolbarFragment
import com.beldevel.databinding.FragmentIdBadgeBinding
import com.beldevel.id.models.IDAnalyticsReferrer
import com.beldevel.restricted.RestrictedActivity
import com.beldevel.service.UploaderJobIntentService
import com.soundcloud.android.crop.CropImageActivity
import idbadge.IdBadgeCallbacks
import idbadge.IdBadgeListener
import idbadge.IdBadgeViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.AppComponent
import account.accountComponent
import account.accountGraph
import app.camera.ProfileImageStorage

class IdBadgeFragment : ToolbarFragment(R.layout.fragment_id_badge), IdBadgeListener, IdBadgeCallbacks, ScreenNameProvider {

    /**
     * Valid only while the view exists, so callbacks that can arrive without a view wrap access to
     * it in runCatching.
     */
    val binding by viewBinding(FragmentIdBadgeBinding::bind)

    @Inject
    lateinit var viewModel: IdBadgeViewModel

    @Inject
    lateinit var userTypeProvider: UserTypeProvider

    override fun shouldAutomaticallyReportScreenName(): Boolean = true

    override fun getScreenTrackingName(): String
        = "ID"

    override fun onNotVerified() {
        // Reading binding can throw when there is no view, and runCatching turns that into a
        // silent no-op. Otherwise the add-photo prompt is shown and the image is fitted rather
        // than cropped.
        runCatching { binding }.getOrNull()?.idBadgePhoto?.run {
            idBadgeAddPhotoText.visibility = View.VISIBLE
            idBadgePhotoImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    override fun onVerified() {
        runCatching { binding }.getOrNull()?.idBadgePhoto?.run {
            idBadgeAddPhotoText.visibility = View.GONE
            idBadgePhotoImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Rebuilds the options menu, so onCreateOptionsMenu checks hasLocalFile again and can add
        // the edit item.
        invalidateOptionsMenu()
    }

    override fun showLoading() {
        // Started from the host activity, so the result for request 1234 goes to the activity, not
        // to this fragment's onActivityResult. onResume calls this when the account is verified
        // but not pending.
        val hostActivity = activity as BaseAuthenticatableActivity
        val intent by AuthenticationIntent(hostActivity) {
            enableEncourageAccountCompletion()
        }
        hostActivity.startActivityForResult(intent, 1234)
    }

    override fun hideLoading() {
        val hostActivity = activity as BaseAuthenticatableActivity
        val intent by AuthenticationIntent(hostActivity) {
            enableEncourageAccountCompletion()
            // Differs from showLoading only in preferring registration. onResume calls this when
            // the account is not verified.
            preferRegistration = true
        }
        hostActivity.startActivityForResult(intent, 1234)
    }

    override fun onDismiss() {
        // Ends the current flow before opening the restricted screen with the suspended-account
        // reason.
        AccountUtils.finishFlow(this)
        RestrictedActivity.start(context, IneligibilityReason.ACCOUNT_SUSPENDED)
    }

    override fun onFailure(throwable: Throwable) {}

    override fun onCancel() {
        // With no referrer argument, no event is sent. Otherwise the base event is category perk
        // and action ID Shown. A Menu referrer overwrites the category, so the event goes out as
        // category navigation with label menu. A Perk referrer keeps category perk and adds its
        // perk and partner fields.
        when (val referrer = arguments?.getSerializable("referrer") as? IDAnalyticsReferrer) {
            null -> {}
            else -> {
                AnalyticsEvent(
                    "category" to "perk",
                    "action" to "ID Shown",
                    "idShown" to 1,
                ).apply {
                    when (referrer) {
                        is IDAnalyticsReferrer.DeepLink -> {
                            put("label", "deeplink")
                        }
                        is IDAnalyticsReferrer.Menu -> {
                            put("category", "navigation")
                            put("label", "menu")
                        }
                        is IDAnalyticsReferrer.Perk -> {
                            put("label", "perk")
                            put("perkId", referrer.perkId)
                            put("perkSubdomain", referrer.perkSubdomain)
                            put("partner", referrer.partner)
                            put("perkDetail", referrer.perkDetail)
                            put("partnerId", referrer.partnerId)
                        }
                        else -> {}
                    }
                }.also {
                    broadcaster.sendEvent(it)
                }
            }
        }
    }

    override fun onAuthenticated(authenticationMetaData: AuthenticationMetaData?) {
        val hostActivity = activity as BaseAuthenticatableActivity
        val intent by AuthenticationIntent(hostActivity) {
            // Metadata, when present, is forwarded as the META_DATA extra; otherwise the intent
            // carries no metadata.
            authenticationMetaData?.let { this.intent.putExtra("META_DATA", it) }
        }
        hostActivity.startActivityForResult(intent, 1234)
    }

    fun uploadPhoto(uri: Uri?) {
        // A null uri means there is no photo yet, so the fragment falls back to the add-photo
        // state instead of starting an upload.
        if (uri == null) {
            onNotVerified()
        } else {
            // Each call builds a new observable, and its emissions are pushed into
            // verificationFlow, which the subscriber set up in onResume observes.
            Observable.create(UploadPhotoSingle(this, uri)).subscribe(viewModel.verificationFlow)
        }
    }

    fun showEditPrompt() {
        // The prompt title reads as change when a local photo already exists, and as add
        // otherwise.
        val title = if (viewModel.hasLocalFile()) {
            getStringSafe(context, R.string.idcard_source_title_change)
        } else {
            getStringSafe(context, R.string.idcard_source_title_add)
        }
        // The capture flow is built on an IO thread and delivered on the main thread, with the raw
        // image content uri passed in as its target.
        context.createImageCaptureFlow(viewModel.uriProvider.getRawImageContentUri(), title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .asObservable()
                .subscribe({ DispatchingConsumer(this, 1).call(it) }, { ActionSwitch.CAMERA_INTENT.call(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // Result of the crop screen
            6709 -> {
                val uri = viewModel.uri
                // A file counts only if it exists, is non-empty and is readable. A zero-byte file,
                // for example, shows the upload alert instead of starting an upload.
                val isReadableFile = uri != null && File(uri.path).let { it.exists() && it.length() > 0L && it.canRead() }
                if (isReadableFile) {
                    uploadPhoto(uri)
                    // After the upload starts, work is also queued for the uploader service under
                    // job id 3333.
                    JobIntentService.enqueueWork(
                            context,
                            UploaderJobIntentService::class.java,
                            3333,
                            Intent(context, UploaderJobIntentService::class.java)
                    )
                } else {
                    val title = context.getString(R.string.ID_badge_alert_upload_title)
                    val message = context.getString(R.string.ID_badge_alert_upload_message)
                    val dismissAction = LabelledAction(context, R.string.account_action_button_ok)
                    val retryAction = LabelledAction(context, R.string.account_action_button_retry, action = { })
                    AppAlertDialog(context, null, title, message, 1, 4, retryAction, dismissAction).show(null)
                }
            }
            // Result of the image picker or camera
            3344 -> {
                val hostActivity = requireActivity()
                val cropOutput = viewModel.uriProvider.getCropImageUri()
                // A picker returns its uri in data. When data or its uri is null, the raw image
                // uri is used instead, and its orientation is fixed before cropping.
                val input = data?.data ?: viewModel.uriProvider.getRawImageUri().also { photoUri ->
                    val path = photoUri.path
                    // If EXIF cannot be read, the error is logged and return@also leaves only this
                    // lambda, so cropping still goes ahead with the unrotated file.
                    val exif = try {
                        ExifInterface(path!!)
                    } catch (exception: IOException) {
                        logError(exception, "Could not get EXIF interface for the selected photo")
                        return@also
                    } catch (exception: RuntimeException) {
                        logError(exception, "Could not get EXIF interface for the selected photo")
                        return@also
                    }
                    // Bake the camera's orientation into the pixels before cropping
                    when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                        // Only 90, 180 and 270 degree rotations are handled; normal, undefined and
                        // mirrored orientations leave the file as it is. After a rotation, the
                        // orientation tag is rewritten through the same EXIF object.
                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            ImageOrientationUtils.rotateImage(path, 180)
                            ImageOrientationUtils.writeOrientationTag(exif)
                        }
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            ImageOrientationUtils.rotateImage(path, 90)
                            ImageOrientationUtils.writeOrientationTag(exif)
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            ImageOrientationUtils.rotateImage(path, 270)
                            ImageOrientationUtils.writeOrientationTag(exif)
                        }
                    }
                }
                // The crop request is square (aspect 1 to 1), at most 640 by 640 pixels, and
                // writes to the crop output uri.
                val intent = Intent()
                intent.run {
                    this.data = input
                    putExtra(MediaStore.EXTRA_OUTPUT, cropOutput)
                    putExtra("aspect_x", 1)
                    putExtra("aspect_y", 1)
                    putExtra("max_x", 640)
                    putExtra("max_y", 640)
                }
                intent.setClass(hostActivity, CropImageActivity::class.java)
                // Started from the fragment, so the crop result returns here under 6709, where the
                // file check and upload happen.
                startActivityForResult(intent, 6709)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and userTypeProvider are set before
        // onCreate reads them.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same instance serves as both listener and UI callbacks. onResume relies on listener
        // being set to route the verification state.
        viewModel.run {
            this.listener = this@IdBadgeFragment
            uiCallbacks = this@IdBadgeFragment
        }
        // Reports the ID screen, with an empty bundle, each time the fragment is created.
        broadcaster.sendEvent(FirebaseEvent.ID_SHOWN, Bundle())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The edit item appears only when a local photo file exists.
        if (viewModel.hasLocalFile()) inflater.inflate(R.menu.menu_id_badge, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit item opens the photo prompt, and the superclass still receives every selection.
        if (item.itemId == R.id.menu_id_edit)
            showEditPrompt()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        viewModel.run {
            // Stops verification updates while paused, only if still subscribed; onResume
            // subscribes again.
            badgeSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            (statusLiveData as MutableLiveData<Any?>).value = runBlocking { fetchStatus() }
            val verificationUpdates = verificationFlow.asObservable()
                    .observeOn(AndroidSchedulers.mainThread())
            // In RxJava 1 a subscriber that has been unsubscribed cannot receive again, so a new
            // BadgeSubscriber replaces it. Otherwise the existing one is reused.
            val currentSubscriber = badgeSubscriber
            if (currentSubscriber == null || currentSubscriber.isUnsubscribed) {
                badgeSubscriber = BadgeSubscriber()
            }
            badgeSubscription = verificationUpdates.subscribe(requireNotNull(badgeSubscriber))
            // Expiry is formatted with the device's short date format. A null expiry or a failed
            // conversion gives an empty string, which hides the verified-detail text collected in
            // onViewCreated.
            statusFlow.value = runCatching { checkNotNull(accountInfo.expiry) }
                    .mapCatching { DateFormat.getDateFormat(this.context).format(it.toDate()) }
                    .getOrDefault("")
            // Not verified routes to hideLoading, and verified but not pending routes to
            // showLoading. Verified and pending triggers neither.
            if (!accountInfo.verified) listener?.hideLoading()
            else if (!accountInfo.verificationPending) listener?.showLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        binding.run {
            // Non-breaking hyphens keep a hyphenated name from wrapping at the dash
            idBadgeName.setTextOrHide(!viewModel.user?.name.orEmpty().isBlank(), viewModel.user?.name.orEmpty().replace("-", "\u2011"))
            // The institution row is hidden when the value is blank or missing.
            idBadgeInstitutionText.setTextOrHide(!viewModel.user?.institution.orEmpty().isBlank(), viewModel.user?.institution.orEmpty())
        }
        // Collection is tied to the view lifecycle and is suspended while the view is below
        // started, so binding is valid inside the collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.statusFlow.collect { statusText ->
                binding.idBadgeVerifiedDetailText.setTextOrHide(
                        statusText.isNotBlank(),
                        resources.getString(R.string.ID_badge_verified_detail, statusText)
                )
            }
        }
        // Handle photo
        uploadPhoto(viewModel.uri)
        binding.idBadgePhoto.idBadgeAddPhotoText.setOnClickListener(ClickRouter(this, 5))
        viewModel.statusLiveData.observe(viewLifecycleOwner, ValueObserver(this, 1))
        // Graduate status picks the header art, colours and title. Graduates see the cross and
        // lines images and not the institution rows; everyone else sees the reverse.
        val isVerifiedGraduate = AccountUtils.isVerifiedGraduate(userTypeProvider)
        binding.run {
            fragmentIdBadgeHeaderCrossImageview.isVisible = isVerifiedGraduate
            fragmentIdBadgeHeaderLinesImageview.isVisible = isVerifiedGraduate
            idBadgeChangeInstitutionText.isVisible = !isVerifiedGraduate
            idBadgeInstitutionText.isVisible = !isVerifiedGraduate
        }
        when (isVerifiedGraduate) {
            true -> {
                binding.run {
                    fragmentIdBadgeHeaderIcon.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_id_verified_graduate))
                    fragmentIdBadgeReverifyText.setTextColor(getColorCompat(context, R.color.peltetro_orange_darker))
                    fragmentIdBadgeHeaderTextview.setText(R.string.ID_badge_title_peltetro)
                    // The cross artwork is loaded from the string resource's value and cached on
                    // disk in both original and transformed form.
                    Glide.with(requireView())
                            .load(getString(R.string.perkcentey_asset_peltetro_cross))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(fragmentIdBadgeHeaderCrossImageview)
                }
            }
            false -> {
                binding.run {
                    fragmentIdBadgeHeaderIcon.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_id_verified))
                    fragmentIdBadgeReverifyText.setTextColor(getColorCompat(context, R.color.san_unidays_blue))
                    fragmentIdBadgeHeaderTextview.setText(R.string.ID_badge_title_beldevel)
                }
            }
        }
    }

    companion object

}

/** Members injection (until the root component has it): the account component and the root's AccountGraph. */
fun AppComponent.inject(target: IdBadgeFragment) {
    // A new view model is built on each call, so every onAttach gets its own instance.
    val account = accountComponent
    target.viewModel = IdBadgeViewModel(
        appServices.context, account.getAuthenticationManager(), account.getAccountInfo(),
        ProfileImageStorage(appServices.context), accountGraph.manifestRepository
    )
    // The account's token store serves as the user-type provider for the graduate check in
    // onViewCreated.
    target.userTypeProvider = account.getTokenStore()
}
