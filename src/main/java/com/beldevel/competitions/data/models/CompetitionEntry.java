/*
 * Persists one entry of a user in a competition as a Realm object keyed by competitionEntryId,
 * with its creation time. Both constructors assign through the public setters, which are final and
 * delegate to the realmGet$/realmSet$ accessors. In this class those accessors simply read and
 * write the backing fields. The column-name constants spell the field names exactly, so any query
 * built from them depends on the fields keeping those names.
 */
package com.beldevel.competitions.data.models;

import com.beldevel.san.competition.models.ICompetitionEntry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_beldevel_competitions_data_models_CompetitionEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class CompetitionEntry extends RealmObject
        implements ICompetitionEntry, com_beldevel_competitions_data_models_CompetitionEntryRealmProxyInterface {

    /**
     * Realm needs a public no-argument constructor. This one leaves all three ids null and stamps
     * createdAt with the current time.
     */
    public CompetitionEntry() {
        this(null, null, null, new Date());
    }

    /**
     * Values go through the setters rather than straight into the fields, so every assignment
     * passes through the realmSet$ accessors.
     */
    public CompetitionEntry(String competitionEntryId, String competitionId,
                             String userId, Date createdAt) {
        setCompetitionEntryId(competitionEntryId);
        setCompetitionId(competitionId);
        setUserId(userId);
        setCreatedAt(createdAt);
    }

    /**
     * Each string must equal its field's name. Renaming a field without updating its constant
     * breaks any query that uses the constant.
     */
    public static final String COMPETITION_ENTRY_ID_COLUMN_NAME = "competitionEntryId";
    public static final String CREATED_AT_COLUMN_NAME = "createdAt";
    public static final String OBJECT_NAME = "CompetitionEntry";
    public static final String USER_ID_COLUMN_NAME = "userId";
    public static final String COMPETITION_ID_COLUMN_NAME = "competitionId";

    /**
     * Realm treats this as the unique key, so two stored entries with the same id are the same
     * record.
     */
    @PrimaryKey private String competitionEntryId;
    private String competitionId;
    private String userId;
    private Date createdAt;

    /**
     * The getters and setters are final and never touch the fields directly. Reads and writes
     * always pass through the realmGet$/realmSet$ layer.
     */
    @Override 
    public final String getCompetitionEntryId() {
        return realmGet$competitionEntryId();
    }

    @Override 
    public final String getCompetitionId() {
        return realmGet$competitionId();
    }

    @Override 
    public final Date getCreatedAt() {
        return realmGet$createdAt();
    }

    @Override 
    public final String getUserId() {
        return realmGet$userId();
    }

    @Override 
    public final void setCompetitionEntryId(String competitionEntryId) {
        realmSet$competitionEntryId(competitionEntryId);
    }

    @Override 
    public final void setCompetitionId(String competitionId) {
        realmSet$competitionId(competitionId);
    }

    @Override 
    public final void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    @Override 
    public final void setUserId(String userId) {
        realmSet$userId(userId);
    }
    /**
     * Here the proxy-interface accessors are plain field reads and writes. The public getters and
     * setters above depend on them.
     */
    @Override 
    public String realmGet$competitionEntryId() {
        return this.competitionEntryId;
    }

    @Override 
    public String realmGet$competitionId() {
        return this.competitionId;
    }

    @Override 
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override 
    public String realmGet$userId() {
        return this.userId;
    }

    @Override 
    public void realmSet$competitionEntryId(String value) {
        this.competitionEntryId = value;
    }

    @Override 
    public void realmSet$competitionId(String value) {
        this.competitionId = value;
    }

    @Override 
    public void realmSet$createdAt(Date value) {
        this.createdAt = value;
    }

    @Override 
    public void realmSet$userId(String value) {
        this.userId = value;
    }

}
