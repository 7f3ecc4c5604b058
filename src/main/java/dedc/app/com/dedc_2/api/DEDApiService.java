/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; Retrofit builds each request from
 * the method's annotations, and Gson parses the reply into the declared model. Every call returns
 * an RxJava 1 Observable that sends its request only when subscribed to, so each new subscription
 * issues a new request. Paths with a leading slash resolve from the host root, while paths without
 * one are appended to the base URL the network service sets up, which is host plus "api/". For
 * example, "lookups/origin" and "/api/lookups/GetAreas" both end up under host/api/.
 */
package dedc.app.com.dedc_2.api;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.api.model.Actions;
import dedc.app.com.dedc_2.api.model.Criteria;
import dedc.app.com.dedc_2.api.model.LoginResponse;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.model.Workflow;
import dedc.app.com.dedc_2.api.request.AddReviewOnStoreRequest;
import dedc.app.com.dedc_2.api.request.AddReviewPhotoRequest;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.request.BrowseStoresRequest;
import dedc.app.com.dedc_2.api.request.CancelOrderRequest;
import dedc.app.com.dedc_2.api.request.ClaimStoreRequest;
import dedc.app.com.dedc_2.api.request.DeleteReviewRequest;
import dedc.app.com.dedc_2.api.request.HelpUsRequest;
import dedc.app.com.dedc_2.api.request.PlaceOrderRequest;
import dedc.app.com.dedc_2.api.request.ProductAvailabilityRequest;
import dedc.app.com.dedc_2.api.request.ProductRequest;
import dedc.app.com.dedc_2.api.request.RescheduleOrderRequest;
import dedc.app.com.dedc_2.api.request.ReviewRequest;
import dedc.app.com.dedc_2.api.request.ReviewerSummeryRequest;
import dedc.app.com.dedc_2.api.request.SaveDefaultCartRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.BrowseReviewResponse;
import dedc.app.com.dedc_2.api.response.BrowseStoresResponse;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityResponse;
import dedc.app.com.dedc_2.api.response.CheckVersionResponse;
import dedc.app.com.dedc_2.api.response.ContactResponse;
import dedc.app.com.dedc_2.api.response.GetCartByIdResponse;
import dedc.app.com.dedc_2.api.response.GetProductsResponse;
import dedc.app.com.dedc_2.api.response.GetStoreTypesResponse;
import dedc.app.com.dedc_2.api.response.LoggedInUserResponse;
import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.api.response.RelatedStoresResponse;
import dedc.app.com.dedc_2.api.response.ReviewerSummery;
import dedc.app.com.dedc_2.api.response.SaveDefaultCartResponse;
import dedc.app.com.dedc_2.api.response.ScanProductResponse;
import dedc.app.com.dedc_2.api.response.StoreAddedResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.api.response.StoreTypesResponse;
import dedc.app.com.dedc_2.api.response.SurveyResponse;
import dedc.app.com.dedc_2.cart.model.CartResponse;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.outlets.api.StoreResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderDetailResponse;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;
import dedc.app.com.dedc_2.storeRating.models.CommentType;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DEDApiService {

    /**
     * Sends the three values form-encoded in the body rather than as JSON; grant_type follows the
     * OAuth 2 token request form, and the caller supplies its value.
     */
    @FormUrlEncoded
    @POST("/token")
    Observable<LoginResponse> login(@Field("username") String name,
                                    @Field("password") String password,
                                    @Field("grant_type") String grantType);

    @POST("/api/cart/")
    Observable<SaveDefaultCartResponse> saveDefaultCart(@Body SaveDefaultCartRequest scr);

    @POST("/api/Product/Search//")
    Observable<GetProductsResponse> getProducts(@Body ProductRequest productRequest);

    @POST("/api/Promotion/Search/")
    Observable<APIResponse<List<PromotionsResponse>>> getPromotions(@Body ProductRequest productRequest);

    /**
     * The query names in the path carry no values and are sent as written; this method adds no
     * parameters of its own.
     */
    @GET("/api/PlaceOrder/GetPromotions/?branchId&categoryId")
    Observable<APIResponse<List<PromotionsResponse>>> getAllPromotions();

    @POST("/api/Order/CheckAvailability/")
    Observable<CheckAvailabilityResponse> getProductAvailability(@Body ProductAvailabilityRequest productAvailabilityRequest);

    @GET("/api/PlaceOrder/GetCarts")
    Observable<APIResponse<List<CartResponse>>> getUserCart();

    /**
     * Overloaded with the next method on the same path: without an id the reply is read as a list
     * of orders, and with the id query it is read as one order's details.
     */
    @GET("/api/Order/")
    Observable<APIResponse<List<Orders>>> getOrders();

    @GET("/api/Order/")
    Observable<APIResponse<OrderDetailResponse>> getOrders(@Query("id") String id);

    /**
     * Declared with the raw APIResponse type, so any generic payload inside it is parsed with no
     * declared type; the same holds for every other method below that returns a raw APIResponse.
     */
    @POST("/api/Order/PlaceOrder")
    Observable<APIResponse> placeOrder(@Body PlaceOrderRequest request);

    @GET("/api/PlaceOrder/ScanProduct")
    Observable<APIResponse<OutletReviewResponse>> setReviewRating(@Query("reviewID") String reviewID, @Query("thumb") boolean thumb);

    /**
     * Each map entry becomes one query parameter, so the caller decides which search filters are
     * sent and under which names.
     */
    @GET("/api/PlaceOrder/SearchBranch")
    Observable<APIResponse<List<Branch>>> getBranches(@QueryMap Map<String, String> searchParams);

    @GET("/api/Budget/")
    Observable<APIResponse<BudgetResponse>> getUserBudget();

    /**
     * The JsonObject is written out as the request body as it stands, so its keys must be the ones
     * the server reads; the other JsonObject bodies below work the same way.
     */
    @POST("/api/Budget/")
    Observable<APIResponse> setUserBudget(@Body JsonObject budgetValue);

    /**
     * Same path as getUserBudget; adding the Id query selects a single budget's details instead of
     * the user's budget.
     */
    @GET("/api/Budget/")
    Observable<APIResponse<BudgetResponse>> getBudgetDetails(@Query("Id") String budgetId);


    /**
     * The path already carries an empty outletId, and orderType and areaCode are appended after
     * it; Retrofit leaves a null argument out of the URL.
     */
    @GET("/api/Outlet/?outletId=")
    Observable<APIResponse<List<Branch>>> getAllBranches(@Query("orderType") String orderType,  @Query("areaCode") String areaCode);

    @GET("/api/Cart")
    Observable<APIResponse<GetCartByIdResponse>> getCartById(@Query("Id") String cartId);


    @GET("/api/lookups/GetCategories")
    Observable<APIResponse<List<Category>>> getCategories();

    /**
     * Calls the same endpoint as getCategories but reads the list into LookUp objects instead of
     * Category.
     */
    @GET("/api/lookups/GetCategories")
    Observable<APIResponse<List<LookUp>>> getMainCategories();

    @GET("/api/lookups/GetAreas")
    Observable<APIResponse<List<LookUp>>> getAreas();

    /**
     * This and getLoggedInUser reach the same user endpoint, apart from the case of the path, and
     * differ only in the model the reply is parsed into.
     */
    @GET("/api/authorization/GetLoggedInUser")
    Observable<APIResponse<ProfileResponse>> getUserProfileDetails();


    @POST("/api/Authorization/AppToken")
    Observable<AppTokenResponse> generateAppToken(@Body AppTokenRequest request);

    @POST("/api/Authorization/RegisterUser")
    Observable<APIResponse> submitRegistrationService(@Body ProfileResponse registrationRequestContainer);

    @GET("/api/Authorization/GetLoggedInUser")
    Observable<LoggedInUserResponse> getLoggedInUser();

    /**
     * The address is URL-encoded into the query string, not sent in a body.
     */
    @GET("/api/Authorization/AddUserAddress")
    Observable<APIResponse> saveAddress(@Query("Address") String address);

    @POST("/api/Order/Cancel")
    Observable<APIResponse> cancelOrder(@Body CancelOrderRequest cancelOrderRequest);

    @POST("/api/Order/RescheduleOrder")
    Observable<APIResponse> rescheduleOrder(@Body RescheduleOrderRequest rescheduleOrderRequest);

    @GET("/api/Survey/CheckOpenSiteSurveyForMenu")
    Observable<APIResponse<SurveyResponse>> getSurvey();

    @GET("/api/Store/GetAllCategories")
    Observable<APIResponse<List<StoreTypesResponse>>> getStoreTypes();

    @GET("")
    Observable<StoreResponse> getStores();

    /**
     * The list of strings is serialized as a JSON array and sent as the whole body.
     */
    @POST("/api/Store/GetCriterias")
    Observable<GetStoreTypesResponse> getStoreCriteria(@Body ArrayList<String> criteria);

    @POST("/api/Store/BrowseAllStores")
    Observable<BrowseStoresResponse> browseAllStores(@Body BrowseStoresRequest request);

    @GET("/api/Store/GetRandomStoreWithReviews")
    Observable<APIResponse<Store>> getRandomReview();

    @POST("/api/Store/whatpeopletalkingabout")
    Observable<RelatedStoresResponse> getRelatedStores(@Body List<String> request);

    @POST("/api/Store/getReviewerAllReviews")
    Observable<APIResponse<ReviewerSummery>> getReviewerSummery(@Body ReviewerSummeryRequest requestContainer);

    @POST("/api/Store/AttachReviewImages")
    Observable<APIResponse> addReviewPhoto(@Body AddReviewPhotoRequest requestContainer);

    @POST("/api/Notification/")
    Observable<ContactResponse> sendEnquiry(@Body JsonObject requestData);

    /**
     * Has no leading slash, so it resolves under the base URL's api/ segment; the platform name
     * goes in the query.
     */
    @GET("shared/Getplatform")
    Observable<APIResponse<CheckVersionResponse>> checkPlatformVersion(@Query("platform") String platform);

    /**
     * The Boolean payload carries the server's answer for the deletion.
     */
    @POST("/api/Store/DeleteReply")
    Observable<APIResponse<Boolean>> deleteReview(@Body DeleteReviewRequest requestContainer);

    @GET("/api/Store/GetStoreDetailsByID")
    Observable<APIResponse<StoreDetailResponse>> getStoreDetails(@Query("storeID") String storeID);

    @POST("/api/Store/GetStoreReviews")
    Observable<BrowseReviewResponse> getStorePageReviews(@Body ProductRequest request);

    @GET("/api/Store/GetStoreDetails")
    Observable<APIResponse<Store>> getStorePageDetails(@Query("placeId") String placeId);

    /**
     * The key is fixed in the path and the reply stays an untyped JsonObject; getWorkflow below
     * takes the key as an argument and parses the reply into Workflow.
     */
    @GET("/api/workflow/?key=STORE_WF")
    Observable<JsonObject> getWorkFlow();

    /**
     * Has no leading slash, so it resolves to host/api/workflow/GetStartupStepAction, the same
     * prefix that the /api/workflow/ paths use.
     */
    @GET("workflow/GetStartupStepAction")
    Observable<APIResponse<Actions>> getAction(@Query("workflowId") String guid);

    @GET("/api/workflow/")
    Observable<APIResponse<Workflow>> getWorkflow(@Query("key") String key);

    /**
     * Retrofit writes the boolean thumb into the query as the text true or false.
     */
    @GET("/api/store/LikeReview")
    Observable<APIResponse<Boolean>> onLikeDislikeStoreReviews(@Query("reviewID") String reviewID, @Query("thumb") boolean thumb);

    /**
     * Four methods share /api/request: PUT is used for adding a review on a store and for claiming
     * a store, and POST for adding a store and for sending a review request; each sends a
     * different body type.
     */
    @PUT("/api/request")
    Observable<APIResponse<String>> addReviewOnStore(@Body AddReviewOnStoreRequest requestContainer);

    @POST("/api/request")
    Observable<StoreAddedResponse> addStore(@Body JsonObject jsonObject);

    @PUT("/api/request")
    Observable<APIResponse<String>> claimStore(@Body ClaimStoreRequest requestContainer);

    @POST("/api/request")
    Observable<APIResponse> sendReviewRequest(@Body ReviewRequest requestContainer);

    @POST("/api/Authorization/ForgetPassword")
    Observable<APIResponse> requestResetToken(@Body JsonObject jsonObject);

    @POST("/api/Authorization/ResetPassword")
    Observable<APIResponse> resetPassword(@Body JsonObject jsonObject);

    /**
     * The scanned code goes in the code query parameter, and the reply is parsed straight into
     * ScanProductResponse without the APIResponse wrapper.
     */
    @GET("/api/Product/")
    Observable<ScanProductResponse> getScanDetails(@Query("code") String code);

    /**
     * The lookup id is fixed in the path's query string, so this method takes no arguments.
     */
    @GET("/api/lookups/Get?id=outlet_type")
    Observable<APIResponse<List<LookUp>>> getOutletTypes();

    /**
     * The request container is serialized by Gson as the JSON body, and the matching areas come
     * back as a typed list.
     */
    @POST("/api/lookups/SearchAreas")
    Observable<APIResponse<List<Areas>>> getShoppingAreas(@Body ShoppingAreasRequestContainer requestContainer);

    @POST("/api/Notification/HelpUs")
    Observable<APIResponse> helpUs(@Body HelpUsRequest requestContainer);

    @GET("/api/Lookups/LK_IMPROVEWEBSITE_ALIASES_Lookup")
    Observable<APIResponse<List<CommentType>>> getCommentTypes();

    /**
     * The outletID value is fixed in the path, so callers cannot ask for criteria of another
     * outlet through this method.
     */
    @GET("/api/Store/GetCriterias?outletID=2")
    Observable<APIResponse<List<Criteria>>> getCriterias();

    /**
     * This and getComplaintTypeBusiness use the same lookup code and differ only in the type
     * value, 1 here and 2 there; the commercial sector pair below is split the same way.
     */
    @GET("lookups?lookupCode=complaint_type&type=1")
    Observable<APIResponse<List<LookUp>>> getComplaintType();

    /**
     * Relative lookup paths like this one resolve to host/api/lookups/..., the same prefix as the
     * absolute /api/lookups/ paths above.
     */
    @GET("lookups/inquiry_category")
    Observable<APIResponse<List<LookUp>>> getInquiryCategories();

    @GET("lookups/location")
    Observable<APIResponse<List<LookUp>>> getLocationList();

    @GET("lookups/emirate_hc")
    Observable<APIResponse<List<LookUp>>> getEmirate_hc();

    @GET("lookups?lookupCode=complaint_type&type=2")
    Observable<APIResponse<List<LookUp>>> getComplaintTypeBusiness();

    @GET("lookups/?lookupCode=CM_CMRC_LGL_TYPE_Lookup&type=2")
    Observable<APIResponse<List<LookUp>>> getCommercialSectorBusinessLookup();

    @GET("lookups/?lookupCode=CM_CMRC_LGL_TYPE_Lookup&type=1")
    Observable<APIResponse<List<LookUp>>> getCommercialSectorLookup();

    @GET("lookups/origin")
    Observable<APIResponse<List<LookUp>>> getOriginList();

    @GET("lookups/ctzn_hc")
    Observable<APIResponse<List<LookUp>>> getResidecyIdList();

    @POST("/api/Authorization/changepassword")
    Observable<APIResponse> changePassword(@Body JsonObject userIDContainer);

    @GET("lookups/CM_CRRNCY_Lookup")
    Observable<APIResponse<List<LookUp>>> getCurrencies();

    /**
     * CM_NAT_Lookup is also read by getNationalitiesByLanguage below, through the Get?id= form
     * with a language header added.
     */
    @GET("lookups/CM_NAT_Lookup")
    Observable<APIResponse<List<LookUp>>> getNationalities();

    /**
     * Each call passes its own language value in the CultureNeutralCode header, and the reply is
     * parsed into the database Nationality model rather than LookUp.
     */
    @GET("lookups/Get?id=CM_NAT_Lookup")
    Observable<APIResponse<List<Nationality>>> getNationalitiesByLanguage(@Header("CultureNeutralCode") String language);
}
