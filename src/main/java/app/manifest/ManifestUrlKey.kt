package app.manifest


/**
 * Manifest url keys, these are all the urls that the backend provides for the client
 */
enum class ManifestUrlKey(val path: String) {
    // account
    LOGIN("accountLogIn"),
    REGISTRATION("accountRegister"),
    LOG_OUT("accountLogOut"),
    FORGOT_PASSWORD("accountForgotPassword"),
    ACCOUNT_CHANGE_PASSWORD("accountChangePassword"),
    ACCOUNT_VALIDATE_RESET_PASSWORD("accountValidateResetPassword"),
    ACCOUNT_PHOTO("accountPhoto"),
    ACCOUNT_STATUS("accountStatus"),
    ACCOUNT_NOTIFICATIONS("accountNotifications"),
    ACCOUNT_SETTINGS("accountSettings"),
    ACCOUNT_PHOTO_IMAGE("imageAccountPhoto"),
    EMAIL_ACCOUNT_SETTINGS("accountEmailSettings"),
    /**
     * Shares its path with EMAIL_ACCOUNT_SETTINGS, so both keys read and write the same stored
     * value.
     */
    PROGRAMMATIC_ADS_SETTINGS("accountEmailSettings"),
    ACCOUNT_DELETE("deleteAccount"),

    // push notification
    PUSH_ENGAGED("pushEngaged"),
    PUSH_REGISTER("pushRegister"),
    GEOLOCATE("geolocate"),

    // content
    CONTENT("content"),
    ACCESS_ONLINE("accessOnline"),
    ACCESS_INSTORE("accessInStore"),
    VERIFICATION("verification"),
    COMPLETE_ACCOUNT("completeAccount"),

    // support
    SUPPORT_GENERAL_CONTACT("supportGeneralContact"),
    SUPPORT_LOGGING_IN_CONTACT("supportLoggingInContact"),
    SUPPORT_REGISTERING_CONTACT("supportRegisteringContact"),
    SUPPORT_VERIFYING_CONTACT("supportVerifyingContact"),
    SUPPORT_PERKS_CONTACT("supportPerksContact"),
    SUPPORT("support"),
    CONTACT_FORMS("contactUs"),

    // images
    IMAGE_PERK_VIEW("imagePerkView"),
    IMAGE_CUSTOMER_LOGO_ACTIVE("imageCustomerLogo"),

    // campaign images
    IMAGE_PERK_ONE_X_TWO("imagePerkOneXTwo"),
    IMAGE_PERK_TWO_X_ONE("imagePerkTwoXOne"),
    IMAGE_PERK_HERO("imagePerkHero"),
    IMAGE_CUSTOM_ONE_X_ONE("imageCustomOneXOne"),
    IMAGE_CUSTOM_ONE_X_TWO("imageCustomOneXTwo"),
    IMAGE_CUSTOM_TWO_X_ONE("imageCustomTwoXOne"),
    IMAGE_CUSTOM_HERO("imageCustomHero"),

    // search end point
    SEARCH_SUGGESTION("searchSuggestion"),

    // Events
    EVENTS("events"),
    EVENTS_REGISTRATIONS("eventsRegistrations"),
    EVENTS_CHECK_IN("eventsCheckIn"),
    EVENT_IMAGE("eventImage"),
    WALLPAPER_IMAGE("wallpaperImage"),

    // stores
    STORE_LOCATIONS("locations"),

    // validation
    VALIDATION_SDK("sdkValidation"),

    // email opt in
    EMAIL_OPT_IN_INTERRUPT("accountOptIn"),

    // blog
    BLOG("blog"),

    ABOUT("about"),

    // legal
    COOKIE_POLICY("cookiePolicy"),
    /**
     * Legal keys have local fallbacks in LEGAL_URLS, used when the store holds no value.
     */
    TERMS_OF_SERVICE("termsOfService"),
    PRIVACY_POLICY("privacyPolicy"),
    CCPA_POLICY("ccpaPolicy");

    /**
     * @return this [ManifestUrlKey] path
     */
    override fun toString(): String {
        // Returning path makes string templates and logs show the backend key, not the enum name.
        return path
    }

    /**
     * Paths double as SharedPreferences keys, so renaming one orphans its stored url.
     */
    companion object Lookup {
        /**
         * A lazily initialised map that can turn a raw manifest key string value into a
         * specific ManifestUrlKey.
         */
        private val URLS_BY_KEY = lazy { values().associateBy { it.path } }

        /**
         * Maps a backend rel value to its key, or null when unknown. With duplicate paths,
         * associateBy keeps the later constant, so "accountEmailSettings" resolves to
         * PROGRAMMATIC_ADS_SETTINGS.
         */
        fun fromValue(value: String): ManifestUrlKey? {
            return URLS_BY_KEY.value[value]
        }
    }
}
