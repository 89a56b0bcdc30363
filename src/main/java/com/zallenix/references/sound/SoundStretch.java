/*
 * Holds a handle to a native SoundStretch object created through wrapperJNI. The process method
 * passes that handle to native code along with the input and output URIs and the tempo, pitch and
 * rate changes, and delete releases the object.
 */
package com.zallenix.references.sound;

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
    return that == null ? 0L : that.nativePointer;
  }


  public synchronized void delete() {
    if(this.nativePointer != 0L) {
      if(this.swigCMemOwn) {
        // Ownership is cleared before the native delete, so a second call, including the one from
        // finalize, cannot free the object twice.
        this.swigCMemOwn = false;
        wrapperJNI.delete_SoundStretch(this.nativePointer);
      }

      this.nativePointer = 0L;
    }

  }

  protected void finalize() {
    this.delete();
  }

  public void process(String input_uri, String output_uri, float tempo_change, float pitch_semi_tones, float rate_change) {
    wrapperJNI.SoundStretch_process(this.nativePointer, this, input_uri, output_uri, tempo_change, pitch_semi_tones, rate_change);
  }
}
