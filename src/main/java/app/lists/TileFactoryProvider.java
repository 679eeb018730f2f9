/*
 * Builds a new ItemGridProcessor on each get from an image URL resolver, a perk list processor and
 * a pointer-list tile mapper. It reads all three providers and null-checks them before
 * construction.
 */
package app.lists;

import app.content4.ItemGridProcessor;
import app.content4.PerkListProcessor;
import app.content4.PointerListTileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import media.ImageUrlResolver;

public final class TileFactoryProvider implements Factory {
  public final Provider<ImageUrlResolver> imageManagerProvider;

  public final Provider<PerkListProcessor> perkFactoryProvider;

  public final Provider<PointerListTileMapper> customTileFactoryProvider;

  public TileFactoryProvider(Provider<ImageUrlResolver> imageManagerProvider,
      Provider<PerkListProcessor> perkFactoryProvider,
      Provider<PointerListTileMapper> customTileFactoryProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.perkFactoryProvider = perkFactoryProvider;
    this.customTileFactoryProvider = customTileFactoryProvider;
  }

  @Override
  public final Object get() {
    // The image dependency is typed ImageUrlResolver here, while SwitchingProvider builds
    // ShowcaseProcessor with an ImageManager, so the two processors take different image types.
    ImageUrlResolver imageManager = imageManagerProvider.get();
    PerkListProcessor perkFactory = perkFactoryProvider.get();
    PointerListTileMapper customTileFactory = customTileFactoryProvider.get();
    Intrinsics.checkNotNullParameter(imageManager, "imageManager");
    Intrinsics.checkNotNullParameter(perkFactory, "perkFactory");
    Intrinsics.checkNotNullParameter(customTileFactory, "customTileFactory");
    return new ItemGridProcessor(imageManager, perkFactory, customTileFactory);
  }
}
