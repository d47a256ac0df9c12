/*
 * Binds each Core service call to its gRPC path "/hcore.Core/<Call>" and to the adapters that
 * encode its request and decode its response; streaming calls as CoreClient declares them.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response

/**
 * Holds no state besides the shared GrpcClient; each method asks that client for a new call object
 * on every invocation, so nothing is cached here.
 */
class GrpcCoreClient(
  private val client: GrpcClient,
) : CoreClient {
  /**
   * gRPC servers route on this "/package.Service/Method" path, so editing the string without
   * changing the server makes the call fail instead of reaching Setup.
   */
  override fun Setup(): GrpcCall<SetupRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/Setup", SetupRequest.ADAPTER, Response.ADAPTER))

  override fun Parse(): GrpcCall<ParseRequest, ParseResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Parse", ParseRequest.ADAPTER, ParseResponse.ADAPTER))

  /**
   * Start, Restart and StartService share StartRequest and CoreInfoResponse, so only the path
   * tells the server which one is meant; a copied line needs its path changed too.
   */
  override fun Start(): GrpcCall<StartRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Start", StartRequest.ADAPTER, CoreInfoResponse.ADAPTER))

  override fun Restart(): GrpcCall<StartRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Restart", StartRequest.ADAPTER, CoreInfoResponse.ADAPTER))

  override fun Stop(): GrpcCall<Empty, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Stop", Empty.ADAPTER, CoreInfoResponse.ADAPTER))

  /**
   * newStreamingCall returns a call whose responses arrive as a stream; the streaming calls here
   * are CoreInfoListener, OutboundsInfo, LogListener, MainOutboundsInfo and GetSystemInfoStream.
   */
  override fun CoreInfoListener(): GrpcStreamingCall<Empty, CoreInfoResponse> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/CoreInfoListener", Empty.ADAPTER, CoreInfoResponse.ADAPTER))

  override fun OutboundsInfo(): GrpcStreamingCall<Empty, OutboundGroupList> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/OutboundsInfo", Empty.ADAPTER, OutboundGroupList.ADAPTER))

  override fun GetLANIP(): GrpcCall<Empty, LANIPResponse> =
      client.newCall(GrpcMethod("/hcore.Core/GetLANIP", Empty.ADAPTER, LANIPResponse.ADAPTER))

  /**
   * LogListener is the only streaming call here whose request is a message of its own rather than
   * Empty.
   */
  override fun LogListener(): GrpcStreamingCall<LogRequest, LogMessage> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/LogListener", LogRequest.ADAPTER, LogMessage.ADAPTER))

  override fun UrlTest(): GrpcCall<UrlTestRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/UrlTest", UrlTestRequest.ADAPTER, Response.ADAPTER))

  override fun UrlTestActive(): GrpcCall<Empty, Response> =
      client.newCall(GrpcMethod("/hcore.Core/UrlTestActive", Empty.ADAPTER, Response.ADAPTER))

  override fun SelectOutbound(): GrpcCall<SelectOutboundRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/SelectOutbound", SelectOutboundRequest.ADAPTER, Response.ADAPTER))

  override fun MainOutboundsInfo(): GrpcStreamingCall<Empty, OutboundGroupList> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/MainOutboundsInfo", Empty.ADAPTER, OutboundGroupList.ADAPTER))

  override fun GetSystemProxyStatus(): GrpcCall<Empty, SystemProxyStatus> =
      client.newCall(GrpcMethod("/hcore.Core/GetSystemProxyStatus", Empty.ADAPTER, SystemProxyStatus.ADAPTER))

  override fun SetSystemProxyEnabled(): GrpcCall<SetSystemProxyEnabledRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/SetSystemProxyEnabled", SetSystemProxyEnabledRequest.ADAPTER, Response.ADAPTER))

  /**
   * Close has its own request type and replies with Empty.
   */
  override fun Close(): GrpcCall<CloseRequest, Empty> =
      client.newCall(GrpcMethod("/hcore.Core/Close", CloseRequest.ADAPTER, Empty.ADAPTER))

  /**
   * CoreInfoResponse.ADAPTER keeps only unknown-field bytes, so callers get this reply's content
   * only as those raw bytes.
   */
  override fun ChangeZenbefenSettings(): GrpcCall<ChangeZenbefenSettingsRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/ChangeZenbefenSettings", ChangeZenbefenSettingsRequest.ADAPTER, CoreInfoResponse.ADAPTER))

  override fun GetSystemInfo(): GrpcCall<Empty, SystemInfo> =
      client.newCall(GrpcMethod("/hcore.Core/GetSystemInfo", Empty.ADAPTER, SystemInfo.ADAPTER))

  override fun GenerateWarpConfig(): GrpcCall<GenerateWarpConfigRequest, WarpGenerationResponse> =
      client.newCall(GrpcMethod("/hcore.Core/GenerateWarpConfig", GenerateWarpConfigRequest.ADAPTER, WarpGenerationResponse.ADAPTER))

  override fun GetSystemInfoStream(): GrpcStreamingCall<Empty, SystemInfo> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/GetSystemInfoStream", Empty.ADAPTER, SystemInfo.ADAPTER))

  /**
   * The type pair must match CoreClient's declaration for the override to compile, so changing an
   * adapter here also means changing the interface.
   */
  override fun StartService(): GrpcCall<StartRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/StartService", StartRequest.ADAPTER, CoreInfoResponse.ADAPTER))

}
