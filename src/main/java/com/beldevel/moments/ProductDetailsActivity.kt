/*
 * Hosts the product details screen in a single container. It applies the user's theme and then
 * adds a ProductDetailsFragment on first creation. The theme is set before super.onCreate so that
 * it applies when the layout is inflated. The start helper packs the collection, product, moment
 * and partner data into intent extras under fixed string keys, which any reader of this activity's
 * intent must match.
 */
package com.beldevel.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bf.ProductDetailsFragment
import com.beldevel.R
import com.beldevel.moments.data.ProductWithPartnerLogo
import javax.inject.Inject
import jc.StatusBarHelper
import lb.UserThemeProvider
import me.component
import org.joda.time.DateTime

class ProductDetailsActivity : AppCompatActivity(R.layout.product_details_activity) {

    @Inject
    lateinit var userThemeProvider: UserThemeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because userThemeProvider is lateinit and is read on the next lines.
        application.component.inject(this)
        userThemeProvider.current()
        // setTheme has to come before super.onCreate for the theme to affect inflated views.
        setTheme(userThemeProvider.current().themeResId)
        super.onCreate(savedInstanceState)
        // A white status bar needs dark icons to stay readable.
        StatusBarHelper.setColor(this, getColor(R.color.white), isDarkFont = true)
        setContentView(R.layout.product_details_activity)
        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on a null state avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, ProductDetailsFragment()).commit()
        }
    }

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            collectionName: String,
            logo: ProductWithPartnerLogo?,
            momentId: String?,
            momentName: String?,
            momentStart: DateTime?,
            momentEnd: DateTime?,
            partnerName: String,
            benefitId: String) {
            // Nullable arguments are stored as null extras. The moment times go in through the
            // Serializable overload of putExtra.
            context.startActivity(Intent(context, ProductDetailsActivity::class.java)
                .putExtra("collection", collectionName).putExtra("product", logo)
                .putExtra("moment_name", momentName).putExtra("moment_id", momentId)
                .putExtra("moment_end", momentEnd).putExtra("moment_start", momentStart)
                .putExtra("benefit_id", benefitId).putExtra("partner_name", partnerName))
        }

    }

}
