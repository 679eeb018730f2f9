package com.beldevel.account.registration

import com.google.gson.reflect.TypeToken
import com.beldevel.account.registration.models.RegistrationBadRequestResponse

// Gson type token used to parse a registration bad request body.
class RegistrationBadRequestMapType : TypeToken<RegistrationBadRequestResponse>()
