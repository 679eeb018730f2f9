/*
 * Wraps a single string value as a Realm object. Gson builds it through ListFilterJsonDeserializer
 * rather than field reflection. Equality, hashing and toString all rest on that one value.
 */
package com.beldevel.content.models;

import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;
import io.realm.com_beldevel_content_models_ListFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@JsonAdapter(ListFilterJsonDeserializer.class)
public class ListFilter extends RealmObject implements com_beldevel_content_models_ListFilterRealmProxyInterface {
    
    public ListFilter() {
        
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    
    public ListFilter(
        final String value
    ) {
        
        super();
        
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        
        // The value is stored through realmSet$value after any proxy context injection, so a proxy
        // override of the write applies.
        this.realmSet$value(value);
    }
    
    
    @Override
    public boolean equals(
        final Object o
    ) {
        
        if (this == o) return true;
        
        if (!(o instanceof ListFilter)) return false;
    
        ListFilter listFilter = (ListFilter) o;
    
        // Two filters are equal when their values match, including when both are null.
        // Objects.hash of a single null value gives 31, so hashCode stays consistent with this.
        return Objects.equals(this.realmGet$value(), listFilter.realmGet$value());
    }
    
    
    @Override
    public int hashCode() {
    
        return Objects.hash(this.realmGet$value());
    }
    
    
    @Override
    public String toString() {
    
        return "ListFilter{" +
               "value='" + this.realmGet$value() + '\'' +
               '}';
    }
    
    
    @Override
    public String realmGet$value() {
        
        return value;
    }
    
    
    @Override
    public void realmSet$value(String value) {
        
        this.value = value;
    }
    
    
    private String value;
}
