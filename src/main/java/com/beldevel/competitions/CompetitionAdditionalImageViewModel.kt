/*
 * View model holding LiveData state and injected collaborators for a competition's additional
 * image, filled by members injection through the app component.
 */
package com.beldevel.competitions

import accessibility.AccessibilityChecker

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.base.AnalyticsBroadcaster

import com.beldevel.san.competition.models.Competition

import competition.CompetitionAdditionalImageUiData
import competition.CompetitionManager
import competition.competitionNavigator

import deeplinking.DeepLinkRouter

import app.di.AppInjector

class CompetitionAdditionalImageViewModel(val competitionId: String, application: Application): AndroidViewModel(application) {
    /**
     * Runs before the property initializers below, so injection may only set the lateinit fields;
     * mutableState and competition are assigned afterwards and would overwrite anything set here.
     */
    init {
        AppInjector.from(application).inject(this)
    }
    val mutableState = MutableLiveData<CompetitionAdditionalImageUiData>()
    /**
     * Same instance as mutableState, so writes through either are seen by observers of both.
     */
    val state: MutableLiveData<CompetitionAdditionalImageUiData> = mutableState
    lateinit var deepLinkRouter: DeepLinkRouter
    lateinit var competitionManager: CompetitionManager
    lateinit var analyticsBroadcaster: AnalyticsBroadcaster
    lateinit var accessibilityChecker: AccessibilityChecker
    var competition: Competition? = null

}

/** Members injection through the competition sub-component (CompetitionNavigator.bindAdditionalImage). */
fun app.AppComponent.inject(target: CompetitionAdditionalImageViewModel) = competitionNavigator().bindAdditionalImage(target)
