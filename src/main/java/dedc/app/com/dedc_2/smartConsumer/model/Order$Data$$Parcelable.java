/*
 * Converts an Order.Data to and from an Android Parcel. write emits the instance key and then
 * every field in a fixed order, and read consumes them in that same order into a new Order.Data.
 * It runs on its own through CREATOR and writeToParcel, and also from Order$$Parcelable for each
 * element of Order.data. In the nested case it shares the caller's IdentityCollection, so a
 * repeated instance becomes a back-reference.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Order$Data$$Parcelable
                 implements Parcelable, ParcelWrapper<Order.Data>
{

  private Order.Data wrapped;

  /**
   * Android rebuilds the wrapper through this static field, and each top-level read starts a new
   * IdentityCollection.
   */
  public final static Parcelable.Creator<Order$Data$$Parcelable> CREATOR = 
      new Creator<Order$Data$$Parcelable>() {


    @Override
    public Order$Data$$Parcelable createFromParcel(Parcel parcel) {
      return new Order$Data$$Parcelable(Order$Data$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Order$Data$$Parcelable[] newArray(int size) {
      return new Order$Data$$Parcelable[size] ;
    }

  };

  public Order$Data$$Parcelable(Order.Data wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Order$Data$$Parcelable.write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Order.Data wrapped, Parcel parcel, int flags, IdentityCollection identity$$) {
    // A value of -1 means this Data has not been written into this parcel yet. Otherwise only its
    // key is written and the fields are skipped.
    int hashCode$$ = identity$$ .getKey(wrapped);
    if (hashCode$$ != -1) {
      parcel.writeInt(hashCode$$);
      return;
    }
    parcel.writeInt(identity$$ .put(wrapped));
    // Values are positional and carry no field names, so inserting, removing or reordering a line
    // here needs the same change at the same place in read.
    parcel.writeInt(wrapped.unitPrice);
    parcel.writeString(wrapped.branchId);
    parcel.writeInt(wrapped.orderType);
    parcel.writeString(wrapped.image);
    parcel.writeString(wrapped.created);
    parcel.writeString(wrapped.publishDate);
    parcel.writeString(wrapped.summaryAr);
    // Booleans travel as ints: true as 1 and false as 0.
    parcel.writeInt(((wrapped.isActive)?(1):(0)));
    parcel.writeString(wrapped.branchPromotion);
    parcel.writeString(wrapped.permitNumber);
    parcel.writeString(wrapped.summaryEn);
    parcel.writeString(wrapped.titleEn);
    parcel.writeString(wrapped.createdBy);
    parcel.writeString(wrapped.imageUrl);
    parcel.writeString(wrapped.additionalInfo);
    parcel.writeString(wrapped.modified);
    parcel.writeString(wrapped.modifiedBy);
    parcel.writeString(wrapped.id);
    parcel.writeInt(((wrapped.isFeatured)?(1):(0)));
    parcel.writeString(wrapped.titleAr);
    parcel.writeString(wrapped.categoryId);
    parcel.writeString(wrapped.expirationDate);
    
  }

  @Override
  public Order.Data getParcel() {
    return wrapped;
  }


  public static Order.Data read(Parcel parcel, IdentityCollection identity$$) {
    Order.Data wrapped;
    int existingId$$ = parcel.readInt();
    // An id already in the collection is a back-reference. An id that is still only reserved means
    // the object is referred to while it is being built, which read cannot satisfy, so it throws.
    if (identity$$ .containsKey(existingId$$)) {
      if (identity$$ .isReserved(existingId$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Order.Data) identity$$ .get(existingId$$);
    }
    int key$$ = identity$$ .reserve();
    wrapped = new Order.Data();

    // The new instance is registered under the reserved key before its fields are read.
    identity$$ .put(key$$, wrapped);
    wrapped.unitPrice = parcel.readInt();
    wrapped.branchId = parcel.readString();
    wrapped.orderType = parcel.readInt();
    wrapped.image = parcel.readString();
    wrapped.created = parcel.readString();
    wrapped.publishDate = parcel.readString();
    wrapped.summaryAr = parcel.readString();
    // Only exactly 1 maps to true; 0 or any other int gives false. The same rule applies to
    // isFeatured.
    wrapped.isActive = (parcel.readInt()==1);
    wrapped.branchPromotion = parcel.readString();
    wrapped.permitNumber = parcel.readString();
    wrapped.summaryEn = parcel.readString();
    wrapped.titleEn = parcel.readString();
    wrapped.createdBy = parcel.readString();
    wrapped.imageUrl = parcel.readString();
    wrapped.additionalInfo = parcel.readString();
    wrapped.modified = parcel.readString();
    wrapped.modifiedBy = parcel.readString();
    wrapped.id = parcel.readString();
    wrapped.isFeatured = (parcel.readInt()==1);
    wrapped.titleAr = parcel.readString();
    wrapped.categoryId = parcel.readString();
    wrapped.expirationDate = parcel.readString();
    identity$$ .put(existingId$$, wrapped);
    return wrapped;
  }

  @Override
  public int describeContents() {
    return  0;
  }


}
