/*
 * Creates a new ContentCoordinator on each get() from three caller-supplied providers plus an
 * event bus provider taken from DefaultFactoryProvider's static holder. The dependencies are
 * fetched at call time in repository, cache, store, bus order, which matches the
 * ContentCoordinator constructor.
 */
package app.content2;

import app.di.providers.TypedProvider;
import app.lists.DefaultFactoryProvider;

import inject.Provider;

public final class ContentPresenterProvider implements TypedProvider {
  public final Provider<ContentRequestManager> repositoryProvider;
  public final Provider<ContentDataPersister> cacheProvider;
  public final Provider<ContentSyncController> storeProvider;
  public final Provider<ContentEventBus> dispatcherProvider;
  
  public ContentPresenterProvider(Provider repositoryProvider, Provider cacheProvider, 
      Provider storeProvider) {
    // The dispatcher is not a constructor parameter, so every instance uses the holder's provider.
    DefaultFactoryProvider defaultDispatcherProvider = DefaultFactoryProvider.InstanceHolder.INSTANCE;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = defaultDispatcherProvider;
  }
  
  @Override
  public Object get() {
    ContentRequestManager repository = this.repositoryProvider.get();
    ContentDataPersister cache = cacheProvider.get();
    ContentSyncController store = storeProvider.get();
    ContentEventBus dispatcher = dispatcherProvider.get();

    return new ContentCoordinator(
        repository,
        cache,
        store,
        dispatcher
    )
    ;
  }
}
