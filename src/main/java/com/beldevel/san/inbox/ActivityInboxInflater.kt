/*
 * Singleton function object that inflates ActivityInboxBinding from the given LayoutInflater,
 * usable as a binding factory.
 */
package com.beldevel.san.inbox

import android.view.LayoutInflater
import databinding.ActivityInboxBinding

object ActivityInboxInflater : (LayoutInflater) -> ActivityInboxBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityInboxBinding = ActivityInboxBinding.inflate(layoutInflater)
}
