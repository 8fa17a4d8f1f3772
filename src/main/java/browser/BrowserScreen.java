package browser;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.R;

import app.databinding.BrowserBinding;
import app.dispatch.TaskRunner;
import webload.WebLoadState;

/**
 * The download manager's in-app browser: a web page with its address in the bottom bar.
 * Opened with the address under TAG_URL; an address typed in the bar loads on Go (TaskRunner kind 5
 * clears the page first).
 */
public class BrowserScreen extends AppCompatActivity {
    public static final String TAG_URL = "url";

    public BrowserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new BrowserBinding(null, getLayoutInflater().inflate(R.layout.activity_browser, null, false));
        binding.model = new BrowserViewModel();
        setContentView(binding.getRoot());
        PageClient client = new PageClient(this);
        binding.webView.setWebViewClient(client);
        WebLoadState.webView = binding.webView;
        WebLoadState.callback = client.callback;
        String url = getIntent().getStringExtra(TAG_URL);
        if (url != null) {
            new TaskRunner(url).run();
        }
        binding.addressBar.input.setOnEditorActionListener((view, actionId, event) -> {
            new TaskRunner(view.getText().toString().trim()).run();
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        if (WebLoadState.webView == binding.webView) {
            WebLoadState.webView = null;
            WebLoadState.callback = null;
        }
        super.onDestroy();
    }

    /** Keeps the pages in the browser and loads an address given to its callback, shown in the address bar. */
    public static class PageClient extends WebViewClient {
        public final BrowserScreen screen;
        public final UrlLoadCallback callback;

        public PageClient(BrowserScreen screen) {
            this.screen = screen;
            this.callback = url -> {
                screen.binding.addressBar.input.setText(url);
                screen.binding.webView.loadUrl(url);
            };
        }

        /** Loads an address into the browser's page. */
        public interface UrlLoadCallback {
            void onUrl(String url);
        }
    }
}
