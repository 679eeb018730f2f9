package app.content4;

import com.beldevel.customer.models.CustomTile;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.perk.models.Perk;

import app.functions.ContentFilter;
import app.categories.mapping.CategoryMapper;
import media.ImageManager;
import app.ui.util.TileFunction;

import java.util.ArrayList;
import java.util.List;

public final class ShowcaseProcessor implements Processor<List<? extends IDataPointer>, ShowcaseItem> {
  public final ImageManager imageUrlProvider;
  
  public final Processor<List<? extends IDataPointer>, Perk> perkProcessor;
  
  public final Processor<List<? extends IDataPointer>, CustomTile> customTileProcessor;
  
  public ShowcaseProcessor(ImageManager paramImageUrlResolver, Processor<List<? extends IDataPointer>, Perk> paramProcessor, Processor<List<? extends IDataPointer>, CustomTile> paramProcessor1) {
    this.imageUrlProvider = paramImageUrlResolver;
    this.perkProcessor = paramProcessor;
    this.customTileProcessor = paramProcessor1;
  }
  
  @Override
  public final rx.Observable process(Object paramObject) {
    List paramList = (List)paramObject;
    // A null or empty input gives a new empty list. Otherwise NOT_HIDDEN filters perks before
    // ShowcaseMapper kind 0, and tiles go through TileFunction mode 2. a Func2 appends the tile list to the perk list, and
    // ShowcaseListMapper receives the original input list.
    return (paramList == null || paramList.isEmpty()) ? rx.Observable.just(new ArrayList()) : rx.Observable.zip(this.perkProcessor.process(paramList).flatMapIterable(CategoryMapper.LIST_IDENTITY).filter(ContentFilter.NOT_HIDDEN).flatMap(new ShowcaseMapper(this, 0)).toList(), this.customTileProcessor.process(paramList).flatMapIterable(ResponseMapper.identity).flatMap(new TileFunction(this, 2)).toList(), (a, b) -> { ArrayList l = new ArrayList((List) a); l.addAll((List) b); return l; }).flatMap(new ShowcaseListMapper(this, paramList));
  }
}
