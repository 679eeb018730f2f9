package components

import app.di.AppComponentOwner
import access.AccessComponent
import app.AppComponent
import competition.CompetitionComponent
import contentpage.ContentPageComponent
import home.HomeComponent
import review.ReviewComponent
import search.SearchComponent
import settings.SettingsComponent
import support.SupportComponent

/**
 * Implemented by the application: it holds the root component that AppInjector hands out and the
 * sub-components built from it.
 */
interface ComponentProvider : AppComponentOwner {
    val homeComponent: HomeComponent
    val contentPageComponent: ContentPageComponent
    val competitionComponent: CompetitionComponent
    val accessComponent: AccessComponent
    val supportComponent: SupportComponent
    val searchComponent: SearchComponent
    val settingsComponent: SettingsComponent
    val reviewComponent: ReviewComponent
}
