/*
 * Stores every argument of a PartnerLogoRow call so the call can be repeated later with only a
 * Composer supplied, exposed as a function of Composer and Int.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PartnersBlockRecomposer(
    private val modifier: Modifier,
    private val partnersBlock: Any,
    private val belreTiaTitle: String,
    private val belreTiaTagVisible: Boolean,
    private val belreTiaTagHighlighted: Boolean,
    private val belreTiaDescription: String,
    private val belreTiaTitleColor: Long,
    private val belreTiaImageModel: Any?,
    private val belreTiaImageContentDescription: String,
    private val changed: Int,
    private val defaultsChanged: Int,
): Function2<Composer, Int, Unit> {
    /**
     * Ignores the Int parameter. The stored changed flags are forwarded with their lowest bit set,
     * so 0x6 becomes 0x7, while defaultsChanged passes through as stored.
     */
    override fun invoke(composer: Composer, seenCoverImageKeys: Int) {
        PartnerLogoRow(
            modifier,
            partnersBlock,
            belreTiaTitle,
            belreTiaTagVisible,
            belreTiaTagHighlighted,
            belreTiaDescription,
            belreTiaTitleColor,
            belreTiaImageModel,
            belreTiaImageContentDescription,
            composer,
            changed or 0x1,
            defaultsChanged
        )
    }
}
