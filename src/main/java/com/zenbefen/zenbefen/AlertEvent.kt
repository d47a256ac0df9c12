/*
 * One alert as the alerts stream sends it: the status at that time, the alert and its message.
 */
package com.zenbefen.zenbefen

import com.zenbefen.zenbefen.constant.Alert
import com.zenbefen.zenbefen.constant.Status

data class AlertEvent(val status: Status, val alert: Alert?, val message: String?)
