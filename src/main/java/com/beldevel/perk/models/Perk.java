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

import jc.StringChecks;
import jc.StringUtils;

import m9.SerializedName;

/**
 * Realm-stored perk; its search result text and images come from the attached customer.
 */
public class Perk extends RealmObject implements ISearchResult {

  //region -- Constants --

  public static final String OBJECT_NAME = "Perk";

  // Columns
  public static final String PERK_ID_COLUMN_NAME = "id";
  /**
   * Column names are Java field names used in Realm queries, not JSON keys; renaming a field means
   * updating its constant.
   */
  public static final String PERK_SUBDOMAIN_COLUMN_NAME = "subdomain";
  public static final String PERK_TOP_OVERRIDE_COLUMN_NAME = "perkTopOverride";
  public static final String PERK_TAGS_COLUMN_NAME = "tags.value";
  public static final String CHANNEL_COLUMN_NAME = "channel";
  public static final String DISABLED_COLUMN_NAME = "disabled";
  public static final String HIDDEN_COLUMN_NAME = "hidden";
  public static final String KNOWN_ISSUES_COLUMN_NAME = "knownIssues";
  public static final String CODE_USAGE_OVERRIDE_COLUMN_NAME = "codeUsageOverride";
  public static final String NEAR_ME_ENABLED_COLUMN_NAME = "nearMeEnabled";

  public static final String PERK_TERMS_HTML = "perkTermsHtml";

  //endregion

  //region -- Json fields --

  @SerializedName("id") private String id;
  @SerializedName("name") private String name;
  @SerializedName("info") private String info;
  @SerializedName("state") private int state;
  @SerializedName("validity") private String validity;
  @SerializedName("subdomain") @Index private String subdomain;
  @SerializedName("channel") private int channel;
  @SerializedName("share") private PerkShareInfo perkShareInfo;
  @SerializedName("description") private String description;
  @SerializedName("flag") private String flag;
  @SerializedName("viewPerkImage") private String viewPerkImage;
  @SerializedName("gridImage") private String gridImage;
  @SerializedName("heroImage") private String heroImage;
  @SerializedName("perkType") private int perkType;
  /**
   * The JSON key differs from the field name; queries must use PERK_TOP_OVERRIDE_COLUMN_NAME,
   * which holds the field name.
   */
  @SerializedName("getPerkTopOverride") private String perkTopOverride;
  /**
   * Boxed so a missing value stays null; getPerkTermsMode turns null into -1.
   */
  @SerializedName("perkTermsMode") private Integer perkTermsMode;
  @SerializedName("perkTermsUrl") private String perkTermsUrl;
  @SerializedName("perkText") private String perkText;
  @SerializedName("perkTermsText") private String perkTermsText;
  @SerializedName("perkTermsHtml") private String perkTermsHtml;
  @SerializedName("codeUsageOverride") private String codeUsageOverride;
  /**
   * The JSON key hasStoreLocations fills this field; NEAR_ME_ENABLED_COLUMN_NAME refers to the
   * field name.
   */
  @SerializedName("hasStoreLocations") private boolean nearMeEnabled;
  @SerializedName("knownIssues") private RealmList<PerkKnownIssue> knownIssues;
  @SerializedName("positiveKeyTerms") private RealmList<PositiveTerm> positiveKeyTerms;
  @SerializedName("negativeKeyTerms") private RealmList<NegativeTerm> negativeKeyTerms;
  /**
   * No JSON key annotation; it is set through setCustomer or the full constructor.
   */
  private Customer customer;

  @SerializedName("filters") private RealmList<ListFilter> filters;
  @SerializedName("sorts") private ListSort listSort;

  @SerializedName("disabled") private boolean disabled;
  @SerializedName("hidden") private boolean hidden;

  //endregion

  //region -- Getters --

  public String getId() {
    // Unlike most string getters here, id and validity are returned as stored and may be null.
    return id;
  }

  public String getName() {
    return StringUtils.nullToEmpty(name);
  }

  public String getInfo() {
    return StringUtils.nullToEmpty(info);
  }

  public PerkType getType() {
    return PerkType.fromInteger(perkType);
  }

  public State getState() {
    return State.fromInteger(state);
  }

