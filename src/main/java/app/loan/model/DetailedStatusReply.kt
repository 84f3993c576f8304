/*
 * Notification event carrying a code (default -1000), optional message, label and detail.
 */
package app.loan.model

import com.talmevan.android.base.init.content.notify.NotifyEvent

class DetailedStatusReply : NotifyEvent() {
    var code = -1000
    var msg: String? = null
    var label = ""
    var detail = ""
}
