// Stands in for the Calldorado SDK's ad part of a custom report (not in the tree): the columns
// provider..custom_number of custom_tb.
package unnamed;

import java.io.Serializable;

public class CustomReportingAdInfo implements Serializable {
    private final String provider;
    private final String status;
    private final Integer errorCode;
    private final String errorMessage;
    private final String adUnitId;
    private final String adObject;
    private final Integer adId;
    private Integer customNumber;

    public CustomReportingAdInfo(String provider, String status, Integer errorCode, String errorMessage, String adUnitId, String adObject, Integer adId) {
        this.provider = provider;
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.adUnitId = adUnitId;
        this.adObject = adObject;
        this.adId = adId;
    }

    public String getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdObject() {
        return adObject;
    }

    public Integer getAdId() {
        return adId;
    }

    public Integer getCustomNumber() {
        return customNumber;
    }

    public void setCustomNumber(Integer customNumber) {
        this.customNumber = customNumber;
    }
}
