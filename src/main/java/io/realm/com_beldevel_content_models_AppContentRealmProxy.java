/*
 * Binds the AppContent model to a Realm table whose seven columns are all lists of links to other
 * model objects, and moves such objects between Java and the database. A managed instance reads
 * its row through proxyState and columnInfo, which realm$injectObjectContext fills from the
 * thread-local object context that newProxyInstance sets just before construction and clears just
 * after. The list getters wrap native lists lazily and cache them per instance, and the setters
 * rewrite the native link lists, first copying unmanaged items into the Realm when called during
 * construction. The static methods walk the same seven lists to copy an unmanaged graph into a
 * Realm (copyOrUpdate, copy and the two JSON builders), to write one straight to rows (insert,
 * insertOrUpdate) or to pull a managed one out to a set depth (createDetachedCopy), and each
 * passes one identity cache down the recursion so an item reached twice is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import com.beldevel.content.models.AppContent;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.ProcessedUnidaysList;
import com.beldevel.search.models.CustomSearchResultItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of AppContent whose accessor overrides read and write the native row instead of Java
 * fields, so the realmGet$ and realmSet$ pairs below are where every list access on a managed
 * AppContent ends up.
 */
public class com_beldevel_content_models_AppContentRealmProxy extends AppContent
    implements RealmObjectProxy {

  /**
   * Holds the native column key for each of the seven list properties, resolved once per schema so
   * every accessor can index the row by a long key instead of looking a name up each time.
   */
  public static final class AppContentColumnInfo extends ColumnInfo {
    /**
     * Each key below is whatever addColumnDetails returned for the matching property; the
     * accessors, copy and insert paths all read them, so a wrong or stale key would make them
     * touch the wrong column.
     */
    public long customersColKey;
    public long listsColKey;
    public long customCellsColKey;
    public long customSearchResultItemsColKey;
    public long countriesColKey;
    public long categoriesColKey;
    public long exploreMenuItemsColKey;

    public AppContentColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 passed to the base class matches the seven addColumnDetails calls that follow;
      // adding a property means raising this count as well.
      super(7);
      // Looks up the stored object schema by the internal name "AppContent", the same name the
      // schema builder and ClassNameHelper use, so the three must stay in step.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppContent");
      // Both name arguments are the same because the Java field and the stored property share a
      // name here; the returned key is kept for the customers accessors.
      this.customersColKey = addColumnDetails("customers", "customers", objectSchemaInfo);
      this.listsColKey = addColumnDetails("lists", "lists", objectSchemaInfo);
      this.customCellsColKey = addColumnDetails("customCells", "customCells", objectSchemaInfo);
      this.customSearchResultItemsColKey = addColumnDetails("customSearchResultItems", "customSearchResultItems", objectSchemaInfo);
      this.countriesColKey = addColumnDetails("countries", "countries", objectSchemaInfo);
      this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
      this.exploreMenuItemsColKey = addColumnDetails("exploreMenuItems", "exploreMenuItems", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the base class records whether the copy may later be
     * changed, then every column key is taken over from src.
     */
    public AppContentColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Without this call the new instance would keep all seven keys at their default of zero, so
      // every accessor would point at the same wrong column.
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new AppContentColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AppContentColumnInfo src = (AppContentColumnInfo) rawSrc;
      final AppContentColumnInfo dst = (AppContentColumnInfo) rawDst;
      dst.customersColKey = src.customersColKey;
      dst.listsColKey = src.listsColKey;
      dst.customCellsColKey = src.customCellsColKey;
      dst.customSearchResultItemsColKey = src.customSearchResultItemsColKey;
      dst.countriesColKey = src.countriesColKey;
      dst.categoriesColKey = src.categoriesColKey;
      dst.exploreMenuItemsColKey = src.exploreMenuItemsColKey;
    }
  }

  /**
   * Passed as the alias argument to every schema builder call below, so the builder gets the same
   * value for each property.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo, so
   * it must only describe the schema and hold no per-Realm state.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext; every managed accessor reads its column keys from here,
   * so it is null on an instance whose context was never injected.
   */
  private AppContentColumnInfo columnInfo;
  /**
   * Ties this proxy to its Realm and row; it stays null until realm$injectObjectContext runs, and
   * that method uses the null check to run its setup only once.
   */
  private ProxyState<AppContent> proxyState;
  /**
   * Lazily filled cache of the managed customers list, so repeated realmGet$customers calls return
   * one RealmList wrapping the same native list instead of a new wrapper each time.
   */
  private RealmList<Customer> customersRealmList;
  private RealmList<ProcessedUnidaysList> listsRealmList;
  private RealmList<CustomTile> customCellsRealmList;
  private RealmList<CustomSearchResultItem> customSearchResultItemsRealmList;
  private RealmList<Country> countriesRealmList;
  private RealmList<ProcessedCategory> categoriesRealmList;
  private RealmList<ProcessedExploreMenuItem> exploreMenuItemsRealmList;

  /**
   * Construction relies on proxyState already having been injected from the thread-local context,
   * so calling setConstructionFinished here on an instance built outside newProxyInstance would
   * throw NullPointerException.
   */
  public com_beldevel_content_models_AppContentRealmProxy() {
    // Marking construction finished ends the window in which the realmSet$ methods honour
    // acceptDefaultValue and excludeFields and copy unmanaged list items; later set calls write
    // straight through.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes the method run its setup at most once per instance: once proxyState exists the context
    // is not read again, so a later, differently set context cannot rebind this proxy.
    if (this.proxyState != null) {
      return;
    }

    // The context is per thread, so this only sees what newProxyInstance (or another caller of
    // objectContext.set) stored on the same thread before constructing the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires that the context was set with AppContent column info; newProxyInstance
    // fetches it with getColumnInfo(AppContent.class) for exactly this reason.
    this.columnInfo = (AppContentColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AppContent>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and excluded fields are stored now because the realmSet$ methods
    // consult them while construction is still unfinished.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Customer> realmGet$customers() {
    // Throws if the Realm is closed or is used from the wrong thread, even when a cached list
    // would otherwise be returned, so a stale list is never handed out without this check.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (customersRealmList != null) {
      return customersRealmList;
    } else {
      // getModelList yields the native list bound to this row and column; the RealmList built from
      // it is live, so changes made through it write to the database.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customersColKey);
      customersRealmList = new RealmList<Customer>(Customer.class, osList, proxyState.getRealm$realm());
      return customersRealmList;
    }
  }

  @Override
  public void realmSet$customers(RealmList<Customer> value) {
    // While the proxy is still being built the setter is reached from the model's own
    // initialisation, so the checks below decide whether such a default value should be stored at
    // all.
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance sets acceptDefaultValue to false, so default values written during that
      // construction are dropped and the row keeps what it already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in excludeFields is skipped during construction because the caller fills it
      // afterwards; createOrUpdateUsingJsonObject excludes every key present in its JSON.
      if (proxyState.getExcludeFields$realm().contains("customers")) {
        return;
      }
      // Only an unmanaged list needs this step: its items may not be in the Realm yet, and the
      // native list can only hold keys of stored objects.
      if (value != null && !value.isManaged()) {
        // The cast to Realm means this construction-time copy only works when the proxy belongs to
        // a Realm instance rather than another BaseRealm subtype.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Customer> original = value;
        // A new unmanaged list is built so the caller's list is left untouched while managed
        // copies replace its unmanaged items.
        value = new RealmList<Customer>();
        for (Customer item : original) {
          // Null items and items already managed are kept as they are; only unmanaged items are
          // copied in.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // customers items go through copyToRealmOrUpdate, as countries items do, while the
            // other five list setters use copyToRealm, so an unmanaged customer is merged with a
            // stored one rather than always added as new.
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // This validity check runs on every path, so a set on a closed Realm or from another thread
    // throws before any link is touched.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.customersColKey);
    // Treats null as zero objects, so null and an empty list take the same path and both end with
    // an empty link list.
    int objects = (value == null) ? 0 : value.size();
    // When the sizes differ the native list is cleared and rebuilt; when they match each slot is
    // overwritten in place. For example 3 stored links and 2 new objects go this way: removeAll,
    // then two addRow calls.
    if (objects != links.size()) {
      // Clearing first is what removes links beyond the new length; appending without it would
      // leave the old links in front of the new ones.
      links.removeAll();
      // With a null value the cleared list is the end result; reaching here needs a non-empty
      // stored list, since 0 against 0 falls to the in-place loop and does nothing.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Rejects an item that is not a valid managed object of this proxy's Realm before its key
        // is read, so a link to another Realm's row is never written.
        proxyState.checkValidObject(linkedObject);
        // Only the object key is stored, so the link follows the target row rather than holding a
        // copy of the object.
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    // Equal sizes: each slot i is overwritten with the key of value[i], which keeps the list
    // length unchanged and avoids removing and re-adding rows.
    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<ProcessedUnidaysList> realmGet$lists() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (listsRealmList != null) {
      return listsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listsColKey);
      listsRealmList = new RealmList<ProcessedUnidaysList>(ProcessedUnidaysList.class, osList, proxyState.getRealm$realm());
      return listsRealmList;
    }
  }

  @Override
  public void realmSet$lists(RealmList<ProcessedUnidaysList> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("lists")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProcessedUnidaysList> original = value;
        value = new RealmList<ProcessedUnidaysList>();
        for (ProcessedUnidaysList item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Unmanaged items of this column are copied with copyToRealm, which always makes a new
            // stored object even if an equal one already exists.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.listsColKey);
    int objects = (value == null) ? 0 : value.size();
    // Worked case: 0 stored links and a 4-item value differ in size, so removeAll does nothing and
    // four addRow calls build the list.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<CustomTile> realmGet$customCells() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (customCellsRealmList != null) {
      return customCellsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customCellsColKey);
      customCellsRealmList = new RealmList<CustomTile>(CustomTile.class, osList, proxyState.getRealm$realm());
      return customCellsRealmList;
    }
  }

  @Override
  public void realmSet$customCells(RealmList<CustomTile> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("customCells")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CustomTile> original = value;
        value = new RealmList<CustomTile>();
        for (CustomTile item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // customCells items that are not yet managed are copied with copyToRealm, so each
            // becomes a new stored row.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.customCellsColKey);
    int objects = (value == null) ? 0 : value.size();
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    // Sizes match here; for 2 stored links and 2 new objects slots 0 and 1 are overwritten and no
    // row is removed or added.
    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<CustomSearchResultItem> realmGet$customSearchResultItems() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (customSearchResultItemsRealmList != null) {
      return customSearchResultItemsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customSearchResultItemsColKey);
      customSearchResultItemsRealmList = new RealmList<CustomSearchResultItem>(CustomSearchResultItem.class, osList, proxyState.getRealm$realm());
      return customSearchResultItemsRealmList;
    }
  }

  @Override
  public void realmSet$customSearchResultItems(RealmList<CustomSearchResultItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("customSearchResultItems")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CustomSearchResultItem> original = value;
        value = new RealmList<CustomSearchResultItem>();
        for (CustomSearchResultItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Unmanaged search result items are added with copyToRealm, never merged with existing
            // rows.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.customSearchResultItemsColKey);
    int objects = (value == null) ? 0 : value.size();
    // A mismatch such as 5 stored links against a null value clears all five and then returns at
    // the null check below.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Country> realmGet$countries() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (countriesRealmList != null) {
      return countriesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
      countriesRealmList = new RealmList<Country>(Country.class, osList, proxyState.getRealm$realm());
      return countriesRealmList;
    }
  }

  @Override
  public void realmSet$countries(RealmList<Country> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("countries")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Country> original = value;
        value = new RealmList<Country>();
        for (Country item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // copyToRealmOrUpdate makes an unmanaged country update a stored one it matches
            // instead of adding a second row.
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
    int objects = (value == null) ? 0 : value.size();
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<ProcessedCategory> realmGet$categories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (categoriesRealmList != null) {
      return categoriesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
      categoriesRealmList = new RealmList<ProcessedCategory>(ProcessedCategory.class, osList, proxyState.getRealm$realm());
      return categoriesRealmList;
    }
  }

  @Override
  public void realmSet$categories(RealmList<ProcessedCategory> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("categories")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProcessedCategory> original = value;
        value = new RealmList<ProcessedCategory>();
        for (ProcessedCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
    int objects = (value == null) ? 0 : value.size();
    // Any length change, including growing from 1 link to 3, takes the clear-and-append path
    // rather than appending only the extra items.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<ProcessedExploreMenuItem> realmGet$exploreMenuItems() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (exploreMenuItemsRealmList != null) {
      return exploreMenuItemsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exploreMenuItemsColKey);
      exploreMenuItemsRealmList = new RealmList<ProcessedExploreMenuItem>(ProcessedExploreMenuItem.class, osList, proxyState.getRealm$realm());
      return exploreMenuItemsRealmList;
    }
  }

  @Override
  public void realmSet$exploreMenuItems(RealmList<ProcessedExploreMenuItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("exploreMenuItems")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProcessedExploreMenuItem> original = value;
        value = new RealmList<ProcessedExploreMenuItem>();
        for (ProcessedExploreMenuItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.exploreMenuItemsColKey);
    int objects = (value == null) ? 0 : value.size();
    // A null value against an empty stored list gives 0 against 0, which skips this block and runs
    // the in-place loop zero times, leaving the column empty.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }

    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns the managed AppContent to use for unmanagedObject in this Realm: the object itself if
   * already stored here, a copy already made earlier in this operation, or a fresh copy made by
   * copy.
   */
  public static AppContent copyOrUpdate(Realm realm, AppContentColumnInfo columnInfo, AppContent unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip the same-Realm shortcut and the thread check, so they always go on to be
    // copied.
    if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unmanagedObject;
      // A proxy with no Realm is treated like an unmanaged object and copied.
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm opened on another thread cannot be read here, so this
        // throws IllegalArgumentException rather than copy it.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in the target Realm, so it is returned as
        // is and nothing is copied; a different path falls through and is copied into this Realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return unmanagedObject;
        }
      }
    }
    // The object context read here is not used later in this method.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the copies made during this copy operation, so an object
    // reached through several lists is copied once and all links point at one row.
    RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
    if (cachedRealmObject != null) {
      return (AppContent) cachedRealmObject;
    } else {
      // update and flags are passed on unchanged; copy itself always creates a new AppContent row
      // and forwards update to the list items' own copyOrUpdate calls.
      return copy(realm, columnInfo, unmanagedObject, update, cache, flags);
    }
  }

  /**
   * Builds an unmanaged AppContent holding copies of realmObject's lists, recursing into each item
   * until maxDepth; deeper lists are left null. With maxDepth 0 the result has all seven lists
   * null, and with maxDepth 1 it has the items copied at depth 1 with their own lists null.
   */
  public static AppContent createDetachedCopy(AppContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null input, the caller gets null; list slots filled from this
    // call therefore hold null entries.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by the managed object and remembers the shallowest depth each was copied
    // at, so shared and cyclic references resolve to one unmanaged copy.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AppContent unmanagedObject;
    // First visit: a blank AppContent is made and cached before its lists are filled, so a cycle
    // back to realmObject finds this copy instead of recursing forever.
    if (cachedObject == null) {
      unmanagedObject = new AppContent();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or shallower, so the earlier copy reached at least as far
        // and is reused unchanged.
        return (AppContent)cachedObject.object;
      }
      // Seen before but only deeper, for example at depth 3 and now at depth 1: the same object is
      // refilled from this shallower depth so it can reach further, and minDepth becomes 1.
      unmanagedObject = (AppContent)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // At the limit each list is set to null rather than empty, so a reader can tell a cut-off list
    // from a stored empty one.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$customers(null);
    } else {
      RealmList<Customer> managedCustomersList = realmObject.realmGet$customers();
      RealmList<Customer> unmanagedCustomersList = new RealmList<Customer>();
      // The empty unmanaged list is attached before it is filled; because the detached object is a
      // plain AppContent, the setter stores this reference and later adds show up through it.
      unmanagedObject.realmSet$customers(unmanagedCustomersList);
      // Items sit one level below this object, so a depth-0 AppContent copies its customers at
      // depth 1.
      int nextDepth = currentDepth + 1;
      int size = managedCustomersList.size();
      for (int i = 0; i < size; i++) {
        // Each item is detached by its own type's createDetachedCopy with the same cache, so an
        // object reachable from two lists becomes one shared unmanaged instance.
        Customer item = com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy(managedCustomersList.get(i), nextDepth, maxDepth, cache);
        unmanagedCustomersList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      // The remaining six lists follow the same rule: null at maxDepth, otherwise a new list
      // filled with items detached at currentDepth + 1.
      unmanagedObject.realmSet$lists(null);
    } else {
      RealmList<ProcessedUnidaysList> managedListsList = realmObject.realmGet$lists();
      RealmList<ProcessedUnidaysList> unmanagedListsList = new RealmList<ProcessedUnidaysList>();
      unmanagedObject.realmSet$lists(unmanagedListsList);
      int nextDepth = currentDepth + 1;
      int size = managedListsList.size();
      for (int i = 0; i < size; i++) {
        // The lists items are detached by their own proxy's createDetachedCopy, sharing this cache
        // and depth bound.
        ProcessedUnidaysList item = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createDetachedCopy(managedListsList.get(i), nextDepth, maxDepth, cache);
        unmanagedListsList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$customCells(null);
    } else {
      RealmList<CustomTile> managedCustomCellsList = realmObject.realmGet$customCells();
      RealmList<CustomTile> unmanagedCustomCellsList = new RealmList<CustomTile>();
      unmanagedObject.realmSet$customCells(unmanagedCustomCellsList);
      int nextDepth = currentDepth + 1;
      int size = managedCustomCellsList.size();
      for (int i = 0; i < size; i++) {
        CustomTile item = com_beldevel_customer_models_CustomTileRealmProxy.createDetachedCopy(managedCustomCellsList.get(i), nextDepth, maxDepth, cache);
        unmanagedCustomCellsList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$customSearchResultItems(null);
    } else {
      RealmList<CustomSearchResultItem> managedCustomSearchResultItemsList = realmObject.realmGet$customSearchResultItems();
      RealmList<CustomSearchResultItem> unmanagedCustomSearchResultItemsList = new RealmList<CustomSearchResultItem>();
      unmanagedObject.realmSet$customSearchResultItems(unmanagedCustomSearchResultItemsList);
      int nextDepth = currentDepth + 1;
      int size = managedCustomSearchResultItemsList.size();
      for (int i = 0; i < size; i++) {
        CustomSearchResultItem item = com_beldevel_search_models_CustomSearchResultItemRealmProxy.createDetachedCopy(managedCustomSearchResultItemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedCustomSearchResultItemsList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$countries(null);
    } else {
      RealmList<Country> managedCountriesList = realmObject.realmGet$countries();
      RealmList<Country> unmanagedCountriesList = new RealmList<Country>();
      unmanagedObject.realmSet$countries(unmanagedCountriesList);
      int nextDepth = currentDepth + 1;
      int size = managedCountriesList.size();
      for (int i = 0; i < size; i++) {
        Country item = com_beldevel_country_models_CountryRealmProxy.createDetachedCopy(managedCountriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedCountriesList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$categories(null);
    } else {
      RealmList<ProcessedCategory> managedCategoriesList = realmObject.realmGet$categories();
      RealmList<ProcessedCategory> unmanagedCategoriesList = new RealmList<ProcessedCategory>();
      unmanagedObject.realmSet$categories(unmanagedCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedCategoriesList.size();
      for (int i = 0; i < size; i++) {
        ProcessedCategory item = com_beldevel_categories_models_ProcessedCategoryRealmProxy.createDetachedCopy(managedCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedCategoriesList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$exploreMenuItems(null);
    } else {
      RealmList<ProcessedExploreMenuItem> managedExploreMenuItemsList = realmObject.realmGet$exploreMenuItems();
      RealmList<ProcessedExploreMenuItem> unmanagedExploreMenuItemsList = new RealmList<ProcessedExploreMenuItem>();
      unmanagedObject.realmSet$exploreMenuItems(unmanagedExploreMenuItemsList);
      int nextDepth = currentDepth + 1;
      int size = managedExploreMenuItemsList.size();
      for (int i = 0; i < size; i++) {
        ProcessedExploreMenuItem item = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createDetachedCopy(managedExploreMenuItemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedExploreMenuItemsList.add(item);
      }
    }
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because reading the lists of a deleted object or one from a closed Realm would
    // throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Gives for example "AppContent =
    // proxy[{customers:RealmList<Customer>[2]},{lists:...[0]},...]" with one braced entry per
    // column, separated by commas.
    StringBuilder stringBuilder = new StringBuilder("AppContent = proxy[");
    stringBuilder.append("{customers:");
    // Calls the getter, which caches the list wrapper as a side effect of printing.
    stringBuilder.append("RealmList<Customer>[").append(realmGet$customers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lists:");
    stringBuilder.append("RealmList<ProcessedUnidaysList>[").append(realmGet$lists().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customCells:");
    stringBuilder.append("RealmList<CustomTile>[").append(realmGet$customCells().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSearchResultItems:");
    stringBuilder.append("RealmList<CustomSearchResultItem>[").append(realmGet$customSearchResultItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countries:");
    stringBuilder.append("RealmList<Country>[").append(realmGet$countries().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categories:");
    stringBuilder.append("RealmList<ProcessedCategory>[").append(realmGet$categories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{exploreMenuItems:");
    stringBuilder.append("RealmList<ProcessedExploreMenuItem>[").append(realmGet$exploreMenuItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Reading the path and row through proxyState means this only works on an injected proxy; a
    // null path or table name contributes 0.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17 and 31 multiplier chain; each step multiplies the previous result by 31 before
    // adding the next part.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, and key 0x100000002
    // gives 0x100000002 ^ 0x1, which truncates to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match is required, so an unmanaged AppContent is never equal to a proxy even
    // when their lists match.
    if (o == null || getClass() != o.getClass()) return false;

    com_beldevel_content_models_AppContentRealmProxy aAppContent = (com_beldevel_content_models_AppContentRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aAppContent.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison: two null paths count as equal, a null against a non-null path
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are kept apart even at the same path.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Version IDs must match, so the same row seen by two different versions of the Realm compares
    // unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAppContent.proxyState.getRow$realm().getTable().getName();
    // Same null-safe rule as for the path, applied to the table names.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last test: the rows themselves must share one object key.
    if (proxyState.getRow$realm().getObjectKey() != aAppContent.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Describes the layout this class expects: an "AppContent" object whose seven properties are
   * link lists, each naming the internal class of its targets.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The counts 7 and 0 size the builder for the seven persisted properties added below and no
    // others; keep them in step with those calls and with super(7) above.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AppContent", false, 7, 0);
    // RealmFieldType.LIST with a class name makes each property a list of links to rows of that
    // class, which is why every accessor here works with object keys.
    builder.addPersistedLinkProperty(NO_ALIAS, "customers", RealmFieldType.LIST, "Customer");
    builder.addPersistedLinkProperty(NO_ALIAS, "lists", RealmFieldType.LIST, "ProcessedUnidaysList");
    builder.addPersistedLinkProperty(NO_ALIAS, "customCells", RealmFieldType.LIST, "CustomTile");
    builder.addPersistedLinkProperty(NO_ALIAS, "customSearchResultItems", RealmFieldType.LIST, "CustomSearchResultItem");
    builder.addPersistedLinkProperty(NO_ALIAS, "countries", RealmFieldType.LIST, "Country");
    builder.addPersistedLinkProperty(NO_ALIAS, "categories", RealmFieldType.LIST, "ProcessedCategory");
    builder.addPersistedLinkProperty(NO_ALIAS, "exploreMenuItems", RealmFieldType.LIST, "ProcessedExploreMenuItem");
    return builder.build();
  }

  /**
   * Returns the layout built once at class load; callers share this single object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the given schema; the result is what newProxyInstance later
   * fetches through getColumnInfo.
   */
  public static AppContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AppContentColumnInfo(schemaInfo);
  }

  /**
   * The same "AppContent" name used by the schema builder and the column lookups.
   */
  public static String getSimpleClassName() {
    return "AppContent";
  }

  /**
   * Holds the internal class name as a constant; it must equal the name used in
   * createExpectedObjectSchemaInfo.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "AppContent";
  }

  /**
   * Wraps an existing row in a new proxy by passing realm, row and column info through the
   * thread-local object context that realm$injectObjectContext reads during construction.
   */
  public static com_beldevel_content_models_AppContentRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false for acceptDefaultValue and no excluded fields make every construction-time realmSet$
    // call return early, so building the proxy never changes the row's stored lists.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppContent.class), false, Collections.<String> emptyList());
    // Must come after set and before clear, since construction is the moment the context is read.
    com_beldevel_content_models_AppContentRealmProxy obj = new com_beldevel_content_models_AppContentRealmProxy();
    // Clearing right away keeps the next proxy built on this thread from picking up this row by
    // mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * Creates a new managed AppContent and fills each list whose key appears in json; keys that are
   * absent keep the defaults applied at creation. update is only passed to the list items' own
   * JSON builders.
   */
  public static AppContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 7 fits the seven possible keys; a key listed here is skipped by its setter while
    // the object is constructed, so the JSON value is the only one written for it.
    final List<String> excludeFields = new ArrayList<String>(7);
    if (json.has("customers")) {
      excludeFields.add("customers");
    }
    if (json.has("lists")) {
      excludeFields.add("lists");
    }
    if (json.has("customCells")) {
      excludeFields.add("customCells");
    }
    if (json.has("customSearchResultItems")) {
      excludeFields.add("customSearchResultItems");
    }
    if (json.has("countries")) {
      excludeFields.add("countries");
    }
    if (json.has("categories")) {
      excludeFields.add("categories");
    }
    if (json.has("exploreMenuItems")) {
      excludeFields.add("exploreMenuItems");
    }
    // true for acceptDefaultValue lets default values set during construction be stored for every
    // key not in excludeFields; for {"countries":[...]} only countries is excluded.
    AppContent obj = realm.createObjectInternal(AppContent.class, true, excludeFields);

    // An absent key leaves the list as creation left it; a JSON null sets the column to no links
    // through the setter.
    if (json.has("customers")) {
      if (json.isNull("customers")) {
        // Passing null to the setter after construction clears the link list, as the setter treats
        // null as zero objects.
        obj.realmSet$customers(null);
      } else {
        // Cleared before appending so the final list holds exactly the JSON array's items in array
        // order; with a 2-element array the list ends with 2 links.
        obj.realmGet$customers().clear();
        // getJSONArray throws JSONException when the value is not an array, which aborts the build
        // after the object has already been created.
        JSONArray array = json.getJSONArray("customers");
        for (int i = 0; i < array.length(); i++) {
          // Each element is turned into a managed Customer by that type's own JSON builder before
          // being linked, so element fields follow that type's rules, not these.
          Customer item = com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$customers().add(item);
        }
      }
    }
    // The other six keys follow the same pattern: absent means untouched, null means no links, an
    // array means clear and then append one object per element.
    if (json.has("lists")) {
      if (json.isNull("lists")) {
        obj.realmSet$lists(null);
      } else {
        obj.realmGet$lists().clear();
        JSONArray array = json.getJSONArray("lists");
        for (int i = 0; i < array.length(); i++) {
          ProcessedUnidaysList item = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$lists().add(item);
        }
      }
    }
    if (json.has("customCells")) {
      if (json.isNull("customCells")) {
        obj.realmSet$customCells(null);
      } else {
        obj.realmGet$customCells().clear();
        JSONArray array = json.getJSONArray("customCells");
        for (int i = 0; i < array.length(); i++) {
          CustomTile item = com_beldevel_customer_models_CustomTileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$customCells().add(item);
        }
      }
    }
    if (json.has("customSearchResultItems")) {
      if (json.isNull("customSearchResultItems")) {
        obj.realmSet$customSearchResultItems(null);
      } else {
        obj.realmGet$customSearchResultItems().clear();
        JSONArray array = json.getJSONArray("customSearchResultItems");
        for (int i = 0; i < array.length(); i++) {
          CustomSearchResultItem item = com_beldevel_search_models_CustomSearchResultItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$customSearchResultItems().add(item);
        }
      }
    }
    if (json.has("countries")) {
      if (json.isNull("countries")) {
        obj.realmSet$countries(null);
      } else {
        obj.realmGet$countries().clear();
        JSONArray array = json.getJSONArray("countries");
        for (int i = 0; i < array.length(); i++) {
          Country item = com_beldevel_country_models_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$countries().add(item);
        }
      }
    }
    if (json.has("categories")) {
      if (json.isNull("categories")) {
        obj.realmSet$categories(null);
      } else {
        obj.realmGet$categories().clear();
        JSONArray array = json.getJSONArray("categories");
        for (int i = 0; i < array.length(); i++) {
          ProcessedCategory item = com_beldevel_categories_models_ProcessedCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$categories().add(item);
        }
      }
    }
    if (json.has("exploreMenuItems")) {
      if (json.isNull("exploreMenuItems")) {
        obj.realmSet$exploreMenuItems(null);
      } else {
        obj.realmGet$exploreMenuItems().clear();
        JSONArray array = json.getJSONArray("exploreMenuItems");
        for (int i = 0; i < array.length(); i++) {
          ProcessedExploreMenuItem item = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$exploreMenuItems().add(item);
        }
      }
    }
    return obj;
  }

  @TargetApi(11)
  @SuppressWarnings("cast")
  public static AppContent createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object stays unmanaged while parsing, so setters here just store Java lists and nothing
    // is written until the final copy.
    AppContent obj = new AppContent();
    reader.beginObject();
    // Keys can come in any order and repeat; a repeated key replaces that list with the later
    // array.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("customers")) {
        // The null token still has to be consumed with skipValue so the reader moves on to the
        // next key.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$customers(null);
        } else {
          // A fresh list is attached before reading so each parsed item is appended to it through
          // the getter.
          obj.realmSet$customers(new RealmList<Customer>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each element is read by that type's own stream builder, which consumes exactly one
            // value from the array so this loop stays aligned.
            Customer item = com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$customers().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("lists")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$lists(null);
        } else {
          obj.realmSet$lists(new RealmList<ProcessedUnidaysList>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProcessedUnidaysList item = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$lists().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("customCells")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$customCells(null);
        } else {
          obj.realmSet$customCells(new RealmList<CustomTile>());
          reader.beginArray();
          while (reader.hasNext()) {
            CustomTile item = com_beldevel_customer_models_CustomTileRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$customCells().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("customSearchResultItems")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$customSearchResultItems(null);
        } else {
          obj.realmSet$customSearchResultItems(new RealmList<CustomSearchResultItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            CustomSearchResultItem item = com_beldevel_search_models_CustomSearchResultItemRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$customSearchResultItems().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("countries")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$countries(null);
        } else {
          obj.realmSet$countries(new RealmList<Country>());
          reader.beginArray();
          while (reader.hasNext()) {
            Country item = com_beldevel_country_models_CountryRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$countries().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("categories")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$categories(null);
        } else {
          obj.realmSet$categories(new RealmList<ProcessedCategory>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProcessedCategory item = com_beldevel_categories_models_ProcessedCategoryRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$categories().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("exploreMenuItems")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$exploreMenuItems(null);
        } else {
          obj.realmSet$exploreMenuItems(new RealmList<ProcessedExploreMenuItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProcessedExploreMenuItem item = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$exploreMenuItems().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
        // the input do no harm.
        reader.skipValue();
      }
    }
    // Consumes the closing brace so the reader ends just past this object, ready for a caller that
    // parses more values.
    reader.endObject();
    // Persists the parsed object and every list item with it in one call, returning the managed
    // copy rather than the unmanaged obj built above.
    return realm.copyToRealm(obj);
  }

  /**
   * Writes a new AppContent row for newObject and fills its seven lists, copying each item in
   * through its type's copyOrUpdate unless it was already handled in this operation.
   */
  public static AppContent copy(Realm realm, AppContentColumnInfo columnInfo, AppContent newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again here because copy may be called without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AppContent) cachedRealmObject;
    }

    Table table = realm.getTable(AppContent.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // createNewObject makes the row from the builder, and newProxyInstance binds a proxy to it;
    // the proxy is what callers and later links see.
    com_beldevel_content_models_AppContentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before any list is walked, so an item that links back to newObject resolves to this
    // copy instead of starting a second one.
    cache.put(newObject, realmObjectCopy);

    // A null source list skips the column, leaving the new row's list empty; an empty source list
    // clears it, with the same outcome.
    RealmList<Customer> customersList = newObject.realmGet$customers();
    if (customersList != null) {
      RealmList<Customer> customersRealmList = realmObjectCopy.realmGet$customers();
      // Clearing makes the target hold exactly the source items even if the new row's list was not
      // empty.
      customersRealmList.clear();
      for (int i = 0; i < customersList.size(); i++) {
        Customer customersItem = customersList.get(i);
        // The cached value is the managed copy of the same source item, so one item appearing
        // twice gets one row and two links to it.
        Customer cachecustomers = (Customer) cache.get(customersItem);
        if (cachecustomers != null) {
          customersRealmList.add(cachecustomers);
        } else {
          // Uncached items are copied through the Customer proxy's copyOrUpdate with its own
          // column info; update and flags pass through to it.
          customersRealmList.add(com_beldevel_customer_models_CustomerRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customersItem, update, cache, flags));
        }
      }
    }

    RealmList<ProcessedUnidaysList> listsList = newObject.realmGet$lists();
    if (listsList != null) {
      RealmList<ProcessedUnidaysList> listsRealmList = realmObjectCopy.realmGet$lists();
      listsRealmList.clear();
      for (int i = 0; i < listsList.size(); i++) {
        ProcessedUnidaysList listsItem = listsList.get(i);
        ProcessedUnidaysList cachelists = (ProcessedUnidaysList) cache.get(listsItem);
        if (cachelists != null) {
          listsRealmList.add(cachelists);
        } else {
          listsRealmList.add(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(ProcessedUnidaysList.class), listsItem, update, cache, flags));
        }
      }
    }

    RealmList<CustomTile> customCellsList = newObject.realmGet$customCells();
    if (customCellsList != null) {
      RealmList<CustomTile> customCellsRealmList = realmObjectCopy.realmGet$customCells();
      customCellsRealmList.clear();
      for (int i = 0; i < customCellsList.size(); i++) {
        CustomTile customCellsItem = customCellsList.get(i);
        CustomTile cachecustomCells = (CustomTile) cache.get(customCellsItem);
        if (cachecustomCells != null) {
          customCellsRealmList.add(cachecustomCells);
        } else {
          customCellsRealmList.add(com_beldevel_customer_models_CustomTileRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomTileRealmProxy.CustomTileColumnInfo) realm.getSchema().getColumnInfo(CustomTile.class), customCellsItem, update, cache, flags));
        }
      }
    }

    RealmList<CustomSearchResultItem> customSearchResultItemsList = newObject.realmGet$customSearchResultItems();
    if (customSearchResultItemsList != null) {
      RealmList<CustomSearchResultItem> customSearchResultItemsRealmList = realmObjectCopy.realmGet$customSearchResultItems();
      customSearchResultItemsRealmList.clear();
      for (int i = 0; i < customSearchResultItemsList.size(); i++) {
        CustomSearchResultItem customSearchResultItemsItem = customSearchResultItemsList.get(i);
        CustomSearchResultItem cachecustomSearchResultItems = (CustomSearchResultItem) cache.get(customSearchResultItemsItem);
        if (cachecustomSearchResultItems != null) {
          customSearchResultItemsRealmList.add(cachecustomSearchResultItems);
        } else {
          customSearchResultItemsRealmList.add(com_beldevel_search_models_CustomSearchResultItemRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_CustomSearchResultItemRealmProxy.CustomSearchResultItemColumnInfo) realm.getSchema().getColumnInfo(CustomSearchResultItem.class), customSearchResultItemsItem, update, cache, flags));
        }
      }
    }

    RealmList<Country> countriesList = newObject.realmGet$countries();
    if (countriesList != null) {
      RealmList<Country> countriesRealmList = realmObjectCopy.realmGet$countries();
      countriesRealmList.clear();
      for (int i = 0; i < countriesList.size(); i++) {
        Country countriesItem = countriesList.get(i);
        Country cachecountries = (Country) cache.get(countriesItem);
        if (cachecountries != null) {
          countriesRealmList.add(cachecountries);
        } else {
          countriesRealmList.add(com_beldevel_country_models_CountryRealmProxy.copyOrUpdate(realm, (com_beldevel_country_models_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), countriesItem, update, cache, flags));
        }
      }
    }

    RealmList<ProcessedCategory> categoriesList = newObject.realmGet$categories();
    if (categoriesList != null) {
      RealmList<ProcessedCategory> categoriesRealmList = realmObjectCopy.realmGet$categories();
      categoriesRealmList.clear();
      for (int i = 0; i < categoriesList.size(); i++) {
        ProcessedCategory categoriesItem = categoriesList.get(i);
        ProcessedCategory cachecategories = (ProcessedCategory) cache.get(categoriesItem);
        if (cachecategories != null) {
          categoriesRealmList.add(cachecategories);
        } else {
          categoriesRealmList.add(com_beldevel_categories_models_ProcessedCategoryRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ProcessedCategoryRealmProxy.ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(ProcessedCategory.class), categoriesItem, update, cache, flags));
        }
      }
    }

    RealmList<ProcessedExploreMenuItem> exploreMenuItemsList = newObject.realmGet$exploreMenuItems();
    if (exploreMenuItemsList != null) {
      RealmList<ProcessedExploreMenuItem> exploreMenuItemsRealmList = realmObjectCopy.realmGet$exploreMenuItems();
      exploreMenuItemsRealmList.clear();
      for (int i = 0; i < exploreMenuItemsList.size(); i++) {
        ProcessedExploreMenuItem exploreMenuItemsItem = exploreMenuItemsList.get(i);
        ProcessedExploreMenuItem cacheexploreMenuItems = (ProcessedExploreMenuItem) cache.get(exploreMenuItemsItem);
        if (cacheexploreMenuItems != null) {
          exploreMenuItemsRealmList.add(cacheexploreMenuItems);
        } else {
          exploreMenuItemsRealmList.add(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.ProcessedExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ProcessedExploreMenuItem.class), exploreMenuItemsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object as a new AppContent row with raw row operations and returns the row's object
   * key; list items are inserted recursively and looked up in cache by identity.
   */
  public static long insert(Realm realm, AppContent object, Map<RealmModel, Long> cache) {
    // An unfrozen proxy already stored in this Realm is not inserted again; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Matching is by file path, so a proxy from another Realm file is inserted as a new row
      // here.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AppContent.class);
    table.getNativePtr();
    // Column keys are fetched once and reused for all seven lists of this row.
    AppContentColumnInfo columnInfo = (AppContentColumnInfo) realm.getSchema().getColumnInfo(AppContent.class);
    // Creates the empty row whose key is returned at the end.
    long rowIndex = OsObject.createRow(table);
    // Recorded before the lists are filled, so a cycle through any list back to this object reuses
    // this row instead of inserting another.
    cache.put(object, rowIndex);
    RealmList<Customer> customersList = object.realmGet$customers();
    // A null list skips the column entirely, so the new row keeps an empty list there.
    if (customersList != null) {
      // Opens the native link list of the new row for the customers column; items are only
      // appended, since the row was just created.
      OsList customersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customersColKey);
      for (Customer customersItem : customersList) {
        // Items already inserted in this call reuse their recorded key, so a shared item gets one
        // row and several links.
        Long cacheItemIndexcustomers = cache.get(customersItem);
        if (cacheItemIndexcustomers == null) {
          // Otherwise the item is inserted by its own type, which also records its key in cache
          // for later lookups.
          cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customersItem, cache);
        }
        customersOsList.addRow(cacheItemIndexcustomers);
      }
    }

    RealmList<ProcessedUnidaysList> listsList = object.realmGet$lists();
    if (listsList != null) {
      OsList listsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listsColKey);
      for (ProcessedUnidaysList listsItem : listsList) {
        Long cacheItemIndexlists = cache.get(listsItem);
        if (cacheItemIndexlists == null) {
          cacheItemIndexlists = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, listsItem, cache);
        }
        listsOsList.addRow(cacheItemIndexlists);
      }
    }

    RealmList<CustomTile> customCellsList = object.realmGet$customCells();
    if (customCellsList != null) {
      OsList customCellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customCellsColKey);
      for (CustomTile customCellsItem : customCellsList) {
        Long cacheItemIndexcustomCells = cache.get(customCellsItem);
        if (cacheItemIndexcustomCells == null) {
          cacheItemIndexcustomCells = com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, customCellsItem, cache);
        }
        customCellsOsList.addRow(cacheItemIndexcustomCells);
      }
    }

    RealmList<CustomSearchResultItem> customSearchResultItemsList = object.realmGet$customSearchResultItems();
    if (customSearchResultItemsList != null) {
      OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customSearchResultItemsColKey);
      for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
        Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
        if (cacheItemIndexcustomSearchResultItems == null) {
          cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, customSearchResultItemsItem, cache);
        }
        customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
      }
    }

    RealmList<Country> countriesList = object.realmGet$countries();
    if (countriesList != null) {
      OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
      for (Country countriesItem : countriesList) {
        Long cacheItemIndexcountries = cache.get(countriesItem);
        if (cacheItemIndexcountries == null) {
          cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insert(realm, countriesItem, cache);
        }
        countriesOsList.addRow(cacheItemIndexcountries);
      }
    }

    RealmList<ProcessedCategory> categoriesList = object.realmGet$categories();
    if (categoriesList != null) {
      OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
      for (ProcessedCategory categoriesItem : categoriesList) {
        Long cacheItemIndexcategories = cache.get(categoriesItem);
        if (cacheItemIndexcategories == null) {
          cacheItemIndexcategories = com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, categoriesItem, cache);
        }
        categoriesOsList.addRow(cacheItemIndexcategories);
      }
    }

    RealmList<ProcessedExploreMenuItem> exploreMenuItemsList = object.realmGet$exploreMenuItems();
    if (exploreMenuItemsList != null) {
      OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exploreMenuItemsColKey);
      for (ProcessedExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
        Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
        if (cacheItemIndexexploreMenuItems == null) {
          cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, exploreMenuItemsItem, cache);
        }
        exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: each object from the iterator becomes one new row unless it is already
   * recorded in cache or already stored in this Realm.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AppContent.class);
    table.getNativePtr();
    // Table and column keys are looked up once for the whole batch instead of once per object.
    AppContentColumnInfo columnInfo = (AppContentColumnInfo) realm.getSchema().getColumnInfo(AppContent.class);
    AppContent object = null;
    while (objects.hasNext()) {
      object = (AppContent) objects.next();
      // An object already in cache was written earlier in this call, directly or as a list item of
      // another object, so it is skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // A proxy of this Realm just has its existing key recorded so later links to it resolve
      // without writing anything.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here each object is handled exactly as the single-object insert does, row first and
      // lists after, using the same shared cache.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      RealmList<Customer> customersList = object.realmGet$customers();
      if (customersList != null) {
        OsList customersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customersColKey);
        for (Customer customersItem : customersList) {
          Long cacheItemIndexcustomers = cache.get(customersItem);
          if (cacheItemIndexcustomers == null) {
            cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customersItem, cache);
          }
          customersOsList.addRow(cacheItemIndexcustomers);
        }
      }

      RealmList<ProcessedUnidaysList> listsList = object.realmGet$lists();
      if (listsList != null) {
        OsList listsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listsColKey);
        for (ProcessedUnidaysList listsItem : listsList) {
          Long cacheItemIndexlists = cache.get(listsItem);
          if (cacheItemIndexlists == null) {
            cacheItemIndexlists = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, listsItem, cache);
          }
          listsOsList.addRow(cacheItemIndexlists);
        }
      }

      RealmList<CustomTile> customCellsList = object.realmGet$customCells();
      if (customCellsList != null) {
        OsList customCellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customCellsColKey);
        for (CustomTile customCellsItem : customCellsList) {
          Long cacheItemIndexcustomCells = cache.get(customCellsItem);
          if (cacheItemIndexcustomCells == null) {
            cacheItemIndexcustomCells = com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, customCellsItem, cache);
          }
          customCellsOsList.addRow(cacheItemIndexcustomCells);
        }
      }

      RealmList<CustomSearchResultItem> customSearchResultItemsList = object.realmGet$customSearchResultItems();
      if (customSearchResultItemsList != null) {
        OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customSearchResultItemsColKey);
        for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
          Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
          if (cacheItemIndexcustomSearchResultItems == null) {
            cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, customSearchResultItemsItem, cache);
          }
          customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
        }
      }

      RealmList<Country> countriesList = object.realmGet$countries();
      if (countriesList != null) {
        OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
        for (Country countriesItem : countriesList) {
          Long cacheItemIndexcountries = cache.get(countriesItem);
          if (cacheItemIndexcountries == null) {
            cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insert(realm, countriesItem, cache);
          }
          countriesOsList.addRow(cacheItemIndexcountries);
        }
      }

      RealmList<ProcessedCategory> categoriesList = object.realmGet$categories();
      if (categoriesList != null) {
        OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
        for (ProcessedCategory categoriesItem : categoriesList) {
          Long cacheItemIndexcategories = cache.get(categoriesItem);
          if (cacheItemIndexcategories == null) {
            cacheItemIndexcategories = com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, categoriesItem, cache);
          }
          categoriesOsList.addRow(cacheItemIndexcategories);
        }
      }

      RealmList<ProcessedExploreMenuItem> exploreMenuItemsList = object.realmGet$exploreMenuItems();
      if (exploreMenuItemsList != null) {
        OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exploreMenuItemsColKey);
        for (ProcessedExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
          Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
          if (cacheItemIndexexploreMenuItems == null) {
            cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, exploreMenuItemsItem, cache);
          }
          exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
        }
      }
    }
  }

  /**
   * Like insert, writes object as a new row and returns its key, but child items go through
   * insertOrUpdate and every one of the seven lists is rewritten, including when the source list
   * is null.
   */
  public static long insertOrUpdate(Realm realm, AppContent object, Map<RealmModel, Long> cache) {
    // The same-Realm shortcut as in insert: a stored unfrozen proxy from this Realm file returns
    // its own key with nothing written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AppContent.class);
    table.getNativePtr();
    AppContentColumnInfo columnInfo = (AppContentColumnInfo) realm.getSchema().getColumnInfo(AppContent.class);
    // A new row is made every time; for this object the difference from insert lies only in how
    // the lists and their items are written.
    long rowIndex = OsObject.createRow(table);
    // Recorded before the lists so a cycle back to this object links to this row.
    cache.put(object, rowIndex);
    // The native list is opened before the source list is read because its size decides between
    // the two write paths below.
    OsList customersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customersColKey);
    RealmList<Customer> customersList = object.realmGet$customers();
    // A row just made by createRow has empty link lists, so this equal-size branch is only taken
    // for an empty source list and then writes nothing; any other source list goes to the else
    // branch.
    if (customersList != null && customersList.size() == customersOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = customersList.size();
      for (int i = 0; i < objects; i++) {
        Customer customersItem = customersList.get(i);
        Long cacheItemIndexcustomers = cache.get(customersItem);
        if (cacheItemIndexcustomers == null) {
          cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
        }
        // setRow overwrites slot i, keeping the list length fixed.
        customersOsList.setRow(i, cacheItemIndexcustomers);
      }
    } else {
      // Clearing first makes the result match the source exactly; a null source ends here with an
      // empty list.
      customersOsList.removeAll();
      // Unlike the in-place loop, which reads by index, this loop appends in iteration order,
      // building the list from index 0.
      if (customersList != null) {
        for (Customer customersItem : customersList) {
          Long cacheItemIndexcustomers = cache.get(customersItem);
          if (cacheItemIndexcustomers == null) {
            // Uncached items are written through their type's insertOrUpdate with the same cache,
            // so shared items resolve to one key.
            cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
          }
          customersOsList.addRow(cacheItemIndexcustomers);
        }
      }
    }

    // Same two-path rewrite for the lists column, with items written by their own insertOrUpdate.
    OsList listsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listsColKey);
    RealmList<ProcessedUnidaysList> listsList = object.realmGet$lists();
    if (listsList != null && listsList.size() == listsOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = listsList.size();
      for (int i = 0; i < objects; i++) {
        ProcessedUnidaysList listsItem = listsList.get(i);
        Long cacheItemIndexlists = cache.get(listsItem);
        if (cacheItemIndexlists == null) {
          cacheItemIndexlists = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
        }
        listsOsList.setRow(i, cacheItemIndexlists);
      }
    } else {
      listsOsList.removeAll();
      if (listsList != null) {
        for (ProcessedUnidaysList listsItem : listsList) {
          Long cacheItemIndexlists = cache.get(listsItem);
          if (cacheItemIndexlists == null) {
            cacheItemIndexlists = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
          }
          listsOsList.addRow(cacheItemIndexlists);
        }
      }
    }

    // Same rewrite for customCells: in-place when the sizes match, otherwise clear and append.
    OsList customCellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customCellsColKey);
    RealmList<CustomTile> customCellsList = object.realmGet$customCells();
    if (customCellsList != null && customCellsList.size() == customCellsOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = customCellsList.size();
      for (int i = 0; i < objects; i++) {
        CustomTile customCellsItem = customCellsList.get(i);
        Long cacheItemIndexcustomCells = cache.get(customCellsItem);
        if (cacheItemIndexcustomCells == null) {
          cacheItemIndexcustomCells = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customCellsItem, cache);
        }
        customCellsOsList.setRow(i, cacheItemIndexcustomCells);
      }
    } else {
      customCellsOsList.removeAll();
      if (customCellsList != null) {
        for (CustomTile customCellsItem : customCellsList) {
          Long cacheItemIndexcustomCells = cache.get(customCellsItem);
          if (cacheItemIndexcustomCells == null) {
            cacheItemIndexcustomCells = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customCellsItem, cache);
          }
          customCellsOsList.addRow(cacheItemIndexcustomCells);
        }
      }
    }

    // Same rewrite for customSearchResultItems.
    OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customSearchResultItemsColKey);
    RealmList<CustomSearchResultItem> customSearchResultItemsList = object.realmGet$customSearchResultItems();
    if (customSearchResultItemsList != null && customSearchResultItemsList.size() == customSearchResultItemsOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = customSearchResultItemsList.size();
      for (int i = 0; i < objects; i++) {
        CustomSearchResultItem customSearchResultItemsItem = customSearchResultItemsList.get(i);
        Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
        if (cacheItemIndexcustomSearchResultItems == null) {
          cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
        }
        customSearchResultItemsOsList.setRow(i, cacheItemIndexcustomSearchResultItems);
      }
    } else {
      customSearchResultItemsOsList.removeAll();
      if (customSearchResultItemsList != null) {
        for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
          Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
          if (cacheItemIndexcustomSearchResultItems == null) {
            cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
          }
          customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
        }
      }
    }

    // Same rewrite for countries; each key comes from cache or from the country type's
    // insertOrUpdate.
    OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
    RealmList<Country> countriesList = object.realmGet$countries();
    if (countriesList != null && countriesList.size() == countriesOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = countriesList.size();
      for (int i = 0; i < objects; i++) {
        Country countriesItem = countriesList.get(i);
        Long cacheItemIndexcountries = cache.get(countriesItem);
        if (cacheItemIndexcountries == null) {
          cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
        }
        countriesOsList.setRow(i, cacheItemIndexcountries);
      }
    } else {
      countriesOsList.removeAll();
      if (countriesList != null) {
        for (Country countriesItem : countriesList) {
          Long cacheItemIndexcountries = cache.get(countriesItem);
          if (cacheItemIndexcountries == null) {
            cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
          }
          countriesOsList.addRow(cacheItemIndexcountries);
        }
      }
    }

    // Same rewrite for categories.
    OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
    RealmList<ProcessedCategory> categoriesList = object.realmGet$categories();
    if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = categoriesList.size();
      for (int i = 0; i < objects; i++) {
        ProcessedCategory categoriesItem = categoriesList.get(i);
        Long cacheItemIndexcategories = cache.get(categoriesItem);
        if (cacheItemIndexcategories == null) {
          cacheItemIndexcategories = com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
        }
        categoriesOsList.setRow(i, cacheItemIndexcategories);
      }
    } else {
      categoriesOsList.removeAll();
      if (categoriesList != null) {
        for (ProcessedCategory categoriesItem : categoriesList) {
          Long cacheItemIndexcategories = cache.get(categoriesItem);
          if (cacheItemIndexcategories == null) {
            cacheItemIndexcategories = com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
          }
          categoriesOsList.addRow(cacheItemIndexcategories);
        }
      }
    }

    // Same rewrite for exploreMenuItems, the last of the seven columns.
    OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exploreMenuItemsColKey);
    RealmList<ProcessedExploreMenuItem> exploreMenuItemsList = object.realmGet$exploreMenuItems();
    if (exploreMenuItemsList != null && exploreMenuItemsList.size() == exploreMenuItemsOsList.size()) {
      // Equal lengths: overwrite each link in place.
      int objects = exploreMenuItemsList.size();
      for (int i = 0; i < objects; i++) {
        ProcessedExploreMenuItem exploreMenuItemsItem = exploreMenuItemsList.get(i);
        Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
        if (cacheItemIndexexploreMenuItems == null) {
          cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
        }
        exploreMenuItemsOsList.setRow(i, cacheItemIndexexploreMenuItems);
      }
    } else {
      exploreMenuItemsOsList.removeAll();
      if (exploreMenuItemsList != null) {
        for (ProcessedExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
          Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
          if (cacheItemIndexexploreMenuItems == null) {
            cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
          }
          exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
        }
      }
    }
    // The key of the row just created, which callers and parent objects use to link to it.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: objects already in cache or already stored in this Realm are
   * skipped, and each other object gets a new row with all seven lists rewritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AppContent.class);
    table.getNativePtr();
    AppContentColumnInfo columnInfo = (AppContentColumnInfo) realm.getSchema().getColumnInfo(AppContent.class);
    AppContent object = null;
    while (objects.hasNext()) {
      object = (AppContent) objects.next();
      // Skips objects handled earlier in this batch, including ones reached only as list items of
      // an earlier object.
      if(cache.containsKey(object)) {
        continue;
      }
      // A stored unfrozen proxy of this Realm file gets its key recorded and nothing written, so
      // later links to it use its existing row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining object gets a fresh row, recorded in cache before its lists so cycles
      // within the batch resolve.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      // Per object, each column is opened on the new row and rewritten by the same size-dependent
      // choice as the single-object insertOrUpdate.
      OsList customersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customersColKey);
      RealmList<Customer> customersList = object.realmGet$customers();
      if (customersList != null && customersList.size() == customersOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = customersList.size();
        for (int i = 0; i < objectCount; i++) {
          Customer customersItem = customersList.get(i);
          Long cacheItemIndexcustomers = cache.get(customersItem);
          if (cacheItemIndexcustomers == null) {
            cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
          }
          customersOsList.setRow(i, cacheItemIndexcustomers);
        }
      } else {
        // A null source list still clears the column here, which is the main difference from
        // insert, where a null list leaves the column untouched.
        customersOsList.removeAll();
        if (customersList != null) {
          for (Customer customersItem : customersList) {
            Long cacheItemIndexcustomers = cache.get(customersItem);
            if (cacheItemIndexcustomers == null) {
              cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
            }
            customersOsList.addRow(cacheItemIndexcustomers);
          }
        }
      }

      // The lists column of the current object, handled with the same clear-or-overwrite rule.
      OsList listsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listsColKey);
      RealmList<ProcessedUnidaysList> listsList = object.realmGet$lists();
      if (listsList != null && listsList.size() == listsOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = listsList.size();
        for (int i = 0; i < objectCount; i++) {
          ProcessedUnidaysList listsItem = listsList.get(i);
          Long cacheItemIndexlists = cache.get(listsItem);
          if (cacheItemIndexlists == null) {
            cacheItemIndexlists = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
          }
          listsOsList.setRow(i, cacheItemIndexlists);
        }
      } else {
        listsOsList.removeAll();
        if (listsList != null) {
          for (ProcessedUnidaysList listsItem : listsList) {
            Long cacheItemIndexlists = cache.get(listsItem);
            if (cacheItemIndexlists == null) {
              cacheItemIndexlists = com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
            }
            listsOsList.addRow(cacheItemIndexlists);
          }
        }
      }

      // The customCells column of the current object, handled the same way.
      OsList customCellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customCellsColKey);
      RealmList<CustomTile> customCellsList = object.realmGet$customCells();
      if (customCellsList != null && customCellsList.size() == customCellsOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = customCellsList.size();
        for (int i = 0; i < objectCount; i++) {
          CustomTile customCellsItem = customCellsList.get(i);
          Long cacheItemIndexcustomCells = cache.get(customCellsItem);
          if (cacheItemIndexcustomCells == null) {
            cacheItemIndexcustomCells = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customCellsItem, cache);
          }
          customCellsOsList.setRow(i, cacheItemIndexcustomCells);
        }
      } else {
        customCellsOsList.removeAll();
        if (customCellsList != null) {
          for (CustomTile customCellsItem : customCellsList) {
            Long cacheItemIndexcustomCells = cache.get(customCellsItem);
            if (cacheItemIndexcustomCells == null) {
              cacheItemIndexcustomCells = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customCellsItem, cache);
            }
            customCellsOsList.addRow(cacheItemIndexcustomCells);
          }
        }
      }

      // The customSearchResultItems column of the current object, handled the same way.
      OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customSearchResultItemsColKey);
      RealmList<CustomSearchResultItem> customSearchResultItemsList = object.realmGet$customSearchResultItems();
      if (customSearchResultItemsList != null && customSearchResultItemsList.size() == customSearchResultItemsOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = customSearchResultItemsList.size();
        for (int i = 0; i < objectCount; i++) {
          CustomSearchResultItem customSearchResultItemsItem = customSearchResultItemsList.get(i);
          Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
          if (cacheItemIndexcustomSearchResultItems == null) {
            cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
          }
          customSearchResultItemsOsList.setRow(i, cacheItemIndexcustomSearchResultItems);
        }
      } else {
        customSearchResultItemsOsList.removeAll();
        if (customSearchResultItemsList != null) {
          for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
            Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
            if (cacheItemIndexcustomSearchResultItems == null) {
              cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
            }
            customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
          }
        }
      }

      // The countries column of the current object, handled the same way.
      OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesColKey);
      RealmList<Country> countriesList = object.realmGet$countries();
      if (countriesList != null && countriesList.size() == countriesOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = countriesList.size();
        for (int i = 0; i < objectCount; i++) {
          Country countriesItem = countriesList.get(i);
          Long cacheItemIndexcountries = cache.get(countriesItem);
          if (cacheItemIndexcountries == null) {
            cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
          }
          countriesOsList.setRow(i, cacheItemIndexcountries);
        }
      } else {
        countriesOsList.removeAll();
        if (countriesList != null) {
          for (Country countriesItem : countriesList) {
            Long cacheItemIndexcountries = cache.get(countriesItem);
            if (cacheItemIndexcountries == null) {
              cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
            }
            countriesOsList.addRow(cacheItemIndexcountries);
          }
        }
      }

      // The categories column of the current object, handled the same way.
      OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
      RealmList<ProcessedCategory> categoriesList = object.realmGet$categories();
      if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = categoriesList.size();
        for (int i = 0; i < objectCount; i++) {
          ProcessedCategory categoriesItem = categoriesList.get(i);
          Long cacheItemIndexcategories = cache.get(categoriesItem);
          if (cacheItemIndexcategories == null) {
            cacheItemIndexcategories = com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
          }
          categoriesOsList.setRow(i, cacheItemIndexcategories);
        }
      } else {
        categoriesOsList.removeAll();
        if (categoriesList != null) {
          for (ProcessedCategory categoriesItem : categoriesList) {
            Long cacheItemIndexcategories = cache.get(categoriesItem);
            if (cacheItemIndexcategories == null) {
              cacheItemIndexcategories = com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
            }
            categoriesOsList.addRow(cacheItemIndexcategories);
          }
        }
      }

      // The exploreMenuItems column, the last written for the current object before the loop moves
      // to the next one.
      OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exploreMenuItemsColKey);
      RealmList<ProcessedExploreMenuItem> exploreMenuItemsList = object.realmGet$exploreMenuItems();
      if (exploreMenuItemsList != null && exploreMenuItemsList.size() == exploreMenuItemsOsList.size()) {
        // Equal lengths: overwrite each link in place.
        int objectCount = exploreMenuItemsList.size();
        for (int i = 0; i < objectCount; i++) {
          ProcessedExploreMenuItem exploreMenuItemsItem = exploreMenuItemsList.get(i);
          Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
          if (cacheItemIndexexploreMenuItems == null) {
            cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
          }
          exploreMenuItemsOsList.setRow(i, cacheItemIndexexploreMenuItems);
        }
      } else {
        exploreMenuItemsOsList.removeAll();
        if (exploreMenuItemsList != null) {
          for (ProcessedExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
            Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
            if (cacheItemIndexexploreMenuItems == null) {
              cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
            }
            exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
          }
        }
      }
    }
  }
}
