// Stand-in for the AdGate Media SDK's conversions callback (ad services are not rebuilt here).
package com.adgatemedia.sdk.network;

import com.adgatemedia.sdk.model.Conversion;

import java.util.List;

public interface OnConversionsReceived {
    void onSuccess(List<Conversion> conversionList);

    void onError(String message);
}
