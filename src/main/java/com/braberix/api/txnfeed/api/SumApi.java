/*
 * Sends aggregate-sum POST requests for transactions, payouts, and refunds and reversals. Each
 * kind comes as one sum or as groups, and is scoped globally, to one id_alpha, or to a partner and
 * merchant pair, which makes eighteen endpoints. Each endpoint is a chain: the sync method unwraps
 * the data from its WithHttpInfo method. That method and the Async method call a private
 * ValidateBeforeCall, which rejects null required arguments and then calls the public *Call
 * builder. The builder fills the path, query pairs, headers and auth names and asks the ApiClient
 * for an okhttp3 Call, which execute or executeAsync then runs. The only shared state is the
 * ApiClient field, read afresh by every call.
 */
package com.braberix.api.txnfeed.api;

import com.google.gson.reflect.TypeToken;
import com.braberix.api.cloud.operations.client.ApiCallback;
import com.braberix.api.cloud.operations.client.ApiClient;
import com.braberix.api.cloud.operations.client.ApiException;
import com.braberix.api.cloud.operations.client.ApiResponse;
import com.braberix.api.cloud.operations.client.Configuration;
import com.braberix.api.cloud.operations.client.Pair;
import com.braberix.api.txnfeed.model.AggregateGroupedSumResult;
import com.braberix.api.txnfeed.model.AggregateSumResult;
import com.braberix.api.txnfeed.model.CalendarInterval;
import com.braberix.api.txnfeed.model.Order;
import com.braberix.api.txnfeed.model.RequestConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Keeps no per-request state of its own, so one instance can serve any mix of the endpoints below
 * in any order. All request behaviour beyond filling paths, query pairs and header maps comes from
 * the ApiClient it holds.
 */
public class SumApi {
    /**
     * The one collaborator every method goes through for escaping, parameter pairs, header
     * selection, and building and running Calls. It must be non-null before any request method
     * runs, because the builders use it without a check.
     */
    private ApiClient localVarApiClient;

    /**
     * Delegates to the one-argument constructor with whatever Configuration.getDefaultApiClient()
     * returns at this moment. The reference is taken once, at construction.
     */
    public SumApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Stores the caller's client by reference, with no copy and no null check. Settings later
     * changed on that client therefore apply to requests sent from this instance too.
     */
    public SumApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Hands back the live client rather than a copy, so configuring the returned object changes
     * every later request made through this instance.
     */
    public ApiClient getApiClient() {
        return localVarApiClient;
    }

    /**
     * Swaps the client for every method that starts after this returns, since each method reads
     * the field when it runs. A null argument is stored as is and fails only when a request method
     * next uses it.
     */
    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Builds the POST Call for /transactions/aggregate/group/sum/{field} without sending it. The
     * field replaces the literal {field}, matched by the regex \{field\}, after passing through
     * escapeString; so field amount yields /transactions/aggregate/group/sum/ followed by
     * escapeString of amount. This public builder has no null check, so a null field fails at
     * field.toString() with a NullPointerException; the validating wrappers are the usual entry
     * point. _callback is only handed on to buildCall.
     */
    public Call getGrSumFieldCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The filter object is the entire request body, passed on unchanged. Nothing in this class
        // converts it; turning it into JSON is left to the client.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/aggregate/group/sum/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()));

