/*
 * Holds one perk as a Realm-stored object, filled from JSON by Gson through the @SerializedName
 * keys or by the full constructor. Enum-valued attributes (type, state, channel, terms mode) are
 * stored as ints and rebuilt with each enum's fromInteger on every read. Every getter reads
 * through the realmGet$ accessors at the end rather than the fields. Most String getters turn null
 * into an empty string, and three list getters turn a null list into a fresh empty one. Search and
 * list-item data are drawn from the linked Customer.
 */
package com.beldevel.perk.models;

import com.beldevel.access.models.PerkType;
import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.customer.models.Customer;
import com.beldevel.search.models.ISearchResult;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The public realmGet$/realmSet$ pairs at the end of the class are what satisfy the Realm proxy
 * interface named here.
 */
public class Perk extends RealmObject implements ISearchResult, io.realm.com_beldevel_perk_models_PerkRealmProxyInterface {

  //region -- Constants --

  public static final String OBJECT_NAME = "Perk";

  // Columns
  public static final String PERK_ID_COLUMN_NAME = "id";
  public static final String PERK_SUBDOMAIN_COLUMN_NAME = "subdomain";
  /**
   * Holds the Java field name, not the JSON key getPerkTopOverride, because Realm queries go by
   * field name.
   */
  public static final String PERK_TOP_OVERRIDE_COLUMN_NAME = "perkTopOverride";
  public static final String PERK_TAGS_COLUMN_NAME = "tags.value";
  public static final String CHANNEL_COLUMN_NAME = "channel";
  public static final String DISABLED_COLUMN_NAME = "disabled";
  public static final String HIDDEN_COLUMN_NAME = "hidden";
  public static final String KNOWN_ISSUES_COLUMN_NAME = "knownIssues";
  public static final String CODE_USAGE_OVERRIDE_COLUMN_NAME = "codeUsageOverride";
  /**
   * Names the Java field nearMeEnabled, which Gson fills from the JSON key hasStoreLocations.
   */
  public static final String NEAR_ME_ENABLED_COLUMN_NAME = "nearMeEnabled";

  /**
   * Names the perkTermsHtml field, which getPerkTermsText prefers over perkTermsText.
   */
  public static final String PERK_TERMS_HTML = "perkTermsHtml";

  //endregion

  //region -- Json fields --

  @SerializedName("id") private String id;
  @SerializedName("name") private String name;
  @SerializedName("info") private String info;
  /**
   * Raw int that State.fromInteger turns into a State in both getState and getListItemState.
   */
  @SerializedName("state") private int state;
  @SerializedName("validity") private String validity;
  @SerializedName("subdomain") @Index private String subdomain;
  /**
   * Stored as an int and converted by Channel.fromInteger on each read.
   */
  @SerializedName("channel") private int channel;
  @SerializedName("share") private PerkShareInfo perkShareInfo;
  @SerializedName("description") private String description;
  @SerializedName("flag") private String flag;
  @SerializedName("viewPerkImage") private String viewPerkImage;
  @SerializedName("gridImage") private String gridImage;
  @SerializedName("heroImage") private String heroImage;
  /**
   * Stored as an int and converted by PerkType.fromInteger on each read.
   */
  @SerializedName("perkType") private int perkType;
  /**
   * The JSON key differs from the field name, so JSON mapping uses getPerkTopOverride while Realm
   * queries use perkTopOverride.
   */
  @SerializedName("getPerkTopOverride") private String perkTopOverride;
  /**
   * Boxed Integer so that a JSON payload without this key leaves null rather than 0.
   */
  @SerializedName("perkTermsMode") private Integer perkTermsMode;
  @SerializedName("perkTermsUrl") private String perkTermsUrl;
  @SerializedName("perkText") private String perkText;
  @SerializedName("perkTermsText") private String perkTermsText;
  /**
   * When non-empty, this takes priority over perkTermsText in getPerkTermsText.
   */
  @SerializedName("perkTermsHtml") private String perkTermsHtml;
  @SerializedName("codeUsageOverride") private String codeUsageOverride;
  /**
   * Filled from the JSON key hasStoreLocations.
   */
  @SerializedName("hasStoreLocations") private boolean nearMeEnabled;
  @SerializedName("knownIssues") private RealmList<PerkKnownIssue> knownIssues;
  @SerializedName("positiveKeyTerms") private RealmList<PositiveTerm> positiveKeyTerms;
  @SerializedName("negativeKeyTerms") private RealmList<NegativeTerm> negativeKeyTerms;
  private Customer customer;

