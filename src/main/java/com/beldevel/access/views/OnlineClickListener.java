/*
 * Dispatches a click by kind to one of seven actions, each using two stored objects. target is the
 * object acted on and secondary is the value its action needs. Kinds 0 and 2 to 5 pass both
 * objects, plus the clicked view, to a static handler or build an intent. Kind 1 reverses the
 * usual roles: target is a dialog and secondary is a registration fragment. Any kind above 5, or
 * below 0, notifies a licence list listener. Both casts must match the kind, or a
 * ClassCastException is thrown on click.
 */
package com.beldevel.access.views;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.actions.ActionRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.beldevel.pages.views.page.DiscoveryPageFragment;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.views.PerkView;
import com.beldevel.san.inbox.adapter.BelreTiaItemViewHolder;
import com.beldevel.san.inbox.models.InboxItem;
import com.beldevel.settings.licences.LicenceListAdapter;
import com.beldevel.settings.licences.models.Library;
import com.beldevel.uicomponents.compat.learning.UDDiscoveryBannerView;

import account.auth.AuthIntentArgs;
import app.licences.LicenceListListener;

import kotlin.jvm.internal.Intrinsics;

import app.idbadge.IdBadgeFragment;
import app.idbadge.OpenUriFallbackHandler;

import app.registration.ui.RegistrationFragment;

public final class OnlineClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Carries the value the selected branch needs: a View, a fragment, a String, or a model object,
    * depending on kind.
    */
   public final Object secondary;
   public final Object target;

   public OnlineClickListener(Object target, Object secondary, int kind) {
      this.kind = kind;
      this.target = target;
      this.secondary = secondary;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Nested tests compare kind with 0 to 5 in turn, so any value outside that range reaches the
      // licence branch.
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  if(kind != 4) {
                     if(kind != 5) {
                        LicenceListListener listener = ((LicenceListAdapter)this.target).getLicenceListSelectedListener();
                        // Does nothing when no selection listener is set; otherwise passes the
                        // library's artifact id.
                        if(listener != null) listener.onLicenceSelected(((Library)this.secondary).getLibraryArtifactId());
                     } else {
                        BelreTiaItemViewHolder.onViewClick((BelreTiaItemViewHolder)this.target, (InboxItem)this.secondary, view);
                     }
                  } else {
                     PerkView.onTermsButtonClicked((PerkView)this.target, (Perk)this.secondary, view);
                  }
               } else {
                  DiscoveryPageFragment.handleBannerClick((DiscoveryPageFragment)this.target, (UDDiscoveryBannerView)this.secondary, view);
               }
            } else {
               IdBadgeFragment idBadgeFragment = (IdBadgeFragment)this.target;
               String uri = (String)this.secondary;
               Intrinsics.checkNotNullParameter(idBadgeFragment, "this$0");
               // Unlike PartnerClickListener's kind 2, this branch uses an OpenUriFallbackHandler
               // for the intent. The fragment must be attached, because getContext() is used
               // unchecked.
               Intent intent = (new AuthIntentArgs(idBadgeFragment.getContext(), new Intent(), false, true, new OpenUriFallbackHandler(uri, idBadgeFragment))).getIntent();
               // Opens the auth intent through the fragment's context; the fallback handler built
               // above holds both the uri and the fragment.
               idBadgeFragment.getContext().startActivity(intent);
            }
         } else {
            Dialog dialog = (BottomSheetDialog)this.target;
            RegistrationFragment registrationFragment = (RegistrationFragment)this.secondary;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            // Posting defers the registration action until after this click has been handled,
            // while the dialog is hidden right away.
            view.post(new ActionRunnable(registrationFragment, 5));
            dialog.hide();
         }
      } else {
         OnlineCodelessPerkView.onLaunchWebsiteClicked((OnlineCodelessPerkView)this.target, (View)this.secondary, view);
      }

   }
}
