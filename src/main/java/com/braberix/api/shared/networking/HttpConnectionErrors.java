/*
 * Turns a caught exception into a translated, user-facing message. It logs the exception, then
 * picks an I18nStrings key by comparing the exception's exact runtime class name against the
 * java.net exception names cached below, and passes that key to I18n.translate. Several exception
 * types share one key, and anything unmatched or null yields the EX_UNKNOWN message.
 */
package com.braberix.api.shared.networking;

import com.braberix.api.shared.Logger;
import com.braberix.api.shared.i18n.I18n;
import com.braberix.api.shared.i18n.I18nStrings;

import java.io.Serializable;
import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

public class HttpConnectionErrors implements Serializable {
    private static final long serialVersionUID = -7030512104444382767L;
    /**
     * Fully qualified class names are computed once from the class literals, so the lookups below
     * compare strings rather than using instanceof.
     */
    private static final String UNKNOWN_HOST_EXCEPTION = UnknownHostException.class.getName();
    private static final String BIND_EXCEPTION = BindException.class.getName();
    private static final String CONNECT_EXCEPTION = ConnectException.class.getName();
    private static final String HTTP_RETRY_EXCEPTION = HttpRetryException.class.getName();
    private static final String MALFORMED_URL_EXCEPTION = MalformedURLException.class.getName();
    private static final String NO_ROUTE_TO_HOST_EXCEPTION = NoRouteToHostException.class.getName();
    private static final String PORT_UNREACHABLE_EXCEPTION = PortUnreachableException.class.getName();
    private static final String PROTOCOL_EXCEPTION = ProtocolException.class.getName();
    private static final String SOCKET_EXCEPTION = SocketException.class.getName();
    private static final String SOCKET_TIMEOUT_EXCEPTION = SocketTimeoutException.class.getName();
    private static final String UNKNOWN_SERVICE_EXCEPTION = UnknownServiceException.class.getName();
    private static final String URI_SYNTAX_EXCEPTION = URISyntaxException.class.getName();


    /**
     * Returns the translated text, never the key itself; a null argument skips logging and
     * translates EX_UNKNOWN.
     */
    public static String getExceptionResult(Exception e) {
        Class<? extends Exception> theClass = null;
        // theClass stays null only when e is null, which sends control to the EX_UNKNOWN branch.
        if (e != null) {
            theClass = e.getClass();
        }
        I18nStrings key;
        if (theClass == null) {
            key = I18nStrings.EX_UNKNOWN;
        } else {

            String exceptionClassName = e.getClass().getName();
            // Logging happens only for non-null input and before the mapping, so every real
            // exception is recorded whatever key it ends up with.
            Logger.INSTANCE.error(e.toString());
            // Matching is by exact class name, not by type hierarchy. ConnectException extends
            // SocketException yet reaches its own branch, and a SocketException subclass that is
            // not listed here falls through to EX_UNKNOWN.
            if (exceptionClassName.equals(UNKNOWN_HOST_EXCEPTION)) {
                key = I18nStrings.EX_UNKNOWN_HOST;
            } else if (exceptionClassName.equals(SOCKET_EXCEPTION)) {
                key = I18nStrings.EX_UNKNOWN_HOST;
            } else if (exceptionClassName.equals(CONNECT_EXCEPTION)) {
                key = I18nStrings.EX_HTTP_CONNECTION;
            } else if (exceptionClassName.equals(BIND_EXCEPTION)) {
                key = I18nStrings.EX_HTTP_CONNECTION_TIMEOUT;
            } else if (exceptionClassName.equals(NO_ROUTE_TO_HOST_EXCEPTION)) {
                key = I18nStrings.EX_CONNECTION;
            } else if (exceptionClassName.equals(SOCKET_TIMEOUT_EXCEPTION)) {
                key = I18nStrings.EX_HTTP_SOCKET_TIMEOUT;
            } else if (exceptionClassName.equals(URI_SYNTAX_EXCEPTION)) {
                key = I18nStrings.EX_ENCODING;
            } else if (exceptionClassName.equals(HTTP_RETRY_EXCEPTION)) {
                key = I18nStrings.EX_UNKNOWN;
            } else if (exceptionClassName.equals(UNKNOWN_SERVICE_EXCEPTION)) {
                key = I18nStrings.EX_UNKNOWN;
            } else if (exceptionClassName.equals(MALFORMED_URL_EXCEPTION)) {
                key = I18nStrings.EX_UNKNOWN;
            } else if (exceptionClassName.equals(PORT_UNREACHABLE_EXCEPTION)) {
                key = I18nStrings.EX_HTTP_CONNECTION;
            } else if (exceptionClassName.equals(PROTOCOL_EXCEPTION)) {
                key = I18nStrings.EX_HTTP_CONNECTION;
            } else {
                // Any exception outside the twelve listed java.net types, for example a plain
                // IOException, ends up here.
                key = I18nStrings.EX_UNKNOWN;
            }
        }
        return I18n.translate(key);

    }
}
