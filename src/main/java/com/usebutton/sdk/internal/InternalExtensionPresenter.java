/*
 * On view attach, this presenter decides whether to register an app install extension and an
 * internal rewards extension with the shared CheckoutManager. The decision uses the browser card
 * map from MetaInfo, the configuration parameters and the link's app link. As the
 * AppInstallExtension listener, it hides the top card on accept or decline and starts the
 * controller's install flow on accept. It also tracks shown, accepted and declined events by the
 * card's element id, along with the source token. On detach it notifies the manager of closing and
 * clears an InternalRewardsExtension.
 */
package com.usebutton.sdk.internal;

import android.os.Handler;

import com.usebutton.sdk.internal.base.BasePresenter;
import com.usebutton.sdk.internal.events.EventTracker;
import com.usebutton.sdk.internal.models.Browser;
import com.usebutton.sdk.internal.models.BrowserCardMap;
import com.usebutton.sdk.internal.models.BrowserCardType;
import com.usebutton.sdk.internal.models.Configuration;
import com.usebutton.sdk.internal.models.InternalInstallCard;
import com.usebutton.sdk.internal.models.MetaInfo;
import com.usebutton.sdk.internal.purchasepath.AppInstallExtension;
import com.usebutton.sdk.internal.purchasepath.CheckoutManager;
import com.usebutton.sdk.models.Link;

/**
 * {@link InternalExtensionPresenter} is responsible for wiring up the app install and internal
 * rewards extensions and tracking the events of the install cards.
 */
