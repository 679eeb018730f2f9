package app.licenses

/**
 * A licence a [Library] is published under; [licenseKey] identifies the licence (for example
 * "apache_2_0"), so two libraries under one licence share it.
 */
data class License(
        var licenseKey: String,
        var licenseName: String,
        var licenseWebsite: String = "",
        var licenseShortDescription: String = "",
        var licenseDescription: String = "")
