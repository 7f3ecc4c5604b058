/*
 * Holds one budget record: opening and remaining balances, a FromDate to ToDate range, and created
 * and modified stamps. All fields are strings except the three doubles. The fields are private
 * with capitalised names, and only getters are offered, so the class itself never changes them
 * once filled.
 */
package dedc.app.com.dedc_2.api.response;

public class BudgetResponse {

    private String Id;
    private String UserId;
    /**
     * CurrencyCode is a double, not a string like the id fields.
     */
    private double CurrencyCode;
    private double OpenningBalance;
    private double RemainningBalance;

    private String FromDate;
    private String ToDate;

    private String Created;
    private String Modified;
    private String CreatedBy;
    private String ModifiedBy;

    private String AdditionalInfo;

    public String getId() {
        return Id;
    }

    public String getUserId() {
        return UserId;
    }

    public double getCurrencyCode() {
        return CurrencyCode;
    }

    public double getOpenningBalance() {
        return OpenningBalance;
    }

    public double getRemainningBalance() {
        return RemainningBalance;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getCreated() {
        return Created;
    }

    public String getModified() {
        return Modified;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }
}
