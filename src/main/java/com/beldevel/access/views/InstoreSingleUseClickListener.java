/*
 * Routes a click to one of three actions, chosen by the integer kind set at construction. Kind 0
 * hands the click to an InstoreSingleUseCodeView. Kind 1 asks a LoginFragment to show
 * registration. Any other kind closes a ReviewFragment's screen. target is cast to the type its
 * kind expects, so a target that does not match its kind throws ClassCastException on click.
 */
package com.beldevel.access.views;

import android.app.Activity;
import android.view.View;

import com.beldevel.components.ViewActionHandler;

import checks.NullChecks;

import account.events.ShowRegistrationFragmentEvent;

import app.loginflow.LoginFragment;

import app.review2.ReviewFragment;

public final class InstoreSingleUseClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick and is fixed at construction; any value other than 0 or 1 selects
    * the ReviewFragment branch.
    */
   public final int kind;
   public final Object target;

   public InstoreSingleUseClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         InstoreSingleUseCodeView.onShowIdClicked((InstoreSingleUseCodeView)this.target, view);
         return;
      case 1:
         LoginFragment loginFragment = (LoginFragment)this.target;
         LoginFragment.Companion companion = LoginFragment.Companion;
         NullChecks.checkParameter(loginFragment, "this$0");
         ViewActionHandler viewActionHandler = loginFragment.viewActionHandler;
         // The fragment's viewActionHandler can be null, and then the click has no effect.
         if(viewActionHandler != null) {
            viewActionHandler.action(new ShowRegistrationFragmentEvent(false, 3));
            return;
         }

         return;
      default:
         ReviewFragment reviewFragment = (ReviewFragment)this.target;
         ReviewFragment.Companion reviewCompanion = ReviewFragment.Companion;
         NullChecks.checkParameter(reviewFragment, "this$0");
         // The view model hears about the close before the activity is asked to finish, so it does
         // so even when the fragment is detached.
         reviewFragment.getViewModel().onCloseClicked();
         Activity activity = reviewFragment.getActivity();
         // getActivity is null once the fragment is detached; then only the view-model call above
         // takes effect.
         if(activity != null) {
            activity.finish();
            return;
         }

         return;
      }
   }
}
