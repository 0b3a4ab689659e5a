package com.braberix.api.cloud.operations.client;

import java.util.List;
import java.util.Map;

/**
 * Callback for asynchronous API call.
 */
public interface ApiCallback<T> {
    /**
     * Each request is successful if it returns 2xx, if not callback it
     * onFailure method will be triggered.
     *
     * @param statusCode     API response status code
     * @param responseHeader API response headers
     * @param e              Exception
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeader);

    /**
     * All requests, when the resource is responding correctly with a proper 2xx,
     * will be controlling this method.
     *
     * @param result         Response object
     * @param statusCode     API response status code
     * @param responseHeader API response headers
     */
    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeader);

    /**
     * Trigger when the call is in the process of sending the data.
     *
     * @param bytesWritten  bytes sent
     * @param contentLength content length of request body
     * @param done          write end
     */
    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    /**
     * Trigger when the response is coming back from the resource.
     *
     * @param bytesRead     bytes received
     * @param contentLength content length of the response
     * @param done          read end
     */
    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
