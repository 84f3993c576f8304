/*
 * Asks the server for the sign switch status inside runNow and posts a CountedMsgResult event with
 * the outcome. On success, count holds the status, code is 0, and a flag is stored that is true
 * only when the status equals 1. On a ServerException, the server's code and message are posted
 * instead.
 */
package com.talmevan.android.controller

import app.loan.model.CountedMsgResult
import com.talmevan.android.base.base.compat.exception.ServerException
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher
import com.talmevan.android.bean.elesign.SignSwitchStatus
import com.talmevan.android.http.BaseAsyncHandler
import com.talmevan.android.util.AppPreferences
import com.talmevan.android.util.CacheKeys

object SignSwitchController : BaseAsyncHandler() {

    fun loadSignSwitch() {
        runNow {
            val result = CountedMsgResult()
            try {
                val cmdResult = HttpDispatcher.execute2<SignSwitchStatus>(SignSwitchStatus.GetSignSwitchStatusRequest())
                result.count = cmdResult.status
                result.code = 0
                // Kept for the steps, personal info and bank card screens, which read it later.
                AppPreferences.getInstance().putBoolean(CacheKeys.SIGH_SWITCH_KEY, cmdResult.status == 1)
            } catch (e: ServerException) {
                result.code = e.code
                result.msg = e.message
            }
            // This is reached after both the success path and the ServerException path, so a
            // listener gets one event for each call that ends in either way.
            postEvent(result)
        }
    }
}
