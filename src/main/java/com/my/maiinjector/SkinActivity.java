/*
 * A screen with no code of its own; pressing back on EfectActivity opens it.
 */
package com.my.maiinjector;

import androidx.appcompat.app.AppCompatActivity;

public class SkinActivity extends AppCompatActivity {
}
