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
  public final tr.g_2 process(Object paramObject) {
    List paramList = (List)paramObject;
    // Each data pointer is mapped through DATA_POINTER_MAPPER, and LoggingMapper with mode 4 runs
    // on the result of V().
    return tr.g_2.X(new yr.n_2(paramList)).z(ResponseMapper.DATA_POINTER_MAPPER).V().s(new LoggingMapper(this, 4));
  }
}
