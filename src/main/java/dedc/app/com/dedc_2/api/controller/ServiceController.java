/*
 * Declares the remote operations the app calls, covering stores, reviews, products, carts, orders,
 * budgets, accounts and lookup data. Most methods return an rx.Observable typed with the expected
 * result, sometimes wrapped in APIResponse with a payload type, so callers subscribe to receive
 * it. The lookup methods return void, so their results must reach callers by some path other than
 * the return value. The interface itself imposes no order of calls.
 */
package dedc.app.com.dedc_2.api.controller;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.api.model.Actions;
import dedc.app.com.dedc_2.api.model.Criteria;
import dedc.app.com.dedc_2.api.model.LoginResponse;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.model.Workflow;
import dedc.app.com.dedc_2.api.request.AddReviewOnStoreRequest;
import dedc.app.com.dedc_2.api.request.AddReviewPhotoRequest;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.request.BranchRequest;
import dedc.app.com.dedc_2.api.request.BrowseStoresRequest;
import dedc.app.com.dedc_2.api.request.CancelOrderRequest;
import dedc.app.com.dedc_2.api.request.ClaimStoreRequest;
import dedc.app.com.dedc_2.api.request.DeleteReviewRequest;
import dedc.app.com.dedc_2.api.request.GetRatingCriteriaRequest;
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
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.api.response.RelatedStoresResponse;
import dedc.app.com.dedc_2.api.response.ReviewerSummery;
import dedc.app.com.dedc_2.api.response.SaveDefaultCartResponse;
import dedc.app.com.dedc_2.api.response.ScanProductResponse;
import dedc.app.com.dedc_2.api.response.StoreAddedResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.cart.model.CartResponse;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.outlets.model.service.business.StoreResponseBM;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;
import dedc.app.com.dedc_2.storeRating.models.CommentType;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

import rx.Observable;

public interface ServiceController {

    /**
     * Carries a String payload inside APIResponse, unlike addReviewPhoto, whose raw APIResponse
     * leaves the payload type unchecked for callers.
     */
    Observable<APIResponse<String>> addReviewOnStore(AddReviewOnStoreRequest addReviewOnStoreRequest);

    Observable<APIResponse> addReviewPhoto(AddReviewPhotoRequest request);

    /**
     * Takes an untyped JsonObject, so the caller must assemble the store fields itself; nothing in
     * this signature checks their names or types.
     */
    Observable<StoreAddedResponse> addStore(JsonObject jsonObject);

    Observable<BrowseStoresResponse> browseAllStores(BrowseStoresRequest request);

    Observable<APIResponse> cancelOrder(CancelOrderRequest request);

    /**
     * All three are plain strings in the order username, new password, old password; swapping the
     * last two still compiles.
     */
    Observable<APIResponse> changePassword(String username, String newPassword, String oldPassword);

    Observable<APIResponse<CheckVersionResponse>> checkPlatformVersion(String id);

    Observable<APIResponse<String>> claimStore(ClaimStoreRequest request);

    Observable<APIResponse<Boolean>> deleteReview(DeleteReviewRequest request);

    Observable<AppTokenResponse> generateAppToken(AppTokenRequest appTokenRequest);

    Observable<Actions> getActions(String roleId);

    /**
     * Yields the workflow as a raw JsonObject, whereas getWorkflow returns a typed Workflow for a
     * given id.
     */
    Observable<JsonObject> getAddStoreWorkflow();

    Observable<List<Branch>> getAllBranches(String companyId, String outletType);

    Observable<List<PromotionsResponse>> getAllPromotions();

    /**
     * Returns void, like the other lookup methods below such as getCurrencies and
     * getNationalities, so a caller cannot read the fetched data from the call itself.
     */
    public void getAreas();

    Observable<List<Branch>> getBranches(BranchRequest request);

    Observable<BudgetResponse> getBudgetDetails(String userId);

    Observable<APIResponse<GetCartByIdResponse>> getCartById(String cartId);

    Observable<List<Category>> getCategories();

    Observable<APIResponse<List<CommentType>>> getCommentTypes();

    public void getCommercialSectorBusinessLookup();

    public void getCommercialSectorLookup();

    public void getComplaintTypes();

    public void getComplaintTypesBusiness();

    Observable<List<Criteria>> getCriterias();

