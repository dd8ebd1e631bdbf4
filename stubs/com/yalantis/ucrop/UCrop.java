// Stand-in for uCrop (com.github.yalantis:ucrop), which no registry here serves: keeps the crop
// options that the app sets; only the members that the app calls.
package com.yalantis.ucrop;

public final class UCrop {
    private UCrop() {}

    /**
     * Values sit in public fields here, whereas uCrop's Options keeps them in a Bundle read
     * through getOptionBundle.
     */
    public static class Options {
        public int toolbarColor;
        public int statusBarColor;
        public int activeWidgetColor;
        public int cropGridColor;
        public int dimmedLayerColor;
        public boolean freeStyleCropEnabled;
        public boolean circleDimmedLayer;
        public int maxResultWidth;
        public int maxResultHeight;
        public float aspectRatioX;
        public float aspectRatioY;

        public void setToolbarColor(int color) { toolbarColor = color; }

        public void setStatusBarColor(int color) { statusBarColor = color; }

        public void setActiveWidgetColor(int color) { activeWidgetColor = color; }

        public void setCropGridColor(int color) { cropGridColor = color; }

        public void setDimmedLayerColor(int color) { dimmedLayerColor = color; }

        public void setFreeStyleCropEnabled(boolean enabled) { freeStyleCropEnabled = enabled; }

        public void setCircleDimmedLayer(boolean isCircle) { circleDimmedLayer = isCircle; }

        public void withMaxResultSize(int width, int height) {
            maxResultWidth = width;
            maxResultHeight = height;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }
    }
}
