// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package ads;

import com.google.gson.JsonObject;

public interface AdLoader2 {
    void setKeywords(String[] keywords);

    void sendDeviceData(JsonObject deviceData);

    String[] flushEvents();

    String[] sendKeywords(String[] keywords);
}
