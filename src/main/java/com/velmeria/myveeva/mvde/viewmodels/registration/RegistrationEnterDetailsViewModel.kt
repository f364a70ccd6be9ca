/*
 * Holds the state of the registration screen where the user enters their names. Names start from
 * the profile, or from the session cache when the flow began in scheduling. It exposes them as
 * primary and secondary fields in the order the country uses, with labels to match. The email is
 * followed from the profile, and the terms text is built once. Tapping continue checks that both
 * names are present and sends either the continue event or the name-required event.
 */
package com.velmeria.myveeva.mvde.viewmodels.registration

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.AppLogger
import com.velmeria.engage.R
import mvconfig.MvConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import session.SessionCache
import clientconfig.ClientConfigRepository
import profile.ProfileRepository
import utils.LocaleUtils
import utils.StringResources
import app.livedata.Trigger as ActionState
import livedata.zipWith
import source.SourceType
import liveevents.sendAction

@HiltViewModel
class RegistrationEnterDetailsViewModel @Inject constructor(
    clientConfigRepository: ClientConfigRepository,
    private val profileRepository: ProfileRepository,
    mvConfig: MvConfig
) : ViewModel() {
    val disposables = CompositeDisposable()

    val email = MutableLiveData<String>()
    val firstName = MutableLiveData(profileRepository.getFirstName())
    val lastName = MutableLiveData(profileRepository.getLastName())

    /**
     * toString turns a missing country code into the text "null", which is then passed to
     * isSurnameFirst.
     */
    val countryCode = clientConfigRepository.getCountryCode().toString()
    private val reversedNameOrder = LocaleUtils.isSurnameFirst(countryCode)

    // Surname-first locales show the last name field first
    val primaryName = if (reversedNameOrder) lastName else firstName
    /**
     * These are the same LiveData objects as firstName and lastName, so edits through either slot
     * update those fields.
     */
    val secondaryName = if (reversedNameOrder) firstName else lastName

    /**
     * Uses isNullOrBlank, so a name made only of spaces counts as invalid here.
     */
    val namesValid: LiveData<Boolean> =
        firstName.zipWith(lastName) { first, last -> !first.isNullOrBlank() && !last.isNullOrBlank() }
    /**
     * Built once at construction from the configured terms and privacy URLs and the product name.
     * It does not update later.
     */
    val termsText: Spanned = StringResources.getSpanned(
        R.string.signup_terms_and_privacy,
        clientConfigRepository.getTermsUrl(),
        clientConfigRepository.getPrivacyUrl(),
        mvConfig.getProductName()
    )

    val continueEvent = MutableLiveData<ActionState>()
    val nameRequiredEvent = MutableLiveData<ActionState>()

    init {
        profileRepository.emailObservable
            .subscribe({ email.postValue(it) }, IgnoreEmailErrorConsumer)
            .addTo(disposables)
    }

    fun prefillNames(source: SourceType) {
        // SCHEDULING takes names from SessionCache. Every other source reloads them from the
        // profile, replacing anything typed.
        if (source == SourceType.SCHEDULING) {
            // Uses setValue, so this must run on the main thread.
            firstName.value = SessionCache.firstName
            lastName.value = SessionCache.lastName
        } else {
            firstName.value = profileRepository.getFirstName()
            lastName.value = profileRepository.getLastName()
        }
    }

    /**
     * Returns the last-name label in surname-first locales, where primaryName is bound to
     * lastName, so the label names the field it sits on.
     */
    fun getPrimaryLabel(): String {
        return if(reversedNameOrder) {
            StringResources.getString(R.string.registration_details_lastName)
        } else StringResources.getString(R.string.registration_details_firstName)
    }

    /**
     * Mirrors getPrimaryLabel, so each label matches the field it sits on.
     */
    fun getSecondaryLabel(): String {
        return if(reversedNameOrder) {
            StringResources.getString(R.string.registration_details_firstName)
        } else StringResources.getString(R.string.registration_details_lastName)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onContinueClicked() {
        AppLogger.log("Registration enter details screen button tapped")
        // Checks only for null or empty, so a name of " " passes here and sends continueEvent,
        // even though namesValid is false.
        if(firstName.value.isNullOrEmpty() || lastName.value.isNullOrEmpty()) {
            nameRequiredEvent.sendAction()
        } else {
            continueEvent.sendAction()
        }
    }

    /**
     * Ignores email errors, so email stays unset when the stream fails.
     */
    private object IgnoreEmailErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
