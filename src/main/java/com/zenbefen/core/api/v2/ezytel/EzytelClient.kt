/*
 * Declares the client side of the Ezytel gRPC service: one call factory per remote procedure.
 */
package com.zenbefen.core.api.v2.ezytel

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface EzytelClient : Service {
  fun GetChannelInfo(): GrpcCall<ChannelInfoRequest, ChannelInfo>

  fun ParseChannels(): GrpcCall<ParseChannelsRequest, ParseChannelsResponse>

  fun GetChannelMessages(): GrpcCall<ChannelMessagesRequest, ChannelMessagesResponse>

  fun ProxyImage(): GrpcCall<ProxyImageRequest, ProxyImageResponse>
}
