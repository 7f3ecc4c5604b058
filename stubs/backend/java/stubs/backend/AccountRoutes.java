// Stand-in for the app's backend: the account endpoints (registration and profile update, password
// reset by token, password change).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AccountRoutes implements Routes {

    /**
     * The item kind under which the reset tokens "sent by email" are kept: UserName, Token.
     */
    public static final String PASSWORD_RESETS = "password_resets";

    private static final Random RANDOM = new Random();

    @Override
    public void register() {
        BackendServer.route("POST", "/api/Authorization/RegisterUser", AccountRoutes::registerUser);
        BackendServer.route("POST", "/api/Authorization/ForgetPassword", AccountRoutes::forgetPassword);
        BackendServer.route("POST", "/api/Authorization/ResetPassword", AccountRoutes::resetPassword);
        BackendServer.route("POST", "/api/Authorization/changepassword", AccountRoutes::changePassword);
    }

    /**
     * A profile without Id registers a new user under its UserName (the email address) with its
     * Password: code 100 when either is missing, 114 when the name is taken, 115 when a registered
     * user has its MobileNumber. A profile with the Id of the signed-in user replaces that user's
     * profile; a changed Email becomes the user's sign-in name (114 when another user has it).
     */
    static Reply registerUser(Request request) {
        JsonObject profile = StartRoutes.object(request.json());
        profile.remove("enteredPassword");
        if (StartRoutes.string(profile, "Id") != null) {
            return updateProfile(request, profile);
        }
        String userName = StartRoutes.string(profile, "UserName");
        String password = StartRoutes.string(profile, "Password");
        if (ShoppingRoutes.empty(userName) || ShoppingRoutes.empty(password)) {
            return Reply.failure(100, "User name and password are required.");
        }
        if (Store.hasUser(userName)) {
            return Reply.failure(114, "The email address is already registered.");
        }
        if (Store.hasMobileNumber(StartRoutes.string(profile, "MobileNumber"))) {
            return Reply.failure(115, "The mobile number is already registered.");
        }
        if (StartRoutes.string(profile, "Email") == null) {
            profile.addProperty("Email", userName);
        }
        Store.registerUser(userName, password, profile);
        return Reply.ok(null);
    }

    private static Reply updateProfile(Request request, JsonObject profile) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject stored = Store.profile(user);
        if (!StartRoutes.string(profile, "Id").equals(StartRoutes.string(stored, "Id"))) {
            return Reply.failure(100, "The profile is not the signed-in user's.");
        }
        String email = StartRoutes.string(profile, "Email");
        if (ShoppingRoutes.empty(email)) {
            return Reply.failure(100, "The email address is required.");
        }
        if (!email.equalsIgnoreCase(StartRoutes.string(stored, "Email"))) {
            if (Store.hasUser(email)) {
                return Reply.failure(114, "The email address is already registered.");
            }
            Store.renameUser(user, email);
            user = email;
        }
        synchronized (Store.class) {
            for (String name : stored.deepCopy().keySet()) {
                if (!name.equals("Id") && !name.equals("UserName")) {
                    stored.remove(name);
                }
            }
            for (Map.Entry<String, JsonElement> field : profile.entrySet()) {
                if (!field.getKey().equals("Id") && !field.getKey().equals("UserName") && !field.getKey().equals("Password")) {
                    stored.add(field.getKey(), field.getValue());
                }
            }
        }
        return Reply.ok(null);
    }

    /**
     * {"userName", "userEmail"}: sends the user a new reset token (kept under PASSWORD_RESETS in
     * place of the user's earlier one); "Invalid User credentials" when no user has that name and
     * email.
     */
    static Reply forgetPassword(Request request) {
        JsonObject body = StartRoutes.object(request.json());
        JsonObject profile = Store.profile(StartRoutes.string(body, "userName"));
        String email = StartRoutes.string(body, "userEmail");
        if (profile == null || (email != null && !email.equalsIgnoreCase(StartRoutes.string(profile, "Email")))) {
            return Reply.failure(1, "Invalid User credentials");
        }
        String userName = StartRoutes.string(profile, "UserName");
        List<JsonObject> resets = Store.items(PASSWORD_RESETS);
        synchronized (resets) {
            removeResets(resets, userName, null);
            JsonObject reset = new JsonObject();
            reset.addProperty("UserName", userName);
            reset.addProperty("Token", String.format("%06d", RANDOM.nextInt(1000000)));
            resets.add(reset);
        }
        return Reply.ok(null);
    }

    /**
     * {"userName", "token", "newPassword"}: sets the password when the token is the user's
     * latest one, which it uses up; "Invalid User credentials" for an unknown user, code 5 for a
     * wrong token.
     */
    static Reply resetPassword(Request request) {
        JsonObject body = StartRoutes.object(request.json());
        String userName = StartRoutes.string(body, "userName");
        String newPassword = StartRoutes.string(body, "newPassword");
        if (!Store.hasUser(userName)) {
            return Reply.failure(1, "Invalid User credentials");
        }
        if (ShoppingRoutes.empty(newPassword)) {
            return Reply.failure(100, "The new password is required.");
        }
        String token = StartRoutes.string(body, "token");
        List<JsonObject> resets = Store.items(PASSWORD_RESETS);
        synchronized (resets) {
            if (token == null || !removeResets(resets, userName, token)) {
                return Reply.failure(5, "Invalid token");
            }
        }
        Store.setPassword(userName, newPassword);
        return Reply.ok(null);
    }

    /**
     * {"userName", "oldPassword", "newPassword"} from the signed-in user: "Operation Succeeded"
     * when the old password is the user's, else a nonzero code.
     */
    static Reply changePassword(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        if (!user.equalsIgnoreCase(StartRoutes.string(body, "userName"))
                || !Store.checkUser(user, StartRoutes.string(body, "oldPassword"))) {
            return Reply.failure(1, "Invalid User credentials");
        }
        String newPassword = StartRoutes.string(body, "newPassword");
        if (ShoppingRoutes.empty(newPassword)) {
            return Reply.failure(100, "The new password is required.");
        }
        Store.setPassword(user, newPassword);
        return Reply.json(200, Reply.envelope(0, "Operation Succeeded", null));
    }

    /**
     * The reset token last sent to the user by email, or null.
     */
    public static String resetTokenSentTo(String userName) {
        List<JsonObject> resets = Store.items(PASSWORD_RESETS);
        synchronized (resets) {
            for (JsonObject reset : resets) {
                if (reset.get("UserName").getAsString().equalsIgnoreCase(userName)) {
                    return reset.get("Token").getAsString();
                }
            }
        }
        return null;
    }

    /**
     * Removes the user's reset tokens (only the given one when token is not null); true when one
     * was removed.
     */
    private static boolean removeResets(List<JsonObject> resets, String userName, String token) {
        boolean removed = false;
        for (Iterator<JsonObject> it = resets.iterator(); it.hasNext(); ) {
            JsonObject reset = it.next();
            if (reset.get("UserName").getAsString().equalsIgnoreCase(userName)
                    && (token == null || token.equals(reset.get("Token").getAsString()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
