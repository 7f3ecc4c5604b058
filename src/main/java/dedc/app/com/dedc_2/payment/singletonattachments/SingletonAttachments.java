/*
 * Process-wide holder that passes a comment list or an image string between screens by token: each
 * set call bumps one shared counter and returns its new value, and a get returns the stored item
 * only when the token equals the current counter, otherwise null.
 */
package dedc.app.com.dedc_2.payment.singletonattachments;

import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;

import java.util.ArrayList;

public class SingletonAttachments
{
    private static SingletonAttachments instance = null;
    private int sync = 0;
    private ArrayList<Comments> largeData = null;
    private String largeImage = null;

    public static synchronized SingletonAttachments get(){
        if(instance == null){
            instance = new SingletonAttachments();
        }
        return instance;
    }


    public int setLargeData(ArrayList<Comments> largeData) {
        this.largeData = largeData;
        this.sync +=1;
        return sync;
    }

    /**
     * Any later set of either kind invalidates earlier tokens: after setLargeData returns 1 and
     * setLargeImage returns 2, getLargeData(1) yields null.
     */
    public ArrayList<Comments> getLargeData(int sync) {
        if(sync == this.sync){
            return this.largeData;
        }
        return null;
    }

    public String getLargeImage(int sync) {
        if(sync == this.sync){
            return this.largeImage;
        }
        return null;
    }

    public int setLargeImage(String largeImage) {
        this.largeImage = largeImage;
        this.sync +=1;
        return sync;
    }

}
