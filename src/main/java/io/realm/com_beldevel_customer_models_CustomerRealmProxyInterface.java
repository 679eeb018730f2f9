/*
 * Declares the accessor pairs a Customer Realm proxy exposes: string fields such as id, name and
 * description, two int fields for perk channels and perk states, and RealmList collections of
 * Alias, Perk, RelatedTo, SimilarTo and StockedBrand objects. Each getter has a setter of the
 * matching type.
 */
package io.realm;

import com.beldevel.customer.models.Alias;
import com.beldevel.customer.models.RelatedTo;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.customer.models.StockedBrand;
import com.beldevel.perk.models.Perk;

public interface com_beldevel_customer_models_CustomerRealmProxyInterface {
    /**
     * Aliases are held as Alias rows, each carrying one string value, rather than as a list of
     * plain strings.
     */
    public RealmList<Alias> realmGet$aliases();
    public String realmGet$availableLogoId();
    public String realmGet$description();
    public String realmGet$id();
    public String realmGet$name();
    /**
     * Both perk fields are plain ints, so unlike the string fields they cannot be null.
     */
    public int realmGet$perkChannels();
    public int realmGet$perkStates();
    public RealmList<Perk> realmGet$perks();
    public RealmList<RelatedTo> realmGet$relatedTo();
    public String realmGet$searchSubTitle();
    public RealmList<SimilarTo> realmGet$similarTo();
    public RealmList<StockedBrand> realmGet$stockedBrands();
    public void realmSet$aliases(RealmList<Alias> value);
    public void realmSet$availableLogoId(String value);
    public void realmSet$description(String value);
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$perkChannels(int value);
    public void realmSet$perkStates(int value);
    public void realmSet$perks(RealmList<Perk> value);
    public void realmSet$relatedTo(RealmList<RelatedTo> value);
    public void realmSet$searchSubTitle(String value);
    public void realmSet$similarTo(RealmList<SimilarTo> value);
    public void realmSet$stockedBrands(RealmList<StockedBrand> value);
}
