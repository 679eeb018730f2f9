/*
 * Turns one click into one of twelve actions, selected by kind. Kinds 0 to 10 each have their own
 * case, and any other kind hides a BannerNotification. Each case casts target to the type it
 * expects, so kind and target must be paired when the listener is built. Some cases hand the click
 * to the target's own method. Others build an intent, send an analytics event, or save onboarding
 * choices before moving on. Case 9 is the largest: it records where each chosen category sits in
 * the view model's list, then saves the order and continues.
 */
package com.beldevel.access.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.beldevel.R;
import com.beldevel.account.changepassword.views.ChangePasswordActivity;
import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.home.MainActivity;
import com.beldevel.home.views.UnidaysBottomNavigationView;
import com.beldevel.pages.views.cells.image.ImageCellView;
import com.beldevel.pages.views.page.AboutPartnerActivity;
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel;
import com.beldevel.uicomponents.CheckableMotionLayout;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import account.auth.AuthIntentArgs;

import app.base.AnalyticsBroadcaster;

import databinding.ActivityMainBinding;

import categoryitems.CategoryItem;

import onboarding.select.BaseCategorySelectFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


import app.loginflow.LoginFragment;

import app.onboarding3.ActivityResultRefresher;
import app.onboarding3.OnboardingFragment;

import app.perk.access.AccessPerkPresenter;

import app.registration.ui.RegistrationFragment;

import app.resetpassword.InvalidLinkFragment;


public final class MultiViewClickListener implements View.OnClickListener {
   /**
    * Selects the switch case; values 0 to 10 have dedicated cases and every other value falls to
    * the banner default.
    */
   public final int kind;
   public final Object target;

