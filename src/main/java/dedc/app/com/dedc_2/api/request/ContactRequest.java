/*
 * Builds the body of a contact-us message. buildRequest stamps the current timestamp into the
 * created, modified and due dates and appends the first parameter to the creator and modifier
 * names. It then merges a fixed JSON template with the Gson form of this object. The result comes
 * back as a Gson JsonObject, or as null when org.json raises a JSONException.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.core.utils.DEDUtilty;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactRequest {
    String  Recipient ;
    String  Subject;
    String  Body;
    String CreatedDate;
    String DueDate;
    /**
     * buildRequest appends "_" plus param[0] on every call. For example, with param {"42"}, one
     * call gives ContactUSFromMobile_42 and a second call gives ContactUSFromMobile_42_42.
     */
    String CreatedBy="ContactUSFromMobile";
    String ModifiedBy="ContactUSFromMobile";
    String ModifiedDate;
    String language;
    /**
     * buildRequest reads param[0], so the array must be non-null with at least one element.
     * Otherwise it throws instead of returning null, because only JSONException is caught.
     */
    String[] param;


    public ContactRequest(String recipient, String subject, String body, String language, String[] param) {
        Recipient = recipient;
        Subject = subject;
        Body = body;
        this.language = language;
        this.param = param;
    }
    public JsonObject buildRequest() {
        try {
            // Fixed sender, template key, type, caller, status and retry fields that every contact
            // message carries.
            String JsonHardCoded = "{\"Sender\":\"noreply@noreply.example\",\"TemplateKey\":\"CONTACTUS\",\"Type\":2,\"AgentCaller\":1,\"Status\":1,\"Retrials\":0}";
            JSONObject jsonHardCoded = new JSONObject(JsonHardCoded);
            // A single timestamp feeds all three dates, so they are always equal.
            String date = DEDUtilty.getCurrentTimeStamp();
            setCreatedDate(date);
            setModifiedDate(date);
            setDueDate(date);
            setCreatedBy( getCreatedBy()+"_"+ getParam()[0]);
            setModifiedBy( getModifiedBy()+"_"+ getParam()[0]);
            // Gson uses the declared field names, so keys such as Recipient and CreatedDate appear
            // as written, and language and param stay in lower case.
            String gsonString = new Gson().toJson(this);
            JSONObject jsonGes = new JSONObject(gsonString);
            // The template goes first, so a key present in both objects would take this object's
            // value; at present no field shares a key with the template.
            JSONObject[] jsonObjects = new JSONObject[]{jsonHardCoded,jsonGes};
            JSONObject finalJsonObject = new JSONObject();
            // merge the fixed template fields with this request's fields
            for (JSONObject obj : jsonObjects) {
                Iterator itr = obj.keys();
                while (itr.hasNext()) {
                    String key = (String) itr.next();
                    finalJsonObject.put(key, obj.get(key));
                }
            }

            // Converts back from org.json so the result has the same Gson JsonObject type as the
            // other buildRequest methods.
            JsonObject jsonObject = new JsonParser().parse(finalJsonObject.toString()).getAsJsonObject();
            return jsonObject;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return  null;
    }

    public String getRecipient() {
        return Recipient;
    }

    public void setRecipient(String recipient) {
        Recipient = recipient;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String[] getParam() {
        return param;
    }

    public void setParam(String[] param) {
        this.param = param;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
