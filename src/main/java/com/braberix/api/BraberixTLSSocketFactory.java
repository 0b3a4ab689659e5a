/*
 * Opens sockets through a TLS 1.2 SSLContext and limits each one to TLS 1.2 as its only enabled
 * protocol. All four createSocket overloads go through the same wrapped factory and then tls().
 */
package com.braberix.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens TLS 1.2 sockets to the bureau.
 */
final class BraberixTLSSocketFactory extends SocketFactory {
    private static final String[] PROTOCOLS = {"TLSv1.2"};
    private final SSLSocketFactory factory;

    BraberixTLSSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        // With null key managers, trust managers and random source, init falls back to the
        // platform defaults, so server certificates are checked against the default trust store.
        context.init(null, null, null);
        factory = context.getSocketFactory();
    }

    /**
     * The cast holds because the socket comes from an SSLContext's factory. The protocol list is
     * set before any I/O starts the handshake.
     */
    private Socket tls(Socket socket) {
        ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return tls(factory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return tls(factory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return tls(factory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return tls(factory.createSocket(address, port, localAddress, localPort));
    }
}
