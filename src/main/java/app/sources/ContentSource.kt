/*
 * Lists content sources, each carrying its own keyword list.
 */
package app.sources

enum class ContentSource(val keywords : List<String>) {
  UD_SOURCE(listOf("source", "style"))
}