  public Channel getChannel() {
    return Channel.fromInteger(channel);
  }

  public PerkShareInfo getPerkShareInfo() {
    return perkShareInfo;
  }

  public String getDescription() {
    return StringUtils.nullToEmpty(description);
  }

  public String getFlagText() {
    return StringUtils.nullToEmpty(flag);
  }

  public String getValidity() {
    return validity;
  }

  // perkTermsMode is nullable, so a missing value is passed on as -1.
  public PerkTermsMode getPerkTermsMode() {
    return PerkTermsMode.fromInteger(perkTermsMode != null ?
      perkTermsMode.intValue() : -1);
  }

  /**
   * @return perkTermsHtml if present, otherwise perkTermsText if present, otherwise an empty
   * string.
   */
  public String getPerkTermsText() {
    // The HTML form wins whenever both are present.
    if(!StringChecks.isEmpty(perkTermsHtml)) {
      return perkTermsHtml;
    }
    else if(!StringChecks.isEmpty(perkTermsText)) {
      return perkTermsText;
    }
    else {
      return "";
    }
  }

  public String getPerkTermsUrl() {
    return StringUtils.nullToEmpty(perkTermsUrl);
  }

  public String getPerkText() {
    return StringUtils.nullToEmpty(perkText);
  }

  public String getPerkTopOverride() {
    return StringUtils.nullToEmpty(perkTopOverride);
  }

  public String getSubdomain() {
    return StringUtils.nullToEmpty(subdomain);
  }

  public String getViewPerkImage() {
    return StringUtils.nullToEmpty(viewPerkImage);
  }

  public String getGridImage() {
    return StringUtils.nullToEmpty(gridImage);
  }

  public String getHeroImage() {
    return StringUtils.nullToEmpty(heroImage);
  }

  public String getCodeUsageOverride() {
    return StringUtils.nullToEmpty(codeUsageOverride);
  }

  public boolean isDisabled() {
    return disabled;
  }

  public boolean isHidden() {
    return hidden;
  }

  public List<PerkKnownIssue> getKnownIssues() {
    // A null list yields a new ArrayList that is not stored, so adding to it does not change the
    // perk.
    return knownIssues == null ? new ArrayList<>() : knownIssues;
  }

  public List<PositiveTerm> getPositiveKeyTerms() {
    return positiveKeyTerms == null ? new ArrayList<>() : positiveKeyTerms;
  }

  public List<NegativeTerm> getNegativeKeyTerms() {
    return negativeKeyTerms == null ? new ArrayList<>() : negativeKeyTerms;
  }

  public RealmList<ListFilter> getFilters() {
    // Unlike the list getters above, this may return null.
    return filters;
  }

  public ListSort getListSort() {
    return listSort;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(final Customer customer) {
    this.customer = customer;
  }

  public String getCustomerName() {
    // Throws NullPointerException when no customer is set, unlike the search getters, which return
    // "".
    return customer.getName();
  }

  public String getCustomerId() {
    return customer.getId();
  }

  //endregion

  //region -- ISearchResult Implementation --

  @Override
  public String getSearchImage() {
    // A null customer gives an empty string rather than an exception.
    return customer == null ? "" : customer.getSearchImage();
  }

  @Override
  public String getSearchTitle() {
    return customer == null ? "" : customer.getSearchTitle();
  }

  @Override
  public String getSearchTagLine() {
    return customer == null ? "" : customer.getSearchTagLine();
  }

  //endregion

  //region -- List item data --

  public String getListItemTitle() {
    // The list title is the info text, not the name.
    return StringUtils.nullToEmpty(info);
  }

  public State getListItemState() {
    // Same value as getState.
    return State.fromInteger(state);
  }

  public String getLogoImageId() {
    return customer == null ? "" : customer.getListItemAvailableImage();
  }

  //endregion

  public Perk() {}

  /**
   * The enum arguments are stored as ints through getValue, so null perkType, channel, state or
   * perkTermsMode throws NullPointerException. Lists are kept as passed; a null list is replaced
   * by an empty one only in the getters.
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
    // getType converts this back with PerkType.fromInteger, so getValue and fromInteger must
    // round-trip.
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
    this.customer = customer;
  }
}
