/*
 * Probes TCP ports on the fixed local host name using server sockets from the default SSL server
 * socket factory. Each method closes its socket again before it returns.
 */
package com.renvazo.core.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.net.ssl.SSLServerSocketFactory;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class NetworkUtil {

    /** Default constructor */
    private NetworkUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Returns true if a socket can bind to the port on that host name with a backlog of one. Any
     * IOException from binding, such as the port being in use, returns false. A non-numeric port
     * throws NumberFormatException from Integer.valueOf instead.
     */
    public static boolean checkPortAvailablity(String port) {
        try (ServerSocket serverSocket = SSLServerSocketFactory.getDefault().createServerSocket()) {
            serverSocket.setReuseAddress(false);
            serverSocket.bind(new InetSocketAddress(InetAddress.getByName(EnvironmentUtil.ENVIRONMENT_HOSTNAME), Integer.valueOf(port)), 1);
            return true;
        } catch (IOException ex) {
            log.info("already {} is running in " + EnvironmentUtil.ENVIRONMENT_HOSTNAME, port);            
	    if (log.isDebugEnabled()) {
		log.debug("exception on checkPortAvailablity : {}", ex);
	    }
            return false;
        }
    }

    public static String findFreePort() {
	
        // Port 0 lets the operating system pick a free ephemeral port, which is read back with
        // getLocalPort. The socket closes on return, so the port is known to be free only at that
        // moment.
        try (ServerSocket socket = SSLServerSocketFactory.getDefault().createServerSocket(0)) {
            socket.setReuseAddress(true);
            int port = socket.getLocalPort();
            log.info("so, ycreated available dynamic port : {} in " + EnvironmentUtil.ENVIRONMENT_HOSTNAME, port);
            return String.valueOf(port);        
        } catch (IOException e) {
	    log.error("exception on findFreePort {}",e);
	    throw new IllegalStateException("Could not find a free TCP/IP port to start embedded HTTP Server on");
            
        }
        
    }
}
