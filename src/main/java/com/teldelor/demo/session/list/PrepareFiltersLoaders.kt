/*
 * Fetches speaker types, session tags and speaker tracks from the repository; each yields null
 * when repository is null.
 */
package com.teldelor.demo.session.list

@Suppress("unused")
private suspend fun SpeakersListViewModel.loadSpeakersTypes() =
    repository?.speakersTypes()

@Suppress("unused")
private suspend fun SpeakersListViewModel.loadSpeakerSessionTags() =
    repository?.speakerSessionTagsList()

@Suppress("unused")
private suspend fun SpeakersListViewModel.loadSpeakersTracks() =
    repository?.speakersTracks()
