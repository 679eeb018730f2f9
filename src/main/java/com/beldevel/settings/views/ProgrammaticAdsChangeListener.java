/*
 * Reacts to changes of the programmatic ads switch. applyPreference shows a loading dialog, stores
 * it on the host preference as settingsState and asks ProgrammaticAdsSettingsFetcher to refresh
 * with the new value. ProgrammaticAdsSettingPreference.initialise sets the host and registers this
 * listener on the switch, and that preference later dismisses the stored dialog on detach.
 */
package com.beldevel.settings.views;

import androidx.preference.Preference;

import app.drawing.BaseAccountComponent;

import com.beldevel.components.LoadingDialog;
import com.beldevel.data.PrivateSharedPreferencesManager;

import app.callback.ProgrammaticAdsSettingsFetcher;

public final class ProgrammaticAdsChangeListener extends BaseAccountComponent implements Preference.OnPreferenceChangeListener {
  public ProgrammaticAdsHost host;
  public ProgrammaticAdsSettingsFetcher programmaticAdsSettings;
  public PrivateSharedPreferencesManager preferencesManager;

  public ProgrammaticAdsChangeListener(PrivateSharedPreferencesManager preferencesMgr, ProgrammaticAdsSettingsFetcher programmaticAdsPresenter) {
      this.preferencesManager = preferencesMgr;
      this.programmaticAdsSettings = programmaticAdsPresenter;

  }

  @Override
  public final void applyPreference(Preference preference, Boolean newValue) {
      Object key = preference.getKey();

      // Changes to any other key leave the dialog, host and fetcher untouched.
      if (key.equals("programmatic_ads_settings_preference_key")){
          ProgrammaticAdsHost host = this.host;
          // With no host, no dialog is shown and no request starts. The cast assumes the host is a
          // ProgrammaticAdsSettingPreference.
          if (host != null) {

              ProgrammaticAdsSettingPreference hostPreference = ((ProgrammaticAdsSettingPreference) host);
              LoadingDialog dialog= LoadingDialog.showLoadingDialog(hostPreference.getContext());
              hostPreference.settingsState = dialog;
              ProgrammaticAdsSettingsFetcher presenter = this.programmaticAdsSettings;
              // setEnabled comes first so that resubscribe starts a request carrying the new
              // value.
              presenter.setEnabled(newValue);
              presenter.resubscribe();


          }
          }
      }


  public interface ProgrammaticAdsHost { }

}
