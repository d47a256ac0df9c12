/*
 * Lists the host-platform services this package's core asks for. They cover who owns a connection,
 * default-interface monitoring, interface enumeration and opening a tunnel from TunOptions. They
 * also cover Wi-Fi state, the DNS cache and transport, the system certificate list and
 * notifications. Several methods declare checked exceptions, so an implementer can pass socket,
 * key store or certificate failures back to the caller.
 */
package com.zenbefen.core.libbox;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public interface PlatformInterface {
  boolean underNetworkExtension();

  boolean includeAllNetworks();

  boolean useProcFS();

  ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort,
      String destinationAddress, int destinationPort);

  void startDefaultInterfaceMonitor(InterfaceUpdateListener listener);

  void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

  NetworkInterfaceIterator getInterfaces() throws SocketException, UnknownHostException;

  boolean usePlatformAutoDetectInterfaceControl();

  void autoDetectInterfaceControl(int fd);

  int openTun(TunOptions options) throws InterruptedException, UnknownHostException;

  WIFIState readWIFIState();

  void clearDNSCache();

  LocalDNSTransport localDNSTransport();

  StringIterator systemCertificates() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

  void sendNotification(Notification notification);
}
