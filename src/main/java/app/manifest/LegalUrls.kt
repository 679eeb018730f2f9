package app.manifest

/**
 * App url manifest legal urls, stored locally
 */
val LEGAL_URLS: Map<ManifestUrlKey, String> = mapOf(
    ManifestUrlKey.COOKIE_POLICY to "https://www.company.example/cookie-policy",
    ManifestUrlKey.TERMS_OF_SERVICE to "https://www.company.example/terms-of-service",
    ManifestUrlKey.PRIVACY_POLICY to "https://www.company.example/privacy-policy",
    ManifestUrlKey.CCPA_POLICY to "https://www.company.example/legal-california-privacy"
)
