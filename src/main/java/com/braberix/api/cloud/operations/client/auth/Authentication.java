package com.braberix.api.cloud.operations.client.auth;

import com.braberix.api.cloud.operations.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * The interface that performs authentication.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param params        List of query parameters
     * @param headerParams  Map of header parameters
     * @param cookieParams  Map of cookie parameters
     */
    void applyToParams(List<Pair> params, Map<String, String> headerParams, Map<String, String> cookieParams);

}
