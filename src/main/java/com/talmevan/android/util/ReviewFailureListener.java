/*
 * Receives failures of the in-app review flow launched by AppUiUtils and discards them.
 */
package com.talmevan.android.util;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class ReviewFailureListener implements OnFailureListener {
    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
