/*
 * Callbacks the presenter uses to report loaded comment types, a successful submission, or a
 * localized error for either call.
 */
package dedc.app.com.dedc_2.storeRating.helpUs.view;

import dedc.app.com.dedc_2.storeRating.models.CommentType;

import java.util.List;

public interface HelpUsView {

    void onCommentTypesLoaded(List<CommentType> commentTypes);

    void onHelpUsSuccess();

    void onError(String error);

    void onHelpUsError(String error);
}
