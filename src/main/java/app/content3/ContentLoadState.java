/*
 * Carries the state of one content load. Three helper objects are fixed at construction. The
 * mapping functions write customer and list results into the mutable fields and later read them
 * back to build the processed response.
 */
package app.content3;

import com.beldevel.categories.models.Category;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.UnidaysList;

import java.util.List;

public final class ContentLoadState {

    public final ListState listState;
    public final SectionState sectionProvider;
    public final ContentPlaceholder adapter;
    public List<Customer> customers;
    public List<UnidaysList> lists;
    public List<Category> categories;

    public ContentLoadState(ListState listState, SectionState sectionProvider, ContentPlaceholder adapter) {
        this.listState = listState;
        this.sectionProvider = sectionProvider;
        this.adapter = adapter;
    }
}
