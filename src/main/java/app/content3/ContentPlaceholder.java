/*
 * Empty class with no fields or methods; ContentLoadState holds one as its adapter.
 */
package app.content3;

public final class ContentPlaceholder {

}
