/*
 * Lists five focus targets: host, guest, subject, description and place.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

enum class FocusAction {
    Host,
    Guest,
    Subject,
    Description,
    Place
}
