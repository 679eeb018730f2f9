/*
 * Maps a click to one of five actions by kind, for code views, registration, ID badges, partner
 * pages, perks and inbox items. Kinds 0, 3, 4 and the fallback hand the click to static or
 * companion helpers. Kind 1 hides a bottom-sheet dialog and posts a registration action. Kind 2
 * opens an auth intent for a URI. The shared state is just the three final fields set by the
 * constructor.
 */
package com.beldevel.access.views;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.beldevel.pages.views.page.AboutPartnerActivity;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.views.PerkView;
import com.beldevel.san.inbox.adapter.BelreTiaItemViewHolder;
import com.beldevel.san.inbox.models.InboxItem;

import account.auth.AuthIntentArgs;

import kotlin.jvm.internal.Intrinsics;

import app.idbadge.IdBadgeFragment;
import app.idbadge.OpenUriIntentHandler;

import app.registration.ui.RegistrationFragment;

import app.ui.actions.ActionRunnable;

/**
 * target is the object acted on and secondary is the extra value its branch needs. Both casts must
 * match kind. Any kind other than 0 to 4 uses the BelreTiaItemViewHolder branch.
 */
public final class PartnerClickListener implements View.OnClickListener {
   public final int kind;
   public final Object secondary;
   public final Object target;

   public PartnerClickListener(Object target, Object secondary, int kind) {
      this.kind = kind;
      this.target = target;
      this.secondary = secondary;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  // Kind 4 returns here; every kind not matched above falls through to the inbox
                  // logo handler below.
                  if(kind == 4) {
                     PerkView.onRedeemButtonClicked((PerkView)this.target, (Perk)this.secondary, view);
                     return;
                  }

                  BelreTiaItemViewHolder.onLogoClick((BelreTiaItemViewHolder)this.target, (InboxItem)this.secondary, view);
               } else {
                  // Uses the clicked view's context, not target, so target is not read for kind 3;
                  // secondary must be a String.
                  AboutPartnerActivity.Companion.start(view.getContext(), (String)this.secondary);
               }
            } else {
               IdBadgeFragment idBadgeFragment = (IdBadgeFragment)this.target;
               String uri = (String)this.secondary;
               Intrinsics.checkNotNullParameter(idBadgeFragment, "this$0");
               // The intent handler holds the uri and the fragment; getContext is used unchecked,
               // so the fragment must be attached when clicked.
               Intent intent = (new AuthIntentArgs(idBadgeFragment.getContext(), new Intent(), false, true, new OpenUriIntentHandler(uri, idBadgeFragment))).getIntent();
               idBadgeFragment.getContext().startActivity(intent);
            }
         } else {
            Dialog dialog = (BottomSheetDialog)this.target;
            RegistrationFragment registrationFragment = (RegistrationFragment)this.secondary;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            // The action is posted to run after this click returns; the dialog is hidden first, in
            // this same call.
            view.post(new ActionRunnable(registrationFragment, 5));
            dialog.hide();
         }
      } else {
         MultiUseCodeView.onLaunchWebsiteClicked((MultiUseCodeView)this.target, (View)this.secondary, view);
      }

   }
}