class InternalExtensionPresenter extends BasePresenter<WebViewController>
    implements AppInstallExtension.Listener {

    private final EventTracker eventTracker;
    private final CheckoutManager checkoutManager;
    private final ButtonRepository repository;
    private final Configuration.Parameters parameters;
    private final MetaInfo metaInfo;
    private final Link link;
    /**
     * May be null; both click handlers check it before hiding the top card.
     */
    private final BrowserProxy browserProxy;

    public InternalExtensionPresenter(CheckoutManager checkoutManager,
                               EventTracker eventTracker,
                               ButtonRepository repository,
                               Configuration.Parameters parameters,
                               MetaInfo metaInfo,
                               Link link,
                               BrowserProxy browserProxy) {
        this.checkoutManager = checkoutManager;
        this.eventTracker = eventTracker;
        this.repository = repository;
        this.parameters = parameters;
        this.metaInfo = metaInfo;
        this.link = link;
        this.browserProxy = browserProxy;
    }

    /**
     * Returns null when MetaInfo has no browser, otherwise the browser's card map; both init
     * methods stop on a null result.
     */
    private BrowserCardMap getBrowserCardMap() {
        Browser browser = metaInfo.getBrowser();
        return browser != null ? browser.getCardsMap() : null;
    }

    private void initAppInstallExtension() {
        // Clears any earlier install extension first, so each early return below leaves the
        // manager with none rather than one from a previous attach.
        checkoutManager.setAppInstallExtension(null);
        BrowserCardMap cardMap = getBrowserCardMap();
        if (cardMap == null) {
            return;
        }

        // If the browser card map is already setup to show both install cards, there is no
        // reason to add our install flow.
        if (cardMap.getCardOfType(BrowserCardType.INSTALL_CARD) != null &&
                cardMap.getCardOfType(BrowserCardType.POST_PURCHASE_INSTALL_CARD) != null) {
            return;
        }

        // Webview-only targeting gets no install extension.
        if (metaInfo.isTargetWebviewOnly()) {
            return;
        }

        // The install flow needs the link's app link; without one no extension is registered.
        if (link.getAppLink() == null) {
            return;
        }

        // Because the case where both cards exist returned above, at least one of these is null.
        // The casts require that cards of these types are InternalInstallCard instances.
        InternalInstallCard installCard =
            (InternalInstallCard) cardMap.getCardOfType(BrowserCardType.INSTALL_CARD);
        InternalInstallCard postPurchaseInstallCard =
            (InternalInstallCard) cardMap.getCardOfType(BrowserCardType.POST_PURCHASE_INSTALL_CARD);

        // Passing this presenter as the listener routes the card callbacks below back here; new
        // Handler() binds to the calling thread's Looper.
        AppInstallExtension extension = new AppInstallExtension(installCard, postPurchaseInstallCard,
            ButtonPrivate.getButton().getImageLoader(), new Handler(), this);
        checkoutManager.setAppInstallExtension(extension);
    }

    private void initInternalRewardsExtension() {
        // A disabled purchase path extension is removed before the check below, which proceeds
        // only when the manager reports no extension.
        if (parameters.isPurchasePathExtensionDisabled()) {
            checkoutManager.setExtension(null);
        }

        BrowserCardMap cardMap = getBrowserCardMap();
        // An already registered extension is kept and no internal one is added.
        if (checkoutManager.hasExtension() || cardMap == null) {
            return;
        }

        // If either the Instant Rewards or Predictable Rewards card has been enabled,
        // we should register an InternalRewardsExtension
        if (parameters.isInstantRewardsCardEnabled() || parameters.isPredictableRewardsCardEnabled()) {
            InternalRewardsExtension extension = new InternalRewardsExtension(
                parameters, repository, new Handler(), cardMap
            );
            checkoutManager.setExtension(extension);
        }
    }

    /**
     * The top card is hidden before the controller check, so it is hidden even with no view
     * attached, in which case no flow starts and nothing is tracked. The flow always uses
     * INSTALL_CARD as its source, whichever card was accepted.
     */
    @Override
    public void onAcceptClicked(String elementId) {
        if (browserProxy != null) {
            browserProxy.hideTopCard();
        }

        WebViewController controller = getViewController();
        if (controller == null) {
            return;
        }

        controller.startAppInstallFlow(InstallSource.INSTALL_CARD);
        switch (elementId) {
            case "btn_app_install_card":
                eventTracker.trackEventWithPromotionSourceToken(
                    "btn:install-card-accepted", metaInfo.getSourceToken());
                break;
            case "btn_post_purchase_app_install_card":
                eventTracker.trackEventWithPromotionSourceToken(
                    "btn:post-purchase-install-card-accepted", metaInfo.getSourceToken());
                break;
            default:
                return;
        }
    }

    /**
     * Hides the top card, then tracks the decline; unknown element ids are hidden but not tracked.
     */
    @Override
    public void onDeclineClicked(String elementId) {
        if (browserProxy != null) {
            browserProxy.hideTopCard();
        }

        switch (elementId) {
            case "btn_app_install_card":
                eventTracker.trackEventWithPromotionSourceToken(
                        "btn:install-card-declined", metaInfo.getSourceToken());
                break;
            case "btn_post_purchase_app_install_card":
                eventTracker.trackEventWithPromotionSourceToken(
                        "btn:post-purchase-install-card-declined", metaInfo.getSourceToken());
                break;
            default:
                return;
        }
    }

    /**
     * Only tracks; unlike the click handlers it leaves the browser proxy alone, and unknown ids
     * are ignored.
     */
    @Override
    public void onInstallCardShown(String elementId) {
        switch (elementId) {
            case "btn_app_install_card":
                eventTracker.trackEventWithPromotionSourceToken(
                        "btn:install-card-shown", metaInfo.getSourceToken());
                break;
            case "btn_post_purchase_app_install_card":
                eventTracker.trackEventWithPromotionSourceToken(
                        "btn:post-purchase-install-card-shown", metaInfo.getSourceToken());
                break;
            default:
                return;
        }

    }

    /**
     * Install setup runs before rewards setup, and each reads the card map afresh.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();

        initAppInstallExtension();
        initInternalRewardsExtension();
    }

    /**
     * Only an InternalRewardsExtension is cleared, so an extension of another type survives
     * detach. The install extension stays in place until the next attach resets it.
     */
    @Override
    public void onViewDetached() {
        checkoutManager.notifyOnClosed();

        if (checkoutManager.getExtension() instanceof InternalRewardsExtension) {
            checkoutManager.setExtension(null);
        }
    }
}
