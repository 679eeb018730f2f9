/*
 * Builds a ContentLoadState from a ListState, a SectionState and a ContentPlaceholder, each taken
 * from the shared InstanceHolder factory of its type. The no-arg constructor wires those fixed
 * factories, so this provider needs no injected arguments. Each get asks the factories for their
 * values, null-checks them and then constructs.
 */
package app.lists;

import app.content3.ContentLoadState;
import app.content3.ContentPlaceholder;
import app.content3.ContentPlaceholderFactory;
import app.content3.ListState;
import app.content3.ListStateFactory;
import app.content3.SectionState;
import app.content3.SectionStateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContentParserProvider implements Factory {
  public final Provider<ListState> customerParserProvider;

  public final Provider<SectionState> listsParserProvider;

  public final Provider<ContentPlaceholder> categoriesParserProvider;

  public ContentParserProvider() {
    ListStateFactory listStateFactory = ListStateFactory.InstanceHolder.INSTANCE;
    SectionStateFactory sectionStateFactory = SectionStateFactory.InstanceHolder.INSTANCE;
    ContentPlaceholderFactory contentPlaceholderFactory = ContentPlaceholderFactory.InstanceHolder.INSTANCE;
    // customerParserProvider holds the ListState factory, listsParserProvider the SectionState
    // factory and categoriesParserProvider the ContentPlaceholder factory.
    this.customerParserProvider = listStateFactory;
    this.listsParserProvider = sectionStateFactory;
    this.categoriesParserProvider = contentPlaceholderFactory;
  }

  @Override
  public final Object get() {
    ListState customerParser = customerParserProvider.get();
    SectionState listsParser = listsParserProvider.get();
    ContentPlaceholder categoriesParser = categoriesParserProvider.get();
    Intrinsics.checkNotNullParameter(customerParser, "customerParser");
    // The label checked for listsParser is exampleListsParser, and that is the name shown in a
    // failure message.
    Intrinsics.checkNotNullParameter(listsParser, "exampleListsParser");
    Intrinsics.checkNotNullParameter(categoriesParser, "categoriesParser");
    return new ContentLoadState(customerParser, listsParser, categoriesParser);
  }
}
