/*
 * Getter and setter contract for a competition entry: three string identifiers (entry,
 * competition, user) and a creation date.
 */
package io.realm;

import java.util.Date;

public interface com_beldevel_competitions_data_models_CompetitionEntryRealmProxyInterface {
    String realmGet$competitionEntryId();

    String realmGet$competitionId();

    Date realmGet$createdAt();

    String realmGet$userId();

    void realmSet$competitionEntryId(String str);

    void realmSet$competitionId(String str);

    void realmSet$createdAt(Date date);

    void realmSet$userId(String str);
}