   public MultiViewClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Starts empty so case 3 parses "" when the fragment has no arguments or no destination_url
      // entry; destinationUrl stays null outside case 3.
      String url = "";
      String destinationUrl = null;
      switch(kind) {
      case 0:
         ((InstoreMultiUseCodeView)this.target).onShowIdClick(view);
         return;
      case 1:
         LoginFragment loginFragment = (LoginFragment)this.target;
         Intrinsics.checkNotNullParameter(loginFragment, "this$0");
         // The login event below is sent in the same click, right after submitCredentials returns,
         // without looking at any result from it.
         loginFragment.submitCredentials(view);
         AnalyticsBroadcaster broadcaster = loginFragment.getBroadcaster();
         // An empty pair array gives an event with no extra parameters; category, action and label
         // are then set one by one.
         kotlin.Pair[] params = new kotlin.Pair[0];
         AnalyticsEvent analyticsEvent = new AnalyticsEvent(params);
         analyticsEvent.setCategory("account");
         analyticsEvent.setAction("Logged In");
         analyticsEvent.setLabel("success");
         broadcaster.sendEvent(analyticsEvent);
         return;
      case 2:
         RegistrationFragment registrationFragment = (RegistrationFragment)this.target;
         Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
         registrationFragment.focusFirstInvalid();
         return;
      case 3:
         InvalidLinkFragment invalidLinkFragment = (InvalidLinkFragment)this.target;
         Intrinsics.checkNotNullParameter(invalidLinkFragment, "this$0");
         Intent changePasswordIntent = new Intent(invalidLinkFragment.getActivity(), ChangePasswordActivity.class);
         Bundle arguments = invalidLinkFragment.getArguments();
         if(arguments != null) {
            destinationUrl = arguments.getString("destination_url");
         }
         if(destinationUrl != null) {
            url = destinationUrl;
         }

         // For example, arguments holding destination_url "x" give data Uri "x", while missing
         // arguments give an empty Uri.
         changePasswordIntent.setData(Uri.parse(url));
         FragmentActivity fragmentActivity = invalidLinkFragment.getActivity();
         // startActivity is skipped when the fragment has no activity.
         if(fragmentActivity != null) {
            fragmentActivity.startActivity(changePasswordIntent);
         }

         return;
      case 4:
         MainActivity mainActivity = (MainActivity)this.target;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         ActivityMainBinding viewBinding = mainActivity.contentBinding;
         if(viewBinding != null) {
            UnidaysBottomNavigationView unidaysBottomNavigationView = (UnidaysBottomNavigationView)viewBinding.bottomNavigationView;
            // Switches the bottom navigation to the futures item in code, as a tap on that item
            // would.
            unidaysBottomNavigationView.setSelectedItemId(R.id.navigation_item_futures);
            return;
         }

         // A null contentBinding means the late-initialised property was never set; this call
         // throws, so the following throw is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("contentBinding");
         throw null;
      case 5:
         OnboardingFragment onboardingFragment = (OnboardingFragment)this.target;
         Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
         // The fragment's context must be a ComponentActivity, or this cast throws.
         ComponentActivity componentActivity = (ComponentActivity)onboardingFragment.getContext();
         Intent intent = new AuthIntentArgs(componentActivity, new Intent(), false, true, ActivityResultRefresher.INSTANCE).getIntent();
         // Request code 1234 is the one SingleUseClickListener's kind 1 also uses, so the
         // activity's result handling sees both under the same code.
         componentActivity.startActivityForResult(intent, 1234);
         return;
      case 6:
         ((ImageCellView)this.target).onClick(view);
         return;
      case 7:
         AboutPartnerActivity aboutPartnerActivity = (AboutPartnerActivity)this.target;
         Intrinsics.checkNotNullParameter(aboutPartnerActivity, "this$0");
         aboutPartnerActivity.finish();
         return;
      case 8:
         AccessPerkPresenter accessPerkPresenter = (AccessPerkPresenter)this.target;
         Intrinsics.checkNotNullParameter(accessPerkPresenter, "this$0");
         accessPerkPresenter.generateNewCode(true);
         return;
      case 9:
         BaseCategorySelectFragment baseCategorySelectFragment = (BaseCategorySelectFragment)this.target;
         Intrinsics.checkNotNullParameter(baseCategorySelectFragment, "this$0");
         BaseOnboardingCategoryViewModel viewModel = baseCategorySelectFragment.getViewModel();
         // A LiveData value that was never set is treated as an empty list, so an unset order
         // tracks nothing and saves an empty list.
         List items = (List)viewModel.categoryItems.getValue();
         if(items == null) {
            items = CollectionsKt.emptyList();
         }

         List categoryOrder = viewModel.categoryOrderInput.getValue();
         if(categoryOrder == null) {
            categoryOrder = CollectionsKt.emptyList();
         }

         // Sized to the number of ordered ids, because each id adds exactly one position.
         ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryOrder, 10));
         // position of each ordered category id in the item list, or -1 when it is missing
         for(String categoryId : (List<String>)categoryOrder) {
            Iterator iterator = items.iterator();
            int index = 0;
            // Linear search for the first item whose id matches; for example, items with ids a, b,
            // c and order c, x give positions 2 and -1.
            while(true) {
               if(iterator.hasNext()) {
                  if(!Intrinsics.areEqual(((CategoryItem)iterator.next()).getId(), categoryId)) {
                     index++;
                     continue;
                  }
               } else {
                  index = -1;
               }

               positions.add(Integer.valueOf(index));
               break;
            }
         }

         // toList takes a snapshot, so the tracked lists do not change if the LiveData lists
         // change later.
         List positionList = CollectionsKt.toList(positions);
         // Tracking, then saving, then onContinue: the selection is recorded and stored before the
         // fragment moves on.
         viewModel.trackSelection(CollectionsKt.toList(categoryOrder), positionList);
         viewModel.repository.saveCategories(categoryOrder);
         baseCategorySelectFragment.onContinue();
         return;
      case 10:
         ((CheckableMotionLayout)this.target).toggle();
         return;
      default:
         ((BannerNotification)this.target).vanishAnimation();
         return;
      }
   }
}
