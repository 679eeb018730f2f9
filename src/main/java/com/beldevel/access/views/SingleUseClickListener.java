/*
 * Sends a click to one of three actions by kind. Kind 0 hands the click to SingleUseCodeView. Kind
 * 1 starts authentication from MainActivity and then dismisses a banner. Any other kind reports a
 * search result click to its adapter. target and secondary must hold the types their kind casts
 * to.
 */
package com.beldevel.access.views;

import android.view.View;

import com.beldevel.home.MainActivity;
import com.beldevel.search.SearchResultsAdapter;
import com.beldevel.search.models.ISearchResult;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import account.AuthenticationIntent;

import checks.NullChecks;

public final class SingleUseClickListener implements View.OnClickListener {
   public final int kind;
   public final Object secondary;
   public final Object target;

   public SingleUseClickListener(Object target, Object secondary, int kind) {
      this.kind = kind;
      this.target = target;
      this.secondary = secondary;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Kind 0 and kind 1 are matched here; every other value, negative ones included, is treated
      // as a search result click.
      if(kind != 0) {
         if(kind != 1) {
            SearchResultsAdapter.onSearchResultClicked((SearchResultsAdapter)this.target, (ISearchResult)this.secondary, view);
         } else {
            MainActivity mainActivity = (MainActivity)this.target;
            BannerNotification bannerNotification = (BannerNotification)this.secondary;
            MainActivity.Companion companion = MainActivity.companion;
            NullChecks.checkParameter(mainActivity, "this$0");
            NullChecks.checkParameter(bannerNotification, "$this_apply");
            // Request code 1234 matches MultiViewClickListener's onboarding case, so
            // MainActivity's result handling must accept it from either path.
            mainActivity.startActivityForResult((new AuthenticationIntent(mainActivity, null, null, 30)).getIntent(MainActivity.propertyReferences[8]), 1234);
            // The banner is animated away only after the authentication activity has been started.
            bannerNotification.vanishAnimation();
         }
      } else {
         SingleUseCodeView.dispatchLaunchWebsiteClick((SingleUseCodeView)this.target, (View)this.secondary, view);
      }

   }
}
