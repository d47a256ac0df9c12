/*
 * Declares the client side of a gRPC service as Wire call factories: each method returns a call
 * object for one remote procedure, typed by its request and response messages. Single-reply
 * procedures such as Setup, Parse, Start and Stop use GrpcCall. CoreInfoListener, OutboundsInfo,
 * MainOutboundsInfo, LogListener and GetSystemInfoStream use GrpcStreamingCall, so their results
 * arrive as a sequence of messages.
 */
package com.zenbefen.core.api.v2.hcore;

import com.zenbefen.core.api.v2.hcommon.Empty;
import com.zenbefen.core.api.v2.hcommon.Response;
import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcStreamingCall;
import com.squareup.wire.Service;

public interface CoreClient extends Service {
  GrpcCall<SetupRequest, Response> Setup();

  GrpcCall<ParseRequest, ParseResponse> Parse();

  /**
   * Start, Restart and StartService all take a StartRequest and return a CoreInfoResponse, so one
   * request message serves all three.
   */
  GrpcCall<StartRequest, CoreInfoResponse> Start();

  GrpcCall<StartRequest, CoreInfoResponse> Restart();

  GrpcCall<Empty, CoreInfoResponse> Stop();

  GrpcStreamingCall<Empty, CoreInfoResponse> CoreInfoListener();

  GrpcStreamingCall<Empty, OutboundGroupList> OutboundsInfo();

  /**
   * Gets the LAN IP address of the device
   */
  GrpcCall<Empty, LANIPResponse> GetLANIP();

  GrpcStreamingCall<LogRequest, LogMessage> LogListener();

  GrpcCall<UrlTestRequest, Response> UrlTest();

  GrpcCall<Empty, Response> UrlTestActive();

  GrpcCall<SelectOutboundRequest, Response> SelectOutbound();

  GrpcStreamingCall<Empty, OutboundGroupList> MainOutboundsInfo();

  /**
   * Gets the current system proxy status
   */
  GrpcCall<Empty, SystemProxyStatus> GetSystemProxyStatus();

  /**
   * Sets the system proxy enabled/disabled
   */
  GrpcCall<SetSystemProxyEnabledRequest, Response> SetSystemProxyEnabled();

  GrpcCall<CloseRequest, Empty> Close();

  GrpcCall<ChangeZenbefenSettingsRequest, CoreInfoResponse> ChangeZenbefenSettings();

  GrpcCall<Empty, SystemInfo> GetSystemInfo();

  GrpcCall<GenerateWarpConfigRequest, WarpGenerationResponse> GenerateWarpConfig();

  GrpcStreamingCall<Empty, SystemInfo> GetSystemInfoStream();

  GrpcCall<StartRequest, CoreInfoResponse> StartService();
}