  @SerializedName("filters") private RealmList<ListFilter> filters;
  /**
   * The JSON key sorts holds a single ListSort object, not a list.
   */
  @SerializedName("sorts") private ListSort listSort;

  @SerializedName("disabled") private boolean disabled;
  @SerializedName("hidden") private boolean hidden;

  //endregion

  //region -- Getters --

  public String getId() {
    // Unlike most string getters, this returns the stored value as is, so it can be null.
    return realmGet$id();
  }

  public String getName() {
    // Objects.toString with a default returns "" when the stored name is null.
    return Objects.toString(realmGet$name(), "");
  }

  public String getInfo() {
    return Objects.toString(realmGet$info(), "");
  }

  public PerkType getType() {
    // Converts the stored int back to a PerkType, the reverse of the constructor's getValue.
    return PerkType.fromInteger(realmGet$perkType());
  }

  public State getState() {
    return State.fromInteger(realmGet$state());
  }

  public Channel getChannel() {
    return Channel.fromInteger(realmGet$channel());
  }

  public PerkShareInfo getPerkShareInfo() {
    return realmGet$perkShareInfo();
  }

  public String getDescription() {
    return Objects.toString(realmGet$description(), "");
  }

  public String getFlagText() {
    return Objects.toString(realmGet$flag(), "");
  }

  /**
   * Returned without a null default, unlike its neighbours.
   */
  public String getValidity() {
    return realmGet$validity();
  }

  // perkTermsMode is nullable, so a missing value is passed on as -1.
  public PerkTermsMode getPerkTermsMode() {
    return PerkTermsMode.fromInteger(realmGet$perkTermsMode() != null ?
      realmGet$perkTermsMode().intValue() : -1);
  }

  /**
   * @return perkTermsHtml if present, otherwise perkTermsText if present, otherwise an empty
   * string.
   */
  public String getPerkTermsText() {
    // TextUtils.isEmpty treats both null and "" as empty. For example, html "" and text "Terms"
    // returns "Terms", and both empty returns "".
    if(!TextUtils.isEmpty(realmGet$perkTermsHtml())) {
      return realmGet$perkTermsHtml();
    }
    else if(!TextUtils.isEmpty(realmGet$perkTermsText())) {
      return realmGet$perkTermsText();
    }
    else {
      return "";
    }
  }

  public String getPerkTermsUrl() {
    return Objects.toString(realmGet$perkTermsUrl(), "");
  }

  public String getPerkText() {
    return Objects.toString(realmGet$perkText(), "");
  }

  public String getPerkTopOverride() {
    return Objects.toString(realmGet$perkTopOverride(), "");
  }

  public String getSubdomain() {
    return Objects.toString(realmGet$subdomain(), "");
  }

  public String getViewPerkImage() {
    return Objects.toString(realmGet$viewPerkImage(), "");
  }

  public String getGridImage() {
    return Objects.toString(realmGet$gridImage(), "");
  }

  public String getHeroImage() {
    return Objects.toString(realmGet$heroImage(), "");
  }

  public String getCodeUsageOverride() {
    return Objects.toString(realmGet$codeUsageOverride(), "");
  }

  public boolean isDisabled() {
    return realmGet$disabled();
  }

  public boolean isHidden() {
    return realmGet$hidden();
  }

  public List<PerkKnownIssue> getKnownIssues() {
    // When the list is null, a new ArrayList is built on every call, so items added to it are not
    // stored. Otherwise the stored RealmList itself is returned.
    return realmGet$knownIssues() == null ? new ArrayList<>() : realmGet$knownIssues();
  }

  public List<PositiveTerm> getPositiveKeyTerms() {
    return realmGet$positiveKeyTerms() == null ? new ArrayList<>() : realmGet$positiveKeyTerms();
  }

  public List<NegativeTerm> getNegativeKeyTerms() {
    return realmGet$negativeKeyTerms() == null ? new ArrayList<>() : realmGet$negativeKeyTerms();
  }

  public RealmList<ListFilter> getFilters() {
    // Unlike the three list getters above, this returns the stored list as is and can be null.
    return realmGet$filters();
  }

  public ListSort getListSort() {
    return realmGet$listSort();
  }

