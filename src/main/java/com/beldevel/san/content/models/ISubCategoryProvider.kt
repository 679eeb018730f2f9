/*
 * Exposes a list of subcategory ids.
 */
package com.beldevel.san.content.models

interface ISubCategoryProvider {
    val subCategoryIds:List<String>
}
