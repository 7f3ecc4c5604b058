/*
 * Models one delivery day offered by the server, read from the JSON fields "From", "To" and
 * "DayName". getDayAndTimeOfSlots parses each slot's From and To timestamps, stores a formatted
 * label in day and builds an hourly TimeSlot list, then passes the whole list to mergeDays, which
 * folds entries with the same label into one. equals compares only day, so merging and any indexOf
 * lookup depend on day having been filled first; toString returns the same label.
 */
package dedc.app.com.dedc_2.order.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.core.helper.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuggestedSlot implements Parcelable {

    @SerializedName("To")
    @Expose
    private String to;
    @SerializedName("From")
    @Expose
    private String from;
    @SerializedName("DayName")
    @Expose
    private String dayName;
    /**
     * Filled by getDayAndTimeOfSlots; stays null for a slot whose From or To is empty.
     */
    private List<TimeSlot> timeSlots;
    /**
     * Weekday plus dd-MM-yyyy once filled. It starts empty, so every slot that was never expanded
     * has the label "" and equals every other such slot.
     */
    private String day="";

    private boolean isSelected;

    public SuggestedSlot() {
    }

    /**
     * Reads in the same order writeToParcel writes: dayName, to, from. day, timeSlots and
     * isSelected are not in the parcel, so a copy rebuilt here has day "" and null timeSlots.
     */
    protected SuggestedSlot(Parcel in) {
        dayName=in.readString();
        to=in.readString();
        from=in.readString();

    }

    public static final Creator<SuggestedSlot> CREATOR = new Creator<SuggestedSlot>() {
        @Override
        public SuggestedSlot createFromParcel(Parcel in) {
            return new SuggestedSlot(in);
        }

        @Override
        public SuggestedSlot[] newArray(int size) {
            return new SuggestedSlot[size];
        }
    };

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dayName);
        dest.writeString(to);
        dest.writeString(from);
    }

    public String toString () {
        return day;
    }

    /**
     * Changes each input slot in place and returns the merged list. Example: From 09:00, To 11:30
     * gives display times 09:00, 10:00 and 11:00 from the loop, then 11:30 from the closing step.
     * From 09:00, To 11:00 gives 09:00, 10:00 and 11:00, because the loop stops once the start
     * reaches the end.
     */
    public static List<SuggestedSlot> getDayAndTimeOfSlots(Context context, List<SuggestedSlot> suggestedSlots){
        for (SuggestedSlot suggestedSlot:suggestedSlots){

            List<TimeSlot> dayTimeSlots=new ArrayList<>();
            if(!TextUtils.isEmpty(suggestedSlot.from)&&!TextUtils.isEmpty(suggestedSlot.to)){
                Date fromDate= DateTimeHelper.convertStringToDate(suggestedSlot.from,"yyyy-MM-dd'T'HH:mm:ss");
                Date toDate= DateTimeHelper.convertStringToDate(suggestedSlot.to,"yyyy-MM-dd'T'HH:mm:ss");

                if(fromDate!=null){
                    // The label comes from the start timestamp only, so a span that crosses
                    // midnight is still filed under its first day.
                    suggestedSlot.day=DateTimeHelper.convertDateToString(fromDate, "EEEE dd-MM-yyyy");
                }

                // One slot per hour from the start up to the end time
                while (fromDate.before(toDate)&&!DateTimeHelper.areDatesEqual(fromDate,toDate)){
                    // Each entry keeps a server-format timestamp in time and an HH:mm label in
                    // displayTime.
                    TimeSlot dayTimeSlot= new TimeSlot();
                    dayTimeSlot.setTime(DateTimeHelper.convertDateToStringForServer(fromDate, "yyyy-MM-dd'T'HH:mm:ss"));
                    dayTimeSlot.setDisplayTime(DateTimeHelper.convertDateToString(fromDate, "HH:mm"));
                    dayTimeSlots.add(dayTimeSlot);
                    fromDate=DateTimeHelper.addHours(fromDate,1);
                }
                // The end time is appended after the loop, so the list ends on To even when the
                // span is not a whole number of hours.
                TimeSlot dayTimeSlot= new TimeSlot();
                dayTimeSlot.setTime(DateTimeHelper.convertDateToStringForServer(toDate, "yyyy-MM-dd'T'HH:mm:ss"));
                dayTimeSlot.setDisplayTime(DateTimeHelper.convertDateToString(toDate, "HH:mm"));
                dayTimeSlots.add(dayTimeSlot);
                suggestedSlot.setTimeSlots(dayTimeSlots);
            }

        }
        List<SuggestedSlot> modifiedSlot=mergeDays(suggestedSlots);

        return modifiedSlot;
    }

    /**
     * Keeps the first slot for each day label, in input order, and appends the time lists of later
     * same-day slots onto it. The kept objects are the input objects, so their lists grow in
     * place. Example: inputs labelled A, B, A give two results; the first A holds its own times
     * followed by the second A's.
     */
    private static List<SuggestedSlot> mergeDays(List<SuggestedSlot> suggestedSlots){
        List<SuggestedSlot> modifiedSlot=new ArrayList<>();
        for (int iCounter=0;iCounter<suggestedSlots.size();iCounter++ ){
            // indexOf goes through equals, so the lookup matches on the day label ignoring case.
            int index=modifiedSlot.indexOf(suggestedSlots.get(iCounter));
            if(index==-1){
                modifiedSlot.add(suggestedSlots.get(iCounter));
            }
            else {
                List<TimeSlot> extraSlots=suggestedSlots.get(iCounter).getTimeSlots();
                if(extraSlots!=null){
                    // A kept slot whose own From or To was empty has no list yet, so one is
                    // created before the extra times are added.
                    if(modifiedSlot.get(index).getTimeSlots()==null){
                        modifiedSlot.get(index).setTimeSlots(new ArrayList<TimeSlot>());
                    }
                    modifiedSlot.get(index).getTimeSlots().addAll(extraSlots);
                }
            }
        }
        return modifiedSlot;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the day label, ignoring case; dayName, from and to play no part.
        SuggestedSlot suggestedSlot=(SuggestedSlot)obj;
        return this.day.equalsIgnoreCase(suggestedSlot.day);
    }
}
