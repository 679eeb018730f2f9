package app.content4;

import com.beldevel.customer.models.CustomTile;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.perk.models.Perk;

import app.deeplink2.CallbackHub;
import app.functions.ContentFilter;
import app.login.CategorySelectionStore;
import media.ImageUrlResolver;
import app.ui.util.TileFunction;

import java.util.ArrayList;
import java.util.List;

public final class ShowcaseProcessor implements Processor<List<? extends IDataPointer>, ShowcaseItem> {
  public final ImageUrlResolver gridItemFactory;
  
  public final Processor<List<? extends IDataPointer>, Perk> perkProcessor;
  
  public final Processor<List<? extends IDataPointer>, CustomTile> customTileProcessor;
  
  public ShowcaseProcessor(ImageUrlResolver paramImageUrlResolver, Processor<List<? extends IDataPointer>, Perk> paramProcessor, Processor<List<? extends IDataPointer>, CustomTile> paramProcessor1) {
    this.gridItemFactory = paramImageUrlResolver;
    this.perkProcessor = paramProcessor;
    this.customTileProcessor = paramProcessor1;
  }
  
  @Override
  public final tr.g_2 process(Object paramObject) {
    List paramList = (List)paramObject;
    // An input accepted by h_2.t gives a new empty list. Otherwise NOT_HIDDEN filters perks before
    // ShowcaseMapper kind 0, and tiles go through TileFunction mode 2. CallbackHub joins both, and
    // ShowcaseListMapper receives the original input list.
    return (paramList == null || paramList.isEmpty()) ? rx.Observable.just(new ArrayList()) : tr.g_2.a0(this.perkProcessor.process(paramList).t(CategorySelectionStore.LIST_IDENTITY).q(ContentFilter.NOT_HIDDEN).s(new ShowcaseMapper(this, 0)).V(), this.customTileProcessor.process(paramList).t(ResponseMapper.identity).s(new TileFunction(this, 2)).V(), new CallbackHub(this, 3)).s(new ShowcaseListMapper(this, paramList));
  }
}
