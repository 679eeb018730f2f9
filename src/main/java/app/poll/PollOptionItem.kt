package app.poll

/**
 * Fields are var so selection and response state can change in place. hasAnimated is not part of
 * PollOption.
 */
data class PollOptionItem(override var option: String,
                          override var imageUrl: String,
                          override var response: Float = 0f,
                          override var isSelected: Boolean = false,
                          override var isResponseDisplayed: Boolean = false,
                          var hasAnimated: Boolean = false,
                          override var isBlackoutMode: Boolean) : PollOption
