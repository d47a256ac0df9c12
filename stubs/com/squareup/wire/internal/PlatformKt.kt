/*
 * Stand-in for the Wire platform helper that DependencyFactory kind 8 calls and real Wire lacks: it
 * hands out a fresh reverse writer.
 */
@file:JvmName("PlatformKt")

package com.squareup.wire.internal

import com.squareup.wire.ReverseProtoWriter

fun a(): ReverseProtoWriter = ReverseProtoWriter()
