package com.renvazo.orchestration.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.net.ssl.SSLServerSocketFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NetworkUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetworkUtil.class);

    private NetworkUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * check the port is free or not
     *
     * @param port - port number
     * @return is TCP/IP port free
     */
    public static boolean checkPortAvailablity(String port) {
        // The socket is closed by try-with-resources, so the port is released again before this
        // returns.
        try (ServerSocket serverSocket = SSLServerSocketFactory.getDefault().createServerSocket()){
            // This must be set before bind to take effect. With it off, a port still held by a
            // closing connection counts as taken.
            serverSocket.setReuseAddress(false);
            // Only the localhost address is tried, with a backlog of 1. A non-numeric port throws
            // NumberFormatException, which is not caught here.
            serverSocket.bind(new InetSocketAddress(InetAddress.getByName("localhost"), Integer.valueOf(port)), 1);
            return true;
        } catch (IOException ex) {
            LOGGER.info("already {} is running in localhost",port);
            LOGGER.debug("exception on checkPortAvailablity : {}",ex);
            return false;
        }
    }

    /**
     * Find a free TCP/IP port to start embedded HTTP Server on
     *
     * @return free TCP/IP port to start embedded HTTP Server
     */
    public static String findFreePort() {
         // Port 0 lets the OS pick any free ephemeral port. The socket closes on return, so the
         // port was only known free at that moment.
         try (ServerSocket socket = SSLServerSocketFactory.getDefault().createServerSocket(0)) {
             socket.setReuseAddress(true);
             int port = socket.getLocalPort();
             LOGGER.info("so, created available dynamic port : {} in localhost", port);
             return String.valueOf(port);
         } catch (IOException e) {
             LOGGER.error("exception on findFreePort {}", e);
         }
         // This is reached only when opening the socket throws an IOException.
         throw new IllegalStateException("Could not find a free TCP/IP port to start embedded HTTP Server on");
    }
}
