/*
 * Exposes one optional benefit, which implementers may leave null.
 */
package solviria

import com.beldevel.san.api.models.IBenefit

interface BenefitProvider {
    val benefit: IBenefit?
}
