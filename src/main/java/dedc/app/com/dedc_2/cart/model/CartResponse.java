/*
 * Gson model for a whole cart: header fields such as user, branch, total, order type and delivery
 * details, plus the lists of promotions and products it contains. TotalAmount is an int. If the
 * JSON has no CartPromotions or CartProducts key, the matching list stays null.
 */
package dedc.app.com.dedc_2.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {

    @SerializedName("Id")
    public String id;

    @SerializedName("UserId")
    public String userId;

    @SerializedName("BranchId")
    public String branchId;

    @SerializedName("TotalAmount")
    public int totalAmount;

    @SerializedName("OrderType")
    public int orderType;

    @SerializedName("AreaCode")
    public String areaCode;

    @SerializedName("DeliveryAddress")
    public String deliveryAddress;

    @SerializedName("Remarks")
    public String remarks;

    @SerializedName("Created")
    public String created;

    @SerializedName("Modified")
    public String modified;

    @SerializedName("CreatedBy")
    public String createdBy;

    @SerializedName("ModifiedBy")
    public String modifiedBy;

    @SerializedName("CartPromotions")
    public List<CartPromotions> cartPromotions;

    @SerializedName("CartProducts")
    public List<CartProducts> cartProducts;

    @SerializedName("AdditionalInfo")
    public String additionalInfo;

    /**
     * Builds a debug string from every field, and null strings print as null. The two lists print
     * through List.toString, which calls each element's toString; CartProducts and CartPromotions
     * do not override it, so their entries show only as class name and hash.
     */
    @Override
    public String toString() {
        return "CartResponse{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", branchId='" + branchId + '\'' +
                ", totalAmount=" + totalAmount +
                ", orderType=" + orderType +
                ", areaCode='" + areaCode + '\'' +
                ", deliveryAddress='" + deliveryAddress + '\'' +
                ", remarks='" + remarks + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", modifiedBy='" + modifiedBy + '\'' +
                ", cartPromotions=" + cartPromotions +
                ", cartProducts=" + cartProducts +
                ", additionalInfo='" + additionalInfo + '\'' +
                '}';
    }
}
