// Stand-in for RxPaparazzo (com.github.miguelbcr:RxPaparazzo), which no registry here serves: there
// is no camera or gallery here, so each pick ends at once as cancelled (RESULT_CANCELED, no data);
// only the members that the app calls.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.yalantis.ucrop.UCrop;
import io.reactivex.Observable;

public final class RxPaparazzo {
    private static String fileProviderPath;

    private RxPaparazzo() {}

    /**
     * The application is dropped here, whereas RxPaparazzo keeps it for later picks.
     */
    public static RegisterBuilder register(Application application) {
        return new RegisterBuilder();
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static final class RegisterBuilder {
        public RegisterBuilder withFileProviderPath(String path) {
            fileProviderPath = path;
            return this;
        }
    }

    public static final class SingleSelectionBuilder<T> {
        private final T ui;
        private UCrop.Options cropOptions;
        private boolean internalStorage;

        SingleSelectionBuilder(T ui) { this.ui = ui; }

        /**
         * Kept but never read: no crop screen opens, while RxPaparazzo runs uCrop with these
         * options.
         */
        public SingleSelectionBuilder<T> crop(UCrop.Options options) {
            cropOptions = options;
            return this;
        }

        public SingleSelectionBuilder<T> useInternalStorage() {
            internalStorage = true;
            return this;
        }

        public Observable<Response<T, FileData>> usingCamera() { return cancelled(); }

        public Observable<Response<T, FileData>> usingGallery() { return cancelled(); }

        private Observable<Response<T, FileData>> cancelled() {
            return Observable.just(new Response<>(ui, null, Activity.RESULT_CANCELED));
        }
    }
}
