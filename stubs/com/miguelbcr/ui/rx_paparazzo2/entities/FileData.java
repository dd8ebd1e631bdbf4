// Stand-in for RxPaparazzo's FileData (com.github.miguelbcr:RxPaparazzo, served only by JitPack): a
// picked file with its title and mime type.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;
import java.io.Serializable;

public class FileData implements Serializable {
    private final File file;
    private final boolean transientFile;
    private final String title;
    private final String mimeType;

    public FileData(File file, boolean transientFile, String title, String mimeType) {
        this.file = file;
        this.transientFile = transientFile;
        this.title = title;
        this.mimeType = mimeType;
    }

    public File getFile() { return file; }

    public boolean isTransientFile() { return transientFile; }

    public String getTitle() { return title; }

    public String getMimeType() { return mimeType; }
}
