/*
 * Reacts to changes of the email opt-in switch. applyPreference shows a loading dialog on the host
 * preference and asks EmailOptInSettingPresenter to refresh with the new value.
 * EmailOptInSettingPreference.initialise sets the host and registers this listener, and that
 * preference dismisses the stored dialog on detach.
 */
package com.beldevel.settings.views;

import androidx.preference.Preference;

import app.drawing.BaseAccountComponent;

import com.beldevel.components.LoadingDialog;
import com.beldevel.data.PrivateSharedPreferencesManager;

import app.talnolor.EmailOptInSettingPresenter;

public final class EmailOptInChangeListener extends BaseAccountComponent implements Preference.OnPreferenceChangeListener {
  public EmailOptInHost host;
  public EmailOptInSettingPresenter emailSettings;
  public PrivateSharedPreferencesManager preferencesManager;


  public EmailOptInChangeListener(PrivateSharedPreferencesManager preferencesMgr, EmailOptInSettingPresenter emailOptInPresenter) {


      this.preferencesManager = preferencesMgr;
      this.emailSettings = emailOptInPresenter;
  }

  @Override
  public final void applyPreference(Preference preference, Boolean newValue){
      CharSequence preferenceKey = preference.getKey();
      // Only this key is handled; a change to any other preference does nothing.
      if(preferenceKey.equals("email_settings_preference_key")) {
          EmailOptInHost host =this.host;
          // With no host yet, no dialog is shown and no request starts. The cast assumes the host
          // is an EmailOptInSettingPreference.
          if (host != null) {
              ((EmailOptInSettingPreference) host).settingsState = LoadingDialog.showLoadingDialog(((EmailOptInSettingPreference) host).getContext());
              EmailOptInSettingPresenter optInPresenter = this.emailSettings;
              // The value is set before resubscribe so that the new request uses it.
              optInPresenter.setForceRefresh(newValue);
              optInPresenter.resubscribe();

          }
      }
  }

  public interface EmailOptInHost { }

}
