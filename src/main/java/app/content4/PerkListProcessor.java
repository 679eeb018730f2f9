package app.content4;

import com.beldevel.lists.models.IDataPointer;
import com.beldevel.perk.models.Perk;

import app.callbacks2.ResponseMapper;
import app.content.realm.SearchRepository;
import app.login.LoggingMapper;

import java.util.List;

public final class PerkListProcessor implements Processor<List<? extends IDataPointer>, Perk> {
  public SearchRepository repository;
  
  public PerkListProcessor(SearchRepository paramSearchRepository) {
    this.repository = paramSearchRepository;
  }
  
  @Override
  public final rx.Observable process(Object paramObject) {
    List paramList = (List)paramObject;
    // Each data pointer is mapped through DATA_POINTER_ID, and LoggingMapper with mode 4 runs
    // on the list of ids.
    return rx.Observable.from(paramList).map(ResponseMapper.DATA_POINTER_ID).toList().flatMap(new LoggingMapper(this, 4));
  }
}
