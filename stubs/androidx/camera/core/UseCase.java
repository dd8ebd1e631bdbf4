// Stand-in for CameraX (androidx.camera), which no registry here serves: what a camera use case shares.
package androidx.camera.core;

public abstract class UseCase {}
