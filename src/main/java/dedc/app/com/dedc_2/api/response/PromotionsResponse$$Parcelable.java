/*
 * Wraps a PromotionsResponse so it can be passed through an Android Parcel, writing and reading
 * its fields in one fixed sequence. writeToParcel passes the wrapped object to the static write
 * with a fresh IdentityCollection. The CREATOR's createFromParcel passes the parcel to the static
 * read, also with a fresh collection. The collection gives each object an integer key, so an
 * object reached twice in one graph is written once and read back as the same instance. The nested
 * branch goes through Branch$$Parcelable with the same collection. Any change to the field order
 * in write must be mirrored exactly in read.
 */
package dedc.app.com.dedc_2.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromotionsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<dedc.app.com.dedc_2.api.response.PromotionsResponse>
{

    /**
     * The instance this wrapper carries; set by the constructor and returned unchanged by
     * getParcel.
     */
    private dedc.app.com.dedc_2.api.response.PromotionsResponse promotionsResponse$$0;

    public PromotionsResponse$$Parcelable(dedc.app.com.dedc_2.api.response.PromotionsResponse promotionsResponse$$2) {
        promotionsResponse$$0 = promotionsResponse$$2;
    }

    public int describeContents() {
        // Nothing special such as file descriptors is written, so no content flags are reported.
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Identity sharing spans only this one call, because each top-level write starts its own
        // collection.
        write(promotionsResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes an int key first. Only the first time the instance is met in identity$$0 does it then
     * write all fields, in the order read consumes them one for one.
     */
    public static void write(dedc.app.com.dedc_2.api.response.PromotionsResponse promotionsResponse$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identity$$0) {
        int hashCode$$0 = identity$$0 .getKey(promotionsResponse$$1);
        // A key other than -1 means this exact instance was already written earlier in the same
        // graph.
        if (hashCode$$0  != -1) {
            // Back reference: only the key goes out, and read returns the instance it already
            // built for that key.
            parcel$$1 .writeInt(hashCode$$0);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields.
            parcel$$1 .writeInt(identity$$0 .put(promotionsResponse$$1));
            parcel$$1 .writeString(promotionsResponse$$1 .CategoryId);
            parcel$$1 .writeString(promotionsResponse$$1 .PublishDate);
            parcel$$1 .writeString(promotionsResponse$$1 .Modified);
            parcel$$1 .writeString(promotionsResponse$$1 .TitleAr);
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel$$1 .writeInt(promotionsResponse$$1 .IsActive ? 1 : 0);
            parcel$$1 .writeString(promotionsResponse$$1 .TitleEn);
            parcel$$1 .writeString(promotionsResponse$$1 .Image);
            parcel$$1 .writeString(promotionsResponse$$1 .ModifiedBy);
            // The branch is written inline with the same identity collection, so a Branch met
            // elsewhere in the graph is written once and then referenced by key.
            Branch$$Parcelable.write(promotionsResponse$$1 .branch, parcel$$1 , flags, identity$$0);
            parcel$$1 .writeString(promotionsResponse$$1 .Created);
            parcel$$1 .writeInt(promotionsResponse$$1 .OrderType);
            // userQuantity and isSelected are private, so InjectionUtil reads them by reflection
            // using these exact field names; renaming either field means changing these strings
            // too.
            parcel$$1 .writeInt(((Integer) InjectionUtil.getField(int.class, dedc.app.com.dedc_2.api.response.PromotionsResponse.class, promotionsResponse$$1, "userQuantity")).intValue());
            parcel$$1 .writeString(promotionsResponse$$1 .BranchNameEn);
            parcel$$1 .writeInt(((Boolean) InjectionUtil.getField(boolean.class, dedc.app.com.dedc_2.api.response.PromotionsResponse.class, promotionsResponse$$1, "isSelected")).booleanValue()? 1 : 0);
            parcel$$1 .writeString(promotionsResponse$$1 .BranchNameAr);
            parcel$$1 .writeString(promotionsResponse$$1 .AdditionalInfo);
            parcel$$1 .writeString(promotionsResponse$$1 .SummaryEn);
            parcel$$1 .writeString(promotionsResponse$$1 .CreatedBy);
            parcel$$1 .writeString(promotionsResponse$$1 .BranchPromotion);
            parcel$$1 .writeString(promotionsResponse$$1 .PermitNumber);
            parcel$$1 .writeString(promotionsResponse$$1 .ImageUrl);
            parcel$$1 .writeString(promotionsResponse$$1 .BranchId);
            parcel$$1 .writeInt(promotionsResponse$$1 .IsFeatured ? 1 : 0);
            parcel$$1 .writeDouble(promotionsResponse$$1 .UnitPrice);
            parcel$$1 .writeString(promotionsResponse$$1 .ExpirationDate);
            parcel$$1 .writeString(promotionsResponse$$1 .SummaryAr);
            parcel$$1 .writeString(promotionsResponse$$1 .Id);
            parcel$$1 .writeString(promotionsResponse$$1 .BranchPromotionId);
        }
    }

    public dedc.app.com.dedc_2.api.response.PromotionsResponse getParcel() {
        return promotionsResponse$$0;
    }

    /**
     * Reads back exactly what write produced, in the same order. The leading int is either the key
     * of an instance already read with this collection or the key of a new one whose fields
     * follow.
     */
    public static dedc.app.com.dedc_2.api.response.PromotionsResponse read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity$$1) {
        int int$$0 = parcel$$3 .readInt();
        if (identity$$1 .containsKey(int$$0)) {
            // A key that is known but still only reserved belongs to an object whose own read has
            // not finished, so it cannot be returned and reading stops with an exception.
            if (identity$$1 .isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Back reference: the instance built earlier is returned, so objects shared before
            // parcelling stay shared afterwards.
            return ((dedc.app.com.dedc_2.api.response.PromotionsResponse) identity$$1 .get(int$$0));
        }
        // The empty instance is put under a freshly reserved key before any field is read, so it
        // is already in the collection while nested reads such as the branch run.
        int int$$1 = identity$$1 .reserve();
        dedc.app.com.dedc_2.api.response.PromotionsResponse promotionsResponse$$4 = new dedc.app.com.dedc_2.api.response.PromotionsResponse();
        identity$$1 .put(int$$1, promotionsResponse$$4);
        promotionsResponse$$4 .CategoryId = parcel$$3 .readString();
        promotionsResponse$$4 .PublishDate = parcel$$3 .readString();
        promotionsResponse$$4 .Modified = parcel$$3 .readString();
        promotionsResponse$$4 .TitleAr = parcel$$3 .readString();
        promotionsResponse$$4 .IsActive = parcel$$3 .readInt()==1;
        promotionsResponse$$4 .TitleEn = parcel$$3 .readString();
        promotionsResponse$$4 .Image = parcel$$3 .readString();
        promotionsResponse$$4 .ModifiedBy = parcel$$3 .readString();
        // Branch is read at the same point in the sequence where write emitted it, sharing this
        // identity collection.
        promotionsResponse$$4 .branch = Branch$$Parcelable.read(parcel$$3, identity$$1);
        promotionsResponse$$4 .Created = parcel$$3 .readString();
        promotionsResponse$$4 .OrderType = parcel$$3 .readInt();
        // The private fields are set by reflection: the raw int for userQuantity, then
        // readInt()==1 for isSelected.
        InjectionUtil.setField(dedc.app.com.dedc_2.api.response.PromotionsResponse.class, promotionsResponse$$4, "userQuantity", parcel$$3 .readInt());
        promotionsResponse$$4 .BranchNameEn = parcel$$3 .readString();
        InjectionUtil.setField(dedc.app.com.dedc_2.api.response.PromotionsResponse.class, promotionsResponse$$4, "isSelected", parcel$$3 .readInt()==1);
        promotionsResponse$$4 .BranchNameAr = parcel$$3 .readString();
        promotionsResponse$$4 .AdditionalInfo = parcel$$3 .readString();
        promotionsResponse$$4 .SummaryEn = parcel$$3 .readString();
        promotionsResponse$$4 .CreatedBy = parcel$$3 .readString();
        promotionsResponse$$4 .BranchPromotion = parcel$$3 .readString();
        promotionsResponse$$4 .PermitNumber = parcel$$3 .readString();
        promotionsResponse$$4 .ImageUrl = parcel$$3 .readString();
        promotionsResponse$$4 .BranchId = parcel$$3 .readString();
        promotionsResponse$$4 .IsFeatured = parcel$$3 .readInt()==1;
        promotionsResponse$$4 .UnitPrice = parcel$$3 .readDouble();
        promotionsResponse$$4 .ExpirationDate = parcel$$3 .readString();
        promotionsResponse$$4 .SummaryAr = parcel$$3 .readString();
        promotionsResponse$$4 .Id = parcel$$3 .readString();
        promotionsResponse$$4 .BranchPromotionId = parcel$$3 .readString();
        // Finally the instance is stored under the key read from the stream, the key that later
        // back references to it carry.
        identity$$1 .put(int$$0, promotionsResponse$$4);
        return promotionsResponse$$4;
    }

    /**
     * Android's entry point for rebuilding the wrapper; each call starts its own identity
     * collection, matching writeToParcel.
     */
    public static final Parcelable.Creator<PromotionsResponse$$Parcelable> CREATOR = new Parcelable.Creator<PromotionsResponse$$Parcelable>() {


        public PromotionsResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PromotionsResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        
        // Returns an array of the requested size with every slot null.
        public PromotionsResponse$$Parcelable[] newArray(int size) {
            return new PromotionsResponse$$Parcelable[size];
        }

    }
    ;
}
