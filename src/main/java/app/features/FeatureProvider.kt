/*
 * Raw string source of feature values, with its set of keys.
 */
package app.features

interface FeatureProvider {

  fun getValue(
    key: String
  ): String

  fun getKeys(): Set<String>
}
