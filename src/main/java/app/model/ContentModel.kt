package app.model

/**
 * The content that app.services.ServiceBundle supplies lazily (its contentSource). The bundle is
 * only named by providers' fallback branches; no caller reads a member, so it declares none.
 */
class ContentModel
