/*
 * Registers a user over HTTP and then logs them in, exposing the result as a cold Flow that emits
 * true. register validates its input up front, then chains three stages: a flow that calls the
 * registration endpoint on the IO dispatcher, a wrapper flow whose collector turns the HTTP
 * response into a RegistrationResponse or a typed exception, and a wrapper flow whose collector
 * builds a User and logs it in through the shared authenticationManager. No request is sent until
 * the returned Flow is collected, and any exception from a stage ends collection without emitting.
 */
package registration

import account.AccountAuthManager
import app.auth2.AuthResultHandler
import app.base.Validator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevel.account.login.exceptions.LoginInternalException
import com.beldevel.account.models.User
import com.beldevel.account.registration.exceptions.RegistrationBadRequestException
import com.beldevel.account.registration.exceptions.RegistrationInternalException
import com.beldevel.account.registration.exceptions.RegistrationPasswordCriteriaException
import com.beldevel.account.registration.exceptions.RegistrationTechFailureException
import com.beldevel.account.registration.models.RegistrationBadRequestResponse
import com.beldevel.account.registration.models.RegistrationRequest
import com.beldevel.account.registration.models.RegistrationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import network.api.RegistrationApi
import retrofit2.Response

/**
 * T is the request type and J the API type; register casts them to RegistrationRequest and
 * RegistrationApi, so other type arguments fail with a ClassCastException when register is called.
 */
internal abstract class BaseRegistrationService<T, J>(var authenticationManager: AccountAuthManager,
                                                      protected val api: J,
                                                      private val requestValidator: Validator<T>) : RegistrationContract<T, J> {

    override fun register(url: String?, request: T, email: String?): Flow<Boolean> {
        // An invalid request or a missing url fails before any call is made
        if (!requestValidator.isValid(request) || url.isNullOrEmpty()) {
            throw RegistrationInternalException("Registration request was invalid")
        }

        val registrationApi = api as RegistrationApi
        val registrationRequest = request as RegistrationRequest
        // Because the flow is cold, the network call happens only on collection, and flowOn runs
        // it on Dispatchers.IO rather than in the collector's context.
        val registrationResponseFlow: Flow<Response<RegistrationResponse>> = flow {
            val response: Response<RegistrationResponse> = registrationApi.register(url!!, registrationRequest)

            emit(response)
        }.flowOn(Dispatchers.IO)

        val userFlow = RegistrationResponseFlow(registrationResponseFlow)

        // The outer flowOn also moves the login stage onto Dispatchers.IO.
        return RegistrationLoginFlow(userFlow, this, email).catch { e -> throw e }.flowOn(Dispatchers.IO)
    }

    /**
     * Adapts the raw response flow by forwarding each element through a
     * RegistrationResponseCollector into the downstream collector.
     */
    private class RegistrationResponseFlow(private val flow: Flow<Response<RegistrationResponse>>) : Flow<RegistrationResponse> {

        override suspend fun collect(collector: FlowCollector<RegistrationResponse>) {
            flow.collect(RegistrationResponseCollector(collector))
        }
    }

    private class RegistrationResponseCollector(private val collector: FlowCollector<RegistrationResponse>) : FlowCollector<Response<RegistrationResponse>> {

        override suspend fun emit(value: Response<RegistrationResponse>) {

            val registrationResponse: RegistrationResponse

            // Any non-2xx status takes this branch and always throws, so nothing reaches the
            // downstream collector.
            if (!value.isSuccessful) {
                Logger.log("Registration was unsuccessful - parsing validation failure response")
                val errorBody = value.errorBody()?.string()
                val mapType = object : TypeToken<RegistrationBadRequestResponse>() {}.type
                // An empty or unreadable body gives an empty response, so the failure is still a bad request.
                val badRequestResponse: RegistrationBadRequestResponse = runCatching { Gson().fromJson<RegistrationBadRequestResponse?>(errorBody, mapType) }.getOrNull() ?: RegistrationBadRequestResponse()

                // For example, a 400 gives a bad-request exception, a 409 with a password error
                // message gives a password-criteria exception, and a 409 without one falls through
                // to the bad-request exception below.
                if (value.code() != 409) {
                    throw RegistrationBadRequestException("Sorry we could not register you", badRequestResponse)
                } else if (badRequestResponse.errorMessageForPassword.isNotEmpty()) {
                    throw RegistrationPasswordCriteriaException("Sorry we could not register you", badRequestResponse)
                }
                throw RegistrationBadRequestException("Sorry we could not register you", badRequestResponse)

            } else {
                try {
                    Logger.log("Registration was successful - parsing registration response")
                    val body = value.body()
                    // The access token comes from the AccessToken header, not the body; a missing
                    // or blank header fails the registration even on a 2xx status.
                    val token = value.headers()["AccessToken"]

                    if (token.isNullOrBlank())
                        throw RegistrationTechFailureException("The Authentication Token was Null or Empty")

                    // checkNotNull throws on a null body, and the catch below rewraps any
                    // Exception from this block, including that one, as a
                    // RegistrationInternalException.
                    registrationResponse = checkNotNull(body)
                    registrationResponse.token = token ?: ""
                    registrationResponse.statusCode = value.code()
                } catch (e: Exception) {
                    throw RegistrationInternalException(e)
                }
            }

            collector.emit(registrationResponse)
        }
    }

    private class RegistrationLoginFlow(private val flow: Flow<RegistrationResponse>,
                                        private val service: BaseRegistrationService<*, *>,
                                        private val email: String?) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(RegistrationLoginCollector(collector, service, email))
    }


    private class RegistrationLoginCollector(private val collector: FlowCollector<Boolean>,
                                             private val service: BaseRegistrationService<*, *>,
                                             private val email: String?) : FlowCollector<RegistrationResponse> {
        override suspend fun emit(value: RegistrationResponse) {
            // The email comes from the register argument rather than the response, and the token
            // is the header value set on the response earlier.
            val user = User(value.id, email, value.institution, value.expires, value.state, value.isComplete, value.name, value.token, value.photo, value.sex, value.canChangePhotoOn, value.country, value.rewardsInfo, value.isEmailOptIn, value.isIdRestricted, value.isReceiveProgrammaticAds, value.isShouldShowEmailOptInInterrupt)
            // Logging in must succeed before hasAccount is checked; if either check fails, an
            // exception ends collection and true is never emitted.
            if (!service.authenticationManager.logUserIn(user)) {
                throw RegistrationInternalException("Could not log the user in after registration")
            }
            if (!service.authenticationManager.hasAccount()) {
                throw LoginInternalException("Registration API service: The user's account could not be retrieved after asking Android to log them in")
            }

            collector.emit(true)
        }
    }
}
