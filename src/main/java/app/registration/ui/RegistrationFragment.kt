/*
 * Shows the account registration form and turns a submit tap into a registration request. The
 * fragment injects its collaborators in onCreate, then wires the four text fields, the gender
 * dropdown and the consent views in onViewCreated. It keeps the form hidden behind a progress bar
 * until the view model's uiState reports how terms must be agreed. A submit copies the inputs into
 * the view model's registration repository, and attemptRegister then validates both the widgets
 * and the stored values. If everything passes and the device is online, it launches the request
 * flow in the view model's scope behind a loading dialog.
 */
package app.registration.ui

import account.events.ChangeToolbarTitleEvent
import account.events.Loading
import account.events.Success
import account.events.TermsAgreeError
import account.events.TermsAgreeSuccess
import account.events.ValidationEmailRequiredFail
import account.events.ValidationPasswordRequiredFail
import account.events.ValidationSexRequiredFail
import account.events.ValidationTermsRequiredFail
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import accessibility.AccessibilityChecker
import app.analytics.ScreenNameProvider
import app.base.LabelledAction
import app.base.ToolbarFragment
import app.bindings.bindChecked
import app.content2.ContentPresenter
import app.di.AppInjector
import app.dialog.ErrorMessage
import app.documents.LegalPageWebView
import app.tooltip.TooltipEditTextMode
import app.analytics2.FirebaseEvent as TrackingEvent
import app.extensions.sendEvent
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import app.auth2.LocalizedTextLookup as InputValidator
import app.auth2.SpanUtils
import app.auth2.ValidationMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.beldevel.R
import com.beldevel.account.registration.models.RegistrationRequestBuilder
import com.beldevel.account.registration.views.RegistrationViewModel
import com.beldevel.account.ui.components.GenderSelectionDropdown
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.ClickableSpanTouchListener
import com.beldevel.components.LoadingDialog
import com.beldevel.components.UnidaysCheckBoxWrapper
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.content.models.ContentResult
import com.beldevel.country.models.TermsAgreementMode
import app.binding.DualCheckBoxBinding
import app.binding.DualEditTextBinding
import com.beldevel.databinding.FragmentRegistrationWithProgressBinding
import app.binding.TooltipEditTextBinding
import com.beldevel.uicomponents.UnidaysEditTextWrapper
import com.beldevel.uicomponents.ValidatedInputListener
import com.beldevel.uicomponents.ValidationListener
import com.beldevel.uicomponents.tooltipedittext.TooltipEditTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import app.AppComponent
import app.base.inject as injectToolbar
import app.viewmodel.ViewModelFactory
import account.accountGraph
import eventbus.DefaultEventTracker
import com.beldevel.base.viewBinding
import androidx.viewbinding.ViewBindings

/**
 * Implements the content presenter's listener, refresh listener and filter interfaces itself, and
 * onCreate registers this instance for all three roles.
 */
