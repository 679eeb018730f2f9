/*
 * Holds an SdkIdProvider as a public read-only config property.
 */
package app.sources

import sdk.SdkIdProvider

class SourceConfigHolder(val config: SdkIdProvider)
