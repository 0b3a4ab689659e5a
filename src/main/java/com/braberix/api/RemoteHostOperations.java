package com.braberix.api;

import com.braberix.api.shared.FinancialStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.networking.sdkapi.SdkApiClient;
import com.braberix.api.shared.networking.sdkapi.SdkApiInterface;
import com.braberix.api.shared.networking.sdkapi.request.TipAdjustmentRequest;
import com.braberix.api.shared.networking.sdkapi.response.TipAdjustmentResponse;

import java.io.IOException;
import java.math.BigDecimal;

import retrofit2.Response;

/**
 * Operations on earlier transactions that go straight to the gateway's SDK API (see {@link SdkApiClient}), not through
 * the card reader.
 */
final class RemoteHostOperations {
    private RemoteHostOperations() {
    }

    /**
     * Adds a tip to an earlier transaction, waiting for the gateway's answer.
     *
     * @return AUTHORISED or DECLINED as the gateway answers, FAILED if it could not be asked or refused the request
     */
    static FinancialStatus sendTipAdjustmentRequest(BigDecimal amount, String transactionId, String sharedSecret) {
        SdkApiClient.INSTANCE.setSharedSecret(sharedSecret);
        try {
            Response<TipAdjustmentResponse> response = SdkApiClient.INSTANCE.getClient().create(SdkApiInterface.class)
                    .tipAdjustment(new TipAdjustmentRequest(transactionId, amount.toPlainString(), sharedSecret)).execute();
            if (!response.isSuccessful() || response.body() == null) {
                Logger.Log(LogLevel.Info, "Tip adjustment refused by the gateway: " + response.code());
                return FinancialStatus.FAILED;
            }
            // The gateway's own status: a declined request comes back with the HTTP status 200 but 403 in its body
            return "200".equals(response.body().getHttpStatus()) ? FinancialStatus.AUTHORISED : FinancialStatus.DECLINED;
        } catch (IOException | RuntimeException e) {
            Logger.Log(LogLevel.Info, "Unable to send the tip adjustment: " + e.getMessage());
            return FinancialStatus.FAILED;
        }
    }
}
