package callbacks;

import com.razorpay.k_2;
import com.razorpay.m0_2;
import com.razorpay.s0_2;
import com.razorpay.t_2;

/**
 * The OTP helper update's callback: a fetched script is stored with its version, so that the next
 * version check finds it current. A failed fetch (no body) stores nothing.
 */
public class UpdateCallback<T> implements t_2 {
    private final m0_2 runner;
    private final String version;

    public UpdateCallback(m0_2 runner, String version) {
        this.runner = runner;
        this.version = version;
    }

    @Override
    public void b(s0_2 response) {
        if (response.b == null) {
            return;
        }
        k_2.store(runner.a, "otpelf_js", response.b);
        k_2.store(runner.a, "otpelf_version", version);
    }
}
