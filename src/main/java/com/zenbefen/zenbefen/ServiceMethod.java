/*
 * Enumerates service calls, each paired with a lower-case snake_case method string that getMethod
 * returns; for example, Start gives start and AddGrpcClientPublicKey gives
 * add_grpc_client_public_key.
 */
package com.zenbefen.zenbefen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceMethod {
    Setup("setup"),
    Start("start"),
    Stop("stop"),
    Restart("restart"),
    AddGrpcClientPublicKey("add_grpc_client_public_key"),
    GetGrpcServerPublicKey("get_grpc_server_public_key");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String method;

    ServiceMethod(String method) {
        this.method = method;
    }

    public final String getMethod() {
        return this.method;
    }
}
