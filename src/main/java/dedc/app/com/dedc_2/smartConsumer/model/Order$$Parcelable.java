/*
 * Converts an Order to and from an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read pass that collection down to the Data and Response
 * helpers, so an instance met twice in one parcel is stored once and then referred to by its key.
 * read must consume values in exactly the order write emits them: instance key, data list,
 * response, additionalInfo.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Order$$Parcelable
                 implements Parcelable, ParcelWrapper<Order>
{

  private Order wrapped;

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper, and each top-level read
   * gets its own IdentityCollection.
   */
  public final static Parcelable.Creator<Order$$Parcelable> CREATOR = 
      new Creator<Order$$Parcelable>() {


    @Override
    public Order$$Parcelable createFromParcel(Parcel parcel) {
      return new Order$$Parcelable(Order$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Order$$Parcelable[] newArray(int size) {
      return new Order$$Parcelable[size] ;
    }

  };

  public Order$$Parcelable(Order wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Order$$Parcelable.write(wrapped, parcel, flags, new IdentityCollection());
  }

  public static void write(Order wrapped, Parcel parcel, int flags, IdentityCollection identity$$) {
    // getKey returns -1 for an instance not yet written into this parcel; any other value means
    // only that back-reference key is emitted and the fields are skipped.
    int hashCode$$ = identity$$ .getKey(wrapped);
    if (hashCode$$ != -1) {
      parcel.writeInt(hashCode$$);
      return;
    }
    parcel.writeInt(identity$$ .put(wrapped));
    // A null list is encoded as count -1 so read can tell it apart from an empty list, which
    // writes 0. For example, two items write 2 followed by two Data records.
    if (wrapped.data == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(wrapped.data.size());
      Iterator<Order.Data> it$$0 = wrapped.data.iterator();
      for (; it$$0 .hasNext(); ) {
        dedc.app.com.dedc_2.smartConsumer.model.Order$Data$$Parcelable.write(it$$0 .next(), 
                        parcel, flags, identity$$);
      }
    } 
    Order$Response$$Parcelable.write(wrapped.response, parcel, flags, identity$$);
    parcel.writeString(wrapped.additionalInfo);
    
  }

  @Override
  public Order getParcel() {
    return wrapped;
  }


  public static Order read(Parcel parcel, IdentityCollection identity$$) {
    Order wrapped;
    int existingId$$ = parcel.readInt();
    // A known id is a back-reference to an Order already read. If its slot is still only reserved,
    // the Order is being referred to before it finished building, so reading stops with an
    // exception.
    if (identity$$ .containsKey(existingId$$)) {
      if (identity$$ .isReserved(existingId$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Order) identity$$ .get(existingId$$);
    }
    int key$$ = identity$$ .reserve();
    wrapped = new Order();

    // The new Order is registered under the reserved key before its children are read, so nested
    // back-references to it can resolve.
    identity$$ .put(key$$, wrapped);
    int count$$ = parcel.readInt();
    if (count$$ < 0) {
      wrapped.data = null;
    } else {
      List<Order.Data> data = new ArrayList<Order.Data>(count$$);;
      for (int i$$ = 0; i$$ < count$$; i$$ ++) {
        data.add(Order$Data$$Parcelable.read(parcel, identity$$));
      }
      wrapped.data = data;
    } 
    wrapped.response = Order$Response$$Parcelable.read(parcel, identity$$);
    wrapped.additionalInfo = parcel.readString();
    identity$$ .put(existingId$$, wrapped);
    return wrapped;
  }

  @Override
  public int describeContents() {
    return  0;
  }


}
