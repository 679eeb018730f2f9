/*
 * Supplies the deep link handler list. get pulls one value from each of 21 providers and passes
 * them to buildDeepLinkHandlerList, which null-checks them and returns a list of 23 handlers.
 * Eleven providers are injected through the constructor, and the other ten are fixed to
 * Holder.INSTANCE singletons of the matching provider classes. The search repository is not itself
 * a handler and is only used to build CategoryDeepLinkHandler, while ListDeepLinkHandler and
 * SettingsRouteHandler are created fresh on each build. Three different orders appear here:
 * constructor parameters, build parameters and the list itself. Wiring must therefore go by name
 * and type, not by position.
 */
package app.di;

import app.content.realm.SearchRepository;
import app.deeplink2.AccountSettingsDeepLinkHandler;
import app.deeplink2.AmendCategoriesHandler;
import app.deeplink2.CategoryDeepLinkHandler;
import app.deeplink2.CompetitionDeepLinkHandler;
import app.deeplink2.CustomerLookupHandler;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.TokenDeepLinkHandler;
import app.deeplink2.EmailChallengeDeepLinkHandler;
import app.deeplink2.FuturesRouteHandler;
import app.deeplink2.HomeCategoryDeepLinkHandler;
import app.deeplink2.HomeRouteHandler;
import app.deeplink2.IdBadgeRouteHandler;
import app.deeplink2.InboxHandler;
import app.deeplink2.ListDeepLinkHandler;
import app.deeplink2.MainActivityHandler;
import app.deeplink2.OfferAccessDeepLinkHandler;
import app.deeplink2.PackageHandler;
import app.deeplink2.ParsedAuthHandler;
import app.deeplink2.PartnerPageDeepLinkHandler;
import app.deeplink2.PdfDeepLinkHandler;
import app.deeplink2.PostPreviewDeepLinkHandler;
import app.deeplink2.InboxHandlerProvider;
import app.deeplink2.HomeRouteHandlerProvider;
import app.deeplink2.FuturesRouteHandlerProvider;
import app.deeplink2.AmendCategoriesHandlerProvider;
import app.deeplink2.HomeCategoryDeepLinkHandlerProvider;
import app.deeplink2.CompetitionDeepLinkHandlerProvider;
import app.deeplink2.OfferAccessDeepLinkHandlerProvider;
import app.deeplink2.PostPreviewDeepLinkHandlerProvider;
import app.deeplink2.PartnerPageDeepLinkHandlerProvider;
import app.deeplink2.SettingsRouteHandler;
import app.deeplink2.SoPostHandler;
import app.deeplink2.UriDeepLinkHandler;
import app.deeplink2.MainActivityHandlerProvider;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeepLinkHandlerListProvider implements TypedProvider {
    /**
     * Only feeds the CategoryDeepLinkHandler constructor and is never placed in the list.
     */
    public final Provider<SearchRepository> dataManagerProvider;

    /**
     * Field names and handler types differ in places, as here with CustomerLookupHandler, so match
     * providers to handlers by their declared type.
     */
    public final Provider<CustomerLookupHandler> perkDeepLinkHandlerProvider;
    /**
     * One of ten fields the constructor fills with a fixed singleton provider rather than an
     * argument. The others are contentPagesPost, partnerPage, inbox, emptyPath, competitions,
     * categoryFeed, subCategoryFeed, amendCategories and futures.
     */
    public final Provider<OfferAccessDeepLinkHandler> offerDeepLinkHandlerProvider;
    public final Provider<PostPreviewDeepLinkHandler> contentPagesPostDeepLinkHandlerProvider;
    public final Provider<PdfDeepLinkHandler> pdfDeeplinkHandlerProvider;
    public final Provider<PackageHandler> appDownloadsDeepLinkHandlerProvider;
    public final Provider<AccountSettingsDeepLinkHandler> completeAccountDeepLinkHandlerProvider;
    public final Provider<IdBadgeRouteHandler> idHandlerProvider;
    public final Provider<ParsedAuthHandler> accountDeepLinkHandlerProvider;
    public final Provider<UriDeepLinkHandler> verifyWebResultDeepLinkHandlerProvider;
    public final Provider<PartnerPageDeepLinkHandler> partnerPageDeepLinkHandlerProvider;
    public final Provider<InboxHandler> inboxDeepLinkHandlerProvider;
    /**
     * Holds HomeRouteHandler, which buildDeepLinkHandlerList places first in the list.
     */
    public final Provider<HomeRouteHandler> emptyPathDeepLinkHandlerProvider;
    public final Provider<TokenDeepLinkHandler> tokenDeepLinkHandlerProvider;
    public final Provider<CompetitionDeepLinkHandler> competitionsDeepLinkHandlerProvider;
    public final Provider<HomeCategoryDeepLinkHandler> categoryFeedDeepLinkHandlerProvider;
    /**
     * categoryFeed and subCategoryFeed yield HomeCategoryDeepLinkHandler and MainActivityHandler.
     * In the built list, subCategoryFeed comes before categoryFeed.
     */
    public final Provider<MainActivityHandler> subCategoryFeedDeepLinkHandlerProvider;
    public final Provider<EmailChallengeDeepLinkHandler> emailChallengeDeepLinkHandlerProvider;
    public final Provider<AmendCategoriesHandler> amendCategoriesDeepLinkHandlerProvider;
    public final Provider<FuturesRouteHandler> futuresDeepLinkHandlerProvider;
    public final Provider<SoPostHandler> soPostDeepLinkHandlerProvider;

    @Override
    public final Object get() {
        // Each get calls every provider once, in the build method's parameter order, and builds a
        // new list. Whether the handlers themselves are shared between lists depends on the
        // providers.
        return buildDeepLinkHandlerList(this.perkDeepLinkHandlerProvider.get(), this.dataManagerProvider.get(), this.offerDeepLinkHandlerProvider.get(), this.contentPagesPostDeepLinkHandlerProvider.get(), this.pdfDeeplinkHandlerProvider.get(), this.appDownloadsDeepLinkHandlerProvider.get(), this.completeAccountDeepLinkHandlerProvider.get(), this.idHandlerProvider.get(), this.accountDeepLinkHandlerProvider.get(), this.verifyWebResultDeepLinkHandlerProvider.get(), this.partnerPageDeepLinkHandlerProvider.get(), this.inboxDeepLinkHandlerProvider.get(), this.emptyPathDeepLinkHandlerProvider.get(), this.tokenDeepLinkHandlerProvider.get(), this.competitionsDeepLinkHandlerProvider.get(), this.categoryFeedDeepLinkHandlerProvider.get(), this.subCategoryFeedDeepLinkHandlerProvider.get(), this.emailChallengeDeepLinkHandlerProvider.get(), this.amendCategoriesDeepLinkHandlerProvider.get(), this.futuresDeepLinkHandlerProvider.get(), this.soPostDeepLinkHandlerProvider.get());
    } 

    /**
     * The parameters are raw Providers, so a provider passed in the wrong position is not caught
     * here. The mismatch surfaces as a ClassCastException only when get hands its value to
     * buildDeepLinkHandlerList.
     */
    public DeepLinkHandlerListProvider(Provider perkDeepLinkHandlerProvider, Provider dataManagerProvider, Provider pdfDeeplinkHandlerProvider, Provider appDownloadsDeepLinkHandlerProvider, Provider completeAccountDeepLinkHandlerProvider, Provider idHandlerProvider, Provider accountDeepLinkHandlerProvider, Provider verifyWebResultDeepLinkHandlerProvider, Provider tokenDeepLinkHandlerProvider, Provider emailChallengeDeepLinkHandlerProvider, Provider soPostDeepLinkHandlerProvider) {
        this.perkDeepLinkHandlerProvider = perkDeepLinkHandlerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.pdfDeeplinkHandlerProvider = pdfDeeplinkHandlerProvider;
        this.appDownloadsDeepLinkHandlerProvider = appDownloadsDeepLinkHandlerProvider;
        this.completeAccountDeepLinkHandlerProvider = completeAccountDeepLinkHandlerProvider;
        this.idHandlerProvider = idHandlerProvider;
        this.accountDeepLinkHandlerProvider = accountDeepLinkHandlerProvider;
        this.verifyWebResultDeepLinkHandlerProvider = verifyWebResultDeepLinkHandlerProvider;
        this.tokenDeepLinkHandlerProvider = tokenDeepLinkHandlerProvider;
        this.emailChallengeDeepLinkHandlerProvider = emailChallengeDeepLinkHandlerProvider;
        this.soPostDeepLinkHandlerProvider = soPostDeepLinkHandlerProvider;
        // From here on the providers are fixed, so only the eleven assigned above can be changed
        // by the caller.
        this.offerDeepLinkHandlerProvider = OfferAccessDeepLinkHandlerProvider.Holder.INSTANCE;
        this.contentPagesPostDeepLinkHandlerProvider = PostPreviewDeepLinkHandlerProvider.Holder.INSTANCE;
        this.partnerPageDeepLinkHandlerProvider = PartnerPageDeepLinkHandlerProvider.Holder.INSTANCE;
        this.inboxDeepLinkHandlerProvider = InboxHandlerProvider.Holder.INSTANCE;
        this.emptyPathDeepLinkHandlerProvider = HomeRouteHandlerProvider.Holder.INSTANCE;
        this.competitionsDeepLinkHandlerProvider = CompetitionDeepLinkHandlerProvider.Holder.INSTANCE;
        this.categoryFeedDeepLinkHandlerProvider = HomeCategoryDeepLinkHandlerProvider.Holder.INSTANCE;
        this.subCategoryFeedDeepLinkHandlerProvider = MainActivityHandlerProvider.Holder.INSTANCE;
        this.amendCategoriesDeepLinkHandlerProvider = AmendCategoriesHandlerProvider.Holder.INSTANCE;
        this.futuresDeepLinkHandlerProvider = FuturesRouteHandlerProvider.Holder.INSTANCE;

    }

    /**
     * Static, so the list can also be built without providers. The 20 handler arguments go into
     * the list as given, and dataManager is consumed only by the CategoryDeepLinkHandler built
     * below.
     */
    public static final List<DeepLinkHandler<Object>> buildDeepLinkHandlerList(CustomerLookupHandler perkDeepLinkHandler, SearchRepository dataManager, OfferAccessDeepLinkHandler offerDeepLinkHandler, PostPreviewDeepLinkHandler contentPagesPostDeepLinkHandler, PdfDeepLinkHandler pdfDeeplinkHandler, PackageHandler appDownloadsDeepLinkHandler, AccountSettingsDeepLinkHandler completeAccountDeepLinkHandler, IdBadgeRouteHandler idHandler, ParsedAuthHandler accountDeepLinkHandler, UriDeepLinkHandler verifyWebResultDeepLinkHandler, PartnerPageDeepLinkHandler partnerPageDeepLinkHandler, InboxHandler inboxDeepLinkHandler, HomeRouteHandler emptyPathDeepLinkHandler, TokenDeepLinkHandler tokenDeepLinkHandler, CompetitionDeepLinkHandler competitionsDeepLinkHandler, HomeCategoryDeepLinkHandler categoryFeedDeepLinkHandler, MainActivityHandler subCategoryFeedDeepLinkHandler, EmailChallengeDeepLinkHandler emailChallengeDeepLinkHandler, AmendCategoriesHandler amendCategoriesDeepLinkHandler, FuturesRouteHandler futuresDeepLinkHandler, SoPostHandler soPostDeepLinkHandler) {
      List<DeepLinkHandler<Object>> list;

        // The checks run in parameter order, so the first null argument in that order aborts the
        // build before any list exists, and the failure names that argument.
        Intrinsics.checkNotNullParameter(perkDeepLinkHandler, "perkDeepLinkHandler");

        // dataManager is checked as strictly as the handlers, even though it reaches the list only
        // through CategoryDeepLinkHandler.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");

        Intrinsics.checkNotNullParameter(offerDeepLinkHandler, "offerDeepLinkHandler");

        Intrinsics.checkNotNullParameter(contentPagesPostDeepLinkHandler, "contentPagesPostDeepLinkHandler");

        Intrinsics.checkNotNullParameter(pdfDeeplinkHandler, "pdfDeeplinkHandler");

        Intrinsics.checkNotNullParameter(appDownloadsDeepLinkHandler, "appDownloadsDeepLinkHandler");

        Intrinsics.checkNotNullParameter(completeAccountDeepLinkHandler, "completeAccountDeepLinkHandler");

        Intrinsics.checkNotNullParameter(idHandler, "idHandler");

        Intrinsics.checkNotNullParameter(accountDeepLinkHandler, "accountDeepLinkHandler");

        Intrinsics.checkNotNullParameter(verifyWebResultDeepLinkHandler, "verifyWebResultDeepLinkHandler");

        Intrinsics.checkNotNullParameter(partnerPageDeepLinkHandler, "partnerPageDeepLinkHandler");

        Intrinsics.checkNotNullParameter(inboxDeepLinkHandler, "inboxDeepLinkHandler");

        Intrinsics.checkNotNullParameter(emptyPathDeepLinkHandler, "emptyPathDeepLinkHandler");

        Intrinsics.checkNotNullParameter(tokenDeepLinkHandler, "tokenDeepLinkHandler");

        Intrinsics.checkNotNullParameter(competitionsDeepLinkHandler, "competitionsDeepLinkHandler");

        Intrinsics.checkNotNullParameter(categoryFeedDeepLinkHandler, "categoryFeedDeepLinkHandler");

        Intrinsics.checkNotNullParameter(subCategoryFeedDeepLinkHandler, "subCategoryFeedDeepLinkHandler");

        Intrinsics.checkNotNullParameter(emailChallengeDeepLinkHandler, "emailChallengeDeepLinkHandler");

        Intrinsics.checkNotNullParameter(amendCategoriesDeepLinkHandler, "amendCategoriesDeepLinkHandler");

        Intrinsics.checkNotNullParameter(futuresDeepLinkHandler, "futuresDeepLinkHandler");

        Intrinsics.checkNotNullParameter(soPostDeepLinkHandler, "soPostDeepLinkHandler");

      // Wraps a new array holding the 20 handler arguments plus three handlers created here, 23
      // entries in all. The list keeps exactly this order, for example with
      // emptyPathDeepLinkHandler at index 0 and soPostDeepLinkHandler at index 22, so moving an
      // entry changes what the consumer sees.
      list = CollectionsKt.listOf(
            new DeepLinkHandler[] {emptyPathDeepLinkHandler, appDownloadsDeepLinkHandler, 
            verifyWebResultDeepLinkHandler, completeAccountDeepLinkHandler, tokenDeepLinkHandler, 
            partnerPageDeepLinkHandler, perkDeepLinkHandler, idHandler, accountDeepLinkHandler, 
            new CategoryDeepLinkHandler(dataManager), new ListDeepLinkHandler(), 
            contentPagesPostDeepLinkHandler, new SettingsRouteHandler(), 
            competitionsDeepLinkHandler, offerDeepLinkHandler, inboxDeepLinkHandler, 
            pdfDeeplinkHandler, subCategoryFeedDeepLinkHandler, categoryFeedDeepLinkHandler, 
            emailChallengeDeepLinkHandler, amendCategoriesDeepLinkHandler, futuresDeepLinkHandler, 
            soPostDeepLinkHandler});
      
      
        // Each call builds its own array and list, so two calls never share one list instance.
        return list;
    }
}
