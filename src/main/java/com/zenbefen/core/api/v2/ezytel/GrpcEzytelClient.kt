/*
 * Binds each of the four Ezytel service calls to its gRPC path and to the adapters that encode its
 * request and decode its response.
 */
package com.zenbefen.core.api.v2.ezytel

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcEzytelClient(
  private val client: GrpcClient,
) : EzytelClient {
  /**
   * Each invocation asks client for a new GrpcCall and nothing is cached here. The path string
   * must match the server's service and method name exactly.
   */
  override fun GetChannelInfo(): GrpcCall<ChannelInfoRequest, ChannelInfo> =
      client.newCall(GrpcMethod("/ezytel.Ezytel/GetChannelInfo", ChannelInfoRequest.ADAPTER,
      ChannelInfo.ADAPTER))

  override fun ParseChannels(): GrpcCall<ParseChannelsRequest, ParseChannelsResponse> =
      client.newCall(GrpcMethod("/ezytel.Ezytel/ParseChannels", ParseChannelsRequest.ADAPTER,
      ParseChannelsResponse.ADAPTER))

  override fun GetChannelMessages(): GrpcCall<ChannelMessagesRequest, ChannelMessagesResponse> =
      client.newCall(GrpcMethod("/ezytel.Ezytel/GetChannelMessages",
      ChannelMessagesRequest.ADAPTER, ChannelMessagesResponse.ADAPTER))

  override fun ProxyImage(): GrpcCall<ProxyImageRequest, ProxyImageResponse> =
      client.newCall(GrpcMethod("/ezytel.Ezytel/ProxyImage", ProxyImageRequest.ADAPTER,
      ProxyImageResponse.ADAPTER))
}
