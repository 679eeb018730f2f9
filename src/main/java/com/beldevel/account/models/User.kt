/*
 * Holds an account's fields as nullable raw values and exposes non-null views over them. Missing
 * strings read as empty, and the integer state and sex codes are turned into enums through
 * UserState.valueOf and Sex.fromInteger. hasExpired combines the resolved state with the expires
 * timestamp, parsed by Joda-Time. The getters derive their values on each read, so the class keeps
 * no cached state.
 */
package com.beldevel.account.models

import com.beldevel.country.models.ICountry
import org.joda.time.DateTime

data class User @JvmOverloads internal constructor(private val _id: String? = null,
                                     private val _emailAddress: String? = null,
                                     private val _institution: String? = null,
                                     override val expires: String? = null,
                                     private val _state: Int = UserState.ANON.value,
                                     override val isComplete: Boolean = false,
                                     private val _name: String? = null,
                                     private val _token: String? = null,
                                     val photo: Photo? = null,
                                     private val _sex: Int = Sex.ANON.value,
                                     private val _canChangePhotoOn: String? = null,
                                     val country: ICountry? = null,
                                     val rewardsInfo: RewardsInfo? = null,
                                     val isEmailOptIn: Boolean = false,
                                     val isIdRestricted: Boolean = false,
                                     val isProgrammaticAds: Boolean = false,
                                     override val isShouldShowEmailOptInInterrupt: Boolean = false,
                                     val isGradEligible: Boolean = false,
                                     val isGraduate: Boolean = false) : IUser {


    /**
     * The lookup needs an exact match, so unknown or combined bits fall back to ANON. For example,
     * 6 (REGISTERED plus VERIFIED) reads as ANON.
     */
    override val state: UserState
        get() = UserState.valueOf(_state)

    override val institution: String
        get() = _institution ?: ""

    val sex: Sex
        get() = Sex.fromInteger(_sex)

    val canChangePhotoOn: String
        get() = _canChangePhotoOn ?: ""

    val emailAddress: String
        get() = _emailAddress ?: ""

    /**
     * An EXPIRED state short-circuits, so the date is parsed only for other states; a null
     * expires counts as not expired.
     */
    val hasExpired: Boolean
        get() = state == UserState.EXPIRED || (expires != null && DateTime.parse(expires).isBeforeNow)

    override val id: String
        get() = _id ?: ""

    override val name: String
        get() = _name ?: ""

    val token: String
        get() = _token ?: ""
}
