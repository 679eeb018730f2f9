/*
 * Three Rx functions share this class, chosen by index, each using a target and an argument fixed
 * at construction. Index 0 links each customer's stocked brands, similar-to entries and perks back
 * to that customer and emits the customer list. Index 1 turns an emitted perk into a grid list
 * item of the given size. Any other index resolves a category for a deep-link filter, first from
 * the emitted explore menu items and otherwise through the data manager.
 */
package app.content3;

import app.content.realm.ContentCallable;
import app.content4.ItemGridProcessor;
import app.deeplink2.CategoryDeepLinkHandler;

import rx.Observable;

import com.beldevel.categories.models.IExploreMenuItem;
import com.beldevel.categories.models.ListItemBuilder;
import com.beldevel.customer.models.ContentResponse;
import com.beldevel.customer.models.Customer;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.customer.models.StockedBrand;
import com.beldevel.deeplinking.models.LinkBehaviour;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.perk.models.Perk;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


import rx.functions.Func1;

public final class MappingFunction4 implements Func1 {
    public final Object target;
    public final Object argument;
    public final int index;

    public MappingFunction4(Object target, Object argument, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(Object obj) {
        Object candidate;
        // The index selects which of the grouped functions runs.
        int i = this.index;
        if (i == 0) {
            ContentLoadState contentLoadState = (ContentLoadState) this.target;
            ContentResponse contentResponse = (ContentResponse) this.argument;
            ContentResponse currentResponse = (ContentResponse) obj;
            ListState listState = contentLoadState.listState;
            // The customers come from the response passed at construction; the response emitted
            // into this call is not used.
            List<Customer> customers = contentResponse.getCustomers();
            Objects.requireNonNull(listState);
            // The list itself must not be null, since it is iterated directly; each nested
            // collection is skipped when null, so customers without brands, similar-to entries or
            // perks pass through.
            for (Customer customer : customers) {
                if (customer.getStockedBrands() != null) {
                    for (StockedBrand stockedBrand : customer.getStockedBrands()) {
                        stockedBrand.setCustomer(customer);
                    }
                }
                if (customer.getSimilarTo() != null) {
                    for (SimilarTo similarTo : customer.getSimilarTo()) {
                        // Besides the back-reference, each similar-to entry gets its own copies of
                        // the customer's id and name.
                        similarTo.setCustomer(customer);
                        similarTo.setCustomerId(customer.getId());
                        similarTo.setCustomerName(customer.getName());
                    }
                }
                if (customer.getPerks() != null) {
                    for (Perk perk : customer.getPerks()) {
                        perk.setCustomer(customer);
                    }
                }
            }
            // The response's own list is emitted, not a copy, so the back-references set above are
            // visible through the response too.
            return rx.Observable.just(customers);
        } else if (i == 1) {
            ItemGridProcessor itemGridProcessor = (ItemGridProcessor) this.target;
            GridItemSize gridItemSize = (GridItemSize) this.argument;
            Perk perk = (Perk) obj;
            // The logo URL is built by the image URL provider from the perk's logo image id.
            String logoUrl = itemGridProcessor.imageUrlProvider.getCustomerLogoUrl(perk.getLogoImageId());
            // The perk must already carry a customer, as index 0 sets for perks reached through a
            // customer; otherwise getId below throws NullPointerException.
            Customer customer = perk.getCustomer();
            // The item type is always PERK and the link behaviour InApp; every other field is
            // copied from the perk or its customer.
            return rx.Observable.just(ListItemBuilder.aListItem().withSize(gridItemSize).withId(perk.getId()).withTitle(perk.getListItemTitle()).withAvailableLogoUrl(logoUrl).withGridImageId(perk.getGridImage()).withFlagText(perk.getFlagText()).withItemType(UnidaysListItemType.PERK).withState(perk.getListItemState()).withLinkBehaviour(LinkBehaviour.InApp).withCustomerId(customer.getId()).withCustomerName(customer.getName()).withSubdomain(perk.getSubdomain()).withChannel(perk.getChannel()).withFilters(perk.getFilters()).withListSortItems(perk.getListSort()).build());
        } else {
            CategoryDeepLinkHandler categoryDeepLinkHandler = (CategoryDeepLinkHandler) this.target;
            String str = (String) this.argument;
            List<IExploreMenuItem> list = (List) obj;
            Intrinsics.checkNotNullParameter(categoryDeepLinkHandler, "this$0");
            Intrinsics.checkNotNullParameter(str, "$filter");
            Intrinsics.checkNotNullExpressionValue(list, "menuItems");
            // Takes the first menu item whose path equals the filter, ignoring case. If none
            // passes, candidate is null.
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                // The comparison ignores case, so filter "Shoes" matches a menu item whose path is
                // "shoes".
                if (kotlin.text.StringsKt.equals(((IExploreMenuItem) candidate).getPath(), str, true)) {
                    break;
                }
            }
            IExploreMenuItem iExploreMenuItem = (IExploreMenuItem) candidate;
            Observable result = null;
            if (iExploreMenuItem != null) {
                // When a menu item matched, the category is produced through a ContentCallable
                // built from that item and the filter, and the data manager is not asked.
                result = Observable.fromCallable(new ContentCallable(iExploreMenuItem, (String) this.argument, 1));
            }
            if (result == null) {
                // Fallback for no match: the data manager loads the category by filter, and
                // MappingFunction index 1 wraps it into a find result for the same filter.
                result = categoryDeepLinkHandler.dataManager.getCategory(str).toObservable().map(new MappingFunction(str, 1));
            }
            return result;
        }
    }
}
