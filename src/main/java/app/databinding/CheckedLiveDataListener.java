package app.databinding;

import android.widget.CompoundButton;

import androidx.lifecycle.j0_2;

import s7.b_2;

/**
 * Forwards every checked-state change to liveData as a Boolean, including changes made from code
 * while attached.
 */
public final class CheckedLiveDataListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        j0_2 mutableLiveData = this.liveData;

        b_2.f(mutableLiveData, "$mutableLiveData");

        mutableLiveData.j(Boolean.valueOf(isChecked));
    }

    public final j0_2 liveData;

    public CheckedLiveDataListener(j0_2 liveData) {
        this.liveData = liveData;
    }

}
