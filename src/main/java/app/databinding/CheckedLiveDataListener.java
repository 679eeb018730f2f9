/*
 * Copies every check-state change of a CompoundButton into a MutableLiveData<Boolean>, turning
 * user toggles into observable values.
 */
package app.databinding;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedLiveDataListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MutableLiveData<Boolean> mutableLiveData = this.liveData;

        Intrinsics.checkNotNullParameter(mutableLiveData, "$mutableLiveData");

        // LiveData.setValue must run on the main thread; widget check-change callbacks arrive
        // there.
        mutableLiveData.setValue(Boolean.valueOf(isChecked));
    }

    public final MutableLiveData<Boolean> liveData;

    public CheckedLiveDataListener(MutableLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

}
