/*
 * Packages two unrelated RxJava mappings behind one Func1, and reinterprets its two Object fields
 * according to classId on each call.
 */
package pages.following;

import app.attribution.FollowingStatus;

import com.beldevel.san.userstore.receiver.events.JoinPartnerProgrammeEvent;
import com.beldevel.san.userstore.receiver.events.PartnerProgrammeUnfollowedEvent;
import com.beldevel.search.models.SearchSuggestion;
import com.beldevel.search.networking.models.SearchSuggestionsAPIService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ResourcesUtilsKt;

import kotlin.Pair;

/**
 * With classId 0, a (follow item, status) pair whose second holds a FollowingStatus maps to an intent action paired with
 * its event. Any other classId maps a search suggestions Response.
 */
public final class PartnerProgrammeEventFactory implements rx.functions.Func1 {
    // Selects which mapping this function performs.
    public final int classId;
    /**
     * A String partner id when classId is 0; otherwise the SearchSuggestionsAPIService handed to
     * the static response handler.
     */
    public final Object partnerId;
    /**
     * The PartnerFollowViewModel, whose context resolves the join event's text, when classId is 0;
     * otherwise the SearchSuggestion passed to the handler.
     */
    public final Object target;

    @Override
    public final Object call(Object followStatus) {
        switch (this.classId) {
            case 0:
                String partnerId2 = (String) this.partnerId;
                PartnerFollowViewModel viewModel = (PartnerFollowViewModel) this.target;
                Pair result = (Pair) followStatus;
                Intrinsics.checkNotNullParameter(partnerId2, "$partnerId");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Branches on the status ordinal: ordinal 0 throws NotImplementedError, 1 yields
                // the join action with an event carrying the partner id and text, 2 yields the
                // unfollow action with an event carrying only the partner id, and any further
                // ordinal throws NoWhenBranchMatchedException.
                switch (((FollowingStatus) result.getSecond()).ordinal()) {
                    case 0:
                        throw new NotImplementedError("An operation is not implemented.");
                    case 1:
                        // 2131888124 is a string resource id
                        return new Pair<>("com.beldevel.san.userstore.JOINED_PARTNER_PROGRAMME_INTENT_ACTION", new JoinPartnerProgrammeEvent(partnerId2, ResourcesUtilsKt.getStringSafe(viewModel.context, 2131888124)));
                    case 2:
                        return new Pair<>("com.beldevel.san.userstore.PARTNER_PROGRAMME_UNFOLLOWED_INTENT_ACTION", new PartnerProgrammeUnfollowedEvent(partnerId2));
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                // Non-zero classId values, negative included, delegate to the static handler with
                // the fields cast to service and suggestion.
                return SearchSuggestionsAPIService.handleSuggestionResponse((SearchSuggestionsAPIService) this.partnerId, (SearchSuggestion) this.target, (Response) followStatus);
        }
    }

    /**
     * The constructor takes the selector last, unlike the field order.
     */
    public PartnerProgrammeEventFactory(Object partnerId, Object target, int classId) {
        this.classId = classId;
        this.partnerId = partnerId;
        this.target = target;
    }
}
