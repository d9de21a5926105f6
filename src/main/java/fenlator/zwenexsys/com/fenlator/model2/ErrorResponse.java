/*
 * Holds only the "msg" text of an error body; it is null if the key is missing.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @Expose
    @SerializedName("msg")
    private String message;

    public String getMessage() {
        return message;
    }
}
