package com.braberix.api.txnfeed.api;

import com.google.gson.reflect.TypeToken;
import com.braberix.api.cloud.operations.client.ApiCallback;
import com.braberix.api.cloud.operations.client.ApiClient;
import com.braberix.api.cloud.operations.client.ApiException;
import com.braberix.api.cloud.operations.client.ApiResponse;
import com.braberix.api.cloud.operations.client.Configuration;
import com.braberix.api.cloud.operations.client.Pair;
import com.braberix.api.txnfeed.model.AggregateGroupedNetResult;
import com.braberix.api.txnfeed.model.AggregateNetResult;
import com.braberix.api.txnfeed.model.CalendarInterval;
import com.braberix.api.txnfeed.model.Order;
import com.braberix.api.txnfeed.model.RequestConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NetApi {
    private ApiClient localVarApiClient;

    public NetApi() {
        this(Configuration.getDefaultApiClient());
    }

    public NetApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    
    
    public Call getGrNetFieldCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        Object localVarPostBody = requestConfig;
        
        // create path and map variables
        String localVarPath = "/transactions/aggregate/group/net/{field}"
            .replaceAll("\\{field\\}", localVarApiClient.escapeString(field.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));

        
        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }


    private Call getGrNetFieldValidateBeforeCall(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getGrNetField(Async)");
        }
        
        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getGrNetField(Async)");
        }
        

        return getGrNetFieldCall(field, requestConfig, groupBy, calendarInterval, order, _callback);

        
        
        
        
    }

    /**
     * Get grouped NET for a given field data.
     * 
     * @param field Field by which to aggregate. (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @return AggregateGroupedNetResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedNetResult getGrNetField(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        ApiResponse<AggregateGroupedNetResult> localVarResp = getGrNetFieldWithHttpInfo(field, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get grouped NET for a given field data.
     * 
     * @param field Field by which to aggregate. (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @return ApiResponse<AggregateGroupedNetResult>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedNetResult> getGrNetFieldWithHttpInfo(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        Call call = getGrNetFieldValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, null);
        Type localVarReturnType = new TypeToken<AggregateGroupedNetResult>(){}.getType();
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get grouped NET for a given field data. (asynchronously)
     * 
     * @param field Field by which to aggregate. (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getGrNetFieldAsync(String field, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedNetResult> _callback) throws ApiException {

        Call call = getGrNetFieldValidateBeforeCall(field, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedNetResult>(){}.getType();
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        return call;
    }
    
    
    
    public Call getMrchtGrNetFieldForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        Object localVarPostBody = requestConfig;
        
        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/group/net/{field}"
            .replaceAll("\\{field\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{merchant_id_alpha\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{partner_id_alpha\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));
        
        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }


    private Call getMrchtGrNetFieldForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtGrNetFieldForAdmin(Async)");
        }
        
        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtGrNetFieldForAdmin(Async)");
        }
        
        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtGrNetFieldForAdmin(Async)");
        }
        
        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtGrNetFieldForAdmin(Async)");
        }
        

        return getMrchtGrNetFieldForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);

        
        
        
        
    }

    /**
     * Get grouped NET for a given field data for particular merchant. For admin only.
     * 
     * @param field Field by which to aggregate. (required)
     * @param merchantIdAlpha alpha ID of the required merchant (required)
     * @param partnerIdAlpha alpha ID of the required partner (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @return AggregateGroupedNetResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedNetResult getMrchtGrNetFieldForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        ApiResponse<AggregateGroupedNetResult> localVarResp = getMrchtGrNetFieldForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get grouped NET for a given field data for particular merchant. For admin only.
     * 
     * @param field Field by which to aggregate. (required)
     * @param merchantIdAlpha alpha ID of the required merchant (required)
     * @param partnerIdAlpha alpha ID of the required partner (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @return ApiResponse<AggregateGroupedNetResult>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedNetResult> getMrchtGrNetFieldForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        Call call = getMrchtGrNetFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, null);
        Type localVarReturnType = new TypeToken<AggregateGroupedNetResult>(){}.getType();
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get grouped NET for a given field data for particular merchant. For admin only. (asynchronously)
     * 
     * @param field Field by which to aggregate. (required)
     * @param merchantIdAlpha alpha ID of the required merchant (required)
     * @param partnerIdAlpha alpha ID of the required partner (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtGrNetFieldForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedNetResult> _callback) throws ApiException {

        Call call = getMrchtGrNetFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedNetResult>(){}.getType();
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        return call;
    }
    
    
    
    public Call getMrchtNetFieldForAdminCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        Object localVarPostBody = requestConfig;
        
        // create path and map variables
        String localVarPath = "/transactions/{partner_id_alpha}/{merchant_id_alpha}/aggregate/net/{field}"
            .replaceAll("\\{field\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{merchant_id_alpha\\}", localVarApiClient.escapeString(merchantIdAlpha.toString()))
            .replaceAll("\\{partner_id_alpha\\}", localVarApiClient.escapeString(partnerIdAlpha.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        
        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }


    private Call getMrchtNetFieldForAdminValidateBeforeCall(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getMrchtNetFieldForAdmin(Async)");
        }
        
        // verify the required parameter 'merchantIdAlpha' is set
        if (merchantIdAlpha == null) {
            throw new ApiException("Missing the required parameter 'merchantIdAlpha' when calling getMrchtNetFieldForAdmin(Async)");
        }
        
        // verify the required parameter 'partnerIdAlpha' is set
        if (partnerIdAlpha == null) {
            throw new ApiException("Missing the required parameter 'partnerIdAlpha' when calling getMrchtNetFieldForAdmin(Async)");
        }
        
        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getMrchtNetFieldForAdmin(Async)");
        }
        

        return getMrchtNetFieldForAdminCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);

        
        
        
        
    }

    /**
     * Get NET for a given field data for particular merchant. For admin only.
     * 
     * @param field Field by which to aggregate. (required)
     * @param merchantIdAlpha alpha ID of the required merchant (required)
     * @param partnerIdAlpha alpha ID of the required partner (required)
     * @param requestConfig Request configuration (required)
     * @return AggregateNetResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateNetResult getMrchtNetFieldForAdmin(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        ApiResponse<AggregateNetResult> localVarResp = getMrchtNetFieldForAdminWithHttpInfo(field, merchantIdAlpha, partnerIdAlpha, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get NET for a given field data for particular merchant. For admin only.
     * 
     * @param field Field by which to aggregate. (required)
     * @param merchantIdAlpha alpha ID of the required merchant (required)
     * @param partnerIdAlpha alpha ID of the required partner (required)
     * @param requestConfig Request configuration (required)
     * @return ApiResponse<AggregateNetResult>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateNetResult> getMrchtNetFieldForAdminWithHttpInfo(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig) throws ApiException {
        Call call = getMrchtNetFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, null);
        Type localVarReturnType = new TypeToken<AggregateNetResult>(){}.getType();
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get NET for a given field data for particular merchant. For admin only. (asynchronously)
     * 
     * @param field Field by which to aggregate. (required)
     * @param merchantIdAlpha alpha ID of the required merchant (required)
     * @param partnerIdAlpha alpha ID of the required partner (required)
     * @param requestConfig Request configuration (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getMrchtNetFieldForAdminAsync(String field, String merchantIdAlpha, String partnerIdAlpha, RequestConfig requestConfig, final ApiCallback<AggregateNetResult> _callback) throws ApiException {

        Call call = getMrchtNetFieldForAdminValidateBeforeCall(field, merchantIdAlpha, partnerIdAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateNetResult>(){}.getType();
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        return call;
    }
    
    
    
    public Call getNetFieldCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        Object localVarPostBody = requestConfig;
        
        // create path and map variables
        String localVarPath = "/transactions/aggregate/net/{field}"
            .replaceAll("\\{field\\}", localVarApiClient.escapeString(field.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        
        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }


    private Call getNetFieldValidateBeforeCall(String field, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getNetField(Async)");
        }
        
        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getNetField(Async)");
        }
        

        return getNetFieldCall(field, requestConfig, _callback);

        
        
        
        
    }

    /**
     * Get NET for a given field data.
     * 
     * @param field Field by which to aggregate. (required)
     * @param requestConfig Request configuration (required)
     * @return AggregateNetResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateNetResult getNetField(String field, RequestConfig requestConfig) throws ApiException {
        ApiResponse<AggregateNetResult> localVarResp = getNetFieldWithHttpInfo(field, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get NET for a given field data.
     * 
     * @param field Field by which to aggregate. (required)
     * @param requestConfig Request configuration (required)
     * @return ApiResponse<AggregateNetResult>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateNetResult> getNetFieldWithHttpInfo(String field, RequestConfig requestConfig) throws ApiException {
        Call call = getNetFieldValidateBeforeCall(field, requestConfig, null);
        Type localVarReturnType = new TypeToken<AggregateNetResult>(){}.getType();
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get NET for a given field data. (asynchronously)
     * 
     * @param field Field by which to aggregate. (required)
     * @param requestConfig Request configuration (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getNetFieldAsync(String field, RequestConfig requestConfig, final ApiCallback<AggregateNetResult> _callback) throws ApiException {

        Call call = getNetFieldValidateBeforeCall(field, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateNetResult>(){}.getType();
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        return call;
    }
    
    
    
    public Call getPrtnOrMrchtGrNetFieldCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        Object localVarPostBody = requestConfig;
        
        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/group/net/{field}"
            .replaceAll("\\{field\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{id_alpha\\}", localVarApiClient.escapeString(idAlpha.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        if (groupBy != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("groupBy", groupBy));
        if (calendarInterval != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("calendarInterval", calendarInterval));
        if (order != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("order", order));
        
        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }


    private Call getPrtnOrMrchtGrNetFieldValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtGrNetField(Async)");
        }
        
        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtGrNetField(Async)");
        }
        
        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtGrNetField(Async)");
        }
        

        return getPrtnOrMrchtGrNetFieldCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);

        
        
        
        
    }

    /**
     * Get grouped NET for a given field data for a given merchant or partner.
     * 
     * @param field Field by which to aggregate. (required)
     * @param idAlpha alpha ID of the required partner or merchant (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @return AggregateGroupedNetResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateGroupedNetResult getPrtnOrMrchtGrNetField(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        ApiResponse<AggregateGroupedNetResult> localVarResp = getPrtnOrMrchtGrNetFieldWithHttpInfo(field, idAlpha, requestConfig, groupBy, calendarInterval, order);
        return localVarResp.getData();
    }

    /**
     * Get grouped NET for a given field data for a given merchant or partner.
     * 
     * @param field Field by which to aggregate. (required)
     * @param idAlpha alpha ID of the required partner or merchant (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @return ApiResponse<AggregateGroupedNetResult>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateGroupedNetResult> getPrtnOrMrchtGrNetFieldWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order) throws ApiException {
        Call call = getPrtnOrMrchtGrNetFieldValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, null);
        Type localVarReturnType = new TypeToken<AggregateGroupedNetResult>(){}.getType();
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get grouped NET for a given field data for a given merchant or partner. (asynchronously)
     * 
     * @param field Field by which to aggregate. (required)
     * @param idAlpha alpha ID of the required partner or merchant (required)
     * @param requestConfig Request configuration (required)
     * @param groupBy Field by which to group.
     * @param calendarInterval Calendar interval
     * @param order Order of the results
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtGrNetFieldAsync(String field, String idAlpha, RequestConfig requestConfig, String groupBy, CalendarInterval calendarInterval, Order order, final ApiCallback<AggregateGroupedNetResult> _callback) throws ApiException {

        Call call = getPrtnOrMrchtGrNetFieldValidateBeforeCall(field, idAlpha, requestConfig, groupBy, calendarInterval, order, _callback);
        Type localVarReturnType = new TypeToken<AggregateGroupedNetResult>(){}.getType();
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        return call;
    }
    
    
    
    public Call getPrtnOrMrchtNetFieldCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        Object localVarPostBody = requestConfig;
        
        // create path and map variables
        String localVarPath = "/transactions/{id_alpha}/aggregate/net/{field}"
            .replaceAll("\\{field\\}", localVarApiClient.escapeString(field.toString()))
            .replaceAll("\\{id_alpha\\}", localVarApiClient.escapeString(idAlpha.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        
        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { "ApiKeyAuth" };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAuthNames, _callback);
    }


    private Call getPrtnOrMrchtNetFieldValidateBeforeCall(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'field' is set
        if (field == null) {
            throw new ApiException("Missing the required parameter 'field' when calling getPrtnOrMrchtNetField(Async)");
        }
        
        // verify the required parameter 'idAlpha' is set
        if (idAlpha == null) {
            throw new ApiException("Missing the required parameter 'idAlpha' when calling getPrtnOrMrchtNetField(Async)");
        }
        
        // verify the required parameter 'requestConfig' is set
        if (requestConfig == null) {
            throw new ApiException("Missing the required parameter 'requestConfig' when calling getPrtnOrMrchtNetField(Async)");
        }
        

        return getPrtnOrMrchtNetFieldCall(field, idAlpha, requestConfig, _callback);

        
        
        
        
    }

    /**
     * Get NET for a given field data for a given merchant or partner.
     * 
     * @param field Field by which to aggregate. (required)
     * @param idAlpha alpha ID of the required partner or merchant (required)
     * @param requestConfig Request configuration (required)
     * @return AggregateNetResult
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AggregateNetResult getPrtnOrMrchtNetField(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        ApiResponse<AggregateNetResult> localVarResp = getPrtnOrMrchtNetFieldWithHttpInfo(field, idAlpha, requestConfig);
        return localVarResp.getData();
    }

    /**
     * Get NET for a given field data for a given merchant or partner.
     * 
     * @param field Field by which to aggregate. (required)
     * @param idAlpha alpha ID of the required partner or merchant (required)
     * @param requestConfig Request configuration (required)
     * @return ApiResponse<AggregateNetResult>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AggregateNetResult> getPrtnOrMrchtNetFieldWithHttpInfo(String field, String idAlpha, RequestConfig requestConfig) throws ApiException {
        Call call = getPrtnOrMrchtNetFieldValidateBeforeCall(field, idAlpha, requestConfig, null);
        Type localVarReturnType = new TypeToken<AggregateNetResult>(){}.getType();
        return localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Get NET for a given field data for a given merchant or partner. (asynchronously)
     * 
     * @param field Field by which to aggregate. (required)
     * @param idAlpha alpha ID of the required partner or merchant (required)
     * @param requestConfig Request configuration (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPrtnOrMrchtNetFieldAsync(String field, String idAlpha, RequestConfig requestConfig, final ApiCallback<AggregateNetResult> _callback) throws ApiException {

        Call call = getPrtnOrMrchtNetFieldValidateBeforeCall(field, idAlpha, requestConfig, _callback);
        Type localVarReturnType = new TypeToken<AggregateNetResult>(){}.getType();
        localVarApiClient.executeAsync(call, localVarReturnType, _callback);
        return call;
    }
    
    
    
}
