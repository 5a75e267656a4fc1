/*
 * Shows the activity_study_card_detail layout with no fields, handlers or data loading, and reads
 * nothing from the launching Intent.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melnofen.futureheadmastershome.R;

public class StudyCardDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_card_detail);
    }
}
