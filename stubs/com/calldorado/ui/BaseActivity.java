// Stand-in for the Calldorado SDK's base of its activities.
package com.calldorado.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
