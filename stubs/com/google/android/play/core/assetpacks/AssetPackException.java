// Stand-in for Play asset delivery's AssetPackException (com.google.android.play:asset-delivery, not served here):
// a failed asset-pack request, with the service's error code.
package com.google.android.play.core.assetpacks;

public class AssetPackException extends Exception {
    private final int errorCode;

    public AssetPackException(int errorCode) {
        super("Asset Pack Download Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
