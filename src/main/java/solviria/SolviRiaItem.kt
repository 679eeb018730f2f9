/*
 * Content cell with an optional benefit and partner details, plus non-null headline, body, button
 * label and link strings.
 */
package solviria

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.IPartnerDetailsProvider

interface SolviRiaItem : BenefitProvider,
        IContentCell,
        IPartnerDetailsProvider {

    override val benefit: IBenefit?
    override val id: String
    val headline: String
    val body: String
    val buttonLabel: String
    val link: String

}
