/*
 * Wraps one payload in value, chosen by the constructor, and records in kind which constructor
 * ran. Each interface method casts value to the type it expects, so a method works only on an
 * instance built with the matching payload. The b, onEncodeComplete and toString methods switch on
 * kind to pick a branch. JSON-backed instances (kind 24) hold options that putOption and
 * putPrefill write and the query helpers read. Job, overlay, resource, pool and listener instances
 * forward calls to their wrapped object.
 */
package checkout.bridge;

import ads.AdLoader2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import callbacks.UpdateCallback;

import codec.DefaultInputStage;
import codec.InputStage;
import codec.Mode;
import codec.OutputStage;
import codec.Registry;
import codec.Settings;
import codec.Stage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonObject;
import com.razorpay.a0_2;
import com.razorpay.b1_2;
import com.razorpay.e1_2;
import com.razorpay.j_2;
import com.razorpay.k_2;
import com.razorpay.l_2;
import com.razorpay.m0_2;
import com.razorpay.p0_2;
import com.razorpay.p1_2;
import com.razorpay.r1_2;
import com.razorpay.s0_2;
import com.razorpay.t_2;
import com.razorpay.u0_2;
import com.razorpay.x0_2;
import com.razorpay.z0_2;
import com.yandex.metrica.rtm.client.DataSender;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;

import common.Delegate;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import format.PluralPatterns;

import http.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;

import jobs.AdJob;
import jobs.JobController;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import metrics.CompletionListener;
import metrics.MetricEncoder;
import metrics.PendingTracker;
import metrics.Reporter;
import metrics.RequestException;
import metrics.Status;

import network.Call;
import network.CallClient;
import network.RealCall;

import number.AffixPattern;
import number.AffixProvider;
import number.FormatProperties;
import number.PatternParser;

import org.json.JSONException;
import org.json.JSONObject;

import plural.PluralCategory;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import shared.SharedHelper;

