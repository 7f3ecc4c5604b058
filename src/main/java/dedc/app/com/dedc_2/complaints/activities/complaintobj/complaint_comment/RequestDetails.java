/*
 * Holds the fields of a comment request (role, source, type, CallerComment and DEDComment text)
 * and the shared ParticipantDetails, as a Serializable bean that can only be written to, since it
 * has no getters.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;

import java.io.Serializable;

public class RequestDetails implements Serializable {
    private String Role;
    private String CommentSource;
    private String CommentType;
    private String CallerComment;
    private String DEDComment;
    /**
     * Shares its type with the complaint RequestDetails, so one participant object can be attached
     * to both.
     */
    private ParticipantDetails ParticipantDetails;


    public void setParticipantDetails(ParticipantDetails participantDetails) {
        ParticipantDetails = participantDetails;
    }

    public void setRole(String role) {
        Role = role;
    }

    public void setCommentSource(String commentSource) {
        CommentSource = commentSource;
    }

    public void setCommentType(String commentType) {
        CommentType = commentType;
    }

    public void setCallerComment(String callerComment) {
        CallerComment = callerComment;
    }

    public void setDEDComment(String DEDComment) {
        this.DEDComment = DEDComment;
    }
}
