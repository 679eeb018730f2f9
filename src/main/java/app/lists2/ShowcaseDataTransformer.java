/*
 * Turns an incoming list into an Observable that emits one list of processed items. The showcase
 * and list-item processors it holds are exposed for that work.
 */
package app.lists2;

import app.categories.mapping.Transformer;
import app.content4.GridProcessor;
import app.content4.Processor;
import app.login.ResponseFunction;
import app.categories.mapping.ResultMapper;

import com.beldevel.content.models.ListItem;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.ShowcaseItem;

import java.util.List;

import rx.Observable;


public final class ShowcaseDataTransformer implements Transformer {
  public final Processor<List<? extends IDataPointer>, ShowcaseItem> showcaseFactory;

  public final GridProcessor<List<? extends IDataPointer>, ListItem> listItemFactory;

  public ShowcaseDataTransformer(Processor<List<? extends IDataPointer>, ShowcaseItem> showcaseFactory,
      GridProcessor<List<? extends IDataPointer>, ListItem> listItemFactory) {
    this.showcaseFactory = showcaseFactory;
    this.listItemFactory = listItemFactory;
  }

  @Override
  public final Observable apply(Object obj) {
    List list = (List) obj;
    // Wraps the input in a one-item stream and expands it through the list mapper into separate
    // elements. Each element is mapped through ResponseFunction with this transformer, nulls are
    // dropped, and the rest are gathered into one list. toList emits even when nothing passes, so
    // if no error occurs the result emits exactly one list, possibly empty.
    return rx.Observable.just(list).flatMapIterable((rx.functions.Func1) ResultMapper.Companion.getListMapper()).flatMap((rx.functions.Func1) new ResponseFunction(this, 6)).filter(java.util.Objects::nonNull).toList().toSingle().toObservable();
  }
}
