package app.di.providers;

/**
 * Adds no methods to javax.inject.Provider; the provider classes here implement it.
 */
public interface TypedProvider<T> extends javax.inject.Provider<T> {

}
