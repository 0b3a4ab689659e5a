/*
 * Callers build an OkHttp Call with buildCall, then run it with execute, which blocks, or with
 * executeAsync, which reports through an ApiCallback. buildCall lets each named authentication add
 * its values, joins basePath with the path, appends the query parameters and headers, and
 * serialises the body to JSON for methods other than GET and HEAD. Both ways of running hand the
 * response to handleResponse, which turns a non-2xx status, an I/O error or unreadable JSON into
 * an ApiException. setBasePath and setApiKey change the settings used by later calls and return
 * the client for chaining.
 */
package com.braberix.api.cloud.operations.client;

import com.braberix.api.cloud.operations.client.auth.Authentication;
import com.braberix.api.shared.networking.crapi.model.ConfigDefaults;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds and runs the HTTP calls of the generated API classes: the base address, the API key
 * (sent in the x-api-key header for the "ApiKeyAuth" scheme) and JSON through Gson.
 */
public class ApiClient {
    /**
     * The base path is joined to each path by plain concatenation, so a base ending in /api and
     * the path /feed give .../api/feed.
     */
    private String basePath = ConfigDefaults.TXNFEED_URL;
    private String apiKey;
    private final Map<String, Authentication> authentications = new HashMap<>();
    private final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();

    public ApiClient() {
        // The lambda reads apiKey when each call is built, so a key set later through setApiKey
        // still applies. While no key is set, the header is left out.
        authentications.put("ApiKeyAuth", (params, headerParams, cookieParams) -> {
            if (apiKey != null) headerParams.put("x-api-key", apiKey);
        });
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public ApiClient setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    /** Percent-encodes a path value (spaces as %20). */
    public String escapeString(String str) {
        try {
            // URLEncoder encodes for forms and turns each space into a plus sign, so the replace
            // changes those to %20 for a path. A literal plus in the input was already encoded as
            // %2B, so it is left alone.
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public List<Pair> parameterToPair(String name, Object value) {
        // A null name or value gives no pair, so the parameter is left out of the URL instead of
        // being sent as the text null.
        if (name == null || value == null) return Collections.emptyList();
        return Collections.singletonList(new Pair(name, String.valueOf(value)));
    }

    public String selectHeaderAccept(String[] accepts) {
        return selectJson(accepts, null);
    }

    public String selectHeaderContentType(String[] contentTypes) {
        return selectJson(contentTypes, "application/json");
    }

    /**
     * This picks the first type that contains json in any letter case, so {text/plain,
     * application/json} gives application/json. Otherwise it picks the first type, or the fallback
     * when the array is empty: no value for Accept, and application/json for Content-Type.
     */
    private static String selectJson(String[] types, String fallback) {
        for (String type : types) {
            if (type.toLowerCase(Locale.ROOT).contains("json")) return type;
        }
        return types.length > 0 ? types[0] : fallback;
    }

    /** Builds the call; cookie and form parameters are unused by the JSON APIs (always empty) and left out. */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body,
                          Map<String, String> headerParams, Map<String, String> cookieParams, Map<String, Object> formParams,
                          String[] authNames, ApiCallback callback) throws ApiException {
        // Each scheme named must be registered, or no call is built. ApiKeyAuth writes into the
        // caller's headerParams before those headers are copied below.
        for (String authName : authNames) {
            Authentication auth = authentications.get(authName);
            if (auth == null) throw new ApiException("Authentication undefined: " + authName);
            auth.applyToParams(queryParams, headerParams, cookieParams);
        }
        // HttpUrl.parse returns null for text that is not an http or https URL, such as a base
        // path with no scheme.
        HttpUrl url = HttpUrl.parse(basePath + path);
        if (url == null) throw new ApiException("Invalid URL: " + basePath + path);
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // The builder encodes each query value itself, so the values are passed unescaped. Copying
        // into a new list leaves queryParams unchanged.
        List<Pair> allParams = new ArrayList<>(queryParams);
        allParams.addAll(collectionQueryParams);
        for (Pair param : allParams) urlBuilder.addQueryParameter(param.getName(), param.getValue());

        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> header : headerParams.entrySet()) request.header(header.getKey(), header.getValue());
        RequestBody requestBody = null;
        // OkHttp allows no body for GET or HEAD. Every other method gets a body, and when body is
        // null Gson writes the text null. Without a Content-Type header, that body has no media
        // type.
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            String contentType = headerParams.get("Content-Type");
            requestBody = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), gson.toJson(body));
        }
        return httpClient.newCall(request.method(method, requestBody).build());
    }

    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        // Try-with-resources closes the response, and so frees its connection, after
        // handleResponse has read the body.
        try (Response response = call.execute()) {
            T data = handleResponse(response, returnType);
            return new ApiResponse<>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call that got no response reports the status 0 and no headers.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                // Closing here frees the connection, and the code and headers can still be read
                // afterwards for the callbacks below.
                try (Response closing = response) {
                    result = handleResponse(closing, returnType);
                } catch (ApiException e) {
                    // Since onSuccess is called outside the try, an exception it throws is not
                    // passed to onFailure.
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    private <T> T handleResponse(Response response, Type returnType) throws ApiException {
        try {
            // The body is read before the status is checked, so an error body can go into the
            // exception message.
            String body = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException("HTTP " + response.code() + ": " + body, response.code());
            }
            // Gson gives null for a null or empty body, so a successful response with no content
            // yields null data.
            return gson.fromJson(body, returnType);
        } catch (IOException | JsonParseException e) {
            throw new ApiException(e);
        }
    }
}
