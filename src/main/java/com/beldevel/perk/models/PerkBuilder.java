/*
 * Collects the values for a Perk through chained calls and then hands them all to the Perk
 * constructor in one step. Callers start from aPerk(), which fills in starting defaults, then call
 * any mix of set* and with* methods, and finish with build() or createPerk(). build() first
 * replaces selected null fields with fallback values and then delegates to createPerk(). Each
 * builder holds mutable state and returns itself from every setter, so one instance should serve
 * one chain.
 */
package com.beldevel.perk.models;

import com.beldevel.access.models.PerkType;
import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.customer.models.Customer;

import io.realm.RealmList;

public final class PerkBuilder {
    private Channel channel;
    private Customer customer;
    private String description;
    private boolean disabled;
    private RealmList<ListFilter> filters;
    private String flag;
    private String gridImage;
    private String heroImage;
    private String id;
    private String info;
    /**
     * Starts as an empty list from the constructor, not null, unless a setter later replaces it.
     */
    private RealmList<PerkKnownIssue> knownIssues;
    private ListSort listSort;
    private String logoImageId;
    private String name;
    private RealmList<NegativeTerm> negativeKeyTerms;
    private PerkShareInfo perkShareInfo;
    private PerkTermsMode perkTermsMode;
    private String perkTermsText;
    private String perkTermsHtml;
    private String perkTermsUrl;
    private boolean hidden;
    private RealmList<PositiveTerm> positiveKeyTerms;
    private State state;
    private String subdomain;
    private PerkType perkType;
    private String validity;
    private String viewPerkImage;
    /**
     * Only the constructor assigns this field, so every Perk from this builder gets false here.
     */
    private boolean nearMeEnabled;
    /**
     * Left null until withCodeUsageOverride is called; build() turns a remaining null into an
     * empty string, but createPerk() passes it through as is.
     */
    private String codeUsageOverride;


    /**
     * Private so instances come only from aPerk(); these are the defaults a caller gets without
     * calling any setter.
     */
    private PerkBuilder() {
        channel = Channel.ONLINE;
        perkType = PerkType.ONLINE_GENERIC_CODE;
        state = State.AVAILABLE;
        perkTermsMode = PerkTermsMode.NO_TERMS;
        knownIssues = new RealmList<>();
        nearMeEnabled = false;
    }

    public static PerkBuilder aPerk() {
        return new PerkBuilder();
    }

    /**
     * Only a field explicitly set to null reaches these checks, since the constructor already
     * fills the same fields. Two fallbacks differ from the constructor defaults: aPerk().build()
     * yields ONLINE_GENERIC_CODE and NO_TERMS, while
     * aPerk().withType(null).withPerkTermsMode(null).build() yields ONLINE_URL_BASED and TEXT. The
     * fallbacks are written back into the builder's fields, so a later build() reuses them.
     */
    public Perk build() {
        if (perkType == null) {
            perkType = PerkType.ONLINE_URL_BASED;
        }

        if (state == null) {
            state = State.AVAILABLE;
        }

        if (perkTermsMode == null) {
            perkTermsMode = PerkTermsMode.TEXT;
        }

        if (channel == null) {
            channel = Channel.ONLINE;
        }

        // Customer, lists, images and strings other than this one get no fallback and may reach
        // Perk as null.
        if (codeUsageOverride == null) {
            codeUsageOverride = "";
        }

        return createPerk();
    }

    /**
     * Public and skips every fallback in build(), so nulls set by the caller go straight to the
     * Perk constructor.
     */
    public Perk createPerk() {
        // The arguments are positional, so swapping two of the same type here, such as gridImage
        // and heroImage, would compile and silently exchange their values.
        return new Perk(id,
                name,
                info,
                perkType,
                subdomain,
                perkShareInfo,
                description,
                flag,
                channel,
                state,
                validity,
                perkTermsMode,
                disabled,
                hidden,
                knownIssues,
                perkTermsUrl,
                perkTermsText,
                perkTermsHtml,
                positiveKeyTerms,
                negativeKeyTerms,
                gridImage,
                heroImage,
                viewPerkImage,
                filters,
                listSort,
                nearMeEnabled,
                codeUsageOverride,
                customer);
    }

    /**
     * Each set* method writes the same field as its with* twin, so when both are called the later
     * call wins.
     */
    public PerkBuilder setChannel(Channel channel) {
        this.channel = channel;
        return this;
    }

    public PerkBuilder setCustomer(Customer customer) {
        this.customer = customer;
        return this;
    }

    public PerkBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public PerkBuilder setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    /**
     * Stores the caller's list reference, so edits the caller makes to that list before build()
     * are seen by the builder.
     */
    public PerkBuilder setFilters(RealmList<ListFilter> filters) {
        this.filters = filters;
        return this;
    }

    public PerkBuilder setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public PerkBuilder setGridImage(String gridImage) {
        this.gridImage = gridImage;
        return this;
    }

