/*
 * Accessor contract for the five int sort fields; the ListSort proxy's static methods cast both
 * managed and unmanaged ListSort objects to it to read and write values.
 */
package io.realm;

public interface com_beldevel_content_models_ListSortRealmProxyInterface {
    public int realmGet$recommended();
    public void realmSet$recommended(int value);
    public int realmGet$atoz();
    public void realmSet$atoz(int value);
    public int realmGet$discount();
    public void realmSet$discount(int value);
    public int realmGet$endingSoon();
    public void realmSet$endingSoon(int value);
    public int realmGet$trending();
    public void realmSet$trending(int value);
}