@FlowPreview
class RegistrationFragment : ToolbarFragment(), ContentPresenter.ContentRefreshListener,
        ContentPresenter.ContentStateListener, ContentPresenter.ContentFilter, ScreenNameProvider, ViewActionHandlerOwner {

    /**
     * Set from outside through setViewActionHandler. While it is null, toolbar title changes and
     * any uiState events outside the matched cases are dropped.
     */
    private var viewActionHandler: ViewActionHandler? = null

    private val viewModel: RegistrationViewModel by viewModels()

    /**
     * The binding comes from RegistrationBinder, so a missing or wrongly typed required view fails
     * on first access.
     */
    private val binding: FragmentRegistrationWithProgressBinding by viewBinding(RegistrationBinder)

    private var loadingDialog: LoadingDialog? = null

    // Bindings of the layouts merged into the registration content
    private val registrationEmailWithConfirmationLayout: TooltipEditTextBinding get() {
        // Each access repeats both lookups and allocates a new TooltipEditTextBinding, so every
        // read of emailWrapper or emailConfirmWrapper walks the content tree again. The password
        // and consent getters below behave the same way.
        val root = binding.registrationContent.root
        var missingId = R.id.registration_email_edit_text
        val emailEditText: TooltipEditTextView? = ViewBindings.findChildViewById(root, R.id.registration_email_edit_text)
        if (emailEditText != null) {
            missingId = R.id.registration_email_edit_text_confirm
            val emailEditTextConfirm: UnidaysEditTextWrapper? = ViewBindings.findChildViewById(root, R.id.registration_email_edit_text_confirm)
            if (emailEditTextConfirm != null) {
                return TooltipEditTextBinding(root, emailEditText, emailEditTextConfirm)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    private val registrationPasswordWithConfirmationLayout: DualEditTextBinding get() {
        val root = binding.registrationContent.root
        var missingId = R.id.registration_password_edit_text
        val passwordEditText: UnidaysEditTextWrapper? = ViewBindings.findChildViewById(root, R.id.registration_password_edit_text)
        if (passwordEditText != null) {
            missingId = R.id.registration_password_edit_text_confirm
            val passwordEditTextConfirm: UnidaysEditTextWrapper? = ViewBindings.findChildViewById(root, R.id.registration_password_edit_text_confirm)
            if (passwordEditTextConfirm != null) {
                return DualEditTextBinding(root, passwordEditText, passwordEditTextConfirm)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    private val registrationTosConsentLayout: DualCheckBoxBinding get() {
        val root = binding.registrationContent.root
        var missingId = R.id.registration_marketing_opt_in_checkbox
        val marketingOptInCheckbox: UnidaysCheckBoxWrapper? = ViewBindings.findChildViewById(root, R.id.registration_marketing_opt_in_checkbox)
        if (marketingOptInCheckbox != null) {
            missingId = R.id.registration_terms_agree_checkbox
            val termsAgreeCheckbox: UnidaysCheckBoxWrapper? = ViewBindings.findChildViewById(root, R.id.registration_terms_agree_checkbox)
            if (termsAgreeCheckbox != null) {
                return DualCheckBoxBinding(root, marketingOptInCheckbox, termsAgreeCheckbox)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    @Inject lateinit var contentListener: ContentPresenter
    @Inject lateinit var unidaysAccessibilityManager: AccessibilityChecker
    @Inject lateinit var legalPageWebView: LegalPageWebView

    private val emailWrapper: TooltipEditTextView
        get() = registrationEmailWithConfirmationLayout.tooltipEditText
    private val emailConfirmWrapper: UnidaysEditTextWrapper
        get() = registrationEmailWithConfirmationLayout.editTextWrapper

    private val passwordWrapper: UnidaysEditTextWrapper
        get() = registrationPasswordWithConfirmationLayout.firstEditText
    private val passwordConfirmWrapper: UnidaysEditTextWrapper
        get() = registrationPasswordWithConfirmationLayout.secondEditText

    private val genderDropdown: GenderSelectionDropdown
        get() = binding.registrationContent.genderSelectionDropdown

    /**
     * firstCheckBox is the marketing opt-in and secondCheckBox is the terms box, matching the
     * lookup order in registrationTosConsentLayout.
     */
    private val marketingOptInCheckbox: UnidaysCheckBoxWrapper
        get() = registrationTosConsentLayout.firstCheckBox
    private val termsCheckbox: UnidaysCheckBoxWrapper
        get() = registrationTosConsentLayout.secondCheckBox

    private val termsAcknowledgementText: TextView
        get() = binding.registrationContent.registrationTosAcknowledgementLayout.firstView

    /**
     * Shows only the manual terms checkbox, hiding the acknowledgement text and the marketing box,
     * and gives its label a tappable terms link. It ends by revealing the form, which makes it one
     * of the two paths out of the loading state.
     */
    fun setupConsentCheckbox() {
        termsAcknowledgementText.visibility = View.GONE
        marketingOptInCheckbox.visibility = View.GONE
        termsCheckbox.visibility = View.VISIBLE

        // Ticking the box moves focus to the first text field still showing an error, if there is
        // one.
        termsCheckbox.checkBox?.setOnClickListener { focusFirstInvalid() }
        // Links the box to isTermsConsentChecked, the value that attemptRegister checks for
        // ValidationTermsRequiredFail and copies into agreeToTerms.
        termsCheckbox.checkBox?.let { bindChecked(it, viewModel.isTermsConsentChecked, this) }

        val termsOfServiceText = getStringSafe(activity, 2131886680)
        // The label is a prefix string, a space, then the terms text; linkifyTerms makes that
        // trailing terms text clickable.
        val acknowledgeLegalText = String.format("%s %s",
            getStringSafe(activity, 2131886520),
            termsOfServiceText
        )

        termsCheckbox.checkBox.linkifyTerms(termsOfServiceText, acknowledgeLegalText)

        showContent()
    }

    /**
     * Hides the progress bar and shows the form, the reverse of what onViewCreated sets up. Until
     * an event reaches this method, the user sees only the progress bar.
     */
    private fun showContent() {
        binding.contentLoadingProgress.hide()

        val content = binding.registrationContent.root
        content.isVisible = true
    }

    fun submitMarketingDecision(view: View?) {
        // A hidden marketing box counts as consent. After TermsAgreeSuccess the box is GONE, so
        // hasOptedIn is true whatever its checked state; while the box is visible, the value
        // follows the checkbox.
        val hasOptedIn = !this.marketingOptInCheckbox.isVisible || this.marketingOptInCheckbox.isChecked

        val bundle = Bundle()
        bundle.putBoolean("opted_in", hasOptedIn)
        // EMAIL_OPT_IN is sent on every submit with the opted_in flag. AGREED_EMAIL_OPTED_IN is
        // also sent, with the same bundle, only when the flag is true.
        broadcaster.sendEvent(TrackingEvent.EMAIL_OPT_IN, bundle)

        if (hasOptedIn) {
            broadcaster.sendEvent(TrackingEvent.AGREED_EMAIL_OPTED_IN, bundle)
        }

        this.broadcaster.sendEvent(AnalyticsEvent(
            "category" to "registration",
            "action" to "Marketing Decision Submitted",
            "step" to 1,
            "label" to if (hasOptedIn) "yes" else "no"))

        // attemptRegister validates and sends these repository copies, not the widgets' text, so
        // the copy must happen first. The email is stored in normalised form, while the password
        // is stored as typed.
        viewModel.registrationRepository.emailAddress = emailAddress
        viewModel.registrationRepository.password = passwordWrapper.getInputString()
        viewModel.registrationRepository.sex = genderDropdown.selectedItem?.sex
        viewModel.registrationRepository.agreeToMarketing = hasOptedIn

        // The plain post runs before the one delayed by 50 ms, so focus moves using the error
        // states left by the previous attempt, and attemptRegister then recomputes them. With a
        // null view, neither step runs and no registration is attempted.
        view?.post {
            focusFirstInvalid()
        }

        view?.postDelayed({
            attemptRegister()
        }, 50L)
    }

    private val screenTrackingName = "Join"

    /**
     * Both sides are compared in normalised form, so entries that differ only in what
     * normalisedString changes still match. A mismatch yields the message, and equal values return
     * null.
     */
    private val emailConfirmValidator = object : ValidationListener<UnidaysEditTextWrapper> {
        override fun validate(component: ValidatedInputListener): ValidationMessage? {
            return if (emailAddress != emailConfirmWrapper.normalisedString()) {
                ValidationMessage(2131888511)
            } else {
                null
            }
        }
    }

    /**
     * Passwords are compared as typed, without normalising, so any difference in characters counts
     * as a mismatch.
     */
    private val passwordConfirmValidator = object : ValidationListener<UnidaysEditTextWrapper> {
        override fun validate(component: ValidatedInputListener): ValidationMessage? {
            return if (passwordWrapper.getInputString() != passwordConfirmWrapper.getInputString()) {
                ValidationMessage(2131888511)
            } else {
                null
            }
        }
    }

    /**
     * Filled in onViewCreated in the order email, email confirm, password, password confirm.
     * focusFirstInvalid searches it in that order and does nothing while it is null.
     */
    private var inputWrappers: List<UnidaysEditTextWrapper>? = null

    /**
     * Read through the wrapper on every access, so it always reflects the current field text in
     * normalised form.
     */
    private val emailAddress: String
        get() = emailWrapper.normalisedString()

    /**
     * onRefresh, onSuccess and onError all end the same way: loadingDialog is passed to
     * dismissProgressDialog, and the view model re-applies the manifest result.
     */
    override fun onRefresh() {
        dismissProgressDialog()
        viewModel.applyManifestResult()
    }

    /**
     * The header text is shown for every mode except LEGACY.
     */
    private fun setupVariant(mode: TooltipEditTextMode) {
        emailWrapper.setupVariant(mode)
        val headerText = binding.registrationContent.registrationHeaderText

        headerText.isVisible = mode != TooltipEditTextMode.LEGACY
    }

    /**
     * Acts as the presenter's filter: only results whose requester priority is exactly 2 pass.
     */
    override fun test(contentResult: ContentResult): Boolean =
            contentResult.contentRequester.priority == 2

    override fun onSuccess() {
        dismissProgressDialog()
        viewModel.applyManifestResult()
    }

    override fun onError() {
        dismissProgressDialog()
        viewModel.applyManifestResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because contentListener is lateinit and reading it before
        // inject runs would throw UninitializedPropertyAccessException.
        AppInjector.from(context).inject(this)
        contentListener.listener = this
        contentListener.refreshListener = this
        contentListener.filter = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_with_progress, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing here and subscribing again in onResume limits presenter callbacks to the
        // resumed state.
        contentListener.dispose()
        dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        contentListener.subscribe()

        viewActionHandler?.action(ChangeToolbarTitleEvent(
            getStringSafe(context, 2131886256),
            getStringSafe(context, 2131886654)))

        // The registration tracker is reset every time the screen resumes.
        viewModel.registrationRepository.registrationTracker.reset()
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean {
        return true
    }

    override fun getScreenTrackingName(): String {
        return screenTrackingName
    }

    override fun setViewActionHandler(viewActionHandler: ViewActionHandler?) {
        this.viewActionHandler = viewActionHandler
    }

    override fun getViewActionHandler(): ViewActionHandler? {
        return viewActionHandler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list keeps the wrapper objects found at this moment, while the getters look them up
        // again on later reads.
        inputWrappers = listOf<UnidaysEditTextWrapper>(
            emailWrapper,
            emailConfirmWrapper,
            passwordWrapper,
            passwordConfirmWrapper
        )

        // The flag string is trimmed and matched against each mode's key. A value that matches no
        // key falls back to LEGACY, which also hides the header text.
        val emailVariantFlag = viewModel.featureManager.getString("experimentVariant_personalEmailAddress", "regControl").trim().toString()
        val emailVariant = TooltipEditTextMode.values().associateBy { it.key }[emailVariantFlag] ?: TooltipEditTextMode.LEGACY

        setupVariant(emailVariant)
        emailWrapper.viewActions = viewModel.uiState

        // The login button only triggers the activity's back press.
        binding.registrationContent.loginRegisterButton.setOnClickListener { activity?.onBackPressed() }

        registerButton.setOnClickListener { submitMarketingDecision(it) }

        passwordConfirmWrapper.textInputLayout?.endIconContentDescription = getStringSafe(this.context, 2131888591)

        // Each new view starts with no gender selected in both the repository and the dropdown.
        // attemptRegister therefore reports ValidationSexRequiredFail until the user picks one and
        // submits again.
        viewModel.registrationRepository.sex = null
        genderDropdown.selectedItem = null
        genderDropdown.clearFocus()

        //Initialise field validator props
        emailWrapper.validatorInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // The email field is checked by InputValidator.validateEmail on the normalised address,
        // and each confirmation field by comparison with its first field. The password field is
        // checked by InputValidator.validatePassword on the raw text.
        emailConfirmWrapper.addOnValidationListener(emailConfirmValidator)
        emailWrapper.addOnValidationListener(ValidationListener<UnidaysEditTextWrapper> {
            InputValidator.validateEmail(emailAddress)
        })

        passwordWrapper.validatorInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        passwordConfirmWrapper.validatorInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        passwordConfirmWrapper.addOnValidationListener(passwordConfirmValidator)
        passwordWrapper.addOnValidationListener(ValidationListener<UnidaysEditTextWrapper> {
            InputValidator.validatePassword(passwordWrapper.getInputString())
        })

        //Wait until the terms are available before showing the layout
        binding.contentLoadingProgress.show()
        binding.registrationContent.root.isVisible = false

        // Loading and TermsAgreeError both show the terms checkbox without the marketing box. Any
        // other event, including the validation failure events posted by attemptRegister, is
        // forwarded to viewActionHandler.
        viewModel.uiState.observe(viewLifecycleOwner) { event -> when {
            event == Loading || event is TermsAgreeError -> setupConsentCheckbox()
            // Split mode: the manual terms box plus the marketing box.
            event == Success -> { setupConsentCheckbox(); marketingOptInCheckbox.visibility = View.VISIBLE
                marketingOptInCheckbox.checkBox?.setOnClickListener { focusFirstInvalid() } }
            // Terms agreed automatically: no boxes, only the acknowledgement text.
            event == TermsAgreeSuccess -> { termsCheckbox.visibility = View.GONE; marketingOptInCheckbox.visibility = View.GONE
                termsAcknowledgementText.visibility = View.VISIBLE
                // This label uses a different prefix string from setupConsentCheckbox but links
                // the same terms text.
                val termsOfServiceText = getStringSafe(activity, 2131886680)
                termsAcknowledgementText.linkifyTerms(termsOfServiceText, String.format("%s %s", getStringSafe(activity, 2131886484), termsOfServiceText))
                showContent() }
            else -> viewActionHandler?.action(event) } }

        val model = viewModel
        val termsAgreementMode: Flow<TermsAgreementMode> = model.countryManager.observeTermsAgreementMode()
        // Each mode emitted by the country manager is handed to the view model, and collection
        // stops when the view's lifecycle scope ends. Once catch has passed an error to the view
        // model, the flow completes and no further modes arrive.
        termsAgreementMode
            .map { mode -> model.onTermsAgreementMode(mode) }
            .catch { model.onTermsAgreementModeError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // With high contrast on, the hints of the five inputs and the labels of both checkboxes
        // are set to black.
        if (unidaysAccessibilityManager.isHighContrastEnabled()) {
            val color = getColorCompat(context, R.color.black)
            emailWrapper.setHintTextColor(color)
            emailConfirmWrapper.setHintTextColor(color)
            passwordWrapper.setHintTextColor(color)
            passwordConfirmWrapper.setHintTextColor(color)
            genderDropdown.setHintTextColor(color)
            marketingOptInCheckbox.setTextColour(color)
            termsCheckbox.setTextColour(color)
        }

        //Don't validate the fields as you type or when the focus changes
        emailWrapper.validateOnTextChange = false
        emailConfirmWrapper.validateOnTextChange = false
        passwordWrapper.validateOnTextChange = false
        passwordConfirmWrapper.validateOnTextChange = false
        emailWrapper.validateOnFocusChange = false
        emailConfirmWrapper.validateOnFocusChange = false
        passwordWrapper.validateOnFocusChange = false
        passwordConfirmWrapper.validateOnFocusChange = false
    }

    /**
     * Reads the button from the binding on every access.
     */
    val registerButton: Button get() = binding.registrationContent.registrationRegisterButton

    /**
     * Validates in two passes: first the widgets themselves, giving anyInvalid, then the values
     * submitMarketingDecision stored in the repository, giving isValid. Both must pass before a
     * request is sent. The error dialog's retry also calls this method, reusing the stored values
     * without copying the form again.
     */
    private fun attemptRegister() {
        // Live validation is turned off in onViewCreated, so the errors are raised here. The
        // password pair is validated first; then all four fields are marked required and
        // revalidated regardless of focus.
        passwordWrapper.validate()
        passwordConfirmWrapper.validate()

        emailWrapper.setRequired(true)
        emailConfirmWrapper.setRequired(true)
        passwordWrapper.setRequired(true)
        passwordConfirmWrapper.setRequired(true)

        emailWrapper.validateIgnoreFocus()
        emailConfirmWrapper.validateIgnoreFocus()
        passwordWrapper.validateIgnoreFocus()
        passwordConfirmWrapper.validateIgnoreFocus()
        genderDropdown.setRequired(true)
        genderDropdown.validateIgnoreFocus()
        //Whether any of the widgets is left in a blocking error state
        val anyInvalid = emailWrapper.isErrorEnabled() && emailWrapper.isErrorBlocking()
            || emailConfirmWrapper.isErrorEnabled() && emailConfirmWrapper.isErrorBlocking()
            || passwordWrapper.isErrorEnabled() && passwordWrapper.isErrorBlocking()
            || passwordConfirmWrapper.isErrorEnabled() && passwordConfirmWrapper.isErrorBlocking()
            || genderDropdown.isErrorEnabled()

        // Validate the collected registration details and report each failure to the UI
        val model = viewModel
        val context = context
        // A non-blocking email error still posts ValidationEmailRequiredFail with its message but
        // leaves isValid true; only a blocking one stops registration. emailErrorBlocking is
        // stored on the view model in both cases.
        val emailError = InputValidator.validateEmail(model.registrationRepository.emailAddress)
        model.emailErrorBlocking = emailError != null && emailError.isBlocking
        val emailMessage = emailError?.getMessage(context)
        var isValid = true
        if (emailMessage != null) {
            model.uiState.value = ValidationEmailRequiredFail(emailMessage)
            if (model.emailErrorBlocking) {
                isValid = false
            }
        }
        // The password follows the same rule: a message for any error, but a block only when the
        // error is blocking.
        val passwordError = InputValidator.validatePassword(model.registrationRepository.password)
        model.passwordErrorBlocking = passwordError != null && passwordError.isBlocking
        val passwordMessage = passwordError?.getMessage(context)
        if (passwordMessage != null) {
            model.uiState.value = ValidationPasswordRequiredFail(passwordMessage)
            if (model.passwordErrorBlocking) {
                isValid = false
            }
        }
        if (model.registrationRepository.sex == null) {
            model.uiState.value = ValidationSexRequiredFail
            isValid = false
        }
        // Only an explicit false fails this check. A null value passes here and is later sent as
        // false through agreeToTerms.
        if (model.isTermsConsentChecked.value == false) {
            model.uiState.value = ValidationTermsRequiredFail
            isValid = false
        }

        // anyInvalid counts an email or password widget only when its error is both enabled and
        // blocking. It counts the gender dropdown whenever its error is enabled.
        if (isValid && !anyInvalid) {
            // When offline, the error dialog is shown, no request or loading dialog is created,
            // and the user can retry from the dialog.
            if (!viewModel.connectivityChecker.isConnected()) {
                showRegistrationErrorDialog()
                return
            }

            val registerModel = viewModel
            registerModel.registrationRepository.agreeToTerms = registerModel.isTermsConsentChecked.value ?: false
            val repository = registerModel.registrationRepository
            // The country of study is read from the country repository at send time, not from the
            // form.
            repository.countryOfStudyId = repository.countryRepository.getCountry().id
            val sex = repository.sex
            // require throws IllegalArgumentException with this message if sex is null. The
            // earlier sex check in this call returns before reaching here when the repository
            // value is null.
            require(sex != null) { "Register was unsuccessful: Sex is not set" }
            val request = RegistrationRequestBuilder()
                .setEmailAddress(repository.emailAddress)
                .setSex(sex)
                .setCountryOfStudyId(repository.countryOfStudyId)
                .setAgreeToMarketing(repository.agreeToMarketing)
                .setAgreeToTerms(repository.agreeToTerms)
                .setPassword(repository.password)
                .build()
            // Each access token starts a register call, and their results are merged. flowOn
            // places everything above it, including the view model callbacks in map and catch, on
            // the IO dispatcher. Collection runs in viewModelScope, so it continues after this
            // fragment's view is destroyed.
            repository.authRepository.accessTokens()
                .flatMapMerge { repository.register(it, request) }
                .cancellable()
                .map { registerModel.onRegistrationResult(it) }
                .catch { registerModel.onRegistrationError(it) }
                .flowOn(Dispatchers.IO)
                .launchIn(registerModel.viewModelScope)

            // The dialog is created after the flow is launched. It is kept in loadingDialog so
            // that onPause and the presenter callbacks can pass it to dismissProgressDialog.
            val dialog = LoadingDialog(context)
            dialog.show()
            loadingDialog = dialog
        }
    }

    private fun dismissProgressDialog() {
        com.google.android.play.core.appupdate.e_2.i(loadingDialog)
    }

    private fun showRegistrationErrorDialog() {
        // Does nothing once the fragment has no view. The retry action reruns attemptRegister, and
        // the other action only dismisses the message.
        val view = view ?: return
        val context = requireContext()
        val heading = context.getString(2131887384)
        val message = context.getString(2131887357)
        val dismissAction = LabelledAction(context, 2131886652)
        val retryAction = LabelledAction(context, 2131886691) { attemptRegister() }
        ErrorMessage(context, null, heading, message, 1, 4, retryAction, dismissAction).show(view)
    }

    // Hands the input fields to the shared focus helper
    fun focusFirstInvalid() {
        // Only the four text wrappers are searched, so an error on the gender dropdown or a
        // checkbox moves no focus. Nothing happens before the list is set or once the view is
        // gone.
        if (view != null) inputWrappers?.firstOrNull { it.isErrorEnabled() }?.requestFocus()
    }

    /**
     * The receiver may be null, since checkBox is nullable; in that case the span is still built
     * but nothing is set. SpanUtils.applySpan is given the full message, the provider text and the
     * span to attach.
     */
    private fun TextView?.linkifyTerms(provider: String, message: String) {
        val terms = SpannableStringBuilder(message)
        SpanUtils.applySpan(terms, provider, object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Bottom sheet listing the legal documents
                val fragment = this@RegistrationFragment
                // Every tap on the linked text builds a new bottom sheet with terms of service,
                // privacy policy and cookie policy options. Each option closes the sheet before
                // opening its page, and an option view that is not found is simply left unwired.
                val menuView = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.bottomsheet_menu_agreements, null)
                val sheet = BottomSheetDialog(fragment.requireContext())
                sheet.setContentView(menuView)
                menuView.findViewById<View>(R.id.menu_option_terms_of_service)?.setOnClickListener {
                    sheet.dismiss()
                    fragment.legalPageWebView.showTermsOfService(fragment.requireContext())
                }
                menuView.findViewById<View>(R.id.menu_option_privacy_policy)?.setOnClickListener {
                    sheet.dismiss()
                    fragment.legalPageWebView.showPrivacyPolicy(fragment.requireContext())
                }
                menuView.findViewById<View>(R.id.menu_option_cookie_policy)?.setOnClickListener {
                    sheet.dismiss()
                    fragment.legalPageWebView.showCookiePolicy(fragment.requireContext())
                }
                sheet.setCanceledOnTouchOutside(true)
                sheet.show()
            }
        })

        this?.text = terms
        this?.setOnTouchListener(ClickableSpanTouchListener())
    }
}

/** Members injection: the presenter, accessibility checks, legal pages and the view model factory. */
@FlowPreview
fun AppComponent.inject(target: RegistrationFragment) {
    // Base ToolbarFragment members are injected first, then this fragment's fields.
    // ContentPresenter and LegalPageWebView are new objects for each injection, while the
    // accessibility helper comes from appServices.
    injectToolbar(target as ToolbarFragment)
    target.contentListener = ContentPresenter()
    target.unidaysAccessibilityManager = appServices.accessibilityHelper
    target.legalPageWebView = LegalPageWebView(manifestRepository)
    val graph = accountGraph
    // Each get() on this lambda-backed Lazy builds a new ViewModelFactory. Its map knows only
    // RegistrationViewModel, and each provider call constructs a new instance from the account
    // graph read at injection time.
    target.daggerViewModelFactoryLazy = dagger.Lazy {
        ViewModelFactory(mapOf(RegistrationViewModel::class.java to Provider<ViewModel> {
            RegistrationViewModel(graph.authenticationRequestManager, appServices.store, graph.userLocaleInfo,
                graph.featureManager, graph.contentCoordinator, analyticsTracker, DefaultEventTracker)
        }))
    }
}
