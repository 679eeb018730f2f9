/*
 * Declares a getter and a setter for each persisted Perk field, so the record can be read and
 * written the same way whether it is a plain in-memory instance or one backed by a database row.
 * Plain values use String, int or boolean. A single linked record is typed as its model class, and
 * a to-many link is a RealmList of the linked model.
 */
package io.realm;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.customer.models.Customer;
import com.beldevel.perk.models.NegativeTerm;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.models.PerkKnownIssue;
import com.beldevel.perk.models.PerkShareInfo;
import com.beldevel.perk.models.PositiveTerm;

/**
 * The accessors of Perk's persisted fields, implemented by the model and by its Realm proxy.
 */
public interface com_beldevel_perk_models_PerkRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$info();
    public String realmGet$perkText();
    public int realmGet$perkType();
    public String realmGet$subdomain();
    /**
     * perkShareInfo, listSort and customer are single links, so these getters return the linked
     * model object itself rather than a key.
     */
    public PerkShareInfo realmGet$perkShareInfo();
    public String realmGet$description();
    public String realmGet$flag();
    public int realmGet$channel();
    public int realmGet$state();
    public String realmGet$validity();
    public boolean realmGet$disabled();
    public boolean realmGet$hidden();
    /**
     * knownIssues, positiveKeyTerms, negativeKeyTerms and filters are to-many links, each typed as
     * a RealmList of its linked model.
     */
    public RealmList<PerkKnownIssue> realmGet$knownIssues();
    /**
     * This getter returns a boxed Integer, unlike the int accessors for perkType, channel and
     * state, so it can return and accept null.
     */
    public Integer realmGet$perkTermsMode();
    public String realmGet$perkTermsUrl();
    public String realmGet$perkTermsText();
    public String realmGet$perkTermsHtml();
    public RealmList<PositiveTerm> realmGet$positiveKeyTerms();
    public RealmList<NegativeTerm> realmGet$negativeKeyTerms();
    public String realmGet$gridImage();
    public String realmGet$heroImage();
    public String realmGet$viewPerkImage();
    public RealmList<ListFilter> realmGet$filters();
    public ListSort realmGet$listSort();
    public boolean realmGet$nearMeEnabled();
    public String realmGet$codeUsageOverride();
    public String realmGet$perkTopOverride();
    public Customer realmGet$customer();
    /**
     * Each setter mirrors a getter and takes the same type, including the boxed Integer and the
     * RealmList values.
     */
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$info(String value);
    public void realmSet$perkText(String value);
    public void realmSet$perkType(int value);
    public void realmSet$subdomain(String value);
    public void realmSet$perkShareInfo(PerkShareInfo value);
    public void realmSet$description(String value);
    public void realmSet$flag(String value);
    public void realmSet$channel(int value);
    public void realmSet$state(int value);
    public void realmSet$validity(String value);
    public void realmSet$disabled(boolean value);
    public void realmSet$hidden(boolean value);
    public void realmSet$knownIssues(RealmList<PerkKnownIssue> value);
    public void realmSet$perkTermsMode(Integer value);
    public void realmSet$perkTermsUrl(String value);
    public void realmSet$perkTermsText(String value);
    public void realmSet$perkTermsHtml(String value);
    public void realmSet$positiveKeyTerms(RealmList<PositiveTerm> value);
    public void realmSet$negativeKeyTerms(RealmList<NegativeTerm> value);
    public void realmSet$gridImage(String value);
    public void realmSet$heroImage(String value);
    public void realmSet$viewPerkImage(String value);
    public void realmSet$filters(RealmList<ListFilter> value);
    public void realmSet$listSort(ListSort value);
    public void realmSet$nearMeEnabled(boolean value);
    public void realmSet$codeUsageOverride(String value);
    public void realmSet$perkTopOverride(String value);
    public void realmSet$customer(Customer value);
}
