/*
 * Maps a user type to its name lowercased under Locale.ROOT, for example GRADUATE to "graduate".
 */
package account

import com.beldevel.account.models.UserType
import java.util.Locale

internal object LowercaseNameMapper : (UserType) -> String {
    override fun invoke(userType: UserType): String = userType.name.lowercase(Locale.ROOT)
}