    public PerkBuilder setHeroImage(String heroImage) {
        this.heroImage = heroImage;
        return this;
    }

    public PerkBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public PerkBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public PerkBuilder setInfo(String info) {
        this.info = info;
        return this;
    }

    /**
     * Replaces the constructor's empty list; passing null leaves knownIssues null, since build()
     * does not restore it.
     */
    public PerkBuilder setKnownIssues(RealmList<PerkKnownIssue> knownIssues) {
        this.knownIssues = knownIssues;
        return this;
    }

    public PerkBuilder setListSort(ListSort listSort) {
        this.listSort = listSort;
        return this;
    }

    public PerkBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PerkBuilder setNegativeKeyTerms(RealmList<NegativeTerm> negativeKeyTerms) {
        this.negativeKeyTerms = negativeKeyTerms;
        return this;
    }

    public PerkBuilder setPerkShareInfo(PerkShareInfo perkShareInfo) {
        this.perkShareInfo = perkShareInfo;
        return this;
    }

    public PerkBuilder setPerkTermsHtml(String perkTermsHtml) {
        this.perkTermsHtml = perkTermsHtml;
        return this;
    }

    public PerkBuilder setPerkTermsMode(PerkTermsMode perkTermsMode) {
        this.perkTermsMode = perkTermsMode;
        return this;
    }

    public PerkBuilder setPerkTermsText(String perkTermsText) {
        this.perkTermsText = perkTermsText;
        return this;
    }

    public PerkBuilder setPerkTermsUrl(String perkTermsUrl) {
        this.perkTermsUrl = perkTermsUrl;
        return this;
    }

    public PerkBuilder setPositiveKeyTerms(RealmList<PositiveTerm> positiveKeyTerms) {
        this.positiveKeyTerms = positiveKeyTerms;
        return this;
    }

    public PerkBuilder setState(State state) {
        this.state = state;
        return this;
    }

    public PerkBuilder setSubdomain(String subdomain) {
        this.subdomain = subdomain;
        return this;
    }

    public PerkBuilder setValidity(String validity) {
        this.validity = validity;
        return this;
    }

    public PerkBuilder setViewPerkImage(String viewPerkImage) {
        this.viewPerkImage = viewPerkImage;
        return this;
    }

    public PerkBuilder withChannel(Channel channel) {
        this.channel = channel;
        return this;
    }

    /**
     * There is no set* twin for this field; this is the only way to give it a value before
     * build().
     */
    public PerkBuilder withCodeUsageOverride(String codeUsageOverride) {
        this.codeUsageOverride = codeUsageOverride;
        return this;
    }

    public PerkBuilder withCustomer(Customer customer) {
        this.customer = customer;
        return this;
    }

    public PerkBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    public PerkBuilder withFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public PerkBuilder withGridImage(String gridImage) {
        this.gridImage = gridImage;
        return this;
    }

    public PerkBuilder withHeroImage(String heroImage) {
        this.heroImage = heroImage;
        return this;
    }

    public PerkBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public PerkBuilder withInfo(String info) {
        this.info = info;
        return this;
    }

    public PerkBuilder withLogoImageId(String logoImageId) {
        this.logoImageId = logoImageId;
        return this;
    }

    public PerkBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public PerkBuilder withNegativeKeyTerms(RealmList<NegativeTerm> negativeKeyTerms) {
        this.negativeKeyTerms = negativeKeyTerms;
        return this;
    }

    public PerkBuilder withPerkShareInfo(PerkShareInfo perkShareInfo) {
        this.perkShareInfo = perkShareInfo;
        return this;
    }

    public PerkBuilder withPerkTermsMode(PerkTermsMode perkTermsMode) {
        this.perkTermsMode = perkTermsMode;
        return this;
    }

    public PerkBuilder withPerkTermsText(String perkTermsText) {
        this.perkTermsText = perkTermsText;
        return this;
    }

    public PerkBuilder withPerkTermsUrl(String perkTermsUrl) {
        this.perkTermsUrl = perkTermsUrl;
        return this;
    }

    public PerkBuilder withPositiveKeyTerms(RealmList<PositiveTerm> positiveKeyTerms) {
        this.positiveKeyTerms = positiveKeyTerms;
        return this;
    }

    public PerkBuilder withState(State state) {
        this.state = state;
        return this;
    }

    public PerkBuilder withSubdomain(String subdomain) {
        this.subdomain = subdomain;
        return this;
    }

    /**
     * The only method that changes perkType; there is no setType counterpart.
     */
    public PerkBuilder withType(PerkType perkType) {
        this.perkType = perkType;
        return this;
    }

    public PerkBuilder withValidity(String validity) {
        this.validity = validity;
        return this;
    }

    public PerkBuilder withViewPerkImage(String viewPerkImage) {
        this.viewPerkImage = viewPerkImage;
        return this;
    }
}
