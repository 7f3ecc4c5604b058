/*
 * Converts an Order.Response to and from an Android Parcel. It runs either on its own through
 * CREATOR and writeToParcel, or nested inside Order$$Parcelable, where it shares the parent's
 * IdentityCollection. write emits the instance key and then five fields, and read restores them
 * into a new Order.Response in the same order.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Order$Response$$Parcelable
                 implements Parcelable, ParcelWrapper<Order.Response>
{

  private Order.Response wrapped;

  public final static Parcelable.Creator<Order$Response$$Parcelable> CREATOR = 
      new Creator<Order$Response$$Parcelable>() {


    @Override
    public Order$Response$$Parcelable createFromParcel(Parcel parcel) {
      return new Order$Response$$Parcelable(Order$Response$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Order$Response$$Parcelable[] newArray(int size) {
      return new Order$Response$$Parcelable[size] ;
    }

  };

  public Order$Response$$Parcelable(Order.Response wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Order$Response$$Parcelable.write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Order.Response wrapped, Parcel parcel, int flags, IdentityCollection identity$$) {
    // A key other than -1 means this Response is already in the parcel, so only the key is
    // written.
    int hashCode$$ = identity$$ .getKey(wrapped);
    if (hashCode$$ != -1) {
      parcel.writeInt(hashCode$$);
      return;
    }
    parcel.writeInt(identity$$ .put(wrapped));
    parcel.writeString(wrapped.innerException);
    parcel.writeInt(wrapped.code);
    // isValid is sent as 1 or 0 and read back as true only for 1.
    parcel.writeInt(((wrapped.isValid)?(1):(0)));
    parcel.writeString(wrapped.description);
    parcel.writeInt(wrapped.type);
    
  }

  @Override
  public Order.Response getParcel() {
    return wrapped;
  }


  public static Order.Response read(Parcel parcel, IdentityCollection identity$$) {
    Order.Response wrapped;
    int existingId$$ = parcel.readInt();
    // A known id resolves to the instance already built. A reserved id signals a loop and aborts
    // with ParcelerRuntimeException.
    if (identity$$ .containsKey(existingId$$)) {
      if (identity$$ .isReserved(existingId$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Order.Response) identity$$ .get(existingId$$);
    }
    int key$$ = identity$$ .reserve();
    wrapped = new Order.Response();

    identity$$ .put(key$$, wrapped);
    // Field reads follow write's sequence: innerException, code, isValid, description, type.
    wrapped.innerException = parcel.readString();
    wrapped.code = parcel.readInt();
    wrapped.isValid = (parcel.readInt()==1);
    wrapped.description = parcel.readString();
    wrapped.type = parcel.readInt();
    identity$$ .put(existingId$$, wrapped);
    return wrapped;
  }

  @Override
  public int describeContents() {
    return  0;
  }


}
