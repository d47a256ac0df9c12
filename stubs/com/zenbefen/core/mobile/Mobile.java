/*
 * Stand-in for the gomobile core's Mobile bindings (the native core can't be had here): the server
 * key pair is made once per process, and getServerPublicKey gives its encoded public key.
 */
package com.zenbefen.core.mobile;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

public abstract class Mobile {
    private static PublicKey serverKey;

    public static synchronized byte[] getServerPublicKey() throws NoSuchAlgorithmException {
        if (serverKey == null) {
            serverKey = KeyPairGenerator.getInstance("EC").generateKeyPair().getPublic();
        }
        return serverKey.getEncoded();
    }
}
