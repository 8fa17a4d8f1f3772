package com.zanime_newapp.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.R;

import app.databinding.MainActivityBinding2;

/** The main shell: app bar, the screens' pager and fragment container, bottom navigation and banners. */
public class BaseActivity extends AppCompatActivity {
    public MainActivityBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = new MainActivityBinding2(null, root);
        setContentView(root);
    }
}
