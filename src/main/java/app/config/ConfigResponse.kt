package app.config

/**
 * The configuration that app.services.ServiceBundle supplies lazily (its configSource). The bundle
 * is only named by providers' fallback branches; no caller reads a member, so it declares none.
 */
class ConfigResponse
