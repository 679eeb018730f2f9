/*
 * Accessor contract for a country record with five String fields (id, name, regionId, regionCode,
 * cultureCode) and one int termsAgreementMode, each exposed as a realmGet$ and realmSet$ pair.
 */
package io.realm;

public interface com_beldevel_country_models_CountryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$termsAgreementMode();
    public void realmSet$termsAgreementMode(int value);
    public String realmGet$regionId();
    public void realmSet$regionId(String value);
    public String realmGet$regionCode();
    public void realmSet$regionCode(String value);
    public String realmGet$cultureCode();
    public void realmSet$cultureCode(String value);
}
