/*
 * Declares one hook that receives a request's query, header and cookie parameter collections.
 */
package com.braberix.api.cloud.client.auth;

import com.braberix.api.cloud.operations.client.Pair;

import java.util.List;
import java.util.Map;

public interface Authentication {
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams, Map<String, String> cookieParams);
}
