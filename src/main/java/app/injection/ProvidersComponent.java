/*
 * Creates the app's network API objects from a RestAdapterFactory, which it fetches from the
 * NetworkComponent on every call. Each getter asks that factory for an implementation of one
 * request interface and null-checks it. The getter then either returns that object directly or
 * wraps it in a service class of the requested API type. Nothing is cached here, so each call goes
 * back to the factory and builds a new wrapper. The three poll getters use one helper, getPollApi,
 * which builds a new PollApi for each of them.
 */
package app.injection;

import app.api.BenefitAPIService;
import app.api.BenefitsApi;
import app.api.BenefitsRetrofitApi;
import app.api.CategoriesApi;
import app.api.CategoryFeedApi;
import app.api.MireriaCardApi;
import app.api.MireriaCardService;
import app.api.MireriaCardLookup;
import app.api.FilteredPageApi;
import app.api.HomepageService;
import app.api.PageApi;
import app.api.CategoryFeedPageApi;
import app.api.HomepageApi;
import app.api.PageUrlApi;
import app.api.PartnerApi;
import app.api.PartnerCategoriesApi;
import app.api.PartnerCategoryApiService;
import app.api.PartnerFollowApi;
import app.api.PartnerFollowApiService;
import app.api.PartnerJoinApi;
import app.api.PartnerPageApiService;
import app.api.PartnerPostsApi;
import app.api.PartnerService;
import app.api.PartnersApi;
import app.api.PlacementsApi;
import app.api.PlacementsRetrofitApi;
import app.api.PlacementsApiService;
import app.api.PollApi;
import app.api.PollResponseService;
import app.api.PollResponsesApi;
import app.api.PollSubmitApiService;
import app.api.PollSummaryApiService;
import app.api.PollUserApi;
import app.api.PostApi;
import app.api.PostApiService;
import app.api.PostRetrofitApi;
import app.api.SubCategoryFeedApi;
import app.api.SubmitEntryApi;
import app.lifecycle.RestAdapterFactory;
import app.network.NetworkComponent;

import java.util.Objects;

public final class ProvidersComponent implements ApiComponent {
  /**
   * Read on every getter call; this object keeps no factory of its own.
   */
  public final NetworkComponent networkComponent;

  public ProvidersComponent(NetworkComponent networkComponent) {
    this.networkComponent = networkComponent;
  }

  @Override
  public final BenefitsApi getBenefitsApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    // The first requireNonNull guards the factory from the network component and the second guards
    // the created interface. Both throw NullPointerException, with a message naming the kind of
    // method that returned null.
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // BenefitsRetrofitApi is the request interface, and BenefitAPIService adapts it to the
    // BenefitsApi type callers ask for.
    BenefitsRetrofitApi retrofitApi = restAdapterFactory.create(BenefitsRetrofitApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return new BenefitAPIService(retrofitApi);
  }

  @Override
  public final PostApi getPostApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // Same steps as getBenefitsApi: create PostRetrofitApi, check it, then wrap it in
    // PostApiService.
    PostRetrofitApi retrofitApi = restAdapterFactory.create(PostRetrofitApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return new PostApiService(retrofitApi);
  }

  @Override
  public final MireriaCardService getMireriaCardService() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // The requested interface is MireriaCardApi; MireriaCardService wraps it as a MireriaCardLookup.
    MireriaCardApi retrofitApi = restAdapterFactory.create(MireriaCardApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return new MireriaCardService(retrofitApi);
  }

  @Override
  public final CategoriesApi getCategoriesApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // Category data comes from PartnerCategoriesApi, which PartnerCategoryApiService wraps to
    // return as CategoriesApi.
    PartnerCategoriesApi retrofitApi = restAdapterFactory.create(PartnerCategoriesApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return new PartnerCategoryApiService(retrofitApi);
  }

  @Override
  public final PlacementsApi getPlacementsApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // Requests PlacementsRetrofitApi, not PlacementsApi, which is the return type.
    PlacementsRetrofitApi retrofitApi = restAdapterFactory.create(PlacementsRetrofitApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    // PlacementsApiService adapts the created interface to the PlacementsApi return type.
    return new PlacementsApiService(retrofitApi);
  }

  @Override
  public final CategoryFeedApi getCategoryFeedApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // The category feed API is the Retrofit interface itself.
    CategoryFeedApi retrofitApi = restAdapterFactory.create(CategoryFeedApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return retrofitApi;
  }

  @Override
  public final SubCategoryFeedApi getSubCategoryFeedApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // The sub-category feed API is the Retrofit interface itself.
    SubCategoryFeedApi retrofitApi = restAdapterFactory.create(SubCategoryFeedApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return retrofitApi;
  }

  @Override
  public final PartnerFollowApi getPartnerFollowApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // The follow API is the Retrofit interface itself.
    PartnerFollowApi retrofitApi = restAdapterFactory.create(PartnerFollowApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return retrofitApi;
  }

  @Override
  public final PartnerApi getPartnerApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // PartnersApi is the request interface, and PartnerService turns it into the PartnerApi
    // callers receive.
    PartnersApi retrofitApi = restAdapterFactory.create(PartnersApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return new PartnerService(retrofitApi);
  }

  @Override
  public final PageApi getPageApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // The page service is backed by PartnerPostsApi, distinct from the returned PageApi type.
    PartnerPostsApi retrofitApi = restAdapterFactory.create(PartnerPostsApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    // Wraps the same PartnerPostsApi interface that getPartnerPostsApi below returns unwrapped,
    // but each getter creates its own instance through the factory.
    return new PartnerPageApiService(retrofitApi);
  }

  @Override
  public final PartnerPostsApi getPartnerPostsApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // The partner posts API is the Retrofit interface itself.
    PartnerPostsApi retrofitApi = restAdapterFactory.create(PartnerPostsApi.class);
    Objects.requireNonNull(retrofitApi, "Cannot return null from a non-@Nullable @Provides method");
    return retrofitApi;
  }

  // Shared by the three poll services below.
  public final PollApi getPollApi() {
    RestAdapterFactory restAdapterFactory = networkComponent.getRestAdapterFactory();
    Objects.requireNonNull(restAdapterFactory, "Cannot return null from a non-@Nullable component method");
    // Each call creates a new PollApi, so every poll service built below gets its own instance
    // rather than one shared object.
    PollApi pollApi = restAdapterFactory.create(PollApi.class);
    Objects.requireNonNull(pollApi, "Cannot return null from a non-@Nullable @Provides method");
    return pollApi;
  }

  @Override
  public final PollResponsesApi getPollResponsesApi() {
    // PollResponsesApi is served by PollSummaryApiService, while getPollUserApi below uses
    // PollResponseService. Keep this pairing when changing either getter.
    return new PollSummaryApiService(getPollApi());
  }

  @Override
  public final PollUserApi getPollUserApi() {
    // PollUserApi is backed by PollResponseService over a new PollApi.
    return new PollResponseService(getPollApi());
  }

  @Override
  public final SubmitEntryApi getSubmitEntryApi() {
    // Entry submission goes through PollSubmitApiService, again over its own PollApi.
    return new PollSubmitApiService(getPollApi());
  }
}
