/*
 * Converts one list of data pointers into a single emitted list of category results through the Rx
 * chain in apply. The processor passes itself to SwitchingFunc, so the per-item step receives this
 * instance along with its three public mapper fields, which are set once in the constructor.
 */
package app.categories.mapping;

import com.beldevel.content.models.ListItem;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.data.models.Section;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.ShowcaseItem;
import app.access.SwitchingFunc;
import java.util.List;
import logging.Logger;
import app.content4.GridProcessor;
import app.content4.Processor;
import rx.Observable;

/**
 * Wraps the incoming list in a success result, flat-maps each item through SwitchingFunc kind 2
 * with this processor per category, drops null (failed) outcomes and emits the rest as one list.
 */
public final class CategoriesProcessor implements Transformer {

    public final GridProcessor<List<? extends IDataPointer>, ListItem> listItemMapper;

    public final Processor<List<Section>, ProcessedSection> sectionProcessor;

    public final Processor<List<? extends IDataPointer>, ShowcaseItem> showcaseMapper;

    public CategoriesProcessor(
            final GridProcessor<List<? extends IDataPointer>, ListItem> listItemMapper,
            final Processor<List<Section>, ProcessedSection> sectionProcessor,
            final Processor<List<? extends IDataPointer>, ShowcaseItem> showcaseMapper) {
        this.listItemMapper = listItemMapper;
        this.sectionProcessor = sectionProcessor;
        this.showcaseMapper = showcaseMapper;
    }

    @Override
    public final Observable apply(final Object input) {
        // Unchecked cast: a non-List input throws ClassCastException here, before anything is
        // logged.
        List dataPointers = (List) input;

        Logger.info("Begun processing categories");

        // just emits the whole list once, and flatMapIterable splits what the list mapper returns
        // into separate items. toList emits exactly one list on completion, empty when every item
        // was filtered out, so toSingle always receives one value.
        return rx.Observable.just(dataPointers)
                .flatMapIterable((rx.functions.Func1) ResultMapper.Companion.getListMapper())
                .flatMap((rx.functions.Func1) new SwitchingFunc(this, 2))
                .filter(java.util.Objects::nonNull)
                .toList().toSingle()
                .toObservable();
    }
}
