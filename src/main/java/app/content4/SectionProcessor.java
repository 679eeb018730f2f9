/*
 * Turns a list of sections into processed sections. Each section, in order, passes through
 * app.auth.ResponseMapper mode 3, built with this processor. Results that fail
 * WorkResultMapper.CELLS_CHECKER are dropped, and the rest are collected into one list. The
 * constructor supplies the grid item processor held in itemProcessor.
 */
package app.content4;

import timber.log.Timber;

import com.beldevel.content.models.ListItem;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.data.models.Section;
import com.beldevel.lists.models.IDataPointer;

import app.auth.ResponseMapper;
import app.functions.WorkResultMapper;

import java.util.ArrayList;
import java.util.List;

public final class SectionProcessor implements Processor<List<Section>, ProcessedSection> {
  public final GridProcessor<List<? extends IDataPointer>, ListItem> itemProcessor;
  
  public SectionProcessor(GridProcessor<List<? extends IDataPointer>, ListItem> paramGridProcessor) {
    this.itemProcessor = paramGridProcessor;
  }
  
  @Override
  public final rx.Observable process(Object paramObject) {
    List paramList = (List)paramObject;
    // A null or empty input returns an empty list at once and itemProcessor is never
    // called.
    if ((paramList == null || paramList.isEmpty())) {
      Timber.d("Creating empty list as input was null or empty");
      return rx.Observable.just(new ArrayList());
    } 
    // For example, three sections log "Creating 3 processed sections".
    Timber.d("Creating %s processed sections", new Object[] { Integer.valueOf(paramList.size()) });
    // concatMap handles one section at a time, so the output keeps the input order, minus filtered
    // entries.
    return rx.Observable.from(paramList).concatMap(new ResponseMapper(this, 3)).filter(WorkResultMapper.CELLS_CHECKER).toList();
  }
}
