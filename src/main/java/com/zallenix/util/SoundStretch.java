/*
 * Java handle for a native sound processor reached through wrapperJNI. swigCPtr holds its native
 * address, and swigCMemOwn says whether this object must free it. process passes input and output
 * file names with tempo, pitch and rate deltas.
 */
package com.zallenix.util;

public class SoundStretch {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected SoundStretch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SoundStretch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees owned native memory at most once and zeroes the pointer, so repeated calls and finalize
   * do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        wrapperJNI.delete_SoundStretch(swigCPtr);
      }
      swigCPtr=0;
    }
  }
  
  public SoundStretch() {
    this(wrapperJNI.new_SoundStretch(), true);
  }
  
  public void process(String inFileName, String outFileName, float tempoDelta, float pitchDelta, float rateDelta) {
    wrapperJNI.SoundStretch_process(swigCPtr, this, inFileName, outFileName, tempoDelta, pitchDelta, rateDelta);
  }
  
}
