/*
 * Notification event carrying a code (default -1000), optional message and label.
 */
package app.loan.model

import com.talmevan.android.base.init.content.notify.NotifyEvent

class StatusReply : NotifyEvent() {
    var code = -1000
    var msg: String? = null
    var label = ""
}
