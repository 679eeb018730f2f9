package app.content4;

import com.beldevel.components.LogAction;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.perk.models.Perk;

import app.categories.mapping.CategoryMapper;
import app.content2.ContentMapper;
import app.content3.MappingFunction4;
import app.forgotpassword.rx.ActionSwitch;
import media.ImageManager;
import app.ui.util.UriPermissionFunction;

import app.categories.mapping.ResultMapper;

import java.util.ArrayList;
import java.util.List;


public final class ItemGridProcessor implements GridProcessor {
  public ImageManager imageUrlProvider;
  
  public Processor<List<? extends IDataPointer>, Perk> perkProcessor;
  
  public Processor<List<? extends IDataPointer>, CustomTile> customTileProcessor;
  
  public ItemGridProcessor(ImageManager paramImageUrlResolver, Processor<List<? extends IDataPointer>, Perk> paramProcessor, Processor<List<? extends IDataPointer>, CustomTile> paramProcessor1) {
    this.imageUrlProvider = paramImageUrlResolver;
    this.perkProcessor = paramProcessor;
    this.customTileProcessor = paramProcessor1;
  }
  
  // Zips the visible perks and the custom tiles of the input into one grid list
  @Override
  public final rx.Observable process(Object paramObject, GridItemSize paramGridItemSize) {
    List paramList = (List)paramObject;
    // A null or empty list gives a new empty list at once, and neither processor runs.
    if ((paramList == null || paramList.isEmpty()))
      return rx.Observable.just(new ArrayList());
    // A null size falls back to ONE_X_ONE, so both mappers below always get a size.
    if (paramGridItemSize == null)
      paramGridItemSize = GridItemSize.ONE_X_ONE;
    // Perks pass notHiddenFilter, so only perks whose isHidden is false reach MappingFunction4.
    // Both branches map with the same size, the tiles are appended to the perks, and UriPermissionFunction
    // then receives the original input list.
    return rx.Observable.zip(this.perkProcessor.process(paramList).flatMapIterable(CategoryMapper.LIST_IDENTITY).filter(DispatchFunction.notHiddenFilter).distinct(ResultMapper.Companion.getCustomerIdMapper()).flatMap(new MappingFunction4(this, paramGridItemSize, 1)).toList().doOnNext(LogAction.LOG_PERKS_LOADED), this.customTileProcessor.process(paramList).flatMapIterable(PageMapper.identity).flatMap(new ContentMapper(this, paramGridItemSize, 1)).toList().doOnNext(ActionSwitch.CUSTOM_TILE), (a, b) -> { ArrayList l = new ArrayList((List) a); l.addAll((List) b); return l; }).flatMap(new UriPermissionFunction(this, paramList, 1));
  }
}
