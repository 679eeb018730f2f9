/*
 * Declares a nullable code string shared by views that show a code.
 */
package com.beldevel.access.views

interface ICodeAccessView {

    var code: String?
}
