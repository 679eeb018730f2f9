/*
 * Builds a new CategoriesProcessor on each get from three injected processors for item grids,
 * sections and showcases. All three are fetched first and then checked for null, so a null from
 * any provider fails before the processor is built.
 */
package app.lists;

import app.categories.mapping.CategoriesProcessor;
import app.content4.ItemGridProcessor;
import app.content4.SectionProcessor;
import app.content4.ShowcaseProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContentListFactory implements Factory {
  public final Provider<ItemGridProcessor> listItemFactoryProvider;

  public final Provider<SectionProcessor> sectionFactoryProvider;

  public final Provider<ShowcaseProcessor> showcaseFactoryProvider;

  public ContentListFactory(Provider<ItemGridProcessor> listItemFactoryProvider,
      Provider<SectionProcessor> sectionFactoryProvider,
      Provider<ShowcaseProcessor> showcaseFactoryProvider) {
    this.listItemFactoryProvider = listItemFactoryProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
    this.showcaseFactoryProvider = showcaseFactoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are read on every call, not in the constructor, so each CategoriesProcessor
    // uses whatever those providers return at that moment.
    ItemGridProcessor listItemFactory = listItemFactoryProvider.get();
    SectionProcessor sectionFactory = sectionFactoryProvider.get();
    ShowcaseProcessor showcaseFactory = showcaseFactoryProvider.get();
    Intrinsics.checkNotNullParameter(listItemFactory, "listItemFactory");
    Intrinsics.checkNotNullParameter(sectionFactory, "sectionFactory");
    Intrinsics.checkNotNullParameter(showcaseFactory, "showcaseFactory");
    return new CategoriesProcessor(listItemFactory, sectionFactory, showcaseFactory);
  }
}
