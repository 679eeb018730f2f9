/*
 * Maps category keywords to drawable resources for search tiles. The tile view scans these
 * constants in declaration order and uses the first one whose keyword occurs anywhere in a
 * category path, so the order decides ties.
 */
package com.beldevel.search.models

import com.beldevel.R

enum class SearchCategoryImages(val categoryName: String, val res: Int) {
  FASHION("fashion", R.drawable.fashion),
  LIMITED_TIME("limit", R.drawable.limitedtimeonly),
  BEAUTY("beauty", R.drawable.beauty),
  LIFESTYLE("lifestyle", R.drawable.lifestyle),
  FOOD_AND_DRINKS("food", R.drawable.food_drink),
  HEALTH_AND_FITNESS("fitness", R.drawable.health_fitness),
  TECHNOLOGY("tech", R.drawable.technology),
  SPORTS_AND_MEDIA("sports", R.drawable.sports_media),
  EDUCATION("education", R.drawable.education),
  LEARNING("learning", R.drawable.learning)
}