  public Customer getCustomer() {
    return realmGet$customer();
  }

  public void setCustomer(final Customer customer) {
    realmSet$customer(customer);
  }

  public String getCustomerName() {
    // Needs a customer to be set, because the customer is dereferenced without a check. A null
    // customer throws NullPointerException here and in getCustomerId.
    return realmGet$customer().getName();
  }

  public String getCustomerId() {
    return realmGet$customer().getId();
  }

  //endregion

  //region -- ISearchResult Implementation --

  @Override
  public String getSearchImage() {
    // With no customer, each search getter returns "" instead of throwing.
    return realmGet$customer() == null ? "" : realmGet$customer().getSearchImage();
  }

  @Override
  public String getSearchTitle() {
    return realmGet$customer() == null ? "" : realmGet$customer().getSearchTitle();
  }

  @Override
  public String getSearchTagLine() {
    return realmGet$customer() == null ? "" : realmGet$customer().getSearchTagLine();
  }

  //endregion

  //region -- List item data --

  public String getListItemTitle() {
    // Reads info rather than name, so the list title matches getInfo.
    return Objects.toString(realmGet$info(), "");
  }

  public State getListItemState() {
    return State.fromInteger(realmGet$state());
  }

  public String getLogoImageId() {
    // Falls back to "" when no customer is linked, like the search getters.
    return realmGet$customer() == null ? "" : realmGet$customer().getListItemAvailableImage();
  }

  //endregion

  public Perk() {}

  /**
   * Calls getValue on perkType, channel, state and perkTermsMode, so passing null for any of them
   * throws NullPointerException. Lists and the customer are stored as the references passed in.
   */
  public Perk(
    final String id,
    final String name,
    final String info,
    final PerkType perkType,
    final String subdomain,
    final PerkShareInfo perkShareInfo,
    final String description,
    final String flag,
    final Channel channel,
    final State state,
    final String validity,
    final PerkTermsMode perkTermsMode,
    final boolean disabled,
    boolean hidden,
    final RealmList<PerkKnownIssue> knownIssues,
    final String perkTermsUrl,
    final String perkTermsText,
    final String perkTermsHtml,
    final RealmList<PositiveTerm> positiveKeyTerms,
    final RealmList<NegativeTerm> negativeKeyTerms,
    final String gridImage,
    final String heroImage,
    final String viewPerkImage,
    final RealmList<ListFilter> filters,
    final ListSort listSort,
    boolean nearMeEnabled,
    final String codeUsageOverride,
    final Customer customer
  ) {
    this.id = id;
    this.name = name;
    this.info = info;
    // Enum arguments are reduced to ints here, and the getters rebuild them with fromInteger.
    this.perkType = perkType.getValue();
    this.subdomain = subdomain;
    this.perkShareInfo = perkShareInfo;
    this.description = description;
    this.flag = flag;
    this.channel = channel.getValue();
    this.state = state.getValue();
    this.validity = validity;
    this.perkTermsMode = perkTermsMode.getValue();
    this.disabled = disabled;
    this.hidden = hidden;
    this.knownIssues = knownIssues;
    this.perkTermsUrl = perkTermsUrl;
    this.perkTermsText = perkTermsText;
    this.perkTermsHtml = perkTermsHtml;
    this.positiveKeyTerms = positiveKeyTerms;
    this.negativeKeyTerms = negativeKeyTerms;
    this.gridImage = gridImage;
    this.heroImage = heroImage;
    this.viewPerkImage = viewPerkImage;
    this.filters = filters;
    this.listSort = listSort;
    this.nearMeEnabled = nearMeEnabled;
    this.codeUsageOverride = codeUsageOverride;
    // Sets the same field that setCustomer writes and the customer-based getters read.
    this.customer = customer;
  }

