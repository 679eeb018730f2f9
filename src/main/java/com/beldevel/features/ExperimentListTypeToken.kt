/*
 * Captures the FirebaseExperimentList type so Gson can deserialize it.
 */
package com.beldevel.features

import com.google.gson.reflect.TypeToken
import com.beldevel.features.models.FirebaseExperimentList

class ExperimentListTypeToken : TypeToken<FirebaseExperimentList>()
