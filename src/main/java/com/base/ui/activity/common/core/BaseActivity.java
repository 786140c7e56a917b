/*
 * Empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.base.ui.activity.common.core;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