        // Query pairs start empty and only the three optional arguments below add to them. With
        // groupBy, calendarInterval and order all null, the request carries no query pairs.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // This endpoint never fills the collection-format list. It is passed empty because
        // buildCall's parameter list requires one.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Only Accept and Content-Type are put here. Credentials are never set as headers by this
        // method; they are requested through the auth names passed to buildCall.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The cookie and form maps stay empty because the data travels as a JSON body. They exist
        // only to fit buildCall's parameter list.
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // A null optional argument means the parameter is left out entirely, never sent with an
        // empty value. parameterToPair returns a list of pairs, hence addAll rather than add.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // calendarInterval is handed over as the model object, and parameterToPair decides its
        // text form. This class never formats it itself.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // Pairs are appended in the fixed order groupBy, calendarInterval, order, which is the
        // order buildCall receives them in.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        // JSON is the only response type offered, which matches the TypeToken-based decoding in
        // the calling methods.
        final String[] localVarAccepts = {
            "application/json"
        };
        // The client may return null for this choice, which the check below allows for.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        // With a null selection the Accept header is omitted rather than sent empty.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Content-Type is stored without a null check, unlike Accept, so whatever
        // selectHeaderContentType returns becomes the map entry.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Names the auth scheme only; this class holds no credentials, and the client interprets
        // the name when it builds the Call.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // POST carries the filter object as the body. The Call returned here is the one the
        // WithHttpInfo method runs with execute, or the Async method runs with executeAsync.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Guards the builder. It checks field, then requestConfig, and throws an ApiException naming
     * the first null one before any path, header or Call exists. Optional arguments pass
     * unchecked, and only null is rejected, not empty or blank strings.
     */
    private Call getGrSumFieldValidateBeforeCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            // Thrown synchronously even when the Async entry point triggered the check, so callers
            // must catch it at the call site rather than expect it in the callback.
            throw new ApiException("Missing the required parameter 'field' when calling getGrSumField(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // A null filter is refused here instead of being sent as a POST without a body.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getGrSumField(Async)");
        }
        

        // Reached only with both required arguments present, so the builder's field.toString()
        // cannot meet null. The callback goes through unchanged and is null on the blocking path.
        return getGrSumFieldCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getGrSumField(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Failures from validation, sending or decoding all arrive here as the ApiException thrown
        // by the WithHttpInfo method.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getGrSumFieldWithHttpInfo(field, requestConfig, groupBy, calendarInterval, order);
        // Keeps only the decoded body and drops the rest of the ApiResponse. Use the WithHttpInfo
        // form when the HTTP status or headers matter.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getGrSumFieldWithHttpInfo(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Passing null for the callback marks the blocking path. A missing required argument
        // throws here, before anything is sent.
        Call call = getGrSumFieldValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, null);
        // The anonymous TypeToken subclass captures AggregateGroupedSumResult as a
        // java.lang.reflect.Type, which execute uses to decode the JSON response body.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the prepared Call synchronously and returns the decoded body wrapped in an
        // ApiResponse. Errors propagate as ApiException.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter (asynchronously)
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getGrSumFieldAsync(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Validation happens on the caller's thread before anything is queued. A missing required
        // argument therefore throws here, and the callback is never invoked for it.
        Call call = getGrSumFieldValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
        // Same result type as the blocking form, so both paths decode the response identically.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // The callback was already passed into the Call build and is given to executeAsync as
        // well. Success and failure are reported only through it.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returning the Call lets the caller cancel or inspect the request already handed to
        // executeAsync, since an okhttp3 Call supports cancel.
        return call;
    }
    /**
     * Same request shape as getGrSumFieldCall, with payouts inserted before the field segment;
     * body, query pairs, headers and auth are identical and only the path template differs. A null
     * field fails at field.toString(), since this public builder does no checks of its own.
     */
    public Call getGrSumFieldForPayoutsCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The request body is the RequestConfig exactly as the caller passed it.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/aggregate/group/sum/payouts/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()));

        // Empty unless one of the optional arguments below is non-null.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Kept empty; no collection-format parameter exists for this endpoint.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Filled with Accept and Content-Type only, both JSON.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // groupBy is sent as the caller's string; this code does not check it against any set of
        // allowed groupings.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Left out when null, like the other optional arguments, rather than sent as an empty
        // value.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // The sort order of groups goes as a query pair after groupBy and calendarInterval.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // A null result from selectHeaderAccept leaves Accept out, as the check below shows.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Set without a null check, so the map always holds a Content-Type key.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same single auth scheme that every endpoint in this class uses.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call unsent; the WithHttpInfo or Async method runs it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Rejects a null field or requestConfig with an ApiException naming getGrSumFieldForPayouts,
     * before any path is built. The three query arguments may all be null.
     */
    private Call getGrSumFieldForPayoutsValidateBeforeCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getGrSumFieldForPayouts(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // Thrown on the caller's thread for both the blocking and the Async entry point.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getGrSumFieldForPayouts(Async)");
        }
        

        // Runs only after both checks pass, so field.toString() in the builder always has a
        // non-null receiver.
        return getGrSumFieldForPayoutsCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getGrSumFieldForPayouts(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Yields only the decoded grouped payout sums; the status code and headers stay in the
        // discarded ApiResponse.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getGrSumFieldForPayoutsWithHttpInfo(field, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getGrSumFieldForPayoutsWithHttpInfo(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // A null callback selects the blocking path; validation errors surface here as
        // ApiException.
        Call call = getGrSumFieldForPayoutsValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, null);
        // Captures AggregateGroupedSumResult as the Type that execute decodes into.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call and wraps the decoded body together with the HTTP details.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter (asynchronously)
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getGrSumFieldForPayoutsAsync(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Validation throws here, synchronously, so the callback sees only outcomes of a request
        // that was actually queued.
        Call call = getGrSumFieldForPayoutsValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Hands the Call and callback to the client. The outcome is delivered through the
        // callback, not through this method's return value.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returned so the caller can cancel or check the queued request.
        return call;
    }
    /**
     * Builds the POST Call for /transactions/aggregate/group/sum/refundsandreversals/{field}.
     * Apart from that path it matches the other two global grouped builders, including the
     * unchecked field.toString().
     */
    public Call getGrSumFieldForRefsAndRevsCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // Same RequestConfig body as the transaction and payout variants, and it is not modified
        // here, so one filter object can be posted to all three.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/aggregate/group/sum/refundsandreversals/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()));

        // Stays empty when all three optional arguments are null.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Receives Accept and Content-Type; no other header is set in this method.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Only a non-null groupBy adds a pair; an empty string is not null and so is still sent.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // calendarInterval is converted to text by parameterToPair, not here.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // order becomes the last query pair when present.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // May be null, in which case the Accept header is skipped.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Put unconditionally, unlike Accept.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Single auth scheme shared with every endpoint in this class.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call without running it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, then requestConfig, and throws an ApiException naming
     * getGrSumFieldForRefsAndRevs for the first null one. The optional arguments are not
     * inspected.
     */
    private Call getGrSumFieldForRefsAndRevsValidateBeforeCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getGrSumFieldForRefsAndRevs(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // A null filter stops the request here instead of producing a body-less POST.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getGrSumFieldForRefsAndRevs(Async)");
        }
        

        // Both required arguments are non-null from here on, which the builder relies on for
        // field.toString().
        return getGrSumFieldForRefsAndRevsCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getGrSumFieldForRefsAndRevs(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // ApiException from validation, sending or decoding passes straight through.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getGrSumFieldForRefsAndRevsWithHttpInfo(field, requestConfig, groupBy, calendarInterval, order);
        // Drops the status and headers, keeping just the grouped refund and reversal sums.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getGrSumFieldForRefsAndRevsWithHttpInfo(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Null callback, because this path blocks and reports failures by throwing.
        Call call = getGrSumFieldForRefsAndRevsValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, null);
        // The result type the JSON response is decoded into.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call synchronously and returns the decoded body with its HTTP details.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter (asynchronously)
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getGrSumFieldForRefsAndRevsAsync(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Validation errors are thrown from here, before queuing, and are never sent to the
        // callback.
        Call call = getGrSumFieldForRefsAndRevsValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Queues the Call; the callback receives the decoded AggregateGroupedSumResult or the
        // failure.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // The returned Call can be used to cancel the queued request.
        return call;
    }
    /**
     * Builds the POST Call for
     * /transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/sum/{field}. The
     * parameters come as merchantIdAlpha then partnerIdAlpha, the reverse of their order in the
     * path. With partnerIdAlpha P1, merchantIdAlpha M1 and field amount, the template becomes
     * /transactions/P1/M1/aggregate/group/sum/amount, provided escapeString leaves those values as
     * they are. Swapping the two arguments silently swaps the path segments. None of the three
     * path values is null-checked here.
     */
    public Call getMrchtGrSumFieldForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The filter body is independent of the path scope, so the same RequestConfig can be
        // posted for any partner and merchant.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/sum/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "merchant_id_alpha" + "\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{" + "partner_id_alpha" + "\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        // Query pairs hold only the optional grouping arguments; the partner and merchant ids go
        // into the path, never into the query.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Passed empty; this endpoint has no collection-format parameters.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Only the content-negotiation headers are added here.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Left out when null, never sent as an empty value.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Handed to parameterToPair as the model object, which produces its query text.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // Appended last among the query pairs.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        // JSON is the only acceptable response type.
        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves the Accept header out.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored even if the selection is null, unlike Accept.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Same auth scheme as the non-admin endpoints; this code sends nothing else to mark the
        // request as an admin call.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the built Call; execute or executeAsync in the calling methods sends it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, merchantIdAlpha, partnerIdAlpha and requestConfig in that order and throws an
     * ApiException naming the first null one, so with both ids null the message names
     * merchantIdAlpha. Nothing is built until all four pass, and empty strings are not rejected.
     */
    private Call getMrchtGrSumFieldForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            // Checked first, so a call with every argument null reports field.
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtGrSumFieldForAdmin(Async)");
        }
        

        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            // Checked before partnerIdAlpha, even though the path places the partner first.
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtGrSumFieldForAdmin(Async)");
        }
        

        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            // Required because the builder calls partnerIdAlpha.toString() and would otherwise
            // throw a NullPointerException.
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtGrSumFieldForAdmin(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The filter body is required on the admin path as well.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtGrSumFieldForAdmin(Async)");
        }
        

        // All three path values and the body are non-null from here on.
        return getMrchtGrSumFieldForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getMrchtGrSumFieldForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Returns only the decoded grouped sums for the given partner and merchant.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getMrchtGrSumFieldForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order);
        // The status and headers are dropped along with the ApiResponse.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getMrchtGrSumFieldForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Blocking path, hence the null callback; validation errors throw from here.
        Call call = getMrchtGrSumFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, null);
        // Decoding target for the grouped JSON response.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs synchronously and returns the body plus its HTTP details.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter. For Admin (asynchronously)
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtGrSumFieldForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // A null in any of the four required arguments throws here, on the caller's thread, before
        // queuing.
        Call call = getMrchtGrSumFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        // Same decoding type as the blocking form.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Queues the request; results and failures reach the callback only.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returned so the caller can cancel or inspect the request.
        return call;
    }
    /**
     * Like getMrchtGrSumFieldForAdminCall, but with payouts before the field, giving
     * /transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/sum/payouts/{field}.
     * The three replaceAll steps fill field, then merchant, then partner. As before,
     * merchantIdAlpha comes before partnerIdAlpha in the signature but after it in the path, and
     * no path value is null-checked.
     */
    public Call getMrchtGrSumFieldForPayoutsForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The body is the caller's RequestConfig, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/sum/payouts/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "merchant_id_alpha" + "\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{" + "partner_id_alpha" + "\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        // Holds only the groupBy, calendarInterval and order pairs, each added only when non-null.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Gets Accept, when one is selected, and Content-Type.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // A null groupBy adds no pair rather than an empty one.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Converted by parameterToPair when present.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // Added last when present.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection means no Accept header.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Put into the map without a null check.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same single scheme as all the endpoints here.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Builds, but does not send, the payout request.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * The same four checks in the same order as the transaction admin variant, with messages
     * naming getMrchtGrSumFieldForPayoutsForAdmin.
     */
    private Call getMrchtGrSumFieldForPayoutsForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtGrSumFieldForPayoutsForAdmin(Async)");
        }
        

        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            // Reported before partnerIdAlpha when both are null.
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtGrSumFieldForPayoutsForAdmin(Async)");
        }
        

        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            // Needed because the builder calls partnerIdAlpha.toString().
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtGrSumFieldForPayoutsForAdmin(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // Without a filter the request is never built at all.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtGrSumFieldForPayoutsForAdmin(Async)");
        }
        

        // Reached only with all required arguments set.
        return getMrchtGrSumFieldForPayoutsForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getMrchtGrSumFieldForPayoutsForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Keeps just the decoded grouped payout sums.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getMrchtGrSumFieldForPayoutsForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getMrchtGrSumFieldForPayoutsForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Null callback for the synchronous path.
        Call call = getMrchtGrSumFieldForPayoutsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, null);
        // The target type for decoding.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call and returns the wrapped result.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter. For Admin (asynchronously)
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtGrSumFieldForPayoutsForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Validation failures throw here and never go through the callback.
        Call call = getMrchtGrSumFieldForPayoutsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Queues the request; the outcome arrives through the callback.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Lets the caller cancel the queued request.
        return call;
    }
    /**
     * Admin, grouped, refunds and reversals:
     * /transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/sum/refundsandreversals/{field}.
     * Otherwise identical to the other two admin grouped builders, including the
     * merchant-before-partner argument order and the absence of null checks.
     */
    public Call getMrchtGrSumFieldForRefsAndRevsForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The filter object becomes the body as is.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/sum/refundsandreversals/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "merchant_id_alpha" + "\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{" + "partner_id_alpha" + "\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        // Empty unless an optional argument is non-null.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Only Accept and Content-Type go here.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Omitted when null, so the parameter is absent rather than empty.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Omitted when null; otherwise converted by parameterToPair.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // The last pair when present.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // May be null, which leaves Accept unset.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Always stored, even when null.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared auth scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the unsent Call.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Rejects the first null among field, merchantIdAlpha, partnerIdAlpha and requestConfig, in
     * that order, with an ApiException naming getMrchtGrSumFieldForRefsAndRevsForAdmin.
     */
    private Call getMrchtGrSumFieldForRefsAndRevsForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtGrSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            // The merchant id is checked ahead of the partner id.
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtGrSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            // The builder calls toString on this value, so it must not be null.
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtGrSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtGrSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // All four required values are non-null here.
        return getMrchtGrSumFieldForRefsAndRevsForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getMrchtGrSumFieldForRefsAndRevsForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Returns only the grouped refund and reversal sums.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getMrchtGrSumFieldForRefsAndRevsForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getMrchtGrSumFieldForRefsAndRevsForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Blocking path, so the callback is null.
        Call call = getMrchtGrSumFieldForRefsAndRevsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, null);
        // The decoding target.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call and wraps the response.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter. For Admin (asynchronously)
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtGrSumFieldForRefsAndRevsForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Throws on missing arguments before queuing.
        Call call = getMrchtGrSumFieldForRefsAndRevsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Queues the Call; the callback carries the result.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // The handle for cancelling the queued request.
        return call;
    }
    /**
     * Builds the ungrouped admin sum: a POST to
     * /transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/sum/{field} with no query
     * arguments at all. Its callers decode the reply as AggregateSumResult instead of the grouped
     * type. As in the grouped admin builders, the signature takes merchantIdAlpha before
     * partnerIdAlpha while the path puts the partner first, and no path value is null-checked
     * here.
     */
    public Call getMrchtSumFieldForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The filter body is the only request input besides the path values.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/sum/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "merchant_id_alpha" + "\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{" + "partner_id_alpha" + "\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        // Always empty, because this endpoint takes no query arguments.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Also always empty.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Receives only the JSON Accept and Content-Type entries.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The cookie and form maps are never filled for these JSON-body requests.
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves Accept out.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored unconditionally.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same auth scheme as every other endpoint.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call without sending it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Four checks in the order field, merchantIdAlpha, partnerIdAlpha, requestConfig. The first
     * null throws an ApiException naming getMrchtSumFieldForAdmin, before anything is built.
     */
    private Call getMrchtSumFieldForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtSumFieldForAdmin(Async)");
        }
        

        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            // Checked ahead of partnerIdAlpha, so it is reported first when both are missing.
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtSumFieldForAdmin(Async)");
        }
        

        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            // Guards the partnerIdAlpha.toString() call in the builder.
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtSumFieldForAdmin(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required; a null filter is never sent.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtSumFieldForAdmin(Async)");
        }
        

        // From here on all required values are non-null.
        return getMrchtSumFieldForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getMrchtSumFieldForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        // Returns only the decoded single sum.
        ApiResponse<AggregateSumResult> localVarResp = getMrchtSumFieldForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig);
        // The status and headers are discarded.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getMrchtSumFieldForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        // The null callback marks the blocking path.
        Call call = getMrchtSumFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, null);
        // AggregateSumResult, not the grouped type, is the decoding target here.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs synchronously and wraps the decoded sum.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body. For Admin (asynchronously)
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtSumFieldForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Missing arguments throw here, on the caller's thread.
        Call call = getMrchtSumFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Queues the Call; the callback receives the AggregateSumResult or the failure.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returned so the caller can cancel.
        return call;
    }
    /**
     * Ungrouped admin payout sum at
     * /transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/sum/payouts/{field}. It takes
     * no query arguments, uses the same merchant-then-partner parameter order, and has no null
     * checks of its own.
     */
    public Call getMrchtSumFieldForPayoutsForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The body is the RequestConfig as given.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/sum/payouts/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "merchant_id_alpha" + "\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{" + "partner_id_alpha" + "\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        // Never filled, since no query parameters exist here.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Gets Accept, when selectable, and Content-Type.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves Accept out.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored even if null.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the built payout Call unsent.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Rejects a null field, merchantIdAlpha, partnerIdAlpha or requestConfig, checked in that
     * order, with an ApiException naming getMrchtSumFieldForPayoutsForAdmin.
     */
    private Call getMrchtSumFieldForPayoutsForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtSumFieldForPayoutsForAdmin(Async)");
        }
        

        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            // Reported before a missing partner id.
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtSumFieldForPayoutsForAdmin(Async)");
        }
        

        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            // Protects the builder's partnerIdAlpha.toString() call.
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtSumFieldForPayoutsForAdmin(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The filter is mandatory.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtSumFieldForPayoutsForAdmin(Async)");
        }
        

        // All required values are present from here.
        return getMrchtSumFieldForPayoutsForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getMrchtSumFieldForPayoutsForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        // Returns just the decoded payout sum.
        ApiResponse<AggregateSumResult> localVarResp = getMrchtSumFieldForPayoutsForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getMrchtSumFieldForPayoutsForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        // Blocking path with a null callback.
        Call call = getMrchtSumFieldForPayoutsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, null);
        // Decodes into the single-sum type.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call and wraps the response.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body. For Admin (asynchronously)
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtSumFieldForPayoutsForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Validation throws before anything is queued.
        Call call = getMrchtSumFieldForPayoutsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // The outcome reaches the callback only.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // A cancellable handle for the caller.
        return call;
    }
    /**
     * Ungrouped admin refund and reversal sum at
     * /transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/sum/refundsandreversals/{field}.
     * Same shape as the other ungrouped admin builders: no query arguments, merchant before
     * partner in the signature, and no null checks.
     */
    public Call getMrchtSumFieldForRefsAndRevsForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The RequestConfig is the body, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/sum/refundsandreversals/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "merchant_id_alpha" + "\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{" + "partner_id_alpha" + "\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        // Empty for this endpoint.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Only Accept and Content-Type.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null result omits Accept.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Put without a null check.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared auth scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call; the calling methods run it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, merchantIdAlpha, partnerIdAlpha, then requestConfig, and throws an
     * ApiException naming getMrchtSumFieldForRefsAndRevsForAdmin for the first null one.
     */
    private Call getMrchtSumFieldForRefsAndRevsForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            // The merchant id is checked before the partner id.
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            // Guards partnerIdAlpha.toString() in the builder.
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtSumFieldForRefsAndRevsForAdmin(Async)");
        }
        

        // All required values are non-null here.
        return getMrchtSumFieldForRefsAndRevsForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getMrchtSumFieldForRefsAndRevsForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        // Returns only the decoded refund and reversal sum.
        ApiResponse<AggregateSumResult> localVarResp = getMrchtSumFieldForRefsAndRevsForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body. For Admin
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getMrchtSumFieldForRefsAndRevsForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        // Null callback, blocking path.
        Call call = getMrchtSumFieldForRefsAndRevsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, null);
        // The single-sum decoding type.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call synchronously.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body. For Admin (asynchronously)
     * 
     * @param field   (required)
     * @param merchantIdAlpha Merchant ID alpha (required)
     * @param partnerIdAlpha Partner ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtSumFieldForRefsAndRevsForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Throws before queuing when an argument is missing.
        Call call = getMrchtSumFieldForRefsAndRevsForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // The callback receives the sum or the failure.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // The handle for cancelling.
        return call;
    }
    /**
     * Builds the grouped sum for one id at /transactions/{id_alpha}/aggregate/group/sum/{field},
     * where a single idAlpha fills the path. With idAlpha A1 and field amount it becomes
     * /transactions/A1/aggregate/group/sum/amount, provided escapeString leaves both unchanged.
     * field is replaced first, then id_alpha. groupBy, calendarInterval and order are optional
     * query pairs, and nothing is null-checked here.
     */
    public Call getPrtnOrMrchtGrSumFieldCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The filter is the body, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/group/sum/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "id_alpha" + "\\}", localVarApiClient.escapeString(idAlpha.toString()));

        // Filled only by the non-null optional arguments.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Omitted when null, so no empty groupBy is sent.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Converted by parameterToPair when present.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // The last pair when present.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection means no Accept header.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored without a null check.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same auth scheme as the admin and global endpoints.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the unsent Call.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, idAlpha and requestConfig in that order and throws an ApiException naming
     * getPrtnOrMrchtGrSumField for the first null one. The three query arguments are not checked.
     */
    private Call getPrtnOrMrchtGrSumFieldValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtGrSumField(Async)");
        }
        

        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            // Without this check, the builder's idAlpha.toString() would throw a
            // NullPointerException.
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtGrSumField(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtGrSumField(Async)");
        }
        

        // The required values are non-null from here.
        return getPrtnOrMrchtGrSumFieldCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getPrtnOrMrchtGrSumField(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // ApiException from any stage passes through.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getPrtnOrMrchtGrSumFieldWithHttpInfo(field, idAlpha, requestConfig, groupBy, calendarInterval, order);
        // Keeps only the grouped sums.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getPrtnOrMrchtGrSumFieldWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Null callback for the blocking path.
        Call call = getPrtnOrMrchtGrSumFieldValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, null);
        // The grouped decoding target.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call synchronously.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body, grouped by the groupBy parameter (asynchronously)
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtGrSumFieldAsync(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Missing arguments throw here, not in the callback.
        Call call = getPrtnOrMrchtGrSumFieldValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Queues the Call; the outcome arrives via the callback.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returned for cancellation.
        return call;
    }
    /**
     * Grouped payout sum for one id at
     * /transactions/{id_alpha}/aggregate/group/sum/payouts/{field}. Identical to
     * getPrtnOrMrchtGrSumFieldCall apart from the payouts segment.
     */
    public Call getPrtnOrMrchtGrSumFieldForPayoutsCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The body is the RequestConfig as passed.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/group/sum/payouts/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "id_alpha" + "\\}", localVarApiClient.escapeString(idAlpha.toString()));

        // Empty unless an optional argument is set.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // A null groupBy adds no pair.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Added only when non-null.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // Added last when non-null.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection omits Accept.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored even when null.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared auth scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Builds the Call without sending it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * field, idAlpha and requestConfig must be non-null, checked in that order; otherwise an
     * ApiException naming getPrtnOrMrchtGrSumFieldForPayouts is thrown.
     */
    private Call getPrtnOrMrchtGrSumFieldForPayoutsValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtGrSumFieldForPayouts(Async)");
        }
        

        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            // Guards idAlpha.toString() in the builder.
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtGrSumFieldForPayouts(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtGrSumFieldForPayouts(Async)");
        }
        

        // All required values are present.
        return getPrtnOrMrchtGrSumFieldForPayoutsCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getPrtnOrMrchtGrSumFieldForPayouts(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Returns only the grouped payout sums.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getPrtnOrMrchtGrSumFieldForPayoutsWithHttpInfo(field, idAlpha, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getPrtnOrMrchtGrSumFieldForPayoutsWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Blocking path, null callback.
        Call call = getPrtnOrMrchtGrSumFieldForPayoutsValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, null);
        // The decoding target type.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call and wraps the response.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body, grouped by the groupBy parameter (asynchronously)
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtGrSumFieldForPayoutsAsync(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Validation throws before queuing.
        Call call = getPrtnOrMrchtGrSumFieldForPayoutsValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // The callback gets the result or the failure.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // A cancellable handle.
        return call;
    }
    /**
     * Grouped refund and reversal sum for one id at
     * /transactions/{id_alpha}/aggregate/group/sum/refundsandreversals/{field}. Otherwise the same
     * as the other two id-scoped grouped builders, with no null checks.
     */
    public Call getPrtnOrMrchtGrSumFieldForRefsAndRevsCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        // The filter body, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/group/sum/refundsandreversals/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "id_alpha" + "\\}", localVarApiClient.escapeString(idAlpha.toString()));

        // Empty unless optional arguments are set.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Omitted when null rather than sent empty.
        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        // Omitted when null; otherwise parameterToPair supplies its text.
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        // Omitted when null; otherwise the last pair.
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves Accept unset.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Always stored.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the unsent Call.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Rejects the first null among field, idAlpha and requestConfig with an ApiException naming
     * getPrtnOrMrchtGrSumFieldForRefsAndRevs.
     */
    private Call getPrtnOrMrchtGrSumFieldForRefsAndRevsValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtGrSumFieldForRefsAndRevs(Async)");
        }
        

        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            // Guards idAlpha.toString() in the builder.
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtGrSumFieldForRefsAndRevs(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The filter is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtGrSumFieldForRefsAndRevs(Async)");
        }
        

        // The required values are non-null here.
        return getPrtnOrMrchtGrSumFieldForRefsAndRevsCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return AggregateGroupedSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedSumResult getPrtnOrMrchtGrSumFieldForRefsAndRevs(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Returns only the grouped sums.
        ApiResponse<AggregateGroupedSumResult> localVarResp = getPrtnOrMrchtGrSumFieldForRefsAndRevsWithHttpInfo(field, idAlpha, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @return ApiResponse&lt;AggregateGroupedSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedSumResult> getPrtnOrMrchtGrSumFieldForRefsAndRevsWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        // Null callback, synchronous path.
        Call call = getPrtnOrMrchtGrSumFieldForRefsAndRevsValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, null);
        // The grouped decoding target.
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // Runs the Call synchronously.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body, grouped by the groupBy parameter (asynchronously)
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param groupBy Grouping to apply (optional)
     * @param calendarInterval calendarInterval (optional)
     * @param order Sort order of the groups (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtGrSumFieldForRefsAndRevsAsync(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedSumResult> _callback) throws ApiException {

        // Throws early on missing arguments.
        Call call = getPrtnOrMrchtGrSumFieldForRefsAndRevsValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedSumResult>(){}.getType();
        // The result arrives through the callback.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // The cancellation handle.
        return call;
    }
    /**
     * Ungrouped sum for one id at /transactions/{id_alpha}/aggregate/sum/{field}. Unlike the
     * grouped variant it takes no query arguments, and its callers decode the reply as
     * AggregateSumResult. field is replaced before id_alpha, and neither is null-checked here.
     */
    public Call getPrtnOrMrchtSumFieldCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The body is the RequestConfig, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/sum/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "id_alpha" + "\\}", localVarApiClient.escapeString(idAlpha.toString()));

        // Always empty for this endpoint.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // JSON Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection omits Accept.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored without a check.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call unsent.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, idAlpha and requestConfig in order, throwing an ApiException naming
     * getPrtnOrMrchtSumField for the first null one.
     */
    private Call getPrtnOrMrchtSumFieldValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtSumField(Async)");
        }
        

        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            // Protects idAlpha.toString() in the builder.
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtSumField(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The filter is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtSumField(Async)");
        }
        

        // The required values are present.
        return getPrtnOrMrchtSumFieldCall(field, idAlpha, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getPrtnOrMrchtSumField(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        // Errors arrive as ApiException from the WithHttpInfo method.
        ApiResponse<AggregateSumResult> localVarResp = getPrtnOrMrchtSumFieldWithHttpInfo(field, idAlpha, requestConfig);
        // Keeps just the single sum.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getPrtnOrMrchtSumFieldWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        // Blocking path with a null callback.
        Call call = getPrtnOrMrchtSumFieldValidateBeforeCall(field, idAlpha, requestConfig, null);
        // The single-sum decoding type, not the grouped one.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call synchronously.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body (asynchronously)
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtSumFieldAsync(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Missing arguments throw here.
        Call call = getPrtnOrMrchtSumFieldValidateBeforeCall(field, idAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // The callback gets the sum or the failure.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // A cancellable handle.
        return call;
    }
    /**
     * Ungrouped payout sum for one id at /transactions/{id_alpha}/aggregate/sum/payouts/{field},
     * with no query arguments and no null checks of its own.
     */
    public Call getPrtnOrMrchtSumFieldForPayoutsCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The body, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/sum/payouts/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "id_alpha" + "\\}", localVarApiClient.escapeString(idAlpha.toString()));

        // Always empty.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection omits Accept.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored unconditionally.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Built, not sent.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * The first null among field, idAlpha and requestConfig throws an ApiException naming
     * getPrtnOrMrchtSumFieldForPayouts.
     */
    private Call getPrtnOrMrchtSumFieldForPayoutsValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtSumFieldForPayouts(Async)");
        }
        

        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            // Guards the builder's idAlpha.toString().
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtSumFieldForPayouts(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtSumFieldForPayouts(Async)");
        }
        

        // The required values are present.
        return getPrtnOrMrchtSumFieldForPayoutsCall(field, idAlpha, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getPrtnOrMrchtSumFieldForPayouts(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        // Returns only the payout sum.
        ApiResponse<AggregateSumResult> localVarResp = getPrtnOrMrchtSumFieldForPayoutsWithHttpInfo(field, idAlpha, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getPrtnOrMrchtSumFieldForPayoutsWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        // Blocking path, null callback.
        Call call = getPrtnOrMrchtSumFieldForPayoutsValidateBeforeCall(field, idAlpha, requestConfig, null);
        // The single-sum type.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call and wraps the response.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body (asynchronously)
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtSumFieldForPayoutsAsync(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Throws before queuing.
        Call call = getPrtnOrMrchtSumFieldForPayoutsValidateBeforeCall(field, idAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // The outcome arrives via the callback.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // For cancellation.
        return call;
    }
    /**
     * Ungrouped refund and reversal sum for one id at
     * /transactions/{id_alpha}/aggregate/sum/refundsandreversals/{field}. Same shape as the other
     * ungrouped id-scoped builders: no query arguments and no null checks.
     */
    public Call getPrtnOrMrchtSumFieldForRefsAndRevsCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The filter body, passed through.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/sum/refundsandreversals/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{" + "id_alpha" + "\\}", localVarApiClient.escapeString(idAlpha.toString()));

        // Always empty here.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Also empty; no collection-format parameters.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Only the two JSON negotiation headers.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves Accept out.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Put without a null check.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same single auth scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call; the callers run it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, idAlpha and requestConfig in that order, throwing an ApiException naming
     * getPrtnOrMrchtSumFieldForRefsAndRevs for the first null one.
     */
    private Call getPrtnOrMrchtSumFieldForRefsAndRevsValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtSumFieldForRefsAndRevs(Async)");
        }
        

        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            // Guards the builder's idAlpha.toString() call.
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtSumFieldForRefsAndRevs(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // A null filter is never sent.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtSumFieldForRefsAndRevs(Async)");
        }
        

        // Every required value is non-null here.
        return getPrtnOrMrchtSumFieldForRefsAndRevsCall(field, idAlpha, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getPrtnOrMrchtSumFieldForRefsAndRevs(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        // ApiException from any stage passes straight through.
        ApiResponse<AggregateSumResult> localVarResp = getPrtnOrMrchtSumFieldForRefsAndRevsWithHttpInfo(field, idAlpha, requestConfig);
        // Keeps just the decoded single sum.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getPrtnOrMrchtSumFieldForRefsAndRevsWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        // The null callback marks the blocking path.
        Call call = getPrtnOrMrchtSumFieldForRefsAndRevsValidateBeforeCall(field, idAlpha, requestConfig, null);
        // Decodes into AggregateSumResult.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call synchronously.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body (asynchronously)
     * 
     * @param field   (required)
     * @param idAlpha Partner/Merchant ID alpha (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtSumFieldForRefsAndRevsAsync(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Throws here, before queuing, on a missing argument.
        Call call = getPrtnOrMrchtSumFieldForRefsAndRevsValidateBeforeCall(field, idAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // The result or failure goes to the callback only.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Lets the caller cancel.
        return call;
    }
    /**
     * The simplest builder: a POST to /transactions/aggregate/sum/{field} with the filter body, a
     * single path value and no query arguments. Field amount gives /transactions/aggregate/sum/
     * followed by escapeString of amount. field is not null-checked here, so a null fails at
     * field.toString().
     */
    public Call getSumFieldCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The RequestConfig is the body as given.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/aggregate/sum/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()));

        // Always empty for this endpoint.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Also empty.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Receives only Accept and Content-Type.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The cookie and form maps stay empty.
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves Accept out.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored even if null.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared auth scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the built Call unsent.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, then requestConfig, and throws an ApiException naming getSumField for the
     * first null one before anything is built.
     */
    private Call getSumFieldValidateBeforeCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getSumField(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The filter is required; a null is refused rather than posted without a body.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getSumField(Async)");
        }
        

        // Both required values are non-null from here.
        return getSumFieldCall(field, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getSumField(String field, RequestConfig requestConfig) throws ApiException {
        // Failures from any stage arrive as ApiException.
        ApiResponse<AggregateSumResult> localVarResp = getSumFieldWithHttpInfo(field, requestConfig);
        // Returns only the decoded sum, dropping the status and headers.
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getSumFieldWithHttpInfo(String field, RequestConfig requestConfig) throws ApiException {
        // The null callback selects the blocking path.
        Call call = getSumFieldValidateBeforeCall(field, requestConfig, null);
        // AggregateSumResult is the decoding target.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call synchronously and wraps the decoded sum.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the transactions that are filtered through the request body (asynchronously)
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getSumFieldAsync(String field, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Validation errors throw on the caller's thread, before queuing.
        Call call = getSumFieldValidateBeforeCall(field, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Queues the Call; the callback receives the sum or the failure.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returned so the caller can cancel the request.
        return call;
    }
    /**
     * Global ungrouped payout sum at /transactions/aggregate/sum/payouts/{field}; identical to
     * getSumFieldCall apart from the payouts segment.
     */
    public Call getSumFieldForPayoutsCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The body, unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/aggregate/sum/payouts/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()));

        // Always empty.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection omits Accept.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Stored without a null check.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The shared scheme.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Builds the Call without sending it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Rejects a null field or requestConfig, in that order, with an ApiException naming
     * getSumFieldForPayouts.
     */
    private Call getSumFieldForPayoutsValidateBeforeCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getSumFieldForPayouts(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // The body is required.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getSumFieldForPayouts(Async)");
        }
        

        // Both required values are present.
        return getSumFieldForPayoutsCall(field, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getSumFieldForPayouts(String field, RequestConfig requestConfig) throws ApiException {
        // Returns only the decoded payout sum.
        ApiResponse<AggregateSumResult> localVarResp = getSumFieldForPayoutsWithHttpInfo(field, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getSumFieldForPayoutsWithHttpInfo(String field, RequestConfig requestConfig) throws ApiException {
        // Blocking path, null callback.
        Call call = getSumFieldForPayoutsValidateBeforeCall(field, requestConfig, null);
        // The single-sum decoding type.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call synchronously.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the payouts that are filtered through the request body (asynchronously)
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getSumFieldForPayoutsAsync(String field, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Throws before queuing on missing arguments.
        Call call = getSumFieldForPayoutsValidateBeforeCall(field, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // The outcome goes to the callback.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // A cancellable handle.
        return call;
    }
    /**
     * Global ungrouped refund and reversal sum at
     * /transactions/aggregate/sum/refundsandreversals/{field}; otherwise the same as
     * getSumFieldCall, with no query arguments and no null checks.
     */
    public Call getSumFieldForRefsAndRevsCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        // The filter body, passed through unchanged.
        Object localVarPostBody = requestConfig;

        // create path and map variables
        String localVarPath = "/transactions/aggregate/sum/refundsandreversals/{field}"
            .replaceAll("\\{" + "field" + "\\}", localVarApiClient.escapeString(field.toString()));

        // Always empty for this endpoint.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();


        // Only Accept and Content-Type are added.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        // A null selection leaves Accept out.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Put into the map unconditionally.
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same auth scheme as every endpoint here.
        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        // Returns the Call; the WithHttpInfo or Async method sends it.
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }
    
    /**
     * Checks field, then requestConfig, throwing an ApiException naming getSumFieldForRefsAndRevs
     * for the first null one.
     */
    private Call getSumFieldForRefsAndRevsValidateBeforeCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        

        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getSumFieldForRefsAndRevs(Async)");
        }
        

        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            // A null filter is refused here.
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getSumFieldForRefsAndRevs(Async)");
        }
        

        // Both required values are non-null from here on.
        return getSumFieldForRefsAndRevsCall(field, requestConfig, _callback);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @return AggregateSumResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateSumResult getSumFieldForRefsAndRevs(String field, RequestConfig requestConfig) throws ApiException {
        // Returns only the decoded refund and reversal sum.
        ApiResponse<AggregateSumResult> localVarResp = getSumFieldForRefsAndRevsWithHttpInfo(field, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @return ApiResponse&lt;AggregateSumResult&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateSumResult> getSumFieldForRefsAndRevsWithHttpInfo(String field, RequestConfig requestConfig) throws ApiException {
        // The null callback marks the synchronous path.
        Call call = getSumFieldForRefsAndRevsValidateBeforeCall(field, requestConfig, null);
        // Decodes into AggregateSumResult.
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Runs the Call and wraps the decoded body with its HTTP details.
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get the sum of all of the refunds and reversals that are filtered through the request body (asynchronously)
     * 
     * @param field   (required)
     * @param requestConfig Filter object (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getSumFieldForRefsAndRevsAsync(String field, RequestConfig requestConfig, final ApiCallback<AggregateSumResult> _callback) throws ApiException {

        // Validation failures throw here and never reach the callback.
        Call call = getSumFieldForRefsAndRevsValidateBeforeCall(field, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateSumResult>(){}.getType();
        // Queues the Call; success or failure is reported through the callback.
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        // Returned so the caller can cancel the queued request.
        return call;
    }
}
