/*
 * Adapts a Processor of explore menu items to Transformer: apply casts the input to a List and
 * returns the processor's Observable as it is, adding no steps of its own.
 */
package app.categories.mapping;

import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import java.util.List;
import app.content4.Processor;
import rx.Observable;

public final class ExploreMenuProcessor implements Transformer {

    public final Processor<List<ExploreMenuItem>, ProcessedExploreMenuItem> processor;

    public ExploreMenuProcessor(Processor<List<ExploreMenuItem>, ProcessedExploreMenuItem> processor) {
        this.processor = processor;
    }

    @Override
    public final Observable apply(Object input) {
        List list = (List) input;
        return this.processor.process(list);
    }
}
