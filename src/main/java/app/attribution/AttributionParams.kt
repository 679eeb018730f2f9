/*
 * Options for an attribution lookup: flags to skip the remote or local source or to require a
 * verified result, plus an optional known attribution.
 */
package app.attribution

import com.beldevel.san.api.models.PartnerJoinAttribution

data class AttributionParams(
    var skipRemote: Boolean = false,
    var skipLocal: Boolean = false,
    var requireVerified: Boolean = false,
    var attribution: PartnerJoinAttribution? = null
) {
    override fun toString(): String {
        return "Params(skipRemote=$skipRemote, skipLocal=$skipLocal, requireVerified=$requireVerified" +
            ", attribution=$attribution)"
    }
}
