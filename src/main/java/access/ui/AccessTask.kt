/*
 * Turns one unit of access work into a Callable whose result is cast to T, so the caller picks T
 * to match the mode. In mode 0 it checks a retrofit access response: HTTP failure codes become
 * typed access exceptions, the body is read as an IAccessResponse and given its HTTP status, and
 * only a SUCCESS result is returned; every other result is thrown as an exception. In any other
 * mode it opens the Realm of a RealmPartnerBenefitsStore and returns detached PartnerBenefits rows
 * for one partner ID.
 */
package access.ui

import com.beldevel.access.exceptions.AccessTechFailureException
import com.beldevel.access.exceptions.BadDeviceException
import com.beldevel.access.exceptions.CustomerNotFoundException
import com.beldevel.access.exceptions.ErrorInResultAccessException
import com.beldevel.access.exceptions.InvalidPerkException
import com.beldevel.access.exceptions.NotVerifiedOrSuspendedException
import com.beldevel.access.exceptions.OfferOutOfCodesException
import com.beldevel.access.exceptions.OfferRestrictedAccessException
import com.beldevel.access.exceptions.OutOfCodesException
import com.beldevel.access.exceptions.RestrictedAccessException
import com.beldevel.access.exceptions.UserUnauthorisedException
import com.beldevel.access.models.AccessResponse
import com.beldevel.access.models.AccessRestriction
import com.beldevel.access.models.CodeIssueResult
import com.beldevel.access.models.IAccessResponse
import com.beldevel.access.models.OfferAccessResponse
import com.beldevel.restricted.models.InstitutionClass
import com.beldevel.san.userstore.models.PartnerBenefits
import garrivo.RealmPartnerBenefitsStore
import io.realm.Realm
import logging.Logger
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.concurrent.Callable

/**
 * A [Callable] that, depending on [mode], either parses an access [Response] or loads the
 * benefits of a partner from the local Realm store.
 */
class AccessTask<T>(
        private val payload: Any,
        private val argument: Any,
        private val mode: Int
) : Callable<T> {

    /**
     * Mode 0 expects [payload] to be a retrofit Response and [argument] an AccessHandler. Any
     * other mode expects a RealmPartnerBenefitsStore and a partner ID String. A wrong pairing throws
     * ClassCastException. Results are returned through unchecked casts to T.
     */
    override fun call(): T {
        return when (mode) {
            0 -> {
                val accessResponse = payload as Response<*>
                val accessHandler = argument as AccessHandler<*, *>

                Logger.log("Parsing access response")
                // HTTP status is checked before the body is read, so a failed call never reaches
                // the result mapping; for example 401 and 403 both become
                // UserUnauthorisedException, 409 becomes BadDeviceException, and a 500 falls to
                // AccessTechFailureException.
                if (!accessResponse.isSuccessful) {
                    throw when (accessResponse.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> InvalidPerkException()
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> UserUnauthorisedException()
                        HttpURLConnection.HTTP_NOT_FOUND -> CustomerNotFoundException()
                        HttpURLConnection.HTTP_NOT_ACCEPTABLE -> NotVerifiedOrSuspendedException()
                        HttpURLConnection.HTTP_CONFLICT -> BadDeviceException()
                        else -> AccessTechFailureException("Response was not successful and did not an HTTP status code we look for")
                    }
                }

                // A null body, or one that is not an IAccessResponse, makes the cast throw; the
                // failure is rewrapped so callers only see AccessTechFailureException for an
                // unreadable body.
                val response = try {
                    accessResponse.body() as IAccessResponse
                } catch (e: Exception) {
                    throw AccessTechFailureException(e)
                }

                // The status is set before the result is checked, so both the returned response
                // and any response passed into an offer exception carry it.
                response.statusCode = accessResponse.code()

                // SUCCESS is the only result that returns; the cast to T is unchecked, so a T that
                // does not match the body type fails at the caller, not here.
                if (response.result == CodeIssueResult.SUCCESS) {
                    return response as T
                }

                throw when (response.result) {
                    // Restricted access is split by concrete response type: a perk response turns
                    // its integer minimumInstitutionClass into an InstitutionClass and passes its
                    // own restriction, while an offer response always reports USER_RESTRICTED.
                    CodeIssueResult.ACCESS_RESTRICTED -> when (response) {
                        is AccessResponse -> {
                            val institutionClass = InstitutionClass.fromInteger(response.minimumInstitutionClass)
                            RestrictedAccessException(response.restriction, institutionClass)
                        }
                        is OfferAccessResponse -> {
                            OfferRestrictedAccessException(response, AccessRestriction.USER_RESTRICTED)
                        }
                        else -> AccessTechFailureException("Unexpected restricted access error: $response")
                    }
                    CodeIssueResult.OUT_OF_CODES -> {
                        if (response is OfferAccessResponse) {
                            // Offer responses carry their partnerId in the exception; any other
                            // response type gets a plain OutOfCodesException.
                            OfferOutOfCodesException(response, response.partnerId)
                        } else {
                            OutOfCodesException()
                        }
                    }
                    CodeIssueResult.ERROR -> ErrorInResultAccessException()
                    else -> AccessTechFailureException("Unexpected access error result: $response")
                }
            }
            else -> {
                // Benefits mode; the payload must be the store and the argument the partner ID, or
                // the casts throw ClassCastException.
                val store = payload as RealmPartnerBenefitsStore
                val partnerId = argument as String

                // Load the partner's benefits from the local Realm store, falling back to an empty list
                Realm.getInstance(store.realmConfiguration).use {
                    // Any Throwable from the query, including a bad field name, is swallowed as
                    // null and ends as an empty list.
                    try {
                        it
                                .where(PartnerBenefits::class.java)
                                .equalTo("partnerId", partnerId)
                                .findAll()

                    } catch (exception: Throwable) {
                        null
                    }.let {
                        if (it != null) {
                            // copyFromRealm makes unmanaged copies, which stay readable after use
                            // closes the Realm instance; if the results report no Realm, an empty
                            // list is returned.
                            it.realm?.copyFromRealm(it) ?: emptyList()
                        } else {
                            emptyList()
                        }
                    }
                } as T
            }
        }
    }

}
