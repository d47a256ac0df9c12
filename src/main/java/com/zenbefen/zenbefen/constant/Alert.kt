/*
 * The alerts that the activity and the service raise.
 */
package com.zenbefen.zenbefen.constant

enum class Alert { RequestVPNPermission, StartService }
