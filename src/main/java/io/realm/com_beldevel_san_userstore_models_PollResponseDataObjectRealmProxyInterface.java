/*
 * Declares the getter and setter pairs a stored poll-response object exposes, one pair per
 * persisted field: poll and user ids, a response index, a response id and a creation date.
 */
package io.realm;

public interface com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxyInterface {
    public String realmGet$pollId();
    public void realmSet$pollId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$pollResponseIndex();
    public void realmSet$pollResponseIndex(int value);
    public String realmGet$pollResponseId();
    public void realmSet$pollResponseId(String value);
    public java.util.Date realmGet$createdOn();
    public void realmSet$createdOn(java.util.Date value);
}
