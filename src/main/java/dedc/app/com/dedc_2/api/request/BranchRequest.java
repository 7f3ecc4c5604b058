/*
 * Plain holder of branch lookup fields: all are public strings, with no behaviour.
 */
package dedc.app.com.dedc_2.api.request;

public class BranchRequest {
    public String branchId;
    public String categoryId;
    public String branchName;
    public String areaCode;
    public String outletTypeCode;
    public String overallRating;
}
