/*
 * Six integer codes for picking or taking images, in plain, proxy and trade pairs. All six values
 * differ, so a result handler can tell the flows apart.
 */
package dedc.app.com.dedc_2.complaints.utils;

public class RequestCode {

    public static final int PICK_IMAGE_PROXY = 0xCB;

    public static final int TAKE_PHOTO_PROXY = 0xCA;

    public static final int PICK_IMAGE = 0x65;

    public static final int TAKE_PHOTO = 0x66;

    public static final int PICK_IMAGE_TRADE = 0xC8;

    public static final int TAKE_PHOTO_TRADE = 0xC9;

}
