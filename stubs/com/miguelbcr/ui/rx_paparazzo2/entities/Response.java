// Stand-in for RxPaparazzo (com.github.miguelbcr:RxPaparazzo), which no registry here serves: a
// pick's target, data and result code; only the members that the app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() { return targetUI; }

    public D data() { return data; }

    public int resultCode() { return resultCode; }
}
