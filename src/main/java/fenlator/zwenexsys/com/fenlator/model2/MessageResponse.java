/*
 * Holds only the "msg" string of a reply; it is null when the key is missing.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @Expose
    @SerializedName("msg")
    private String message;

    public String getMessage() {
        return message;
    }
}
