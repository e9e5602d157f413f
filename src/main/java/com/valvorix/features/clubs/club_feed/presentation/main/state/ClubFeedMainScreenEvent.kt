/*
 * Declares the closed set of club feed main screen events, all about the report dialog or its
 * outcome; only the success case carries data, a ComplaintStatus.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ClubFeedMainScreenEvent {
    object ReportDialogClosed : ClubFeedMainScreenEvent
    object ShowReportDialog : ClubFeedMainScreenEvent
    object ShowReportError : ClubFeedMainScreenEvent
    data class ShowReportSuccessful(val status: ComplaintStatus) : ClubFeedMainScreenEvent
}
