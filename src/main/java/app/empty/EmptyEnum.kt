package app.empty

/**
 * blank enum
 */
enum class EmptyViewType
