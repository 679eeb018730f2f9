/*
 * Copies the code to the clipboard under a string-resource label and returns the result of
 * whichever callback matches the outcome.
 */
package com.beldevel.access.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

public fun IAffiliateCodeAccessPerkView.copyCode(onSuccess: () -> Any?, onError: () -> Any?): Any? =
    (this as? View)?.run {
        val label =
            context.getString(com.beldevel.R.string.perk_earn_copy_code_to_clipboard)
        // An exception in any step here leads to onError.
        val copied = runCatching {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(label, code)
            )
        }.isSuccess
        if (copied) onSuccess.invoke() else onError.invoke()
    }
