/*
 * Wraps the remote API client in Rx pipelines that the rest of the app calls for promotions,
 * stores, reviews, orders, carts, profiles, passwords and lookup tables. Methods that return an
 * Observable fall into two groups. Those composed with the shared response transformer emit the
 * payload it extracts. The rest only set subscribeOn io and observeOn the Android main thread, and
 * hand back the response object for the caller to check. The void lookup methods subscribe
 * themselves, convert each LookUp into a database model and pass the whole list to DBLookUpHelper.
 * Every call goes through one API client field, which two budget methods refresh from the
 * application context.
 */
package dedc.app.com.dedc_2.api.controller.impl;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.api.DEDApiService;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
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
import dedc.app.com.dedc_2.api.response.StoreTypesResponse;
import dedc.app.com.dedc_2.cart.model.CartResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUpHelper;
import dedc.app.com.dedc_2.db.model.Area;
import dedc.app.com.dedc_2.db.model.CommercialSector;
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness;
import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.db.model.InquiryCategory;
import dedc.app.com.dedc_2.db.model.Location;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.db.model.Origin;
import dedc.app.com.dedc_2.db.model.OutletTypes;
import dedc.app.com.dedc_2.db.model.ResidencyID;
import dedc.app.com.dedc_2.outlets.api.StoreResponse;
import dedc.app.com.dedc_2.outlets.model.service.business.StoreResponseBM;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;
import dedc.app.com.dedc_2.storeRating.models.CommentType;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements ServiceController with no per-request state; the only fields are the API client and
 * the transformer, and the budget methods can swap the client while the instance is in use.
 */
public class ServiceControllerImpl implements ServiceController {

    /**
     * API client taken from DEDApplicationContext at construction. getUserBudget and
     * getBudgetDetails overwrite it with a fresh getAPI() result, and every later call on this
     * instance, from any method, then uses that newer client.
     */
    private DEDApiService service;
    /**
     * Singleton transformer whose applySchedulersAndExtractData result is composed into the
     * payload-returning calls. The lookup pipelines show its effect: after compose their stream
     * carries List<LookUp>, the type the flatMapIterable step expects.
     */
    private ResponseTransformer responseTransformer;

    /**
     * Reads both dependencies once, so DEDApplicationContext must already be able to supply an API
     * client before this controller is built. A newer client in the context is picked up only when
     * one of the two budget methods re-reads it.
     */
    public ServiceControllerImpl() {
        service = DEDApplicationContext.getInstance().getAPI();
        responseTransformer = ResponseTransformer.getInstance();
    }

