package com.talmevan.android.controller

import app.loan.model.CountedMsgResult
import com.talmevan.android.base.base.compat.exception.ServerException
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher
import com.talmevan.android.bean.elesign.SignSwitchStatus
import com.talmevan.android.http.BaseAsyncHandler

object SignSwitchController : BaseAsyncHandler() {

    fun loadSignSwitch() {
        runNow {
            val result = CountedMsgResult()
            try {
                val cmdResult = HttpDispatcher.execute2<SignSwitchStatus>(SignSwitchStatus.GetSignSwitchStatusRequest())
                // On success the switch status travels in count, and code 0 marks success.
                result.count = cmdResult.status
                result.code = 0
            } catch (e: ServerException) {
                // Only ServerException is caught here; the event is posted with the server's code
                // and message either way.
                result.code = e.code
                result.msg = e.message
            }
            postEvent(result)
        }
    }
}
