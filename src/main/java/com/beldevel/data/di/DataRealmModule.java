/*
 * Declares the Realm schema module for the data layer. The @RealmModule annotation on this empty
 * class lists every model class that a Realm configured with this module can hold. The class has
 * no members; Realm reads only the annotation's classes array. The entries cover content settings,
 * filters, sorts and list items; sections and their cell pointers; lists and showcase items;
 * categories and explore menu items; customers with their aliases, tiles, stocked brands and
 * country; search results and suggestions; slide images; and perks with their images, terms, known
 * issues and share info.
 */
package com.beldevel.data.di;

import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import com.beldevel.content.models.AppContent;
import com.beldevel.content.models.ContentSettings;
import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListItem;
import com.beldevel.content.models.ListSort;
import com.beldevel.content.models.ProcessedContentResponse;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.Alias;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.customer.models.RelatedTo;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.customer.models.StockedBrand;
import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.data.models.Section;
import com.beldevel.data.models.SectionItem;
import com.beldevel.lists.models.ProcessedUnidaysList;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.lists.models.UnidaysList;
import com.beldevel.media.models.CustomSlideImages;
import com.beldevel.perk.models.NegativeTerm;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.models.PerkImage;
import com.beldevel.perk.models.PerkKnownIssue;
import com.beldevel.perk.models.PerkShareInfo;
import com.beldevel.perk.models.PositiveTerm;
import com.beldevel.search.models.CustomSearchResultItem;
import com.beldevel.search.models.SearchNoSearchResults;
import com.beldevel.search.models.SearchSuggestion;

import io.realm.annotations.RealmModule;

/**
 * A model class left out of this array is not part of the schema, so a Realm opened with this
 * module cannot store it. Any new persisted model for these features has to be added here. Raw and
 * processed variants, such as Section and ProcessedSection, are both listed because each is
 * stored.
 */
@RealmModule(classes = {

        AppContent.class,
        ContentSettings.class,
        ListFilter.class,
        ListSort.class,
        ListItem.class,
        ProcessedContentResponse.class,

        DataItem.class,
        Section.class,
        ProcessedSection.class,
        SectionItem.class,

        ShowcaseItem.class,
        UnidaysList.class,
        ProcessedUnidaysList.class,

        ExploreMenuItem.class,
        ProcessedExploreMenuItem.class,
        Category.class,
        ProcessedCategory.class,

        Customer.class,
        RelatedTo.class,
        SimilarTo.class,
        CustomTile.class,
        Alias.class,
        StockedBrand.class,
        Country.class,

        CustomSearchResultItem.class,
        SearchNoSearchResults.class,
        SearchSuggestion.class,

        CustomSlideImages.class,

        Perk.class,
        PerkKnownIssue.class,
        PerkImage.class,
        PerkShareInfo.class,
        PositiveTerm.class,
        NegativeTerm.class

})
public class DataRealmModule {
}
