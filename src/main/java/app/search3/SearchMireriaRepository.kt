package app.search3

import app.features.FeatureManager
import cards.mireria.MireriaCardCell
import com.google.gson.Gson
import com.beldevel.search.models.RemoteSearchMireria
import com.beldevel.search.models.toMireriaCell
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

internal class SearchMireriaRepository @Inject constructor(
  private val featureManager: FeatureManager,
  private val gson: Gson,
) : SearchMireriaSource {

  override fun getSearchMireria(): Flow<Pair<String, MireriaCardCell>?> {
    // The flag is read once, when this method is called. The flow emits a single value and does
    // not react to later flag changes.
    return flowOf(featureManager.getBoolean("search_mireria_enabled", false))
      .mapLatest { mireriaEnabled ->
        if (mireriaEnabled) {
          // Gson returns null for empty input. The next step treats that like a disabled
          // mireria.
          return@mapLatest gson.fromJson(
            featureManager.getString("search_mireria_config", ""),
            RemoteSearchMireria::class.java
          )
        } else {
          return@mapLatest null
        }
      }
      .mapLatest { remoteSearchMireria ->
        if (remoteSearchMireria != null) {

          val title = remoteSearchMireria.sectionTitleCopy
          // A config without a section title hides the mireria entirely rather than showing an
          // untitled card.
          if (title != null) {
            return@mapLatest Pair(
              title,
              remoteSearchMireria.toMireriaCell()
            )
          }
          else return@mapLatest null
        } else return@mapLatest null
      }
  }
}
