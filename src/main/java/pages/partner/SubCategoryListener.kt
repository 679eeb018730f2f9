/*
 * Reports a subcategory selected along with its parent and name, or unselected by id.
 */
package pages.partner

interface SubCategoryListener {
    fun onSubCategorySelected(id: String, parentId: String, name: String)

    fun onSubCategoryUnselected(id: String)
}
