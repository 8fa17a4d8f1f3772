package com.zanime_newapp.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The payment details screen whose result ChangeObserver shows (kind 11). Which payment it serves
 * is not in the app's code; nothing starts it yet.
 */
public class PaymentDetails extends AppCompatActivity {
    public static int requestCode = 1101;
}
