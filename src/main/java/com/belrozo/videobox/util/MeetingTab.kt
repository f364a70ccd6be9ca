package com.belrozo.videobox.util

/**
 * The input a message draft saved, as its JSON holds it (the text typed so far).
 */
class MeetingTab(val text: String? = null)
