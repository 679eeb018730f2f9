/*
 * Pairs a Class with a function that builds its instance from Extras.
 */
package viewmodel

import androidx.lifecycle.c1_2

class Initializer<T : c1_2>(
    val viewModelClass: Class<T>,
    val initializer: (Extras) -> T
)
