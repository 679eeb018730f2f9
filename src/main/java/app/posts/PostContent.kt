package app.posts

import com.beldevel.san.api.models.BenefitInfo
import com.beldevel.san.api.models.IBenefitInfo
import com.beldevel.san.api.models.Post

/** The benefit a post points at, or null when its data names no benefit. */
fun Post.benefitInfo(): IBenefitInfo? =
    data?.benefitId?.let { id -> BenefitInfo(id, data.benefitType) }

/** The ids of the competitions these posts show, each once, in post order. */
fun List<Post>.extractCompetitionEntries(): List<String> =
    mapNotNull { it.data?.competitionId }.distinct()