import stats.LatencyTestStats;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class TaggedHolder
        implements Delegate, Encoder, ResourceTranscoder<Bitmap, BitmapDrawable>, AffixPattern, CompletionListener, t_2, l_2, u0_2,
        AdLoader2, OnSuccessListener {
    /**
     * Assigned together with instance inside getInstance, the first time it is called.
     */
    public static SharedHelper sharedHelper;
    /**
     * The shared instance created by getInstance; it is built with kind 0, so its value is null.
     */
    public static TaggedHolder instance;
    /**
     * Tag read by the switch-based methods: most constructors assign a fixed number (5, 6, 8,
     * 10–29), while the int-taking constructors store the caller's number.
     */
    public int kind;
    public Object value;

    /**
     * Builds an empty container for a few tags. 1 gets a deque, 2 a map (the nested map read by
     * getFloatValue), and 7 an immutable empty set. 13 gets a Registry and 27 a pattern matching
     * one whitespace, comma or semicolon character. Any other tag, 9 included, leaves value null.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;

        switch (kind) {
            case 1:
                value = new ArrayDeque<>();
                return;
            case 2:
                value = new HashMap<>();
                return;
            case 7:
                value = Collections.emptySet();
                return;
            case 13:
                value = new Registry();
                return;
            case 27:
                value = Pattern.compile("[\\p{Space},;]");
                return;
            case 9:
            default:
                return;
        }
    }

    /**
     * Kind 24 parses data as a JSON object; on malformed JSON the exception goes to d_2.f and
     * value stays null. Any other kind wraps data in a StringBuffer, which getLength reads and,
     * for kind 9, toString returns.
     */
    public TaggedHolder(String data, int kind) {
        this.kind = kind;

        switch (kind) {
            case 24:
                try {
                    value = new JSONObject(data);
                } catch (JSONException e) {
                    com.razorpay.d_2.f(e, "critical", e.getMessage());
                }
                break;
            default:
                value = new StringBuffer(data);
                break;
        }
    }

    /**
     * Stores both stages as a two-element array, input stage first.
     */
    public TaggedHolder(InputStage builder, OutputStage response) {
        kind = 14;
        value = new Stage[]{builder, response};
    }

    public TaggedHolder(InputStage builder, OutputStage response, int flags, Settings settings) {
        this(Mode.level != 2 ? new DefaultInputStage() : new DefaultInputStage(), new OutputStage());
        kind = 14;
        Mode current = Mode.current;
    }

    /**
     * Builds one AffixProvider per plural category, stored at that category's ordinal. A category
     * with no pattern of its own falls back to the "other" pattern, then to
     * PluralPatterns.DEFAULT_PATTERN. For example, given only "one" and "other", "few" uses the
     * "other" pattern.
     */
    public TaggedHolder(PluralPatterns forms, FormatProperties inputRule) {
        kind = 8;
        value = new AffixProvider[PluralCategory.COUNT];
        // The caller's properties are copied into inputZone, so each parse writes into inputZone
        // rather than into inputRule. The one copy is reused for every category, and each provider
        // is built from its state right after that category's parse.
        FormatProperties inputZone = new FormatProperties();
        inputZone.copyFrom(inputRule);
        for (PluralCategory pluralType : PluralCategory.VALUES) {
            String tag = pluralType.getKeyword();
            String ruleInput = forms.patterns.get(tag);
            if (ruleInput == null) {
                // "other" is not looked up again for itself, since its own lookup just returned
                // null.
                if (!tag.equals("other")) {
                    ruleInput = forms.patterns.get("other");
                }
                if (ruleInput == null) {
                    ruleInput = PluralPatterns.DEFAULT_PATTERN;
                }
            }
            PatternParser.parseInto(ruleInput, inputZone, 0);
            ((AffixProvider[]) value)[pluralType.ordinal()] = new AffixProvider(inputZone);
        }
    }

    public TaggedHolder(LocationListener listener) {
        kind = 26;
        value = listener;
    }

    public TaggedHolder(Resources res) {
        kind = 6;
        value = res;
    }

    public TaggedHolder(PendingTracker queue) {
        kind = 11;
        value = queue;
    }

    public TaggedHolder(ArrayPool s3ArrayPool) {
        kind = 5;
        value = s3ArrayPool;
    }

    public TaggedHolder(CallClient execWrapper) {
        kind = 18;
        value = execWrapper;
    }

    public TaggedHolder(Reporter ra) {
        kind = 12;
        value = ra;
    }

    public TaggedHolder(MetricEncoder networkMetricEncoder) {
        kind = 10;
        value = networkMetricEncoder;
    }

    public TaggedHolder(JobController jobsController) {
        kind = 25;
        value = jobsController;
    }

    public TaggedHolder(z0_2 javascriptContext) {
        kind = 19;
        value = javascriptContext;
    }

    public TaggedHolder(LatencyTestStats latencyTestStats) {
        kind = 15;
        value = latencyTestStats;
    }

    /**
     * Type 16 keeps the group itself; any other type stores the group's overlay, which
     * removeFromOverlay casts to ViewGroupOverlay.
     */
    public TaggedHolder(ViewGroup overlay, int type) {
        kind = type;

        if (type != 16) {
            value = overlay.getOverlay();
        } else {
            value = overlay;
        }
    }

    public TaggedHolder(p0_2 ctx) {
        kind = 21;
        value = ctx;
    }

    public TaggedHolder(x0_2 staticContext) {
        kind = 22;
        value = staticContext;
    }

    public TaggedHolder(BitmapResource bitmapResource) {
        kind = 17;
        value = bitmapResource;
    }

    public TaggedHolder(a0_2 inAppPaymentUtility) {
        kind = 20;
        value = inAppPaymentUtility;
    }

    public TaggedHolder(m0_2 otpElfExecutor) {
        kind = 23;
        value = otpElfExecutor;
    }

    public TaggedHolder(DataSender dataSender) {
        kind = 28;
        value = dataSender;
    }

    public TaggedHolder(AppDatabase database) {
        kind = 29;
        value = database;
    }

    /**
     * Takes the existing prefill object if there is one, otherwise a new empty one, adds key, then
     * stores it back under "prefill". An existing object is changed in place, so the write-back
     * only matters for a new one.
     */
    public void putPrefill(String key, Object value) {
        JSONObject defaultPrefill = new JSONObject();
        if (this.getPrefill() != null)
            defaultPrefill = this.getPrefill();
        try {
            defaultPrefill.put(key, value);
        } catch (JSONException e) {
            com.razorpay.d_2.f(e, "error", e.getMessage());
        }

        try {
            ((JSONObject) this.value).put("prefill", defaultPrefill);
        } catch (JSONException e) {
            com.razorpay.d_2.f(e, "error", e.getMessage());
        }
    }

    /**
     * value must be the JSONObject of a kind-24 instance. A JSONException from put, such as for a
     * non-finite number, is passed to d_2.f and the option is not set.
     */
    public void putOption(String key, Object value) {
        try {
            ((JSONObject) this.value).put(key, value);
        } catch (JSONException e) {
            com.razorpay.d_2.f(e, "error", e.getMessage());
        }
    }

    /**
     * value must be the kind-2 map: the outer key g gives an inner map, whose key str gives a
     * float array, and element n of that array is returned. NaN is returned when the outer key,
     * inner key or array is missing, or n is past the end. For example, {1.5f, 2.0f} gives 2.0 for
     * n=1 and NaN for n=2.
     */
    public float getFloatValue(Object g, String str, int n) {
        if (!((HashMap) value).containsKey(g)) {
            return Float.NaN;
        }
        HashMap results = (HashMap) ((HashMap) value).get(g);
        if (results == null || !results.containsKey(str)) {
            return Float.NaN;
        }
        float[] floatStartedCard = (float[]) results.get(str);
        if (floatStartedCard == null) {
            return Float.NaN;
        }
        if (floatStartedCard.length > n) {
            return floatStartedCard[n];
        }
        return Float.NaN;
    }

    /**
     * Binds the request to the CallClient held by a kind-18 instance.
     */
    public Call createRequest(Request request) {
        return new RealCall(request, (CallClient) value);
    }

    /**
     * Returns the send_sms_hash option when it is present and false when it is absent. It returns
     * true when the key exists but its value cannot be read as a boolean, because getBoolean then
     * throws.
     */
    public boolean shouldSendSmsHash() {
        try {
            if (((JSONObject) value).has("send_sms_hash")) {
                return ((JSONObject) value).getBoolean("send_sms_hash");
            }
        } catch (JSONException e) {
            Log.e("com.razorpay.checkout", "Error reading options!", e);
            com.razorpay.d_2.f(e, "error:exception", e.getMessage());
            return true;
        }
        return false;
    }

    /**
     * Needs the StringBuffer payload built by the String constructor for any kind other than 24.
     */
    public int getLength() {
        return ((StringBuffer) value).length();
    }

    /**
     * Matches by substring of the wallets array's JSON text, so a name contained in a longer entry
     * also counts. A missing "wallets" array, or an "external" entry that is not an object, throws
     * inside the try and yields false.
     */
    public boolean isWalletExternal(String walletName) {
        try {
            if (((JSONObject) value).has("external")) {
                JSONObject externalOption = ((JSONObject) value).getJSONObject("external");
                if (externalOption.getJSONArray("wallets").toString().contains(walletName))
                    return true;
            }
        } catch (Exception e) {
            com.razorpay.d_2.f(e, "warning", e.getMessage());
        }
        return false;
    }

    /**
     * optJSONObject gives null when "prefill" is absent or not an object; putPrefill relies on
     * this to decide whether to start a new object.
     */
    public JSONObject getPrefill() {
        return ((JSONObject) this.value).optJSONObject("prefill");
    }

    /**
     * Needs the ViewGroupOverlay stored by the ViewGroup constructor for any type other than 16.
     */
    public void removeFromOverlay(View view) {
        ((ViewGroupOverlay) value).remove(view);
    }

    @Override
    public void setKeywords(String[] keywords) {
        //not doing anything
    }

    /**
     * Kind 10 acts only on failure: it records the exception and encoded size on PendingTracker,
     * and for a RequestException also reports the status for code 200. Kind 11 counts down the
     * held tracker. Any other kind calls onComplete on the held Reporter.
     */
    public void onEncodeComplete(byte[] encoded, boolean success, Exception exception, int encodedSize) {
        switch (kind) {
            case 10:
                if (!success) {
                    PendingTracker.recordFailure(exception, encodedSize);

                    if (exception instanceof RequestException) {
                        Reporter.report(Status.forCode(200));
                    }
                }
                break;
            case 11: {
                PendingTracker tracker = (PendingTracker) value;
                // The count drops on every completion; finish runs only on the call that brings it
                // to zero while state is 2.
                if (--tracker.pendingCount == 0 && tracker.state == 2) {
                    tracker.finish();
                }
                break;
            }
            default:
                ((Reporter) value).onComplete();
                break;
        }
    }

    /**
     * Queues a type-0 job carrying the device data as JSON text on the kind-25 JobController.
     */
    @Override
    public void sendDeviceData(JsonObject deviceIntelData) {
        ((JobController) value).submit(AdJob.create(0, deviceIntelData.toString(), null, 1));
    }

    /**
     * Queues a type-2 job and returns an empty array at once, without waiting for the job.
     */
    @Override
    public String[] flushEvents() {
        ((JobController) value).submit(AdJob.create(2, null, null, 1));
        return new String[0];
    }

    /**
     * Two jobs are queued in order for the same keywords, type 3 and then type 1, with last
     * arguments 0 and 1; the returned array is always empty.
     */
    @Override
    public String[] sendKeywords(final String[] keywords) {
        ((JobController) value).submit(AdJob.create(3, null, keywords, 0));
        ((JobController) value).submit(AdJob.create(1, null, keywords, 1));
        return new String[0];
    }

    /**
     * Needs the kind-28 payload.
     */
    public DataSender getDataSender() {
        return (DataSender) value;
    }

    /**
     * Kind 20 compares the magic_version in the response with the locally stored one. When they
     * differ, it calls r1_2.a with two j_2 config fields joined and a c_2 built from the payload
     * and the new version. Any other kind does the same for otpelf_version, with the m0_2 payload
     * and an UpdateCallback. A missing response body or a failed read only reports or logs.
     */
    @Override
    public void b(s0_2 response) {
        switch (kind) {
            case 20:
                if (response.b != null) {
                    try {
                        String magicVersion = k_2.r(response.b, "magic_version");
                        if (!k_2.o(((a0_2) value).a, "magic_version").equals(magicVersion)) {
                            j_2 config = b1_2.g();
                            r1_2.a(config.n + config.p, new com.razorpay.c_2((a0_2) value, magicVersion));
                        }
                    } catch (Exception e) {
                        com.razorpay.d_2.f(e, "error", "Could not extract version from server json");
                    }
                }
                break;
            default:
                if (response.b == null) {
                    Log.d("com.razorpay.checkout", "No version received");
                } else {
                    try {
                        String otpElfVersion = k_2.r(response.b, "otpelf_version");
                        String localVersion = k_2.o(((m0_2) value).a, "otpelf_version");
                        if (!localVersion.equals(otpElfVersion)) {
                            Log.d("com.razorpay.checkout", "Updating OTPElf");
                            j_2 config = p1_2.g();
                            r1_2.a(config.j + config.l, new UpdateCallback<>((m0_2) value, otpElfVersion));
                        } else {
                            Log.d("com.razorpay.checkout", "OTPElf on latest version: " + localVersion);
                        }
                    } catch (Exception e) {
                        com.razorpay.d_2.f(e, "error", "Could not extract version from server json");
                        Log.e("com.razorpay.checkout", "Could not extract version from server json");
                    }
                }
                break;
        }
    }

    /**
     * Builds a JavaScript call passing the device data as a JSON literal and hands it to f with 1
     * on the e1_2 reached through the kind-22 payload.
     */
    @Override
    public void n(JSONObject deviceData) {
        ((e1_2) ((x0_2) value).b).f(1, String.format("javascript: window.getDeviceDetails(%s)", deviceData.toString()));
    }

    /**
     * Same call as g but with isClicked false; %s formats the boolean as the literal text false.
     */
    @Override
    public void q() {
        ((e1_2) ((z0_2) value).d.b)
                .f(1, String.format("javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})", false));
    }

    @Override
    public void g() {
        ((e1_2) ((z0_2) value).d.b)
                .f(1, String.format("javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})", true));
    }

    /**
     * Only kind 9 returns the buffer's text; every other kind uses Object's default form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return ((StringBuffer) value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Throws StringIndexOutOfBoundsException when index is not below getCharCount for the same
     * percentValue.
     */
    @Override
    public char charAtIndex(int percentValue, int index) {
        return this.getString(percentValue).charAt(index);
    }

    /**
     * The provider index is the low 8 bits of percentValue, and the full value is still passed on.
     * For example, 0x0102 selects the provider at ordinal 2.
     */
    @Override
    public String getString(int percentValue) {
        return ((AffixProvider[]) value)[percentValue & 0xff].getString(percentValue);
    }

    @Override
    public int getCharCount(int percentValue) {
        return this.getString(percentValue).length();
    }

    /**
     * This and the following state queries all read the provider for the "other" category,
     * whatever category the other entries hold.
     */
    @Override
    public boolean isOtherSet() {
        return ((AffixProvider[]) value)[PluralCategory.OTHER.ordinal()].isOtherSet();
    }

    @Override
    public boolean isOtherVisible() {
        return ((AffixProvider[]) value)[PluralCategory.OTHER.ordinal()].isOtherVisible();
    }

    @Override
    public boolean isOtherEnabled() {
        return ((AffixProvider[]) value)[PluralCategory.OTHER.ordinal()].enabled;
    }

    @Override
    public boolean isOtherReady() {
        return ((AffixProvider[]) value)[PluralCategory.OTHER.ordinal()].isOtherReady();
    }

    /**
     * Returns true for every instance, whatever its kind.
     */
    @Override
    public boolean hasBody() {
        return true;
    }

    /**
     * Like the state queries above, it answers from the "other" provider only.
     */
    @Override
    public boolean isPluralMatch(int positionExecuted) {
        return ((AffixProvider[]) value)[PluralCategory.OTHER.ordinal()].isPluralMatch(positionExecuted);
    }

    /**
     * Needs the Resources held by a kind-6 instance; the bitmap is wrapped lazily rather than
     * converted here.
     */
    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain((Resources) value, toTranscode);
    }

    /**
     * Synchronized so only one instance and one SharedHelper are created, even when threads call
     * it together on first use.
     */
    public static synchronized TaggedHolder getInstance() {
        if (instance == null) {
            instance = new TaggedHolder(0);
            sharedHelper = new SharedHelper();
        }
        return instance;
    }

    /**
     * Expects the result to be a Location and forwards it to the kind-26 listener; a null result
     * is logged and forwarded as it is.
     */
    @Override
    public void onSuccess(Object t) {
        Location location = (Location) t;
        Log.d("[GplOnSuccessListener]", "onSuccess: " + location);
        ((LocationListener) value).onLocationChanged(location);
    }

    /**
     * Borrows a 64 KiB byte buffer from the kind-5 pool and copies the stream to the file in
     * chunks. It returns true only if every write and the close succeed; the buffer goes back to
     * the pool in finally on every path.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        byte[] buffer = ((ArrayPool) value).get(65536, byte[].class);

        boolean isSuccess = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int nChar = 0;
            while ((nChar = is.read(buffer)) != -1)
                os.write(buffer, 0, nChar);
            os.close();
            isSuccess = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG))
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
        } finally {
            // On success the stream is already closed, and closing a FileOutputStream a second
            // time has no effect. Errors here are ignored so that the buffer is still returned to
            // the pool.
            if (os != null)
                try {
                    os.close();
                } catch (IOException e) {
                    //ignore;
                }
            ((ArrayPool) value).put(buffer);
        }

        return isSuccess;
    }
}
