/*
 * Launches four screens with Robolectric and checks that each one, seen as BaseActivity, has
 * featureManager set once setup has resumed it. A second test adds a bare ToolbarFragment subclass
 * to a plain FragmentActivity. It checks that a LicensesViewModel can be created through the
 * fragment's default ViewModel factory.
 */
package app.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.beldevel.settings.licences.LicensesViewModel
import com.beldevel.HostedApplication
import com.beldevel.account.changepassword.views.ChangePasswordActivity
import com.beldevel.categories.CategoryActivity
import com.beldevel.id.IDBadgeActivity
import com.beldevel.perk.PerkTermsAndConditionsActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens whose own injection must also inject their base activity's members (BaseActivity.onResume reads them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class BaseMembersInjectionTest {
    /**
     * setup drives the activity through create, start and resume, so BaseActivity.onResume has
     * already run when get returns.
     */
    private fun <T : Activity> opens(type: Class<T>) = Robolectric.buildActivity(type).setup().get()

    @Test
    fun screensResumeWithTheirBaseMembersInjected() {
        for (type in listOf(CategoryActivity::class.java, ChangePasswordActivity::class.java,
                IDBadgeActivity::class.java, PerkTermsAndConditionsActivity::class.java)) {
            // The simple class name is the assertion message and names the screen that lacked its
            // injected member.
            assertNotNull(type.simpleName, (opens(type) as BaseActivity).featureManager)
        }
    }

    /**
     * An empty subclass, so only ToolbarFragment's own defaults are exercised.
     */
    class PlainToolbarFragment : ToolbarFragment()

    @Test
    fun toolbarFragmentsGetTheInjectedViewModelFactoryByDefault() {
        val fragment = PlainToolbarFragment()
        /**
         * commitNow attaches the fragment synchronously, so its factory is in place before the
         * provider asks for it.
         */
        opens(FragmentActivity::class.java).supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        assertNotNull(ViewModelProvider(fragment)[LicensesViewModel::class.java])
    }
}
