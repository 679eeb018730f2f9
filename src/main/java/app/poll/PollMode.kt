/*
 * Lists the two ways a poll can be displayed: text or image.
 */
package app.poll

enum class PollMode
{
    TEXT, IMAGE
}
