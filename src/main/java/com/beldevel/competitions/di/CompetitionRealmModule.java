/*
 * Declares a Realm module whose schema contains only the CompetitionEntry class.
 */
package com.beldevel.competitions.di;

import com.beldevel.competitions.data.models.CompetitionEntry;

import io.realm.annotations.RealmModule;

@RealmModule(classes = { CompetitionEntry.class })
public class CompetitionRealmModule { }
