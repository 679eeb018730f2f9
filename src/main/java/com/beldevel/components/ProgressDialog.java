/*
 * Non-cancelable AlertDialog that shows the dialog_progress layout. showFor builds one, shows it
 * and returns it so the caller can dismiss it later.
 */
package com.beldevel.components;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.beldevel.R;

public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        // A theme resource of 0 makes AlertDialog use the context's default alert dialog theme.
        super(context, 0);
    }

    public static ProgressDialog showFor(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        return progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // The size is set in onStart, once the window is in use, and the 400 by 400 values are
        // pixels.
        if (window != null)
            window.setLayout(400, 400);
    }
}
