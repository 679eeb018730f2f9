package app.di.providers;

/**
 * Adds no methods to tn.a_2; the provider classes here implement it.
 */
public interface TypedProvider<T> extends tn.a_2<T> {

}
