/*
 * Serializable wrapper around one byte array, set through setData, with no getter.
 */
package dedc.app.com.dedc_2.complaints.activities.comments_obj;

import java.io.Serializable;

public class Data  implements Serializable {
    private byte[] Data;

    public void setData(byte[] data) {
        Data = data;
    }
}
