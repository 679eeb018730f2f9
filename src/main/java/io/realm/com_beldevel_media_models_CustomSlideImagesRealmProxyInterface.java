/*
 * Declares getter and setter pairs, named with realmGet$ and realmSet$, for the four string fields
 * oneByOne, oneByTwo, twoByOne and hero.
 */
package io.realm;

public interface com_beldevel_media_models_CustomSlideImagesRealmProxyInterface {
    public String realmGet$oneByOne();
    public void realmSet$oneByOne(String value);
    public String realmGet$oneByTwo();
    public void realmSet$oneByTwo(String value);
    public String realmGet$twoByOne();
    public void realmSet$twoByOne(String value);
    public String realmGet$hero();
    public void realmSet$hero(String value);
}
