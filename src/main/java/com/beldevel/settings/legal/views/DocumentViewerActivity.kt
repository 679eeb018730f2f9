/*
 * Displays a legal document chosen by the launching intent. Its extras give the document's
 * resource id and title resource id, which the activity exposes through DocumentAssetHolder.
 * onCreate sets the layout, injects, titles the toolbar from the intent and adds a
 * DocumentFragment on first creation.
 */
package com.beldevel.settings.legal.views

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.beldevel.R
import com.beldevel.settings.legal.models.DocumentAssetHolder
import app.documents.DocumentFragment
import app.di.AppInjector
import app.AppComponent
import app.base.injectBase
class DocumentViewerActivity : DocumentAssetHolder, BaseActivity() {
    /**
     * getIntExtra returns -1 when the launcher put no such extra, and the title getter uses the
     * same default.
     */
    override fun getDocAssetPath(): Int = intent.getIntExtra("document_string_resource", -1)

    override fun getDocTitle(): Int = intent.getIntExtra("document_title", -1)

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_page)

        AppInjector.from(applicationContext).inject(this)
        // The title is the intent's int extra, so the launcher must pass a string resource id, not
        // text.
        setupToolbar(getToolbar(), getDocTitle(), true)

        // The add is guarded by savedInstanceState, so recreation reuses the restored fragment
        // rather than adding another.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.singlePageActivityContent, DocumentFragment(), "legal_document_fragment_tag").commit()
    }
}

/** Members injection: the base activity's fields. */
fun AppComponent.inject(target: DocumentViewerActivity) = injectBase(target)
