// Stands in for the R class of the image picker library (com.github.dhaval2404:imagepicker): its
// chooser dialog, kept in the app's res (layout/dialog_choose_app.xml).
package com.github.dhaval2404.imagepicker;

public final class R {
    public static final class layout {
        public static final int dialog_choose_app = com.dorrelin.android.R.layout.dialog_choose_app;
    }

    public static final class id {
        public static final int lytCameraPick = com.dorrelin.android.R.id.lytCameraPick;
        public static final int lytGalleryPick = com.dorrelin.android.R.id.lytGalleryPick;
    }
}
