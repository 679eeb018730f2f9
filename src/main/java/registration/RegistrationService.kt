/*
 * Binds the base registration flow to RegistrationRequest and RegistrationApi, with the API
 * instance built by the rest adapter factory from the RegistrationApi interface.
 */
package registration

import account.AccountAuthManager
import app.base.Validator
import app.lifecycle.RestAdapterFactory
import com.beldevel.account.registration.models.RegistrationRequest
import kotlinx.coroutines.FlowPreview
import network.api.RegistrationApi

/**
 * The constructor only forwards its arguments; all registration behaviour comes from the base
 * class.
 */
@FlowPreview
internal class RegistrationService(authenticationManager: AccountAuthManager,
                                   restAdapterFactory: RestAdapterFactory,
                                   requestValidator: Validator<RegistrationRequest>)
    : BaseRegistrationService<RegistrationRequest, RegistrationApi>(
        authenticationManager,
        restAdapterFactory.create(RegistrationApi::class.java),
        requestValidator)
