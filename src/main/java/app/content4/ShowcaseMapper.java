/*
 * An RxJava Func1 for two separate jobs chosen by kind, with target holding the object each job
 * uses. Kind 0 uses a ShowcaseProcessor's image URL provider to turn a perk into a one-item
 * Observable of a showcase item. Any other kind uses a PushRegistrationJob.
 */
package app.content4;

import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.lists.models.ShowcaseItemBuilder;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.perk.models.Perk;

import app.push.registration.PushRegistrationJob;

public final class ShowcaseMapper implements rx.functions.Func1 {
    public final int kind;
    /**
     * Cast according to kind: a ShowcaseProcessor for kind 0, otherwise a PushRegistrationJob. A
     * mismatched pair throws ClassCastException.
     */
    public final Object target;

    // Kind 0 maps a perk to a showcase item; any other kind completes the push registration job
    @Override
    public final Object call(Object paramObject) {
        switch (this.kind) {
            case 0: {
                ShowcaseProcessor localShowcaseProcessor = (ShowcaseProcessor) this.target;
                Perk localPerk = (Perk) paramObject;
                // The hero image URL is always resolved at GridItemSize.HERO, whatever size a grid
                // would use.
                String str = localShowcaseProcessor.imageUrlProvider.getPerkImageUrl(GridItemSize.HERO, localPerk.getHeroImage());
                String logoUrl = localShowcaseProcessor.imageUrlProvider.getCustomerLogoUrl(localPerk.getLogoImageId());
                String subdomain = localPerk.getSubdomain();
                // The subdomain is used both as the subdomain and as the analytics label. Link
                // behaviour is fixed to in-app and the item type to PERK. Customer id and name
                // come from the perk's customer.
                ShowcaseItem item = ShowcaseItemBuilder.aShowcaseItem().withId(localPerk.getId()).withHeroImageUrl(str).withPerkLogoImageUrl(logoUrl).withFlagText(localPerk.getFlagText()).withPerkInfoText(localPerk.getInfo()).withLinkBehaviour(LinkBehaviour.InApp).withListItemType(UnidaysListItemType.PERK).withChannel(localPerk.getChannel()).withCustomerId(localPerk.getCustomer().getId()).withCustomerName(localPerk.getCustomer().getName()).withSubdomain(subdomain).withAnalyticsLabel(subdomain).build();
                return rx.Observable.just(item);
            }
            default: {
                PushRegistrationJob job = (PushRegistrationJob) this.target;
                job.logTokenUpdate();
                // The input is ignored; TRUE is returned once the token update is logged.
                return Boolean.TRUE;
            }
        }
    }

    /**
     * The arguments come in the order target then kind, the reverse of the field order.
     */
    public ShowcaseMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
