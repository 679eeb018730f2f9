/*
 * Another member-less ComponentItem singleton, usable wherever a NavigationTarget is expected.
 */
package ui.items

internal object FooterItem : ComponentItem()
