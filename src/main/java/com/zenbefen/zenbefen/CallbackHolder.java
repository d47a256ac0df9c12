package com.zenbefen.zenbefen;

public final class CallbackHolder {
}
