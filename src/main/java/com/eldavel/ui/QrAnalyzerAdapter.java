/*
 * Passes each CameraX analysis frame, together with the activity stored at construction, to
 * QRCodeScannerActivity's static analyzeFrame method.
 */
package com.eldavel.ui;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class QrAnalyzerAdapter implements ImageAnalysis.Analyzer {
    public final QRCodeScannerActivity activity;

    public QrAnalyzerAdapter(QRCodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Size getDefaultTargetResolution() {
        // Delegates to the interface default, so the reported target resolution is unchanged.
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public void analyze(ImageProxy image) {
        QRCodeScannerActivity.analyzeFrame(activity, image);
    }
}