    /**
     * Sends the product request unchanged and emits the list of promotions that the transformer
     * extracts from the reply; threading and error handling are whatever that transformer applies.
     */
    @Override
    public Observable<List<PromotionsResponse>> getPromotions(ProductRequest request) {
        return service.getPromotions(request)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    /**
     * Fetches the area lookup table and stores it locally. It returns at once, and the caller gets
     * no success or failure signal, because the subscription is made here with a SimpleObserver.
     */
    @Override
    public void getAreas() {
        // Order matters here. The transformer yields List<LookUp>, and observeOn io moves the
        // flattening, mapping and database write onto an io thread. flatMapIterable then emits
        // each entry, map converts it, and toList rebuilds one list that is emitted only when the
        // source completes, so addDB receives a single batch. An empty lookup list still reaches
        // addDB as an empty list, while an error at any step skips the write.
        service.getAreas()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        // Returns the list itself as the Iterable, so each LookUp is emitted one
                        // at a time in the list's order.
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, Area>() {
                    @Override
                    public Area call(LookUp lookUp) {
                        // Area.GetArea builds the database entity from one LookUp. An exception
                        // thrown here ends the stream, and nothing from this fetch is stored, not
                        // even the entries already converted.
                        return Area.GetArea(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<Area>>() {
                    @Override
                    public void onNext(List<Area> areaList) {
                        super.onNext(areaList);
                        // Runs on an io thread because of the observeOn above, so the database
                        // write does not block the UI. addDB gets the full converted list in
                        // server order.
                        DBLookUpHelper.getInstance().addDB(areaList);
                    }
                });
    }

    /**
     * Same fetch, convert and store pipeline as getAreas, applied to the currency lookup. Each
     * entry becomes a CurrencyCode through CurrencyCode.GetCurrencyCode.
     */
    @Override
    public void getCurrencies() {
        service.getCurrencies()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, CurrencyCode>() {
                    @Override
                    public CurrencyCode call(LookUp lookUp) {
                        return CurrencyCode.GetCurrencyCode(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<CurrencyCode>>() {
                    @Override
                    public void onNext(List<CurrencyCode> currencyCodes) {
                        super.onNext(currencyCodes);
                        // The currency list is written as one batch: if the server returns three
                        // entries, addDB is called once with a three-element list, not three
                        // times.
                        DBLookUpHelper.getInstance().addDB(currencyCodes);
                    }
                });
    }

    /**
     * Complaint types go through the same pipeline. The service method is named getComplaintType
     * in the singular, while this controller exposes getComplaintTypes.
     */
    @Override
    public void getComplaintTypes() {
        service.getComplaintType()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, ComplaintType>() {
                    @Override
                    public ComplaintType call(LookUp lookUp) {
                        return ComplaintType.GetComplaintType(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<ComplaintType>>() {
                    @Override
                    public void onNext(List<ComplaintType> complaintTypes) {
                        super.onNext(complaintTypes);
                        // As with every lookup here, a failed fetch or conversion leaves whatever
                        // complaint types were already stored untouched, since addDB is reached
                        // only through onNext.
                        DBLookUpHelper.getInstance().addDB(complaintTypes);
                    }
                });
    }

    /**
     * Business complaint types come from a separate service endpoint and map to
     * ComplaintTypeBusiness, a different entity type from the consumer complaint types fetched by
     * getComplaintTypes.
     */
    @Override
    public void getComplaintTypesBusiness() {
        service.getComplaintTypeBusiness()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, ComplaintTypeBusiness>() {
                    @Override
                    public ComplaintTypeBusiness call(LookUp lookUp) {
                        return ComplaintTypeBusiness.GetComplaintTypeBusiness(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<ComplaintTypeBusiness>>() {
                    @Override
                    public void onNext(List<ComplaintTypeBusiness> complaintTypeBusinesses) {
                        super.onNext(complaintTypeBusinesses);
                        DBLookUpHelper.getInstance().addDB(complaintTypeBusinesses);
                    }
                });
    }

    /**
     * Commercial sectors follow the same pattern; each LookUp becomes a CommercialSector before
     * the list is written.
     */
    @Override
    public void getCommercialSectorLookup() {
        service.getCommercialSectorLookup()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, CommercialSector>() {
                    @Override
                    public CommercialSector call(LookUp lookUp) {
                        return CommercialSector.GetCommercialSector(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<CommercialSector>>() {
                    @Override
                    public void onNext(List<CommercialSector> commercialSectors) {
                        super.onNext(commercialSectors);
                        DBLookUpHelper.getInstance().addDB(commercialSectors);
                    }
                });
    }

    /**
     * The business variant of the commercial sector lookup, converted to CommercialSectorBusiness.
     * It runs independently of getCommercialSectorLookup, so the two writes may finish in either
     * order.
     */
    @Override
    public void getCommercialSectorBusinessLookup() {
        service.getCommercialSectorBusinessLookup()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, CommercialSectorBusiness>() {
                    @Override
                    public CommercialSectorBusiness call(LookUp lookUp) {
                        return CommercialSectorBusiness.GetCommercialSectorBusiness(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<CommercialSectorBusiness>>() {
                    @Override
                    public void onNext(List<CommercialSectorBusiness> commercialSectorBusinesses) {
                        super.onNext(commercialSectorBusinesses);
                        DBLookUpHelper.getInstance().addDB(commercialSectorBusinesses);
                    }
                });
    }

    /**
     * Fetches nationalities without a language argument and stores them locally.
     * getNationalitiesByLanguage, near the end, instead returns the raw response to its caller and
     * writes nothing.
     */
    @Override
    public void getNationalities() {
        service.getNationalities()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, Nationality>() {
                    @Override
                    public Nationality call(LookUp lookUp) {
                        return Nationality.GetNationality(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<Nationality>>() {
                    @Override
                    public void onNext(List<Nationality> nationalities) {
                        super.onNext(nationalities);
                        DBLookUpHelper.getInstance().addDB(nationalities);
                    }
                });
    }

    @Override
    public void getEmirate_hc() {
        service.getEmirate_hc()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, EmirateHc>() {
                    @Override
                    public EmirateHc call(LookUp lookUp) {
                        return EmirateHc.GetEmirateHc(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<EmirateHc>>() {
                    @Override
                    public void onNext(List<EmirateHc> emirateHcs) {
                        super.onNext(emirateHcs);
                        DBLookUpHelper.getInstance().addDB(emirateHcs);
                    }
                });
    }

    /**
     * Calls the service's getOriginList and stores each entry as an Origin; the controller method
     * drops the List suffix of the service name.
     */
    @Override
    public void getOrigin() {
        service.getOriginList()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, Origin>() {
                    @Override
                    public Origin call(LookUp lookUp) {
                        return Origin.GetOrigin(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<Origin>>() {
                    @Override
                    public void onNext(List<Origin> origins) {
                        super.onNext(origins);
                        DBLookUpHelper.getInstance().addDB(origins);
                    }
                });
    }

    @Override
    public void getResidecyIdList() {
        service.getResidecyIdList()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, ResidencyID>() {
                    @Override
                    public ResidencyID call(LookUp lookUp) {
                        return ResidencyID.GetResidencyID(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<ResidencyID>>() {
                    @Override
                    public void onNext(List<ResidencyID> residencyIDs) {
                        super.onNext(residencyIDs);
                        DBLookUpHelper.getInstance().addDB(residencyIDs);
                    }
                });
    }

    /**
     * Locations, converted with Location.GetLocation and written in one batch.
     */
    @Override
    public void getLocationList() {
        service.getLocationList()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, Location>() {
                    @Override
                    public Location call(LookUp lookUp) {
                        return Location.GetLocation(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<Location>>() {
                    @Override
                    public void onNext(List<Location> locations) {
                        super.onNext(locations);
                        DBLookUpHelper.getInstance().addDB(locations);
                    }
                });
    }

    /**
     * Inquiry categories, converted with InquiryCategory.GetInquiryCategory. Like the other lookup
     * methods, each call refetches the table and passes the full list to addDB again, so how
     * earlier rows are treated depends on addDB.
     */
    @Override
    public void getInquiryCategories() {
        service.getInquiryCategories()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, InquiryCategory>() {
                    @Override
                    public InquiryCategory call(LookUp lookUp) {
                        return InquiryCategory.GetInquiryCategory(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<InquiryCategory>>() {
                    @Override
                    public void onNext(List<InquiryCategory> inquiryCategories) {
                        super.onNext(inquiryCategories);
                        DBLookUpHelper.getInstance().addDB(inquiryCategories);
                    }
                });
    }

    /**
     * Emits the workflow payload for the given id. The id reaches the service unchanged, with no
     * check for null or empty.
     */
    @Override
    public Observable<Workflow> getWorkflow(String workflowId) {
        return service.getWorkflow(workflowId)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    /**
     * Emits the category list extracted by the transformer. These are the response-model Category
     * objects, not the database Category used by getMainCategoryList.
     */
    @Override
    public Observable<List<Category>> getCategories() {
        return service.getCategories()
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    /**
     * Skips the transformer: it subscribes on io, observes on the main thread, and then turns the
     * whole StoreResponse into a StoreResponseBM with GetConsumerStores. Because map comes after
     * observeOn, that conversion runs on the main thread.
     */
    @Override
    public Observable<StoreResponseBM> getStores() {
        return service.getStores()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<StoreResponse, StoreResponseBM>() {
                    @Override
                    public StoreResponseBM call(StoreResponse storeResponse) {
                        return StoreResponseBM.GetConsumerStores(storeResponse);
                    }
                });
    }

    /**
     * Sends the user name, the password and the fixed third argument "password" to the login
     * endpoint. It emits the LoginResponse on the main thread without extraction, so the caller
     * inspects the response itself.
     */
    @Override
    public Observable<LoginResponse> login(String userName, String password) {
        return service.login(userName, password, "password")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<LoginResponse, LoginResponse>() {
                    @Override
                    public LoginResponse call(LoginResponse loginResponse) {
                        return loginResponse;
                    }
                });
    }

    /**
     * Posts the caller-built JSON body for a new store and emits the StoreAddedResponse on the
     * main thread; unsubscribeOn io makes disposal of the request happen on an io thread.
     */
    @Override
    public Observable<StoreAddedResponse> addStore(JsonObject body) {
        return service.addStore(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<StoreAddedResponse, StoreAddedResponse>() {
                    @Override
                    public StoreAddedResponse call(StoreAddedResponse storeAddedResponse) {
                        return storeAddedResponse;
                    }
                });
    }

    /**
     * Outlet types lookup, converted with OutletTypes.GetOutLetTypes, with its capital L, and
     * stored in one batch.
     */
    @Override
    public void getOutletTypes() {
        service.getOutletTypes()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, OutletTypes>() {
                    @Override
                    public OutletTypes call(LookUp lookUp) {
                        return OutletTypes.GetOutLetTypes(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<OutletTypes>>() {
                    @Override
                    public void onNext(List<OutletTypes> outletTypes) {
                        super.onNext(outletTypes);
                        DBLookUpHelper.getInstance().addDB(outletTypes);
                    }
                });
    }

    /**
     * Unlike the other lookups, this one skips the transformer and observes on the main thread, so
     * its onNext, including the addDB call, runs there.
     */
    @Override
    public void getStoreTypes() {
        service.getStoreTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<APIResponse<List<StoreTypesResponse>>>() {
                    @Override
                    public void onNext(APIResponse<List<StoreTypesResponse>> storeTypesResponse) {
                        super.onNext(storeTypesResponse);
                        // Stores data only when the response code is 0 and the first data element
                        // has a non-empty item category list. The && chain short-circuits, so each
                        // null check guards the calls after it. For example, data holding two
                        // store types stores only the first one's categories, and a code of 1 or
                        // an empty data list stores nothing.
                        if (storeTypesResponse.response.code == 0 && storeTypesResponse.data != null && storeTypesResponse.data.size() > 0 && storeTypesResponse.data.get(0).getItemCategories() != null && storeTypesResponse.data.get(0).getItemCategories().size() > 0) {

                            DBLookUpHelper.getInstance().addDB(storeTypesResponse.data.get(0).getItemCategories());
                        }


                    }

                    @Override
                    public void onAPIError(APIException apiException) {
                        // Both error hooks only delegate to SimpleObserver. This method adds no
                        // handling of its own, and being void it cannot pass the failure to its
                        // caller.
                        super.onAPIError(apiException);
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                    }
                });
    }

    /**
     * Passes the list of ids straight to the service and delivers the RelatedStoresResponse on the
     * main thread with no extraction.
     */
    @Override
    public Observable<RelatedStoresResponse> getRelatedStores(List<String> ids) {
        return service.getRelatedStores(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the caller's enquiry JSON and emits the ContactResponse on the main thread.
     */
    @Override
    public Observable<ContactResponse> sendEnquiry(JsonObject body) {
        return service.sendEnquiry(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ContactResponse, ContactResponse>() {
                    @Override
                    public ContactResponse call(ContactResponse contactResponse) {
                        return contactResponse;
                    }
                });
    }

    /**
     * Mind the parameter order: email comes first and user name second. The body uses named
     * properties, so swapping the arguments at a call site sends each value under the other key
     * without any error.
     */
    @Override
    public Observable<APIResponse> requestResetToken(String userEmail, String userName) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("userEmail", userEmail);
        // CallingSystem is sent as the number 2, a JSON number rather than a string, because
        // addProperty is given an int.
        body.addProperty("CallingSystem", 2);

        return service.requestResetToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<APIResponse, APIResponse>() {
                    @Override
                    public APIResponse call(APIResponse apiResponse) {
                        return apiResponse;
                    }
                });
    }

    /**
     * Builds the reset body from three strings. The userId parameter is sent under the "userName"
     * key, so callers must pass the value the server expects as a user name.
     */
    @Override
    public Observable<APIResponse> resetPassword(String token, String newPassword, String userId) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userId);
        body.addProperty("token", token);
        body.addProperty("newPassword", newPassword);

        // No transformer and no unsubscribeOn here; the caller receives the APIResponse on the
        // main thread and checks it.
        return service.resetPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JsonObject> getAddStoreWorkflow() {
        // Calls the service's getWorkFlow, which is distinct from getWorkflow(id) above, and emits
        // the untyped JsonObject on the main thread for the caller to read.
        return service.getWorkFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject call(JsonObject workflowResponse) {
                        return workflowResponse;
                    }
                });
    }

    /**
     * Like getPromotions but with no request body, emitting every promotion the transformer
     * extracts.
     */
    @Override
    public Observable<List<PromotionsResponse>> getAllPromotions() {
        return service
                .getAllPromotions()
                .compose(responseTransformer.applySchedulersAndExtractData());

    }

    /**
     * Posts the caller-built budget JSON and emits the raw APIResponse on the main thread; the
     * caller must judge success from it.
     */
    @Override
    public Observable<APIResponse> setUserBudget(JsonObject body) {
        return service.setUserBudget(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<APIResponse, APIResponse>() {
                    @Override
                    public APIResponse call(APIResponse apiResponse) {
                        return apiResponse;
                    }
                });
    }


    @Override
    public Observable<BudgetResponse> getUserBudget() {
        // Re-reads the API client from the application context and stores it in the shared field,
        // so this request and all later ones from this instance use whichever client the context
        // holds now.
        service = DEDApplicationContext.getInstance().getAPI();
        return service.getUserBudget()
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<List<Branch>> getBranches(BranchRequest branchRequest) {

        // Query map for getBranches, built fresh for each call so no filter carries over between
        // requests.
        Map<String, String> map = new HashMap<>();

        // A null request sends an empty map. A non-null request always sends all six keys, with
        // any null field replaced by an empty string. For example, a request with only areaCode
        // set sends areaCode with its value and the other five keys as "".
        if (branchRequest != null) {

            map.put("branchId", branchRequest.branchId != null ? branchRequest.branchId : "");
            map.put("branchName", branchRequest.branchName != null ? branchRequest.branchName : "");
            map.put("outletTypeCode", branchRequest.outletTypeCode != null ? branchRequest.outletTypeCode : "");
            map.put("overallRating", branchRequest.overallRating != null ? branchRequest.overallRating : "");
            map.put("areaCode", branchRequest.areaCode != null ? branchRequest.areaCode : "");
            map.put("categoryId", branchRequest.categoryId != null ? branchRequest.categoryId : "");
        }

        return service
                .getBranches(map)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<StoreDetailResponse> getStoreDetails(String branchId) {
        // Passes the branch id through and emits the extracted StoreDetailResponse.
        return service
                .getStoreDetails(branchId)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<ScanProductResponse> getScanDetails(String scanCode) {
        // Looks up a scanned code and emits the ScanProductResponse on the main thread without
        // extraction.
        return service.getScanDetails(scanCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<ScanProductResponse, ScanProductResponse>() {
                    @Override
                    public ScanProductResponse call(ScanProductResponse scanResponse) {
                        return scanResponse;
                    }
                });
    }

    @Override
    public Observable<OutletReviewResponse> setUserCommentsReview(String commentId, boolean like) {
        // Sends the comment id and the like flag to the service's setReviewRating and emits the
        // extracted OutletReviewResponse.
        return service.setReviewRating(commentId, like)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<ProfileResponse> getUserProfileDetails() {
        // Emits the extracted profile; no user id is passed in this call.
        return service.getUserProfileDetails()
                .compose(responseTransformer.applySchedulersAndExtractData());

    }

    @Override
    public Observable<APIResponse> submitRegistrationService(ProfileResponse fields) {
        // Sends the whole ProfileResponse as the registration body, so the same model serves both
        // reading a profile and submitting one.
        return service.submitRegistrationService(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<APIResponse> changePassword(String currentUserName, String OldPassword, String NewPassword) {
        // The parameters map to camelCase keys: currentUserName goes under userName, OldPassword
        // under oldPassword and NewPassword under newPassword.
        JsonObject body = new JsonObject();
        body.addProperty("userName", currentUserName);
        body.addProperty("oldPassword", OldPassword);
        body.addProperty("newPassword", NewPassword);

        return service.changePassword(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    @Override
    public Observable<List<Branch>> getAllBranches(String mainCategoryId, String outletId) {
        // Both ids are passed by position, mainCategoryId first and outletId second, so the call
        // site must keep that order.
        return service
                .getAllBranches(mainCategoryId,outletId)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<List<Areas>> getShoppingAreas(ShoppingAreasRequestContainer shoppingAreaLatLong) {
        // Sends the coordinate container as given and emits the extracted list of areas.
        return service
                .getShoppingAreas(shoppingAreaLatLong)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<Actions> getActions(String actionId) {
        // The service method is named getAction in the singular; this emits the extracted Actions
        // for the given id.
        return service
                .getAction(actionId)
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<APIResponse> sendReviewRequest(ReviewRequest reviewRequest) {
        // Posts the review and returns the raw APIResponse on the main thread, leaving the status
        // check to the caller.
        return service.sendReviewRequest(reviewRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Criteria>> getCriterias() {
        // Emits the extracted list of rating criteria; the request takes no arguments.
        return service.getCriterias()
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<GetProductsResponse> getProducts(ProductRequest productRequest) {
        // Emits the whole GetProductsResponse on the main thread, so the caller receives the
        // wrapper rather than an extracted payload.
        return service.getProducts(productRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<GetProductsResponse, GetProductsResponse>() {
                    @Override
                    public GetProductsResponse call(GetProductsResponse getProductsResponse) {

                        return getProductsResponse;
                    }
                });
    }

    @Override
    public Observable<List<Orders>> getOrders() {
        // Emits the extracted list of the user's orders.
        return service.getOrders().
                compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<APIResponse> getOrderDetails(String orderId) {
        // Uses the service's getOrders overload that takes an order id and emits the raw
        // APIResponse, so the caller reads the order details out of it.
        return service.getOrders(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<APIResponse, APIResponse>() {
                    @Override
                    public APIResponse call(APIResponse orderResponse) {

                        return orderResponse;
                    }
                });
    }


    // get main category lookup list and store it in the local database
    @Override
    public void getMainCategoryList() {
        // Same lookup pipeline as getAreas. The fully qualified db.model.Category is required
        // because the imported Category is the API response model.
        service.getMainCategories()
                .compose(responseTransformer.applySchedulersAndExtractData())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(new Func1<List<LookUp>, Iterable<? extends LookUp>>() {
                    @Override
                    public Iterable<? extends LookUp> call(List<LookUp> lookUps) {
                        return lookUps;
                    }
                })
                .map(new Func1<LookUp, dedc.app.com.dedc_2.db.model.Category>() {
                    @Override
                    public dedc.app.com.dedc_2.db.model.Category call(LookUp lookUp) {
                        return dedc.app.com.dedc_2.db.model.Category.GetCategories(lookUp);
                    }
                })
                .toList()
                .subscribe(new SimpleObserver<List<dedc.app.com.dedc_2.db.model.Category>>() {
                    @Override
                    public void onNext(List<dedc.app.com.dedc_2.db.model.Category> categories) {
                        super.onNext(categories);
                        DBLookUpHelper.getInstance().addDB(categories);
                    }
                });
    }

    @Override
    public Observable<CheckAvailabilityResponse> getProductAvailability(ProductAvailabilityRequest productAvailabilityRequest) {
        // Posts the availability request and emits the CheckAvailabilityResponse on the main
        // thread.
        return service.getProductAvailability(productAvailabilityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoggedInUserResponse> getLoggedInUser() {
        // Emits the LoggedInUserResponse without extraction; the caller checks the response
        // itself.
        return service.getLoggedInUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<SaveDefaultCartResponse> saveCart(SaveDefaultCartRequest saveDefaultCartRequest) {
        // Exposed as saveCart but calls the service's saveDefaultCart, passing the request object
        // through unchanged.
        return service.saveDefaultCart(saveDefaultCartRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse> saveAddress(String buildingName) {
        // Sends only the building name as the address argument and returns the raw response.
        return service.saveAddress(buildingName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse> cancelOrder(CancelOrderRequest cancelOrderRequest) {
        // Forwards the cancel request and emits the raw APIResponse on the main thread.
        return service.cancelOrder(cancelOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse> placeOrder(PlaceOrderRequest placeOrderRequest) {
        // Forwards the order request and emits the raw APIResponse; the caller decides whether the
        // order was accepted.
        return service.placeOrder(placeOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

@Override
    public Observable<BudgetResponse> getBudgetDetails(String budgetId) {

        // Performs the same client refresh as getUserBudget, replacing the shared service field
        // before the request.
        service = DEDApplicationContext.getInstance().getAPI();

        return service.getBudgetDetails(budgetId)
                .compose(responseTransformer.applySchedulersAndExtractData());

    }

    @Override
    public Observable<APIResponse> getSurvey() {
        // Emits the raw survey APIResponse on the main thread; disposal happens on io.
        return service.getSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .map(new Func1<APIResponse, APIResponse>() {
                    @Override
                    public APIResponse call(APIResponse surveyResponse) {
                        return surveyResponse;
                    }
                });
    }

    @Override
    public Observable<APIResponse<GetCartByIdResponse>> getCartById(String cartId) {
        // Keeps the typed APIResponse wrapper, so the caller reads both the status and the
        // GetCartByIdResponse data.
        return service.getCartById(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BrowseStoresResponse> browseAllStores(BrowseStoresRequest request) {
        // Forwards the browse filters and emits the BrowseStoresResponse on the main thread.
        return service.browseAllStores(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<Store>> getRandomReview() {
        // Emits the wrapped random Store without extraction.
        return service.getRandomReview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CartResponse>> getUserCart() {
        // Emits the extracted list of the user's carts.
        return service
                .getUserCart()
                .compose(responseTransformer.applySchedulersAndExtractData());
    }

    @Override
    public Observable<APIResponse<Store>> getStorePageDetails(String storeId) {
        // Fetches one store's page by id and keeps the APIResponse wrapper.
        return service.getStorePageDetails(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BrowseReviewResponse> getStorePageReviews(ProductRequest request) {
        // Reuses ProductRequest as the paging and filter body for store reviews.
        return service.getStorePageReviews(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<String>> addReviewOnStore(AddReviewOnStoreRequest request) {
        // Emits the wrapped String result of posting a store review.
        return service.addReviewOnStore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<String>> claimStore(ClaimStoreRequest request) {
        // Forwards the claim request and keeps the wrapper, so the caller sees the status and the
        // String result.
        return service.claimStore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<Boolean>> onLikeDislikeStoreReviews(String reviewId, boolean isLiked) {
        // Sends the review id and the like flag and emits the wrapped Boolean result.
        return service.onLikeDislikeStoreReviews(reviewId, isLiked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetStoreTypesResponse> getStoreRatingCriteria(GetRatingCriteriaRequest request) {
        // Dereferences the request right away to read getStoreTypes, so a null request throws at
        // call time, before any Observable is returned. Only the store types reach the service.
        return service.getStoreCriteria(request.getStoreTypes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<List<CommentType>>> getCommentTypes() {
        // Emits the wrapped list of comment types on the main thread.
        return service.getCommentTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse> helpUs(HelpUsRequest request) {
        // Forwards the help request and returns the raw APIResponse.
        return service.helpUs(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse> addReviewPhoto(AddReviewPhotoRequest request) {
        // Uploads the review photo request and returns the raw APIResponse.
        return service.addReviewPhoto(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<Boolean>> deleteReview(DeleteReviewRequest deleteReviewRequest) {
        // Emits the wrapped Boolean result of the deletion.
        return service.deleteReview(deleteReviewRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<ReviewerSummery>> getReviewerSummery(ReviewerSummeryRequest request) {
        // Emits the wrapped reviewer summary for the request.
        return service.getReviewerSummery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse> rescheduleOrder(RescheduleOrderRequest rescheduleOrderRequest) {
        // Forwards the reschedule request and returns the raw APIResponse.
        return service.rescheduleOrder(rescheduleOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AppTokenResponse> generateAppToken(AppTokenRequest request) {
        // Forwards the token request and emits the AppTokenResponse on the main thread.
        return service.generateAppToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<List<Nationality>>> getNationalitiesByLanguage(String language) {
        // Returns nationalities for the given language inside the wrapper and, unlike
        // getNationalities, stores nothing locally.
        return service.getNationalitiesByLanguage(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResponse<CheckVersionResponse>> checkPlatformVersion(String platformCode) {
        // Sends the platform code and emits the wrapped CheckVersionResponse for the caller to
        // compare.
        return service.checkPlatformVersion(platformCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
