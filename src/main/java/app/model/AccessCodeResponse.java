package app.model;

import java.io.Serializable;

/**
 * A check's answer: status 1 when a title is in the user's list, result "match" for a right
 * access code.
 */
public class AccessCodeResponse implements Serializable {
    public int status;
    public String result;

    public int getStatus() { return status; }
    public String getResult() { return result; }
}
