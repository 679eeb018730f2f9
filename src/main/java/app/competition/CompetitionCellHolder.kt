/*
 * Pairs two services with a competition cell that must be assigned before it is read, or access
 * throws.
 */
package app.competition

import app.pages.QuameRiaLauncher
import app.partner4.PartnerFollowService

class CompetitionCellHolder(
      val cellSource: PartnerFollowService,
      val cellTracker: QuameRiaLauncher
) {

    lateinit var competitionCell: CompetitionCell


}
