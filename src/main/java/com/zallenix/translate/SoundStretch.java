/*
 * Wraps a native SoundStretch object by its handle: the public constructor creates and owns it
 * through wrapperJNI, process hands the handle and the audio parameters to native code, and delete
 * or finalize releases it.
 */
package com.zallenix.translate;

public class SoundStretch {

  private long nativePointer;
  protected boolean swigCMemOwn;

  public SoundStretch() {
    this(wrapperJNI.new_SoundStretch(), true);
  }

  protected SoundStretch(long p, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.nativePointer = p;
  }

  protected static long getCPtr(SoundStretch that) {
    return (that == null)? 0L : that.nativePointer;
  }


  public void delete() {
    synchronized(this) {
      if(this.nativePointer != 0L) {
        if(this.swigCMemOwn) {
          this.swigCMemOwn = false;
          wrapperJNI.delete_SoundStretch(this.nativePointer);
        }

        // The handle is zeroed even when it is not owned, so getCPtr then returns 0 and later
        // delete calls do nothing.
        this.nativePointer = 0L;
      }
    }
  }

  protected void finalize() {
    this.delete();
  }

  public void process(String input_uri, String output_uri, float tempo_change, float pitch_semi_tones, float rate_change) {
    wrapperJNI.SoundStretch_process(this.nativePointer, this, input_uri, output_uri, tempo_change, pitch_semi_tones, rate_change);
  }

}
