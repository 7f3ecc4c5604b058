/*
 * Budget request whose fields have capitalized names. Gson uses field names as JSON keys when
 * there is no annotation, so it emits CurrencyCode, OpenningBalance, RemainningBalance, FromDate
 * and ToDate as written. buildRequest converts the object into a Gson JsonObject tree.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class BudgetRequest {
    long CurrencyCode;
    long OpenningBalance;
    long RemainningBalance;
    /**
     * The dates are passed through as strings; no format check happens here.
     */
    String FromDate;
    String ToDate;

    public BudgetRequest(long currencyCode, long openningBalance, long remainningBalance, String fromDate, String toDate) {
        CurrencyCode = currencyCode;
        OpenningBalance = openningBalance;
        RemainningBalance = remainningBalance;
        FromDate = fromDate;
        ToDate = toDate;
    }
    /**
     * Leaves the amounts at 0 and the dates null, to be filled in through the setters.
     */
    public BudgetRequest(){}

    public long getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(long currencyCode) {
        CurrencyCode = currencyCode;
    }

    public long getOpenningBalance() {
        return OpenningBalance;
    }

    public void setOpenningBalance(long openningBalance) {
        OpenningBalance = openningBalance;
    }

    public long getRemainningBalance() {
        return RemainningBalance;
    }

    public void setRemainningBalance(long remainningBalance) {
        RemainningBalance = remainningBalance;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    /**
     * Serializes to a string and parses it back. With Gson's default settings, null dates are left
     * out of the result.
     */
    public JsonObject buildRequest(){
        String json = new Gson().toJson(this);
        return new JsonParser().parse(json).getAsJsonObject();

    }
}
