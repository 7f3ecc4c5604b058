/*
 * Serves the ServiceController contract from a local canned API: each implemented call fetches
 * data from the MockApiService obtained from the MockNetworkService singleton, and no request
 * arguments are forwarded to it. Calls that return an Observable hand back a cold stream, usually
 * composed with the shared ResponseTransformer's applySchedulersAndExtractData. Lookup calls
 * returning void subscribe at once instead: they flatten the fetched list of LookUp records,
 * convert each into a database model through that model's static factory, regather them with
 * toList and pass the single resulting list to DBLookUpHelper.addDB. The two fields are set when
 * the instance is built and shared by every method.
 */
package dedc.app.com.dedc_2.api.controller.impl;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.mock.MockApiService;
import dedc.app.com.dedc_2.api.mock.MockNetworkService;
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
import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.api.response.RelatedStoresResponse;
import dedc.app.com.dedc_2.api.response.ResponseTransformer;
import dedc.app.com.dedc_2.api.response.ReviewerSummery;
import dedc.app.com.dedc_2.api.response.SaveDefaultCartResponse;
import dedc.app.com.dedc_2.api.response.ScanProductResponse;
import dedc.app.com.dedc_2.api.response.StoreAddedResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.cart.model.CartResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUpHelper;
import dedc.app.com.dedc_2.db.model.Area;
import dedc.app.com.dedc_2.db.model.CommercialSector;
import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.db.model.InquiryCategory;
import dedc.app.com.dedc_2.db.model.Location;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.db.model.Origin;
import dedc.app.com.dedc_2.db.model.ResidencyID;
import dedc.app.com.dedc_2.outlets.api.StoreResponse;
import dedc.app.com.dedc_2.outlets.model.service.business.StoreResponseBM;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;
import dedc.app.com.dedc_2.storeRating.models.CommentType;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Observable-returning methods are lazy, so nothing is fetched until the caller subscribes. The
 * void lookup loaders start work as soon as they are called, and their results are visible only
 * through DBLookUpHelper.
 */
public class MockServiceControllerImpl implements ServiceController {

    /**
     * Taken once from the MockNetworkService singleton when this controller is constructed. Every
     * fetch in the class goes through this one instance.
     */
    private MockApiService mockApiService = MockNetworkService.getInstance().getAPI();
    /**
     * Singleton transformer whose applySchedulersAndExtractData is applied with an explicit type
     * witness in each compose call, so the output type matches the declared return type.
     */
    private ResponseTransformer responseTransformer = ResponseTransformer.getInstance();

    @Override
    public void getStoreTypes() {

    }

    @Override
    public Observable<Actions> getActions(String actionName) {
        // The actionName argument is not used; every caller receives the same action data whatever
        // name it passes.
        return mockApiService.getAction().compose(responseTransformer.
                <Actions>applySchedulersAndExtractData());
    }

    @Override
    public Observable<APIResponse<String>> claimStore(ClaimStoreRequest request) {
        return null;
    }

    @Override
    public Observable<List<Branch>> getBranches(BranchRequest url) {
        // The BranchRequest is ignored, so the branch list is the same for any request.
        return mockApiService.getBranches().compose(responseTransformer.
                <List<Branch>>applySchedulersAndExtractData());
    }

