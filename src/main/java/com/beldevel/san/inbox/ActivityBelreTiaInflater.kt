/*
 * Singleton function object that inflates ActivityMyBrandsBinding with no parent, for code
 * expecting a (LayoutInflater) -> binding factory.
 */
package com.beldevel.san.inbox

import android.view.LayoutInflater
import databinding.ActivityMyBrandsBinding

object ActivityBelreTiaInflater : (LayoutInflater) -> ActivityMyBrandsBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityMyBrandsBinding =
        ActivityMyBrandsBinding.inflate(layoutInflater)
}
