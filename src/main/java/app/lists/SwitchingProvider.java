/*
 * Builds one of two objects from three untyped dependency providers, choosing by the providerId
 * fixed at construction. Id 0 casts the dependencies to an image manager, a perk processor and a
 * tile mapper and builds a ShowcaseProcessor. Any other id casts them to a locale provider, a
 * categories API and a category store and builds a PartnerCategoriesRequestManagerImpl. The caller
 * must pass the providers in the order the chosen branch expects, or the casts throw
 * ClassCastException.
 */
package app.lists;

import app.api.CategoriesApi;
import app.content4.PerkListProcessor;
import app.content4.PointerListTileMapper;
import app.content4.ShowcaseProcessor;
import app.country.LocaleProvider;
import app.partner4.PartnerCategoriesRequestManagerImpl;
import app.partner4.CategorySelectionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import media.ImageManager;

public final class SwitchingProvider implements Factory {
  /**
   * Raw Provider fields: what each one holds depends on providerId, so types are checked only at
   * the casts in get.
   */
  public final Provider firstDependencyProvider;

  public final Provider secondDependencyProvider;

  public final Provider thirdDependencyProvider;

  public final int providerId;

  public SwitchingProvider(Provider firstDependencyProvider, Provider secondDependencyProvider,
      Provider thirdDependencyProvider, int providerId) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
    this.providerId = providerId;
  }

  // providerId selects which object the three dependencies are used to build.
  @Override
  public final Object get() {
    switch (providerId) {
      case 0: {
        ImageManager imageManager = (ImageManager) firstDependencyProvider.get();
        PerkListProcessor perkFactory = (PerkListProcessor) secondDependencyProvider.get();
        PointerListTileMapper customTileFactory = (PointerListTileMapper) thirdDependencyProvider.get();
        Intrinsics.checkNotNullParameter(imageManager, "imageManager");
        Intrinsics.checkNotNullParameter(perkFactory, "perkFactory");
        Intrinsics.checkNotNullParameter(customTileFactory, "customTileFactory");
        return new ShowcaseProcessor(imageManager, perkFactory, customTileFactory);
      }
      // Any id other than 0, including negative or unknown values, lands here. The fetched values
      // are passed on without not-null checks.
      default: {
        LocaleProvider localeProvider = (LocaleProvider) firstDependencyProvider.get();
        CategoriesApi categoriesApi = (CategoriesApi) secondDependencyProvider.get();
        CategorySelectionStore partnerCategoryStore = (CategorySelectionStore) thirdDependencyProvider.get();
        return new PartnerCategoriesRequestManagerImpl(localeProvider, categoriesApi, partnerCategoryStore);
      }
    }
  }
}
