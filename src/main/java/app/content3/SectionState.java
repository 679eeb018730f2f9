/*
 * Empty class with no members; ContentLoadState holds one as its section provider.
 */
package app.content3;

public final class SectionState {
}