    @Override
    public void getNationalities() {

        // The pipeline runs in four steps: extract the List<LookUp>, emit its items one by one,
        // convert each to a Nationality, then collect them back with toList.
        // observeOn(Schedulers.io()) moves the mapping and the database write off the calling
        // thread. The returned Subscription is not kept, so the caller cannot cancel the load.
        mockApiService.getNationalities().
                compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    // Returning the list unchanged is enough for flatMapIterable, which emits each
                    // LookUp separately. An empty list emits nothing here, and toList then still
                    // produces an empty list.
                    @Override
                    public Iterable<? extends LookUp> call(final List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, Nationality>() {
                    @Override
                    public Nationality call(LookUp lookUps) {
                        // Conversion is delegated to the model's static factory, one LookUp in and
                        // one Nationality out, so the list length is preserved. For example, 5
                        // lookups give 5 nationalities.
                        return Nationality.GetNationality(lookUps);
                    }
                }).toList().subscribe(new SimpleObserver<List<Nationality>>() {
            // toList emits only when the upstream completes, so this runs once with every
            // converted item. If the upstream fails, it never runs and nothing is written.
            @Override
            public void onNext(List<Nationality> value) {
                super.onNext(value);
                // The converted list is persisted here. This is the only output of
                // getNationalities, because the method itself returns nothing.
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getEmirate_hc() {
        // Uses the same flatten, convert, toList and persist pipeline as getNationalities, with
        // EmirateHc.GetEmirateHc as the per-item conversion.
        mockApiService.getEmirate_hc().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
            @Override
            public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                return lookUps;
            }
        }).map(new Func1<LookUp, EmirateHc>() {
            @Override
            public EmirateHc call(LookUp lookUp) {
                return EmirateHc.GetEmirateHc(lookUp);
            }
        }).toList().subscribe(new SimpleObserver<List<EmirateHc>>() {
            @Override
            public void onNext(List<EmirateHc> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public Observable<CheckAvailabilityResponse> getProductAvailability(ProductAvailabilityRequest args) {
        return null;
    }

    @Override
    public Observable<List<CartResponse>> getUserCart() {
        // Cart data comes straight from the canned source with no user or session filtering.
        return mockApiService.getCarts().compose(responseTransformer.<List<CartResponse>>applySchedulersAndExtractData());
    }

    @Override
    public Observable<APIResponse> placeOrder(PlaceOrderRequest placeOrder) {
        return null;
    }

    @Override
    public Observable<ContactResponse> sendEnquiry(JsonObject jsonObject) {
        return null;
    }

    @Override
    public void getOutletTypes() {

    }

    @Override
    public Observable<BudgetResponse> getUserBudget() {
        // Returns the canned budget regardless of the current user. Nothing else in this class
        // writes a budget the stream could reflect.
        return mockApiService.getUserBudget().compose(responseTransformer.<BudgetResponse>applySchedulersAndExtractData());
    }

    @Override
    public Observable<List<Orders>> getOrders() {
        // Order list, extracted through the shared transformer like the other list fetches.
        return mockApiService.getOrders().compose(responseTransformer.<List<Orders>>applySchedulersAndExtractData());
    }

    @Override
    public Observable<List<PromotionsResponse>> getPromotions(ProductRequest args) {
        // The ProductRequest is not used, and the result comes from the same getAllPromotions
        // source as getAllPromotions() further down. Both methods therefore yield identical data.
        return mockApiService.getAllPromotions().compose(responseTransformer.<List<PromotionsResponse>>applySchedulersAndExtractData());
    }

    @Override
    public Observable<GetProductsResponse> getProducts(ProductRequest code) {
        return null;
    }

    @Override
    public Observable<APIResponse> setUserBudget(JsonObject amount) {
        return null;
    }

    @Override
    public Observable<APIResponse> submitRegistrationService(final ProfileResponse args) {
        return null;
    }

    @Override
    public Observable<APIResponse> helpUs(final HelpUsRequest args) {
        return null;
    }

    @Override
    public Observable<APIResponse> requestResetToken(String username, String email) {
        return null;
    }

    @Override
    public Observable<APIResponse> resetPassword(String token, String password, String confirmPassword) {
        return null;
    }

    @Override
    public void getAreas() {
        // Area lookups follow the same pipeline as nationalities: flatten, map through
        // Area.GetArea, regather with toList, then store with addDB on an io thread.
        mockApiService.getAreas().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
            @Override
            public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                return lookUps;
            }
        }).map(new Func1<LookUp, Area>() {
            @Override
            public Area call(LookUp lookUp) {
                return Area.GetArea(lookUp);
            }
        }).toList().subscribe(new SimpleObserver<List<Area>>() {
            @Override
            public void onNext(List<Area> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getCurrencies() {
        // Currency lookups are loaded the same way, with CurrencyCode.GetCurrencyCode converting
        // each LookUp before the single batched addDB call.
        mockApiService.getCurrencies().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).map(new Func1<LookUp, CurrencyCode>() {
            @Override
            public CurrencyCode call(LookUp lookUp) {
                return CurrencyCode.GetCurrencyCode(lookUp);
            }
        }).toList().subscribe(new SimpleObserver<List<CurrencyCode>>() {
            @Override
            public void onNext(List<CurrencyCode> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getComplaintTypes() {
        // Complaint type lookups are fetched, converted item by item with
        // ComplaintType.GetComplaintType and persisted once as a complete list.
        mockApiService.getComplaintType().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, ComplaintType>() {
                    @Override
                    public ComplaintType call(LookUp lookUp) {
                        return ComplaintType.GetComplaintType(lookUp);
                    }
                }).toList().subscribe(new SimpleObserver<List<ComplaintType>>() {
            @Override
            public void onNext(List<ComplaintType> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getComplaintTypesBusiness() {

    }

    @Override
    public void getCommercialSectorLookup() {
        // Commercial sector lookups use the same four-step pipeline, with
        // CommercialSector.GetCommercialSector as the converter.
        mockApiService.getCommercialSectorLookup().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, CommercialSector>() {
                    @Override
                    public CommercialSector call(LookUp lookUp) {
                        return CommercialSector.GetCommercialSector(lookUp);
                    }
                }).toList().subscribe(new SimpleObserver<List<CommercialSector>>() {
            @Override
            public void onNext(List<CommercialSector> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getCommercialSectorBusinessLookup() {

    }

    @Override
    public void getOrigin() {
        // Origin lookups come from getOriginList and are converted by Origin.GetOrigin. The whole
        // list is written in a single addDB call once the source completes.
        mockApiService.getOriginList().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, Origin>() {
                    @Override
                    public Origin call(LookUp lookUp) {
                        return Origin.GetOrigin(lookUp);
                    }
                }).toList().subscribe(new SimpleObserver<List<Origin>>() {
            @Override
            public void onNext(List<Origin> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getResidecyIdList() {
        // Residency ID lookups are converted by ResidencyID.GetResidencyID and stored together
        // after toList gathers them.
        mockApiService.getResidecyIdList().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, ResidencyID>() {
                    @Override
                    public ResidencyID call(LookUp lookUp) {
                        return ResidencyID.GetResidencyID(lookUp);
                    }
                }).toList().subscribe(new SimpleObserver<List<ResidencyID>>() {
            @Override
            public void onNext(List<ResidencyID> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getLocationList() {
        // Location lookups are converted one by one with Location.GetLocation. As in the other
        // loaders, nothing reaches the database until the upstream completes.
        mockApiService.getLocationList().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, Location>() {
                    @Override
                    public Location call(LookUp lookUp) {
                        return Location.GetLocation(lookUp);
                    }
                }).toList().subscribe(new SimpleObserver<List<Location>>() {
            @Override
            public void onNext(List<Location> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public void getInquiryCategories() {
        // Inquiry category lookups are flattened, mapped through
        // InquiryCategory.GetInquiryCategory and batched into one addDB call.
        mockApiService.getInquiryCategories().
                compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                }).
                map(new Func1<LookUp, InquiryCategory>() {
                    @Override
                    public InquiryCategory call(LookUp lookUp) {
                        return InquiryCategory.GetInquiryCategory(lookUp);
                    }
                }).toList().subscribe(new SimpleObserver<List<InquiryCategory>>() {
            @Override
            public void onNext(List<InquiryCategory> value) {
                super.onNext(value);
                DBLookUpHelper.getInstance().addDB(value);
            }
        });
    }

    @Override
    public Observable<LoggedInUserResponse> getLoggedInUser() {
        return null;
    }

    @Override
    public Observable<APIResponse<Boolean>> deleteReview(DeleteReviewRequest request) {
        return null;

    }

    @Override
    public Observable<APIResponse<List<Nationality>>> getNationalitiesByLanguage(String languageCode) {
        return null;
    }

    @Override
    public Observable<Workflow> getWorkflow(final String url) {
        // The url argument is ignored, and the add-store workflow is returned for any url passed
        // in.
        return mockApiService.getWorkFlowAddStore().compose(responseTransformer.<Workflow>applySchedulersAndExtractData()
        );
    }

    @Override
    public Observable<APIResponse> sendReviewRequest(final ReviewRequest args) {
        // Unlike most fetches here, this one skips the transformer, so subscribers receive the
        // whole APIResponse rather than extracted data. It subscribes on io and delivers on the
        // Android main thread. The ReviewRequest is not sent anywhere.
        return mockApiService.saveReview().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<StoreDetailResponse> getStoreDetails(final String id) {
        // The id is ignored, so every store id yields the same detail response.
        return mockApiService.getStoreDetails().compose(responseTransformer.<StoreDetailResponse>applySchedulersAndExtractData()
        );
    }

    @Override
    public Observable<ScanProductResponse> getScanDetails(final String code) {
        return null;
    }

    @Override
    public Observable<RelatedStoresResponse> getRelatedStores(final List<String> stores) {
        return null;
    }

    @Override
    public Observable<List<Criteria>> getCriterias() {
        // Rating criteria list, extracted with the shared transformer.
        return mockApiService.getCrieterias().compose(responseTransformer.<List<Criteria>>applySchedulersAndExtractData()
        );
    }

    @Override
    public Observable<List<Category>> getCategories() {

        // Returns api.response.Category items, not the db.model.Category type that
        // getMainCategoryList stores.
        return mockApiService.getCategories().compose(responseTransformer.<List<Category>>applySchedulersAndExtractData());
    }

    @Override
    public Observable<List<Areas>> getShoppingAreas(ShoppingAreasRequestContainer args) {
        return null;
    }

    @Override
    public Observable<LoginResponse> login(final String username, final String password) {
        // Builds the response locally instead of calling the API. The username and password are
        // never checked, so every login attempt succeeds.
        LoginResponse loginResponse = new LoginResponse();
        // Only the access token is populated, with a fixed string. Any other LoginResponse fields
        // keep whatever defaults the class gives them.
        loginResponse.setAccess_token("mock_token");
        // Observable.just emits this single response and completes immediately on whichever thread
        // subscribes, because no scheduler is applied.
        return Observable.just(loginResponse);
    }

    @Override
    public Observable<StoreAddedResponse> addStore(final JsonObject args) {
        // The raw StoreAddedResponse is used without the transformer. Work is subscribed and
        // unsubscribed on io, and results are delivered on the main thread. The JsonObject
        // argument is not sent.
        return mockApiService.addStore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<StoreAddedResponse, StoreAddedResponse>() {
                    // This is an identity map, so each response passes through unchanged. Removing
                    // it would not alter what subscribers receive.
                    @Override
                    public StoreAddedResponse call(StoreAddedResponse response) {
                        return response;
                    }
                });
    }

    @Override
    public Observable<StoreResponseBM> getStores() {
        // Fetches the raw StoreResponse with the same scheduler setup as addStore, then converts
        // it into the business-model form in the map below.
        return mockApiService.getStores().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io())
                .map(new Func1<StoreResponse, StoreResponseBM>() {
                    @Override
                    public StoreResponseBM call(StoreResponse storeResponse1) {
                        // The conversion runs after observeOn, so
                        // StoreResponseBM.GetConsumerStores executes on the Android main thread.
                        return StoreResponseBM.GetConsumerStores(storeResponse1);
                    }
                });
    }

    @Override
    public Observable<APIResponse<Store>> getStorePageDetails(String storeId) {
        return null;
    }

    @Override
    public Observable<APIResponse<Store>> getRandomReview() {
        return null;
    }

    @Override
    public Observable<APIResponse<GetCartByIdResponse>> getCartById(String id) {
        return null;
    }

    @Override
    public Observable<APIResponse<ReviewerSummery>> getReviewerSummery(ReviewerSummeryRequest reviewerSummeryRequest) {
        return null;
    }

    @Override
    public Observable<APIResponse<String>> addReviewOnStore(AddReviewOnStoreRequest addReviewOnStoreRequest) {
        return null;


    }

    @Override
    public Observable<APIResponse> cancelOrder(CancelOrderRequest request) {
        return null;
    }

    @Override
    public Observable<BrowseStoresResponse> browseAllStores(BrowseStoresRequest request) {
        return null;
    }


    @Override
    public Observable<APIResponse> changePassword(String oldPassword, String newPassword, String confirmPassword) {
        return null;
    }

    @Override
    public Observable<ProfileResponse> getUserProfileDetails() {
        return null;
    }

    @Override
    public Observable<APIResponse> saveAddress(String url) {
        return null;
    }

    @Override
    public Observable<APIResponse> getSurvey() {
        return null;
    }

    @Override
    public Observable<APIResponse> rescheduleOrder(RescheduleOrderRequest request) {
        return null;
    }


    @Override
    public Observable<APIResponse<Boolean>> onLikeDislikeStoreReviews(String reviewId, boolean like) {
        return null;
    }

    @Override
    public Observable<GetStoreTypesResponse> getStoreRatingCriteria(GetRatingCriteriaRequest request) {
        return null;
    }

    @Override
    public Observable<APIResponse> addReviewPhoto(AddReviewPhotoRequest request) {
        return null;
    }

    @Override
    public Observable<BrowseReviewResponse> getStorePageReviews(ProductRequest args) {
        return null;
    }

    @Override
    public Observable<APIResponse<List<CommentType>>> getCommentTypes() {
        return null;
    }

    @Override
    public void getMainCategoryList() {

        // Main category lookups go through the same flatten, convert, toList and persist pipeline
        // as the other lookup loaders.
        mockApiService.getMainCategories().compose(responseTransformer.<List<LookUp>>applySchedulersAndExtractData()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
            @Override
            public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                return lookUps;
            }
        }).map(new Func1<LookUp, dedc.app.com.dedc_2.db.model.Category>() {
            // db.model.Category is written fully qualified because the simple name Category is
            // already imported from api.response for getCategories. A short name here would
            // resolve to the wrong type.
            @Override
            public dedc.app.com.dedc_2.db.model.Category call(LookUp lookUp) {
                return dedc.app.com.dedc_2.db.model.Category.GetCategories(lookUp);
            }
        }).toList().subscribe(new SimpleObserver<List<dedc.app.com.dedc_2.db.model.Category>>() {
            @Override
            public void onNext(List<dedc.app.com.dedc_2.db.model.Category> value) {
                super.onNext(value);
                // Stores the database-model categories, which are distinct from the response
                // categories returned by getCategories.
                DBLookUpHelper.getInstance().addDB(value);
            }
        });

    }

    @Override
    public Observable<APIResponse> getOrderDetails(String orderId) {
        return null;
    }

    @Override
    public Observable<AppTokenResponse> generateAppToken(AppTokenRequest appTokenRequest) {
        return null;
    }

    @Override
    public Observable<OutletReviewResponse> setUserCommentsReview(String reviewId, boolean approve) {
        return null;
    }

    @Override
    public Observable<APIResponse<CheckVersionResponse>> checkPlatformVersion(String platform) {
        return null;
    }

    @Override
    public Observable<BudgetResponse> getBudgetDetails(String id) {
        return null;
    }

    @Override
    public Observable<SaveDefaultCartResponse> saveCart(SaveDefaultCartRequest request) {
        return null;
    }

    @Override
    public Observable<List<PromotionsResponse>> getAllPromotions() {
        // Shares its source with getPromotions, so both methods emit the same promotions list.
        return mockApiService.getAllPromotions().compose(responseTransformer.<List<PromotionsResponse>>applySchedulersAndExtractData());
    }

    @Override
    public Observable<JsonObject> getAddStoreWorkflow() {
        return null;
    }

    @Override
    public Observable<List<Branch>> getAllBranches(String areaId, String storeId) {
        return null;
    }
}
