/*
 * Shows a modal progress dialog. showLoadingDialog builds one, shows it and returns it so the
 * caller can dismiss it later. onCreate inflates dialog_progress and turns off cancelling, and
 * onStart fixes the window at 400 by 400 pixels.
 */
package com.beldevel.components;

import android.content.Context;
import android.os.Bundle;

import com.beldevel.R;

public final class LoadingDialog extends androidx.appcompat.app.AppCompatDialog {
    
    public LoadingDialog(Context context) {
        
        // Theme 0 makes AppCompatDialog resolve its dialog theme from the context.
        super(context, 0);
    }
    
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCancelable(false);
    }
    
    
    @Override
    public final void onStart() {
        
        super.onStart();
        
        if (getWindow() != null) {
            
            getWindow().setLayout(400, 400);
        }
    }
    
    
    public static LoadingDialog showLoadingDialog(final Context context) {
        
        final LoadingDialog loadingDialog = new LoadingDialog(
            context
        );
        
        loadingDialog.show();
        
        return loadingDialog;
    }
}
