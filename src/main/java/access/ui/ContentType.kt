/*
 * Two kinds of content: plain text or an image.
 */
package access.ui

enum class ContentType {
    TEXT, IMAGE
}
