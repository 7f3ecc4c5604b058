/*
 * Gson model for one promotion attached to a cart, read from the CartPromotions list of
 * CartResponse. Price, quantity, total, stock flag and available quantity are ints, and
 * AdditionalInfo is an int here although CartProducts and CartResponse hold it as a string.
 */
package dedc.app.com.dedc_2.cart.model;

import com.google.gson.annotations.SerializedName;

public class CartPromotions {

    @SerializedName("OrderId")
    public String orderId;
    @SerializedName("PromotionId")
    public String promotionId;
    @SerializedName("PublishDate")
    public String publishDate;
    @SerializedName("ExpirationDate")
    public String expirationDate;
    @SerializedName("UnitPrice")
    public int unitPrice;
    @SerializedName("Quantity")
    public int quantity;
    @SerializedName("TotalAmount")
    public int totalAmount;
    @SerializedName("IsAvilableInStock")
    public int isAvilableInStock;
    @SerializedName("AdditionalInfo")
    public int additionalInfo;
    @SerializedName("AvailableQuantity")
    public int availableQuantity;
}