    public void getCurrencies();

    public void getEmirate_hc();

    public void getInquiryCategories();

    public void getLocationList();

    Observable<LoggedInUserResponse> getLoggedInUser();

    public void getMainCategoryList();

    public void getNationalities();

    /**
     * Returns the list for one language code inside APIResponse, while getNationalities above
     * returns nothing.
     */
    Observable<APIResponse<List<Nationality>>> getNationalitiesByLanguage(String languageCode);

    /**
     * Raw APIResponse, so the order details payload has no declared type and callers must cast it.
     */
    Observable<APIResponse> getOrderDetails(String userId);

    Observable<List<Orders>> getOrders();

    public void getOrigin();

    public void getOutletTypes();

    Observable<CheckAvailabilityResponse> getProductAvailability(ProductAvailabilityRequest productAvailabilityRequest);

    Observable<GetProductsResponse> getProducts(ProductRequest request);

    Observable<List<PromotionsResponse>> getPromotions(ProductRequest request);

    Observable<APIResponse<Store>> getRandomReview();

    /**
     * Takes the keywords as a plain List<String> rather than a request object.
     */
    Observable<RelatedStoresResponse> getRelatedStores(List<String> keyWordsList);

    public void getResidecyIdList();

    Observable<APIResponse<ReviewerSummery>> getReviewerSummery(ReviewerSummeryRequest request);

    Observable<ScanProductResponse> getScanDetails(String barcode);

    Observable<List<Areas>> getShoppingAreas(ShoppingAreasRequestContainer requestContainer);

    /**
     * Two lookups take a store id: this one yields StoreDetailResponse, and getStorePageDetails
     * below yields a Store inside APIResponse, so callers pick by the type they need.
     */
    Observable<StoreDetailResponse> getStoreDetails(String storeId);

    Observable<APIResponse<Store>> getStorePageDetails(String storeId);

    /**
     * Reuses ProductRequest, the same request type as getProducts and getPromotions, to ask for
     * store reviews.
     */
    Observable<BrowseReviewResponse> getStorePageReviews(ProductRequest request);

    Observable<GetStoreTypesResponse> getStoreRatingCriteria(GetRatingCriteriaRequest request);

    public void getStoreTypes();

    Observable<StoreResponseBM> getStores();

    Observable<APIResponse> getSurvey();

    Observable<BudgetResponse> getUserBudget();

    Observable<List<CartResponse>> getUserCart();

    Observable<ProfileResponse> getUserProfileDetails();

    Observable<Workflow> getWorkflow(String workflowId);

    Observable<APIResponse> helpUs(HelpUsRequest request);

    Observable<LoginResponse> login(String username, String password);

    /**
     * One method serves both reactions, with the boolean choosing between them; the Boolean
     * payload is what the server sends back.
     */
    Observable<APIResponse<Boolean>> onLikeDislikeStoreReviews(String reviewId, boolean isLike);

    Observable<APIResponse> placeOrder(PlaceOrderRequest request);

    Observable<APIResponse> requestResetToken(String username, String email);

    Observable<APIResponse> rescheduleOrder(RescheduleOrderRequest request);

    /**
     * Plain strings in the order user id, token, new password; a mix-up between them compiles
     * unnoticed.
     */
    Observable<APIResponse> resetPassword(String userid, String token, String newPass);

    Observable<APIResponse> saveAddress(String address);

    Observable<SaveDefaultCartResponse> saveCart(SaveDefaultCartRequest request);

    /**
     * Like addStore and setUserBudget, takes a hand-built JsonObject with no typed request behind
     * it.
     */
    Observable<ContactResponse> sendEnquiry(JsonObject jsonObject);

    Observable<APIResponse> sendReviewRequest(ReviewRequest request);

    Observable<APIResponse> setUserBudget(JsonObject jsonObj);

    /**
     * The boolean chooses the stance on the review, and the answer comes back as
     * OutletReviewResponse rather than an APIResponse.
     */
    Observable<OutletReviewResponse> setUserCommentsReview(String reviewId, boolean isAgree);

    /**
     * Takes ProfileResponse, the same type getUserProfileDetails emits, so a fetched profile can
     * be edited and sent back without conversion.
     */
    Observable<APIResponse> submitRegistrationService(ProfileResponse profileResponse);
}
