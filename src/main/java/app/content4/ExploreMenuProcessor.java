/*
 * Turns a list of explore menu items into one emitted list of processed items. Each item goes
 * through LambdaMapper mode 1, built with this processor. concatMap keeps the input order, and
 * toList collects the results.
 */
package app.content4;

import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.categories.models.ProcessedExploreMenuItem;

import app.content.realm.SearchRepository;
import app.ui.util.LambdaMapper;

import java.util.List;

public final class ExploreMenuProcessor implements Processor<List<ExploreMenuItem>, ProcessedExploreMenuItem> {
  public final SearchRepository repository;
  
  public ExploreMenuProcessor(SearchRepository paramSearchRepository) {
    this.repository = paramSearchRepository;
  }
  
  @Override
  public final rx.Observable process(Object paramObject) {
    List paramList = (List)paramObject;
    return rx.Observable.from(paramList).concatMap(new LambdaMapper(this, 1)).toList();
  }
}
