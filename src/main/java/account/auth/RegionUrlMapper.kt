/*
 * Replaces every literal {regionCode}, case-sensitively, with the presenter's region code.
 */
package account.auth

class RegionUrlMapper(private val presenter: MarketingOptInRequestCreator) : yo.e_2<String, String> {
    override fun call(urlString: String) = urlString.replace("{regionCode}", presenter.cultureProvider.getRegionCode(), false)

}
