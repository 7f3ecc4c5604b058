package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * One comment added to a complaint: its text, the picked image paths and, index for index, the
 * compressed bytes of those images.
 */
public class CommentImageObject {

    private String comment;
    private List<String> imagePathList;
    private List<ByteArrayOutputStream> photoStreamList;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getImagePathList() {
        return imagePathList;
    }

    public void setImagePathList(List<String> imagePathList) {
        this.imagePathList = imagePathList;
    }

    public List<ByteArrayOutputStream> getphotoStreamList() {
        return photoStreamList;
    }

    public void setphotoStreamList(List<ByteArrayOutputStream> photoStreamList) {
        this.photoStreamList = photoStreamList;
    }
}
