/*
 * Only FreshersEmptyStateEnabled is refused, and only for non-STUDENT users; everything else
 * passes.
 */
package com.beldevel.features.models

import com.beldevel.account.models.UserType

fun AbstractFeature.acceptsUserType(userType: UserType): Boolean {
  if (this is Feature.FreshersEmptyStateEnabled && userType != UserType.STUDENT) {
    return false
  }
  return true
}