    /**
     * The realmGet$/realmSet$ pairs from here down read and write the fields directly. Every
     * public getter and setCustomer goes through them.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$info() {
        return info;
    }

    public void realmSet$info(String value) {
        this.info = value;
    }

    public String realmGet$perkText() {
        return perkText;
    }

    public void realmSet$perkText(String value) {
        this.perkText = value;
    }

    public int realmGet$perkType() {
        return perkType;
    }

    public void realmSet$perkType(int value) {
        this.perkType = value;
    }

    public String realmGet$subdomain() {
        return subdomain;
    }

    public void realmSet$subdomain(String value) {
        this.subdomain = value;
    }

    public PerkShareInfo realmGet$perkShareInfo() {
        return perkShareInfo;
    }

    public void realmSet$perkShareInfo(PerkShareInfo value) {
        this.perkShareInfo = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public String realmGet$flag() {
        return flag;
    }

    public void realmSet$flag(String value) {
        this.flag = value;
    }

    public int realmGet$channel() {
        return channel;
    }

    public void realmSet$channel(int value) {
        this.channel = value;
    }

    public int realmGet$state() {
        return state;
    }

    public void realmSet$state(int value) {
        this.state = value;
    }

    public String realmGet$validity() {
        return validity;
    }

    public void realmSet$validity(String value) {
        this.validity = value;
    }

    public boolean realmGet$disabled() {
        return disabled;
    }

    public void realmSet$disabled(boolean value) {
        this.disabled = value;
    }

    public boolean realmGet$hidden() {
        return hidden;
    }

    public void realmSet$hidden(boolean value) {
        this.hidden = value;
    }

    public RealmList<PerkKnownIssue> realmGet$knownIssues() {
        return knownIssues;
    }

    public void realmSet$knownIssues(RealmList<PerkKnownIssue> value) {
        this.knownIssues = value;
    }

    /**
     * Returns the boxed value, which is null when perkTermsMode was never set, and
     * getPerkTermsMode then maps it to -1.
     */
    public Integer realmGet$perkTermsMode() {
        return perkTermsMode;
    }

    public void realmSet$perkTermsMode(Integer value) {
        this.perkTermsMode = value;
    }

    public String realmGet$perkTermsUrl() {
        return perkTermsUrl;
    }

    public void realmSet$perkTermsUrl(String value) {
        this.perkTermsUrl = value;
    }

    public String realmGet$perkTermsText() {
        return perkTermsText;
    }

    public void realmSet$perkTermsText(String value) {
        this.perkTermsText = value;
    }

    public String realmGet$perkTermsHtml() {
        return perkTermsHtml;
    }

    public void realmSet$perkTermsHtml(String value) {
        this.perkTermsHtml = value;
    }

    public RealmList<PositiveTerm> realmGet$positiveKeyTerms() {
        return positiveKeyTerms;
    }

    public void realmSet$positiveKeyTerms(RealmList<PositiveTerm> value) {
        this.positiveKeyTerms = value;
    }

    public RealmList<NegativeTerm> realmGet$negativeKeyTerms() {
        return negativeKeyTerms;
    }

    public void realmSet$negativeKeyTerms(RealmList<NegativeTerm> value) {
        this.negativeKeyTerms = value;
    }

    public String realmGet$gridImage() {
        return gridImage;
    }

    public void realmSet$gridImage(String value) {
        this.gridImage = value;
    }

    public String realmGet$heroImage() {
        return heroImage;
    }

    public void realmSet$heroImage(String value) {
        this.heroImage = value;
    }

    public String realmGet$viewPerkImage() {
        return viewPerkImage;
    }

    public void realmSet$viewPerkImage(String value) {
        this.viewPerkImage = value;
    }

    public RealmList<ListFilter> realmGet$filters() {
        return filters;
    }

    public void realmSet$filters(RealmList<ListFilter> value) {
        this.filters = value;
    }

    public ListSort realmGet$listSort() {
        return listSort;
    }

    public void realmSet$listSort(ListSort value) {
        this.listSort = value;
    }

    /**
     * The stored value of the JSON key hasStoreLocations.
     */
    public boolean realmGet$nearMeEnabled() {
        return nearMeEnabled;
    }

    public void realmSet$nearMeEnabled(boolean value) {
        this.nearMeEnabled = value;
    }

    public String realmGet$codeUsageOverride() {
        return codeUsageOverride;
    }

    public void realmSet$codeUsageOverride(String value) {
        this.codeUsageOverride = value;
    }

    /**
     * Reads the field that Gson fills from the JSON key getPerkTopOverride.
     */
    public String realmGet$perkTopOverride() {
        return perkTopOverride;
    }

    public void realmSet$perkTopOverride(String value) {
        this.perkTopOverride = value;
    }

    public Customer realmGet$customer() {
        return customer;
    }

    /**
     * setCustomer writes through this setter.
     */
    public void realmSet$customer(Customer value) {
        this.customer = value;
    }
}
